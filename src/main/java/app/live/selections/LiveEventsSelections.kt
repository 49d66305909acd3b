/*
 * Builds the selection tree of the liveEvents field once, when the object is first accessed. The
 * field passes the matchId variable as its argument and selects a single events list. Each event
 * selects __typename, a fragment spread of the shared event fields over eight event types, and
 * inline fragments for goal, card, player-off and player-on events. Each inline fragment again
 * selects __typename plus a fragment spread of that type's own field set. The tree is built
 * bottom-up, so every nested list exists before the field that holds it is created.
 */
package app.live.selections

import app.match.query.CardEventFields
import app.match.query.EventFields
import app.match.query.GoalFields
import app.match.query.RelatedEventFields
import app.match.query.SimpleEventFields
import app.model.FieldSelection
import app.model.InlineFragment
import app.ui.teamscreen.ListFactory
import app.model.TypeWrappers
import app.schema.EventSchema
import app.selection.FragmentSelections
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

/** Compiled selections of the liveEvents field. */
object LiveEventsSelections {
    /**
     * A one-element list holding the liveEvents field, assigned only in init.
     */
    val selections: List<CompiledSelection>

    init {
        val selectionType = EventSchema.stringType
        // A fresh non-null String wrapper is built for each __typename field below, and all of
        // them wrap the same schema type.
        var typenameType = TypeWrappers.nonNull(selectionType)
        // One empty list is shared by every unset list parameter below, and leaf fields use it as
        // their sub-selections.
        val optAbsent = emptyList<Nothing>()
        val optionalSelections = FieldSelection("__typename", typenameType, null, optAbsent, optAbsent, optAbsent)
        // The goal field set is passed twice to the fragment builder, together with a
        // possible-types list that contains only GoalEventDto; the card, player-off and player-on
        // blocks follow the same pattern.
        val eventTypeList = ListFactory.of("GoalEventDto")
        val goalFieldTypes = GoalFields.selections
        val mutableList = listOf(
            optionalSelections,
            FragmentSelections.fragment(
                goalFieldTypes,
                "selections",
                "GoalEventDto",
                eventTypeList,
                goalFieldTypes,
            ),
        )

        typenameType = TypeWrappers.nonNull(selectionType)
        val cardOptionalSelections = FieldSelection("__typename", typenameType, null, optAbsent, optAbsent, optAbsent)
        val cardEventTypeList = ListFactory.of("CardEventDto")
        val cardSelections = CardEventFields.selections
        val cardMutableList = listOf(
            cardOptionalSelections,
            FragmentSelections.fragment(
                cardSelections,
                "selections",
                "CardEventDto",
                cardEventTypeList,
                cardSelections,
            ),
        )

        typenameType = TypeWrappers.nonNull(selectionType)
        val playerOffOptionalSelections = FieldSelection("__typename", typenameType, null, optAbsent, optAbsent, optAbsent)
        val playerOffEventTypeList = ListFactory.of("PlayerOffEventDto")
        val playerOffSelections = SimpleEventFields.selections
        val playerOffMutableList = listOf(
            playerOffOptionalSelections,
            FragmentSelections.fragment(
                playerOffSelections,
                "selections",
                "PlayerOffEventDto",
                playerOffEventTypeList,
                playerOffSelections,
            ),
        )

        typenameType = TypeWrappers.nonNull(selectionType)
        val playerOnOptionalSelections = FieldSelection("__typename", typenameType, null, optAbsent, optAbsent, optAbsent)
        val playerOnEventTypeList = ListFactory.of("PlayerOnEventDto")
        val playerOnSelections = RelatedEventFields.selections
        val playerOnMutableList = listOf(
            playerOnOptionalSelections,
            FragmentSelections.fragment(
                playerOnSelections,
                "selections",
                "PlayerOnEventDto",
                playerOnEventTypeList,
                playerOnSelections,
            ),
        )

        typenameType = TypeWrappers.nonNull(selectionType)
        val eventTypenameField = FieldSelection("__typename", typenameType, null, optAbsent, optAbsent, optAbsent)

        // The Event fragment lists eight types. InjuryEventDto, PeriodEndEventDto,
        // PeriodStartEventDto and RefereeDecisionEventDto get no inline fragment below, so for
        // them only __typename and the shared Event fields are selected.
        val selectionTypes = listOf(
            "CardEventDto",
            "GoalEventDto",
            "InjuryEventDto",
            "PeriodEndEventDto",
            "PeriodStartEventDto",
            "PlayerOffEventDto",
            "PlayerOnEventDto",
            "RefereeDecisionEventDto",
        )
        val eventFieldTypes = EventFields.selections
        val eventFragment = FragmentSelections.fragment(eventFieldTypes, "selections", "Event", selectionTypes, eventFieldTypes)

        // Each inline fragment's list applies to its named type only, so a CardEventDto event
        // reads the card field set and not the goal set.
        val goalInlineFragment = InlineFragment("GoalEventDto", ListFactory.of("GoalEventDto"), mutableList)
        val cardInlineFragment = InlineFragment("CardEventDto", ListFactory.of("CardEventDto"), cardMutableList)
        val playerOffInlineFragment = InlineFragment("PlayerOffEventDto", ListFactory.of("PlayerOffEventDto"), playerOffMutableList)
        val playerOnTypes = ListFactory.of("PlayerOnEventDto")

        // The event-level list selects __typename here as well as inside each inline fragment.
        val liveSelections = listOf(
            eventTypenameField,
            eventFragment,
            goalInlineFragment,
            cardInlineFragment,
            playerOffInlineFragment,
            InlineFragment("PlayerOnEventDto", playerOnTypes, playerOnMutableList),
        )

        // Only the outer events list is wrapped in nonNull; the Event elements are not, so single
        // entries may be null.
        val selectionTypeWrapper = TypeWrappers.nonNull(TypeWrappers.list(EventSchema.eventType))
        val eventsSelections = ListFactory.of(FieldSelection("events", selectionTypeWrapper, null, optAbsent, optAbsent, liveSelections))

        val liveEventsType = EventSchema.liveEventsType
        val matchIdVariable = CompiledVariable("matchId")
        val id = ListFactory.of(CompiledArgument("matchId", matchIdVariable, false))
        // liveEvents has events as its only sub-selection and takes its matchId argument from the
        // operation's variables.
        this.selections = ListFactory.of(FieldSelection("liveEvents", liveEventsType, null, optAbsent, id, eventsSelections))
    }
}
