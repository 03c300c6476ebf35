/*
 * Sets up process-wide state when the application starts: Dagger components, an Rx error handler,
 * an inactivity countdown, network-state LiveData, notification settings and a default list of
 * service rows in the local database. onCreate builds the app component and injects this object
 * before anything reads mConfigService or dbService, so setupCountdown and syncServices must come
 * after that injection. The companion exposes the components and notification values. The
 * countdown is driven through startTimer, cancelTimer and isTimeOut, and onConnectivityChanged
 * feeds hasNetworkConnection. Crash reporting and analytics start only in the main process.
 */
package uz.maroqand.asakamobile

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.net.Uri
import android.nfc.NfcManager
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.google.firebase.FirebaseApp
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.ServiceEntity
import uz.maroqand.asakamobile.di.AppComponent
import uz.maroqand.asakamobile.di.BusComponent
import uz.maroqand.asakamobile.di.DaggerAppComponent
import uz.maroqand.asakamobile.di.DaggerBusComponent
import uz.maroqand.asakamobile.util.getAndroidId
import uz.maroqand.asakamobile.util.config.AppConfigUtils
import uz.maroqand.asakamobile.util.connectivity.ConnectivityService

class App : Application(), ConnectivityService.ConnectivityListener {

    companion object {
        /**
         * Assigned in onCreate; reading appComponent or busComponent before then throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var sAppComponent: AppComponent
        private lateinit var sBusComponent: BusComponent

        val appComponent: AppComponent
            get() = sAppComponent

        val busComponent: BusComponent
            get() = sBusComponent

        /**
         * Each id is passed twice to its ServiceEntity in syncServices; the value 5 is used only
         * when the device reports an NFC adapter.
         */
        const val SERVICE_GET_CREDITS = 0
        const val SERVICE_CARDS = 1
        const val SERVICE_HISTORY = 2
        const val SERVICE_EXCHANGE = 3
        const val SERVICE_PAY_CREDITS = 4
        const val SERVICE_HUMO_PAY = 5
        const val SERVICE_PAYMENT = 6
        const val SERVICE_ACCOUNTS = 7
        const val SERVICE_DEPOSITS = 8
        const val SERVICE_P2P = 9
        const val SERVICE_MONEY_TRANSFER = 10
        const val SERVICE_WALLETS = 11
        const val SERVICE_OFFICES = 12
        const val SERVICE_NEWS = 13

        /**
         * Both are filled in onCreate from AppConfigUtils and stay unset until then.
         */
        lateinit var notificationID: String
        lateinit var soundUri: Uri

        /**
         * The distinct JVM names avoid clashing with the getters Kotlin already generates for the
         * properties above.
         */
        @JvmName("appComponentOf") fun getAppComponent() = appComponent
        @JvmName("busComponentOf") fun getBusComponent() = busComponent
        @JvmName("notificationIdOf") fun getNotificationID() = notificationID
        @JvmName("soundUriOf") fun getSoundUri() = soundUri
    }

    /**
     * Created in setupCountdown; startTimer and cancelTimer use !!, so they throw if called before
     * onCreate.
     */
    private var countdown: CountDownTimer? = null
    /**
     * Starts as true, so isTimeOut reports a timeout until startTimer has been called at least
     * once.
     */
    private var timeOut = true

    @Inject
    lateinit var mConfigService: ConfigService

    @Inject
    lateinit var dbService: DbService

    val bottomNavBarHeight: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    override fun onCreate() {
        super.onCreate()

        // Rx errors that no subscriber can take are routed to ErrorHandler rather than the RxJava
        // default handler.
        RxJavaPlugins.setErrorHandler { ErrorHandler(it) }

        sAppComponent = DaggerAppComponent.builder()
            .app(this)
            .build()

        // Must run after the component is built and before setupCountdown and syncServices, which
        // read the injected services.
        appComponent.inject(this)

        sBusComponent = DaggerBusComponent.create()

        setupCountdown()

        // This object is passed as both the Context and the listener that receives
        // onConnectivityChanged.
        ConnectivityService(
            this,
            this
        )

        notificationID = AppConfigUtils.getNotificationChannelId(this)

        soundUri = AppConfigUtils.getNotificationSound(this)

        syncServices()

        // Crash reporting and analytics are set up only when the current process name equals the
        // package name. If the pid is not found, currentProcessName returns null and this test is
        // false.
        if (packageName.equals(currentProcessName())) {
            // Where the host ran the manifest's FirebaseInitProvider first, this returns the app it made.
            FirebaseApp.initializeApp(this)
            // The same for ML Kit's MlKitInitProvider, which the identity SDK's image analysis needs.
            MlKitContext.initializeIfNeeded(this)
            // Reports are tagged with the device's Android id.
            FirebaseCrashlytics.getInstance().setUserId(this.getAndroidId())
            val config = YandexMetricaConfig.newConfigBuilder("00000000-0000-0000-0000-000000000000").build()
            YandexMetrica.activate(applicationContext, config)
            YandexMetrica.enableActivityAutoTracking(this)
        }
    }

    /**
     * Scans the running processes for this pid and returns that process's name, or null when none
     * matches.
     */
    private fun currentProcessName(): String? {
        val pid = android.os.Process.myPid()
        val activityManager: ActivityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (process in activityManager.runningAppProcesses) {
            if (process.pid == pid) {
                return process.processName
            }
        }
        return null
    }



    /**
     * Holds no value until the first onConnectivityChanged call.
     */
    val hasNetworkConnection: MutableLiveData<Boolean> = MutableLiveData()

    override fun onConnectivityChanged(isConnected: Boolean) {
        hasNetworkConnection.value = isConnected
    }

    /**
     * The duration is appTimeout in milliseconds, and onTick does nothing. For example, an
     * appTimeout of 300000 makes isTimeOut true five minutes after startTimer unless cancelTimer
     * runs first.
     */
    private fun setupCountdown() {
        val appTimeout = mConfigService.appTimeout
        countdown = object : CountDownTimer(appTimeout.toLong(), 1000) {

            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                timeOut = true
            }
        }
    }

    /**
     * Clears the flag before starting the timer, so onFinish is the only path that sets it back to
     * true.
     */
    fun startTimer() {
        timeOut = false
        countdown!!.start()
    }

    /**
     * Does not set timeOut, so after cancelling, isTimeOut stays false until a later countdown
     * finishes.
     */
    fun cancelTimer() {
        countdown!!.cancel()
    }

    fun isTimeOut(): Boolean {
        return timeOut
    }

    /**
     * Seeds rows only when the table is empty; existing rows are never changed. Each entry carries
     * titles in Russian, Uzbek Latin, English and Uzbek Cyrillic, followed by its id again and
     * false.
     */
    private fun syncServices() {
        if (dbService.allEntityServices.isEmpty()) {
            dbService.insertServices(
                mutableListOf(
                    ServiceEntity(
                        SERVICE_GET_CREDITS,
                        "Кредиты",
                        "Kreditlar",
                        "Loans",
                        "Кредитлар",
                        SERVICE_GET_CREDITS,
                        false
                    ),
                    ServiceEntity(
                        SERVICE_CARDS,
                        "Карты",
                        "Kartalar",
                        "Cards",
                        "Карталар",
                        SERVICE_CARDS,
                        false
                    ),
                    ServiceEntity(
                        SERVICE_HISTORY,
                        "История",
                        "Operatsiyalar tarixi",
                        "History",
                        "Операциялар тарихи",
                        SERVICE_HISTORY,
                        false
                    ),
                    ServiceEntity(
                        SERVICE_EXCHANGE,
                        "Обмен валюты",
                        "Valyuta ayirboshlash",
                        "Exchange money",
                        "Валюта айирбошлаш",
                        SERVICE_EXCHANGE,
                        false
                    ),
                    ServiceEntity(
                        SERVICE_PAY_CREDITS,
                        "Погасить кредит",
                        "Kreditga to`lash",
                        "Pay for credit",
                        "Кредитга тўлаш",
                        SERVICE_PAY_CREDITS,
                        false
                    ),
                    ServiceEntity(
                        SERVICE_PAYMENT,
                        "Оплата",
                        "To'lovlar",
                        "Payment",
                        "Тўловлар",
                        SERVICE_PAYMENT,
                        false
                    ),
                    ServiceEntity(
                        SERVICE_ACCOUNTS,
                        "Счета",
                        "Elektron hisob",
                        "Account",
                        "Електрон ҳисоб",
                        SERVICE_ACCOUNTS,
                        false
                    ),
                    ServiceEntity(
                        SERVICE_DEPOSITS,
                        "Вклады",
                        "Omonatlar",
                        "Deposits",
                        "Омонатлар",
                        SERVICE_DEPOSITS,
                        false
                    ),
                    ServiceEntity(
                        SERVICE_P2P,
                        "Переводы",
                        "O'tkazmalar",
                        "Transfers",
                        "Ўтказмалар",
                        SERVICE_P2P,
                        false
                    ),
                    ServiceEntity(
                        SERVICE_MONEY_TRANSFER,
                        "Междунароные денежные переводы",
                        "Xalqaro pul o'tkazmalari",
                        "International money transfers",
                        "Халқаро пул ўтказмалари",
                        SERVICE_MONEY_TRANSFER,
                        false
                    ),
                    ServiceEntity(
                        SERVICE_WALLETS,
                        "Кошельки",
                        "Hamyonlar",
                        "Wallets",
                        "Ҳамёнлар",
                        SERVICE_WALLETS,
                        false
                    ),
                    ServiceEntity(
                        SERVICE_OFFICES,
                        "Офисы и Банкоматы",
                        "Ofis va bankomatlar",
                        "Offices and ATMs",
                        "Офис ва банкоматлар",
                        SERVICE_OFFICES,
                        false
                    ),
                    ServiceEntity(
                        SERVICE_NEWS,
                        "Новости и Акции",
                        "Yangiliklar va Aktsiyalar",
                        "News and Promotions",
                        "Янгиликлар ва Акциялар",
                        SERVICE_NEWS,
                        false
                    )
                ).apply {
                    // Checked only during this first seeding, so the entry is decided once and
                    // appended after the other thirteen.
                    if (isSupportedNFC())
                        add(
                            ServiceEntity(
                                SERVICE_HUMO_PAY,
                                "HUMOPay",
                                "HUMOPay",
                                "HUMOPay",
                                "HUMOPay",
                                SERVICE_HUMO_PAY,
                                false
                            )
                        )
                })
        }
    }

    /**
     * Returns whether an NFC adapter exists; defaultAdapter is null on hardware without NFC, and
     * whether NFC is switched on is not checked.
     */
    fun isSupportedNFC(): Boolean {
        val nfcManager: NfcManager = getSystemService(Context.NFC_SERVICE) as NfcManager
        return nfcManager.defaultAdapter != null
    }

}
