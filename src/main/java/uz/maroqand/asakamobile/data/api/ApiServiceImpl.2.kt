package uz.maroqand.asakamobile.data.api

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import uz.maroqand.asakamobile.data.api.model.Base
import uz.maroqand.asakamobile.data.api.model.Card
import uz.maroqand.asakamobile.data.api.model.CardResponse
import uz.maroqand.asakamobile.data.api.model.ConfirmP2pResponse
import uz.maroqand.asakamobile.data.api.model.DateRequest
import uz.maroqand.asakamobile.data.api.model.ExecuteP2pRequest
import uz.maroqand.asakamobile.data.api.model.ExecuteP2pResponse
import uz.maroqand.asakamobile.data.api.model.ExecutePaymentRequest
import uz.maroqand.asakamobile.data.api.model.ExecutePaymentResponse
import uz.maroqand.asakamobile.data.api.model.GenerateP2pRequest
import uz.maroqand.asakamobile.data.api.model.GenerateP2pResponse
import uz.maroqand.asakamobile.data.api.model.MarkNotificationsAsReadRequest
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
import uz.maroqand.asakamobile.data.api.model.NewsResponse
import uz.maroqand.asakamobile.data.api.model.NotificationRequest
import uz.maroqand.asakamobile.data.api.model.NotificationResponse
import uz.maroqand.asakamobile.data.api.model.NullableBase
import uz.maroqand.asakamobile.data.api.model.P2pConfirmRequest
import uz.maroqand.asakamobile.data.api.model.P2pContactsRequest
import uz.maroqand.asakamobile.data.api.model.P2pContactsResponse
import uz.maroqand.asakamobile.data.api.model.P2pGetCardsByPhoneRequest
import uz.maroqand.asakamobile.data.api.model.P2pGetCardsByPhoneResponse
import uz.maroqand.asakamobile.data.api.model.P2pInfoRequest
import uz.maroqand.asakamobile.data.api.model.P2pInfoResponse
import uz.maroqand.asakamobile.data.api.model.PaymentConfirmRequest
import uz.maroqand.asakamobile.data.api.model.PaymentConfirmResponse
import uz.maroqand.asakamobile.data.api.model.UnreadNotificationsCountRequest
import uz.maroqand.asakamobile.data.api.model.UnreadNotificationsCountResponse
import uz.maroqand.asakamobile.data.api.model.UpdatedAtPageRequest
import uz.maroqand.asakamobile.data.api.model.UserInformationGetRequest
import uz.maroqand.asakamobile.data.api.model.UserInformationGetResponse
import uz.maroqand.asakamobile.data.api.model.UserInformationSetRequest
import uz.maroqand.asakamobile.data.api.model.UserInformationSetResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.ui.p2p.new_p2p.main.P2PRequest

/**
 * Adapter between callers and the two network interfaces. Each call stamps in the stored access
 * token and, where a field exists, the app language, so callers pass only their own arguments.
 * Every returned Single runs its request on the RxJava io scheduler and delivers the result on the
 * Android main thread, so subscribers may touch views directly but must not block in their
 * callbacks.
 */
class ApiServiceImpl @Inject constructor(
    private val mCoreXmlApi: CoreXmlApi,
    private val mMonitoringApi: MonitoringApi,
    private val mConfigService: ConfigService

) : ApiService {

    /**
     * Fields passed as null are still handed to the builder; whether a null clears a stored value
     * or is left out of the request depends on UserInformationSetRequest.
     */
    override fun userInformationSet(
        firstName: String?,
        lastName: String?,
        email: String?,
        gender: Int?,
        birthday: String?
    ): Single<UserInformationSetResponse> {
        return mCoreXmlApi.userInformationSet(
            UserInformationSetRequest.Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setFirstName(firstName)
                .setLastName(lastName)
                .setEmail(email)
                .setGender(gender)
                .setBirthday(birthday)
                .setLanguage(mConfigService.getAppLanguage())
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sets only the names; email, gender and birthday are never set on the builder, so they keep
     * the builder's defaults.
     */
    override fun userInformationSet(firstName: String?, lastName: String?): Single<UserInformationSetResponse> {
        return mCoreXmlApi.userInformationSet(
            UserInformationSetRequest.Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setFirstName(firstName)
                .setLastName(lastName)
                .setLanguage(mConfigService.getAppLanguage())
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun userInformationGet(): Single<UserInformationGetResponse> {
        return mCoreXmlApi.userInformationGet(
            UserInformationGetRequest.Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setLanguage(mConfigService.getAppLanguage())
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * updatedAt is wrapped in a DateRequest, so the server can return only cards changed after
     * that point. The language goes as a separate argument to the endpoint.
     */
    override fun getCardsListByLanguage(updatedAt: String): Single<Base<CardResponse>> {
        return mMonitoringApi.getCardsListByLanguage(
            mConfigService.getAppLanguage(),
            DateRequest(updatedAt)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends neither a language nor a token; only the type string goes to the server.
     */
    override fun getCardsListByType(type: String): Single<List<Card>> {
        return mMonitoringApi.getCardsListByType(type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends the language together with the id, so the card text comes back in the current app
     * language.
     */
    override fun getCard(id: Long): Single<Card> {
        return mMonitoringApi.getCard(id, mConfigService.getAppLanguage())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getP2pContacts(): Single<P2pContactsResponse> {
        return mCoreXmlApi.p2pContacts(
            P2pContactsRequest.Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setLanguage(mConfigService.getAppLanguage())
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    override fun p2pInfo(
        senderNumber: String,
        senderNumberType: String,
        receiverNumber: String,
        receiverNumberType: String
    ): Single<P2pInfoResponse> {
        return mCoreXmlApi.p2pInfo(
            P2pInfoRequest.Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setLanguage(mConfigService.getAppLanguage())
                .setSenderNumber(senderNumber)
                .setSenderNumberType(senderNumberType)
                .setReceiverNumber(receiverNumber)
                .setReceiverNumberType(receiverNumberType)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Takes the same arguments as p2pInfo but goes to a different endpoint and returns cards found
     * by phone.
     */
    override fun p2pInfoByPhone(
        senderNumber: String,
        senderNumberType: String,
        receiverNumber: String,
        receiverNumberType: String
    ): Single<P2pGetCardsByPhoneResponse> {
        return mCoreXmlApi.p2pInfoByPhone(
            P2pGetCardsByPhoneRequest.Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setLanguage(mConfigService.getAppLanguage())
                .setSenderNumber(senderNumber)
                .setSenderNumberType(senderNumberType)
                .setReceiverNumber(receiverNumber)
                .setReceiverNumberType(receiverNumberType)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike p2pInfo and p2pConfirm, this request sets no language. A null comment is sent as an
     * empty string, never as null. The amount goes out as its toString() text.
     */
    override fun p2pExecute(p2p: P2PRequest): Single<ExecuteP2pResponse> {
        return mCoreXmlApi.executeP2p(
            ExecuteP2pRequest.Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setSenderAccountType(p2p.senderCardNumberType)
                .setSenderCardId(p2p.senderCardNumber)
                .setReceiverAccountType(p2p.receiverCardNumberType)
                .setReceiverCardId(p2p.receiverCardNumber)
                .setTransferAmount(p2p.amount.toString())
                .setComment(p2p.comment ?: "")
                .setCommonCurrency(p2p.commonCurrency)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Second step of a transfer. confirmId is the id issued by the earlier execute step, and
     * verifyCode is the code the user enters.
     */
    override fun p2pConfirm(confirmId: Long, verifyCode: String): Single<ConfirmP2pResponse> {
        return mCoreXmlApi.confirmP2p(
            P2pConfirmRequest.Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setConfirmId(confirmId)
                .setVerifyCode(verifyCode)
                .setLanguage(mConfigService.getAppLanguage())
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun generateP2p(
        receiverNumber: String,
        receiverNumberType: String,
        transferAmount: String,
        comment: String
    ): Single<GenerateP2pResponse> {
        return mCoreXmlApi.generateP2p(
            GenerateP2pRequest.Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setLanguage(mConfigService.getAppLanguage())
                .setReceiverNumber(receiverNumber)
                .setReceiverNumberType(receiverNumberType)
                .setTransferAmount(transferAmount)
                .setComment(comment)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * regionId, accountTypeId and accounts may be null and are passed through unchanged.
     * merchantId is sent as text, for example 42 becomes "42".
     */
    override fun findMerchantAccount(
        merchantId: Int,
        regionId: Int?,
        accountTypeId: Int?,
        accounts: Map<String, String>?
    ): Single<MerchantAccountResponse> {
        return mCoreXmlApi.findMerchantAccount(
            MerchantAccountRequest
                .Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setMerchantId(merchantId.toString())
                .setRegionId(regionId)
                .setAccountTypeId(accountTypeId)
                .setAccounts(accounts)
                .setLang(mConfigService.getAppLanguage())
                .build()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The account type is always sent as "Card", so this path only pays from a card; userAccountId
     * is sent as the card id. Amount is sent through toString(), so its text form is whatever the
     * amount type prints.
     */
    override fun paymentExecute(payment: Payment): Single<ExecutePaymentResponse> {
        return mCoreXmlApi.executePayment(
            ExecutePaymentRequest
                .Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setCardId(payment.userAccountId.toString())
                .setUserAccountType("Card")
                .setMerchantId(payment.merchantId.toString())
                .setRegionId(payment.regionId)
                .setAccountTypeId(payment.accountTypeId)
                .setAccounts(payment.account)
                .setAmount(payment.amount.toString())
                .setLang(mConfigService.getAppLanguage())
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Second step of a payment, with the same confirmId and verifyCode pairing as p2pConfirm.
     */
    override fun paymentConfirm(confirmId: Long, verifyCode: String): Single<PaymentConfirmResponse> {
        return mCoreXmlApi.confirmPayment(
            PaymentConfirmRequest.Builder()
                .setAccessToken(mConfigService.getAccessToken())
                .setConfirmId(confirmId)
                .setVerifyCode(verifyCode)
                .setLanguage(mConfigService.getAppLanguage())
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getMerchantCategories(
        updateAt: Long,
        type: String?
    ): Single<MerchantCategoriesResponse> {
        // Language is fixed to "ru" here and in the other merchant lookups, not read from the
        // config service, so merchant catalogue names come back in that language whatever the app
        // language is. This request carries no access token; of the merchant lookups only the
        // account-fields call sends one.
        return mCoreXmlApi.getMerchantCategories(
            MerchantCategoriesRequest.Builder()
                .setUpdateAt(updateAt)
                .setLanguage("ru")
                .setType(type)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getMerchants(updateAt: Long, categoryId: Int?): Single<MerchantsResponse> {
        return mCoreXmlApi.getMerchants(
            MerchantsRequest
                .Builder()
                .setUpdateAt(updateAt)
                .setLanguage("ru")
                .setCategoryId(categoryId)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getMerchantRegions(
        updateAt: Long,
        merchantId: Int?
    ): Single<MerchantRegionsResponse> {
        return mCoreXmlApi.getMerchantRegions(
            MerchantRegionsRequest
                .Builder()
                .setUpdateAt(updateAt)
                .setLanguage("ru")
                .setMerchantId(merchantId)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getMerchantAccountTypes(
        updateAt: Long,
        merchantId: Int?
    ): Single<MerchantAccountTypesResponse> {
        return mCoreXmlApi.getMerchantAccountTypes(
            MerchantAccountTypesRequest
                .Builder()
                .setUpdateAt(updateAt)
                .setLanguage("ru")
                .setMerchantId(merchantId)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike the other merchant lookups, this request also carries the access token.
     */
    override fun getMerchantAccountFields(
        updateAt: Long,
        merchantId: Int?
    ): Single<MerchantAccountFieldsResponse> {
        return mCoreXmlApi.getMerchantAccountFields(
            MerchantAccountFieldsRequest
                .Builder()
                .setUpdateAt(updateAt)
                .setLanguage("ru")
                .setMerchantId(merchantId)
                .setAccessToken(mConfigService.getAccessToken())
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }



    /**
     * A null updatedAt is passed through unchanged inside the request, along with page and
     * pageSize.
     */
    override fun getNewsListByLang(
        page: Int,
        pageSize: Int,
        updatedAt: String?
    ): Single<Base<NewsResponse>> {
        return mMonitoringApi.getNewsListByLang(
            mConfigService.getAppLanguage(),
            UpdatedAtPageRequest(updatedAt, page, pageSize)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike getNewsListByLang, there is no paging here, and updatedAt must not be null.
     */
    override fun getNewsListByType(type: String, updatedAt: String): Single<Base<NewsResponse>> {
        return mMonitoringApi.getNewsListByType(
            type,
            mConfigService.getAppLanguage(),
            DateRequest(updatedAt)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The platform is always sent as "android", followed by the access token. updatedAt may be
     * null.
     */
    override fun getNotificationsList(updatedAt: String?): Single<Base<NotificationResponse>> {
        return mMonitoringApi.getNotificationsList(
            NotificationRequest(
                updatedAt,
                "android",
                mConfigService.getAccessToken()
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The list may hold null ids and is sent as given. The reply type is NullableBase<Any?>, so
     * its payload may be null.
     */
    override fun markNotificationsAsRead(uuidList: List<String?>): Single<NullableBase<Any?>> {
        return mMonitoringApi.markNotificationsAsRead(
            MarkNotificationsAsReadRequest(
                mConfigService.getAccessToken(),
                uuidList
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends the same "android" platform value as getNotificationsList, but here it comes after the
     * token in the constructor arguments.
     */
    override fun getUnreadNotificationsCount(): Single<Base<UnreadNotificationsCountResponse>> {
        return mMonitoringApi.getUnreadNotificationsCount(
            UnreadNotificationsCountRequest(
                mConfigService.getAccessToken(),
                "android"
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
