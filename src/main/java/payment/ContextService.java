/*
 * Owns the schema of the key store database. The helper is given this object as its callback, so
 * table creation and upgrade run through onCreate and onUpgrade here. getDatabase opens the
 * database for writing through the helper.
 */
package payment;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The key store's database ("D8Lde"): it owns the schema that WalletDatabaseHelper opens it with.
 */
public class ContextService implements DatabaseCallback {
    private final Logger logger;
    private final WalletDatabaseHelper helper;

    public ContextService(Context context, Logger logger) {
        this.logger = logger;
        this.helper = new WalletDatabaseHelper(context, "D8Lde", this);
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        logger.debug("Creating key store");
        // Creates the four tables in turn: environment container, card profiles, SUK list and card
        // transactions.
        db.execSQL(WalletDatabaseHelper.CREATE_ENVIRONMENT_CONTAINER);
        db.execSQL(WalletDatabaseHelper.CREATE_CARD_PROFILES_LIST);
        db.execSQL(WalletDatabaseHelper.CREATE_SUK_LIST);
        db.execSQL(WalletDatabaseHelper.CREATE_CARD_TRANSACTION_LIST);
    }

    /**
     * The transaction log is rebuilt; profiles and keys stay.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs the same way for every pair of versions. Stored transactions are lost, while
        // profiles and keys are kept. The drop comes first so that the create does not meet an
        // existing table.
        db.execSQL(WalletDatabaseHelper.DROP_CARD_TRANSACTION_LIST);
        db.execSQL(WalletDatabaseHelper.CREATE_CARD_TRANSACTION_LIST);
    }

    /**
     * Opening the database needs no extra setup.
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
    }
}
