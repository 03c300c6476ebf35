/*
 * Dagger factory producing an AppModule from AppModule2.provideCoreService and eleven
 * dependencies. get passes the stored providers to provideWithProviders, which resolves each one.
 * provideClient then calls the module and rejects a null result. Nothing is cached here: each get
 * resolves all eleven providers again and calls the module again.
 */
package payment;

import android.app.Application;
import android.content.Context;

import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkClientFactory implements Factory<AppModule> {
    /**
     * Used directly rather than through a Provider, so every get calls this same module instance.
     */
    private final AppModule2 module;

    /**
     * Each remaining field is a Provider, resolved only when get runs, so each dependency can be
     * created lazily or scoped by its own provider.
     */
    private final Provider<Application> application;

    private final Provider<CardsNetworkManager> cardsNetworkManagerProvider;

    private final Provider<CardStore> cardStoreProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<TransactionConsentProvider> consentProvider;

    private final Provider<TransactionListener> transactionListenerProvider;

    private final Provider<CardListener> cardListenerProvider;

    private final Provider<Context> context;

    private final Provider<ApplicationSession> applicationSessionProvider;

    private final Provider<PreferencesSettingsStore> settingsStoreProvider;

    private final Provider<HTTPClient> httpClient;

    /**
     * Only stores references; no provider is resolved and the module is not touched until get.
     */
    public SdkClientFactory(AppModule2 module, Provider<Application> application, Provider<CardsNetworkManager> cardsNetworkManagerProvider, Provider<CardStore> cardStoreProvider, Provider<Logger> loggerProvider, Provider<TransactionConsentProvider> consentProvider, Provider<TransactionListener> transactionListenerProvider, Provider<CardListener> cardListenerProvider, Provider<Context> context, Provider<ApplicationSession> applicationSessionProvider, Provider<PreferencesSettingsStore> settingsStoreProvider, Provider<HTTPClient> httpClient) {
        this.module = module;
        this.application = application;
        this.cardsNetworkManagerProvider = cardsNetworkManagerProvider;
        this.cardStoreProvider = cardStoreProvider;
        this.loggerProvider = loggerProvider;
        this.consentProvider = consentProvider;
        this.transactionListenerProvider = transactionListenerProvider;
        this.cardListenerProvider = cardListenerProvider;
        this.context = context;
        this.applicationSessionProvider = applicationSessionProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.httpClient = httpClient;
    }

    @Override
    public AppModule get() {
        // Delegates to the static chain, so get and direct static calls behave the same.
        return provideWithProviders(this.module, this.application, this.cardsNetworkManagerProvider, this.cardStoreProvider, this.loggerProvider, this.consentProvider, this.transactionListenerProvider, this.cardListenerProvider, this.context, this.applicationSessionProvider, this.settingsStoreProvider, this.httpClient);
    }

    /**
     * Static entry point for generated wiring, equivalent to the constructor.
     */
    public static SdkClientFactory create(AppModule2 module, Provider<Application> application, Provider<CardsNetworkManager> cardsNetworkManagerProvider, Provider<CardStore> cardStoreProvider, Provider<Logger> loggerProvider, Provider<TransactionConsentProvider> consentProvider, Provider<TransactionListener> transactionListenerProvider, Provider<CardListener> cardListenerProvider, Provider<Context> context, Provider<ApplicationSession> applicationSessionProvider, Provider<PreferencesSettingsStore> settingsStoreProvider, Provider<HTTPClient> httpClient) {
        return new SdkClientFactory(module, application, cardsNetworkManagerProvider, cardStoreProvider, loggerProvider, consentProvider, transactionListenerProvider, cardListenerProvider, context, applicationSessionProvider, settingsStoreProvider, httpClient);
    }

    /**
     * Java evaluates arguments left to right, so the providers are resolved in parameter order,
     * each exactly once per call.
     */
    public static AppModule provideWithProviders(AppModule2 module, Provider<Application> application, Provider<CardsNetworkManager> cardsNetworkManagerProvider, Provider<CardStore> cardStoreProvider, Provider<Logger> loggerProvider, Provider<TransactionConsentProvider> consentProvider, Provider<TransactionListener> transactionListenerProvider, Provider<CardListener> cardListenerProvider, Provider<Context> context, Provider<ApplicationSession> applicationSessionProvider, Provider<PreferencesSettingsStore> settingsStoreProvider, Provider<HTTPClient> httpClient) {
        return provideClient(module, application.get(), cardsNetworkManagerProvider.get(), cardStoreProvider.get(), loggerProvider.get(), consentProvider.get(), transactionListenerProvider.get(), cardListenerProvider.get(), context.get(), applicationSessionProvider.get(), settingsStoreProvider.get(), httpClient.get());
    }

    public static AppModule provideClient(AppModule2 module, Application application, CardsNetworkManager cardsNetworkManager, CardStore cardStore, Logger logger, TransactionConsentProvider consentProvider, TransactionListener transactionListener, CardListener cardListener, Context context, ApplicationSession applicationSession, PreferencesSettingsStore settingsStore, HTTPClient httpClient) {
        // Argument order must match provideCoreService's parameters. A null result becomes a
        // NullPointerException with a fixed message.
        return Preconditions.checkNotNull(module.provideCoreService(application, cardsNetworkManager, cardStore, logger, consentProvider, transactionListener, cardListener, context, applicationSession, settingsStore, httpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
