/*
 * Serves two roles chosen by kind, both for the same player. Kind 0 returns an ExoPlayerDisposer
 * built with 13 and the player, and ignores the argument. Any other kind treats the argument as an
 * Android Context and builds a VideoPlayerView bound to the player, with the controller turned
 * off.
 */
package ui.screens

import android.content.Context
import android.widget.FrameLayout
import app.player2.Player
import app.ui.compose.ComposeLambda1
import playerui.VideoPlayerView

internal class PlayerEffectOrView(private val player: Player, private val kind: Int) : ComposeLambda1 {

    override fun invoke(o: Any): Any {
        when (kind) {
            0 -> {
                return ExoPlayerDisposer(13, player)
            }

            else -> {
                // The argument must be a Context, or the cast throws ClassCastException.
                val context = o as Context
                val playerView = VideoPlayerView(context)
                playerView.setPlayer(player)
                // With the controller off, the view shows no playback controls of its own.
                playerView.setUseController(false)
                playerView.setResizeMode(4)
                // created but never assigned to the view
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                return playerView
            }
        }
    }

}
