/*
 * Reads and writes a team as a structure of five nullable string elements at indices 0–4. The
 * descriptor's element order, childSerializers, the index cases in deserialize and the indices in
 * serialize must all agree. deserialize accepts elements in any order and records each one in a
 * bit mask. The mask is handed to the checking constructor, so a missing key fails while an
 * explicit null is accepted.
 */
package app.solvolin.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

// Single team inside LiveEvent.
@OptIn(InternalSerializationApi::class)
object SolvoLinEventTeamSerializer : GeneratedSerializer<SolvoLinEventTeam> {
    /**
     * The order of the element calls fixes indices 0–4. The serial name string identifies this
     * structure in descriptors and errors.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.welbetra.app.functionality.livetickerevents.data.api.model.ApiSolvoLinLiveEventTeam") {
        element("id", String.serializer().nullable.descriptor)
        element("clubName", String.serializer().nullable.descriptor)
        element("code", String.serializer().nullable.descriptor)
        element("teamImage", String.serializer().nullable.descriptor)
        element("shortName", String.serializer().nullable.descriptor)
    }

    /**
     * One nullable String serializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): SolvoLinEventTeam {
        return decoder.decodeStructure(descriptor) {
            // Bit mask of the elements that were present in the input.
            var seen = 0
            var id: String? = null
            var clubName: String? = null
            var code: String? = null
            var teamImage: String? = null
            var shortName: String? = null
            // Loops until the decoder reports DECODE_DONE. Sequential formats may report the
            // indices in whatever order the input holds the keys.
            while (true) {
                // Any index outside 0–4 throws, including one the decoder returns for an
                // unrecognised key. A repeated key decodes again, receives the earlier value as
                // the previous value, and overwrites the field.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        id = decodeNullableSerializableElement(descriptor, index, String.serializer(), id)
                        // Each element ORs in its own bit. For example, input holding only id and
                        // code ends with seen = 1 | 4 = 5.
                        seen = seen or 1
                    }
                    1 -> {
                        clubName = decodeNullableSerializableElement(descriptor, index, String.serializer(), clubName)
                        seen = seen or 2
                    }
                    2 -> {
                        code = decodeNullableSerializableElement(descriptor, index, String.serializer(), code)
                        seen = seen or 4
                    }
                    3 -> {
                        teamImage = decodeNullableSerializableElement(descriptor, index, String.serializer(), teamImage)
                        seen = seen or 8
                    }
                    4 -> {
                        shortName = decodeNullableSerializableElement(descriptor, index, String.serializer(), shortName)
                        seen = seen or 0x10
                    }
                    else -> throw SerializationException("Unknown index $index")
                }
            }
            // seen is passed on so the constructor can throw when any of the five bits is missing,
            // before an object with unset fields escapes.
            SolvoLinEventTeam(
                seen,
                id = id,
                clubName = clubName,
                code = code,
                teamImage = teamImage,
                shortName = shortName,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: SolvoLinEventTeam) {
        // Writes all five elements at the same indices the decoder expects, including those whose
        // value is null.
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.clubName)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.code)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.teamImage)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.shortName)
        }
    }
}
