package app.page

import E4.I_2

/**
 * Every level from pages down to page is nullable, so callers must null-check each step.
 */
data class Data(
    val pages: Pages?
) : I_2
