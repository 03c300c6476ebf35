/*
 * Shows a bottom sheet that lists the given cities and filters them as the user types. When a city
 * is tapped, it is passed to onItemClick and the sheet closes. The constructor list is the
 * unfiltered source: onSearch builds matches from it and hands them to the one adapter. onStart
 * stretches the sheet's root to the usable screen height. onItemClick must be assigned before the
 * user taps; its default does nothing.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.zk.City
import uz.maroqand.asakamobile.databinding.FragmentCitiesZkBinding
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.adapter.CitiesAdapter
import uz.maroqand.asakamobile.util.AppUtils

class CitiesZKFragment(
    private val cities: List<City>
) : BottomSheetDialogFragment() {

    /**
     * The one the system calls when it recreates a shown sheet; onCreate closes that sheet.
     */
    constructor() : this(emptyList())

    private var _binding: FragmentCitiesZkBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * Created once with the full list and kept across view recreation; onSearch only swaps the
     * list it shows.
     */
    private val adapter = CitiesAdapter(cities)



    override fun onStart() {
        super.onStart()

        val availableSpace = Rect()
        val window = requireActivity().window
        window.decorView.getWindowVisibleDisplayFrame(availableSpace)
        val pixelFromTop = availableSpace.top
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Screen height without navigation bar and display cutout insets
        val height = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            val windowMetrics = wm.currentWindowMetrics
            val windowInsets = windowMetrics.windowInsets
            // Ignoring visibility counts the navigation bar and cutout even while hidden, so the
            // height does not change when the bars show or hide.
            val insets = windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.navigationBars()
                        or WindowInsets.Type.displayCutout()
            )
            val insetsWidth = insets.right + insets.left
            val insetsHeight = insets.top + insets.bottom
            val b = windowMetrics.bounds
            // For example, bounds 2400 high with an 80 px top cutout and a 130 px bottom
            // navigation bar give 2190.
            Size(b.width() - insetsWidth, b.height() - insetsHeight).height
        } else {
            val size = Point()
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getSize(size)
            size.y
        }

        binding.root.requestLayout()
        // requestLayout only schedules a pass, so the height set here is still picked up by that
        // pass.
        binding.root.layoutParams.height = height
        // The cast throws if the dialog is not an AppCompatDialog; a BottomSheetDialog is one.
        AppUtils.setBottomSheetDialogFullHeight(dialog as AppCompatDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, for it to take effect.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogFragmentTheme)
        // A recreated sheet has lost the caller's cities and callback.
        if (savedInstanceState != null) dismiss()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d("CURRENT_ACTIVITY_FRAGMENT",javaClass.simpleName)
        _binding = FragmentCitiesZkBinding.inflate(inflater)
        return binding.root
    }


    /**
     * Called with the tapped city just before the sheet dismisses itself.
     */
    var onItemClick: (City) -> Unit = {}


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.rvCities.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvCities.adapter = adapter

        // The caller's callback runs first and then the sheet dismisses, so the selection is
        // delivered even though the sheet then closes.
        adapter.onItemClick = {
            onItemClick.invoke(it)
            dismiss()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                // Filtering runs again on every keystroke, against the full list each time.
                p0?.toString()?.let { onSearch(it) }

                // Text present shows the clear button and hides the hint; empty text reverses
                // both.
                binding.btnClear.visibility = if (p0!!.isNotEmpty()) View.VISIBLE else View.GONE
                binding.tvHint.visibility = if (p0.isNotEmpty()) View.GONE else View.VISIBLE

            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })


    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * An empty query restores the full list. Otherwise a city is kept when its name contains the
     * query, ignoring case, so "tash" keeps "Tashkent". Cities with a null name never match.
     */
    private fun onSearch(search: String) {
        if (search.isNotEmpty()) {
            val newList = arrayListOf<City>()
            cities.forEach { region ->
                if (region.name?.contains(search, ignoreCase = true) == true) {
                    newList.add(region)
                }
            }
            // A fresh list is passed each time, so cities itself is never changed.
            adapter.setCityList(newList)
        } else {
            adapter.setCityList(cities)
        }
    }
}
