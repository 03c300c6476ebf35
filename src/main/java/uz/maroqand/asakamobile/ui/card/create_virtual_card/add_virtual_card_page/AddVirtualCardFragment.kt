/*
 * Fragment-scoped observers in onCreate handle the outcomes that leave the screen: a success toast
 * and finish, or the SMS confirmation, whose RESULT_OK ends the same way through startConfirm.
 * View-scoped observers in onViewCreated draw the logo, the background choices, the chosen
 * background, progress and errors. The typed name mirrors onto the preview and goes to addCard. A
 * tapped background goes to onCardBackgroundChanged, which answers through setCardBackground.
 */
package uz.maroqand.asakamobile.ui.card.create_virtual_card.add_virtual_card_page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.FragmentAddVirtualCardBinding
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.card.add.CardImageAdapter
import uz.maroqand.asakamobile.ui.card.info.ConfirmSmsCodeActivity
import uz.maroqand.asakamobile.util.ViewUtils

/**
 * Names the new virtual card of the chosen type (argument jsonData) and picks its background. A
 * card that needs an SMS confirmation goes through ConfirmSmsCodeActivity; once added, the screen
 * closes with RESULT_OK and "isChecked" so that the card list resyncs.
 */
class AddVirtualCardFragment : Fragment() {

    private lateinit var binding: FragmentAddVirtualCardBinding

    private val viewModel by viewModels<AddVirtualCardViewModel>()
    private val args: AddVirtualCardFragmentArgs by navArgs()

    /**
     * Registered as a property so that it exists before the fragment is created, as the result API
     * requires. Any result other than RESULT_OK leaves the user on this screen.
     */
    private val startConfirm = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) finishWithSuccess()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers use the fragment as owner, so they run even while no view exists; they
        // must not use binding.
        viewModel.addCardSuccess.observe(this) {
            SuccessToast.makeText(requireActivity(), it).show()
            finishWithSuccess()
        }
        viewModel.startConfirmSmsCode.observe(this) { cardId ->
            val intent = Intent(requireContext(), ConfirmSmsCodeActivity::class.java)
            intent.putExtra("EXTRA_CARD_ID", cardId)
            intent.putExtra("EXTRA_CONFIRM_TYPE", "CONFIRM_ADD_VIRTUAL_CARD")
            startConfirm.launch(intent)
        }
        // Called in onCreate, so it runs before the view observers in onViewCreated are attached.
        viewModel.setup(args.jsonData)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddVirtualCardBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the top by the status bar and the bottom by the navigation bar and keeps the side
        // padding. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.setPadding(binding.root.paddingLeft, statusBar, binding.root.paddingRight, navigationBar)
            insets
        }
        binding.btnToolbarBack.setOnClickListener { findNavController().popBackStack() }
        // Mirrors the name onto the card preview as it is typed.
        binding.etCardName.doAfterTextChanged { binding.txtCardName.text = it }
        binding.btnAddCard.setOnClickListener { viewModel.addCard(binding.etCardName.text.toString()) }
        binding.rvImages.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        viewModel.setCardLogo.observe(viewLifecycleOwner) {
            binding.progressBarBankLogo.visibility = View.GONE
            Glide.with(this).load(it).into(binding.imgBankLogo)
        }
        // Each new list replaces the adapter. A tap goes to the view model, not straight to the
        // preview.
        viewModel.setCardBackgrounds.observe(viewLifecycleOwner) { backgrounds ->
            binding.rvImages.adapter = CardImageAdapter(backgrounds).apply {
                setOnCardImageItemClick { viewModel.onCardBackgroundChanged(it) }
            }
        }
        viewModel.setCardBackground.observe(viewLifecycleOwner) {
            // Crops to fill first, then rounds the corners by ViewUtils.getPx(20), so the rounding
            // applies to the cropped image.
            Glide.with(this)
                .load(it)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getPx(20))))
                .into(binding.imgCard)
        }
        viewModel.setVisibleImagesProgress.observe(viewLifecycleOwner) {
            binding.progressBarImages.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Disabling the button during a request prevents a second addCard call.
        viewModel.setVisibleProgress.observe(viewLifecycleOwner) { binding.btnAddCard.isEnabled = !it }
        // Three error sources all end in the same dialog: a string resource id, a text and the
        // no-active-card message.
        viewModel.showError.observe(viewLifecycleOwner) { showError(getString(it)) }
        viewModel.showErrorStr.observe(viewLifecycleOwner) { showError(it) }
        viewModel.showNoActiveCardDialog.observe(viewLifecycleOwner) { showError(it) }
    }

    private fun showError(message: String) {
        AlertDialog.Builder(requireContext())
            .setIcon(R.drawable.ic_error_for_popup)
            .setDialogTitle(message)
            .setPositiveButton(R.string.action_go_back) { it.dismiss() }
            .show()
    }

    private fun finishWithSuccess() {
        // Ends the host activity, not only this fragment, so the whole flow closes in one step.
        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("isChecked", true))
        requireActivity().finish()
    }
}
