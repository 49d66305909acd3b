/*
 * Wraps any value, null included, as a successful Result.
 */
package app.flow.ops

data class SuccessResult(@JvmField val data: Any?) : Result {
    override fun toString(): String = "Success(data=$data)"
}
