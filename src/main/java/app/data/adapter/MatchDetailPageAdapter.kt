package app.data.adapter

import E4.a
import E4.c_2
import E4.s
import F9.b_2
import I4.d_2
import I4.e_2
import app.matchdetail.MatchDetailPageDto
import app.matchdetail.Page

/**
 * Reads a page as "__typename" plus, for matching types only, the match-detail page fields.
 */
object MatchDetailPageAdapter : a {
    override fun g(reader: d_2, customScalarAdapters: s): Any {
        var onMatchDetailPageDto: MatchDetailPageDto? = null
        var __typename: String? = null
        while (true) {
            when (reader.w0(RESPONSE_NAMES)) {
                0 -> __typename = c_2.a.g(reader, customScalarAdapters) as String
                else -> {
                    // Without a typename the type check below cannot run, so reading fails here
                    // with a clear message.
                    if(__typename == null) throw IllegalStateException("__typename was not found")
                    // Only read the page fields when the typename matches "MatchDetailPageDto"
                    val typeCondition = b_2.Q("MatchDetailPageDto")
                    val adapterContext = customScalarAdapters.b
                    if (b_2.z(typeCondition, adapterContext.p(), __typename, adapterContext)) {
                        reader.c()
                        // When the check fails this stays null and the Page carries only its
                        // typename.
                        onMatchDetailPageDto = MatchPageAdapter.fromReader(reader, customScalarAdapters)
                    }
                    return Page(
                        __typename = __typename!!,
                        onMatchDetailPageDto = onMatchDetailPageDto
                    )
                }
            }
        }
	}

    override fun x(
        writer: e_2,
        customScalarAdapters: s,
        `value`: Any
    ) {
        value as Page

        writer.G0("__typename")
        c_2.a.x(writer, customScalarAdapters, value.__typename)
        // A null page part writes nothing beyond "__typename", matching reads whose type check
        // failed.
        if (value.onMatchDetailPageDto != null) {
            MatchPageAdapter.toWriter(writer = writer, customScalarAdapters = customScalarAdapters, value = value.onMatchDetailPageDto)
        }
        
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )
}
