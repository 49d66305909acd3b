package app.solvolin.event

/**
 * jerseyNumber is a String, not Int; a differing imageUrl breaks equality.
 */
data class SolvoLinPlayer(
    val firstName: String,
    val lastName: String,
    val jerseyNumber: String,
    val imageUrl: String?
)
