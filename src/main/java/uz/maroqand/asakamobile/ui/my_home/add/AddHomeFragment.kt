/*
 * Runs a form for creating or editing a home entry: the user types a name and address parts and
 * picks a background from a horizontal list or from the image picker, while the view model
 * receives every edit and decides when the submit button is enabled. In onCreate the view model
 * gets the navigation argument JSON and this fragment as navigator, and then onFirstViewAttach is
 * called. After that, LiveData drives the background list, the progress indicators, the button
 * state and, when editing, the prefilled fields. Finishing sets a fragment result whose key
 * depends on whether edit data arrived, then pops the back stack.
 */
package uz.maroqand.asakamobile.ui.my_home.add

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.MyHome
import uz.maroqand.asakamobile.data.model.CardsBackground
import uz.maroqand.asakamobile.databinding.FragmentAddHomeBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card.add.CardImageAdapter
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.util.image_picker.ImagePickerService
import uz.maroqand.asakamobile.util.image_picker.ImagePickerServiceImpl

class AddHomeFragment :
    BaseFragment<FragmentAddHomeBinding, AddHomeViewModel>(
        FragmentAddHomeBinding::inflate, AddHomeViewModel::class.java
    ), AddHomeNavigation {
    private val args: AddHomeFragmentArgs by navArgs()
    /**
     * Created in onAttach and null before that, so the picker list item reaches it through a safe
     * call.
     */
    private var mImagePickerService: ImagePickerService? = null
    /**
     * City has no prefix, while district, street and house hold ", value" or an empty string, so
     * concatenation gives "City, D, S, 5" and leaves no stray comma for blank parts.
     */
    private var city = ""
    private var district = ""
    private var street = ""
    private var house = ""
    /**
     * Only initDataForEdit sets this, and goBack uses it to pick the result key.
     */
    private var isStartedForEdit = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mImagePickerService =
            ImagePickerServiceImpl(this, imagePickerCallback = { uri: Uri? ->
                if (uri != null) {
                    // A null uri (nothing picked) is ignored; a picked image gets the same crop
                    // and 12 dp corners as preset backgrounds before the uri is handed to the view
                    // model.
                    Glide.with(this).load(uri).transform(
                        MultiTransformation(
                            CenterCrop(), RoundedCorners(ViewUtils.getPx(12))
                        )
                    ).into(binding.imgHomeBackground)
                    viewModel.onImageSelectedFromCamera(uri)
                }
            })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setup must come before onFirstViewAttach so the view model already has the argument data
        // when it starts work.
        viewModel.setup(args.dataJson)
        viewModel.setNavigator(this)
        // These observers use the fragment as owner because no view exists yet in onCreate.
        viewModel.showError.observe(this) {

            showBaseError(it.msg, it.msgId) {}
        }
        viewModel.goBack.observe(this) {
            goBack()
        }
        viewModel.onFirstViewAttach()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val systemNavInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Pads the root for the status bar at the top and the navigation bar at the bottom.
            binding.root.setPadding(0, systemBarsInsets.top, 0, systemNavInsets.bottom)
            // Keep the keyboard from covering the form; navigation bar height is already padded on the root
            val imeBottom = if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                // With a 900 px keyboard and a 48 px navigation bar, the scroll view gets 852 px
                // of bottom padding, since the root already covers the 48.
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom - systemNavInsets.bottom
            } else {
                0
            }
            binding.nestedScrollView.setPadding(0, 0, 0, imeBottom)

            // Returning the insets unconsumed lets child views still see them.
            insets
        }
        initView()
        initObserve()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onNameChange(s.toString())
                // Mirrors the typed name onto the preview card.
                binding.tvHouseName.text = s.toString()
            }
        })
        binding.etCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onCityChange(s.toString())
                city = s.toString()
                // Each address watcher stores its part and rebuilds the whole preview line, so any
                // field edit shows the current combination of all four.
                binding.txtAddress.text = "$city$district$street$house"
            }
        })
        binding.etDistrict.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onDistrictChange(s.toString())
                district = if (s.toString().isNotEmpty()) ", $s" else ""
                binding.txtAddress.text = "$city$district$street$house"
            }
        })
        binding.etStreet.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onStreetChange(s.toString())
                street = if (s.toString().isNotEmpty()) ", $s" else ""
                binding.txtAddress.text = "$city$district$street$house"
            }
        })
        binding.etHouse.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onHouseChange(s.toString())
                house = if (s.toString().isNotEmpty()) ", $s" else ""
                binding.txtAddress.text = "$city$district$street$house"
            }
        })

        // The view model validates and submits, and reports back through showProgressBar,
        // showError and goBack.
        binding.btnAddHome.setOnClickListener { viewModel.onAddButtonClicked() }
    }

    private fun initObserve() {
        initLiveData(viewModel.showProgressBar) {showBaseProgress(it){} }
        initLiveData(viewModel.initBackgroundList, ::initBackgroundList)
        initLiveData(viewModel.onBackgroundSelected, ::onBackgroundSelected)
        initLiveData(viewModel.showProgressBarForImage, ::showProgressBarForImage)
        initLiveData(viewModel.setEnableButton, ::setEnableButton)
        initLiveData(viewModel.initDataForEdit, ::initDataForEdit)
    }

    private fun initBackgroundList(cardImageList: MutableList<CardsBackground>) {
        // First item (id -1) opens the image picker
        cardImageList.add(0, CardsBackground(-1, null, null))

        // Index 1 is the first real background after the picker item is inserted. If the list came
        // empty, only the picker item exists and nothing is preselected.
        if (cardImageList.size > 1) {
            cardImageList[1].isSelected = true
            viewModel.onBackgroundSelected(cardImageList[1])
        }
        binding.rvImages.visibility = View.VISIBLE
        // The adapter gets its own copy of the list, including the picker item and selection flag.
        val adapter = CardImageAdapter(cardImageList.toMutableList())
        adapter.setOnCardImageItemClick {
            // The picker item opens the image picker, while any other item goes to the view model,
            // which answers through onBackgroundSelected with a URL.
            if (it.id == -1) {
                mImagePickerService?.choosePicture()
            } else {
                viewModel.onBackgroundSelected(it)
            }
        }
        binding.rvImages.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvImages.adapter = adapter
    }

    private fun onBackgroundSelected(backgroundUrl: String) {
        // The placeholder shows while the URL loads, and the crop and corner radius match the
        // picked-image path in onAttach.
        Glide.with(this).load(backgroundUrl)
            .placeholder(
                R.drawable.ic_card_placeholder
            ).transform(
                MultiTransformation(
                    CenterCrop(), RoundedCorners(ViewUtils.getPx(12))
                )
            ).into(binding.imgHomeBackground)
    }

    private fun showProgressBarForImage(show: Boolean) {
        // Shown while the background list is loading.
        binding.progressBarImages.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setEnableButton(enable: Boolean) {
        binding.btnAddHome.isEnabled = enable
    }


    override fun goBack() {
        if (isStartedForEdit) {
            // Edit and add flows use different result keys so the matching caller reacts. The
            // bundle is empty because only the signal is needed.
            setFragmentResult("request_key_info", bundleOf())
        } else {
            setFragmentResult("request_key", bundleOf())
        }
        findNavController().popBackStack()
    }

    private fun initDataForEdit(home: MyHome) {
        isStartedForEdit = true
        // Wraps the stored background id and URL so the view model treats it like a user
        // selection.
        viewModel.onBackgroundSelected(
            CardsBackground(
                home.backgroundId.toInt(),
                null,
                home.backgroundUrl
            )
        )
        // setText fires the text watchers above, so the view model and the address preview update
        // just as if the user had typed.
        binding.etName.setText(home.name)
        binding.etCity.setText(home.region)
        binding.etDistrict.setText(home.district)
        binding.etStreet.setText(home.street)
        binding.etHouse.setText(home.house)
        // Relabels the submit button for the edit flow.
        binding.btnAddHome.text = getString(R.string.action_change)
    }
}
