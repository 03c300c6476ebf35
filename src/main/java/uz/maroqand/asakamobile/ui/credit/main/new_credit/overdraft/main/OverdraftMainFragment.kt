/*
 * Shows an overdraft offer and lets the user pick an amount and a term on two seek bars, then
 * hands those choices to the view model. The view model drives the screen through LiveData streams
 * (offer details, seek bar limits, scoring limit, cards, dialogs) and through navigator callbacks
 * for moving on. The fragment keeps the current choice in its own fields (tempAmount, tempGrace,
 * tempPercent), so the choice outlives a recreated view. MyID identification runs through an
 * activity result launcher, and its outcome comes back to this fragment as the listener. The
 * scoring result must arrive before the seek bars are set up, because the amount bar's maximum
 * reads maxSum.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.overdraft.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.credit.MicroloanRequest
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.ShowErrorData
import uz.maroqand.asakamobile.databinding.FragmentOverdraftMainBinding
import uz.maroqand.asakamobile.dialog.ScoringLoaderDialog
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialogNew
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.identification.IdentificationActivity
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.navigateSafe
import uz.myid.android.sdk.capture.MyIdClient
import uz.myid.android.sdk.capture.MyIdConfig
import uz.myid.android.sdk.capture.MyIdException
import uz.myid.android.sdk.capture.MyIdResult
import uz.myid.android.sdk.capture.MyIdResultListener
import uz.myid.android.sdk.capture.model.MyIdBuildMode
import uz.myid.android.sdk.capture.model.MyIdEntryType
import uz.myid.android.sdk.capture.model.MyIdOrganizationDetails
import uz.myid.android.sdk.capture.takeUserResult
import java.util.Locale

/**
 * Acts as the view model's navigator and as the MyID result listener, so both callback paths end
 * in this class.
 */
class OverdraftMainFragment :
    BaseFragment<FragmentOverdraftMainBinding, OverdraftMainViewModel>(
        FragmentOverdraftMainBinding::inflate,
        OverdraftMainViewModel::class.java
    ),
    OverdraftMainNavigation, MyIdResultListener {

    /**
     * Supplies the credit id and any alternative amount and day, which are pushed into the view
     * model in onCreate.
     */
    private val args: OverdraftMainFragmentArgs by navArgs()

    /**
     * Set from the offer as floats so the term listener can pick a rate without converting.
     */
    private var maxPercent = 0f
    private var minPercent = 0f
    /**
     * The scoring-capped ceiling in whole units; it stays 0 until setScoringResult runs.
     */
    private var maxSum = 0L
    /**
     * -1 means no term chosen yet, so initSeekBars falls back to maxTerm.
     */
    private var tempGrace = -1
    /**
     * Held in hundredths: progress 50 with step 100000 gives 50 * 100000 * 100 = 500000000, and
     * restoring gives (500000000 / 100) / 100000 = 50.
     */
    private var tempAmount = 0L
    /**
     * Rate for the chosen term, passed on to the payment schedule screen.
     */
    private var tempPercent = 0f
    private var bottomScoringDialog: ScoringLoaderDialog? = null

    /**
     * Created as a property so the launcher exists before the fragment starts; results go to
     * onSuccess, onError or onUserExited below.
     */
    private val result: ActivityResultLauncher<Intent> = takeUserResult(
        this, this
    )

    /**
     * Observers use the fragment as lifecycle owner, so they are registered once per fragment, not
     * once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
        // Navigation args go into the view model before onFirstViewAttach, which may use them.
        viewModel.setCreditId(args.creditId)
        viewModel.setAmount(args.alternativeAmount)
        viewModel.setDay(args.alternativeDay)
        viewModel.showDialog.observe(this) { showDialog(it) }
        viewModel.showError.observe(this) { showError(it) }
        viewModel.showIdentificationPopup.observe(this) { showIdentificationPopup() }
        viewModel.showSuccess.observe(this) { showSuccess(it) }
        viewModel.startMyId.observe(this) {
            startMyId(
                clientId = it.clientId,
                appLanguage = it.appLanguage,
                birthday = it.birthday,
                passport = it.passport
            )
        }
        // Called last so that anything it emits reaches the observers registered above.
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root by the status and navigation bar heights so content is not drawn under
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.updatePadding(top = topInset, bottom = bottomInset)
            insets
        }
        initView()
        initObserve()
    }


    private fun initView() = with(binding) {
        btnToolbarBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        imgInfoAmount.setOnClickListener {
            // Assigning isGone from isVisible flips the info block each tap; tvAmountInfo toggles
            // the same way.
            view2.isGone = view2.isVisible
            tvAmountInfo.isGone = tvAmountInfo.isVisible
        }

        imgInfo.setOnClickListener {
            view1.isGone = view1.isVisible
            tvInsuranceInfo.isGone = tvInsuranceInfo.isVisible
        }
        tvPaymentSchedule.setOnClickListener {
            // Sends the stored choice; before the seek bars are set up this is 0 and -1.
            viewModel.onPaymentSchedulerClicked(tempAmount, tempGrace)
        }
        btnNext.setOnClickListener {
            viewModel.onNextButtonClicked(tempAmount, tempGrace)
        }

        tvTitle.setOnClickListener {
            // Tapping the title shows or hides the employee code field.
            layoutEmployeeCode.isGone = layoutEmployeeCode.isVisible
        }

        inputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Forwards the whole current text after each edit.
            override fun afterTextChanged(s: Editable?) = viewModel.onEmployeeCodeChanged(s.toString())
        })
    }

    /**
     * These streams write into binding, so they are bound here, after the view exists.
     */
    private fun initObserve() {
        initLiveData(viewModel.showProgressDialog, ::showProgressDialog)
        initLiveData(viewModel.initOverdraft) { initOverdraft(it.name, it.maxAmount, it.minTerm, it.maxTerm, it.maxOverdraftTerm, it.minPercent_, it.maxPercent_, it.paymentDay, it.isAlternative) }
        initLiveData(viewModel.initSeekBars) { initSeekBars(it.minAmount, it.maxAmount, it.step, it.coefficient, it.minTerm, it.maxTerm, it.term, it.alternativeOfferAmount, it.alternativeOfferMonth, it.isAlternative) }
        initLiveData(viewModel.setCards, ::setCards)
        initLiveData(viewModel.setScoringResult){ setScoringResult(it.maxAmountByScoring,it.maxAmountByOverdraft, it.step, it.isAlternative) }
    }

    /**
     * The callback pops this screen off the back stack.
     */
    private fun showProgressDialog(isActive: Boolean) = showBaseProgress(isActive, needHide = { findNavController().popBackStack() })

    /**
     * Keeps the dialog reference so a later false can dismiss it; the back action both goes back
     * and closes the dialog.
     */
    private fun showDialog(isActive: Boolean) {
        if (isActive) {
            bottomScoringDialog = ScoringLoaderDialog.Builder(requireContext())
                .setBackBtnAction {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    it.dismiss()
                }
                .show()
        } else {
            bottomScoringDialog?.dismiss()
            bottomScoringDialog = null
        }
    }

    private fun showError(show: ShowErrorData) = showBaseError(show.msg, show.msgId, needHide = { findNavController().popBackStack() })

    /**
     * In alternative mode, Agree starts identification directly instead of going through the Next
     * button.
     */
    private fun initOverdraft(name: String, maxAmount: Long, minTerm: Int, maxTerm: Int, maxOverdraftTerm: Int, minPercent: Double, maxPercent: Double, paymentDay: Int, isAlternative: Boolean) = with(binding) {
        Log.i("Hello", "initOverdraft")
        if (isAlternative){
            btnNext.isVisible = false
            layoutAlternative.isVisible = true
            btnCancel.setOnClickListener {
                viewModel.onAlternativeCancel()
            }
            btnAgree.setOnClickListener {
                viewModel.onIdentificationClicked()
            }
        }

        this@OverdraftMainFragment.maxPercent = maxPercent.toFloat()
        this@OverdraftMainFragment.minPercent = minPercent.toFloat()
        // The title shows the maximum rate after the product name.
        tvName.text = name + " \n ${maxPercent}%"
        spinnerPaymentDay.hint = requireContext().getString(R.string.format_every_day_of_month, paymentDay)
        tvTermHeader.text = requireContext().getString(R.string.format_interval_months_, maxOverdraftTerm)
    }


    /**
     * The amount bar counts in steps of step units: with maxAmount 10000000, maxSum 5000000 and
     * step 100000, max is 50. The term bar counts raw months.
     */
    private fun initSeekBars(minAmount: Long, maxAmount: Long, step: Int, coefficient: Int, minTerm: Int, maxTerm: Int, maxOverdraftTerm: Int, alternativeOfferAmount: Long, alternativeOfferMonth: Long, isAlternative:Boolean) = with(binding) {

        // Uses the smaller of maxSum and maxAmount, so the scoring limit caps the bar once
        // setScoringResult has run.
        seekBarAmount.max = (if (maxSum > maxAmount) (maxAmount / step).toInt() else (maxSum / step).toInt())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) seekBarAmount.min = (minAmount / step).toInt()
        seekBarAmount.setOnSeekBarChangeListener(null)
        seekBarAmount.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                tempAmount = progress.toLong() * step * 100
                binding.tvAmount.text = AppUtils.getFormattedBalance(tempAmount, false)
                // Insurance = amount * term / coefficient with integer division, e.g. 500000000 *
                // 12 / 1200 = 5000000; a coefficient of 0 would throw ArithmeticException.
                binding.tvInsuranceAmount.text = AppUtils.getFormattedBalance(tempAmount * maxOverdraftTerm / coefficient, true)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // Setting progress here fires onProgressChanged, so tempAmount follows the snapped
            // value.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // SeekBar.min only exists from API 26, so the lower bound is also enforced here
                if (seekBar != null) {
                    if (seekBar.progress < minAmount / step) {
                        seekBar.progress = (minAmount / step).toInt()
                    }
                }
            }

        })
        // Restores an earlier choice if there is one, otherwise starts at maxAmount / step;
        // SeekBar clamps this to its max, which may be lower because of maxSum.
        seekBarAmount.progress = if (tempAmount > 0) {
            (tempAmount / 100).toInt() / step
        } else {
            (maxAmount / step).toInt()
        }

        // Written directly as well, because onProgressChanged does not fire when the progress is
        // unchanged.
        tvAmount.text = AppUtils.getFormattedBalance(tempAmount, false)
        tvInsuranceAmount.text = AppUtils.getFormattedBalance(tempAmount * maxOverdraftTerm / coefficient, true)

        seekBarTerm.max = maxTerm
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) seekBarTerm.min = minTerm
        seekBarTerm.setOnSeekBarChangeListener(null)
        seekBarTerm.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                tempGrace = progress
                binding.tvTerm.text = with(AppUtils) { progress.addMonthByNumber(requireContext()) }
                // Terms over 12 months use maxPercent: 12 gives minPercent, 13 gives maxPercent.
                tempPercent = if (progress > 12) maxPercent else minPercent
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null) {
                    if (seekBar.progress < minTerm) {
                        seekBar.progress = minTerm
                    }
                }

            }

        })

        // With only one allowed term, the bar is fixed to it.
        if (maxTerm == minTerm) {
            seekBarTerm.progress = maxTerm
            binding.tvTerm.text = with(AppUtils) { maxTerm.addMonthByNumber(requireContext()) }
        } else {
            // A restored term wins over the default maxTerm.
            val term = if (tempGrace < 0) maxTerm else tempGrace
            seekBarTerm.progress = term
            binding.tvTerm.text = with(AppUtils) { term.addMonthByNumber(requireContext()) }
        }

        // An alternative offer fixes the amount to the offered sum and the term to maxTerm, and
        // locks both bars; receiving cards are hidden.
        if (isAlternative){
            seekBarAmount.progress = (alternativeOfferAmount/step).toInt()
            seekBarAmount.isEnabled = false
            seekBarTerm.progress = maxTerm
            seekBarTerm.isEnabled = false
            customCardSelection.isVisible = false
        }
    }

    /**
     * Dismisses before calling the view model, so the popup does not stay over the identification
     * flow.
     */
    private fun showIdentificationPopup() = AlertDialogNew.Builder(requireContext())
        .setIcon(R.drawable.ic_user)
        .setDialogTitle(R.string.identification_for_credit)
        .setPositiveButton(R.string.action_pass_identification) {
            it.dismiss()
            viewModel.onIdentificationClicked()
        }
        .show()


    /**
     * Not cancelable, so the user leaves only through the button, which returns to creditMain and
     * keeps it on the stack.
     */
    private fun showSuccess(acceptOffer: Boolean) = AlertDialogNew.Builder(requireContext())
        .setIcon(R.drawable.ic_success_for_popup)
        .setDialogTitle(if (acceptOffer) R.string.title_credit_application_successfully_sent else R.string.title_credit_application_successfully_canceled)
        .setCancelable(false)
        .setPositiveButton(R.string.action_return_to_credits_list) {
            it.dismiss()
            findNavController().popBackStack(R.id.creditMain, false)
        }.also {
            // An extra message is shown only when the offer was accepted.
            if (acceptOffer){
                it.setMessage(R.string.msg_overdraft_application_sent)
            }
        }
        .show()

    /**
     * Missing birthday or passport is passed as an empty string; the result comes back through the
     * listener methods below.
     */
    private fun startMyId(clientId: String, appLanguage: String, birthday: String?, passport: String?) {
        val details = MyIdOrganizationDetails("1152", R.drawable.asaka_logo_for_myid)
        val myIdConfig = MyIdConfig.builder(clientId)
            .withClientHash(IdentificationActivity.clientHash, IdentificationActivity.clientHashId)
            .withEntryType(MyIdEntryType.AUTH)
            .withOrganizationDetails(details)
            .withBuildMode(MyIdBuildMode.PRODUCTION)
            .withLocale(Locale(appLanguage))
            .withPhoto(false)
            .withPassportData(passport ?: "")
            .withBirthDate(birthday ?: "")
        val intent = MyIdClient().createIntent(requireActivity(), myIdConfig.build())
        result.launch(intent)
    }

    /**
     * The chosen card's id is passed to the view model as the receiving card.
     */
    private fun setCards(cardList: List<UserCard>) {
        binding.customCardSelection.setTitle(R.string.cards_to_get_overdraft)
        binding.customCardSelection.setCardList(cardList) {
            viewModel.setReceiverCardId(it)
        }
    }

    private fun setScoringResult(maxAmountByScoring: Long, maxAmountByOverdraft: Long, step:Int, isAlternative:Boolean) {
        // Takes the lower of the two limits, except in alternative mode, which always uses the
        // overdraft limit: scoring 3000000 and overdraft 5000000 give 3000000.
        maxSum = if (isAlternative || maxAmountByScoring >= maxAmountByOverdraft) maxAmountByOverdraft else maxAmountByScoring
        binding.tvMaxAmount.text = getString(R.string.average_monthly_po)
    }

    /**
     * The directions take paymentType before term, unlike this method's parameters. The rate comes
     * from tempPercent, not from a parameter.
     */
    override fun navigateToPaymentScheduler(dayOfMonth: Int, amount: Long, term: Int, paymentType: Int, gracePeriod: Int) =
        navigateSafe(
            findNavController(),
           OverdraftMainFragmentDirections.actionOverdraftMainFragmentToMicroloanRepaymentSchedule(
                dayOfMonth, amount, paymentType, term, tempPercent, "Overdraft", gracePeriod
            )
        )

    override fun navigateToPublicOffer(request: MicroloanRequest) = navigateSafe(
        findNavController(),
        OverdraftMainFragmentDirections.actionOverdraftMainFragmentToMicroloanPublicOffer(request, "Overdraft")
    )


    /**
     * Falls back to a stored message when MyID gives none, and always appends the error code in
     * parentheses.
     */
    override fun onError(e: MyIdException) = showError(ShowErrorData((e.message ?: getString(R.string.error_fetch_data_myid)) + " (${e.code})"))

    /**
     * A missing code is replaced by a fixed marker string, so the view model always gets a
     * non-null value.
     */
    override fun onSuccess(result: MyIdResult) = viewModel.onMyIdSuccess(result.code ?: "myid_not_sent_the_code_AndroidMicroloanPublicOfferFragment")

    /**
     * Leaving MyID without a result changes nothing on this screen.
     */
    override fun onUserExited() {}
}
