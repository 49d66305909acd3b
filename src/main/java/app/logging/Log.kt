package app.logging

import android.util.Log

/** Logs this message as a warning under [tag]. */
fun String.log(tag: String?) {
    Log.w(tag, this)
}
