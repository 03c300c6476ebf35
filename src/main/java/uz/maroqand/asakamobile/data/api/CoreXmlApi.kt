/*
 * Declares every request the app sends to its XML server, for Retrofit to implement. Each method
 * turns one request object into an HTTP POST to the base URL and yields the decoded reply as an
 * RxJava Single. All methods carry identical annotations, so URL, method and headers never differ;
 * the serialized body is the only thing that tells one operation from another, and each request
 * type belongs to exactly one method. The interface holds no state: calls that follow one another,
 * such as prepare, confirm and execute steps, are independent requests, and whatever ties them
 * together must be carried by the caller in the request objects.
 */
package uz.maroqand.asakamobile.data.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import uz.maroqand.asakamobile.data.api.model.AuthenticationRequest
import uz.maroqand.asakamobile.data.api.model.AuthenticationResponse
import uz.maroqand.asakamobile.data.api.model.AuthorizeUserAccessViaMyIDRequest
import uz.maroqand.asakamobile.data.api.model.AuthorizeUserAccessViaMyIDResponse
import uz.maroqand.asakamobile.data.api.model.CardAccountRequest
import uz.maroqand.asakamobile.data.api.model.CardAccountResponse
import uz.maroqand.asakamobile.data.api.model.CardCheckingRequest
import uz.maroqand.asakamobile.data.api.model.CardCheckingResponse
import uz.maroqand.asakamobile.data.api.model.CardConnectedSystemsGetRequest
import uz.maroqand.asakamobile.data.api.model.CardConnectedSystemsGetResponse
import uz.maroqand.asakamobile.data.api.model.CardConnectedSystemsRemoveRequest
import uz.maroqand.asakamobile.data.api.model.CardConnectedSystemsRemoveResponse
import uz.maroqand.asakamobile.data.api.model.CardRegistrationActivateRequest
import uz.maroqand.asakamobile.data.api.model.CardRegistrationActivateResponse
import uz.maroqand.asakamobile.data.api.model.CardRegistrationConfirmRequest
import uz.maroqand.asakamobile.data.api.model.CardRegistrationConfirmResponse
import uz.maroqand.asakamobile.data.api.model.CardRegistrationRequest
import uz.maroqand.asakamobile.data.api.model.CardRegistrationResponse
import uz.maroqand.asakamobile.data.api.model.ChangeUserPasswordRequest
import uz.maroqand.asakamobile.data.api.model.ChangeUserPasswordResponse
import uz.maroqand.asakamobile.data.api.model.ConfirmAuthenticationRequest
import uz.maroqand.asakamobile.data.api.model.ConfirmAuthenticationResponse
import uz.maroqand.asakamobile.data.api.model.ConfirmP2pResponse
import uz.maroqand.asakamobile.data.api.model.ConfirmRegisterUserRequest
import uz.maroqand.asakamobile.data.api.model.ConfirmRegisterUserResponse
import uz.maroqand.asakamobile.data.api.model.ConfirmRemoveUserRequest
import uz.maroqand.asakamobile.data.api.model.ConfirmRemoveUserResponse
import uz.maroqand.asakamobile.data.api.model.ConversionRequest
import uz.maroqand.asakamobile.data.api.model.ConversionResponse
import uz.maroqand.asakamobile.data.api.model.DefaultZKCardGetRequest
import uz.maroqand.asakamobile.data.api.model.DefaultZKCardGetResponse
import uz.maroqand.asakamobile.data.api.model.DefaultZKCardSetRequest
import uz.maroqand.asakamobile.data.api.model.DefaultZKCardSetResponse
import uz.maroqand.asakamobile.data.api.model.ExecuteP2pRequest
import uz.maroqand.asakamobile.data.api.model.ExecuteP2pResponse
import uz.maroqand.asakamobile.data.api.model.ExecutePaymentRequest
import uz.maroqand.asakamobile.data.api.model.ExecutePaymentResponse
import uz.maroqand.asakamobile.data.api.model.ForgotPasswordConfirmRequest
import uz.maroqand.asakamobile.data.api.model.ForgotPasswordConfirmResponse
import uz.maroqand.asakamobile.data.api.model.ForgotPasswordRequest
import uz.maroqand.asakamobile.data.api.model.ForgotPasswordResponse
import uz.maroqand.asakamobile.data.api.model.ForgotPasswordSetPassRequest
import uz.maroqand.asakamobile.data.api.model.ForgotPasswordSetPassResponse
import uz.maroqand.asakamobile.data.api.model.GenerateP2pRequest
import uz.maroqand.asakamobile.data.api.model.GenerateP2pResponse
import uz.maroqand.asakamobile.data.api.model.GetAmountsForCashOutRequest
import uz.maroqand.asakamobile.data.api.model.GetAmountsForCashOutResponse
import uz.maroqand.asakamobile.data.api.model.GetCashOutCodeRequest
import uz.maroqand.asakamobile.data.api.model.GetCashOutCodeResponse
import uz.maroqand.asakamobile.data.api.model.HumoPayCardInfoRequest
import uz.maroqand.asakamobile.data.api.model.HumoPayCardInfoResponse
import uz.maroqand.asakamobile.data.api.model.IsRegisteredRequest
import uz.maroqand.asakamobile.data.api.model.IsRegisteredResponse
import uz.maroqand.asakamobile.data.api.model.MerchantAccountFieldsRequest
import uz.maroqand.asakamobile.data.api.model.MerchantAccountFieldsResponse
import uz.maroqand.asakamobile.data.api.model.MerchantAccountRequest
import uz.maroqand.asakamobile.data.api.model.MerchantAccountResponse
import uz.maroqand.asakamobile.data.api.model.MerchantAccountTypesRequest
import uz.maroqand.asakamobile.data.api.model.MerchantAccountTypesResponse
import uz.maroqand.asakamobile.data.api.model.MerchantCategoriesRequest
import uz.maroqand.asakamobile.data.api.model.MerchantCategoriesResponse
import uz.maroqand.asakamobile.data.api.model.MerchantRegionsRequest
import uz.maroqand.asakamobile.data.api.model.MerchantRegionsResponse
import uz.maroqand.asakamobile.data.api.model.MerchantsRequest
import uz.maroqand.asakamobile.data.api.model.MerchantsResponse
import uz.maroqand.asakamobile.data.api.model.MoneySendExecuteRequest
import uz.maroqand.asakamobile.data.api.model.MoneySendExecuteResponse
import uz.maroqand.asakamobile.data.api.model.OneTimePaymentRequest
import uz.maroqand.asakamobile.data.api.model.OneTimePaymentResponse
import uz.maroqand.asakamobile.data.api.model.OrderCardConfirmRequest
import uz.maroqand.asakamobile.data.api.model.OrderCardConfirmResponse
import uz.maroqand.asakamobile.data.api.model.P2pConfirmRequest
import uz.maroqand.asakamobile.data.api.model.P2pContactsRequest
import uz.maroqand.asakamobile.data.api.model.P2pContactsResponse
import uz.maroqand.asakamobile.data.api.model.P2pGetCardsByPhoneRequest
import uz.maroqand.asakamobile.data.api.model.P2pGetCardsByPhoneResponse
import uz.maroqand.asakamobile.data.api.model.P2pInfoRequest
import uz.maroqand.asakamobile.data.api.model.P2pInfoResponse
import uz.maroqand.asakamobile.data.api.model.P2pReceiverCardInfoRequest
import uz.maroqand.asakamobile.data.api.model.P2pReceiverCardInfoResponse
import uz.maroqand.asakamobile.data.api.model.PaymentConfirmRequest
import uz.maroqand.asakamobile.data.api.model.PaymentConfirmResponse
import uz.maroqand.asakamobile.data.api.model.PrepareAuthenticationRequest
import uz.maroqand.asakamobile.data.api.model.PrepareAuthenticationResponse
import uz.maroqand.asakamobile.data.api.model.PrepareRegisterUserRequest
import uz.maroqand.asakamobile.data.api.model.PrepareRegisterUserResponse
import uz.maroqand.asakamobile.data.api.model.PrepareRemoveUserRequest
import uz.maroqand.asakamobile.data.api.model.PrepareRemoveUserResponse
import uz.maroqand.asakamobile.data.api.model.PrepareViaMyIDRequest
import uz.maroqand.asakamobile.data.api.model.PrepareViaMyIDResponse
import uz.maroqand.asakamobile.data.api.model.RemoveTokenRequest
import uz.maroqand.asakamobile.data.api.model.RemoveTokenResponse
import uz.maroqand.asakamobile.data.api.model.UidCreateRequest
import uz.maroqand.asakamobile.data.api.model.UidCreateResponse
import uz.maroqand.asakamobile.data.api.model.UidInfoRequest
import uz.maroqand.asakamobile.data.api.model.UidInfoResponse
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionGetRequest
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionGetResponse
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionSetRequest
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionSetResponse
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetRequest
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetResponse
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pSetRequest
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pSetResponse
import uz.maroqand.asakamobile.data.api.model.UserBankAccountHistoryListRequest
import uz.maroqand.asakamobile.data.api.model.UserBankAccountHistoryListResponse
import uz.maroqand.asakamobile.data.api.model.UserBankAccountListRequest
import uz.maroqand.asakamobile.data.api.model.UserBankAccountListResponse
import uz.maroqand.asakamobile.data.api.model.UserBankAccountSetRequest
import uz.maroqand.asakamobile.data.api.model.UserBankAccountSetResponse
import uz.maroqand.asakamobile.data.api.model.UserCardActionRequest
import uz.maroqand.asakamobile.data.api.model.UserCardActionResponse
import uz.maroqand.asakamobile.data.api.model.UserCardAssignPinRequest
import uz.maroqand.asakamobile.data.api.model.UserCardAssignPinResponse
import uz.maroqand.asakamobile.data.api.model.UserCardLimitGetRequest
import uz.maroqand.asakamobile.data.api.model.UserCardLimitGetResponse
import uz.maroqand.asakamobile.data.api.model.UserCardLimitSetRequest
import uz.maroqand.asakamobile.data.api.model.UserCardLimitSetResponse
import uz.maroqand.asakamobile.data.api.model.UserCardListRequest
import uz.maroqand.asakamobile.data.api.model.UserCardListResponse
import uz.maroqand.asakamobile.data.api.model.UserCreditHistoryListRequest
import uz.maroqand.asakamobile.data.api.model.UserCreditHistoryListResponse
import uz.maroqand.asakamobile.data.api.model.UserCreditListRequest
import uz.maroqand.asakamobile.data.api.model.UserCreditListResponse
import uz.maroqand.asakamobile.data.api.model.UserCreditOverdraftEarlyRedemptionRequest
import uz.maroqand.asakamobile.data.api.model.UserCreditOverdraftEarlyRedemptionResponse
import uz.maroqand.asakamobile.data.api.model.UserCreditPaymentSchedulerRequest
import uz.maroqand.asakamobile.data.api.model.UserCreditPaymentSchedulerResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositActionConfirmRequest
import uz.maroqand.asakamobile.data.api.model.UserDepositActionConfirmResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositEarlyCloseRequest
import uz.maroqand.asakamobile.data.api.model.UserDepositEarlyCloseResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositHistoryRequest
import uz.maroqand.asakamobile.data.api.model.UserDepositHistoryResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositInvestingMoneyRequest
import uz.maroqand.asakamobile.data.api.model.UserDepositInvestingMoneyResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositListRequest
import uz.maroqand.asakamobile.data.api.model.UserDepositListResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositOpenRequest
import uz.maroqand.asakamobile.data.api.model.UserDepositOpenResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositPartialWithdrawalMoneyRequest
import uz.maroqand.asakamobile.data.api.model.UserDepositPartialWithdrawalMoneyResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositPaymentSchedulerRequest
import uz.maroqand.asakamobile.data.api.model.UserDepositPaymentSchedulerResponse
import uz.maroqand.asakamobile.data.api.model.UserDeviceSetRequest
import uz.maroqand.asakamobile.data.api.model.UserDeviceSetResponse
import uz.maroqand.asakamobile.data.api.model.UserFavoritesGetRequest
import uz.maroqand.asakamobile.data.api.model.UserFavoritesGetResponse
import uz.maroqand.asakamobile.data.api.model.UserFavoritesSetRequest
import uz.maroqand.asakamobile.data.api.model.UserFavoritesSetResponse
import uz.maroqand.asakamobile.data.api.model.UserIdentificationRemoveRequest
import uz.maroqand.asakamobile.data.api.model.UserIdentificationRemoveResponse
import uz.maroqand.asakamobile.data.api.model.UserIdentificationSetRequest
import uz.maroqand.asakamobile.data.api.model.UserIdentificationSetResponse
import uz.maroqand.asakamobile.data.api.model.UserIdentificationSetViaMyIDRequest
import uz.maroqand.asakamobile.data.api.model.UserIdentificationSetViaMyIDResponse
import uz.maroqand.asakamobile.data.api.model.UserInformationGetRequest
import uz.maroqand.asakamobile.data.api.model.UserInformationGetResponse
import uz.maroqand.asakamobile.data.api.model.UserInformationSetRequest
import uz.maroqand.asakamobile.data.api.model.UserInformationSetResponse
import uz.maroqand.asakamobile.data.api.model.UserMoneyTransferAddOfflineRequest
import uz.maroqand.asakamobile.data.api.model.UserMoneyTransferAddOfflineResponse
import uz.maroqand.asakamobile.data.api.model.UserMoneyTransferListRequest
import uz.maroqand.asakamobile.data.api.model.UserMoneyTransferListResponse
import uz.maroqand.asakamobile.data.api.model.UserPushTokenSetRequest
import uz.maroqand.asakamobile.data.api.model.UserPushTokenSetResponse
import uz.maroqand.asakamobile.data.api.model.UserTransactionsRequest
import uz.maroqand.asakamobile.data.api.model.UserTransactionsResponse
import uz.maroqand.asakamobile.data.api.model.UserVirtualCardOpenRequest
import uz.maroqand.asakamobile.data.api.model.UserVirtualCardOpenResponse
import uz.maroqand.asakamobile.data.api.model.UserWalletListRequest
import uz.maroqand.asakamobile.data.api.model.UserWalletListResponse

/**
 * The SOAP operations of the app's server. Every call posts one envelope to the base URL; the
 * server tells the operations apart by the element inside soapenv:Body, and answers with an
 * S:Envelope whose return block carries the result.
 */
interface CoreXmlApi {

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun activateRegisterCard(@Body body: CardRegistrationActivateRequest): Single<CardRegistrationActivateResponse>

    /**
     * The request and response types say AddOffline, a word the method name drops; search by the
     * type names when following this operation to its models.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun addUserMoneyTransfer(@Body body: UserMoneyTransferAddOfflineRequest): Single<UserMoneyTransferAddOfflineResponse>

    /**
     * Here the types say Open while the method says add. Subscribing twice sends two envelopes,
     * and nothing at this layer stops the server from acting on both.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun addVirtualCard(@Body body: UserVirtualCardOpenRequest): Single<UserVirtualCardOpenResponse>

    /**
     * The return type is the body alone, so status and headers never reach the caller: with
     * Retrofit's RxJava 2 adapter a non-2xx status arrives through onError as an HttpException,
     * and a reply the converter cannot read fails the Single the same way.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun authentication(@Body body: AuthenticationRequest): Single<AuthenticationResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun authorizeUserAccessViaMyID(@Body body: AuthorizeUserAccessViaMyIDRequest): Single<AuthorizeUserAccessViaMyIDResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun cardAccount(@Body body: CardAccountRequest): Single<CardAccountResponse>

    /**
     * Like every method here this is a POST, which OkHttp's HTTP cache never stores, so each call
     * reaches the network.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun changeUserPassword(@Body body: ChangeUserPasswordRequest): Single<ChangeUserPasswordResponse>

    /**
     * The types are CardCheckingRequest and CardCheckingResponse, with nothing about
     * identification; look for them under that name when changing what this call sends.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun checkCardForIdentification(@Body body: CardCheckingRequest): Single<CardCheckingResponse>

    /**
     * Nothing in this interface links this call to prepareAuthentication or authentication; any
     * identifier an earlier reply returned has to be copied by the caller into this request, and
     * calling out of order is caught, if at all, only by the server.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun confirmAuthentication(@Body body: ConfirmAuthenticationRequest): Single<ConfirmAuthenticationResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun confirmDepositAction(@Body body: UserDepositActionConfirmRequest): Single<UserDepositActionConfirmResponse>

    /**
     * Word order differs between the types: the request is P2pConfirmRequest but the reply is
     * ConfirmP2pResponse, unlike most pairs in this interface.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun confirmP2p(@Body body: P2pConfirmRequest): Single<ConfirmP2pResponse>

    /**
     * Disposing the subscription cancels the underlying HTTP call, but a request that has already
     * reached the server may still take effect, so a cancelled confirmation does not show that
     * nothing happened.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun confirmPayment(@Body body: PaymentConfirmRequest): Single<PaymentConfirmResponse>

    /**
     * By name, card registration is split into registerCard, confirmRegisterCard and
     * activateRegisterCard; they are independent requests and nothing here enforces an order among
     * them.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun confirmRegisterCard(@Body body: CardRegistrationConfirmRequest): Single<CardRegistrationConfirmResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun confirmRegisterUser(@Body body: ConfirmRegisterUserRequest): Single<ConfirmRegisterUserResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun confirmRemoveUser(@Body body: ConfirmRemoveUserRequest): Single<ConfirmRemoveUserResponse>

    /**
     * The types carry neither Execute nor User. Each subscription posts the conversion again, so
     * observers of one conversion have to share a single subscription.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun conversionExecute(@Body body: ConversionRequest): Single<ConversionResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun createUid(@Body body: UidCreateRequest): Single<UidCreateResponse>

    /**
     * The types say Remove and the plural Systems, while the method says delete and System;
     * getCardConnectedSystems reads the same family through the Get types.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun deleteCardConnectedSystem(@Body body: CardConnectedSystemsRemoveRequest): Single<CardConnectedSystemsRemoveResponse>

    /**
     * The types put the words in another order, UserCreditOverdraftEarlyRedemption, than this
     * method name does.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun earlyRedemptionCreditOverdraft(@Body body: UserCreditOverdraftEarlyRedemptionRequest): Single<UserCreditOverdraftEarlyRedemptionResponse>

    /**
     * Each subscription starts its own POST: subscribing twice, or a retry operator that
     * resubscribes after an error, sends the envelope again and the server receives the operation
     * twice.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun executeMoneySend(@Body body: MoneySendExecuteRequest): Single<MoneySendExecuteResponse>

    /**
     * Unlike executeP2p and executePayment, whose types include Execute, the types here are
     * OneTimePaymentRequest and OneTimePaymentResponse alone.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun executeOneTimePayment(@Body body: OneTimePaymentRequest): Single<OneTimePaymentResponse>

    /**
     * The P2p calls use unrelated type families, GenerateP2p, P2pConfirm with ConfirmP2p, and
     * ExecuteP2p; any identifier passed between them travels only inside those request and
     * response objects.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun executeP2p(@Body body: ExecuteP2pRequest): Single<ExecuteP2pResponse>

    /**
     * The Single is cold, so several observers of one payment must share a single subscription;
     * each extra subscription posts the envelope once more.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun executePayment(@Body body: ExecutePaymentRequest): Single<ExecutePaymentResponse>

    /**
     * The verb find exists only in the method name; the types are MerchantAccountRequest and
     * MerchantAccountResponse.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun findMerchantAccount(@Body body: MerchantAccountRequest): Single<MerchantAccountResponse>

    /**
     * By name, password recovery is split into this call, forgotPasswordConfirm and
     * forgotPasswordSetPass, each a separate POST with no shared state at this layer.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun forgotPassword(@Body body: ForgotPasswordRequest): Single<ForgotPasswordResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun forgotPasswordConfirm(@Body body: ForgotPasswordConfirmRequest): Single<ForgotPasswordConfirmResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun forgotPasswordSetPass(@Body body: ForgotPasswordSetPassRequest): Single<ForgotPasswordSetPassResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun generateP2p(@Body body: GenerateP2pRequest): Single<GenerateP2pResponse>

    /**
     * ApiServiceGetters declares a getAmountsForCashOut with no parameters and the same response
     * type; this one needs a GetAmountsForCashOutRequest, so Kotlin cannot read it as a property.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getAmountsForCashOut(@Body body: GetAmountsForCashOutRequest): Single<GetAmountsForCashOutResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getBankAccountHistory(@Body body: UserBankAccountHistoryListRequest): Single<UserBankAccountHistoryListResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getBankAccounts(@Body body: UserBankAccountListRequest): Single<UserBankAccountListResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getCardConnectedSystems(@Body body: CardConnectedSystemsGetRequest): Single<CardConnectedSystemsGetResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getCashOutCode(@Body body: GetCashOutCodeRequest): Single<GetCashOutCodeResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getCreditPaymentScheduler(@Body body: UserCreditPaymentSchedulerRequest): Single<UserCreditPaymentSchedulerResponse>

    /**
     * Same response type as the no-argument getDefaultZKCard in ApiServiceGetters;
     * setDefaultZKCard posts the DefaultZKCardSet types.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getDefaultZKCard(@Body body: DefaultZKCardGetRequest): Single<DefaultZKCardGetResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getHumoPayCardInfo(@Body body: HumoPayCardInfoRequest): Single<HumoPayCardInfoResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getMerchantAccountFields(@Body body: MerchantAccountFieldsRequest): Single<MerchantAccountFieldsResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getMerchantAccountTypes(@Body body: MerchantAccountTypesRequest): Single<MerchantAccountTypesResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getMerchantCategories(@Body body: MerchantCategoriesRequest): Single<MerchantCategoriesResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getMerchantRegions(@Body body: MerchantRegionsRequest): Single<MerchantRegionsResponse>

    /**
     * A Single emits exactly once, so the whole merchant reply arrives as one object; there is no
     * streaming or incremental delivery at this layer.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getMerchants(@Body body: MerchantsRequest): Single<MerchantsResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getP2pReceiverCardInfo(@Body body: P2pReceiverCardInfoRequest): Single<P2pReceiverCardInfoResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getUidInfo(@Body body: UidInfoRequest): Single<UidInfoResponse>

    /**
     * The method name is plural and the types singular, UserCardLimitGet; setUserCardLimit uses
     * the matching UserCardLimitSet types.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getUserCardLimits(@Body body: UserCardLimitGetRequest): Single<UserCardLimitGetResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getUserCreditHistory(@Body body: UserCreditHistoryListRequest): Single<UserCreditHistoryListResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getUserCredits(@Body body: UserCreditListRequest): Single<UserCreditListResponse>

    /**
     * Despite the get prefix, the types carry no Get: they are UserDepositEarlyCloseRequest and
     * UserDepositEarlyCloseResponse.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getUserDepositEarlyClose(@Body body: UserDepositEarlyCloseRequest): Single<UserDepositEarlyCloseResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getUserDepositHistory(@Body body: UserDepositHistoryRequest): Single<UserDepositHistoryResponse>

    /**
     * The same get prefix without Get in the types as getUserDepositEarlyClose;
     * getUserDepositPartialWithdrawalMoney follows that pattern too.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getUserDepositInvestingMoney(@Body body: UserDepositInvestingMoneyRequest): Single<UserDepositInvestingMoneyResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getUserDepositPartialWithdrawalMoney(@Body body: UserDepositPartialWithdrawalMoneyRequest): Single<UserDepositPartialWithdrawalMoneyResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getUserDepositPaymentScheduler(@Body body: UserDepositPaymentSchedulerRequest): Single<UserDepositPaymentSchedulerResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getUserDeposits(@Body body: UserDepositListRequest): Single<UserDepositListResponse>

    /**
     * Nothing in this interface caches results, so a read after setUserFavorites is a fresh
     * request that sees whatever the server then holds.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getUserFavorites(@Body body: UserFavoritesGetRequest): Single<UserFavoritesGetResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getUserMoneyTransferList(@Body body: UserMoneyTransferListRequest): Single<UserMoneyTransferListResponse>

    /**
     * Disposing an in-flight subscription, for example when a screen closes, cancels the HTTP
     * call, and no value or error is delivered afterwards.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getUserTransactions(@Body body: UserTransactionsRequest): Single<UserTransactionsResponse>

    /**
     * The types are UserWalletListRequest and UserWalletListResponse, a family separate from the
     * UserBankAccount types that updateWallet sends despite its name.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun getWallets(@Body body: UserWalletListRequest): Single<UserWalletListResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun isRegistered(@Body body: IsRegisteredRequest): Single<IsRegisteredResponse>

    /**
     * Each subscription posts an open request of its own; two subscriptions mean two requests
     * reaching the server.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun openDeposit(@Body body: UserDepositOpenRequest): Single<UserDepositOpenResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun orderCardConfirm(@Body body: OrderCardConfirmRequest): Single<OrderCardConfirmResponse>

    /**
     * ApiServiceGetters exposes the same response type through getP2pContacts, which takes no
     * request; this method needs a P2pContactsRequest and is named without the get prefix.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun p2pContacts(@Body body: P2pContactsRequest): Single<P2pContactsResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun p2pInfo(@Body body: P2pInfoRequest): Single<P2pInfoResponse>

    /**
     * The types are P2pGetCardsByPhoneRequest and P2pGetCardsByPhoneResponse; the word Info
     * appears only in the method name.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun p2pInfoByPhone(@Body body: P2pGetCardsByPhoneRequest): Single<P2pGetCardsByPhoneResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun prepareAuthentication(@Body body: PrepareAuthenticationRequest): Single<PrepareAuthenticationResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun prepareRegisterUser(@Body body: PrepareRegisterUserRequest): Single<PrepareRegisterUserResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun prepareRemoveUser(@Body body: PrepareRemoveUserRequest): Single<PrepareRemoveUserResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun prepareViaMyID(@Body body: PrepareViaMyIDRequest): Single<PrepareViaMyIDResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun registerCard(@Body body: CardRegistrationRequest): Single<CardRegistrationResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun removeToken(@Body body: RemoveTokenRequest): Single<RemoveTokenResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun setDefaultZKCard(@Body body: DefaultZKCardSetRequest): Single<DefaultZKCardSetResponse>

    /**
     * The name says Fcm while the types say UserPushTokenSet; search by type to find what this
     * call sends.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun setFcmToken(@Body body: UserPushTokenSetRequest): Single<UserPushTokenSetResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun setUserCardLimit(@Body body: UserCardLimitSetRequest): Single<UserCardLimitSetResponse>

    /**
     * Spelled Pinn as it stands; the types are UserCardAssignPinRequest and
     * UserCardAssignPinResponse.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun setUserCardPinn(@Body body: UserCardAssignPinRequest): Single<UserCardAssignPinResponse>

    /**
     * The types are UserDeviceSetRequest and UserDeviceSetResponse; Info appears only in the
     * method name.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun setUserDeviceInfo(@Body body: UserDeviceSetRequest): Single<UserDeviceSetResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun setUserFavorites(@Body body: UserFavoritesSetRequest): Single<UserFavoritesSetResponse>

    /**
     * The method writes Id where its types, and authorizeUserAccessViaMyID and prepareViaMyID,
     * write ID; a case-sensitive search for one misses the other.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun setUserIdentificationViaMyId(@Body body: UserIdentificationSetViaMyIDRequest): Single<UserIdentificationSetViaMyIDResponse>

    /**
     * Despite the name, this posts UserBankAccountSet types, the family getBankAccounts reads
     * through UserBankAccountList, not the UserWalletList types of getWallets.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun updateWallet(@Body body: UserBankAccountSetRequest): Single<UserBankAccountSetResponse>

    /**
     * The Get and Set calls for auto conversion are separate requests; nothing here holds the
     * current setting between them.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun userAutoConversionGet(@Body body: UserAutoConversionGetRequest): Single<UserAutoConversionGetResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun userAutoConversionSet(@Body body: UserAutoConversionSetRequest): Single<UserAutoConversionSetResponse>

    /**
     * As with auto conversion, only another userAutoP2pGet call fetches the value the server holds
     * after a userAutoP2pSet.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun userAutoP2pGet(@Body body: UserAutoP2pGetRequest): Single<UserAutoP2pGetResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun userAutoP2pSet(@Body body: UserAutoP2pSetRequest): Single<UserAutoP2pSetResponse>

    /**
     * One request type serves this call; since URL and headers are fixed, whatever action is taken
     * can vary only with the contents of UserCardActionRequest, which the interface never
     * inspects.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun userCardAction(@Body body: UserCardActionRequest): Single<UserCardActionResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun userCardList(@Body body: UserCardListRequest): Single<UserCardListResponse>

    /**
     * By type name this pairs with userIdentificationSet and setUserIdentificationViaMyId; all
     * three are independent POSTs with no ordering enforced here.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun userIdentificationRemove(@Body body: UserIdentificationRemoveRequest): Single<UserIdentificationRemoveResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun userIdentificationSet(@Body body: UserIdentificationSetRequest): Single<UserIdentificationSetResponse>

    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun userInformationGet(@Body body: UserInformationGetRequest): Single<UserInformationGetResponse>

    /**
     * A successful reply is the only result of the write seen here; to show the stored data the
     * caller must issue userInformationGet again, since nothing in this interface keeps the last
     * reply.
     */
    @Headers("Content-Type: text/xml; charset=utf-8")
    @POST(".")
    fun userInformationSet(@Body body: UserInformationSetRequest): Single<UserInformationSetResponse>
}
