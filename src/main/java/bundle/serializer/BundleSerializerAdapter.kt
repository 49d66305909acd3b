/*
 * Lets navigation arguments of type T travel as serialized bytes. put and get store byte arrays in
 * a Bundle, while parseValue decodes a base64 route string. Passing true marks the type nullable.
 */
package bundle.serializer

import android.os.Bundle
import androidx.navigation.NavType
import com.ramcosta.composedestinations.navargs.utils.base64ToByteArray

internal class BundleSerializerAdapter<T>(
    private val serializer: KtxSerializableNavTypeSerializer<T>,
) : NavType<T?>(true) {
    override fun parseValue(value: String): T? {
        // An empty route string maps to null instead of being decoded.
        return if (value == "") {
            null
        } else {
            @Suppress("UNCHECKED_CAST")
            serializer.fromByteArray(value.base64ToByteArray()) as T
        }
    }

    override fun get(
        bundle: Bundle,
        key: String,
    ): T? {
        // A missing key gives null, because getByteArray returns null for it.
        return bundle.getByteArray(key)?.let {
            @Suppress("UNCHECKED_CAST")
            serializer.fromByteArray(it) as T
        }
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: T?,
    ) {
        // A null value stores a null array, which get reads back as null.
        bundle.putByteArray(key, value?.let { serializer.toByteArray(it) })
    }

    fun fromByteArray(bytes: ByteArray): T = serializer.fromByteArray(bytes)
}
