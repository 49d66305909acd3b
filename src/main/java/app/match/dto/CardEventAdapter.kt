/*
 * Builds a CardEventDto from a JSON object by taking its names one at a time and sending each
 * known one to its own adapter. The companion's resolve matches each name against RESPONSE_NAMES
 * by position and stores the decoded value in a local. It returns the DTO as soon as selectName
 * yields anything outside 0 to 3. Any field that never appears stays null.
 */
package app.match.dto

import app.syrarel.EnumAdapter
import app.json.JsonReader
import app.match.type.CardReasonDto as CardReason
import app.match.type.CardTypeDto as CardType
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.ui.content.CollectionFactory

internal abstract class CardEventAdapter : Resolver<CardEventDto> {
    companion object {
        /**
         * A name's index in this list is its branch number in resolve: cardType is 0, cardReason
         * 1, team 2 and player 3, so reordering the list means changing the branches too.
         */
        val RESPONSE_NAMES = CollectionFactory.of("cardType", "cardReason", "team", "player")

        fun resolve(
            reader: JsonReader,
            customScalarAdapterContext: StoreContext
        ): CardEventDto {
            var cardType: CardType? = null
            var cardReason: CardReason? = null
            var team: TeamRecord? = null
            var player: PlayerRecord? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> cardType = Mapping.getEntry(EnumAdapter.tabAdapter)
                        .resolve(reader, customScalarAdapterContext)
                    1 -> cardReason = Mapping.getEntry(EnumAdapter.matchStateAdapter)
                        .resolve(reader, customScalarAdapterContext)
                    2 -> team = Mapping.getEntry(Mapping.transform(TeamRecordAdapter, true))
                        .resolve(reader, customScalarAdapterContext)
                    3 -> player = Mapping.getEntry(Mapping.transform(PlayerRecordAdapter, true))
                        .resolve(reader, customScalarAdapterContext)
                    else -> return CardEventDto(
                        cardType,
                        cardReason,
                        team,
                        player
                    )
                }
            }
        }
    }
}
