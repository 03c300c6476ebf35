package uz.maroqand.asakamobile.di;

import javax.inject.Provider;

import uz.maroqand.asakamobile.App;
import uz.maroqand.asakamobile.App_MembersInjector;
import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;
import uz.maroqand.asakamobile.dialog.qr.QrDialogViewModel;
import uz.maroqand.asakamobile.ui.auth.sign_up.SignUpActivity;
import uz.maroqand.asakamobile.ui.auth.sign_up.SignUpActivity_MembersInjector;
import uz.maroqand.asakamobile.ui.auth.uid_browse.UidBrowseActivity;
import uz.maroqand.asakamobile.ui.auth.uid_browse.UidBrowseActivity_MembersInjector;
import uz.maroqand.asakamobile.ui.card.info.CardChangeSmsInfoActivity;
import uz.maroqand.asakamobile.ui.card.info.CardChangeSmsInfoActivity_MembersInjector;
import uz.maroqand.asakamobile.ui.card.info.ConfirmSmsCodeViewModel;
import uz.maroqand.asakamobile.ui.card.insurance.date_picker.CardInsuranceDatePickerViewModel;
import uz.maroqand.asakamobile.ui.card.insurance.info.CardInsuranceInfoViewModel;
import uz.maroqand.asakamobile.ui.card.insurance.insurance_view.CardInsuranceViewModel;
import uz.maroqand.asakamobile.ui.card.order.delivery_type.CardOrderDeliveryTypeFragment;
import uz.maroqand.asakamobile.ui.card.order.delivery_type.CardOrderDeliveryTypeFragment_MembersInjector;
import uz.maroqand.asakamobile.ui.card.safety.SafetyCardViewModel;
import uz.maroqand.asakamobile.ui.cheque.ChequeViewModel;
import uz.maroqand.asakamobile.ui.cheque.new_cheque.NewChequeViewModel;
import uz.maroqand.asakamobile.ui.credit.main.my_credit.info.MyCreditOfferViewModel;
import uz.maroqand.asakamobile.ui.credit.main.new_credit.overdraft.main.OverdraftMainViewModel;
import uz.maroqand.asakamobile.ui.egov.history.ServiceHistoryViewModel;
import uz.maroqand.asakamobile.ui.egov.info.ServiceInfoViewModel;
import uz.maroqand.asakamobile.ui.egov.inputs.ServiceInputViewModel;
import uz.maroqand.asakamobile.ui.egov.list.ServiceListViewModel;
import uz.maroqand.asakamobile.ui.egov.oneID.OneIDViewModel;
import uz.maroqand.asakamobile.ui.egov.result.ServiceResultViewModel;
import uz.maroqand.asakamobile.ui.gubdd.MyCarsViewModel;
import uz.maroqand.asakamobile.ui.gubdd.add.AddCarPaymentViewModel;
import uz.maroqand.asakamobile.ui.gubdd.add.AddCarViewModel;
import uz.maroqand.asakamobile.ui.gubdd.details.CarDetailsViewModel;
import uz.maroqand.asakamobile.ui.gubdd.details.fines.CarFinesViewModel;
import uz.maroqand.asakamobile.ui.gubdd.details.fines.FineDetailsViewModel;
import uz.maroqand.asakamobile.ui.gubdd.details.services.CarServicesViewModel;
import uz.maroqand.asakamobile.ui.gubdd.details.services.GBOViewModel;
import uz.maroqand.asakamobile.ui.gubdd.details.services.InsuranceViewModel;
import uz.maroqand.asakamobile.ui.gubdd.details.services.OilViewModel;
import uz.maroqand.asakamobile.ui.gubdd.details.services.ProxyViewModel;
import uz.maroqand.asakamobile.ui.gubdd.details.services.TechInspectionViewModel;
import uz.maroqand.asakamobile.ui.gubdd.details.services.ToningViewModel;
import uz.maroqand.asakamobile.ui.hints.Media3Activity;
import uz.maroqand.asakamobile.ui.hints.Media3Activity_MembersInjector;
import uz.maroqand.asakamobile.ui.history.HistoryActivityViewModel;
import uz.maroqand.asakamobile.ui.history.HistoryByParamTabViewModel;
import uz.maroqand.asakamobile.ui.history.HistoryByParamViewModel;
import uz.maroqand.asakamobile.ui.history.filter.FilteredHistoryTabViewModel;
import uz.maroqand.asakamobile.ui.history.filter.HistoryFilterViewModel;
import uz.maroqand.asakamobile.ui.history.graph.FilteredHistoryGraphViewModel;
import uz.maroqand.asakamobile.ui.history.graph.HistoryMccGraphViewModel;
import uz.maroqand.asakamobile.ui.history.list.HistoryTabItemViewModel;
import uz.maroqand.asakamobile.ui.history.list.HistoryViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.child.MoneyTransferViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.money_send.MoneySendViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.western_union.WesternUnionViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.IntroFragment;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.IntroFragment_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.get.card.CardZKViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.history.HistoryRefundZKViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.history.HistoryZKViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.amount.AmountZKViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.confirm.ConfirmTransactionZKViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.countries.CountriesZKViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.receiver.ReceiverDetailsZKViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.sms.SMSZKViewModel;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.create.AutoP2PCreateViewModel;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.detail.AutoP2PDetailViewModel;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.list.AutoP2PListFragment;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.list.AutoP2PListFragment_MembersInjector;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.confirm.RedesignP2PConfirmViewModel;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.RedesignP2PMainViewModel;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.receivers.RedesignP2PReceiversViewModel;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.request.P2PRequestViewModel;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.sms_code.RedesignP2PSmsCodeViewModel;
import uz.maroqand.asakamobile.ui.p2p.to_account.TransferToAccountViewModel;
import uz.maroqand.asakamobile.ui.settings.appearance.services.ServicesSettingViewModel;
import uz.maroqand.asakamobile.ui.settings.language.LanguageSettingActivity;
import uz.maroqand.asakamobile.ui.settings.language.LanguageSettingActivity_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.notifications.NotificationsSettingsViewModel;
import uz.maroqand.asakamobile.ui.settings.notifications.sounds.NotificationSoundsViewModel;
import uz.maroqand.asakamobile.ui.settings.person_info.PersonInfoViewModel;
import uz.maroqand.asakamobile.ui.settings.profile.ProfileViewModel;
import uz.maroqand.asakamobile.ui.settings.public_offer.PublicOffersAppViewModel;
import uz.maroqand.asakamobile.ui.settings.security.AutoLockViewModel;
import uz.maroqand.asakamobile.ui.settings.security.ChangePassViewModel;
import uz.maroqand.asakamobile.ui.settings.security.DeleteAccountViewModel;
import uz.maroqand.asakamobile.ui.settings.security.SecurityViewModel;
import uz.maroqand.asakamobile.ui.settings.security.session.SessionViewModel;
import uz.maroqand.asakamobile.ui.settings.support.SupportViewModel;
import uz.maroqand.asakamobile.ui.wallet.WalletViewModel;
import uz.maroqand.asakamobile.ui.wallet.edit.WalletEditViewModel;
import uz.maroqand.asakamobile.ui.wallet.info.WalletInfoViewModel;

/**
 * Dagger component that fills field dependencies on objects the component does not construct
 * itself, such as the application, activities, fragments and view models. It provides three
 * services: a database service, a network service and a preferences/config service. Callers get an
 * instance through the component and then call inject on the target.
 */
public final class DaggerAppComponent {

  /**
   * Holds one Provider per service, and every inject path reads from these three fields. Each
   * inject method delegates to a private helper so that the public interface and the per-type
   * wiring stay separate. A target type must have a matching inject overload declared on
   * AppComponent, otherwise no wiring exists for it.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Read by every target that needs the database service. The value is fetched through get() on
     * each injection rather than cached here, so whether targets share one instance depends on how
     * this provider was built.
     */
    private Provider<DbService> provideDatabaseServiceProvider;

    /**
     * Backs every injected ApiService field. The value is fetched with get() per target, the same
     * as the database provider.
     */
    private Provider<ApiService> provideNetworkServiceProvider;

    /**
     * Backs every injected ConfigService field. The App, the language and sign-up screens and
     * IntroFragment all read it through get().
     */
    private Provider<ConfigService> providePrefsServiceProvider;

    /**
     * Each overload only forwards to its matching private helper. Overload resolution uses the
     * static type of the argument, so a caller must pass the concrete view model type for the
     * right helper to run.
     */
    @Override
    public void inject(OverdraftMainViewModel viewModel) {
      injectOverdraftMainViewModel(viewModel);
    }

    @Override
    public void inject(MyCreditOfferViewModel viewModel) {
      injectMyCreditOfferViewModel(viewModel);
    }

    @Override
    public void inject(NotificationSoundsViewModel viewModel) {
      injectNotificationSoundsViewModel(viewModel);
    }

    @Override
    public void inject(WalletInfoViewModel viewModel) {
      injectWalletInfoViewModel(viewModel);
    }

    @Override
    public void inject(WalletEditViewModel viewModel) {
      injectWalletEditViewModel(viewModel);
    }

    @Override
    public void inject(WalletViewModel viewModel) {
      injectWalletViewModel(viewModel);
    }

    @Override
    public void inject(ServiceHistoryViewModel viewModel) {
      injectServiceHistoryViewModel(viewModel);
    }

    @Override
    public void inject(ServiceInfoViewModel viewModel) {
      injectServiceInfoViewModel(viewModel);
    }

    @Override
    public void inject(ServiceInputViewModel viewModel) {
      injectServiceInputViewModel(viewModel);
    }

    @Override
    public void inject(InsuranceViewModel viewModel) {
      injectInsuranceViewModel(viewModel);
    }

    @Override
    public void inject(ProxyViewModel viewModel) {
      injectProxyViewModel(viewModel);
    }

    @Override
    public void inject(CarServicesViewModel viewModel) {
      injectCarServicesViewModel(viewModel);
    }

    @Override
    public void inject(CarFinesViewModel viewModel) {
      injectCarFinesViewModel(viewModel);
    }

    @Override
    public void inject(MyCarsViewModel viewModel) {
      injectMyCarsViewModel(viewModel);
    }

    @Override
    public void inject(RedesignP2PReceiversViewModel viewModel) {
      injectRedesignP2PReceiversViewModel(viewModel);
    }

    @Override
    public void inject(RedesignP2PConfirmViewModel viewModel) {
      injectRedesignP2PConfirmViewModel(viewModel);
    }

    @Override
    public void inject(AutoP2PDetailViewModel viewModel) {
      injectAutoP2PDetailViewModel(viewModel);
    }

    @Override
    public void inject(SessionViewModel viewModel) {
      injectSessionViewModel(viewModel);
    }

    @Override
    public void inject(CardInsuranceInfoViewModel viewModel) {
      injectCardInsuranceInfoViewModel(viewModel);
    }

    @Override
    public void inject(CarDetailsViewModel viewModel) {
      injectCarDetailsViewModel(viewModel);
    }

    @Override
    public void inject(QrDialogViewModel viewModel) {
      injectQrDialogViewModel(viewModel);
    }

    @Override
    public void inject(ServiceResultViewModel viewModel) {
      injectServiceResultViewModel(viewModel);
    }

    @Override
    public void inject(SMSZKViewModel viewModel) {
      injectSMSZKViewModel(viewModel);
    }

    @Override
    public void inject(P2PRequestViewModel viewModel) {
      injectP2PRequestViewModel(viewModel);
    }

    @Override
    public void inject(HistoryViewModel viewModel) {
      injectHistoryViewModel(viewModel);
    }

    @Override
    public void inject(HistoryZKViewModel viewModel) {
      injectHistoryZKViewModel(viewModel);
    }

    @Override
    public void inject(ToningViewModel viewModel) {
      injectToningViewModel(viewModel);
    }

    @Override
    public void inject(TechInspectionViewModel viewModel) {
      injectTechInspectionViewModel(viewModel);
    }

    @Override
    public void inject(SafetyCardViewModel viewModel) {
      injectSafetyCardViewModel(viewModel);
    }

    @Override
    public void inject(ReceiverDetailsZKViewModel viewModel) {
      injectReceiverDetailsZKViewModel(viewModel);
    }

    @Override
    public void inject(ChequeViewModel viewModel) {
      injectChequeViewModel(viewModel);
    }

    @Override
    public void inject(NewChequeViewModel viewModel) {
      injectNewChequeViewModel(viewModel);
    }

    @Override
    public void inject(HistoryFilterViewModel viewModel) {
      injectHistoryFilterViewModel(viewModel);
    }

    @Override
    public void inject(OneIDViewModel viewModel) {
      injectOneIDViewModel(viewModel);
    }

    @Override
    public void inject(ChangePassViewModel viewModel) {
      injectChangePassViewModel(viewModel);
    }

    @Override
    public void inject(ServiceListViewModel viewModel) {
      injectServiceListViewModel(viewModel);
    }

    @Override
    public void inject(CardZKViewModel viewModel) {
      injectCardZKViewModel(viewModel);
    }

    @Override
    public void inject(MoneyTransferViewModel viewModel) {
      injectMoneyTransferViewModel(viewModel);
    }

    @Override
    public void inject(MoneySendViewModel viewModel) {
      injectMoneySendViewModel(viewModel);
    }

    @Override
    public void inject(NotificationsSettingsViewModel viewModel) {
      injectNotificationsSettingsViewModel(viewModel);
    }

    @Override
    public void inject(HistoryActivityViewModel viewModel) {
      injectHistoryActivityViewModel(viewModel);
    }

    @Override
    public void inject(CountriesZKViewModel viewModel) {
      injectCountriesZKViewModel(viewModel);
    }

    @Override
    public void inject(WesternUnionViewModel viewModel) {
      injectWesternUnionViewModel(viewModel);
    }

    @Override
    public void inject(TransferToAccountViewModel viewModel) {
      injectTransferToAccountViewModel(viewModel);
    }

    @Override
    public void inject(RedesignP2PSmsCodeViewModel viewModel) {
      injectRedesignP2PSmsCodeViewModel(viewModel);
    }

    @Override
    public void inject(AutoP2PCreateViewModel viewModel) {
      injectAutoP2PCreateViewModel(viewModel);
    }

    @Override
    public void inject(AutoLockViewModel viewModel) {
      injectAutoLockViewModel(viewModel);
    }

    @Override
    public void inject(ServicesSettingViewModel viewModel) {
      injectServicesSettingViewModel(viewModel);
    }

    @Override
    public void inject(PersonInfoViewModel viewModel) {
      injectPersonInfoViewModel(viewModel);
    }

    @Override
    public void inject(ProfileViewModel viewModel) {
      injectProfileViewModel(viewModel);
    }

    @Override
    public void inject(DeleteAccountViewModel viewModel) {
      injectDeleteAccountViewModel(viewModel);
    }

    @Override
    public void inject(OilViewModel viewModel) {
      injectOilViewModel(viewModel);
    }

    @Override
    public void inject(AddCarPaymentViewModel viewModel) {
      injectAddCarPaymentViewModel(viewModel);
    }

    @Override
    public void inject(HistoryByParamTabViewModel viewModel) {
      injectHistoryByParamTabViewModel(viewModel);
    }

    @Override
    public void inject(HistoryMccGraphViewModel viewModel) {
      injectHistoryMccGraphViewModel(viewModel);
    }

    @Override
    public void inject(FilteredHistoryGraphViewModel viewModel) {
      injectFilteredHistoryGraphViewModel(viewModel);
    }

    @Override
    public void inject(HistoryRefundZKViewModel viewModel) {
      injectHistoryRefundZKViewModel(viewModel);
    }

    @Override
    public void inject(AddCarViewModel viewModel) {
      injectAddCarViewModel(viewModel);
    }

    @Override
    public void inject(HistoryTabItemViewModel viewModel) {
      injectHistoryTabItemViewModel(viewModel);
    }

    @Override
    public void inject(PublicOffersAppViewModel viewModel) {
      injectPublicOffersAppViewModel(viewModel);
    }

    @Override
    public void inject(GBOViewModel viewModel) {
      injectGBOViewModel(viewModel);
    }

    @Override
    public void inject(CardInsuranceViewModel viewModel) {
      injectCardInsuranceViewModel(viewModel);
    }

    @Override
    public void inject(HistoryByParamViewModel viewModel) {
      injectHistoryByParamViewModel(viewModel);
    }

    @Override
    public void inject(SecurityViewModel viewModel) {
      injectSecurityViewModel(viewModel);
    }

    @Override
    public void inject(ConfirmSmsCodeViewModel viewModel) {
      injectConfirmSmsCodeViewModel(viewModel);
    }

    @Override
    public void inject(CardInsuranceDatePickerViewModel viewModel) {
      injectCardInsuranceDatePickerViewModel(viewModel);
    }

    @Override
    public void inject(SupportViewModel viewModel) {
      injectSupportViewModel(viewModel);
    }

    @Override
    public void inject(AmountZKViewModel viewModel) {
      injectAmountZKViewModel(viewModel);
    }

    @Override
    public void inject(RedesignP2PMainViewModel viewModel) {
      injectRedesignP2PMainViewModel(viewModel);
    }

    @Override
    public void inject(ConfirmTransactionZKViewModel viewModel) {
      injectConfirmTransactionZKViewModel(viewModel);
    }

    @Override
    public void inject(FineDetailsViewModel viewModel) {
      injectFineDetailsViewModel(viewModel);
    }

    @Override
    public void inject(FilteredHistoryTabViewModel viewModel) {
      injectFilteredHistoryTabViewModel(viewModel);
    }

    /**
     * Field injection into the application object. It can only happen after the instance exists,
     * so code in App must not read these fields before inject has run for it. Config is set before
     * the database service. Both calls use the same instance and return it, so the call can be
     * chained.
     */
    private App injectApp(App instance) {
      // The setter goes through the generated App_MembersInjector because the field is not set by
      // a constructor. Renaming the field in App changes the name of this generated method.
      App_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      App_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      // The same object is returned, not a copy, so the caller keeps working with the injected
      // instance.
      return instance;
    }

    /**
     * The browse screen only receives the database service. Nothing from the network or config
     * services is set here, so those fields stay at their defaults for this activity.
     */
    private UidBrowseActivity injectUidBrowseActivity(UidBrowseActivity instance) {
      UidBrowseActivity_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Only the network service is wired for this activity. Its field is filled when inject runs,
     * not at construction time, so it is unset before that call.
     */
    private Media3Activity injectMedia3Activity(Media3Activity instance) {
      Media3Activity_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Only the ApiService field is injected here. The signature wraps because of the long type
     * name; the logic is the same as the other single-field helpers.
     */
    private CardChangeSmsInfoActivity injectCardChangeSmsInfoActivity(
        CardChangeSmsInfoActivity instance) {
      CardChangeSmsInfoActivity_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Only the config service is injected for language settings. A screen that changes stored
     * preferences reads them through this object.
     */
    private LanguageSettingActivity injectLanguageSettingActivity(LanguageSettingActivity instance) {
      LanguageSettingActivity_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Sign-up receives only ConfigService. No network service is injected here, so any network
     * access from this screen has to come from elsewhere.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      SignUpActivity_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * This is the only fragment that receives two services. The API service is set first and the
     * config service second. Both fields are filled before the method returns, so code in the
     * fragment can rely on both only after injection.
     */
    private IntroFragment injectIntroFragment(IntroFragment instance) {
      IntroFragment_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      IntroFragment_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * The delivery-type fragment receives the database service only. Because fragments can be
     * recreated, injection has to run again on each new instance.
     */
    private CardOrderDeliveryTypeFragment injectCardOrderDeliveryTypeFragment(
        CardOrderDeliveryTypeFragment instance) {
      CardOrderDeliveryTypeFragment_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Sets a field named ApiService rather than MApiService. The generated setter name follows the
     * field name in the fragment, so renaming that field changes this call.
     */
    private AutoP2PListFragment injectAutoP2PListFragment(AutoP2PListFragment instance) {
      AutoP2PListFragment_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }
  }
}
