/*
 * Declares the monitoring server calls as an interface that Retrofit turns into an implementation.
 * Each method builds one HTTP request and returns an RxJava Single, which sends the request only
 * when subscribed and then either emits the decoded reply once or fails once. Most catalogue calls
 * share a single request shape, a DateRequest body, and get their payload inside Base. A few calls
 * return a bare entity or list instead. The calls share no state and none has to precede another.
 */
package uz.maroqand.asakamobile.data.api

import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url
import uz.maroqand.asakamobile.data.api.model.ApiResultEntity
import uz.maroqand.asakamobile.data.api.model.AppVersionsResponse
import uz.maroqand.asakamobile.data.api.model.BankFilialResponse
import uz.maroqand.asakamobile.data.api.model.Base
import uz.maroqand.asakamobile.data.api.model.BranchRegionsResponse
import uz.maroqand.asakamobile.data.api.model.BranchesResponse
import uz.maroqand.asakamobile.data.api.model.Card
import uz.maroqand.asakamobile.data.api.model.CardBackgroundsResponse
import uz.maroqand.asakamobile.data.api.model.CardLimitType
import uz.maroqand.asakamobile.data.api.model.CardLimitTypesResponse
import uz.maroqand.asakamobile.data.api.model.CardResponse
import uz.maroqand.asakamobile.data.api.model.CreditCalculatorRequest
import uz.maroqand.asakamobile.data.api.model.CreditCalculatorResponse
import uz.maroqand.asakamobile.data.api.model.CreditGroupResponse
import uz.maroqand.asakamobile.data.api.model.CreditResponse
import uz.maroqand.asakamobile.data.api.model.DateRequest
import uz.maroqand.asakamobile.data.api.model.DepositAmountRequest
import uz.maroqand.asakamobile.data.api.model.DepositCalculatorResponse
import uz.maroqand.asakamobile.data.api.model.DepositGroupsResponse
import uz.maroqand.asakamobile.data.api.model.DepositQuestionnaireResponse
import uz.maroqand.asakamobile.data.api.model.DepositResponse
import uz.maroqand.asakamobile.data.api.model.ExchangeRateResponse
import uz.maroqand.asakamobile.data.api.model.FaqCategoriesResponse
import uz.maroqand.asakamobile.data.api.model.FaqResponse
import uz.maroqand.asakamobile.data.api.model.FileUploadResponse
import uz.maroqand.asakamobile.data.api.model.InsuranceCalculatorRequest
import uz.maroqand.asakamobile.data.api.model.InsuranceCalculatorResponse
import uz.maroqand.asakamobile.data.api.model.MarkNotificationsAsReadRequest
import uz.maroqand.asakamobile.data.api.model.MccCategoriesResponse
import uz.maroqand.asakamobile.data.api.model.MoneySendCardInfoRequest
import uz.maroqand.asakamobile.data.api.model.MoneySendCardInfoResponse
import uz.maroqand.asakamobile.data.api.model.MoneyTransferCountries
import uz.maroqand.asakamobile.data.api.model.MoneyTransferCountriesResponse
import uz.maroqand.asakamobile.data.api.model.MoneyTransferResponse
import uz.maroqand.asakamobile.data.api.model.NewsResponse
import uz.maroqand.asakamobile.data.api.model.NotificationByUuidRequest
import uz.maroqand.asakamobile.data.api.model.NotificationRequest
import uz.maroqand.asakamobile.data.api.model.NotificationResponse
import uz.maroqand.asakamobile.data.api.model.NotificationSoundRequest
import uz.maroqand.asakamobile.data.api.model.NullableBase
import uz.maroqand.asakamobile.data.api.model.ProjectInfoResponse
import uz.maroqand.asakamobile.data.api.model.UnreadNotificationsCountRequest
import uz.maroqand.asakamobile.data.api.model.UnreadNotificationsCountResponse
import uz.maroqand.asakamobile.data.api.model.UpdatedAtPageRequest
import uz.maroqand.asakamobile.data.api.model.UpgradeRequest
import uz.maroqand.asakamobile.data.api.model.UpgradeResponse
import uz.maroqand.asakamobile.data.api.model.UsdExchangeRateResponse
import uz.maroqand.asakamobile.data.api.model.VirtualCardTypesRequest
import uz.maroqand.asakamobile.data.api.model.VirtualCardTypesResponse
import uz.maroqand.asakamobile.data.api.model.core_json.BaseResponse
import uz.maroqand.asakamobile.data.api.model.monitoring.CardAmountResponse
import uz.maroqand.asakamobile.data.api.model.monitoring.ImageDesignResponse
import uz.maroqand.asakamobile.data.api.model.monitoring.OrderCardTypesRequest
import uz.maroqand.asakamobile.data.api.model.monitoring.OrderCardTypesResponse
import uz.maroqand.asakamobile.data.db.entity.NotificationEntity
import uz.maroqand.asakamobile.data.model.Branch

/**
 * Retrofit endpoints of the monitoring server: catalogues (news, rates, deposits, credits, cards,
 * branches, FAQ), notifications and uploads. Lists are asked for as deltas since updatedAt; the
 * language goes in the lang query parameter. Paths are relative to the base URL.
 */
interface MonitoringApi {

    @POST("mobile/app-versions")
    fun getAppVersions(@Body body: DateRequest): Single<Base<AppVersionsResponse>>

    /**
     * Unlike most calls, the reply has no Base wrapper, so the converter decodes it straight into
     * a list of ApiResultEntity.
     */
    @GET("mobile/api-results")
    fun getApiResults(): Single<List<ApiResultEntity>>

    /**
     * When lang is null, Retrofit leaves the lang parameter out of the URL entirely; the same
     * holds for every nullable lang below.
     */
    @GET("mobile/filials")
    fun getBankFilials(@Query("lang") lang: String?): Single<Base<BankFilialResponse>>

    /**
     * The id is written into the path as decimal text, so id 42 requests mobile/branches/42, and
     * the reply is a bare Branch rather than a Base.
     */
    @GET("mobile/branches/{id}")
    fun getBranch(@Query("lang") lang: String?, @Path("id") id: Long): Single<Branch>

    @POST("mobile/branch-regions")
    fun getBranchRegions(@Body body: DateRequest): Single<Base<BranchRegionsResponse>>

    /**
     * Here lang goes in the URL and the DateRequest in the body, so the two are set independently
     * of each other.
     */
    @POST("mobile/branches")
    fun getBranchesList(@Query("lang") lang: String?, @Body body: DateRequest): Single<Base<BranchesResponse>>

    @GET("mobile/cards/{id}")
    fun getCard(@Path("id") id: Long, @Query("lang") lang: String?): Single<Card>

    /**
     * cardId is a query parameter, so card 7 is requested as mobile/card-amount?cardId=7.
     */
    @GET("mobile/card-amount")
    fun getCardAmount(@Query("cardId") cardId: Long): Single<Base<CardAmountResponse>>

    /**
     * A null request asks for every background; its updatedAt goes in the query otherwise.
     */
    @GET("mobile/card-backgrounds")
    fun getCardBackgrounds(@Query("updatedAt") updatedAt: DateRequest?): Single<Base<CardBackgroundsResponse>>

    /**
     * Takes an Int id while the card lookups take Long; either way the value becomes decimal text
     * in the path.
     */
    @GET("mobile/card-limit-types/{id}")
    fun getCardLimitTypeById(@Path("id") id: Int): Single<Base<CardLimitType>>

    @POST("mobile/card-limit-types")
    fun getCardTypeLimits(@Body body: DateRequest): Single<Base<CardLimitTypesResponse>>

    /**
     * Shares its path with getCardsListByType and differs only by HTTP method: this POST carries a
     * DateRequest body, while the GET below carries a type query.
     */
    @POST("mobile/cards")
    fun getCardsListByLanguage(@Query("lang") lang: String?, @Body body: DateRequest): Single<Base<CardResponse>>

    /**
     * The type string is URL-encoded into the query, and the reply is a bare list of Card with no
     * Base wrapper.
     */
    @GET("mobile/cards")
    fun getCardsListByType(@Query("type") type: String): Single<List<Card>>

    @POST("mobile/credits/calculator")
    fun getCreditCalculatorResult(@Body body: CreditCalculatorRequest): Single<Base<CreditCalculatorResponse>>

    /**
     * The body is declared Any, so the converter serialises whatever object the caller passes
     * according to its runtime type; nothing at compile time ties it to a request shape.
     */
    @POST("mobile/credits")
    fun getCredits(@Body body: Any): Single<Base<CreditResponse>>

    @POST("mobile/credit-groups")
    fun getCreditsGroups(@Body body: DateRequest): Single<Base<CreditGroupResponse>>

    @POST("mobile/deposits/calculator")
    fun getDepositCalculatorResults(@Query("lang") lang: String?, @Body body: DepositAmountRequest): Single<Base<DepositCalculatorResponse>>

    @POST("mobile/deposit-groups")
    fun getDepositGroups(@Body body: DateRequest): Single<Base<DepositGroupsResponse>>

    @POST("mobile/deposit-questionnaire")
    fun getDepositQuestionnaire(@Body body: DateRequest): Single<Base<DepositQuestionnaireResponse>>

    @POST("mobile/deposits")
    fun getDeposits(@Body body: DateRequest): Single<Base<DepositResponse>>

    /**
     * Takes no parameters, so the whole rate list is fetched on every call rather than as a delta
     * since updatedAt.
     */
    @GET("mobile/exchange-rates")
    fun getExchangeRates(): Single<Base<ExchangeRateResponse>>

    @POST("mobile/faq-categories")
    fun getFaqCategories(@Body body: DateRequest): Single<Base<FaqCategoriesResponse>>

    @POST("mobile/faqs")
    fun getFaqs(@Body body: DateRequest): Single<Base<FaqResponse>>

    @POST("mobile/mcc-categories")
    fun getMccCategories(@Body body: DateRequest): Single<Base<MccCategoriesResponse>>

    @POST("mobile/money-send/card-info")
    fun getMoneySendCardInfo(@Query("lang") lang: String?, @Body body: MoneySendCardInfoRequest): Single<Base<MoneySendCardInfoResponse>>

    /**
     * The body comes before lang here, unlike getMoneySendCardInfo; Retrofit matches parameters by
     * annotation, so the order changes nothing on the wire.
     */
    @POST("mobile/money-transfer/countries")
    fun getMoneyTransferAgentCountries(@Body body: MoneyTransferCountries, @Query("lang") lang: String?): Single<Base<MoneyTransferCountriesResponse>>

    /**
     * A null request asks for every agent of the given version; its updatedAt goes in the query
     * otherwise.
     */
    @GET("mobile/money-transfer/agents")
    fun getMoneyTransferAgents(@Query("version") version: String, @Query("updatedAt") updatedAt: DateRequest?): Single<Base<MoneyTransferResponse>>

    /**
     * Paged through UpdatedAtPageRequest rather than the plain DateRequest that the typed variant
     * below uses.
     */
    @POST("mobile/news")
    fun getNewsListByLang(@Query("lang") lang: String?, @Body body: UpdatedAtPageRequest): Single<Base<NewsResponse>>

    /**
     * type fills a path segment and is URL-encoded by Retrofit, while lang and the DateRequest are
     * added as in the other lookups.
     */
    @POST("mobile/news/{type}")
    fun getNewsListByType(@Path("type") type: String, @Query("lang") lang: String?, @Body body: DateRequest): Single<Base<NewsResponse>>

    /**
     * Decoded straight into NotificationEntity, the database entity class, rather than into a
     * separate response model.
     */
    @POST("mobile/notifications/by-uuid")
    fun getNotification(@Body body: NotificationByUuidRequest): Single<Base<NotificationEntity>>

    @POST("mobile/notifications")
    fun getNotificationsList(@Body body: NotificationRequest): Single<Base<NotificationResponse>>

    @POST("mobile/order-card-types")
    fun getOrderCardTypes(@Body body: OrderCardTypesRequest, @Query("lang") lang: String?): Single<Base<OrderCardTypesResponse>>

    @POST("mobile/project-infos")
    fun getProjectInfoList(@Body body: DateRequest): Single<Base<ProjectInfoResponse>>

    @POST("mobile/notifications/unread-count")
    fun getUnreadNotificationsCount(@Body body: UnreadNotificationsCountRequest): Single<Base<UnreadNotificationsCountResponse>>

    /**
     * Like getExchangeRates it has no parameters, but it reaches a narrower path under
     * exchange-rates.
     */
    @GET("mobile/exchange-rates/usd")
    fun getUsdExchangeRate(): Single<Base<UsdExchangeRateResponse>>

    @POST("mobile/virtual-card-types")
    fun getVirtualCardTypes(@Body body: VirtualCardTypesRequest, @Query("lang") lang: String?): Single<Base<VirtualCardTypesResponse>>

    @POST("mobile/upgrade")
    fun checkUpgrade(@Body body: UpgradeRequest): Single<Base<UpgradeResponse>>

    @POST("mobile/credits/insurance-calculator")
    fun insuranceCalculator(@Body body: InsuranceCalculatorRequest): Single<Base<InsuranceCalculatorResponse>>

    /**
     * Typed with NullableBase and an Any? payload, so callers get no typed data back from marking
     * notifications read.
     */
    @POST("mobile/notifications/mark-read")
    fun markNotificationsAsRead(@Body body: MarkNotificationsAsReadRequest): Single<NullableBase<Any?>>

    /**
     * Has no wrapper type at all: the reply is decoded to Any, which leaves only the success or
     * failure of the Single to act on.
     */
    @POST("mobile/notifications/sound")
    fun setNotificationSound(@Body body: NotificationSoundRequest): Single<Any>

    /**
     * Any URL: the file link a reply gave, read as a stream.
     */
    @Streaming
    @GET
    fun downloadFile(@Url url: String): Single<ResponseBody>

    /**
     * Sent as multipart form data, and Retrofit adds the caller-built Part unchanged, with its own
     * name and file name; userId 5 posts to mobile/users/5/avatar.
     */
    @Multipart
    @POST("mobile/users/{userId}/avatar")
    fun uploadFile(@Path("userId") userId: Int, @Part part: MultipartBody.Part): Single<Base<FileUploadResponse>>

    @POST("mobile/users/{userId}/card-design")
    fun uploadFileForCardOrder(@Path("userId") userId: Long, @Body body: MultipartBody): Single<BaseResponse<ImageDesignResponse>>
}
