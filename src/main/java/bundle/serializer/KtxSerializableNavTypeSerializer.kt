package bundle.serializer

import com.ramcosta.composedestinations.navargs.utils.toBase64Str
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** A kotlinx-serializable nav argument as bytes (its JSON) for the bundle, and as Base64 of them in a route. */
class KtxSerializableNavTypeSerializer<T>(private val serializer: KSerializer<T>) {
    fun fromByteArray(bytes: ByteArray): T = Json.decodeFromString(serializer, bytes.decodeToString())

    fun toByteArray(value: T): ByteArray = Json.encodeToString(serializer, value).encodeToByteArray()

    fun toRouteString(value: T): String = toByteArray(value).toBase64Str()
}
