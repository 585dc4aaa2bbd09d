/*
 * Stores TurntableModel rows in turntable_category. Insert-or-replace, delete by id and update by
 * id each run in their own transaction, and queryAll returns every row with the highest id first.
 * On write, StringConverter turns a model's subTitleList of strings into one column string, and on
 * read it parses that string back. deleteSwitch is kept as 0 or 1, and a model with id 0 gets its
 * id from the table. The converter instance is looked up on first need and cached for every
 * adapter and query.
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
public final class TurntableCategoryDao_Impl extends TurntableCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TurntableModel> __insertionAdapterOfTurntableModel;

  private final EntityDeletionOrUpdateAdapter<TurntableModel> __deletionAdapterOfTurntableModel;

  private final EntityDeletionOrUpdateAdapter<TurntableModel> __updateAdapterOfTurntableModel;

  // Filled lazily by __stringConverter(); it stays null until the first bind or read.
  private StringConverter __stringConverter;

  public TurntableCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTurntableModel = new EntityInsertionAdapter<TurntableModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a zero id into NULL; REPLACE lets a model with an existing id overwrite
        // that row rather than raise a conflict.
        return "INSERT OR REPLACE INTO `turntable_category` (`title`,`subTitleList`,`deleteSwitch`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TurntableModel value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        final String _tmp;
        // The converter's output is bound as text, or as SQL NULL when it returns null.
        _tmp = __stringConverter().objectToString(value.getSubTitleList());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final int _tmp_1;
        // true binds 1 and false binds 0.
        _tmp_1 = value.getDeleteSwitch() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        stmt.bindLong(4, value.getId());
      }
    };
    this.__deletionAdapterOfTurntableModel = new EntityDeletionOrUpdateAdapter<TurntableModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound; a model whose id matches no row deletes nothing.
        return "DELETE FROM `turntable_category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TurntableModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTurntableModel = new EntityDeletionOrUpdateAdapter<TurntableModel>(__db) {
      @Override
      public String createQuery() {
        // Same column order as the insert, plus the id a second time for the WHERE clause.
        return "UPDATE OR ABORT `turntable_category` SET `title` = ?,`subTitleList` = ?,`deleteSwitch` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TurntableModel value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        final String _tmp;
        _tmp = __stringConverter().objectToString(value.getSubTitleList());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getDeleteSwitch() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        stmt.bindLong(4, value.getId());
        // WHERE uses the same id as SET, so a row keeps its key; an unknown id updates 0 rows.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public long insert(final TurntableModel turntableModel) {
    __db.assertNotSuspendingTransaction();
    // One transaction per call; success is flagged only after the adapter finishes, so a thrown
    // error rolls back in finally.
    __db.beginTransaction();
    try {
      // Returns the row id of the written row, including a row that was replaced.
      long _result = __insertionAdapterOfTurntableModel.insertAndReturnId(turntableModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final TurntableModel turntableModel) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // 1 if a row with that id was removed, else 0.
      _total +=__deletionAdapterOfTurntableModel.handle(turntableModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TurntableModel turntableModel) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An OR ABORT conflict throws out of handle before setTransactionSuccessful, so nothing is
      // committed.
      _total +=__updateAdapterOfTurntableModel.handle(turntableModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TurntableModel> queryAll() {
    // Sorted by id descending, so the largest ids come first.
    final String _sql = "select * from turntable_category order by id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      // Names are resolved once; getColumnIndexOrThrow fails fast if the table lacks a column.
      final int _cursorIndexOfSubTitleList = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitleList");
      final int _cursorIndexOfDeleteSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteSwitch");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<TurntableModel> _result = new ArrayList<TurntableModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TurntableModel _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final List<String> _tmpSubTitleList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSubTitleList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSubTitleList);
        }
        // NULL subTitleList text is handed to the converter as null.
        _tmpSubTitleList = __stringConverter().stringToObject(_tmp);
        final boolean _tmpDeleteSwitch;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleteSwitch);
        // Any nonzero value reads as true, so a stored 2 also becomes true.
        _tmpDeleteSwitch = _tmp_1 != 0;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new TurntableModel(_tmpTitle,_tmpSubTitleList,_tmpDeleteSwitch,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the converter classes the database must provide before __stringConverter() can fetch
  // StringConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(StringConverter.class);
  }

  // Fetches StringConverter from the database once and reuses it; synchronized so concurrent
  // callers don't race on the field.
  private synchronized StringConverter __stringConverter() {
    if (__stringConverter == null) {
      __stringConverter = __db.getTypeConverter(StringConverter.class);
      return __stringConverter;
    }
    return __stringConverter;
  }
}
