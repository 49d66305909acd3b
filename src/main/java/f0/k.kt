/*
 * A predicate that accepts every element except instances of j_2.
 */
package f0

object k : (m_2) -> Boolean {
    override fun invoke(element: m_2): Boolean {
        return element !is j_2
    }
}
