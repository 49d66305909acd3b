/*
 * Always returns Size.DEFAULT; since every instance holds that same size, any two instances are
 * equal and share a hash code.
 */
package app.sizing

class DefaultSizeProvider : SizeProvider {

    val size: Size = Size.DEFAULT

    override suspend fun getSize(): Size {
        return size
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DefaultSizeProvider && size == other.size
    }

    override fun hashCode(): Int = size.hashCode()
}
