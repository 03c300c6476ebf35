/*
 * Keeps a list of services, each with titles in four languages, a display position and a selected
 * flag. insertServices and clearServices are blocking writes, each in its own transaction.
 * getServicesByPosition and getSelectedServices differ only in their SQL: both pass it to
 * queryServices, which binds the language into a CASE that picks one title column and builds
 * Service values by column position. getEntityServices instead reads full rows with every language
 * title, looking the columns up by name.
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

import uz.maroqand.asakamobile.data.db.entity.ServiceEntity;
import uz.maroqand.asakamobile.data.model.Service;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServicesDao_Impl implements ServicesDao {
  private final RoomDatabase __db;

  // OR REPLACE overwrites a stored service that has the same id.
  private final EntityInsertionAdapter<ServiceEntity> __insertionAdapterOfServiceEntity;

  // The cached DELETE is acquired and released around each clearServices call.
  private final SharedSQLiteStatement __preparedStmtOfClearServices;

  public ServicesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceEntity = new EntityInsertionAdapter<ServiceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `services` (`id`,`title_ru`,`title_uz`,`title_en`,`title_uzc`,`position`,`is_selected`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getTitleRu());
        stmt.bindString(3, value.getTitleUz());
        stmt.bindString(4, value.getTitleEn());
        stmt.bindString(5, value.getTitleUzc());
        stmt.bindLong(6, value.getPosition());
        // Stored as 1 or 0, which is the value the is_selected = 1 filter in getSelectedServices
        // matches.
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__preparedStmtOfClearServices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM services";
        return _query;
      }
    };
  }

  @Override
  public void insertServices(final List<ServiceEntity> services) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The whole list is written in one transaction, so a failure part-way rolls back every row of
    // the batch.
    try {
      __insertionAdapterOfServiceEntity.insert(services);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearServices() {
    __db.assertNotSuspendingTransaction();
    // Released in finally after endTransaction, so the statement returns to the cache even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearServices.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearServices.release(_stmt);
    }
  }

  @Override
  public List<Service> getServicesByPosition(final String language) {
    // Sorted by ascending position; services with equal positions come back in no guaranteed
    // order.
    return queryServices("SELECT id, CASE ? WHEN 'uz' THEN title_uz WHEN 'ru' THEN title_ru WHEN 'uzc' THEN title_uzc WHEN 'en' THEN title_en END as title, position, is_selected FROM services ORDER BY position", language);
  }

  @Override
  public List<Service> getSelectedServices(final String language) {
    // There is no ORDER BY, so selected services come back in whatever order SQLite yields.
    return queryServices("SELECT id, CASE ? WHEN 'uz' THEN title_uz WHEN 'ru' THEN title_ru WHEN 'uzc' THEN title_uzc WHEN 'en' THEN title_en END as title, position, is_selected FROM services WHERE is_selected = 1", language);
  }

  // The language picks the title column; a NULL title, or a language none of the cases name, reads
  // as an empty title.
  private List<Service> queryServices(final String _sql, final String language) {
    // One argument, the language, because both callers' SQL has the CASE placeholder as its only
    // parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Service> _result = new ArrayList<Service>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Read by position: 0 is id, 1 is the CASE title, 2 is position and 3 is is_selected,
        // matching both SELECT lists.
        final int _tmpId = _cursor.getInt(0);
        final String _tmpTitle = _cursor.isNull(1) ? "" : _cursor.getString(1);
        // getInt yields 0 for a NULL column, so a missing position reads as 0.
        final int _tmpPosition = _cursor.getInt(2);
        // Any nonzero stored value counts as selected.
        final boolean _tmpIsSelected = _cursor.getInt(3) != 0;
        _result.add(new Service(_tmpId, _tmpTitle, _tmpPosition, _tmpIsSelected));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ServiceEntity> getEntityServices() {
    final String _sql = "SELECT * FROM services";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, so SELECT * does not depend on the table's column order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitleRu = CursorUtil.getColumnIndexOrThrow(_cursor, "title_ru");
      final int _cursorIndexOfTitleUz = CursorUtil.getColumnIndexOrThrow(_cursor, "title_uz");
      final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
      final int _cursorIndexOfTitleUzc = CursorUtil.getColumnIndexOrThrow(_cursor, "title_uzc");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final List<ServiceEntity> _result = new ArrayList<ServiceEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceEntity _item;
        _item = new ServiceEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // A NULL title becomes an empty string, so titles read here are never null, just as in
        // queryServices.
        _item.setTitleRu(_cursor.isNull(_cursorIndexOfTitleRu) ? "" : _cursor.getString(_cursorIndexOfTitleRu));
        _item.setTitleUz(_cursor.isNull(_cursorIndexOfTitleUz) ? "" : _cursor.getString(_cursorIndexOfTitleUz));
        _item.setTitleEn(_cursor.isNull(_cursorIndexOfTitleEn) ? "" : _cursor.getString(_cursorIndexOfTitleEn));
        _item.setTitleUzc(_cursor.isNull(_cursorIndexOfTitleUzc) ? "" : _cursor.getString(_cursorIndexOfTitleUzc));
        _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
        _item.setSelected(_cursor.getInt(_cursorIndexOfIsSelected) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed; every field maps to an integer or text column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
