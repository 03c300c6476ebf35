package uz.maroqand.asakamobile.data.api

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import uz.maroqand.asakamobile.data.api.model.Base
import uz.maroqand.asakamobile.data.api.model.CardConnectedSystemsGetRequest
import uz.maroqand.asakamobile.data.api.model.CardConnectedSystemsGetResponse
import uz.maroqand.asakamobile.data.api.model.CardConnectedSystemsRemoveRequest
import uz.maroqand.asakamobile.data.api.model.CardConnectedSystemsRemoveResponse
import uz.maroqand.asakamobile.data.api.model.ConversionRequest
import uz.maroqand.asakamobile.data.api.model.ConversionResponse
import uz.maroqand.asakamobile.data.api.model.DateRequest
import uz.maroqand.asakamobile.data.api.model.MccCategoriesResponse
import uz.maroqand.asakamobile.data.api.model.OrderCardConfirmRequest
import uz.maroqand.asakamobile.data.api.model.OrderCardConfirmResponse
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionSetRequest
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionSetResponse
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetRequest
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pGetResponse
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pSetRequest
import uz.maroqand.asakamobile.data.api.model.UserAutoP2pSetResponse
import uz.maroqand.asakamobile.data.api.model.UserCardAssignPinRequest
import uz.maroqand.asakamobile.data.api.model.UserCardAssignPinResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositActionConfirmRequest
import uz.maroqand.asakamobile.data.api.model.UserDepositActionConfirmResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositInvestingMoneyRequest
import uz.maroqand.asakamobile.data.api.model.UserDepositInvestingMoneyResponse
import uz.maroqand.asakamobile.data.api.model.UserIdentificationSetViaMyIDRequest
import uz.maroqand.asakamobile.data.api.model.UserIdentificationSetViaMyIDResponse
import uz.maroqand.asakamobile.data.api.model.UserMoneyTransferAddOfflineRequest
import uz.maroqand.asakamobile.data.api.model.UserMoneyTransferAddOfflineResponse
import uz.maroqand.asakamobile.data.api.model.UserMoneyTransferListRequest
import uz.maroqand.asakamobile.data.api.model.UserMoneyTransferListResponse
import uz.maroqand.asakamobile.data.api.model.UserVirtualCardOpenRequest
import uz.maroqand.asakamobile.data.api.model.UserVirtualCardOpenResponse
import uz.maroqand.asakamobile.data.api.model.VirtualCardTypesRequest
import uz.maroqand.asakamobile.data.api.model.VirtualCardTypesResponse
import uz.maroqand.asakamobile.data.api.model.monitoring.OrderCardTypesRequest
import uz.maroqand.asakamobile.data.api.model.monitoring.OrderCardTypesResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.model.AutoConversion
import uz.maroqand.asakamobile.data.model.AutoP2p

/**
 * Each method reads the access token and app language from the config service at call time, not at
 * construction. A token refreshed after this object is built is therefore used by the next
 * request. The XML core and monitoring clients are called directly; the JSON client is held but no
 * method here uses it.
 */
class ApiServiceImpl(
    private val mCoreXmlApi: CoreXmlApi,
    private val mMonitoringApi: MonitoringApi,
    private val mConfigService: ConfigService,
    private val mCoreJson: Api
) : ApiService {
    override fun investMoneyToUserDeposit(
        depositId: Long, amount: Long,
        userAccountType: String, accountId: Long
    ): Single<UserDepositInvestingMoneyResponse?> {
        // Every call in this class follows the same threading rule: the network work is subscribed
        // on the IO scheduler and the result is delivered on the Android main thread. Callers may
        // update views in their subscriber without switching threads, but must not block in it.
        // Removing observeOn would deliver results on an IO thread.
        return mCoreXmlApi.getUserDepositInvestingMoney(
            UserDepositInvestingMoneyRequest.Builder()
                .setDepositId(depositId)
                .setAccessToken(mConfigService.accessToken)
                .setAmount(amount)
                .setCardAccountId(accountId)
                .setUserAccountType(userAccountType)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The device data may be null here, while card-order confirmation requires it. The confirm id
     * and verify code pair must come from the step that started the deposit action.
     */
    override fun confirmDepositAction(
        confirmType: String,
        confirmId: Long,
        verifyCode: String, data: String?
    )
            : Single<UserDepositActionConfirmResponse?> {
        return mCoreXmlApi.confirmDepositAction(
            UserDepositActionConfirmRequest.Builder()
                .setConfirmType(confirmType)
                .setConfirmId(confirmId)
                .setVerifyCode(verifyCode)
                .setDeviceData(data)
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun addUserMoneyTransfer(
        amount: Long, cardId: Long, transferId: Int,
        mtcn: String, senderCountyId: Int,
        senderFirstName: String,
        senderLastName: String, senderMiddleName: String
    ): Single<UserMoneyTransferAddOfflineResponse?> {
        // The sender's names, country and transfer control number are passed through exactly as
        // given; this layer validates none of them.
        return mCoreXmlApi.addUserMoneyTransfer(
            UserMoneyTransferAddOfflineRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setAmount(amount)
                .setCardId(cardId)
                .setTransferId(transferId)
                .setMtcn(mtcn)
                .setSenderCountyId(senderCountyId)
                .setSenderFirstName(senderFirstName)
                .setSenderLastName(senderLastName)
                .setSenderMiddleName(senderMiddleName)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The request is built only from the stored access token and app language, so every call
     * returns the same server query whatever value the caller passes in.
     */
    override fun getUserMoneyTransferList(updatedAt: Long): Single<UserMoneyTransferListResponse> {
        return mCoreXmlApi.getUserMoneyTransferList(
            UserMoneyTransferListRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getOrderCardTypes(): Single<Base<OrderCardTypesResponse>> {
        // Monitoring calls pass the language as a separate argument instead of inside the request
        // body, unlike the core XML calls below. The card-types request carries no fields of its
        // own.
        return mMonitoringApi.getOrderCardTypes(
            OrderCardTypesRequest(),
            mConfigService.appLanguage
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getVirtualCardTypes(request: VirtualCardTypesRequest): Single<Base<VirtualCardTypesResponse>?> {
        return mMonitoringApi.getVirtualCardTypes(request, mConfigService.appLanguage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun setUserIdentificationViaMyId(
        code: String,
        uId: String?
    ): Single<UserIdentificationSetViaMyIDResponse> {
        // The identification uid may be null and is forwarded as is; only the code is required by
        // the signature.
        return mCoreXmlApi.setUserIdentificationViaMyId(
            UserIdentificationSetViaMyIDRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setCode(code)
                .setLanguage(mConfigService.appLanguage)
                .setMyIdIdentUID(uId).build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Reading and removing connected systems both key on the card id; removal also needs the
     * system id returned by the read.
     */
    override fun getCardConnectedSystems(cardId: Long): Single<CardConnectedSystemsGetResponse?> {
        return mCoreXmlApi.getCardConnectedSystems(
            CardConnectedSystemsGetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setCardId(cardId)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteCardConnectedSystem(cardId: Long, systemId: String): Single<CardConnectedSystemsRemoveResponse?> {
        return mCoreXmlApi.deleteCardConnectedSystem(
            CardConnectedSystemsRemoveRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .setCardId(cardId)
                .setSystemId(systemId)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun confirmOrderCard(
        confirmId: Long, verifyCode: String,
        deviceData: String
    ): Single<OrderCardConfirmResponse?> {
        // The confirm id and code here finish a card order started elsewhere; the device data is
        // sent unchanged.
        return mCoreXmlApi.orderCardConfirm(
            OrderCardConfirmRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setConfirmId(confirmId)
                .setVerifyCode(verifyCode)
                .setDeviceData(deviceData)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun addVirtualCard(
        orderCardTypeId: Long, cardName: String, backgroundId: Int
    ): Single<UserVirtualCardOpenResponse?> {
        // The card type id must be one returned by the virtual card types call.
        return mCoreXmlApi.addVirtualCard(
            UserVirtualCardOpenRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setOrderCardTypeId(orderCardTypeId)
                .setCardName(cardName)
                .setCardBackgroundId(backgroundId)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The pin travels as a string in the request body, so leading zeros are kept.
     */
    override fun setUserCardPin(cardId: Long, pin: String): Single<UserCardAssignPinResponse?> {
        return mCoreXmlApi.setUserCardPinn(
            UserCardAssignPinRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setCardId(cardId)
                .setPin(pin)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getMccCategories(updateAt: String?): Single<Base<MccCategoriesResponse?>?> {
        // This is the only call that sends no language, so the categories come back in whatever
        // language the server defaults to. A null date is passed straight through to the request.
        return mMonitoringApi.getMccCategories(DateRequest(updateAt))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun executeConversion(
        senderCardId: Long, receiverCardId: Long,
        conversionType: String, amount: Long
    ): Single<ConversionResponse?> {
        // Amount is a Long in whatever minor unit the server expects; this method does no
        // conversion or rounding. The conversion type string is forwarded unchecked.
        return mCoreXmlApi.conversionExecute(
            ConversionRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setAmount(amount)
                .setSenderCardId(senderCardId)
                .setReceiverCardId(receiverCardId)
                .setConversionType(conversionType)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun addAutoP2p(
        action: String,
        autoP2p: AutoP2p
    ): Single<UserAutoP2pSetResponse> {
        // Create and edit send the same request shape through one endpoint; the server tells them
        // apart by the action string and by whether an id is set. A null transfer amount is sent
        // as 0 rather than omitted, so a rule created without an amount reaches the server with an
        // explicit zero.
        return mCoreXmlApi.userAutoP2pSet(
            UserAutoP2pSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setAction(action)
                .setName(autoP2p.name)
                .setSenderCardId(autoP2p.senderCardId)
                .setSenderAccountType(autoP2p.senderAccountType)
                .setReceiverCardId(autoP2p.receiverCardId)
                .setReceiverAccountType(autoP2p.receiverAccountType)
                .setTransferAmount(autoP2p.transferAmount ?: 0)
                .setHasSms(autoP2p.hasSms)
                .setHasPush(autoP2p.hasPush)
                .setHourAlert(autoP2p.hourAlert)
                .setPeriod(autoP2p.period)
                .setPeriodValue(autoP2p.periodValue)
                .setUntilPay(autoP2p.untilPay)
                .setAfterPay(autoP2p.afterPay)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun editAutoP2p(
        action: String,
        autoP2PId: Long,
        autoP2p: AutoP2p
    ): Single<UserAutoP2pSetResponse> {
        // Edit differs from create only by the rule id. Dropping that setter would make the server
        // see a request with no target rule, built the same way as a create.
        return mCoreXmlApi.userAutoP2pSet(
            UserAutoP2pSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setAction(action)
                .setAutoP2pId(autoP2PId)
                .setName(autoP2p.name)
                .setSenderCardId(autoP2p.senderCardId)
                .setSenderAccountType(autoP2p.senderAccountType)
                .setReceiverCardId(autoP2p.receiverCardId)
                .setReceiverAccountType(autoP2p.receiverAccountType)
                .setTransferAmount(autoP2p.transferAmount ?: 0)
                .setHasSms(autoP2p.hasSms)
                .setHasPush(autoP2p.hasPush)
                .setHourAlert(autoP2p.hourAlert)
                .setPeriod(autoP2p.period)
                .setPeriodValue(autoP2p.periodValue)
                .setUntilPay(autoP2p.untilPay)
                .setAfterPay(autoP2p.afterPay)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Delete goes through the same set endpoint as create and edit, but only the token, action,
     * rule id and language are filled in. Every rule field is left at whatever default the builder
     * applies, so the action string alone must make the server treat this as a removal.
     */
    override fun deleteAutoP2p(action: String, autoP2pId: Long): Single<UserAutoP2pSetResponse> {
        return mCoreXmlApi.userAutoP2pSet(
            UserAutoP2pSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setAction(action)
                .setAutoP2pId(autoP2pId)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The updatedAt value is forwarded to the server, so callers can ask only for rules changed
     * after that point.
     */
    override fun getAutoP2p(updatedAt: Long): Single<UserAutoP2pGetResponse> {
        return mCoreXmlApi.userAutoP2pGet(
            UserAutoP2pGetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setUpdatedAt(updatedAt)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun addAutoConversion(
        action: String,
        autoConversion: AutoConversion
    ): Single<UserAutoConversionSetResponse> {
        // A null exchange amount becomes 0, as in the transfer rules. Card ids from the model are
        // sent as sender and receiver account ids, so the server reads these fields as accounts
        // even though the model calls them cards.
        return mCoreXmlApi.userAutoConversionSet(
            UserAutoConversionSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setAction(action)
                .setName(autoConversion.name)
                .setAmount(autoConversion.exchangeAmount ?: 0)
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

}
