/*
 * Describes a GraphQL query that loads a team's players grouped by position. teamId is the only
 * constructor input, while platform "app" and language "de" are fixed values that are still sent
 * as variables. equals, hashCode and toString vary only with teamId.
 */
package app.page

import app.adapter.DataAdapter
import app.content.adapter2.RblTeamsAdapter
import app.json.JsonWriter
import app.model.Definition
import app.model.FieldSelection
import app.model.STRING
import app.model.StoreContext
import app.schema.DtoSchema
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import player.query.TeamsSchema

public class GetTeamPlayersQuery(
  public val teamId: String,
) : Definition {
        /**
         * Fixed label, the same for every team id.
         */
        public override fun getLabel(): String = "e9e2c3b0d784b5931dee8415b569f29349498563abe4184c0aeeb31c25721b82"

    /**
     * The response is read by RblTeamsAdapter wrapped with Apollo's obj.
     */
    public override fun getDescriptor(): DataAdapter = RblTeamsAdapter.obj(false)

    /**
     * Declares three non-null String variables. Unlike the player page query, platform is passed
     * in as a variable here.
     */
    public override fun getGroup(): String = "query GetTeamPlayersQuery($" + "teamId: String!, $" + "platform: String!, $" + "language: String!) { rblTeams(teamId: $" + "teamId, platform: $" + "platform, language: $" + "language) { teamId positions { playerPosition players { __typename ...playerPropertiesDto } } } }  fragment playerPropertiesDto on PlayerPropertiesDto { id detailUrl name jerseyNumber position image }"

    public override fun getOptions(): CompiledField {
            val other = TeamsSchema.teamsFields
            val absent = emptyList<Nothing>()
            return FieldSelection(
                name = "data",
                type = DtoSchema.query,
                alias = null,
                condition = absent,
                arguments = absent,
                selections = other,
            )
        }

    /**
     * Writes the variables under the names the query declares. Only teamId changes between
     * instances.
     */
    public override fun apply(out: JsonWriter, customScalarAdapters: StoreContext) {
        out.name("teamId")
        STRING.accept(out, customScalarAdapters, this.teamId)
        out.name("platform")
        STRING.accept(out, customScalarAdapters, "app")
        out.name("language")
        STRING.accept(out, customScalarAdapters, "de")
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetTeamPlayersQuery) return false
        if (this.teamId != other.teamId) return false
        // platform and language are fixed to "app" and "de"
        if ("app" != "app") return false
        if ("de" != "de") return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash chains the teamId hash with two fixed constants using the multiplier 31, so
        // equal teamIds always hash alike. For example, a teamId hash of 1 gives 31 + 96801 =
        // 96832, then 31 * 96832 + 3201 = 3004993. Large values wrap around in Int arithmetic.
        val seed = this.teamId.hashCode()
        val keyed = 31 * seed + 96801
        return 31 * keyed + 3201
    }

    public override fun name(): String = "GetTeamPlayersQuery"

    public override fun toString(): String =
        "GetTeamPlayersQuery(teamId=${this.teamId}, platform=app, language=de)"
}
