/*
 * Reads and writes MatchTicketDto values through companion functions covering seven fields: id,
 * matchId, subtitle, ctaLabel, ctaLink, ticketInfo and matchMetadata. read loops on
 * reader.w0(fieldNames), treating a result of 0 to 6 as the index of a field and storing the
 * decoded value in a local that starts null; any other result ends the loop and builds the DTO.
 * write visits the same fields in the same order, passing each name to writer.G0 and then its
 * value to the matching x call.
 */
package app.dto

abstract class MatchAdapter : E4.a {
    companion object {
        val fieldNames = listOf("id", "matchId", "subtitle", "ctaLabel", "ctaLink", "ticketInfo", "matchMetadata")
        fun read(reader: I4.d_2,customScalarAdapters: E4.s): MatchTicketDto {
            var id: String? = null
            var matchId: String? = null
            var subtitle: String? = null
            var ctaLabel: String? = null
            var ctaLink: CtaLink? = null
            var ticketInfo: TicketInfo? = null
            var matchMetadata: MatchMetadata? = null
            while (true) {
                // Each branch index must match its name's position in fieldNames; a field that
                // never comes back stays null. The three object fields wrap CtaLinkAdapter,
                // TicketInfoAdapter and MatchMetadataAdapter, with ticketInfo passing false where
                // the other two pass true.
                when (reader.w0(fieldNames)) {
                    0 -> id = E4.c_2.f.g(reader, customScalarAdapters) as String?
                    1 -> matchId = E4.c_2.f.g(reader, customScalarAdapters) as String?
                    2 -> subtitle = E4.c_2.f.g(reader, customScalarAdapters) as String?
                    3 -> ctaLabel = E4.c_2.f.g(reader, customScalarAdapters) as String?
                    4 -> ctaLink = E4.c_2.b(E4.c_2.c(CtaLinkAdapter, true)).g(reader, customScalarAdapters) as CtaLink?
                    5 -> ticketInfo = E4.c_2.b(E4.c_2.c(TicketInfoAdapter, false)).g(reader, customScalarAdapters) as TicketInfo?
                    6 -> matchMetadata = E4.c_2.b(E4.c_2.c(MatchMetadataAdapter, true)).g(reader, customScalarAdapters) as MatchMetadata?
                    else -> return MatchTicketDto(id, matchId, subtitle, ctaLabel, ctaLink, ticketInfo, matchMetadata)
                }
            }
        }
        fun write(writer: I4.e_2, customScalarAdapters: E4.s, value: MatchTicketDto) {
            writer.G0("id")
            E4.c_2.f.x(writer, customScalarAdapters, value.id)
            writer.G0("matchId")
            E4.c_2.f.x(writer, customScalarAdapters, value.matchId)
            writer.G0("subtitle")
            E4.c_2.f.x(writer, customScalarAdapters, value.subtitle)
            writer.G0("ctaLabel")
            E4.c_2.f.x(writer, customScalarAdapters, value.ctaLabel)
            writer.G0("ctaLink")
            // ctaLink, ticketInfo and matchMetadata are written with the same wrapped adapters and
            // flags used in read, keeping the two directions symmetric.
            E4.c_2.b(E4.c_2.c(CtaLinkAdapter, true)).x(writer, customScalarAdapters, value.ctaLink)
            writer.G0("ticketInfo")
            E4.c_2.b(E4.c_2.c(TicketInfoAdapter, false)).x(writer, customScalarAdapters, value.ticketInfo)
            writer.G0("matchMetadata")
            E4.c_2.b(E4.c_2.c(MatchMetadataAdapter, true)).x(writer, customScalarAdapters, value.matchMetadata)
        }
    }
}
