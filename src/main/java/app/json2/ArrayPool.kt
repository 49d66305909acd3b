/*
 * Keeps released byte and char arrays in a size-capped deque so callers can reuse them instead of
 * allocating new ones. Every pool method locks on the instance. A borrow takes the most recently
 * released array, or allocates a new one of the requested size when the deque is empty.
 * currentSize counts pooled content against PoolSizeConfig.poolSize. Only the (type, flag)
 * constructor creates the deque, and the borrow and release methods cast pool to it, so those
 * methods need an instance built through that constructor.
 */
package app.json2

import app.graphics.InsetsBounds
import app.view.InsetsAnimation
import app.view.ViewInsets

abstract class ArrayPool {

    var currentSize: Int = 0
    var pool: Any? = null

    constructor(type: Int, flag: Boolean) {
        pool = ArrayDeque<Any>()
    }

    constructor(currentSize: Int) {
        this.currentSize = currentSize
    }

    open fun releaseBytes(array: ByteArray) {
        synchronized(this) {
            // An array that would push the total to the cap or past it is not pooled and is left
            // for the garbage collector.
            if (currentSize + array.size < PoolSizeConfig.poolSize) {
                // Bytes count at half weight: releasing an 8196-byte array adds 4098 to
                // currentSize.
                currentSize += array.size / Char.SIZE_BYTES
                (pool as ArrayDeque<Any>).addLast(array)
            }
        }
    }

    open fun releaseChars(array: CharArray) {
        synchronized(this) {
            if (currentSize + array.size < PoolSizeConfig.poolSize) {
                currentSize += array.size
                (pool as ArrayDeque<Any>).addLast(array)
            }
        }
    }

    open fun borrowBytes(size: Int): ByteArray {
        return synchronized(this) {
            val deque = pool as ArrayDeque<Any>
            // A reused array keeps its own length, which can differ from size. The size argument
            // matters only when nothing is pooled.
            val array = if (deque.isEmpty()) null else deque.removeLast() as ByteArray?
            if (array != null) {
                currentSize -= array.size / Char.SIZE_BYTES
                array
            } else null
        }
            ?: ByteArray(size)
    }

    open fun borrowChars(size: Int): CharArray {
        return synchronized(this) {
            val deque = pool as ArrayDeque<Any>
            val array = if (deque.isEmpty()) null else deque.removeLast() as CharArray?
            if (array != null) {
                currentSize -= array.size
                array
            } else null
        }
            ?: CharArray(size)
    }

    abstract fun wrap(json: InsetsBounds): InsetsBounds

    abstract fun reset()

    abstract fun transform(json: ViewInsets, format: List<*>): ViewInsets

    abstract fun bindWriter(serializer: InsetsAnimation)
}
