package app.teamplayer

/** One entry of a player's profile: country, height, weight, date of birth, age or joining date. */
sealed interface PlayerAttribute

/** Height in centimetres. */
data class Height(val height: Int) : PlayerAttribute

/** Weight in kilograms. */
data class Weight(val weight: Int) : PlayerAttribute

/** Age in years, as the server gives it. */
data class Age(val age: Int) : PlayerAttribute
