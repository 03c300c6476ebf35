/*
 * Screen for adding a card spending limit, with the screen state kept in AddLimitViewModel.
 * onCreate hands the launching intent to the view model, builds the views and then subscribes to
 * its LiveData streams. User actions (choosing a limit type or period, typing an amount, pressing
 * the button) are sent to the view model. Its emissions fill the spinners, toggle the progress
 * state, show errors, or return a result and close the screen.
 */
package uz.maroqand.asakamobile.ui.card.limits.add_limit

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.component.AmountFormatWatcher
import uz.maroqand.asakamobile.component.TextInputFocusChangeListener
import uz.maroqand.asakamobile.data.model.CardLimitTypeModel
import uz.maroqand.asakamobile.databinding.ActivityAddLimitBinding
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView

class AddLimitActivity : BaseAppCompatActivity() {

    private val viewModel: AddLimitViewModel by viewModels()
    private lateinit var binding: ActivityAddLimitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model gets the intent before any observer is attached, so what it emits later
        // can rely on the intent's data.
        viewModel.setup(intent)
        binding = ActivityAddLimitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initObserve()
    }

    // region views
    private fun initView() {
        binding.btnToolbarBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnSetLimit.setOnClickListener { viewModel.addLimit() }
        // Touching either spinner first hides the soft keyboard, then hands the event to the
        // view's own touch handling so the spinner still opens; its return value is passed back.
        binding.tvLimit.setOnTouchListener { v, event ->
            ViewUtils.hideKeyboard(this)
            v?.onTouchEvent(event) ?: true
        }
        binding.tvLimitPeriod.setOnTouchListener { v, event ->
            ViewUtils.hideKeyboard(this)
            v?.onTouchEvent(event) ?: true
        }

        setupAmountField()
    }
    // endregion

    // region observers
    private fun initObserve() {
        viewModel.setLimitPeriodLiveData.observe(this) { limitInterval ->
            if (limitInterval.equals("MONTH", true)) {
                binding.tvLimitPeriod.setItems(resources.getStringArray(R.array.num_of_months).toList())
            } else {
                binding.tvLimitPeriod.setItems(resources.getStringArray(R.array.month_days).toList())
            }
            binding.tvLimitPeriod.setOnItemSelectedListener(object : MaterialSpinnerView.OnItemSelectedListener {
                override fun onItemSelected(position: Int, item: Any) {
                    viewModel.onLimitIntervalChanged(item as String)
                }
            })
            // Each emission replaces the items and listener, then moves the selection back to the
            // first entry.
            binding.tvLimitPeriod.setSelectedIndex(0)
        }

        viewModel.setVisibleProgressLiveData.observe(this) { set ->
            binding.progressBar.visibility = if (set) View.VISIBLE else View.GONE
            binding.btnSetLimit.isEnabled = !set
            // While loading, the button is disabled and its label cleared so only the progress bar
            // shows; the label is restored afterwards.
            binding.btnSetLimit.text = if (set) "" else getString(R.string.txt_set_limit)
        }

        viewModel.onLimitAddErrorLiveData.observe(this) {
            AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_alert_filled_white)
                .setDialogTitle(it)
                .setPositiveButton(R.string.action_go_back) { dialog -> dialog.dismiss() }
                .show()
        }

        viewModel.closeActivityLiveData.observe(this) {
            val intent = Intent()
            intent.putExtra("ADD_LIMIT_CLICK", true)
            // -1 is the value of Activity.RESULT_OK; the caller gets it with the ADD_LIMIT_CLICK
            // extra set to true.
            setResult(-1, intent)
            onBackPressedDispatcher.onBackPressed()
        }

        viewModel.setLimitTypesSpinnerLiveData.observe(this) { limitTypes ->
            binding.tvLimit.setItems(limitTypes)
            binding.tvLimit.setOnItemSelectedListener(object : MaterialSpinnerView.OnItemSelectedListener {
                override fun onItemSelected(position: Int, item: Any) {
                    // Items are cast to CardLimitTypeModel, so the list emitted by the view model
                    // must hold only that type.
                    viewModel.onLimitTypeChanged(item as CardLimitTypeModel)
                }
            })
            binding.tvLimit.setSelectedIndex(0)
        }

        viewModel.setEnabledLimitButtonLiveData.observe(this) {
            // This enabled state is separate from the progress observer, which also sets it;
            // whichever emits last decides.
            binding.btnSetLimit.isEnabled = it
        }

        viewModel.setMinimumAmountErrorLiveData.observe(this) {
            // A true value shows the minimum-amount error under the field; false clears it by
            // setting null.
            binding.viewEtAmountContainer.error = if (it) {
                getString(R.string.error_limit_amount)
            } else {
                null
            }
        }
    }
    // endregion

    // region setup
    private fun setupAmountField() {
        // The formatted zero amount is given to the focus listener as the field's default text.
        val defValue = getString(R.string.format_amount, "0")

        this.binding.etAmount.onFocusChangeListener = TextInputFocusChangeListener(defValue)
        // The phone input class brings up a numeric keypad while the field still accepts typed
        // text.
        this.binding.etAmount.setRawInputType(InputType.TYPE_CLASS_PHONE)
        // The watcher's callback text is turned into a Long before it goes to the view model.
        this.binding.etAmount.addTextChangedListener(
            AmountFormatWatcher(
                this,
                false
            ) { viewModel.onLimitAmountChanged(it.toLong()) }
        )
    }
    // endregion
}
