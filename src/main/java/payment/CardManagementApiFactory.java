/*
 * Dagger-style factory that builds CardManagementApi from an HTTP client and a logger supplied
 * through providers. Each call to get() pulls both dependencies anew, so the result is never
 * cached here.
 */
package payment;

import com.quatalin.hce.http.HTTPClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardManagementApiFactory implements Factory<CardManagementApi> {
    private final Provider<HTTPClient> clientProvider;

    private final Provider<Logger> loggerProvider;

    public CardManagementApiFactory(Provider<HTTPClient> clientProvider, Provider<Logger> loggerProvider) {
        this.clientProvider = clientProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public CardManagementApi get() {
        // Resolves both providers on every call, so each get() yields a new CardManagementApi.
        return newInstance(clientProvider, loggerProvider);
    }

    public static CardManagementApiFactory create(Provider<HTTPClient> clientProvider, Provider<Logger> loggerProvider) {
        return new CardManagementApiFactory(clientProvider, loggerProvider);
    }

    /**
     * Takes already-resolved dependencies, for callers that have the client and logger in hand
     * rather than providers.
     */
    public static CardManagementApi proxyNewInstance(HTTPClient client, Logger logger) {
        return new CardManagementApi(client, logger);
    }

    public static CardManagementApi newInstance(Provider<HTTPClient> clientProvider, Provider<Logger> loggerProvider) {
        return new CardManagementApi(clientProvider.get(), loggerProvider.get());
    }
}
