/*
 * Implements the Room database for the single table aidm_art_table. It builds the open helper that
 * creates, validates and drops that table, sets up an invalidation tracker over it, empties it on
 * demand, and hands out one shared DAO instance. Opening goes through RoomOpenHelper:
 * createAllTables runs on a fresh file, onValidateSchema compares the live table with the expected
 * columns, and onOpen stores the database and starts change tracking. Each lifecycle step then
 * forwards to any registered RoomDatabase callbacks. The DAO is created lazily and cached in a
 * volatile field.
 */
package com.elvivan.module.common.room.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elvivan.module.common.room.dao.AidmArtDao;
import com.elvivan.module.common.room.dao.AidmArtDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AIDMRoomDatabase_Impl extends AIDMRoomDatabase {
    /**
     * Volatile so that the unlocked first read in aidmArtDao sees a fully constructed DAO
     * published by another thread.
     */
    private volatile AidmArtDao artDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is given schema version 1, and the two hash strings at the end are checked
        // by RoomOpenHelper against room_master_table to decide whether the schema on disk matches
        // this build.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // This column set must match onValidateSchema exactly: status and is_show are NOT
                // NULL, while the four TEXT columns accept null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `aidm_art_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_id` TEXT, `image_urls` TEXT, `audio_path` TEXT, `video_path` TEXT, `status` INTEGER NOT NULL, `is_show` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash, and INSERT OR REPLACE keeps a single such row
                // when the tables are re-created.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c81fe05e07bca2834dae8d2d046b1eb')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the entity table is dropped, and registered callbacks hear about the
                // destructive migration after the drop.
                _db.execSQL("DROP TABLE IF EXISTS `aidm_art_table`");
                if (AIDMRoomDatabase_Impl.this.mCallbacks != null) {
                    int _size = AIDMRoomDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AIDMRoomDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (AIDMRoomDatabase_Impl.this.mCallbacks != null) {
                    int _size = AIDMRoomDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AIDMRoomDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the tracker initialized before the callbacks run, so
                // callbacks already see a usable instance.
                AIDMRoomDatabase_Impl.this.mDatabase = _db;
                AIDMRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AIDMRoomDatabase_Impl.this.mCallbacks != null) {
                    int _size = AIDMRoomDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AIDMRoomDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any Room FTS content-sync triggers before migrations run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsAidmArtTable = new HashMap<>(7);
                // The Column arguments are name, SQL type, not-null flag, primary-key position and
                // default value; id is the only key column (position 1), and the other columns use
                // position 0.
                _columnsAidmArtTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
                _columnsAidmArtTable.put("task_id", new TableInfo.Column("task_id", "TEXT", false, 0, (String) null, 1));
                _columnsAidmArtTable.put("image_urls", new TableInfo.Column("image_urls", "TEXT", false, 0, (String) null, 1));
                _columnsAidmArtTable.put("audio_path", new TableInfo.Column("audio_path", "TEXT", false, 0, (String) null, 1));
                _columnsAidmArtTable.put("video_path", new TableInfo.Column("video_path", "TEXT", false, 0, (String) null, 1));
                _columnsAidmArtTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0, (String) null, 1));
                _columnsAidmArtTable.put("is_show", new TableInfo.Column("is_show", "INTEGER", true, 0, (String) null, 1));
                Set<TableInfo.ForeignKey> _foreignKeysAidmArtTable = new HashSet<>(0);
                Set<TableInfo.Index> _indicesAidmArtTable = new HashSet<>(0);
                TableInfo _infoAidmArtTable = new TableInfo("aidm_art_table", _columnsAidmArtTable, _foreignKeysAidmArtTable, _indicesAidmArtTable);
                // Reads the actual schema from the open database. Any difference in columns,
                // types, nullability, keys or indices fails validation, and the message puts the
                // expected and found schemas side by side.
                TableInfo _existingAidmArtTable = TableInfo.read(_db, "aidm_art_table");
                if (!_infoAidmArtTable.equals(_existingAidmArtTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "aidm_art_table(com.elvivan.module.common.bean.AIDMDBBean).\n Expected:\n" + _infoAidmArtTable + "\n" + " Found:\n" + _existingAidmArtTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "1c81fe05e07bca2834dae8d2d046b1eb", "2eab33cd25dcbdca798b543e6004b9c7")).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views, so only aidm_art_table is
        // observed for invalidation.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "aidm_art_table");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, because the delete and VACUUM below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `aidm_art_table`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction is in finally so the transaction always closes even if DELETE throws.
            // The checkpoint and VACUUM then reclaim file space, and VACUUM is skipped while an
            // outer transaction is still open, since SQLite cannot vacuum inside one.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Maps the DAO to the type converter classes it depends on, which Room checks against the
        // converters supplied when the database is built.
        _typeConvertersMap.put(AidmArtDao.class, AidmArtDao_Impl.getDependencies());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, and the method below returns an empty list of
        // auto-migrations.
        return new HashSet();
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList(new Migration[0]);
    }

    // Lazily creates the DAO using double-checked locking
    @Override
    public AidmArtDao aidmArtDao() {
        // Fast path without locking; the second null check under the lock stops two racing threads
        // from each creating a DAO.
        if (this.artDao != null) {
            return this.artDao;
        }
        synchronized (this) {
            if (this.artDao == null) {
                this.artDao = new AidmArtDao_Impl(this);
            }
        }
        return this.artDao;
    }
}
