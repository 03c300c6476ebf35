/*
 * Fills the fields of a DcbpCardService through Dagger's MembersInjector. It holds one Provider
 * per dependency. injectMembers reads each provider in turn and writes the value into the matching
 * field of the target. Each static inject method sets exactly one field and can be called alone,
 * for example in tests. The field names on the target do not follow the provider names, so this
 * class alone fixes the pairing. For example, the Settings provider feeds mCallbacks, the
 * CardService provider feeds business, and the CardManagementApi provider feeds remoteManagement.
 */
package payment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector implements MembersInjector<DcbpCardService> {
    private final Provider<Settings> settingsProvider;
    private final Provider<CardService2> cardServiceProvider;
    private final Provider<ProvisioningController> networkProvider;
    private final Provider<CardService> profileStoreProvider;
    /**
     * Despite its name, this holds the DefaultCardStore provider, whose value ends up in
     * digitalCardStore.
     */
    private final Provider<DefaultCardStore> consentProvider;
    /**
     * Supplies the ApplicationSession that is written to sharedPreferenceSessionManager.
     */
    private final Provider<ApplicationSession> logProvider;
    private final Provider<CardController> cardNetworkProvider;
    private final Provider<CardManagementApi> cardApiProvider;

    public ActivityMembersInjector(Provider<Settings> settingsProvider, Provider<CardService2> cardServiceProvider, Provider<ProvisioningController> networkProvider, Provider<CardService> profileStoreProvider, Provider<DefaultCardStore> consentProvider, Provider<ApplicationSession> logProvider, Provider<CardController> cardNetworkProvider, Provider<CardManagementApi> cardApiProvider) {
        this.settingsProvider = settingsProvider;
        this.cardServiceProvider = cardServiceProvider;
        this.networkProvider = networkProvider;
        this.profileStoreProvider = profileStoreProvider;
        this.consentProvider = consentProvider;
        this.logProvider = logProvider;
        this.cardNetworkProvider = cardNetworkProvider;
        this.cardApiProvider = cardApiProvider;
    }

    /**
     * Static factory with the same argument order as the constructor; it keeps no state of its
     * own.
     */
    public static MembersInjector<DcbpCardService> create(Provider<Settings> settingsProvider, Provider<CardService2> cardServiceProvider, Provider<ProvisioningController> networkProvider, Provider<CardService> profileStoreProvider, Provider<DefaultCardStore> consentProvider, Provider<ApplicationSession> logProvider, Provider<CardController> cardNetworkProvider, Provider<CardManagementApi> cardApiProvider) {
        return new ActivityMembersInjector(settingsProvider, cardServiceProvider, networkProvider, profileStoreProvider, consentProvider, logProvider, cardNetworkProvider, cardApiProvider);
    }

    /**
     * The providers are read in the order below, one get() each per call. Whether a get() returns
     * a new or a shared object depends on how that provider is scoped. No null check is made, so a
     * null from a provider is written as is.
     */
    @Override
    public void injectMembers(DcbpCardService instance) {
        injectSettings(instance, this.settingsProvider.get());
        injectCardService(instance, this.cardServiceProvider.get());
        injectNetworkClient(instance, this.networkProvider.get());
        injectProfileStore(instance, this.profileStoreProvider.get());
        injectConsentProvider(instance, this.consentProvider.get());
        injectLogger(instance, this.logProvider.get());
        injectCardNetwork(instance, this.cardNetworkProvider.get());
        injectCardApi(instance, this.cardApiProvider.get());
    }

    public static void injectSettings(DcbpCardService instance, Settings settings) {
        instance.mCallbacks = settings;
    }

    /**
     * CardService2 is stored in the field named lde.
     */
    public static void injectCardService(DcbpCardService instance, CardService2 cardService) {
        instance.lde = cardService;
    }

    /**
     * The ProvisioningController passed as networkClient becomes cardManager.
     */
    public static void injectNetworkClient(DcbpCardService instance, ProvisioningController networkClient) {
        instance.cardManager = networkClient;
    }

    public static void injectProfileStore(DcbpCardService instance, CardService profileStore) {
        instance.business = profileStore;
    }

    public static void injectConsentProvider(DcbpCardService instance, DefaultCardStore consentProvider) {
        instance.digitalCardStore = consentProvider;
    }

    public static void injectLogger(DcbpCardService instance, ApplicationSession logger) {
        instance.sharedPreferenceSessionManager = logger;
    }

    /**
     * The CardController goes into cardList.
     */
    public static void injectCardNetwork(DcbpCardService instance, CardController cardNetwork) {
        instance.cardList = cardNetwork;
    }

    public static void injectCardApi(DcbpCardService instance, CardManagementApi cardApi) {
        instance.remoteManagement = cardApi;
    }
}
