/*
 * Reads and writes the four optional string fields of a player through functions on the companion.
 * PlayerAdapter calls these after it has read __typename and rewound. fromJson and toJson handle
 * only the fields and not the surrounding braces, so they must run inside an object the caller has
 * already opened.
 */
package app.match.dto

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
abstract class PlayerDtoReader : Adapter<PlayerDto>{
    companion object{
        /**
         * Each name's index selects the matching branch in fromJson, so this order and the when
         * must change together.
         */
        val RESPONSE_NAMES = listOf("firstName","lastName","jerseyNumber","image")

        /**
         * Fields may come in any order, and any that never appear stay null. For example, an
         * object with only firstName "A" and jerseyNumber "9" gives lastName and image null.
         */
        fun fromJson(reader: JsonReader,customScalarAdapters: CustomScalarAdapters): PlayerDto{
            var firstName:String? =null
            var lastName:String?=null
            var jerseyNumber:String? = null
            var image:String? = null

            while (true){
                when(reader.selectName(RESPONSE_NAMES)){
                    0->firstName= NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1->lastName= NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2->jerseyNumber= NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3->image= NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else ->break
                }
            }

            return PlayerDto(
                firstName = firstName,
                lastName = lastName,
                jerseyNumber = jerseyNumber,
                image = image
            )
        }


        /**
         * All four names are written even when a value is null, and JSON null is emitted for it.
         */
        fun toJson(writer: JsonWriter,customScalarAdapters: CustomScalarAdapters,value:PlayerDto){
            writer.name("firstName")
            NullableStringAdapter.toJson(writer,customScalarAdapters,value.firstName)
            writer.name("lastName")
            NullableStringAdapter.toJson(writer,customScalarAdapters,value.lastName)
            writer.name("jerseyNumber")
            NullableStringAdapter.toJson(writer,customScalarAdapters,value.jerseyNumber)
            writer.name("image")
            NullableStringAdapter.toJson(writer,customScalarAdapters,value.image)
        }
    }

}
