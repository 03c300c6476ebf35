/*
 * Lets the user design a card order image by picking a background from a list or cropping their
 * own gallery picture, then choosing the logo colour and its corner. onCreate hands the order id
 * and status from the navigation arguments to the view model and subscribes to its navigation and
 * error events. onViewCreated routes taps to the view model, and initObserve binds the view
 * model's LiveData back onto the views. A custom image goes from the id -1 list tile to startCrop,
 * then to the crop result callback, which shows it with Glide and writes it as a JPEG into app
 * storage before passing the File to the view model.
 */
package uz.maroqand.asakamobile.ui.card.order.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.CardLogoPositionEnum
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.ColorEnum
import uz.maroqand.asakamobile.data.model.CardsBackground
import uz.maroqand.asakamobile.databinding.FragmentImageChooseBinding
import uz.maroqand.asakamobile.dialog.SuccessDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card.add.CardImageAdapter
import uz.maroqand.asakamobile.util.navigateSafe
import uz.maroqand.asakamobile.util.ViewUtils

class ImageChooseFragment : BaseFragment<FragmentImageChooseBinding, ImageChooseViewModel>(
    FragmentImageChooseBinding::inflate,
    ImageChooseViewModel::class.java
) {

    private val args by navArgs<ImageChooseFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every fragment creation, before any observer below is registered.
        viewModel.setup(args.cardOrderId, args.cardOrderStatus)

        // Observed with the fragment as owner, since these events drive navigation and dialogs
        // that do not depend on the view hierarchy. A value already held when this observer is
        // added was handled by an earlier instance.
        var skipStored = viewModel.navigateToDeliveryAddressLiveData.value != null
        // The skip flag only matters when the LiveData already holds a value at registration.
        // LiveData then delivers that stored value first, and it is swallowed here. Every later
        // value navigates to the delivery address screen.
        viewModel.navigateToDeliveryAddressLiveData.observe(this) {
            if (skipStored) {
                skipStored = false
                return@observe
            }
            findNavController().navigateSafe(ImageChooseFragmentDirections.actionToDeliveryAddress())
        }

        viewModel.showErrorLiveData.observe(this) {
            // The error carries either a text message or a string resource id, and closing it
            // triggers nothing further.
            showBaseError(it.msg, it.msgId) {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // pad the root for the status and navigation bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBar =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // Only the top status-bar inset and the bottom navigation-bar inset are applied, and
            // the insets are returned unconsumed so child views still receive them.
            binding.root.setPadding(0, systemInsets, 0, navigationBar)
            insets
        }

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnNext.setOnClickListener {
            viewModel.onNextBtnClicked()
        }

        binding.layoutWhiteLogo.setOnClickListener {
            viewModel.onColorLogoClicked(ColorEnum.WHITE)
        }

        binding.layoutBlackLogo.setOnClickListener {
            viewModel.onColorLogoClicked(ColorEnum.BLACK)
        }

        // Only three corners have controls, so the view model only ever receives TOP_LEFT,
        // TOP_RIGHT or BOTTOM_LEFT from here.
        binding.layoutLogoTopLeft.setOnClickListener {
            viewModel.onPositionLogoClicked(CardLogoPositionEnum.TOP_LEFT)
        }

        binding.layoutLogoTopRight.setOnClickListener {
            viewModel.onPositionLogoClicked(CardLogoPositionEnum.TOP_RIGHT)
        }

        binding.layoutLogoBottomLeft.setOnClickListener {
            viewModel.onPositionLogoClicked(CardLogoPositionEnum.BOTTOM_LEFT)
        }

        binding.layoutImageRules.setOnClickListener {
            findNavController().navigateSafe(ImageChooseFragmentDirections.actionToImageRules())
        }

        initObserve()
    }

    private fun initObserve() {
        // true means the front side, with the logo position choices; false switches the screen to
        // the back side.
        viewModel.initStateLiveData.observe(viewLifecycleOwner) { initState ->
            if (initState) {
                binding.layoutFrontForeground.visibility = View.VISIBLE
                binding.layoutBackForeground.visibility = View.GONE
                binding.tvLogoPositionTitle.visibility = View.VISIBLE
                binding.layoutLogoPositions.visibility = View.VISIBLE
            } else {
                // back side of card order
                binding.tvToolbarTitle.text = getString(R.string.card_order_back_side)
                binding.layoutFrontForeground.visibility = View.GONE
                binding.layoutBackForeground.visibility = View.VISIBLE
                binding.tvLogoPositionTitle.visibility = View.GONE
                binding.layoutLogoPositions.visibility = View.GONE
                // Runs the white-logo click listener, so the view model receives
                // onColorLogoClicked(WHITE) and the back side always starts with a white logo.
                binding.layoutWhiteLogo.callOnClick()
            }
        }

        viewModel.showProgressDialogLiveData.observe(viewLifecycleOwner) { showProgress ->
            showBaseProgress(showProgress)
        }

        viewModel.initBackgroundListLiveData.observe(viewLifecycleOwner) {
            // Reads it[0], so the delivered list must hold at least one item. A leading item with
            // a positive id means no custom-image tile exists yet, so one with id -1 is inserted.
            // The list is changed in place, so a redelivery of the same list already starts with
            // -1 and gets no second tile.
            if (it[0].id > 0) {
                it.add(0, CardsBackground(-1, null, null))
            }
            // Preselects index 1, the first real background, and reports it. For example, ids [7,
            // 9] become [-1, 7, 9], and item 7 is selected. If only the custom tile exists,
            // nothing is preselected.
            if (it.size > 1) {
                it.forEach { i ->
                    i.isSelected = false
                }
                it[1].isSelected = true
                viewModel.onImageSelectedFromList(it[1])
            }
            // The adapter gets a new list holding the same item objects.
            val adapter = CardImageAdapter(it.toMutableList())
            adapter.setOnCardImageItemClick { cardsBackground ->
                if (cardsBackground.id == -1) {
                    // custom image
                    startCrop()
                } else {
                    viewModel.onImageSelectedFromList(cardsBackground)
                }
            }
            binding.rvImages.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvImages.adapter = adapter
        }

        // Next is enabled only once a background has been delivered and put into the preview.
        viewModel.onBackgroundSelectedLiveData.observe(viewLifecycleOwner) {
            Glide.with(this@ImageChooseFragment).load(it)
                .placeholder(R.drawable.ic_card_placeholder)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(ViewUtils.getPx(12))
                    )
                ).into(binding.cardBackground)
            binding.btnNext.isEnabled = true
        }

        // The pair holds the logo drawable and whether it is white. The drawable goes to all three
        // corner views, and the position observer decides which one is visible.
        viewModel.changeLogoColorFrontSideLiveData.observe(viewLifecycleOwner) {
            val icon = it.first
            val isWhite = it.second

            binding.imgTopLeft.setImageResource(icon)
            binding.imgTopRight.setImageResource(icon)
            binding.imgBottomLeft.setImageResource(icon)

            if (isWhite) {
                binding.imgWhiteLogoSelected.setImageResource(R.drawable.ic_check_filled_black)
                binding.imgBlackLogoSelected.setImageResource(R.drawable.ic_check_uncheck_filled)
            } else {
                binding.imgWhiteLogoSelected.setImageResource(R.drawable.ic_check_uncheck_filled)
                binding.imgBlackLogoSelected.setImageResource(R.drawable.ic_check_filled_black)
            }
        }

        // The back side has a single foreground image instead of the three corner logos, but it
        // uses the same colour checkmarks.
        viewModel.changeLogoColorBackSideLiveData.observe(viewLifecycleOwner) {
            val icon = it.first
            val isWhite = it.second

            binding.imgForegroundThings.setImageResource(icon)

            if (isWhite) {
                binding.imgWhiteLogoSelected.setImageResource(R.drawable.ic_check_filled_black)
                binding.imgBlackLogoSelected.setImageResource(R.drawable.ic_check_uncheck_filled)
            } else {
                binding.imgWhiteLogoSelected.setImageResource(R.drawable.ic_check_uncheck_filled)
                binding.imgBlackLogoSelected.setImageResource(R.drawable.ic_check_filled_black)
            }
        }

        // Shows the logo only in the chosen corner and fills only that corner's checkmark. Any
        // other value hides all three.
        viewModel.changeLogoPositionLiveData.observe(viewLifecycleOwner) {
            binding.imgTopLeft.visibility =
                if (it == CardLogoPositionEnum.TOP_LEFT) View.VISIBLE else View.GONE
            binding.imgTopRight.visibility =
                if (it == CardLogoPositionEnum.TOP_RIGHT) View.VISIBLE else View.GONE
            binding.imgBottomLeft.visibility =
                if (it == CardLogoPositionEnum.BOTTOM_LEFT) View.VISIBLE else View.GONE

            binding.imgLogoTopLeft.setImageResource(
                if (it == CardLogoPositionEnum.TOP_LEFT) R.drawable.ic_check_filled_black
                else R.drawable.ic_check_uncheck_filled
            )
            binding.imgLogoTopRight.setImageResource(
                if (it == CardLogoPositionEnum.TOP_RIGHT) R.drawable.ic_check_filled_black
                else R.drawable.ic_check_uncheck_filled
            )
            binding.imgLogoBottomLeft.setImageResource(
                if (it == CardLogoPositionEnum.BOTTOM_LEFT) R.drawable.ic_check_filled_black
                else R.drawable.ic_check_uncheck_filled
            )
        }

        viewModel.showWaitingPopupLiveData.observe(viewLifecycleOwner) {
            // The dialog cannot be cancelled, so the positive button is the only way out.
            SuccessDialog.Builder(requireContext())
                .setCancelable(false)
                .setDialogIcon(R.drawable.ic_check)
                .setDialogTitle(R.string.card_order_image_sended_to_review)
                .setDialogMessage(R.string.card_order_notify_when_ready)
                .setPositiveButton(R.string.card_order_back_to_orders) {
                    it.dismiss()
                    // Sets "key" to true in the saved state of the screen below, so that screen
                    // can read it after returning.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "key",
                        true
                    )
                    // Pops back to cardOrderViewPagerFragment and leaves it on top (inclusive is
                    // false).
                    findNavController().popBackStack(R.id.cardOrderViewPagerFragment, false)
                }
                .show()
        }
    }

    internal fun startCrop() {
        // The picture comes from the gallery only and is cropped at a fixed 16:10 ratio, at least
        // 1011 px wide. A crop at that minimum width is about 632 px high.
        val options = CropImageOptions(
            imageSourceIncludeGallery = true,
            imageSourceIncludeCamera = false,
            fixAspectRatio = true,
            aspectRatioX = 16,
            aspectRatioY = 10,
            minCropResultWidth = 1011
        )
        // No source URI is passed, so the cropper asks for the picture itself, according to the
        // options.
        customCropImage.launch(CropImageContractOptions(null, options))
    }

    /**
     * Registered in a property initializer, which runs at construction, before the fragment is
     * created, as registerForActivityResult requires.
     */
    private val customCropImage = registerForActivityResult(CropImageContract()) {
        if (it.isSuccessful) {
            // Use the returned uri.
            Glide.with(this@ImageChooseFragment).load(it.uriContent)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(ViewUtils.getPx(12))
                    )
                )
                .into(binding.cardBackground)
            // The preview and the Next button are updated before the file is written.
            binding.btnNext.isEnabled = true

            // If no bitmap can be decoded, the callback returns here and the view model receives
            // no file.
            val bitmap = this.getContactBitmapFromURI(it.uriContent) ?: return@registerForActivityResult
            val myFile = this.saveBitmapIntoSDCardImage(bitmap)
            viewModel.onImageSelectedFromGallery(myFile)
        } else {
            // An error occurred.
            showBaseError(it.error?.message ?: "null") { }
        }
    }

    /**
     * Returns null when the content resolver gives no stream or the file is not found.
     * BitmapFactory.decodeStream also returns null for data it cannot decode.
     */
    private fun getContactBitmapFromURI(uri: Uri?): Bitmap? {
        return try {
            val input = requireContext().contentResolver.openInputStream(uri!!) ?: return null
            BitmapFactory.decodeStream(input)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    private fun saveBitmapIntoSDCardImage(finalBitmap: Bitmap): File {
        // Writes into a subfolder of the app's internal files directory. mkdirs does nothing if
        // the folder already exists.
        val myDir = File(requireContext().filesDir, "images_for_card_order")
        myDir.mkdirs()

        // Each file is named by the current time in milliseconds, so repeated crops do not
        // overwrite one another.
        val name = "${System.currentTimeMillis()}.jpg"
        val file = File(myDir, name)

        try {
            val out = FileOutputStream(file)
            // JPEG at quality 100, the highest setting.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)

            out.flush()
            out.close()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // The File is returned even if writing threw, so the caller gets the path whatever the
        // outcome.
        return file
    }
}
