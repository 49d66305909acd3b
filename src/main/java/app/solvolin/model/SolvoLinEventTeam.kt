/*
 * Holds one team of a live event as five nullable strings. Decoding goes through the serializer,
 * which reports which elements were present via the mask constructor.
 */
package app.solvolin.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = SolvoLinEventTeamSerializer::class)
data class SolvoLinEventTeam(
    val id: String?,
    val clubName: String?,
    val code: String?,
    val teamImage: String?,
    val shortName: String?
) {
    // Used when decoding: all five elements must be present, even when their value is null.
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen: Int,
        id: String?,
        clubName: String?,
        code: String?,
        teamImage: String?,
        shortName: String?
    ) : this(id, clubName, code, teamImage, shortName) {
        // Bits 0–4 stand for id, clubName, code, teamImage and shortName. A key present with value
        // null still sets its bit. If shortName is absent, seen is 0x0f and decoding fails.
        if ((seen and 0x1f) != 0x1f) {
            throwMissingFieldException(seen, 0x1f, SolvoLinEventTeamSerializer.descriptor)
        }
    }

    /**
     * The text names ApiSolvoLinLiveEventTeam, which is the last segment of the serial name, not
     * the Kotlin class name.
     */
    override fun toString(): String =
        "ApiSolvoLinLiveEventTeam(id=$id, clubName=$clubName, code=$code, teamImage=$teamImage, shortName=$shortName)"
}
