/*
 * Nullable fields of one match event, each left null when absent from the source.
 */
package app.match.dto

import app.match.type.EventTypeDto as Role
import app.model.Marker

data class EventDto(
    val eventType: Role?,
    val timeMin: Int?,
    val teamId: String?,
    val isRbl: Boolean?,
    val playerId: String?,
    val periodId: Int?
): Marker
