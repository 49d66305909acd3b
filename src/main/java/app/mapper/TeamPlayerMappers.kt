package app.mapper

import app.club.model.PlayerRole
import app.club.model.TeamPlayer
import app.dto.PlayerPropertiesDto
import app.schema.PlayerPosition

/** The squad role of a position; a missing or unknown position throws. */
fun PlayerPosition?.toPlayerRole(): PlayerRole = when (this) {
    PlayerPosition.TOR -> PlayerRole.Goal
    PlayerPosition.ABWEHR -> PlayerRole.Defence
    PlayerPosition.MITTELFELD -> PlayerRole.Midfield
    PlayerPosition.STURM -> PlayerRole.Attack
    PlayerPosition.TRAINER_OR_STAFF -> PlayerRole.Staff
    else -> error("No role for position $this")
}

/** A squad member; one without id or name throws. */
fun PlayerPropertiesDto.toTeamPlayer(): TeamPlayer = TeamPlayer(
    id = id ?: error("Player id is null"),
    detailUrl = detailUrl,
    name = name ?: error("Player name is null"),
    jerseyNumber = jerseyNumber,
    position = position.toPlayerRole(),
    playerCardImageUrl = image,
)
