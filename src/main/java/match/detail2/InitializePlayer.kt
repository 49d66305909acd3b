/*
 * Event carrying the Android Context that the video player is initialized with.
 */
package match.detail2

import android.content.Context

data class InitializePlayer(
    val context: Context,
): MatchDetailEvent
