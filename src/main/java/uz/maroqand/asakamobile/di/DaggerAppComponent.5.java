package uz.maroqand.asakamobile.di;

import javax.inject.Provider;
import uz.maroqand.asakamobile.data.api.ApiService;
import uz.maroqand.asakamobile.data.config.ConfigService;
import uz.maroqand.asakamobile.data.db.DbService;
import uz.maroqand.asakamobile.ui.card.list.CardListViewModel;
import uz.maroqand.asakamobile.ui.card.list.CardListViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.order.delivery_address.CardOrderDeliveryAddressViewModel;
import uz.maroqand.asakamobile.ui.card.order.delivery_address.CardOrderDeliveryAddressViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.order.image.ImageChooseViewModel;
import uz.maroqand.asakamobile.ui.card.order.image.ImageChooseViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.order.payment.CardOrderPaymentViewModel;
import uz.maroqand.asakamobile.ui.card.order.payment.CardOrderPaymentViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.order.pin_code.CardOrderPinCodeViewModel;
import uz.maroqand.asakamobile.ui.card.order.pin_code.CardOrderPinCodeViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.order.public_offer.CardOrderPublicOfferViewModel;
import uz.maroqand.asakamobile.ui.card.order.public_offer.CardOrderPublicOfferViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.order.view_pager.my_order.MyOrdersViewModel;
import uz.maroqand.asakamobile.ui.card.order.view_pager.my_order.MyOrdersViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.order.view_pager.new_order.CardTypeListViewModel;
import uz.maroqand.asakamobile.ui.card.order.view_pager.new_order.CardTypeListViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.requisites.CardRequisitesViewModel;
import uz.maroqand.asakamobile.ui.card.requisites.CardRequisitesViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.security.CardSecurityViewModel;
import uz.maroqand.asakamobile.ui.card.security.CardSecurityViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.transfer.address.CardTransferAddressViewModel;
import uz.maroqand.asakamobile.ui.card.transfer.address.CardTransferAddressViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.transfer.date_time.CardTransferDateViewModel;
import uz.maroqand.asakamobile.ui.card.transfer.date_time.CardTransferDateViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.transfer.info.CardTransferInfoViewModel;
import uz.maroqand.asakamobile.ui.card.transfer.info.CardTransferInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.transfer.list.CardTransferListViewModel;
import uz.maroqand.asakamobile.ui.card.transfer.list.CardTransferListViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card_picker.CardPickerDialogViewModel;
import uz.maroqand.asakamobile.ui.card_picker.CardPickerDialogViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.credit.main.CreditMainViewModel;
import uz.maroqand.asakamobile.ui.credit.main.CreditMainViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.credit.main.credit_application.CreditAppHistoryViewModel;
import uz.maroqand.asakamobile.ui.credit.main.credit_application.CreditAppHistoryViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.credit.main.my_credit.MyCreditSchedulerViewModel;
import uz.maroqand.asakamobile.ui.credit.main.my_credit.MyCreditSchedulerViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.credit.main.my_credit.info.MyCreditInfoViewModel;
import uz.maroqand.asakamobile.ui.credit.main.my_credit.info.MyCreditInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.card_selection.MicroloanCardSelectionViewModel;
import uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.card_selection.MicroloanCardSelectionViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.main.MicroloanMainViewModel;
import uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.main.MicroloanMainViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.public_offer.MicroloanPublicOfferViewModel;
import uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.public_offer.MicroloanPublicOfferViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.repayment_scheduler.MicroloanRepaymentScheduleViewModel;
import uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.repayment_scheduler.MicroloanRepaymentScheduleViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.demo.DemoViewModel;
import uz.maroqand.asakamobile.ui.demo.DemoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.demo.faq.FaqViewModel;
import uz.maroqand.asakamobile.ui.demo.faq.FaqViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.calculator.DepositCalculatorViewModel;
import uz.maroqand.asakamobile.ui.deposit.calculator.DepositCalculatorViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.deposit_info.open_deposit_page.OpenDepositViewModel;
import uz.maroqand.asakamobile.ui.deposit.deposit_info.open_deposit_page.OpenDepositViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.history.credit_deposit_history.CreditDepositHistoryViewModel;
import uz.maroqand.asakamobile.ui.deposit.history.credit_deposit_history.CreditDepositHistoryViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.history.deposit_history_month.DepositHistoryMonthViewModel;
import uz.maroqand.asakamobile.ui.deposit.history.deposit_history_month.DepositHistoryMonthViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.exchangeMoney.ExchangeMoneyActivityViewModel;
import uz.maroqand.asakamobile.ui.exchangeMoney.ExchangeMoneyActivityViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.add.AddAutoExchangeMoneyViewModel;
import uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.add.AddAutoExchangeMoneyViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.edit.EditAutoExchangeMoneyViewModel;
import uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.edit.EditAutoExchangeMoneyViewModel_MembersInjector;

/**
 * Holds the private implementation of AppComponent, which keeps providers for the
 * database, network and preferences services and injects them into view models.
 */
public final class DaggerAppComponent {
  /**
   * Implements AppComponent by injecting fields into instances created elsewhere. Every inject
   * method fills the given instance in place and returns that same object, so callers may chain
   * the call or ignore the result.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Supplies the DbService given to view models. This provider and the two below are read on
     * every inject call, so they must be assigned before any inject method runs, or the first
     * get() throws a NullPointerException.
     */
    private Provider<DbService> provideDatabaseServiceProvider;

    /**
     * Supplies the ConfigService. The provider names call it "prefs" while the field type is
     * ConfigService, so renaming one side does not rename the other.
     */
    private Provider<ConfigService> providePrefsServiceProvider;

    /**
     * Supplies the ApiService. The provider names call it "network" while the field type is
     * ApiService.
     */
    private Provider<ApiService> provideNetworkServiceProvider;

    /**
     * Gives the card list only the database service. Any ApiService or ConfigService field on
     * CardListViewModel is left unset by this method.
     */
    private CardListViewModel injectCardListViewModel(CardListViewModel instance) {
      CardListViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Gives the requisites screen the network and config services but not the database service.
     */
    private CardRequisitesViewModel injectCardRequisitesViewModel(CardRequisitesViewModel instance) {
      CardRequisitesViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      CardRequisitesViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Gives the card security screen only the network service.
     */
    private CardSecurityViewModel injectCardSecurityViewModel(CardSecurityViewModel instance) {
      CardSecurityViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Gives the transfer address screen the database and config services but no network service.
     */
    private CardTransferAddressViewModel injectCardTransferAddressViewModel(CardTransferAddressViewModel instance) {
      CardTransferAddressViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      CardTransferAddressViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Gives the transfer date screen only the network service.
     */
    private CardTransferDateViewModel injectCardTransferDateViewModel(CardTransferDateViewModel instance) {
      CardTransferDateViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Gives the transfer info screen only the network service.
     */
    private CardTransferInfoViewModel injectCardTransferInfoViewModel(CardTransferInfoViewModel instance) {
      CardTransferInfoViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Gives the transfer list screen only the network service.
     */
    private CardTransferListViewModel injectCardTransferListViewModel(CardTransferListViewModel instance) {
      CardTransferListViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Gives the delivery address step of card ordering all three services.
     */
    private CardOrderDeliveryAddressViewModel injectCardOrderDeliveryAddressViewModel(CardOrderDeliveryAddressViewModel instance) {
      CardOrderDeliveryAddressViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      CardOrderDeliveryAddressViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      CardOrderDeliveryAddressViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Gives the image choice step of card ordering the network and database services but not
     * config.
     */
    private ImageChooseViewModel injectImageChooseViewModel(ImageChooseViewModel instance) {
      ImageChooseViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      ImageChooseViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Gives the payment step of card ordering the network and database services but not config.
     */
    private CardOrderPaymentViewModel injectCardOrderPaymentViewModel(CardOrderPaymentViewModel instance) {
      CardOrderPaymentViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      CardOrderPaymentViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Gives the PIN code step of card ordering the network and database services but not config.
     */
    private CardOrderPinCodeViewModel injectCardOrderPinCodeViewModel(CardOrderPinCodeViewModel instance) {
      CardOrderPinCodeViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      CardOrderPinCodeViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Gives the public offer step of card ordering all three services. The calls are independent
     * setters, so their order here does not matter.
     */
    private CardOrderPublicOfferViewModel injectCardOrderPublicOfferViewModel(CardOrderPublicOfferViewModel instance) {
      CardOrderPublicOfferViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      CardOrderPublicOfferViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      CardOrderPublicOfferViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Gives the my-orders page all three services.
     */
    private MyOrdersViewModel injectMyOrdersViewModel(MyOrdersViewModel instance) {
      MyOrdersViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      MyOrdersViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      MyOrdersViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Gives the new-order card type list the network and database services but not config.
     */
    private CardTypeListViewModel injectCardTypeListViewModel(CardTypeListViewModel instance) {
      CardTypeListViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      CardTypeListViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Gives the card picker dialog the database and network services but not config.
     */
    private CardPickerDialogViewModel injectCardPickerDialogViewModel(CardPickerDialogViewModel instance) {
      CardPickerDialogViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      CardPickerDialogViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Gives the demo screen all three services, using the injector's m-prefixed setter names.
     */
    private DemoViewModel injectDemoViewModel(DemoViewModel instance) {
      DemoViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      DemoViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      DemoViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Gives the FAQ screen all three services, using the same m-prefixed setters as the demo
     * screen.
     */
    private FaqViewModel injectFaqViewModel(FaqViewModel instance) {
      FaqViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      FaqViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      FaqViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Gives the credit application history only the database service, with no network access.
     */
    private CreditAppHistoryViewModel injectCreditAppHistoryViewModel(CreditAppHistoryViewModel instance) {
      CreditAppHistoryViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Gives the credit main screen all three services.
     */
    private CreditMainViewModel injectCreditMainViewModel(CreditMainViewModel instance) {
      CreditMainViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      CreditMainViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      CreditMainViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Gives the credit info screen all three services.
     */
    private MyCreditInfoViewModel injectMyCreditInfoViewModel(MyCreditInfoViewModel instance) {
      MyCreditInfoViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      MyCreditInfoViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      MyCreditInfoViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Gives the credit scheduler only the network service.
     */
    private MyCreditSchedulerViewModel injectMyCreditSchedulerViewModel(MyCreditSchedulerViewModel instance) {
      MyCreditSchedulerViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Gives microloan card selection the network and database services but not config.
     */
    private MicroloanCardSelectionViewModel injectMicroloanCardSelectionViewModel(MicroloanCardSelectionViewModel instance) {
      MicroloanCardSelectionViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      MicroloanCardSelectionViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Gives the microloan main screen all three services. Its database setter is injectMDbService,
     * while the other two setters here have no m prefix.
     */
    private MicroloanMainViewModel injectMicroloanMainViewModel(MicroloanMainViewModel instance) {
      MicroloanMainViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      MicroloanMainViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      MicroloanMainViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Gives the microloan public offer screen all three services.
     */
    private MicroloanPublicOfferViewModel injectMicroloanPublicOfferViewModel(MicroloanPublicOfferViewModel instance) {
      MicroloanPublicOfferViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      MicroloanPublicOfferViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      MicroloanPublicOfferViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Gives the microloan repayment schedule only the network service.
     */
    private MicroloanRepaymentScheduleViewModel injectMicroloanRepaymentScheduleViewModel(MicroloanRepaymentScheduleViewModel instance) {
      MicroloanRepaymentScheduleViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Gives the exchange screen all three services.
     */
    private ExchangeMoneyActivityViewModel injectExchangeMoneyActivityViewModel(ExchangeMoneyActivityViewModel instance) {
      ExchangeMoneyActivityViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      ExchangeMoneyActivityViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      ExchangeMoneyActivityViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Gives the add auto-exchange screen the network and database services but not config.
     */
    private AddAutoExchangeMoneyViewModel injectAddAutoExchangeMoneyViewModel(AddAutoExchangeMoneyViewModel instance) {
      AddAutoExchangeMoneyViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      AddAutoExchangeMoneyViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Gives the edit auto-exchange screen the network and database services, matching the add
     * screen.
     */
    private EditAutoExchangeMoneyViewModel injectEditAutoExchangeMoneyViewModel(EditAutoExchangeMoneyViewModel instance) {
      EditAutoExchangeMoneyViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      EditAutoExchangeMoneyViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Gives the deposit calculator all three services.
     */
    private DepositCalculatorViewModel injectDepositCalculatorViewModel(DepositCalculatorViewModel instance) {
      DepositCalculatorViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      DepositCalculatorViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      DepositCalculatorViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Gives the open deposit page all three services.
     */
    private OpenDepositViewModel injectOpenDepositViewModel(OpenDepositViewModel instance) {
      OpenDepositViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      OpenDepositViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      OpenDepositViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Gives the credit and deposit history the network and database services but not config.
     */
    private CreditDepositHistoryViewModel injectCreditDepositHistoryViewModel(CreditDepositHistoryViewModel instance) {
      CreditDepositHistoryViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      CreditDepositHistoryViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Gives the monthly deposit history all three services.
     */
    private DepositHistoryMonthViewModel injectDepositHistoryMonthViewModel(DepositHistoryMonthViewModel instance) {
      DepositHistoryMonthViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      DepositHistoryMonthViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      DepositHistoryMonthViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }
  }
}
