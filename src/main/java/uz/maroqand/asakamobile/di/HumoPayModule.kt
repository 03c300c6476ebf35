/*
 * Wires the HCEAPI singleton. An OkHttpClient becomes the HumoPayHttpClient, a ConsentManager
 * feeds the consent provider, which in turn feeds the transaction listener, and the card and
 * wallet listeners are created plain. provideHCEAPI takes all of these, and the card listener is
 * then handed the finished HCEAPI. Only HCEAPI and HumoPayConfigService are singletons, so the
 * helpers are built anew on each request. The instances given to HCEAPI are therefore created once
 * with it, and a later injection of a listener gets a different object.
 */
package uz.maroqand.asakamobile.di

import android.app.Application
import android.content.Context
import com.quatalin.hce.HCEAPI
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import uz.maroqand.asakamobile.BuildConfig
import uz.maroqand.asakamobile.widget.humo_pay.listeners.CardListenerImpl
import uz.maroqand.asakamobile.widget.humo_pay.listeners.HumoPayHttpClient
import uz.maroqand.asakamobile.widget.humo_pay.listeners.TransactionConsentProviderImpl
import uz.maroqand.asakamobile.widget.humo_pay.listeners.TransactionListenerImpl
import uz.maroqand.asakamobile.widget.humo_pay.listeners.WalletListenerImpl
import uz.maroqand.asakamobile.widget.humo_pay.util.ConsentManager
import uz.maroqand.asakamobile.widget.humo_pay.util.HumoPayConfigService
import uz.maroqand.asakamobile.widget.humo_pay.util.HumoPayConfigServiceImpl

/**
 * The contactless-payment SDK and the host's parts of it: its HTTP client, listeners and consent.
 */
@Module
class HumoPayModule {

    /**
     * The SDK's server: the property server.payment.url, by default the app's HumoPay API.
     */
    @Provides
    fun provideHumoPayHttpClient(httpClient: OkHttpClient): HumoPayHttpClient =
        HumoPayHttpClient(httpClient, System.getProperty("server.payment.url", BuildConfig.HUMO_PAY_API))

    /**
     * Unscoped, so every request builds a new ConsentManager over the same Context.
     */
    @Provides
    fun provideConsentManager(context: Context): ConsentManager = ConsentManager(context)

    /**
     * Unscoped, so each request builds a new consent provider, each with a ConsentManager of its
     * own.
     */
    @Provides
    fun provideTransactionConsentProvider(context: Context, consentManager: ConsentManager): TransactionConsentProviderImpl =
        TransactionConsentProviderImpl(context, consentManager)

    @Provides
    fun provideTransactionListener(transactionConsentProvider: TransactionConsentProviderImpl): TransactionListenerImpl =
        TransactionListenerImpl(transactionConsentProvider)

    /**
     * Built without state here. provideHCEAPI later hands this instance the HCEAPI through setHce.
     */
    @Provides
    fun provideCardListener(): CardListenerImpl = CardListenerImpl()

    @Provides
    fun provideWalletListener(): WalletListenerImpl = WalletListenerImpl()

    /**
     * Starting the SDK starts its card networks; the card listener replenishes cards through it.
     */
    @Provides
    @Singleton
    fun provideHCEAPI(
        application: Application,
        httpClient: HumoPayHttpClient,
        transactionConsentProvider: TransactionConsentProviderImpl,
        transactionListener: TransactionListenerImpl,
        cardListener: CardListenerImpl,
        walletListener: WalletListenerImpl
    ): HCEAPI? = HCEAPI(application, httpClient, transactionConsentProvider, transactionListener, cardListener, walletListener)
        .also { cardListener.setHce(it) }

    /**
     * Scoped as a singleton, so everything that reads the HumoPay settings shares one
     * HumoPayConfigService built from the app Context.
     */
    @Provides
    @Singleton
    fun provideHumoPayConfigService(context: Context): HumoPayConfigService = HumoPayConfigServiceImpl(context)
}
