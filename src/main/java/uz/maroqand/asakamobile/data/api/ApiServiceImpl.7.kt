package uz.maroqand.asakamobile.data.api

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import uz.maroqand.asakamobile.data.api.model.AuthorizeUserAccessViaMyIDRequest
import uz.maroqand.asakamobile.data.api.model.AuthorizeUserAccessViaMyIDResponse
import uz.maroqand.asakamobile.data.api.model.PrepareViaMyIDRequest
import uz.maroqand.asakamobile.data.api.model.PrepareViaMyIDResponse
import uz.maroqand.asakamobile.data.api.model.core_json.BaseResponse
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
import uz.maroqand.asakamobile.data.api.model.core_json.last_p2p.GetTopReceiversRequest
import uz.maroqand.asakamobile.data.api.model.core_json.last_p2p.GetTopReceiversResponse
import uz.maroqand.asakamobile.data.api.model.core_json.marketing.MarketingAdvertisementResponse
import uz.maroqand.asakamobile.data.api.model.core_json.requisites.CardAccountsRequest
import uz.maroqand.asakamobile.data.api.model.core_json.requisites.CardAccountsResponse
import uz.maroqand.asakamobile.data.api.model.core_json.sessions.DeleteSessionRequest
import uz.maroqand.asakamobile.data.api.model.core_json.sessions.GetSessionResponse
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
import uz.maroqand.asakamobile.data.config.ConfigService

// Implements ApiService by forwarding each call to the JSON or XML API; each call
// runs on the io scheduler and is observed on the main thread.
class ApiServiceImpl(
  private val mCoreXmlApi: CoreXmlApi,
  private val mCoreJsonApi: CoreJsonApi,
  private val mConfigService: ConfigService
) : ApiService {

    /**
     * Every method in this class follows the same pattern: subscribeOn(io) moves the network call
     * off the main thread, and observeOn(mainThread) delivers the result where views can be
     * touched. If observeOn is dropped, callbacks run on an io thread; if subscribeOn is dropped,
     * the request runs on whichever thread subscribes, which can be the main thread.
     */
    override fun getCitiesForZK(countryCode: String): Single<BaseResponse<CitiesResponse>> {
        return mCoreJsonApi.getCitiesForZk(CitiesRequest(countryCode))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * All values except the account id are passed as strings exactly as given, and their order
     * matches the FeeAmountRequest constructor. Since most are Strings, swapping two of them still
     * compiles but sends the wrong fields.
     */
    override fun getFeeAmount(
        countryCode: String,
        usd: String,
        amount: String,
        currencyCode: String,
        senderAccountId: Long,
        senderAccountType: String
    ): Single<BaseResponse<FeeAmountResponse>> {
        return mCoreJsonApi.getFeeAmount(
          FeeAmountRequest(
            countryCode,
            usd,
            amount,
            currencyCode,
            senderAccountId,
            senderAccountType
          )
        )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * transferId is a String here, while getRefundAmount takes a Long; the shown code does not
     * convert between them.
     */
    override fun continueTransfer(transferId: String): Single<BaseResponse<ContinueTransferResponse>> {
        return mCoreJsonApi.continueTransfer(ContinueTransferRequest(transferId))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    override fun cancelWaitingTransaction(transferId: String): Single<BaseResponse<CancelWaitingTransactionResponse>> {
        return mCoreJsonApi.cancelWaitingTransaction(CancelWaitingTransactionRequest(transferId))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * confirmId pairs with the code the user entered. The refund path uses the same pair through
     * confirmRefundTransfer, but with a different request type.
     */
    override fun confirmTransfer(
        confirmId: String,
        verifyCode: String
    ): Single<BaseResponse<ConfirmTransferResponse>> {
        return mCoreJsonApi.confirmTransfer(ConfirmTransferRequest(confirmId, verifyCode))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The caller builds the request in full, so this method adds no fields to it.
     */
    override fun getFinalTransferData(dataNewTransaction: GetFinalTransferDataRequest): Single<BaseResponse<GetFinalTransferDataResponse>> {
        return mCoreJsonApi.getFinalTransferData(dataNewTransaction)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    override fun executeTransfer(executeTransferId: String): Single<BaseResponse<ExecuteTransferResponse>> {
        return mCoreJsonApi.executeTransfer(ExecuteTransferRequest(executeTransferId))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getHistoryZk(): Single<BaseResponse<HistoryZkResponse>> {
        return mCoreJsonApi.getHistoryZk(HistoryZkRequest())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The request type is the refund-history model, although the name says amount.
     */
    override fun getRefundAmount(transferId: Long): Single<BaseResponse<HistoryRefundZkResponse>> {
        return mCoreJsonApi.getRefundAmountZK(HistoryRefundZkRequest(transferId))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The result type is ExecuteTransferResponse, the same as executeTransfer, so both are handled
     * alike downstream.
     */
    override fun refundTransfer(transferId: String): Single<BaseResponse<ExecuteTransferResponse>> {
        // transferId arrives as a String but the request carries a Long; toLong() throws
        // NumberFormatException synchronously for an empty or non-numeric id, before any Single
        // exists, so the error reaches the caller directly rather than its onError handler.
        return mCoreJsonApi.refundTransfer(RefundTransferZkRequest(transferId.toLong()))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    override fun confirmRefundTransfer(confirmId: String, verifyCode: String): Single<BaseResponse<ConfirmRefundTransferResponse>> {
        return mCoreJsonApi.confirmRefundTransfer(ConfirmRefundTransferRequest(confirmId, verifyCode))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike the JSON calls, the XML calls return the bare response with no BaseResponse wrapper,
     * and they read the access token and app language from ConfigService when this method runs,
     * not when the Single is subscribed. A Single built before a token refresh still sends the old
     * token.
     */
    override fun prepareViaMyID(): Single<PrepareViaMyIDResponse> {
        return mCoreXmlApi.prepareViaMyID(
          PrepareViaMyIDRequest.Builder()
            .setAccessToken(mConfigService.getAccessToken())
            .setLanguage(mConfigService.getAppLanguage())
            .build()
        )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Both parameters come from the MyID flow that prepareViaMyID starts, and the request again
     * takes the token and language at call time.
     */
    override fun authorizeUserAccessViaMyID(
        code: String,
        uId: String?
    ): Single<AuthorizeUserAccessViaMyIDResponse> {
        // uId is nullable and is passed to the builder unchanged; the shown code does not check
        // code for emptiness, so the server receives whatever the caller supplies.
        return mCoreXmlApi.authorizeUserAccessViaMyID(
          AuthorizeUserAccessViaMyIDRequest.Builder()
            .setAccessToken(mConfigService.getAccessToken())
            .setLanguage(mConfigService.getAppLanguage())
            .setCode(code)
            .setMyIdIdentUID(uId)
            .build()
        )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getTopReceivers(): Single<BaseResponse<GetTopReceiversResponse>> {
        return mCoreJsonApi.getTopReceivers(GetTopReceiversRequest())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getGubddMyCars(): Single<BaseResponse<GetGubddMyCarsResponse>> =
        mCoreJsonApi.getGubddMyCars(GetGubddMyCarsRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun gubddRegisterCar(request: GubddRegisterCarRequest): Single<BaseResponse<GubddRegisterCarResponse>> =
        mCoreJsonApi.gubddRegisterCar(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun getCarFines(carId: Long): Single<BaseResponse<GubddCarFinesResponse>> =
        mCoreJsonApi.getGubddCarFines(GubddCarFinesRequest(carId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun getCarInfo(carId: Long): Single<BaseResponse<GubddCarInfoResponse>> =
        mCoreJsonApi.getGubddCarInfo(GubddCarInfoRequest(carId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun gubddAddCarInfoProxy(request: SaveCarInfoRequest): Single<BaseResponse<Any>> =
        mCoreJsonApi.gubddAddCarInfoProxy(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The stop, delete and car-info calls all reuse GubddCarInfoRequest as a carrier for carId.
     */
    override fun stopGubddSubscription(carId: Long): Single<BaseResponse<Any>> =
        mCoreJsonApi.stopGubddSubscription(GubddCarInfoRequest(carId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun deleteGubddCar(carId: Long): Single<BaseResponse<Any>> =
        mCoreJsonApi.deleteGubddCar(GubddCarInfoRequest(carId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Resuming reuses the registration request type instead of using a separate model.
     */
    override fun gubddResumeSubscription(request: GubddRegisterCarRequest): Single<BaseResponse<Any>> =
        mCoreJsonApi.gubddResumeSubscription(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun gubddSaveCar(gubddEditCar: GubddEditCar): Single<BaseResponse<Any>> =
        mCoreJsonApi.gubddSaveCar(gubddEditCar)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    // GetSession
    override fun getSessions(): Single<BaseResponse<GetSessionResponse>> =
        mCoreJsonApi.getSession(Any())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Deletes one session by id; deleteAllSession below sends an empty body instead.
     */
    override fun deleteSession(id: Long): Single<BaseResponse<Any>> =
        mCoreJsonApi.deleteSession(DeleteSessionRequest(id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun deleteAllSession(): Single<BaseResponse<Any>> =
        mCoreJsonApi.deleteAllSession(Any())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun logOut(): Single<BaseResponse<Any>> =
        mCoreJsonApi.logOut()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun getStories(): Single<BaseResponse<HintResponse>> =
        mCoreJsonApi.getStories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun setVideoIsWatched(videoId: Long): Single<BaseResponse<Any>> =
        mCoreJsonApi.setVideoIsWatched(SetVideoIsWatched(videoId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun getCardAccounts(cardId: Long): Single<BaseResponse<CardAccountsResponse>> =
        mCoreJsonApi.getCardAccounts(CardAccountsRequest(cardId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun getMarketingAdvertisement(): Single<BaseResponse<MarketingAdvertisementResponse>> =
        mCoreJsonApi.getMarketingAdvertisement(Any())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

}
