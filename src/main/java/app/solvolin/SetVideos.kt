package app.solvolin

import java.util.ArrayList

/**
 * Player event carrying video ids; the element type is left unchecked.
 */
data class SetVideos(val videosIds: ArrayList<*>): PlayerEvent
