package uz.maroqand.asakamobile.di;

import com.quatalin.hce.HCEAPI;

import javax.inject.Provider;
import uz.maroqand.asakamobile.SyncViewModel;
import uz.maroqand.asakamobile.SyncViewModel_MembersInjector;
import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;
import uz.maroqand.asakamobile.data.file.FileService;
import uz.maroqand.asakamobile.ui.electronic_queue.branches.QueueBranchesViewModel;
import uz.maroqand.asakamobile.ui.electronic_queue.branches.QueueBranchesViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.electronic_queue.history.QueueHistoryViewModel;
import uz.maroqand.asakamobile.ui.electronic_queue.history.QueueHistoryViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.electronic_queue.queue.QueueViewModel;
import uz.maroqand.asakamobile.ui.electronic_queue.queue.QueueViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.electronic_queue.services.QueueServicesViewModel;
import uz.maroqand.asakamobile.ui.electronic_queue.services.QueueServicesViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.main.settings.SettingsHomeViewModel;
import uz.maroqand.asakamobile.ui.main.settings.SettingsHomeViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.card_selection.RiaCardSelectionViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.card_selection.RiaCardSelectionViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.history.RiaHistoryViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.history.RiaHistoryViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.transfer_info.RiaTransferInfoViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.transfer_info.RiaTransferInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.my_home.MyHomeViewModel;
import uz.maroqand.asakamobile.ui.my_home.MyHomeViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.my_home.add.AddHomeViewModel;
import uz.maroqand.asakamobile.ui.my_home.add.AddHomeViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.my_home.info.MyHomeInfoViewModel;
import uz.maroqand.asakamobile.ui.my_home.info.MyHomeInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.my_home.payment.MyHomeAmountViewModel;
import uz.maroqand.asakamobile.ui.my_home.payment.MyHomeAmountViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.my_home.payment.MyHomePaymentViewModel;
import uz.maroqand.asakamobile.ui.my_home.payment.MyHomePaymentViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.news.NewsViewModel;
import uz.maroqand.asakamobile.ui.news.NewsViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.news.notifications.NotificationDetailsViewModel;
import uz.maroqand.asakamobile.ui.news.notifications.NotificationDetailsViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.news.notifications.NotificationsViewModel;
import uz.maroqand.asakamobile.ui.news.notifications.NotificationsViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.offices.OfficesViewModel;
import uz.maroqand.asakamobile.ui.offices.OfficesViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.FindAccountMediatorViewModel;
import uz.maroqand.asakamobile.ui.payment.FindAccountMediatorViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.PaymentViewModel;
import uz.maroqand.asakamobile.ui.payment.PaymentViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.amount.AmountViewModel;
import uz.maroqand.asakamobile.ui.payment.amount.AmountViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.execution.ExecutionViewModel;
import uz.maroqand.asakamobile.ui.payment.execution.ExecutionViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.humo_pay.HumoPayViewModel;
import uz.maroqand.asakamobile.ui.payment.humo_pay.HumoPayViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.preparation.PreparationViewModel;
import uz.maroqand.asakamobile.ui.payment.preparation.PreparationViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.receipt.ReceiptViewModel;
import uz.maroqand.asakamobile.ui.payment.receipt.ReceiptViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.sms_confirm.ConfirmViewModel;
import uz.maroqand.asakamobile.ui.payment.sms_confirm.ConfirmViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.confirm.InsuranceOsagoConfirmViewModel;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.confirm.InsuranceOsagoConfirmViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.history.UzAgroInsuranceHistoryViewModel;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.history.UzAgroInsuranceHistoryViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.history.UzAgroInsurancePdfHistoryViewModel;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.history.UzAgroInsurancePdfHistoryViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.payment.UzAgroInsurancePaymentViewModel;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.payment.UzAgroInsurancePaymentViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.preparation.InsuranceOsagoPreparationViewModel;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.preparation.InsuranceOsagoPreparationViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.app_info.AppInfoViewModel;
import uz.maroqand.asakamobile.ui.settings.app_info.AppInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.appearance.services.ServicesSettingViewModel;
import uz.maroqand.asakamobile.ui.settings.appearance.services.ServicesSettingViewModel_MembersInjector;
import uz.maroqand.asakamobile.widget.humo_pay.util.HumoPayConfigService;

/*
 * Dagger component. The injection helpers of the nested component
 * implementation each hand the shared database, network, preferences, file,
 * HCE and humo-pay services to one view model's members injector.
 */
public final class DaggerAppComponent {

    /**
     * Each inject method fills one view model's service fields and hands back the same instance,
     * so a caller can build the object and inject it in a single expression. A view model whose
     * fields are filled here must not read them in its constructor, because member injection runs
     * only after construction. The order of the injector calls inside a method does not matter,
     * since each call sets one independent field.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * The six providers are the only source of services for every inject method below. They
         * must all be assigned before any inject method runs, or the first get() on an unassigned
         * provider throws a NullPointerException. Whether get() hands back a shared object or a
         * fresh one is decided by how each provider was built, not by the inject methods.
         */
        private Provider<DbService> provideDatabaseServiceProvider;

        private Provider<ApiService> provideNetworkServiceProvider;

        private Provider<ConfigService> providePrefsServiceProvider;

        /**
         * Of all the view models here, only InsuranceOsagoConfirmViewModel takes the file service.
         */
        private Provider<FileService> provideFileServiceProvider;

        /**
         * Of all the view models here, only HumoPayViewModel takes the humo-pay config service.
         */
        private Provider<HumoPayConfigService> provideHumoPayConfigServiceProvider;

        /**
         * Of all the view models here, only HumoPayViewModel takes the HCE service.
         */
        private Provider<HCEAPI> provideHCEAPIProvider;

        /**
         * This view model receives the network, database and preferences services, in the same
         * field pattern as the sync view model.
         */
        private SettingsHomeViewModel injectSettingsHomeViewModel(SettingsHomeViewModel instance) {
            SettingsHomeViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            SettingsHomeViewModel_MembersInjector.injectMDbService(instance, this.provideDatabaseServiceProvider.get());
            SettingsHomeViewModel_MembersInjector.injectMConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives the network, database and preferences services.
         */
        private SyncViewModel injectSyncViewModel(SyncViewModel instance) {
            SyncViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            SyncViewModel_MembersInjector.injectMDbService(instance, this.provideDatabaseServiceProvider.get());
            SyncViewModel_MembersInjector.injectMConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives the network and preferences services but no database service.
         */
        private AddHomeViewModel injectAddHomeViewModel(AddHomeViewModel instance) {
            AddHomeViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            AddHomeViewModel_MembersInjector.injectConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives the network, preferences and database services.
         */
        private MyHomeInfoViewModel injectMyHomeInfoViewModel(MyHomeInfoViewModel instance) {
            MyHomeInfoViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            MyHomeInfoViewModel_MembersInjector.injectConfigService(instance, this.providePrefsServiceProvider.get());
            MyHomeInfoViewModel_MembersInjector.injectDbService(instance, this.provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives only the network service.
         */
        private MyHomeAmountViewModel injectMyHomeAmountViewModel(MyHomeAmountViewModel instance) {
            MyHomeAmountViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives the network and database services but no preferences service.
         */
        private MyHomePaymentViewModel injectMyHomePaymentViewModel(MyHomePaymentViewModel instance) {
            MyHomePaymentViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            MyHomePaymentViewModel_MembersInjector.injectDbService(instance, this.provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives the network and preferences services.
         */
        private MyHomeViewModel injectMyHomeViewModel(MyHomeViewModel instance) {
            MyHomeViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            MyHomeViewModel_MembersInjector.injectConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * Each of the four electronic-queue view models receives only the network service.
         */
        private QueueBranchesViewModel injectQueueBranchesViewModel(QueueBranchesViewModel instance) {
            QueueBranchesViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }

        private QueueServicesViewModel injectQueueServicesViewModel(QueueServicesViewModel instance) {
            QueueServicesViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }

        private QueueViewModel injectQueueViewModel(QueueViewModel instance) {
            QueueViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }

        private QueueHistoryViewModel injectQueueHistoryViewModel(QueueHistoryViewModel instance) {
            QueueHistoryViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * This view model's injector names its fields without the M prefix, unlike
         * NotificationsViewModel below. The method names must match the generated injector of each
         * class, so do not copy them from one class to another.
         */
        private NotificationDetailsViewModel injectNotificationDetailsViewModel(NotificationDetailsViewModel instance) {
            NotificationDetailsViewModel_MembersInjector.injectDbService(instance, this.provideDatabaseServiceProvider.get());
            NotificationDetailsViewModel_MembersInjector.injectApiService(instance, this.provideNetworkServiceProvider.get());
            NotificationDetailsViewModel_MembersInjector.injectConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives the network, database and preferences services through
         * M-prefixed injector methods.
         */
        private NotificationsViewModel injectNotificationsViewModel(NotificationsViewModel instance) {
            NotificationsViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            NotificationsViewModel_MembersInjector.injectMDbService(instance, this.provideDatabaseServiceProvider.get());
            NotificationsViewModel_MembersInjector.injectMConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives only the network service.
         */
        private NewsViewModel injectNewsViewModel(NewsViewModel instance) {
            NewsViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives only the network service.
         */
        private UzAgroInsuranceHistoryViewModel injectUzAgroInsuranceHistoryViewModel(UzAgroInsuranceHistoryViewModel instance) {
            UzAgroInsuranceHistoryViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives the network and database services.
         */
        private UzAgroInsurancePaymentViewModel injectUzAgroInsurancePaymentViewModel(UzAgroInsurancePaymentViewModel instance) {
            UzAgroInsurancePaymentViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            UzAgroInsurancePaymentViewModel_MembersInjector.injectDbService(instance, this.provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives the network, database and preferences services.
         */
        private InsuranceOsagoPreparationViewModel injectInsuranceOsagoPreparationViewModel(InsuranceOsagoPreparationViewModel instance) {
            InsuranceOsagoPreparationViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            InsuranceOsagoPreparationViewModel_MembersInjector.injectMDbService(instance, this.provideDatabaseServiceProvider.get());
            InsuranceOsagoPreparationViewModel_MembersInjector.injectMConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives the network service and the file service. It is the only view
         * model here that takes the file service.
         */
        private InsuranceOsagoConfirmViewModel injectInsuranceOsagoConfirmViewModel(InsuranceOsagoConfirmViewModel instance) {
            InsuranceOsagoConfirmViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            InsuranceOsagoConfirmViewModel_MembersInjector.injectFileService(instance, this.provideFileServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives only the network service.
         */
        private UzAgroInsurancePdfHistoryViewModel injectUzAgroInsurancePdfHistoryViewModel(UzAgroInsurancePdfHistoryViewModel instance) {
            UzAgroInsurancePdfHistoryViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives only the database service. It is the one Ria view model here
         * without network access.
         */
        private RiaCardSelectionViewModel injectRiaCardSelectionViewModel(RiaCardSelectionViewModel instance) {
            RiaCardSelectionViewModel_MembersInjector.injectMDbService(instance, this.provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives only the network service.
         */
        private RiaTransferInfoViewModel injectRiaTransferInfoViewModel(RiaTransferInfoViewModel instance) {
            RiaTransferInfoViewModel_MembersInjector.injectApiService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives only the network service.
         */
        private RiaHistoryViewModel injectRiaHistoryViewModel(RiaHistoryViewModel instance) {
            RiaHistoryViewModel_MembersInjector.injectApiService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * Only this view model receives the humo-pay config service and the HCE service, in
         * addition to the network and database services. If either provider is missing, this
         * method fails while the other inject methods still work.
         */
        private HumoPayViewModel injectHumoPayViewModel(HumoPayViewModel instance) {
            HumoPayViewModel_MembersInjector.injectApiService(instance, this.provideNetworkServiceProvider.get());
            HumoPayViewModel_MembersInjector.injectDbService(instance, this.provideDatabaseServiceProvider.get());
            HumoPayViewModel_MembersInjector.injectHumoConfigService(instance, this.provideHumoPayConfigServiceProvider.get());
            // The injector method is named injectSetHce, so the member it fills is tied to that
            // name. Renaming it on the view model side changes the injector method called here.
            HumoPayViewModel_MembersInjector.injectSetHce(instance, this.provideHCEAPIProvider.get());
            return instance;
        }

        /**
         * This view model receives the database, network and preferences services.
         */
        private ReceiptViewModel injectReceiptViewModel(ReceiptViewModel instance) {
            ReceiptViewModel_MembersInjector.injectDbService(instance, this.provideDatabaseServiceProvider.get());
            ReceiptViewModel_MembersInjector.injectApiService(instance, this.provideNetworkServiceProvider.get());
            ReceiptViewModel_MembersInjector.injectConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives only the network service.
         */
        private ConfirmViewModel injectConfirmViewModel(ConfirmViewModel instance) {
            ConfirmViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * The class is referenced by its fully qualified name, and the method carries the suffix
         * 2. Both keep it distinct from another AccountListViewModel type and another inject
         * method of the same simple name, so neither should be shortened to the simple name.
         */
        private uz.maroqand.asakamobile.ui.payment.account.AccountListViewModel injectAccountListViewModel2(uz.maroqand.asakamobile.ui.payment.account.AccountListViewModel instance) {
            uz.maroqand.asakamobile.ui.payment.account.AccountListViewModel_MembersInjector.injectDbService(instance, this.provideDatabaseServiceProvider.get());
            uz.maroqand.asakamobile.ui.payment.account.AccountListViewModel_MembersInjector.injectConfigService(instance, this.providePrefsServiceProvider.get());
            uz.maroqand.asakamobile.ui.payment.account.AccountListViewModel_MembersInjector.injectApiService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives the network, database and preferences services.
         */
        private AmountViewModel injectAmountViewModel(AmountViewModel instance) {
            AmountViewModel_MembersInjector.injectApiService(instance, this.provideNetworkServiceProvider.get());
            AmountViewModel_MembersInjector.injectDbService(instance, this.provideDatabaseServiceProvider.get());
            AmountViewModel_MembersInjector.injectConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives the network, database and preferences services.
         */
        private ExecutionViewModel injectExecutionViewModel(ExecutionViewModel instance) {
            ExecutionViewModel_MembersInjector.injectApiService(instance, this.provideNetworkServiceProvider.get());
            ExecutionViewModel_MembersInjector.injectDbService(instance, this.provideDatabaseServiceProvider.get());
            ExecutionViewModel_MembersInjector.injectConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives the database and preferences services but no network service.
         * The same pair goes to the account mediator and payment view models below.
         */
        private PreparationViewModel injectPreparationViewModel(PreparationViewModel instance) {
            PreparationViewModel_MembersInjector.injectDbService(instance, this.provideDatabaseServiceProvider.get());
            PreparationViewModel_MembersInjector.injectConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives the database and preferences services.
         */
        private FindAccountMediatorViewModel injectFindAccountMediatorViewModel(FindAccountMediatorViewModel instance) {
            FindAccountMediatorViewModel_MembersInjector.injectDbService(instance, this.provideDatabaseServiceProvider.get());
            FindAccountMediatorViewModel_MembersInjector.injectConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives the database and preferences services.
         */
        private PaymentViewModel injectPaymentViewModel(PaymentViewModel instance) {
            PaymentViewModel_MembersInjector.injectDbService(instance, this.provideDatabaseServiceProvider.get());
            PaymentViewModel_MembersInjector.injectConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives the network, database and preferences services.
         */
        private OfficesViewModel injectOfficesViewModel(OfficesViewModel instance) {
            OfficesViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            OfficesViewModel_MembersInjector.injectMDbService(instance, this.provideDatabaseServiceProvider.get());
            OfficesViewModel_MembersInjector.injectMConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives the network, database and preferences services.
         */
        private AppInfoViewModel injectAppInfoViewModel(AppInfoViewModel instance) {
            AppInfoViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            AppInfoViewModel_MembersInjector.injectMDbService(instance, this.provideDatabaseServiceProvider.get());
            AppInfoViewModel_MembersInjector.injectMConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * This view model receives the database and preferences services but no network service.
         */
        private ServicesSettingViewModel injectServicesSettingViewModel(ServicesSettingViewModel instance) {
            ServicesSettingViewModel_MembersInjector.injectMDbService(instance, this.provideDatabaseServiceProvider.get());
            ServicesSettingViewModel_MembersInjector.injectMConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }
    }
}
