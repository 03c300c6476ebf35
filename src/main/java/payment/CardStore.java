/*
 * Keeps payment cards in a SQLite "cards" table and mirrors them in three in-memory caches: all
 * cards, the HCE views of cards that have a network instance, and cards keyed by external id. The
 * caches fill lazily on first read through loadCards. addCard, clearAll and removeCard patch them
 * in place, while forgetCards and deleteStore drop them so the next read reloads from the
 * database. Every method that touches the caches is synchronized on the store. Each query, insert,
 * update or delete opens the database through the helper and closes it when done.
 */
package payment;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valbelix.hce.sec.interfaces.CardsStoreIF;
import com.quatalin.hce.dao.CardNetwork;
import com.quatalin.hce.dao.HCECard;
import com.quatalin.hce.internal.card.CardDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardStore extends SQLiteOpenHelper implements CardsStoreIF {
    protected final Logger logger;
    private final NetworkRegistry networkRegistry;
    private final CardsNetworkManager networkFactory;

    /**
     * The caches are null until loaded, and null means reload on the next read. An empty list
     * means the cards were loaded and there are none.
     */
    protected volatile List<CardDetails> cachedCards;
    protected volatile List<HCECard> cachedHceCards;
    protected volatile Map<String, CardDetails> cardsByExternalId;

    public CardStore(Context ctx, Logger logger, NetworkRegistry networkRegistry,
                     CardsNetworkManager networkFactory) {
        // Database file "D8Wallet" at schema version 1; onCreate builds the table the first time
        // the file is opened.
        super(ctx, "D8Wallet", null, 1);
        this.logger = logger;
        this.networkRegistry = networkRegistry;
        this.networkFactory = networkFactory;
    }

    public synchronized List<CardDetails> getCards() {
        if (cachedCards == null) loadCards();
        return cachedCards;
    }

    public synchronized List<HCECard> getHceCards() {
        if (cachedHceCards == null) loadCards();
        return cachedHceCards;
    }

    public synchronized void clearAll() {
        try (SQLiteDatabase db = getWritableDatabase();) {
            // Rows go first; the caches are then emptied in place rather than nulled, so later
            // reads return empty lists without touching the database.
            db.execSQL("delete from cards");
        }
        if (cachedCards != null) {
            cachedCards.clear();
        }
        if (cachedHceCards != null) {
            cachedHceCards.clear();
        }
        if (cardsByExternalId != null) {
            cardsByExternalId.clear();
        }
        logger.debug("Deleted cards from store");
    }

    protected synchronized void loadCards() {
        try (SQLiteDatabase db = getReadableDatabase();
             Cursor cur = db.query("cards", null, null, null, null, null, null, null)) {
            // The caches are replaced with new objects, so lists handed out before this load keep
            // their old contents.
            cachedCards = new ArrayList<>(cur.getCount());
            cachedHceCards = new ArrayList<>(cachedCards.size());
            cardsByExternalId = new HashMap<>(cachedCards.size());

            networkRegistry.reset();
            while (cur.moveToNext()) {
                // Columns are read by position in table order: 0 card_id, 1 network code, 2
                // external_id, 3 network_id, 4 pan, 5 expiry, 6 tokenReferenceID, 7
                // provisionTokenID, 8 first_name, 9 last_name, 10 lang, 11 card_product.
                // Reordering the CREATE TABLE columns breaks this mapping.
                CardDetails card = new CardDetails<>(
                        cur.getInt(0),
                        cur.getString(2),
                        CardNetworkCodes.codeToNetwork(cur.getInt(1)),
                        cur.getString(3),
                        cur.getString(4),
                        cur.getString(5),
                        cur.getString(6),
                        cur.getString(7),
                        cur.getString(8),
                        cur.getString(9),
                        cur.getString(10),
                        cur.getString(11),
                        networkFactory.api(CardNetworkCodes.codeToNetwork(cur.getInt(1)))
                );
                card.setStatuser(networkFactory.api(card.getNetwork()));
                cachedCards.add(card);
                logger.debug("Loaded card %d in network %s (%s) external %s", card.getId(), card.getNetwork(), card.getNetworkId(), card.getExternalId());
                // Only cards for which the registry reports a network instance get their HCE view
                // into cachedHceCards; every card still goes into cachedCards and the map.
                if (networkRegistry.hasNetworkInstance(card)) {
                    cachedHceCards.add(card.getHCECard());
                    logger.debug("Has network instance");
                } else logger.debug("Does not have network instance");
                // external_id is not unique in the schema, so when two rows share one, the later
                // row in cursor order wins in the map.
                cardsByExternalId.put(card.getExternalId(), card);
            }
        } catch (Exception e) {
            // Exceptions are logged and not rethrown, so the caches keep whatever state they had
            // when the exception was thrown.
            logger.error(e, "EXC: " + e.getMessage());
        }
    }

    @Override
    public synchronized void forgetCards() {
        cachedCards = null;
        cachedHceCards = null;
        cardsByExternalId = null;
    }

    @Override
    public synchronized CardDetails getCardByExternalId(String externalId) {
        // Loads lazily like getCards; an unknown id returns null.
        if (cardsByExternalId == null) {
            loadCards();
        }
        return cardsByExternalId.get(externalId);
    }

    @Override
    public synchronized void onCreate(SQLiteDatabase db) {
        logger.debug("Creating cards DB");
        db.execSQL("CREATE TABLE cards (" +
                "card_id INTEGER PRIMARY KEY NOT NULL," +
                "network INTEGER NOT NULL," +
                "external_id TEXT NOT NULL," +
                "network_id TEXT," +
                "pan TEXT," +
                "expiry TEXT," +
                "tokenReferenceID TEXT," +
                "provisionTokenID TEXT," +
                "first_name TEXT," +
                "last_name TEXT," +
                "lang TEXT," +
                "card_product TEXT," +
                " provisionTokenStatus INTEGER NOT NULL" +
                ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        logger.debug("Cards DB upgrade requested");
    }

    public synchronized CardDetails findByNetworkId(String id, CardNetwork network) {
        // A null id returns null before any load; otherwise getCards may trigger loadCards, and
        // the match needs both the same network and an equal network id.
        if (id == null) return null;
        for (CardDetails card : getCards()) {
            if (card.getNetwork() == network && id.equals(card.getNetworkId()))
                return card;
        }
        return null;
    }

    public synchronized CardDetails addCard(
            String externalId,
            CardNetwork network,
            String pan,
            String expiry,
            String lang,
            String firstName,
            String lastName,
            String cardProduct) {
        long id;
        try (SQLiteDatabase db = getWritableDatabase()) {
            // Null or empty optional fields are not put, so their columns stay NULL. network,
            // external_id and status CREATED are always written.
            ContentValues cv = new ContentValues(3);
            cv.put("network", CardNetworkCodes.networkToCode(network));
            cv.put("external_id", externalId);
            cv.put("provisionTokenStatus", CardNetworkCodes.stateToCode(CardState.CREATED));
            if (pan != null && !pan.equals("")) {
                cv.put("pan", pan);
            }
            if (expiry != null && !expiry.equals("")) {
                cv.put("expiry", expiry);
            }
            if (firstName != null && !firstName.equals("")) {
                cv.put("first_name", firstName);
            }
            if (lastName != null && !lastName.equals("")) {
                cv.put("last_name", lastName);
            }
            if (lang != null && !lang.equals("")) {
                cv.put("lang", lang);
            }
            if (cardProduct != null && !cardProduct.equals("")) {
                cv.put("card_product", cardProduct);
            }
            // card_id is INTEGER PRIMARY KEY, so the returned row id is the new card_id; insert
            // returns -1 if the row could not be written.
            id = db.insert("cards", null, cv);
        }
        final CardDetails card = new CardDetails<>(
                id,
                externalId,
                network,
                pan,
                expiry,
                firstName,
                lastName,
                lang,
                cardProduct,
                networkFactory.api(network)
        );
        card.setStatuser(networkFactory.api(network));
        // When the caches are loaded, the card joins the list and the map; otherwise the next
        // loadCards reads it from the table.
        if (cachedCards != null) {
            cachedCards.add(card);
            cardsByExternalId.put(externalId, card);
        }
        logger.debug("Added card %d to store", id);
        return card;
    }

    public synchronized void updateStatus(CardDetails card, CardState status) {
        logger.debug("Update card %d status to %s", card.getId(), status);
        try (SQLiteDatabase db = getWritableDatabase()) {
            ContentValues cv = new ContentValues(1);
            cv.put("provisionTokenStatus", CardNetworkCodes.stateToCode(status));
            // Only the database row changes; no cached CardDetails is touched by this method.
            db.update("cards", cv, "card_id=?", new String[]{String.valueOf(card.getId())});
        }
    }

    public synchronized void removeCard(CardDetails card) {
        try (SQLiteDatabase db = getWritableDatabase()) {
            db.delete("cards", "card_id=?", new String[]{String.valueOf(card.getId())});
            // List.remove relies on the equals of CardDetails and HCECard, while the map entry
            // goes by external id.
            if (cachedCards != null) {
                cachedCards.remove(card);
                cachedHceCards.remove(card.getHCECard());
                cardsByExternalId.remove(card.getExternalId());
            }
            logger.debug("Removed card %d from store", card.getId());
        }
    }

    public synchronized void deleteStore(Context ctx) {
        // Removes the database file, then drops the caches so the next read starts from a newly
        // created, empty table.
        SQLiteDatabase.deleteDatabase(ctx.getDatabasePath("D8Wallet"));
        forgetCards();
        logger.debug("Deleted cards store");
    }
}
