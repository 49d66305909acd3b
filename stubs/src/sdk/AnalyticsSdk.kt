// Stand-in for the vendor analytics SDK (a hosted tracking service that can't be had here). It
// records that it was initialised and with what; it fetches no configuration and sends nothing.
package sdk

import analytics2.LogLevel
import android.content.Context
import android.util.Log

object AnalyticsSdk {
    var initializedFor: String? = null
        private set

    /** The application that it was last initialised in. */
    var initializedIn: Context? = null
        private set

    fun initialize(
        context: Context,
        contentURL: String,
        packageName: String,
        contentAppName: String,
        contentAppNameNumeric: String,
        extras: MutableList<Any>,
        logLevel: LogLevel,
    ) {
        initializedFor = packageName
        initializedIn = context.applicationContext
        Log.d("AnalyticsSdk", "initialize($packageName, $contentAppName): no tracking service in this build")
    }
}
