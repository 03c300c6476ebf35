package uz.maroqand.asakamobile.data.api

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import uz.maroqand.asakamobile.data.api.model.Base
import uz.maroqand.asakamobile.data.api.model.CreditCalculatorRequest
import uz.maroqand.asakamobile.data.api.model.CreditCalculatorResponse
import uz.maroqand.asakamobile.data.api.model.CreditGroupResponse
import uz.maroqand.asakamobile.data.api.model.CreditResponse
import uz.maroqand.asakamobile.data.api.model.DateRequest
import uz.maroqand.asakamobile.data.api.model.DefaultZKCardGetRequest
import uz.maroqand.asakamobile.data.api.model.DefaultZKCardGetResponse
import uz.maroqand.asakamobile.data.api.model.DefaultZKCardSetRequest
import uz.maroqand.asakamobile.data.api.model.DefaultZKCardSetResponse
import uz.maroqand.asakamobile.data.api.model.DepositQuestionnaireResponse
import uz.maroqand.asakamobile.data.api.model.HumoPayCardInfoRequest
import uz.maroqand.asakamobile.data.api.model.HumoPayCardInfoResponse
import uz.maroqand.asakamobile.data.api.model.InsuranceCalculatorRequest
import uz.maroqand.asakamobile.data.api.model.InsuranceCalculatorResponse
import uz.maroqand.asakamobile.data.api.model.NotificationSoundRequest
import uz.maroqand.asakamobile.data.api.model.OneTimePaymentRequest
import uz.maroqand.asakamobile.data.api.model.OneTimePaymentResponse
import uz.maroqand.asakamobile.data.api.model.P2pReceiverCardInfoRequest
import uz.maroqand.asakamobile.data.api.model.P2pReceiverCardInfoResponse
import uz.maroqand.asakamobile.data.api.model.UpgradeRequest
import uz.maroqand.asakamobile.data.api.model.UpgradeResponse
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionGetRequest
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionGetResponse
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionSetRequest
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionSetResponse
import uz.maroqand.asakamobile.data.api.model.UserCreditHistoryListRequest
import uz.maroqand.asakamobile.data.api.model.UserCreditHistoryListResponse
import uz.maroqand.asakamobile.data.api.model.UserCreditListRequest
import uz.maroqand.asakamobile.data.api.model.UserCreditListResponse
import uz.maroqand.asakamobile.data.api.model.UserCreditOverdraftEarlyRedemptionRequest
import uz.maroqand.asakamobile.data.api.model.UserCreditOverdraftEarlyRedemptionResponse
import uz.maroqand.asakamobile.data.api.model.UserCreditPaymentSchedulerRequest
import uz.maroqand.asakamobile.data.api.model.UserCreditPaymentSchedulerResponse
import uz.maroqand.asakamobile.data.api.model.UserDeviceSetRequest
import uz.maroqand.asakamobile.data.api.model.UserDeviceSetResponse
import uz.maroqand.asakamobile.data.api.model.core_json.BaseResponse
import uz.maroqand.asakamobile.data.api.model.core_json.transfer_to_account.OneTimePaymentInfoRequest
import uz.maroqand.asakamobile.data.api.model.core_json.transfer_to_account.OneTimePaymentInfoResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CanPerformTransactionRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CanPerformTransactionResponse
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CountriesRequest
import uz.maroqand.asakamobile.data.api.model.core_json.zk.CountriesResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.model.AutoConversion

// Implements the API service by calling the XML, JSON and monitoring endpoints;
// every request is run on the IO scheduler and observed on the main thread.
class ApiServiceImpl(
    private val mCoreXmlApi: CoreXmlApi,
    private val mCoreJsonApi: CoreJsonApi,
    private val mMonitoringApi: MonitoringApi,
    private val mConfigService: ConfigService
) : ApiService {

    /**
     * Every field of the auto-conversion is sent, so this call fully describes the record. A null
     * exchange amount goes out as 0 rather than being left unset.
     */
    override fun editAutoConversion(
        action: String,
        autoConversion: AutoConversion
    ): Single<UserAutoConversionSetResponse> {
        return mCoreXmlApi.userAutoConversionSet(
            UserAutoConversionSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setAction(action)
                .setName(autoConversion.name)
                .setAmount(autoConversion.exchangeAmount ?: 0L)
                .setAutoConversionId(autoConversion.id)
                .setSenderAccountId(autoConversion.senderCardId)
                .setReceiverAccountId(autoConversion.receiverCardId)
                .setConversionType(autoConversion.conversionType)
                .setHasSms(autoConversion.hasSms)
                .setHasPush(autoConversion.hasPush)
                .setHourAlert(autoConversion.hourAlert)
                .setPeriod(autoConversion.period)
                .setPeriodValue(autoConversion.periodValue)
                .setUntilPay(autoConversion.untilPay)
                .setAfterPay(autoConversion.afterPay)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * This uses the same endpoint as editAutoConversion; only the action, the id, the token and
     * the language are set, so which operation happens depends on the action string the caller
     * passes.
     */
    override fun deleteAutoConversion(
        action: String,
        autoConversionId: Long
    ): Single<UserAutoConversionSetResponse> {
        return mCoreXmlApi.userAutoConversionSet(
            UserAutoConversionSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setAction(action)
                .setAutoConversionId(autoConversionId)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The access token and language are read from the config each time the method is called, so a
     * request built before a token change still carries the old token.
     */
    override fun getAutoConversion(updatedAt: Long): Single<UserAutoConversionGetResponse> {
        return mCoreXmlApi.userAutoConversionGet(
            UserAutoConversionGetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setUpdatedAt(updatedAt)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * updatedAt is passed through as a Long; the monitoring calls such as getCreditGroups take it
     * as a nullable String instead.
     */
    override fun getUserCredits(updatedAt: Long): Single<UserCreditListResponse> {
        return mCoreXmlApi.getUserCredits(
            UserCreditListRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setUpdatedAt(updatedAt)
                .setLanguage(mConfigService.appLanguage)
                .build()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The monitoring endpoint takes an empty body here; a fresh Any() is sent only because the
     * call needs some request object.
     */
    override fun getCredits(): Single<Base<CreditResponse>> {
        return mMonitoringApi.getCredits(Any())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The null updatedAt is wrapped as is in DateRequest, so the absence of a date reaches the
     * server unchanged.
     */
    override fun getCreditGroups(updatedAt: String?): Single<Base<CreditGroupResponse>> {
        return mMonitoringApi.getCreditsGroups(DateRequest(updatedAt))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The credit id is the only operation-specific field; the token and language are added the
     * same way as for the other XML calls.
     */
    override fun earlyRedemptionCreditOverdraft(userCreditId: Long): Single<UserCreditOverdraftEarlyRedemptionResponse> {
        return mCoreXmlApi.earlyRedemptionCreditOverdraft(
            UserCreditOverdraftEarlyRedemptionRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .setUserCreditId(userCreditId)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCreditScheduler(userCreditId: Long): Single<UserCreditPaymentSchedulerResponse> {
        return mCoreXmlApi.getCreditPaymentScheduler(
            UserCreditPaymentSchedulerRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setUserCreditId(userCreditId)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The caller builds the request, so no token or language is added here.
     */
    override fun getCreditCalculatorResult(request: CreditCalculatorRequest): Single<Base<CreditCalculatorResponse>> {
        return mMonitoringApi.getCreditCalculatorResult(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The three values are placed into the request in the order amount, creditTerm, creditType,
     * matching the constructor's parameter order.
     */
    override fun insuranceCalculator(
        amount: Long,
        creditTerm: Int,
        creditType: String
    ): Single<Base<InsuranceCalculatorResponse>> {
        return mMonitoringApi.insuranceCalculator(
            InsuranceCalculatorRequest(
                amount,
                creditTerm,
                creditType
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Both bounds are sent as given; nothing here checks that dateFrom is no later than dateTo.
     */
    override fun getUserCreditHistory(
        userCreditId: Long,
        dateFrom: Long,
        dateTo: Long
    ): Single<UserCreditHistoryListResponse> {
        return mCoreXmlApi.getUserCreditHistory(
            UserCreditHistoryListRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .setUserCreditId(userCreditId)
                .setDateFrom(dateFrom)
                .setDateTo(dateTo)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getDepositQuestionnaire(updatedAt: String?): Single<Base<DepositQuestionnaireResponse>> {
        return mMonitoringApi.getDepositQuestionnaire(DateRequest(updatedAt))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The app version is sent as an Int, and the upgrade decision is made from the response.
     */
    override fun checkUpgrade(version: Int): Single<Base<UpgradeResponse>> {
        return mMonitoringApi.checkUpgrade(UpgradeRequest(version))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The receiver number and its type are sent together; the type tells the server how to read
     * the number.
     */
    override fun getP2pReceiverCardInfo(
        receiverNumber: String,
        receiverNumberType: String
    ): Single<P2pReceiverCardInfoResponse> {
        return mCoreXmlApi.getP2pReceiverCardInfo(
            P2pReceiverCardInfoRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .setReceiverNumber(receiverNumber)
                .setReceiverNumberType(receiverNumberType)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * This returns Single<Any> because the response body is not modelled.
     */
    override fun setNotificationSound(userId: String, channelId: String): Single<Any> {
        return mMonitoringApi.setNotificationSound(NotificationSoundRequest(userId, channelId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getDefaultZKCard(): Single<DefaultZKCardGetResponse> {
        return mCoreXmlApi.getDefaultZKCard(
            DefaultZKCardGetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike getDefaultZKCard, this request carries no language, only the access token and the
     * card id.
     */
    override fun setDefaultZKCard(cardId: Long): Single<DefaultZKCardSetResponse> {
        return mCoreXmlApi.setDefaultZKCard(
            DefaultZKCardSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setCardId(cardId)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike the XML calls, the caller's request object goes through unchanged; the token and
     * language are not filled in here.
     */
    override fun getOneTimePaymentInfo(request: OneTimePaymentInfoRequest): Single<BaseResponse<OneTimePaymentInfoResponse>> {
        return mCoreJsonApi
            .getOneTimePaymentInfo(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Every listed key must be present with a non-null value: a missing "userAccountType",
     * "userAccountId", "receiverAccount", "receiverMfo", "receiverInn", "receiverName", "details",
     * "amount" or "lang" throws a NullPointerException here, while the request is being built,
     * before any Single exists, so the caller gets no onError. Unlike the other calls, the
     * language comes from the map, not from the config.
     */
    override fun executeOneTimePayment(data: Map<String, String?>): Single<OneTimePaymentResponse> {
        return mCoreXmlApi.executeOneTimePayment(
            OneTimePaymentRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setUserAccountType(data["userAccountType"]!!)
                .setUserAccountId(data["userAccountId"]!!)
                .setReceiverAccount(data["receiverAccount"]!!)
                .setReceiverMfo(data["receiverMfo"]!!)
                .setReceiverInn(data["receiverInn"]!!)
                .setReceiverName(data["receiverName"]!!)
                .setDetails(data["details"]!!)
                .setAmount(data["amount"]!!)
                .setLanguage(data["lang"]!!)
                .build()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getHumoPayCardInfo(cardId: String): Single<HumoPayCardInfoResponse> {
        return mCoreXmlApi.getHumoPayCardInfo(
            HumoPayCardInfoRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .setCardId(cardId)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Every device field is nullable and passed through unchanged, so a value the device cannot
     * provide is sent as null.
     */
    override fun setUserDeviceInfo(
        deviceName: String?,
        macAddress: String?,
        ipv4Address: String?,
        ipv6Address: String?,
        imei: String?,
        uniqueId: String?
    ): Single<UserDeviceSetResponse> {
        return mCoreXmlApi.setUserDeviceInfo(
            UserDeviceSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .setDeviceName(deviceName)
                .setMacAddress(macAddress)
                .setIpV4Address(ipv4Address)
                .setIpV6Address(ipv6Address)
                .setImei(imei)
                .setDeviceUniqueId(uniqueId)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * An empty request object is sent, so the answer depends only on what the JSON API adds to the
     * call.
     */
    override fun canPerformTransfer(): Single<BaseResponse<CanPerformTransactionResponse>> {
        return mCoreJsonApi.canPerformTransaction(CanPerformTransactionRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCountriesForZK(): Single<BaseResponse<CountriesResponse>> {
        return mCoreJsonApi.getCountriesForZK(CountriesRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
