package uz.maroqand.asakamobile.di;

import android.app.Application;
import android.content.Context;

import com.quatalin.hce.HCEAPI;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import uz.maroqand.asakamobile.App;
import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.api.CoreJsonApi;
import uz.maroqand.asakamobile.data.api.CoreXmlApi;
import uz.maroqand.asakamobile.data.api.MonitoringApi;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.AppDatabase;
import uz.maroqand.asakamobile.data.db.DbService;
import uz.maroqand.asakamobile.data.file.FileService;
import uz.maroqand.asakamobile.service.notification.AsakaFirebaseMessagingService;
import uz.maroqand.asakamobile.ui.account.AccountViewModel;
import uz.maroqand.asakamobile.ui.account.history.history_activity.AccountHistoryViewModel;
import uz.maroqand.asakamobile.ui.account.history.history_fragment.AccountHistoryFragmentViewModel;
import uz.maroqand.asakamobile.ui.account.info.AccountInfoViewModel;
import uz.maroqand.asakamobile.ui.auth.create_pin.CreatePinViewModel;
import uz.maroqand.asakamobile.ui.auth.forgot.conform_forgot_page.ConfirmForgotViewModel;
import uz.maroqand.asakamobile.ui.auth.forgot.phone_number_page.PhoneNumberViewModel;
import uz.maroqand.asakamobile.ui.auth.forgot.set_password_page.SetPasswordViewModel;
import uz.maroqand.asakamobile.ui.auth.launcher.LauncherViewModel;
import uz.maroqand.asakamobile.ui.auth.login.confirm_login.ConfirmLoginViewModel;
import uz.maroqand.asakamobile.ui.auth.login.login_screen.LoginViewModel;
import uz.maroqand.asakamobile.ui.auth.pin.PinViewModel;
import uz.maroqand.asakamobile.ui.auth.sign_up.SignUpActivity;
import uz.maroqand.asakamobile.ui.auth.sign_up.confirm.ConfirmSignUpViewModel;
import uz.maroqand.asakamobile.ui.auth.sign_up.user_info.UserInfoViewModel;
import uz.maroqand.asakamobile.ui.auth.uid_browse.UidBrowseActivity;
import uz.maroqand.asakamobile.ui.card.activate.ActivateViewModel;
import uz.maroqand.asakamobile.ui.card.add.AddCardViewModel;
import uz.maroqand.asakamobile.ui.card.add.add_confirm.AddCardConfirmViewModel;
import uz.maroqand.asakamobile.ui.card.card_recovery.CardRecoveryViewModel;
import uz.maroqand.asakamobile.ui.card.create_virtual_card.add_virtual_card_page.AddVirtualCardViewModel;
import uz.maroqand.asakamobile.ui.card.create_virtual_card.public_offer_page.VirtualCardPublicOfferViewModel;
import uz.maroqand.asakamobile.ui.card.create_virtual_card.virtual_card_types_page.VirtualCardTypesViewModel;
import uz.maroqand.asakamobile.ui.card.edit.EditCardViewModel;
import uz.maroqand.asakamobile.ui.card.info.CardChangeSmsInfoActivity;
import uz.maroqand.asakamobile.ui.card.info.card_info_page.CardInfoViewModel;
import uz.maroqand.asakamobile.ui.card.limits.LimitsViewModel;
import uz.maroqand.asakamobile.ui.card.limits.add_limit.AddLimitViewModel;
import uz.maroqand.asakamobile.ui.card.list.CardListActivity;
import uz.maroqand.asakamobile.ui.card.list.CardListViewModel;
import uz.maroqand.asakamobile.ui.card.order.delivery_address.CardOrderDeliveryAddressViewModel;
import uz.maroqand.asakamobile.ui.card.order.delivery_type.CardOrderDeliveryTypeFragment;
import uz.maroqand.asakamobile.ui.card.order.image.ImageChooseViewModel;
import uz.maroqand.asakamobile.ui.card.order.payment.CardOrderPaymentViewModel;
import uz.maroqand.asakamobile.ui.card.order.pin_code.CardOrderPinCodeViewModel;
import uz.maroqand.asakamobile.ui.card.requisites.CardRequisitesViewModel;
import uz.maroqand.asakamobile.ui.card.security.CardSecurityViewModel;
import uz.maroqand.asakamobile.ui.card.transfer.address.CardTransferAddressViewModel;
import uz.maroqand.asakamobile.ui.card.transfer.date_time.CardTransferDateViewModel;
import uz.maroqand.asakamobile.ui.card.transfer.info.CardTransferInfoViewModel;
import uz.maroqand.asakamobile.ui.card.transfer.list.CardTransferListViewModel;
import uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_info_page.DepositInfoViewModel;
import uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_publick_offer_page.DepositPublicOfferViewModel;
import uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.list.AutoExchangeMoneyListFragment;
import uz.maroqand.asakamobile.ui.hints.Media3Activity;
import uz.maroqand.asakamobile.ui.money_transfer.MoneyTransferActivity;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.IntroFragment;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.list.AutoP2PListFragment;
import uz.maroqand.asakamobile.ui.review.OnAppReviewCompletedCommand;
import uz.maroqand.asakamobile.ui.review.OnSuccessfulTransactionExecutedCommand;
import uz.maroqand.asakamobile.ui.review.OnTransactionErrorCommand;
import uz.maroqand.asakamobile.ui.settings.language.LanguageSettingActivity;
import uz.maroqand.asakamobile.widget.humo_pay.listeners.CardListenerImpl;
import uz.maroqand.asakamobile.widget.humo_pay.listeners.HumoPayHttpClient;
import uz.maroqand.asakamobile.widget.humo_pay.listeners.TransactionConsentProviderImpl;
import uz.maroqand.asakamobile.widget.humo_pay.listeners.TransactionListenerImpl;
import uz.maroqand.asakamobile.widget.humo_pay.listeners.WalletListenerImpl;
import uz.maroqand.asakamobile.widget.humo_pay.util.ConsentManager;
import uz.maroqand.asakamobile.widget.humo_pay.util.HumoPayConfigService;
import uz.maroqand.asakamobile.widget.widget_currency.CurrencyWidgetReceiver;
import uz.maroqand.asakamobile.widget.widget_currency.CurrencyWidgetService;
import uz.maroqand.asakamobile.widget.widget_currency.WidgetBalanceReceiver;
import uz.maroqand.asakamobile.widget.widget_currency.WidgetBalanceService;

/**
 * Entry point to the object graph. Obtain an instance only through builder(); the constructor is
 * private, so this class is never instantiated.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one runtime input the graph needs, the App, and turns it into a component. Every
   * module instance is created here with new, so modules are never supplied from outside.
   */
  private static final class Builder implements AppComponent.Builder {
    private App app;

    @Override
    public Builder app(App app) {
      // A null App is rejected here at the call site, not later during build(), so the failure
      // points at the caller that passed it.
      this.app = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public AppComponent build() {
      // Fails build() when app(...) was never called. Without this check the graph would be wired
      // around a null application and fail only when something first asks for the context.
      Preconditions.checkBuilderRequirement(app, App.class);
      // Each build() makes fresh module objects and a fresh component. Two components built this
      // way share no singletons, because each DoubleCheck cache belongs to one component.
      return new AppComponentImpl(new AppModule(), new ConfigModule(), new DatabaseModule(), new ApiModule(), new FileModule(), new HumoPayModule(), app);
    }
  }

  /**
   * Holds one Provider per binding. Providers wrapped in DoubleCheck create their value once per
   * component and return that same instance afterwards. The others run their factory again on
   * every get().
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference kept in the shape Dagger expects for subcomponents and inner injectors.
     * Nothing shown reads it.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<ConfigService> providePrefsServiceProvider;

    private Provider<Context> provideAppContextProvider;

    private Provider<Application> applicationProvider;

    private Provider<App> appProvider;

    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<DbService> provideDatabaseServiceProvider;

    private Provider<CoreXmlApi> provideCoreXmlApiProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<CoreJsonApi> provideCoreJsonApiProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<MonitoringApi> provideMonitoringApiProvider;

    private Provider<ApiService> provideNetworkServiceProvider;

    private Provider<HumoPayHttpClient> provideHumoPayHttpClientProvider;

    private Provider<ConsentManager> provideConsentManagerProvider;

    private Provider<TransactionConsentProviderImpl> provideTransactionConsentProvider;

    private Provider<TransactionListenerImpl> provideTransactionListenerProvider;

    private Provider<CardListenerImpl> provideCardListenerProvider;

    private Provider<WalletListenerImpl> provideWalletListenerProvider;

    private Provider<HCEAPI> provideHCEAPIProvider;

    private Provider<HumoPayConfigService> provideHumoPayConfigServiceProvider;

    private Provider<FileService> provideFileServiceProvider;

    private AppComponentImpl(AppModule appModuleParam, ConfigModule configModuleParam,
        DatabaseModule databaseModuleParam, ApiModule apiModuleParam, FileModule fileModuleParam,
        HumoPayModule humoPayModuleParam, App appParam) {
      initialize(appModuleParam, configModuleParam, databaseModuleParam, apiModuleParam, fileModuleParam, humoPayModuleParam, appParam);
    }

    // Providers are wired in dependency order: each one is built from those assigned before it.
    private void initialize(final AppModule appModuleParam, final ConfigModule configModuleParam,
        final DatabaseModule databaseModuleParam, final ApiModule apiModuleParam,
        final FileModule fileModuleParam, final HumoPayModule humoPayModuleParam, final App appParam) {
      // Wraps the instance given to the builder. Every get() returns that same App object, so it
      // needs no DoubleCheck.
      this.appProvider = InstanceFactory.create(appParam);
      // Application is cached because HCEAPI is built from it directly, not from Context. A cached
      // value keeps both on the same object.
      this.applicationProvider = DoubleCheck.provider(AppModule_ApplicationFactory.create(appModuleParam, appProvider));
      // Left uncached, so each get() calls the module again. That is cheap only if the module just
      // hands back the cached Application.
      this.provideAppContextProvider = AppModule_ProvideAppContextFactory.create(appModuleParam, applicationProvider);
      // Configuration is cached. The OkHttp client, the JSON API and the network service all read
      // this one instance, so settings written through one are seen by the others.
      this.providePrefsServiceProvider = DoubleCheck.provider(ConfigModule_ProvidePrefsServiceFactory.create(configModuleParam, provideAppContextProvider));
      // The database provider itself is not cached. It is reached only through the cached
      // DbService below, so in practice the factory runs once per component. Injecting AppDatabase
      // anywhere else would build a new database object on each get().
      this.provideDatabaseProvider = DatabaseModule_ProvideDatabaseFactory.create(databaseModuleParam, provideAppContextProvider);
      // DbService is cached, so all consumers share one service and therefore one database
      // instance.
      this.provideDatabaseServiceProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseServiceFactory.create(databaseModuleParam, provideDatabaseProvider));
      // OkHttpClient is not cached. The XML API, the monitoring API and the HumoPay HTTP client
      // each get() it separately, so each may receive its own client and its own connection pool.
      // Caching it would make them share one.
      this.provideOkHttpClientProvider = ApiModule_ProvideOkHttpClientFactory.create(apiModuleParam, provideAppContextProvider, providePrefsServiceProvider, provideDatabaseServiceProvider);
      // Must come after the OkHttp provider, because the factory captures that provider reference
      // now. If this line moved above it, the factory would hold null.
      this.provideCoreXmlApiProvider = ApiModule_ProvideCoreXmlApiFactory.create(apiModuleParam, provideOkHttpClientProvider);
      this.provideMoshiProvider = ApiModule_ProvideMoshiFactory.create(apiModuleParam);
      // The JSON API is built from Moshi, config, DbService and Context, not from the shared
      // OkHttp provider.
      this.provideCoreJsonApiProvider = ApiModule_ProvideCoreJsonApiFactory.create(apiModuleParam, provideMoshiProvider, providePrefsServiceProvider, provideDatabaseServiceProvider, provideAppContextProvider);
      this.provideMonitoringApiProvider = ApiModule_ProvideMonitoringApiFactory.create(apiModuleParam, provideMoshiProvider, provideOkHttpClientProvider);
      // ApiService is cached and holds the three API instances it got when first created. Because
      // those API providers are uncached, injecting an API type directly elsewhere gives a
      // different instance from the one inside ApiService.
      this.provideNetworkServiceProvider = DoubleCheck.provider(ApiModule_ProvideNetworkServiceFactory.create(apiModuleParam, provideCoreXmlApiProvider, provideCoreJsonApiProvider, provideMonitoringApiProvider, providePrefsServiceProvider));
      this.provideHumoPayHttpClientProvider = HumoPayModule_ProvideHumoPayHttpClientFactory.create(humoPayModuleParam, provideOkHttpClientProvider);
      this.provideConsentManagerProvider = HumoPayModule_ProvideConsentManagerFactory.create(humoPayModuleParam, provideAppContextProvider);
      // The consent provider is uncached. HCEAPI and the transaction listener each get() their own
      // instance, and each is built with its own ConsentManager, since that provider is uncached
      // too.
      this.provideTransactionConsentProvider = HumoPayModule_ProvideTransactionConsentProviderFactory.create(humoPayModuleParam, provideAppContextProvider, provideConsentManagerProvider);
      this.provideTransactionListenerProvider = HumoPayModule_ProvideTransactionListenerFactory.create(humoPayModuleParam, provideTransactionConsentProvider);
      this.provideCardListenerProvider = HumoPayModule_ProvideCardListenerFactory.create(humoPayModuleParam);
      this.provideWalletListenerProvider = HumoPayModule_ProvideWalletListenerFactory.create(humoPayModuleParam);
      // HCEAPI is cached, so its listeners, consent provider and HTTP client are created only
      // once, when HCEAPI is first requested. Later changes to those providers do not reach the
      // instance already held here.
      this.provideHCEAPIProvider = DoubleCheck.provider(HumoPayModule_ProvideHCEAPIFactory.create(humoPayModuleParam, applicationProvider, provideHumoPayHttpClientProvider, provideTransactionConsentProvider, provideTransactionListenerProvider, provideCardListenerProvider, provideWalletListenerProvider));
      // Depends only on Context, so its position among the HumoPay bindings is free. It is cached
      // once per component.
      this.provideHumoPayConfigServiceProvider = DoubleCheck.provider(HumoPayModule_ProvideHumoPayConfigServiceFactory.create(humoPayModuleParam, provideAppContextProvider));
      // FileService is cached once per component and depends only on the context. It is wired last
      // because nothing above uses it.
      this.provideFileServiceProvider = DoubleCheck.provider(FileModule_ProvideFileServiceFactory.create(fileModuleParam, provideAppContextProvider));
    }

    @Override
    public void inject(final App app) {
      // Each inject overload passes its target to a matching member-injection helper. The overload
      // is chosen from the static type of the argument, so pass the most specific type; a
      // supertype reference would select a different overload or fail to compile.
      injectApp(app);
    }

    @Override
    public void inject(final UidBrowseActivity activity) {
      injectUidBrowseActivity(activity);
    }

    @Override
    public void inject(final Media3Activity activity) {
      injectMedia3Activity(activity);
    }

    @Override
    public void inject(final CardChangeSmsInfoActivity activity) {
      injectCardChangeSmsInfoActivity(activity);
    }

    @Override
    public void inject(final LanguageSettingActivity activity) {
      injectLanguageSettingActivity(activity);
    }

    @Override
    public void inject(final SignUpActivity activity) {
      injectSignUpActivity(activity);
    }

    @Override
    public void inject(final IntroFragment fragment) {
      injectIntroFragment(fragment);
    }

    @Override
    public void inject(final CardOrderDeliveryTypeFragment fragment) {
      injectCardOrderDeliveryTypeFragment(fragment);
    }

    @Override
    public void inject(final AutoP2PListFragment fragment) {
      injectAutoP2PListFragment(fragment);
    }

    @Override
    public void inject(final AutoExchangeMoneyListFragment fragment) {
      injectAutoExchangeMoneyListFragment(fragment);
    }

    /**
     * The parameter is named fragment but is typed CardListActivity. Overload resolution goes by
     * the type, so this is the overload activities of that class reach.
     */
    @Override
    public void inject(final CardListActivity fragment) {
      injectCardListActivity(fragment);
    }

    @Override
    public void inject(final MoneyTransferActivity activity) {
      injectMoneyTransferActivity(activity);
    }

    @Override
    public void inject(final AsakaFirebaseMessagingService service) {
      injectAsakaFirebaseMessagingService(service);
    }

    @Override
    public void inject(final OnSuccessfulTransactionExecutedCommand command) {
      injectOnSuccessfulTransactionExecutedCommand(command);
    }

    @Override
    public void inject(final OnTransactionErrorCommand command) {
      injectOnTransactionErrorCommand(command);
    }

    @Override
    public void inject(final OnAppReviewCompletedCommand command) {
      injectOnAppReviewCompletedCommand(command);
    }

    @Override
    public void inject(final DepositPublicOfferViewModel viewModel) {
      injectDepositPublicOfferViewModel(viewModel);
    }

    @Override
    public void inject(final DepositInfoViewModel viewModel) {
      injectDepositInfoViewModel(viewModel);
    }

    /**
     * Services and broadcast receivers are routed here even though their parameters are named
     * viewModel. The declared types decide which helper runs.
     */
    @Override
    public void inject(final CurrencyWidgetService viewModel) {
      injectCurrencyWidgetService(viewModel);
    }

    @Override
    public void inject(final WidgetBalanceService viewModel) {
      injectWidgetBalanceService(viewModel);
    }

    @Override
    public void inject(final WidgetBalanceReceiver viewModel) {
      injectWidgetBalanceReceiver(viewModel);
    }

    @Override
    public void inject(final CurrencyWidgetReceiver viewModel) {
      injectCurrencyWidgetReceiver(viewModel);
    }

    @Override
    public void inject(final CreatePinViewModel viewModel) {
      injectCreatePinViewModel(viewModel);
    }

    @Override
    public void inject(final ConfirmForgotViewModel viewModel) {
      injectConfirmForgotViewModel(viewModel);
    }

    @Override
    public void inject(final PhoneNumberViewModel viewModel) {
      injectPhoneNumberViewModel(viewModel);
    }

    @Override
    public void inject(final SetPasswordViewModel viewModel) {
      injectSetPasswordViewModel(viewModel);
    }

    @Override
    public void inject(final LoginViewModel viewModel) {
      injectLoginViewModel(viewModel);
    }

    @Override
    public void inject(final ConfirmLoginViewModel viewModel) {
      injectConfirmLoginViewModel(viewModel);
    }

    @Override
    public void inject(final LauncherViewModel viewModel) {
      injectLauncherViewModel(viewModel);
    }

    @Override
    public void inject(final AccountViewModel viewModel) {
      injectAccountViewModel(viewModel);
    }

    @Override
    public void inject(final AccountHistoryViewModel viewModel) {
      injectAccountHistoryViewModel(viewModel);
    }

    @Override
    public void inject(final AccountHistoryFragmentViewModel viewModel) {
      injectAccountHistoryFragmentViewModel(viewModel);
    }

    @Override
    public void inject(final AccountInfoViewModel viewModel) {
      injectAccountInfoViewModel(viewModel);
    }

    @Override
    public void inject(final ConfirmSignUpViewModel viewModel) {
      injectConfirmSignUpViewModel(viewModel);
    }

    @Override
    public void inject(final UserInfoViewModel viewModel) {
      injectUserInfoViewModel(viewModel);
    }

    @Override
    public void inject(final PinViewModel viewModel) {
      injectPinViewModel(viewModel);
    }

    @Override
    public void inject(final AddCardConfirmViewModel viewModel) {
      injectAddCardConfirmViewModel(viewModel);
    }

    @Override
    public void inject(final AddCardViewModel viewModel) {
      injectAddCardViewModel(viewModel);
    }

    @Override
    public void inject(final CardRecoveryViewModel viewModel) {
      injectCardRecoveryViewModel(viewModel);
    }

    @Override
    public void inject(final VirtualCardPublicOfferViewModel viewModel) {
      injectVirtualCardPublicOfferViewModel(viewModel);
    }

    @Override
    public void inject(final AddVirtualCardViewModel viewModel) {
      injectAddVirtualCardViewModel(viewModel);
    }

    @Override
    public void inject(final VirtualCardTypesViewModel viewModel) {
      injectVirtualCardTypesViewModel(viewModel);
    }

    @Override
    public void inject(final ActivateViewModel viewModel) {
      injectActivateViewModel(viewModel);
    }

    @Override
    public void inject(final EditCardViewModel viewModel) {
      injectEditCardViewModel(viewModel);
    }

    @Override
    public void inject(final AddLimitViewModel viewModel) {
      injectAddLimitViewModel(viewModel);
    }

    @Override
    public void inject(final LimitsViewModel viewModel) {
      injectLimitsViewModel(viewModel);
    }

    @Override
    public void inject(final CardInfoViewModel viewModel) {
      injectCardInfoViewModel(viewModel);
    }

    @Override
    public void inject(final CardListViewModel viewModel) {
      injectCardListViewModel(viewModel);
    }

    @Override
    public void inject(final CardRequisitesViewModel viewModel) {
      injectCardRequisitesViewModel(viewModel);
    }

    @Override
    public void inject(final CardSecurityViewModel viewModel) {
      injectCardSecurityViewModel(viewModel);
    }

    @Override
    public void inject(final CardTransferAddressViewModel viewModel) {
      injectCardTransferAddressViewModel(viewModel);
    }

    @Override
    public void inject(final CardTransferDateViewModel viewModel) {
      injectCardTransferDateViewModel(viewModel);
    }

    @Override
    public void inject(final CardTransferInfoViewModel viewModel) {
      injectCardTransferInfoViewModel(viewModel);
    }

    @Override
    public void inject(final CardTransferListViewModel viewModel) {
      injectCardTransferListViewModel(viewModel);
    }

    @Override
    public void inject(final CardOrderDeliveryAddressViewModel viewModel) {
      injectCardOrderDeliveryAddressViewModel(viewModel);
    }

    @Override
    public void inject(final ImageChooseViewModel viewModel) {
      injectImageChooseViewModel(viewModel);
    }

    @Override
    public void inject(final CardOrderPaymentViewModel viewModel) {
      injectCardOrderPaymentViewModel(viewModel);
    }

    @Override
    public void inject(final CardOrderPinCodeViewModel viewModel) {
      injectCardOrderPinCodeViewModel(viewModel);
    }
  }
}
