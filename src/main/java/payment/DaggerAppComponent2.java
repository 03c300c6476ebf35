/*
 * Builds the application object graph from an AppModule. Builder demands the module, and
 * initialize wires each provider in dependency order. Each provider is wrapped in DoubleCheck, so
 * each object is created once per component, and only on its first get. inject then pushes eight
 * of these objects into a DcbpCardService.
 */
package payment;

import android.content.Context;

import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.listeners.CardListener;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent2 implements AppComponent2 {
  private Provider<Settings> settingsProvider;
  private Provider<Context> contextProvider;
  private Provider<Logger> loggerProvider;
  private Provider<ContextService> contextServiceProvider;
  private Provider<HceSessionService> hceSessionServiceProvider;
  private Provider<CardInfo> cardInfoProvider;
  private Provider<CardService2> cardService2Provider;
  private Provider<CardService> cardServiceProvider;
  private Provider<HTTPClient> httpClientProvider;
  private Provider<CardManagementApi> cardManagementApiProvider;
  private Provider<PreferencesSettingsStore> settingsStoreProvider;
  private Provider<CardListener> cardListenerProvider;
  private Provider<CardStore> cardStoreProvider;
  private Provider<ProvisioningController> provisioningControllerProvider;
  private Provider<DefaultCardStore> defaultCardStoreProvider;
  private Provider<ApplicationSession> applicationSessionProvider;
  private Provider<TerminalLimitChecker> terminalLimitCheckerProvider;
  private Provider<CardController> cardControllerProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * All providers are wired here, but no factory runs until a provider's get is first called.
   */
  private DaggerAppComponent2(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each create call captures provider fields already assigned. Moving a line
    // above its dependencies would capture a null field.
    this.settingsProvider = DoubleCheck.provider(SettingsFactory.create());
    this.contextProvider = DoubleCheck.provider(ContextFactory2.create(builder.module));
    this.loggerProvider = DoubleCheck.provider(EnvironmentFactory.create(builder.module));
    this.contextServiceProvider = DoubleCheck.provider(ContextServiceFactory.create(contextProvider, loggerProvider));
    this.hceSessionServiceProvider = DoubleCheck.provider(HceSessionServiceFactory.create(contextProvider));
    // Needs the context-service, HCE-session and logger providers, so it comes after all three.
    this.cardInfoProvider = DoubleCheck.provider(KeyManagerFactory.create(contextServiceProvider, hceSessionServiceProvider, loggerProvider));
    this.cardService2Provider = DoubleCheck.provider(CardService2Factory.create(builder.module, cardInfoProvider));
    this.cardServiceProvider = DoubleCheck.provider(ProviderFactory.create(builder.module, cardInfoProvider));
    this.httpClientProvider = DoubleCheck.provider(HttpClientFactory.create(builder.module));
    this.cardManagementApiProvider = DoubleCheck.provider(CardManagementApiFactory.create(httpClientProvider, loggerProvider));
    this.settingsStoreProvider = DoubleCheck.provider(CardRepositoryFactory.create(builder.module));
    this.cardListenerProvider = DoubleCheck.provider(CardListenerFactory.create(builder.module));
    this.cardStoreProvider = DoubleCheck.provider(ServiceFactory.create(builder.module));
    // Depends on six earlier providers: card service, management API, settings store, card
    // listener, card store and logger.
    this.provisioningControllerProvider = DoubleCheck.provider(ProvisionFactory.create(cardServiceProvider, cardManagementApiProvider, settingsStoreProvider, cardListenerProvider, cardStoreProvider, loggerProvider));
    this.defaultCardStoreProvider = DoubleCheck.provider(DefaultCardStoreFactory.create(contextProvider, cardServiceProvider));
    this.applicationSessionProvider = DoubleCheck.provider(ApplicationSessionFactory2.create(builder.module));
    this.terminalLimitCheckerProvider = DoubleCheck.provider(TerminalLimitCheckerFactory.create());
    // Wired last, because it needs the card-service-2, terminal-limit, default-card-store,
    // card-service and logger providers.
    this.cardControllerProvider = DoubleCheck.provider(CardControllerFactory.create(cardService2Provider, terminalLimitCheckerProvider, defaultCardStoreProvider, cardServiceProvider, loggerProvider));
  }

  @Override
  public void inject(DcbpCardService cardService) {
    injectDcbpCardService(cardService);
  }

  /**
   * Each get on a DoubleCheck provider returns the same instance, so repeated injects share every
   * object. Calling get here is what first builds each object.
   */
  private DcbpCardService injectDcbpCardService(DcbpCardService instance) {
    ActivityMembersInjector.injectSettings(instance, settingsProvider.get());
    ActivityMembersInjector.injectCardService(instance, cardService2Provider.get());
    ActivityMembersInjector.injectNetworkClient(instance, provisioningControllerProvider.get());
    ActivityMembersInjector.injectProfileStore(instance, cardServiceProvider.get());
    ActivityMembersInjector.injectConsentProvider(instance, defaultCardStoreProvider.get());
    ActivityMembersInjector.injectLogger(instance, applicationSessionProvider.get());
    ActivityMembersInjector.injectCardNetwork(instance, cardControllerProvider.get());
    ActivityMembersInjector.injectCardApi(instance, cardManagementApiProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppModule module;

    private Builder() {
    }

    public AppComponent2 build() {
      // Fails fast, naming AppModule, when setModule was never called.
      if (module == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent2(this);
    }

    public Builder setModule(AppModule module) {
      // Rejects null at once with a NullPointerException, not later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
