/*
 * Shows a bottom sheet that lists countries, with check boxes and a search field. Checking or
 * unchecking a row adds it to or removes it from the caller's own mutable list, in place. The
 * sheet hands that list to the callback set by setOnItemClick when Next is pressed and again
 * whenever its view is destroyed. onStart sizes the sheet to the usable display height. Typing
 * filters the adapter by country name, and an empty query shows the full list again.
 */
package uz.maroqand.asakamobile.ui.card.safety

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Size
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.ExternalCountryData
import uz.maroqand.asakamobile.databinding.FragmentCountrySafetyBinding
import uz.maroqand.asakamobile.ui.card.safety.adapter.CountriesAdapter
import uz.maroqand.asakamobile.util.AppUtils

/**
 * selectedCountries is changed directly, so the caller sees every check change even before the
 * callback runs.
 */
class CountrySafetyFragment(
    private val countries:List< ExternalCountryData >,
    private val selectedCountries: MutableList<ExternalCountryData>
) : BottomSheetDialogFragment() {

    /**
     * The one the system calls when it recreates a shown sheet; onCreate closes that sheet.
     */
    constructor() : this(emptyList(), mutableListOf())

    private var _binding: FragmentCountrySafetyBinding? = null
    private val binding get() = _binding!!

    /**
     * The adapter is built once from the full list. Search only swaps the list the adapter shows.
     */
    private val adapter = CountriesAdapter(countries)

    /**
     * Stays a no-op until setOnItemClick is called, so results are dropped if no listener is set.
     */
    private var onItemClick : (List<ExternalCountryData>) -> Unit = {}

    fun setOnItemClick(listener: (List<ExternalCountryData>) -> Unit) {
        onItemClick = listener
    }

    override fun onStart() {
        super.onStart()
        val rectangle = Rect()
        val window: Window = requireActivity().window
        window.decorView.getWindowVisibleDisplayFrame(rectangle)
        val statusBarHeight = rectangle.top

        var displayHeight = 0
        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Before API 30 the height is the default display size. From API 30 on, it is the window
        // bounds minus the navigation bar and cutout insets, counted even when hidden. For
        // example, bounds of 2400 with insets of 100 and 48 give 2252.
        displayHeight = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val display: Display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            size.y
        } else {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(
                    WindowInsets.Type.navigationBars()
                            or WindowInsets.Type.displayCutout()
                )
            val insetsWidth = insets.right + insets.left
            val insetsHeight = insets.top + insets.bottom
            val b = windowMetrics.bounds
            Size(b.width() - insetsWidth, b.height() - insetsHeight).height
        }
        binding.root.requestLayout()
        // The root is set to that height, and the dialog is then passed to
        // AppUtils.setBottomSheetDialogFullHeight.
        binding.root.layoutParams.height = displayHeight
        val dialog = dialog as AppCompatDialog
        AppUtils.setBottomSheetDialogFullHeight(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogFragmentTheme)
        // A recreated sheet has lost the caller's lists and callback.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("CURRENT_ACTIVITY_FRAGMENT", this::class.java.simpleName)
        _binding = FragmentCountrySafetyBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvCountry.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        binding.rvCountry.adapter = adapter

        // add and remove use ExternalCountryData equality, and remove drops only the first match.
        adapter.setOnCheckClickListener { countryData, isChecked ->

            if (isChecked) {
                selectedCountries.add(countryData)
            } else {
                selectedCountries.remove(countryData)
            }

        }

        // dismiss later destroys the view, and onDestroyView passes the list to the callback
        // again.
        binding.btnNext.setOnClickListener {
            onItemClick(selectedCountries)
            dismiss()
        }

        binding.btnClear.setOnClickListener {
            // Clearing the text fires onTextChanged, which restores the full list and updates the
            // clear button and hint.
            binding.etSearch.setText("")
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    onSearch(it.toString())
                }
                // The clear button shows only while there is text, and the hint only while the
                // field is empty.
                binding.btnClear.isVisible = s!!.isNotEmpty()
                binding.tvHint.isVisible = s.isEmpty()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

    }

    override fun onDestroyView() {
        // Swiping the sheet away or pressing back also delivers the current selection.
        onItemClick(selectedCountries)
        super.onDestroyView()
        // After this, the binding getter throws until onCreateView runs again.
        _binding = null
    }

    private fun onSearch(search:String){
        if (search.isNotEmpty()){
            val filtered = ArrayList<ExternalCountryData>()
            countries.forEach {
                // The match ignores case and skips countries with a null name. For example, "uz"
                // matches "Uzbekistan".
                if (it.name != null && it.name!!.contains(search,true)) {
                    filtered.add(it)
                }
            }
            adapter.setCityList(filtered)
        }else{
            adapter.setCityList(countries)
        }
    }
}
