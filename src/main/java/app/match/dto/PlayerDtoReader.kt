package app.match.dto

import E4.a
import E4.c_2
import E4.s
import I4.d_2
import I4.e_2

abstract class PlayerDtoReader : a<PlayerDto>{
    companion object{
        val RESPONSE_NAMES = listOf("firstName","lastName","jerseyNumber","image")

        /**
         * No field is required. Any key the response lacks leaves its field null.
         */
        fun fromJson(reader: d_2,customScalarAdapters: s): PlayerDto{
            var firstName:String? =null
            var lastName:String?=null
            var jerseyNumber:String? = null
            var image:String? = null

            while (true){
                // Branch numbers match positions in RESPONSE_NAMES; keep both in step when adding
                // fields.
                when(reader.w0(RESPONSE_NAMES)){
                    0->firstName= c_2.f.g(reader, customScalarAdapters)
                    1->lastName= c_2.f.g(reader, customScalarAdapters)
                    2->jerseyNumber= c_2.f.g(reader, customScalarAdapters)
                    3->image= c_2.f.g(reader, customScalarAdapters)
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
         * Writes the four keys in RESPONSE_NAMES order without __typename. PlayerAdapter writes
         * __typename before calling this.
         */
        fun write(writer:e_2,customScalarAdapters: s,value:PlayerDto){
            writer.G0("firstName")
            c_2.f.x(writer,customScalarAdapters,value.firstName)
            writer.G0("lastName")
            c_2.f.x(writer,customScalarAdapters,value.lastName)
            writer.G0("jerseyNumber")
            c_2.f.x(writer,customScalarAdapters,value.jerseyNumber)
            writer.G0("image")
            c_2.f.x(writer,customScalarAdapters,value.image)
        }
    }

}
