/*
 * Stores card orders in the SQLite table card_order through Room and reads them back as OrderCard
 * objects. The constructor builds one insertion adapter and a set of shared UPDATE and DELETE
 * statements. Each write method acquires its statement, binds its arguments, runs it inside a
 * transaction and releases it again. Most single-column updates have no WHERE clause, so they
 * change every row at once; the pin code update targets one id, and the background-id updates
 * touch only rows flagged for individual design. The two read methods map each cursor row into an
 * OrderCard, first through its constructor and then through setters for the remaining columns.
 */
package uz.maroqand.asakamobile.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uz.maroqand.asakamobile.data.api.model.monitoring.OrderCard;

/**
 * Implements CardOrderDao against a single RoomDatabase. Every field is final and assigned in the
 * constructor, so one instance serves all calls and shares its prepared statements between them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CardOrderDao_Impl implements CardOrderDao {
  // The database that every statement, query and transaction in this class runs against; the read
  // methods also pass it to DBUtil.query to open their cursors.
  private final RoomDatabase __db;

  // Writes whole OrderCard objects as rows. Because the SQL is INSERT OR REPLACE, a row that
  // conflicts with an existing one on a unique constraint replaces that row instead of making the
  // insert fail.
  private final EntityInsertionAdapter<OrderCard> __insertionAdapterOfOrderCard;

  // Empties the table. Like the other SharedSQLiteStatement fields, it keeps one compiled
  // statement that is handed out by acquire and returned by release, so repeated calls do not
  // prepare the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCardOrder;

  // Changes front_background_id only on rows whose individual_design column holds 1; the
  // back-background statement below uses the same filter.
  private final SharedSQLiteStatement __preparedStmtOfSaveFrontBackgroundId;

  private final SharedSQLiteStatement __preparedStmtOfSaveBackBackgroundId;

  // The only statement with two placeholders: the pin code first and the row id second.
  // saveCardOrderPinCode binds them in that order.
  private final SharedSQLiteStatement __preparedStmtOfSaveCardOrderPinCode;

  // This statement and each SharedSQLiteStatement field after it set one column on every row of
  // the table, since none of their SQL has a WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfSaveCardOrderDeliveryType;

  private final SharedSQLiteStatement __preparedStmtOfSaveCardOrderDeliveryRegion;

  private final SharedSQLiteStatement __preparedStmtOfSaveCardOrderDeliveryCity;

  private final SharedSQLiteStatement __preparedStmtOfSaveCardOrderDeliveryStreet;

  private final SharedSQLiteStatement __preparedStmtOfSaveCardOrderDeliveryFilial;

  private final SharedSQLiteStatement __preparedStmtOfSaveCardOrderIsFromTemplateFront;

  private final SharedSQLiteStatement __preparedStmtOfSaveCardOrderIsFromTemplateBack;

  private final SharedSQLiteStatement __preparedStmtOfSaveCardOrderFrontLogoColor;

  private final SharedSQLiteStatement __preparedStmtOfSaveCardOrderBackLogoColor;

  private final SharedSQLiteStatement __preparedStmtOfSaveCardOrderLogoPosition;

  private final SharedSQLiteStatement __preparedStmtOfSaveDeliveryPrice;

  private final SharedSQLiteStatement __preparedStmtOfSaveDeliveryToRegionPrice;

  // Nothing is sent to the database here. Each createQuery below supplies its SQL text only when
  // its statement is first acquired, so building this object is cheap and does no I/O.
  public CardOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderCard = new EntityInsertionAdapter<OrderCard>(__db) {
      @Override
      public String createQuery() {
        // The 27 column names must stay in the same order as bind indexes 1 to 27 below. Adding a
        // column means extending this list, adding one more placeholder and adding a matching bind
        // call at the next index.
        return "INSERT OR REPLACE INTO `card_order` (`id`,`name`,`card_type`,`currency`,`logo`,`free`,`amount`,`offer_link`,`individual_design`,`isSelected`,`pin_code`,`order_id`,`order_group_id`,`front_background_id`,`back_background_id`,`delivery_type`,`delivery_region`,`delivery_city`,`delivery_street`,`delivery_filial`,`is_from_template_front`,`is_from_template_back`,`logo_color_front`,`logo_color_back`,`logo_position`,`delivery_price`,`delivery_to_regions_price`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders from one OrderCard. Each nullable property binds SQL NULL when
      // absent and otherwise binds its long or string value at its 1-based position, so a null
      // property is stored as NULL rather than as 0 or an empty string.
      @Override
      public void bind(SupportSQLiteStatement stmt, OrderCard value) {
        // A null id is written as NULL rather than 0, so the column keeps the "no value" state. A
        // non-null Long is unboxed for bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCardType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardType());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrency());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogo());
        }
        // A nullable Boolean passes through an Integer so that all three states survive: true
        // becomes 1, false becomes 0 and null stays NULL. For example, free = false binds 0 at
        // index 6 and free = null binds NULL there.
        final Integer _tmp;
        if (value.getFree() == null) {
          _tmp = null;
        } else {
          _tmp = value.getFree() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getAmount());
        }
        if (value.getOfferLink() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOfferLink());
        }
        // individual_design uses the same three-state conversion. Its stored value matters beyond
        // reading back, because the background-id updates match only rows where it equals 1.
        final Integer _tmp_1;
        if (value.getIndividualDesign() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIndividualDesign() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        // isSelected is a primitive boolean, so there is no null branch here. Index 10 always
        // receives 0 or 1.
        final int _tmp_2;
        _tmp_2 = value.isSelected() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.getPinCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPinCode());
        }
        // order_id is bound as a long, while order_group_id at index 13 is bound as a string.
        // Swapping these bind types would store values that select then reads back with the wrong
        // cursor getter.
        if (value.getOrderId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getOrderId());
        }
        if (value.getOrderGroupId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOrderGroupId());
        }
        if (value.getFrontBackgroundId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getFrontBackgroundId());
        }
        if (value.getBackBackgroundId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getBackBackgroundId());
        }
        if (value.getDeliveryType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDeliveryType());
        }
        if (value.getDeliveryRegion() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getDeliveryRegion());
        }
        if (value.getDeliveryCity() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getDeliveryCity());
        }
        if (value.getDeliveryStreet() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDeliveryStreet());
        }
        if (value.getDeliveryFilial() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getDeliveryFilial());
        }
        // The front and back template flags are stored as 1, 0 or NULL. The matching save methods
        // further down convert their Boolean argument in exactly the same way.
        final Integer _tmp_3;
        if (value.getFromTemplateFront() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getFromTemplateFront() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getFromTemplateBack() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getFromTemplateBack() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_4);
        }
        if (value.getLogoColorFront() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLogoColorFront());
        }
        if (value.getLogoColorBack() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLogoColorBack());
        }
        if (value.getLogoPosition() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLogoPosition());
        }
        // Both prices are bound as longs. A null price is stored as NULL, so select later returns
        // null for it instead of 0.
        if (value.getDeliveryPrice() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getDeliveryPrice());
        }
        if (value.getDeliveryToRegionsPrice() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getDeliveryToRegionsPrice());
        }
      }
    };
    // Without a WHERE clause this removes every row in card_order. Running it on an empty table is
    // harmless and simply affects zero rows.
    this.__preparedStmtOfDeleteAllCardOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM card_order";
        return _query;
      }
    };
    // Only rows whose individual_design equals 1 are updated. Rows holding 0 or NULL keep their
    // old value. For example, with two rows flagged 1 and NULL, only the first row receives the
    // new id.
    this.__preparedStmtOfSaveFrontBackgroundId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE card_order SET front_background_id=? WHERE individual_design = 1";
        return _query;
      }
    };
    this.__preparedStmtOfSaveBackBackgroundId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE card_order SET back_background_id=? WHERE individual_design = 1";
        return _query;
      }
    };
    // The id comparison limits this update to a single row. See saveCardOrderPinCode for what
    // happens when the id is null.
    this.__preparedStmtOfSaveCardOrderPinCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE card_order SET pin_code=? WHERE id=?";
        return _query;
      }
    };
    // Every row receives the same delivery type. The region, city, street and filial statements
    // that follow apply their one value table-wide in the same way.
    this.__preparedStmtOfSaveCardOrderDeliveryType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE card_order SET delivery_type=?";
        return _query;
      }
    };
    this.__preparedStmtOfSaveCardOrderDeliveryRegion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE card_order SET delivery_region=?";
        return _query;
      }
    };
    this.__preparedStmtOfSaveCardOrderDeliveryCity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE card_order SET delivery_city=?";
        return _query;
      }
    };
    this.__preparedStmtOfSaveCardOrderDeliveryStreet = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE card_order SET delivery_street=?";
        return _query;
      }
    };
    this.__preparedStmtOfSaveCardOrderDeliveryFilial = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE card_order SET delivery_filial=?";
        return _query;
      }
    };
    // The template flags are set table-wide as 1, 0 or NULL. The methods that run these statements
    // convert their Boolean argument before binding it.
    this.__preparedStmtOfSaveCardOrderIsFromTemplateFront = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE card_order SET is_from_template_front=?";
        return _query;
      }
    };
    this.__preparedStmtOfSaveCardOrderIsFromTemplateBack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE card_order SET is_from_template_back=?";
        return _query;
      }
    };
    this.__preparedStmtOfSaveCardOrderFrontLogoColor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE card_order SET logo_color_front=?";
        return _query;
      }
    };
    this.__preparedStmtOfSaveCardOrderBackLogoColor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE card_order SET logo_color_back=?";
        return _query;
      }
    };
    this.__preparedStmtOfSaveCardOrderLogoPosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE card_order SET logo_position=?";
        return _query;
      }
    };
    // Both price statements overwrite the price on all rows. Their methods take a primitive long,
    // so these columns cannot be set back to NULL through them.
    this.__preparedStmtOfSaveDeliveryPrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE card_order SET delivery_price=?";
        return _query;
      }
    };
    this.__preparedStmtOfSaveDeliveryToRegionPrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE card_order SET delivery_to_regions_price=?";
        return _query;
      }
    };
  }

  // Writes the whole list inside one transaction. If any row fails, endTransaction runs without
  // setTransactionSuccessful having been called, and every row from this call is rolled back. An
  // empty list commits an empty transaction.
  @Override
  public void insert(final List<OrderCard> cardList) {
    // Throws when this blocking method is called from inside a suspending Room transaction; every
    // method that touches the database performs this check first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderCard.insert(cardList);
      // Marks the transaction for commit. It must come after the insert, because the commit or
      // rollback itself happens only in endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is always closed. It commits if the transaction was
      // marked successful and rolls back otherwise, for example when the adapter throws.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCardOrder() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in finally. If a release were skipped,
    // the shared statement would stay locked and later calls would have to prepare a fresh
    // statement every time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCardOrder.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows that executeUpdateDelete returns is ignored, so callers cannot
      // tell an empty table from a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after endTransaction, so it is never handed to another
      // caller while this transaction is still open.
      __preparedStmtOfDeleteAllCardOrder.release(_stmt);
    }
  }

  @Override
  public void saveFrontBackgroundId(final long frontBackgroundId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveFrontBackgroundId.acquire();
    int _argIndex = 1;
    // Arguments are bound before beginTransaction. The transaction then wraps only the execution
    // of the statement.
    _stmt.bindLong(_argIndex, frontBackgroundId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveFrontBackgroundId.release(_stmt);
    }
  }

  @Override
  public void saveBackBackgroundId(final long backBackgroundId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveBackBackgroundId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, backBackgroundId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveBackBackgroundId.release(_stmt);
    }
  }

  @Override
  public void saveCardOrderPinCode(final String pinCode, final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveCardOrderPinCode.acquire();
    int _argIndex = 1;
    if (pinCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pinCode);
    }
    // Moves to the second placeholder, the id in the WHERE clause, which follows the pin code in
    // the SQL.
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // If no row has the given id, the statement affects zero rows and the method returns
      // normally without any signal to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveCardOrderPinCode.release(_stmt);
    }
  }

  @Override
  public void saveCardOrderDeliveryType(final String deliveryType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveCardOrderDeliveryType.acquire();
    int _argIndex = 1;
    if (deliveryType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deliveryType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveCardOrderDeliveryType.release(_stmt);
    }
  }

  @Override
  public void saveCardOrderDeliveryRegion(final Long deliveryRegion) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveCardOrderDeliveryRegion.acquire();
    int _argIndex = 1;
    if (deliveryRegion == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, deliveryRegion);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveCardOrderDeliveryRegion.release(_stmt);
    }
  }

  @Override
  public void saveCardOrderDeliveryCity(final Long deliveryCity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveCardOrderDeliveryCity.acquire();
    int _argIndex = 1;
    if (deliveryCity == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, deliveryCity);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveCardOrderDeliveryCity.release(_stmt);
    }
  }

  @Override
  public void saveCardOrderDeliveryStreet(final String deliveryStreet) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveCardOrderDeliveryStreet.acquire();
    int _argIndex = 1;
    if (deliveryStreet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deliveryStreet);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveCardOrderDeliveryStreet.release(_stmt);
    }
  }

  @Override
  public void saveCardOrderDeliveryFilial(final Long deliveryFilial) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveCardOrderDeliveryFilial.acquire();
    int _argIndex = 1;
    if (deliveryFilial == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, deliveryFilial);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveCardOrderDeliveryFilial.release(_stmt);
    }
  }

  @Override
  public void saveCardOrderIsFromTemplateFront(final Boolean fromTemplateFront) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveCardOrderIsFromTemplateFront.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    if (fromTemplateFront == null) {
      _tmp = null;
    } else {
      _tmp = fromTemplateFront ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveCardOrderIsFromTemplateFront.release(_stmt);
    }
  }

  @Override
  public void saveCardOrderIsFromTemplateBack(final Boolean fromTemplateBack) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveCardOrderIsFromTemplateBack.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    if (fromTemplateBack == null) {
      _tmp = null;
    } else {
      _tmp = fromTemplateBack ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveCardOrderIsFromTemplateBack.release(_stmt);
    }
  }

  @Override
  public void saveCardOrderFrontLogoColor(final String logoColorFront) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveCardOrderFrontLogoColor.acquire();
    int _argIndex = 1;
    if (logoColorFront == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, logoColorFront);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveCardOrderFrontLogoColor.release(_stmt);
    }
  }

  @Override
  public void saveCardOrderBackLogoColor(final String logoColorBack) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveCardOrderBackLogoColor.acquire();
    int _argIndex = 1;
    if (logoColorBack == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, logoColorBack);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveCardOrderBackLogoColor.release(_stmt);
    }
  }

  @Override
  public void saveCardOrderLogoPosition(final String logoPosition) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveCardOrderLogoPosition.acquire();
    int _argIndex = 1;
    if (logoPosition == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, logoPosition);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveCardOrderLogoPosition.release(_stmt);
    }
  }

  @Override
  public void saveDeliveryPrice(final long deliveryPrice) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveDeliveryPrice.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, deliveryPrice);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveDeliveryPrice.release(_stmt);
    }
  }

  @Override
  public void saveDeliveryToRegionPrice(final long deliveryToRegionPrice) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveDeliveryToRegionPrice.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, deliveryToRegionPrice);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveDeliveryToRegionPrice.release(_stmt);
    }
  }

  @Override
  public List<OrderCard> select() {
    final String _sql = "SELECT * FROM card_order";
    // A pooled query object with zero bind arguments. It is handed back to the pool in the finally
    // block at the end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly, without being copied and without a cancellation signal, and it
    // is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so a schema without any of these 27 columns fails here instead of
      // reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfOfferLink = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_link");
      final int _cursorIndexOfIndividualDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "individual_design");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_code");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfOrderGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_group_id");
      final int _cursorIndexOfFrontBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "front_background_id");
      final int _cursorIndexOfBackBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "back_background_id");
      final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type");
      final int _cursorIndexOfDeliveryRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_region");
      final int _cursorIndexOfDeliveryCity = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_city");
      final int _cursorIndexOfDeliveryStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_street");
      final int _cursorIndexOfDeliveryFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_filial");
      final int _cursorIndexOfFromTemplateFront = CursorUtil.getColumnIndexOrThrow(_cursor, "is_from_template_front");
      final int _cursorIndexOfFromTemplateBack = CursorUtil.getColumnIndexOrThrow(_cursor, "is_from_template_back");
      final int _cursorIndexOfLogoColorFront = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_color_front");
      final int _cursorIndexOfLogoColorBack = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_color_back");
      final int _cursorIndexOfLogoPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_position");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfDeliveryToRegionsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_to_regions_price");
      // The list capacity is preset to the row count, so the list does not grow while rows are
      // added.
      final List<OrderCard> _result = new ArrayList<OrderCard>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderCard _item;
        final Long _tmpId;
        // Checking isNull before getLong keeps a NULL cell as null instead of turning it into a
        // number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final Boolean _tmpFree;
        final Integer _tmp;
        // Boolean columns are read as Integer first. Any non-zero value becomes true, 0 becomes
        // false and NULL becomes null; for example, a stored 1 gives free = true.
        if (_cursor.isNull(_cursorIndexOfFree)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFree);
        }
        if (_tmp == null) {
          _tmpFree = null;
        } else {
          _tmpFree = _tmp != 0;
        }
        final Long _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
        }
        final String _tmpOfferLink;
        if (_cursor.isNull(_cursorIndexOfOfferLink)) {
          _tmpOfferLink = null;
        } else {
          _tmpOfferLink = _cursor.getString(_cursorIndexOfOfferLink);
        }
        final Boolean _tmpIndividualDesign;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIndividualDesign)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIndividualDesign);
        }
        if (_tmp_1 == null) {
          _tmpIndividualDesign = null;
        } else {
          _tmpIndividualDesign = _tmp_1 != 0;
        }
        final boolean _tmpIsSelected;
        final int _tmp_2;
        // isSelected is read without a null check and mapped to a primitive boolean with != 0,
        // matching the insertion adapter, which always writes 0 or 1 here.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_2 != 0;
        final String _tmpPinCode;
        if (_cursor.isNull(_cursorIndexOfPinCode)) {
          _tmpPinCode = null;
        } else {
          _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
        }
        final Long _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
        }
        final String _tmpOrderGroupId;
        if (_cursor.isNull(_cursorIndexOfOrderGroupId)) {
          _tmpOrderGroupId = null;
        } else {
          _tmpOrderGroupId = _cursor.getString(_cursorIndexOfOrderGroupId);
        }
        // The first thirteen columns go through the OrderCard constructor. The other fourteen are
        // applied through setters below, so a new column must be placed on the matching side.
        _item = new OrderCard(_tmpId,_tmpName,_tmpCardType,_tmpCurrency,_tmpLogo,_tmpFree,_tmpAmount,_tmpOfferLink,_tmpIndividualDesign,_tmpIsSelected,_tmpPinCode,_tmpOrderId,_tmpOrderGroupId);
        final Long _tmpFrontBackgroundId;
        if (_cursor.isNull(_cursorIndexOfFrontBackgroundId)) {
          _tmpFrontBackgroundId = null;
        } else {
          _tmpFrontBackgroundId = _cursor.getLong(_cursorIndexOfFrontBackgroundId);
        }
        // Each setter runs right after its column is read. A NULL cell reaches the object as null,
        // not as a default value.
        _item.setFrontBackgroundId(_tmpFrontBackgroundId);
        final Long _tmpBackBackgroundId;
        if (_cursor.isNull(_cursorIndexOfBackBackgroundId)) {
          _tmpBackBackgroundId = null;
        } else {
          _tmpBackBackgroundId = _cursor.getLong(_cursorIndexOfBackBackgroundId);
        }
        _item.setBackBackgroundId(_tmpBackBackgroundId);
        final String _tmpDeliveryType;
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _tmpDeliveryType = null;
        } else {
          _tmpDeliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        _item.setDeliveryType(_tmpDeliveryType);
        final Long _tmpDeliveryRegion;
        if (_cursor.isNull(_cursorIndexOfDeliveryRegion)) {
          _tmpDeliveryRegion = null;
        } else {
          _tmpDeliveryRegion = _cursor.getLong(_cursorIndexOfDeliveryRegion);
        }
        _item.setDeliveryRegion(_tmpDeliveryRegion);
        final Long _tmpDeliveryCity;
        if (_cursor.isNull(_cursorIndexOfDeliveryCity)) {
          _tmpDeliveryCity = null;
        } else {
          _tmpDeliveryCity = _cursor.getLong(_cursorIndexOfDeliveryCity);
        }
        _item.setDeliveryCity(_tmpDeliveryCity);
        final String _tmpDeliveryStreet;
        if (_cursor.isNull(_cursorIndexOfDeliveryStreet)) {
          _tmpDeliveryStreet = null;
        } else {
          _tmpDeliveryStreet = _cursor.getString(_cursorIndexOfDeliveryStreet);
        }
        _item.setDeliveryStreet(_tmpDeliveryStreet);
        final Long _tmpDeliveryFilial;
        if (_cursor.isNull(_cursorIndexOfDeliveryFilial)) {
          _tmpDeliveryFilial = null;
        } else {
          _tmpDeliveryFilial = _cursor.getLong(_cursorIndexOfDeliveryFilial);
        }
        _item.setDeliveryFilial(_tmpDeliveryFilial);
        final Boolean _tmpFromTemplateFront;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfFromTemplateFront)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfFromTemplateFront);
        }
        if (_tmp_3 == null) {
          _tmpFromTemplateFront = null;
        } else {
          _tmpFromTemplateFront = _tmp_3 != 0;
        }
        // The template flags go through the same Integer-to-Boolean step as free and
        // individual_design before their setters are called.
        _item.setFromTemplateFront(_tmpFromTemplateFront);
        final Boolean _tmpFromTemplateBack;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFromTemplateBack)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfFromTemplateBack);
        }
        if (_tmp_4 == null) {
          _tmpFromTemplateBack = null;
        } else {
          _tmpFromTemplateBack = _tmp_4 != 0;
        }
        _item.setFromTemplateBack(_tmpFromTemplateBack);
        final String _tmpLogoColorFront;
        if (_cursor.isNull(_cursorIndexOfLogoColorFront)) {
          _tmpLogoColorFront = null;
        } else {
          _tmpLogoColorFront = _cursor.getString(_cursorIndexOfLogoColorFront);
        }
        _item.setLogoColorFront(_tmpLogoColorFront);
        final String _tmpLogoColorBack;
        if (_cursor.isNull(_cursorIndexOfLogoColorBack)) {
          _tmpLogoColorBack = null;
        } else {
          _tmpLogoColorBack = _cursor.getString(_cursorIndexOfLogoColorBack);
        }
        _item.setLogoColorBack(_tmpLogoColorBack);
        final String _tmpLogoPosition;
        if (_cursor.isNull(_cursorIndexOfLogoPosition)) {
          _tmpLogoPosition = null;
        } else {
          _tmpLogoPosition = _cursor.getString(_cursorIndexOfLogoPosition);
        }
        _item.setLogoPosition(_tmpLogoPosition);
        final Long _tmpDeliveryPrice;
        if (_cursor.isNull(_cursorIndexOfDeliveryPrice)) {
          _tmpDeliveryPrice = null;
        } else {
          _tmpDeliveryPrice = _cursor.getLong(_cursorIndexOfDeliveryPrice);
        }
        // Prices read as NULL stay null here, which lets callers tell an unset price from a price
        // of 0.
        _item.setDeliveryPrice(_tmpDeliveryPrice);
        final Long _tmpDeliveryToRegionsPrice;
        if (_cursor.isNull(_cursorIndexOfDeliveryToRegionsPrice)) {
          _tmpDeliveryToRegionsPrice = null;
        } else {
          _tmpDeliveryToRegionsPrice = _cursor.getLong(_cursorIndexOfDeliveryToRegionsPrice);
        }
        _item.setDeliveryToRegionsPrice(_tmpDeliveryToRegionsPrice);
        // Each row becomes one new OrderCard, so the result list has one entry per row in cursor
        // order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is always closed and the pooled query
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OrderCard> selectWithPinCode() {
    // The card_type comparison is case-sensitive under SQLite's default text collation, so a
    // stored value that differs only in letter case is left out.
    final String _sql = "SELECT * FROM card_order WHERE card_type in ('Humo', 'MasterCard')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This column lookup and the loop below duplicate the ones in select. A change to the schema
      // or the mapping has to be made in both places.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "card_type");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfOfferLink = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_link");
      final int _cursorIndexOfIndividualDesign = CursorUtil.getColumnIndexOrThrow(_cursor, "individual_design");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pin_code");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfOrderGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_group_id");
      final int _cursorIndexOfFrontBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "front_background_id");
      final int _cursorIndexOfBackBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "back_background_id");
      final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_type");
      final int _cursorIndexOfDeliveryRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_region");
      final int _cursorIndexOfDeliveryCity = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_city");
      final int _cursorIndexOfDeliveryStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_street");
      final int _cursorIndexOfDeliveryFilial = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_filial");
      final int _cursorIndexOfFromTemplateFront = CursorUtil.getColumnIndexOrThrow(_cursor, "is_from_template_front");
      final int _cursorIndexOfFromTemplateBack = CursorUtil.getColumnIndexOrThrow(_cursor, "is_from_template_back");
      final int _cursorIndexOfLogoColorFront = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_color_front");
      final int _cursorIndexOfLogoColorBack = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_color_back");
      final int _cursorIndexOfLogoPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_position");
      final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_price");
      final int _cursorIndexOfDeliveryToRegionsPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_to_regions_price");
      // The capacity is the number of filtered rows, because getCount runs on the result of the
      // WHERE clause.
      final List<OrderCard> _result = new ArrayList<OrderCard>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderCard _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCardType;
        if (_cursor.isNull(_cursorIndexOfCardType)) {
          _tmpCardType = null;
        } else {
          _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
        }
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final Boolean _tmpFree;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFree)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFree);
        }
        if (_tmp == null) {
          _tmpFree = null;
        } else {
          _tmpFree = _tmp != 0;
        }
        final Long _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
        }
        final String _tmpOfferLink;
        if (_cursor.isNull(_cursorIndexOfOfferLink)) {
          _tmpOfferLink = null;
        } else {
          _tmpOfferLink = _cursor.getString(_cursorIndexOfOfferLink);
        }
        final Boolean _tmpIndividualDesign;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIndividualDesign)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIndividualDesign);
        }
        if (_tmp_1 == null) {
          _tmpIndividualDesign = null;
        } else {
          _tmpIndividualDesign = _tmp_1 != 0;
        }
        final boolean _tmpIsSelected;
        final int _tmp_2;
        // As in select, isSelected is read without a null check and converted with != 0.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_2 != 0;
        final String _tmpPinCode;
        if (_cursor.isNull(_cursorIndexOfPinCode)) {
          _tmpPinCode = null;
        } else {
          _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
        }
        final Long _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
        }
        final String _tmpOrderGroupId;
        if (_cursor.isNull(_cursorIndexOfOrderGroupId)) {
          _tmpOrderGroupId = null;
        } else {
          _tmpOrderGroupId = _cursor.getString(_cursorIndexOfOrderGroupId);
        }
        // The same constructor split as in select: thirteen values are passed here and the rest
        // are set afterwards.
        _item = new OrderCard(_tmpId,_tmpName,_tmpCardType,_tmpCurrency,_tmpLogo,_tmpFree,_tmpAmount,_tmpOfferLink,_tmpIndividualDesign,_tmpIsSelected,_tmpPinCode,_tmpOrderId,_tmpOrderGroupId);
        final Long _tmpFrontBackgroundId;
        if (_cursor.isNull(_cursorIndexOfFrontBackgroundId)) {
          _tmpFrontBackgroundId = null;
        } else {
          _tmpFrontBackgroundId = _cursor.getLong(_cursorIndexOfFrontBackgroundId);
        }
        _item.setFrontBackgroundId(_tmpFrontBackgroundId);
        final Long _tmpBackBackgroundId;
        if (_cursor.isNull(_cursorIndexOfBackBackgroundId)) {
          _tmpBackBackgroundId = null;
        } else {
          _tmpBackBackgroundId = _cursor.getLong(_cursorIndexOfBackBackgroundId);
        }
        _item.setBackBackgroundId(_tmpBackBackgroundId);
        final String _tmpDeliveryType;
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _tmpDeliveryType = null;
        } else {
          _tmpDeliveryType = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        _item.setDeliveryType(_tmpDeliveryType);
        final Long _tmpDeliveryRegion;
        if (_cursor.isNull(_cursorIndexOfDeliveryRegion)) {
          _tmpDeliveryRegion = null;
        } else {
          _tmpDeliveryRegion = _cursor.getLong(_cursorIndexOfDeliveryRegion);
        }
        _item.setDeliveryRegion(_tmpDeliveryRegion);
        final Long _tmpDeliveryCity;
        if (_cursor.isNull(_cursorIndexOfDeliveryCity)) {
          _tmpDeliveryCity = null;
        } else {
          _tmpDeliveryCity = _cursor.getLong(_cursorIndexOfDeliveryCity);
        }
        _item.setDeliveryCity(_tmpDeliveryCity);
        final String _tmpDeliveryStreet;
        if (_cursor.isNull(_cursorIndexOfDeliveryStreet)) {
          _tmpDeliveryStreet = null;
        } else {
          _tmpDeliveryStreet = _cursor.getString(_cursorIndexOfDeliveryStreet);
        }
        _item.setDeliveryStreet(_tmpDeliveryStreet);
        final Long _tmpDeliveryFilial;
        if (_cursor.isNull(_cursorIndexOfDeliveryFilial)) {
          _tmpDeliveryFilial = null;
        } else {
          _tmpDeliveryFilial = _cursor.getLong(_cursorIndexOfDeliveryFilial);
        }
        _item.setDeliveryFilial(_tmpDeliveryFilial);
        final Boolean _tmpFromTemplateFront;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfFromTemplateFront)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfFromTemplateFront);
        }
        if (_tmp_3 == null) {
          _tmpFromTemplateFront = null;
        } else {
          _tmpFromTemplateFront = _tmp_3 != 0;
        }
        // The template flags are set on the object only after the three-state conversion above.
        _item.setFromTemplateFront(_tmpFromTemplateFront);
        final Boolean _tmpFromTemplateBack;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFromTemplateBack)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfFromTemplateBack);
        }
        if (_tmp_4 == null) {
          _tmpFromTemplateBack = null;
        } else {
          _tmpFromTemplateBack = _tmp_4 != 0;
        }
        _item.setFromTemplateBack(_tmpFromTemplateBack);
        final String _tmpLogoColorFront;
        if (_cursor.isNull(_cursorIndexOfLogoColorFront)) {
          _tmpLogoColorFront = null;
        } else {
          _tmpLogoColorFront = _cursor.getString(_cursorIndexOfLogoColorFront);
        }
        _item.setLogoColorFront(_tmpLogoColorFront);
        final String _tmpLogoColorBack;
        if (_cursor.isNull(_cursorIndexOfLogoColorBack)) {
          _tmpLogoColorBack = null;
        } else {
          _tmpLogoColorBack = _cursor.getString(_cursorIndexOfLogoColorBack);
        }
        _item.setLogoColorBack(_tmpLogoColorBack);
        final String _tmpLogoPosition;
        if (_cursor.isNull(_cursorIndexOfLogoPosition)) {
          _tmpLogoPosition = null;
        } else {
          _tmpLogoPosition = _cursor.getString(_cursorIndexOfLogoPosition);
        }
        _item.setLogoPosition(_tmpLogoPosition);
        final Long _tmpDeliveryPrice;
        if (_cursor.isNull(_cursorIndexOfDeliveryPrice)) {
          _tmpDeliveryPrice = null;
        } else {
          _tmpDeliveryPrice = _cursor.getLong(_cursorIndexOfDeliveryPrice);
        }
        _item.setDeliveryPrice(_tmpDeliveryPrice);
        final Long _tmpDeliveryToRegionsPrice;
        if (_cursor.isNull(_cursorIndexOfDeliveryToRegionsPrice)) {
          _tmpDeliveryToRegionsPrice = null;
        } else {
          _tmpDeliveryToRegionsPrice = _cursor.getLong(_cursorIndexOfDeliveryToRegionsPrice);
        }
        // The last setter, for the regions price, completes the object before it is added to the
        // result.
        _item.setDeliveryToRegionsPrice(_tmpDeliveryToRegionsPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released in finally, as in select, whether or not
      // mapping succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no converter classes, because every Boolean column is converted to and from 0/1
  // directly in the code above rather than through a separate converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
