/*
 * Holds the coroutine scope that patching runs in and the one JsonMapper used to convert and patch
 * payload trees.
 */
package analytics2

import com.fasterxml.jackson.databind.json.JsonMapper
import kotlinx.coroutines.CoroutineScope

internal class EventPatcher(logger: Logger, scope: CoroutineScope) {
    val scope: CoroutineScope

    val mapper: JsonMapper

    init {
        this.scope = scope
        this.mapper = JsonMapper()
    }
}
