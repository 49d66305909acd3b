package app.club.model

/** Which table of a competition: the whole table (DEFAULT), or home or away games only. */
enum class DivisionType { DEFAULT, HOME, AWAY }
