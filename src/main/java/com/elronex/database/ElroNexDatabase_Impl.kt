/*
 * Creates, opens and checks the SQLite database behind ElroNexDatabase, and hands out its DAO.
 * createOpenHelper wires an anonymous RoomOpenHelper.Delegate into the configured open-helper
 * factory. The delegate builds the table on first creation, drops it on destructive migration and
 * validates its columns on open. At each lifecycle step it also passes the call on to the
 * registered callbacks. clearAllTables empties the table, and trackEventDao lazily builds one DAO
 * that every later call returns.
 */
package com.elronex.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import java.util.Arrays

/**
 * Room database holding one table, elronex_tracked_events, at schema version 2.
 */
class ElroNexDatabase_Impl : ElroNexDatabase() {
    /**
     * Volatile so the unlocked read in trackEventDao sees a DAO fully built by another thread, not
     * a partly published one.
     */
    @Volatile
    private var _tableBannerTrackEventDao: TableBannerTrackEventDao? = null

    override fun clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread()
        val db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // Removes every row but keeps the table; DELETE leaves sqlite_sequence untouched, so
            // AUTOINCREMENT ids keep counting from the old maximum.
            db.execSQL("DELETE FROM `elronex_tracked_events`")
            super.setTransactionSuccessful()
        } finally {
            // Ending the transaction in finally rolls back a failed delete instead of leaving the
            // connection inside an open transaction.
            super.endTransaction()
            // The full WAL checkpoint copies logged pages into the main file so the VACUUM below
            // can shrink it.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite rejects VACUUM inside a transaction, so it is skipped when this call runs
            // within an outer transaction that is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        // There are no FTS shadow tables and no views, so both maps stay empty and only the one
        // table name is watched for changes.
        val shadowTablesMap = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, shadowTablesMap, viewTables, "elronex_tracked_events")
    }

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 2 is the schema version that RoomOpenHelper compares with the version on disk to
        // choose between create, migrate or plain open.
        val delegate = object : RoomOpenHelper.Delegate(2) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `elronex_tracked_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bannerId` TEXT, `eventId` TEXT, `relation` TEXT, `property` TEXT, `value` TEXT, `fromValue` TEXT, `toValue` TEXT, `count` INTEGER NOT NULL, `createdDateTime` TEXT, `updatedDateTime` TEXT, `eventPropertyRelation` TEXT, `eventProperty` TEXT, `eventPropertyValue` TEXT)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE keeps a single row 42, even when the tables are created again
                // after a drop.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6accaf5cd010029970bce9d52bf05c3b')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `elronex_tracked_events`")
                // Each registered callback is told of the destructive migration after the table is
                // dropped, on the same connection.
                val callbacks = this@ElroNexDatabase_Impl.mCallbacks
                if (callbacks != null) {
                    val size = callbacks.size
                    for (i in 0 until size) {
                        callbacks[i].onDestructiveMigration(db)
                    }
                }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                val callbacks = this@ElroNexDatabase_Impl.mCallbacks
                if (callbacks != null) {
                    val size = callbacks.size
                    for (i in 0 until size) {
                        callbacks[i].onCreate(db)
                    }
                }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Stores the connection and starts invalidation tracking before the callbacks run,
                // so a callback that queries or observes already has a working tracker.
                this@ElroNexDatabase_Impl.mDatabase = db
                this@ElroNexDatabase_Impl.internalInitInvalidationTracker(db)
                val callbacks = this@ElroNexDatabase_Impl.mCallbacks
                if (callbacks != null) {
                    val size = callbacks.size
                    for (i in 0 until size) {
                        callbacks[i].onOpen(db)
                    }
                }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Builds the expected columns. Each Column takes the name, the type, a not-null
                // flag, the primary-key position (0 when not in the key) and the default value;
                // the last argument is the same for every column.
                val hashMap = HashMap<String, TableInfo.Column>(14)
                // id is the only key column, at position 1, and with count it is one of just two
                // NOT NULL columns, matching the CREATE statement above.
                hashMap.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                hashMap.put("bannerId", TableInfo.Column("bannerId", "TEXT", false, 0, null, 1))
                hashMap.put("eventId", TableInfo.Column("eventId", "TEXT", false, 0, null, 1))
                hashMap.put("relation", TableInfo.Column("relation", "TEXT", false, 0, null, 1))
                hashMap.put("property", TableInfo.Column("property", "TEXT", false, 0, null, 1))
                hashMap.put("value", TableInfo.Column("value", "TEXT", false, 0, null, 1))
                hashMap.put("fromValue", TableInfo.Column("fromValue", "TEXT", false, 0, null, 1))
                hashMap.put("toValue", TableInfo.Column("toValue", "TEXT", false, 0, null, 1))
                hashMap.put("count", TableInfo.Column("count", "INTEGER", true, 0, null, 1))
                hashMap.put("createdDateTime", TableInfo.Column("createdDateTime", "TEXT", false, 0, null, 1))
                hashMap.put("updatedDateTime", TableInfo.Column("updatedDateTime", "TEXT", false, 0, null, 1))
                hashMap.put("eventPropertyRelation", TableInfo.Column("eventPropertyRelation", "TEXT", false, 0, null, 1))
                hashMap.put("eventProperty", TableInfo.Column("eventProperty", "TEXT", false, 0, null, 1))
                hashMap.put("eventPropertyValue", TableInfo.Column("eventPropertyValue", "TEXT", false, 0, null, 1))
                val tableInfo = TableInfo("elronex_tracked_events", hashMap, HashSet<TableInfo.ForeignKey>(0), HashSet<TableInfo.Index>(0))
                // Reads the live table layout and compares it with the expected one, with no
                // foreign keys or indices expected on either side.
                val foundTableInfo = TableInfo.read(db, "elronex_tracked_events")
                if (tableInfo.equals(foundTableInfo)) {
                    return RoomOpenHelper.ValidationResult(true, null)
                }
                // On a mismatch, the message lists the expected and found layouts so the differing
                // column can be spotted.
                return RoomOpenHelper.ValidationResult(false, "elronex_tracked_events(com.elronex.database.TableBannerTrackEvent).\n Expected:\n" + tableInfo + "\n Found:\n" + foundTableInfo)
            }
        }
        // The two hashes are checked against the one stored in room_master_table on open, so a
        // database file whose stored hash differs fails to open.
        val openCallback = RoomOpenHelper(config, delegate, "6accaf5cd010029970bce9d52bf05c3b", "2a5373ab4e813927ca432c9c277e7f80")
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(openCallback)
            .build()
        // The helper comes from the configured factory, so the name and callback above apply to
        // whatever SQLite implementation it builds.
        return config.sqliteOpenHelperFactory.create(configuration)
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // No automatic migrations are declared, so the specs map is not used.
        return Arrays.asList<Migration>()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        // Empty, since no automatic migration needs a spec.
        return HashSet()
    }

    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val hashMap = HashMap<Class<*>, List<Class<*>>>()
        // The DAO's converter list is registered under its class, so Room can check that the
        // builder supplied every converter that DAO needs.
        hashMap.put(TableBannerTrackEventDao::class.java, TableBannerTrackEventDao_Impl.getRequiredConverters())
        return hashMap
    }

    override fun trackEventDao(): TableBannerTrackEventDao {
        // Fast path: once the DAO is set, it is returned without taking the lock.
        val existing = _tableBannerTrackEventDao
        if (existing != null) {
            return existing
        }
        // Lazily creates the DAO once, guarded by double-checked locking
        synchronized(this) {
            // Reads the field again under the lock, so two threads that both saw null create only
            // one instance.
            var dao = _tableBannerTrackEventDao
            if (dao == null) {
                dao = TableBannerTrackEventDao_Impl(this)
                _tableBannerTrackEventDao = dao
            }
            return dao
        }
    }
}
