/*
 * Declares the Retrofit contract for the app's JSON backend: each abstract method maps to one HTTP
 * call, and Retrofit builds the implementation at runtime from the annotations, so no request
 * logic lives here. Every method returns an RxJava 2 Single that emits one decoded response or an
 * error. The calls are grouped by path prefix: cards, card services, korona-pay, my-home,
 * subscription, loan, insurance, queue, e-gov, users, info, p2p and ria. Every result except one
 * is wrapped in BaseResponse. The interface itself imposes no order between related calls such as
 * add and confirm.
 */
package uz.maroqand.asakamobile.data.api

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import uz.maroqand.asakamobile.data.api.model.CardResetPinData
import uz.maroqand.asakamobile.data.api.model.ChangePhoneDataRequest
import uz.maroqand.asakamobile.data.api.model.ChangePhoneRequest
import uz.maroqand.asakamobile.data.api.model.core_json.BaseResponse
import uz.maroqand.asakamobile.data.api.model.core_json.GetRegionsResponse
import uz.maroqand.asakamobile.data.api.model.core_json.RegionFilialRequest
import uz.maroqand.asakamobile.data.api.model.core_json.RegionFilialResponse
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.ActivateVirtualCardRequest
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.ActivateVirtualCardResponse
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.AddVirtualCardRequest
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.AddVirtualCards
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.ConfirmAddVirtualCardRequest
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.ConfirmAddVirtualCardResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_insurance.CardInsuranceCancelRequest
import uz.maroqand.asakamobile.data.api.model.core_json.card_insurance.CardInsuranceChangeRequest
import uz.maroqand.asakamobile.data.api.model.core_json.card_insurance.CardInsuranceCreateRequest
import uz.maroqand.asakamobile.data.api.model.core_json.card_insurance.CardInsuranceCreateResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_insurance.CardInsuranceInfoResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.CancelOrderRequest
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.ChangeCardImageRequest
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.ExecuteOrderRequest
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.MyOrderCardResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.ValidateOrderRequest
import uz.maroqand.asakamobile.data.api.model.core_json.card_recovery.RecoveryResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_transfer.CancelTransfer
import uz.maroqand.asakamobile.data.api.model.core_json.card_transfer.CardTransferInfoResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_transfer.CreateTransferRequest
import uz.maroqand.asakamobile.data.api.model.core_json.cards_replace_card.ReplaceCardsRequest
import uz.maroqand.asakamobile.data.api.model.core_json.cards_replace_card.ReplaceCardsResponse
import uz.maroqand.asakamobile.data.api.model.core_json.credit.MicroloanAlternativeRequest
import uz.maroqand.asakamobile.data.api.model.core_json.credit.MicroloanRequest
import uz.maroqand.asakamobile.data.api.model.core_json.credit.OverdraftRequest
import uz.maroqand.asakamobile.data.api.model.core_json.deposit.SetPinRequest
import uz.maroqand.asakamobile.data.api.model.core_json.egov.EgovExecuteRequest
import uz.maroqand.asakamobile.data.api.model.core_json.egov.EgovLoginRequest
import uz.maroqand.asakamobile.data.api.model.core_json.egov.EgovServiceExecuteResponse
import uz.maroqand.asakamobile.data.api.model.core_json.egov.EgovServiceOperationResponse
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.BranchesQueueResponse
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.QueueHistoryResponse
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.ServicesQueueRequest
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.ServicesQueueResponse
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.TicketQueueRequest
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.TicketQueueResponse
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GetGubddMyCarsRequest
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GetGubddMyCarsResponse
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddCarFinesRequest
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddCarFinesResponse
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddCarInfoRequest
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddCarInfoResponse
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddEditCar
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddRegisterCarRequest
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddRegisterCarResponse
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.SaveCarInfoRequest
import uz.maroqand.asakamobile.data.api.model.core_json.hints.HintResponse
import uz.maroqand.asakamobile.data.api.model.core_json.hints.SetVideoIsWatched
import uz.maroqand.asakamobile.data.api.model.core_json.last_p2p.DeleteP2PContact
import uz.maroqand.asakamobile.data.api.model.core_json.last_p2p.GetTopReceiversRequest
import uz.maroqand.asakamobile.data.api.model.core_json.last_p2p.GetTopReceiversResponse
import uz.maroqand.asakamobile.data.api.model.core_json.login.ConfirmDeviceRequest
import uz.maroqand.asakamobile.data.api.model.core_json.marketing.MarketingAdvertisementIsWatchedRequest
import uz.maroqand.asakamobile.data.api.model.core_json.marketing.MarketingAdvertisementResponse
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.EditExternalListRequest
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.ExternalCountriesRequest
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.ExternalCountriesResponse
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.ExternalListRequest
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.ExternalListResponse
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.AddHomeRequest
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.AddHomeResponse
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.DeleteHomeRequest
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.DeleteServiceRequest
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.EditHomeRequest
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.HomeAvailableCategoriesResponse
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.HomeListResponse
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.PayServiceRequest
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.PayServiceResponse
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.SaveServiceRequest
import uz.maroqand.asakamobile.data.api.model.core_json.overdraft_scoring.ScoringModel
import uz.maroqand.asakamobile.data.api.model.core_json.requisites.CardAccountsRequest
import uz.maroqand.asakamobile.data.api.model.core_json.requisites.CardAccountsResponse
import uz.maroqand.asakamobile.data.api.model.core_json.ria.RiaConfirmTransfer
import uz.maroqand.asakamobile.data.api.model.core_json.ria.RiaHistoryResponse
import uz.maroqand.asakamobile.data.api.model.core_json.ria.SearchTransferRequest
import uz.maroqand.asakamobile.data.api.model.core_json.ria.SearchTransferResponse
import uz.maroqand.asakamobile.data.api.model.core_json.sessions.DeleteSessionRequest
import uz.maroqand.asakamobile.data.api.model.core_json.sessions.GetSessionResponse
import uz.maroqand.asakamobile.data.api.model.core_json.transfer_to_account.OneTimePaymentInfoRequest
import uz.maroqand.asakamobile.data.api.model.core_json.transfer_to_account.OneTimePaymentInfoResponse
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenInsuranceHistoryResponse
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenInsuranceOsagoRequestData
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenInsuranceOsagoResponseData
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenOsagoInsuranceConfirmRequest
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenOsagoInsuranceConfirmResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CanPerformTransactionRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CanPerformTransactionResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CancelWaitingTransactionRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CancelWaitingTransactionResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CitiesRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CitiesResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.ConfirmRefundTransferRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.ConfirmRefundTransferResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.ConfirmTransferRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.ConfirmTransferResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.ContinueTransferRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.ContinueTransferResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CountriesRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CountriesResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.ExecuteTransferRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.ExecuteTransferResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.FeeAmountRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.FeeAmountResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.GetFinalTransferDataRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.GetFinalTransferDataResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.HistoryRefundZkRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.HistoryRefundZkResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.HistoryZkRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.HistoryZkResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.RefundTransferZkRequest
import uz.maroqand.asakamobile.data.model.ChangePhoneDataResponse

interface CoreJsonApi {

    /**
     * Activation result comes back typed as ActivateVirtualCardResponse inside the BaseResponse
     * wrapper.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/cards/activate-card")
    fun activateVirtualCard(@Body activateVirtualCardRequest: ActivateVirtualCardRequest): Single<BaseResponse<ActivateVirtualCardResponse>>

    /**
     * Unlike editHome and deleteHome, which return an untyped Any payload, adding a home yields a
     * typed AddHomeResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/my-home/add-home")
    fun addHomes(@Body body: AddHomeRequest): Single<BaseResponse<AddHomeResponse>>

    /**
     * Yields AddVirtualCards. Confirmation is a separate call, confirmAddVirtualCard, which has
     * its own request type and the confirm-card path.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/cards/add-other-virtual-card")
    fun addOtherVirtualCards(@Body body: AddVirtualCardRequest): Single<BaseResponse<AddVirtualCards>>

    /**
     * Belongs to the korona-pay group. Each method in that group posts a dedicated request type
     * and decodes a dedicated response type, never Any.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/korona-pay/can-perform-transfer")
    fun canPerformTransaction(@Body body: CanPerformTransactionRequest): Single<BaseResponse<CanPerformTransactionResponse>>

    /**
     * The payload is declared Any, so the converter alone picks its runtime type and callers
     * should treat it as opaque beyond the BaseResponse fields.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/cards/cancel-order")
    fun cancelCardOrders(@Body body: CancelOrderRequest): Single<BaseResponse<Any>>

    /**
     * Uses the singular rest/card/services prefix, which is shared by the transfer and policy
     * calls, not the rest/cards prefix of the card-management calls.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/card/services/cancel-transfer")
    fun cancelTransfer(@Body body: CancelTransfer): Single<BaseResponse<Any>>

    /**
     * Unlike cancelTransfer, this cancellation returns a typed CancelWaitingTransactionResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/korona-pay/cancel-waiting-transfer")
    fun cancelWaitingTransaction(@Body body: CancelWaitingTransactionRequest): Single<BaseResponse<CancelWaitingTransactionResponse>>

    /**
     * Policy calls (cancel, change, create, info) all sit under rest/card/services. Cancelling
     * returns no typed payload.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/card/services/cancel-policy")
    fun cardInsuranceCancel(@Body body: CardInsuranceCancelRequest): Single<BaseResponse<Any>>

    /**
     * Returns CardInsuranceCreateResponse, the same type as cardInsuranceCreate, so one response
     * handler can serve both change and create.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/card/services/change-policy")
    fun cardInsuranceChange(@Body body: CardInsuranceChangeRequest): Single<BaseResponse<CardInsuranceCreateResponse>>

    /**
     * The create and change calls use different request types but decode into the same response
     * type.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/card/services/create-policy")
    fun cardInsuranceCreate(@Body body: CardInsuranceCreateRequest): Single<BaseResponse<CardInsuranceCreateResponse>>

    /**
     * The Long is appended as a query parameter, so cardId 42 yields
     * rest/card/services/policy-info?cardId=42. As a non-null Long it can never be omitted.
     */
    @Headers("Content-Type: application/json")
    @GET("rest/card/services/policy-info")
    fun cardInsuranceInfo(@Query("cardId") cardId: Long): Single<BaseResponse<CardInsuranceInfoResponse>>

    /**
     * Same query pattern as cardInsuranceInfo: cardId 7 produces
     * rest/card/services/transfer-info?cardId=7.
     */
    @Headers("Content-Type: application/json")
    @GET("rest/card/services/transfer-info")
    fun cardTransferInfo(@Query("cardId") cardId: Long): Single<BaseResponse<CardTransferInfoResponse>>

    /**
     * The request type comes from the card_order package even though the path names a design
     * change.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/cards/change-card-design")
    fun changeCardDesign(@Body body: ChangeCardImageRequest): Single<BaseResponse<Any>>

    /**
     * Both the request and the response types live outside core_json, and the response comes from
     * data.model. The follow-up confirmChangePhone uses a different request type,
     * ChangePhoneRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/users/change-phone")
    fun changePhone(@Body body: ChangePhoneDataRequest): Single<BaseResponse<ChangePhoneDataResponse>>

    /**
     * The parameter is non-null Any, so Kotlin callers must supply some object, and whatever it
     * serializes to becomes the body.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/e-gov/check-user-auth")
    fun checkUserOneIDAuth(@Body body: Any): Single<BaseResponse<Any>>

    /**
     * Completes the card-adding step with ConfirmAddVirtualCardRequest and returns a typed
     * confirmation response.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/cards/confirm-card")
    fun confirmAddVirtualCard(@Body confirmAddVirtualCardRequest: ConfirmAddVirtualCardRequest): Single<BaseResponse<ConfirmAddVirtualCardResponse>>

    /**
     * Pairs with changePhone by path name but returns only an untyped payload.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/users/confirm-change-phone")
    fun confirmChangePhone(@Body changePhoneRequest: ChangePhoneRequest): Single<BaseResponse<Any>>

    /**
     * The leading slash makes this path resolve from the host root, dropping any path segment of
     * the base URL.
     */
    @Headers("Content-Type: application/json")
    @POST("/rest/users/confirm-device")
    fun confirmDevice(@Body body: ConfirmDeviceRequest): Single<BaseResponse<Any>>

    /**
     * One of four loan calls; the others are openMicro, openOverdraft and the two GET queries for
     * scoring and payment days.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/loan/confirm-micro-alter")
    fun confirmMicroAlter(@Body body: MicroloanAlternativeRequest): Single<BaseResponse<Any>>

    /**
     * Returns ConfirmRefundTransferResponse. The refund amount itself is fetched separately
     * through getRefundAmountZK.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/korona-pay/confirm-refund-transfer")
    fun confirmRefundTransfer(@Body body: ConfirmRefundTransferRequest): Single<BaseResponse<ConfirmRefundTransferResponse>>

    /**
     * Confirmation step in korona-pay, with typed request and response.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/korona-pay/confirm-transfer")
    fun confirmTransfer(@Body body: ConfirmTransferRequest): Single<BaseResponse<ConfirmTransferResponse>>

    /**
     * Continuation step in korona-pay, returning ContinueTransferResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/korona-pay/continue-transfer")
    fun continueTransfer(@Body body: ContinueTransferRequest): Single<BaseResponse<ContinueTransferResponse>>

    /**
     * Creation returns an untyped payload. The transfer state can be read back through
     * cardTransferInfo by card id.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/card/services/create-transfer")
    fun createTransfer(@Body body: CreateTransferRequest): Single<BaseResponse<Any>>

    @Headers("Content-Type: application/json")
    @POST("rest/users/delete-other-sessions")
    fun deleteAllSession(@Body body: Any?): Single<BaseResponse<Any>>

    /**
     * Shares GubddCarInfoRequest with getGubddCarInfo and stopGubddSubscription, so one request
     * object can drive all three calls.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/subscription/delete-car")
    fun deleteGubddCar(@Body body: GubddCarInfoRequest): Single<BaseResponse<Any>>

    /**
     * Removal returns an untyped payload, so success is judged only from the BaseResponse wrapper.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/my-home/delete-home")
    fun deleteHome(@Body body: DeleteHomeRequest): Single<BaseResponse<Any>>

    /**
     * Posts to the same path as saveMyHomeService. The two calls differ only in the serialized
     * body, DeleteServiceRequest versus SaveServiceRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/my-home/service")
    fun deleteMyHomeService(@Body body: DeleteServiceRequest): Single<BaseResponse<Any>>

    /**
     * Removes an entry of the kind listed by getTopReceivers, the other p2p call.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/p2p/delete-p2p-contact")
    fun deleteP2PContact(@Body body: DeleteP2PContact): Single<BaseResponse<Any>>

    /**
     * Takes a DeleteSessionRequest for one session, whereas deleteAllSession posts to
     * delete-other-sessions.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/users/delete-session")
    fun deleteSession(@Body body: DeleteSessionRequest): Single<BaseResponse<Any>>

    /**
     * Rooted path with a leading slash, like getExternalList and getExternalCountries, the other
     * external-list calls.
     */
    @Headers("Content-Type: application/json")
    @POST("/rest/cards/edit-external-list")
    fun editExternalList(@Body body: EditExternalListRequest): Single<BaseResponse<Any>>

    /**
     * Editing returns Any, unlike addHomes, which returns a typed AddHomeResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/my-home/edit-home")
    fun editHome(@Body body: EditHomeRequest): Single<BaseResponse<Any>>

    /**
     * Part of the e-gov group together with checkUserOneIDAuth, getServiceOperation and
     * serviceExecute. Login returns no typed payload.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/e-gov/login")
    fun egovLogin(@Body body: EgovLoginRequest): Single<BaseResponse<Any>>

    /**
     * Order execution and validateOrder both return Any, so callers get no typed order data back
     * from either.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/cards/execute-order")
    fun executeOrder(@Body body: ExecuteOrderRequest): Single<BaseResponse<Any>>

    /**
     * Returns ExecuteTransferResponse, the same type refundTransfer decodes, so both outcomes can
     * share handling.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/korona-pay/execute-transfer")
    fun executeTransfer(@Body body: ExecuteTransferRequest): Single<BaseResponse<ExecuteTransferResponse>>

    /**
     * Needs a non-null body of any type. Its serialized form is sent as the request body.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/my-home/get-available-categories")
    fun getAvailableCategories(@Body body: Any): Single<BaseResponse<HomeAvailableCategoriesResponse>>

    /**
     * POST with no body parameter, so Retrofit sends an empty body.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/queue/get-branches")
    fun getBranchesQueue(): Single<BaseResponse<BranchesQueueResponse>>

    /**
     * Typed request and response for the accounts linked to a card.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/cards/get-card-accounts")
    fun getCardAccounts(@Body body: CardAccountsRequest): Single<BaseResponse<CardAccountsResponse>>

    /**
     * Body is any non-null object. The result MyOrderCardResponse is the list side of the order
     * calls, which also include cancel, validate and execute.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/cards/get-card-orders")
    fun getCardOrders(@Body body: Any): Single<BaseResponse<MyOrderCardResponse>>

    /**
     * Korona-pay city lookup with a CitiesRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/korona-pay/get-cities")
    fun getCitiesForZk(@Body body: CitiesRequest): Single<BaseResponse<CitiesResponse>>

    /**
     * Korona-pay country lookup; the external-card countries use a different endpoint,
     * getExternalCountries.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/korona-pay/get-countries")
    fun getCountriesForZK(@Body body: CountriesRequest): Single<BaseResponse<CountriesResponse>>

    /**
     * Rooted path; a base URL path segment is not prepended.
     */
    @Headers("Content-Type: application/json")
    @POST("/rest/cards/get-external-countries")
    fun getExternalCountries(@Body body: ExternalCountriesRequest): Single<BaseResponse<ExternalCountriesResponse>>

    /**
     * Rooted path; it returns the list that editExternalList modifies.
     */
    @Headers("Content-Type: application/json")
    @POST("/rest/cards/get-external-list")
    fun getExternalList(@Body body: ExternalListRequest): Single<BaseResponse<ExternalListResponse>>

    /**
     * Returns FeeAmountResponse for the korona-pay transfer described by FeeAmountRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/korona-pay/get-fee-amount")
    fun getFeeAmount(@Body body: FeeAmountRequest): Single<BaseResponse<FeeAmountResponse>>

    /**
     * Shares the rest/info prefix with getRegions, which supplies region data through a separate
     * untyped-body call.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/info/get-region-filial")
    fun getFilialByRegion(@Body body: RegionFilialRequest): Single<BaseResponse<RegionFilialResponse>>

    /**
     * Korona-pay final data step with typed request and response.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/korona-pay/get-final-transfer-data")
    fun getFinalTransferData(@Body body: GetFinalTransferDataRequest): Single<BaseResponse<GetFinalTransferDataResponse>>

    /**
     * The method name says fines but the path requests get-car-violations. Request and response
     * are typed.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/subscription/get-car-violations")
    fun getGubddCarFines(@Body body: GubddCarFinesRequest): Single<BaseResponse<GubddCarFinesResponse>>

    /**
     * Uses the same GubddCarInfoRequest type as deleteGubddCar and stopGubddSubscription.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/subscription/get-car-info")
    fun getGubddCarInfo(@Body body: GubddCarInfoRequest): Single<BaseResponse<GubddCarInfoResponse>>

    /**
     * Lists cars under rest/subscription using GetGubddMyCarsRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/subscription/get-cars")
    fun getGubddMyCars(@Body body: GetGubddMyCarsRequest): Single<BaseResponse<GetGubddMyCarsResponse>>

    /**
     * Korona-pay history, paged or filtered by whatever HistoryZkRequest carries.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/korona-pay/history")
    fun getHistoryZk(@Body body: HistoryZkRequest): Single<BaseResponse<HistoryZkResponse>>

    /**
     * Requires a non-null body of any type and decodes HomeListResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/my-home/get-homes")
    fun getHomes(@Body body: Any): Single<BaseResponse<HomeListResponse>>

    /**
     * Declared Any?, but a null body makes Retrofit fail the call instead of omitting the body.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/info/get-popup")
    fun getMarketingAdvertisement(@Body body: Any?): Single<BaseResponse<MarketingAdvertisementResponse>>

    /**
     * Rooted path with a leading slash, so it resolves from the host root.
     */
    @Headers("Content-Type: application/json")
    @POST("/rest/payment/check-one-time-payment")
    fun getOneTimePaymentInfo(@Body body: OneTimePaymentInfoRequest): Single<BaseResponse<OneTimePaymentInfoResponse>>

    /**
     * POST with no body parameter. The response type comes from the card_recovery package.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/cards/get-other-cards")
    fun getOtherCards(): Single<BaseResponse<RecoveryResponse>>

    /**
     * GET without parameters, still carrying the JSON Content-Type header.
     */
    @Headers("Content-Type: application/json")
    @GET("rest/loan/overdraft-scoring")
    fun getOverdraftScoringResult(): Single<BaseResponse<ScoringModel>>

    /**
     * The payload is a plain List<Int> inside BaseResponse, with no wrapper model class.
     */
    @Headers("Content-Type: application/json")
    @GET("rest/loan/pmtDays")
    fun getPmtDaysForMicroloan(): Single<BaseResponse<List<Int>>>

    /**
     * POST with an empty body to get-queue-list, decoded as QueueHistoryResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/queue/get-queue-list")
    fun getQueueHistory(): Single<BaseResponse<QueueHistoryResponse>>

    /**
     * Posts to get-refund-amount using the HistoryRefundZk request and response types.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/korona-pay/get-refund-amount")
    fun getRefundAmountZK(@Body body: HistoryRefundZkRequest): Single<BaseResponse<HistoryRefundZkResponse>>

    /**
     * Non-null Any body. Filials for a chosen region come from getFilialByRegion.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/info/get-regions")
    fun getRegions(@Body body: Any): Single<BaseResponse<GetRegionsResponse>>

    /**
     * GET without parameters. It lists the operations that serviceExecute later runs by request.
     */
    @Headers("Content-Type: application/json")
    @GET("rest/e-gov/get-service-operations")
    fun getServiceOperation(): Single<BaseResponse<EgovServiceOperationResponse>>

    /**
     * Queue services for the request's criteria. Branches come from getBranchesQueue.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/queue/get-services")
    fun getServicesQueue(@Body getServicesQueueRequest: ServicesQueueRequest): Single<BaseResponse<ServicesQueueResponse>>

    /**
     * Non-null Any body. Individual sessions are removed with deleteSession.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/users/get-sessions")
    fun getSession(@Body body: Any): Single<BaseResponse<GetSessionResponse>>

    /**
     * POST with no body, decoded as HintResponse from the hints package, the same package as
     * SetVideoIsWatched.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/info/get-stories")
    fun getStories(): Single<BaseResponse<HintResponse>>

    /**
     * Ticket lookup in the queue group, typed on both sides.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/queue/get-queue")
    fun getTicketQueue(@Body tickedQueueRequest: TicketQueueRequest): Single<BaseResponse<TicketQueueResponse>>

    /**
     * Typed request and response. Entries can be removed via deleteP2PContact.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/p2p/get-top-receivers")
    fun getTopReceivers(@Body body: GetTopReceiversRequest): Single<BaseResponse<GetTopReceiversResponse>>

    /**
     * Posts to save-car-info. The method name differs from the path, and the result is untyped.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/subscription/save-car-info")
    fun gubddAddCarInfoProxy(@Body body: SaveCarInfoRequest): Single<BaseResponse<Any>>

    /**
     * Shares GubddRegisterCarRequest with gubddResumeSubscription, but only this call returns a
     * typed GubddRegisterCarResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/subscription/gai-register-car")
    fun gubddRegisterCar(@Body body: GubddRegisterCarRequest): Single<BaseResponse<GubddRegisterCarResponse>>

    /**
     * Reuses the register request type, and its result is untyped.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/subscription/resume-subscription")
    fun gubddResumeSubscription(@Body body: GubddRegisterCarRequest): Single<BaseResponse<Any>>

    /**
     * Posts GubddEditCar to the edit-car path despite the save in the method name.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/subscription/edit-car")
    fun gubddSaveCar(@Body body: GubddEditCar): Single<BaseResponse<Any>>

    /**
     * POST with no body, so Retrofit sends an empty body. The result is untyped.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/users/log-out")
    fun logOut(): Single<BaseResponse<Any>>

    /**
     * Posts PayServiceRequest and returns a typed PayServiceResponse for the my-home payment.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/my-home/multi-payment")
    fun multiPayment(@Body body: PayServiceRequest): Single<BaseResponse<PayServiceResponse>>

    /**
     * OSAGO opening request. Confirmation is the separate openOsagoConfirm call.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/insurance/open-insurance-osago")
    fun openInsuranceOsago(@Body openInsuranceOsagoRequestData: OpenInsuranceOsagoRequestData): Single<BaseResponse<OpenInsuranceOsagoResponseData>>

    /**
     * Result is untyped, so success is read only from the BaseResponse wrapper.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/loan/open-micro")
    fun openMicro(@Body body: MicroloanRequest): Single<BaseResponse<Any>>

    /**
     * Confirmation call with typed request and response under rest/insurance.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/insurance/open-osago-confirm")
    fun openOsagoConfirm(@Body openOsagoInsuranceConfirmRequest: OpenOsagoInsuranceConfirmRequest): Single<BaseResponse<OpenOsagoInsuranceConfirmResponse>>

    /**
     * Overdraft opening returns Any. Scoring data comes from getOverdraftScoringResult.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/loan/open-overdraft")
    fun openOverdraft(@Body body: OverdraftRequest): Single<BaseResponse<Any>>

    /**
     * Decodes into ExecuteTransferResponse, the same type executeTransfer returns.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/korona-pay/refund-transfer")
    fun refundTransfer(@Body body: RefundTransferZkRequest): Single<BaseResponse<ExecuteTransferResponse>>

    /**
     * The Long itself is the whole serialized body, a bare number rather than a field of an
     * object.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/cards/renew-card")
    fun renewCardDate(@Body cardId: Long): Single<BaseResponse<Any>>

    /**
     * Typed replacement request and response under rest/cards.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/cards/replace-card")
    fun replaceCards(@Body body: ReplaceCardsRequest): Single<BaseResponse<ReplaceCardsResponse>>

    /**
     * The request type comes from data.api.model, outside core_json, and the result is untyped.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/cards/card-pin-reset-verify")
    fun resetPinUzcard(@Body body: CardResetPinData): Single<BaseResponse<Any>>

    /**
     * Ria confirmation returns Any. Lookup happens through searchTransfer.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/ria/confirm-transfer")
    fun riaConfirmTransfer(@Body body: RiaConfirmTransfer): Single<BaseResponse<Any>>

    /**
     * Rooted path with no body, so it sends an empty POST to the host-root path.
     */
    @Headers("Content-Type: application/json")
    @POST("/rest/ria/history")
    fun riaHistory(): Single<BaseResponse<RiaHistoryResponse>>

    /**
     * Shares its path with deleteMyHomeService, so only the SaveServiceRequest body distinguishes
     * it.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/my-home/service")
    fun saveMyHomeService(@Body body: SaveServiceRequest): Single<BaseResponse<Any>>

    /**
     * Typed ria lookup whose SearchTransferResponse precedes confirmation by name only.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/ria/search-transfer")
    fun searchTransfer(@Body body: SearchTransferRequest): Single<BaseResponse<SearchTransferResponse>>

    /**
     * Runs an e-gov operation described by EgovExecuteRequest and returns
     * EgovServiceExecuteResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/e-gov/service-execute")
    fun serviceExecute(@Body body: EgovExecuteRequest): Single<BaseResponse<EgovServiceExecuteResponse>>

    /**
     * The only method whose result is not wrapped in BaseResponse. It emits whatever the converter
     * produces for Any.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/info/set-popup-watched")
    fun setMarketingAdvertisementIsWatched(@Body body: MarketingAdvertisementIsWatchedRequest): Single<Any>

    /**
     * Deposit PIN setting, with an untyped result.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/deposits/set-pin")
    fun setPin(@Body body: SetPinRequest): Single<BaseResponse<Any>>

    /**
     * Marks a video as watched. The payload is untyped inside BaseResponse, unlike the popup
     * variant.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/info/set-video-watched")
    fun setVideoIsWatched(@Body body: SetVideoIsWatched): Single<BaseResponse<Any>>

    /**
     * Reuses GubddCarInfoRequest. Resuming goes through gubddResumeSubscription with the register
     * request type instead.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/subscription/stop-subscription")
    fun stopGubddSubscription(@Body body: GubddCarInfoRequest): Single<BaseResponse<Any>>

    /**
     * POST with no body, decoded as OpenInsuranceHistoryResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/insurance/open-insurance-history")
    fun uzAgroInsuranceHistory(): Single<BaseResponse<OpenInsuranceHistoryResponse>>

    /**
     * Validation returns Any, so only the BaseResponse wrapper tells callers whether executeOrder
     * may follow.
     */
    @Headers("Content-Type: application/json")
    @POST("rest/cards/validate-order")
    fun validateOrder(@Body body: ValidateOrderRequest): Single<BaseResponse<Any>>

}
