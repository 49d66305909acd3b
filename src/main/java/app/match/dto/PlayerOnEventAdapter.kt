/*
 * Decodes a PlayerOnEvent from a JSON object. The companion's resolve walks the object's names and
 * reads relatedEventId as a string. It hands team and player to TeamWrapperAdapter and
 * PlayerWrapperAdapter through Mapping. It returns as soon as selectName gives an index outside 0
 * to 2, leaving any field that was not seen as null.
 */
package app.match.dto

import app.json.JsonReader
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.content.CollectionFactory

internal abstract class PlayerOnEventAdapter : Resolver<PlayerOnEvent> {
    companion object {
        /**
         * A name's position here is its branch number in resolve, so reordering the list means
         * changing the branches too.
         */
        val RESPONSE_NAMES = CollectionFactory.of("relatedEventId", "team", "player")
        fun resolve(
            reader: JsonReader,
            customScalarAdapterContext: StoreContext
        ): PlayerOnEvent {
            var relatedEventId: String? = null
            var team: TeamWrapper? = null
            var player: PlayerWrapper? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> relatedEventId =
                        Mapping.STRING.resolve(reader, customScalarAdapterContext)
                    1 -> team = Mapping.getEntry(Mapping.transform(TeamWrapperAdapter, true))
                        .resolve(reader, customScalarAdapterContext)
                    2 -> player = Mapping.getEntry(Mapping.transform(PlayerWrapperAdapter, true))
                        .resolve(reader, customScalarAdapterContext)
                    else -> return PlayerOnEvent(
                        relatedEventId,
                        team,
                        player
                    )
                }
            }
        }
    }
}
