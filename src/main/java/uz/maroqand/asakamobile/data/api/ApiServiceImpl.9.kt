package uz.maroqand.asakamobile.data.api

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import uz.maroqand.asakamobile.data.api.model.Base
import uz.maroqand.asakamobile.data.api.model.CardResetPinData
import uz.maroqand.asakamobile.data.api.model.ChangePhoneDataRequest
import uz.maroqand.asakamobile.data.api.model.ChangePhoneRequest
import uz.maroqand.asakamobile.data.api.model.GetAmountsForCashOutRequest
import uz.maroqand.asakamobile.data.api.model.GetAmountsForCashOutResponse
import uz.maroqand.asakamobile.data.api.model.GetCashOutCodeRequest
import uz.maroqand.asakamobile.data.api.model.GetCashOutCodeResponse
import uz.maroqand.asakamobile.data.api.model.core_json.BaseResponse
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.ActivateVirtualCardRequest
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.ActivateVirtualCardResponse
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.AddVirtualCardRequest
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.AddVirtualCards
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.ConfirmAddVirtualCardRequest
import uz.maroqand.asakamobile.data.api.model.core_json.add_virual_cards.ConfirmAddVirtualCardResponse
import uz.maroqand.asakamobile.data.api.model.core_json.card_recovery.RecoveryResponse
import uz.maroqand.asakamobile.data.api.model.core_json.cards_replace_card.ReplaceCardsRequest
import uz.maroqand.asakamobile.data.api.model.core_json.cards_replace_card.ReplaceCardsResponse
import uz.maroqand.asakamobile.data.api.model.core_json.credit.OverdraftRequest
import uz.maroqand.asakamobile.data.api.model.core_json.deposit.SetPinRequest
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.BranchesQueueResponse
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.QueueHistoryResponse
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.ServicesQueueRequest
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.ServicesQueueResponse
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.TicketQueueRequest
import uz.maroqand.asakamobile.data.api.model.core_json.electronec_queue.TicketQueueResponse
import uz.maroqand.asakamobile.data.api.model.core_json.login.ConfirmDeviceRequest
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.EditExternalListRequest
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.ExternalCountriesRequest
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.ExternalCountriesResponse
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.ExternalListRequest
import uz.maroqand.asakamobile.data.api.model.core_json.master_card_safety.ExternalListResponse
import uz.maroqand.asakamobile.data.api.model.core_json.overdraft_scoring.ScoringModel
import uz.maroqand.asakamobile.data.api.model.core_json.ria.RiaConfirmTransfer
import uz.maroqand.asakamobile.data.api.model.core_json.ria.RiaHistoryResponse
import uz.maroqand.asakamobile.data.api.model.core_json.ria.SearchTransferRequest
import uz.maroqand.asakamobile.data.api.model.core_json.ria.SearchTransferResponse
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenInsuranceHistoryResponse
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenInsuranceOsagoRequestData
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenInsuranceOsagoResponseData
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenOsagoInsuranceConfirmRequest
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.OpenOsagoInsuranceConfirmResponse
import uz.maroqand.asakamobile.data.api.model.monitoring.CardAmountResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.model.ChangePhoneDataResponse

/**
 * Wraps the core JSON, core XML and monitoring API calls in Singles that are
 * subscribed on the io scheduler and observed on the main thread.
 */
class ApiServiceImpl(
    private val mCoreXmlApi: CoreXmlApi,
    private val mCoreJsonApi: CoreJsonApi,
    private val mMonitoringApi: MonitoringApi,
    private val mConfigService: ConfigService
) : ApiService {
    /**
     * Requests built here go to the core JSON API, which wraps results in BaseResponse; the XML
     * calls further down return their response type directly.
     */
    override fun changePhone(phoneNumber: String): Single<BaseResponse<ChangePhoneDataResponse>> {
        return mCoreJsonApi.changePhone(ChangePhoneDataRequest(phoneNumber = phoneNumber))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * confirmId pairs this code with an earlier request, presumably the one changePhone starts; it
     * is passed through unchanged, so a stale or mismatched id is left for the server to reject.
     */
    override fun confirmChangePhone(confirmId: Long, verifyCode: String): Single<BaseResponse<Any>> {
        return mCoreJsonApi.confirmChangePhone(ChangePhoneRequest(confirmId = confirmId,
            verificationCode = verifyCode))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * SetPinRequest is built by position, so its argument order here (pinCode before oldPinCode,
     * then currencyCode, depositId, userDepositId, pinAction) must match the constructor exactly;
     * swapping the two String PIN values would still compile. oldPinCode and currencyCode may be
     * null and are forwarded as is.
     */
    override fun setPin(oldPinCode: String?, pinCode: String, depositId: Int, userDepositId: Long, currencyCode: String?, pinAction: String): Single<BaseResponse<Any>> {
        return mCoreJsonApi
            .setPin(
                SetPinRequest(
                    pinCode,
                    oldPinCode,
                    currencyCode,
                    depositId,
                    userDepositId,
                    pinAction
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getOtherCards(): Single<BaseResponse<RecoveryResponse>> {
        return mCoreJsonApi.getOtherCards()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun confirmAddVirtualCard(body: ConfirmAddVirtualCardRequest): Single<BaseResponse<ConfirmAddVirtualCardResponse>> {
        return mCoreJsonApi.confirmAddVirtualCard(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun activateVirtualCard(body: ActivateVirtualCardRequest): Single<BaseResponse<ActivateVirtualCardResponse>> {
        return mCoreJsonApi.activateVirtualCard(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun addOtherVirtualCards(body: AddVirtualCardRequest): Single<BaseResponse<AddVirtualCards>> {
        return mCoreJsonApi.addOtherVirtualCards(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun renewCardDate(cardId: Long): Single<BaseResponse<Any>> {
        return mCoreJsonApi.renewCardDate(cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getOverdraftScoringResult(): Single<BaseResponse<ScoringModel>> {
        return mCoreJsonApi.getOverdraftScoringResult().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun openOverdraft(body: OverdraftRequest): Single<BaseResponse<Any>> {
        return mCoreJsonApi.openOverdraft(body)
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            )
    }

    /**
     * The XML API takes no ambient session, so the access token and app language are read from
     * ConfigService and put into the request body on every call. They are read when this method
     * runs, not when the Single is subscribed, so a token refreshed in between is not picked up.
     */
    override fun getAmountsForCashOut(): Single<GetAmountsForCashOutResponse> {
        return mCoreXmlApi.getAmountsForCashOut(
            GetAmountsForCashOutRequest.Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setLang(mConfigService.getAppLanguage())
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same token and language handling as getAmountsForCashOut. customAmount is forwarded
     * unchecked; zero, negative or over-limit values are left for the server to reject.
     */
    override fun getCashOutCode(cardId: Long, customAmount: Long): Single<GetCashOutCodeResponse> {
        return mCoreXmlApi.getCashOutCode(
            GetCashOutCodeRequest.Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setCardId(cardId)
                .setCustomAmount(customAmount)
                .setLang(mConfigService.getAppLanguage())
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The result is a mutable list of day values handed straight to the caller; nothing here
     * sorts, dedupes or checks it for empty.
     */
    override fun getPmtDaysForMicroloan(): Single<BaseResponse<MutableList<Int>>> {
        return mCoreJsonApi.getPmtDaysForMicroloan()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun resetPinUzcard(cardResetPinData: CardResetPinData): Single<BaseResponse<Any>> {
        return mCoreJsonApi.resetPinUzcard(cardResetPinData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike the other calls, this one goes to the monitoring API and its result is wrapped in
     * Base rather than BaseResponse, so callers have to unpack it differently.
     */
    override fun getCardAmount(cardId: Long): Single<Base<CardAmountResponse>> {
        return mMonitoringApi.getCardAmount(cardId = cardId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun replaceCards(body: ReplaceCardsRequest): Single<BaseResponse<ReplaceCardsResponse>> {
        return mCoreJsonApi.replaceCards(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getUzAgroInsuranceHistory(): Single<BaseResponse<OpenInsuranceHistoryResponse>> {
        return mCoreJsonApi.uzAgroInsuranceHistory().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun openInsuranceOsago(openInsuranceOsagoRequestData: OpenInsuranceOsagoRequestData): Single<BaseResponse<OpenInsuranceOsagoResponseData>> {
        return mCoreJsonApi.openInsuranceOsago(openInsuranceOsagoRequestData)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun openOsagoConfirm(openOsagoInsuranceConfirmRequest: OpenOsagoInsuranceConfirmRequest): Single<BaseResponse<OpenOsagoInsuranceConfirmResponse>> {
        return mCoreJsonApi.openOsagoConfirm(openOsagoInsuranceConfirmRequest)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getBranchesQueue(): Single<BaseResponse<BranchesQueueResponse>> {
        return mCoreJsonApi.getBranchesQueue()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getServicesQueue(body: ServicesQueueRequest): Single<BaseResponse<ServicesQueueResponse>> {
        return mCoreJsonApi.getServicesQueue(body)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The interface method is named getTickedQueue, but it delegates to getTicketQueue on the API;
     * rename both sides together.
     */
    override fun getTickedQueue(body: TicketQueueRequest): Single<BaseResponse<TicketQueueResponse>> {
        return mCoreJsonApi.getTicketQueue(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getQueueHistory(): Single<BaseResponse<QueueHistoryResponse>> {
        return mCoreJsonApi.getQueueHistory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The parameter names differ from the request fields: secretCode is sent as transferId,
     * userAccountId as userCardId and userAccountType as userCardType. Keep this mapping if either
     * side is renamed.
     */
    override fun searchTransfer(
        secretCode: String,
        userAccountType: String,
        userAccountId: Long
    ): Single<BaseResponse<SearchTransferResponse>> {
        return mCoreJsonApi.searchTransfer(
            SearchTransferRequest(
                transferId = secretCode,
                userCardId = userAccountId,
                userCardType = userAccountType
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The transferId here is a Long, while searchTransfer sends its transferId as a String code;
     * the two values are not interchangeable.
     */
    override fun riaConfirmTransfer(transferId: Long): Single<BaseResponse<Any>> {
        return mCoreJsonApi.riaConfirmTransfer(RiaConfirmTransfer(transferId = transferId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun riaHistory(): Single<BaseResponse<RiaHistoryResponse>> {
        return mCoreJsonApi.riaHistory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * All five identifiers are sent as given, with no check for empty values; macAddress goes into
     * the mac field and myIdCode into myidCode.
     */
    override fun confirmDevice(
        deviceName: String,
        macAddress: String,
        imei: String,
        deviceId: String,
        myIdCode: String
    ): Single<BaseResponse<Any>> {
        return mCoreJsonApi.confirmDevice(
            ConfirmDeviceRequest(
                deviceName = deviceName,
                mac = macAddress,
                imei = imei,
                deviceId = deviceId,
                myidCode = myIdCode
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * External list, countries and edit calls all take a card id; the list and countries calls
     * wrap the id in a request object, while editExternalList takes a request the caller has
     * already built.
     */
    override fun getExternalList(cardId: Long): Single<BaseResponse<ExternalListResponse>> {
        return mCoreJsonApi.getExternalList(ExternalListRequest(cardId = cardId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getExternalCountries(cardId: Long): Single<BaseResponse<ExternalCountriesResponse>> {
        return mCoreJsonApi.getExternalCountries(ExternalCountriesRequest(cardId = cardId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun editExternalList(request: EditExternalListRequest): Single<BaseResponse<Any>> {
        return mCoreJsonApi.editExternalList(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
