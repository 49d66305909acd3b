package util

/**
 * Steps of a data class's hashCode and toString.
 */
object ToStringHelper {
    /** Adds the long's hash to [hash], then multiplies by [factor]. */
    @JvmStatic
    fun mixLongHash(hash: Int, factor: Int, value: Long): Int = (hash + value.hashCode()) * factor

    /** Adds the float's hash to [hash], then multiplies by [factor]. */
    @JvmStatic
    fun mixFloatHash(hash: Int, value: Float, factor: Int): Int = (hash + value.hashCode()) * factor

    /** Appends the last value and the closing text. */
    @JvmStatic
    fun finishString(builder: StringBuilder, value: String?, end: String): String =
        builder.append(value).append(end).toString()
}
