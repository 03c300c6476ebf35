/*
 * Caches bank branches and branch regions in the branches and branch_regions tables and reads them
 * back as Branch and BranchRegion models through Room. Two insertion adapters built in the
 * constructor upsert whole lists, each list in its own transaction, and flatten a branch's nested
 * region, type and bank objects into pairs of columns. Four branch queries share one SELECT list
 * and row mapping and differ only in filtering by type_id, region_id, both or neither. The region
 * query picks a localized name column from a language code. Every read returns a lazy Single that
 * runs its query on subscription.
 */
package uz.maroqand.asakamobile.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import uz.maroqand.asakamobile.data.db.entity.BranchEntity;
import uz.maroqand.asakamobile.data.db.entity.BranchRegionEntity;
import uz.maroqand.asakamobile.data.model.Branch;
import uz.maroqand.asakamobile.data.model.BranchRegion;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BranchesDao_Impl implements BranchesDao {
  // Database shared by both insertion adapters and every query and transaction here.
  private final RoomDatabase __db;

  // Upserts branches; built once and reused for each insertBranches call.
  private final EntityInsertionAdapter<BranchEntity> __insertionAdapterOfBranchEntity;

  // Upserts regions with their four localized names; built once and reused for each
  // insertBranchRegions call.
  private final EntityInsertionAdapter<BranchRegionEntity> __insertionAdapterOfBranchRegionEntity;

  public BranchesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBranchEntity = new EntityInsertionAdapter<BranchEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: a branch whose key already exists is overwritten with the new values,
        // so reloading the list refreshes rows instead of failing. The 14 placeholders follow the
        // column list, and columns 9 to 14 hold the flattened region, type and bank.
        return "INSERT OR REPLACE INTO `branches` (`id`,`name`,`address`,`phone`,`email`,`workingHours`,`latitude`,`longitude`,`region_id`,`region_name`,`type_id`,`type_name`,`bank_id`,`bank_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BranchEntity value) {
        // id is bound with no null check; latitude and longitude bind as REAL through bindDouble,
        // or NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getWorkingHours() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWorkingHours());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLongitude());
        }
        // A missing region binds NULL to both region_id and region_name; when present, its id is
        // always bound and only its name may be NULL. Type (11, 12) and bank (13, 14) follow the
        // same rule, e.g. a branch with no bank object stores NULL bank_id and bank_name, which
        // the reads return as null bankId and bankName.
        final BranchEntity.Region _tmpRegion = value.getRegion();
        if (_tmpRegion != null) {
          stmt.bindLong(9, _tmpRegion.getId());
          if (_tmpRegion.getName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpRegion.getName());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        final BranchEntity.Type _tmpType = value.getType();
        if (_tmpType != null) {
          stmt.bindLong(11, _tmpType.getId());
          if (_tmpType.getName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpType.getName());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        final BranchEntity.Bank _tmpBank = value.getBank();
        if (_tmpBank != null) {
          stmt.bindLong(13, _tmpBank.getId());
          if (_tmpBank.getName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpBank.getName());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    this.__insertionAdapterOfBranchRegionEntity = new EntityInsertionAdapter<BranchRegionEntity>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: id, the names in ru, uz, uzc, en order, then coordinates; an
        // existing id is overwritten.
        return "INSERT OR REPLACE INTO `branch_regions` (`id`,`name_ru`,`name_uz`,`name_uzc`,`name_en`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BranchRegionEntity value) {
        // A missing name binds NULL, and getBranchRegions then returns a null name for that
        // language.
        stmt.bindLong(1, value.getId());
        if (value.getNameRu() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNameRu());
        }
        if (value.getNameUz() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameUz());
        }
        if (value.getNameUzc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameUzc());
        }
        if (value.getNameEn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNameEn());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLongitude());
        }
      }
    };
  }

  @Override
  public void insertBranches(final List<BranchEntity> branches) {
    // Room check that rejects this blocking call while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: a failure on any row skips setTransactionSuccessful,
      // so endTransaction rolls back every row of the batch.
      __insertionAdapterOfBranchEntity.insert(branches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBranchRegions(final List<BranchRegionEntity> branchRegions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing transaction as insertBranches, applied to the region list.
      __insertionAdapterOfBranchRegionEntity.insert(branchRegions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Branch>> getBranches(final long type, final long regionId) {
    // Both filters must match. A branch stored without a region or type has NULL in that column
    // and never matches, since NULL = ? is never true in SQL. Aliases such as bank_id as bankId
    // only rename result columns; the mapping below reads by index, not by name.
    final String _sql = "\n"
            + "        SELECT id, name, address, phone, email, region_name as region, \n"
            + "               region_id, workingHours, bank_id as bankId, bank_name as bankName, \n"
            + "               latitude, longitude, type_id as type\n"
            + "        FROM branches\n"
            + "        WHERE type_id=? AND region_id=?";
    // Two placeholders, bound in WHERE order: type to index 1, regionId to index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, regionId);
    // Lazy: the query runs on each subscription, on the subscribing thread, reusing the same bound
    // statement.
    return RxRoom.createSingle(new Callable<List<Branch>>() {
      @Override
      public List<Branch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount presizes the list; no matching branches gives an empty list.
          final List<Branch> _result = new ArrayList<Branch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Branch _item;
            _item = new Branch();
            // Indices match the SELECT list: 0 id, 1 name, 2 address, 3 phone, 4 email, 5 region,
            // 6 region_id, 7 workingHours, 8 bankId, 9 bankName, 10 latitude, 11 longitude, 12
            // type. Changing the SELECT order means changing these indices in all four branch
            // queries.
            final Integer _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(0);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item.setName(_tmpName);
            final String _tmpAddress;
            if (_cursor.isNull(2)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(2);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpPhone;
            if (_cursor.isNull(3)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(3);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpEmail;
            if (_cursor.isNull(4)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(4);
            }
            _item.setEmail(_tmpEmail);
            // region is the region's name string from region_name, while the numeric region_id at
            // index 6 goes to regionId.
            final String _tmpRegion;
            if (_cursor.isNull(5)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(5);
            }
            _item.setRegion(_tmpRegion);
            final Long _tmpRegionId;
            if (_cursor.isNull(6)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getLong(6);
            }
            _item.setRegionId(_tmpRegionId);
            final String _tmpWorkingHours;
            if (_cursor.isNull(7)) {
              _tmpWorkingHours = null;
            } else {
              _tmpWorkingHours = _cursor.getString(7);
            }
            _item.setWorkingHours(_tmpWorkingHours);
            final Integer _tmpBankId;
            if (_cursor.isNull(8)) {
              _tmpBankId = null;
            } else {
              _tmpBankId = _cursor.getInt(8);
            }
            _item.setBankId(_tmpBankId);
            final String _tmpBankName;
            if (_cursor.isNull(9)) {
              _tmpBankName = null;
            } else {
              _tmpBankName = _cursor.getString(9);
            }
            _item.setBankName(_tmpBankName);
            final Double _tmpLatitude;
            if (_cursor.isNull(10)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(10);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(11)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(11);
            }
            _item.setLongitude(_tmpLongitude);
            // type holds the numeric type_id; type_name is never selected by any query here.
            final Long _tmpType;
            if (_cursor.isNull(12)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getLong(12);
            }
            _item.setType(_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to Room's pool once the callable is garbage collected, not
        // after each run.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Branch>> getBranchesByType(final long type) {
    // Filters by type_id only, across all regions; columns and mapping match getBranches.
    final String _sql = "\n"
            + "            SELECT id, name, address, phone, email, region_name as region,\n"
            + "                   region_id, workingHours, bank_id as bankId, bank_name as bankName,\n"
            + "                   latitude, longitude, type_id as type\n"
            + "            FROM branches\n"
            + "            WHERE type_id=?";
    // One placeholder, bound to type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    return RxRoom.createSingle(new Callable<List<Branch>>() {
      @Override
      public List<Branch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No branches of that type gives an empty list.
          final List<Branch> _result = new ArrayList<Branch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Branch _item;
            _item = new Branch();
            final Integer _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(0);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item.setName(_tmpName);
            final String _tmpAddress;
            if (_cursor.isNull(2)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(2);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpPhone;
            if (_cursor.isNull(3)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(3);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpEmail;
            if (_cursor.isNull(4)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(4);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpRegion;
            if (_cursor.isNull(5)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(5);
            }
            _item.setRegion(_tmpRegion);
            final Long _tmpRegionId;
            if (_cursor.isNull(6)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getLong(6);
            }
            _item.setRegionId(_tmpRegionId);
            final String _tmpWorkingHours;
            if (_cursor.isNull(7)) {
              _tmpWorkingHours = null;
            } else {
              _tmpWorkingHours = _cursor.getString(7);
            }
            _item.setWorkingHours(_tmpWorkingHours);
            final Integer _tmpBankId;
            if (_cursor.isNull(8)) {
              _tmpBankId = null;
            } else {
              _tmpBankId = _cursor.getInt(8);
            }
            _item.setBankId(_tmpBankId);
            final String _tmpBankName;
            if (_cursor.isNull(9)) {
              _tmpBankName = null;
            } else {
              _tmpBankName = _cursor.getString(9);
            }
            _item.setBankName(_tmpBankName);
            final Double _tmpLatitude;
            if (_cursor.isNull(10)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(10);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(11)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(11);
            }
            _item.setLongitude(_tmpLongitude);
            final Long _tmpType;
            if (_cursor.isNull(12)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getLong(12);
            }
            _item.setType(_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement only on garbage collection, so repeated subscriptions can still run
      // it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Branch>> getBranchesByRegion(final long regionId) {
    // Filters by region_id only, across all branch types; a branch stored without a region never
    // matches.
    final String _sql = "\n"
            + "            SELECT id, name, address, phone, email, region_name as region,\n"
            + "                   region_id, workingHours, bank_id as bankId, bank_name as bankName,\n"
            + "                   latitude,longitude, type_id as type\n"
            + "            FROM branches\n"
            + "            WHERE region_id=? ";
    // One placeholder, bound to regionId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, regionId);
    return RxRoom.createSingle(new Callable<List<Branch>>() {
      @Override
      public List<Branch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Branch> _result = new ArrayList<Branch>(_cursor.getCount());
          // One Branch per row; each column is null-checked before reading, so a NULL gives a null
          // field rather than a primitive default such as 0 or 0.0.
          while(_cursor.moveToNext()) {
            final Branch _item;
            _item = new Branch();
            final Integer _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(0);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item.setName(_tmpName);
            final String _tmpAddress;
            if (_cursor.isNull(2)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(2);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpPhone;
            if (_cursor.isNull(3)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(3);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpEmail;
            if (_cursor.isNull(4)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(4);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpRegion;
            if (_cursor.isNull(5)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(5);
            }
            _item.setRegion(_tmpRegion);
            final Long _tmpRegionId;
            if (_cursor.isNull(6)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getLong(6);
            }
            _item.setRegionId(_tmpRegionId);
            final String _tmpWorkingHours;
            if (_cursor.isNull(7)) {
              _tmpWorkingHours = null;
            } else {
              _tmpWorkingHours = _cursor.getString(7);
            }
            _item.setWorkingHours(_tmpWorkingHours);
            final Integer _tmpBankId;
            if (_cursor.isNull(8)) {
              _tmpBankId = null;
            } else {
              _tmpBankId = _cursor.getInt(8);
            }
            _item.setBankId(_tmpBankId);
            final String _tmpBankName;
            if (_cursor.isNull(9)) {
              _tmpBankName = null;
            } else {
              _tmpBankName = _cursor.getString(9);
            }
            _item.setBankName(_tmpBankName);
            final Double _tmpLatitude;
            if (_cursor.isNull(10)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(10);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(11)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(11);
            }
            _item.setLongitude(_tmpLongitude);
            final Long _tmpType;
            if (_cursor.isNull(12)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getLong(12);
            }
            _item.setType(_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement only on garbage collection, so repeated subscriptions can still
        // run it.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Branch>> getAllBranches() {
    // No WHERE clause, so every cached branch is returned, and with no ORDER BY the row order is
    // whatever SQLite yields.
    final String _sql = " \n"
            + "            SELECT id, name, address, phone, email, region_name as region,\n"
            + "                   region_id, workingHours, bank_id as bankId, bank_name as bankName,\n"
            + "                   latitude, longitude, type_id as type\n"
            + "            FROM branches\n"
            + "        ";
    // Zero placeholders, so nothing is bound before the Single is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Branch>>() {
      @Override
      public List<Branch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty branches table gives an empty list.
          final List<Branch> _result = new ArrayList<Branch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Branch _item;
            _item = new Branch();
            final Integer _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(0);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item.setName(_tmpName);
            final String _tmpAddress;
            if (_cursor.isNull(2)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(2);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpPhone;
            if (_cursor.isNull(3)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(3);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpEmail;
            if (_cursor.isNull(4)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(4);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpRegion;
            if (_cursor.isNull(5)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(5);
            }
            _item.setRegion(_tmpRegion);
            final Long _tmpRegionId;
            if (_cursor.isNull(6)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getLong(6);
            }
            _item.setRegionId(_tmpRegionId);
            final String _tmpWorkingHours;
            if (_cursor.isNull(7)) {
              _tmpWorkingHours = null;
            } else {
              _tmpWorkingHours = _cursor.getString(7);
            }
            _item.setWorkingHours(_tmpWorkingHours);
            final Integer _tmpBankId;
            if (_cursor.isNull(8)) {
              _tmpBankId = null;
            } else {
              _tmpBankId = _cursor.getInt(8);
            }
            _item.setBankId(_tmpBankId);
            final String _tmpBankName;
            if (_cursor.isNull(9)) {
              _tmpBankName = null;
            } else {
              _tmpBankName = _cursor.getString(9);
            }
            _item.setBankName(_tmpBankName);
            final Double _tmpLatitude;
            if (_cursor.isNull(10)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(10);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(11)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(11);
            }
            _item.setLongitude(_tmpLongitude);
            final Long _tmpType;
            if (_cursor.isNull(12)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getLong(12);
            }
            _item.setType(_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement only on garbage collection, so repeated subscriptions can still
        // run it.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<BranchRegion>> getBranchRegions(final String language) {
    // The language code selects the name column: 'uz' to name_uz, 'ru' to name_ru, 'uzc' to
    // name_uzc, 'en' to name_en. Any other code matches no WHEN and yields a NULL name, e.g. 'de'
    // returns every region with a null name; the comparison is case-sensitive, so 'RU' also gives
    // NULL. Every region row is returned whatever the language.
    final String _sql = " \n"
            + "            SELECT id, \n"
            + "                   CASE ? WHEN 'uz' THEN name_uz \n"
            + "                                  WHEN 'ru' THEN name_ru \n"
            + "                                  WHEN 'uzc' THEN name_uzc \n"
            + "                                  WHEN 'en' THEN name_en END as name,\n"
            + "                   latitude, longitude \n"
            + "            FROM branch_regions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null language binds SQL NULL, which matches no WHEN branch, so every name comes back null.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    return RxRoom.createSingle(new Callable<List<BranchRegion>>() {
      @Override
      public List<BranchRegion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BranchRegion> _result = new ArrayList<BranchRegion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BranchRegion _item;
            _item = new BranchRegion();
            // Indices follow the SELECT list: 0 id, 1 the chosen localized name, 2 latitude, 3
            // longitude.
            final Long _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(0);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item.setName(_tmpName);
            final Double _tmpLatitude;
            if (_cursor.isNull(2)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(2);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(3)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(3);
            }
            _item.setLongitude(_tmpLongitude);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to Room's pool once the callable is garbage collected.
        _statement.release();
      }
    });
  }

  // Empty because none of this DAO's columns need a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
