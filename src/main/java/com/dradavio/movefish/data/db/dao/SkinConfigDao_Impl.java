/*
 * Stores SkinConfigEntity rows in SQLite through Room and returns every operation as an RxJava
 * Completable or Single that does no database work until it is subscribed. The constructor builds
 * four reusable write statements against the one database handle: an insert-or-replace adapter, a
 * full-row update adapter keyed on _id, a two-column update and a delete. Each write method runs
 * its statement inside its own transaction. Each read method binds its query arguments when
 * called, then maps every cursor row to a SkinConfigEntity with the same column-by-column steps.
 */
package com.dradavio.movefish.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dradavio.movefish.data.db.entity.SkinConfigEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkinConfigDao_Impl implements SkinConfigDao {
  // Database handle that owns every statement and transaction below; all four statement holders
  // are bound to it in the constructor.
  private final RoomDatabase __db;

  // Reused by each insertSkinConfig call; its bind order must match the column list in its query.
  private final EntityInsertionAdapter<SkinConfigEntity> __insertionAdapterOfSkinConfigEntity;

  // Used by updateSkinConfig; rows are found by _id, so an entity whose _id has no row changes
  // nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<SkinConfigEntity> __updateAdapterOfSkinConfigEntity;

  // Backs update(id, used, updateTime) and writes only the used and updateTime columns.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Backs deleteSkinConfig; removes rows whose _id equals the argument.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSkinConfig;

  // Only builds the statement holders from their query strings; no SQL runs until a returned
  // Completable or Single is subscribed.
  public SkinConfigDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkinConfigEntity = new EntityInsertionAdapter<SkinConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound _id of 0 into NULL, while any other _id is written as given.
        // Under OR REPLACE, a row that clashes on a unique key is deleted and the new row takes
        // its place instead of the insert failing. Example: inserting an entity with _id 7 when
        // row 7 exists overwrites row 7.
        return "INSERT OR REPLACE INTO `SkinConfigEntity` (`_id`,`id`,`video_id`,`url`,`alpha`,`used`,`vxSwitch`,`qqSwitch`,`voiceSwitch`,`videoPath`,`videoImg`,`videoName`,`addTime`,`updateTime`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SkinConfigEntity value) {
        // Indices 1 to 15 follow the column order in createQuery; adding or moving a column means
        // shifting every later index here and in the update adapter.
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.id);
        // A null string field is stored as SQL NULL; readers turn it back into null with isNull.
        if (value.videoID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.videoID);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        // alpha is widened to double for binding and read back with getFloat, so a float value
        // comes back unchanged.
        stmt.bindDouble(5, value.alpha);
        final int _tmp;
        // Booleans are stored as 1 or 0; readers treat any nonzero value as true.
        _tmp = value.used ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.vxSwitch ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.qqSwitch ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.voiceSwitch ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.videoPath == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.videoPath);
        }
        if (value.videoImg == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.videoImg);
        }
        if (value.videoName == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.videoName);
        }
        // Both timestamps are stored exactly as they are on the entity; nothing here stamps them,
        // so a field left at 0 is written as 0.
        stmt.bindLong(13, value.addTime);
        stmt.bindLong(14, value.updateTime);
        stmt.bindLong(15, value.type);
      }
    };
    this.__updateAdapterOfSkinConfigEntity = new EntityDeletionOrUpdateAdapter<SkinConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column, _id included, is rewritten, and the WHERE clause also uses _id. OR ABORT
        // means a constraint violation undoes this statement and raises an error, which the
        // Completable reports through onError.
        return "UPDATE OR ABORT `SkinConfigEntity` SET `_id` = ?,`id` = ?,`video_id` = ?,`url` = ?,`alpha` = ?,`used` = ?,`vxSwitch` = ?,`qqSwitch` = ?,`voiceSwitch` = ?,`videoPath` = ?,`videoImg` = ?,`videoName` = ?,`addTime` = ?,`updateTime` = ?,`type` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SkinConfigEntity value) {
        // The first fifteen bindings repeat the insert adapter's order exactly; only index 16 is
        // extra.
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.id);
        if (value.videoID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.videoID);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        stmt.bindDouble(5, value.alpha);
        final int _tmp;
        _tmp = value.used ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.vxSwitch ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.qqSwitch ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.voiceSwitch ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.videoPath == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.videoPath);
        }
        if (value.videoImg == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.videoImg);
        }
        if (value.videoName == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.videoName);
        }
        stmt.bindLong(13, value.addTime);
        stmt.bindLong(14, value.updateTime);
        stmt.bindLong(15, value.type);
        // Feeds the WHERE clause with the same _id that index 1 writes, so the row keeps its key.
        // Example: an entity with _id 5 runs SET _id = 5 ... WHERE _id = 5.
        stmt.bindLong(16, value._id);
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // used is bound as the int the caller passes, not as a boolean. getUsedSkinConfig matches
        // only used = 1, so a row set to 2 here reads back as used = true but never appears in
        // that query.
        final String _query = "update SkinConfigEntity set used = ?, updateTime = ? where _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSkinConfig = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An id that matches no row deletes nothing, and the Completable still completes normally.
        final String _query = "delete from SkinConfigEntity where _id=?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertSkinConfig(final SkinConfigEntity entity) {
    // fromCallable defers the insert until subscription, and each new subscription runs it again.
    // An exception thrown inside call() reaches the subscriber as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful must run before endTransaction or the work is rolled back. If
        // insert throws, success is never marked and the finally block's endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSkinConfigEntity.insert(entity);
          __db.setTransactionSuccessful();
          // A Completable ignores the callable's value, so null is enough here.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateSkinConfig(final SkinConfigEntity entity) {
    // Same deferred, one-transaction pattern as insertSkinConfig. An entity matching no row still
    // completes without error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds the entity through the update adapter's sixteen parameters and runs the
          // statement once.
          __updateAdapterOfSkinConfigEntity.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // The id parameter matches the _id column, not the separate id column. Arguments are bound in
  // query order (used, updateTime, id), which differs from the parameter order.
  @Override
  public Completable update(final int id, final int used, final long updateTime) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire hands out the holder's shared compiled statement, or a fresh one if it is
        // already in use. It must be released in the finally block so later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, used);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, updateTime);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        // Values are bound before the transaction starts; they are only read when
        // executeUpdateDelete runs inside it.
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so a caller cannot tell an unknown id from a
          // successful update.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction, so the statement is not handed to another caller
          // while this transaction still uses it.
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    });
  }

  // id is compared with the _id column, not the id column. The delete runs on subscription inside
  // its own transaction.
  @Override
  public Completable deleteSkinConfig(final int id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Same acquire and release discipline as update: bind first, execute in the transaction,
        // release in finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSkinConfig.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSkinConfig.release(_stmt);
        }
      }
    });
  }

  // Returns all rows whose used column is stored as exactly 1, in no defined order.
  @Override
  public Single<List<SkinConfigEntity>> getUsedSkinConfig() {
    final String _sql = "select * from SkinConfigEntity where used = 1";
    // The query is acquired when this method is called, not on subscription; 0 is its
    // bind-argument count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable on each subscription and emits the list. A table with no
    // matching rows yields an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<SkinConfigEntity>>() {
      @Override
      public List<SkinConfigEntity> call() throws Exception {
        // false asks DBUtil not to copy the cursor into memory first; null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name, so the loop does not depend on the order
          // SELECT * returns. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          // Two similar names: _cursorIndexOfId holds the "_id" column, and _cursorIndexOfId_1
          // holds the "id" column.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVideoID = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
          final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
          final int _cursorIndexOfVxSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "vxSwitch");
          final int _cursorIndexOfQqSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "qqSwitch");
          final int _cursorIndexOfVoiceSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceSwitch");
          final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPath");
          final int _cursorIndexOfVideoImg = CursorUtil.getColumnIndexOrThrow(_cursor, "videoImg");
          final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "videoName");
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Capacity comes from the row count, so the list never resizes inside the loop.
          final List<SkinConfigEntity> _result = new ArrayList<SkinConfigEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SkinConfigEntity _item;
            final int _tmpId;
            // The "id" column, not "_id", feeds the constructor's id argument.
            _tmpId = _cursor.getInt(_cursorIndexOfId_1);
            final String _tmpVideoID;
            // SQL NULL is kept as Java null rather than read through getString.
            if (_cursor.isNull(_cursorIndexOfVideoID)) {
              _tmpVideoID = null;
            } else {
              _tmpVideoID = _cursor.getString(_cursorIndexOfVideoID);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final float _tmpAlpha;
            _tmpAlpha = _cursor.getFloat(_cursorIndexOfAlpha);
            final boolean _tmpVxSwitch;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVxSwitch);
            // Any nonzero stored value becomes true, so both 1 and 2 read as true.
            _tmpVxSwitch = _tmp != 0;
            final boolean _tmpQqSwitch;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfQqSwitch);
            _tmpQqSwitch = _tmp_1 != 0;
            final boolean _tmpVoiceSwitch;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVoiceSwitch);
            _tmpVoiceSwitch = _tmp_2 != 0;
            final String _tmpVideoPath;
            if (_cursor.isNull(_cursorIndexOfVideoPath)) {
              _tmpVideoPath = null;
            } else {
              _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
            }
            final String _tmpVideoImg;
            if (_cursor.isNull(_cursorIndexOfVideoImg)) {
              _tmpVideoImg = null;
            } else {
              _tmpVideoImg = _cursor.getString(_cursorIndexOfVideoImg);
            }
            final String _tmpVideoName;
            if (_cursor.isNull(_cursorIndexOfVideoName)) {
              _tmpVideoName = null;
            } else {
              _tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            // The constructor takes eleven values in this order. _id, used, addTime and updateTime
            // are not among them and are assigned on the built object just after, overwriting
            // whatever the constructor left there.
            _item = new SkinConfigEntity(_tmpAlpha,_tmpVxSwitch,_tmpQqSwitch,_tmpVoiceSwitch,_tmpVideoPath,_tmpVideoImg,_tmpVideoName,_tmpVideoID,_tmpUrl,_tmpId,_tmpType);
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
            // Carrying _id lets the entity be passed back to updateSkinConfig or deleteSkinConfig
            // to target this row.
            _item._id = _tmpId_1;
            final boolean _tmpUsed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUsed);
            _tmpUsed = _tmp_3 != 0;
            _item.used = _tmpUsed;
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
            _item.addTime = _tmpAddTime;
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.updateTime = _tmpUpdateTime;
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block closes the cursor even if mapping a row throws.
          _cursor.close();
        }
      }

      // Releasing the query only when the callable is garbage-collected, not after the first run,
      // lets the same Single be subscribed again with its bound arguments intact.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns one window of rows whose type is 0, newest updateTime first; rows with equal
  // updateTime have no fixed order between calls.
  @Override
  public Single<List<SkinConfigEntity>> getVideoData(final int page) {
    // In SQLite, LIMIT ?,20 means offset then count, so page is a row offset, not a page number.
    // Page 0 gives rows 1 to 20 and page 20 gives rows 21 to 40, while page 1 would give rows 2 to
    // 21.
    final String _sql = "select * from SkinConfigEntity where type = 0 order by updateTime desc limit ?,20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound immediately, so later changes to the caller's variable do not affect this Single; a
    // negative offset is treated by SQLite as 0.
    _statement.bindLong(_argIndex, page);
    return RxRoom.createSingle(new Callable<List<SkinConfigEntity>>() {
      @Override
      public List<SkinConfigEntity> call() throws Exception {
        // The cursor handling and row mapping from here on match getUsedSkinConfig.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVideoID = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
          final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
          final int _cursorIndexOfVxSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "vxSwitch");
          final int _cursorIndexOfQqSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "qqSwitch");
          final int _cursorIndexOfVoiceSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceSwitch");
          final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPath");
          final int _cursorIndexOfVideoImg = CursorUtil.getColumnIndexOrThrow(_cursor, "videoImg");
          final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "videoName");
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<SkinConfigEntity> _result = new ArrayList<SkinConfigEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SkinConfigEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId_1);
            final String _tmpVideoID;
            if (_cursor.isNull(_cursorIndexOfVideoID)) {
              _tmpVideoID = null;
            } else {
              _tmpVideoID = _cursor.getString(_cursorIndexOfVideoID);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final float _tmpAlpha;
            _tmpAlpha = _cursor.getFloat(_cursorIndexOfAlpha);
            final boolean _tmpVxSwitch;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVxSwitch);
            _tmpVxSwitch = _tmp != 0;
            final boolean _tmpQqSwitch;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfQqSwitch);
            _tmpQqSwitch = _tmp_1 != 0;
            final boolean _tmpVoiceSwitch;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVoiceSwitch);
            _tmpVoiceSwitch = _tmp_2 != 0;
            final String _tmpVideoPath;
            if (_cursor.isNull(_cursorIndexOfVideoPath)) {
              _tmpVideoPath = null;
            } else {
              _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
            }
            final String _tmpVideoImg;
            if (_cursor.isNull(_cursorIndexOfVideoImg)) {
              _tmpVideoImg = null;
            } else {
              _tmpVideoImg = _cursor.getString(_cursorIndexOfVideoImg);
            }
            final String _tmpVideoName;
            if (_cursor.isNull(_cursorIndexOfVideoName)) {
              _tmpVideoName = null;
            } else {
              _tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            // Same eleven-argument construction followed by the four field assignments, in the
            // same order as the other readers.
            _item = new SkinConfigEntity(_tmpAlpha,_tmpVxSwitch,_tmpQqSwitch,_tmpVoiceSwitch,_tmpVideoPath,_tmpVideoImg,_tmpVideoName,_tmpVideoID,_tmpUrl,_tmpId,_tmpType);
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
            _item._id = _tmpId_1;
            final boolean _tmpUsed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUsed);
            _tmpUsed = _tmp_3 != 0;
            _item.used = _tmpUsed;
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
            _item.addTime = _tmpAddTime;
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.updateTime = _tmpUpdateTime;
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

  // Same paging rule as getVideoData, an offset followed by 20 rows, but only rows whose type is
  // 1.
  @Override
  public Single<List<SkinConfigEntity>> getImageData(final int page) {
    // Example: page 40 skips the 40 most recently updated type-1 rows and returns up to the next
    // 20.
    final String _sql = "select * from SkinConfigEntity where type = 1 order by updateTime desc limit ?,20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, page);
    return RxRoom.createSingle(new Callable<List<SkinConfigEntity>>() {
      @Override
      public List<SkinConfigEntity> call() throws Exception {
        // The cursor handling and row mapping match getUsedSkinConfig.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVideoID = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
          final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
          final int _cursorIndexOfVxSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "vxSwitch");
          final int _cursorIndexOfQqSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "qqSwitch");
          final int _cursorIndexOfVoiceSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceSwitch");
          final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPath");
          final int _cursorIndexOfVideoImg = CursorUtil.getColumnIndexOrThrow(_cursor, "videoImg");
          final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "videoName");
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<SkinConfigEntity> _result = new ArrayList<SkinConfigEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SkinConfigEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId_1);
            final String _tmpVideoID;
            if (_cursor.isNull(_cursorIndexOfVideoID)) {
              _tmpVideoID = null;
            } else {
              _tmpVideoID = _cursor.getString(_cursorIndexOfVideoID);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final float _tmpAlpha;
            _tmpAlpha = _cursor.getFloat(_cursorIndexOfAlpha);
            final boolean _tmpVxSwitch;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVxSwitch);
            _tmpVxSwitch = _tmp != 0;
            final boolean _tmpQqSwitch;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfQqSwitch);
            _tmpQqSwitch = _tmp_1 != 0;
            final boolean _tmpVoiceSwitch;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVoiceSwitch);
            _tmpVoiceSwitch = _tmp_2 != 0;
            final String _tmpVideoPath;
            if (_cursor.isNull(_cursorIndexOfVideoPath)) {
              _tmpVideoPath = null;
            } else {
              _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
            }
            final String _tmpVideoImg;
            if (_cursor.isNull(_cursorIndexOfVideoImg)) {
              _tmpVideoImg = null;
            } else {
              _tmpVideoImg = _cursor.getString(_cursorIndexOfVideoImg);
            }
            final String _tmpVideoName;
            if (_cursor.isNull(_cursorIndexOfVideoName)) {
              _tmpVideoName = null;
            } else {
              _tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            // The "id" and "_id" values end up in separate fields here just as in the other
            // readers.
            _item = new SkinConfigEntity(_tmpAlpha,_tmpVxSwitch,_tmpQqSwitch,_tmpVoiceSwitch,_tmpVideoPath,_tmpVideoImg,_tmpVideoName,_tmpVideoID,_tmpUrl,_tmpId,_tmpType);
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
            _item._id = _tmpId_1;
            final boolean _tmpUsed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUsed);
            _tmpUsed = _tmp_3 != 0;
            _item.used = _tmpUsed;
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
            _item.addTime = _tmpAddTime;
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.updateTime = _tmpUpdateTime;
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

  // Returns a list because nothing here stops several rows from sharing one videoPath.
  @Override
  public Single<List<SkinConfigEntity>> getSkinConfigByPath(final String path) {
    final String _sql = "select * from SkinConfigEntity where videoPath = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null path binds SQL NULL, and videoPath = NULL is never true in SQL. A null argument
    // therefore returns an empty list, not the rows whose videoPath is null.
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    return RxRoom.createSingle(new Callable<List<SkinConfigEntity>>() {
      @Override
      public List<SkinConfigEntity> call() throws Exception {
        // The cursor handling and row mapping match getUsedSkinConfig.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVideoID = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha");
          final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
          final int _cursorIndexOfVxSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "vxSwitch");
          final int _cursorIndexOfQqSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "qqSwitch");
          final int _cursorIndexOfVoiceSwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceSwitch");
          final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoPath");
          final int _cursorIndexOfVideoImg = CursorUtil.getColumnIndexOrThrow(_cursor, "videoImg");
          final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "videoName");
          final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<SkinConfigEntity> _result = new ArrayList<SkinConfigEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SkinConfigEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId_1);
            final String _tmpVideoID;
            if (_cursor.isNull(_cursorIndexOfVideoID)) {
              _tmpVideoID = null;
            } else {
              _tmpVideoID = _cursor.getString(_cursorIndexOfVideoID);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final float _tmpAlpha;
            _tmpAlpha = _cursor.getFloat(_cursorIndexOfAlpha);
            final boolean _tmpVxSwitch;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVxSwitch);
            _tmpVxSwitch = _tmp != 0;
            final boolean _tmpQqSwitch;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfQqSwitch);
            _tmpQqSwitch = _tmp_1 != 0;
            final boolean _tmpVoiceSwitch;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVoiceSwitch);
            _tmpVoiceSwitch = _tmp_2 != 0;
            final String _tmpVideoPath;
            if (_cursor.isNull(_cursorIndexOfVideoPath)) {
              _tmpVideoPath = null;
            } else {
              _tmpVideoPath = _cursor.getString(_cursorIndexOfVideoPath);
            }
            final String _tmpVideoImg;
            if (_cursor.isNull(_cursorIndexOfVideoImg)) {
              _tmpVideoImg = null;
            } else {
              _tmpVideoImg = _cursor.getString(_cursorIndexOfVideoImg);
            }
            final String _tmpVideoName;
            if (_cursor.isNull(_cursorIndexOfVideoName)) {
              _tmpVideoName = null;
            } else {
              _tmpVideoName = _cursor.getString(_cursorIndexOfVideoName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            // Construction and the later field assignments follow the same order as the other
            // three readers.
            _item = new SkinConfigEntity(_tmpAlpha,_tmpVxSwitch,_tmpQqSwitch,_tmpVoiceSwitch,_tmpVideoPath,_tmpVideoImg,_tmpVideoName,_tmpVideoID,_tmpUrl,_tmpId,_tmpType);
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
            _item._id = _tmpId_1;
            final boolean _tmpUsed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUsed);
            _tmpUsed = _tmp_3 != 0;
            _item.used = _tmpUsed;
            final long _tmpAddTime;
            _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
            _item.addTime = _tmpAddTime;
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.updateTime = _tmpUpdateTime;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound path stays with the query until this callable is collected, so re-subscribing
        // repeats the same lookup.
        _statement.release();
      }
    });
  }

  // The list is empty because every field maps directly to a plain SQLite value through the
  // bindings above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
