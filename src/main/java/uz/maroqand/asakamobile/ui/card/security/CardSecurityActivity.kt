/*
 * Shows a list of items for one card and lets the user delete an item after confirming. The card
 * id from the launching intent goes to the view model. Delete taps from the adapter go back to it.
 * The list rows, confirmation dialog, success toast, progress dialog and errors all come from
 * LiveData that this activity observes. Window insets are applied by hand because the window draws
 * behind the system bars.
 */
package uz.maroqand.asakamobile.ui.card.security

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ActivityCardSecurityBinding
import uz.maroqand.asakamobile.dialog.ProgressDialog
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class CardSecurityActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityCardSecurityBinding
    private var progressDialog: ProgressDialog? = null
    private var adapter: ConnectedServicesAdapter? = null

    private val viewModel: CardSecurityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardSecurityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Bundle.getLong returns 0 when extras exist but the key is absent, so cardId is null only
        // when the intent carries no extras at all.
        val cardId = intent.extras?.getLong("EXTRA_CARD_ID")
        viewModel.setCardId(cardId)

        binding.btnToolbarBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // The adapter calls onDeleteItemClicked with the tapped row's string, which starts the
        // confirm-then-delete flow below.
        adapter = ConnectedServicesAdapter(this, this::onDeleteItemClicked)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // With decor fitting turned off, content sits under the status and navigation bars, so the
        // listener below must pad for them. It returns the insets unconsumed.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            binding.root.setPadding(0, statusBarHeight, 0, 0)
            val navBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // On API 27 and later the rounded container is padded above the navigation bar. Older
            // versions instead size a separate view to fill the bar area.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                binding.viewRoundedContainer.setPadding(0, 0, 0, navBarHeight)
            } else setNavBarBackground(navBarHeight)
            insets
        }


        // Row deletion goes through the view model first, which emits the name shown here. The
        // delete only runs after the positive button is pressed.
        // After recreation the last emitted name is delivered again and has already been handled.
        var skipDeleteDialogRedelivery = savedInstanceState != null && viewModel.showDeleteDialog.value != null
        viewModel.showDeleteDialog.observe(this) { name ->
            if (skipDeleteDialogRedelivery) {
                skipDeleteDialogRedelivery = false
                return@observe
            }
            AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_alert_filled_white)
                .setDialogTitle(R.string.title_delete_card_from_system)
                .setMessage(getString(R.string.format_delete_card_from_system, name))
                .setPositiveButton(R.string.action_delete) {
                    it.dismiss()

                    viewModel.deleteItem()
                }
                .setNegativeButton(R.string.action_cancel) {
                    it.dismiss()
                }
                .show()
        }

        viewModel.setItems.observe(this) { items ->
            adapter?.setItems(items)
        }

        // This uses the same recreation guard as the delete dialog, so a toast for a deletion
        // already reported is not shown again after rotation.
        var skipDeleteToastRedelivery = savedInstanceState != null && viewModel.showDeleteSuccessToast.value != null
        viewModel.showDeleteSuccessToast.observe(this) { message ->
            if (skipDeleteToastRedelivery) {
                skipDeleteToastRedelivery = false
                return@observe
            }
            SuccessToast.makeShortText(this, getString(R.string.msg_card_successfully_deleted_from_system, message.toString()))
                .show()
        }

        // The dialog is kept in a field so that a later false emission can dismiss that same
        // instance.
        viewModel.showProgressDialog.observe(this) { showProgress ->
            if (showProgress) {
                progressDialog = ProgressDialog.Builder(this)
                    .setOnBackClickListener { onBackPressedDispatcher.onBackPressed() }
                    .show()
            } else {
                progressDialog?.dismiss()
                // Clearing the field means a repeated false emission dismisses nothing.
                progressDialog = null
            }
        }

        // Every emission opens its own dialog with only a close button. The message becomes the
        // title.
        viewModel.showError.observe(this) { message ->
            AlertDialog.Builder(this)
                .setDialogTitle(message)
                .setPositiveButton(R.string.action_close) {
                    it.dismiss()
                }
                .show()
        }

        viewModel.showErrorId.observe(this) { message ->
            AlertDialog.Builder(this)
                .setDialogTitle(message)
                .setPositiveButton(R.string.action_close) {
                    it.dismiss()
                }
                .show()
        }
    }

    private fun setNavBarBackground(height: Int) {
        // A zero inset means there is no navigation bar area, so the view is hidden. For example,
        // a 48 px inset shows the view at 48 px tall.
        if (height == 0) binding.viewNavBarBg.isGone = true
        else {
            binding.viewNavBarBg.isVisible = true
            binding.viewNavBarBg.layoutParams.height = height
        }
    }

    /**
     * Only forwards the item to the view model, which answers through showDeleteDialog.
     */
    private fun onDeleteItemClicked(item: String) {
        viewModel.onDeleteItemClicked(item)
    }

}
