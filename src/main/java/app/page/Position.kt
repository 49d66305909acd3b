/*
 * Groups players under one position; the list and its entries are nullable.
 */
package app.page

import app.schema.PlayerPosition

public data class Position(
  public val playerPosition: PlayerPosition?,
  public val players: List<Player?>?,
)
