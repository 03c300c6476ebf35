package uz.maroqand.asakamobile.data.api

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import uz.maroqand.asakamobile.data.api.model.Base
import uz.maroqand.asakamobile.data.api.model.CardCheckingRequest
import uz.maroqand.asakamobile.data.api.model.CardCheckingResponse
import uz.maroqand.asakamobile.data.api.model.DateRequest
import uz.maroqand.asakamobile.data.api.model.DepositAmountRequest
import uz.maroqand.asakamobile.data.api.model.DepositCalculatorResponse
import uz.maroqand.asakamobile.data.api.model.DepositGroupsResponse
import uz.maroqand.asakamobile.data.api.model.DepositResponse
import uz.maroqand.asakamobile.data.api.model.ExchangeRateResponse
import uz.maroqand.asakamobile.data.api.model.MoneySendCardInfoRequest
import uz.maroqand.asakamobile.data.api.model.MoneySendCardInfoResponse
import uz.maroqand.asakamobile.data.api.model.MoneySendExecuteRequest
import uz.maroqand.asakamobile.data.api.model.MoneySendExecuteResponse
import uz.maroqand.asakamobile.data.api.model.MoneyTransferCountries
import uz.maroqand.asakamobile.data.api.model.MoneyTransferCountriesResponse
import uz.maroqand.asakamobile.data.api.model.MoneyTransferResponse
import uz.maroqand.asakamobile.data.api.model.UsdExchangeRateResponse
import uz.maroqand.asakamobile.data.api.model.UserBankAccountHistoryListRequest
import uz.maroqand.asakamobile.data.api.model.UserBankAccountHistoryListResponse
import uz.maroqand.asakamobile.data.api.model.UserBankAccountListRequest
import uz.maroqand.asakamobile.data.api.model.UserBankAccountListResponse
import uz.maroqand.asakamobile.data.api.model.UserBankAccountSetRequest
import uz.maroqand.asakamobile.data.api.model.UserBankAccountSetResponse
import uz.maroqand.asakamobile.data.api.model.UserCardLimitSetRequest
import uz.maroqand.asakamobile.data.api.model.UserCardLimitSetResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositEarlyCloseRequest
import uz.maroqand.asakamobile.data.api.model.UserDepositEarlyCloseResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositHistoryRequest
import uz.maroqand.asakamobile.data.api.model.UserDepositHistoryResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositListRequest
import uz.maroqand.asakamobile.data.api.model.UserDepositListResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositOpenRequest
import uz.maroqand.asakamobile.data.api.model.UserDepositOpenResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositPartialWithdrawalMoneyRequest
import uz.maroqand.asakamobile.data.api.model.UserDepositPartialWithdrawalMoneyResponse
import uz.maroqand.asakamobile.data.api.model.UserDepositPaymentSchedulerRequest
import uz.maroqand.asakamobile.data.api.model.UserDepositPaymentSchedulerResponse
import uz.maroqand.asakamobile.data.api.model.UserIdentificationRemoveRequest
import uz.maroqand.asakamobile.data.api.model.UserIdentificationRemoveResponse
import uz.maroqand.asakamobile.data.api.model.UserIdentificationSetRequest
import uz.maroqand.asakamobile.data.api.model.UserIdentificationSetResponse
import uz.maroqand.asakamobile.data.api.model.UserWalletListRequest
import uz.maroqand.asakamobile.data.api.model.UserWalletListResponse
import uz.maroqand.asakamobile.data.config.ConfigService

/**
 * Facade over the two remote APIs. Every call reads the access token and language from
 * ConfigService at call time, so a token refreshed between calls is picked up by the next request
 * without rebuilding this object. Each method returns a cold Single: nothing is sent until it is
 * subscribed, and each subscription sends the request again.
 */
class ApiServiceImpl @Inject constructor(
        private val mCoreXmlApi: CoreXmlApi,
        private val mMonitoringApi: MonitoringApi,
        private val mConfigService: ConfigService
) : ApiService {

    /**
     * All methods share one threading rule: the network work is subscribed on the io scheduler and
     * results are delivered on the Android main thread. Removing observeOn would deliver results
     * on an io thread, so code that touches views would have to switch threads itself.
     */
    override fun getMoneyTransferAgents(updatedAt: String?): Single<Base<MoneyTransferResponse>> {
        // An empty or null updatedAt sends no DateRequest at all rather than a request carrying an
        // empty date. The first argument is always the fixed value "2"; callers cannot change it.
        return mMonitoringApi.getMoneyTransferAgents("2",
                if (updatedAt.isNullOrEmpty()) null else DateRequest(updatedAt)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getMoneySendCardInfo(cardNumber: String): Single<Base<MoneySendCardInfoResponse>> {
        return mMonitoringApi.getMoneySendCardInfo(mConfigService.appLanguage, MoneySendCardInfoRequest(cardNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * transferAmount is a Long and is sent as given; any unit or range check is left to the caller
     * or the server.
     */
    override fun executeMoneySend(
        senderCardId: Long,
        receiverCardNumber: String,
        receiverFirstName: String,
        receiverLastName: String,
        transferAmount: Long
    ): Single<MoneySendExecuteResponse> {
        return mCoreXmlApi.executeMoneySend(
                MoneySendExecuteRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .setSenderCardId(senderCardId)
                .setReceiverCardNumber(receiverCardNumber)
                .setReceiverFirstName(receiverFirstName)
                .setReceiverLastName(receiverLastName)
                .setTransferAmount(transferAmount)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * updatedAt may be null and is passed into MoneyTransferCountries as is. This differs from
     * getMoneyTransferAgents, which drops an empty value before sending; here an empty string is
     * sent unchanged.
     */
    override fun getMoneyTransferAgentCountries(updatedAt: String?, moneyTransferAgentId: Int): Single<Base<MoneyTransferCountriesResponse>> {
        return mMonitoringApi.getMoneyTransferAgentCountries(
            MoneyTransferCountries(updatedAt, moneyTransferAgentId),
            mConfigService.appLanguage
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The action string is passed through unchanged and selects the server operation.
     * deleteUserCardLimit sends the same request type with fewer fields, so both methods must stay
     * in line with the same action values.
     */
    override fun setUserCardLimit(
        cardId: Long,
        action: String,
        limitTypeId: Long,
        limitCycleType: String,
        amount: Long,
        cycleLength: Long
    ): Single<UserCardLimitSetResponse> {
        return mCoreXmlApi.setUserCardLimit(
                UserCardLimitSetRequest.Builder()
                .setAccessToken(mConfigService.accessToken)
                .setLanguage(mConfigService.appLanguage)
                .setCardId(cardId)
                .setAction(action)
                .setLimitTypeId(limitTypeId)
                .setLimitCycleType(limitCycleType)
                .setAmount(amount)
                .setCycleLength(cycleLength)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * This reuses the same endpoint and request type as setUserCardLimit, but sets only the card,
     * action and limit type. The limit cycle type, amount and cycle length are left unset, so the
     * action value passed in decides what the server does with the limit.
     */
    override fun deleteUserCardLimit(cardId: Long, action: String, limitTypeId: Long): Single<UserCardLimitSetResponse> {
        return mCoreXmlApi.setUserCardLimit(
                UserCardLimitSetRequest.Builder()
                        .setAccessToken(mConfigService.accessToken)
                        .setLanguage(mConfigService.appLanguage)
                        .setCardId(cardId)
                        .setAction(action)
                        .setLimitTypeId(limitTypeId)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getUserBankAccounts(type: String): Single<UserBankAccountListResponse> {
        return mCoreXmlApi.getBankAccounts(
                UserBankAccountListRequest.Builder()
                        .setAccessToken(mConfigService.accessToken)
                        .setLanguage(mConfigService.appLanguage)
                        .setBankAccountType(type)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getUserWallets(type: String): Single<UserWalletListResponse> {
        return mCoreXmlApi.getWallets(
                UserWalletListRequest.Builder()
                        .setAccessToken(mConfigService.accessToken)
                        .setLanguage(mConfigService.appLanguage)
                        .setBankAccountType(type)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike the other request builders here, this one sets no language, so any text in the
     * response may follow the server default rather than the app language.
     */
    override fun updateWallet(action: String, accountId: Long, backgroundId: Long): Single<UserBankAccountSetResponse> {
        return mCoreXmlApi.updateWallet(
                UserBankAccountSetRequest.Builder()
                        .setAccessToken(mConfigService.accessToken)
                        .setAction(action)
                        .setAccountId(accountId)
                        .setBackgroundId(backgroundId)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The bank account history request carries no language setting beyond the one shown last;
     * fromDate and toDate are passed through as given, with no check that fromDate comes before
     * toDate.
     */
    override fun getUserBankAccountHistory(accountId: Long, fromDate: Long, toDate: Long): Single<UserBankAccountHistoryListResponse> {
        return mCoreXmlApi.getBankAccountHistory(
                UserBankAccountHistoryListRequest.Builder()
                        .setAccessToken(mConfigService.accessToken)
                        .setAccountId(accountId)
                        .setStartDate(fromDate)
                        .setEndDate(toDate)
                        .setLanguage(mConfigService.appLanguage)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The exchange rate endpoints take no language and no token.
     */
    override fun getExchangeRates(): Single<Base<ExchangeRateResponse>> {
        return mMonitoringApi.getExchangeRates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getUsdExchangeRate(): Single<Base<UsdExchangeRateResponse>> {
        return mMonitoringApi.getUsdExchangeRate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The card expiry date is passed to setStartDate. The field name in the request differs from
     * the parameter meaning, so renaming either side must keep this mapping.
     */
    override fun checkCardForIdentification(cardNumber: String, expireDate: String): Single<CardCheckingResponse> {
        return mCoreXmlApi.checkCardForIdentification(
                CardCheckingRequest.Builder()
                        .setAccessToken(mConfigService.accessToken)
                        .setCardNumber(cardNumber)
                        .setStartDate(expireDate)
                        .setLanguage(mConfigService.appLanguage)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun setUserIdentification(cardId: Long): Single<UserIdentificationSetResponse> {
        return mCoreXmlApi.userIdentificationSet(
                UserIdentificationSetRequest.Builder()
                        .setAccessToken(mConfigService.accessToken)
                        .setCardId(cardId)
                        .setLanguage(mConfigService.appLanguage)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun removeUserIdentification(cardId: Long): Single<UserIdentificationRemoveResponse> {
        return mCoreXmlApi.userIdentificationRemove(
                UserIdentificationRemoveRequest.Builder()
                        .setAccessToken(mConfigService.accessToken)
                        .setCardId(cardId)
                        .setLanguage(mConfigService.appLanguage)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * questionnaireId and pin are nullable and are forwarded unchanged to the builder. The account
     * parameter goes to setCardAccountId, and together with userAccountType it picks the source
     * the deposit is funded from.
     */
    override fun openDeposit(
        depositId: Long,
        amount: Long,
        userAccountType: String,
        accountId: Long,
        questionnaireId: Int?,
        pin: String?,
        empCode: String
    ): Single<UserDepositOpenResponse> {
        return mCoreXmlApi.openDeposit(
                UserDepositOpenRequest.Builder()
                        .setDepositId(depositId)
                        .setAccessToken(mConfigService.accessToken)
                        .setAmount(amount)
                        .setCardAccountId(accountId)
                        .setQuestionnaireId(questionnaireId)
                        .setUserAccountType(userAccountType)
                        .setLanguage(mConfigService.appLanguage)
                        .setPin(pin)
                        .setEmpCode(empCode)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The caller builds the DateRequest here, whereas getMoneyTransferAgents builds it from a
     * string itself.
     */
    override fun getDeposits(updatedAt: DateRequest): Single<Base<DepositResponse>> {
        return mMonitoringApi.getDeposits(updatedAt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getDepositGroups(updatedAt: DateRequest): Single<Base<DepositGroupsResponse>> {
        return mMonitoringApi.getDepositGroups(updatedAt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The language is sent as a separate argument, outside the request body that the caller
     * supplies.
     */
    override fun getDepositCalculatorResults(depositAmountRequest: DepositAmountRequest): Single<Base<DepositCalculatorResponse>> {
        return mMonitoringApi.getDepositCalculatorResults(mConfigService.appLanguage, depositAmountRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getUserDeposits(): Single<UserDepositListResponse> {
        return mCoreXmlApi.getUserDeposits(
                UserDepositListRequest.Builder()
                        .setAccessToken(mConfigService.accessToken)
                        .setLanguage(mConfigService.appLanguage)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getUserDepositGraph(userDepositId: Long): Single<UserDepositPaymentSchedulerResponse> {
        return mCoreXmlApi.getUserDepositPaymentScheduler(
                UserDepositPaymentSchedulerRequest.Builder()
                        .setAccessToken(mConfigService.accessToken)
                        .setLanguage(mConfigService.appLanguage)
                        .setUserDepositId(userDepositId)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getUserDepositHistory(userDepositId: Long, dateFrom: Long, dateTo: Long): Single<UserDepositHistoryResponse> {
        return mCoreXmlApi.getUserDepositHistory(
                UserDepositHistoryRequest.Builder()
                        .setAccessToken(mConfigService.accessToken)
                        .setLanguage(mConfigService.appLanguage)
                        .setUserDepositId(userDepositId)
                        .setDateFrom(dateFrom)
                        .setDateTo(dateTo)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * pinCode may be null and is forwarded as is. accountId goes to setCardAccountId, together
     * with userAccountType, in the same way as openDeposit and the partial withdrawal.
     */
    override fun earlyCloseUserDeposit(
        depositId: Long,
        userAccountType: String,
        accountId: Long,
        pinCode: String?
    ): Single<UserDepositEarlyCloseResponse> {
        return mCoreXmlApi.getUserDepositEarlyClose(
                UserDepositEarlyCloseRequest.Builder()
                        .setAccessToken(mConfigService.accessToken)
                        .setLanguage(mConfigService.appLanguage)
                        .setDepositId(depositId)
                        .setUserAccountType(userAccountType)
                        .setCardAccountId(accountId)
                        .setPinCode(pinCode)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Mirrors earlyCloseUserDeposit but adds an amount. The amount is a Long and is passed through
     * with no range check here.
     */
    override fun partiallyWithdrawMoneyFromUserDeposit(
        depositId: Long,
        amount: Long,
        userAccountType: String,
        accountId: Long,
        pinCode: String?
    ): Single<UserDepositPartialWithdrawalMoneyResponse> {
        return mCoreXmlApi.getUserDepositPartialWithdrawalMoney(
                UserDepositPartialWithdrawalMoneyRequest.Builder()
                        .setDepositId(depositId)
                        .setAccessToken(mConfigService.accessToken)
                        .setAmount(amount)
                        .setCardAccountId(accountId)
                        .setUserAccountType(userAccountType)
                        .setLanguage(mConfigService.appLanguage)
                        .setPinCode(pinCode)
                        .build()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
