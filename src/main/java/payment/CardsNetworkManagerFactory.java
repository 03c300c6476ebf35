/*
 * Dagger-style factory that builds a CardsNetworkManager from a provider of the preferences store.
 */
package payment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardsNetworkManagerFactory implements Factory<CardsNetworkManager> {
    private final Provider<PreferencesSettingsStore> storeProvider;

    public CardsNetworkManagerFactory(Provider<PreferencesSettingsStore> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public CardsNetworkManager get() {
        return newInstance(storeProvider);
    }

    public static CardsNetworkManagerFactory create(Provider<PreferencesSettingsStore> storeProvider) {
        return new CardsNetworkManagerFactory(storeProvider);
    }

    /**
     * Calls the package-private injected constructor directly, pulling the store from its provider
     * on each call.
     */
    public static CardsNetworkManager newInstance(Provider<PreferencesSettingsStore> storeProvider) {
        return new CardsNetworkManager(storeProvider.get());
    }
}
