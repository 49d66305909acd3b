/*
 * Holds one player entry decoded by ApiSolvoLinLiveEventPlayerSerializer; the extra constructor is
 * that serializer's entry point and checks the found-elements bitmask.
 */
package app.solvolin.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ApiSolvoLinLiveEventPlayerSerializer::class)
data class ApiSolvoLinLiveEventPlayer(
    val firstName: String?,
    val lastName: String?,
    val jerseyNumber: String?,
    val image: String?
) {
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen1: Int,
        firstName: String?,
        lastName: String?,
        jerseyNumber: String?,
        image: String?
    ) : this(firstName, lastName, jerseyNumber, image) {
        // every one of the 4 fields must have been present
        if (15 != (seen1 and 0xf)) {
            // Example: if only firstName and image were found, seen1 is 1 or 8 = 9, not 15, so
            // construction throws.
            throwMissingFieldException(seen1, 15, ApiSolvoLinLiveEventPlayerSerializer.d())
        }
    }

    companion object
}
