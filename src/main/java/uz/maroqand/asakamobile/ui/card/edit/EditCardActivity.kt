/*
 * The activity only renders and forwards input; EditCardViewModel holds the card and makes the
 * decisions. setup(intent) runs only after every observer is registered, so the card, background
 * list, preview image and button state it posts are all picked up. Typing goes to
 * onCardNameChanged and also into the preview's name. A tapped background goes to
 * cardBackgroundChanged and comes back through setCardBackgroundLiveData to redraw the preview.
 * Save sends the field's current text to updateCard, and the result returns as
 * editCardSuccessLiveData, which toasts and closes, or as showErrorLiveData.
 */
package uz.maroqand.asakamobile.ui.card.edit

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.databinding.ActivityEditCardBinding
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.card.add.CardImageAdapter
import uz.maroqand.asakamobile.ui.main.home.adapter.CardPageAdapter
import uz.maroqand.asakamobile.util.ViewUtils

/**
 * Renames a card and picks its background (extras EXTRA_CARD_ITEM and EXTRA_CARD_ITEM_POSITION);
 * a successful save closes the screen.
 */
class EditCardActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityEditCardBinding
    private val viewModel: EditCardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnToolbarBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The name is read from the field when the button is tapped, so what is saved is exactly
        // what is on screen.
        binding.btnSave.setOnClickListener { viewModel.updateCard(binding.etCardName.text.toString()) }
        binding.rvImages.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        viewModel.initCardLiveData.observe(this) { initCard(it) }
        viewModel.setCardBackgroundsLiveData.observe(this) { backgrounds ->
            binding.rvImages.adapter = CardImageAdapter(backgrounds.toMutableList()).apply {
                setOnCardImageItemClick { viewModel.cardBackgroundChanged(it) }
            }
        }
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image; the
        // placeholder shows until the background loads.
        viewModel.setCardBackgroundLiveData.observe(this) { image ->
            Glide.with(this)
                .load(image)
                .placeholder(R.drawable.ic_card_placeholder)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(ViewUtils.getPx(20))))
                .into(binding.imgCard)
        }
        viewModel.setEnabledSaveButtonLiveData.observe(this) { binding.btnSave.isEnabled = it }
        viewModel.setVisibilityProgressLiveData.observe(this) { visible ->
            binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
            // While saving, the button is disabled and its label cleared, so the spinner sits on
            // an empty button and a second tap cannot send another update.
            binding.btnSave.isEnabled = !visible
            binding.btnSave.text = if (visible) "" else getString(R.string.action_save)
        }
        viewModel.setVisibleImagesProgressLiveData.observe(this) { visible ->
            binding.progressBarImages.visibility = if (visible) View.VISIBLE else View.GONE
        }
        viewModel.showErrorLiveData.observe(this) { showBaseError(it.msg, it.msgId) }
        viewModel.editCardSuccessLiveData.observe(this) {
            SuccessToast.makeText(this, R.string.msg_edit_card_success).show()
            finish()
        }
        viewModel.onCloseLiveData.observe(this) { finish() }

        viewModel.setup(intent)
    }

    private fun initCard(card: UserCard) {
        with(binding) {
            // The two null slots are the virtual and overdraft title views, which this preview
            // layout does not have.
            CardPageAdapter.bindCardView(
                card, imgCard, imgBankLogo, progressBarBankLogo, null, null, txtCardName, txtCardNumber,
                txtExpireDate, imgCardMain, imgCardType, viewCardStatus, txtCardSituation, txtBalanceUzs, txtBalanceUsd
            )
            etCardName.setText(card.itemTitle)
            // The listener is added after setText, so filling in the current title is not reported
            // to the view model as an edit.
            etCardName.doAfterTextChanged { text ->
                txtCardName.text = text
                viewModel.onCardNameChanged(text.toString())
            }
        }
    }
}
