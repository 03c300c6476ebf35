/*
 * Stores and reads FAQ categories and FAQ entries for FaqDao through Room. Each multilingual name,
 * question and answer is flattened into one column per language. Writes are Completables that
 * insert a whole list in one transaction when subscribed. Reads are Singles that run their query
 * on each subscription. Null-aware bind and read helpers let nullable fields round-trip as SQL
 * NULL, and both getFaqs overloads share queryFaqs for row mapping.
 */
package uz.maroqand.asakamobile.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import uz.maroqand.asakamobile.data.db.entity.FaqCategoryEntity;
import uz.maroqand.asakamobile.data.db.entity.FaqEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FaqDao_Impl implements FaqDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FaqCategoryEntity> __insertionAdapterOfFaqCategoryEntity;

  private final EntityInsertionAdapter<FaqEntity> __insertionAdapterOfFaqEntity;

  public FaqDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqCategoryEntity = new EntityInsertionAdapter<FaqCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // A row that collides with an existing one on a primary or unique key is replaced rather
        // than failing the insert, so storing the same list again updates it in place.
        return "INSERT OR REPLACE INTO `faq_categories` (`id`,`position`,`name_ru`,`name_uz`,`name_uzc`,`name_en`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqCategoryEntity value) {
        // The id is always bound as a number; only the optional fields go through the null-aware
        // helpers.
        stmt.bindLong(1, value.getId());
        bindInteger(stmt, 2, value.getPosition());
        // The embedded name is flattened into one column per language.
        final FaqCategoryEntity.Name _tmpName = value.getName();
        // getName must return a Name here, since a null one would throw NullPointerException
        // before any language column is bound.
        bindString(stmt, 3, _tmpName.getRu());
        bindString(stmt, 4, _tmpName.getUz());
        bindString(stmt, 5, _tmpName.getUzc());
        bindString(stmt, 6, _tmpName.getEn());
      }
    };
    this.__insertionAdapterOfFaqEntity = new EntityInsertionAdapter<FaqEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indices below: 1 is id, 2 category_id, 3 position, 4 to
        // 7 the question languages and 8 to 11 the answer languages.
        return "INSERT OR REPLACE INTO `faqs` (`id`,`category_id`,`position`,`question_ru`,`question_uz`,`question_uzc`,`question_en`,`answer_ru`,`answer_uz`,`answer_uzc`,`answer_en`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqEntity value) {
        stmt.bindLong(1, value.getId());
        bindInteger(stmt, 2, value.getCategoryId());
        bindInteger(stmt, 3, value.getPosition());
        final FaqEntity.Name _tmpQuestion = value.getQuestion();
        bindString(stmt, 4, _tmpQuestion.getRu());
        bindString(stmt, 5, _tmpQuestion.getUz());
        bindString(stmt, 6, _tmpQuestion.getUzc());
        bindString(stmt, 7, _tmpQuestion.getEn());
        final FaqEntity.Name _tmpAnswer = value.getAnswer();
        bindString(stmt, 8, _tmpAnswer.getRu());
        bindString(stmt, 9, _tmpAnswer.getUz());
        bindString(stmt, 10, _tmpAnswer.getUzc());
        bindString(stmt, 11, _tmpAnswer.getEn());
      }
    };
  }

  // Maps a null string to SQL NULL, so a missing translation is stored as NULL rather than as
  // text.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Checks for null before unboxing, since unboxing a null Integer would throw; a present value is
  // widened to long for bindLong.
  private static void bindInteger(SupportSQLiteStatement stmt, int index, Integer value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  private static String readString(Cursor _cursor, int index) {
    return _cursor.isNull(index) ? null : _cursor.getString(index);
  }

  // Needed because getInt on a NULL column returns 0: without the check, a stored NULL position
  // would read back as 0 instead of null.
  private static Integer readInteger(Cursor _cursor, int index) {
    return _cursor.isNull(index) ? null : _cursor.getInt(index);
  }

  @Override
  public Completable insertFaqCategories(final List<FaqCategoryEntity> faqCategories) {
    // Nothing is written until the Completable is subscribed, and each subscription runs the
    // insert again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All rows go in one transaction. If the third of three rows fails,
        // setTransactionSuccessful is skipped and endTransaction rolls back the first two, so the
        // exception reaches the subscriber as an error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFaqCategoryEntity.insert(faqCategories);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertFaqs(final List<FaqEntity> faqs) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The faq rows get the same all-or-nothing transaction as insertFaqCategories.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFaqEntity.insert(faqs);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<FaqCategoryEntity>> getFaqCategories() {
    final String _sql = "SELECT * FROM faq_categories ORDER BY id ASC";
    // The pooled query is released only in finalize, so it stays usable for every subscription to
    // the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on each subscription; an empty table yields an empty list, never an error.
    return RxRoom.createSingle(new Callable<List<FaqCategoryEntity>>() {
      @Override
      public List<FaqCategoryEntity> call() throws Exception {
        // The cursor is read in place, without being copied first and without a cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once per query; a missing column makes
          // getColumnIndexOrThrow throw IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRu = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ru");
          final int _cursorIndexOfUz = CursorUtil.getColumnIndexOrThrow(_cursor, "name_uz");
          final int _cursorIndexOfUzc = CursorUtil.getColumnIndexOrThrow(_cursor, "name_uzc");
          final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
          final List<FaqCategoryEntity> _result = new ArrayList<FaqCategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FaqCategoryEntity _item;
            _item = new FaqCategoryEntity();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setPosition(readInteger(_cursor, _cursorIndexOfPosition));
            // A Name is always built, even when all four columns are NULL, so a category read here
            // never has a null name.
            final FaqCategoryEntity.Name _tmpName = new FaqCategoryEntity.Name();
            _tmpName.setRu(readString(_cursor, _cursorIndexOfRu));
            _tmpName.setUz(readString(_cursor, _cursorIndexOfUz));
            _tmpName.setUzc(readString(_cursor, _cursorIndexOfUzc));
            _tmpName.setEn(readString(_cursor, _cursorIndexOfEn));
            _item.setName(_tmpName);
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
  public Single<List<FaqEntity>> getFaqs(final int categoryId) {
    // Rows of the one category come back in position order; a category with no faqs yields an
    // empty list.
    final String _sql = "SELECT faq.* FROM faqs AS faq WHERE category_id = ? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder indices are 1-based, so the single ? is index 1.
    _statement.bindLong(_argIndex, categoryId);
    return queryFaqs(_statement);
  }

  // Only faqs whose category is stored are listed, ordered by category and then by position.
  @Override
  public Single<List<FaqEntity>> getFaqs() {
    // Selecting only faq.* keeps the joined category's own id and position columns out of the
    // result, so queryFaqs finds each column name once. A faq with a NULL category_id never
    // matches the join.
    final String _sql = "SELECT faq.* FROM faqs AS faq INNER JOIN faq_categories AS cat ON faq.category_id = cat.id ORDER BY faq.category_id, faq.position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryFaqs(_statement);
  }

  // Both getFaqs overloads use this. It takes an already bound statement, maps every faqs column
  // onto a FaqEntity, and releases the statement when the Callable is finalized.
  private Single<List<FaqEntity>> queryFaqs(final RoomSQLiteQuery _statement) {
    return RxRoom.createSingle(new Callable<List<FaqEntity>>() {
      @Override
      public List<FaqEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfQuestionRu = CursorUtil.getColumnIndexOrThrow(_cursor, "question_ru");
          final int _cursorIndexOfQuestionUz = CursorUtil.getColumnIndexOrThrow(_cursor, "question_uz");
          final int _cursorIndexOfQuestionUzc = CursorUtil.getColumnIndexOrThrow(_cursor, "question_uzc");
          final int _cursorIndexOfQuestionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "question_en");
          final int _cursorIndexOfAnswerRu = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_ru");
          final int _cursorIndexOfAnswerUz = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_uz");
          final int _cursorIndexOfAnswerUzc = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_uzc");
          final int _cursorIndexOfAnswerEn = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_en");
          final List<FaqEntity> _result = new ArrayList<FaqEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FaqEntity _item;
            _item = new FaqEntity();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            // Category and position are read as nullable, so a NULL stays null instead of becoming
            // 0.
            _item.setCategoryId(readInteger(_cursor, _cursorIndexOfCategoryId));
            _item.setPosition(readInteger(_cursor, _cursorIndexOfPosition));
            final FaqEntity.Name _tmpQuestion = new FaqEntity.Name();
            _tmpQuestion.setRu(readString(_cursor, _cursorIndexOfQuestionRu));
            _tmpQuestion.setUz(readString(_cursor, _cursorIndexOfQuestionUz));
            _tmpQuestion.setUzc(readString(_cursor, _cursorIndexOfQuestionUzc));
            _tmpQuestion.setEn(readString(_cursor, _cursorIndexOfQuestionEn));
            _item.setQuestion(_tmpQuestion);
            final FaqEntity.Name _tmpAnswer = new FaqEntity.Name();
            _tmpAnswer.setRu(readString(_cursor, _cursorIndexOfAnswerRu));
            _tmpAnswer.setUz(readString(_cursor, _cursorIndexOfAnswerUz));
            _tmpAnswer.setUzc(readString(_cursor, _cursorIndexOfAnswerUzc));
            _tmpAnswer.setEn(readString(_cursor, _cursorIndexOfAnswerEn));
            _item.setAnswer(_tmpAnswer);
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

  // This DAO needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
