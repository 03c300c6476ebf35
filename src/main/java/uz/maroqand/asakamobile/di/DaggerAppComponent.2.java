package uz.maroqand.asakamobile.di;

import uz.maroqand.asakamobile.SyncViewModel;
import uz.maroqand.asakamobile.ui.atm.AtmByCodeViewModel;
import uz.maroqand.asakamobile.ui.atm.AtmViewModel;
import uz.maroqand.asakamobile.ui.card.info.payment.replace_card_payment_page.ReplaceCardPaymentViewModel;
import uz.maroqand.asakamobile.ui.card.order.public_offer.CardOrderPublicOfferViewModel;
import uz.maroqand.asakamobile.ui.card.order.view_pager.my_order.MyOrdersViewModel;
import uz.maroqand.asakamobile.ui.card.order.view_pager.new_order.CardTypeListViewModel;
import uz.maroqand.asakamobile.ui.card_picker.CardPickerDialogViewModel;
import uz.maroqand.asakamobile.ui.credit.main.CreditMainViewModel;
import uz.maroqand.asakamobile.ui.credit.main.credit_application.CreditAppHistoryViewModel;
import uz.maroqand.asakamobile.ui.credit.main.my_credit.MyCreditSchedulerViewModel;
import uz.maroqand.asakamobile.ui.credit.main.my_credit.info.MyCreditInfoViewModel;
import uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.card_selection.MicroloanCardSelectionViewModel;
import uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.main.MicroloanMainViewModel;
import uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.public_offer.MicroloanPublicOfferViewModel;
import uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.repayment_scheduler.MicroloanRepaymentScheduleViewModel;
import uz.maroqand.asakamobile.ui.demo.DemoViewModel;
import uz.maroqand.asakamobile.ui.demo.faq.FaqViewModel;
import uz.maroqand.asakamobile.ui.deposit.calculator.DepositCalculatorViewModel;
import uz.maroqand.asakamobile.ui.deposit.confirm_deposit_action.ConfirmDepositActionViewModel;
import uz.maroqand.asakamobile.ui.deposit.deposit_info.open_deposit_page.OpenDepositViewModel;
import uz.maroqand.asakamobile.ui.deposit.history.credit_deposit_history.CreditDepositHistoryViewModel;
import uz.maroqand.asakamobile.ui.deposit.history.deposit_history_month.DepositHistoryMonthViewModel;
import uz.maroqand.asakamobile.ui.deposit.list.DepositListViewModel;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.all_my_deposits_page.AllMyDepositsViewModel;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.early_close_page.EarlyCloseViewModel;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.graph_page.MyDepositGraphViewModel;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.its_page.MyDepositsViewModel;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.refill_page.RefillDepositViewModel;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.requisites_page.RequisitesViewModel;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.withdraw_page.WithdrawDepositViewModel;
import uz.maroqand.asakamobile.ui.deposit.pin_code.DepositPinCodeViewModel;
import uz.maroqand.asakamobile.ui.electronic_queue.branches.QueueBranchesViewModel;
import uz.maroqand.asakamobile.ui.electronic_queue.history.QueueHistoryViewModel;
import uz.maroqand.asakamobile.ui.electronic_queue.queue.QueueViewModel;
import uz.maroqand.asakamobile.ui.electronic_queue.services.QueueServicesViewModel;
import uz.maroqand.asakamobile.ui.exchangeMoney.ExchangeMoneyActivityViewModel;
import uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.add.AddAutoExchangeMoneyViewModel;
import uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.edit.EditAutoExchangeMoneyViewModel;
import uz.maroqand.asakamobile.ui.exchangeMoney.main.ExchangeMoneyViewModel;
import uz.maroqand.asakamobile.ui.favorite.account_list.AccountListViewModel;
import uz.maroqand.asakamobile.ui.favorite.autopay.AutopayViewModel;
import uz.maroqand.asakamobile.ui.favorite.choose_category.ChooseCategoryViewModel;
import uz.maroqand.asakamobile.ui.favorite.choose_service.ChooseServiceViewModel;
import uz.maroqand.asakamobile.ui.favorite.find_mediator.FindMediatorViewModel;
import uz.maroqand.asakamobile.ui.favorite.payment_prefs.PaymentPrefsViewModel;
import uz.maroqand.asakamobile.ui.favorite.preparation_payment.PreparationPaymentViewModel;
import uz.maroqand.asakamobile.ui.identification.IdentificationViewModel;
import uz.maroqand.asakamobile.ui.identification.add_card.AddCardIdentificationViewModel;
import uz.maroqand.asakamobile.ui.identification.add_card_confirm.AddCardConfirmIdentificationViewModel;
import uz.maroqand.asakamobile.ui.identification.info.IdentificationInfoViewModel;
import uz.maroqand.asakamobile.ui.identification.main_identification.IdentificationFragmentViewModel;
import uz.maroqand.asakamobile.ui.main.MainViewModel;
import uz.maroqand.asakamobile.ui.main.firebase.FirebaseViewModel;
import uz.maroqand.asakamobile.ui.main.home.HomeViewModel;
import uz.maroqand.asakamobile.ui.main.home.balance.BalanceSettingsDialogViewModel;
import uz.maroqand.asakamobile.ui.main.payment.provider_category.ProviderCategoryViewModel;
import uz.maroqand.asakamobile.ui.main.payment.search_provider.SearchProviderViewModel;
import uz.maroqand.asakamobile.ui.main.settings.SettingsHomeViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.card_selection.RiaCardSelectionViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.history.RiaHistoryViewModel;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.transfer_info.RiaTransferInfoViewModel;
import uz.maroqand.asakamobile.ui.my_home.MyHomeViewModel;
import uz.maroqand.asakamobile.ui.my_home.add.AddHomeViewModel;
import uz.maroqand.asakamobile.ui.my_home.info.MyHomeInfoViewModel;
import uz.maroqand.asakamobile.ui.my_home.payment.MyHomeAmountViewModel;
import uz.maroqand.asakamobile.ui.my_home.payment.MyHomePaymentViewModel;
import uz.maroqand.asakamobile.ui.news.NewsViewModel;
import uz.maroqand.asakamobile.ui.news.notifications.NotificationDetailsViewModel;
import uz.maroqand.asakamobile.ui.news.notifications.NotificationsViewModel;
import uz.maroqand.asakamobile.ui.offices.OfficesViewModel;
import uz.maroqand.asakamobile.ui.payment.FindAccountMediatorViewModel;
import uz.maroqand.asakamobile.ui.payment.PaymentViewModel;
import uz.maroqand.asakamobile.ui.payment.amount.AmountViewModel;
import uz.maroqand.asakamobile.ui.payment.execution.ExecutionViewModel;
import uz.maroqand.asakamobile.ui.payment.humo_pay.HumoPayViewModel;
import uz.maroqand.asakamobile.ui.payment.preparation.PreparationViewModel;
import uz.maroqand.asakamobile.ui.payment.receipt.ReceiptViewModel;
import uz.maroqand.asakamobile.ui.payment.sms_confirm.ConfirmViewModel;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.confirm.InsuranceOsagoConfirmViewModel;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.history.UzAgroInsuranceHistoryViewModel;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.history.UzAgroInsurancePdfHistoryViewModel;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.payment.UzAgroInsurancePaymentViewModel;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.preparation.InsuranceOsagoPreparationViewModel;
import uz.maroqand.asakamobile.ui.settings.app_info.AppInfoViewModel;
import uz.maroqand.asakamobile.ui.settings.security.ChangePhoneNumberAccountViewModel;

/**
 * Holds AppComponentImpl, the class that implements AppComponent. Every view model listed in the
 * imports can get its fields through one inject overload here.
 */
public final class DaggerAppComponent {

  // Each inject overload forwards the view model to its matching injection method.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Java picks the overload from the static type of the argument at the call site. A caller
     * holding a view model typed as a supertype will not reach these methods. Each class needs its
     * own overload, and adding a view model to AppComponent means adding a matching overload and
     * injector here.
     */
    @Override
    public void inject(CardOrderPublicOfferViewModel cardOrderPublicOfferViewModel) {
      injectCardOrderPublicOfferViewModel(cardOrderPublicOfferViewModel);
    }

    @Override
    public void inject(MyOrdersViewModel myOrdersViewModel) {
      injectMyOrdersViewModel(myOrdersViewModel);
    }

    @Override
    public void inject(CardTypeListViewModel cardTypeListViewModel) {
      injectCardTypeListViewModel(cardTypeListViewModel);
    }

    @Override
    public void inject(CardPickerDialogViewModel cardPickerDialogViewModel) {
      injectCardPickerDialogViewModel(cardPickerDialogViewModel);
    }

    /**
     * DemoViewModel and FaqViewModel are injected through the same component as the signed-in
     * screens. They do not get a separate graph here.
     */
    @Override
    public void inject(DemoViewModel demoViewModel) {
      injectDemoViewModel(demoViewModel);
    }

    @Override
    public void inject(FaqViewModel faqViewModel) {
      injectFaqViewModel(faqViewModel);
    }

    @Override
    public void inject(CreditAppHistoryViewModel creditAppHistoryViewModel) {
      injectCreditAppHistoryViewModel(creditAppHistoryViewModel);
    }

    @Override
    public void inject(CreditMainViewModel creditMainViewModel) {
      injectCreditMainViewModel(creditMainViewModel);
    }

    @Override
    public void inject(MyCreditInfoViewModel myCreditInfoViewModel) {
      injectMyCreditInfoViewModel(myCreditInfoViewModel);
    }

    @Override
    public void inject(MyCreditSchedulerViewModel myCreditSchedulerViewModel) {
      injectMyCreditSchedulerViewModel(myCreditSchedulerViewModel);
    }

    @Override
    public void inject(MicroloanCardSelectionViewModel microloanCardSelectionViewModel) {
      injectMicroloanCardSelectionViewModel(microloanCardSelectionViewModel);
    }

    @Override
    public void inject(MicroloanMainViewModel microloanMainViewModel) {
      injectMicroloanMainViewModel(microloanMainViewModel);
    }

    @Override
    public void inject(MicroloanPublicOfferViewModel microloanPublicOfferViewModel) {
      injectMicroloanPublicOfferViewModel(microloanPublicOfferViewModel);
    }

    @Override
    public void inject(MicroloanRepaymentScheduleViewModel microloanRepaymentScheduleViewModel) {
      injectMicroloanRepaymentScheduleViewModel(microloanRepaymentScheduleViewModel);
    }

    @Override
    public void inject(ExchangeMoneyActivityViewModel exchangeMoneyActivityViewModel) {
      injectExchangeMoneyActivityViewModel(exchangeMoneyActivityViewModel);
    }

    @Override
    public void inject(AddAutoExchangeMoneyViewModel addAutoExchangeMoneyViewModel) {
      injectAddAutoExchangeMoneyViewModel(addAutoExchangeMoneyViewModel);
    }

    @Override
    public void inject(EditAutoExchangeMoneyViewModel editAutoExchangeMoneyViewModel) {
      injectEditAutoExchangeMoneyViewModel(editAutoExchangeMoneyViewModel);
    }

    @Override
    public void inject(DepositCalculatorViewModel depositCalculatorViewModel) {
      injectDepositCalculatorViewModel(depositCalculatorViewModel);
    }

    @Override
    public void inject(OpenDepositViewModel openDepositViewModel) {
      injectOpenDepositViewModel(openDepositViewModel);
    }

    @Override
    public void inject(CreditDepositHistoryViewModel creditDepositHistoryViewModel) {
      injectCreditDepositHistoryViewModel(creditDepositHistoryViewModel);
    }

    @Override
    public void inject(DepositHistoryMonthViewModel depositHistoryMonthViewModel) {
      injectDepositHistoryMonthViewModel(depositHistoryMonthViewModel);
    }

    @Override
    public void inject(DepositListViewModel depositListViewModel) {
      injectDepositListViewModel(depositListViewModel);
    }

    @Override
    public void inject(AllMyDepositsViewModel allMyDepositsViewModel) {
      injectAllMyDepositsViewModel(allMyDepositsViewModel);
    }

    @Override
    public void inject(EarlyCloseViewModel earlyCloseViewModel) {
      injectEarlyCloseViewModel(earlyCloseViewModel);
    }

    @Override
    public void inject(MyDepositGraphViewModel myDepositGraphViewModel) {
      injectMyDepositGraphViewModel(myDepositGraphViewModel);
    }

    @Override
    public void inject(MyDepositsViewModel myDepositsViewModel) {
      injectMyDepositsViewModel(myDepositsViewModel);
    }

    @Override
    public void inject(RefillDepositViewModel refillDepositViewModel) {
      injectRefillDepositViewModel(refillDepositViewModel);
    }

    @Override
    public void inject(RequisitesViewModel requisitesViewModel) {
      injectRequisitesViewModel(requisitesViewModel);
    }

    @Override
    public void inject(WithdrawDepositViewModel withdrawDepositViewModel) {
      injectWithdrawDepositViewModel(withdrawDepositViewModel);
    }

    @Override
    public void inject(DepositPinCodeViewModel depositPinCodeViewModel) {
      injectDepositPinCodeViewModel(depositPinCodeViewModel);
    }

    @Override
    public void inject(ConfirmDepositActionViewModel confirmDepositActionViewModel) {
      injectConfirmDepositActionViewModel(confirmDepositActionViewModel);
    }

    @Override
    public void inject(ReplaceCardPaymentViewModel replaceCardPaymentViewModel) {
      injectReplaceCardPaymentViewModel(replaceCardPaymentViewModel);
    }

    @Override
    public void inject(AddCardIdentificationViewModel addCardIdentificationViewModel) {
      injectAddCardIdentificationViewModel(addCardIdentificationViewModel);
    }

    /**
     * The signature is wrapped over two lines only for length; it forwards like every other
     * overload.
     */
    @Override
    public void inject(
        AddCardConfirmIdentificationViewModel addCardConfirmIdentificationViewModel) {
      injectAddCardConfirmIdentificationViewModel(addCardConfirmIdentificationViewModel);
    }

    @Override
    public void inject(IdentificationInfoViewModel identificationInfoViewModel) {
      injectIdentificationInfoViewModel(identificationInfoViewModel);
    }

    @Override
    public void inject(IdentificationViewModel identificationViewModel) {
      injectIdentificationViewModel(identificationViewModel);
    }

    @Override
    public void inject(IdentificationFragmentViewModel identificationFragmentViewModel) {
      injectIdentificationFragmentViewModel(identificationFragmentViewModel);
    }

    @Override
    public void inject(AtmViewModel atmViewModel) {
      injectAtmViewModel(atmViewModel);
    }

    @Override
    public void inject(AtmByCodeViewModel atmByCodeViewModel) {
      injectAtmByCodeViewModel(atmByCodeViewModel);
    }

    @Override
    public void inject(ChangePhoneNumberAccountViewModel changePhoneNumberAccountViewModel) {
      injectChangePhoneNumberAccountViewModel(changePhoneNumberAccountViewModel);
    }

    /**
     * The parameter type is written fully qualified and has no import, so it cannot clash with any
     * other simple name in this file. Its injector carries a "2" suffix, so keep that pairing when
     * renaming.
     */
    @Override
    public void inject(
        uz.maroqand.asakamobile.ui.favorite.account_info.AccountInfoViewModel accountInfoViewModel) {
      // This forwards to the suffixed injector; no unsuffixed injectAccountInfoViewModel is called
      // from this class.
      injectAccountInfoViewModel2(accountInfoViewModel);
    }

    /**
     * This imported AccountListViewModel is the favorite.account_list one. The payment.account
     * type of the same simple name has its own overload further down.
     */
    @Override
    public void inject(AccountListViewModel accountListViewModel) {
      injectAccountListViewModel(accountListViewModel);
    }

    @Override
    public void inject(AutopayViewModel autopayViewModel) {
      injectAutopayViewModel(autopayViewModel);
    }

    @Override
    public void inject(ChooseCategoryViewModel chooseCategoryViewModel) {
      injectChooseCategoryViewModel(chooseCategoryViewModel);
    }

    @Override
    public void inject(ChooseServiceViewModel chooseServiceViewModel) {
      injectChooseServiceViewModel(chooseServiceViewModel);
    }

    @Override
    public void inject(FindMediatorViewModel findMediatorViewModel) {
      injectFindMediatorViewModel(findMediatorViewModel);
    }

    @Override
    public void inject(PaymentPrefsViewModel paymentPrefsViewModel) {
      injectPaymentPrefsViewModel(paymentPrefsViewModel);
    }

    @Override
    public void inject(PreparationPaymentViewModel preparationPaymentViewModel) {
      injectPreparationPaymentViewModel(preparationPaymentViewModel);
    }

    @Override
    public void inject(ExchangeMoneyViewModel exchangeMoneyViewModel) {
      injectExchangeMoneyViewModel(exchangeMoneyViewModel);
    }

    /**
     * FirebaseViewModel lives under ui.main.firebase and is injected the same way as the other
     * screen view models. Nothing in this class depends on a Firebase service.
     */
    @Override
    public void inject(FirebaseViewModel firebaseViewModel) {
      injectFirebaseViewModel(firebaseViewModel);
    }

    @Override
    public void inject(MainViewModel mainViewModel) {
      injectMainViewModel(mainViewModel);
    }

    @Override
    public void inject(ProviderCategoryViewModel providerCategoryViewModel) {
      injectProviderCategoryViewModel(providerCategoryViewModel);
    }

    @Override
    public void inject(SearchProviderViewModel searchProviderViewModel) {
      injectSearchProviderViewModel(searchProviderViewModel);
    }

    @Override
    public void inject(HomeViewModel homeViewModel) {
      injectHomeViewModel(homeViewModel);
    }

    @Override
    public void inject(BalanceSettingsDialogViewModel balanceSettingsDialogViewModel) {
      injectBalanceSettingsDialogViewModel(balanceSettingsDialogViewModel);
    }

    @Override
    public void inject(SettingsHomeViewModel settingsHomeViewModel) {
      injectSettingsHomeViewModel(settingsHomeViewModel);
    }

    /**
     * SyncViewModel is the only view model here imported from the root package rather than from a
     * ui subpackage.
     */
    @Override
    public void inject(SyncViewModel syncViewModel) {
      injectSyncViewModel(syncViewModel);
    }

    @Override
    public void inject(AddHomeViewModel addHomeViewModel) {
      injectAddHomeViewModel(addHomeViewModel);
    }

    @Override
    public void inject(MyHomeInfoViewModel myHomeInfoViewModel) {
      injectMyHomeInfoViewModel(myHomeInfoViewModel);
    }

    /**
     * MyHomeAmountViewModel and MyHomePaymentViewModel come from the same my_home.payment package
     * but are separate types, so each has its own overload.
     */
    @Override
    public void inject(MyHomeAmountViewModel myHomeAmountViewModel) {
      injectMyHomeAmountViewModel(myHomeAmountViewModel);
    }

    @Override
    public void inject(MyHomePaymentViewModel myHomePaymentViewModel) {
      injectMyHomePaymentViewModel(myHomePaymentViewModel);
    }

    @Override
    public void inject(MyHomeViewModel myHomeViewModel) {
      injectMyHomeViewModel(myHomeViewModel);
    }

    @Override
    public void inject(QueueBranchesViewModel queueBranchesViewModel) {
      injectQueueBranchesViewModel(queueBranchesViewModel);
    }

    @Override
    public void inject(QueueServicesViewModel queueServicesViewModel) {
      injectQueueServicesViewModel(queueServicesViewModel);
    }

    @Override
    public void inject(QueueViewModel queueViewModel) {
      injectQueueViewModel(queueViewModel);
    }

    @Override
    public void inject(QueueHistoryViewModel queueHistoryViewModel) {
      injectQueueHistoryViewModel(queueHistoryViewModel);
    }

    @Override
    public void inject(NotificationDetailsViewModel notificationDetailsViewModel) {
      injectNotificationDetailsViewModel(notificationDetailsViewModel);
    }

    @Override
    public void inject(NotificationsViewModel notificationsViewModel) {
      injectNotificationsViewModel(notificationsViewModel);
    }

    @Override
    public void inject(NewsViewModel newsViewModel) {
      injectNewsViewModel(newsViewModel);
    }

    /**
     * The two history types, UzAgroInsuranceHistoryViewModel and
     * UzAgroInsurancePdfHistoryViewModel, share a package but remain separate overloads.
     */
    @Override
    public void inject(UzAgroInsuranceHistoryViewModel uzAgroInsuranceHistoryViewModel) {
      injectUzAgroInsuranceHistoryViewModel(uzAgroInsuranceHistoryViewModel);
    }

    @Override
    public void inject(UzAgroInsurancePaymentViewModel uzAgroInsurancePaymentViewModel) {
      injectUzAgroInsurancePaymentViewModel(uzAgroInsurancePaymentViewModel);
    }

    /**
     * This one is also wrapped only for length. The InsuranceOsago overloads sit among the
     * uz_agro_insurance ones because all of them live under that package.
     */
    @Override
    public void inject(
        InsuranceOsagoPreparationViewModel insuranceOsagoPreparationViewModel) {
      injectInsuranceOsagoPreparationViewModel(insuranceOsagoPreparationViewModel);
    }

    @Override
    public void inject(InsuranceOsagoConfirmViewModel insuranceOsagoConfirmViewModel) {
      injectInsuranceOsagoConfirmViewModel(insuranceOsagoConfirmViewModel);
    }

    @Override
    public void inject(UzAgroInsurancePdfHistoryViewModel uzAgroInsurancePdfHistoryViewModel) {
      injectUzAgroInsurancePdfHistoryViewModel(uzAgroInsurancePdfHistoryViewModel);
    }

    @Override
    public void inject(RiaCardSelectionViewModel riaCardSelectionViewModel) {
      injectRiaCardSelectionViewModel(riaCardSelectionViewModel);
    }

    @Override
    public void inject(RiaTransferInfoViewModel riaTransferInfoViewModel) {
      injectRiaTransferInfoViewModel(riaTransferInfoViewModel);
    }

    @Override
    public void inject(RiaHistoryViewModel riaHistoryViewModel) {
      injectRiaHistoryViewModel(riaHistoryViewModel);
    }

    @Override
    public void inject(HumoPayViewModel humoPayViewModel) {
      injectHumoPayViewModel(humoPayViewModel);
    }

    @Override
    public void inject(ReceiptViewModel receiptViewModel) {
      injectReceiptViewModel(receiptViewModel);
    }

    @Override
    public void inject(ConfirmViewModel confirmViewModel) {
      injectConfirmViewModel(confirmViewModel);
    }

    /**
     * This overload takes the AccountListViewModel from the payment.account package, written fully
     * qualified because the simple name already belongs to the favorite.account_list import. Both
     * types share one simple name, so the body must call the "2" injector. Sending it to
     * injectAccountListViewModel would target the other class.
     */
    @Override
    public void inject(
        uz.maroqand.asakamobile.ui.payment.account.AccountListViewModel accountListViewModel) {
      // The "2" suffix keeps this injector apart from injectAccountListViewModel, which serves the
      // imported favorite.account_list type. Renaming either one means checking that each overload
      // still forwards to the method for its own package.
      injectAccountListViewModel2(accountListViewModel);
    }

    @Override
    public void inject(AmountViewModel amountViewModel) {
      injectAmountViewModel(amountViewModel);
    }

    @Override
    public void inject(ExecutionViewModel executionViewModel) {
      injectExecutionViewModel(executionViewModel);
    }

    @Override
    public void inject(PreparationViewModel preparationViewModel) {
      injectPreparationViewModel(preparationViewModel);
    }

    @Override
    public void inject(FindAccountMediatorViewModel findAccountMediatorViewModel) {
      injectFindAccountMediatorViewModel(findAccountMediatorViewModel);
    }

    @Override
    public void inject(PaymentViewModel paymentViewModel) {
      injectPaymentViewModel(paymentViewModel);
    }

    @Override
    public void inject(OfficesViewModel officesViewModel) {
      injectOfficesViewModel(officesViewModel);
    }

    @Override
    public void inject(AppInfoViewModel appInfoViewModel) {
      injectAppInfoViewModel(appInfoViewModel);
    }
  }
}
