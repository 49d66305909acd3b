package navtype

import bundle.serializer.BundleSerializerAdapter
import bundle.serializer.KtxSerializableNavTypeSerializer
import shorts.ShortsScreenArgs

/** The nav type of the shorts screen's "args": the serialized [ShortsScreenArgs]. */
internal object ShortsNavTypes {
    val shortsScreenArgsSerializer = KtxSerializableNavTypeSerializer(ShortsScreenArgs.serializer())
    val shortsScreenArgsNavType = BundleSerializerAdapter(shortsScreenArgsSerializer)
}
