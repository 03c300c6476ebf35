package uz.maroqand.asakamobile.di;

import javax.inject.Provider;
import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;
import uz.maroqand.asakamobile.ui.atm.AtmByCodeViewModel;
import uz.maroqand.asakamobile.ui.atm.AtmByCodeViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.atm.AtmViewModel;
import uz.maroqand.asakamobile.ui.atm.AtmViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.info.payment.replace_card_payment_page.ReplaceCardPaymentViewModel;
import uz.maroqand.asakamobile.ui.card.info.payment.replace_card_payment_page.ReplaceCardPaymentViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.confirm_deposit_action.ConfirmDepositActionViewModel;
import uz.maroqand.asakamobile.ui.deposit.confirm_deposit_action.ConfirmDepositActionViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.list.DepositListViewModel;
import uz.maroqand.asakamobile.ui.deposit.list.DepositListViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.all_my_deposits_page.AllMyDepositsViewModel;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.all_my_deposits_page.AllMyDepositsViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.early_close_page.EarlyCloseViewModel;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.early_close_page.EarlyCloseViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.graph_page.MyDepositGraphViewModel;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.graph_page.MyDepositGraphViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.its_page.MyDepositsViewModel;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.its_page.MyDepositsViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.refill_page.RefillDepositViewModel;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.refill_page.RefillDepositViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.requisites_page.RequisitesViewModel;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.requisites_page.RequisitesViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.withdraw_page.WithdrawDepositViewModel;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.withdraw_page.WithdrawDepositViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.pin_code.DepositPinCodeViewModel;
import uz.maroqand.asakamobile.ui.deposit.pin_code.DepositPinCodeViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.exchangeMoney.main.ExchangeMoneyViewModel;
import uz.maroqand.asakamobile.ui.exchangeMoney.main.ExchangeMoneyViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.favorite.account_list.AccountListViewModel;
import uz.maroqand.asakamobile.ui.favorite.account_list.AccountListViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.favorite.autopay.AutopayViewModel;
import uz.maroqand.asakamobile.ui.favorite.autopay.AutopayViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.favorite.choose_category.ChooseCategoryViewModel;
import uz.maroqand.asakamobile.ui.favorite.choose_category.ChooseCategoryViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.favorite.choose_service.ChooseServiceViewModel;
import uz.maroqand.asakamobile.ui.favorite.choose_service.ChooseServiceViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.favorite.find_mediator.FindMediatorViewModel;
import uz.maroqand.asakamobile.ui.favorite.find_mediator.FindMediatorViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.favorite.payment_prefs.PaymentPrefsViewModel;
import uz.maroqand.asakamobile.ui.favorite.payment_prefs.PaymentPrefsViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.favorite.preparation_payment.PreparationPaymentViewModel;
import uz.maroqand.asakamobile.ui.favorite.preparation_payment.PreparationPaymentViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.identification.IdentificationViewModel;
import uz.maroqand.asakamobile.ui.identification.IdentificationViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.identification.add_card.AddCardIdentificationViewModel;
import uz.maroqand.asakamobile.ui.identification.add_card.AddCardIdentificationViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.identification.add_card_confirm.AddCardConfirmIdentificationViewModel;
import uz.maroqand.asakamobile.ui.identification.add_card_confirm.AddCardConfirmIdentificationViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.identification.info.IdentificationInfoViewModel;
import uz.maroqand.asakamobile.ui.identification.info.IdentificationInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.identification.main_identification.IdentificationFragmentViewModel;
import uz.maroqand.asakamobile.ui.identification.main_identification.IdentificationFragmentViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.main.MainViewModel;
import uz.maroqand.asakamobile.ui.main.MainViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.main.firebase.FirebaseViewModel;
import uz.maroqand.asakamobile.ui.main.firebase.FirebaseViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.main.home.HomeViewModel;
import uz.maroqand.asakamobile.ui.main.home.HomeViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.main.home.balance.BalanceSettingsDialogViewModel;
import uz.maroqand.asakamobile.ui.main.home.balance.BalanceSettingsDialogViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.main.payment.provider_category.ProviderCategoryViewModel;
import uz.maroqand.asakamobile.ui.main.payment.provider_category.ProviderCategoryViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.main.payment.search_provider.SearchProviderViewModel;
import uz.maroqand.asakamobile.ui.main.payment.search_provider.SearchProviderViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.security.ChangePhoneNumberAccountViewModel;
import uz.maroqand.asakamobile.ui.settings.security.ChangePhoneNumberAccountViewModel_MembersInjector;
import uz.maroqand.asakamobile.widget.humo_pay.util.HumoPayConfigService;

/*
 * Dagger app component. The private injection helpers push the shared database, network,
 * preferences and HumoPay providers into deposit, identification, account, payment and
 * home view models.
 */
public final class DaggerAppComponent {
  /**
   * Holds the four shared providers and uses them to fill the injectable fields of view models
   * that are created outside this component. Each helper takes an instance that already exists,
   * sets its fields and returns that same object. These helpers never construct a view model
   * themselves.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * The database provider is read by most helpers. All four provider fields must be assigned
     * before any helper runs, because every helper calls get() on them and a null provider would
     * throw a NullPointerException.
     */
    private Provider<DbService> provideDatabaseServiceProvider;

    /**
     * The preferences provider is handed to each view model as its ConfigService.
     */
    private Provider<ConfigService> providePrefsServiceProvider;

    /**
     * The network provider is handed to each view model as its ApiService.
     */
    private Provider<ApiService> provideNetworkServiceProvider;

    /**
     * The HumoPay provider is used only by the Firebase view model helper in this class.
     */
    private Provider<HumoPayConfigService> provideHumoPayConfigServiceProvider;

    /**
     * Sets the network, database and config services on a deposit list view model. Each get() call
     * happens at injection time, so the view model keeps whatever instance the provider returns at
     * that moment. It does not keep the provider.
     */
    private DepositListViewModel injectDepositListViewModel(DepositListViewModel instance) {
      DepositListViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      DepositListViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      DepositListViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Needs only the database service. If this view model later uses the network or config
     * service, add the matching injector call here, or that field stays unset.
     */
    private AllMyDepositsViewModel injectAllMyDepositsViewModel(
        AllMyDepositsViewModel instance) {
      AllMyDepositsViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * The database service is injected before the network service. Each call sets its own field,
     * so the order of the two lines carries no meaning.
     */
    private EarlyCloseViewModel injectEarlyCloseViewModel(EarlyCloseViewModel instance) {
      EarlyCloseViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      EarlyCloseViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Gets the network and config services but no database service.
     */
    private MyDepositGraphViewModel injectMyDepositGraphViewModel(MyDepositGraphViewModel instance) {
      MyDepositGraphViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      MyDepositGraphViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Fills the database and network fields of the deposit screen view model.
     */
    private MyDepositsViewModel injectMyDepositsViewModel(MyDepositsViewModel instance) {
      MyDepositsViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      MyDepositsViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Fills the database and network fields of the refill screen view model.
     */
    private RefillDepositViewModel injectRefillDepositViewModel(RefillDepositViewModel instance) {
      RefillDepositViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      RefillDepositViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Needs only the database service.
     */
    private RequisitesViewModel injectRequisitesViewModel(RequisitesViewModel instance) {
      RequisitesViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Fills the database and network fields of the withdraw screen view model.
     */
    private WithdrawDepositViewModel injectWithdrawDepositViewModel(
        WithdrawDepositViewModel instance) {
      WithdrawDepositViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      WithdrawDepositViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * The database injector here is named injectMDbService, while the neighbouring deposit helpers
     * use injectDbService. The name comes from the field name in the view model, so renaming that
     * field also renames this method.
     */
    private DepositPinCodeViewModel injectDepositPinCodeViewModel(DepositPinCodeViewModel instance) {
      DepositPinCodeViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      DepositPinCodeViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      DepositPinCodeViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Needs only the network service.
     */
    private ConfirmDepositActionViewModel injectConfirmDepositActionViewModel(
        ConfirmDepositActionViewModel instance) {
      ConfirmDepositActionViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Uses the M-prefixed injector names, which follow the mApiService and mDbService field names
     * in this view model.
     */
    private ReplaceCardPaymentViewModel injectReplaceCardPaymentViewModel(
        ReplaceCardPaymentViewModel instance) {
      ReplaceCardPaymentViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      ReplaceCardPaymentViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Sets three services, and the config injector has no M prefix even though the other two do.
     * Each name has to match its own field.
     */
    private AddCardIdentificationViewModel injectAddCardIdentificationViewModel(
        AddCardIdentificationViewModel instance) {
      AddCardIdentificationViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      AddCardIdentificationViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      AddCardIdentificationViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Needs only the network service.
     */
    private AddCardConfirmIdentificationViewModel injectAddCardConfirmIdentificationViewModel(
        AddCardConfirmIdentificationViewModel instance) {
      AddCardConfirmIdentificationViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Needs only the database service.
     */
    private IdentificationInfoViewModel injectIdentificationInfoViewModel(
        IdentificationInfoViewModel instance) {
      IdentificationInfoViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Fills the network and database fields. It gets no config service, unlike the fragment-level
     * identification view model below.
     */
    private IdentificationViewModel injectIdentificationViewModel(IdentificationViewModel instance) {
      IdentificationViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      IdentificationViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Gets all three shared services. The lines follow network, config, database order, which has
     * no effect on the result.
     */
    private IdentificationFragmentViewModel injectIdentificationFragmentViewModel(
        IdentificationFragmentViewModel instance) {
      IdentificationFragmentViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      IdentificationFragmentViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      IdentificationFragmentViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * The network injector uses the M prefix and the database injector does not, matching the
     * field names in this view model.
     */
    private AtmViewModel injectAtmViewModel(AtmViewModel instance) {
      AtmViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      AtmViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Needs only the network service, unlike AtmViewModel, which also gets the database.
     */
    private AtmByCodeViewModel injectAtmByCodeViewModel(AtmByCodeViewModel instance) {
      AtmByCodeViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Needs only the network service.
     */
    private ChangePhoneNumberAccountViewModel injectChangePhoneNumberAccountViewModel(
        ChangePhoneNumberAccountViewModel instance) {
      ChangePhoneNumberAccountViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Written with a fully qualified name and the suffix 2 in the method name, so it does not
     * clash with another AccountInfoViewModel or an existing helper name. Keep the full package
     * when editing it.
     */
    private uz.maroqand.asakamobile.ui.favorite.account_info.AccountInfoViewModel injectAccountInfoViewModel2(
        uz.maroqand.asakamobile.ui.favorite.account_info.AccountInfoViewModel instance) {
      uz.maroqand.asakamobile.ui.favorite.account_info.AccountInfoViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      uz.maroqand.asakamobile.ui.favorite.account_info.AccountInfoViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      uz.maroqand.asakamobile.ui.favorite.account_info.AccountInfoViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Sets the database, config and network services.
     */
    private AccountListViewModel injectAccountListViewModel(AccountListViewModel instance) {
      AccountListViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      AccountListViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      AccountListViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Sets the database and network services.
     */
    private AutopayViewModel injectAutopayViewModel(AutopayViewModel instance) {
      AutopayViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      AutopayViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Uses only local sources, the database and preferences, and gets no network service.
     */
    private ChooseCategoryViewModel injectChooseCategoryViewModel(
        ChooseCategoryViewModel instance) {
      ChooseCategoryViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      ChooseCategoryViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Uses only local sources, the database and preferences, and gets no network service.
     */
    private ChooseServiceViewModel injectChooseServiceViewModel(ChooseServiceViewModel instance) {
      ChooseServiceViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      ChooseServiceViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Uses only local sources, the database and preferences, and gets no network service.
     */
    private FindMediatorViewModel injectFindMediatorViewModel(FindMediatorViewModel instance) {
      FindMediatorViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      FindMediatorViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Sets all three services through the M-prefixed injectors.
     */
    private PaymentPrefsViewModel injectPaymentPrefsViewModel(PaymentPrefsViewModel instance) {
      PaymentPrefsViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      PaymentPrefsViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      PaymentPrefsViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Gets the database and config services only.
     */
    private PreparationPaymentViewModel injectPreparationPaymentViewModel(
        PreparationPaymentViewModel instance) {
      PreparationPaymentViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      PreparationPaymentViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Gets the network and database services.
     */
    private ExchangeMoneyViewModel injectExchangeMoneyViewModel(ExchangeMoneyViewModel instance) {
      ExchangeMoneyViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      ExchangeMoneyViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * The only helper that reads the HumoPay provider. The view model's humo config field depends
     * on that provider having been set.
     */
    private FirebaseViewModel injectFirebaseViewModel(FirebaseViewModel instance) {
      FirebaseViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      FirebaseViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      FirebaseViewModel_MembersInjector.injectHumoConfigService(instance, provideHumoPayConfigServiceProvider.get());
      return instance;
    }

    /**
     * Gets the network and config services, and no database service.
     */
    private MainViewModel injectMainViewModel(MainViewModel instance) {
      MainViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      MainViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Sets all three services through the M-prefixed injectors.
     */
    private ProviderCategoryViewModel injectProviderCategoryViewModel(
        ProviderCategoryViewModel instance) {
      ProviderCategoryViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      ProviderCategoryViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      ProviderCategoryViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Gets the database and config services but no network service.
     */
    private SearchProviderViewModel injectSearchProviderViewModel(SearchProviderViewModel instance) {
      SearchProviderViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      SearchProviderViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Sets all three services through the M-prefixed injectors.
     */
    private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
      HomeViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      HomeViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      HomeViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Needs only the database service.
     */
    private BalanceSettingsDialogViewModel injectBalanceSettingsDialogViewModel(
        BalanceSettingsDialogViewModel instance) {
      BalanceSettingsDialogViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }
  }
}
