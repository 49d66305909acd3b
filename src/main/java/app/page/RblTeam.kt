/*
 * One team and its position groups; both fields are nullable.
 */
package app.page

public data class RblTeam(
  public val teamId: String?,
  public val positions: List<Position?>?,
)
