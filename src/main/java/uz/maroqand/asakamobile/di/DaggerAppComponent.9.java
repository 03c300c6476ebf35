package uz.maroqand.asakamobile.di;

import javax.inject.Provider;
import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;
import uz.maroqand.asakamobile.data.file.FileService;
import uz.maroqand.asakamobile.dialog.qr.QrDialogViewModel;
import uz.maroqand.asakamobile.dialog.qr.QrDialogViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity;
import uz.maroqand.asakamobile.ui.card.info.ConfirmSmsCodeViewModel;
import uz.maroqand.asakamobile.ui.card.info.ConfirmSmsCodeViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.insurance.date_picker.CardInsuranceDatePickerViewModel;
import uz.maroqand.asakamobile.ui.card.insurance.date_picker.CardInsuranceDatePickerViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.insurance.info.CardInsuranceInfoViewModel;
import uz.maroqand.asakamobile.ui.card.insurance.info.CardInsuranceInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.insurance.insurance_view.CardInsuranceViewModel;
import uz.maroqand.asakamobile.ui.card.insurance.insurance_view.CardInsuranceViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.credit.main.my_credit.info.MyCreditOfferViewModel;
import uz.maroqand.asakamobile.ui.credit.main.my_credit.info.MyCreditOfferViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.credit.main.new_credit.overdraft.main.OverdraftMainViewModel;
import uz.maroqand.asakamobile.ui.credit.main.new_credit.overdraft.main.OverdraftMainViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.egov.history.ServiceHistoryViewModel;
import uz.maroqand.asakamobile.ui.egov.history.ServiceHistoryViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.egov.info.ServiceInfoViewModel;
import uz.maroqand.asakamobile.ui.egov.info.ServiceInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.egov.inputs.ServiceInputViewModel;
import uz.maroqand.asakamobile.ui.egov.inputs.ServiceInputViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.egov.list.ServiceListViewModel;
import uz.maroqand.asakamobile.ui.egov.list.ServiceListViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.egov.oneID.OneIDViewModel;
import uz.maroqand.asakamobile.ui.egov.oneID.OneIDViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.egov.result.ServiceResultViewModel;
import uz.maroqand.asakamobile.ui.egov.result.ServiceResultViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.MyCarsViewModel;
import uz.maroqand.asakamobile.ui.gubdd.MyCarsViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.add.AddCarPaymentViewModel;
import uz.maroqand.asakamobile.ui.gubdd.add.AddCarPaymentViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.add.AddCarViewModel;
import uz.maroqand.asakamobile.ui.gubdd.add.AddCarViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.details.CarDetailsViewModel;
import uz.maroqand.asakamobile.ui.gubdd.details.CarDetailsViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.details.fines.CarFinesViewModel;
import uz.maroqand.asakamobile.ui.gubdd.details.fines.CarFinesViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.details.fines.FineDetailsViewModel;
import uz.maroqand.asakamobile.ui.gubdd.details.fines.FineDetailsViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.details.services.CarServicesViewModel;
import uz.maroqand.asakamobile.ui.gubdd.details.services.CarServicesViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.details.services.GBOViewModel;
import uz.maroqand.asakamobile.ui.gubdd.details.services.GBOViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.details.services.InsuranceViewModel;
import uz.maroqand.asakamobile.ui.gubdd.details.services.InsuranceViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.details.services.OilViewModel;
import uz.maroqand.asakamobile.ui.gubdd.details.services.OilViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.details.services.ProxyViewModel;
import uz.maroqand.asakamobile.ui.gubdd.details.services.ProxyViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.details.services.TechInspectionViewModel;
import uz.maroqand.asakamobile.ui.gubdd.details.services.TechInspectionViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.details.services.ToningViewModel;
import uz.maroqand.asakamobile.ui.gubdd.details.services.ToningViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.history.HistoryActivityViewModel;
import uz.maroqand.asakamobile.ui.history.HistoryActivityViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.history.HistoryByParamTabViewModel;
import uz.maroqand.asakamobile.ui.history.HistoryByParamTabViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.history.HistoryByParamViewModel;
import uz.maroqand.asakamobile.ui.history.HistoryByParamViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.history.filter.FilteredHistoryTabViewModel;
import uz.maroqand.asakamobile.ui.history.filter.FilteredHistoryTabViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.history.filter.HistoryFilterViewModel;
import uz.maroqand.asakamobile.ui.history.filter.HistoryFilterViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.history.graph.FilteredHistoryGraphViewModel;
import uz.maroqand.asakamobile.ui.history.graph.FilteredHistoryGraphViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.history.graph.HistoryMccGraphViewModel;
import uz.maroqand.asakamobile.ui.history.graph.HistoryMccGraphViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.history.list.HistoryTabItemViewModel;
import uz.maroqand.asakamobile.ui.history.list.HistoryTabItemViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.history.list.HistoryViewModel;
import uz.maroqand.asakamobile.ui.history.list.HistoryViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.pending.PendingZKViewModel;
import uz.maroqand.asakamobile.ui.p2p.to_account.TransferToAccountViewModel;
import uz.maroqand.asakamobile.ui.p2p.to_account.TransferToAccountViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.activity.UzAgroInsuranceViewModel;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.category.UzAgroInsuranceCategoryViewModel;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.preparation.individual.InsuranceOsagoPreparationIndividualViewModel;
import uz.maroqand.asakamobile.ui.settings.appearance.AppearanceViewModel;

/**
 * Dagger component for the app. It fills the service fields of view models that are created
 * outside the graph, by the framework or by hand, so they get the same services as the rest of the
 * app.
 */
public final class DaggerAppComponent {

  /**
   * Holds one provider per app service. Every inject method reads these providers, so they must be
   * set before any inject call runs. If one were still null, that inject would throw a
   * NullPointerException partway through and leave the target half filled.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Supplies the DbService handed to view models as their database or mDbService field.
     */
    private Provider<DbService> provideDatabaseServiceProvider;

    /**
     * Supplies the ConfigService. Each inject method calls get() at the time of injection, so
     * whether two view models share one instance depends on how this provider is scoped.
     */
    private Provider<ConfigService> providePrefsServiceProvider;

    /**
     * Supplies the ApiService. This is the most widely used dependency here, and most view models
     * below take only this one.
     */
    private Provider<ApiService> provideNetworkServiceProvider;

    /**
     * Only MyCreditOfferViewModel receives this provider's value.
     */
    private Provider<FileService> provideFileServiceProvider;

    /**
     * Fills the api, database and config fields of an existing instance and returns that same
     * object, so the call can be chained. Fields are set one after another, so an exception from a
     * later get() leaves the earlier fields already assigned.
     */
    private TransferToAccountViewModel injectTransferToAccountViewModel(TransferToAccountViewModel instance) {
      TransferToAccountViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      TransferToAccountViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      TransferToAccountViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Only the api service is set. Any other field on this view model stays at whatever value it
     * already holds.
     */
    private ServiceHistoryViewModel injectServiceHistoryViewModel(ServiceHistoryViewModel instance) {
      ServiceHistoryViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    private ServiceInfoViewModel injectServiceInfoViewModel(ServiceInfoViewModel instance) {
      ServiceInfoViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Sets the api service first and the config service second. Nothing in the target runs between
     * the two assignments, so the order has no effect on the result.
     */
    private ServiceInputViewModel injectServiceInputViewModel(ServiceInputViewModel instance) {
      ServiceInputViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      ServiceInputViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    private ServiceListViewModel injectServiceListViewModel(ServiceListViewModel instance) {
      ServiceListViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      ServiceListViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    private OneIDViewModel injectOneIDViewModel(OneIDViewModel instance) {
      OneIDViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    private ServiceResultViewModel injectServiceResultViewModel(ServiceResultViewModel instance) {
      ServiceResultViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * No config service is set here. This view model works only with the api and database
     * services.
     */
    private ConfirmSmsCodeViewModel injectConfirmSmsCodeViewModel(ConfirmSmsCodeViewModel instance) {
      ConfirmSmsCodeViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      ConfirmSmsCodeViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    private CardInsuranceDatePickerViewModel injectCardInsuranceDatePickerViewModel(CardInsuranceDatePickerViewModel instance) {
      CardInsuranceDatePickerViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    private CardInsuranceInfoViewModel injectCardInsuranceInfoViewModel(CardInsuranceInfoViewModel instance) {
      CardInsuranceInfoViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    private CardInsuranceViewModel injectCardInsuranceViewModel(CardInsuranceViewModel instance) {
      CardInsuranceViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Needs the config service as well as the api service, unlike the sibling car screens. The
     * other car view models below get only the api service.
     */
    private MyCarsViewModel injectMyCarsViewModel(MyCarsViewModel instance) {
      MyCarsViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      MyCarsViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    private AddCarViewModel injectAddCarViewModel(AddCarViewModel instance) {
      AddCarViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * The injector method here is injectDbService, not injectMDbService, so the field name differs
     * from the other car view models. A rename must keep the two members-injector names in step.
     */
    private AddCarPaymentViewModel injectAddCarPaymentViewModel(AddCarPaymentViewModel instance) {
      AddCarPaymentViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      AddCarPaymentViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    private CarDetailsViewModel injectCarDetailsViewModel(CarDetailsViewModel instance) {
      CarDetailsViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    private CarFinesViewModel injectCarFinesViewModel(CarFinesViewModel instance) {
      CarFinesViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * The only car screen that receives no api service. It gets just the database and config
     * services.
     */
    private FineDetailsViewModel injectFineDetailsViewModel(FineDetailsViewModel instance) {
      FineDetailsViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      FineDetailsViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    private CarServicesViewModel injectCarServicesViewModel(CarServicesViewModel instance) {
      CarServicesViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    private GBOViewModel injectGBOViewModel(GBOViewModel instance) {
      GBOViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    private InsuranceViewModel injectInsuranceViewModel(InsuranceViewModel instance) {
      InsuranceViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    private OilViewModel injectOilViewModel(OilViewModel instance) {
      OilViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    private ProxyViewModel injectProxyViewModel(ProxyViewModel instance) {
      ProxyViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    private TechInspectionViewModel injectTechInspectionViewModel(TechInspectionViewModel instance) {
      TechInspectionViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    private ToningViewModel injectToningViewModel(ToningViewModel instance) {
      ToningViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Sets the config service alone. Any api or database field on this view model stays at
     * whatever value it already holds.
     */
    private QrDialogViewModel injectQrDialogViewModel(QrDialogViewModel instance) {
      QrDialogViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Sets all three core services. The database field is set last, and a failure from its
     * provider leaves the api and config fields already assigned.
     */
    private OverdraftMainViewModel injectOverdraftMainViewModel(OverdraftMainViewModel instance) {
      OverdraftMainViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      OverdraftMainViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      OverdraftMainViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * The history view models mix two naming styles for their injectors, such as injectMDbService
     * against injectDbService. Each call must match the generated injector of its own class.
     */
    private FilteredHistoryTabViewModel injectFilteredHistoryTabViewModel(FilteredHistoryTabViewModel instance) {
      FilteredHistoryTabViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      FilteredHistoryTabViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Sets the database, api and config services in that order.
     */
    private HistoryFilterViewModel injectHistoryFilterViewModel(HistoryFilterViewModel instance) {
      HistoryFilterViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      HistoryFilterViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      HistoryFilterViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    private FilteredHistoryGraphViewModel injectFilteredHistoryGraphViewModel(FilteredHistoryGraphViewModel instance) {
      FilteredHistoryGraphViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      FilteredHistoryGraphViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Sets the database, api and config services, using the m-prefixed injector names.
     */
    private HistoryMccGraphViewModel injectHistoryMccGraphViewModel(HistoryMccGraphViewModel instance) {
      HistoryMccGraphViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      HistoryMccGraphViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      HistoryMccGraphViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    private HistoryTabItemViewModel injectHistoryTabItemViewModel(HistoryTabItemViewModel instance) {
      HistoryTabItemViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      HistoryTabItemViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * HistoryByParamViewModel and HistoryActivityViewModel each get only the api and config
     * services. HistoryByParamTabViewModel also gets the database service.
     */
    private HistoryByParamViewModel injectHistoryByParamViewModel(HistoryByParamViewModel instance) {
      HistoryByParamViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      HistoryByParamViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    private HistoryActivityViewModel injectHistoryActivityViewModel(HistoryActivityViewModel instance) {
      HistoryActivityViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      HistoryActivityViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    private HistoryByParamTabViewModel injectHistoryByParamTabViewModel(HistoryByParamTabViewModel instance) {
      HistoryByParamTabViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      HistoryByParamTabViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      HistoryByParamTabViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Sets the database, api and config services, using the m-prefixed injector names.
     */
    private HistoryViewModel injectHistoryViewModel(HistoryViewModel instance) {
      HistoryViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      HistoryViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      HistoryViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Pairs the api service with the file service. This is the only place the file provider is
     * read.
     */
    private MyCreditOfferViewModel injectMyCreditOfferViewModel(MyCreditOfferViewModel instance) {
      MyCreditOfferViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      MyCreditOfferViewModel_MembersInjector.injectFileService(instance, provideFileServiceProvider.get());
      return instance;
    }

    /**
     * Empty override. Calling it on an activity leaves every field of the target untouched. It
     * only satisfies the AppComponent interface.
     */
    @Override
    public void inject(BaseAppCompatActivity target) {}

    /**
     * These empty overrides satisfy the interface but inject nothing. Any service field the target
     * declares stays as it was, so the class must obtain its services some other way.
     */
    @Override
    public void inject(PendingZKViewModel target) {}

    @Override
    public void inject(UzAgroInsuranceViewModel target) {}

    @Override
    public void inject(UzAgroInsuranceCategoryViewModel target) {}

    @Override
    public void inject(InsuranceOsagoPreparationIndividualViewModel target) {}

    @Override
    public void inject(AppearanceViewModel target) {}
  }
}
