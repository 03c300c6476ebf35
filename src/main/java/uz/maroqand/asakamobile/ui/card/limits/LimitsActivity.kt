/*
 * Shows a card's limits in a list and drives every change through LimitsViewModel LiveData.
 * onCreate passes the launch intent to the view model, wires the back and add buttons, then builds
 * the adapter and the observers. Tapping a list item asks for confirmation, and confirming calls
 * onDeleteLimit, which leads to a list refresh and an in-layout toast. The add button makes the
 * view model emit a Long/String pair, which launches the add screen through the result launcher.
 * Single-event observers drop the value LiveData replays when observation starts.
 */
package uz.maroqand.asakamobile.ui.card.limits

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ActivityLimitsBinding
import uz.maroqand.asakamobile.dialog.ProgressDialog
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.card.limits.adapter.LimitsAdapter

class LimitsActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityLimitsBinding
    private val viewModel: LimitsViewModel by viewModels()
    private var mLimitsAdapter: LimitsAdapter? = null

    /**
     * The launcher is registered in a property initializer so it exists before the activity
     * starts, as the Activity Result API requires.
     */
    private val getBtnClickedResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // This is null when the result has no data, and false when the extra is absent, so
                // only an explicit true passes the check below.
                val isAddLimitClick: Boolean? =
                    result.data?.getBooleanExtra("ADD_LIMIT_CLICK", false)
                if (isAddLimitClick == true) {
                    viewModel.setAddCardLimitList()
                    showToast(R.string.msg_add_card_limit_success)
                }
            }
        }
    private var mProgressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLimitsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.setup(intent)
        binding.btnToolbarBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.fabAddLimit.setOnClickListener { viewModel.onAddLimitClicked() }
        // The adapter must exist before the observers, because the list observer calls it through
        // a safe call and would otherwise drop the first list.
        initAdapter()
        initObserve()
    }

    private fun showToast(@StringRes stringResId: Int) {
        binding.tvMessageToast.visibility = View.VISIBLE
        binding.tvMessageToast.text = getString(stringResId)
        // The message stays fully visible for 4000 ms, then fades over 400 ms.
        binding.tvMessageToast.animate().setStartDelay(4000).alpha(0f).setDuration(400)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    Log.d("PPP", "endAnimation")
                    // Alpha is reset to 1 after hiding so the next showToast call starts fully
                    // visible.
                    binding.tvMessageToast.alpha = 1f
                    binding.tvMessageToast.visibility = View.GONE
                    binding.tvMessageToast.clearAnimation()
                }
            })
    }

    private fun initObserve() {
        // This is true only if a delete result is already stored, so the immediate replayed
        // callback skips the list update and the success toast.
        var skipDeleteLimitReplay = viewModel.setDeleteLimitLiveData.value != null
        viewModel.setDeleteLimitLiveData.observe(this) {
            if (skipDeleteLimitReplay) {
                skipDeleteLimitReplay = false
                return@observe
            }
            viewModel.setDeleteCardLimitList()
            showToast(R.string.msg_delete_card_limit_success)
        }

        viewModel.setVisibleProgressLiveData.observe(this) { isVisible: Boolean ->
            if (isVisible) {
                // The reference is kept so the false branch can close this exact dialog.
                mProgressDialog = ProgressDialog.Builder(this).setCancelable(false).show()
            } else {
                // A false value that arrives before any dialog was shown does nothing.
                mProgressDialog?.cancel()
                mProgressDialog = null
            }
        }

        viewModel.setLimitsListLiveData.observe(this) {
            binding.viewEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            // The empty-state view and the adapter both follow the same emitted list.
            mLimitsAdapter?.setLimits(it)
        }

        // A value already held when observing is a replay from before recreation, not a new tap.
        var skipDeleteDialogReplay = viewModel.showDeleteDialogLiveData.value != null
        viewModel.showDeleteDialogLiveData.observe(this) {
            if (skipDeleteDialogReplay) {
                skipDeleteDialogReplay = false
                return@observe
            }
            AlertDialog.Builder(this).setIcon(R.drawable.ic_alert_filled_white)
                .setDialogTitle(R.string.txt_are_you_sure_to_delete_the_limit)
                .setNegativeButton(R.string.action_cancel) { dialog ->
                    dialog.dismiss()
                }.setPositiveButton(R.string.action_delete) { dialog ->
                    dialog.dismiss()
                    // Deletion starts only from the positive button; cancel just closes the
                    // dialog.
                    viewModel.onDeleteLimit()
                }.show()
        }

        // Without this skip, recreating the activity would launch the add-limit screen again.
        var skipAddLimitReplay = viewModel.startAddLimitActivityLiveData.value != null
        viewModel.startAddLimitActivityLiveData.observe(this) { (first: Long, second: String) ->
            if (skipAddLimitReplay) {
                skipAddLimitReplay = false
                return@observe
            }
            getBtnClickedResult.launch(Navigator.startAddLimitActivity(this, first, second))
        }
    }

    private fun initAdapter() {
        mLimitsAdapter = LimitsAdapter().apply {
            setOnLimitItemClick {
                // A row click only starts the confirm-then-delete flow and removes nothing by
                // itself.
                viewModel.onDeleteClick(it)
            }
        }
        binding.rvLimits.adapter = mLimitsAdapter
        binding.rvLimits.layoutManager = LinearLayoutManager(this)
    }
}
