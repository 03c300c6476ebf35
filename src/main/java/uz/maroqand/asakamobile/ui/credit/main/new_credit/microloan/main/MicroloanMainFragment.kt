/*
 * Drives the microloan setup screen: the user picks an amount and a term on two seek bars, plus a
 * payment type and day, and the fragment forwards these to MicroloanMainViewModel, which answers
 * through LiveData events. Navigation arguments are copied into the view model in onCreate before
 * onFirstViewAttach is called. One-shot events such as errors, success and navigation are observed
 * with the fragment as owner, while view-bound data is observed in initObserve with the view
 * lifecycle. The chosen amount, term and rate live in fragment fields, not in the view model, and
 * are passed along by the schedule and next buttons. Identification runs through the MyID SDK,
 * whose outcome comes back through the MyIdResultListener callbacks.
 */
package uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.main

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.DecimalFormat
import java.util.Locale
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.credit.MicroloanRequest
import uz.maroqand.asakamobile.databinding.FragmentMicroloanMainBinding
import uz.maroqand.asakamobile.dialog.action_buttons.AlertDialogNew
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.identification.IdentificationActivity
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.InsetsUtils
import uz.maroqand.asakamobile.util.navigateSafe
import uz.maroqand.asakamobile.widget.spinner.MaterialSpinnerView
import uz.myid.android.sdk.capture.MyIdClient
import uz.myid.android.sdk.capture.MyIdConfig
import uz.myid.android.sdk.capture.MyIdException
import uz.myid.android.sdk.capture.MyIdResult
import uz.myid.android.sdk.capture.MyIdResultListener
import uz.myid.android.sdk.capture.model.MyIdBuildMode
import uz.myid.android.sdk.capture.model.MyIdEntryType
import uz.myid.android.sdk.capture.model.MyIdOrganizationDetails
import uz.myid.android.sdk.capture.takeUserResult

class MicroloanMainFragment :
    BaseFragment<FragmentMicroloanMainBinding, MicroloanMainViewModel>(
        FragmentMicroloanMainBinding::inflate,
        MicroloanMainViewModel::class.java
    ), MyIdResultListener {

    private val args: MicroloanMainFragmentArgs by navArgs()

    /**
     * Created while the fragment is constructed, with the fragment as listener, so the MyID
     * outcome arrives at onError, onSuccess or onUserExited; startMyId launches through it.
     */
    private val result = takeUserResult(this)

    /**
     * Set by initMicroloan and read by initSeekBars for the first rate label; they stay 0f until
     * initMicroloan has run.
     */
    private var minPercent = 0f
    private var maxPercent = 0f

    // Temp data
    private var tempAmount: Long = 0
    /**
     * Months chosen on the term bar, where 0 means not yet set and initSeekBars then starts at
     * minTerm. tempAmount holds the bar value times step times 100. Both fields outlive the view,
     * so a rebuilt view restores the earlier choice.
     */
    private var tempTerm = 0
    /**
     * Annual rate per term in months, filled from initMicroloanLiveData; the term listener looks
     * its progress up here and shows 0 for a term with no entry.
     */
    private var termMap = mapOf<Int, Float>()
    /**
     * Rate shown in the percent label and passed as percent to the repayment schedule screen.
     */
    private var tempPercent = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel().apply {
            userCreditId = args.userCreditId
            alternativeOfferAmount = args.alternativeOfferAmount
            alternativeOfferMonth = args.alternativeOfferMonth
            pmtMethod = args.pmtMethod
            pmtDay = args.pmtDay
            onFirstViewAttach()
            // These observers use the fragment as owner, not the view, so they are registered once
            // per fragment instance and keep receiving while the view is torn down and rebuilt.
            showErrorLiveData.observe(this@MicroloanMainFragment) {
                // The callback passed to showBaseError pops this screen off the back stack.
                showBaseError(error = it.msg, msgResId = it.msgId) {
                    findNavController().popBackStack()
                }
            }
            navigateToCardSelectionLiveData.observe(this@MicroloanMainFragment) {
                navigateToCardSelection(
                    cardTypeForCardFilter = it.first,
                    insuranceAmount = it.second,
                    request = it.third
                )
            }
            showSuccessLiveData.observe(this@MicroloanMainFragment) { acceptOffer ->
                showSuccess(acceptOffer)
            }
            navigateToPaymentSchedulerLiveData.observe(this@MicroloanMainFragment) {
                navigateToPaymentScheduler(
                    dayOfMonth = it.dayOfMonth, amount = it.amount, term = it.term, paymentType = it.paymentType
                )
            }
            showIdentificationPopupLiveData.observe(this@MicroloanMainFragment) {
                showIdentificationPopup()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The root takes the status bar height as top padding and the navigation bar height as
        // bottom padding; the listener returns the insets unchanged, so they still reach child
        // views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            binding.root.setPadding(
                binding.root.paddingLeft,
                statusBarHeight,
                binding.root.paddingRight,
                navBarHeight
            )

            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // The root already pads for the navigation bar, so only the part of the keyboard above
            // it is added: a 900 px keyboard over a 120 px navigation bar gives 780 px of padding
            // on the rounded container, and 0 when the keyboard is hidden.
            val imeHeightContent = if (imeVisible) imeHeight - navBarHeight else 0

            binding.viewRoundedContainer.setPadding(0, 0, 0, imeHeightContent)

            insets
        }

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.imgFixed.setOnClickListener {
            // onPaymentTypeSelected treats 0 as the fixed type and any other value as the second
            // type.
            getViewModel().onPaymentTypeClicked(0)
        }
        binding.imgDifference.setOnClickListener {
            getViewModel().onPaymentTypeClicked(1)
        }
        binding.tvTitle.setOnClickListener {
            binding.layoutEmployeeCode.isVisible = !binding.layoutEmployeeCode.isVisible
        }
        binding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit is forwarded, including each intermediate character.
                getViewModel().onEmployeeCodeChanged(s.toString())
            }
        })
        binding.imgInfo.setOnClickListener {
            // Both views are flipped together, so they stay in step only as long as they start
            // with the same visibility.
            binding.view1.isVisible = !binding.view1.isVisible
            binding.tvInsuranceInfo.isVisible = !binding.tvInsuranceInfo.isVisible
        }
        binding.tvPaymentSchedule.setOnClickListener {
            // Amount and term come from the fragment's fields, which the seek bar listeners keep
            // current.
            getViewModel().onPaymentSchedulerClicked(amount = tempAmount, term = tempTerm)
        }
        binding.btnNext.setOnClickListener {
            getViewModel().onNextButtonClicked(amount = tempAmount, term = tempTerm)
        }

        initObserve()
    }

    /**
     * Observed with viewLifecycleOwner, so these are bound again for each new view and stop with
     * the old one; they fill the spinner, seek bars, header and payment controls.
     */
    private fun initObserve() {
        getViewModel().apply {
            initLiveData(initSpinner) {
                initSpinner(it)
            }
            initSeekBarsLiveData.observe(viewLifecycleOwner) {
                initSeekBars(
                    minAmount = it.minAmount,
                    maxAmount = it.maxAmount,
                    step = it.step,
                    coefficient = it.coefficient,
                    minTerm = it.minTerm,
                    maxTerm = it.maxTerm,
                    alternativeOfferAmount = it.alternativeOfferAmount,
                    alternativeOfferMonth = it.alternativeOfferMonth
                )
            }
            showProgressDialogLiveData.observe(viewLifecycleOwner) {
                showBaseProgress(it) {
                    findNavController().popBackStack()
                }
            }
            onPaymentTypeSelectedLiveData.observe(viewLifecycleOwner) {
                onPaymentTypeSelected(type = it.first, isAlternative = it.second)
            }
            onPaymentDaySelectedLiveData.observe(viewLifecycleOwner) {
                onPaymentDaySelected(dayOfMonth = it.first, isAlternative = it.second)
            }
            initMicroloanLiveData.observe(viewLifecycleOwner) {
                // termMap is replaced before the header is drawn; the term listener reads it on
                // every change.
                termMap = it.termMap
                initMicroloan(
                    name = it.name,
                    maxAmount = it.maxAmount,
                    minTerm = it.minTerm,
                    maxTerm = it.maxTerm,
                    minPercent = it.minPercent_,
                    maxPercent = it.maxPercent_,
                    isAlternative = it.isAlternative
                )
            }
            startMyIdLiveData.observe(viewLifecycleOwner) {
                startMyId(
                    clientId = it.clientId, appLanguage = it.appLanguage, birthday = it.birthday, passport = it.passport
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Bar styling is applied on each resume, not once, so it is set again whenever the
        // fragment comes back to the foreground.
        InsetsUtils.setLightStatusBar(requireActivity(), false)
        InsetsUtils.setNavigationBarColor(requireActivity(), R.color.colorBgSecondary, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
    }

    /**
     * Sets up both bars in bar units: the amount bar counts in steps and the term bar in months.
     * New listeners are installed first. Each bar is then placed at the previous choice or at its
     * minimum, and its field and label are written directly. An alternative offer finally
     * overrides both positions and locks the bars.
     */
    private fun initSeekBars(
        minAmount: Int,
        maxAmount: Int,
        step: Int,
        coefficient: Int,
        minTerm: Int,
        maxTerm: Int,
        alternativeOfferAmount: Int,
        alternativeOfferMonth: Int
    ) {
        // Init amount seekBar
        binding.seekBarAmount.max = maxAmount / step
        // SeekBar.min exists from API 26 only; older devices keep a minimum of 0, and
        // onStopTrackingTouch pulls the bar back to the minimum when it is released below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.seekBarAmount.min = minAmount / step
        }
        binding.seekBarAmount.setOnSeekBarChangeListener(null)
        binding.seekBarAmount.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is widened to Long before multiplying, so large steps can't overflow
                // Int: with step 100000, progress 12 gives 12 × 100000 × 100 = 120000000.
                tempAmount = progress.toLong() * step * 100
                binding.tvAmount.text = AppUtils.getFormattedBalance(tempAmount, false)
                // Insurance is amount × term / coefficient in integer arithmetic: 120000000 × 12 /
                // 1200 = 1200000, with any remainder dropped.
                binding.tvInsuranceAmount.text = AppUtils.getFormattedBalance(tempAmount * tempTerm / coefficient, true)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null && seekBar.progress < minAmount / step) {
                    seekBar.progress = (minAmount / step)
                }
            }
        })
        // A later call keeps the previous choice by undoing the factor of 100: tempAmount
        // 120000000 with step 100000 goes back to progress 12. The first call starts at minAmount
        // / step, e.g. 500000 / 100000 = 5.
        binding.seekBarAmount.progress =
            ((if (tempAmount > 0) (tempAmount / 100).toInt() else minAmount) /
                    step)
        // The bar may already stand there, so no listener runs: the amount shown is the amount sent.
        tempAmount = binding.seekBarAmount.progress.toLong() * step * 100
        binding.tvAmount.text = AppUtils.getFormattedBalance(tempAmount, false)
        // This uses whatever tempTerm holds at this point; the term listener recomputes the
        // insurance when the term bar moves.
        binding.tvInsuranceAmount.text = AppUtils.getFormattedBalance(tempAmount * tempTerm / coefficient, true)

        // Init term seekBar
        binding.seekBarTerm.max = maxTerm
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.seekBarTerm.min = minTerm
        }
        binding.seekBarTerm.setOnSeekBarChangeListener(null)
        binding.seekBarTerm.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                tempTerm = progress
                binding.tvTerm.text = with(AppUtils) { progress.addMonthByNumber(requireContext()) }
                binding.tvInsuranceAmount.text = AppUtils.getFormattedBalance(tempAmount * tempTerm / coefficient, true)

                tempPercent = termMap[progress] ?: 0f
                binding.tvPercent.text = requireContext().getString(R.string.yearly, "$tempPercent")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // As on the amount bar, this only corrects positions below minTerm, which older
                // API levels allow.
                if (seekBar != null && seekBar.progress < minTerm)
                    seekBar.progress = minTerm
            }
        })
        var temp = tempTerm
        if (temp <= 0)
            temp = minTerm
        // The bar may already stand at temp, so no listener runs: the term shown is the term sent.
        tempTerm = temp
        binding.seekBarTerm.progress = temp
        binding.tvTerm.text = with(AppUtils) { temp.addMonthByNumber(requireContext()) }
        // This first rate is two-tier, the max percent above 12 months and the min percent
        // otherwise; the label shows the rate sent. The listener later overwrites both with the
        // termMap rate whenever progress changes.
        tempPercent = if (temp > 12) maxPercent else minPercent
        binding.tvPercent.text = requireContext().getString(R.string.yearly, "$tempPercent")

        // Setting progress here runs the listeners when the position changes, which updates
        // tempAmount, tempTerm, the rate and the labels before the bars are disabled; e.g. an
        // offer of 3000000 with step 100000 sets progress 30.
        if (alternativeOfferAmount > 0) {
            binding.seekBarAmount.progress = alternativeOfferAmount / step
            binding.seekBarAmount.isEnabled = false
        }
        if (alternativeOfferMonth > 0) {
            binding.seekBarTerm.progress = alternativeOfferMonth
            binding.seekBarTerm.isEnabled = false
        }
    }

    /**
     * Spinner position i stands for days[i], so a selection sends the day itself, not its index.
     */
    private fun initSpinner(days: List<Int>) {
        val spinnerItems = mutableListOf<String>()
        days.forEach {
            val everyMonth = requireContext().getString(R.string.format_every_day_of_month, "$it")
            spinnerItems.add(everyMonth)
        }
        binding.spinnerPaymentDay.setItems(spinnerItems)

        binding.spinnerPaymentDay.setOnItemSelectedListener(object : MaterialSpinnerView.OnItemSelectedListener {
            override fun onItemSelected(position: Int, item: Any) {
                getViewModel().onPaymentDaySelected(days[position])
            }
        })
    }

    /**
     * Type 0 highlights the fixed button and every other value highlights the second one;
     * setBackgroundResource(0) removes the highlight. In an alternative offer only the chosen type
     * stays visible, so it can't be switched.
     */
    private fun onPaymentTypeSelected(type: Int, isAlternative: Boolean) {
        if (type == 0) {
            binding.imgFixed.setBackgroundResource(R.drawable.bg_rounded_gray_6_alt)
            binding.imgFixed.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            binding.imgDifference.setBackgroundResource(0)
            binding.imgDifference.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorContentPrimary))
        } else {
            binding.imgFixed.setBackgroundResource(0)
            binding.imgFixed.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorContentPrimary))
            binding.imgDifference.setBackgroundResource(R.drawable.bg_rounded_gray_6_alt)
            binding.imgDifference.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        }
        if (isAlternative) {
            binding.imgFixed.isVisible = type == 0
            binding.imgDifference.isVisible = type == 1
        }
    }

    private fun onPaymentDaySelected(dayOfMonth: Int, isAlternative: Boolean) {
        // Maps a day to a spinner index as day minus 1, e.g. day 15 to index 14, which matches
        // initSpinner's list only when it holds consecutive days from 1; day 0 selects index 0.
        binding.spinnerPaymentDay.selectedIndex = if (dayOfMonth > 0) (dayOfMonth - 1) else (dayOfMonth)
        if (isAlternative)
            binding.spinnerPaymentDay.isEnabled = false
    }

    /**
     * Fills the header and stores the percent bounds for initSeekBars. The "0.#" pattern prints at
     * most one decimal, so 22.0 shows as 22 and 22.5 as 22.5. The max amount is multiplied by 100
     * before formatting, like the seek bar amount. In an alternative offer, the next button gives
     * way to cancel and agree buttons.
     */
    private fun initMicroloan(
        name: String, maxAmount: Int, minTerm: Int, maxTerm: Int, minPercent: Double, maxPercent: Double,
        isAlternative: Boolean
    ) {
        val decimalFormat = DecimalFormat("0.#")
        this.minPercent = minPercent.toFloat()
        this.maxPercent = maxPercent.toFloat()
        binding.tvName.text = name
        binding.tvMaxAmount.text = AppUtils.getFormattedBalance(maxAmount * 100L, false)
        binding.tvTermHeader.text =
            requireContext().getString(R.string.format_interval_months, maxTerm.toString())
        binding.tvPercentHeader.text = "${decimalFormat.format(minPercent)}-${decimalFormat.format(maxPercent)}%"

        if (isAlternative) {
            binding.btnNext.visibility = View.GONE
            binding.layoutAlternative.visibility = View.VISIBLE
            binding.btnCancel.setOnClickListener {
                getViewModel().onAlternativeCancel()
            }
            binding.btnAgree.setOnClickListener {
                // Agreeing starts identification through the view model, the same call the
                // identification popup's button makes.
                getViewModel().onIdentificationClicked()
            }
        }
    }

    /**
     * The arguments come in order from the Triple in navigateToCardSelectionLiveData: card filter,
     * insurance amount, then the request.
     */
    private fun navigateToCardSelection(cardTypeForCardFilter: String, insuranceAmount: Long, request: MicroloanRequest) {
        navigateSafe(
            findNavController(),
            MicroloanMainFragmentDirections.actionMicroloanMainToMicroloanCardSelection(
                cardTypeForCardFilter, insuranceAmount, request
            )
        )
    }

    /**
     * Builds a MyID configuration for an AUTH entry in production mode, in the app's language and
     * without a photo, then launches it through result; a null passport or birthday is passed as
     * an empty string.
     */
    private fun startMyId(clientId: String, appLanguage: String, birthday: String?, passport: String?) {
        val organizationDetails = MyIdOrganizationDetails(
            "0000",
            R.drawable.asaka_logo_for_myid
        )
        val config = MyIdConfig.builder(clientId)
            .withClientHash(IdentificationActivity.clientHash, IdentificationActivity.clientHashId)
            .withEntryType(MyIdEntryType.AUTH)
            .withOrganizationDetails(organizationDetails)
            .withBuildMode(MyIdBuildMode.PRODUCTION)
            .withLocale(Locale(appLanguage))
            .withPhoto(false)
            .withPassportData(passport ?: "")
            .withBirthDate(birthday ?: "")
            .build()

        val myIdIntent = MyIdClient().createIntent(requireActivity(), config)
        result.launch(myIdIntent)
    }

    override fun onError(e: MyIdException) {
        // The SDK's message, or a fallback string, is shown with the error code in parentheses;
        // the dismiss callback does nothing, so the user stays on this screen.
        val msg = e.message ?: getString(R.string.error_fetch_data_myid)
        showBaseError("$msg (${e.code})") {}
    }

    override fun onSuccess(result: MyIdResult) {
        // A null code is replaced by a fixed marker string, so the view model always receives a
        // value.
        getViewModel().onMyIdSuccess(code = result.code
            ?: "myid_not_sent_the_code_AndroidMicroloanPublicOfferFragment")
    }

    /**
     * Leaving MyID without finishing changes nothing on this screen.
     */
    override fun onUserExited() {}

    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Not cancelable, so the only way out is the button, which pops back to creditMain and keeps
     * it on the stack because inclusive is false. The message appears only for an accepted offer.
     */
    private fun showSuccess(acceptOffer: Boolean) {
        AlertDialogNew.Builder(requireContext())
            .setIcon(R.drawable.ic_success_for_popup)
            .setDialogTitle(
                if (acceptOffer)
                    R.string.title_credit_application_successfully_sent
                else
                    R.string.title_credit_application_successfully_canceled
            )
            .setCancelable(false)
            .apply {
                if (acceptOffer)
                    setMessage(R.string.msg_overdraft_application_sent)
            }
            .setPositiveButton(R.string.action_return_to_credits_list) {
                it.dismiss()
                findNavController().popBackStack(R.id.creditMain, false)
            }
            .show()
    }

    /**
     * Day, amount, term and type come from the view model event, but the rate is the fragment's
     * tempPercent, as last set by the term bar or initSeekBars; the grace period is always 0 here.
     */
    private fun navigateToPaymentScheduler(dayOfMonth: Int, amount: Long, term: Int, paymentType: Int) {
        navigateSafe(
            findNavController(),
            MicroloanMainFragmentDirections.actionMicroloanMainToMicroloanRepaymentSchedule(
                dayOfMonth = dayOfMonth,
                amount = amount,
                paymentType = paymentType,
                term = term,
                percent = tempPercent,
                creditType = "Microloan",
                gracePeriod = 0
            )
        )
    }

    private fun showIdentificationPopup() {
        AlertDialogNew.Builder(requireContext())
            .setIcon(R.drawable.ic_user)
            .setDialogTitle(R.string.identification_for_credit)
            .setPositiveButton(R.string.action_pass_identification) {
                // The dialog is dismissed before identification starts through the view model.
                it.dismiss()
                getViewModel().onIdentificationClicked()
            }
            .show()
    }
}
