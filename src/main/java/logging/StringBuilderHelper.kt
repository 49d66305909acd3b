package logging

import android.util.Log

/** Logs why a DTO could not be mapped: the reason, its message and the mapper's tag. */
object StringBuilderHelper {
    @JvmStatic
    fun log(reason: String, message: String?, tag: String) {
        Log.w(tag, reason + message)
    }
}
