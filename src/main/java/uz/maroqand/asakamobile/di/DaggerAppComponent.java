/*
 * Assembles the app's dependency graph from one App instance and six module objects, then fills
 * the injectable fields of activities, fragments, services, widget receivers, review commands and
 * view models. A caller goes through builder(), passes the App with app(), and calls build().
 * build() creates AppComponentImpl, whose initialize() connects Dagger providers but does not
 * build any object yet. Each inject(...) override forwards to a private injectX method, which
 * reads the providers it needs and hands the values to that type's MembersInjector. The
 * Application, ConfigService, DbService, ApiService, HCEAPI, HumoPayConfigService and FileService
 * are wrapped in DoubleCheck. Every target injected by one component therefore shares a single
 * instance of each, created on its first get().
 */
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
import uz.maroqand.asakamobile.App_MembersInjector;
import uz.maroqand.asakamobile.dialog.qr.QrDialogViewModel;
import uz.maroqand.asakamobile.ui.auth.sign_up.SignUpActivity_MembersInjector;
import uz.maroqand.asakamobile.ui.auth.uid_browse.UidBrowseActivity_MembersInjector;
import uz.maroqand.asakamobile.ui.card.info.CardChangeSmsInfoActivity_MembersInjector;
import uz.maroqand.asakamobile.ui.card.info.ConfirmSmsCodeViewModel;
import uz.maroqand.asakamobile.ui.card.insurance.date_picker.CardInsuranceDatePickerViewModel;
import uz.maroqand.asakamobile.ui.card.insurance.info.CardInsuranceInfoViewModel;
import uz.maroqand.asakamobile.ui.card.insurance.insurance_view.CardInsuranceViewModel;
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
import uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.list.AutoP2PListFragment_MembersInjector;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.confirm.RedesignP2PConfirmViewModel;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.RedesignP2PMainViewModel;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.receivers.RedesignP2PReceiversViewModel;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.request.P2PRequestViewModel;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.sms_code.RedesignP2PSmsCodeViewModel;
import uz.maroqand.asakamobile.ui.p2p.to_account.TransferToAccountViewModel;
import uz.maroqand.asakamobile.ui.settings.appearance.services.ServicesSettingViewModel;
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
import uz.maroqand.asakamobile.service.notification.AsakaFirebaseMessagingService_MembersInjector;
import uz.maroqand.asakamobile.ui.account.AccountViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.account.history.history_activity.AccountHistoryViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.account.history.history_fragment.AccountHistoryFragmentViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.account.info.AccountInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.auth.create_pin.CreatePinViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.auth.forgot.conform_forgot_page.ConfirmForgotViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.auth.forgot.phone_number_page.PhoneNumberViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.auth.forgot.set_password_page.SetPasswordViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.auth.launcher.LauncherViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.auth.login.confirm_login.ConfirmLoginViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.auth.login.login_screen.LoginViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.auth.pin.PinViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.auth.sign_up.confirm.ConfirmSignUpViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.auth.sign_up.user_info.UserInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.activate.ActivateViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.add.AddCardViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.add.add_confirm.AddCardConfirmViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.card_recovery.CardRecoveryViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.create_virtual_card.add_virtual_card_page.AddVirtualCardViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.create_virtual_card.public_offer_page.VirtualCardPublicOfferViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.create_virtual_card.virtual_card_types_page.VirtualCardTypesViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.edit.EditCardViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.info.card_info_page.CardInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.limits.LimitsViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.limits.add_limit.AddLimitViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.list.CardListActivity_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_info_page.DepositInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_publick_offer_page.DepositPublicOfferViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.list.AutoExchangeMoneyListFragment_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.MoneyTransferActivity_MembersInjector;
import uz.maroqand.asakamobile.ui.review.OnAppReviewCompletedCommand_MembersInjector;
import uz.maroqand.asakamobile.ui.review.OnSuccessfulTransactionExecutedCommand_MembersInjector;
import uz.maroqand.asakamobile.ui.review.OnTransactionErrorCommand_MembersInjector;
import uz.maroqand.asakamobile.widget.widget_currency.CurrencyWidgetReceiver_MembersInjector;
import uz.maroqand.asakamobile.widget.widget_currency.CurrencyWidgetService_MembersInjector;
import uz.maroqand.asakamobile.widget.widget_currency.WidgetBalanceReceiver_MembersInjector;
import uz.maroqand.asakamobile.widget.widget_currency.WidgetBalanceService_MembersInjector;
import uz.maroqand.asakamobile.ui.card.list.CardListViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.order.delivery_address.CardOrderDeliveryAddressViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.order.image.ImageChooseViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.order.payment.CardOrderPaymentViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.order.pin_code.CardOrderPinCodeViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.order.public_offer.CardOrderPublicOfferViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.order.view_pager.my_order.MyOrdersViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.order.view_pager.new_order.CardTypeListViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.requisites.CardRequisitesViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.security.CardSecurityViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.transfer.address.CardTransferAddressViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.transfer.date_time.CardTransferDateViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.transfer.info.CardTransferInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.transfer.list.CardTransferListViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card_picker.CardPickerDialogViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.credit.main.CreditMainViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.credit.main.credit_application.CreditAppHistoryViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.credit.main.my_credit.MyCreditSchedulerViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.credit.main.my_credit.info.MyCreditInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.card_selection.MicroloanCardSelectionViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.main.MicroloanMainViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.public_offer.MicroloanPublicOfferViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.repayment_scheduler.MicroloanRepaymentScheduleViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.demo.DemoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.demo.faq.FaqViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.calculator.DepositCalculatorViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.deposit_info.open_deposit_page.OpenDepositViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.history.credit_deposit_history.CreditDepositHistoryViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.history.deposit_history_month.DepositHistoryMonthViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.exchangeMoney.ExchangeMoneyActivityViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.add.AddAutoExchangeMoneyViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.edit.EditAutoExchangeMoneyViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.atm.AtmByCodeViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.atm.AtmViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.info.payment.replace_card_payment_page.ReplaceCardPaymentViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.confirm_deposit_action.ConfirmDepositActionViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.list.DepositListViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.all_my_deposits_page.AllMyDepositsViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.early_close_page.EarlyCloseViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.graph_page.MyDepositGraphViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.its_page.MyDepositsViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.refill_page.RefillDepositViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.requisites_page.RequisitesViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.myDeposits.withdraw_page.WithdrawDepositViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.deposit.pin_code.DepositPinCodeViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.exchangeMoney.main.ExchangeMoneyViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.favorite.account_list.AccountListViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.favorite.autopay.AutopayViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.favorite.choose_category.ChooseCategoryViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.favorite.choose_service.ChooseServiceViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.favorite.find_mediator.FindMediatorViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.favorite.payment_prefs.PaymentPrefsViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.favorite.preparation_payment.PreparationPaymentViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.identification.IdentificationViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.identification.add_card.AddCardIdentificationViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.identification.add_card_confirm.AddCardConfirmIdentificationViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.identification.info.IdentificationInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.identification.main_identification.IdentificationFragmentViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.main.MainViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.main.firebase.FirebaseViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.main.home.HomeViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.main.home.balance.BalanceSettingsDialogViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.main.payment.provider_category.ProviderCategoryViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.main.payment.search_provider.SearchProviderViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.security.ChangePhoneNumberAccountViewModel_MembersInjector;
import uz.maroqand.asakamobile.SyncViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.electronic_queue.branches.QueueBranchesViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.electronic_queue.history.QueueHistoryViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.electronic_queue.queue.QueueViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.electronic_queue.services.QueueServicesViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.main.settings.SettingsHomeViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.card_selection.RiaCardSelectionViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.history.RiaHistoryViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.transfer_info.RiaTransferInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.my_home.MyHomeViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.my_home.add.AddHomeViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.my_home.info.MyHomeInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.my_home.payment.MyHomeAmountViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.my_home.payment.MyHomePaymentViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.news.NewsViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.news.notifications.NotificationDetailsViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.news.notifications.NotificationsViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.offices.OfficesViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.FindAccountMediatorViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.PaymentViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.amount.AmountViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.execution.ExecutionViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.humo_pay.HumoPayViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.preparation.PreparationViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.receipt.ReceiptViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.sms_confirm.ConfirmViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.confirm.InsuranceOsagoConfirmViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.history.UzAgroInsuranceHistoryViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.history.UzAgroInsurancePdfHistoryViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.payment.UzAgroInsurancePaymentViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.preparation.InsuranceOsagoPreparationViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.app_info.AppInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.appearance.services.ServicesSettingViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.safety.SafetyCardViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.cheque.ChequeViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.cheque.new_cheque.NewChequeViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.child.MoneyTransferViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.money_send.MoneySendViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.western_union.WesternUnionViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.get.card.CardZKViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.history.HistoryRefundZKViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.history.HistoryZKViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.amount.AmountZKViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.confirm.ConfirmTransactionZKViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.countries.CountriesZKViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.receiver.ReceiverDetailsZKViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.sms.SMSZKViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.create.AutoP2PCreateViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.detail.AutoP2PDetailViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.confirm.RedesignP2PConfirmViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.RedesignP2PMainViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.receivers.RedesignP2PReceiversViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.request.P2PRequestViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.p2p.new_p2p.sms_code.RedesignP2PSmsCodeViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.notifications.NotificationsSettingsViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.notifications.sounds.NotificationSoundsViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.person_info.PersonInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.profile.ProfileViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.public_offer.PublicOffersAppViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.security.AutoLockViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.security.ChangePassViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.security.DeleteAccountViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.security.SecurityViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.security.session.SessionViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.settings.support.SupportViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.wallet.WalletViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.wallet.edit.WalletEditViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.wallet.info.WalletInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.dialog.qr.QrDialogViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity;
import uz.maroqand.asakamobile.ui.card.info.ConfirmSmsCodeViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.insurance.date_picker.CardInsuranceDatePickerViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.insurance.info.CardInsuranceInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.card.insurance.insurance_view.CardInsuranceViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.credit.main.my_credit.info.MyCreditOfferViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.credit.main.new_credit.overdraft.main.OverdraftMainViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.egov.history.ServiceHistoryViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.egov.info.ServiceInfoViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.egov.inputs.ServiceInputViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.egov.list.ServiceListViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.egov.oneID.OneIDViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.egov.result.ServiceResultViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.MyCarsViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.add.AddCarPaymentViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.add.AddCarViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.details.CarDetailsViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.details.fines.CarFinesViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.details.fines.FineDetailsViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.details.services.CarServicesViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.details.services.GBOViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.details.services.InsuranceViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.details.services.OilViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.details.services.ProxyViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.details.services.TechInspectionViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.gubdd.details.services.ToningViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.history.HistoryActivityViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.history.HistoryByParamTabViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.history.HistoryByParamViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.history.filter.FilteredHistoryTabViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.history.filter.HistoryFilterViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.history.graph.FilteredHistoryGraphViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.history.graph.HistoryMccGraphViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.history.list.HistoryTabItemViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.history.list.HistoryViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.pending.PendingZKViewModel;
import uz.maroqand.asakamobile.ui.p2p.to_account.TransferToAccountViewModel_MembersInjector;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.activity.UzAgroInsuranceViewModel;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.category.UzAgroInsuranceCategoryViewModel;
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.preparation.individual.InsuranceOsagoPreparationIndividualViewModel;
import uz.maroqand.asakamobile.ui.settings.appearance.AppearanceViewModel;

/**
 * Holds no state of its own. Callers reach the graph only through builder(), which keeps the
 * nested implementation classes behind the AppComponent and AppComponent.Builder interfaces.
 */
public final class DaggerAppComponent {
  /**
   * Private, so no instance can be made; the class serves only as a namespace for builder().
   */
  private DaggerAppComponent() {
  }

  /**
   * Returns a new Builder on each call. Two chains of builder().app(...).build() therefore give
   * two independent components, each with its own DoubleCheck singletons such as ApiService and
   * DbService.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required input, the App. The six modules cannot be set here; build()
   * always creates them itself.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until app(App) is called, and build() refuses to go on while it is null.
     */
    private App app;

    @Override
    public Builder app(App app) {
      // Preconditions.checkNotNull throws NullPointerException for a null App, so a bad argument
      // fails here rather than inside build(). Returning this lets the calls chain.
      this.app = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming App when app(...) was never called. This stops
      // AppComponentImpl from being created around a null App that InstanceFactory would reject
      // later.
      Preconditions.checkBuilderRequirement(app, App.class);
      // Each module is created with its no-argument constructor, and the App is passed last.
      // Calling build() twice on the same Builder gives two separate components that share the App
      // object and nothing else wired here.
      return new AppComponentImpl(new AppModule(), new ConfigModule(), new DatabaseModule(), new ApiModule(), new FileModule(), new HumoPayModule(), app);
    }
  }

  /**
   * Holds one Provider field per binding and implements every inject method of AppComponent. The
   * fields are assigned only in initialize(), so the providers, and the singletons cached inside
   * their DoubleCheck wrappers, live as long as this object.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Cached through DoubleCheck. The first get() calls ConfigModule with a Context, and every
     * later get() returns that same ConfigService. It is read by many injectX methods and by the
     * OkHttpClient, CoreJsonApi and ApiService factories.
     */
    private Provider<ConfigService> providePrefsServiceProvider;

    /**
     * Not cached. Each get() calls AppModule's context method again with the cached Application,
     * so callers receive whatever that method returns on that call.
     */
    private Provider<Context> provideAppContextProvider;

    /**
     * Cached through DoubleCheck, so AppModule's application method runs at most once per
     * component. Its result feeds both the Context provider and the HCEAPI factory.
     */
    private Provider<Application> applicationProvider;

    /**
     * Wraps the App given to the Builder with InstanceFactory. get() returns that exact object
     * every time and never builds anything.
     */
    private Provider<App> appProvider;

    /**
     * Not cached, but its only reader in this class is the DbService factory. Because that factory
     * sits behind DoubleCheck, the database module method runs only when the DbService is first
     * built.
     */
    private Provider<AppDatabase> provideDatabaseProvider;

    /**
     * Cached DbService, shared by App, activities, fragments, widget services and view models. It
     * is also passed into the OkHttpClient and CoreJsonApi factories.
     */
    private Provider<DbService> provideDatabaseServiceProvider;

    /**
     * Not cached, but read only by the ApiService factory, so a CoreXmlApi is built once, when the
     * ApiService singleton is first requested.
     */
    private Provider<CoreXmlApi> provideCoreXmlApiProvider;

    /**
     * Not cached: each get() goes through ApiModule again. Three factories read it (CoreXmlApi,
     * MonitoringApi and HumoPayHttpClient), and each receives the result of its own module call.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Not cached. It is consumed only by the ApiService factory and itself needs Moshi,
     * ConfigService, DbService and Context.
     */
    private Provider<CoreJsonApi> provideCoreJsonApiProvider;

    /**
     * Not cached and takes no dependencies. Both the CoreJsonApi and MonitoringApi factories call
     * it, so ApiModule's Moshi method runs twice while the ApiService is first built.
     */
    private Provider<Moshi> provideMoshiProvider;

    /**
     * Not cached. It needs a Moshi and an OkHttpClient, and like the two core APIs it is read only
     * while the ApiService singleton is being created.
     */
    private Provider<MonitoringApi> provideMonitoringApiProvider;

    /**
     * Cached ApiService, the network entry handed to screens and view models. Its first get()
     * pulls CoreXmlApi, CoreJsonApi, MonitoringApi and ConfigService, and through them also builds
     * the DbService singleton if it does not exist yet.
     */
    private Provider<ApiService> provideNetworkServiceProvider;

    /**
     * Not cached, but read only by the HCEAPI factory, so it is built once, with its own
     * OkHttpClient call, when HCEAPI is first requested.
     */
    private Provider<HumoPayHttpClient> provideHumoPayHttpClientProvider;

    /**
     * Not cached. Each TransactionConsentProviderImpl build asks it for a new value from
     * HumoPayModule.
     */
    private Provider<ConsentManager> provideConsentManagerProvider;

    /**
     * Not cached, and read twice while HCEAPI is first built: once directly by the HCEAPI factory
     * and once inside the TransactionListenerImpl factory. The two receive the results of separate
     * module calls.
     */
    private Provider<TransactionConsentProviderImpl> provideTransactionConsentProvider;

    /**
     * Not cached and read only by the HCEAPI factory. Its module call receives a
     * TransactionConsentProviderImpl of its own.
     */
    private Provider<TransactionListenerImpl> provideTransactionListenerProvider;

    /**
     * Not cached. HumoPayModule builds it with no inputs, and only the HCEAPI factory reads it.
     */
    private Provider<CardListenerImpl> provideCardListenerProvider;

    /**
     * Like the card listener: no inputs, not cached, and read only by the HCEAPI factory.
     */
    private Provider<WalletListenerImpl> provideWalletListenerProvider;

    /**
     * Cached HCEAPI, combining the Application, the HumoPay HTTP client, the consent provider and
     * three listeners. It is injected into AsakaFirebaseMessagingService and HumoPayViewModel,
     * which therefore hold the same instance.
     */
    private Provider<HCEAPI> provideHCEAPIProvider;

    /**
     * Cached and built from the Context alone. It is injected into FirebaseViewModel and
     * HumoPayViewModel.
     */
    private Provider<HumoPayConfigService> provideHumoPayConfigServiceProvider;

    /**
     * Cached and built from the Context alone. InsuranceOsagoConfirmViewModel, ChequeViewModel,
     * NewChequeViewModel and MyCreditOfferViewModel share this one instance.
     */
    private Provider<FileService> provideFileServiceProvider;

    /**
     * Private, so only Builder.build() can create it. The module objects are not kept in fields
     * because the factories created in initialize() keep the references they need.
     */
    private AppComponentImpl(AppModule appModuleParam, ConfigModule configModuleParam,
        DatabaseModule databaseModuleParam, ApiModule apiModuleParam, FileModule fileModuleParam,
        HumoPayModule humoPayModuleParam, App appParam) {
      // All wiring happens in the constructor, so a component returned by build() is ready for any
      // inject call. No module method has run at this point: factories and DoubleCheck wrappers
      // call them only on get().
      initialize(appModuleParam, configModuleParam, databaseModuleParam, apiModuleParam, fileModuleParam, humoPayModuleParam, appParam);
    }

    // Providers are wired in dependency order: each one is built from those assigned before it.
    private void initialize(final AppModule appModuleParam, final ConfigModule configModuleParam,
        final DatabaseModule databaseModuleParam, final ApiModule apiModuleParam,
        final FileModule fileModuleParam, final HumoPayModule humoPayModuleParam, final App appParam) {
      // Must come first. The Application factory on the next line captures this field's current
      // value, and a field still null at that moment would be captured as null.
      this.appProvider = InstanceFactory.create(appParam);
      // The Application is cached so that the Context provider and the HCEAPI factory both see the
      // result of a single AppModule call.
      this.applicationProvider = DoubleCheck.provider(AppModule_ApplicationFactory.create(appModuleParam, appProvider));
      // Left without DoubleCheck, so each get() re-enters AppModule with the cached Application.
      // For example, a first ApiService build asks for a Context three times: twice through the
      // OkHttpClient factory and once for CoreJsonApi. It asks once more each for ConfigService
      // and AppDatabase when those are built in the same pass.
      this.provideAppContextProvider = AppModule_ProvideAppContextFactory.create(appModuleParam, applicationProvider);
      // ConfigService depends only on the Context, so it can be built without the database or
      // network bindings wired below.
      this.providePrefsServiceProvider = DoubleCheck.provider(ConfigModule_ProvidePrefsServiceFactory.create(configModuleParam, provideAppContextProvider));
      // Receives only the Context. No database work happens on this line; it happens when the
      // DbService below is first requested.
      this.provideDatabaseProvider = DatabaseModule_ProvideDatabaseFactory.create(databaseModuleParam, provideAppContextProvider);
      // Wraps the database provider assigned just above. The OkHttpClient factory on the next line
      // takes this cached DbService provider.
      this.provideDatabaseServiceProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseServiceFactory.create(databaseModuleParam, provideDatabaseProvider));
      // The OkHttpClient is built from the Context, ConfigService and DbService, so any network
      // build forces both of those singletons to exist. It is assigned before the three factories
      // that read it.
      this.provideOkHttpClientProvider = ApiModule_ProvideOkHttpClientFactory.create(apiModuleParam, provideAppContextProvider, providePrefsServiceProvider, provideDatabaseServiceProvider);
      // CoreXmlApi takes only an OkHttpClient and gets its own OkHttpClient module call each time
      // this factory's get() runs.
      this.provideCoreXmlApiProvider = ApiModule_ProvideCoreXmlApiFactory.create(apiModuleParam, provideOkHttpClientProvider);
      // Moshi has no inputs; its position only needs to come before the CoreJsonApi and
      // MonitoringApi factories.
      this.provideMoshiProvider = ApiModule_ProvideMoshiFactory.create(apiModuleParam);
      // CoreJsonApi reads Moshi, ConfigService, DbService and Context. Unlike the XML and
      // monitoring APIs, it does not go through the OkHttpClient provider.
      this.provideCoreJsonApiProvider = ApiModule_ProvideCoreJsonApiFactory.create(apiModuleParam, provideMoshiProvider, providePrefsServiceProvider, provideDatabaseServiceProvider, provideAppContextProvider);
      // MonitoringApi combines its own Moshi call and its own OkHttpClient call. Together with the
      // CoreXmlApi factory, that makes two OkHttpClient module calls when the ApiService is first
      // built.
      this.provideMonitoringApiProvider = ApiModule_ProvideMonitoringApiFactory.create(apiModuleParam, provideMoshiProvider, provideOkHttpClientProvider);
      // All three APIs and ConfigService meet here, and DoubleCheck makes the chain above run
      // once; later get() calls return the stored ApiService without touching the uncached
      // factories. First call with nothing built: CoreXmlApi builds an OkHttpClient, which builds
      // Context, ConfigService, AppDatabase and DbService. CoreJsonApi then builds Moshi and
      // reuses the two singletons. MonitoringApi builds Moshi and an OkHttpClient again.
      this.provideNetworkServiceProvider = DoubleCheck.provider(ApiModule_ProvideNetworkServiceFactory.create(apiModuleParam, provideCoreXmlApiProvider, provideCoreJsonApiProvider, provideMonitoringApiProvider, providePrefsServiceProvider));
      // The HumoPay HTTP client uses the same OkHttpClient binding as the main APIs, so its client
      // comes from the same ApiModule method through a separate call.
      this.provideHumoPayHttpClientProvider = HumoPayModule_ProvideHumoPayHttpClientFactory.create(humoPayModuleParam, provideOkHttpClientProvider);
      // ConsentManager needs only the Context.
      this.provideConsentManagerProvider = HumoPayModule_ProvideConsentManagerFactory.create(humoPayModuleParam, provideAppContextProvider);
      // The consent provider combines the Context with a ConsentManager from the provider above.
      // Each get() here triggers one ConsentManager module call.
      this.provideTransactionConsentProvider = HumoPayModule_ProvideTransactionConsentProviderFactory.create(humoPayModuleParam, provideAppContextProvider, provideConsentManagerProvider);
      // The transaction listener takes its own consent provider. When HCEAPI is first built, this
      // factory and the HCEAPI factory each call the consent provider, which makes two
      // ConsentManager calls in total.
      this.provideTransactionListenerProvider = HumoPayModule_ProvideTransactionListenerFactory.create(humoPayModuleParam, provideTransactionConsentProvider);
      // The card listener takes no inputs beyond the module.
      this.provideCardListenerProvider = HumoPayModule_ProvideCardListenerFactory.create(humoPayModuleParam);
      // The wallet listener also takes no inputs; both listeners are read only by the HCEAPI
      // factory on the next line.
      this.provideWalletListenerProvider = HumoPayModule_ProvideWalletListenerFactory.create(humoPayModuleParam);
      // Six inputs are read when HCEAPI is first built and never again, since DoubleCheck keeps
      // the result. Until an injection asks for HCEAPI, none of the HumoPay listeners or clients
      // exist.
      this.provideHCEAPIProvider = DoubleCheck.provider(HumoPayModule_ProvideHCEAPIFactory.create(humoPayModuleParam, applicationProvider, provideHumoPayHttpClientProvider, provideTransactionConsentProvider, provideTransactionListenerProvider, provideCardListenerProvider, provideWalletListenerProvider));
      // HumoPayConfigService does not depend on HCEAPI: it needs only the Context, so
      // FirebaseViewModel can receive it without building the HCEAPI chain.
      this.provideHumoPayConfigServiceProvider = DoubleCheck.provider(HumoPayModule_ProvideHumoPayConfigServiceFactory.create(humoPayModuleParam, provideAppContextProvider));
      // FileService, also built from the Context alone, is assigned last. No other provider reads
      // it, so its position does not matter to the wiring.
      this.provideFileServiceProvider = DoubleCheck.provider(FileModule_ProvideFileServiceFactory.create(fileModuleParam, provideAppContextProvider));
    }

    /**
     * Fills the App's fields through injectApp. Like every private injectX method below, it reads
     * the providers at call time, so singletons are created on first demand rather than inside
     * build().
     */
    @Override
    public void inject(final App app) {
      injectApp(app);
    }

    /**
     * Each public override only forwards to its private injectX method and discards the return
     * value; the private methods return the same instance they receive.
     */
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

    @Override
    public void inject(final CardListActivity fragment) {
      injectCardListActivity(fragment);
    }

    @Override
    public void inject(final MoneyTransferActivity activity) {
      injectMoneyTransferActivity(activity);
    }

    /**
     * Injecting the messaging service may be what first builds HCEAPI, because
     * injectAsakaFirebaseMessagingService reads that cached provider.
     */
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
     * Widget services and receivers go through the same component as the view models, so they
     * share its ConfigService, DbService and ApiService instances.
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
     * This AccountInfoViewModel is a different class from the imported one with the same simple
     * name. Its type is therefore written fully qualified, and its helper carries the 2 suffix.
     */
    @Override
    public void inject(
        uz.maroqand.asakamobile.ui.favorite.account_info.AccountInfoViewModel accountInfoViewModel) {
      injectAccountInfoViewModel2(accountInfoViewModel);
    }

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

    @Override
    public void inject(UzAgroInsuranceHistoryViewModel uzAgroInsuranceHistoryViewModel) {
      injectUzAgroInsuranceHistoryViewModel(uzAgroInsuranceHistoryViewModel);
    }

    @Override
    public void inject(UzAgroInsurancePaymentViewModel uzAgroInsurancePaymentViewModel) {
      injectUzAgroInsurancePaymentViewModel(uzAgroInsurancePaymentViewModel);
    }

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

    /**
     * HumoPayViewModel is the only target that receives both HumoPay singletons, HCEAPI and
     * HumoPayConfigService. Injecting it may build the whole HCEAPI chain.
     */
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
     * Like the favorite-screen AccountInfoViewModel, this payment-package AccountListViewModel
     * collides by simple name with the imported favorite-package class. It is written fully
     * qualified and routed to injectAccountListViewModel2.
     */
    @Override
    public void inject(
        uz.maroqand.asakamobile.ui.payment.account.AccountListViewModel accountListViewModel) {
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
     * App receives ConfigService before DbService. If App is the first thing injected, these two
     * get() calls are what first build the Application, a Context, ConfigService, AppDatabase and
     * DbService.
     */
    private App injectApp(App instance) {
      App_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      App_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Needs only the DbService. A first call runs both database module methods but builds no
     * network binding.
     */
    private UidBrowseActivity injectUidBrowseActivity(UidBrowseActivity instance) {
      UidBrowseActivity_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Needs only the ApiService. Because the cached ApiService depends on ConfigService and
     * DbService, a first call here builds those too.
     */
    private Media3Activity injectMedia3Activity(Media3Activity instance) {
      Media3Activity_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Takes the same single ApiService as Media3Activity and receives the same instance, so both
     * screens use one ApiService.
     */
    private CardChangeSmsInfoActivity injectCardChangeSmsInfoActivity(
        CardChangeSmsInfoActivity instance) {
      CardChangeSmsInfoActivity_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * Takes only ConfigService, so the language screen can be injected without building the
     * database or network graph.
     */
    private LanguageSettingActivity injectLanguageSettingActivity(LanguageSettingActivity instance) {
      LanguageSettingActivity_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * ConfigService only. Like LanguageSettingActivity, it leaves DbService and ApiService unbuilt
     * if nothing else has asked for them.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      SignUpActivity_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * ApiService is read before ConfigService. Building ApiService already creates ConfigService,
     * so the second get() returns the cached one.
     */
    private IntroFragment injectIntroFragment(IntroFragment instance) {
      IntroFragment_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      IntroFragment_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * No network binding is read here; the fragment receives only the shared DbService.
     */
    private CardOrderDeliveryTypeFragment injectCardOrderDeliveryTypeFragment(
        CardOrderDeliveryTypeFragment instance) {
      CardOrderDeliveryTypeFragment_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only, the same instance given to AutoP2PCreateViewModel and
     * AutoP2PDetailViewModel.
     */
    private AutoP2PListFragment injectAutoP2PListFragment(AutoP2PListFragment instance) {
      AutoP2PListFragment_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

        /**
         * DbService only, shared with CardListViewModel, which is injected through its own method.
         */
        private CardListActivity injectCardListActivity(CardListActivity instance) {
            CardListActivity_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * DbService only. MoneyTransferViewModel, injected separately, receives this same
         * DbService plus the ApiService.
         */
        private MoneyTransferActivity injectMoneyTransferActivity(MoneyTransferActivity instance) {
            MoneyTransferActivity_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * ApiService only, shared with the add and edit auto-exchange view models.
         */
        private AutoExchangeMoneyListFragment injectAutoExchangeMoneyListFragment(AutoExchangeMoneyListFragment instance) {
            AutoExchangeMoneyListFragment_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * The only injection that reads HCEAPI without also reading ApiService. A first call
         * builds the Application, an OkHttpClient for the HumoPay HTTP client, two consent
         * providers with two ConsentManagers, and the three listeners. Because the OkHttpClient
         * factory needs ConfigService and DbService, those singletons are created as well.
         */
        private AsakaFirebaseMessagingService injectAsakaFirebaseMessagingService(AsakaFirebaseMessagingService instance) {
            AsakaFirebaseMessagingService_MembersInjector.injectSetHce(instance, provideHCEAPIProvider.get());
            return instance;
        }

        /**
         * The three review commands take only ConfigService, so they share one configuration
         * object and never force network or database setup.
         */
        private OnSuccessfulTransactionExecutedCommand injectOnSuccessfulTransactionExecutedCommand(OnSuccessfulTransactionExecutedCommand instance) {
            OnSuccessfulTransactionExecutedCommand_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * Gets the same single ConfigService as the success command, so any state ConfigService
         * keeps is shared by all three commands.
         */
        private OnTransactionErrorCommand injectOnTransactionErrorCommand(OnTransactionErrorCommand instance) {
            OnTransactionErrorCommand_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * Completes the set of review commands, with ConfigService again as the only dependency.
         */
        private OnAppReviewCompletedCommand injectOnAppReviewCompletedCommand(OnAppReviewCompletedCommand instance) {
            OnAppReviewCompletedCommand_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * Only ConfigService is injected, unlike DepositInfoViewModel next to it, which also gets
         * DbService and ApiService.
         */
        private DepositPublicOfferViewModel injectDepositPublicOfferViewModel(DepositPublicOfferViewModel instance) {
            DepositPublicOfferViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * Reads ConfigService, DbService and ApiService in that order. On a fresh component the
         * first two get() calls build those singletons, and the ApiService build then reuses them.
         */
        private DepositInfoViewModel injectDepositInfoViewModel(DepositInfoViewModel instance) {
            DepositInfoViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
            DepositInfoViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
            DepositInfoViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * ApiService is read first. If this is the first injection on a component, that get() also
         * builds ConfigService and DbService, and the two later get() calls return cached objects.
         */
        private CurrencyWidgetService injectCurrencyWidgetService(CurrencyWidgetService instance) {
            CurrencyWidgetService_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            CurrencyWidgetService_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            CurrencyWidgetService_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * Gets DbService and ConfigService but no ApiService, so a first call builds no network
         * binding.
         */
        private WidgetBalanceService injectWidgetBalanceService(WidgetBalanceService instance) {
            WidgetBalanceService_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            WidgetBalanceService_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * The balance receiver needs only ConfigService; its service counterpart also gets the
         * DbService.
         */
        private WidgetBalanceReceiver injectWidgetBalanceReceiver(WidgetBalanceReceiver instance) {
            WidgetBalanceReceiver_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * Only ConfigService, like the balance receiver. The matching CurrencyWidgetService is the
         * one given the ApiService.
         */
        private CurrencyWidgetReceiver injectCurrencyWidgetReceiver(CurrencyWidgetReceiver instance) {
            CurrencyWidgetReceiver_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * Receives only ConfigService; no ApiService or DbService reaches this view model from
         * this component.
         */
        private CreatePinViewModel injectCreatePinViewModel(CreatePinViewModel instance) {
            CreatePinViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * The three forgot-password steps all use the same cached ApiService; this one gets
         * nothing else.
         */
        private ConfirmForgotViewModel injectConfirmForgotViewModel(ConfirmForgotViewModel instance) {
            ConfirmForgotViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * ApiService only, like the confirmation step.
         */
        private PhoneNumberViewModel injectPhoneNumberViewModel(PhoneNumberViewModel instance) {
            PhoneNumberViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * Unlike the two earlier forgot-password steps, this one also receives ConfigService,
         * which is already cached once the ApiService get() returns.
         */
        private SetPasswordViewModel injectSetPasswordViewModel(SetPasswordViewModel instance) {
            SetPasswordViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            SetPasswordViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * ApiService then ConfigService. The ConfigService get() is always a cache hit, because
         * any ApiService build has already created it.
         */
        private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
            LoginViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            LoginViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * Same pair in the same order as LoginViewModel, so both login steps share one ApiService
         * and one ConfigService.
         */
        private ConfirmLoginViewModel injectConfirmLoginViewModel(ConfirmLoginViewModel instance) {
            ConfirmLoginViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            ConfirmLoginViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * Gets just ConfigService, so injecting only this builds nothing beyond the Application,
         * one Context and the ConfigService.
         */
        private LauncherViewModel injectLauncherViewModel(LauncherViewModel instance) {
            LauncherViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * ApiService before DbService; the DbService get() returns the instance built during the
         * ApiService chain.
         */
        private AccountViewModel injectAccountViewModel(AccountViewModel instance) {
            AccountViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            AccountViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * DbService is read first here, so on a fresh component the database module methods run
         * before any network binding is assembled.
         */
        private AccountHistoryViewModel injectAccountHistoryViewModel(AccountHistoryViewModel instance) {
            AccountHistoryViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            AccountHistoryViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * Takes all three common services. The activity-level and fragment-level history view
         * models share the same DbService and ApiService.
         */
        private AccountHistoryFragmentViewModel injectAccountHistoryFragmentViewModel(AccountHistoryFragmentViewModel instance) {
            AccountHistoryFragmentViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            AccountHistoryFragmentViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            AccountHistoryFragmentViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * This is the account-package AccountInfoViewModel, distinct from the favorite-package one
         * handled by injectAccountInfoViewModel2. It receives only ConfigService.
         */
        private AccountInfoViewModel injectAccountInfoViewModel(AccountInfoViewModel instance) {
            AccountInfoViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * ApiService and ConfigService, the same pair the login steps use.
         */
        private ConfirmSignUpViewModel injectConfirmSignUpViewModel(ConfirmSignUpViewModel instance) {
            ConfirmSignUpViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            ConfirmSignUpViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * Mirrors the sign-up confirmation step: ApiService, then a ConfigService that is already
         * cached by then.
         */
        private UserInfoViewModel injectUserInfoViewModel(UserInfoViewModel instance) {
            UserInfoViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            UserInfoViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * Receives all three common services in the order ApiService, DbService, ConfigService.
         * Only the first get() can trigger construction, since it builds the other two.
         */
        private PinViewModel injectPinViewModel(PinViewModel instance) {
            PinViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            PinViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            PinViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * Only ApiService; the add-card step before it also gets DbService and ConfigService.
         */
        private AddCardConfirmViewModel injectAddCardConfirmViewModel(AddCardConfirmViewModel instance) {
            AddCardConfirmViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * ApiService, DbService and ConfigService. After the first get(), the last two are certain
         * to be cached.
         */
        private AddCardViewModel injectAddCardViewModel(AddCardViewModel instance) {
            AddCardViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            AddCardViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            AddCardViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * A single ApiService dependency. Whichever single-ApiService view model is injected first
         * pays for building the network chain; later ones receive the stored instance.
         */
        private CardRecoveryViewModel injectCardRecoveryViewModel(CardRecoveryViewModel instance) {
            CardRecoveryViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * Only ConfigService, so injecting the virtual card offer page builds no network or
         * database binding.
         */
        private VirtualCardPublicOfferViewModel injectVirtualCardPublicOfferViewModel(VirtualCardPublicOfferViewModel instance) {
            VirtualCardPublicOfferViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * All three common services, in ApiService, DbService, ConfigService order.
         */
        private AddVirtualCardViewModel injectAddVirtualCardViewModel(AddVirtualCardViewModel instance) {
            AddVirtualCardViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            AddVirtualCardViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            AddVirtualCardViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * ApiService only; the card types page and the add-virtual-card page share the same
         * instance.
         */
        private VirtualCardTypesViewModel injectVirtualCardTypesViewModel(VirtualCardTypesViewModel instance) {
            VirtualCardTypesViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * A single ApiService dependency; nothing is read from the database provider here.
         */
        private ActivateViewModel injectActivateViewModel(ActivateViewModel instance) {
            ActivateViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * All three services. Any state held by the shared DbService is also seen by the card list
         * and card info view models.
         */
        private EditCardViewModel injectEditCardViewModel(EditCardViewModel instance) {
            EditCardViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            EditCardViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            EditCardViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * All three, with ApiService first, so DbService and ConfigService come out of the cache.
         */
        private AddLimitViewModel injectAddLimitViewModel(AddLimitViewModel instance) {
            AddLimitViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            AddLimitViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            AddLimitViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * The same three as AddLimitViewModel but with DbService first, so on a fresh component
         * the database is built before the network chain.
         */
        private LimitsViewModel injectLimitsViewModel(LimitsViewModel instance) {
            LimitsViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            LimitsViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            LimitsViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * ApiService and DbService, without ConfigService.
         */
        private CardInfoViewModel injectCardInfoViewModel(CardInfoViewModel instance) {
            CardInfoViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
            CardInfoViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
            return instance;
        }

    /**
     * DbService only; no network binding is requested.
     */
    private CardListViewModel injectCardListViewModel(CardListViewModel instance) {
      CardListViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * ApiService and ConfigService; the second get() is served from the cache.
     */
    private CardRequisitesViewModel injectCardRequisitesViewModel(CardRequisitesViewModel instance) {
      CardRequisitesViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      CardRequisitesViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only.
     */
    private CardSecurityViewModel injectCardSecurityViewModel(CardSecurityViewModel instance) {
      CardSecurityViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * DbService and ConfigService without ApiService, unlike the other three card-transfer view
     * models, which get only ApiService.
     */
    private CardTransferAddressViewModel injectCardTransferAddressViewModel(CardTransferAddressViewModel instance) {
      CardTransferAddressViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      CardTransferAddressViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only, as with the transfer info and list view models that follow.
     */
    private CardTransferDateViewModel injectCardTransferDateViewModel(CardTransferDateViewModel instance) {
      CardTransferDateViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    private CardTransferInfoViewModel injectCardTransferInfoViewModel(CardTransferInfoViewModel instance) {
      CardTransferInfoViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    private CardTransferListViewModel injectCardTransferListViewModel(CardTransferListViewModel instance) {
      CardTransferListViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * All three services, with ApiService first.
     */
    private CardOrderDeliveryAddressViewModel injectCardOrderDeliveryAddressViewModel(CardOrderDeliveryAddressViewModel instance) {
      CardOrderDeliveryAddressViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      CardOrderDeliveryAddressViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      CardOrderDeliveryAddressViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * ApiService and DbService; the ApiService build leaves DbService cached for the second call.
     */
    private ImageChooseViewModel injectImageChooseViewModel(ImageChooseViewModel instance) {
      ImageChooseViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      ImageChooseViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * ApiService and DbService, the same pair as the image chooser and PIN steps of the card
     * order.
     */
    private CardOrderPaymentViewModel injectCardOrderPaymentViewModel(CardOrderPaymentViewModel instance) {
      CardOrderPaymentViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      CardOrderPaymentViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * ApiService and DbService, like the other card order steps.
     */
    private CardOrderPinCodeViewModel injectCardOrderPinCodeViewModel(CardOrderPinCodeViewModel instance) {
      CardOrderPinCodeViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      CardOrderPinCodeViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * ConfigService is read first and built on its own. The ApiService build that follows reuses
     * it and creates a DbService, which the last get() then returns from the cache.
     */
    private CardOrderPublicOfferViewModel injectCardOrderPublicOfferViewModel(CardOrderPublicOfferViewModel instance) {
      CardOrderPublicOfferViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      CardOrderPublicOfferViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      CardOrderPublicOfferViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * ApiService first, so the later ConfigService and DbService get() calls are cache hits.
     */
    private MyOrdersViewModel injectMyOrdersViewModel(MyOrdersViewModel instance) {
      MyOrdersViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      MyOrdersViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      MyOrdersViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * ApiService and DbService.
     */
    private CardTypeListViewModel injectCardTypeListViewModel(CardTypeListViewModel instance) {
      CardTypeListViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      CardTypeListViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * DbService then ApiService. On a fresh component the database comes up first, and the
     * ApiService build then reuses that DbService.
     */
    private CardPickerDialogViewModel injectCardPickerDialogViewModel(CardPickerDialogViewModel instance) {
      CardPickerDialogViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      CardPickerDialogViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * The demo screen gets the same ApiService, DbService and ConfigService as every other screen;
     * this component has no separate demo bindings.
     */
    private DemoViewModel injectDemoViewModel(DemoViewModel instance) {
      DemoViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      DemoViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      DemoViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * Same three services as DemoViewModel, in the same order.
     */
    private FaqViewModel injectFaqViewModel(FaqViewModel instance) {
      FaqViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      FaqViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      FaqViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * DbService only.
     */
    private CreditAppHistoryViewModel injectCreditAppHistoryViewModel(CreditAppHistoryViewModel instance) {
      CreditAppHistoryViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * All three, ApiService first.
     */
    private CreditMainViewModel injectCreditMainViewModel(CreditMainViewModel instance) {
      CreditMainViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      CreditMainViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      CreditMainViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * DbService first, then ApiService and ConfigService. On a fresh component the database is
     * built, then the network chain reuses it and creates ConfigService.
     */
    private MyCreditInfoViewModel injectMyCreditInfoViewModel(MyCreditInfoViewModel instance) {
      MyCreditInfoViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      MyCreditInfoViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      MyCreditInfoViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only.
     */
    private MyCreditSchedulerViewModel injectMyCreditSchedulerViewModel(MyCreditSchedulerViewModel instance) {
      MyCreditSchedulerViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * ApiService and DbService.
     */
    private MicroloanCardSelectionViewModel injectMicroloanCardSelectionViewModel(MicroloanCardSelectionViewModel instance) {
      MicroloanCardSelectionViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      MicroloanCardSelectionViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * All three services; ApiService comes first, so the other two are served from the cache.
     */
    private MicroloanMainViewModel injectMicroloanMainViewModel(MicroloanMainViewModel instance) {
      MicroloanMainViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      MicroloanMainViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      MicroloanMainViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * ConfigService and DbService are each built on their own before the ApiService chain, which
     * then finds both cached.
     */
    private MicroloanPublicOfferViewModel injectMicroloanPublicOfferViewModel(MicroloanPublicOfferViewModel instance) {
      MicroloanPublicOfferViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      MicroloanPublicOfferViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      MicroloanPublicOfferViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only, like the credit schedule view model.
     */
    private MicroloanRepaymentScheduleViewModel injectMicroloanRepaymentScheduleViewModel(MicroloanRepaymentScheduleViewModel instance) {
      MicroloanRepaymentScheduleViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * All three services, ApiService first.
     */
    private ExchangeMoneyActivityViewModel injectExchangeMoneyActivityViewModel(ExchangeMoneyActivityViewModel instance) {
      ExchangeMoneyActivityViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      ExchangeMoneyActivityViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      ExchangeMoneyActivityViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * ApiService and DbService; the edit view model below receives the same two instances.
     */
    private AddAutoExchangeMoneyViewModel injectAddAutoExchangeMoneyViewModel(AddAutoExchangeMoneyViewModel instance) {
      AddAutoExchangeMoneyViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      AddAutoExchangeMoneyViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Same dependencies as the add auto-exchange view model.
     */
    private EditAutoExchangeMoneyViewModel injectEditAutoExchangeMoneyViewModel(EditAutoExchangeMoneyViewModel instance) {
      EditAutoExchangeMoneyViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      EditAutoExchangeMoneyViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * ConfigService, then ApiService, then DbService. The last get() is always served from the
     * cache, because the ApiService build creates the DbService.
     */
    private DepositCalculatorViewModel injectDepositCalculatorViewModel(DepositCalculatorViewModel instance) {
      DepositCalculatorViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      DepositCalculatorViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      DepositCalculatorViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * DbService, ConfigService, then ApiService. Both singletons exist before the network chain,
     * which reuses them.
     */
    private OpenDepositViewModel injectOpenDepositViewModel(OpenDepositViewModel instance) {
      OpenDepositViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      OpenDepositViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      OpenDepositViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * ApiService and DbService.
     */
    private CreditDepositHistoryViewModel injectCreditDepositHistoryViewModel(CreditDepositHistoryViewModel instance) {
      CreditDepositHistoryViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      CreditDepositHistoryViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * All three services, ApiService first.
     */
    private DepositHistoryMonthViewModel injectDepositHistoryMonthViewModel(DepositHistoryMonthViewModel instance) {
      DepositHistoryMonthViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      DepositHistoryMonthViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      DepositHistoryMonthViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * All three services, ApiService first, like the deposit history by month.
     */
    private DepositListViewModel injectDepositListViewModel(DepositListViewModel instance) {
      DepositListViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      DepositListViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      DepositListViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * DbService only; no network binding is requested.
     */
    private AllMyDepositsViewModel injectAllMyDepositsViewModel(
        AllMyDepositsViewModel instance) {
      AllMyDepositsViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * DbService before ApiService.
     */
    private EarlyCloseViewModel injectEarlyCloseViewModel(EarlyCloseViewModel instance) {
      EarlyCloseViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      EarlyCloseViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * ApiService and ConfigService.
     */
    private MyDepositGraphViewModel injectMyDepositGraphViewModel(MyDepositGraphViewModel instance) {
      MyDepositGraphViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      MyDepositGraphViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * DbService, then ApiService.
     */
    private MyDepositsViewModel injectMyDepositsViewModel(MyDepositsViewModel instance) {
      MyDepositsViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      MyDepositsViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * DbService, then ApiService, the same as the other deposit action pages.
     */
    private RefillDepositViewModel injectRefillDepositViewModel(RefillDepositViewModel instance) {
      RefillDepositViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      RefillDepositViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * DbService only. This RequisitesViewModel is the deposit one; CardRequisitesViewModel gets
     * ApiService and ConfigService instead.
     */
    private RequisitesViewModel injectRequisitesViewModel(RequisitesViewModel instance) {
      RequisitesViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * DbService, then ApiService.
     */
    private WithdrawDepositViewModel injectWithdrawDepositViewModel(
        WithdrawDepositViewModel instance) {
      WithdrawDepositViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      WithdrawDepositViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * All three services, ApiService first.
     */
    private DepositPinCodeViewModel injectDepositPinCodeViewModel(DepositPinCodeViewModel instance) {
      DepositPinCodeViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      DepositPinCodeViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      DepositPinCodeViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only.
     */
    private ConfirmDepositActionViewModel injectConfirmDepositActionViewModel(
        ConfirmDepositActionViewModel instance) {
      ConfirmDepositActionViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * ApiService and DbService.
     */
    private ReplaceCardPaymentViewModel injectReplaceCardPaymentViewModel(
        ReplaceCardPaymentViewModel instance) {
      ReplaceCardPaymentViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      ReplaceCardPaymentViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * All three services, ApiService first.
     */
    private AddCardIdentificationViewModel injectAddCardIdentificationViewModel(
        AddCardIdentificationViewModel instance) {
      AddCardIdentificationViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      AddCardIdentificationViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      AddCardIdentificationViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only, while the add-card identification step before it gets all three.
     */
    private AddCardConfirmIdentificationViewModel injectAddCardConfirmIdentificationViewModel(
        AddCardConfirmIdentificationViewModel instance) {
      AddCardConfirmIdentificationViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * DbService only.
     */
    private IdentificationInfoViewModel injectIdentificationInfoViewModel(
        IdentificationInfoViewModel instance) {
      IdentificationInfoViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * ApiService and DbService.
     */
    private IdentificationViewModel injectIdentificationViewModel(IdentificationViewModel instance) {
      IdentificationViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      IdentificationViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * All three, with ApiService first, so the later ConfigService and DbService reads are cache
     * hits.
     */
    private IdentificationFragmentViewModel injectIdentificationFragmentViewModel(
        IdentificationFragmentViewModel instance) {
      IdentificationFragmentViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      IdentificationFragmentViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      IdentificationFragmentViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * ApiService and DbService.
     */
    private AtmViewModel injectAtmViewModel(AtmViewModel instance) {
      AtmViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      AtmViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only.
     */
    private AtmByCodeViewModel injectAtmByCodeViewModel(AtmByCodeViewModel instance) {
      AtmByCodeViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only.
     */
    private ChangePhoneNumberAccountViewModel injectChangePhoneNumberAccountViewModel(
        ChangePhoneNumberAccountViewModel instance) {
      ChangePhoneNumberAccountViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * The favorite-package variant receives all three services, unlike the account-package
     * AccountInfoViewModel, which gets only ConfigService.
     */
    private uz.maroqand.asakamobile.ui.favorite.account_info.AccountInfoViewModel injectAccountInfoViewModel2(
        uz.maroqand.asakamobile.ui.favorite.account_info.AccountInfoViewModel instance) {
      uz.maroqand.asakamobile.ui.favorite.account_info.AccountInfoViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      uz.maroqand.asakamobile.ui.favorite.account_info.AccountInfoViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      uz.maroqand.asakamobile.ui.favorite.account_info.AccountInfoViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * DbService, ConfigService, ApiService. The two singletons are built first when missing, and
     * the ApiService chain reuses them.
     */
    private AccountListViewModel injectAccountListViewModel(AccountListViewModel instance) {
      AccountListViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      AccountListViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      AccountListViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * DbService, then ApiService.
     */
    private AutopayViewModel injectAutopayViewModel(AutopayViewModel instance) {
      AutopayViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      AutopayViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * DbService and ConfigService; no network binding is built.
     */
    private ChooseCategoryViewModel injectChooseCategoryViewModel(
        ChooseCategoryViewModel instance) {
      ChooseCategoryViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      ChooseCategoryViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * DbService and ConfigService, like ChooseCategoryViewModel.
     */
    private ChooseServiceViewModel injectChooseServiceViewModel(ChooseServiceViewModel instance) {
      ChooseServiceViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      ChooseServiceViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * DbService and ConfigService only.
     */
    private FindMediatorViewModel injectFindMediatorViewModel(FindMediatorViewModel instance) {
      FindMediatorViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      FindMediatorViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * All three, with DbService first.
     */
    private PaymentPrefsViewModel injectPaymentPrefsViewModel(PaymentPrefsViewModel instance) {
      PaymentPrefsViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      PaymentPrefsViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      PaymentPrefsViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * DbService and ConfigService only.
     */
    private PreparationPaymentViewModel injectPreparationPaymentViewModel(
        PreparationPaymentViewModel instance) {
      PreparationPaymentViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      PreparationPaymentViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * ApiService and DbService.
     */
    private ExchangeMoneyViewModel injectExchangeMoneyViewModel(ExchangeMoneyViewModel instance) {
      ExchangeMoneyViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      ExchangeMoneyViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * Receives HumoPayConfigService but not HCEAPI, so the HumoPay client and listeners stay
     * unbuilt by this call.
     */
    private FirebaseViewModel injectFirebaseViewModel(FirebaseViewModel instance) {
      FirebaseViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      FirebaseViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      FirebaseViewModel_MembersInjector.injectHumoConfigService(instance, provideHumoPayConfigServiceProvider.get());
      return instance;
    }

    /**
     * ApiService and ConfigService.
     */
    private MainViewModel injectMainViewModel(MainViewModel instance) {
      MainViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      MainViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * All three, DbService first.
     */
    private ProviderCategoryViewModel injectProviderCategoryViewModel(
        ProviderCategoryViewModel instance) {
      ProviderCategoryViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      ProviderCategoryViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      ProviderCategoryViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * DbService and ConfigService, without ApiService.
     */
    private SearchProviderViewModel injectSearchProviderViewModel(SearchProviderViewModel instance) {
      SearchProviderViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      SearchProviderViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * All three, ApiService first.
     */
    private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
      HomeViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      HomeViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      HomeViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * DbService only.
     */
    private BalanceSettingsDialogViewModel injectBalanceSettingsDialogViewModel(
        BalanceSettingsDialogViewModel instance) {
      BalanceSettingsDialogViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

        /**
         * The this. qualifier on the provider reads here and in the methods below refers to the
         * same fields as the unqualified reads elsewhere; it changes nothing.
         */
        private SettingsHomeViewModel injectSettingsHomeViewModel(SettingsHomeViewModel instance) {
            SettingsHomeViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            SettingsHomeViewModel_MembersInjector.injectMDbService(instance, this.provideDatabaseServiceProvider.get());
            SettingsHomeViewModel_MembersInjector.injectMConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * All three services, ApiService first.
         */
        private SyncViewModel injectSyncViewModel(SyncViewModel instance) {
            SyncViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            SyncViewModel_MembersInjector.injectMDbService(instance, this.provideDatabaseServiceProvider.get());
            SyncViewModel_MembersInjector.injectMConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * ApiService and ConfigService.
         */
        private AddHomeViewModel injectAddHomeViewModel(AddHomeViewModel instance) {
            AddHomeViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            AddHomeViewModel_MembersInjector.injectConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * All three; ConfigService and DbService come from the cache once the ApiService get() has
         * returned.
         */
        private MyHomeInfoViewModel injectMyHomeInfoViewModel(MyHomeInfoViewModel instance) {
            MyHomeInfoViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            MyHomeInfoViewModel_MembersInjector.injectConfigService(instance, this.providePrefsServiceProvider.get());
            MyHomeInfoViewModel_MembersInjector.injectDbService(instance, this.provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * ApiService only.
         */
        private MyHomeAmountViewModel injectMyHomeAmountViewModel(MyHomeAmountViewModel instance) {
            MyHomeAmountViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * ApiService and DbService.
         */
        private MyHomePaymentViewModel injectMyHomePaymentViewModel(MyHomePaymentViewModel instance) {
            MyHomePaymentViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            MyHomePaymentViewModel_MembersInjector.injectDbService(instance, this.provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * ApiService and ConfigService.
         */
        private MyHomeViewModel injectMyHomeViewModel(MyHomeViewModel instance) {
            MyHomeViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            MyHomeViewModel_MembersInjector.injectConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * ApiService only. The four queue view models all receive the same ApiService and nothing
         * else.
         */
        private QueueBranchesViewModel injectQueueBranchesViewModel(QueueBranchesViewModel instance) {
            QueueBranchesViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * ApiService only, like the branches view model.
         */
        private QueueServicesViewModel injectQueueServicesViewModel(QueueServicesViewModel instance) {
            QueueServicesViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * ApiService only.
         */
        private QueueViewModel injectQueueViewModel(QueueViewModel instance) {
            QueueViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * ApiService only.
         */
        private QueueHistoryViewModel injectQueueHistoryViewModel(QueueHistoryViewModel instance) {
            QueueHistoryViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * DbService first, then ApiService and ConfigService.
         */
        private NotificationDetailsViewModel injectNotificationDetailsViewModel(NotificationDetailsViewModel instance) {
            NotificationDetailsViewModel_MembersInjector.injectDbService(instance, this.provideDatabaseServiceProvider.get());
            NotificationDetailsViewModel_MembersInjector.injectApiService(instance, this.provideNetworkServiceProvider.get());
            NotificationDetailsViewModel_MembersInjector.injectConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * All three, ApiService first.
         */
        private NotificationsViewModel injectNotificationsViewModel(NotificationsViewModel instance) {
            NotificationsViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            NotificationsViewModel_MembersInjector.injectMDbService(instance, this.provideDatabaseServiceProvider.get());
            NotificationsViewModel_MembersInjector.injectMConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * ApiService only.
         */
        private NewsViewModel injectNewsViewModel(NewsViewModel instance) {
            NewsViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * ApiService only.
         */
        private UzAgroInsuranceHistoryViewModel injectUzAgroInsuranceHistoryViewModel(UzAgroInsuranceHistoryViewModel instance) {
            UzAgroInsuranceHistoryViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * ApiService and DbService.
         */
        private UzAgroInsurancePaymentViewModel injectUzAgroInsurancePaymentViewModel(UzAgroInsurancePaymentViewModel instance) {
            UzAgroInsurancePaymentViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            UzAgroInsurancePaymentViewModel_MembersInjector.injectDbService(instance, this.provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * All three services, ApiService first.
         */
        private InsuranceOsagoPreparationViewModel injectInsuranceOsagoPreparationViewModel(InsuranceOsagoPreparationViewModel instance) {
            InsuranceOsagoPreparationViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            InsuranceOsagoPreparationViewModel_MembersInjector.injectMDbService(instance, this.provideDatabaseServiceProvider.get());
            InsuranceOsagoPreparationViewModel_MembersInjector.injectMConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * ApiService plus FileService. A first call builds the FileService singleton from the
         * Context, independently of the network chain.
         */
        private InsuranceOsagoConfirmViewModel injectInsuranceOsagoConfirmViewModel(InsuranceOsagoConfirmViewModel instance) {
            InsuranceOsagoConfirmViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            InsuranceOsagoConfirmViewModel_MembersInjector.injectFileService(instance, this.provideFileServiceProvider.get());
            return instance;
        }

        /**
         * ApiService only.
         */
        private UzAgroInsurancePdfHistoryViewModel injectUzAgroInsurancePdfHistoryViewModel(UzAgroInsurancePdfHistoryViewModel instance) {
            UzAgroInsurancePdfHistoryViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * DbService only; the other two Ria view models get only ApiService.
         */
        private RiaCardSelectionViewModel injectRiaCardSelectionViewModel(RiaCardSelectionViewModel instance) {
            RiaCardSelectionViewModel_MembersInjector.injectMDbService(instance, this.provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * ApiService only.
         */
        private RiaTransferInfoViewModel injectRiaTransferInfoViewModel(RiaTransferInfoViewModel instance) {
            RiaTransferInfoViewModel_MembersInjector.injectApiService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * ApiService only.
         */
        private RiaHistoryViewModel injectRiaHistoryViewModel(RiaHistoryViewModel instance) {
            RiaHistoryViewModel_MembersInjector.injectApiService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * Four reads. On a fresh component the ApiService get() builds ConfigService and
         * DbService, and the HCEAPI get() that comes last reuses them when its OkHttpClient is
         * made.
         */
        private HumoPayViewModel injectHumoPayViewModel(HumoPayViewModel instance) {
            HumoPayViewModel_MembersInjector.injectApiService(instance, this.provideNetworkServiceProvider.get());
            HumoPayViewModel_MembersInjector.injectDbService(instance, this.provideDatabaseServiceProvider.get());
            HumoPayViewModel_MembersInjector.injectHumoConfigService(instance, this.provideHumoPayConfigServiceProvider.get());
            HumoPayViewModel_MembersInjector.injectSetHce(instance, this.provideHCEAPIProvider.get());
            return instance;
        }

        /**
         * DbService, ApiService, ConfigService; only the first two can trigger construction.
         */
        private ReceiptViewModel injectReceiptViewModel(ReceiptViewModel instance) {
            ReceiptViewModel_MembersInjector.injectDbService(instance, this.provideDatabaseServiceProvider.get());
            ReceiptViewModel_MembersInjector.injectApiService(instance, this.provideNetworkServiceProvider.get());
            ReceiptViewModel_MembersInjector.injectConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * ApiService only.
         */
        private ConfirmViewModel injectConfirmViewModel(ConfirmViewModel instance) {
            ConfirmViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * The payment-package AccountListViewModel gets the same three services, in the same
         * order, as the favorite-package class of the same simple name.
         */
        private uz.maroqand.asakamobile.ui.payment.account.AccountListViewModel injectAccountListViewModel2(uz.maroqand.asakamobile.ui.payment.account.AccountListViewModel instance) {
            uz.maroqand.asakamobile.ui.payment.account.AccountListViewModel_MembersInjector.injectDbService(instance, this.provideDatabaseServiceProvider.get());
            uz.maroqand.asakamobile.ui.payment.account.AccountListViewModel_MembersInjector.injectConfigService(instance, this.providePrefsServiceProvider.get());
            uz.maroqand.asakamobile.ui.payment.account.AccountListViewModel_MembersInjector.injectApiService(instance, this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * All three services, ApiService first.
         */
        private AmountViewModel injectAmountViewModel(AmountViewModel instance) {
            AmountViewModel_MembersInjector.injectApiService(instance, this.provideNetworkServiceProvider.get());
            AmountViewModel_MembersInjector.injectDbService(instance, this.provideDatabaseServiceProvider.get());
            AmountViewModel_MembersInjector.injectConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * All three, ApiService first, like AmountViewModel.
         */
        private ExecutionViewModel injectExecutionViewModel(ExecutionViewModel instance) {
            ExecutionViewModel_MembersInjector.injectApiService(instance, this.provideNetworkServiceProvider.get());
            ExecutionViewModel_MembersInjector.injectDbService(instance, this.provideDatabaseServiceProvider.get());
            ExecutionViewModel_MembersInjector.injectConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * DbService and ConfigService; no network binding is read.
         */
        private PreparationViewModel injectPreparationViewModel(PreparationViewModel instance) {
            PreparationViewModel_MembersInjector.injectDbService(instance, this.provideDatabaseServiceProvider.get());
            PreparationViewModel_MembersInjector.injectConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * DbService and ConfigService only.
         */
        private FindAccountMediatorViewModel injectFindAccountMediatorViewModel(FindAccountMediatorViewModel instance) {
            FindAccountMediatorViewModel_MembersInjector.injectDbService(instance, this.provideDatabaseServiceProvider.get());
            FindAccountMediatorViewModel_MembersInjector.injectConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * DbService and ConfigService only.
         */
        private PaymentViewModel injectPaymentViewModel(PaymentViewModel instance) {
            PaymentViewModel_MembersInjector.injectDbService(instance, this.provideDatabaseServiceProvider.get());
            PaymentViewModel_MembersInjector.injectConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * All three, ApiService first.
         */
        private OfficesViewModel injectOfficesViewModel(OfficesViewModel instance) {
            OfficesViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            OfficesViewModel_MembersInjector.injectMDbService(instance, this.provideDatabaseServiceProvider.get());
            OfficesViewModel_MembersInjector.injectMConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * All three, ApiService first.
         */
        private AppInfoViewModel injectAppInfoViewModel(AppInfoViewModel instance) {
            AppInfoViewModel_MembersInjector.injectMApiService(instance, this.provideNetworkServiceProvider.get());
            AppInfoViewModel_MembersInjector.injectMDbService(instance, this.provideDatabaseServiceProvider.get());
            AppInfoViewModel_MembersInjector.injectMConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * DbService and ConfigService.
         */
        private ServicesSettingViewModel injectServicesSettingViewModel(ServicesSettingViewModel instance) {
            ServicesSettingViewModel_MembersInjector.injectMDbService(instance, this.provideDatabaseServiceProvider.get());
            ServicesSettingViewModel_MembersInjector.injectMConfigService(instance, this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * ApiService and DbService.
         */
        private NotificationSoundsViewModel injectNotificationSoundsViewModel(
                NotificationSoundsViewModel instance) {
            NotificationSoundsViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            NotificationSoundsViewModel_MembersInjector.injectMDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * ConfigService only.
         */
        private NotificationsSettingsViewModel injectNotificationsSettingsViewModel(
                NotificationsSettingsViewModel instance) {
            NotificationsSettingsViewModel_MembersInjector.injectMConfigService(instance,
                    this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * ApiService and DbService.
         */
        private PersonInfoViewModel injectPersonInfoViewModel(PersonInfoViewModel instance) {
            PersonInfoViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            PersonInfoViewModel_MembersInjector.injectDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * All three, ApiService first.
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
         * ConfigService only.
         */
        private PublicOffersAppViewModel injectPublicOffersAppViewModel(
                PublicOffersAppViewModel instance) {
            PublicOffersAppViewModel_MembersInjector.injectConfigService(instance,
                    this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * ApiService only.
         */
        private SessionViewModel injectSessionViewModel(SessionViewModel instance) {
            SessionViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * ConfigService only, so it can be injected without any network or database setup.
         */
        private AutoLockViewModel injectAutoLockViewModel(AutoLockViewModel instance) {
            AutoLockViewModel_MembersInjector.injectMConfigService(instance,
                    this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * ApiService and ConfigService.
         */
        private ChangePassViewModel injectChangePassViewModel(ChangePassViewModel instance) {
            ChangePassViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            ChangePassViewModel_MembersInjector.injectMConfigService(instance,
                    this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * All three services, ApiService first.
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
         * ApiService and ConfigService.
         */
        private SecurityViewModel injectSecurityViewModel(SecurityViewModel instance) {
            SecurityViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            SecurityViewModel_MembersInjector.injectMConfigService(instance,
                    this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * All three services, ApiService first.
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
         * All three; the wallet info and wallet list view models below receive the same three
         * instances.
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

        /**
         * All three services, ApiService first.
         */
        private WalletInfoViewModel injectWalletInfoViewModel(WalletInfoViewModel instance) {
            WalletInfoViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            WalletInfoViewModel_MembersInjector.injectMDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            WalletInfoViewModel_MembersInjector.injectMConfigService(instance,
                    this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * All three services, ApiService first.
         */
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
         * ApiService and DbService; this DbService is the same one given to MoneyTransferActivity.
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
         * DbService before ApiService.
         */
        private MoneySendViewModel injectMoneySendViewModel(MoneySendViewModel instance) {
            MoneySendViewModel_MembersInjector.injectDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            MoneySendViewModel_MembersInjector.injectApiService(instance,
                    this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * ApiService and DbService.
         */
        private WesternUnionViewModel injectWesternUnionViewModel(WesternUnionViewModel instance) {
            WesternUnionViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            WesternUnionViewModel_MembersInjector.injectMDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * ApiService and DbService.
         */
        private CardZKViewModel injectCardZKViewModel(CardZKViewModel instance) {
            CardZKViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            CardZKViewModel_MembersInjector.injectMDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * ApiService only.
         */
        private HistoryRefundZKViewModel injectHistoryRefundZKViewModel(
                HistoryRefundZKViewModel instance) {
            HistoryRefundZKViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * ApiService only.
         */
        private HistoryZKViewModel injectHistoryZKViewModel(HistoryZKViewModel instance) {
            HistoryZKViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * ApiService and DbService.
         */
        private AmountZKViewModel injectAmountZKViewModel(AmountZKViewModel instance) {
            AmountZKViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            AmountZKViewModel_MembersInjector.injectMDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * ApiService only.
         */
        private ConfirmTransactionZKViewModel injectConfirmTransactionZKViewModel(
                ConfirmTransactionZKViewModel instance) {
            ConfirmTransactionZKViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * ApiService only.
         */
        private CountriesZKViewModel injectCountriesZKViewModel(CountriesZKViewModel instance) {
            CountriesZKViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * ApiService only.
         */
        private ReceiverDetailsZKViewModel injectReceiverDetailsZKViewModel(
                ReceiverDetailsZKViewModel instance) {
            ReceiverDetailsZKViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            return instance;
        }

        private SMSZKViewModel injectSMSZKViewModel(SMSZKViewModel instance) {
            // ApiService only, like the other send-flow steps.
            SMSZKViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * ApiService only.
         */
        private SafetyCardViewModel injectSafetyCardViewModel(SafetyCardViewModel instance) {
            SafetyCardViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            return instance;
        }

        /**
         * ApiService, ConfigService and FileService. Only the first and last get() can trigger
         * construction, since the ApiService build already creates ConfigService.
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
         * Same three dependencies as ChequeViewModel, so both share one FileService.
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
         * ApiService and DbService, the same pair given to the detail view model below.
         */
        private AutoP2PCreateViewModel injectAutoP2PCreateViewModel(
                AutoP2PCreateViewModel instance) {
            AutoP2PCreateViewModel_MembersInjector.injectApiService(instance,
                    this.provideNetworkServiceProvider.get());
            AutoP2PCreateViewModel_MembersInjector.injectDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * ApiService and DbService.
         */
        private AutoP2PDetailViewModel injectAutoP2PDetailViewModel(
                AutoP2PDetailViewModel instance) {
            AutoP2PDetailViewModel_MembersInjector.injectApiService(instance,
                    this.provideNetworkServiceProvider.get());
            AutoP2PDetailViewModel_MembersInjector.injectDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * ApiService and ConfigService.
         */
        private RedesignP2PConfirmViewModel injectRedesignP2PConfirmViewModel(
                RedesignP2PConfirmViewModel instance) {
            RedesignP2PConfirmViewModel_MembersInjector.injectApiService(instance,
                    this.provideNetworkServiceProvider.get());
            RedesignP2PConfirmViewModel_MembersInjector.injectConfigService(instance,
                    this.providePrefsServiceProvider.get());
            return instance;
        }

        /**
         * All three, ApiService first.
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

        /**
         * All three, ApiService first.
         */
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
         * ApiService and DbService.
         */
        private P2PRequestViewModel injectP2PRequestViewModel(P2PRequestViewModel instance) {
            P2PRequestViewModel_MembersInjector.injectMApiService(instance,
                    this.provideNetworkServiceProvider.get());
            P2PRequestViewModel_MembersInjector.injectMDbService(instance,
                    this.provideDatabaseServiceProvider.get());
            return instance;
        }

        /**
         * ApiService and ConfigService.
         */
        private RedesignP2PSmsCodeViewModel injectRedesignP2PSmsCodeViewModel(
                RedesignP2PSmsCodeViewModel instance) {
            RedesignP2PSmsCodeViewModel_MembersInjector.injectApiService(instance,
                    this.provideNetworkServiceProvider.get());
            RedesignP2PSmsCodeViewModel_MembersInjector.injectConfigService(instance,
                    this.providePrefsServiceProvider.get());
            return instance;
        }

    /**
     * All three, ApiService first.
     */
    private TransferToAccountViewModel injectTransferToAccountViewModel(TransferToAccountViewModel instance) {
      TransferToAccountViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      TransferToAccountViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      TransferToAccountViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only.
     */
    private ServiceHistoryViewModel injectServiceHistoryViewModel(ServiceHistoryViewModel instance) {
      ServiceHistoryViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only.
     */
    private ServiceInfoViewModel injectServiceInfoViewModel(ServiceInfoViewModel instance) {
      ServiceInfoViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * ApiService and ConfigService.
     */
    private ServiceInputViewModel injectServiceInputViewModel(ServiceInputViewModel instance) {
      ServiceInputViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      ServiceInputViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * ApiService and ConfigService.
     */
    private ServiceListViewModel injectServiceListViewModel(ServiceListViewModel instance) {
      ServiceListViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      ServiceListViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only.
     */
    private OneIDViewModel injectOneIDViewModel(OneIDViewModel instance) {
      OneIDViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only.
     */
    private ServiceResultViewModel injectServiceResultViewModel(ServiceResultViewModel instance) {
      ServiceResultViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * ApiService and DbService.
     */
    private ConfirmSmsCodeViewModel injectConfirmSmsCodeViewModel(ConfirmSmsCodeViewModel instance) {
      ConfirmSmsCodeViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      ConfirmSmsCodeViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only; the three card insurance view models each get only this shared instance.
     */
    private CardInsuranceDatePickerViewModel injectCardInsuranceDatePickerViewModel(CardInsuranceDatePickerViewModel instance) {
      CardInsuranceDatePickerViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only.
     */
    private CardInsuranceInfoViewModel injectCardInsuranceInfoViewModel(CardInsuranceInfoViewModel instance) {
      CardInsuranceInfoViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only.
     */
    private CardInsuranceViewModel injectCardInsuranceViewModel(CardInsuranceViewModel instance) {
      CardInsuranceViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * ApiService and ConfigService.
     */
    private MyCarsViewModel injectMyCarsViewModel(MyCarsViewModel instance) {
      MyCarsViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      MyCarsViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only.
     */
    private AddCarViewModel injectAddCarViewModel(AddCarViewModel instance) {
      AddCarViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * ApiService and DbService.
     */
    private AddCarPaymentViewModel injectAddCarPaymentViewModel(AddCarPaymentViewModel instance) {
      AddCarPaymentViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      AddCarPaymentViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only.
     */
    private CarDetailsViewModel injectCarDetailsViewModel(CarDetailsViewModel instance) {
      CarDetailsViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only.
     */
    private CarFinesViewModel injectCarFinesViewModel(CarFinesViewModel instance) {
      CarFinesViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * DbService and ConfigService, without ApiService, unlike the car fines view model.
     */
    private FineDetailsViewModel injectFineDetailsViewModel(FineDetailsViewModel instance) {
      FineDetailsViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      FineDetailsViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only.
     */
    private CarServicesViewModel injectCarServicesViewModel(CarServicesViewModel instance) {
      CarServicesViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only, like the other car service view models.
     */
    private GBOViewModel injectGBOViewModel(GBOViewModel instance) {
      GBOViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only.
     */
    private InsuranceViewModel injectInsuranceViewModel(InsuranceViewModel instance) {
      InsuranceViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only.
     */
    private OilViewModel injectOilViewModel(OilViewModel instance) {
      OilViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only.
     */
    private ProxyViewModel injectProxyViewModel(ProxyViewModel instance) {
      ProxyViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only.
     */
    private TechInspectionViewModel injectTechInspectionViewModel(TechInspectionViewModel instance) {
      TechInspectionViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * ApiService only.
     */
    private ToningViewModel injectToningViewModel(ToningViewModel instance) {
      ToningViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      return instance;
    }

    /**
     * ConfigService only.
     */
    private QrDialogViewModel injectQrDialogViewModel(QrDialogViewModel instance) {
      QrDialogViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * All three services, ApiService first.
     */
    private OverdraftMainViewModel injectOverdraftMainViewModel(OverdraftMainViewModel instance) {
      OverdraftMainViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      OverdraftMainViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      OverdraftMainViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      return instance;
    }

    /**
     * DbService and ConfigService.
     */
    private FilteredHistoryTabViewModel injectFilteredHistoryTabViewModel(FilteredHistoryTabViewModel instance) {
      FilteredHistoryTabViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      FilteredHistoryTabViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * DbService first, then ApiService and ConfigService.
     */
    private HistoryFilterViewModel injectHistoryFilterViewModel(HistoryFilterViewModel instance) {
      HistoryFilterViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      HistoryFilterViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      HistoryFilterViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * DbService and ConfigService.
     */
    private FilteredHistoryGraphViewModel injectFilteredHistoryGraphViewModel(FilteredHistoryGraphViewModel instance) {
      FilteredHistoryGraphViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      FilteredHistoryGraphViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * DbService first, then ApiService and ConfigService.
     */
    private HistoryMccGraphViewModel injectHistoryMccGraphViewModel(HistoryMccGraphViewModel instance) {
      HistoryMccGraphViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      HistoryMccGraphViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      HistoryMccGraphViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * DbService and ConfigService.
     */
    private HistoryTabItemViewModel injectHistoryTabItemViewModel(HistoryTabItemViewModel instance) {
      HistoryTabItemViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      HistoryTabItemViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * ApiService and ConfigService.
     */
    private HistoryByParamViewModel injectHistoryByParamViewModel(HistoryByParamViewModel instance) {
      HistoryByParamViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      HistoryByParamViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * ApiService and ConfigService.
     */
    private HistoryActivityViewModel injectHistoryActivityViewModel(HistoryActivityViewModel instance) {
      HistoryActivityViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      HistoryActivityViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * All three, ApiService first.
     */
    private HistoryByParamTabViewModel injectHistoryByParamTabViewModel(HistoryByParamTabViewModel instance) {
      HistoryByParamTabViewModel_MembersInjector.injectApiService(instance, provideNetworkServiceProvider.get());
      HistoryByParamTabViewModel_MembersInjector.injectDbService(instance, provideDatabaseServiceProvider.get());
      HistoryByParamTabViewModel_MembersInjector.injectConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * DbService first, then ApiService and ConfigService.
     */
    private HistoryViewModel injectHistoryViewModel(HistoryViewModel instance) {
      HistoryViewModel_MembersInjector.injectMDbService(instance, provideDatabaseServiceProvider.get());
      HistoryViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      HistoryViewModel_MembersInjector.injectMConfigService(instance, providePrefsServiceProvider.get());
      return instance;
    }

    /**
     * ApiService and FileService, the same FileService instance as the cheque and insurance view
     * models.
     */
    private MyCreditOfferViewModel injectMyCreditOfferViewModel(MyCreditOfferViewModel instance) {
      MyCreditOfferViewModel_MembersInjector.injectMApiService(instance, provideNetworkServiceProvider.get());
      MyCreditOfferViewModel_MembersInjector.injectFileService(instance, provideFileServiceProvider.get());
      return instance;
    }

    /**
     * Has an empty body: calling it sets nothing, so a BaseAppCompatActivity gets no field values
     * from this component.
     */
    @Override
    public void inject(BaseAppCompatActivity target) {}

    /**
     * Empty as well. PendingZKViewModel receives nothing, while the other ZK view models get at
     * least the ApiService.
     */
    @Override
    public void inject(PendingZKViewModel target) {}

    /**
     * Empty. UzAgroInsuranceViewModel is left as passed in, while its payment, history and
     * preparation view models are injected by methods in this class.
     */
    @Override
    public void inject(UzAgroInsuranceViewModel target) {}

    /**
     * Empty; calling it leaves the category view model unchanged.
     */
    @Override
    public void inject(UzAgroInsuranceCategoryViewModel target) {}

    /**
     * Empty. Unlike InsuranceOsagoPreparationViewModel, the individual variant receives no
     * services here.
     */
    @Override
    public void inject(InsuranceOsagoPreparationIndividualViewModel target) {}

    /**
     * Empty; AppearanceViewModel gets no field values from this component.
     */
    @Override
    public void inject(AppearanceViewModel target) {}
  }
}
