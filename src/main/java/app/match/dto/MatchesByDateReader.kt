package app.match.dto

import E4.a
import E4.c_2
import E4.s
import I4.d_2

abstract class MatchesByDateReader : a<MatchesByDateDto> {
    companion object{
        val RESPONSE_NAMES = listOf("date","matches")

        /**
         * date may be absent, but matches is required.
         */
        fun fromJson(reader: d_2, customScalarAdapters: s):MatchesByDateDto{
            var date:String? =null
            var matches:List<Match?>? = null
            while(true){
                when(reader.w0(RESPONSE_NAMES)){
                    0->date= c_2.f.g(reader, customScalarAdapters)
                    // list of nullable matches
                    1-> matches =c_2.a(c_2.b(c_2.c(MatchAdapter, false))).g(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws NullPointerException when no matches key was read. An empty list passes.
            return MatchesByDateDto(
                date = date,
                matches = matches!!
            )
        }
    }
}
