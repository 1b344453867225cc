package com.dradavio.movefish.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dradavio.movefish.data.db.entity.VideoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for the call_show_video table. Every method suspends; writes run in a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CallshowDao_Impl implements CallshowDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VideoBean> __insertionAdapterOfVideoBean;

  private final EntityDeletionOrUpdateAdapter<VideoBean> __deletionAdapterOfVideoBean;

  private final EntityDeletionOrUpdateAdapter<VideoBean> __updateAdapterOfVideoBean;

  public CallshowDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoBean = new EntityInsertionAdapter<VideoBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `call_show_video` (`id`,`url`,`img`,`name`,`avatarUrl`,`userId`,`type`,`free`,`isCollect`,`collectId`,`collectCount`,`lookCount`,`width`,`height`,`luminance`,`selected`,`page_index`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        stmt.bindString(3, value.getImg());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatarUrl());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUserId());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getType());
        }
        stmt.bindLong(8, value.getFree() ? 1 : 0);
        if (value.isCollect() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.isCollect());
        }
        if (value.getCollectId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCollectId());
        }
        if (value.getCollectCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCollectCount());
        }
        if (value.getLookCount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLookCount());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHeight());
        }
        stmt.bindDouble(15, value.getLuminance());
        stmt.bindLong(16, value.getSelected() ? 1 : 0);
        stmt.bindLong(17, value.getPageIndex());
      }
    };
    this.__deletionAdapterOfVideoBean = new EntityDeletionOrUpdateAdapter<VideoBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `call_show_video` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfVideoBean = new EntityDeletionOrUpdateAdapter<VideoBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `call_show_video` SET `id` = ?,`url` = ?,`img` = ?,`name` = ?,`avatarUrl` = ?,`userId` = ?,`type` = ?,`free` = ?,`isCollect` = ?,`collectId` = ?,`collectCount` = ?,`lookCount` = ?,`width` = ?,`height` = ?,`luminance` = ?,`selected` = ?,`page_index` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        stmt.bindString(3, value.getImg());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatarUrl());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUserId());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getType());
        }
        stmt.bindLong(8, value.getFree() ? 1 : 0);
        if (value.isCollect() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.isCollect());
        }
        if (value.getCollectId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCollectId());
        }
        if (value.getCollectCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCollectCount());
        }
        if (value.getLookCount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLookCount());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHeight());
        }
        stmt.bindDouble(15, value.getLuminance());
        stmt.bindLong(16, value.getSelected() ? 1 : 0);
        stmt.bindLong(17, value.getPageIndex());
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final VideoBean videoBean, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfVideoBean.insertAndReturnId(videoBean);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final VideoBean videoBean, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfVideoBean.handle(videoBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final VideoBean videoBean, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfVideoBean.handle(videoBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSelectCallshow(final boolean selected, final Continuation<? super VideoBean> continuation) {
    final String _sql = "select * from call_show_video where selected = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = selected ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VideoBean>() {
      @Override
      public VideoBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
          final int _cursorIndexOfCollectId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectId");
          final int _cursorIndexOfCollectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collectCount");
          final int _cursorIndexOfLookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lookCount");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfLuminance = CursorUtil.getColumnIndexOrThrow(_cursor, "luminance");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "page_index");
          final VideoBean _result;
          if(_cursor.moveToFirst()) {
            final VideoBean _item = new VideoBean();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getInt(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.setUrl(null);
            } else {
              _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
            }
            _item.setImg(_cursor.getString(_cursorIndexOfImg));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _item.setAvatarUrl(null);
            } else {
              _item.setAvatarUrl(_cursor.getString(_cursorIndexOfAvatarUrl));
            }
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _item.setUserId(null);
            } else {
              _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.setType(null);
            } else {
              _item.setType(_cursor.getInt(_cursorIndexOfType));
            }
            _item.setFree(_cursor.getInt(_cursorIndexOfFree) != 0);
            if (_cursor.isNull(_cursorIndexOfIsCollect)) {
              _item.setCollect(null);
            } else {
              _item.setCollect(_cursor.getInt(_cursorIndexOfIsCollect));
            }
            if (_cursor.isNull(_cursorIndexOfCollectId)) {
              _item.setCollectId(null);
            } else {
              _item.setCollectId(_cursor.getInt(_cursorIndexOfCollectId));
            }
            if (_cursor.isNull(_cursorIndexOfCollectCount)) {
              _item.setCollectCount(null);
            } else {
              _item.setCollectCount(_cursor.getString(_cursorIndexOfCollectCount));
            }
            if (_cursor.isNull(_cursorIndexOfLookCount)) {
              _item.setLookCount(null);
            } else {
              _item.setLookCount(_cursor.getString(_cursorIndexOfLookCount));
            }
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _item.setWidth(null);
            } else {
              _item.setWidth(_cursor.getString(_cursorIndexOfWidth));
            }
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _item.setHeight(null);
            } else {
              _item.setHeight(_cursor.getString(_cursorIndexOfHeight));
            }
            _item.setLuminance(_cursor.getDouble(_cursorIndexOfLuminance));
            _item.setSelected(_cursor.getInt(_cursorIndexOfSelected) != 0);
            _item.setPageIndex(_cursor.getInt(_cursorIndexOfPageIndex));
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSelectEventList(final int pageIndex, final Continuation<? super List<VideoBean>> continuation) {
    final String _sql = "select * from call_show_video where page_index = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageIndex);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VideoBean>>() {
      @Override
      public List<VideoBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
          final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
          final int _cursorIndexOfCollectId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectId");
          final int _cursorIndexOfCollectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collectCount");
          final int _cursorIndexOfLookCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lookCount");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfLuminance = CursorUtil.getColumnIndexOrThrow(_cursor, "luminance");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "page_index");
          final List<VideoBean> _result = new ArrayList<VideoBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VideoBean _item = new VideoBean();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getInt(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.setUrl(null);
            } else {
              _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
            }
            _item.setImg(_cursor.getString(_cursorIndexOfImg));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _item.setAvatarUrl(null);
            } else {
              _item.setAvatarUrl(_cursor.getString(_cursorIndexOfAvatarUrl));
            }
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _item.setUserId(null);
            } else {
              _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.setType(null);
            } else {
              _item.setType(_cursor.getInt(_cursorIndexOfType));
            }
            _item.setFree(_cursor.getInt(_cursorIndexOfFree) != 0);
            if (_cursor.isNull(_cursorIndexOfIsCollect)) {
              _item.setCollect(null);
            } else {
              _item.setCollect(_cursor.getInt(_cursorIndexOfIsCollect));
            }
            if (_cursor.isNull(_cursorIndexOfCollectId)) {
              _item.setCollectId(null);
            } else {
              _item.setCollectId(_cursor.getInt(_cursorIndexOfCollectId));
            }
            if (_cursor.isNull(_cursorIndexOfCollectCount)) {
              _item.setCollectCount(null);
            } else {
              _item.setCollectCount(_cursor.getString(_cursorIndexOfCollectCount));
            }
            if (_cursor.isNull(_cursorIndexOfLookCount)) {
              _item.setLookCount(null);
            } else {
              _item.setLookCount(_cursor.getString(_cursorIndexOfLookCount));
            }
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _item.setWidth(null);
            } else {
              _item.setWidth(_cursor.getString(_cursorIndexOfWidth));
            }
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _item.setHeight(null);
            } else {
              _item.setHeight(_cursor.getString(_cursorIndexOfHeight));
            }
            _item.setLuminance(_cursor.getDouble(_cursorIndexOfLuminance));
            _item.setSelected(_cursor.getInt(_cursorIndexOfSelected) != 0);
            _item.setPageIndex(_cursor.getInt(_cursorIndexOfPageIndex));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
