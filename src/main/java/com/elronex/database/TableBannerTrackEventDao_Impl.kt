/*
 * Maps TableBannerTrackEvent objects to and from rows of the elronex_tracked_events table through
 * Room's low-level statement API. The constructor builds one insertion adapter, one update adapter
 * and four reusable shared statements, each compiled from a fixed SQL string against the
 * RoomDatabase passed in. The DAO methods later borrow and return these. Reads bind their filter
 * values into a fresh query, run it through QueryHelper, and copy each cursor row into a new
 * entity. Writes bind their arguments first, then begin, execute, mark success and end the
 * transaction in that order, so an exception skips the success mark and the change is rolled back.
 */
package com.elronex.database

import android.database.Cursor

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement

import database.SqlStatement

import dbutil.CursorHelper
import dbutil.QueryHelper

/**
 * Room DAO over the elronex_tracked_events table. Every read maps all fourteen columns into a
 * fresh TableBannerTrackEvent the same way, and every write runs inside its own transaction. All
 * calls are blocking.
 */
class TableBannerTrackEventDao_Impl(
    private val __db: RoomDatabase
) : TableBannerTrackEventDao {
    /**
     * Binds one entity into the 14-placeholder INSERT built in init. Only insert uses it.
     */
    private val __insertionAdapterOfTableBannerTrackEvent: EntityInsertionAdapter<TableBannerTrackEvent>

    /**
     * Binds one entity into the UPDATE built in init, whose fifteenth placeholder picks the row by
     * id. Only update uses it.
     */
    private val __updateAdapterOfTableBannerTrackEvent: EntityDeletionOrUpdateAdapter<TableBannerTrackEvent>

    /**
     * Adds one to count for every row with a given eventId, whatever its property columns hold.
     */
    private val __preparedStmtOfIncreaseCount: SharedSQLiteStatement

    /**
     * Adds one to count only for rows that also match on eventProperty and eventPropertyValue.
     */
    private val __preparedStmtOfIncreaseCount_1: SharedSQLiteStatement

    /**
     * Empties the table. deleteAll reuses it on each call.
     */
    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    /**
     * Deletes rows whose createdDateTime is at or before a cutoff, counted back a bound number of
     * days from the current time.
     */
    private val __preparedStmtOfDeleteDataBasedOnRetentionDays: SharedSQLiteStatement

    /**
     * All six statements are built here once per DAO instance, and each keeps the database
     * reference it was created with. Their SQL strings and bind positions must stay in step with
     * the entity's columns.
     */
    init {
        this.__insertionAdapterOfTableBannerTrackEvent =
            object : EntityInsertionAdapter<TableBannerTrackEvent>(__db) {
                // nullif(?, 0) turns an id of 0 into NULL, so for an entity with id 0 the database
                // picks the key when id is an INTEGER PRIMARY KEY. Any other id, such as 7, is
                // stored as given. OR ABORT makes a constraint clash, such as a duplicate id, fail
                // the statement with an exception instead of replacing the existing row.
                override fun createQuery(): String = "INSERT OR ABORT INTO `elronex_tracked_events` (`id`,`bannerId`,`eventId`,`relation`,`property`,`value`,`fromValue`,`toValue`,`count`,`createdDateTime`,`updatedDateTime`,`eventPropertyRelation`,`eventProperty`,`eventPropertyValue`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

                // Bind positions follow the INSERT's column list: 1 is id, 9 is count, and the
                // string fields fill the rest in that list's order. Reordering either side without
                // the other puts values into the wrong columns, with no error when the types still
                // agree.
                override fun bind(statement: SqlStatement, value: TableBannerTrackEvent) {
                    // id and count are the only numeric fields and are widened to Long for
                    // binding. Every other field is a nullable string.
                    statement.bindLong(1, value.id.toLong())
                    // Each nullable string takes this null-or-string branch, so an absent field is
                    // stored as SQL NULL rather than as text.
                    if (value.bannerId == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindString(2, value.bannerId)
                    }
                    if (value.eventId == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindString(3, value.eventId)
                    }
                    if (value.relation == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindString(4, value.relation)
                    }
                    if (value.property == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindString(5, value.property)
                    }
                    if (value.value == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindString(6, value.value)
                    }
                    if (value.fromValue == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindString(7, value.fromValue)
                    }
                    if (value.toValue == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindString(8, value.toValue)
                    }
                    // count has no null branch, so every inserted row gets a numeric count.
                    statement.bindLong(9, value.count.toLong())
                    if (value.createdDateTime == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindString(10, value.createdDateTime)
                    }
                    if (value.updatedDateTime == null) {
                        statement.bindNull(11)
                    } else {
                        statement.bindString(11, value.updatedDateTime)
                    }
                    if (value.eventPropertyRelation == null) {
                        statement.bindNull(12)
                    } else {
                        statement.bindString(12, value.eventPropertyRelation)
                    }
                    if (value.eventProperty == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindString(13, value.eventProperty)
                    }
                    if (value.eventPropertyValue == null) {
                        statement.bindNull(14)
                    } else {
                        statement.bindString(14, value.eventPropertyValue)
                    }
                }
            }

        this.__updateAdapterOfTableBannerTrackEvent =
            object : EntityDeletionOrUpdateAdapter<TableBannerTrackEvent>(__db) {
                // Every column, including id, is rewritten from the entity. The WHERE uses the
                // entity's current id, so the update lands on whichever stored row has that id,
                // and on none if no row has it.
                override fun createQuery(): String = "UPDATE OR ABORT `elronex_tracked_events` SET `id` = ?,`bannerId` = ?,`eventId` = ?,`relation` = ?,`property` = ?,`value` = ?,`fromValue` = ?,`toValue` = ?,`count` = ?,`createdDateTime` = ?,`updatedDateTime` = ?,`eventPropertyRelation` = ?,`eventProperty` = ?,`eventPropertyValue` = ? WHERE `id` = ?"

                // Positions 1 to 14 mirror the insertion binder one for one. Only position 15 is
                // added.
                override fun bind(statement: SqlStatement, value: TableBannerTrackEvent) {
                    statement.bindLong(1, value.id.toLong())
                    if (value.bannerId == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindString(2, value.bannerId)
                    }
                    if (value.eventId == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindString(3, value.eventId)
                    }
                    if (value.relation == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindString(4, value.relation)
                    }
                    if (value.property == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindString(5, value.property)
                    }
                    if (value.value == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindString(6, value.value)
                    }
                    if (value.fromValue == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindString(7, value.fromValue)
                    }
                    if (value.toValue == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindString(8, value.toValue)
                    }
                    // As in the insert binder, count is bound as an integer with no null branch.
                    statement.bindLong(9, value.count.toLong())
                    if (value.createdDateTime == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindString(10, value.createdDateTime)
                    }
                    if (value.updatedDateTime == null) {
                        statement.bindNull(11)
                    } else {
                        statement.bindString(11, value.updatedDateTime)
                    }
                    if (value.eventPropertyRelation == null) {
                        statement.bindNull(12)
                    } else {
                        statement.bindString(12, value.eventPropertyRelation)
                    }
                    if (value.eventProperty == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindString(13, value.eventProperty)
                    }
                    if (value.eventPropertyValue == null) {
                        statement.bindNull(14)
                    } else {
                        statement.bindString(14, value.eventPropertyValue)
                    }
                    // argument of the WHERE `id` = ? clause
                    statement.bindLong(15, value.id.toLong())
                }
            }

        this.__preparedStmtOfIncreaseCount =
            object : SharedSQLiteStatement(__db) {
                // The timestamp placeholder comes before the eventId placeholder in the SQL text,
                // so increaseCount binds updatedDateTime at 1 and eventId at 2. count + 1 is
                // computed inside the database, so the increment does not depend on a count read
                // earlier by the caller.
                override fun createQuery(): String = "UPDATE elronex_tracked_events SET count = count + 1, updatedDateTime = ? WHERE eventId = ?"
            }

        this.__preparedStmtOfIncreaseCount_1 =
            object : SharedSQLiteStatement(__db) {
                // The placeholders run updatedDateTime, eventId, eventProperty,
                // eventPropertyValue. That is the order in which the four-argument increaseCount
                // binds them.
                override fun createQuery(): String = "UPDATE elronex_tracked_events SET count = count + 1, updatedDateTime = ? WHERE eventId = ? AND eventProperty = ? AND eventPropertyValue = ?"
            }

        this.__preparedStmtOfDeleteAll =
            object : SharedSQLiteStatement(__db) {
                // There are no placeholders, so deleteAll binds nothing before executing.
                override fun createQuery(): String = "DELETE FROM elronex_tracked_events"
            }

        this.__preparedStmtOfDeleteDataBasedOnRetentionDays =
            object : SharedSQLiteStatement(__db) {
                // The bound day count is concatenated into a date modifier: with 30, the inner
                // call becomes datetime('now', '-30 days'), and strftime formats that as
                // 'YYYY-MM-DD HH:MM:SS'. SQLite's 'now' is UTC. The comparison is between strings,
                // so it orders rows correctly only when createdDateTime uses that same layout.
                // Rows with a NULL createdDateTime compare as NULL and are never deleted.
                override fun createQuery(): String = "DELETE FROM elronex_tracked_events WHERE createdDateTime <= strftime('%Y-%m-%d %H:%M:%S', datetime('now', '-' || ? || ' days'))"
            }
    }

    /**
     * Returns rows that match all seven descriptive columns exactly. Each filter uses =, so a null
     * argument becomes column = NULL, which SQL never treats as true. Any null argument therefore
     * yields an empty list, even for rows whose column is NULL.
     */
    override fun getBannerTrackEvent(
        bannerId: String?,
        eventId: String?,
        property: String?,
        value: String?,
        relation: String?,
        fromValue: String?,
        toValue: String?
    ): List<TableBannerTrackEvent> {
        val _sql: String =
            "SELECT * FROM elronex_tracked_events WHERE bannerId = ? AND eventId = ? AND property = ? AND value = ? AND relation = ? AND fromValue = ? AND toValue = ?"
        // 7 is the number of ? placeholders in _sql and has to stay equal to it when filters are
        // added or removed.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.b(7, _sql)
        // Positions are 1-based and follow the order of the WHERE clause, not the parameter list.
        // Here the two orders agree.
        var _argIndex: Int = 1
        if (bannerId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, bannerId)
        }
        _argIndex = 2
        if (eventId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, eventId)
        }
        _argIndex = 3
        if (property == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, property)
        }
        _argIndex = 4
        if (value == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, value)
        }
        _argIndex = 5
        if (relation == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, relation)
        }
        _argIndex = 6
        if (fromValue == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, fromValue)
        }
        _argIndex = 7
        if (toValue == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, toValue)
        }
        // This is Room's guard against issuing this blocking query from inside a suspending
        // transaction. It runs after binding and before the cursor opens.
        __db.assertNotSuspendingTransaction()
        // The cursor returned here must be closed; the finally block below does that.
        val _cursor: Cursor = QueryHelper.query(__db, _statement, false)
        try {
            // Columns are located by name once, before the loop, so SELECT * is read by name
            // rather than by assumed positions and the row loop only does indexed reads.
            val _cursorIndexOfId: Int = CursorHelper.columnIndexOf(_cursor, "id")
            val _cursorIndexOfBannerId: Int = CursorHelper.columnIndexOf(_cursor, "bannerId")
            val _cursorIndexOfEventId: Int = CursorHelper.columnIndexOf(_cursor, "eventId")
            val _cursorIndexOfRelation: Int = CursorHelper.columnIndexOf(_cursor, "relation")
            val _cursorIndexOfProperty: Int = CursorHelper.columnIndexOf(_cursor, "property")
            val _cursorIndexOfValue: Int = CursorHelper.columnIndexOf(_cursor, "value")
            val _cursorIndexOfFromValue: Int = CursorHelper.columnIndexOf(_cursor, "fromValue")
            val _cursorIndexOfToValue: Int = CursorHelper.columnIndexOf(_cursor, "toValue")
            val _cursorIndexOfCount: Int = CursorHelper.columnIndexOf(_cursor, "count")
            val _cursorIndexOfCreatedDateTime: Int = CursorHelper.columnIndexOf(_cursor, "createdDateTime")
            val _cursorIndexOfUpdatedDateTime: Int = CursorHelper.columnIndexOf(_cursor, "updatedDateTime")
            val _cursorIndexOfEventPropertyRelation: Int = CursorHelper.columnIndexOf(_cursor, "eventPropertyRelation")
            val _cursorIndexOfEventProperty: Int = CursorHelper.columnIndexOf(_cursor, "eventProperty")
            val _cursorIndexOfEventPropertyValue: Int = CursorHelper.columnIndexOf(_cursor, "eventPropertyValue")
            // Presizing to the cursor's row count avoids growing the list while rows are appended.
            // With no matching rows the method returns an empty list, not null.
            val _result: MutableList<TableBannerTrackEvent> = ArrayList<TableBannerTrackEvent>(_cursor.count)
            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // the loop ends when it returns false.
            while (_cursor.moveToNext()) {
                val _item: TableBannerTrackEvent
                // Each row gets a new entity filled field by field, so entries in the returned
                // list never share state.
                _item = TableBannerTrackEvent()
                // id and count are read with getInt and no null check, unlike the string columns.
                _item.id = _cursor.getInt(_cursorIndexOfId)
                // Each string column checks isNull first and yields null for a stored NULL,
                // otherwise its text.
                _item.bannerId = if (_cursor.isNull(_cursorIndexOfBannerId)) null else _cursor.getString(_cursorIndexOfBannerId)
                _item.eventId = if (_cursor.isNull(_cursorIndexOfEventId)) null else _cursor.getString(_cursorIndexOfEventId)
                _item.relation = if (_cursor.isNull(_cursorIndexOfRelation)) null else _cursor.getString(_cursorIndexOfRelation)
                _item.property = if (_cursor.isNull(_cursorIndexOfProperty)) null else _cursor.getString(_cursorIndexOfProperty)
                _item.value = if (_cursor.isNull(_cursorIndexOfValue)) null else _cursor.getString(_cursorIndexOfValue)
                _item.fromValue = if (_cursor.isNull(_cursorIndexOfFromValue)) null else _cursor.getString(_cursorIndexOfFromValue)
                _item.toValue = if (_cursor.isNull(_cursorIndexOfToValue)) null else _cursor.getString(_cursorIndexOfToValue)
                _item.count = _cursor.getInt(_cursorIndexOfCount)
                _item.createdDateTime = if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) null else _cursor.getString(_cursorIndexOfCreatedDateTime)
                _item.updatedDateTime = if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) null else _cursor.getString(_cursorIndexOfUpdatedDateTime)
                _item.eventPropertyRelation = if (_cursor.isNull(_cursorIndexOfEventPropertyRelation)) null else _cursor.getString(_cursorIndexOfEventPropertyRelation)
                _item.eventProperty = if (_cursor.isNull(_cursorIndexOfEventProperty)) null else _cursor.getString(_cursorIndexOfEventProperty)
                _item.eventPropertyValue = if (_cursor.isNull(_cursorIndexOfEventPropertyValue)) null else _cursor.getString(_cursorIndexOfEventPropertyValue)
                _result.add(_item)
            }
            // Returning inside try still runs the finally block before the list leaves the method.
            return _result
        } finally {
            // The cursor is closed before the query is released. Both steps run on success and
            // when mapping throws.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Adds one to count and stamps updatedDateTime on every row with this eventId, across all
     * banners and property values. A null eventId matches no row, so nothing changes and no error
     * is raised.
     */
    public override fun increaseCount(eventId: String?, updatedDateTime: String?) {
        __db.assertNotSuspendingTransaction()
        // acquire hands out the shared compiled statement, which must go back through release.
        // That is done in finally, so a failure does not leave it checked out.
        val _stmt: SqlStatement = __preparedStmtOfIncreaseCount.acquire()
        var _argIndex: Int = 1
        // updatedDateTime is stored exactly as passed, with no formatting here, so callers decide
        // its layout.
        if (updatedDateTime == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, updatedDateTime)
        }
        _argIndex = 2
        if (eventId == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, eventId)
        }
        // The transaction opens only after binding, so a failure while binding never leaves a
        // transaction open.
        __db.beginTransaction()
        try {
            // The changed-row count returned here is dropped, so callers cannot tell whether any
            // row matched.
            _stmt.executeUpdateDelete()
            // This is skipped if the update throws, in which case endTransaction rolls the change
            // back.
            __db.setTransactionSuccessful()
        } finally {
            // endTransaction runs before the statement is released, so the statement is returned
            // only after the transaction has closed.
            __db.endTransaction()
            __preparedStmtOfIncreaseCount.release(_stmt)
        }
    }

    /**
     * Narrower increment: only rows whose eventId, eventProperty and eventPropertyValue all equal
     * the arguments are bumped. Each filter uses =, so a null in any of the three matches nothing.
     */
    public override fun increaseCount(
        eventId: String?,
        updatedDateTime: String?,
        eventProperty: String?,
        eventPropertyValue: String?
    ) {
        __db.assertNotSuspendingTransaction()
        // This uses the four-placeholder statement, separate from the one the two-argument
        // overload borrows.
        val _stmt: SqlStatement = __preparedStmtOfIncreaseCount_1.acquire()
        var _argIndex: Int = 1
        if (updatedDateTime == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, updatedDateTime)
        }
        _argIndex = 2
        if (eventId == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, eventId)
        }
        // eventProperty and eventPropertyValue take positions 3 and 4, after the timestamp and
        // eventId, matching the SQL text.
        _argIndex = 3
        if (eventProperty == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, eventProperty)
        }
        _argIndex = 4
        if (eventPropertyValue == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, eventPropertyValue)
        }
        // Same write order as the two-argument overload: bind, begin, execute, mark success, end,
        // release.
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfIncreaseCount_1.release(_stmt)
        }
    }

    /**
     * Exact match on ten columns: the seven descriptive ones plus the three event-property ones.
     * The same null rule as the seven-argument overload holds, so any null argument returns an
     * empty list.
     */
    override fun getBannerTrackEvent(
        bannerId: String?,
        eventId: String?,
        property: String?,
        value: String?,
        relation: String?,
        fromValue: String?,
        toValue: String?,
        eventPropertyRelation: String?,
        eventProperty: String?,
        eventPropertyValue: String?
    ): List<TableBannerTrackEvent> {
        val _sql: String =
            "SELECT * FROM elronex_tracked_events WHERE bannerId = ? AND eventId = ? AND property = ? AND value = ? AND relation = ? AND fromValue = ? AND toValue = ? AND eventPropertyRelation = ? AND eventProperty = ? AND eventPropertyValue = ?"
        // 10 matches the placeholder count in this query.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.b(10, _sql)
        var _argIndex: Int = 1
        if (bannerId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, bannerId)
        }
        _argIndex = 2
        if (eventId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, eventId)
        }
        _argIndex = 3
        if (property == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, property)
        }
        _argIndex = 4
        if (value == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, value)
        }
        _argIndex = 5
        if (relation == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, relation)
        }
        _argIndex = 6
        if (fromValue == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, fromValue)
        }
        _argIndex = 7
        if (toValue == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, toValue)
        }
        // Positions 8 to 10 are the event-property filters, which follow the seven descriptive
        // ones in the WHERE clause.
        _argIndex = 8
        if (eventPropertyRelation == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, eventPropertyRelation)
        }
        _argIndex = 9
        if (eventProperty == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, eventProperty)
        }
        _argIndex = 10
        if (eventPropertyValue == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, eventPropertyValue)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = QueryHelper.query(__db, _statement, false)
        try {
            val _cursorIndexOfId: Int = CursorHelper.columnIndexOf(_cursor, "id")
            val _cursorIndexOfBannerId: Int = CursorHelper.columnIndexOf(_cursor, "bannerId")
            val _cursorIndexOfEventId: Int = CursorHelper.columnIndexOf(_cursor, "eventId")
            val _cursorIndexOfRelation: Int = CursorHelper.columnIndexOf(_cursor, "relation")
            val _cursorIndexOfProperty: Int = CursorHelper.columnIndexOf(_cursor, "property")
            val _cursorIndexOfValue: Int = CursorHelper.columnIndexOf(_cursor, "value")
            val _cursorIndexOfFromValue: Int = CursorHelper.columnIndexOf(_cursor, "fromValue")
            val _cursorIndexOfToValue: Int = CursorHelper.columnIndexOf(_cursor, "toValue")
            val _cursorIndexOfCount: Int = CursorHelper.columnIndexOf(_cursor, "count")
            val _cursorIndexOfCreatedDateTime: Int = CursorHelper.columnIndexOf(_cursor, "createdDateTime")
            val _cursorIndexOfUpdatedDateTime: Int = CursorHelper.columnIndexOf(_cursor, "updatedDateTime")
            val _cursorIndexOfEventPropertyRelation: Int = CursorHelper.columnIndexOf(_cursor, "eventPropertyRelation")
            val _cursorIndexOfEventProperty: Int = CursorHelper.columnIndexOf(_cursor, "eventProperty")
            val _cursorIndexOfEventPropertyValue: Int = CursorHelper.columnIndexOf(_cursor, "eventPropertyValue")
            val _result: MutableList<TableBannerTrackEvent> = ArrayList<TableBannerTrackEvent>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: TableBannerTrackEvent
                _item = TableBannerTrackEvent()
                _item.id = _cursor.getInt(_cursorIndexOfId)
                _item.bannerId = if (_cursor.isNull(_cursorIndexOfBannerId)) null else _cursor.getString(_cursorIndexOfBannerId)
                _item.eventId = if (_cursor.isNull(_cursorIndexOfEventId)) null else _cursor.getString(_cursorIndexOfEventId)
                _item.relation = if (_cursor.isNull(_cursorIndexOfRelation)) null else _cursor.getString(_cursorIndexOfRelation)
                _item.property = if (_cursor.isNull(_cursorIndexOfProperty)) null else _cursor.getString(_cursorIndexOfProperty)
                _item.value = if (_cursor.isNull(_cursorIndexOfValue)) null else _cursor.getString(_cursorIndexOfValue)
                _item.fromValue = if (_cursor.isNull(_cursorIndexOfFromValue)) null else _cursor.getString(_cursorIndexOfFromValue)
                _item.toValue = if (_cursor.isNull(_cursorIndexOfToValue)) null else _cursor.getString(_cursorIndexOfToValue)
                _item.count = _cursor.getInt(_cursorIndexOfCount)
                _item.createdDateTime = if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) null else _cursor.getString(_cursorIndexOfCreatedDateTime)
                _item.updatedDateTime = if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) null else _cursor.getString(_cursorIndexOfUpdatedDateTime)
                _item.eventPropertyRelation = if (_cursor.isNull(_cursorIndexOfEventPropertyRelation)) null else _cursor.getString(_cursorIndexOfEventPropertyRelation)
                _item.eventProperty = if (_cursor.isNull(_cursorIndexOfEventProperty)) null else _cursor.getString(_cursorIndexOfEventProperty)
                _item.eventPropertyValue = if (_cursor.isNull(_cursorIndexOfEventPropertyValue)) null else _cursor.getString(_cursorIndexOfEventPropertyValue)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns every row recorded for one eventId. The query has no ORDER BY, so no order is
     * specified. A null eventId returns an empty list.
     */
    public override fun getBannerTrackEvent(eventId: String?): List<TableBannerTrackEvent> {
        val _sql: String = "SELECT * FROM elronex_tracked_events WHERE eventId = ? "
        // There is one placeholder and one binding.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.b(1, _sql)
        var _argIndex: Int = 1
        if (eventId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, eventId)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = QueryHelper.query(__db, _statement, false)
        try {
            val _cursorIndexOfId: Int = CursorHelper.columnIndexOf(_cursor, "id")
            val _cursorIndexOfBannerId: Int = CursorHelper.columnIndexOf(_cursor, "bannerId")
            val _cursorIndexOfEventId: Int = CursorHelper.columnIndexOf(_cursor, "eventId")
            val _cursorIndexOfRelation: Int = CursorHelper.columnIndexOf(_cursor, "relation")
            val _cursorIndexOfProperty: Int = CursorHelper.columnIndexOf(_cursor, "property")
            val _cursorIndexOfValue: Int = CursorHelper.columnIndexOf(_cursor, "value")
            val _cursorIndexOfFromValue: Int = CursorHelper.columnIndexOf(_cursor, "fromValue")
            val _cursorIndexOfToValue: Int = CursorHelper.columnIndexOf(_cursor, "toValue")
            val _cursorIndexOfCount: Int = CursorHelper.columnIndexOf(_cursor, "count")
            val _cursorIndexOfCreatedDateTime: Int = CursorHelper.columnIndexOf(_cursor, "createdDateTime")
            val _cursorIndexOfUpdatedDateTime: Int = CursorHelper.columnIndexOf(_cursor, "updatedDateTime")
            val _cursorIndexOfEventPropertyRelation: Int = CursorHelper.columnIndexOf(_cursor, "eventPropertyRelation")
            val _cursorIndexOfEventProperty: Int = CursorHelper.columnIndexOf(_cursor, "eventProperty")
            val _cursorIndexOfEventPropertyValue: Int = CursorHelper.columnIndexOf(_cursor, "eventPropertyValue")
            val _result: MutableList<TableBannerTrackEvent> = ArrayList<TableBannerTrackEvent>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: TableBannerTrackEvent
                _item = TableBannerTrackEvent()
                _item.id = _cursor.getInt(_cursorIndexOfId)
                _item.bannerId = if (_cursor.isNull(_cursorIndexOfBannerId)) null else _cursor.getString(_cursorIndexOfBannerId)
                _item.eventId = if (_cursor.isNull(_cursorIndexOfEventId)) null else _cursor.getString(_cursorIndexOfEventId)
                _item.relation = if (_cursor.isNull(_cursorIndexOfRelation)) null else _cursor.getString(_cursorIndexOfRelation)
                _item.property = if (_cursor.isNull(_cursorIndexOfProperty)) null else _cursor.getString(_cursorIndexOfProperty)
                _item.value = if (_cursor.isNull(_cursorIndexOfValue)) null else _cursor.getString(_cursorIndexOfValue)
                _item.fromValue = if (_cursor.isNull(_cursorIndexOfFromValue)) null else _cursor.getString(_cursorIndexOfFromValue)
                _item.toValue = if (_cursor.isNull(_cursorIndexOfToValue)) null else _cursor.getString(_cursorIndexOfToValue)
                _item.count = _cursor.getInt(_cursorIndexOfCount)
                _item.createdDateTime = if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) null else _cursor.getString(_cursorIndexOfCreatedDateTime)
                _item.updatedDateTime = if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) null else _cursor.getString(_cursorIndexOfUpdatedDateTime)
                _item.eventPropertyRelation = if (_cursor.isNull(_cursorIndexOfEventPropertyRelation)) null else _cursor.getString(_cursorIndexOfEventPropertyRelation)
                _item.eventProperty = if (_cursor.isNull(_cursorIndexOfEventProperty)) null else _cursor.getString(_cursorIndexOfEventProperty)
                _item.eventPropertyValue = if (_cursor.isNull(_cursorIndexOfEventPropertyValue)) null else _cursor.getString(_cursorIndexOfEventPropertyValue)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Matches on eventId plus the event-property pair, the same filter the four-argument
     * increaseCount uses. A caller can therefore read the rows that overload would bump.
     */
    public override fun getBannerTrackEvent(
        eventId: String?,
        eventProperty: String?,
        eventPropertyValue: String?
    ): List<TableBannerTrackEvent> {
        val _sql: String =
            "SELECT * FROM elronex_tracked_events WHERE eventId = ? AND eventProperty = ? AND eventPropertyValue = ?"
        // 3 matches the three placeholders in _sql.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.b(3, _sql)
        var _argIndex: Int = 1
        if (eventId == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, eventId)
        }
        _argIndex = 2
        if (eventProperty == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, eventProperty)
        }
        _argIndex = 3
        if (eventPropertyValue == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, eventPropertyValue)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = QueryHelper.query(__db, _statement, false)
        try {
            val _cursorIndexOfId: Int = CursorHelper.columnIndexOf(_cursor, "id")
            val _cursorIndexOfBannerId: Int = CursorHelper.columnIndexOf(_cursor, "bannerId")
            val _cursorIndexOfEventId: Int = CursorHelper.columnIndexOf(_cursor, "eventId")
            val _cursorIndexOfRelation: Int = CursorHelper.columnIndexOf(_cursor, "relation")
            val _cursorIndexOfProperty: Int = CursorHelper.columnIndexOf(_cursor, "property")
            val _cursorIndexOfValue: Int = CursorHelper.columnIndexOf(_cursor, "value")
            val _cursorIndexOfFromValue: Int = CursorHelper.columnIndexOf(_cursor, "fromValue")
            val _cursorIndexOfToValue: Int = CursorHelper.columnIndexOf(_cursor, "toValue")
            val _cursorIndexOfCount: Int = CursorHelper.columnIndexOf(_cursor, "count")
            val _cursorIndexOfCreatedDateTime: Int = CursorHelper.columnIndexOf(_cursor, "createdDateTime")
            val _cursorIndexOfUpdatedDateTime: Int = CursorHelper.columnIndexOf(_cursor, "updatedDateTime")
            val _cursorIndexOfEventPropertyRelation: Int = CursorHelper.columnIndexOf(_cursor, "eventPropertyRelation")
            val _cursorIndexOfEventProperty: Int = CursorHelper.columnIndexOf(_cursor, "eventProperty")
            val _cursorIndexOfEventPropertyValue: Int = CursorHelper.columnIndexOf(_cursor, "eventPropertyValue")
            val _result: MutableList<TableBannerTrackEvent> = ArrayList<TableBannerTrackEvent>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: TableBannerTrackEvent
                _item = TableBannerTrackEvent()
                _item.id = _cursor.getInt(_cursorIndexOfId)
                _item.bannerId = if (_cursor.isNull(_cursorIndexOfBannerId)) null else _cursor.getString(_cursorIndexOfBannerId)
                _item.eventId = if (_cursor.isNull(_cursorIndexOfEventId)) null else _cursor.getString(_cursorIndexOfEventId)
                _item.relation = if (_cursor.isNull(_cursorIndexOfRelation)) null else _cursor.getString(_cursorIndexOfRelation)
                _item.property = if (_cursor.isNull(_cursorIndexOfProperty)) null else _cursor.getString(_cursorIndexOfProperty)
                _item.value = if (_cursor.isNull(_cursorIndexOfValue)) null else _cursor.getString(_cursorIndexOfValue)
                _item.fromValue = if (_cursor.isNull(_cursorIndexOfFromValue)) null else _cursor.getString(_cursorIndexOfFromValue)
                _item.toValue = if (_cursor.isNull(_cursorIndexOfToValue)) null else _cursor.getString(_cursorIndexOfToValue)
                _item.count = _cursor.getInt(_cursorIndexOfCount)
                _item.createdDateTime = if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) null else _cursor.getString(_cursorIndexOfCreatedDateTime)
                _item.updatedDateTime = if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) null else _cursor.getString(_cursorIndexOfUpdatedDateTime)
                _item.eventPropertyRelation = if (_cursor.isNull(_cursorIndexOfEventPropertyRelation)) null else _cursor.getString(_cursorIndexOfEventPropertyRelation)
                _item.eventProperty = if (_cursor.isNull(_cursorIndexOfEventProperty)) null else _cursor.getString(_cursorIndexOfEventProperty)
                _item.eventPropertyValue = if (_cursor.isNull(_cursorIndexOfEventPropertyValue)) null else _cursor.getString(_cursorIndexOfEventPropertyValue)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Removes every row in one statement. The table and its schema stay in place.
     */
    public override fun deleteAll() {
        // This is the same blocking-call guard as the reads, checked before the statement is
        // borrowed.
        __db.assertNotSuspendingTransaction()
        val _stmt: SqlStatement = __preparedStmtOfDeleteAll.acquire()
        __db.beginTransaction()
        try {
            // The number of deleted rows is not returned.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteAll.release(_stmt)
        }
    }

    /**
     * Purges rows whose createdDateTime is at least retentionDays old. With 0 the cutoff is the
     * current moment, so every row stamped at or before now, in the matching layout, is removed.
     */
    public override fun deleteDataBasedOnRetentionDays(retentionDays: Int) {
        __db.assertNotSuspendingTransaction()
        val _stmt: SqlStatement = __preparedStmtOfDeleteDataBasedOnRetentionDays.acquire()
        var _argIndex: Int = 1
        // retentionDays is bound as an integer. SQLite turns it into text when the SQL
        // concatenates it with '-' and ' days'.
        _stmt.bindLong(_argIndex, retentionDays.toLong())
        __db.beginTransaction()
        try {
            // If this throws, success is never marked and endTransaction rolls back any partial
            // delete.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteDataBasedOnRetentionDays.release(_stmt)
        }
    }

    /**
     * Reads the whole table with no filter. Rows come back in ascending id order.
     */
    public override fun getAll(): List<TableBannerTrackEvent> {
        // SQLite matches identifiers without regard to case, so Id here names the id column.
        val _sql: String = "SELECT * FROM elronex_tracked_events ORDER BY Id ASC"
        // 0 means no placeholders, so nothing is bound before the query runs.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.b(0, _sql)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = QueryHelper.query(__db, _statement, false)
        try {
            val _cursorIndexOfId: Int = CursorHelper.columnIndexOf(_cursor, "id")
            val _cursorIndexOfBannerId: Int = CursorHelper.columnIndexOf(_cursor, "bannerId")
            val _cursorIndexOfEventId: Int = CursorHelper.columnIndexOf(_cursor, "eventId")
            val _cursorIndexOfRelation: Int = CursorHelper.columnIndexOf(_cursor, "relation")
            val _cursorIndexOfProperty: Int = CursorHelper.columnIndexOf(_cursor, "property")
            val _cursorIndexOfValue: Int = CursorHelper.columnIndexOf(_cursor, "value")
            val _cursorIndexOfFromValue: Int = CursorHelper.columnIndexOf(_cursor, "fromValue")
            val _cursorIndexOfToValue: Int = CursorHelper.columnIndexOf(_cursor, "toValue")
            val _cursorIndexOfCount: Int = CursorHelper.columnIndexOf(_cursor, "count")
            val _cursorIndexOfCreatedDateTime: Int = CursorHelper.columnIndexOf(_cursor, "createdDateTime")
            val _cursorIndexOfUpdatedDateTime: Int = CursorHelper.columnIndexOf(_cursor, "updatedDateTime")
            val _cursorIndexOfEventPropertyRelation: Int = CursorHelper.columnIndexOf(_cursor, "eventPropertyRelation")
            val _cursorIndexOfEventProperty: Int = CursorHelper.columnIndexOf(_cursor, "eventProperty")
            val _cursorIndexOfEventPropertyValue: Int = CursorHelper.columnIndexOf(_cursor, "eventPropertyValue")
            val _result: MutableList<TableBannerTrackEvent> = ArrayList<TableBannerTrackEvent>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: TableBannerTrackEvent
                _item = TableBannerTrackEvent()
                _item.id = _cursor.getInt(_cursorIndexOfId)
                _item.bannerId = if (_cursor.isNull(_cursorIndexOfBannerId)) null else _cursor.getString(_cursorIndexOfBannerId)
                _item.eventId = if (_cursor.isNull(_cursorIndexOfEventId)) null else _cursor.getString(_cursorIndexOfEventId)
                _item.relation = if (_cursor.isNull(_cursorIndexOfRelation)) null else _cursor.getString(_cursorIndexOfRelation)
                _item.property = if (_cursor.isNull(_cursorIndexOfProperty)) null else _cursor.getString(_cursorIndexOfProperty)
                _item.value = if (_cursor.isNull(_cursorIndexOfValue)) null else _cursor.getString(_cursorIndexOfValue)
                _item.fromValue = if (_cursor.isNull(_cursorIndexOfFromValue)) null else _cursor.getString(_cursorIndexOfFromValue)
                _item.toValue = if (_cursor.isNull(_cursorIndexOfToValue)) null else _cursor.getString(_cursorIndexOfToValue)
                _item.count = _cursor.getInt(_cursorIndexOfCount)
                _item.createdDateTime = if (_cursor.isNull(_cursorIndexOfCreatedDateTime)) null else _cursor.getString(_cursorIndexOfCreatedDateTime)
                _item.updatedDateTime = if (_cursor.isNull(_cursorIndexOfUpdatedDateTime)) null else _cursor.getString(_cursorIndexOfUpdatedDateTime)
                _item.eventPropertyRelation = if (_cursor.isNull(_cursorIndexOfEventPropertyRelation)) null else _cursor.getString(_cursorIndexOfEventPropertyRelation)
                _item.eventProperty = if (_cursor.isNull(_cursorIndexOfEventProperty)) null else _cursor.getString(_cursorIndexOfEventProperty)
                _item.eventPropertyValue = if (_cursor.isNull(_cursorIndexOfEventPropertyValue)) null else _cursor.getString(_cursorIndexOfEventPropertyValue)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Adds one row through the insertion adapter. An entity with id 0 gets a database-chosen key.
     * A clash under OR ABORT throws out of this method after the transaction is rolled back. No
     * generated key is returned from here.
     */
    public override fun insert(banner: TableBannerTrackEvent) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // This runs the adapter's INSERT once for this entity.
            __insertionAdapterOfTableBannerTrackEvent.insert(banner)
            __db.setTransactionSuccessful()
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; otherwise the insert is
            // rolled back.
            __db.endTransaction()
        }
    }

    /**
     * Rewrites the stored row that has banner's id with all of banner's fields. If no row has that
     * id, nothing changes and no error is raised.
     */
    public override fun update(banner: TableBannerTrackEvent) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // handle binds the entity through the update adapter and executes it. The affected-row
            // count is ignored here.
            __updateAdapterOfTableBannerTrackEvent.handle(banner)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * The list is empty because every column is bound and read as a plain string or integer, so no
     * type converter class is involved.
     */
    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
