/*
 * Hosts the app's main screen: a bottom navigation bar whose tabs each own a navigation graph, a
 * floating button that opens a services menu, and a timed marketing popup. onCreate sets up
 * edge-to-edge insets, the tab hosts, in-app updates and back handling, then observes
 * MainViewModel and FirebaseViewModel LiveData. Each emission is turned into a UI action such as
 * starting another screen, showing a dialog or changing Firebase topic subscriptions. A shake
 * detector is registered with the accelerometer only between onResume and onPause. The Play Core
 * update manager reports install progress back through onStateUpdate, which shows a restart
 * snackbar once the download is done.
 */
package uz.maroqand.asakamobile.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.Navigator
import uz.maroqand.asakamobile.SyncViewModel
import uz.maroqand.asakamobile.component.ShakeDetector
import uz.maroqand.asakamobile.data.api.model.core_json.marketing.MarketingAdvertisementResponse
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.databinding.ActivityMainBinding
import uz.maroqand.asakamobile.toast.SuccessToast
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.main.firebase.FirebaseViewModel
import uz.maroqand.asakamobile.ui.main.service.MenuService
import uz.maroqand.asakamobile.ui.main.service.ServicesDialogFragment
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.setupWithNavController
import uz.maroqand.asakamobile.util.ViewUtils

class MainActivity : BaseAppCompatActivity(), ShakeDetector.OnShakeListener, InstallStateUpdatedListener {
    private lateinit var binding: ActivityMainBinding
    private val viewModel: MainViewModel by viewModels()
    private val syncViewMode: SyncViewModel by viewModels()
    private val viewModelFirebase: FirebaseViewModel by viewModels()

    /**
     * Holds the host fragment and controller of whichever tab is selected. It is replaced each
     * time setupBottomNavigationBar runs, and its observer copies the pair into the two fields
     * below.
     */
    private var navHostFragNavControllerPair: LiveData<Pair<NavHostFragment, NavController>>? = null
    private var currentNavHostFragment: NavHostFragment? = null
    /**
     * Stays null until the tab LiveData first emits, so onSupportNavigateUp returns false until
     * then.
     */
    private var currentNavController: NavController? = null

    /**
     * Created for each advertisement, started only once the ad image has loaded, and cancelled by
     * the close button or the back button.
     */
    private var popupTimer: CountDownTimer? = null

    private lateinit var mSensorManager: SensorManager
    private lateinit var mShakeDetector: ShakeDetector
    private var accelerometer: Sensor? = null

    private var servicesMenuDialog: ServicesDialogFragment? = null
    /**
     * Starts as a no-op and is replaced in onCreate before the services button can open a menu.
     */
    private var mOnServicesMenuItemClick: (MenuService) -> Unit = {}

    /**
     * Only successful results tagged "REQUEST_TYPE_FAVORITE_PAYMENT" produce a visible effect;
     * other request types and non-OK results are ignored.
     */
    var startForResult: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val requestType = result.data?.getStringExtra("REQUEST_TYPE_FOR_RESULT_KEY")
                    when (requestType) {
                        "REQUEST_TYPE_FAVORITE_PAYMENT" -> {
                            // The int extra is used as a string resource id for the success
                            // toast's text.
                            val mResult = result.data?.getIntExtra("EXTRA_FAVORITE_PAYMENT_RESULT", 0) ?: 0
                            SuccessToast.makeShortText(this, this.getString(mResult)).show()
                        }
                    }
                }
            }

    private lateinit var appUpdateManager: AppUpdateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before anything else, so the view model has the launch intent before the observers
        // and onFirstViewAttach below.
        viewModel.setup(intent)

        appUpdateManager = AppUpdateManagerFactory.create(this)

        binding = ActivityMainBinding.inflate(layoutInflater)

        // On API 27 and later the navigation bar is transparent, so content drawn behind it shows
        // through; older versions get a solid black bar.
        if (Build.VERSION.SDK_INT >= 27) {
            window.navigationBarColor = Color.TRANSPARENT
        } else {
            window.navigationBarColor = Color.BLACK
        }

        // Draw the activity behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Pads the bottom bar by the system navigation bar height only while the keyboard is
        // hidden, so an open keyboard leaves the last padding unchanged. The insets are returned
        // unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNavigationView) { v, insets ->
            if (!insets.isVisible(WindowInsetsCompat.Type.ime())) {
                val navigationBarInsets =
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                binding.bottomNavigationView.setPadding(0, 0, 0, navigationBarInsets.bottom)
            }

            insets
        }

        // Returning the insets untouched, without calling the view's default handling, means the
        // app bar applies no inset padding of its own.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomAppBar) { v, insets ->
            insets
        }

        setContentView(binding.root)


        setupBottomNavigationBar()

        /**
         * Give #bottomAppBar the measured height of #bottomNavigationView,
         * publish that height once it is applied and stop listening.
         */
        val vto = binding.bottomNavigationView.viewTreeObserver
        if (vto.isAlive)
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val bottomNavBarHeight = binding.bottomNavigationView.measuredHeight
                    binding.bottomAppBar.layoutParams.height = bottomNavBarHeight
                    binding.bottomAppBar.requestLayout()
                    if (bottomNavBarHeight == binding.bottomAppBar.layoutParams.height) {
                        // postValue delivers the height to observers later on the main thread. If
                        // app is null, nothing is published, but the listener is still removed.
                        app?.bottomNavBarHeight?.postValue(bottomNavBarHeight)
                        binding.bottomNavigationView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })


        // Rounds the app bar's corners with a 56F value via AppUtils.
        AppUtils.setBottomAppBarRoundedCorners(binding.bottomAppBar, 56F)

        syncViewMode.onFirstViewAttach()
        viewModelFirebase.onFirstViewAttach()
        binding.fabServices.setOnClickListener {
            viewModel.onMenuServices()
        }
        // Maps a menu item's serviceIdName to a screen. "CurrencyExchange" and "Exchange" open the
        // same screen, and an unknown name opens nothing. The dialog is closed in every case,
        // using dismissAllowingStateLoss, which does not throw if the activity state has already
        // been saved.
        mOnServicesMenuItemClick = {
            when (it.serviceIdName) {
                "Accounts" -> Navigator.startAccountActivity(this)
                "TransferToAccount" -> Navigator.startTransferToAccountActivity(this)
                "History" -> Navigator.startHistoryActivity(this)
                "Credits" -> Navigator.startCreditActivity(this)
                "Wallets" -> Navigator.startWalletActivity(this)
                "HumoPay" -> Navigator.startHumoPayActivity(this)
                "MoneyTransfer" -> Navigator.startMoneyTransferActivity(this)
                "CurrencyExchange" -> Navigator.startExchangeMoneyActivity(this)
                "Support" -> Navigator.startSupportActivity(this)
                "ATM" -> Navigator.startAtmActivity(this)
                "EGOV" -> Navigator.startEGOVActivity(this)
                "Home" -> Navigator.startMyHomeActivity(this)
                "Cards" -> Navigator.startCardListActivity(this)
                "Gubdd" -> Navigator.startGUBDDActivity(this)
                "Offices" -> Navigator.startOfficesActivity(this)
                "ElectronicQueue" -> Navigator.startElectronicQueue(this)
                "Deposits" -> Navigator.startDepositActivity(this)
                "Exchange" -> Navigator.startExchangeMoneyActivity(this)
            }
            servicesMenuDialog?.dismissAllowingStateLoss()
            servicesMenuDialog = null
        }

        mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mShakeDetector = ShakeDetector(this)
        // Falls back to false when app is null.
        viewModel.setSupportNFC(app?.isSupportedNFC() ?: false)

        //IN-APP UPDATE
        appUpdateManager.registerListener(this)
        // The listener is registered first, so onStateUpdate hears about a flexible download this
        // request starts. 9999 is passed as the request code. An update that was downloaded
        // earlier but not yet installed shows the restart snackbar right away.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener {
                   info ->
                    if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this, 9999)
                    }
                    if (info.installStatus() == InstallStatus.DOWNLOADED) {
                        popupSnackbarForCompleteUpdate()
                    }
            }

        // Back press order: from any other tab it returns to the dashboard tab. On the dashboard
        // it first closes a visible advertisement and marks it watched. Only then does it finish
        // the activity, so reaching the exit from the payment tab with an ad showing takes three
        // presses.
        onBackPressedDispatcher.addCallback(object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.bottomNavigationView.selectedItemId != R.id.main_dashboard) {
                    binding.bottomNavigationView.selectedItemId = R.id.main_dashboard
                } else {
                    if (binding.layoutMarketingAdvertisement.visibility == View.VISIBLE) {
                        binding.layoutMarketingAdvertisement.visibility = View.GONE
                        popupTimer?.cancel()
                        viewModel.setIsWatched()
                    } else {
                        finish()
                    }
                }
            }
        })

        // Each view model event is forwarded to the matching private method below. These observers
        // are attached before onFirstViewAttach is called.
        viewModel.showServicesMenu.observe(this@MainActivity) { showServicesMenu(it) }
        viewModel.closeApp.observe(this@MainActivity) { closeApp() }
        viewModel.startPaymentActivity.observe(this@MainActivity) { startPaymentActivity(it) }
        viewModel.startInvoicePaymentActivity.observe(this@MainActivity) { startInvoicePaymentActivity(it) }
        viewModel.showAdvertisement.observe(this@MainActivity) { showAdvertisement(it) }
        viewModel.startIdentificationForCallCenter.observe(this@MainActivity) { startIdentificationForCallCenter(it) }
        viewModel.startDepositProductActivity.observe(this@MainActivity) { startDepositProduct(it)}
        viewModel.startCardOrderProductActivity.observe(this@MainActivity) { startCardOrderProduct(it) }
        viewModel.startCreditActivity.observe(this@MainActivity) { startCreditActivity() }

        viewModel.onFirstViewAttach()

        viewModelFirebase.unsubscribeFirebaseMessaging.observe(this@MainActivity) { unsubscribeFirebaseMessaging() }
        viewModelFirebase.setupFcm.observe(this@MainActivity) { setupFcm() }
        viewModelFirebase.subscribeFirebaseMessaging.observe(this@MainActivity) { subscribeFirebaseMessaging(it) }

    }

    override fun onResume() {
        super.onResume()
        // A device without an accelerometer returns null here, so no shake listener is registered.
        accelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        accelerometer?.also { accelerometer ->
            mSensorManager.registerListener(mShakeDetector, accelerometer, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onPause() {
        // Unregisters only if a sensor was found in onResume, which mirrors the registration
        // there.
        if (accelerometer != null) {
            mSensorManager.unregisterListener(mShakeDetector)
        }
        super.onPause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Rebuilds the tab hosts after the saved state has been restored.
        setupBottomNavigationBar()
    }

    override fun onSupportNavigateUp(): Boolean {

        return currentNavController?.navigateUp() ?: false
    }

    /**
     * Each call builds a fresh dialog and overwrites the previous reference. The close button
     * dismisses the dialog and clears the reference, and the item action is the mapping set in
     * onCreate.
     */
    private fun showServicesMenu(services: ArrayList<MenuService>) {
        servicesMenuDialog = ServicesDialogFragment.Builder(this)
            .setItems(services)
            .setOnCloseClickAction {
                servicesMenuDialog?.dismiss()
                servicesMenuDialog = null
            }
            .setOnMenuItemClickAction(mOnServicesMenuItemClick)
            .build()

        servicesMenuDialog?.apply {
            // The style must be set before show() for the transparent theme to apply.
            this.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTransparentTheme)
        }

        servicesMenuDialog?.show(supportFragmentManager, "DIALOG_FRAGMENT")
    }

    private fun closeApp() {
        finish()
    }

    /**
     * Removes all six language topics whatever the current locale, so a later subscribe leaves
     * only one language active.
     */
    private fun unsubscribeFirebaseMessaging() {
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ALL_UZ")
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ANDROID_UZ")

        FirebaseMessaging.getInstance().unsubscribeFromTopic("ALL_RU")
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ANDROID_RU")

        FirebaseMessaging.getInstance().unsubscribeFromTopic("ALL_EN")
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ANDROID_EN")
    }

    private fun subscribeFirebaseMessaging(locale: String?) {
        // "uz" and "uzc" both map to the UZ topics. Any other value, including null, subscribes to
        // nothing.
        when (locale) {
            "uz" -> {
                FirebaseMessaging.getInstance().subscribeToTopic("ALL_UZ")
                FirebaseMessaging.getInstance().subscribeToTopic("ANDROID_UZ")
            }
            "uzc" -> {
                FirebaseMessaging.getInstance().subscribeToTopic("ALL_UZ")
                FirebaseMessaging.getInstance().subscribeToTopic("ANDROID_UZ")
            }
            "ru" -> {
                FirebaseMessaging.getInstance().subscribeToTopic("ALL_RU")
                FirebaseMessaging.getInstance().subscribeToTopic("ANDROID_RU")
            }
            "en" -> {
                FirebaseMessaging.getInstance().subscribeToTopic("ALL_EN")
                FirebaseMessaging.getInstance().subscribeToTopic("ANDROID_EN")
            }
        }
    }

    private fun setupFcm() {
        // A failed token request is ignored. A successful task with a null result sends an empty
        // string to the view model.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                viewModelFirebase.onRefreshToken(token ?: "")
            }
        }
    }

    private fun startPaymentActivity(payment: Payment) {
        Navigator.startPaymentActivity(this, payment, false)
    }

    private fun startInvoicePaymentActivity(uid: String) {
        Navigator.startP2PActivityByQRCode(this, uid)
    }

    private fun showAdvertisement(data: MarketingAdvertisementResponse) {
        // Ticks every 1000 ms, showing whole seconds left by integer division. For example, 4,999
        // ms remaining displays as 4, and onFinish hides the popup and marks it watched.
        popupTimer = object: CountDownTimer(data.showTimeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTime.text = getString(R.string.text_marketing_ad, (millisUntilFinished/1000).toString())
            }

            override fun onFinish() {
               binding.layoutMarketingAdvertisement.visibility = View.GONE
                viewModel.setIsWatched()
            }
        }

        Glide.with(this)
            .load(data.popupUrl)
            .listener(object: RequestListener<Drawable> {
                // Returning false lets Glide run its normal failure handling. The popup stays
                // hidden and the timer never starts.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The overlay appears and the countdown starts only after the image is ready.
                    // Returning false still lets Glide put the drawable into imgAd.
                    binding.layoutMarketingAdvertisement.visibility = View.VISIBLE
                    popupTimer?.start()
                    return false
                }
            })
            .transform(MultiTransformation(RoundedCorners(ViewUtils.getPx(16))))
            .into(binding.imgAd)

        // Closing early does the same as the timer finishing, and it also stops further ticks.
        binding.imgClose.setOnClickListener {
            binding.layoutMarketingAdvertisement.visibility  = View.GONE
            popupTimer?.cancel()
            viewModel.setIsWatched()
        }

        // INVISIBLE rather than GONE keeps the button's space in the layout when it is not
        // clickable.
        binding.btnRequest.visibility = if (data.isClickable) View.VISIBLE else View.INVISIBLE

        // Only "OuterUrl" links get a click handler, which opens outerUrl with ACTION_VIEW. Any
        // other linkType leaves the button without a handler set here.
        if (data.linkType == "OuterUrl") {
            binding.btnRequest.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.outerUrl))
                this.startActivity(intent)
            }
        }
    }

    private fun startIdentificationForCallCenter(mUid: String) {
        Navigator.startIdentification(this, true, mUid)
    }

    private fun startCreditActivity() {
        Navigator.startCreditActivity(this)
    }

    private fun startCardOrderProduct(cardId: String) {
        Navigator.startOrderCardActivity(this, cardId)
    }

    private fun startDepositProduct(depositId: String) {
        // depositId must hold a decimal number, because toLong throws NumberFormatException
        // otherwise.
        Navigator.startDepositActivity(this, "ACTION_BANK_DEPOSIT", depositId.toLong())
    }

    private fun setupBottomNavigationBar() {
        val bottomNavView = binding.bottomNavigationView

        // The order of the graphs decides which graph each bottom navigation tab hosts, through
        // the setupWithNavController extension.
        val navGraphIds = listOf(
            R.navigation.main_dashboard,
            R.navigation.main_payment,
            R.navigation.main_settings
        )

        // Setup the bottom navigation view with a list of navigation graphs
        val controller = bottomNavView.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_fragment
        )
        // The returned LiveData is observed below with this activity as the lifecycle owner, so
        // updates stop when the activity is destroyed.
        navHostFragNavControllerPair = controller

        // Track the currently selected nav host and its controller.
        navHostFragNavControllerPair?.observe(this, { pair ->
            currentNavController = pair.second
            currentNavHostFragment = pair.first
        })

        bottomNavView.background = null
        bottomNavView.backgroundTintList = null
        // The menu item at index 2 is disabled, so tapping it never changes the selected tab.
        bottomNavView.menu.getItem(2).isEnabled = false
    }

    /**
     * Checks the current tab first, so calling this while already on the payment tab does not
     * reselect it.
     */
    fun navigateToPayment() {
        if (binding.bottomNavigationView.selectedItemId != R.id.main_payment)
            binding.bottomNavigationView.selectedItemId = R.id.main_payment
    }

    /**
     * The shake count is not used. A shake opens the P2P screen and vibrates via AppUtils with
     * 100, but only while the view model allows shaking.
     */
    override fun onShake(count: Int) {
        if (viewModel.getShakeAvailability()) {
            Navigator.startP2PActivity(this)
            AppUtils.vibrateDevice(this, 100)
        }
    }

    override fun onStateUpdate(state: InstallState) {
        // Skipped while the activity is finishing. The listener is removed after the first
        // DOWNLOADED state, so the snackbar is shown once per registration.
        if (state.installStatus() == InstallStatus.DOWNLOADED && !isFinishing) {
            // After the update is downloaded, show a snackbar
            // and request user confirmation to restart the app.
            popupSnackbarForCompleteUpdate()
            appUpdateManager.unregisterListener(this)
        }
    }

    /* Displays the snackbar notification and call to action. */
    private fun popupSnackbarForCompleteUpdate() {
        // LENGTH_INDEFINITE keeps the snackbar visible until the user acts. The Restart action
        // calls completeUpdate, which installs the downloaded flexible update and restarts the
        // app.
        val snackbar = Snackbar.make(
                binding.root,
                getString(R.string.txt_in_app_update),
                Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(getString(R.string.txt_restart)) {
            appUpdateManager.completeUpdate()
        }
        snackbar.setActionTextColor(getColor(R.color.colorBgGraphStart))
        snackbar.show()
    }
}
