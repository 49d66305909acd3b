/*
 * Converts a TeamDto to and from the fields of a JSON object through two companion functions. read
 * loops over the object's names and decodes each of the five known ones as a string into a local.
 * It returns the DTO once selectName gives an index outside 0 to 4. write emits the same five
 * names in the same order. The record and wrapper adapters call these after handling __typename,
 * so the team fields sit beside __typename in one object.
 */
package app.match.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.content.CollectionFactory

 abstract class TeamDtoAdapter : Resolver<TeamDto> {

    companion object {
        /**
         * A name's index in this list is its branch number in read: id is 0, clubName 1, code 2,
         * teamImage 3 and shortName 4.
         */
        val RESPONSE_NAMES =
            CollectionFactory.of("id", "clubName", "code","teamImage","shortName")


        /**
         * Names never seen before the loop ends leave their field null, so an object with only id
         * gives a TeamDto whose other four fields are null.
         */
        fun read(
            reader: JsonReader,
            customScalarAdapterContext: StoreContext
        ): TeamDto {
            var id: String? = null
            var clubName: String? = null
            var code: String? = null
            var teamImage: String? = null
            var shortName: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = Mapping.STRING.resolve(reader, customScalarAdapterContext)
                    1 -> clubName = Mapping.STRING.resolve(reader,customScalarAdapterContext)
                    2 -> code = Mapping.STRING.resolve(reader, customScalarAdapterContext)
                    3 -> teamImage = Mapping.STRING.resolve(reader, customScalarAdapterContext)
                    4 -> shortName = Mapping.STRING.resolve(reader, customScalarAdapterContext)

                    else -> return TeamDto(
                        id,
                        clubName,
                        code,
                        teamImage,
                        shortName
                    )

                }
            }
        }

        /**
         * Writes only names and values; the caller opens and closes the enclosing object.
         */
        fun write(writer: JsonWriter, customScalarAdapterContext: StoreContext, value: TeamDto) {
            writer.name("id")
            Mapping.STRING.accept(writer, customScalarAdapterContext, value.id)
            writer.name("clubName")
            Mapping.STRING.accept(writer, customScalarAdapterContext, value.clubName)
            writer.name("code")
            Mapping.STRING.accept(writer, customScalarAdapterContext, value.code)
            writer.name("teamImage")
            Mapping.STRING.accept(writer, customScalarAdapterContext, value.teamImage)
            writer.name("shortName")
            Mapping.STRING.accept(writer, customScalarAdapterContext, value.shortName)
        }
    }
}
