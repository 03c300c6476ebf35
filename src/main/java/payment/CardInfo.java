/*
 * Every method fetches the SQLite database from ContextService on each call and works on four
 * tables. card_profiles_list holds each profile's JSON bytes and state code, suk_list the
 * single-use keys with their status, card_transaction_list the JSON transaction logs, and
 * environment_container the wallet credentials. A profile goes in as not activated and changes
 * only through setState, and getCard refuses an unknown or suspended card before it looks at keys.
 * The card's current ATC is set and read through HceSessionService rather than the tables.
 */
package payment;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valbelix.cbp.dao.credentials.SingleUseKey;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The key store: card profiles with their state, the single-use keys of each card (kept encrypted
 * for the device) and the transaction log, in the "D8Lde" database.
 */
public class CardInfo {
    /**
     * Codes stored in card_state; CardService2.getCardState maps any other stored number to
     * NOT_ACTIVATED.
     */
    static final int STATE_NOT_ACTIVATED = 0;
    static final int STATE_ACTIVATED = 1;
    static final int STATE_SUSPENDED = 2;

    private final ContextService database;
    private final HceSessionService sessionService;
    private final Logger logger;

    public CardInfo(ContextService database, HceSessionService sessionService, Logger logger) {
        this.database = database;
        this.sessionService = sessionService;
        this.logger = logger;
    }

    HceSessionService getSessionService() {
        return sessionService;
    }

    // ---- single-use keys

    /**
     * Keys of the card that are still unused.
     */
    public int getKeyCount(String cardId) throws InvalidInputException {
        // COUNT(*) always returns one row, so moveToFirst can't come up empty. Used and discarded
        // keys are not counted, and an unknown card gives 0.
        try (Cursor c = db().rawQuery("SELECT COUNT(*) FROM suk_list WHERE card_id=? AND suk_info=?",
                new String[]{cardId, status(KeyRecord.Status.UNUSED_ACTIVE)})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * The card's next unused key, the one with the lowest ATC. A suspended card gives none.
     */
    public SingleUseKey getCard(String cardId) throws InvalidInputException, CardStateException {
        // null means no profile row, which fails as not found before any key is looked at.
        Integer state = getState(cardId);
        if (state == null) {
            throw new InvalidInputException("Unknown card " + cardId, ErrorCode.DIGITIZED_CARD_ID_NOT_FOUND);
        }
        if (state == STATE_SUSPENDED) {
            throw new CardStateException("Card " + cardId + " is suspended");
        }
        // Nothing is marked used here, so calling again returns the same key until setKeyStatus or
        // record moves it out of UNUSED_ACTIVE.
        try (Cursor c = db().rawQuery("SELECT suk_id, suk_cl_umd, suk_cl_md, idn FROM suk_list WHERE card_id=? AND suk_info=? ORDER BY suk_id LIMIT 1",
                new String[]{cardId, status(KeyRecord.Status.UNUSED_ACTIVE)})) {
            if (!c.moveToFirst()) {
                throw new InvalidSingleUseKeyException("No single-use key left for card " + cardId);
            }
            // The key comes back as stored, with suk_cl_umd still encrypted for the device, and
            // cardId must be hex text for fromHex.
            return new SingleUseKey(ByteData.fromHex(cardId), c.getString(0), ByteData.wrap(c.getBlob(1)),
                    ByteData.wrap(c.getBlob(2)), ByteData.wrap(c.getBlob(3)));
        }
    }

    /**
     * Stores a key; its session key is encrypted for this device first.
     */
    void saveKey(SingleUseKey key) {
        ContentValues cv = new ContentValues();
        cv.put("card_id", key.getDigitizedCardId().toHexString());
        cv.put("suk_id", key.getKeyId());
        cv.put("suk_info", status(KeyRecord.Status.UNUSED_ACTIVE));
        // Only this key is encrypted; the cryptogram key and session info are stored as given.
        cv.put("suk_cl_umd", CryptoUtils.encrypt(key.getEncryptedKey().getBytes(), CryptoUtils.deviceKey()));
        cv.put("suk_cl_md", key.getCryptogramKey().getBytes());
        cv.put("idn", key.getSessionInfo().getBytes());
        cv.put("atc", key.getAtc().getBytes());
        // The hash is taken over the key before encryption.
        cv.put("hash", HashUtils.hash(key.getEncryptedKey().getBytes()));
        // On a unique-constraint clash the old row is replaced, status included, instead of the
        // insert failing.
        db().insertWithOnConflict("suk_list", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    void deleteKeys(String cardId) {
        db().delete("suk_list", "card_id=?", new String[]{cardId});
    }

    public void setAtc(String cardId, ByteData atc) throws InvalidInputException {
        sessionService.setAtc(cardId, atc.toHexString());
    }

    public void setKeyStatus(String cardId, ByteData keyId, KeyRecord.Status keyStatus) throws InvalidInputException {
        ContentValues cv = new ContentValues();
        cv.put("suk_info", status(keyStatus));
        // An unknown card or key id updates no rows and raises nothing.
        db().update("suk_list", cv, "card_id=? AND suk_id=?", new String[]{cardId, keyId.toHexString()});
    }

    /**
     * Records how the key of the given ATC was spent.
     */
    public void record(String profileId, ByteData atc, TransactionRecord.CardUsage usage)
            throws InvalidInputException, RecordingException {
        if (atc == null) {
            throw new InvalidInputException("No ATC to record");
        }
        // The ATC is used as the key id for setKeyStatus, and every usage other than
        // USED_FOR_CONTACTLESS marks the key UNUSED_DISCARDED.
        setKeyStatus(profileId, atc, usage == TransactionRecord.CardUsage.USED_FOR_CONTACTLESS
                ? KeyRecord.Status.USED_FOR_CONTACTLESS : KeyRecord.Status.UNUSED_DISCARDED);
    }

    // ---- transaction log

    public void record(CardTransaction transaction) throws CardTransactionException {
        ContentValues cv = new ContentValues();
        cv.put("card_id", transaction.getApplicationId());
        cv.put("time_stamp", System.currentTimeMillis());
        // The ATC is whatever setAtc last stored for the card, read from the session service when
        // the record is written, not taken from the transaction.
        cv.put("tx_atc", String.valueOf(sessionService.getAtc(transaction.getApplicationId())));
        cv.put("tx_date", DateUtils.format(new java.util.Date()));
        cv.put("transaction_id", transaction.getTlvData() == null ? null : transaction.getTlvData().getBytes());
        // getTransactions rebuilds the transaction from this JSON by field name, so the names
        // written here must match the ones read there.
        cv.put("trans_log", new JsonMapper<CardTransaction>(CardTransaction.class).toJson(transaction).getBytes(StandardCharsets.UTF_8));
        // insertWithOnConflict returns -1 on error, the only case that throws.
        if (db().insertWithOnConflict("card_transaction_list", null, cv, SQLiteDatabase.CONFLICT_REPLACE) < 0) {
            throw new CardTransactionException("Transaction not recorded");
        }
    }

    List<CardTransaction> getTransactions(String cardId) {
        List<CardTransaction> out = new ArrayList<>();
        try (Cursor c = db().rawQuery("SELECT trans_log FROM card_transaction_list WHERE card_id=? ORDER BY time_stamp",
                new String[]{cardId})) {
            // Rows come oldest first by time_stamp; an unknown card gives an empty list.
            while (c.moveToNext()) {
                Map<String, Object> log = new flexjson.JSONDeserializer<Map<String, Object>>()
                        .deserialize(new String(c.getBlob(0), StandardCharsets.UTF_8));
                // A log without formatCode throws NullPointerException here. contactless and
                // offline count as true only when stored as boolean true.
                out.add(CardTransaction.create(cardId, hex(log, "cryptogram"), hex(log, "authData"), hex(log, "issuerData"),
                        hex(log, "arqc"), hex(log, "cvmResults"), ((Number) log.get("formatCode")).byteValue(),
                        hex(log, "tlvData"), Boolean.TRUE.equals(log.get("contactless")), Boolean.TRUE.equals(log.get("offline"))));
            }
        }
        return out;
    }

    // ---- card profiles

    void saveProfile(String cardId, byte[] profile) {
        ContentValues cv = new ContentValues();
        cv.put("card_id", cardId);
        // Every saved profile starts as not activated, so a replacing save also resets an earlier
        // state.
        cv.put("card_state", STATE_NOT_ACTIVATED);
        cv.put("card_data", profile);
        cv.put("card_pin_state", 0);
        db().insertWithOnConflict("card_profiles_list", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The stored profiles by card id, in the order they were stored.
     */
    Map<String, byte[]> getProfiles() {
        Map<String, byte[]> out = new LinkedHashMap<>();
        // rowid order, kept by the LinkedHashMap, is what CardService2 uses for listing ids and
        // sessions.
        try (Cursor c = db().rawQuery("SELECT card_id, card_data FROM card_profiles_list ORDER BY rowid", null)) {
            while (c.moveToNext()) {
                out.put(c.getString(0), c.getBlob(1));
            }
        }
        return out;
    }

    Integer getState(String cardId) {
        try (Cursor c = db().rawQuery("SELECT card_state FROM card_profiles_list WHERE card_id=?", new String[]{cardId})) {
            // null rather than a state code marks a missing profile; callers use it as their
            // existence check.
            return c.moveToFirst() ? c.getInt(0) : null;
        }
    }

    /**
     * Returns false when the card has no profile.
     */
    boolean setState(String cardId, int state) {
        ContentValues cv = new ContentValues();
        cv.put("card_state", state);
        return db().update("card_profiles_list", cv, "card_id=?", new String[]{cardId}) > 0;
    }

    void deleteProfile(String cardId) {
        db().delete("card_profiles_list", "card_id=?", new String[]{cardId});
        // The profile's keys go with it, while its transaction log stays in card_transaction_list.
        deleteKeys(cardId);
    }

    // ---- wallet

    boolean hasCredentials() {
        // Credentials count as present once any row exists; saveCredentials writes one and wipe
        // empties the table.
        try (Cursor c = db().rawQuery("SELECT COUNT(*) FROM environment_container", null)) {
            c.moveToFirst();
            return c.getInt(0) > 0;
        }
    }

    void saveCredentials(byte[] cmsMpaId, byte[] fingerprint) {
        ContentValues cv = new ContentValues();
        cv.put("cms_mpa_id", cmsMpaId);
        cv.put("lde_initialized", 1);
        cv.put("wallet_state", 1);
        cv.put("mpa_fgp", fingerprint);
        cv.put("wallet_pin_state", 1);
        db().insertWithOnConflict("environment_container", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Empties every table of the key store.
     */
    void wipe() {
        SQLiteDatabase db = db();
        // Tables are emptied, not dropped, so the schema stays for the next provisioning.
        for (String table : new String[]{"environment_container", "card_profiles_list", "suk_list", "card_transaction_list"}) {
            db.delete(table, null, null);
        }
        // The session service, where setAtc stores ATCs, is cleared with the tables.
        sessionService.clear();
        logger.debug("Key store wiped");
    }

    private SQLiteDatabase db() {
        return database.getDatabase();
    }

    private static String status(KeyRecord.Status status) {
        // The ordinal is stored as text, so the first status is "0"; reordering KeyRecord.Status
        // changes what stored rows mean.
        return String.valueOf(status.ordinal());
    }

    private static ByteData hex(Map<String, Object> log, String name) {
        Object value = log.get(name);
        // A missing or null field gives null; any other value's text is read as hex.
        return value == null ? null : ByteData.fromHex(value.toString());
    }
}
