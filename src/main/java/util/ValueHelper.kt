package util

/** Checks a value that the caller is about to use. */
object ValueHelper {
    fun accept(value: Any?) {
        requireNotNull(value)
    }
}
