/*
 * Shows a list of cards grouped by name, lets the user keep one checked card per group, and sends
 * those picks to CardRecoveryViewModel. onCreate inflates the layout, pads it for the system bars
 * and builds the list in initView. It then observes the view model's LiveData for progress,
 * per-card results, the empty state, errors and the list itself. Two maps keyed by group name are
 * filled by the adapter callback and read when Done is tapped. The success dialog's button returns
 * RESULT_OK with an "isChecked" extra and finishes.
 */
package uz.maroqand.asakamobile.ui.card.card_recovery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.card_recovery.CardX
import uz.maroqand.asakamobile.databinding.ActivityCardRecoveryBinding
import uz.maroqand.asakamobile.dialog.InfoDialog
import uz.maroqand.asakamobile.dialog.ProgressDialog
import uz.maroqand.asakamobile.dialog.SuccessDialogNew
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.card.card_recovery.adapter.AdapterHeader

class CardRecoveryActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityCardRecoveryBinding
    private val viewModel: CardRecoveryViewModel by viewModels()
    private lateinit var adapterRv: AdapterHeader
    private var progressDialog: ProgressDialog? = null
    /**
     * Both maps are keyed by group name and updated together by the adapter callback, so checking
     * a second card in the same group replaces the first entry; one holds the card id, the other
     * the whole item.
     */
    private val selectedCards = mutableMapOf<String, Int>()
    private val selectedCardsList = mutableMapOf<String, CardX>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardRecoveryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With drawing behind the system bars, the listener pads the root top by the status bar
        // and bottom by the navigation bar, keeping side padding; for example 24px and 48px bars
        // give top 24 and bottom 48.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val sb = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val nb = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.root.setPadding(
                binding.root.paddingLeft,
                sb.top,
                binding.root.paddingRight,
                nb.bottom
            )
            insets
        }

        // adapterRv is lateinit and is created here, so this call must come before the showResult
        // observer can deliver a list.
        initView(this)
        viewModel.showProgressDialog.observe(this) {
            // True opens a new progress dialog whose back action is forwarded to the activity;
            // false dismisses it and drops the reference so the next true starts fresh.
            if (it) progressDialog = ProgressDialog.Builder(this)
                .setOnBackClickListener { onBackPressedDispatcher.onBackPressed() }
                .show()
            else {
                progressDialog?.dismiss()
                progressDialog = null
            }
        }

        viewModel.showSuccessDialog.observe(this@CardRecoveryActivity) { data ->
            if (!data.isNullOrEmpty()) {
                SuccessDialogNew.Builder(this@CardRecoveryActivity)
                    .setCancelable(false)
                    .setPositiveButton(R.string.action_back_to_main) {
                        val intent = Intent()
                        intent.putExtra("isChecked", true)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }.apply {
                        data.forEach { (_, value) ->
                            if (value.status != 0) addActionListener(
                                R.drawable.ic_error, value.cardType, value.messTitle.orEmpty(),
                                value.cardNumber
                            ) { }
                            else addActionListener(
                                uz.myid.android.sdk.R.drawable.myid_shape_checkbox_checked, value.cardType,
                                value.messTitle.orEmpty(), value.cardNumber
                            ) { }
                        }
                    }.show()
            }

        }

        // Shows the empty-state text in place of the list while there is no data.
        viewModel.isDataEmpty.observe(this) {
            binding.emptyTxt.isVisible = it
            binding.rvCardList.isGone = it
        }
        // False is ignored; each true emission opens another info dialog.
        viewModel.onNetworkError.observe(this) {
            if (it) {
                InfoDialog.Builder(this).apply {
                    setCancelable(true)
                    setDialogTitle(R.string.card_order_status_error)
                    setDialogMessage(R.string.error_sync_cards)
                    show()
                }
            }
        }

        viewModel.showError.observe(this) {
            showBaseError(it.msg, it.msgId)
        }

        viewModel.showResult.observe(this@CardRecoveryActivity) {
            adapterRv.updateList(it)
        }
    }

    private fun initView(context: Context) {
        binding.btnToolbarBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Runs on every check toggle; Done stays enabled only while at least one group has a
        // selection.
        adapterRv = AdapterHeader { item, groupName ->
            if (item.isChecked) {
                selectedCards[groupName] = item.id
                selectedCardsList[groupName] = item
            } else {
                selectedCardsList.remove(groupName)
                selectedCards.remove(groupName)
            }
            binding.btnDone.isEnabled = selectedCards.isNotEmpty()
        }
        binding.rvCardList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = adapterRv
        }
        binding.btnDone.setOnClickListener {
            // Both maps are sent as they stand; the dialogs and results come back through the
            // observers above.
            viewModel.addCards(selectedCards, selectedCardsList)
        }
    }
}
