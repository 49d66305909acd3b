/*
 * One match entry: a __typename plus its non-null MatchWithTicketInfo data.
 */
package app.matchdetail

import app.dto.MatchWithTicketInfo

data class Match(
    val __typename: String,
    val matchWithTicketInfo: MatchWithTicketInfo
)
