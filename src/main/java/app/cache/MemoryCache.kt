/*
 * Keeps records in a size-bounded LRU store and merges each incoming record with any cached copy.
 * It returns the field keys that changed, united with those reported by the next cache in the
 * chain.
 */
package app.cache

import app.lru.LruStore
import app.player.ForwardingPlayer
import app.sync.SyncLock

class MemoryCache(maxSize: Int, val maxAge: Long) : ForwardingPlayer(2, false) {

    val lock = SyncLock(17)
    val store = LruStore().also {
        it.maxSize = maxSize
        it.entries = LinkedHashMap(0, 0.75f)
    }
    override fun createAction(key: String, cacheHeaders: CacheHeaders): Record? {
        // Every read goes through the shared lock.
        return synchronized(lock) {
            super.createAction(key, cacheHeaders)
        }
    }

    override fun buildActions(keys: ArrayList<String>, cacheHeaders: CacheHeaders): ArrayList<Record> {
        // Keys with no cached record are dropped, so the result can be shorter than the input.
        return keys.mapNotNull { createAction(it, cacheHeaders) } as ArrayList<Record>
    }

    override fun getActionKeys(record: Record, cacheHeaders: CacheHeaders): Set<String> {
        // This header skips the write entirely, including the write to the next cache.
        if (cacheHeaders.headers.containsKey("do-not-store")) {
            return setOf()
        }
        val cachedRecords: Set<String>
        val key = record.key
        when (val cachedRecord = createAction(key, cacheHeaders)) {
            null -> {
                // not cached yet, store the fresh record
                store.put(key, SizedRecord(record, maxAge))
                // A first-time record reports all of its field keys as changed.
                cachedRecords = record.fieldKeys()
            }
            else -> {
                // fetched from memory cache, merge with fresh copy
                val (merged, changedKeys) = cachedRecord.mergeWith(record)
                // Only fields that differ from the cached copy are reported.
                cachedRecords = changedKeys
                store.put(key, SizedRecord(merged, maxAge))
            }
        }
        // With no next cache, only this cache's changed keys are returned.
        return cachedRecords.plus(
            nextCache?.getActionKeys(
                record,
                cacheHeaders
            ) ?: setOf()
        )
    }

    override fun collectKeys(records: Collection<Record>, cacheHeaders: CacheHeaders): Set<String> {
        return if (cacheHeaders.headers.containsKey("do-not-store")) {
            setOf()
        } else {
            // Keys changed by several records appear once.
            records.flatMap { getActionKeys(it, cacheHeaders) }.toSet()
        }
    }
}
