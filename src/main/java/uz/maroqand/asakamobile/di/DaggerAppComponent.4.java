package uz.maroqand.asakamobile.di;

import com.quatalin.hce.HCEAPI;

import javax.inject.Provider;
import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;
import uz.maroqand.asakamobile.service.notification.AsakaFirebaseMessagingService;
import uz.maroqand.asakamobile.service.notification.AsakaFirebaseMessagingService_MembersInjector;
import uz.maroqand.asakamobile.ui.account.AccountViewModel;
import uz.maroqand.asakamobile.ui.account.AccountViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.account.history.history_activity.AccountHistoryViewModel;
import uz.maroqand.asakamobile.ui.account.history.history_activity.AccountHistoryViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.account.history.history_fragment.AccountHistoryFragmentViewModel;
import uz.maroqand.asakamobile.ui.account.history.history_fragment.AccountHistoryFragmentViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.account.info.AccountInfoViewModel;
import uz.maroqand.asakamobile.ui.account.info.AccountInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.auth.create_pin.CreatePinViewModel;
import uz.maroqand.asakamobile.ui.auth.create_pin.CreatePinViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.auth.forgot.conform_forgot_page.ConfirmForgotViewModel;
import uz.maroqand.asakamobile.ui.auth.forgot.conform_forgot_page.ConfirmForgotViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.auth.forgot.phone_number_page.PhoneNumberViewModel;
import uz.maroqand.asakamobile.ui.auth.forgot.phone_number_page.PhoneNumberViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.auth.forgot.set_password_page.SetPasswordViewModel;
import uz.maroqand.asakamobile.ui.auth.forgot.set_password_page.SetPasswordViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.auth.launcher.LauncherViewModel;
import uz.maroqand.asakamobile.ui.auth.launcher.LauncherViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.auth.login.confirm_login.ConfirmLoginViewModel;
import uz.maroqand.asakamobile.ui.auth.login.confirm_login.ConfirmLoginViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.auth.login.login_screen.LoginViewModel;
import uz.maroqand.asakamobile.ui.auth.login.login_screen.LoginViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.auth.pin.PinViewModel;
import uz.maroqand.asakamobile.ui.auth.pin.PinViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.auth.sign_up.confirm.ConfirmSignUpViewModel;
import uz.maroqand.asakamobile.ui.auth.sign_up.confirm.ConfirmSignUpViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.auth.sign_up.user_info.UserInfoViewModel;
import uz.maroqand.asakamobile.ui.auth.sign_up.user_info.UserInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.activate.ActivateViewModel;
import uz.maroqand.asakamobile.ui.card.activate.ActivateViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.add.AddCardViewModel;
import uz.maroqand.asakamobile.ui.card.add.AddCardViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.add.add_confirm.AddCardConfirmViewModel;
import uz.maroqand.asakamobile.ui.card.add.add_confirm.AddCardConfirmViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.card_recovery.CardRecoveryViewModel;
import uz.maroqand.asakamobile.ui.card.card_recovery.CardRecoveryViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.create_virtual_card.add_virtual_card_page.AddVirtualCardViewModel;
import uz.maroqand.asakamobile.ui.card.create_virtual_card.add_virtual_card_page.AddVirtualCardViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.create_virtual_card.public_offer_page.VirtualCardPublicOfferViewModel;
import uz.maroqand.asakamobile.ui.card.create_virtual_card.public_offer_page.VirtualCardPublicOfferViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.create_virtual_card.virtual_card_types_page.VirtualCardTypesViewModel;
import uz.maroqand.asakamobile.ui.card.create_virtual_card.virtual_card_types_page.VirtualCardTypesViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.edit.EditCardViewModel;
import uz.maroqand.asakamobile.ui.card.edit.EditCardViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.info.card_info_page.CardInfoViewModel;
import uz.maroqand.asakamobile.ui.card.info.card_info_page.CardInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.limits.LimitsViewModel;
import uz.maroqand.asakamobile.ui.card.limits.LimitsViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.limits.add_limit.AddLimitViewModel;
import uz.maroqand.asakamobile.ui.card.limits.add_limit.AddLimitViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.list.CardListActivity;
import uz.maroqand.asakamobile.ui.card.list.CardListActivity_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_info_page.DepositInfoViewModel;
import uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_info_page.DepositInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_publick_offer_page.DepositPublicOfferViewModel;
import uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_publick_offer_page.DepositPublicOfferViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.list.AutoExchangeMoneyListFragment;
import uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.list.AutoExchangeMoneyListFragment_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.MoneyTransferActivity;
import uz.maroqand.asakamobile.ui.money_transfer.MoneyTransferActivity_MembersInjector;
import uz.maroqand.asakamobile.ui.review.OnAppReviewCompletedCommand;
import uz.maroqand.asakamobile.ui.review.OnAppReviewCompletedCommand_MembersInjector;
import uz.maroqand.asakamobile.ui.review.OnSuccessfulTransactionExecutedCommand;
import uz.maroqand.asakamobile.ui.review.OnSuccessfulTransactionExecutedCommand_MembersInjector;
import uz.maroqand.asakamobile.ui.review.OnTransactionErrorCommand;
import uz.maroqand.asakamobile.ui.review.OnTransactionErrorCommand_MembersInjector;
import uz.maroqand.asakamobile.widget.widget_currency.CurrencyWidgetReceiver;
import uz.maroqand.asakamobile.widget.widget_currency.CurrencyWidgetReceiver_MembersInjector;
import uz.maroqand.asakamobile.widget.widget_currency.CurrencyWidgetService;
import uz.maroqand.asakamobile.widget.widget_currency.CurrencyWidgetService_MembersInjector;
import uz.maroqand.asakamobile.widget.widget_currency.WidgetBalanceReceiver;
import uz.maroqand.asakamobile.widget.widget_currency.WidgetBalanceReceiver_MembersInjector;
import uz.maroqand.asakamobile.widget.widget_currency.WidgetBalanceService;
import uz.maroqand.asakamobile.widget.widget_currency.WidgetBalanceService_MembersInjector;

/*
 * Generated dependency injection component. Its nested implementation class holds the
 * private helpers that push the shared service providers into activities, services,
 * receivers, commands, view models and widgets.
 */
public final class DaggerAppComponent {

    /**
     * Holds one provider per shared service and pushes their values into objects that are built
     * elsewhere. The provider names do not match the types they supply: the "network" provider
     * supplies ApiService and the "prefs" provider supplies ConfigService. Keep that mapping in
     * mind when adding a target, since picking a provider by its name would pass the wrong type
     * and fail to compile.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * None of the four provider fields is final or set in the shown code. All four must be
         * assigned before any inject method runs. Otherwise the first get() on an unset field
         * throws a NullPointerException and the target is left partly filled.
         */
        private Provider<ApiService> provideNetworkServiceProvider;
        private Provider<DbService> provideDatabaseServiceProvider;
        private Provider<ConfigService> providePrefsServiceProvider;
        /**
         * The HCEAPI provider is read only when the messaging service is injected. Every other
         * target here takes some mix of the other three services.
         */
        private Provider<HCEAPI> provideHCEAPIProvider;

        /**
         * Each inject method fills fields on an instance that already exists and hands the same
         * instance back, so callers can inject and use the result in one expression. The injected
         * members are not set while the target's constructor runs, only after this call returns.
         */
        private CardListActivity injectCardListActivity(CardListActivity instance) {
            // get() is called once for each member on every injection, so each target takes
            // whatever instance the provider returns at that moment. Whether two targets share one
            // DbService depends on how that binding is scoped, not on this method.
            CardListActivity_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * The activity's field is named with an "M" prefix, so its injector method is
         * injectMDbService rather than injectDbService. The injector method name follows the
         * target's member name and must match it exactly.
         */
        private MoneyTransferActivity injectMoneyTransferActivity(MoneyTransferActivity instance) {
            MoneyTransferActivity_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * A fragment can be created more than once, and it is injected again each time this method
         * is called with a new instance.
         */
        private AutoExchangeMoneyListFragment injectAutoExchangeMoneyListFragment(AutoExchangeMoneyListFragment instance) {
            AutoExchangeMoneyListFragment_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * The HCE API reaches this service through an injector named injectSetHce, which follows
         * the target's member named setHce. It is the only target that receives HCEAPI.
         */
        private AsakaFirebaseMessagingService injectAsakaFirebaseMessagingService(AsakaFirebaseMessagingService instance) {
            AsakaFirebaseMessagingService_MembersInjector.injectSetHce(instance, provideHCEAPIProvider.get());
            return instance;
        }

        /**
         * The three review commands below each take only ConfigService. Their behaviour then rests
         * only on that service's state, with no network or database access through injection.
         */
        private OnSuccessfulTransactionExecutedCommand injectOnSuccessfulTransactionExecutedCommand(OnSuccessfulTransactionExecutedCommand instance) {
            OnSuccessfulTransactionExecutedCommand_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        private OnTransactionErrorCommand injectOnTransactionErrorCommand(OnTransactionErrorCommand instance) {
            OnTransactionErrorCommand_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        private OnAppReviewCompletedCommand injectOnAppReviewCompletedCommand(OnAppReviewCompletedCommand instance) {
            OnAppReviewCompletedCommand_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        private DepositPublicOfferViewModel injectDepositPublicOfferViewModel(DepositPublicOfferViewModel instance) {
            DepositPublicOfferViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * This target takes three services, injected in the order config, database, network. If a
         * provider throws partway through, the members injected after it stay unset and the
         * instance is not returned.
         */
        private DepositInfoViewModel injectDepositInfoViewModel(DepositInfoViewModel instance) {
            DepositInfoViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
            DepositInfoViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
            DepositInfoViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * The widget service takes network, database and config services. An exception from the
         * network provider's get() leaves both of the other fields unset, because the steps run in
         * sequence.
         */
        private CurrencyWidgetService injectCurrencyWidgetService(CurrencyWidgetService instance) {
            CurrencyWidgetService_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            CurrencyWidgetService_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            CurrencyWidgetService_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * The balance widget service takes database and config but no ApiService. Any data it
         * shows must therefore come from local storage or settings as far as its injected members
         * go.
         */
        private WidgetBalanceService injectWidgetBalanceService(WidgetBalanceService instance) {
            WidgetBalanceService_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            WidgetBalanceService_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * Both widget receivers below take only ConfigService. A receiver object must be injected
         * before it reads that member, because the field stays empty until this call runs.
         */
        private WidgetBalanceReceiver injectWidgetBalanceReceiver(WidgetBalanceReceiver instance) {
            WidgetBalanceReceiver_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        private CurrencyWidgetReceiver injectCurrencyWidgetReceiver(CurrencyWidgetReceiver instance) {
            CurrencyWidgetReceiver_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * The PIN-creation model receives settings access only. Anything it needs from the server
         * would have to come through another path, since no ApiService is injected here.
         */
        private CreatePinViewModel injectCreatePinViewModel(CreatePinViewModel instance) {
            CreatePinViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * The forgot-password flow below spans three models. The phone-number and confirm steps
         * take only the API service, while the set-password step also takes ConfigService.
         */
        private ConfirmForgotViewModel injectConfirmForgotViewModel(ConfirmForgotViewModel instance) {
            ConfirmForgotViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            return instance;
        }

        private PhoneNumberViewModel injectPhoneNumberViewModel(PhoneNumberViewModel instance) {
            PhoneNumberViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            return instance;
        }

        private SetPasswordViewModel injectSetPasswordViewModel(SetPasswordViewModel instance) {
            SetPasswordViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            SetPasswordViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * The login models take both API and config services, always in the order API first, then
         * config.
         */
        private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
            LoginViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            LoginViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        private ConfirmLoginViewModel injectConfirmLoginViewModel(ConfirmLoginViewModel instance) {
            ConfirmLoginViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            ConfirmLoginViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * The launcher model takes ConfigService alone, so whatever it reads at start comes from
         * that service as injected here.
         */
        private LauncherViewModel injectLauncherViewModel(LauncherViewModel instance) {
            LauncherViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        private AccountViewModel injectAccountViewModel(AccountViewModel instance) {
            AccountViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            AccountViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * The two history models inject the database service before the API service, which is the
         * reverse of AccountViewModel. The order matters only when a provider throws, since that
         * decides which fields end up set.
         */
        private AccountHistoryViewModel injectAccountHistoryViewModel(AccountHistoryViewModel instance) {
            AccountHistoryViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            AccountHistoryViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * This is the only history target that also takes ConfigService, injected last after the
         * database and API services.
         */
        private AccountHistoryFragmentViewModel injectAccountHistoryFragmentViewModel(AccountHistoryFragmentViewModel instance) {
            AccountHistoryFragmentViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            AccountHistoryFragmentViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            AccountHistoryFragmentViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        private AccountInfoViewModel injectAccountInfoViewModel(AccountInfoViewModel instance) {
            AccountInfoViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        private ConfirmSignUpViewModel injectConfirmSignUpViewModel(ConfirmSignUpViewModel instance) {
            ConfirmSignUpViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            ConfirmSignUpViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        private UserInfoViewModel injectUserInfoViewModel(UserInfoViewModel instance) {
            UserInfoViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            UserInfoViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * The PIN model takes all three of the main services. It is injected in the order API,
         * database, config.
         */
        private PinViewModel injectPinViewModel(PinViewModel instance) {
            PinViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            PinViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            PinViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        private AddCardConfirmViewModel injectAddCardConfirmViewModel(AddCardConfirmViewModel instance) {
            AddCardConfirmViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * Some card models use member names without the "M" prefix, such as injectConfigService.
         * Adding a member means matching the target's exact member name in its own injector.
         */
        private AddCardViewModel injectAddCardViewModel(AddCardViewModel instance) {
            AddCardViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            AddCardViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            AddCardViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * Card recovery and virtual card types both use injectApiService without the prefix,
         * unlike the other card models.
         */
        private CardRecoveryViewModel injectCardRecoveryViewModel(CardRecoveryViewModel instance) {
            CardRecoveryViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
            return instance;
        }

        private VirtualCardPublicOfferViewModel injectVirtualCardPublicOfferViewModel(VirtualCardPublicOfferViewModel instance) {
            VirtualCardPublicOfferViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        private AddVirtualCardViewModel injectAddVirtualCardViewModel(AddVirtualCardViewModel instance) {
            AddVirtualCardViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            AddVirtualCardViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            AddVirtualCardViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        private VirtualCardTypesViewModel injectVirtualCardTypesViewModel(VirtualCardTypesViewModel instance) {
            VirtualCardTypesViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
            return instance;
        }

        private ActivateViewModel injectActivateViewModel(ActivateViewModel instance) {
            ActivateViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            return instance;
        }

        private EditCardViewModel injectEditCardViewModel(EditCardViewModel instance) {
            EditCardViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            EditCardViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            EditCardViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        private AddLimitViewModel injectAddLimitViewModel(AddLimitViewModel instance) {
            AddLimitViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            AddLimitViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            AddLimitViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * The limits model injects database first, then API, then config. The add-limit model uses
         * API, database, config.
         */
        private LimitsViewModel injectLimitsViewModel(LimitsViewModel instance) {
            LimitsViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            LimitsViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            LimitsViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * The card info model takes API and database but no ConfigService, so settings access must
         * not be assumed from its injected members.
         */
        private CardInfoViewModel injectCardInfoViewModel(CardInfoViewModel instance) {
            CardInfoViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            CardInfoViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            return instance;
        }
    }
}
