/*
 * Combines two o_2 values. a holds only if the predicate holds for both. b folds b first, then c.
 * toString wraps that fold, joined by h_2, in brackets.
 */
package f0

class i_2(
    val b: o_2,
    val c: o_2,
) : o_2 {
    /**
     * Because && short-circuits, c is not checked once b fails.
     */
    override fun a(predicate: (m_2) -> Boolean): Boolean = b.a(predicate) && c.a(predicate)

    override fun <R> b(initial: R, operation: (R, m_2) -> R): R = c.b(b.b(initial, operation), operation)

    override fun equals(other: Any?): Boolean {
        return other is i_2 && b == other.b && c == other.c
    }

    override fun hashCode(): Int {
        return b.hashCode() + 31 * c.hashCode()
    }

    override fun toString(): String = buildString {
        append('[')
        append(b("", h_2))
        append(']')
    }
}
