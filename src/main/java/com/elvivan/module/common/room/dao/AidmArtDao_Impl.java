/*
 * Room data access for aidm_art_table. The constructor builds three statement adapters once; they
 * turn an AIDMDBBean into bound SQL for insert-or-replace, delete by id and update by id. Two read
 * queries map cursor rows back into beans column by column. Each operation is returned as an
 * RxJava Single, so no SQL runs until it is subscribed. Each write runs in its own transaction,
 * and each read runs a new cursor on every subscription.
 */
package com.elvivan.module.common.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivan.module.common.bean.AIDMDBBean;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AidmArtDao_Impl implements AidmArtDao {
  /**
   * All adapters, queries and transactions go through this one database.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<AIDMDBBean> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<AIDMDBBean> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<AIDMDBBean> updateAdapter;

  public AidmArtDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<AIDMDBBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, which SQLite fills with a new rowid when id is an
        // INTEGER PRIMARY KEY. The OR REPLACE clause overwrites a row that conflicts on a key.
        return "INSERT OR REPLACE INTO `aidm_art_table` (`id`,`task_id`,`image_urls`,`audio_path`,`video_path`,`status`,`is_show`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AIDMDBBean value) {
        // Slots follow the column list above: id, task_id, image_urls, audio_path, video_path,
        // status, is_show.
        stmt.bindLong(1, value.getId());
        // A missing String field is bound as SQL NULL and a present one as text; slots 3 to 5
        // repeat this pattern.
        if (value.getTask_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTask_id());
        }
        if (value.getImage_urls() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage_urls());
        }
        if (value.getAudio_path() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAudio_path());
        }
        if (value.getVideo_path() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideo_path());
        }
        // status and is_show are bound as integers and read back later with getInt.
        stmt.bindLong(6, value.getStatus());
        stmt.bindLong(7, value.isShow());
      }
    };
    // Only the id is bound, so a bean's other fields have no effect on which row is deleted.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<AIDMDBBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `aidm_art_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AIDMDBBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<AIDMDBBean>(__db) {
      @Override
      public String createQuery() {
        // A constraint failure aborts the statement and throws, and update() then rolls back its
        // transaction.
        return "UPDATE OR ABORT `aidm_art_table` SET `id` = ?,`task_id` = ?,`image_urls` = ?,`audio_path` = ?,`video_path` = ?,`status` = ?,`is_show` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AIDMDBBean value) {
        // Slots 1 and 8 both take the bean's id, so the row is found by id and keeps it. For
        // example, a bean with id 7 rewrites the other six columns of row 7.
        stmt.bindLong(1, value.getId());
        if (value.getTask_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTask_id());
        }
        if (value.getImage_urls() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage_urls());
        }
        if (value.getAudio_path() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAudio_path());
        }
        if (value.getVideo_path() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideo_path());
        }
        stmt.bindLong(6, value.getStatus());
        stmt.bindLong(7, value.isShow());
        stmt.bindLong(8, value.getId());
      }
    };
  }

  /**
   * No extra classes are needed by this DAO, so an empty list is returned.
   */
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  @Override
  public Single<AIDMDBBean> getByTaskId(final String task_id) {
    // The pooled one-parameter statement stays bound and is reused on each subscription until the
    // callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM aidm_art_table WHERE task_id = ?", 1);
    // A null task_id binds NULL; because NULL = NULL is never true in SQL, it matches no row and
    // ends in EmptyResultSetException.
    if (task_id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, task_id);
    }
    return RxRoom.createSingle(new Callable<AIDMDBBean>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public AIDMDBBean call() throws Exception {
        // The query runs with no cancellation signal, and the finally block closes the cursor even
        // when mapping throws.
        Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once; a missing column throws instead of
          // reading from a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "image_urls");
          final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_path");
          final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "video_path");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
          final AIDMDBBean _result;
          // Only the first matching row is mapped, and any further rows with the same task_id are
          // ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTask_id;
            // Text columns are checked with isNull so that SQL NULL becomes a Java null, while the
            // numeric columns below are read directly.
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTask_id = null;
            } else {
              _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
            }
            final String _tmpImage_urls;
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmpImage_urls = null;
            } else {
              _tmpImage_urls = _cursor.getString(_cursorIndexOfImageUrls);
            }
            final String _tmpAudio_path;
            if (_cursor.isNull(_cursorIndexOfAudioPath)) {
              _tmpAudio_path = null;
            } else {
              _tmpAudio_path = _cursor.getString(_cursorIndexOfAudioPath);
            }
            final String _tmpVideo_path;
            if (_cursor.isNull(_cursorIndexOfVideoPath)) {
              _tmpVideo_path = null;
            } else {
              _tmpVideo_path = _cursor.getString(_cursorIndexOfVideoPath);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpIs_show;
            _tmpIs_show = _cursor.getInt(_cursorIndexOfIsShow);
            _result = new AIDMDBBean(_tmpId,_tmpTask_id,_tmpImage_urls,_tmpAudio_path,_tmpVideo_path,_tmpStatus,_tmpIs_show);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes an error that carries the query
          // text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<Integer> update(final AIDMDBBean bean) {
    // The update runs only when the Single is subscribed, and again on each subscription.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // setTransactionSuccessful is reached only if handle returns, so endTransaction commits on
        // success and rolls back when the update throws.
        database.beginTransaction();
        try {
          // This is the number of rows changed, 0 when no row has the bean's id.
          final int _total = updateAdapter.handle(bean);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insert(final AIDMDBBean bean) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // This is the rowid of the written row; under OR REPLACE, a row with a conflicting key
          // is removed first and the new row takes its place.
          final long _result = insertionAdapter.insertAndReturnId(bean);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> delete(final AIDMDBBean bean) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // This is the number of rows removed, 0 when no row has the bean's id.
          final int _total = deleteAdapter.handle(bean);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<AIDMDBBean>> getPage(final int page, final int pageLimit) {
    // Pages start at 1: the offset is (page-1)*pageLimit, pageLimit rows are returned, and the
    // newest ids come first. For page 3 with pageLimit 20, the offset is (3-1)*20 = 40, giving
    // rows 41 to 60 in descending id order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM aidm_art_table ORDER BY id DESC limit (?-1)*?,? ", 3);
    // Binding order follows the placeholders: page, then pageLimit as the multiplier, then
    // pageLimit again as the row count.
    _statement.bindLong(1, page);
    _statement.bindLong(2, pageLimit);
    _statement.bindLong(3, pageLimit);
    return RxRoom.createSingle(new Callable<List<AIDMDBBean>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<AIDMDBBean> call() throws Exception {
        Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
          final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "image_urls");
          final int _cursorIndexOfAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_path");
          final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "video_path");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
          // The list is sized to the cursor's row count; a page past the end yields an empty list,
          // not an error.
          final List<AIDMDBBean> _result = new ArrayList<AIDMDBBean>(_cursor.getCount());
          // Each row is mapped exactly as in getByTaskId, with NULL text becoming null and numbers
          // read directly.
          while(_cursor.moveToNext()) {
            final AIDMDBBean _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTask_id;
            if (_cursor.isNull(_cursorIndexOfTaskId)) {
              _tmpTask_id = null;
            } else {
              _tmpTask_id = _cursor.getString(_cursorIndexOfTaskId);
            }
            final String _tmpImage_urls;
            if (_cursor.isNull(_cursorIndexOfImageUrls)) {
              _tmpImage_urls = null;
            } else {
              _tmpImage_urls = _cursor.getString(_cursorIndexOfImageUrls);
            }
            final String _tmpAudio_path;
            if (_cursor.isNull(_cursorIndexOfAudioPath)) {
              _tmpAudio_path = null;
            } else {
              _tmpAudio_path = _cursor.getString(_cursorIndexOfAudioPath);
            }
            final String _tmpVideo_path;
            if (_cursor.isNull(_cursorIndexOfVideoPath)) {
              _tmpVideo_path = null;
            } else {
              _tmpVideo_path = _cursor.getString(_cursorIndexOfVideoPath);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpIs_show;
            _tmpIs_show = _cursor.getInt(_cursorIndexOfIsShow);
            _item = new AIDMDBBean(_tmpId,_tmpTask_id,_tmpImage_urls,_tmpAudio_path,_tmpVideo_path,_tmpStatus,_tmpIs_show);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
