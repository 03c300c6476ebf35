/*
 * Each provider returns an object handed to the constructor, so every @Singleton binding here is
 * that same instance rather than something Dagger builds. Only provideCardService creates a new
 * object: a CardService2 over the CardInfo that the graph supplies and the logger held here. Its
 * singleton scope keeps that one instance per component.
 */
package payment;

import android.app.Application;
import android.content.Context;

import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Hands the main graph's parts to the DCBP network's own graph.
 */
@dagger.Module
public class AppModule {
    private final Application application;
    private final CardsNetworkManager cardsNetworkManager;
    private final CardStore cardStore;
    private final Logger logger;
    private final TransactionConsentProvider consentProvider;
    private final TransactionListener transactionListener;
    private final CardListener cardListener;
    private final Context context;
    private final ApplicationSession applicationSession;
    private final PreferencesSettingsStore settingsStore;
    private final HTTPClient httpClient;

    /**
     * All collaborators come in ready-made. A null passed here reaches its provider unchanged, and
     * a generated factory such as ApplicationSessionFactory2 then throws on it.
     */
    public AppModule(Application application, CardsNetworkManager cardsNetworkManager, CardStore cardStore, Logger logger,
                     TransactionConsentProvider consentProvider, TransactionListener transactionListener,
                     CardListener cardListener, Context context, ApplicationSession applicationSession,
                     PreferencesSettingsStore settingsStore, HTTPClient httpClient) {
        this.application = application;
        this.cardsNetworkManager = cardsNetworkManager;
        this.cardStore = cardStore;
        this.logger = logger;
        this.consentProvider = consentProvider;
        this.transactionListener = transactionListener;
        this.cardListener = cardListener;
        this.context = context;
        this.applicationSession = applicationSession;
        this.settingsStore = settingsStore;
        this.httpClient = httpClient;
    }

    @Provides
    @Singleton
    HTTPClient provideHttpClient() {
        return httpClient;
    }

    @Provides
    @Singleton
    CardListener provideCardListener() {
        return cardListener;
    }

    @Provides
    @Singleton
    Logger provideLogger() {
        return logger;
    }

    @Provides
    @Singleton
    PreferencesSettingsStore getPreferencesSettingsStore() {
        return settingsStore;
    }

    @Provides
    @Singleton
    CardStore provideCardStore() {
        return cardStore;
    }

    @Provides
    @Singleton
    ApplicationSession provideApplicationSession() {
        return applicationSession;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return context;
    }

    /**
     * The key store serves both as the network's card service and as its transaction history.
     */
    @Provides
    @Singleton
    CardService2 provideCardService(CardInfo cardInfo) {
        // cardInfo is resolved from the graph at first use, not kept by this module; later
        // requests get the same CardService2.
        return new CardService2(cardInfo, logger);
    }
}
