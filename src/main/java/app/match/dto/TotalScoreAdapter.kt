/*
 * Reads and writes a TotalScore. __typename is read first, the reader is rewound to the object's
 * start, and ScoreDtoAdapter from app.dto reads the score fields from that same object.
 * ScoresAdapter wraps this adapter in obj(true), so the object is buffered and the rewind can go
 * back over it.
 */
package app.match.dto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.dto.ScoreDtoAdapter

object TotalScoreAdapter: Adapter<TotalScore> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TotalScore {
        var __typename:String? = null
        while (true){
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }
        // rewind so the score fields are read from the same object
        reader.rewind()
        val scoreDto = ScoreDtoAdapter.read(reader, customScalarAdapters = customScalarAdapters)
        // The !! throws NullPointerException when __typename was absent.
        return TotalScore(
            __typename = __typename!!,
            scoreDto = scoreDto
        )
    }

    /**
     * Writes __typename before the score fields, all inside the object opened by the caller's obj
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TotalScore) {
       writer.name("__typename")
       StringAdapter.toJson(writer,customScalarAdapters,value.__typename)
       ScoreDtoAdapter.RESPONSE_KEYS
       ScoreDtoAdapter.toJson(writer,customScalarAdapters,value.scoreDto)
    }
}
