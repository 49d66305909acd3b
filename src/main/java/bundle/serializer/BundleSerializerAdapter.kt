package bundle.serializer

import M7.a
import android.os.Bundle

internal class BundleSerializerAdapter<T>(
    private val serializer: a,
) : mc.a<T>(true) {
    override fun c(str: String): T? {
        return if (str == "") {
            null
        } else {
            @Suppress("UNCHECKED_CAST")
            serializer.a(N3.u_2.B(str)) as T
        }
    }

    override fun a(
        key: String,
        bundle: Bundle,
    ): T? {
        return bundle.getByteArray(key)?.let {
            @Suppress("UNCHECKED_CAST")
            serializer.a(it) as T
        }
    }

    override fun e(
        bundle: Bundle,
        key: String,
        value: T?,
    ) {
        bundle.putByteArray(key, value?.let { serializer.b(it) })
    }
}
