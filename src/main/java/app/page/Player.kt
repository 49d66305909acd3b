/*
 * Pairs a response type name with its player properties data.
 */
package app.page

import app.dto.PlayerPropertiesDto

public data class Player(
  public val __typename: String,
  public val playerPropertiesDto: PlayerPropertiesDto,
)
