/*
 * Shows a bank card's requisites screen. It reads the card passed in the intent, gives its id to
 * CardRequisitesViewModel, and renders what that view model publishes. The first part of the
 * setupData pair fills the bank name, MFO, holder, logo and account list. The second part is kept
 * as text for the share and copy buttons. Both error streams open a dialog whose button leaves the
 * screen.
 */
package uz.maroqand.asakamobile.ui.card.requisites

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.databinding.ActivityCardRequisitesBinding
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.util.ViewUtils

class CardRequisitesActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityCardRequisitesBinding
    private val viewModel: CardRequisitesViewModel by viewModels()
    private var mClipboard: ClipboardManager? = null
    private var mClip: ClipData? = null
    /**
     * Stays null until setupData first emits, so share and copy before then use an empty string.
     */
    private var mRequisites: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCardRequisitesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The typed overload only exists from API 33 on
        val card = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("EXTRA_CARD_ITEM", UserCard::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("EXTRA_CARD_ITEM") as UserCard
        }
        // With no card extra, -1L is passed so the view model still gets an id.
        viewModel.setupCardId(card?.cardId ?: -1L)
        // Must run after the binding is inflated, because initView attaches listeners to its
        // views.
        initView()

        // Message arrives as a nullable string, and null becomes an empty dialog title.
        viewModel.showError.observe(this) {
            AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_not_working_white)
                .setDialogTitle(it ?: "")
                .setPositiveButton(R.string.action_go_back) { dialog ->
                    dialog.dismiss()
                    // Dismissing first and then going back closes the dialog and this screen
                    // together.
                    onBackPressedDispatcher.onBackPressed()
                }.show()
        }

        // Same dialog as above, but the title comes as a resource id rather than a string.
        viewModel.showErrorId.observe(this) {
            AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_not_working_white)
                .setDialogTitle(it)
                .setPositiveButton(R.string.action_go_back) { dialog ->
                    dialog.dismiss()
                    onBackPressedDispatcher.onBackPressed()
                }.show()
        }

        viewModel.setVisibleProgress.observe(this) {
            binding.progressBar.isVisible = it
        }

        viewModel.setupData.observe(this) {
            binding.txtBankName.text = it.first.bankName
            binding.txtMfo.text = it.first.bankMfo
            binding.txtOwner.text = it.first.cardHolderName
            // CenterCrop runs before RoundedCorners(12dp), so the corners are cut on the already
            // cropped image.
            Glide.with(this)
                .load(it.first.bankLogo.logo)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(ViewUtils.getDp(12))
                    )
                )
                .into(binding.imgBankLogo)

            // Runs on every emission, so each new data set replaces the layout manager and the
            // adapter.
            binding.rvBankAccounts.layoutManager = LinearLayoutManager(this@CardRequisitesActivity)
            binding.rvBankAccounts.adapter = BankAccountsAdapter(it.first.bankAccounts)
            mRequisites = it.second
        }
    }

    private fun initView() {
        // The clipboard service is looked up once here, and every copy click reuses it.
        mClipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        binding.btnClose.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnShare.setOnClickListener {
            Navigator.share(this@CardRequisitesActivity, mRequisites ?: "")
        }

        binding.btnCopy.setOnClickListener {
            // Each click builds a new clip from the current requisites, so the latest emitted text
            // is copied.
            mClip = ClipData.newPlainText("text", mRequisites ?: "")
            mClipboard?.setPrimaryClip(mClip!!)
            SuccessToast.makeText(
                this@CardRequisitesActivity,
                R.string.msg_copy_to_clipboard
            ).show()
        }
    }
}
