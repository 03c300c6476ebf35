/*
 * Builds the object graph for the payment SDK and pushes it into a ServiceClient, a
 * CardHostApduService or a TransactionAssessor. Builder.build requires a NetworkModule and fills
 * in default StorageModule and AppModule2 instances. The private constructor then runs initialize,
 * which wires every provider once, in dependency order. Every Provider field is wrapped in
 * DoubleCheck, so its first get() creates the value and later calls reuse it for the life of the
 * component. The inject methods read those providers and hand the values to member injectors.
 */
package payment;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.valbelix.hce.sec.interfaces.KeyRolloverWrapper;
import com.valbelix.hce.sec.interfaces.SecurityServiceClientIF;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;
import com.quatalin.hce.listeners.WalletListener;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component to inject dependencies
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each Provider field is assigned exactly once, in initialize. The six fields typed as
     * factories are never read by the inject methods; they exist only to be passed into other
     * factories during initialize.
     */
    private Provider<NetworkRegistry> walletService;
    private Provider<CardStore> transactionService;
    private Provider<CardsNetworkManager> cardService;
    private Provider<KeyRolloverWrapper> keyRollover;
    private Provider<ApplicationSession> cardManager;
    private Provider<CardRegistrationApi> cardSession;
    private Provider<String> versionName;
    private Provider<Context> context;
    private Provider<PreferencesSettingsStore> storage;
    private Provider<SharedPreferences> preferences;
    private Provider<HTTPClient> httpClient;
    private Provider<Logger> logger;
    private Provider<WalletListener> walletListener;
    private Provider<SecurityServiceClientIF> securityClient;
    private Provider<CardListener> cardListener;
    private LoggingListenerFactory listenerFactory;
    private ApiClientFactory apiClientFactory;
    private Provider<WalletCardManager> cardProvisioningService;
    private ConsentServiceFactory consentServiceFactory;
    private ProvidesPaymentServiceFactory paymentService;
    private DeviceFingerprintFactory fingerprintFactory;
    private Provider<RemoteManagementHandler> cardApplication;
    private Provider<Application> application;
    private SdkClientFactory sdkClientFactory;
    private Provider<TransactionConsentProvider> consentProvider;
    private Provider<TransactionListener> transactionListener;
    private Provider<AbstractCardNetwork> cardNetworkController;

    /**
     * Each factory receives the field values as they stand when create runs, so a field must be
     * assigned above the line that passes it, or the factory would get null. For example, storage
     * takes preferences, context and logger, so those three come first.
     */
    private void initialize(final Builder builder) {

        // Context goes first because many later providers take it, starting with preferences on
        // the next line.
        this.context = DoubleCheck.provider(ContextFactory.create(builder.moduleHolder));
        this.preferences = DoubleCheck.provider(SharedPreferencesFactory.create(builder.moduleHolder, this.context));
        // The logger takes the module plus the release and debug logger factories. It is built
        // before storage because storage and most later services take it.
        this.logger = DoubleCheck.provider(LoggerFactory.create(builder.moduleHolder, ReleaseLoggerModule_Factory.create(), DebugLoggerModule_Factory.create()));
        this.storage = DoubleCheck.provider(PreferencesStoreFactory.create(builder.moduleHolder, this.preferences, this.context, this.logger));
        this.cardService = DoubleCheck.provider(CardsNetworkManagerFactory.create(this.storage));
        this.walletService = DoubleCheck.provider(NetworkRegistryFactory.create(builder.ctxModule));
        // transactionService needs walletService and cardService, which is why those two are
        // assigned just above it. It is in turn an input to cardManager, cardProvisioningService,
        // cardApplication and others below.
        this.transactionService = DoubleCheck.provider(CardStoreFactory.create(builder.ctxModule, this.context, this.logger, this.walletService, this.cardService));
        this.keyRollover = DoubleCheck.provider(KeyRolloverFactory.create(builder.extraModule));
        this.cardManager = DoubleCheck.provider(ApplicationSessionFactory.create(builder.ctxModule, this.storage, this.transactionService));
        this.httpClient = DoubleCheck.provider(HttpClientFactory2.create(builder.moduleHolder));
        this.cardSession = DoubleCheck.provider(CardRegistrationApiFactory.create(this.httpClient, this.logger));
        this.versionName = DoubleCheck.provider(VersionFactory.create(builder.moduleHolder, this.context));
        this.walletListener = DoubleCheck.provider(WalletListenerFactory.create(builder.moduleHolder));
        this.securityClient = DoubleCheck.provider(SecurityClientFactory.create(builder.ctxModule, this.httpClient, this.logger, this.storage, this.context));
        this.cardListener = DoubleCheck.provider(CardListenerFactory2.create(builder.moduleHolder));
        // Not wrapped in DoubleCheck; it is only passed to DcbpServiceFactory on the
        // cardApplication line.
        this.listenerFactory = LoggingListenerFactory.create(this.walletListener, this.cardListener, DebugLoggerModule_Factory.create());
        this.apiClientFactory = ApiClientFactory.create(this.httpClient, this.storage, this.logger);
        this.cardProvisioningService = DoubleCheck.provider(WalletCardManagerFactory.create(this.storage, this.transactionService, this.apiClientFactory, this.walletListener, this.cardService, this.logger));
        this.consentServiceFactory = ConsentServiceFactory.create(builder.extraModule, this.transactionService, this.storage, this.cardListener, this.logger);
        this.paymentService = ProvidesPaymentServiceFactory.create(builder.extraModule, this.logger);
        this.fingerprintFactory = DeviceFingerprintFactory.create(this.context, this.storage);
        // cardApplication takes eleven inputs, four of them the unmemoized factories built just
        // above, so it cannot move earlier than the fingerprintFactory line.
        this.cardApplication = DoubleCheck.provider(DcbpServiceFactory.create(this.context, this.storage, this.transactionService, this.httpClient, this.logger, this.listenerFactory, this.cardProvisioningService, this.consentServiceFactory, this.paymentService, this.fingerprintFactory, this.cardService));
        this.application = DoubleCheck.provider(ApplicationFactory.create(builder.moduleHolder));
        this.consentProvider = DoubleCheck.provider(ConsentProviderFactory.create(builder.moduleHolder));
        this.transactionListener = DoubleCheck.provider(TransactionListenerFactory.create(builder.moduleHolder));
        // sdkClientFactory gathers twelve inputs and is created immediately before
        // cardNetworkController, the only place it is passed.
        this.sdkClientFactory = SdkClientFactory.create(builder.extraModule, this.application, this.cardService, this.transactionService, this.logger, this.consentProvider, this.transactionListener, this.cardListener, this.context, this.cardManager, this.storage, this.httpClient);
        // Last because it takes fourteen inputs, including sdkClientFactory and walletService;
        // only injectMainComponent reads it.
        this.cardNetworkController = DoubleCheck.provider(WalletManagerFactory.create(builder.extraModule, this.application, this.cardService, this.storage, this.transactionService, this.logger, this.cardManager, this.consentProvider, this.transactionListener, this.cardListener, this.cardSession, this.httpClient, this.sdkClientFactory, this.walletService));
    }

    /**
     * Creates a builder
     *
     * @return a builder
     */
    public static Builder builder() {
        return new Builder();
    }

    private CardCreator createWalletHelper() {
        // Calls the factory directly rather than through a DoubleCheck provider, so this component
        // does not cache the result; only transactionService behind it is memoized.
        return CardCreatorFactory.create(this.transactionService.get());
    }

    private ResponseProcessor createTransactionHelper() {
        return WalletControllerFactory.newInstance(this.cardSession.get(), this.cardService.get(), this.storage.get(), this.logger.get(), this.walletListener.get());
    }

    private DaggerAppComponent(final Builder builder) {
        // Private: the only way in is Builder.build, which ensures all three modules are non-null
        // before initialize reads them.
        this.initialize(builder);
    }

    private ServiceClient injectMainComponent(ServiceClient client) {
        // Each line sets one member of the client. Go by the value passed rather than the injector
        // method's name: for example, injectTokenStore receives the logger and injectLogger
        // receives a CardCreator.
        ServiceMembersInjector.injectContext(client, this.context.get());
        ServiceMembersInjector.injectSessionManager(client, this.storage.get());
        ServiceMembersInjector.injectTokenStore(client, this.logger.get());
        ServiceMembersInjector.injectRequestFactory(client, this.cardService.get());
        ServiceMembersInjector.injectResponseParser(client, this.transactionService.get());
        // The two helper values are produced by calling their factories again on every injection,
        // while every other value comes from the same memoized provider.
        ServiceMembersInjector.injectLogger(client, createWalletHelper());
        ServiceMembersInjector.injectKeyRolloverWrapper(client, this.keyRollover.get());
        ServiceMembersInjector.injectRepository(client, this.cardManager.get());
        ServiceMembersInjector.injectSettings(client, createTransactionHelper());
        ServiceMembersInjector.injectNetworkClient(client, this.cardApplication.get());
        ServiceMembersInjector.injectSessionState(client, this.cardProvisioningService.get());
        ServiceMembersInjector.injectSecurityServiceClient(client, this.securityClient.get());
        ServiceMembersInjector.injectPolicy(client, this.cardNetworkController.get());

        return client;
    }

    private CardHostApduService injectSecondaryComponent(CardHostApduService hostApduService) {
        // The three inject overloads are chosen by argument type: the transaction listener, the
        // ApplicationSession from cardManager, and a log sink.
        SecondaryComponentInjector.inject(hostApduService, this.transactionListener.get());
        SecondaryComponentInjector.inject(hostApduService, this.cardManager.get());
        // The sink comes straight from DebugLoggerModule_Factory, not from the memoized logger
        // used elsewhere.
        SecondaryComponentInjector.inject(hostApduService, DebugLoggerModule_Factory.createSink());

        return hostApduService;
    }

    private TransactionAssessor injectTertiaryComponent(TransactionAssessor transactionHandlerService) {
        TransactionAssessorInjector.injectConsentProvider(transactionHandlerService, this.consentProvider.get());
        TransactionAssessorInjector.injectCardRepository(transactionHandlerService, this.cardManager.get());

        return transactionHandlerService;
    }

    /**
     * Injects dependencies
     *
     * @param client a service client
     */
    @Override
    public void injectServiceClient(ServiceClient client) {
        // The public entry points delegate to the private injectors and drop the returned
        // reference, since injection fills the argument in place.
        injectMainComponent(client);
    }

    /**
     * Injects dependencies
     *
     * @param hostApduService a host apdu service
     */
    @Override
    public void injectSecurityService(CardHostApduService hostApduService) {
        injectSecondaryComponent(hostApduService);
    }

    /**
     * Injects dependencies
     *
     * @param service a service
     */
    @Override
    public void injectTransactionHandler(TransactionAssessor service) {
        injectTertiaryComponent(service);
    }

    /**
     * Gets the version name
     *
     * @return the version name
     */
    @Override
    public String getVersion() {
        // Memoized by DoubleCheck, so the version string is computed on the first call and reused
        // afterwards.
        return this.versionName.get();
    }


    public static final class Builder {

        private NetworkModule moduleHolder;
        /**
         * The builder has no setter for ctxModule or extraModule, so build always supplies the
         * default instances.
         */
        private StorageModule ctxModule;
        private AppModule2 extraModule;

        private Builder() {
        }

        /**
         * Builds the component
         *
         * @return the component
         */
        public AppComponent build() {
            // A missing NetworkModule throws IllegalStateException naming that class, because it
            // carries the application, HTTP client and listeners that nothing else can default.
            if (this.moduleHolder == null) {
                throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
            } else {
                if (this.ctxModule == null) {
                    this.ctxModule = new StorageModule();
                }

                if (this.extraModule == null) {
                    this.extraModule = new AppModule2();
                }

                return new DaggerAppComponent(this);
            }
        }

        /**
         * Sets the module
         *
         * @param module a module
         * @return the builder
         */
        public Builder module(NetworkModule module) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a null module
            // fails here rather than later in build.
            this.moduleHolder = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
