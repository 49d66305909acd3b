/*
 * Supplies default values chosen by an integer kind, for callers that take a no-argument factory.
 * Some kinds return empty maps, int or boolean states, a configured Json instance or a new
 * SharedInstance. Kinds 2 to 7 throw IllegalStateException instead, and unknown kinds return Unit.
 */
package app.paging.content

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import java.util.LinkedHashMap
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import support.SharedInstance

class DefaultValueProvider(private val kind: Int) : () -> Any? {

    @OptIn(ExperimentalSerializationApi::class)
    override fun invoke(): Any? {
        // Each call builds a new object, so callers invoking it twice get separate maps or states.
        return when (kind) {
            0 -> LinkedHashMap<Any?, Any?>()
            1 -> LinkedHashMap<Any?, Any?>()
            2 -> throw IllegalStateException("No RblColors definition provided")
            3 -> throw IllegalStateException("No RblTypography definition provided")
            4 -> throw IllegalStateException("No AppShapes definition provided")
            5 -> throw IllegalStateException("No AppDimensions definition provided")
            6 -> throw IllegalStateException("No AppAlpha definition provided")
            7 -> throw IllegalStateException("No RblGradients definition provided")
            8 -> mutableIntStateOf(0)
            9 -> mutableIntStateOf(0)
            // Decoding skips unknown keys, and encoding leaves out properties whose value is null.
            10 -> Json {
                ignoreUnknownKeys = true
                explicitNulls = false
            }
            11 -> SharedInstance()
            12 -> null
            13 -> mutableStateOf(false)
            14 -> mutableStateOf(false)
            15 -> mutableStateOf(false)
            16 -> mutableStateOf(false)
            17 -> mutableIntStateOf(0)
            else -> Unit
        }
    }
}
