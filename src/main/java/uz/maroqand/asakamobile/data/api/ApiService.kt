/*
 * Declares the app's server calls, each returning an RxJava Single that emits one parsed response
 * or one error. Responses come in several wrappers: bare types, Base, NullableBase and
 * BaseResponse, with a few untyped Any. Each call's wrapper is fixed here, and an implementation
 * must return exactly that type. Default argument values live only in this interface, because
 * Kotlin forbids overriding functions from declaring their own defaults, so every implementation's
 * callers get the same defaults.
 */
package uz.maroqand.asakamobile.data.api

import android.net.Uri
import io.reactivex.Single
import java.io.File
import okhttp3.ResponseBody
import uz.maroqand.asakamobile.data.api.model.ApiResultEntity
import uz.maroqand.asakamobile.data.api.model.AppVersionsResponse
import uz.maroqand.asakamobile.data.api.model.AuthenticationResponse
import uz.maroqand.asakamobile.data.api.model.AuthorizeUserAccessViaMyIDResponse
import uz.maroqand.asakamobile.data.api.model.BankFilialResponse
import uz.maroqand.asakamobile.data.api.model.Base
import uz.maroqand.asakamobile.data.api.model.BranchRegionsResponse
import uz.maroqand.asakamobile.data.api.model.BranchesResponse
import uz.maroqand.asakamobile.data.api.model.Card
import uz.maroqand.asakamobile.data.api.model.CardAccountResponse
import uz.maroqand.asakamobile.data.api.model.CardBackgroundsResponse
import uz.maroqand.asakamobile.data.api.model.CardCheckingResponse
import uz.maroqand.asakamobile.data.api.model.CardConnectedSystemsGetResponse
import uz.maroqand.asakamobile.data.api.model.CardConnectedSystemsRemoveResponse
import uz.maroqand.asakamobile.data.api.model.CardLimitType
import uz.maroqand.asakamobile.data.api.model.CardLimitTypesResponse
import uz.maroqand.asakamobile.data.api.model.CardRegistrationActivateResponse
import uz.maroqand.asakamobile.data.api.model.CardRegistrationConfirmResponse
import uz.maroqand.asakamobile.data.api.model.CardRegistrationResponse
import uz.maroqand.asakamobile.data.api.model.CardResetPinData
import uz.maroqand.asakamobile.data.api.model.CardResponse
import uz.maroqand.asakamobile.data.api.model.ChangeUserPasswordResponse
import uz.maroqand.asakamobile.data.api.model.ConfirmAuthenticationResponse
import uz.maroqand.asakamobile.data.api.model.ConfirmP2pResponse
import uz.maroqand.asakamobile.data.api.model.ConfirmRegisterUserResponse
import uz.maroqand.asakamobile.data.api.model.ConfirmRemoveUserResponse
import uz.maroqand.asakamobile.data.api.model.ConversionResponse
import uz.maroqand.asakamobile.data.api.model.CreditCalculatorRequest
import uz.maroqand.asakamobile.data.api.model.CreditCalculatorResponse
import uz.maroqand.asakamobile.data.api.model.CreditGroupResponse
import uz.maroqand.asakamobile.data.api.model.CreditResponse
import uz.maroqand.asakamobile.data.api.model.DateRequest
import uz.maroqand.asakamobile.data.api.model.DefaultZKCardSetResponse
import uz.maroqand.asakamobile.data.api.model.DepositAmountRequest
import uz.maroqand.asakamobile.data.api.model.DepositCalculatorResponse
import uz.maroqand.asakamobile.data.api.model.DepositGroupsResponse
import uz.maroqand.asakamobile.data.api.model.DepositQuestionnaireResponse
import uz.maroqand.asakamobile.data.api.model.DepositResponse
import uz.maroqand.asakamobile.data.api.model.ExchangeRateResponse
import uz.maroqand.asakamobile.data.api.model.ExecuteP2pResponse
import uz.maroqand.asakamobile.data.api.model.ExecutePaymentResponse
import uz.maroqand.asakamobile.data.api.model.FaqCategoriesResponse
import uz.maroqand.asakamobile.data.api.model.FaqResponse
import uz.maroqand.asakamobile.data.api.model.FileUploadResponse
import uz.maroqand.asakamobile.data.api.model.ForgotPasswordConfirmResponse
import uz.maroqand.asakamobile.data.api.model.ForgotPasswordResponse
import uz.maroqand.asakamobile.data.api.model.ForgotPasswordSetPassResponse
import uz.maroqand.asakamobile.data.api.model.GenerateP2pResponse
import uz.maroqand.asakamobile.data.api.model.GetCashOutCodeResponse
import uz.maroqand.asakamobile.data.api.model.HumoPayCardInfoResponse
import uz.maroqand.asakamobile.data.api.model.InsuranceCalculatorResponse
import uz.maroqand.asakamobile.data.api.model.IsRegisteredResponse
import uz.maroqand.asakamobile.data.api.model.MccCategoriesResponse
import uz.maroqand.asakamobile.data.api.model.MerchantAccountFieldsResponse
import uz.maroqand.asakamobile.data.api.model.MerchantAccountResponse
import uz.maroqand.asakamobile.data.api.model.MerchantAccountTypesResponse
import uz.maroqand.asakamobile.data.api.model.MerchantCategoriesResponse
import uz.maroqand.asakamobile.data.api.model.MerchantRegionsResponse
import uz.maroqand.asakamobile.data.api.model.MerchantsResponse
import uz.maroqand.asakamobile.data.api.model.MoneySendCardInfoResponse
import uz.maroqand.asakamobile.data.api.model.MoneySendExecuteResponse
import uz.maroqand.asakamobile.data.api.model.MoneyTransferCountriesResponse
import uz.maroqand.asakamobile.data.api.model.MoneyTransferResponse
import uz.maroqand.asakamobile.data.api.model.NewsResponse
import uz.maroqand.asakamobile.data.api.model.NotificationResponse
import uz.maroqand.asakamobile.data.api.model.NullableBase
import uz.maroqand.asakamobile.data.api.model.OneTimePaymentResponse
import uz.maroqand.asakamobile.data.api.model.OrderCardConfirmResponse
import uz.maroqand.asakamobile.data.api.model.P2pGetCardsByPhoneResponse
import uz.maroqand.asakamobile.data.api.model.P2pInfoResponse
import uz.maroqand.asakamobile.data.api.model.P2pReceiverCardInfoResponse
import uz.maroqand.asakamobile.data.api.model.PaymentConfirmResponse
import uz.maroqand.asakamobile.data.api.model.PrepareAuthenticationResponse
import uz.maroqand.asakamobile.data.api.model.PrepareRegisterUserResponse
import uz.maroqand.asakamobile.data.api.model.PrepareRemoveUserResponse
import uz.maroqand.asakamobile.data.api.model.PrepareViaMyIDResponse
import uz.maroqand.asakamobile.data.api.model.ProjectInfoResponse
import uz.maroqand.asakamobile.data.api.model.RemoveTokenResponse
import uz.maroqand.asakamobile.data.api.model.UidCreateResponse
import uz.maroqand.asakamobile.data.api.model.UidInfoResponse
import uz.maroqand.asakamobile.data.api.model.UnreadNotificationsCountResponse
import uz.maroqand.asakamobile.data.api.model.UpgradeResponse
import uz.maroqand.asakamobile.data.api.model.UsdExchangeRateResponse
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionGetResponse
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionSetResponse
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetResponse
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pSetResponse
import uz.maroqand.asakamobile.data.api.model.UserBankAccountHistoryListResponse
import uz.maroqand.asakamobile.data.api.model.UserBankAccountListResponse
import uz.maroqand.asakamobile.data.api.model.UserBankAccountSetResponse
import uz.maroqand.asakamobile.data.api.model.UserCardActionResponse
import uz.maroqand.asakamobile.data.api.model.UserCardAssignPinResponse
import uz.maroqand.asakamobile.data.api.model.UserCardLimitGetResponse
import uz.maroqand.asakamobile.data.api.model.UserCardLimitSetResponse
import uz.maroqand.asakamobile.data.api.model.UserCardListResponse
import uz.maroqand.asakamobile.data.api.model.UserCreditHistoryListResponse
import uz.maroqand.asakamobile.data.api.model.UserCreditListResponse
import uz.maroqand.asakamobile.data.api.model.UserCreditOverdraftEarlyRedemptionResponse
import uz.maroqand.asakamobile.data.api.model.UserCreditPaymentSchedulerResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositActionConfirmResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositEarlyCloseResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositHistoryResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositInvestingMoneyResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositListResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositOpenResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositPartialWithdrawalMoneyResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositPaymentSchedulerResponse
import uz.maroqand.asakamobile.data.api.model.UserDeviceSetResponse
import uz.maroqand.asakamobile.data.api.model.UserFavoritesGetResponse
import uz.maroqand.asakamobile.data.api.model.UserFavoritesSetResponse
import uz.maroqand.asakamobile.data.api.model.UserIdentificationRemoveResponse
import uz.maroqand.asakamobile.data.api.model.UserIdentificationSetResponse
import uz.maroqand.asakamobile.data.api.model.UserIdentificationSetViaMyIDResponse
import uz.maroqand.asakamobile.data.api.model.UserInformationGetResponse
import uz.maroqand.asakamobile.data.api.model.UserInformationSetResponse
import uz.maroqand.asakamobile.data.api.model.UserMoneyTransferAddOfflineResponse
import uz.maroqand.asakamobile.data.api.model.UserMoneyTransferListResponse
import uz.maroqand.asakamobile.data.api.model.UserPushTokenSetResponse
import uz.maroqand.asakamobile.data.api.model.UserTransactionsResponse
import uz.maroqand.asakamobile.data.api.model.UserVirtualCardOpenResponse
import uz.maroqand.asakamobile.data.api.model.UserWalletListResponse
import uz.maroqand.asakamobile.data.api.model.VirtualCardTypesRequest
import uz.maroqand.asakamobile.data.api.model.VirtualCardTypesResponse
import uz.maroqand.asakamobile.data.api.model.core_json.BaseResponse
import uz.maroqand.asakamobile.data.api.model.core_json.GetRegionsResponse
import uz.maroqand.asakamobile.data.api.model.core_json.RegionFilialResponse
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.ActivateVirtualCardRequest
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.ActivateVirtualCardResponse
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.AddVirtualCardRequest
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.AddVirtualCards
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.ConfirmAddVirtualCardRequest
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.ConfirmAddVirtualCardResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_insurance.CardInsuranceCreateResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_insurance.CardInsuranceInfoResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.CardLogoPositionEnum
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.ColorEnum
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.ExecuteOrderRequest
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.MyOrderCardResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.ValidateOrderRequest
import uz.maroqand.asakamobile.data.api.model.core_json.card_recovery.RecoveryResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_transfer.CardTransferInfoResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_transfer.CreateTransferRequest
import uz.maroqand.asakamobile.data.api.model.core_json.cards_replace_card.ReplaceCardsRequest
import uz.maroqand.asakamobile.data.api.model.core_json.cards_replace_card.ReplaceCardsResponse
import uz.maroqand.asakamobile.data.api.model.core_json.credit.MicroloanRequest
import uz.maroqand.asakamobile.data.api.model.core_json.credit.OverdraftRequest
import uz.maroqand.asakamobile.data.api.model.core_json.egov.EgovExecuteRequest
import uz.maroqand.asakamobile.data.api.model.core_json.egov.EgovServiceExecuteResponse
import uz.maroqand.asakamobile.data.api.model.core_json.egov.EgovServiceOperationResponse
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.BranchesQueueResponse
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.QueueHistoryResponse
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.ServicesQueueRequest
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.ServicesQueueResponse
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.TicketQueueRequest
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.TicketQueueResponse
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddCarFinesResponse
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddCarInfoResponse
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddEditCar
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddRegisterCarRequest
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddRegisterCarResponse
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.SaveCarInfoRequest
import uz.maroqand.asakamobile.data.api.model.core_json.hints.HintResponse
import uz.maroqand.asakamobile.data.api.model.core_json.last_p2p.GetTopReceiversResponse
import uz.maroqand.asakamobile.data.api.model.core_json.marketing.MarketingAdvertisementResponse
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.EditExternalListRequest
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.ExternalCountriesResponse
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.ExternalListResponse
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.AddHomeRequest
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.AddHomeResponse
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.EditHomeRequest
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.PayServiceRequest
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.PayServiceResponse
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.SaveServiceRequest
import uz.maroqand.asakamobile.data.api.model.core_json.overdraft_scoring.ScoringModel
import uz.maroqand.asakamobile.data.api.model.core_json.requisites.CardAccountsResponse
import uz.maroqand.asakamobile.data.api.model.core_json.ria.RiaHistoryResponse
import uz.maroqand.asakamobile.data.api.model.core_json.ria.SearchTransferResponse
import uz.maroqand.asakamobile.data.api.model.core_json.sessions.GetSessionResponse
import uz.maroqand.asakamobile.data.api.model.core_json.transfer_to_account.OneTimePaymentInfoRequest
import uz.maroqand.asakamobile.data.api.model.core_json.transfer_to_account.OneTimePaymentInfoResponse
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenInsuranceHistoryResponse
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenInsuranceOsagoRequestData
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenInsuranceOsagoResponseData
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenOsagoInsuranceConfirmRequest
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenOsagoInsuranceConfirmResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CanPerformTransactionResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CancelWaitingTransactionResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CitiesResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.ConfirmRefundTransferResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.ConfirmTransferResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.ContinueTransferResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CountriesResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.ExecuteTransferResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.FeeAmountResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.GetFinalTransferDataRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.GetFinalTransferDataResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.HistoryRefundZkResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.HistoryZkResponse
import uz.maroqand.asakamobile.data.api.model.monitoring.CardAmountResponse
import uz.maroqand.asakamobile.data.api.model.monitoring.ImageDesignResponse
import uz.maroqand.asakamobile.data.api.model.monitoring.OrderCardTypesResponse
import uz.maroqand.asakamobile.data.db.entity.NotificationEntity
import uz.maroqand.asakamobile.data.model.AutoConversion
import uz.maroqand.asakamobile.data.model.AutoP2p
import uz.maroqand.asakamobile.data.model.Branch
import uz.maroqand.asakamobile.data.model.ChangePhoneDataResponse
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.TempCard
import uz.maroqand.asakamobile.data.model.UserFavorite
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.P2PRequest

/**
 * What the app asks of its servers: the SOAP calls of CoreXmlApi, the JSON calls of CoreJsonApi and
 * the monitoring calls of MonitoringApi, each with the stored language and access token filled in
 * by the implementation. The zero-argument calls that screens also read as properties are declared
 * in ApiServiceGetters.
 */
interface ApiService : ApiServiceGetters {

    /**
     * The phone number is a plain String, so the type enforces no format.
     */
    fun isRegistered(phoneNumber: String): Single<IsRegisteredResponse>

    /**
     * confirmRegisterUser, declared next, takes no phone or password: only a Long confirmId and
     * the verify code as a String.
     */
    fun prepareRegisterUser(phone: String, password: String): Single<PrepareRegisterUserResponse>

    fun confirmRegisterUser(confirmId: Long, verifyCode: String): Single<ConfirmRegisterUserResponse>

    fun prepareAuthentication(phone: String, password: String): Single<PrepareAuthenticationResponse>

    /**
     * Beside the confirmId and code, this confirm also takes deviceUniqueId.
     */
    fun confirmAuthentication(confirmId: Long, verifyCode: String, deviceUniqueId: String): Single<ConfirmAuthenticationResponse>

    fun forgotPassword(phone: String): Single<ForgotPasswordResponse>

    /**
     * The new password and its repeat are both sent; nothing in the type forces them to be equal.
     */
    fun changeUserPassword(currentPassword: String, newPassword: String, retryNewPassword: String): Single<ChangeUserPasswordResponse>

    fun forgotPasswordConfirm(confirmId: Long, verifyCode: String): Single<ForgotPasswordConfirmResponse>

    /**
     * Only the confirmId and the new password are sent here, with no current password and no
     * repeat as in changeUserPassword.
     */
    fun forgotPasswordSetPass(confirmId: Long, newPassword: String): Single<ForgotPasswordSetPassResponse>

    fun prepareRemoveUser(): Single<PrepareRemoveUserResponse>

    fun confirmRemoveUser(confirmId: Long, verifyCode: String): Single<ConfirmRemoveUserResponse>

    /**
     * action is a free String; the interface fixes no allowed values, so callers and server must
     * agree on them.
     */
    fun setFcmToken(action: String, pushToken: String): Single<UserPushTokenSetResponse>

    /**
     * Both filters default to null, so getUserCardList() asks with neither a currency nor a card
     * type set.
     */
    fun getUserCardList(currencyCode: String? = null, cardType: String? = null): Single<UserCardListResponse>

    fun registerCard(tempCard: TempCard): Single<CardRegistrationResponse>

    fun confirmRegisterCard(confirmId: Long, verifyCode: String): Single<CardRegistrationConfirmResponse>

    fun activateCard(cardId: Long): Single<CardRegistrationActivateResponse>

    /**
     * Four overloads share this name and differ by arity and types: (id, action), (id, action,
     * isMain), (id, action, title, backgroundId) and (id, action, isMain, cardName, backgroundId).
     * userCardAction(5, "x", true) picks the Boolean variant, while a String third argument picks
     * this one, which then also needs a Long background id.
     */
    fun userCardAction(cardId: Long, action: String, title: String, backgroundId: Long): Single<UserCardActionResponse>

    fun userCardAction(cardId: Long, action: String, isMain: Boolean, cardName: String, backgroundId: Long): Single<UserCardActionResponse>

    fun userCardAction(cardId: Long, action: String, isMain: Boolean): Single<UserCardActionResponse>

    fun userCardAction(cardId: Long, action: String): Single<UserCardActionResponse>

    fun cardAccount(cardId: Long, viewAccountType: String): Single<CardAccountResponse>

    fun authentication(): Single<AuthenticationResponse>

    fun removeToken(): Single<RemoveTokenResponse>

    /**
     * Two overloads: this one takes five fields, all nullable, and the next one sends only the two
     * names.
     */
    fun userInformationSet(firstName: String?, lastName: String?, email: String?, gender: Int?, birthday: String?): Single<UserInformationSetResponse>

    fun userInformationSet(firstName: String?, lastName: String?): Single<UserInformationSetResponse>

    fun userInformationGet(): Single<UserInformationGetResponse>

    /**
     * getCardsListByType and getCard return a bare List<Card> or Card, with no wrapper around
     * them.
     */
    fun getCardsListByLanguage(updatedAt: String): Single<Base<CardResponse>>

    fun getCardsListByType(type: String): Single<List<Card>>

    fun getCard(id: Long): Single<Card>

    /**
     * p2pInfo and p2pInfoByPhone take the same four Strings in the same order but return different
     * models, so swapping the call changes only the result type.
     */
    fun p2pInfo(senderNumber: String, senderNumberType: String, receiverNumber: String, receiverNumberType: String): Single<P2pInfoResponse>

    fun p2pInfoByPhone(senderNumber: String, senderNumberType: String, receiverNumber: String, receiverNumberType: String): Single<P2pGetCardsByPhoneResponse>

    fun p2pExecute(p2p: P2PRequest): Single<ExecuteP2pResponse>

    fun p2pConfirm(confirmId: Long, verifyCode: String): Single<ConfirmP2pResponse>

    /**
     * transferAmount is a String here, while executeMoneySend and executeConversion take their
     * amounts as Long.
     */
    fun generateP2p(receiverNumber: String, receiverNumberType: String, transferAmount: String, comment: String): Single<GenerateP2pResponse>

    /**
     * regionId, accountTypeId and accounts are all nullable; accounts is a String-to-String map.
     */
    fun findMerchantAccount(merchantId: Int, regionId: Int?, accountTypeId: Int?, accounts: Map<String, String>?): Single<MerchantAccountResponse>

    fun paymentExecute(payment: Payment): Single<ExecutePaymentResponse>

    fun paymentConfirm(confirmId: Long, verifyCode: String): Single<PaymentConfirmResponse>

    /**
     * The merchant lookups take updateAt as a Long plus one optional filter defaulting to null,
     * while news, FAQ and branch lists take updatedAt as a String.
     */
    fun getMerchantCategories(updateAt: Long, type: String? = null): Single<MerchantCategoriesResponse>

    fun getMerchants(updateAt: Long, categoryId: Int? = null): Single<MerchantsResponse>

    fun getMerchantRegions(updateAt: Long, merchantId: Int? = null): Single<MerchantRegionsResponse>

    fun getMerchantAccountTypes(updateAt: Long, merchantId: Int? = null): Single<MerchantAccountTypesResponse>

    fun getMerchantAccountFields(updateAt: Long, merchantId: Int? = null): Single<MerchantAccountFieldsResponse>

    /**
     * page and pageSize have no defaults here, unlike getUserTransactions, whose pageSize defaults
     * to 50.
     */
    fun getNewsListByLang(page: Int, pageSize: Int, updatedAt: String?): Single<Base<NewsResponse>>

    fun getNewsListByType(type: String, updatedAt: String): Single<Base<NewsResponse>>

    fun getNotificationsList(updatedAt: String?): Single<Base<NotificationResponse>>

    /**
     * The list elements are String?, so the type admits null ids; the NullableBase<Any?> result
     * carries no typed payload.
     */
    fun markNotificationsAsRead(uuidList: List<String?>): Single<NullableBase<Any?>>

    fun getUnreadNotificationsCount(): Single<Base<UnreadNotificationsCountResponse>>

    /**
     * The response type is the same NotificationEntity class as in the db.entity package, so a
     * change to that class changes both uses.
     */
    fun getNotificationById(notificationId: String): Single<Base<NotificationEntity>>

    fun getAppVersions(updatedAt: String): Single<Base<AppVersionsResponse>>

    fun getFaqCategories(updatedAt: String): Single<Base<FaqCategoriesResponse>>

    fun getFaqs(updatedAt: String): Single<Base<FaqResponse>>

    /**
     * userId is an Int here but a Long in uploadImageForCardOrder, and the file comes as a Uri
     * rather than a File.
     */
    fun uploadImage(userId: Int, fileUri: Uri): Single<Base<FileUploadResponse>>

    fun getProjectInfoList(updatedAt: String?): Single<Base<ProjectInfoResponse>>

    fun getBranchesList(updatedAt: String?): Single<Base<BranchesResponse>>

    fun getBranchRegions(updatedAt: String?): Single<Base<BranchRegionsResponse>>

    fun getFilials(): Single<Base<BankFilialResponse>>

    fun getBranch(id: Long): Single<Branch>

    /**
     * updatedAt defaults to 0, so getUserFavorites() passes 0, not null.
     */
    fun getUserFavorites(updatedAt: Long = 0): Single<UserFavoritesGetResponse>

    /**
     * favoriteId is nullable, and the result has the same type as the full favorites list.
     */
    fun getUserFavoriteById(favoriteId: Int?): Single<UserFavoritesGetResponse>

    fun createUid(payment: Payment): Single<UidCreateResponse>

    fun getUidInfo(uid: String?): Single<UidInfoResponse>

    /**
     * account is nullable and is passed apart from the favorite itself.
     */
    fun addUserFavorite(fav: UserFavorite, account: Map<String, String>?): Single<UserFavoritesSetResponse>

    fun deleteUserFavorite(favoriteId: Int): Single<UserFavoritesSetResponse>

    /**
     * The two overloads differ only in parameter type, the nested UserFavoriteModel or a
     * UserFavorite, so the argument's static type picks which one is called.
     */
    fun updateUserFavorite(favoriteModel: UserFavoritesGetResponse.UserFavoriteModel): Single<UserFavoritesSetResponse>

    fun updateUserFavorite(favoriteModel: UserFavorite): Single<UserFavoritesSetResponse>

    fun getApiResults(): Single<List<ApiResultEntity>>

    /**
     * pageSize defaults to 50 and updatedAt to null; getUserTransactions(null, 1) asks for page 1
     * with 50 items and dateFrom null.
     */
    fun getUserTransactions(dateFrom: Long?, pageNumber: Int, pageSize: Int = 50, updatedAt: Long? = null): Single<UserTransactionsResponse>

    /**
     * Every filter here is nullable, and unlike getUserTransactions, pageSize has no default.
     */
    fun getUserTransactionsByParamId(trxOType: String?, pageNumber: Int, pageSize: Int, cardId: Long?, merchantId: Int?, walletId: Long?): Single<UserTransactionsResponse>

    fun getCardLimitTypes(updatedAt: String?): Single<Base<CardLimitTypesResponse>>

    fun getCardLimitTypeById(id: Int): Single<Base<CardLimitType>>

    fun getUserCardLimits(cardId: Long?): Single<UserCardLimitGetResponse>

    /**
     * The result is the raw OkHttp ResponseBody, which the subscriber must read and close, as
     * OkHttp requires, or the connection stays held.
     */
    fun downloadFileBody(fileUrl: String): Single<ResponseBody>

    fun getCardBackgrounds(updatedAt: String?): Single<Base<CardBackgroundsResponse>>

    fun getMoneyTransferAgents(updatedAt: String?): Single<Base<MoneyTransferResponse>>

    fun getMoneySendCardInfo(cardNumber: String): Single<Base<MoneySendCardInfoResponse>>

    /**
     * transferAmount is a Long; the receiver is given by card number and name, while the sender is
     * given by a card id.
     */
    fun executeMoneySend(senderCardId: Long, receiverCardNumber: String, receiverFirstName: String, receiverLastName: String, transferAmount: Long): Single<MoneySendExecuteResponse>

    fun getMoneyTransferAgentCountries(updatedAt: String?, moneyTransferAgentId: Int): Single<Base<MoneyTransferCountriesResponse>>

    /**
     * The six arguments are positional, and id, limitTypeId, amount and hours are all Long, so the
     * compiler cannot catch a swap of amount and hours. Naming the arguments at the call site
     * guards against it.
     */
    fun setUserCardLimit(id: Long, operationType: String, limitTypeId: Long, interval: String, amount: Long, hours: Long): Single<UserCardLimitSetResponse>

    /**
     * Removal also takes an action String and returns the same response type as setting a limit.
     */
    fun deleteUserCardLimit(cardId: Long, action: String, limitTypeId: Long): Single<UserCardLimitSetResponse>

    fun getUserBankAccounts(type: String): Single<UserBankAccountListResponse>

    fun getUserWallets(type: String): Single<UserWalletListResponse>

    fun updateWallet(action: String, accountId: Long, backgroundId: Long): Single<UserBankAccountSetResponse>

    /**
     * fromDate and toDate are Long values with no defaults.
     */
    fun getUserBankAccountHistory(accountId: Long, fromDate: Long, toDate: Long): Single<UserBankAccountHistoryListResponse>

    fun getExchangeRates(): Single<Base<ExchangeRateResponse>>

    fun getUsdExchangeRate(): Single<Base<UsdExchangeRateResponse>>

    fun checkCardForIdentification(cardNumber: String, expireDate: String): Single<CardCheckingResponse>

    fun setUserIdentification(cardId: Long): Single<UserIdentificationSetResponse>

    fun removeUserIdentification(cardId: Long): Single<UserIdentificationRemoveResponse>

    /**
     * questionnaireId defaults to null, but it sits before pinCode and empCode, which have no
     * defaults. To omit it, a caller must name the later arguments, as in openDeposit(1, 100,
     * type, 2, pinCode = null, empCode = code).
     */
    fun openDeposit(depositId: Long, amount: Long, userAccountType: String, accountId: Long, questionnaireId: Int? = null, pinCode: String?, empCode: String): Single<UserDepositOpenResponse>

    /**
     * Here updatedAt is a DateRequest object, not a String or Long as in the other list calls.
     */
    fun getDeposits(updatedAt: DateRequest): Single<Base<DepositResponse>>

    fun getDepositGroups(updatedAt: DateRequest): Single<Base<DepositGroupsResponse>>

    fun getDepositCalculatorResults(depositAmountRequest: DepositAmountRequest): Single<Base<DepositCalculatorResponse>>

    fun getUserDeposits(): Single<UserDepositListResponse>

    fun getUserDepositGraph(userDepositId: Long): Single<UserDepositPaymentSchedulerResponse>

    fun getUserDepositHistory(userDepositId: Long, dateFrom: Long, dateTo: Long): Single<UserDepositHistoryResponse>

    /**
     * pinCode defaults to null and comes last in this call and the next, so both can be called
     * without it.
     */
    fun earlyCloseUserDeposit(depositId: Long, userAccountType: String, accountId: Long, pinCode: String? = null): Single<UserDepositEarlyCloseResponse>

    fun partiallyWithdrawMoneyFromUserDeposit(depositId: Long, amount: Long, userAccountType: String, accountId: Long, pinCode: String? = null): Single<UserDepositPartialWithdrawalMoneyResponse>

    /**
     * There is no pinCode parameter here, unlike early close and partial withdrawal.
     */
    fun investMoneyToUserDeposit(depositId: Long, amount: Long, userAccountType: String, accountId: Long): Single<UserDepositInvestingMoneyResponse>

    /**
     * One confirm call is declared for the deposit actions, with confirmType as a free String and
     * data nullable.
     */
    fun confirmDepositAction(confirmType: String, confirmId: Long, verifyCode: String, data: String?): Single<UserDepositActionConfirmResponse>

    /**
     * There are eight positional arguments, ending with four Strings in a row; the sender's names
     * go first, last, then middle. Naming them guards against swaps the compiler cannot see.
     */
    fun addUserMoneyTransfer(amount: Long, cardId: Long, transferId: Int, mtcn: String, senderCountyId: Int, senderFirstName: String, senderLastName: String, senderMiddleName: String): Single<UserMoneyTransferAddOfflineResponse>

    fun getUserMoneyTransferList(updatedAt: Long): Single<UserMoneyTransferListResponse>

    fun getOrderCardTypes(): Single<Base<OrderCardTypesResponse>>

    fun getVirtualCardTypes(request: VirtualCardTypesRequest): Single<Base<VirtualCardTypesResponse>>

    /**
     * uId defaults to null, so only the code is required; authorizeUserAccessViaMyID has the same
     * shape.
     */
    fun setUserIdentificationViaMyId(code: String, uId: String? = null): Single<UserIdentificationSetViaMyIDResponse>

    fun getCardConnectedSystems(cardId: Long): Single<CardConnectedSystemsGetResponse>

    fun deleteCardConnectedSystem(cardId: Long, systemId: String): Single<CardConnectedSystemsRemoveResponse>

    fun confirmOrderCard(confirmId: Long, verifyCode: String, deviceData: String): Single<OrderCardConfirmResponse>

    fun addVirtualCard(orderCardTypeId: Long, cardName: String, backgroundId: Int): Single<UserVirtualCardOpenResponse>

    fun setUserCardPin(cardId: Long, pin: String): Single<UserCardAssignPinResponse>

    fun getMccCategories(updateAt: String?): Single<Base<MccCategoriesResponse>>

    /**
     * amount is a Long and conversionType a free String.
     */
    fun executeConversion(senderCardId: Long, receiverCardId: Long, conversionType: String, amount: Long): Single<ConversionResponse>

    /**
     * Add and edit send the whole AutoP2p, while delete sends only its id. Unlike
     * editAutoConversion, the edit here passes the id apart from the object.
     */
    fun addAutoP2p(action: String, autoP2p: AutoP2p): Single<UserAutoP2pSetResponse>

    fun editAutoP2p(action: String, autoP2PId: Long, autoP2p: AutoP2p): Single<UserAutoP2pSetResponse>

    fun deleteAutoP2p(action: String, autoP2pId: Long): Single<UserAutoP2pSetResponse>

    fun getAutoP2p(updatedAt: Long): Single<UserAutoP2pGetResponse>

    fun addAutoConversion(action: String, autoConversion: AutoConversion): Single<UserAutoConversionSetResponse>

    fun editAutoConversion(action: String, autoConversion: AutoConversion): Single<UserAutoConversionSetResponse>

    fun deleteAutoConversion(action: String, autoConversionId: Long): Single<UserAutoConversionSetResponse>

    fun getAutoConversion(updatedAt: Long): Single<UserAutoConversionGetResponse>

    /**
     * updatedAt defaults to 0, so getUserCredits() passes 0.
     */
    fun getUserCredits(updatedAt: Long = 0): Single<UserCreditListResponse>

    fun getCredits(): Single<Base<CreditResponse>>

    fun getCreditGroups(updatedAt: String?): Single<Base<CreditGroupResponse>>

    fun earlyRedemptionCreditOverdraft(userCreditId: Long): Single<UserCreditOverdraftEarlyRedemptionResponse>

    fun getCreditScheduler(userCreditId: Long): Single<UserCreditPaymentSchedulerResponse>

    fun getCreditCalculatorResult(request: CreditCalculatorRequest): Single<Base<CreditCalculatorResponse>>

    fun insuranceCalculator(amount: Long, creditTerm: Int, creditType: String): Single<Base<InsuranceCalculatorResponse>>

    fun getUserCreditHistory(userCreditId: Long, dateFrom: Long, dateTo: Long): Single<UserCreditHistoryListResponse>

    /**
     * updatedAt defaults to null.
     */
    fun getDepositQuestionnaire(updatedAt: String? = null): Single<Base<DepositQuestionnaireResponse>>

    fun checkUpgrade(version: Int): Single<Base<UpgradeResponse>>

    fun getP2pReceiverCardInfo(receiverNumber: String, receiverNumberType: String): Single<P2pReceiverCardInfoResponse>

    /**
     * The result is Single<Any>, so the subscriber gets an untyped value and must cast it to read
     * anything.
     */
    fun setNotificationSound(userId: String, channelId: String): Single<Any>

    fun setDefaultZKCard(cardId: Long): Single<DefaultZKCardSetResponse>

    /**
     * This call takes a request object and returns a BaseResponse, while executeOneTimePayment
     * takes a plain map with nullable values and returns a bare response.
     */
    fun getOneTimePaymentInfo(request: OneTimePaymentInfoRequest): Single<BaseResponse<OneTimePaymentInfoResponse>>

    fun executeOneTimePayment(data: Map<String, String?>): Single<OneTimePaymentResponse>

    fun getHumoPayCardInfo(cardId: String): Single<HumoPayCardInfoResponse>

    /**
     * Every device field is nullable here, while confirmDevice requires all of its fields
     * non-null.
     */
    fun setUserDeviceInfo(deviceName: String?, macAddress: String?, ipv4Address: String?, ipv6Address: String?, imei: String?, uniqueId: String?): Single<UserDeviceSetResponse>

    fun canPerformTransfer(): Single<BaseResponse<CanPerformTransactionResponse>>

    fun getCountriesForZK(): Single<BaseResponse<CountriesResponse>>

    fun getCitiesForZK(countryCode: String): Single<BaseResponse<CitiesResponse>>

    /**
     * sendAmount is a String while senderCardId is a Long; the six arguments are positional, four
     * of them Strings.
     */
    fun getFeeAmount(countryCode: String, currencyCode: String, sendAmount: String, payCurrencyCode: String, senderCardId: Long, senderCardType: String): Single<BaseResponse<FeeAmountResponse>>

    /**
     * In this group, transfer ids and confirm ids are Strings, while getRefundAmount takes a Long
     * transferId, so callers convert between the two.
     */
    fun continueTransfer(transferId: String): Single<BaseResponse<ContinueTransferResponse>>

    fun cancelWaitingTransaction(transferId: String): Single<BaseResponse<CancelWaitingTransactionResponse>>

    fun confirmTransfer(confirmId: String, verifyCode: String): Single<BaseResponse<ConfirmTransferResponse>>

    fun getFinalTransferData(dataNewTransaction: GetFinalTransferDataRequest): Single<BaseResponse<GetFinalTransferDataResponse>>

    fun executeTransfer(executeTransferId: String): Single<BaseResponse<ExecuteTransferResponse>>

    fun getHistoryZk(): Single<BaseResponse<HistoryZkResponse>>

    fun getRefundAmount(transferId: Long): Single<BaseResponse<HistoryRefundZkResponse>>

    /**
     * The result has the same ExecuteTransferResponse type as executeTransfer.
     */
    fun refundTransfer(transferId: String): Single<BaseResponse<ExecuteTransferResponse>>

    fun confirmRefundTransfer(confirmId: String, verifyCode: String): Single<BaseResponse<ConfirmRefundTransferResponse>>

    fun prepareViaMyID(): Single<PrepareViaMyIDResponse>

    fun authorizeUserAccessViaMyID(code: String, uId: String? = null): Single<AuthorizeUserAccessViaMyIDResponse>

    fun getTopReceivers(): Single<BaseResponse<GetTopReceiversResponse>>

    fun gubddRegisterCar(request: GubddRegisterCarRequest): Single<BaseResponse<GubddRegisterCarResponse>>

    fun getCarFines(carId: Long): Single<BaseResponse<GubddCarFinesResponse>>

    fun getCarInfo(carId: Long): Single<BaseResponse<GubddCarInfoResponse>>

    /**
     * This call and the next four return BaseResponse<Any>, so only the wrapper is typed and any
     * payload must be cast.
     */
    fun gubddAddCarInfoProxy(request: SaveCarInfoRequest): Single<BaseResponse<Any>>

    fun stopGubddSubscription(carId: Long): Single<BaseResponse<Any>>

    fun deleteGubddCar(carId: Long): Single<BaseResponse<Any>>

    /**
     * Resuming sends a full request of the same type as registering a car, while stopping takes
     * only the car id.
     */
    fun gubddResumeSubscription(request: GubddRegisterCarRequest): Single<BaseResponse<Any>>

    fun gubddSaveCar(gubddEditCar: GubddEditCar): Single<BaseResponse<Any>>

    fun getSessions(): Single<BaseResponse<GetSessionResponse>>

    /**
     * One session is deleted by its Long id; deleteAllSession takes no arguments.
     */
    fun deleteSession(id: Long): Single<BaseResponse<Any>>

    fun deleteAllSession(): Single<BaseResponse<Any>>

    fun logOut(): Single<BaseResponse<Any>>

    fun getStories(): Single<BaseResponse<HintResponse>>

    fun setVideoIsWatched(videoId: Long): Single<BaseResponse<Any>>

    fun getCardAccounts(cardId: Long): Single<BaseResponse<CardAccountsResponse>>

    fun getMarketingAdvertisement(): Single<BaseResponse<MarketingAdvertisementResponse>>

    /**
     * The result is Single<Any>, untyped like setNotificationSound.
     */
    fun setMarketingAdvertisementIsWatched(id: Long): Single<Any>

    fun addHome(addHomeRequest: AddHomeRequest): Single<BaseResponse<AddHomeResponse>>

    fun deleteHome(currentHomePosition: Long): Single<BaseResponse<Any>>

    fun editHome(editHomeRequest: EditHomeRequest): Single<BaseResponse<Any>>

    fun saveMyHomeService(request: SaveServiceRequest): Single<BaseResponse<Any>>

    /**
     * Both ids are Long, service id first and home id second, so the compiler cannot catch them
     * being swapped.
     */
    fun deleteService(serviceId: Long, homeId: Long): Single<BaseResponse<Any>>

    fun multiPayment(request: PayServiceRequest): Single<BaseResponse<PayServiceResponse>>

    /**
     * These two calls extend the userCardAction family with a phone or an account id and return
     * the same UserCardActionResponse.
     */
    fun userCardActionSmsInfo(cardId: Long, action: String, phone: String): Single<UserCardActionResponse>

    fun userCardActionCurrencyPriority(cardId: Long, action: String, accountId: Long): Single<UserCardActionResponse>

    fun userCardInsurance(cardId: Long): Single<BaseResponse<CardInsuranceInfoResponse>>

    /**
     * Dates are sent as a pair of Longs; changing a policy needs the cardId and policyId as well
     * as the new range.
     */
    fun createInsurance(cardId: Long, dateFrom: Long, dateTo: Long): Single<BaseResponse<CardInsuranceCreateResponse>>

    fun cancelInsurance(cardId: Long, policyId: Long): Single<BaseResponse<Any>>

    fun changeInsurance(cardId: Long, policyId: Long, dateFrom: Long, dateTo: Long): Single<BaseResponse<CardInsuranceCreateResponse>>

    fun userCardTransfer(cardId: Long): Single<BaseResponse<CardTransferInfoResponse>>

    /**
     * The ids are sent as one List<Long>.
     */
    fun deleteP2PContact(idList: List<Long>): Single<BaseResponse<Any>>

    fun createTransfer(request: CreateTransferRequest): Single<BaseResponse<Any>>

    fun cancelTransfer(transferId: Long): Single<BaseResponse<Any>>

    fun getCardOrders(): Single<BaseResponse<MyOrderCardResponse>>

    /**
     * Takes a java.io.File rather than a Uri as uploadImage does, and designSide is a free String.
     */
    fun uploadImageForCardOrder(userId: Long, file: File, designSide: String): Single<BaseResponse<ImageDesignResponse>>

    fun getRegions(): Single<BaseResponse<GetRegionsResponse>>

    fun getFilialByRegion(id: Int): Single<BaseResponse<RegionFilialResponse>>

    fun validateOrder(request: ValidateOrderRequest): Single<BaseResponse<Any>>

    fun executeOrder(request: ExecuteOrderRequest): Single<BaseResponse<Any>>

    /**
     * Both arguments are nullable, so the call can name an order id, a group id, or both.
     */
    fun cancelCardOrders(cardOrderId: Long?, groupId: String?): Single<BaseResponse<Any>>

    /**
     * The logo position and colour are enums, so only their declared constants can be sent, unlike
     * the String designSide.
     */
    fun changeCardDesign(cardOrderId: Long, designImageId: Long, fromTemplate: Boolean, designSide: String, logoPosition: CardLogoPositionEnum, logoColor: ColorEnum): Single<BaseResponse<Any>>

    fun openMicro(request: MicroloanRequest): Single<BaseResponse<Any>>

    /**
     * acceptOffer is a Boolean sent with the credit id.
     */
    fun confirmMicroAlter(userCreditId: Long, acceptOffer: Boolean): Single<BaseResponse<Any>>

    fun checkUserOneIDAuth(): Single<BaseResponse<Any>>

    fun egovLogin(login: String, password: String): Single<BaseResponse<Any>>

    fun serviceExecute(request: EgovExecuteRequest): Single<BaseResponse<EgovServiceExecuteResponse>>

    fun getServiceOperation(): Single<BaseResponse<EgovServiceOperationResponse>>

    fun changePhone(phoneNumber: String): Single<BaseResponse<ChangePhoneDataResponse>>

    fun confirmChangePhone(confirmId: Long, verifyCode: String): Single<BaseResponse<Any>>

    /**
     * oldPinCode and currencyCode are nullable, and depositId is an Int while userDepositId is a
     * Long, so the two ids are not interchangeable.
     */
    fun setPin(oldPinCode: String?, pinCode: String, depositId: Int, userDepositId: Long, currencyCode: String?, pinAction: String): Single<BaseResponse<Any>>

    fun getOtherCards(): Single<BaseResponse<RecoveryResponse>>

    fun confirmAddVirtualCard(body: ConfirmAddVirtualCardRequest): Single<BaseResponse<ConfirmAddVirtualCardResponse>>

    fun activateVirtualCard(body: ActivateVirtualCardRequest): Single<BaseResponse<ActivateVirtualCardResponse>>

    fun addOtherVirtualCards(body: AddVirtualCardRequest): Single<BaseResponse<AddVirtualCards>>

    fun renewCardDate(cardId: Long): Single<BaseResponse<Any>>

    fun getOverdraftScoringResult(): Single<BaseResponse<ScoringModel>>

    fun openOverdraft(body: OverdraftRequest): Single<BaseResponse<Any>>

    fun getCashOutCode(cardId: Long, customAmount: Long): Single<GetCashOutCodeResponse>

    /**
     * The payload is a list of Ints inside a BaseResponse.
     */
    fun getPmtDaysForMicroloan(): Single<BaseResponse<List<Int>>>

    fun resetPinUzcard(cardResetPinData: CardResetPinData): Single<BaseResponse<Any>>

    /**
     * The result uses the Base wrapper, not BaseResponse like the calls around it.
     */
    fun getCardAmount(cardId: Long): Single<Base<CardAmountResponse>>

    fun replaceCards(body: ReplaceCardsRequest): Single<BaseResponse<ReplaceCardsResponse>>

    fun getUzAgroInsuranceHistory(): Single<BaseResponse<OpenInsuranceHistoryResponse>>

    fun openInsuranceOsago(openInsuranceOsagoRequestData: OpenInsuranceOsagoRequestData): Single<BaseResponse<OpenInsuranceOsagoResponseData>>

    fun openOsagoConfirm(openOsagoInsuranceConfirmRequest: OpenOsagoInsuranceConfirmRequest): Single<BaseResponse<OpenOsagoInsuranceConfirmResponse>>

    fun getBranchesQueue(): Single<BaseResponse<BranchesQueueResponse>>

    fun getServicesQueue(body: ServicesQueueRequest): Single<BaseResponse<ServicesQueueResponse>>

    fun getTickedQueue(body: TicketQueueRequest): Single<BaseResponse<TicketQueueResponse>>

    fun getQueueHistory(): Single<BaseResponse<QueueHistoryResponse>>

    /**
     * The secret code is a String, and the account is given by a type String and a Long id.
     */
    fun searchTransfer(secretCode: String, userAccountType: String, userAccountId: Long): Single<BaseResponse<SearchTransferResponse>>

    fun riaConfirmTransfer(transferId: Long): Single<BaseResponse<Any>>

    fun riaHistory(): Single<BaseResponse<RiaHistoryResponse>>

    /**
     * All five fields are required non-null Strings here.
     */
    fun confirmDevice(deviceName: String, macAddress: String, imei: String, deviceId: String, myIdCode: String): Single<BaseResponse<Any>>

    fun getExternalList(cardId: Long): Single<BaseResponse<ExternalListResponse>>

    fun getExternalCountries(cardId: Long): Single<BaseResponse<ExternalCountriesResponse>>

    /**
     * Edits take a request object, while the two reads above take only the card id.
     */
    fun editExternalList(request: EditExternalListRequest): Single<BaseResponse<Any>>
}
