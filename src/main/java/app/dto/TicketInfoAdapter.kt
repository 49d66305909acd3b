/*
 * Maps TicketInfo to and from JSON: a ticketing URL, an availability level and a match
 * description. fromJson keeps each recognised field in a local that starts null and returns the
 * TicketInfo once selectName no longer matches a listed name, so every field may be absent; toJson
 * writes the three names in fieldNames order, with JSON null for missing values.
 */
package app.dto

import app.schema.TicketAvailability
import app.scalars.ScalarTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object TicketInfoAdapter : Adapter<TicketInfo> {
    val fieldNames = listOf("ticketingUrl", "availabilityLevel", "matchDescription")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketInfo {
        var ticketingUrl: String? = null
        var availabilityLevel: TicketAvailability? = null
        var matchDescription: String? = null
        while (true) {
            // availabilityLevel goes through the ScalarTypes.ticketAvailability adapter wrapped in
            // nullable, so a JSON null leaves it null instead of reaching that adapter.
            when (reader.selectName(fieldNames)) {
                0 -> ticketingUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                1 -> availabilityLevel = ScalarTypes.ticketAvailability.nullable().fromJson(reader, customScalarAdapters) as TicketAvailability?
                2 -> matchDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> return TicketInfo(ticketingUrl, availabilityLevel, matchDescription)
            }
        }
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketInfo) {
        value as TicketInfo
        writer.name("ticketingUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.ticketingUrl)
        writer.name("availabilityLevel")
        // The availability level is written with the same nullable-wrapped adapter used for
        // reading, so a null level becomes JSON null.
        ScalarTypes.ticketAvailability.nullable().toJson(writer, customScalarAdapters, value.availabilityLevel)
        writer.name("matchDescription")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.matchDescription)
    }
}
