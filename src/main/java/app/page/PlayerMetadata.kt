/*
 * Holds one player's metadata from the page query. Only id is non-null, so every other field may
 * be missing in a response.
 */
package app.page

import app.schema.PlayerPosition
import app.schema.StaffRole

public data class PlayerMetadata(
  public val id: String,
  public val firstName: String?,
  public val lastName: String?,
  public val position: PlayerPosition?,
  public val dateOfBirth: String?,
  public val age: Int?,
  public val height: Int?,
  public val weight: Int?,
  public val jerseyNumber: String?,
  public val countryCode: String?,
  public val memberSince: String?,
  public val staffRole: StaffRole?,
)
