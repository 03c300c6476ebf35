package uz.maroqand.asakamobile.data.api

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.io

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import uz.maroqand.asakamobile.data.api.model.UserCardActionRequest
import uz.maroqand.asakamobile.data.api.model.UserCardActionResponse
import uz.maroqand.asakamobile.data.api.model.core_json.BaseResponse
import uz.maroqand.asakamobile.data.api.model.core_json.GetRegionsResponse
import uz.maroqand.asakamobile.data.api.model.core_json.RegionFilialRequest
import uz.maroqand.asakamobile.data.api.model.core_json.RegionFilialResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_insurance.CardInsuranceCancelRequest
import uz.maroqand.asakamobile.data.api.model.core_json.card_insurance.CardInsuranceChangeRequest
import uz.maroqand.asakamobile.data.api.model.core_json.card_insurance.CardInsuranceCreateRequest
import uz.maroqand.asakamobile.data.api.model.core_json.card_insurance.CardInsuranceCreateResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_insurance.CardInsuranceInfoResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.CancelOrderRequest
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.CardLogoPositionEnum
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.ChangeCardImageRequest
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.ColorEnum
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.ExecuteOrderRequest
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.MyOrderCardResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.ValidateOrderRequest
import uz.maroqand.asakamobile.data.api.model.core_json.card_transfer.CancelTransfer
import uz.maroqand.asakamobile.data.api.model.core_json.card_transfer.CardTransferInfoResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_transfer.CreateTransferRequest
import uz.maroqand.asakamobile.data.api.model.core_json.credit.MicroloanAlternativeRequest
import uz.maroqand.asakamobile.data.api.model.core_json.credit.MicroloanRequest
import uz.maroqand.asakamobile.data.api.model.core_json.egov.EgovExecuteRequest
import uz.maroqand.asakamobile.data.api.model.core_json.egov.EgovLoginRequest
import uz.maroqand.asakamobile.data.api.model.core_json.egov.EgovServiceExecuteResponse
import uz.maroqand.asakamobile.data.api.model.core_json.egov.EgovServiceOperationResponse
import uz.maroqand.asakamobile.data.api.model.core_json.last_p2p.DeleteP2PContact
import uz.maroqand.asakamobile.data.api.model.core_json.marketing.MarketingAdvertisementIsWatchedRequest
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
import uz.maroqand.asakamobile.data.api.model.monitoring.ImageDesignResponse
import uz.maroqand.asakamobile.data.config.ConfigService

/**
 * Implements ApiService by forwarding each call to one of three backends: mCoreXmlApi,
 * mCoreJsonApi or mMonitoringApi. Every returned Single runs its network work on the RxJava io
 * scheduler and delivers its result on the Android main thread, so callers may touch views in
 * onSuccess and onError but must not block in them. Nothing runs until the Single is subscribed.
 */
class ApiServiceImpl(
    private val mCoreXmlApi: CoreXmlApi,
    private val mCoreJsonApi: CoreJsonApi,
    private val mMonitoringApi: MonitoringApi,
    private val mConfigService: ConfigService
) : ApiService {

    override fun setMarketingAdvertisementIsWatched(id: Long): Single<Any> {
        return mCoreJsonApi.setMarketingAdvertisementIsWatched(MarketingAdvertisementIsWatchedRequest(id))
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    override fun getMyHouses(): Single<BaseResponse<HomeListResponse>> {
        // Endpoints without parameters still get an empty Any() as the request body. This keeps
        // the call a JSON post with a body, and the same pattern is used for
        // getAvailableCategories, getCardOrders, getRegions and checkUserOneIDAuth.
        return mCoreJsonApi.getHomes(Any())
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    override fun addHome(addHomeRequest: AddHomeRequest): Single<BaseResponse<AddHomeResponse>> {
        return mCoreJsonApi.addHomes(addHomeRequest)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * The argument is wrapped as the home identifier in DeleteHomeRequest, so it must be the
     * server's home id, not a list index, despite the parameter name.
     */
    override fun deleteHome(currentHomePosition: Long): Single<BaseResponse<Any>> {
        return mCoreJsonApi.deleteHome(DeleteHomeRequest(currentHomePosition))
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    override fun editHome(editHomeRequest: EditHomeRequest): Single<BaseResponse<Any>> {
        return mCoreJsonApi.editHome(editHomeRequest)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    override fun getAvailableCategories(): Single<BaseResponse<HomeAvailableCategoriesResponse>> = mCoreJsonApi.getAvailableCategories(Any())
        .subscribeOn(io())
        .observeOn(mainThread())

    override fun saveMyHomeService(request: SaveServiceRequest): Single<BaseResponse<Any>> {
        return mCoreJsonApi.saveMyHomeService(request)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * The constructor order is serviceId, then homeId, matching this method's parameter order.
     * Swapping the arguments compiles but targets the wrong record.
     */
    override fun deleteService(serviceId: Long, homeId: Long): Single<BaseResponse<Any>> {
        return mCoreJsonApi.deleteMyHomeService(DeleteServiceRequest(serviceId, homeId))
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    override fun multiPayment(request: PayServiceRequest): Single<BaseResponse<PayServiceResponse>> {
        return mCoreJsonApi.multiPayment(request)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * The XML backend takes the access token inside the request body rather than a header. It is
     * read from mConfigService each time the method is called, not when the Single is subscribed,
     * so a Single built before a token refresh still carries the old token. The language is fixed
     * to "ru" regardless of the app locale.
     */
    override fun userCardActionSmsInfo(cardId: Long, action: String, phone: String): Single<UserCardActionResponse> {
        return mCoreXmlApi.userCardAction(
            UserCardActionRequest
                .Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setCardId(cardId)
                .setAction(action)
                .setPhone(phone)
                .setLanguage("ru")
                .build()
        )
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * Same request shape as userCardActionSmsInfo. It sets accountId where that method sets phone,
     * so the meaning of action decides which of the two fields the server reads.
     */
    override fun userCardActionCurrencyPriority(cardId: Long, action: String, accountId: Long): Single<UserCardActionResponse> {
        return mCoreXmlApi.userCardAction(
            UserCardActionRequest
                .Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setCardId(cardId)
                .setAction(action)
                .setAccountId(accountId)
                .setLanguage("ru")
                .build()
        )
            .subscribeOn(io())
            .observeOn(mainThread())
    }


    override fun userCardInsurance(cardId: Long): Single<BaseResponse<CardInsuranceInfoResponse>> {
        return mCoreJsonApi.cardInsuranceInfo(cardId)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    override fun createInsurance(cardId: Long, dateFrom: Long, dateTo: Long): Single<BaseResponse<CardInsuranceCreateResponse>> {
        // dateFrom and dateTo are passed as raw Long values with no range check, so the caller
        // owns both the unit and the ordering. changeInsurance passes them the same way.
        return mCoreJsonApi.cardInsuranceCreate(CardInsuranceCreateRequest(cardId, dateFrom, dateTo))
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    override fun cancelInsurance(cardId: Long, policyId: Long): Single<BaseResponse<Any>> {
        return mCoreJsonApi.cardInsuranceCancel(CardInsuranceCancelRequest(cardId, policyId))
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    override fun changeInsurance(cardId: Long, policyId: Long, dateFrom: Long, dateTo: Long): Single<BaseResponse<CardInsuranceCreateResponse>> {
        return mCoreJsonApi.cardInsuranceChange(CardInsuranceChangeRequest(cardId, policyId, dateFrom, dateTo))
            .subscribeOn(io())
            .observeOn(mainThread())

    }

    override fun userCardTransfer(cardId: Long): Single<BaseResponse<CardTransferInfoResponse>> {
        return mCoreJsonApi.cardTransferInfo(cardId)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    /**
     * The whole list goes out in one request. An empty list is not short-circuited and still
     * reaches the server.
     */
    override fun deleteP2PContact(idList: List<Long>): Single<BaseResponse<Any>> {
        return mCoreJsonApi.deleteP2PContact(DeleteP2PContact(idList))
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    override fun createTransfer(request: CreateTransferRequest): Single<BaseResponse<Any>> {
        return mCoreJsonApi.createTransfer(request)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    override fun cancelTransfer(transferId: Long): Single<BaseResponse<Any>> {
        return mCoreJsonApi.cancelTransfer(CancelTransfer(transferId))
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    override fun getCardOrders(): Single<BaseResponse<MyOrderCardResponse>> {
        return mCoreJsonApi.getCardOrders(Any())
            .subscribeOn(io())
            .observeOn(mainThread())

    }

    /**
     * Builds a multipart form with two parts: "designSide" as plain text and "design" as the file,
     * sent under its own file name. The body is always labelled image/jpeg whatever the file
     * holds, so a PNG would go out with a JPEG type. The file is read lazily when the request is
     * written, not here, so it must still exist when the Single is subscribed; a missing file
     * fails the Single at that point.
     */
    override fun uploadImageForCardOrder(userId: Long, file: File, designSide: String): Single<BaseResponse<ImageDesignResponse>> {
        val multipartRequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("designSide", designSide)
            .addFormDataPart(
                "design", file.name,
                file.asRequestBody("image/jpeg".toMediaType())
            )
            .build()
        // The multipart body goes to mMonitoringApi, not the core JSON service, with userId passed
        // separately from the form parts.
        return mMonitoringApi.uploadFileForCardOrder(userId, multipartRequestBody)
            .subscribeOn(io())
            .observeOn(mainThread())

    }

    override fun getRegions(): Single<BaseResponse<GetRegionsResponse>> {
        return mCoreJsonApi.getRegions(Any())
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    override fun getFilialByRegion(id: Int): Single<BaseResponse<RegionFilialResponse>> {
        return mCoreJsonApi.getFilialByRegion(RegionFilialRequest(id))
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    override fun validateOrder(request: ValidateOrderRequest): Single<BaseResponse<Any>> {
        return mCoreJsonApi.validateOrder(request)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    override fun executeOrder(request: ExecuteOrderRequest): Single<BaseResponse<Any>> {
        return mCoreJsonApi.executeOrder(request)
            .subscribeOn(io())
            .observeOn(mainThread())

    }

    /**
     * Both identifiers are nullable and passed through unchecked. Whether one, the other or both
     * must be set is left to the server.
     */
    override fun cancelCardOrders(cardOrderId: Long?, groupId: String?): Single<BaseResponse<Any>> {
        return mCoreJsonApi.cancelCardOrders(CancelOrderRequest(cardOrderId, groupId))
            .subscribeOn(io())
            .observeOn(mainThread())

    }

    /**
     * The ChangeCardImageRequest constructor arguments are positional, so they must stay in the
     * declared order; reordering two Long or two enum parameters would still compile.
     */
    override fun changeCardDesign(cardOrderId: Long, designImageId: Long, fromTemplate: Boolean, designSide: String, logoPosition: CardLogoPositionEnum, logoColor: ColorEnum): Single<BaseResponse<Any>> {
        return mCoreJsonApi.changeCardDesign(
            ChangeCardImageRequest(
                cardOrderId,
                designImageId,
                fromTemplate,
                designSide,
                logoPosition,
                logoColor
            )
        )
            .subscribeOn(io())
            .observeOn(mainThread())

    }

    override fun openMicro(request: MicroloanRequest): Single<BaseResponse<Any>> {
        return mCoreJsonApi.openMicro(request)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    override fun confirmMicroAlter(userCreditId: Long, acceptOffer: Boolean): Single<BaseResponse<Any>> {
        return mCoreJsonApi.confirmMicroAlter(
            MicroloanAlternativeRequest(
                userCreditId,
                acceptOffer
            )
        )
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    override fun checkUserOneIDAuth(): Single<BaseResponse<Any>> {
        return mCoreJsonApi.checkUserOneIDAuth(Any())
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    override fun egovLogin(login: String, password: String): Single<BaseResponse<Any>> {
        // The credentials are sent in the request body exactly as given, with no trimming or
        // validation here.
        return mCoreJsonApi.egovLogin(EgovLoginRequest(login = login, password = password))
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    override fun serviceExecute(request: EgovExecuteRequest): Single<BaseResponse<EgovServiceExecuteResponse>> {
        return mCoreJsonApi.serviceExecute(request)
            .subscribeOn(io())
            .observeOn(mainThread())
    }

    override fun getServiceOperation(): Single<BaseResponse<EgovServiceOperationResponse>> {
        // Unlike the other parameterless calls, no empty body is passed here, so the request shape
        // is whatever CoreJsonApi declares for this method.
        return mCoreJsonApi.getServiceOperation()
            .subscribeOn(io())
            .observeOn(mainThread())

    }
}
