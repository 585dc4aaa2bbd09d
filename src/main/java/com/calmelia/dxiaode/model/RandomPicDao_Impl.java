/*
 * Persists RandomPicModel rows in the random_pic_category table through Room. The constructor
 * builds three statement adapters: one inserts, one deletes by id and one updates by id. Each
 * binds the title, deleteSwitch as 1 or 0, selectList as a string from a PictureVoConverter, and
 * the id. insert, delete and update each run their adapter inside one transaction, while queryAll
 * reads every row back through the same converter. The converter is fetched lazily from the
 * database and cached in a field that the adapters and queryAll share.
 */
package com.calmelia.dxiaode.model;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RandomPicDao_Impl extends RandomPicDao {
  // Database that owns the adapters, runs the transactions and supplies the converter instance.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RandomPicModel> __insertionAdapterOfRandomPicModel;

  private final EntityDeletionOrUpdateAdapter<RandomPicModel> __deletionAdapterOfRandomPicModel;

  private final EntityDeletionOrUpdateAdapter<RandomPicModel> __updateAdapterOfRandomPicModel;

  // Not final because __pictureVoConverter() fills it on first use; read it only through that
  // method.
  private PictureVoConverter __pictureVoConverter;

  public RandomPicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRandomPicModel = new EntityInsertionAdapter<RandomPicModel>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL, so a new model never stores 0 as its key and the table
        // chooses the id. OR REPLACE makes a model whose id already exists overwrite that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `random_pic_category` (`title`,`deleteSwitch`,`selectList`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RandomPicModel value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        final int _tmp;
        // The boolean is stored as an integer: true binds 1 and false binds 0. queryAll maps any
        // nonzero value back to true.
        _tmp = value.getDeleteSwitch() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final String _tmp_1;
        // The list is written as the converter's string; if the converter yields null, the column
        // gets SQL NULL.
        _tmp_1 = __pictureVoConverter().objectToString(value.getSelectList());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // Index 4 feeds the nullif in the query, so an id of 0 here is what hands key choice to
        // the table.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__deletionAdapterOfRandomPicModel = new EntityDeletionOrUpdateAdapter<RandomPicModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id, so the other fields of the model passed in play no part.
        return "DELETE FROM `random_pic_category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RandomPicModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRandomPicModel = new EntityDeletionOrUpdateAdapter<RandomPicModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw, which leaves the transaction in update()
        // unmarked so its change is rolled back.
        return "UPDATE OR ABORT `random_pic_category` SET `title` = ?,`deleteSwitch` = ?,`selectList` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RandomPicModel value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        final int _tmp;
        _tmp = value.getDeleteSwitch() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final String _tmp_1;
        _tmp_1 = __pictureVoConverter().objectToString(value.getSelectList());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        stmt.bindLong(4, value.getId());
        // The fifth parameter is the WHERE key and equals the SET id, so an update never moves a
        // row to another id; a model whose id matches no row updates nothing and counts 0.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public long insert(final RandomPicModel randomPicModel) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction is marked successful only after the adapter returns; if the adapter throws,
    // endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfRandomPicModel.insertAndReturnId(randomPicModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final RandomPicModel randomPicModel) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the rows affected, so the result is 1 when a row with the model's id
      // existed and 0 otherwise.
      _total +=__deletionAdapterOfRandomPicModel.handle(randomPicModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RandomPicModel randomPicModel) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfRandomPicModel.handle(randomPicModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RandomPicModel> queryAll() {
    // Highest id first: ids 3, 7 and 5 come back as 7, 5, 3.
    final String _sql = "select * from random_pic_category order by id DESC";
    // Takes zero bind arguments; the pooled statement goes back to the pool through release() in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false and null mean no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop; a missing column throws rather
      // than reading the wrong data.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDeleteSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteSwitch");
      final int _cursorIndexOfSelectList = CursorUtil.getColumnIndexOrThrow(_cursor, "selectList");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presizes the list to the row count; an empty table yields an empty list, never null.
      final List<RandomPicModel> _result = new ArrayList<RandomPicModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RandomPicModel _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final boolean _tmpDeleteSwitch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeleteSwitch);
        _tmpDeleteSwitch = _tmp != 0;
        final List<PictureVo> _tmpSelectList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSelectList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSelectList);
        }
        // A NULL column reaches the converter as null, so whatever the converter returns for null
        // becomes the model's list.
        _tmpSelectList = __pictureVoConverter().stringToObject(_tmp_1);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new RandomPicModel(_tmpTitle,_tmpDeleteSwitch,_tmpSelectList,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a column lookup or a conversion throws, so the cursor is always closed and
      // the statement recycled.
      _cursor.close();
      _statement.release();
    }
  }

  // Names the converter classes the database must register so that getTypeConverter can find
  // PictureVoConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(PictureVoConverter.class);
  }

  // Synchronized so that threads binding or reading at the same time share one cached instance;
  // the lookup runs only while the field is still null.
  private synchronized PictureVoConverter __pictureVoConverter() {
    if (__pictureVoConverter == null) {
      __pictureVoConverter = __db.getTypeConverter(PictureVoConverter.class);
      return __pictureVoConverter;
    }
    return __pictureVoConverter;
  }
}
