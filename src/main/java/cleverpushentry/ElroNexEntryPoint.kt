package cleverpushentry

import com.welbetra.app.functionality.push.elronex.data.DeepLinkHandler
import javax.inject.Provider

/** What the push initializer takes from the object graph. */
interface ElroNexEntryPoint {
    val deepLinkHandler: Provider<DeepLinkHandler>
}
