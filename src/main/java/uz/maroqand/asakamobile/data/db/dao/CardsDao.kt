/*
 * Keeps the user's cards, wallets and card backgrounds locally and answers card-list and balance
 * questions from them. syncCards replaces cards wholesale. deleteCards trims them but spares rows
 * flagged by insertPendingCards until deletePendingCard clears the flag. getBalances sums card and
 * wallet balances inside one transaction. Many reads are blocking, while those returning Single or
 * Completable run only once subscribed.
 */
package uz.maroqand.asakamobile.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Single
import uz.maroqand.asakamobile.data.api.model.UserWalletListResponse
import uz.maroqand.asakamobile.data.db.entity.CardBackgroundEntity
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.CardsBackground
import uz.maroqand.asakamobile.data.model.Wallet

@Dao
interface CardsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWallets(cards: List<UserWalletListResponse.WalletModel>)

    /**
     * When no wallet has this id, the Single ends in an error instead of emitting.
     */
    @Query("SELECT * FROM wallets WHERE id = :walletId")
    fun getWalletById(walletId: Long): Single<Wallet>

    @Query("SELECT * FROM wallets")
    fun getWallets(): List<Wallet>

    @Query("SELECT * FROM wallets WHERE currency = :currencyCode")
    fun getWallets(currencyCode: String): List<Wallet>

    @Query("DELETE FROM wallets")
    fun deleteAllWallets()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCards(cards: List<UserCard>)

    /**
     * Lists UZS cards whose balance_hidden is 0. The main card comes first, then cards by status
     * descending and id ascending. The logo column is renamed logo_uz so it fills the UserCard
     * property of that name.
     */
    @Query("SELECT id, card_number, masked_number, type, main, card_uuid, currency, status, exp_date, bank_code, " +
            "balance, bank_name, card_logo_small_uz, card_logo_small_ru, card_logo_small_en, card_name, card_color, balance_hidden, promo_code, card_holder, card_background_id, home_delivery_status_id, main_client_id, main_client, next_card_status_id, order_mode, is_history_fetch_required, " +
            "sms_info, sat_avail, order_available, parent_client_id, chip_code, logo as logo_uz, logo_ru, logo_en," +
            "status_uz, status_ru, status_en FROM cards WHERE currency = 'UZS' AND balance_hidden = 0 ORDER BY main desc, status desc, id asc")
    fun getActiveCardsNotHiddenBalance(): List<UserCard>

    /**
     * Flags every current card as pending, which shields all of them from the next deleteCards
     * call.
     */
    @Query("UPDATE cards SET pending = 1")
    fun insertPendingCards()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCardBackgrounds(backgrounds: List<CardBackgroundEntity>)

    @Query("DELETE FROM cards")
    fun deleteAllCards()

    @Query("SELECT * FROM cards")
    fun getCards(): List<UserCard>

    @Query("SELECT * FROM cards WHERE currency = :currencyCode")
    fun getCards(currencyCode: String): List<UserCard>

    /**
     * Uses the same column list as getActiveCardsNotHiddenBalance. It keeps UZS cards whose status
     * lies between '200' and '299', both ends included, whatever balance_hidden holds.
     */
    @Query("SELECT id, card_number, masked_number, type, main, card_uuid, currency, status, exp_date, bank_code, " +
            "balance, bank_name, card_logo_small_uz, card_logo_small_ru, card_logo_small_en, card_name, card_color, balance_hidden, promo_code, card_holder, card_background_id, home_delivery_status_id, main_client_id, main_client, next_card_status_id, order_mode, is_history_fetch_required, " +
            "sms_info, sat_avail, order_available, parent_client_id, chip_code, logo as logo_uz, logo_ru, logo_en," +
            "status_uz, status_ru, status_en FROM cards WHERE currency = 'UZS' AND (status BETWEEN '200' AND '299') ORDER BY main desc, status desc, id asc")
    fun getOpenCards(): Single<List<UserCard>>

    /**
     * Picks one UZS card with main = 1. If several are flagged, LIMIT 1 returns one with no
     * defined order. If none is flagged, the Single errors.
     */
    @Query("SELECT * FROM cards WHERE currency = 'UZS' AND main = 1 LIMIT 1")
    fun getMainCard(): Single<UserCard>

    @Query("SELECT * FROM cards WHERE card_number = :number")
    fun getCardByNumber(number: String): UserCard

    @Query("SELECT * FROM cards WHERE id = :id LIMIT 1")
    fun getCardAutoExchangeById(id: Int): UserCard

    @Query("SELECT * FROM cards WHERE id = :id LIMIT 1")
    fun getCardById(id: Int): Single<UserCard>

    /**
     * Removes every card whose id is absent from otherIdList, unless its pending flag is set. With
     * an empty list, NOT IN matches every row, so all non-pending cards go.
     */
    @Query("DELETE FROM cards WHERE id NOT IN (:otherIdList) AND pending = 0")
    fun deleteCards(otherIdList: List<Long>)

    /**
     * Sums wallets in the given currency that have status 200 and scheme 'ARBITRARY'. Virtual
     * wallets always count. Non-virtual ones count only when type is not like 'TYPE_GOLD' and
     * currency is not like 'GOLD'. SUM yields NULL when no row matches, hence the nullable result.
     */
    @Query("SELECT SUM(balance) FROM wallets WHERE currency = :currencyCode AND status = 200 AND scheme = 'ARBITRARY' AND ((type NOT LIKE 'TYPE_GOLD' AND currency NOT LIKE 'GOLD' AND virtual = 0) OR virtual = 1)")
    fun getWalletBalance(currencyCode: String): Long?

    @Query("SELECT SUM(balance) FROM cards WHERE currency = :currencyCode AND (status BETWEEN '200' AND '299')")
    fun getUserCardBalanceWhenCardAccountDoubled(currencyCode: String): Long?

    @Transaction
    fun getBalances(currencyCode: String, identified: Boolean): Long? {
        // Both sums are read inside this method's transaction, so they reflect one database state.
        // With identified true the card and wallet sums are added, with null counting as 0: cards
        // 500 and no wallets give 500 + 0 = 500. With identified false the wallet sum is ignored,
        // and the card sum, or 0, is returned.
        val userCardBalanceWhenCardAccountDoubled = getUserCardBalanceWhenCardAccountDoubled(currencyCode)
        val walletBalance = getWalletBalance(currencyCode)
        return if (identified) (userCardBalanceWhenCardAccountDoubled
            ?: 0L) + (walletBalance ?: 0L)
        else userCardBalanceWhenCardAccountDoubled ?: 0
    }


    /**
     * Returns 1 when the cards table has at least one row and 0 when it is empty.
     */
    @Query("SELECT EXISTS(SELECT * FROM cards)")
    fun hasCards(): Int

    /**
     * Clears one card's pending flag so that the next deleteCards may remove it. Nothing happens
     * until the Completable is subscribed.
     */
    @Query("UPDATE cards SET pending = 0 where id = :cardId")
    fun deletePendingCard(cardId: Long): Completable

    /**
     * Writes the same flag to every card, with the Boolean stored as 1 or 0.
     */
    @Query("UPDATE cards SET balance_hidden = :hideBalance")
    fun setAllCardShowBalance(hideBalance: Boolean)

    @Query("UPDATE cards SET balance_hidden = :hideBalance WHERE id = :cardId")
    fun setCardShowBalance(cardId: Long, hideBalance: Boolean)

    @Query("UPDATE cards SET is_history_fetch_required = :isHistoryFetchRequired WHERE id = :cardId")
    fun setIsHistoryFetchRequired(cardId: Long, isHistoryFetchRequired: Boolean): Completable

    @Query("UPDATE wallets SET balance_hidden = :hideBalance WHERE id = :walletId")
    fun setWalletShowBalance(walletId: Long, hideBalance: Boolean)

    /**
     * Overwrites five columns of one card and leaves all other columns untouched. An id with no
     * row updates nothing.
     */
    @Query("UPDATE cards SET card_name = :cardName, main = :main, status = :status, card_background_id = :backgroundId, balance_hidden = :balanceHidden WHERE id = :id")
    fun updateCardInfo(
        id: Long,
        cardName: String,
        main: Boolean,
        status: String,
        backgroundId: Long,
        balanceHidden: Boolean
    )

    /**
     * Same REPLACE insert as insertCards: rows sharing a primary key are replaced whole, new ones
     * are added, and cards missing from the list stay.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateCardList(cardList: List<UserCard>)

    @Query("SELECT * FROM card_background WHERE type = :type")
    fun getAllCardBackgrounds(type: String): Single<List<CardsBackground>>

    @Query("DELETE FROM card_background")
    fun deleteAllCardBackgrounds()

    /**
     * Ids of cards whose is_history_fetch_required is 1, for example after
     * setIsHistoryFetchRequired stored true.
     */
    @Query("SELECT id FROM cards WHERE is_history_fetch_required = 1")
    fun getPendingHistoryCardsIds(): Single<List<Long>>

    /**
     * Both tables are cleared in one transaction, so a failure in the wallet delete restores the
     * cards too.
     */
    @Transaction
    fun deleteAllCardsAndWallets() {
        deleteAllCards()
        deleteAllWallets()
    }

    /**
     * Delete and insert are atomic. Unlike deleteCards, this also drops pending cards, and an
     * empty list leaves no cards.
     */
    @Transaction
    fun syncCards(insertCardList: List<UserCard>) {
        deleteAllCards()
        insertCards(insertCardList)
    }
}
