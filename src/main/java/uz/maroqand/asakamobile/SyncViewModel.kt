/*
 * Keeps the local database in step with the server for the user profile, cards, favorite payments
 * and wallets. Each sync fetches through ApiService, writes through DbService and reports its end
 * on a matching bus subject, and bus events can trigger each sync. When a PIN is stored,
 * onFirstViewAttach also runs the user sync first and then the other three. All Rx subscriptions
 * share one CompositeDisposable, which onCleared disposes.
 */
package uz.maroqand.asakamobile

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.BalanceItem
import uz.maroqand.asakamobile.data.db.entity.CardServiceItem
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.db.entity.UserEntity

class SyncViewModel : ViewModel() {
  @Inject lateinit var mApiService: ApiService
  @Inject lateinit var mConfigService: ConfigService
  @Inject lateinit var mDbService: DbService

  /**
   * Holds the bus subscriptions and every API and database subscription started inside them, so
   * onCleared cancels all of them together.
   */
  private val mSubscriptions = CompositeDisposable()

  init {
    App.appComponent.inject(this)
  }

  /**
   * Each call adds another set of bus subscriptions, so calling it twice makes every bus request
   * run its sync twice.
   */
  fun onFirstViewAttach() {
    mConfigService.setAppMode("APP_MODE_FULL")
    mSubscriptions.add(App.busComponent
        .syncCards()
        .subscribe { syncCards() })
    mSubscriptions.add(App.busComponent
        .syncUserInfo()
        .subscribe { syncUserInfo() })
    // Debounce collapses a burst of requests: events at 0 s and 3 s give one card and wallet sync
    // at 8 s, five seconds after the last event.
    mSubscriptions.add(App.busComponent
        .syncCardsAndWalletsWithDelay()
        .debounce(5000, TimeUnit.MILLISECONDS)
        .subscribe {
          syncCards()
          syncWallets()
        })
    mSubscriptions.add(App.busComponent
        .syncWallets()
        .subscribe { syncWallets() })
    mSubscriptions.add(App.busComponent
        .syncFavoritePayment()
        .subscribe { syncFavoritePayments() })
    if (!mConfigService.isPinCodeEmpty) {
      // Cards, favorites and wallets reference the stored user row: they sync once it is written.
      syncUserInfo {
        syncCards()
        syncFavoritePayments()
        syncWallets()
      }
    }
  }

  override fun onCleared() {
    mSubscriptions.dispose()
    super.onCleared()
  }

  private fun syncFavoritePayments() {
    val single = mApiService.getUserFavorites()
    mSubscriptions.add(single.subscribe({
      if (it.isSuccess) {
        val userFavoritesList = it.userFavoritesList

        // Only entries whose visible flag is exactly true are stored, and a null list becomes an
        // empty insert.
        val  visibleUserFavoritesList =
            userFavoritesList
                ?.filter { it.visible == true }
                .orEmpty()

        mConfigService.setUserFavoritesBaseUrl(it.baseUrl ?: "")
        mSubscriptions.add(mDbService
            .insertUserFavorites(visibleUserFavoritesList)
            .subscribe({
              // Sent only after the insert completes; an unsuccessful response or any error sends
              // nothing.
              App.busComponent.isSyncFavoritePaymentFinished().onNext(Unit)
            }, { error -> error.printStackTrace() }))
      }
    }, {
      it.printStackTrace()
    }))
  }

  /**
   * then runs only after a successful response has been written, so dependent syncs never start
   * after a failure. An unsuccessful response emits no finished event, while an error emits false.
   */
  private fun syncUserInfo(then: () -> Unit = {}) {
    val single = mApiService.userInformationGet()
    mSubscriptions.add(single.subscribe({ response ->
      if (response.isSuccess) {
        val user = UserEntity(
            0,
            response.userId,
            response.phone,
            response.firstName,
            response.lastName,
            response.email,
            response.birthday,
            response.avatar,
            response.gender,
            response.isIdentified,
            response.userLang,
            response.userTin,
            response.userPassport,
            response.isCanRecoverByMyID,
            response.isMyIdIdentificationActive,
            response.isDocExpired)
        // An existing user row is updated rather than a second one being saved.
        if (mDbService.isUserExist) {
          mDbService.updateUser(user)
        } else {
          mDbService.saveUser(user)
        }
        App.busComponent.isSyncUserInfoFinished().onNext(true)
        // A user whose identified flag is false or null loses stored wallets, matching
        // syncWallets, which fetches only for identified users.
        if (user.identified != true) mDbService.clearWallets()
        then()
      }
    }, {
      it.printStackTrace()
      App.busComponent.isSyncUserInfoFinished().onNext(false)
    }))
  }

  private fun syncCards() {
    val single = mApiService.getUserCardList()
    mSubscriptions.add(single.subscribe({
      if (it.isSuccess) {
        // Read before the new list is written so the hide-balance flags can be copied across. If
        // several stored cards share an id, the flag of the last one wins.
        val oldCardList = mDbService.cards
        var insertCardList: MutableList<UserCard> = arrayListOf()
        val multiCurrencyBalanceList = arrayListOf<BalanceItem>()
        val cardServiceList = arrayListOf<CardServiceItem>()

        val cardList = it.cardList
        if (!cardList.isNullOrEmpty()) {
          cardList.forEach { card ->
            if (card.isMultiCurrency) {
              // A multi-currency card must carry balances and a card id; a null one stops the
              // sync, and the sync is reported as failed.
              val balances = card.multiCurrencyBalances?.balance
              val multiCardId = card.cardId
              if (balances == null || multiCardId == null) {
                App.busComponent.isSyncCardsFinished().onNext(false)
                // Exits the whole success lambda, so the balances and services already gathered
                // are dropped and nothing is written.
                return@subscribe
              }
              balances.forEach { balanceItem ->
                balanceItem.cardId = multiCardId
                multiCurrencyBalanceList.add(balanceItem)
              }
            }

            card.services?.forEach { cardServiceItem ->
              cardServiceItem.cardId = card.cardId!!
              cardServiceList.add(cardServiceItem)
            }

            // keep the hide-balance choice stored for the same card
            oldCardList.forEach { oldCard ->
              if (oldCard.cardId == card.cardId) {
                card.hideBalance = oldCard.hideBalance
              }
            }
          }
          // A null or empty server list still reaches syncCardsWithDb, with all three lists empty.
          insertCardList = cardList.toMutableList()
        }

        syncCardsWithDb(insertCardList, multiCurrencyBalanceList, cardServiceList)
      } else {
        App.busComponent.isSyncCardsFinished().onNext(false)
      }
    }, {
      App.busComponent.isSyncCardsFinished().onNext(false)
      it.printStackTrace()
    }))
  }

  private fun syncCardsWithDb(
      insertCardList: List<UserCard>,
      multiCurrencyBalanceList: List<BalanceItem>,
      cardServiceList: List<CardServiceItem>
  ) {
    try {
      // Cards are written before the balance and service tables are replaced, and pending cards
      // are set up last. The finished event and the first-launch flag follow only if no step
      // throws; a throw leaves earlier writes in place.
      mDbService.syncCards(insertCardList)
      mDbService.deleteMultiCurrencyBalanceList()
      mDbService.insertMultiCurrencyBalanceList(multiCurrencyBalanceList)
      mDbService.deleteCardServices()
      mDbService.insertCardServices(cardServiceList)
      mDbService.setupPendingCards()
      App.busComponent.isSyncCardsFinished().onNext(true)
      mConfigService.setIsFirstAppLaunch(false)
    } catch (ex: Exception) {
      ex.printStackTrace()
    }
  }

  private fun syncWallets() {
    // Checked before any network call, so an unidentified user never requests wallets.
    if (!mDbService.checkUserIdentification()) return
    val userWallets = mApiService.getUserWallets("Wallet")
    mSubscriptions.add(userWallets.subscribe({
      if (it.isSuccess && it.bankAccounts != null) {
        val oldWalletList = mDbService.wallets
        val userWalletList = it.bankAccounts
        // keep the hide-balance choice stored for the same wallet
        userWalletList?.forEach { newWallet ->
          oldWalletList.forEach { oldWallet ->
            if (newWallet.walletBin == oldWallet.walletBin) {
              newWallet.hideBalance = oldWallet.hideBalance
            }
          }
        }
        mSubscriptions.add(mDbService
            .insertWallets(it.bankAccounts!!)
            .subscribe({
              App.busComponent.isSyncWalletsFinished().onNext(Unit)
            }, { error -> error.printStackTrace() }))
      }
    }, {
      it.printStackTrace()
    }))
  }
}
