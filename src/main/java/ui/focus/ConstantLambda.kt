package ui.focus

/**
 * Parameterless callbacks returning a constant, selected by [callId].
 */
class ConstantLambda(
    private val callId: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (callId) {
            0 -> false
            else -> Unit
        }
    }

    companion object {
        /**
         * Any non-zero id returns Unit, so UNIT would behave the same with another id.
         */
        val FALSE = ConstantLambda(0)
        val UNIT = ConstantLambda(1)
    }
}
