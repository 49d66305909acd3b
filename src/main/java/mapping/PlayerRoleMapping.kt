package mapping

import app.club.model.PlayerRole
import app.schema.PlayerPosition

/** The squad group of a position; a position the app doesn't know has none. */
fun PlayerPosition.toPlayerRole(): PlayerRole? = when (this) {
    PlayerPosition.TOR -> PlayerRole.Goal
    PlayerPosition.ABWEHR -> PlayerRole.Defence
    PlayerPosition.MITTELFELD -> PlayerRole.Midfield
    PlayerPosition.STURM -> PlayerRole.Attack
    PlayerPosition.TRAINER_OR_STAFF, PlayerPosition.OTHER -> PlayerRole.Staff
    PlayerPosition.UNKNOWN__ -> null
}
