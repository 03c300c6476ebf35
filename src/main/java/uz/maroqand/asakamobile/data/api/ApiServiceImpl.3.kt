package uz.maroqand.asakamobile.data.api

import android.net.Uri
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import uz.maroqand.asakamobile.data.api.model.ApiResultEntity
import uz.maroqand.asakamobile.data.api.model.AppVersionsResponse
import uz.maroqand.asakamobile.data.api.model.BankFilialResponse
import uz.maroqand.asakamobile.data.api.model.Base
import uz.maroqand.asakamobile.data.api.model.BranchRegionsResponse
import uz.maroqand.asakamobile.data.api.model.BranchesResponse
import uz.maroqand.asakamobile.data.api.model.CardBackgroundsResponse
import uz.maroqand.asakamobile.data.api.model.CardLimitType
import uz.maroqand.asakamobile.data.api.model.CardLimitTypesResponse
import uz.maroqand.asakamobile.data.api.model.DateRequest
import uz.maroqand.asakamobile.data.api.model.FaqCategoriesResponse
import uz.maroqand.asakamobile.data.api.model.FaqResponse
import uz.maroqand.asakamobile.data.api.model.FileUploadResponse
import uz.maroqand.asakamobile.data.api.model.NotificationByUuidRequest
import uz.maroqand.asakamobile.data.api.model.ProjectInfoResponse
import uz.maroqand.asakamobile.data.api.model.UidCreateRequest
import uz.maroqand.asakamobile.data.api.model.UidCreateResponse
import uz.maroqand.asakamobile.data.api.model.UidInfoRequest
import uz.maroqand.asakamobile.data.api.model.UidInfoResponse
import uz.maroqand.asakamobile.data.api.model.UserCardLimitGetRequest
import uz.maroqand.asakamobile.data.api.model.UserCardLimitGetResponse
import uz.maroqand.asakamobile.data.api.model.UserFavoritesGetRequest
import uz.maroqand.asakamobile.data.api.model.UserFavoritesGetResponse
import uz.maroqand.asakamobile.data.api.model.UserFavoritesSetRequest
import uz.maroqand.asakamobile.data.api.model.UserFavoritesSetResponse
import uz.maroqand.asakamobile.data.api.model.UserTransactionsRequest
import uz.maroqand.asakamobile.data.api.model.UserTransactionsResponse
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.entity.NotificationEntity
import uz.maroqand.asakamobile.data.model.Branch
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.data.model.UserFavorite

/**
 * Adapts MonitoringApi and CoreXmlApi calls to ApiService. Every method subscribes on the io
 * scheduler and delivers on the Android main thread, so callers may touch views in
 * onSuccess/onError. Network work never runs on the calling thread.
 */
class ApiServiceImpl(
    private val mMonitoringApi: MonitoringApi,
    private val mCoreXmlApi: CoreXmlApi,
    private val mConfigService: ConfigService
) : ApiService {

    /**
     * The request carries the current access token together with the notification's uuid.
     */
    override fun getNotificationById(notificationId: String): Single<Base<NotificationEntity>> {
        return mMonitoringApi.getNotification(
            NotificationByUuidRequest(
                mConfigService.accessToken,
                notificationId
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The platform is always sent as "ANDROID", so only versions for that platform are requested
     * since updatedAt.
     */
    override fun getAppVersions(updatedAt: String): Single<Base<AppVersionsResponse>> {
        return mMonitoringApi.getAppVersions(DateRequest(updatedAt, "ANDROID"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getFaqCategories(updatedAt: String): Single<Base<FaqCategoriesResponse>> {
        return mMonitoringApi.getFaqCategories(DateRequest(updatedAt = updatedAt))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getFaqs(updatedAt: String): Single<Base<FaqResponse>> {
        return mMonitoringApi.getFaqs(DateRequest(updatedAt = updatedAt))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun uploadImage(userId: Int, fileUri: Uri): Single<Base<FileUploadResponse>> {
        // Throws NullPointerException when the Uri has no path. The path is read as a local file
        // path, so this only works for Uris whose path points at a readable file on disk.
        val file = File(fileUri.path!!)
        val body = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        // The server reads the image from the multipart form field "avatar". The part's file name
        // is the last path segment of the Uri, and the content type is always sent as image/jpeg
        // whatever the actual file format.
        val part = MultipartBody.Part.createFormData("avatar", file.name, body)
        return mMonitoringApi.uploadFile(userId, part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getProjectInfoList(updatedAt: String?): Single<Base<ProjectInfoResponse>> {
        return mMonitoringApi.getProjectInfoList(DateRequest(updatedAt = updatedAt))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The branch list is requested in the current app language, along with the updatedAt delta.
     */
    override fun getBranchesList(updatedAt: String?): Single<Base<BranchesResponse>> {
        return mMonitoringApi.getBranchesList(
            mConfigService.appLanguage,
            DateRequest(updatedAt = updatedAt)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getBranchRegions(updatedAt: String?): Single<Base<BranchRegionsResponse>> {
        return mMonitoringApi.getBranchRegions(DateRequest(updatedAt = updatedAt))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getFilials(): Single<Base<BankFilialResponse>> {
        return mMonitoringApi.getBankFilials(mConfigService.appLanguage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getBranch(id: Long): Single<Branch> {
        return mMonitoringApi.getBranch(mConfigService.appLanguage, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Fetches the favorites changed since updatedAt, in the current app language.
     */
    override fun getUserFavorites(updatedAt: Long): Single<UserFavoritesGetResponse> {
        return mCoreXmlApi.getUserFavorites(
            UserFavoritesGetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setUpdatedAt(updatedAt)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Uses the same endpoint as getUserFavorites, but filters by favoriteId and sends no
     * updatedAt.
     */
    override fun getUserFavoriteById(favoriteId: Int?): Single<UserFavoritesGetResponse> {
        return mCoreXmlApi.getUserFavorites(
            UserFavoritesGetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setFavoriteId(favoriteId)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Builds a single-use ("Disposable") uid for this payment. The amount is sent as its
     * toString() form, so the format depends on the numeric type of payment.amount.
     */
    override fun createUid(payment: Payment): Single<UidCreateResponse> {
        return mCoreXmlApi.createUid(
            UidCreateRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setMerchantId(payment.merchantId)
                .setRegionId(payment.regionId)
                .setAccounts(payment.account)
                .setTypeId(payment.accountTypeId)
                .setUidType("Disposable")
                .setAmount(payment.amount.toString())
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getUidInfo(uid: String?): Single<UidInfoResponse> {
        // A null uid throws NullPointerException here, when the Single is built, before anything
        // is subscribed.
        return mCoreXmlApi.getUidInfo(
            UidInfoRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setUid(uid!!)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun addUserFavorite(
        fav: UserFavorite,
        account: Map<String, String>?
    ): Single<UserFavoritesSetResponse> {
        // This request always sends "ru" as the language, unlike every other CoreXml request here,
        // which sends mConfigService.appLanguage.
        return mCoreXmlApi.setUserFavorites(
            UserFavoritesSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage("ru")
                .setAction("Insert")
                .setCardId(fav.cardId)
                .setMerchantId(fav.merchantId?.toLong())
                .setRegionId(fav.regionId?.toLong())
                .setAmount(fav.amount)
                .setName(fav.name)
                .setHasPush(fav.hasPush)
                .setHasSms(fav.hasSms)
                .setAutoPay(fav.autoPay)
                .setHourAlert(fav.hourAlert?.toInt())
                .setPeriod(fav.period)
                .setPeriodValue(fav.periodValue)
                .setUntilPay(fav.untilPay)
                .setAfterPay(fav.afterPay)
                .setAccounts(account as HashMap<String, String>)
                .setTypeId(fav.typeId)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only the favorite id and the "Delete" action are sent; no other favorite fields are set.
     */
    override fun deleteUserFavorite(favoriteId: Int): Single<UserFavoritesSetResponse> {
        return mCoreXmlApi.setUserFavorites(
            UserFavoritesSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .setFavoriteId(favoriteId)
                .setAction("Delete")
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A partial overwrite of an existing favorite. Merchant, region, accounts and typeId are not
     * sent, so an update cannot change them. hourAlert is passed as is.
     */
    override fun updateUserFavorite(favoriteModel: UserFavoritesGetResponse.UserFavoriteModel): Single<UserFavoritesSetResponse> {
        return mCoreXmlApi.setUserFavorites(
            UserFavoritesSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .setFavoriteId(favoriteModel.favoriteId)
                .setAction("Update")
                .setAutoPay(favoriteModel.autoPay)
                .setAmount(favoriteModel.amount)
                .setCardId(favoriteModel.cardId)
                .setAfterPay(favoriteModel.afterPay)
                .setUntilPay(favoriteModel.untilPay)
                .setHasPush(favoriteModel.hasPush)
                .setHasSms(favoriteModel.hasSms)
                .setName(favoriteModel.name)
                .setHourAlert(favoriteModel.hourAlert)
                .setPeriod(favoriteModel.period)
                .setPeriodValue(favoriteModel.periodValue)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same update as the overload above, built from a UserFavorite. Here hourAlert is converted
     * with toInt(), so a fractional value is truncated, e.g. 9.7 becomes 9.
     */
    override fun updateUserFavorite(favoriteModel: UserFavorite): Single<UserFavoritesSetResponse> {
        return mCoreXmlApi.setUserFavorites(
            UserFavoritesSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .setFavoriteId(favoriteModel.favoriteId)
                .setAction("Update")
                .setAutoPay(favoriteModel.autoPay)
                .setAmount(favoriteModel.amount)
                .setCardId(favoriteModel.cardId)
                .setAfterPay(favoriteModel.afterPay)
                .setUntilPay(favoriteModel.untilPay)
                .setHasPush(favoriteModel.hasPush)
                .setHasSms(favoriteModel.hasSms)
                .setName(favoriteModel.name)
                .setHourAlert(favoriteModel.hourAlert?.toInt())
                .setPeriod(favoriteModel.period)
                .setPeriodValue(favoriteModel.periodValue)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getApiResults(): Single<List<ApiResultEntity>> {
        return mMonitoringApi.getApiResults()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A paged transaction history. dateFrom and updatedAt may be null; null values are passed to
     * the builder unchanged.
     */
    override fun getUserTransactions(
        dateFrom: Long?,
        pageNumber: Int,
        pageSize: Int,
        updatedAt: Long?
    ): Single<UserTransactionsResponse> {
        return mCoreXmlApi.getUserTransactions(
            UserTransactionsRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setDateFrom(dateFrom)
                .setUpdatedAt(updatedAt)
                .setPageNumber(pageNumber)
                .setPageSize(pageSize)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Uses the same endpoint as getUserTransactions, but filters by card, merchant, wallet and/or
     * operation type instead of by date. Each filter may be null.
     */
    override fun getUserTransactionsByParamId(
        trxOType: String?,
        pageNumber: Int,
        pageSize: Int,
        cardId: Long?,
        merchantId: Int?,
        walletId: Long?
    ): Single<UserTransactionsResponse> {
        return mCoreXmlApi.getUserTransactions(
            UserTransactionsRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setCardId(cardId)
                .setMerchantId(merchantId)
                .setWalletId(walletId)
                .setTrxOType(trxOType)
                .setPageNumber(pageNumber)
                .setPageSize(pageSize)
                .setLanguage(mConfigService.appLanguage)
                .build()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCardLimitTypes(updatedAt: String?): Single<Base<CardLimitTypesResponse>> {
        return mMonitoringApi
            .getCardTypeLimits(DateRequest(updatedAt = updatedAt))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCardLimitTypeById(id: Int): Single<Base<CardLimitType>> {
        return mMonitoringApi
            .getCardLimitTypeById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A null cardId is passed to the builder unchanged.
     */
    override fun getUserCardLimits(cardId: Long?): Single<UserCardLimitGetResponse> {
        return mCoreXmlApi
            .getUserCardLimits(
                UserCardLimitGetRequest.Builder()
                    .setAccessToken(mConfigService.accessToken)
                    .setLanguage(mConfigService.appLanguage)
                    .setCardId(cardId)
                    .build()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * The returned body is delivered on the main thread, so reading the body stream inside the
     * subscriber does blocking I/O on that thread unless the caller moves it elsewhere.
     */
    override fun downloadFileBody(fileUrl: String): Single<ResponseBody> {
        return mMonitoringApi.downloadFile(fileUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * An empty or null updatedAt sends no DateRequest at all. This differs from the other list
     * methods, which always wrap updatedAt, even when it is null.
     */
    override fun getCardBackgrounds(updatedAt: String?): Single<Base<CardBackgroundsResponse>> {
        return mMonitoringApi
            .getCardBackgrounds(
                if (updatedAt.isNullOrEmpty()) {
                    null
                } else {
                    DateRequest(updatedAt = updatedAt)
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
