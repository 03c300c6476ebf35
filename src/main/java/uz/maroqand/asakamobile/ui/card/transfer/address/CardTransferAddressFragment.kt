/*
 * Forwards every edit to the view model and leaves the checks to it: each text field reports its
 * text as it changes, and the region spinner reports the chosen position. When the view model
 * sends openDateTimeFragment, the fragment turns that value into the date and time screen's
 * arguments.
 */
package uz.maroqand.asakamobile.ui.card.transfer.address

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentCardTransferAddressBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.util.navigateSafe
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView

/**
 * The address of a transfer (arguments cardId and direction): region, street and the optional
 * entrance, floor, apartment and comment; "next" is enabled once a region and an address are given.
 */
class CardTransferAddressFragment :
    BaseFragment<FragmentCardTransferAddressBinding, CardTransferAddressViewModel>(
        FragmentCardTransferAddressBinding::inflate, CardTransferAddressViewModel::class.java
    ) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner, so coming back to this screen doesn't navigate again.
        viewModel.openDateTimeFragment.observe(this) {
            // A missing floor goes on as 0; the other values are passed exactly as the view model
            // holds them.
            navigateSafe(
                findNavController(),
                CardTransferAddressFragmentDirections.actionToTransferDateTime(
                    it.cardId, it.selectedType, it.selectedRegionId, it.inputAddress, it.inputEntrance,
                    it.inputFloor ?: 0, it.inputApartment, it.inputComment
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        insets(binding.viewRoundedContainer)
        val arguments = requireArguments()

        with(binding) {
            btnToolbarBack.setOnClickListener { findNavController().popBackStack() }
            btnNext.setOnClickListener { viewModel.onNextButtonClicked() }
            // it?.toString() turns a null editable into null rather than an empty string, so every
            // handler can receive null.
            inputAddress.doAfterTextChanged { viewModel.onAddressEdited(it?.toString()) }
            inputEntrance.doAfterTextChanged { viewModel.onEntranceEdited(it?.toString()) }
            inputFloor.doAfterTextChanged { viewModel.onFloorEdited(it?.toString()) }
            inputApartment.doAfterTextChanged { viewModel.onApartmentEdited(it?.toString()) }
            inputComment.doAfterTextChanged { viewModel.onCommentEdited(it?.toString()) }
        }

        // The title follows the direction flag sent with the regions: to the airport when true,
        // from the airport otherwise. Regions without a name show as empty entries. Only the
        // spinner position goes back to the view model, so it has to index the same regions list.
        initLiveData(viewModel.initRegionList) { (regions, toAirport) ->
            binding.txtTitle.setText(if (toAirport) R.string.title_to_airport else R.string.title_from_airport)
            binding.spinnerRegions.setItems(regions.map { it.name ?: "" })
            binding.spinnerRegions.setOnItemSelectedListener(object : MaterialSpinnerView.OnItemSelectedListener {
                override fun onItemSelected(position: Int, item: Any) {
                    viewModel.onRegionSelected(position)
                }
            })
        }
        initLiveData(viewModel.setEnabledButton) { binding.btnNext.isEnabled = it }

        // setup runs last, after every observer and listener is in place. getLong and getInt
        // return 0 when an argument is absent.
        viewModel.setup(arguments.getLong("cardId"), arguments.getInt("direction"))
    }
}
