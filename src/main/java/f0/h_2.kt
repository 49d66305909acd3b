/*
 * A fold step that joins elements with ", "; an empty accumulator takes the element's text alone.
 */
package f0

object h_2 : (String, m_2) -> String {
    override fun invoke(acc: String, element: m_2): String {
        if (acc.isEmpty()) return element.toString()
        return "$acc, $element"
    }
}
