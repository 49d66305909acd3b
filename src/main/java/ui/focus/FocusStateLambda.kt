/*
 * Each companion instance is one fixed callback: CANNOT_FOCUS sets canFocus to false on a
 * FocusPropertiesHolder, ENTER and EXIT return FocusRequester.Default, and CANCEL and RESTORE call
 * requestFocus on a FocusTarget.
 */
package ui.focus

/**
 * Shared focus callbacks, selected by [callId], so that no new lambdas are created.
 */
internal class FocusStateLambda(
    private val callId: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (callId) {
            0 -> {
                (p1 as FocusPropertiesHolder).canFocus = false
                // Unit is returned so that this branch still yields a value.
                Unit
            }
            1 -> FocusRequester.Default
            2 -> FocusRequester.Default
            3 -> (p1 as FocusTarget).requestFocus()
            else -> (p1 as FocusTarget).requestFocus()
        }
    }

    companion object {
        val CANNOT_FOCUS = FocusStateLambda(0)
        val ENTER = FocusStateLambda(1)
        val EXIT = FocusStateLambda(2)
        val CANCEL = FocusStateLambda(3)
        val RESTORE = FocusStateLambda(4)
    }
}
