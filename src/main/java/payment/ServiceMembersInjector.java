/*
 * Fills thirteen dependency fields of an existing ServiceClient, each taken from its own Provider.
 * injectMembers resolves the providers in a fixed order and passes each value to a static setter
 * that writes one ServiceClient field directly. The setters can also be called on their own to set
 * a single field. Several field names do not describe their types (tokenStore holds a Logger,
 * logger holds a CardCreator), so the type in each setter's signature is what counts.
 */
package payment;

import android.content.Context;

import com.valbelix.hce.sec.interfaces.KeyRolloverWrapper;
import com.valbelix.hce.sec.interfaces.SecurityServiceClientIF;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceMembersInjector implements MembersInjector<ServiceClient> {
    private final Provider<Context> contextProvider;
    private final Provider<PreferencesSettingsStore> sessionManagerProvider;
    private final Provider<Logger> tokenStoreProvider;
    private final Provider<CardsNetworkManager> requestFactoryProvider;
    private final Provider<CardStore> responseParserProvider;
    private final Provider<CardCreator> loggerProvider;
    private final Provider<KeyRolloverWrapper> keyRolloverWrapperProvider;
    private final Provider<ApplicationSession> repositoryProvider;
    private final Provider<ResponseProcessor> settingsProvider;
    private final Provider<RemoteManagementHandler> networkClientProvider;
    private final Provider<WalletCardManager> sessionStateProvider;
    private final Provider<SecurityServiceClientIF> securityServiceClientProvider;
    private final Provider<AbstractCardNetwork> policyProvider;

    /**
     * Only stores the providers. Nothing is resolved until injectMembers runs, so the same
     * injector can fill many ServiceClient objects.
     */
    public ServiceMembersInjector(Provider<Context> contextProvider, Provider<PreferencesSettingsStore> sessionManagerProvider, Provider<Logger> tokenStoreProvider, Provider<CardsNetworkManager> requestFactoryProvider, Provider<CardStore> responseParserProvider, Provider<CardCreator> loggerProvider, Provider<KeyRolloverWrapper> keyRolloverWrapperProvider, Provider<ApplicationSession> repositoryProvider, Provider<ResponseProcessor> settingsProvider, Provider<RemoteManagementHandler> networkClientProvider, Provider<WalletCardManager> sessionStateProvider, Provider<SecurityServiceClientIF> securityServiceClientProvider, Provider<AbstractCardNetwork> policyProvider) {
        this.contextProvider = contextProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.tokenStoreProvider = tokenStoreProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.responseParserProvider = responseParserProvider;
        this.loggerProvider = loggerProvider;
        this.keyRolloverWrapperProvider = keyRolloverWrapperProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.networkClientProvider = networkClientProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.securityServiceClientProvider = securityServiceClientProvider;
        this.policyProvider = policyProvider;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ServiceClient instance) {
        injectContext(instance, this.contextProvider.get());
        injectSessionManager(instance, this.sessionManagerProvider.get());
        injectTokenStore(instance, this.tokenStoreProvider.get());
        injectRequestFactory(instance, this.requestFactoryProvider.get());
        injectResponseParser(instance, this.responseParserProvider.get());
        injectLogger(instance, this.loggerProvider.get());
        injectKeyRolloverWrapper(instance, this.keyRolloverWrapperProvider.get());
        injectRepository(instance, this.repositoryProvider.get());
        injectSettings(instance, this.settingsProvider.get());
        injectNetworkClient(instance, this.networkClientProvider.get());
        injectSessionState(instance, this.sessionStateProvider.get());
        injectSecurityServiceClient(instance, this.securityServiceClientProvider.get());
        injectPolicy(instance, this.policyProvider.get());
    }

    /**
     * Assigns the field directly with no null check, so whatever the provider returns, including
     * null, reaches ServiceClient. This requires the ServiceClient field to be accessible from
     * this package.
     */
    public static void injectContext(ServiceClient instance, Context context) {
        instance.context = context;
    }

    public static void injectSessionManager(ServiceClient instance, PreferencesSettingsStore sessionManager) {
        instance.sessionManager = sessionManager;
    }

    /**
     * The ServiceClient field named tokenStore is typed as Logger, and this setter fills it with
     * the Logger provider's value.
     */
    public static void injectTokenStore(ServiceClient instance, Logger tokenStore) {
        instance.tokenStore = tokenStore;
    }

    public static void injectRequestFactory(ServiceClient instance, CardsNetworkManager requestFactory) {
        instance.requestFactory = requestFactory;
    }

    public static void injectResponseParser(ServiceClient instance, CardStore responseParser) {
        instance.responseParser = responseParser;
    }

    /**
     * The field named logger receives a CardCreator, not a logging object.
     */
    public static void injectLogger(ServiceClient instance, CardCreator logger) {
        instance.logger = logger;
    }

    /**
     * The key-rollover and security-service objects come from the external sec.interfaces types.
     * They are stored as given, the same as the payment types.
     */
    public static void injectKeyRolloverWrapper(ServiceClient instance, KeyRolloverWrapper keyRolloverWrapper) {
        instance.keyRolloverWrapper = keyRolloverWrapper;
    }

    public static void injectRepository(ServiceClient instance, ApplicationSession repository) {
        instance.repository = repository;
    }

    public static void injectSettings(ServiceClient instance, ResponseProcessor settings) {
        instance.settings = settings;
    }

    /**
     * networkClient is filled with a RemoteManagementHandler, matching the networkClientProvider
     * field.
     */
    public static void injectNetworkClient(ServiceClient instance, RemoteManagementHandler networkClient) {
        instance.networkClient = networkClient;
    }

    public static void injectSessionState(ServiceClient instance, WalletCardManager sessionState) {
        instance.sessionState = sessionState;
    }

    public static void injectSecurityServiceClient(ServiceClient instance, SecurityServiceClientIF securityServiceClient) {
        instance.securityServiceClient = securityServiceClient;
    }

    /**
     * Last in injectMembers' order. policy holds an AbstractCardNetwork instance.
     */
    public static void injectPolicy(ServiceClient instance, AbstractCardNetwork policy) {
        instance.policy = policy;
    }
}
