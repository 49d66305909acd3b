package app.login.apollo

import app.flow2.SolvoLinEventsState
import app.flow2.ResponseHelpers
import app.livescore.GetSolvoLinGameWeekQuery

class SubmitLoginCall(private val apiSource: ApolloDataSource, private val username: String) {

    /**
     * The username goes in as gameWeekId. SolvoLinEventsState is added to the context before
     * execution.
     */
    suspend operator fun invoke() = apiSource.apolloClient
        .query(GetSolvoLinGameWeekQuery(matchId = username))
        .addExecutionContext(SolvoLinEventsState(ResponseHelpers))
        .execute()
}
