package uz.maroqand.asakamobile.di;

import javax.inject.Provider;
import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;
import uz.maroqand.asakamobile.data.file.FileService;
import uz.maroqand.asakamobile.ui.card.safety.SafetyCardViewModel;
import uz.maroqand.asakamobile.ui.card.safety.SafetyCardViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.cheque.ChequeViewModel;
import uz.maroqand.asakamobile.ui.cheque.ChequeViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.cheque.new_cheque.NewChequeViewModel;
import uz.maroqand.asakamobile.ui.cheque.new_cheque.NewChequeViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.child.MoneyTransferViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.child.MoneyTransferViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.money_send.MoneySendViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.money_send.MoneySendViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.western_union.WesternUnionViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.western_union.WesternUnionViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.get.card.CardZKViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.get.card.CardZKViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.history.HistoryRefundZKViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.history.HistoryRefundZKViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.history.HistoryZKViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.history.HistoryZKViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.amount.AmountZKViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.amount.AmountZKViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.confirm.ConfirmTransactionZKViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.confirm.ConfirmTransactionZKViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.countries.CountriesZKViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.countries.CountriesZKViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.receiver.ReceiverDetailsZKViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.receiver.ReceiverDetailsZKViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.sms.SMSZKViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.sms.SMSZKViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.create.AutoP2PCreateViewModel;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.create.AutoP2PCreateViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.detail.AutoP2PDetailViewModel;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.detail.AutoP2PDetailViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.confirm.RedesignP2PConfirmViewModel;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.confirm.RedesignP2PConfirmViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.RedesignP2PMainViewModel;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.RedesignP2PMainViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.receivers.RedesignP2PReceiversViewModel;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.receivers.RedesignP2PReceiversViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.request.P2PRequestViewModel;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.request.P2PRequestViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.sms_code.RedesignP2PSmsCodeViewModel;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.sms_code.RedesignP2PSmsCodeViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.notifications.NotificationsSettingsViewModel;
import uz.maroqand.asakamobile.ui.settings.notifications.NotificationsSettingsViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.notifications.sounds.NotificationSoundsViewModel;
import uz.maroqand.asakamobile.ui.settings.notifications.sounds.NotificationSoundsViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.person_info.PersonInfoViewModel;
import uz.maroqand.asakamobile.ui.settings.person_info.PersonInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.profile.ProfileViewModel;
import uz.maroqand.asakamobile.ui.settings.profile.ProfileViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.public_offer.PublicOffersAppViewModel;
import uz.maroqand.asakamobile.ui.settings.public_offer.PublicOffersAppViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.security.AutoLockViewModel;
import uz.maroqand.asakamobile.ui.settings.security.AutoLockViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.security.ChangePassViewModel;
import uz.maroqand.asakamobile.ui.settings.security.ChangePassViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.security.DeleteAccountViewModel;
import uz.maroqand.asakamobile.ui.settings.security.DeleteAccountViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.security.SecurityViewModel;
import uz.maroqand.asakamobile.ui.settings.security.SecurityViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.security.session.SessionViewModel;
import uz.maroqand.asakamobile.ui.settings.security.session.SessionViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.support.SupportViewModel;
import uz.maroqand.asakamobile.ui.settings.support.SupportViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.wallet.WalletViewModel;
import uz.maroqand.asakamobile.ui.wallet.WalletViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.wallet.edit.WalletEditViewModel;
import uz.maroqand.asakamobile.ui.wallet.edit.WalletEditViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.wallet.info.WalletInfoViewModel;
import uz.maroqand.asakamobile.ui.wallet.info.WalletInfoViewModel_MembersInjector;

/*
 * The nested AppComponentImpl keeps the service providers and injects them
 * into the view models of the app.
 */
public final class DaggerAppComponent {

    /**
     * Every injector method here takes an instance it did not create, sets only the service fields
     * named in its body, and returns that same object. The view model's own constructor has
     * already run before injection, so nothing the constructor does may read these fields. Each
     * such field stays empty until the matching inject call for that class has run.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Each provider field is read with get() inside the injector methods but is never assigned
         * in this class. Whatever sets them must do so before the first injector runs, or the
         * first get() fails with a NullPointerException.
         */
        private Provider<DbService> provideDatabaseServiceProvider;
        /**
         * The field named for the network service is typed ApiService and feeds every
         * injectMApiService, injectApiService and injectMDbService-free call. Renaming the field
         * means touching every injector that passes it along.
         */
        private Provider<ApiService> provideNetworkServiceProvider;
        /**
         * The prefs-named provider supplies ConfigService. Every injectConfigService and
         * injectMConfigService call reads from it, whichever spelling the view model uses.
         */
        private Provider<ConfigService> providePrefsServiceProvider;
        /**
         * The file provider is used by only two injectors, ChequeViewModel and NewChequeViewModel.
         * Those are the only places that would notice if it were left unset.
         */
        private Provider<FileService> provideFileServiceProvider;

        /**
         * NotificationSoundsViewModel gets the API service and then the database service. No
         * config service is passed in, so any config access in this view model has to come from
         * somewhere else.
         */
        private NotificationSoundsViewModel injectNotificationSoundsViewModel(
                NotificationSoundsViewModel instance) {
            // Provider.get() is called once per field per injection. Whether two view models end
            // up sharing one ApiService instance depends on how the provider is scoped, not on
            // anything in this method.
            NotificationSoundsViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            NotificationSoundsViewModel_MembersInjector.injectMDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * This is the only settings injector that passes the config service alone. The view model
         * receives neither API nor database access.
         */
        private NotificationsSettingsViewModel injectNotificationsSettingsViewModel(
                NotificationsSettingsViewModel instance) {
            NotificationsSettingsViewModel_MembersInjector.injectMConfigService(instance,
                    this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * PersonInfoViewModel names its database setter injectDbService, without the M prefix used
         * by most others. The setter name has to match what PersonInfoViewModel_MembersInjector
         * declares for that class.
         */
        private PersonInfoViewModel injectPersonInfoViewModel(PersonInfoViewModel instance) {
            PersonInfoViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            PersonInfoViewModel_MembersInjector.injectDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * ProfileViewModel receives all three core services: API, config and database. Dropping
         * any one of these calls leaves that field empty without any error at injection time.
         */
        private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
            ProfileViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            ProfileViewModel_MembersInjector.injectMConfigService(instance,
                    this.providePrefsServiceProvider.get());
            ProfileViewModel_MembersInjector.injectMDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * PublicOffersAppViewModel uses injectConfigService with no M prefix. Each class's
         * injector keeps the setter name that class declares.
         */
        private PublicOffersAppViewModel injectPublicOffersAppViewModel(
                PublicOffersAppViewModel instance) {
            PublicOffersAppViewModel_MembersInjector.injectConfigService(instance,
                    this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * SessionViewModel gets only the API service. Session data is not fed in from the local
         * database or config here.
         */
        private SessionViewModel injectSessionViewModel(SessionViewModel instance) {
            SessionViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * AutoLockViewModel gets only the config service. The auto-lock settings it works with
         * reach it through that service alone.
         */
        private AutoLockViewModel injectAutoLockViewModel(AutoLockViewModel instance) {
            AutoLockViewModel_MembersInjector.injectMConfigService(instance,
                    this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * ChangePassViewModel gets the API and config services but no database service.
         */
        private ChangePassViewModel injectChangePassViewModel(ChangePassViewModel instance) {
            ChangePassViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            ChangePassViewModel_MembersInjector.injectMConfigService(instance,
                    this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * DeleteAccountViewModel is one of the view models that receives all three of the API,
         * database and config services.
         */
        private DeleteAccountViewModel injectDeleteAccountViewModel(
                DeleteAccountViewModel instance) {
            DeleteAccountViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            DeleteAccountViewModel_MembersInjector.injectMDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            DeleteAccountViewModel_MembersInjector.injectMConfigService(instance,
                    this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * SecurityViewModel gets API then config, the same pair as ChangePassViewModel.
         */
        private SecurityViewModel injectSecurityViewModel(SecurityViewModel instance) {
            SecurityViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            SecurityViewModel_MembersInjector.injectMConfigService(instance,
                    this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * SupportViewModel receives all three core services, injected in the order API, database,
         * config.
         */
        private SupportViewModel injectSupportViewModel(SupportViewModel instance) {
            SupportViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            SupportViewModel_MembersInjector.injectMDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            SupportViewModel_MembersInjector.injectMConfigService(instance,
                    this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * WalletEditViewModel spells its config setter injectConfigService, while
         * WalletInfoViewModel and WalletViewModel use injectMConfigService. The setter name
         * follows each class's own field name.
         */
        private WalletEditViewModel injectWalletEditViewModel(WalletEditViewModel instance) {
            WalletEditViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            WalletEditViewModel_MembersInjector.injectMDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            WalletEditViewModel_MembersInjector.injectConfigService(instance,
                    this.providePrefsServiceProvider.get());
            return instance;
        }

        private WalletInfoViewModel injectWalletInfoViewModel(WalletInfoViewModel instance) {
            WalletInfoViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            WalletInfoViewModel_MembersInjector.injectMDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            WalletInfoViewModel_MembersInjector.injectMConfigService(instance,
                    this.providePrefsServiceProvider.get());
            return instance;
        }

        private WalletViewModel injectWalletViewModel(WalletViewModel instance) {
            WalletViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            WalletViewModel_MembersInjector.injectMDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            WalletViewModel_MembersInjector.injectMConfigService(instance,
                    this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * The money transfer view models, apart from the ZK screens that use API only, take the
         * API and database services. None of them gets config or file access.
         */
        private MoneyTransferViewModel injectMoneyTransferViewModel(
                MoneyTransferViewModel instance) {
            MoneyTransferViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            MoneyTransferViewModel_MembersInjector.injectMDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * In MoneySendViewModel the database service is injected before the API service. The
         * setters are independent, so this order has no effect on the result.
         */
        private MoneySendViewModel injectMoneySendViewModel(MoneySendViewModel instance) {
            MoneySendViewModel_MembersInjector.injectDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            MoneySendViewModel_MembersInjector.injectApiService(instance,
                    this.provideNetworkServiceProvider.get());
            return instance;
        }

        private WesternUnionViewModel injectWesternUnionViewModel(WesternUnionViewModel instance) {
            WesternUnionViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            WesternUnionViewModel_MembersInjector.injectMDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * Within the ZK flow, only CardZKViewModel and AmountZKViewModel also receive the database
         * service. The history, confirm, countries, receiver and SMS screens get the API service
         * alone.
         */
        private CardZKViewModel injectCardZKViewModel(CardZKViewModel instance) {
            CardZKViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            CardZKViewModel_MembersInjector.injectMDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            return instance;
        }

        private HistoryRefundZKViewModel injectHistoryRefundZKViewModel(
                HistoryRefundZKViewModel instance) {
            HistoryRefundZKViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            return instance;
        }

        private HistoryZKViewModel injectHistoryZKViewModel(HistoryZKViewModel instance) {
            HistoryZKViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            return instance;
        }

        private AmountZKViewModel injectAmountZKViewModel(AmountZKViewModel instance) {
            AmountZKViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            AmountZKViewModel_MembersInjector.injectMDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            return instance;
        }

        private ConfirmTransactionZKViewModel injectConfirmTransactionZKViewModel(
                ConfirmTransactionZKViewModel instance) {
            ConfirmTransactionZKViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            return instance;
        }

        private CountriesZKViewModel injectCountriesZKViewModel(CountriesZKViewModel instance) {
            CountriesZKViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            return instance;
        }

        private ReceiverDetailsZKViewModel injectReceiverDetailsZKViewModel(
                ReceiverDetailsZKViewModel instance) {
            ReceiverDetailsZKViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            return instance;
        }

        private SMSZKViewModel injectSMSZKViewModel(SMSZKViewModel instance) {
            SMSZKViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            return instance;
        }

        private SafetyCardViewModel injectSafetyCardViewModel(SafetyCardViewModel instance) {
            SafetyCardViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * ChequeViewModel is one of the two consumers of the file service. It needs
         * provideFileServiceProvider to be set before this method runs.
         */
        private ChequeViewModel injectChequeViewModel(ChequeViewModel instance) {
            ChequeViewModel_MembersInjector.injectApiService(instance,
                    this.provideNetworkServiceProvider.get());
            ChequeViewModel_MembersInjector.injectConfigService(instance,
                    this.providePrefsServiceProvider.get());
            ChequeViewModel_MembersInjector.injectFileService(instance,
                    this.provideFileServiceProvider.get());
            return instance;
        }

        /**
         * NewChequeViewModel takes the same three services, in the same order, as ChequeViewModel.
         */
        private NewChequeViewModel injectNewChequeViewModel(NewChequeViewModel instance) {
            NewChequeViewModel_MembersInjector.injectApiService(instance,
                    this.provideNetworkServiceProvider.get());
            NewChequeViewModel_MembersInjector.injectConfigService(instance,
                    this.providePrefsServiceProvider.get());
            NewChequeViewModel_MembersInjector.injectFileService(instance,
                    this.provideFileServiceProvider.get());
            return instance;
        }

        /**
         * The auto P2P view models use the unprefixed setter names injectApiService and
         * injectDbService. Both the create and detail screens get API and database access without
         * config.
         */
        private AutoP2PCreateViewModel injectAutoP2PCreateViewModel(
                AutoP2PCreateViewModel instance) {
            AutoP2PCreateViewModel_MembersInjector.injectApiService(instance,
                    this.provideNetworkServiceProvider.get());
            AutoP2PCreateViewModel_MembersInjector.injectDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            return instance;
        }

        private AutoP2PDetailViewModel injectAutoP2PDetailViewModel(
                AutoP2PDetailViewModel instance) {
            AutoP2PDetailViewModel_MembersInjector.injectApiService(instance,
                    this.provideNetworkServiceProvider.get());
            AutoP2PDetailViewModel_MembersInjector.injectDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            return instance;
        }

        private RedesignP2PConfirmViewModel injectRedesignP2PConfirmViewModel(
                RedesignP2PConfirmViewModel instance) {
            RedesignP2PConfirmViewModel_MembersInjector.injectApiService(instance,
                    this.provideNetworkServiceProvider.get());
            RedesignP2PConfirmViewModel_MembersInjector.injectConfigService(instance,
                    this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * RedesignP2PMainViewModel and RedesignP2PReceiversViewModel both get API, config and
         * database, injected in that order.
         */
        private RedesignP2PMainViewModel injectRedesignP2PMainViewModel(
                RedesignP2PMainViewModel instance) {
            RedesignP2PMainViewModel_MembersInjector.injectApiService(instance,
                    this.provideNetworkServiceProvider.get());
            RedesignP2PMainViewModel_MembersInjector.injectConfigService(instance,
                    this.providePrefsServiceProvider.get());
            RedesignP2PMainViewModel_MembersInjector.injectDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            return instance;
        }

        private RedesignP2PReceiversViewModel injectRedesignP2PReceiversViewModel(
                RedesignP2PReceiversViewModel instance) {
            RedesignP2PReceiversViewModel_MembersInjector.injectApiService(instance,
                    this.provideNetworkServiceProvider.get());
            RedesignP2PReceiversViewModel_MembersInjector.injectConfigService(instance,
                    this.providePrefsServiceProvider.get());
            RedesignP2PReceiversViewModel_MembersInjector.injectDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * P2PRequestViewModel keeps the M-prefixed setter names. This differs from the other
         * new_p2p screens around it.
         */
        private P2PRequestViewModel injectP2PRequestViewModel(P2PRequestViewModel instance) {
            P2PRequestViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            P2PRequestViewModel_MembersInjector.injectMDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * The SMS code step gets API and config only, with no database access. This matches
         * RedesignP2PConfirmViewModel.
         */
        private RedesignP2PSmsCodeViewModel injectRedesignP2PSmsCodeViewModel(
                RedesignP2PSmsCodeViewModel instance) {
            RedesignP2PSmsCodeViewModel_MembersInjector.injectApiService(instance,
                    this.provideNetworkServiceProvider.get());
            RedesignP2PSmsCodeViewModel_MembersInjector.injectConfigService(instance,
                    this.providePrefsServiceProvider.get());
            return instance;
        }
    }
}
