/*
 * Dagger-style factory that builds CardRegistrationApi from an HTTP client provider and a logger
 * provider.
 */
package payment;

import com.quatalin.hce.http.HTTPClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardRegistrationApiFactory implements Factory<CardRegistrationApi> {
    private final Provider<HTTPClient> clientProvider;

    private final Provider<Logger> loggerProvider;

    public CardRegistrationApiFactory(Provider<HTTPClient> clientProvider, Provider<Logger> loggerProvider) {
        this.clientProvider = clientProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public CardRegistrationApi get() {
        // Both providers are resolved on each call, so every get() returns a new
        // CardRegistrationApi built from whatever the providers currently supply.
        return newInstance(clientProvider, loggerProvider);
    }

    public static CardRegistrationApiFactory create(Provider<HTTPClient> clientProvider, Provider<Logger> loggerProvider) {
        return new CardRegistrationApiFactory(clientProvider, loggerProvider);
    }

    public static CardRegistrationApi newInstance(Provider<HTTPClient> clientProvider, Provider<Logger> loggerProvider) {
        return new CardRegistrationApi(clientProvider.get(), loggerProvider.get());
    }
}
