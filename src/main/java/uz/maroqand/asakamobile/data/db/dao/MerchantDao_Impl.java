/*
 * Keeps a merchant catalogue in seven SQLite tables through Room and reads it back as
 * language-specific view objects. The write side takes lists of API models and flattens their
 * nested name, title, placeholder, amount, charge and validation objects into prefixed columns. It
 * upserts each list inside its own transaction. The read side chooses one text column per field
 * with a SQL CASE on a language code, usually hides rows whose visible flag is not 1, and orders
 * by position. List and detail reads return an RxJava Single that runs its query on subscription;
 * the two region lookups, the seven count probes and isMerchantsFull run at once on the calling
 * thread, all through the one RoomDatabase kept in __db.
 */
package uz.maroqand.asakamobile.data.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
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

import uz.maroqand.asakamobile.data.api.model.MerchantAccountFieldModel;
import uz.maroqand.asakamobile.data.api.model.MerchantAccountTypeModel;
import uz.maroqand.asakamobile.data.api.model.MerchantAccountTypeTitleModel;
import uz.maroqand.asakamobile.data.api.model.MerchantCategoryModel;
import uz.maroqand.asakamobile.data.api.model.MerchantModel;
import uz.maroqand.asakamobile.data.api.model.MerchantRegionModel;
import uz.maroqand.asakamobile.data.api.model.MerchantRegionTitleModel;
import uz.maroqand.asakamobile.data.model.Merchant;
import uz.maroqand.asakamobile.data.model.MerchantCategory;
import uz.maroqand.asakamobile.data.model.PaymentAccountField;
import uz.maroqand.asakamobile.data.model.PaymentAccountType;
import uz.maroqand.asakamobile.data.model.PaymentMerchant;
import uz.maroqand.asakamobile.data.model.PaymentRegion;
import uz.maroqand.asakamobile.data.model.PaymentRegionField;
import uz.maroqand.asakamobile.ui.main.payment.MerchantInfoByPhone;

/**
 * Implements each MerchantDao operation with hand-bound SQL. Text, integer and real values go in
 * and out of cursors by column index, so the column order in each SQL string and the index numbers
 * in the matching bind or read code must always change together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MerchantDao_Impl implements MerchantDao {
  // Single database handle used by every adapter, transaction and cursor query here. Because
  // cursor reads go through RoomDatabase.query, Room rejects them on the main thread unless the
  // database was built to allow main-thread queries, whether they run directly or inside a Single.
  private final RoomDatabase __db;

  // One insertion adapter per table, all built in the constructor. Each pairs an INSERT OR REPLACE
  // statement with a bind method that fills its placeholders, and each is used by exactly one
  // insert method below.
  private final EntityInsertionAdapter<MerchantCategoryModel> __insertionAdapterOfMerchantCategoryModel;

  private final EntityInsertionAdapter<MerchantModel> __insertionAdapterOfMerchantModel;

  private final EntityInsertionAdapter<MerchantRegionTitleModel> __insertionAdapterOfMerchantRegionTitleModel;

  private final EntityInsertionAdapter<MerchantRegionModel> __insertionAdapterOfMerchantRegionModel;

  private final EntityInsertionAdapter<MerchantAccountTypeTitleModel> __insertionAdapterOfMerchantAccountTypeTitleModel;

  private final EntityInsertionAdapter<MerchantAccountTypeModel> __insertionAdapterOfMerchantAccountTypeModel;

  private final EntityInsertionAdapter<MerchantAccountFieldModel> __insertionAdapterOfMerchantAccountFieldModel;

  // Builds the seven adapters against the given database and stores them in final fields. Every
  // adapter follows the same scheme: placeholder n in createQuery is filled by the bind call with
  // index n, nested objects are spread over prefixed columns, and booleans become 1 or 0.
  public MerchantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMerchantCategoryModel = new EntityInsertionAdapter<MerchantCategoryModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides with an existing one on the primary key or a unique
        // column deletes the old row and writes this one, so inserting the same id twice keeps the
        // newest values instead of throwing a constraint error.
        return "INSERT OR REPLACE INTO `merchant_categories` (`id`,`position`,`visible`,`name_uz`,`name_ru`,`name_en`,`name_uzc`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchantCategoryModel value) {
        // SQLite placeholders are 1-based, so index 1 here fills `id`, the first column listed in
        // createQuery, and index 7 fills `name_uzc`.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPosition());
        final int _tmp;
        // Booleans are stored as INTEGER 1 or 0, and getMerchantCategories filters on visible=1. A
        // false flag therefore hides the category from that list without deleting the row.
        _tmp = value.getVisible() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // The nested name object is spread over four language columns. When the whole object is
        // null, all four get NULL. When only one translation is null, only its column gets NULL:
        // for example, uz and ru set but en null binds text at 4 and 5, NULL at 6 and the uzc
        // value at 7.
        final MerchantCategoryModel.Name _tmpName = value.getName();
        if (_tmpName != null) {
          if (_tmpName.getUz() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpName.getUz());
          }
          if (_tmpName.getRu() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpName.getRu());
          }
          if (_tmpName.getEn() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpName.getEn());
          }
          if (_tmpName.getUzc() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpName.getUzc());
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    this.__insertionAdapterOfMerchantModel = new EntityInsertionAdapter<MerchantModel>(__db) {
      @Override
      public String createQuery() {
        // Twenty-four columns in a fixed order. The bind indices 1 to 24 below must follow this
        // list exactly, so adding or moving a column means editing the column list, the VALUES
        // placeholders and every later index together.
        return "INSERT OR REPLACE INTO `merchants` (`id`,`category_id`,`country_code`,`position`,`logo`,`web_url`,`payment_type`,`visible`,`status_active`,`status_message`,`available_favorite`,`available_receipt`,`tags`,`name_uz`,`name_ru`,`name_en`,`name_uzc`,`amount_default_value`,`amount_editable`,`amount_limit_min`,`amount_limit_max`,`amount_available_decimal`,`service_charge_value`,`service_charge_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchantModel value) {
        // id and category_id come from primitives and are never NULL. getMerchants(lang,
        // categoryId) later matches category_id with an equality test.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategoryId());
        if (value.getCountryCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryCode());
        }
        stmt.bindLong(4, value.getPosition());
        if (value.getLogo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogo());
        }
        if (value.getWebUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWebUrl());
        }
        if (value.getPaymentType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPaymentType());
        }
        final int _tmp;
        // visible and status_active are both stored as 1 or 0. The list queries filter on
        // visible=1, while getMerchant reads status_active back into the active flag.
        _tmp = value.getVisible() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getActive() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMessage());
        }
        final int _tmp_2;
        _tmp_2 = value.getAvailableFavorite() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getAvailableReceipt() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        // tags is one text column. The search overload of getMerchants matches it as a substring,
        // so each tag word stored here becomes searchable text.
        if (value.getTags() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTags());
        }
        // Merchant names take columns 14 to 17 in the order uz, ru, en, uzc. Every read query
        // picks one of them with its CASE expression, and some fall back to name_en for unknown
        // codes.
        final MerchantModel.Name _tmpName = value.getName();
        if (_tmpName != null) {
          if (_tmpName.getUz() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpName.getUz());
          }
          if (_tmpName.getRu() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpName.getRu());
          }
          if (_tmpName.getEn() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpName.getEn());
          }
          if (_tmpName.getUzc() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpName.getUzc());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // The amount object fills columns 18 to 22. If it is null, all five are NULL. getMerchant
        // then reads the default value, editable flag, minimum and decimal flag as primitives,
        // which a SQLite cursor returns as 0 or false for NULL. Only amount_limit_max is read as a
        // nullable Long, so only the maximum keeps its null.
        final MerchantModel.Amount _tmpAmount = value.getAmount();
        if (_tmpAmount != null) {
          stmt.bindLong(18, _tmpAmount.getDefaultValue());
          final int _tmp_4;
          _tmp_4 = _tmpAmount.getEditable() ? 1 : 0;
          stmt.bindLong(19, _tmp_4);
          stmt.bindLong(20, _tmpAmount.getLimitMin());
          stmt.bindLong(21, _tmpAmount.getLimitMax());
          final int _tmp_5;
          _tmp_5 = _tmpAmount.getAvailableDecimal() ? 1 : 0;
          stmt.bindLong(22, _tmp_5);
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // The charge value is bound as a REAL. With no charge object, both columns are NULL, and
        // getMerchant reads them back as 0.0 and null.
        final MerchantModel.ServiceCharge _tmpServiceCharge = value.getServiceCharge();
        if (_tmpServiceCharge != null) {
          stmt.bindDouble(23, _tmpServiceCharge.getValue());
          if (_tmpServiceCharge.getType() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpServiceCharge.getType());
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    this.__insertionAdapterOfMerchantRegionTitleModel = new EntityInsertionAdapter<MerchantRegionTitleModel>(__db) {
      @Override
      public String createQuery() {
        // Region titles carry a level number next to merchant_id. getMerchantRegionFields returns
        // them ordered by that level, one title and placeholder pair per level.
        return "INSERT OR REPLACE INTO `merchant_region_titles` (`id`,`merchant_id`,`level`,`title_uz`,`title_ru`,`title_en`,`title_uzc`,`placeholder_uz`,`placeholder_ru`,`placeholder_en`,`placeholder_uzc`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchantRegionTitleModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMerchantId());
        stmt.bindLong(3, value.getLevel());
        // Title and placeholder are two separate nested objects, each spread over four language
        // columns: title at 4 to 7 and placeholder at 8 to 11. A null object NULLs only its own
        // four columns.
        final MerchantRegionTitleModel.Title _tmpTitle = value.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getUz() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpTitle.getUz());
          }
          if (_tmpTitle.getRu() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpTitle.getRu());
          }
          if (_tmpTitle.getEn() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpTitle.getEn());
          }
          if (_tmpTitle.getUzc() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpTitle.getUzc());
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        final MerchantRegionTitleModel.Placeholder _tmpPlaceholder = value.getPlaceholder();
        if (_tmpPlaceholder != null) {
          if (_tmpPlaceholder.getUz() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpPlaceholder.getUz());
          }
          if (_tmpPlaceholder.getRu() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpPlaceholder.getRu());
          }
          if (_tmpPlaceholder.getEn() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpPlaceholder.getEn());
          }
          if (_tmpPlaceholder.getUzc() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpPlaceholder.getUzc());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__insertionAdapterOfMerchantRegionModel = new EntityInsertionAdapter<MerchantRegionModel>(__db) {
      @Override
      public String createQuery() {
        // Region rows form a tree through parent_id inside one merchant. code is stored as text
        // and returned unchanged by both getMerchantRegions overloads.
        return "INSERT OR REPLACE INTO `merchant_regions` (`id`,`merchant_id`,`code`,`parent_id`,`position`,`visible`,`name_uz`,`name_ru`,`name_en`,`name_uzc`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchantRegionModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMerchantId());
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        // parent_id is bound from a primitive, so it is never NULL. That lets the three-argument
        // getMerchantRegions match it with parent_id=?; a NULL would never equal any bound value.
        stmt.bindLong(4, value.getParentId());
        stmt.bindLong(5, value.getPosition());
        final int _tmp;
        _tmp = value.getVisible() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // The four language names go to columns 7 to 10. The region queries choose among them with
        // a CASE that has no ELSE, so an unknown code yields a null name.
        final MerchantRegionModel.Name _tmpName = value.getName();
        if (_tmpName != null) {
          if (_tmpName.getUz() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpName.getUz());
          }
          if (_tmpName.getRu() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpName.getRu());
          }
          if (_tmpName.getEn() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpName.getEn());
          }
          if (_tmpName.getUzc() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpName.getUzc());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
    this.__insertionAdapterOfMerchantAccountTypeTitleModel = new EntityInsertionAdapter<MerchantAccountTypeTitleModel>(__db) {
      @Override
      public String createQuery() {
        // The account-type title table has one title and one placeholder per row, keyed by
        // merchant_id. getMerchant joins it on merchant_id to add the account-type caption to a
        // merchant.
        return "INSERT OR REPLACE INTO `merchant_account_type_titles` (`id`,`merchant_id`,`title_uz`,`title_ru`,`title_en`,`title_uzc`,`placeholder_uz`,`placeholder_ru`,`placeholder_en`,`placeholder_uzc`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchantAccountTypeTitleModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMerchantId());
        // Title fills columns 3 to 6 and placeholder fills 7 to 10. A null object NULLs just its
        // own four columns.
        final MerchantAccountTypeTitleModel.Title _tmpTitle = value.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getUz() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpTitle.getUz());
          }
          if (_tmpTitle.getRu() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpTitle.getRu());
          }
          if (_tmpTitle.getEn() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpTitle.getEn());
          }
          if (_tmpTitle.getUzc() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpTitle.getUzc());
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        final MerchantAccountTypeTitleModel.Placeholder _tmpPlaceholder = value.getPlaceholder();
        if (_tmpPlaceholder != null) {
          if (_tmpPlaceholder.getUz() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpPlaceholder.getUz());
          }
          if (_tmpPlaceholder.getRu() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpPlaceholder.getRu());
          }
          if (_tmpPlaceholder.getEn() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpPlaceholder.getEn());
          }
          if (_tmpPlaceholder.getUzc() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpPlaceholder.getUzc());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
    this.__insertionAdapterOfMerchantAccountTypeModel = new EntityInsertionAdapter<MerchantAccountTypeModel>(__db) {
      @Override
      public String createQuery() {
        // Account types per merchant, with a code, a position and a visible flag. getAccountTypes
        // returns the visible ones as id, localized title and code.
        return "INSERT OR REPLACE INTO `merchant_account_types` (`id`,`merchant_id`,`code`,`position`,`visible`,`title_uz`,`title_ru`,`title_en`,`title_uzc`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchantAccountTypeModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMerchantId());
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        stmt.bindLong(4, value.getPosition());
        final int _tmp;
        _tmp = value.getVisible() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final MerchantAccountTypeModel.Title _tmpTitle = value.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getUz() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpTitle.getUz());
          }
          if (_tmpTitle.getRu() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpTitle.getRu());
          }
          if (_tmpTitle.getEn() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpTitle.getEn());
          }
          if (_tmpTitle.getUzc() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpTitle.getUzc());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
    this.__insertionAdapterOfMerchantAccountFieldModel = new EntityInsertionAdapter<MerchantAccountFieldModel>(__db) {
      @Override
      public String createQuery() {
        // Twenty-two columns. field_key at position 2 comes before merchant_id at 3, so the
        // indices here do not follow the order in which the model's getters appear.
        return "INSERT OR REPLACE INTO `merchant_account_fields` (`id`,`field_key`,`merchant_id`,`position`,`visible`,`type`,`digits`,`mask`,`unmask`,`prefix`,`prefix_type`,`title_uz`,`title_ru`,`title_en`,`title_uzc`,`placeholder_uz`,`placeholder_ru`,`placeholder_en`,`placeholder_uzc`,`validation_pattern`,`validation_required`,`validation_start_with`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchantAccountFieldModel value) {
        stmt.bindLong(1, value.getId());
        // The model's key is stored in the field_key column. getAccountFields and
        // getMerchantInfoByPhoneCode both read it back from there.
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        stmt.bindLong(3, value.getMerchantId());
        stmt.bindLong(4, value.getPosition());
        final int _tmp;
        _tmp = value.getVisible() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getDigits() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDigits());
        }
        if (value.getMask() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMask());
        }
        final int _tmp_1;
        // unmask is always written as 1 or 0. getAccountFields reads it as a primitive boolean,
        // where any non-zero value is true.
        _tmp_1 = value.getUnmask() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getPrefix() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPrefix());
        }
        if (value.getPrefixType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrefixType());
        }
        // Title goes to 12 to 15 and placeholder to 16 to 19, each with its own null handling as
        // in the other adapters.
        final MerchantAccountFieldModel.Title _tmpTitle = value.getTitle();
        if (_tmpTitle != null) {
          if (_tmpTitle.getUz() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpTitle.getUz());
          }
          if (_tmpTitle.getRu() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpTitle.getRu());
          }
          if (_tmpTitle.getEn() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpTitle.getEn());
          }
          if (_tmpTitle.getUzc() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpTitle.getUzc());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        final MerchantAccountFieldModel.Placeholder _tmpPlaceholder = value.getPlaceholder();
        if (_tmpPlaceholder != null) {
          if (_tmpPlaceholder.getUz() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpPlaceholder.getUz());
          }
          if (_tmpPlaceholder.getRu() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpPlaceholder.getRu());
          }
          if (_tmpPlaceholder.getEn() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpPlaceholder.getEn());
          }
          if (_tmpPlaceholder.getUzc() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPlaceholder.getUzc());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The validation object fills 20 to 22. If it is null, validation_required is NULL and
        // comes back as false from getAccountFields, because that read uses a primitive getInt.
        // validation_start_with is the column that getMerchantInfoByPhoneCode searches with LIKE.
        final MerchantAccountFieldModel.Validation _tmpValidation = value.getValidation();
        if (_tmpValidation != null) {
          if (_tmpValidation.getPattern() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpValidation.getPattern());
          }
          final int _tmp_2;
          _tmp_2 = _tmpValidation.getRequired() ? 1 : 0;
          stmt.bindLong(21, _tmp_2);
          if (_tmpValidation.getStartWith() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpValidation.getStartWith());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
      }
    };
  }

  // Wraps the whole list in one transaction. Either every row is written, or, if any bind or
  // insert throws, endTransaction runs without setTransactionSuccessful and SQLite rolls back all
  // rows from this call. assertNotSuspendingTransaction makes Room throw if a suspending
  // transaction is already open on this database. An empty list simply commits an empty
  // transaction.
  @Override
  public void insertCategories(final ArrayList<MerchantCategoryModel> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for every element and runs it once per item in
      // iteration order. If two items share an id, the later one replaces the earlier within the
      // same call.
      __insertionAdapterOfMerchantCategoryModel.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so the transaction is always closed. Whether it commits
      // depends only on whether setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  // Same all-or-nothing transaction as insertCategories, applied to merchant rows through the
  // 24-column adapter.
  @Override
  public void insertMerchants(final ArrayList<MerchantModel> merchants) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMerchantModel.insert(merchants);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern for region titles. This method accepts any List, where most other
  // inserts require an ArrayList.
  @Override
  public void insertMerchantRegionTitles(final List<MerchantRegionTitleModel> regionTitles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMerchantRegionTitleModel.insert(regionTitles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern for region rows. One failing element rolls back the whole list,
  // including rows written before it.
  @Override
  public void insertMerchantRegions(final ArrayList<MerchantRegionModel> regions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMerchantRegionModel.insert(regions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern for account-type titles. Like insertMerchantRegionTitles, it takes a
  // plain List.
  @Override
  public void insertMerchantAccountTypeTitles(
      final List<MerchantAccountTypeTitleModel> accountTypeTitles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMerchantAccountTypeTitleModel.insert(accountTypeTitles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern for account types.
  @Override
  public void insertMerchantAccountTypes(final ArrayList<MerchantAccountTypeModel> accountTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMerchantAccountTypeModel.insert(accountTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern for account fields. This is the only insert that writes
  // validation_start_with, which the phone-code lookup depends on.
  @Override
  public void insertMerchantAccountFields(
      final ArrayList<MerchantAccountFieldModel> accountFields) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMerchantAccountFieldModel.insert(accountFields);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's own default body for isMerchantsFull inside one transaction, passing this
  // instance so that any DAO calls made in that body come back to the methods of this class. If
  // the body throws, setTransactionSuccessful is skipped and the finally block still ends the
  // transaction. Unlike the insert and cursor methods, it does not call
  // assertNotSuspendingTransaction first.
  @Override
  public boolean isMerchantsFull() {
    __db.beginTransaction();
    try {
      boolean _result = MerchantDao.DefaultImpls.isMerchantsFull(MerchantDao_Impl.this);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<MerchantCategory>> getMerchantCategories(final String lang) {
    // Returns visible categories as id plus one localized name. The CASE compares the bound lang
    // with four codes, and any other value falls to ELSE and yields name_en. A null lang also
    // gives name_en, because CASE NULL WHEN ... never matches. Example: "ru" gives name_ru, "de"
    // gives name_en. ORDER BY name sorts on the CASE alias, so categories with the same position
    // are ordered by the displayed name.
    final String _sql = "\n"
            + "        SELECT id,\n"
            + "            CASE ?  WHEN 'uz' THEN name_uz\n"
            + "                            WHEN 'ru' THEN name_ru  \n"
            + "                            WHEN 'en' THEN name_en  \n"
            + "                            WHEN 'uzc' THEN name_uzc\n"
            + "                            ELSE name_en END AS name \n"
            + "            FROM merchant_categories WHERE visible=1 ORDER BY position ASC, name ASC\n"
            + "            ";
    // Takes a pooled query object with one argument slot. It is handed back to the pool only in
    // finalize below, because the returned Single may run it more than once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // Nothing is read yet. The Callable runs each time the Single is subscribed, on the
    // subscriber's thread, and every run reuses the same bound statement.
    return RxRoom.createSingle(new Callable<List<MerchantCategory>>() {
      @Override
      public List<MerchantCategory> call() throws Exception {
        // The false argument reads the cursor as returned instead of copying it into memory first,
        // and null means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor count only sizes the list up front. Rows are still added one by one in
          // cursor order.
          final List<MerchantCategory> _result = new ArrayList<MerchantCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MerchantCategory _item;
            _item = new MerchantCategory();
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _item.setId(_tmpId);
            final String _tmpName;
            // The name is null when the chosen language column is NULL for that row, even if
            // another language column has text.
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item.setName(_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor ends this run only. The statement stays bound, so a later
          // subscription can query again.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is garbage collected, which is
      // the first point at which no Single can run it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Merchant>> getMerchants(final String lang, final int categoryId) {
    // Lists visible merchants of one category with the same language CASE and name_en fallback as
    // getMerchantCategories. The lang placeholder comes first in the SQL, so it binds at index 1
    // and categoryId binds at 2, matching the order of the ? marks rather than the parameter
    // order.
    final String _sql = "\n"
            + "        SELECT id,\n"
            + "            CASE ?  WHEN 'uz' THEN name_uz  \n"
            + "                            WHEN 'ru' THEN name_ru  \n"
            + "                            WHEN 'en' THEN name_en  \n"
            + "                            WHEN 'uzc' THEN name_uzc \n"
            + "                            ELSE name_en END as name,\n"
            + "            merchants.logo,\n"
            + "            merchants.web_url,\n"
            + "            available_favorite,\n"
            + "            available_receipt\n"
            + "            FROM merchants WHERE category_id=? AND visible=1\n"
            + "            ORDER BY position ASC, name ASC\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    // categoryId is compared with the integer category_id. Passing a category that has no visible
    // merchants gives an empty list, not an error.
    _statement.bindLong(_argIndex, categoryId);
    return RxRoom.createSingle(new Callable<List<Merchant>>() {
      @Override
      public List<Merchant> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Merchant> _result = new ArrayList<Merchant>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Merchant _item;
            _item = new Merchant();
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item.setName(_tmpName);
            final String _tmpLogo;
            if (_cursor.isNull(2)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(2);
            }
            _item.setLogo(_tmpLogo);
            final String _tmpWebUrl;
            if (_cursor.isNull(3)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(3);
            }
            _item.setWebUrl(_tmpWebUrl);
            // The two availability flags are read as nullable: NULL gives null, 0 gives false and
            // any other integer gives true. The insert adapter always writes 1 or 0 here, so null
            // only appears for rows written by other means.
            final Boolean _tmpAvailableFavorite;
            final Integer _tmp;
            if (_cursor.isNull(4)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(4);
            }
            _tmpAvailableFavorite = _tmp == null ? null : _tmp != 0;
            _item.setAvailableFavorite(_tmpAvailableFavorite);
            final Boolean _tmpAvailableReceipt;
            final Integer _tmp_1;
            if (_cursor.isNull(5)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(5);
            }
            _tmpAvailableReceipt = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setAvailableReceipt(_tmpAvailableReceipt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Merchant>> getMerchants(final String search, final String lang) {
    // Searches visible merchants by substring in tags and in the uz, ru and en names; name_uzc is
    // not searched. There is no ELSE here, so an unknown lang gives a null name, and SQLite sorts
    // NULLs first within the same position. A null search makes every LIKE pattern NULL, so no row
    // matches and the list is empty. LIKE ignores case only for ASCII letters, which is SQLite's
    // default, so Cyrillic text matches case-sensitively.
    final String _sql = "\n"
            + "        SELECT id,\n"
            + "            CASE ?  WHEN 'uz' THEN name_uz  \n"
            + "                            WHEN 'ru' THEN name_ru  \n"
            + "                            WHEN 'en' THEN name_en  \n"
            + "                            WHEN 'uzc' THEN name_uzc END as name,\n"
            + "            merchants.logo,\n"
            + "            merchants.web_url ,\n"
            + "            available_favorite,\n"
            + "            available_receipt\n"
            + "            FROM merchants WHERE visible=1\n"
            + "            AND( \n"
            + "                    (merchants.tags LIKE '%' ||?|| '%') \n"
            + "              OR (merchants.name_uz LIKE '%' ||?|| '%')\n"
            + "              OR (merchants.name_ru LIKE '%' ||?|| '%')\n"
            + "              OR (merchants.name_en LIKE '%' ||?|| '%')\n"
            + "            )\n"
            + "            ORDER BY position ASC, name ASC\n"
            + "            ";
    // Five slots: one for lang and one copy of search for each LIKE, because each ? is a separate
    // positional argument even when it carries the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // lang binds at 1 even though it is the second method parameter, because its ? is the first
    // one in the SQL text.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    // The same search string fills slots 2 to 5 in turn, one per LIKE. For example, search "pay"
    // matches a merchant whose tags are "mobile,pay" or whose English name contains "Pay".
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 4;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 5;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Builds each row exactly like the category overload. Only the SQL and its bound arguments
    // differ, so the Merchant fields filled are the same.
    return RxRoom.createSingle(new Callable<List<Merchant>>() {
      @Override
      public List<Merchant> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Merchant> _result = new ArrayList<Merchant>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Merchant _item;
            _item = new Merchant();
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item.setName(_tmpName);
            final String _tmpLogo;
            if (_cursor.isNull(2)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(2);
            }
            _item.setLogo(_tmpLogo);
            final String _tmpWebUrl;
            if (_cursor.isNull(3)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(3);
            }
            _item.setWebUrl(_tmpWebUrl);
            final Boolean _tmpAvailableFavorite;
            final Integer _tmp;
            if (_cursor.isNull(4)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(4);
            }
            _tmpAvailableFavorite = _tmp == null ? null : _tmp != 0;
            _item.setAvailableFavorite(_tmpAvailableFavorite);
            final Boolean _tmpAvailableReceipt;
            final Integer _tmp_1;
            if (_cursor.isNull(5)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(5);
            }
            _tmpAvailableReceipt = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setAvailableReceipt(_tmpAvailableReceipt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Merchant>> getAllMerchants(final String lang) {
    // Lists all visible merchants of every category, with the name_en fallback for unknown or null
    // lang. Rows are ordered by position and then by displayed name across the whole table, so
    // merchants from different categories interleave by position.
    final String _sql = "\n"
            + "        SELECT id,\n"
            + "            CASE ?  WHEN 'uz' THEN name_uz \n"
            + "                            WHEN 'ru' THEN name_ru  \n"
            + "                            WHEN 'en' THEN name_en  \n"
            + "                            WHEN 'uzc' THEN name_uzc\n"
            + "                            ELSE name_en END as name,\n"
            + "            merchants.logo, \n"
            + "            merchants.web_url ,\n"
            + "            available_favorite,\n"
            + "            available_receipt\n"
            + "            FROM merchants WHERE visible=1 ORDER BY position ASC, name ASC\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // Reads the same six columns as the two other list queries, in the same order, so the
    // index-based reads below match theirs.
    return RxRoom.createSingle(new Callable<List<Merchant>>() {
      @Override
      public List<Merchant> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Merchant> _result = new ArrayList<Merchant>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Merchant _item;
            _item = new Merchant();
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item.setName(_tmpName);
            final String _tmpLogo;
            if (_cursor.isNull(2)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(2);
            }
            _item.setLogo(_tmpLogo);
            final String _tmpWebUrl;
            if (_cursor.isNull(3)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(3);
            }
            _item.setWebUrl(_tmpWebUrl);
            final Boolean _tmpAvailableFavorite;
            final Integer _tmp;
            if (_cursor.isNull(4)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(4);
            }
            _tmpAvailableFavorite = _tmp == null ? null : _tmp != 0;
            _item.setAvailableFavorite(_tmpAvailableFavorite);
            final Boolean _tmpAvailableReceipt;
            final Integer _tmp_1;
            if (_cursor.isNull(5)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(5);
            }
            _tmpAvailableReceipt = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setAvailableReceipt(_tmpAvailableReceipt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<PaymentMerchant> getMerchant(final String lang, final int merchantId) {
    // Returns one merchant with payment settings, whether or not it is visible, joined to its
    // account-type caption. The LEFT JOIN keeps the merchant when it has no title row, and then
    // the caption and placeholder are NULL. LIMIT 1 keeps a single row even when several title
    // rows share the merchant_id. The three CASEs have no ELSE, so an unknown lang gives null
    // texts.
    final String _sql = "\n"
            + "        SELECT merchants.id,\n"
            + "            CASE ? WHEN 'uz' THEN merchants.name_uz \n"
            + "                           WHEN 'ru' THEN merchants.name_ru \n"
            + "                           WHEN 'en' THEN merchants.name_en\n"
            + "                           WHEN 'uzc' THEN merchants.name_uzc END as name,\n"
            + "            merchants.logo,\n"
            + "            merchants.status_active as active,\n"
            + "            merchants.status_message as message,\n"
            + "            merchants.payment_type,\n"
            + "            merchants.amount_default_value,\n"
            + "            merchants.amount_editable,\n"
            + "            merchants.amount_limit_min,\n"
            + "            merchants.amount_limit_max,\n"
            + "            merchants.amount_available_decimal,\n"
            + "            merchants.service_charge_value,\n"
            + "            merchants.service_charge_type,\n"
            + "            '0' as available_qr_scanner,\n"
            + "            CASE ? WHEN 'uz' THEN merchant_account_type_titles.title_uz\n"
            + "                           WHEN 'ru' THEN merchant_account_type_titles.title_ru\n"
            + "                           WHEN 'uzc' THEN merchant_account_type_titles.title_uzc\n"
            + "                           WHEN 'en' THEN merchant_account_type_titles.title_en  END as account_type_title,\n"
            + "            CASE ? WHEN 'uz' THEN merchant_account_type_titles.placeholder_uz \n"
            + "                           WHEN 'ru' THEN merchant_account_type_titles.placeholder_ru\n"
            + "                           WHEN 'uzc' THEN merchant_account_type_titles.placeholder_uzc\n"
            + "                           WHEN 'en' THEN merchant_account_type_titles.placeholder_en \n"
            + "                           END as account_type_placeholder,\n"
            + "            available_favorite,\n"
            + "            available_receipt\n"
            + "        FROM merchants LEFT JOIN merchant_account_type_titles \n"
            + "        ON merchants.id=merchant_account_type_titles.merchant_id \n"
            + "        WHERE merchants.id=? LIMIT 1                                                       \n"
            + "        ";
    // Four slots: lang three times, once for each CASE, then the merchant id. The id binds last
    // because its ? comes last in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 3;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, merchantId);
    return RxRoom.createSingle(new Callable<PaymentMerchant>() {
      @Override
      public PaymentMerchant call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by their position in the SELECT list.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfLogo = 2;
          final int _cursorIndexOfActive = 3;
          final int _cursorIndexOfMessage = 4;
          final int _cursorIndexOfPaymentType = 5;
          final int _cursorIndexOfAmountDefaultValue = 6;
          final int _cursorIndexOfAmountEditable = 7;
          final int _cursorIndexOfAmountLimitMin = 8;
          final int _cursorIndexOfAmountLimitMax = 9;
          final int _cursorIndexOfAmountAvailableDecimal = 10;
          final int _cursorIndexOfServiceChargeValue = 11;
          final int _cursorIndexOfServiceChargeType = 12;
          final int _cursorIndexOfAvailableQrScanner = 13;
          final int _cursorIndexOfAccountTypeTitle = 14;
          final int _cursorIndexOfAccountTypePlaceholder = 15;
          final int _cursorIndexOfAvailableFavorite = 16;
          final int _cursorIndexOfAvailableReceipt = 17;
          final PaymentMerchant _result;
          // moveToFirst is false when no merchant has this id. The result then stays null and is
          // turned into an error below.
          if(_cursor.moveToFirst()) {
            _result = new PaymentMerchant();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            _result.setLogo(_tmpLogo);
            final boolean _tmpActive;
            final int _tmp;
            // Status, editable and decimal flags are read as primitives. A NULL column becomes 0
            // and therefore false, so a missing status reads as inactive.
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            _result.setActive(_tmpActive);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _result.setMessage(_tmpMessage);
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
              _tmpPaymentType = null;
            } else {
              _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            _result.setPaymentType(_tmpPaymentType);
            final int _tmpAmountDefaultValue;
            // The default amount is read with getInt although it was bound as a long, and a NULL
            // amount block yields 0 here.
            _tmpAmountDefaultValue = _cursor.getInt(_cursorIndexOfAmountDefaultValue);
            _result.setAmountDefaultValue(_tmpAmountDefaultValue);
            final boolean _tmpAmountEditable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAmountEditable);
            _tmpAmountEditable = _tmp_1 != 0;
            _result.setAmountEditable(_tmpAmountEditable);
            final long _tmpAmountLimitMin;
            // The minimum limit is a primitive long, so NULL becomes 0. The maximum just below
            // keeps NULL as a null Long, so callers can tell "no maximum" apart from zero.
            _tmpAmountLimitMin = _cursor.getLong(_cursorIndexOfAmountLimitMin);
            _result.setAmountLimitMin(_tmpAmountLimitMin);
            final Long _tmpAmountLimitMax;
            if (_cursor.isNull(_cursorIndexOfAmountLimitMax)) {
              _tmpAmountLimitMax = null;
            } else {
              _tmpAmountLimitMax = _cursor.getLong(_cursorIndexOfAmountLimitMax);
            }
            _result.setAmountLimitMax(_tmpAmountLimitMax);
            final boolean _tmpAmountAvailableDecimal;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAmountAvailableDecimal);
            _tmpAmountAvailableDecimal = _tmp_2 != 0;
            _result.setAmountAvailableDecimal(_tmpAmountAvailableDecimal);
            final double _tmpServiceChargeValue;
            // A NULL charge value reads as 0.0, so a merchant stored without a charge object looks
            // like one with a zero charge.
            _tmpServiceChargeValue = _cursor.getDouble(_cursorIndexOfServiceChargeValue);
            _result.setServiceChargeValue(_tmpServiceChargeValue);
            final String _tmpServiceChargeType;
            if (_cursor.isNull(_cursorIndexOfServiceChargeType)) {
              _tmpServiceChargeType = null;
            } else {
              _tmpServiceChargeType = _cursor.getString(_cursorIndexOfServiceChargeType);
            }
            _result.setServiceChargeType(_tmpServiceChargeType);
            final boolean _tmpAvailableQrScanner;
            final int _tmp_3;
            // The column is the text literal '0', which getInt parses to 0, so availableQrScanner
            // is always false from this query.
            _tmp_3 = _cursor.getInt(_cursorIndexOfAvailableQrScanner);
            _tmpAvailableQrScanner = _tmp_3 != 0;
            _result.setAvailableQrScanner(_tmpAvailableQrScanner);
            final String _tmpAccountTypeTitle;
            if (_cursor.isNull(_cursorIndexOfAccountTypeTitle)) {
              _tmpAccountTypeTitle = null;
            } else {
              _tmpAccountTypeTitle = _cursor.getString(_cursorIndexOfAccountTypeTitle);
            }
            _result.setAccountTypeTitle(_tmpAccountTypeTitle);
            final String _tmpAccountTypePlaceholder;
            if (_cursor.isNull(_cursorIndexOfAccountTypePlaceholder)) {
              _tmpAccountTypePlaceholder = null;
            } else {
              _tmpAccountTypePlaceholder = _cursor.getString(_cursorIndexOfAccountTypePlaceholder);
            }
            _result.setAccountTypePlaceholder(_tmpAccountTypePlaceholder);
            final boolean _tmpAvailableFavorite;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAvailableFavorite);
            _tmpAvailableFavorite = _tmp_4 != 0;
            _result.setAvailableFavorite(_tmpAvailableFavorite);
            final boolean _tmpAvailableReceipt;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfAvailableReceipt);
            _tmpAvailableReceipt = _tmp_5 != 0;
            _result.setAvailableReceipt(_tmpAvailableReceipt);
          } else {
            _result = null;
          }
          // An RxJava Single cannot emit null, so a missing merchant makes the Single fail with
          // EmptyResultSetException, whose message carries the SQL text.
          if (_result != null) {
            return _result;
          } else {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<PaymentRegionField>> getMerchantRegionFields(final String lang,
      final int merchantId) {
    // Returns the region title and placeholder for each level of one merchant, in ascending level
    // order. The table has no visible flag, so every stored level is returned. The CASEs have no
    // ELSE, so an unknown lang gives null title and placeholder.
    final String _sql = "\n"
            + "        SELECT level,\n"
            + "            CASE ?  WHEN 'uz' THEN title_uz \n"
            + "                            WHEN 'ru' THEN title_ru  \n"
            + "                            WHEN 'uzc' THEN title_uzc  \n"
            + "                            WHEN 'en' THEN title_en END as title, \n"
            + "            CASE ? WHEN 'uz' THEN placeholder_uz \n"
            + "                           WHEN 'ru' THEN placeholder_ru\n"
            + "                           WHEN 'uzc' THEN placeholder_uzc\n"
            + "                           WHEN 'en' THEN placeholder_en END as placeholder\n"
            + "        FROM merchant_region_titles \n"
            + "        WHERE merchant_id=? \n"
            + "        ORDER BY level ASC\n"
            + "        ";
    // Three slots: lang twice, once for each CASE, then merchantId at index 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, merchantId);
    return RxRoom.createSingle(new Callable<List<PaymentRegionField>>() {
      @Override
      public List<PaymentRegionField> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PaymentRegionField> _result = new ArrayList<PaymentRegionField>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentRegionField _item;
            _item = new PaymentRegionField();
            final int _tmpLevel;
            // level is read as a plain int, in the ascending order the SQL imposes, so a caller
            // can step through levels by list position.
            _tmpLevel = _cursor.getInt(0);
            _item.setLevel(_tmpLevel);
            final String _tmpTitle;
            if (_cursor.isNull(1)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(1);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpPlaceholder;
            if (_cursor.isNull(2)) {
              _tmpPlaceholder = null;
            } else {
              _tmpPlaceholder = _cursor.getString(2);
            }
            _item.setPlaceholder(_tmpPlaceholder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<PaymentRegion> getMerchantRegions(final String lang, final int merchantId,
      final int parentId) {
    // Returns the visible child regions under one parent of one merchant, ordered by position. It
    // runs at once on the calling thread instead of returning a Single, and the three values bind
    // at 1, 2 and 3 in the order their ? marks appear.
    final String _sql = "\n"
            + "        SELECT id,\n"
            + "            CASE ? WHEN 'uz' THEN name_uz\n"
            + "                           WHEN 'ru' THEN name_ru\n"
            + "                           WHEN 'uzc' THEN name_uzc\n"
            + "                           WHEN 'en' THEN name_en  END as name,\n"
            + "            code\n"
            + "        FROM merchant_regions\n"
            + "        WHERE merchant_id=? AND parent_id=? AND visible=1 \n"
            + "        ORDER BY position ASC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, merchantId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    // Throws if a suspending transaction is open, before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The query runs immediately, so it blocks the caller until all rows are read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PaymentRegion> _result = new ArrayList<PaymentRegion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentRegion _item;
        _item = new PaymentRegion();
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        _item.setName(_tmpName);
        final String _tmpCode;
        if (_cursor.isNull(2)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(2);
        }
        _item.setCode(_tmpCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after use because no later run can reuse it, unlike the
      // Single-returning methods, which keep it until finalize.
      _statement.release();
    }
  }

  @Override
  public List<PaymentRegion> getMerchantRegions(final String lang, final int merchantId) {
    // Like the overload above but without the parent_id filter. It returns visible regions at
    // every level of the merchant in one list ordered only by position, so parents and children
    // can interleave.
    final String _sql = "\n"
            + "        SELECT id,\n"
            + "            CASE ? WHEN 'uz' THEN name_uz\n"
            + "                           WHEN 'ru' THEN name_ru\n"
            + "                           WHEN 'uzc' THEN name_uzc\n"
            + "                           WHEN 'en' THEN name_en  END as name,\n"
            + "            code\n"
            + "        FROM merchant_regions\n"
            + "        WHERE merchant_id=? AND visible=1 \n"
            + "        ORDER BY position ASC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, merchantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PaymentRegion> _result = new ArrayList<PaymentRegion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PaymentRegion _item;
        _item = new PaymentRegion();
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        _item.setName(_tmpName);
        final String _tmpCode;
        if (_cursor.isNull(2)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(2);
        }
        _item.setCode(_tmpCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<PaymentAccountType>> getAccountTypes(final String lang, final int merchantId) {
    // Returns the visible account types of one merchant as id, localized title in the name field,
    // and code. There is no ELSE, so an unknown or null lang leaves every name null.
    final String _sql = "\n"
            + "        SELECT id, \n"
            + "            CASE ? WHEN 'uz' THEN title_uz  \n"
            + "                           WHEN 'ru' THEN title_ru  \n"
            + "                           WHEN 'uzc' THEN title_uzc  \n"
            + "                           WHEN 'en' THEN title_en  END as name, \n"
            + "            code \n"
            + "        FROM merchant_account_types \n"
            + "        WHERE merchant_id=? AND visible=1 \n"
            + "        ORDER BY position ASC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, merchantId);
    return RxRoom.createSingle(new Callable<List<PaymentAccountType>>() {
      @Override
      public List<PaymentAccountType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Rows come back ordered by position. Types with equal positions have no further
          // ordering in the SQL.
          final List<PaymentAccountType> _result = new ArrayList<PaymentAccountType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentAccountType _item;
            _item = new PaymentAccountType();
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _item.setName(_tmpName);
            final String _tmpCode;
            if (_cursor.isNull(2)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(2);
            }
            _item.setCode(_tmpCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<PaymentAccountField>> getAccountFields(final String lang,
      final int merchantId) {
    // Returns the visible input fields of one merchant with their localized title and placeholder
    // and the raw mask, prefix and validation settings. The result columns are read by index 0 to
    // 12, so the SELECT list order must not change without renumbering the reads. Both CASEs lack
    // an ELSE, so an unknown lang gives null title and placeholder.
    final String _sql = "\n"
            + "        SELECT id, field_key, \n"
            + "            CASE ? WHEN 'uz' THEN title_uz  \n"
            + "                           WHEN 'ru' THEN title_ru  \n"
            + "                           WHEN 'uzc' THEN title_uzc  \n"
            + "                           WHEN 'en' THEN title_en  END as title, \n"
            + "            type, \n"
            + "            digits, \n"
            + "            CASE ? WHEN 'uz' THEN placeholder_uz  \n"
            + "                           WHEN 'ru' THEN placeholder_ru  \n"
            + "                           WHEN 'uzc' THEN placeholder_uzc   \n"
            + "                           WHEN 'en' THEN placeholder_en  END as placeholder, \n"
            + "            mask, \n"
            + "            unmask, \n"
            + "            prefix, \n"
            + "            prefix_type, \n"
            + "            validation_pattern, \n"
            + "            validation_required, \n"
            + "            validation_start_with \n"
            + "        FROM merchant_account_fields \n"
            + "        WHERE merchant_id=? AND visible=1 \n"
            + "        ORDER BY position ASC\n"
            + "        ";
    // Three slots: lang for the title CASE, lang again for the placeholder CASE, and merchantId at
    // index 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, merchantId);
    return RxRoom.createSingle(new Callable<List<PaymentAccountField>>() {
      @Override
      public List<PaymentAccountField> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PaymentAccountField> _result = new ArrayList<PaymentAccountField>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentAccountField _item;
            _item = new PaymentAccountField();
            final long _tmpId;
            // This id is read as a long, while every other query here reads ids with getInt.
            _tmpId = _cursor.getLong(0);
            _item.setId(_tmpId);
            final String _tmpKey;
            if (_cursor.isNull(1)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(1);
            }
            _item.setKey(_tmpKey);
            final String _tmpTitle;
            if (_cursor.isNull(2)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(2);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpType;
            if (_cursor.isNull(3)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(3);
            }
            _item.setType(_tmpType);
            final String _tmpDigits;
            if (_cursor.isNull(4)) {
              _tmpDigits = null;
            } else {
              _tmpDigits = _cursor.getString(4);
            }
            _item.setDigits(_tmpDigits);
            final String _tmpPlaceholder;
            if (_cursor.isNull(5)) {
              _tmpPlaceholder = null;
            } else {
              _tmpPlaceholder = _cursor.getString(5);
            }
            _item.setPlaceholder(_tmpPlaceholder);
            final String _tmpMask;
            if (_cursor.isNull(6)) {
              _tmpMask = null;
            } else {
              _tmpMask = _cursor.getString(6);
            }
            _item.setMask(_tmpMask);
            final boolean _tmpUnmask;
            final int _tmp;
            // unmask and validation_required are primitive. A NULL, written when the validation
            // object was missing, reads as false.
            _tmp = _cursor.getInt(7);
            _tmpUnmask = _tmp != 0;
            _item.setUnmask(_tmpUnmask);
            final String _tmpPrefix;
            if (_cursor.isNull(8)) {
              _tmpPrefix = null;
            } else {
              _tmpPrefix = _cursor.getString(8);
            }
            _item.setPrefix(_tmpPrefix);
            final String _tmpPrefixType;
            if (_cursor.isNull(9)) {
              _tmpPrefixType = null;
            } else {
              _tmpPrefixType = _cursor.getString(9);
            }
            _item.setPrefixType(_tmpPrefixType);
            final String _tmpValidationPattern;
            if (_cursor.isNull(10)) {
              _tmpValidationPattern = null;
            } else {
              _tmpValidationPattern = _cursor.getString(10);
            }
            _item.setValidationPattern(_tmpValidationPattern);
            final boolean _tmpValidationRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(11);
            _tmpValidationRequired = _tmp_1 != 0;
            _item.setValidationRequired(_tmpValidationRequired);
            final String _tmpValidationStartWith;
            if (_cursor.isNull(12)) {
              _tmpValidationStartWith = null;
            } else {
              _tmpValidationStartWith = _cursor.getString(12);
            }
            // validation_start_with is returned unchanged, so the caller gets the same text that
            // the phone lookup matches against.
            _item.setValidationStartWith(_tmpValidationStartWith);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<MerchantInfoByPhone> getMerchantInfoByPhoneCode(final String beginWith) {
    // Finds the first merchant with category_id equal to 1 whose visible account field has a
    // validation_start_with containing beginWith, and returns that merchant's id with the field's
    // key. The LIKE wraps the argument in % on both sides, so it matches anywhere in the stored
    // text, not only at its start. For example, "90" matches stored "90,91" and also "8900". The
    // merchant's own visible flag is not checked.
    final String _sql = "SELECT merchants.id, merchant_account_fields.field_key FROM merchants INNER JOIN merchant_account_fields ON merchants.id = merchant_account_fields.merchant_id WHERE merchants.category_id=1 AND merchant_account_fields.visible=1 AND merchant_account_fields.validation_start_with LIKE '%' || ? || '%' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null beginWith makes the pattern NULL. No row matches, and the Single fails with
    // EmptyResultSetException.
    if (beginWith == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beginWith);
    }
    return RxRoom.createSingle(new Callable<MerchantInfoByPhone>() {
      @Override
      public MerchantInfoByPhone call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final MerchantInfoByPhone _result;
          if(_cursor.moveToFirst()) {
            final int _tmpMerchantId;
            _tmpMerchantId = _cursor.getInt(0);
            final String _tmpFieldKey;
            if (_cursor.isNull(1)) {
              _tmpFieldKey = null;
            } else {
              _tmpFieldKey = _cursor.getString(1);
            }
            // MerchantInfoByPhone is built through its constructor rather than setters. Its
            // argument order, merchant id then field key, matches the SELECT order.
            _result = new MerchantInfoByPhone(_tmpMerchantId,_tmpFieldKey);
          } else {
            _result = null;
          }
          if (_result != null) {
            return _result;
          } else {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Merchant> getMerchantById(final String lang, final int id) {
    // Returns one merchant by id in the same shape as the list queries, without checking visible.
    // Hidden merchants are therefore still found. The CASE has no ELSE, so an unknown lang gives a
    // null name.
    final String _sql = "SELECT id, \n"
            + "        CASE ?  WHEN 'uz' THEN name_uz  WHEN 'ru' THEN name_ru  WHEN 'en' THEN name_en WHEN 'uzc' THEN name_uzc END as name, \n"
            + "        logo, web_url, available_favorite, available_receipt FROM merchants WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<Merchant>() {
      @Override
      public Merchant call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Merchant _result;
          // With no matching id the result stays null, and the Single fails with
          // EmptyResultSetException instead of emitting an empty Merchant.
          if(_cursor.moveToFirst()) {
            _result = new Merchant();
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _result.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            _result.setName(_tmpName);
            final String _tmpLogo;
            if (_cursor.isNull(2)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(2);
            }
            _result.setLogo(_tmpLogo);
            final String _tmpWebUrl;
            if (_cursor.isNull(3)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(3);
            }
            _result.setWebUrl(_tmpWebUrl);
            final Boolean _tmpAvailableFavorite;
            final Integer _tmp;
            if (_cursor.isNull(4)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(4);
            }
            // NULL availability flags stay null here, as in the list queries, instead of turning
            // into false.
            _tmpAvailableFavorite = _tmp == null ? null : _tmp != 0;
            _result.setAvailableFavorite(_tmpAvailableFavorite);
            final Boolean _tmpAvailableReceipt;
            final Integer _tmp_1;
            if (_cursor.isNull(5)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(5);
            }
            _tmpAvailableReceipt = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setAvailableReceipt(_tmpAvailableReceipt);
          } else {
            _result = null;
          }
          if (_result != null) {
            return _result;
          } else {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int hasMerchants() {
    // COUNT(*) always yields exactly one row, and LIMIT 1 applies to that single result row, so
    // the method returns the full row count, not just 0 or 1. For example, 250 stored merchants
    // return 250. Callers can test the result with > 0. The 0 fallback only covers a cursor that
    // somehow has no row.
    final String _sql = "SELECT COUNT(*) FROM merchants LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs immediately on the calling thread and releases its statement in the finally block, like
    // the other count probes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int hasMerchantCategories() {
    // Counts every category row, including hidden ones, because there is no visible filter.
    final String _sql = "SELECT COUNT(*) FROM merchant_categories LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int hasMerchantRegions() {
    // Counts every region row across all merchants and levels, visible or not.
    final String _sql = "SELECT COUNT(*) FROM merchant_regions LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int hasMerchantRegionTitles() {
    // Counts region title rows for all merchants together. A non-zero result does not show that
    // any particular merchant has titles.
    final String _sql = "SELECT COUNT(*) FROM merchant_region_titles LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int hasMerchantAccountFields() {
    // Counts account field rows for all merchants together, including hidden fields.
    final String _sql = "SELECT COUNT(*) FROM merchant_account_fields LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int hasMerchantAccountTypes() {
    // Counts account type rows for all merchants together, visible or not.
    final String _sql = "SELECT COUNT(*) FROM merchant_account_types LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int hasMerchantAccountTypeTitles() {
    // Counts account-type title rows, which are the rows that getMerchant's LEFT JOIN draws on.
    final String _sql = "SELECT COUNT(*) FROM merchant_account_type_titles LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column is bound and read by hand as text, integer or real,
  // so Room needs no type converters for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
