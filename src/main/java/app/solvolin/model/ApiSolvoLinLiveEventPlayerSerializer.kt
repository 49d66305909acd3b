/*
 * Encodes and decodes ApiSolvoLinLiveEventPlayer as a structure of four nullable strings whose
 * indices 0 to 3 come from the descriptor order. serialize, childSerializers and deserialize must
 * all follow that order. Decoding gathers values and a seen bitmask, then hands both to the
 * model's extra constructor, which rejects input missing any element and uses d() to report it.
 */
package app.solvolin.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ApiSolvoLinLiveEventPlayerSerializer : GeneratedSerializer<ApiSolvoLinLiveEventPlayer> {
    /**
     * Element order here defines the indices and bit numbers used below, so reordering means
     * changing every index and bit in this object together.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.welbetra.app.functionality.livetickerevents.data.api.model.ApiSolvoLinLiveEventPlayer") {
        element("firstName", String.serializer().nullable.descriptor)
        element("lastName", String.serializer().nullable.descriptor)
        element("jerseyNumber", String.serializer().nullable.descriptor)
        element("image", String.serializer().nullable.descriptor)
    }

    /**
     * Writes each element through the nullable path in descriptor order, passing null values to
     * the encoder rather than skipping them.
     */
    override fun serialize(encoder: Encoder, value: ApiSolvoLinLiveEventPlayer) {
        val eventPlayer = value
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeNullableSerializableElement(descriptor, 0, String.serializer(), eventPlayer.firstName)
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(), eventPlayer.lastName)
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(), eventPlayer.jerseyNumber)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), eventPlayer.image)
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Lists each element's serializer in descriptor order for the generated-serializer machinery.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        );
    }

    override fun deserialize(decoder: Decoder): ApiSolvoLinLiveEventPlayer {
        val dec = decoder.beginStructure(descriptor);
        var firstName: String? = null
        var lastName: String? = null
        var jerseyNumber: String? = null
        var image: String? = null

        var seen1 = 0b00000000
        // Reads elements in whatever order the decoder reports them until it returns -1. Each
        // index sets its own bit, so a repeated key only sets the same bit again and does not
        // affect the check.
        loop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    firstName = dec.decodeNullableSerializableElement(descriptor, 0, String.serializer(), firstName) as String?
                    seen1 = seen1.or(1)
                }
                1 -> {
                    lastName = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), lastName) as String?
                    seen1 = seen1.or(1.shl(1))
                }
                2 -> {
                    jerseyNumber = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), jerseyNumber) as String?
                    seen1 = seen1.or(1.shl(2))
                }
                3 -> {
                    image = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), image) as String?
                    seen1 = seen1.or(1.shl(3))
                }
                else -> throw SerializationException("Unknown index $index")
            }
        }
        // The structure is closed before construction, so a missing-field failure is raised only
        // after the whole input was consumed.
        dec.endStructure(descriptor)
        return ApiSolvoLinLiveEventPlayer(seen1, firstName, lastName, jerseyNumber, image)
    }

    /**
     * Lets ApiSolvoLinLiveEventPlayer pass this descriptor to throwMissingFieldException so the
     * error can name the absent elements.
     */
    fun d(): SerialDescriptor {
        return descriptor
    }
}
