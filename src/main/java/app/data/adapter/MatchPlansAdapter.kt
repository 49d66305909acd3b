package app.data.adapter

import E4.a
import E4.c_2
import E4.s
import I4.d_2
import I4.e_2
import app.matchdetail.MatchPlans
import app.matchdetail.MatchPlansData

/**
 * Reads the optional "matchPlans" field into MatchPlansData through MatchesDataAdapter.
 */
object MatchPlansAdapter : a {
    override fun g(reader: d_2, customScalarAdapters: s): Any {
        // Stays null when "matchPlans" is absent.
        var matchPlans: MatchPlans? = null
        while (true) {
            when (reader.w0(MATCH_PLANS_NAMES)) {
                0 -> {
                    matchPlans =
                         c_2.b(
                            c_2.c(MatchesDataAdapter, false)
                        ).g(reader, customScalarAdapters) as MatchPlans?
                }
                else -> return MatchPlansData(
                    matchPlans = matchPlans
                )
            }
        }
	}

    override fun x(
        writer: e_2,
        customScalarAdapters: s,
        `value`: Any
    ) {
        value as MatchPlansData

        writer.G0("matchPlans")
        // Keep this wrapper identical to the one in g so written data reads back the same.
        c_2.b(
            c_2.c(MatchesDataAdapter, false)
        ).x(writer, customScalarAdapters, value.matchPlans)
    }

    val MATCH_PLANS_NAMES: List<String> = listOf(
        "matchPlans"
    )
}
