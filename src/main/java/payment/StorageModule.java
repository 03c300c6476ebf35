/*
 * Tells the dependency graph how to build the session, the stores and the security client. Each
 * binding is @Singleton, so the graph builds it once and hands the same instance to every
 * consumer. The card store is built on the registry provided here, and the session is built on
 * that card store and the settings store.
 */
package payment;

import android.content.Context;

import com.quatalin.hce.http.HTTPClient;
import com.valbelix.hce.sec.interfaces.SecurityServiceClientIF;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The stores of the main graph.
 */
@dagger.Module
public class StorageModule {

    @Provides
    @Singleton
    ApplicationSession provideApplicationSession(PreferencesSettingsStore settingsStore, CardStore cardStore) {
        // The session receives the same settings store and card store singletons that every other
        // binding gets, so changes made through either are seen by the session too.
        return new ApplicationSession(settingsStore, cardStore);
    }

    /**
     * The DCBP network fills in its key store when it starts.
     */
    @Provides
    @Singleton
    NetworkRegistry provideNetworkRegistry() {
        // Consumers ask for a NetworkRegistry but get a DcbpKeystore, and because of @Singleton
        // the card store and every other consumer share this one instance.
        return new DcbpKeystore();
    }

    @Provides
    @Singleton
    CardStore provideCardStore(Context context, Logger logger, NetworkRegistry networkRegistry,
                               CardsNetworkManager cardsNetworkManager) {
        return new CardStore(context, logger, networkRegistry, cardsNetworkManager);
    }

    @Provides
    @Singleton
    SecurityServiceClientIF provideSecurityClient(HTTPClient httpClient, Logger logger, PreferencesSettingsStore settingsStore,
                                                  Context context) {
        return new SecurityReportClient(httpClient, logger, settingsStore, context);
    }
}
