/*
 * Builds the home screen: cards, total balance, services, saved payments, recent P2P receivers,
 * credits, deposits, exchange rates, news and hint videos. Observers registered in onCreate react
 * to one-off view model events such as navigation, dialogs and toasts. Observers registered in
 * initObserve push content into the views, and each setter rebinds or updates a RecyclerView. A
 * MotionLayout header and a SwipeRefreshLayout share state: pull-to-refresh is enabled only while
 * the motion layout rests at its start state, and the last completed state is restored when the
 * view is recreated. initView must run before initObserve, because the card, exchange-rate and
 * news setters reuse adapters that initView creates.
 */
package uz.maroqand.asakamobile.ui.main.home

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.component.SimpleTextWatcher
import uz.maroqand.asakamobile.data.api.model.ExchangeRate
import uz.maroqand.asakamobile.data.api.model.core_json.hints.Hint
import uz.maroqand.asakamobile.data.api.model.core_json.last_p2p.GetTopReceiversResponse
import uz.maroqand.asakamobile.data.api.model.core_json.last_p2p.P2PContactReceiver
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.db.entity.UserDepositEntity
import uz.maroqand.asakamobile.data.model.Credit
import uz.maroqand.asakamobile.data.model.DepositGroup
import uz.maroqand.asakamobile.data.model.News
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.Service
import uz.maroqand.asakamobile.data.model.UserCredit
import uz.maroqand.asakamobile.data.model.UserFavorite
import uz.maroqand.asakamobile.databinding.FragmentHomeBinding
import uz.maroqand.asakamobile.dialog.IdentificationWarningDialog
import uz.maroqand.asakamobile.toast.ErrorToast
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.card.info.card_info_page.CardInfoActivity
import uz.maroqand.asakamobile.ui.card.list.CardListActivity
import uz.maroqand.asakamobile.ui.favorite.favorite_payment_activity.FavoritePaymentActivity
import uz.maroqand.asakamobile.ui.main.MainActivity
import uz.maroqand.asakamobile.ui.main.home.adapter.BankCreditsAdapter
import uz.maroqand.asakamobile.ui.main.home.adapter.BankDepositGroupsAdapter
import uz.maroqand.asakamobile.ui.main.home.adapter.CardAdapter
import uz.maroqand.asakamobile.ui.main.home.adapter.HintsAdapter
import uz.maroqand.asakamobile.ui.main.home.adapter.HomeMyCreditsAdapter
import uz.maroqand.asakamobile.ui.main.home.adapter.HomeMyDepositsAdapter
import uz.maroqand.asakamobile.ui.main.home.adapter.HomeSavedPaymentsAdapter
import uz.maroqand.asakamobile.ui.main.home.adapter.LastP2PReceiversAdapter
import uz.maroqand.asakamobile.ui.main.home.adapter.MoneyTransferMainAdapter
import uz.maroqand.asakamobile.ui.main.home.adapter.ServiceAdapter
import uz.maroqand.asakamobile.ui.main.home.balance.BalanceSettingsDialogFragment
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.util.config.AppConfigUtils
import uz.maroqand.asakamobile.util.contact_picker.ContactPicker
import uz.maroqand.asakamobile.widget.SpaceItemDecoration
import uz.maroqand.asakamobile.widget.adapter.ExchangeRateAdapter
import uz.maroqand.asakamobile.widget.adapter.NewsAdapter
import kotlin.math.abs
import kotlin.math.sign

class HomeFragment :
    BaseFragment<FragmentHomeBinding, HomeViewModel>(
        FragmentHomeBinding::inflate,
        HomeViewModel::class.java
    ) {

    /**
     * Created in initCards for each new view; setCards only swaps its list, so a card update
     * arriving while this is null is dropped by the safe call.
     */
    private var mCardsAdapter: CardAdapter? = null
    /**
     * Index of the last fully visible card, used by calculateCardPositionAndVibrate to detect when
     * a new card settles into view; starts at 0 and is not reset when the view is recreated.
     */
    private var lastVisibleItem = 0
    private var mExchangeRateAdapter: ExchangeRateAdapter? = null
    private var mNewsAdapter: NewsAdapter? = null
    /**
     * Built in onAttach from the host activity and also receives the permission result forwarded
     * from onRequestPermissionsResult.
     */
    private var mContactPicker: ContactPicker? = null

    /**
     * Id of the constraint set reached by the last completed MotionLayout transition; it is null
     * until one completes. It lives on the fragment, not the view, so onViewCreated can restore
     * the header position after the view is rebuilt, but it is not saved in the Bundle.
     */
    private var motionLayoutConstraintSetId: Int? = null
    private var mMyDepositsAdapter: HomeMyDepositsAdapter? = null
    /**
     * Guards against stacking balance settings dialogs; set true right after showing and reset
     * only inside the dialog's dismiss action.
     */
    private var totalBalanceSettingIsShowed = false
    /**
     * Currency of the total balance label, reloaded from AppConfigUtils in every onViewCreated and
     * replaced when the balance settings dialog is dismissed.
     */
    private var totalBalanceCurrency = Constants.UZS

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the host to be a BaseAppCompatActivity. The first callback handles a
        // single picked number, formatting it and opening P2P; the second receives several numbers
        // for one contact and lets the user choose via showUserContactList.
        mContactPicker = ContactPicker(
            context as BaseAppCompatActivity,
            this,
            { number -> startP2pExecuteActivityWithPhone(AppUtils.getFormattedPhoneNumber(number)) },
            { numbers -> showUserContactList(numbers) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers use the fragment itself as lifecycle owner, not the view's, so they are
        // registered once per fragment instance and keep working across view recreation.
        viewModel.navigateToCreditPayoff.observe(this) { it?.let(::navigateToCreditPayoff) }
        viewModel.startToZKWebView.observe(this) { startToZKWebView() }
        viewModel.startToMoneySend.observe(this) { startToMoneySend() }
        viewModel.startRIA.observe(this) { startRIA() }
        viewModel.startPaymentActivity.observe(this) {
            // Only a non-null event starts the payment screen, passing along whether the payment
            // must be repeated.
            if (it != null) startPaymentActivity(
                it.payment,
                it.requireRepeatPayment
            )
        }
        viewModel.showIdentificationDialog.observe(this) { showIdentificationDialog() }
        viewModel.showErrorToast.observe(this) { it?.let(::showErrorToast) }
        viewModel.showErrorToastInt.observe(this) { it?.let(::showErrorToast) }
        viewModel.showSuccessToast.observe(this) { showSuccessToast() }
        // The pair carries the identified flag first and the can-recover-by-MyID flag second.
        viewModel.showRecoverTextInfo.observe(this) { showRecoverTextInfo(it.first, it.second) }

        // Called after every event observer above is registered, once per fragment instance rather
        // than once per view.
        viewModel.onFirstViewAttach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity is MainActivity) {
            // Only when hosted by MainActivity, the root is padded by the status bar's top inset
            // and the navigation bar's bottom inset; the insets are returned so children still
            // receive them.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
                val topPadding = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                val bottomPadding =
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                binding.root.setPadding(0, topPadding, 0, bottomPadding)
                insets
            }
        }

        totalBalanceCurrency = AppConfigUtils.getTotalBalanceCurrency(requireContext())
        // Restores the header position: a saved home_start id maps to progress 0 and any other
        // saved id maps to 1, so the header snaps to one end; null on first creation leaves the
        // layout default.
        if (motionLayoutConstraintSetId != null) {
            if (motionLayoutConstraintSetId == R.id.home_start) {
                binding.motionLayout.progress = 0f
            } else {
                binding.motionLayout.progress = 1f
            }
        }
        // initView creates the card, exchange-rate and news adapters that the LiveData setters
        // rely on, so it must precede initObserve.
        initView()
        initObserve()
        // 16 dp of spacing (converted to pixels) between credit items, shared by the adapters that
        // setCredits and setUserCredits install.
        binding.rvCredits.addItemDecoration(SpaceItemDecoration(ViewUtils.getPx(16)))
    }

    override fun onResume() {
        super.onResume()
        // Pull-to-refresh is allowed only when the motion layout is at its start state; cards and
        // hint videos are reloaded on every resume.
        binding.swipeRefreshLayout.isEnabled =
            binding.motionLayout.currentState == binding.motionLayout.startState
        viewModel.startSyncCards()
        viewModel.getHintVideos()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwards the result to the contact picker, which receives the request code and grant
        // results.
        mContactPicker?.handlePermission(requestCode, grantResults)
    }

    private fun initObserve() {
        viewModel.apply {
            // Each emission carries the saved favorites first and the base URL for their images
            // second.
            initLiveData(setSavedPayments) { setSavedPayments(it.first, it.second) }
            initLiveData(setCredits) { setCredits(it.orEmpty()) }
            initLiveData(setUserCredits) { setUserCredits(it.orEmpty()) }
            initLiveData(setBankDepositGroups) { setBankDepositGroups(it.orEmpty()) }
            initLiveData(setMyDeposits) { setMyDeposits(it.orEmpty()) }
            initLiveData(setNotificationCounterText) { setNotificationCounterText(it) }
            initLiveData(setTotalBalance) { setTotalBalance(it.first, it.second) }
            initLiveData(setCards) { setCards(it) }
            initLiveData(setServices) { setServices(it.orEmpty()) }
            initLiveData(setLastP2PReceivers) { setLastP2PReceivers(it) }
            initLiveData(setProgressBarInputPhoneVisible) { setProgressBarInputPhoneVisible(it) }
            initLiveData(setHints) { setHints(it) }
            initLiveData(setExchangeRates) { setExchangeRates(it.orEmpty()) }
            initLiveData(setNews) { setNews(it.orEmpty()) }
            // Every emission rebuilds the layout manager and adapter; item clicks go back to
            // viewModel.onMoneyTransferItemClick.
            initLiveData(moneyTransferAgentList) {
                binding.rvTransferService.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.rvTransferService.adapter = MoneyTransferMainAdapter(it.orEmpty()) {
                    viewModel.onMoneyTransferItemClick(it)
                }
            }
            // A null loader state is ignored, leaving the loader views unchanged.
            initLiveData(showLoaderBalance) { it?.let { showLoaderBalance(it.showLoader, it.showError) } }
        }
    }

    private fun setNotificationCounterText(counterText: String?) {
        // The badge is hidden first and shown only for non-null text, so an empty string still
        // shows an empty badge.
        binding.tvNotificationsCounter.visibility = View.GONE
        counterText?.let {
            binding.tvNotificationsCounter.visibility = View.VISIBLE
            binding.tvNotificationsCounter.text = it
        }
    }

    private fun setTotalBalance(totalBalanceUZS: Long, totalBalanceUSD: Long) {
        // Any currency other than Constants.UZS shows the USD total. The hide-balance flag is read
        // from config on every update.
        binding.tvTotalBalance.text = AppUtils.getFormattedBalance(
            context = requireContext(),
            balance = if (totalBalanceCurrency != Constants.UZS) totalBalanceUSD else totalBalanceUZS,
            currency = totalBalanceCurrency,
            hideBalance = AppConfigUtils.isHideTotalBalance(requireContext())
        )
        // Arrival of a balance is what stops the pull-to-refresh spinner started in
        // initSwipeRefreshLayout.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun setCards(cardList: List<UserCard>) {
        mCardsAdapter?.updateList(cardList)
        // An empty card list switches the header to the empty transition; the swipe layout is then
        // re-bound to the motion layout after the transition changes.
        binding.motionLayout.setTransition(if (cardList.isEmpty()) R.id.my_empty_transition else R.id.my_transition)
        binding.swipeRefreshLayout.setMotionLayout(binding.motionLayout)
    }

    private fun setServices(services: List<Service>) {
        binding.rvServices.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The first callback routes through onServiceClicked by service id; the second opens the
        // appearance screen.
        binding.rvServices.adapter = ServiceAdapter(
            services,
            { onServiceClicked(it) },
            { Navigator.startAppearanceActivity(context, true) })
    }

    private fun setLastP2PReceivers(data: GetTopReceiversResponse) {
        // The list and title start hidden and are shown only when there is at least one contact. A
        // tap opens P2P by the receiver's id as a string; the second callback asks whether to
        // delete the receiver.
        binding.rvLastP2pCard.visibility = View.GONE
        binding.tvLastP2pTitle.visibility = View.GONE
        if (data.p2PContacts.isNotEmpty()) {
            binding.rvLastP2pCard.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.rvLastP2pCard.adapter =
                LastP2PReceiversAdapter(data.p2PContacts, { receiver ->
                    Navigator.startP2PActivityByContactId(
                        context,
                        receiver.id.toString()
                    )
                }) { receiver -> openDeleteLastP2PDialog(receiver) }

            binding.rvLastP2pCard.visibility = View.VISIBLE
            binding.tvLastP2pTitle.visibility = View.VISIBLE
        }
    }

    private fun setProgressBarInputPhoneVisible(isVisible: Boolean) {
        // The progress bar and the contact button are mutually exclusive: exactly one of them is
        // visible.
        binding.progressBarInputPhone.isVisible = isVisible
        binding.btnGetContact.isVisible = isVisible.not()
    }

    private fun setHints(groups: List<Hint>) {
        // A tapped hint opens the video screen with its id plus the whole list serialized to JSON
        // by Gson. The hints block is hidden when the list is empty.
        val adapter = HintsAdapter(groups) {
            Navigator.startHintVideoActivity(
                requireContext(),
                it.id,
                Gson().toJson(groups)
            )
        }
        binding.rvHints.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvHints.adapter = adapter
        binding.layoutHints.setVisibility(if (groups.isEmpty()) View.GONE else View.VISIBLE)
    }

    private fun setSavedPayments(savedPayments: List<UserFavorite>, baseUrl: String) {
        binding.rvSavedPayments.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvSavedPayments.adapter = HomeSavedPaymentsAdapter(
            requireActivity(),
            baseUrl,
            savedPayments,
            { favoriteId -> viewModel.onSavedPaymentClicked(favoriteId) },
            {
                // The add button opens FavoritePaymentActivity in add mode with favorite id -1,
                // launched through MainActivity's launcher so the result goes to the activity; the
                // cast requires a MainActivity host.
                val intent = Intent(requireContext(), FavoritePaymentActivity::class.java).apply {
                    putExtra("EXTRA_FAVORITE_ID", -1)
                    putExtra("EXTRA_ACTION_TYPE", "PAYMENT_PREFS_ADD")
                }
                (requireActivity() as MainActivity).startForResult.launch(intent)
            }
        )
    }

    private fun setCredits(credits: List<Credit>) {
        // setCredits and setUserCredits share this title and list, so whichever emits last decides
        // the content. An empty list from either one hides the section even if the other had
        // items.
        binding.tvTitleCredits.visibility = View.GONE
        binding.rvCredits.visibility = View.GONE
        if (credits.isNotEmpty()) {
            binding.tvTitleCredits.visibility = View.VISIBLE
            binding.rvCredits.visibility = View.VISIBLE
            binding.tvTitleCredits.setText(R.string.title_credit_products)

            val listener: (Credit, String) -> Unit =
                { credit, group -> Navigator.startCreditActivity(requireContext(), credit, group) }

            binding.rvCredits.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            val adapter = BankCreditsAdapter(listener)
            adapter.setCredits(credits)
            binding.rvCredits.adapter = adapter

        }
    }

    private fun setUserCredits(userCredits: List<UserCredit>) {
        binding.tvTitleCredits.visibility = View.GONE
        binding.rvCredits.visibility = View.GONE
        if (userCredits.isNotEmpty()) {
            binding.tvTitleCredits.visibility = View.VISIBLE
            binding.rvCredits.visibility = View.VISIBLE
            binding.tvTitleCredits.setText(R.string.title_my_credits)
            // Newest credits first by id; for example, ids 3, 7 and 5 are shown as 7, 5, 3.
            val sortedList = userCredits.sortedByDescending { it.userCreditId }

            binding.rvCredits.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            val adapter = HomeMyCreditsAdapter(sortedList) {
                Navigator.startCreditActivity(requireContext(), it)
            }
            binding.rvCredits.adapter = adapter
        }
    }

    private fun setExchangeRates(exchangeRates: List<ExchangeRate>) {
        // Requires initExchangeRatesAdapter to have run, which initView does before initObserve
        // registers this setter.
        mExchangeRateAdapter!!.setList(exchangeRates)
    }

    /**
     * Both this method and setMyDeposits write to rvMyDeposits, so the later call replaces the
     * other's adapter. The first call also adds a SpaceItemDecoration.
     */
    private fun setBankDepositGroups(deposits: List<DepositGroup>) {
        binding.titleDeposits.text = getString(R.string.title_deposits)

        // Receives a bank id and opens the deposit screen in bank-products mode; the second
        // listener opens the deposit screen with no arguments.
        val showProductsListener: (bankId: Long) -> Unit = {
            Navigator.startDepositActivity(
                requireContext(),
                "ACTION_BANK_DEPOSIT",
                it
            )
        }
        val showUserDepositListener: () -> Unit = {
            Navigator.startDepositActivity(requireContext())
        }
        binding.rvMyDeposits.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvMyDeposits.adapter = BankDepositGroupsAdapter(
            requireActivity(),
            showProductsListener,
            showUserDepositListener
        ).apply {
            setDepositGroups(deposits)
        }
        // The decoration is added only when the list has none, so repeated calls from this method
        // or setMyDeposits do not stack spacing.
        if (binding.rvMyDeposits.itemDecorationCount == 0) binding.rvMyDeposits.addItemDecoration(SpaceItemDecoration(ViewUtils.getPx(16)))
    }

    private fun setMyDeposits(deposits: List<UserDepositEntity>) {
        // A tapped deposit opens the deposit screen in my-deposits mode with its id;
        // showAllDeposits opens the full list of the user's deposits.
        val updateDeposit = { userDepositId: Int ->
            Navigator.startDepositActivity(
                requireContext(),
                "ACTION_MY_DEPOSITS",
                userDepositId
            )
        }
        val showAllDeposits = {
            Navigator.startDepositActivity(
                requireContext(),
                "ACTION_ALL_MY_DEPOSITS",
            )
        }
        // A fresh adapter is built for every emission and stored in the field before being
        // attached.
        mMyDepositsAdapter = HomeMyDepositsAdapter(
            requireActivity(),
            updateDeposit,
            showAllDeposits
        )
        mMyDepositsAdapter!!.setItems(deposits)

        binding.rvMyDeposits.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvMyDeposits.adapter = mMyDepositsAdapter
        if (binding.rvMyDeposits.itemDecorationCount == 0) binding.rvMyDeposits.addItemDecoration(SpaceItemDecoration(ViewUtils.getPx(16)))
    }

    private fun setNews(news: List<News>) {
        // An empty list hides both the title and the list; otherwise the existing adapter from
        // initNewsAdapter gets the new items.
        if (news.isEmpty()) {
            binding.txtNews.setVisibility(View.GONE)
            binding.rvNews.setVisibility(View.GONE)
        } else {
            mNewsAdapter?.setNewsList(news)
            binding.txtNews.setVisibility(View.VISIBLE)
            binding.rvNews.setVisibility(View.VISIBLE)
        }
    }

    private fun navigateToCreditPayoff(payment: Payment) {
        // Opens the payment screen with both boolean flags false, unlike startPaymentActivity,
        // which passes the repeat-payment flag through.
        Navigator.startPaymentActivity(requireContext(), payment, false, false)
    }

    private fun startToZKWebView() {
        Navigator.startZKRequestActivity(activity)
    }

    private fun startToMoneySend() {
        Navigator.startMoneySendRequestActivity(activity)
    }

    private fun startRIA() {
        Navigator.startRIAActivity(activity)
    }

    private fun startPaymentActivity(payment: Payment, requireRepeatPayment: Boolean) {
        Navigator.startPaymentActivity(requireContext(), payment, false, requireRepeatPayment)
    }

    private fun showIdentificationDialog() {
        // The details button opens identification info, and the identify button starts
        // identification itself.
        IdentificationWarningDialog.Builder(requireContext())
            .setDetailsClickAction { Navigator.startIdentificationInfo(requireContext()) }
            .setIdentifyClickAction { Navigator.startIdentification(requireContext()) }
            .show()
    }

    private fun showErrorToast(resId: Int) {
        ErrorToast
            .makeShortText(requireActivity(), resId)
            .show()
    }

    private fun showErrorToast(message: String) {
        ErrorToast
            .makeShortText(requireActivity(), message)
            .show()
    }

    private fun showSuccessToast() {
        // The message text is fixed to the P2P-receiver-deleted string, matching the delete flow
        // in openDeleteLastP2PDialog.
        SuccessToast.makeShortText(requireActivity(), R.string.p2p_receiver_deleted).show()
    }

    private fun showRecoverTextInfo(identified: Boolean, canRecoverByMyID: Boolean) {
        // Visible only for an unidentified user who can recover by MyID; for example, false and
        // true shows the link, and the other three combinations hide it.
        if (identified.not() && canRecoverByMyID) {
            binding.tvRecoverInfo.setVisibility(View.VISIBLE)
            binding.tvRecoverInfo.setOnClickListener {
                Navigator.startIdentification(requireContext())
            }
        } else binding.tvRecoverInfo.setVisibility(View.GONE)
    }

    private fun initView() {
        initSwipeRefreshLayout()
        initCards()
        initPhoneNumberField()
        initExchangeRatesAdapter()
        initNewsAdapter()

        // Three views open the same dialog; openBalanceSettings ignores taps while one is already
        // showing.
        binding.imgTotalBalanceSetting.setOnClickListener { openBalanceSettings() }
        binding.tvTotalBalance.setOnClickListener { openBalanceSettings() }
        binding.tvTotalBalanceTitle.setOnClickListener { openBalanceSettings() }
        binding.btnNotification.setOnClickListener {
            Navigator.startNewsActivity(context, "MAIN")
        }
        binding.layoutAddCard.setOnClickListener {
            Navigator.startAddCardActivity(context)
        }
        // Keeps pull-to-refresh tied to the header: refresh is enabled only at progress exactly 0,
        // and any other progress cancels a running spinner. When a transition completes, refresh
        // is re-enabled only if the layout ended at its start state, and the end id is saved for
        // view restoration.
        binding.motionLayout.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout,
                startId: Int,
                endId: Int,
            ) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout,
                startId: Int,
                endId: Int,
                progress: Float,
            ) {
                if (progress == 0F) binding.swipeRefreshLayout.isEnabled = true
                else {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.swipeRefreshLayout.isEnabled = false
                }
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                binding.swipeRefreshLayout.isEnabled =
                    binding.motionLayout.startState == currentId
                motionLayoutConstraintSetId = currentId
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout,
                triggerId: Int,
                positive: Boolean,
                progress: Float,
            ) {
            }
        })
    }

    private fun initSwipeRefreshLayout() {
        // Gives the swipe layout access to the motion layout, which setCards repeats whenever the
        // transition changes.
        binding.swipeRefreshLayout.setMotionLayout(binding.motionLayout)
        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorRed
            )
        )
        // Sets the slingshot distance to 380 pixels.
        binding.swipeRefreshLayout.setSlingshotDistance(380)

        // Both the start and end offsets of the spinner are moved down by 14 dp.
        val startOff = binding.swipeRefreshLayout.progressViewStartOffset + ViewUtils.getPx(14)
        val endOff = binding.swipeRefreshLayout.progressViewEndOffset + ViewUtils.getPx(14)
        binding.swipeRefreshLayout.setProgressViewOffset(true, startOff, endOff)

        // A pull reloads cards, the notification count, P2P receivers, credits, deposits, rates
        // and money-transfer agents; the spinner stops in setTotalBalance or when the header
        // starts moving.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.also {
                it.startSyncCards()
                it.getUnreadNotificationsCount()
                it.getLastP2PReceivers()
                it.getMyCredits()
                it.getMyDeposits()
                it.getExchangeRates()
                it.getMoneyTransferAgents()
            }
        }
    }

    private fun initCards() {
        mCardsAdapter = CardAdapter()
        // The initial hide-balance flag comes from config; openBalanceSettings updates it later.
        mCardsAdapter!!.setHideBalance(AppConfigUtils.isHideTotalBalance(context))
        binding.rvCards.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvCards.adapter = mCardsAdapter
        // Taps are ignored unless rvCards is fully opaque. A missing card id is sent as 0L and a
        // missing currency as Constants.UZS.
        mCardsAdapter?.onCardItemClick = {
            if (binding.rvCards.alpha == 1.0f) {
                val intent = Intent(context, CardInfoActivity::class.java).apply {
                    putExtra("EXTRA_CARD_ID", it.cardId ?: 0L)
                    putExtra("EXTRA_CARD_CURRENCY", it.currency?.code ?: Constants.UZS)
                }
                (requireActivity() as MainActivity).startForResult.launch(intent)
            }
        }
        // Caps the fling velocity so a fast swipe does not skip over many cards
        binding.rvCards.onFlingListener = object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                // For example, velocityX -12000 exceeds the limit and is re-flung at -8000. The
                // nested call passes exactly ±8000, which is not above the limit, so it returns
                // false and the default fling runs. A velocity of 5000 returns false at once, so
                // the default handling is not replaced.
                val velocityLimit = 8000
                val isFlinged = abs(velocityX) > velocityLimit
                if (isFlinged) {
                    val velocity = velocityLimit * sign(velocityX.toDouble()).toInt()
                    binding.rvCards.fling(velocity, velocityY)
                }
                return isFlinged
            }
        }

        binding.rvCards.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Checked on every scroll step so the device vibrates as each card settles.
                calculateCardPositionAndVibrate(dx)
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    private fun initPhoneNumberField() {
        // Input is masked as "## ### ## ##". Once the mask is filled, the keyboard is hidden, P2P
        // opens with the typed number, and the field is cleared and unfocused.
        binding.etPhoneNumber.addTextChangedListener(
            SimpleTextWatcher.Builder()
                .setParameters(binding.etPhoneNumber, "## ### ## ##")
                .setTextReadyListener(object : SimpleTextWatcher.TextReadyListener {
                    override fun onTextReady(text: String) {
                        // This sets the soft input mode on the activity window itself, so the
                        // setting stays after this screen reacts.
                        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                        ViewUtils.hideKeyboard(requireActivity())
                        startP2pExecuteActivityWithPhone(binding.etPhoneNumber.text.toString())
                        binding.etPhoneNumber.setText("")
                        binding.etPhoneNumber.clearFocus()
                    }
                })
                .build()
        )
        // On finger up, the field takes focus, the keyboard is shown with flag 1
        // (InputMethodManager.SHOW_IMPLICIT), and the header is driven to its end state. Returning
        // false lets the EditText handle the touch as usual.
        binding.etPhoneNumber.setOnTouchListener { _: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.etPhoneNumber.requestFocus()
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.etPhoneNumber, 1)
                if (binding.motionLayout.currentState != binding.motionLayout.endState) binding.motionLayout.transitionToEnd()
            }
            false
        }
        binding.btnGetContact.setOnClickListener { mContactPicker?.chooseContact() }
    }

    private fun initExchangeRatesAdapter() {
        mExchangeRateAdapter = ExchangeRateAdapter()
        binding.rvExchangeRate.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvExchangeRate.adapter = mExchangeRateAdapter
    }

    private fun initNewsAdapter() {
        mNewsAdapter = NewsAdapter(requireContext(), true, { item ->
            Navigator.startNewsInfoActivity(requireContext(), item)
        }) {
            Navigator.startNewsActivity(requireContext(), "MAIN", true)
        }
        binding.rvNews.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvNews.adapter = mNewsAdapter
    }

    private fun onServiceClicked(service: Service) {
        // Service ids 0 to 13 each map to one destination, and any other id does nothing. Id 1
        // casts the host to MainActivity unchecked, while id 6 checks first.
        when (service.id) {
            0 -> {
                Navigator.startCreditActivity(context)
            }

            1 -> {
                val intent = Intent(context, CardListActivity::class.java)
                (requireActivity() as MainActivity).startForResult.launch(intent)
            }

            2 -> {
                Navigator.startHistoryActivity(context)
            }

            3 -> {
                Navigator.startExchangeMoneyActivity(context)
            }

            4 -> {
                viewModel.onPayCreditClicked()
            }

            5 -> {

                Navigator.startHumoPayActivity(context)
            }

            6 -> {
                if (requireActivity() is MainActivity) {
                    (requireActivity() as MainActivity).navigateToPayment()
                }
            }

            7 -> {
                Navigator.startAccountActivity(context)
            }

            8 -> {
                Navigator.startDepositActivity(context)
            }

            9 -> {
                Navigator.startP2PActivity(context)
            }

            10 -> {
                Navigator.startMoneyTransferActivity(context)
            }

            11 -> {
                Navigator.startWalletActivity(context)
            }

            12 -> {
                Navigator.startOfficesActivity(context)
            }

            13 -> {
                Navigator.startNewsActivity(context, "MAIN")
            }
        }
    }

    private fun showUserContactList(numbers: Array<String>) {
        val builder = AlertDialog.Builder(requireContext())
        // Picking row i formats numbers[i] and opens P2P with it.
        builder.setItems(numbers) { _: DialogInterface?, i: Int ->
            startP2pExecuteActivityWithPhone(
                AppUtils.getFormattedPhoneNumber(
                    numbers[i]
                )
            )
        }
        builder.create().show()
    }

    private fun openBalanceSettings() {
        if (!totalBalanceSettingIsShowed) {
            // The dialog starts on the current currency. On dismiss, the label is rewritten with
            // the amount and currency the dialog returns, the card list is refreshed, the hide
            // flag is pushed to the card adapter, and the guard is cleared.
            val dialog = BalanceSettingsDialogFragment.Builder()
                .setBalanceType(totalBalanceCurrency)
                .setDismissAction { balanceAmount, balanceType, isHideBalance ->
                    totalBalanceCurrency = balanceType
                    binding.tvTotalBalance.text = AppUtils.getFormattedBalance(
                        context = requireContext(),
                        balance = balanceAmount,
                        currency = balanceType,
                        hideBalance = isHideBalance
                    )
                    viewModel.setCardList()
                    mCardsAdapter?.setHideBalance(isHideBalance)
                    totalBalanceSettingIsShowed = false
                }.build()
            // The dialog is shown with an empty tag; the guard is set after show so further taps
            // are ignored until dismiss.
            dialog.show(requireActivity().supportFragmentManager, "")
            totalBalanceSettingIsShowed = true
        }
    }

    private fun startP2pExecuteActivityWithPhone(phone: String?) {
        // A null phone is passed on as an empty string.
        Navigator.startP2PActivityByPhone(context, phone ?: "")
    }

    private fun calculateCardPositionAndVibrate(dx: Int) {
        // For example, with lastVisibleItem 0, a rightward scroll (dx > 0) that makes card 1 fully
        // visible vibrates for 30 and stores 1; scrolling back until card 0 is fully visible
        // vibrates again. A position of -1, where no card is fully visible, is ignored, and dx 0
        // takes the leftward branch.
        val layoutManager = (binding.rvCards.layoutManager as LinearLayoutManager)
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (position > -1) {
            if (dx > 0) {
                if (position > lastVisibleItem) {
                    lastVisibleItem = position
                    AppUtils.vibrateDevice(requireActivity(), 30)
                }
            } else {
                if (position < lastVisibleItem) {
                    lastVisibleItem = position
                    AppUtils.vibrateDevice(requireActivity(), 30)
                }
            }
        }
    }

    private fun openDeleteLastP2PDialog(lastP2P: P2PContactReceiver) {
        // This is the app's own AlertDialog builder, fully qualified to avoid a clash with the
        // imported androidx AlertDialog. Only the positive button asks the view model to delete
        // the receiver.
        uz.maroqand.asakamobile.dialog.action_buttons.AlertDialog.Builder(requireContext())
            .setIcon(R.drawable.ic_alert_filled_white)
            .setDialogTitle(R.string.question_delete_p2p_receiver)
            .setPositiveButton(R.string.action_delete) {
                it.dismiss()
                viewModel.onDeleteLastP2P(lastP2P)
            }
            .setNegativeButton(R.string.action_cancel) {
                it.dismiss()
            }.show()
    }

    private fun showLoaderBalance(showLoader: Boolean, showError: Boolean) {
        // The two flags are independent, so the loader and the error icon can show at the same
        // time.
        binding.balanceLoader.isVisible = showLoader
        binding.imgErrorLoaderBalance.isVisible = showError
    }

    companion object {
        /**
         * Takes no arguments; all state is loaded from the view model and config once the fragment
         * is created.
         */
        fun newInstance() = HomeFragment()
    }
}
