/*
 * Declares the application's Dagger dependency graph: a singleton-scoped component built from
 * AppModule plus one App instance handed to its builder. Callers first get a component from the
 * builder, then pass objects that already exist (view models, activities, fragments, services,
 * receivers and command objects) to the matching inject overload. That overload assigns the
 * object's @Inject-annotated fields and calls its @Inject methods from the graph. Objects bound as
 * @Singleton are shared by every target injected through the same component instance, while
 * unscoped bindings are built afresh for each injection. A type can only be field-injected by this
 * graph if it has its own overload here.
 */
package uz.maroqand.asakamobile.di

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.SyncViewModel
import uz.maroqand.asakamobile.dialog.qr.QrDialogViewModel
import uz.maroqand.asakamobile.service.notification.AsakaFirebaseMessagingService
import uz.maroqand.asakamobile.ui.account.AccountViewModel
import uz.maroqand.asakamobile.ui.account.history.history_activity.AccountHistoryViewModel
import uz.maroqand.asakamobile.ui.account.history.history_fragment.AccountHistoryFragmentViewModel
import uz.maroqand.asakamobile.ui.account.info.AccountInfoViewModel
import uz.maroqand.asakamobile.ui.atm.AtmByCodeViewModel
import uz.maroqand.asakamobile.ui.atm.AtmViewModel
import uz.maroqand.asakamobile.ui.auth.create_pin.CreatePinViewModel
import uz.maroqand.asakamobile.ui.auth.forgot.conform_forgot_page.ConfirmForgotViewModel
import uz.maroqand.asakamobile.ui.auth.forgot.phone_number_page.PhoneNumberViewModel
import uz.maroqand.asakamobile.ui.auth.forgot.set_password_page.SetPasswordViewModel
import uz.maroqand.asakamobile.ui.auth.launcher.LauncherViewModel
import uz.maroqand.asakamobile.ui.auth.login.confirm_login.ConfirmLoginViewModel
import uz.maroqand.asakamobile.ui.auth.login.login_screen.LoginViewModel
import uz.maroqand.asakamobile.ui.auth.pin.PinViewModel
import uz.maroqand.asakamobile.ui.auth.sign_up.SignUpActivity
import uz.maroqand.asakamobile.ui.auth.sign_up.confirm.ConfirmSignUpViewModel
import uz.maroqand.asakamobile.ui.auth.sign_up.user_info.UserInfoViewModel
import uz.maroqand.asakamobile.ui.auth.uid_browse.UidBrowseActivity
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.card.activate.ActivateViewModel
import uz.maroqand.asakamobile.ui.card.add.AddCardViewModel
import uz.maroqand.asakamobile.ui.card.add.add_confirm.AddCardConfirmViewModel
import uz.maroqand.asakamobile.ui.card.card_recovery.CardRecoveryViewModel
import uz.maroqand.asakamobile.ui.card.create_virtual_card.add_virtual_card_page.AddVirtualCardViewModel
import uz.maroqand.asakamobile.ui.card.create_virtual_card.public_offer_page.VirtualCardPublicOfferViewModel
import uz.maroqand.asakamobile.ui.card.create_virtual_card.virtual_card_types_page.VirtualCardTypesViewModel
import uz.maroqand.asakamobile.ui.card.edit.EditCardViewModel
import uz.maroqand.asakamobile.ui.card.info.CardChangeSmsInfoActivity
import uz.maroqand.asakamobile.ui.card.info.ConfirmSmsCodeViewModel
import uz.maroqand.asakamobile.ui.card.info.card_info_page.CardInfoViewModel
import uz.maroqand.asakamobile.ui.card.info.payment.replace_card_payment_page.ReplaceCardPaymentViewModel
import uz.maroqand.asakamobile.ui.card.insurance.date_picker.CardInsuranceDatePickerViewModel
import uz.maroqand.asakamobile.ui.card.insurance.info.CardInsuranceInfoViewModel
import uz.maroqand.asakamobile.ui.card.insurance.insurance_view.CardInsuranceViewModel
import uz.maroqand.asakamobile.ui.card.limits.LimitsViewModel
import uz.maroqand.asakamobile.ui.card.limits.add_limit.AddLimitViewModel
import uz.maroqand.asakamobile.ui.card.list.CardListActivity
import uz.maroqand.asakamobile.ui.card.list.CardListViewModel
import uz.maroqand.asakamobile.ui.card.order.delivery_address.CardOrderDeliveryAddressViewModel
import uz.maroqand.asakamobile.ui.card.order.delivery_type.CardOrderDeliveryTypeFragment
import uz.maroqand.asakamobile.ui.card.order.image.ImageChooseViewModel
import uz.maroqand.asakamobile.ui.card.order.payment.CardOrderPaymentViewModel
import uz.maroqand.asakamobile.ui.card.order.pin_code.CardOrderPinCodeViewModel
import uz.maroqand.asakamobile.ui.card.order.public_offer.CardOrderPublicOfferViewModel
import uz.maroqand.asakamobile.ui.card.order.view_pager.my_order.MyOrdersViewModel
import uz.maroqand.asakamobile.ui.card.order.view_pager.new_order.CardTypeListViewModel
import uz.maroqand.asakamobile.ui.card.requisites.CardRequisitesViewModel
import uz.maroqand.asakamobile.ui.card.safety.SafetyCardViewModel
import uz.maroqand.asakamobile.ui.card.security.CardSecurityViewModel
import uz.maroqand.asakamobile.ui.card.transfer.address.CardTransferAddressViewModel
import uz.maroqand.asakamobile.ui.card.transfer.date_time.CardTransferDateViewModel
import uz.maroqand.asakamobile.ui.card.transfer.info.CardTransferInfoViewModel
import uz.maroqand.asakamobile.ui.card.transfer.list.CardTransferListViewModel
import uz.maroqand.asakamobile.ui.card_picker.CardPickerDialogViewModel
import uz.maroqand.asakamobile.ui.cheque.ChequeViewModel
import uz.maroqand.asakamobile.ui.cheque.new_cheque.NewChequeViewModel
import uz.maroqand.asakamobile.ui.credit.main.CreditMainViewModel
import uz.maroqand.asakamobile.ui.credit.main.credit_application.CreditAppHistoryViewModel
import uz.maroqand.asakamobile.ui.credit.main.my_credit.MyCreditSchedulerViewModel
import uz.maroqand.asakamobile.ui.credit.main.my_credit.info.MyCreditInfoViewModel
import uz.maroqand.asakamobile.ui.credit.main.my_credit.info.MyCreditOfferViewModel
import uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.card_selection.MicroloanCardSelectionViewModel
import uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.main.MicroloanMainViewModel
import uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.public_offer.MicroloanPublicOfferViewModel
import uz.maroqand.asakamobile.ui.credit.main.new_credit.microloan.repayment_scheduler.MicroloanRepaymentScheduleViewModel
import uz.maroqand.asakamobile.ui.credit.main.new_credit.overdraft.main.OverdraftMainViewModel
import uz.maroqand.asakamobile.ui.demo.DemoViewModel
import uz.maroqand.asakamobile.ui.demo.faq.FaqViewModel
import uz.maroqand.asakamobile.ui.deposit.calculator.DepositCalculatorViewModel
import uz.maroqand.asakamobile.ui.deposit.confirm_deposit_action.ConfirmDepositActionViewModel
import uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_info_page.DepositInfoViewModel
import uz.maroqand.asakamobile.ui.deposit.deposit_info.deposit_publick_offer_page.DepositPublicOfferViewModel
import uz.maroqand.asakamobile.ui.deposit.deposit_info.open_deposit_page.OpenDepositViewModel
import uz.maroqand.asakamobile.ui.deposit.history.credit_deposit_history.CreditDepositHistoryViewModel
import uz.maroqand.asakamobile.ui.deposit.history.deposit_history_month.DepositHistoryMonthViewModel
import uz.maroqand.asakamobile.ui.deposit.list.DepositListViewModel
import uz.maroqand.asakamobile.ui.deposit.myDeposits.all_my_deposits_page.AllMyDepositsViewModel
import uz.maroqand.asakamobile.ui.deposit.myDeposits.early_close_page.EarlyCloseViewModel
import uz.maroqand.asakamobile.ui.deposit.myDeposits.graph_page.MyDepositGraphViewModel
import uz.maroqand.asakamobile.ui.deposit.myDeposits.its_page.MyDepositsViewModel
import uz.maroqand.asakamobile.ui.deposit.myDeposits.refill_page.RefillDepositViewModel
import uz.maroqand.asakamobile.ui.deposit.myDeposits.requisites_page.RequisitesViewModel
import uz.maroqand.asakamobile.ui.deposit.myDeposits.withdraw_page.WithdrawDepositViewModel
import uz.maroqand.asakamobile.ui.deposit.pin_code.DepositPinCodeViewModel
import uz.maroqand.asakamobile.ui.egov.history.ServiceHistoryViewModel
import uz.maroqand.asakamobile.ui.egov.info.ServiceInfoViewModel
import uz.maroqand.asakamobile.ui.egov.inputs.ServiceInputViewModel
import uz.maroqand.asakamobile.ui.egov.list.ServiceListViewModel
import uz.maroqand.asakamobile.ui.egov.oneID.OneIDViewModel
import uz.maroqand.asakamobile.ui.egov.result.ServiceResultViewModel
import uz.maroqand.asakamobile.ui.electronic_queue.branches.QueueBranchesViewModel
import uz.maroqand.asakamobile.ui.electronic_queue.history.QueueHistoryViewModel
import uz.maroqand.asakamobile.ui.electronic_queue.queue.QueueViewModel
import uz.maroqand.asakamobile.ui.electronic_queue.services.QueueServicesViewModel
import uz.maroqand.asakamobile.ui.exchangeMoney.ExchangeMoneyActivityViewModel
import uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.add.AddAutoExchangeMoneyViewModel
import uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.edit.EditAutoExchangeMoneyViewModel
import uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.list.AutoExchangeMoneyListFragment
import uz.maroqand.asakamobile.ui.exchangeMoney.main.ExchangeMoneyViewModel
import uz.maroqand.asakamobile.ui.favorite.account_list.AccountListViewModel
import uz.maroqand.asakamobile.ui.favorite.autopay.AutopayViewModel
import uz.maroqand.asakamobile.ui.favorite.choose_category.ChooseCategoryViewModel
import uz.maroqand.asakamobile.ui.favorite.choose_service.ChooseServiceViewModel
import uz.maroqand.asakamobile.ui.favorite.find_mediator.FindMediatorViewModel
import uz.maroqand.asakamobile.ui.favorite.payment_prefs.PaymentPrefsViewModel
import uz.maroqand.asakamobile.ui.favorite.preparation_payment.PreparationPaymentViewModel
import uz.maroqand.asakamobile.ui.gubdd.MyCarsViewModel
import uz.maroqand.asakamobile.ui.gubdd.add.AddCarPaymentViewModel
import uz.maroqand.asakamobile.ui.gubdd.add.AddCarViewModel
import uz.maroqand.asakamobile.ui.gubdd.details.CarDetailsViewModel
import uz.maroqand.asakamobile.ui.gubdd.details.fines.CarFinesViewModel
import uz.maroqand.asakamobile.ui.gubdd.details.fines.FineDetailsViewModel
import uz.maroqand.asakamobile.ui.gubdd.details.services.CarServicesViewModel
import uz.maroqand.asakamobile.ui.gubdd.details.services.GBOViewModel
import uz.maroqand.asakamobile.ui.gubdd.details.services.InsuranceViewModel
import uz.maroqand.asakamobile.ui.gubdd.details.services.OilViewModel
import uz.maroqand.asakamobile.ui.gubdd.details.services.ProxyViewModel
import uz.maroqand.asakamobile.ui.gubdd.details.services.TechInspectionViewModel
import uz.maroqand.asakamobile.ui.gubdd.details.services.ToningViewModel
import uz.maroqand.asakamobile.ui.hints.Media3Activity
import uz.maroqand.asakamobile.ui.history.HistoryActivityViewModel
import uz.maroqand.asakamobile.ui.history.HistoryByParamTabViewModel
import uz.maroqand.asakamobile.ui.history.HistoryByParamViewModel
import uz.maroqand.asakamobile.ui.history.filter.FilteredHistoryTabViewModel
import uz.maroqand.asakamobile.ui.history.filter.HistoryFilterViewModel
import uz.maroqand.asakamobile.ui.history.graph.FilteredHistoryGraphViewModel
import uz.maroqand.asakamobile.ui.history.graph.HistoryMccGraphViewModel
import uz.maroqand.asakamobile.ui.history.list.HistoryTabItemViewModel
import uz.maroqand.asakamobile.ui.history.list.HistoryViewModel
import uz.maroqand.asakamobile.ui.identification.IdentificationViewModel
import uz.maroqand.asakamobile.ui.identification.add_card.AddCardIdentificationViewModel
import uz.maroqand.asakamobile.ui.identification.add_card_confirm.AddCardConfirmIdentificationViewModel
import uz.maroqand.asakamobile.ui.identification.info.IdentificationInfoViewModel
import uz.maroqand.asakamobile.ui.identification.main_identification.IdentificationFragmentViewModel
import uz.maroqand.asakamobile.ui.main.MainViewModel
import uz.maroqand.asakamobile.ui.main.firebase.FirebaseViewModel
import uz.maroqand.asakamobile.ui.main.home.HomeViewModel
import uz.maroqand.asakamobile.ui.main.home.balance.BalanceSettingsDialogViewModel
import uz.maroqand.asakamobile.ui.main.payment.provider_category.ProviderCategoryViewModel
import uz.maroqand.asakamobile.ui.main.payment.search_provider.SearchProviderViewModel
import uz.maroqand.asakamobile.ui.main.settings.SettingsHomeViewModel
import uz.maroqand.asakamobile.ui.money_transfer.MoneyTransferActivity
import uz.maroqand.asakamobile.ui.money_transfer.child.MoneyTransferViewModel
import uz.maroqand.asakamobile.ui.money_transfer.merchants.money_send.MoneySendViewModel
import uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.card_selection.RiaCardSelectionViewModel
import uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.history.RiaHistoryViewModel
import uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.transfer_info.RiaTransferInfoViewModel
import uz.maroqand.asakamobile.ui.money_transfer.merchants.western_union.WesternUnionViewModel
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.IntroFragment
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.get.card.CardZKViewModel
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.history.HistoryRefundZKViewModel
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.history.HistoryZKViewModel
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.amount.AmountZKViewModel
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.confirm.ConfirmTransactionZKViewModel
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.countries.CountriesZKViewModel
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.pending.PendingZKViewModel
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.receiver.ReceiverDetailsZKViewModel
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.sms.SMSZKViewModel
import uz.maroqand.asakamobile.ui.my_home.MyHomeViewModel
import uz.maroqand.asakamobile.ui.my_home.add.AddHomeViewModel
import uz.maroqand.asakamobile.ui.my_home.info.MyHomeInfoViewModel
import uz.maroqand.asakamobile.ui.my_home.payment.MyHomeAmountViewModel
import uz.maroqand.asakamobile.ui.my_home.payment.MyHomePaymentViewModel
import uz.maroqand.asakamobile.ui.news.NewsViewModel
import uz.maroqand.asakamobile.ui.news.notifications.NotificationDetailsViewModel
import uz.maroqand.asakamobile.ui.news.notifications.NotificationsViewModel
import uz.maroqand.asakamobile.ui.offices.OfficesViewModel
import uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.create.AutoP2PCreateViewModel
import uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.detail.AutoP2PDetailViewModel
import uz.maroqand.asakamobile.ui.p2p.new_p2p.auto_p2p.list.AutoP2PListFragment
import uz.maroqand.asakamobile.ui.p2p.new_p2p.confirm.RedesignP2PConfirmViewModel
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.RedesignP2PMainViewModel
import uz.maroqand.asakamobile.ui.p2p.new_p2p.receivers.RedesignP2PReceiversViewModel
import uz.maroqand.asakamobile.ui.p2p.new_p2p.request.P2PRequestViewModel
import uz.maroqand.asakamobile.ui.p2p.new_p2p.sms_code.RedesignP2PSmsCodeViewModel
import uz.maroqand.asakamobile.ui.p2p.to_account.TransferToAccountViewModel
import uz.maroqand.asakamobile.ui.payment.FindAccountMediatorViewModel
import uz.maroqand.asakamobile.ui.payment.PaymentViewModel
import uz.maroqand.asakamobile.ui.payment.amount.AmountViewModel
import uz.maroqand.asakamobile.ui.payment.execution.ExecutionViewModel
import uz.maroqand.asakamobile.ui.payment.humo_pay.HumoPayViewModel
import uz.maroqand.asakamobile.ui.payment.preparation.PreparationViewModel
import uz.maroqand.asakamobile.ui.payment.receipt.ReceiptViewModel
import uz.maroqand.asakamobile.ui.payment.sms_confirm.ConfirmViewModel
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.activity.UzAgroInsuranceViewModel
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.category.UzAgroInsuranceCategoryViewModel
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.confirm.InsuranceOsagoConfirmViewModel
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.history.UzAgroInsuranceHistoryViewModel
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.history.UzAgroInsurancePdfHistoryViewModel
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.payment.UzAgroInsurancePaymentViewModel
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.preparation.InsuranceOsagoPreparationViewModel
import uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.preparation.individual.InsuranceOsagoPreparationIndividualViewModel
import uz.maroqand.asakamobile.ui.review.OnAppReviewCompletedCommand
import uz.maroqand.asakamobile.ui.review.OnSuccessfulTransactionExecutedCommand
import uz.maroqand.asakamobile.ui.review.OnTransactionErrorCommand
import uz.maroqand.asakamobile.ui.settings.app_info.AppInfoViewModel
import uz.maroqand.asakamobile.ui.settings.appearance.AppearanceViewModel
import uz.maroqand.asakamobile.ui.settings.appearance.services.ServicesSettingViewModel
import uz.maroqand.asakamobile.ui.settings.language.LanguageSettingActivity
import uz.maroqand.asakamobile.ui.settings.notifications.NotificationsSettingsViewModel
import uz.maroqand.asakamobile.ui.settings.notifications.sounds.NotificationSoundsViewModel
import uz.maroqand.asakamobile.ui.settings.person_info.PersonInfoViewModel
import uz.maroqand.asakamobile.ui.settings.profile.ProfileViewModel
import uz.maroqand.asakamobile.ui.settings.public_offer.PublicOffersAppViewModel
import uz.maroqand.asakamobile.ui.settings.security.AutoLockViewModel
import uz.maroqand.asakamobile.ui.settings.security.ChangePassViewModel
import uz.maroqand.asakamobile.ui.settings.security.ChangePhoneNumberAccountViewModel
import uz.maroqand.asakamobile.ui.settings.security.DeleteAccountViewModel
import uz.maroqand.asakamobile.ui.settings.security.SecurityViewModel
import uz.maroqand.asakamobile.ui.settings.security.session.SessionViewModel
import uz.maroqand.asakamobile.ui.settings.support.SupportViewModel
import uz.maroqand.asakamobile.ui.wallet.WalletViewModel
import uz.maroqand.asakamobile.ui.wallet.edit.WalletEditViewModel
import uz.maroqand.asakamobile.ui.wallet.info.WalletInfoViewModel
import uz.maroqand.asakamobile.widget.widget_currency.CurrencyWidgetReceiver
import uz.maroqand.asakamobile.widget.widget_currency.CurrencyWidgetService
import uz.maroqand.asakamobile.widget.widget_currency.WidgetBalanceReceiver
import uz.maroqand.asakamobile.widget.widget_currency.WidgetBalanceService

@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {

    /**
     * This builder is the only way to create the component. The builder's implementation requires
     * app() to be called before build(), and build() throws IllegalStateException if it was not.
     * Each build() call yields a new component with its own set of singleton instances, so two
     * components in one process would not share them.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun app(application: App): Builder

        /**
         * build() returns the wired component without injecting anything and without creating
         * singletons. Singleton-scoped objects are created lazily on first request, so none of the
         * targets below have their members set until their own inject overload is called.
         */
        fun build(): AppComponent
    }

    fun inject(target: App)
    /**
     * These view models are filled by field injection rather than built by Dagger through a
     * constructor. Whoever creates one must call this overload before its injected members are
     * read. A lateinit property read earlier throws UninitializedPropertyAccessException.
     */
    fun inject(target: SyncViewModel)
    fun inject(target: QrDialogViewModel)
    /**
     * Android instantiates services itself, so their dependencies cannot arrive through a
     * constructor and come through this call instead. Until it runs, the service's injected fields
     * stay unset.
     */
    fun inject(target: AsakaFirebaseMessagingService)


    fun inject(target: AccountViewModel)
    fun inject(target: AccountHistoryViewModel)
    fun inject(target: AccountHistoryFragmentViewModel)
    fun inject(target: AccountInfoViewModel)


    fun inject(target: AtmByCodeViewModel)
    fun inject(target: AtmViewModel)


    fun inject(target: CreatePinViewModel)


    fun inject(target: ConfirmForgotViewModel)
    fun inject(target: PhoneNumberViewModel)
    fun inject(target: SetPasswordViewModel)


    fun inject(target: LauncherViewModel)


    fun inject(target: ConfirmLoginViewModel)
    fun inject(target: LoginViewModel)
    /**
     * Dagger writes injected fields directly, so an injected Kotlin property must not be private.
     * A private lateinit property gets a private backing field, which Dagger refuses at compile
     * time.
     */
    fun inject(target: PinViewModel)


    fun inject(target: SignUpActivity)
    fun inject(target: ConfirmSignUpViewModel)
    fun inject(target: UserInfoViewModel)


    fun inject(target: UidBrowseActivity)


    /**
     * Overload choice follows the static type at the call site. A call made inside
     * BaseAppCompatActivity's own code sees this typed as BaseAppCompatActivity even when the
     * object is a subclass. That call injects only the members Dagger sees on
     * BaseAppCompatActivity and its superclasses, and none declared in the subclass.
     */
    fun inject(target: BaseAppCompatActivity)


    fun inject(target: ActivateViewModel)
    fun inject(target: AddCardViewModel)
    fun inject(target: AddCardConfirmViewModel)
    fun inject(target: CardRecoveryViewModel)


    fun inject(target: AddVirtualCardViewModel)
    fun inject(target: VirtualCardPublicOfferViewModel)
    fun inject(target: VirtualCardTypesViewModel)


    fun inject(target: EditCardViewModel)


    fun inject(target: CardChangeSmsInfoActivity)
    fun inject(target: ConfirmSmsCodeViewModel)
    fun inject(target: CardInfoViewModel)
    fun inject(target: ReplaceCardPaymentViewModel)


    fun inject(target: CardInsuranceDatePickerViewModel)
    fun inject(target: CardInsuranceInfoViewModel)
    fun inject(target: CardInsuranceViewModel)


    fun inject(target: LimitsViewModel)
    fun inject(target: AddLimitViewModel)


    fun inject(target: CardListActivity)
    fun inject(target: CardListViewModel)


    fun inject(target: CardOrderDeliveryAddressViewModel)
    /**
     * The fragment manager can recreate fragments by itself, for example after a configuration
     * change. Each recreated instance starts with unset injected fields and needs this call again.
     * Values injected into the old instance are not carried over.
     */
    fun inject(target: CardOrderDeliveryTypeFragment)
    fun inject(target: ImageChooseViewModel)
    fun inject(target: CardOrderPaymentViewModel)
    fun inject(target: CardOrderPinCodeViewModel)
    fun inject(target: CardOrderPublicOfferViewModel)
    fun inject(target: MyOrdersViewModel)
    fun inject(target: CardTypeListViewModel)


    fun inject(target: CardRequisitesViewModel)


    fun inject(target: SafetyCardViewModel)


    fun inject(target: CardSecurityViewModel)


    fun inject(target: CardTransferAddressViewModel)
    fun inject(target: CardTransferDateViewModel)
    fun inject(target: CardTransferInfoViewModel)
    fun inject(target: CardTransferListViewModel)


    fun inject(target: CardPickerDialogViewModel)


    fun inject(target: ChequeViewModel)
    fun inject(target: NewChequeViewModel)


    fun inject(target: CreditMainViewModel)
    fun inject(target: CreditAppHistoryViewModel)
    fun inject(target: MyCreditSchedulerViewModel)
    fun inject(target: MyCreditInfoViewModel)
    fun inject(target: MyCreditOfferViewModel)
    fun inject(target: MicroloanCardSelectionViewModel)
    fun inject(target: MicroloanMainViewModel)
    fun inject(target: MicroloanPublicOfferViewModel)
    fun inject(target: MicroloanRepaymentScheduleViewModel)
    fun inject(target: OverdraftMainViewModel)


    fun inject(target: DemoViewModel)
    fun inject(target: FaqViewModel)


    fun inject(target: DepositCalculatorViewModel)


    fun inject(target: ConfirmDepositActionViewModel)


    fun inject(target: DepositInfoViewModel)
    fun inject(target: DepositPublicOfferViewModel)
    fun inject(target: OpenDepositViewModel)


    fun inject(target: CreditDepositHistoryViewModel)
    fun inject(target: DepositHistoryMonthViewModel)
    fun inject(target: DepositListViewModel)
    fun inject(target: AllMyDepositsViewModel)
    fun inject(target: EarlyCloseViewModel)
    fun inject(target: MyDepositGraphViewModel)
    fun inject(target: MyDepositsViewModel)
    fun inject(target: RefillDepositViewModel)
    fun inject(target: RequisitesViewModel)
    fun inject(target: WithdrawDepositViewModel)


    fun inject(target: DepositPinCodeViewModel)


    fun inject(target: ServiceHistoryViewModel)


    fun inject(target: ServiceInfoViewModel)


    fun inject(target: ServiceInputViewModel)


    fun inject(target: ServiceListViewModel)


    fun inject(target: OneIDViewModel)


    fun inject(target: ServiceResultViewModel)


    fun inject(target: QueueBranchesViewModel)
    fun inject(target: QueueHistoryViewModel)
    fun inject(target: QueueViewModel)
    fun inject(target: QueueServicesViewModel)


    fun inject(target: ExchangeMoneyActivityViewModel)


    fun inject(target: AddAutoExchangeMoneyViewModel)
    fun inject(target: EditAutoExchangeMoneyViewModel)
    fun inject(target: AutoExchangeMoneyListFragment)
    fun inject(target: ExchangeMoneyViewModel)


    /**
     * A fully qualified name is needed because an AccountInfoViewModel from the account info
     * package is already imported. The two overloads stay distinct because their parameter types
     * differ. A call site's import decides which one runs.
     */
    fun inject(target: uz.maroqand.asakamobile.ui.favorite.account_info.AccountInfoViewModel)


    fun inject(target: AccountListViewModel)


    fun inject(target: AutopayViewModel)


    fun inject(target: ChooseCategoryViewModel)


    fun inject(target: ChooseServiceViewModel)


    fun inject(target: FindMediatorViewModel)


    fun inject(target: PaymentPrefsViewModel)


    fun inject(target: PreparationPaymentViewModel)


    fun inject(target: MyCarsViewModel)


    fun inject(target: AddCarPaymentViewModel)
    fun inject(target: AddCarViewModel)


    fun inject(target: CarDetailsViewModel)
    fun inject(target: CarFinesViewModel)
    fun inject(target: FineDetailsViewModel)
    fun inject(target: CarServicesViewModel)
    fun inject(target: GBOViewModel)
    fun inject(target: InsuranceViewModel)
    fun inject(target: OilViewModel)
    fun inject(target: ProxyViewModel)
    fun inject(target: TechInspectionViewModel)
    fun inject(target: ToningViewModel)


    fun inject(target: Media3Activity)


    fun inject(target: HistoryActivityViewModel)
    fun inject(target: HistoryByParamTabViewModel)
    fun inject(target: HistoryByParamViewModel)
    fun inject(target: FilteredHistoryTabViewModel)
    fun inject(target: HistoryFilterViewModel)
    fun inject(target: FilteredHistoryGraphViewModel)
    fun inject(target: HistoryMccGraphViewModel)
    fun inject(target: HistoryTabItemViewModel)
    fun inject(target: HistoryViewModel)


    fun inject(target: IdentificationViewModel)
    fun inject(target: AddCardIdentificationViewModel)
    fun inject(target: AddCardConfirmIdentificationViewModel)
    fun inject(target: IdentificationInfoViewModel)
    fun inject(target: IdentificationFragmentViewModel)


    fun inject(target: MainViewModel)
    fun inject(target: FirebaseViewModel)


    fun inject(target: HomeViewModel)
    fun inject(target: BalanceSettingsDialogViewModel)


    fun inject(target: ProviderCategoryViewModel)


    fun inject(target: SearchProviderViewModel)


    fun inject(target: SettingsHomeViewModel)


    fun inject(target: MoneyTransferActivity)
    fun inject(target: MoneyTransferViewModel)
    fun inject(target: MoneySendViewModel)
    fun inject(target: RiaCardSelectionViewModel)
    fun inject(target: RiaHistoryViewModel)
    fun inject(target: RiaTransferInfoViewModel)
    fun inject(target: WesternUnionViewModel)
    /**
     * The generated injector keeps no reference to the target after this returns. The component
     * therefore does not keep this fragment, or any other target here, alive. Objects it hands out
     * as singletons do outlive the targets that receive them.
     */
    fun inject(target: IntroFragment)
    fun inject(target: CardZKViewModel)
    fun inject(target: HistoryRefundZKViewModel)
    fun inject(target: HistoryZKViewModel)
    fun inject(target: AmountZKViewModel)
    fun inject(target: ConfirmTransactionZKViewModel)
    fun inject(target: CountriesZKViewModel)
    fun inject(target: PendingZKViewModel)
    fun inject(target: ReceiverDetailsZKViewModel)
    fun inject(target: SMSZKViewModel)


    fun inject(target: MyHomeViewModel)
    fun inject(target: AddHomeViewModel)
    fun inject(target: MyHomeInfoViewModel)
    fun inject(target: MyHomeAmountViewModel)
    fun inject(target: MyHomePaymentViewModel)


    fun inject(target: NewsViewModel)
    fun inject(target: NotificationDetailsViewModel)
    fun inject(target: NotificationsViewModel)


    fun inject(target: OfficesViewModel)


    /**
     * Only the parameter type selects Dagger's injector; parameter names play no part. These three
     * overloads behave exactly like the target overloads around them, including the one taking a
     * fragment.
     */
    fun inject(viewModel: AutoP2PCreateViewModel)
    fun inject(viewModel: AutoP2PDetailViewModel)
    fun inject(viewModel: AutoP2PListFragment)


    fun inject(target: RedesignP2PConfirmViewModel)
    fun inject(target: RedesignP2PMainViewModel)
    fun inject(target: RedesignP2PReceiversViewModel)
    fun inject(target: P2PRequestViewModel)
    fun inject(target: RedesignP2PSmsCodeViewModel)
    fun inject(target: TransferToAccountViewModel)


    fun inject(target: FindAccountMediatorViewModel)


    fun inject(target: PaymentViewModel)
    /**
     * This is fully qualified because the favorite package's AccountListViewModel already owns the
     * imported simple name. The payment package's class of the same simple name is a separate type
     * with its own overload.
     */
    fun inject(target: uz.maroqand.asakamobile.ui.payment.account.AccountListViewModel)
    fun inject(target: AmountViewModel)
    fun inject(target: ExecutionViewModel)
    fun inject(target: HumoPayViewModel)
    fun inject(target: PreparationViewModel)
    fun inject(target: ReceiptViewModel)
    fun inject(target: ConfirmViewModel)


    fun inject(target: UzAgroInsuranceViewModel)
    fun inject(target: UzAgroInsuranceCategoryViewModel)
    fun inject(target: InsuranceOsagoConfirmViewModel)
    fun inject(target: UzAgroInsuranceHistoryViewModel)
    fun inject(target: UzAgroInsurancePdfHistoryViewModel)
    fun inject(target: UzAgroInsurancePaymentViewModel)
    fun inject(target: InsuranceOsagoPreparationViewModel)
    fun inject(target: InsuranceOsagoPreparationIndividualViewModel)


    /**
     * These command objects are created by ordinary code, not by the graph. They only receive
     * their injected members once their creator passes them here, and each newly created command
     * needs its own call.
     */
    fun inject(target: OnAppReviewCompletedCommand)
    fun inject(target: OnSuccessfulTransactionExecutedCommand)
    fun inject(target: OnTransactionErrorCommand)


    fun inject(target: AppInfoViewModel)
    fun inject(target: AppearanceViewModel)
    fun inject(target: ServicesSettingViewModel)
    /**
     * Android recreates an activity on configuration changes. The new instance begins with no
     * injected members until this overload is called on it.
     */
    fun inject(target: LanguageSettingActivity)
    fun inject(target: NotificationsSettingsViewModel)
    fun inject(target: NotificationSoundsViewModel)
    fun inject(target: PersonInfoViewModel)
    fun inject(target: ProfileViewModel)
    fun inject(target: PublicOffersAppViewModel)
    fun inject(target: AutoLockViewModel)
    fun inject(target: ChangePassViewModel)
    fun inject(target: ChangePhoneNumberAccountViewModel)
    fun inject(target: DeleteAccountViewModel)
    fun inject(target: SecurityViewModel)
    fun inject(target: SessionViewModel)
    fun inject(target: SupportViewModel)


    fun inject(target: WalletViewModel)
    fun inject(target: WalletEditViewModel)
    fun inject(target: WalletInfoViewModel)


    /**
     * The system may create a fresh broadcast receiver object for each broadcast it delivers. Each
     * of those objects has unset injected fields until it is passed here.
     */
    fun inject(target: CurrencyWidgetReceiver)
    /**
     * As with the other services, the system creates this one, so its injected members are only
     * usable after this call has run on that instance.
     */
    fun inject(target: CurrencyWidgetService)
    fun inject(target: WidgetBalanceReceiver)
    fun inject(target: WidgetBalanceService)
}
