/*
 * Builds a nested tree of FieldRequest entries that selects the fields returned by
 * getTournamentCalendars. The tree is built once, when the object initialises. The private list
 * holds rblTeams, which holds groupName and teams. Each team holds its own fields plus
 * competitions, and each competition holds tournamentCalendars with the calendar fields.
 * queryFields places that list under the single root entry. Leaf types come from CoreSchema, with
 * some wrapped by wrapAsDeserializer or wrapAsSerializer.
 */
package app.tournament2

import app.schema.CoreSchema
import app.schema.DtoSchema
import app.ui.teamscreen.ListFactory

internal object TournamentFields {
    /**
     * The run block builds leaves first, so each parent can take an already built child list as
     * its subFields.
     */
    private val solmeLorFields: List<FieldRequest> = ListFactory.listOfOne(
        FieldRequest(name = "rblTeams", type = CoreSchema.groupWithRblTeams.wrapAsSerializer(), subFields = run {
            val stringType = CoreSchema.stringType
            val idField = FieldRequest(name = "id", type = stringType.wrapAsDeserializer())
            val nameField = FieldRequest(name = "name", type = stringType.wrapAsDeserializer())
            // startDate, endDate, code, type and image take the plain string type, unlike the
            // wrapped id and name fields.
            val startDateField = FieldRequest(name = "startDate", type = stringType)
            val endDateField = FieldRequest(name = "endDate", type = stringType)
            val activeField = FieldRequest(name = "active", type = CoreSchema.booleanType.wrapAsDeserializer())
            val calendarFields = listOf(idField, nameField, startDateField, endDateField, activeField)
            // Names like id and name recur at each level as separate instances, distinguished only
            // by which parent's subFields holds them.
            val competitionIdField = FieldRequest(
                name = "id",
                type = stringType.wrapAsDeserializer()
            )
            val competitionNameField = FieldRequest(
                name = "name",
                type = stringType.wrapAsDeserializer()
            )
            val codeField = FieldRequest(name = "code", type = stringType)
            val typeField = FieldRequest(name = "type", type = stringType)
            val imageField = FieldRequest(name = "image", type = stringType)
            val calendarsField = FieldRequest(
                name = "tournamentCalendars",
                type = DtoSchema.tournamentCalendar.wrapAsSerializer(),
                subFields = calendarFields
            )
            val competitionFields = listOf(
                competitionIdField,
                competitionNameField,
                codeField,
                typeField,
                imageField,
                calendarsField
            )
            val teamIdField = FieldRequest(
                name = "id",
                type = stringType.wrapAsDeserializer()
            )
            val teamNameField = FieldRequest(
                name = "name",
                type = stringType.wrapAsDeserializer()
            )
            // Only this field stacks both wrappers, with the serializer wrapper innermost.
            val availableNamesField = FieldRequest(
                name = "availableTournamentCalendarNames",
                type = stringType.wrapAsSerializer().wrapAsDeserializer()
            )
            val competitionsField = FieldRequest(
                name = "competitions",
                type = CoreSchema.competitionWithTournamentCalendar.wrapAsSerializer(),
                subFields = competitionFields
            )
            val teamsFields = listOf(teamIdField, teamNameField, availableNamesField, competitionsField)
            val groupNameField = FieldRequest(name = "groupName", type = stringType.wrapAsDeserializer())
            val teamsField = FieldRequest(
                name = "teams",
                type = DtoSchema.rblTeamWithCompetitions.wrapAsSerializer(),
                subFields = teamsFields
            )
            val groupFields = listOf(groupNameField, teamsField)
            // As the run block's last expression, this list becomes rblTeams' subFields.
            groupFields
        })
    )

    /**
     * Kotlin initialises object properties in declaration order, so solmeLorFields must stay above
     * this line or it would still be null here.
     */
    val queryFields: List<FieldRequest> = ListFactory.listOfOne(
        FieldRequest(name = "getTournamentCalendars", type = DtoSchema.tournamentCalendarResponse, subFields = solmeLorFields)
    )
}
