/*
 * Keeps longs in a growable LongArray: size counts the used slots at the front, and the array
 * length is the capacity. The mode picks the starting array: mode 2 begins empty and every other
 * mode begins with 32 slots. Mode 0 grows by plain doubling, while the other modes grow to at
 * least one more slot.
 */
package app.runtime

class LongList(val mode: Int) {
    /**
     * Number of valid entries. Slots at or past this index hold zeros or stale values.
     */
    var size: Int = 0
    lateinit var elements: LongArray

    init {
        // Mode 2 starts with an empty backing array.
        when (mode) {
            1 -> elements = LongArray(32)
            2 -> elements = LongArray(0)
            else -> elements = LongArray(32)
        }
    }

    fun add(value: Long) {
        when (mode) {
            0 -> {
                if (this.size == elements.size) {
                    elements = elements.copyOf(this.size * 2)
                }
                elements[this.size++] = value
            }
            else -> {
                if (this.size == elements.size) {
                    // The max covers an empty array: from capacity 0 the array grows to 1, then 2,
                    // 4 and 8.
                    elements = elements.copyOf(maxOf(this.size + 1, this.size * 2))
                }
                elements[this.size++] = value
            }
        }
    }

    fun addIfAbsent(value: Long) {
        // Duplicates are found by a linear scan, so each call takes time proportional to size.
        if (contains(value)) return
        if (size >= elements.size) {
            elements = elements.copyOf(maxOf(size + 1, elements.size * 2))
        }
        elements[size] = value
        if (size >= size) size = size + 1
    }

    fun contains(value: Long): Boolean {
        for (i in 0 until size) {
            if (elements[i] == value) return true
        }
        return false
    }

    fun get(index: Int): Long {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException(
                "Invalid index $index, size is ${size}"
            )
        }
        return elements[index]
    }

    fun removeAt(index: Int) {
        // An index at or past size is ignored without error.
        if (index < size) {
            val lastIndex = size - 1
            val target = elements
            // Shifts later entries left by one. For example, [5,7,9] after removeAt(0) reads 7,9
            // with size 2, and the old last slot is left as it was.
            for (i in index until lastIndex) {
                target[i] = target[i + 1]
            }
            size--
        }
    }
}
