/*
 * Pairs a record with its max age and creation time, and estimates the record's memory footprint.
 */
package app.cache

import app.bytes.ByteEncoder
import app.sizing.SizeEstimator

class SizedRecord(
    val record: Record,
    val maxAge: Long
) {
    /**
     * Wall-clock milliseconds, fixed when the wrapper is built.
     */
    val createdAt = System.currentTimeMillis()

    // Estimated memory footprint of the record in bytes
    val sizeInBytes =
        (record.dates?.let { it.size * 8 } ?: 0) + ByteEncoder.encode(record.key).size + 16 +
                record.fields.map {
            ByteEncoder.encode(it.key).size + SizeEstimator.sizeOf(it.value)
        }.sum() + 8

}
