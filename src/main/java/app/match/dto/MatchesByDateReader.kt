/*
 * Builds a MatchesByDateDto from a JSON object holding a date and a list of matches. The parsing
 * lives in the companion's fromJson, which reads the two fields in any order and then builds the
 * result.
 */
package app.match.dto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


abstract class MatchesByDateReader : Adapter<MatchesByDateDto> {
    companion object{
        val RESPONSE_NAMES = listOf("date","matches")

        /**
         * date may be absent or null, but a missing matches field makes the !! below throw
         * NullPointerException. Each list entry is read by MatchAdapter, and a null entry stays
         * null in the list.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):MatchesByDateDto{
            var date:String? =null
            var matches:List<Match?>? = null
            while(true){
                when(reader.selectName(RESPONSE_NAMES)){
                    0->date= NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // list of nullable matches
                    1-> matches =MatchAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchesByDateDto(
                date = date,
                matches = matches!!
            )
        }
    }
}
