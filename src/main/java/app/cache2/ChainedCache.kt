/*
 * Passes every call on to the next cache level held in z_3, cast to C4.c_2. When there is no next
 * level, the calls return null, an empty list or an empty set. Results come only from that next
 * level.
 */
package app.cache2

class ChainedCache : C4.c_2(2, false) {
    val recordsByKey = mutableMapOf<String, CacheEntry>()

    override fun C(key: String, cacheHeaders: L4.a): L4.f_2? {
        var record: L4.f_2? = null
        // Any exception from the cast or from the next level is caught here, so C returns null
        // instead of throwing.
        try {
            val next = z_3 as C4.c_2?
            val record2 = next?.C(key, cacheHeaders)
            val r: CacheEntry? = recordsByKey.get(key)
            record = record2
        } catch (e: Exception) {
            // a failing lookup yields no record
        }
        return record
    }

    override fun D(keys: ArrayList<String>, cacheHeaders: L4.a): ArrayList<L4.f_2> {
        // Indexes the next level's records by y; if two records share a y, associateBy keeps the
        // later one. Keys with no record are skipped, so keys [a, b, c] with records for a and c
        // give [a, c].
        val loadedByKey: Map<String, L4.f_2> = (z_3 as C4.c_2?)
            ?.D(keys, cacheHeaders)
            ?.associateBy { record ->
                // Extraction de la clé
                record.y
            }
            ?: emptyMap()
        val cacheRecord = ArrayList<L4.f_2>()
        for (key in keys) {
            val record = loadedByKey[key]
            recordsByKey[key]
            if (record != null) {
                cacheRecord.add(record)
            }
        }
        return cacheRecord
    }

    override fun G(record: L4.f_2, cacheHeaders: L4.a): Set<String> {
        return (z_3 as C4.c_2?)?.G(record, cacheHeaders) ?: emptySet()
    }

    override fun H(refs: Collection<*>, cacheHeaders: L4.a): Set<String> {
        return (z_3 as C4.c_2?)?.H(refs, cacheHeaders) ?: emptySet()
    }
}
