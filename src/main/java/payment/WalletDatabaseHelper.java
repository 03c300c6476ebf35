/*
 * SQLite open helper that holds the wallet's table definitions as package-visible SQL strings. It
 * hands the create, open and upgrade events to an injected DatabaseCallback. The helper itself
 * runs no SQL, so any schema work happens in the callback.
 */
package payment;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The tables differ in keys. suk_list keys on card_id, atc and suk_id together, so one card holds
 * many rows. card_transaction_list keys on time_stamp alone, so two transactions with the same
 * timestamp collide even across cards. tvl_list has no key and is the only table created with IF
 * NOT EXISTS, so running any of the other statements twice fails.
 */
class WalletDatabaseHelper extends SQLiteOpenHelper {
    // Environment table
    static final String CREATE_ENVIRONMENT_CONTAINER = "CREATE TABLE environment_container (" +
            "cms_mpa_id BLOBv PRIMARY KEY NOT NULL, " +
            "lde_initialized INTEGER NOT NULL, " +
            "wallet_state INTEGER NOT NULL, " +
            "remote_url TEXT, " +
            "mpa_fgp BLOB NOT NULL, " +
            "alcd TEXT, " +
            "mno TEXT , " +
            "latitude DOUBLE , " +
            "longitude DOUBLE , " +
            "wsp_name TEXT , " +
            "wallet_pin_state INTEGER NOT NULL" +
            "); ";
    // Card profile table
    static final String CREATE_CARD_PROFILES_LIST = "CREATE TABLE card_profiles_list (" +
            "card_id TEXT PRIMARY KEY NOT NULL, " +
            "card_state INTEGER NOT NULL, " +
            "card_data BLOB NOT NULL, " +
            "card_pin_state INTEGER NOT NULL" +
            "); ";
    // Token unique references table
    static final String CREATE_TOKEN_REFERENCE_LIST = "CREATE TABLE token_unique_reference_list (" +
            "token_unique_reference TEXT PRIMARY KEY NOT NULL, " +
            "card_id TEXT unique" +
            "); ";
    // SUK List table
    static final String CREATE_SUK_LIST = "CREATE TABLE suk_list (" +
            "suk_id TEXT NOT NULL, " +
            "suk_info BLOB NOT NULL, " +
            "suk_cl_umd BLOB, " +
            "suk_cl_md BLOB, " +
            "suk_rp_umd BLOB, " +
            "suk_rp_md BLOB, " +
            "idn BLOB NOT NULL, " +
            "atc BLOB NOT NULL, " +
            "hash BLOB NOT NULL, " +
            "card_id TEXT NOT NULL, " +
            "PRIMARY KEY (card_id,atc,suk_id)" +
            "); ";
    // TVL List table
    static final String CREATE_TVL_LIST = "CREATE TABLE IF NOT EXISTS tvl_list (" +
            "card_id TEXT NOT NULL, " +
            "tvl_data BLOB NOT NULL NOT NULL " +
            " " +
            "); ";
    // Card Transaction list table
    static final String CREATE_CARD_TRANSACTION_LIST = "CREATE TABLE card_transaction_list (" +
            "card_id TEXT NOT NULL, " +
            "time_stamp INTEGER  PRIMARY KEY NOT NULL, " +
            "tx_atc TEXT NOT NULL, " +
            "tx_date TEXT NOT NULL, " +
            "transaction_id BLOB, " +
            "trans_log BLOB NOT NULL " +
            " " +
            "); ";
    // Mobile Key table
    static final String CREATE_MOBILE_KEYS = "CREATE TABLE mobile_keys (" +
            "mobile_keyset_id TEXT, " +
            "mobile_key_type TEXT NOT NULL, " +
            "mobile_key_value BLOB NOT NULL, " +
            "card_id TEXT, " +
            "PRIMARY KEY (card_id,mobile_keyset_id,mobile_key_type)" +
            "); ";
    // Transaction credential status table
    static final String CREATE_TRANSACTION_CREDENTIAL_STATUS = "CREATE TABLE table_transaction_credential_status (" +
            "token_unique_reference TEXT NOT NULL, " +
            "atc INTEGER, " +
            "transaction_credential_status TEXT NOT NULL, " +
            "time_stamp TEXT NOT NULL, " +
            "PRIMARY KEY (token_unique_reference,atc)" +
            "); ";
    /**
     * Counterpart to CREATE_CARD_TRANSACTION_LIST; IF EXISTS lets it run when the table is absent.
     */
    static final String DROP_CARD_TRANSACTION_LIST = "DROP TABLE IF EXISTS card_transaction_list";
    /**
     * Receives every lifecycle callback, so it must not be null.
     */
    private final DatabaseCallback schema;

    WalletDatabaseHelper(Context context, String dbName, DatabaseCallback schema) {
        // The version number decides which callback runs. A stored version lower than this
        // triggers onUpgrade, and an equal one triggers neither create nor upgrade. A higher one
        // triggers SQLiteOpenHelper's onDowngrade, which this class does not override.
        super(context, dbName, null, 65732);
        this.schema = schema;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Runs only when the database file is new, before onOpen.
        this.schema.onCreate(sqLiteDatabase);
    }

    @Override
    public void onOpen(SQLiteDatabase sqLiteDatabase) {
        // Runs on every open, after any create or upgrade.
        this.schema.onOpen(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        this.schema.onUpgrade(sqLiteDatabase, oldVersion, newVersion);
    }
}
