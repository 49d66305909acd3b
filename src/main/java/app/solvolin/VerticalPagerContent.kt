/*
 * Renders one page of a vertical video pager as a full-size Box layout node. Its child is the live
 * Brightcove player when the page is the pager's settled page, or a static preview otherwise. Both
 * children get the title looked up in videos by page index and an aspect ratio taken from the
 * shared player view's current size. The file-level suppression gives access to internal Compose
 * layout helpers that build the Box node directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.solvolin

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.club.model.VideoMetadata
import app.videoplayer.VideoPlayerViews
import app.videopreview.VideoPreviews
import com.brightcove.player.view.BrightcoveExoPlayerVideoView

/**
 * Page content lambda: scope and changed are not read. One player view instance is shared by all
 * pages and is shown only on the settled page.
 */
class VerticalPagerContent(private val pagerState: PagerState, private val brightcovePlayerView: BrightcoveExoPlayerVideoView, private val videos: List<*>, private val onPageChanged: Function1<Int, Unit>, private val onRelease: Function0<Unit>) : (PagerScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int)  {
        // settledPage changes only after a scroll settles, so during a swipe the previous page
        // keeps the player.
        val isCurrent = this.pagerState.settledPage == page
        // Any failure, such as a page index past videos.size or an element that is not
        // VideoMetadata, yields an empty title instead of throwing.
        val videoTitle = runCatching { (videos[page] as VideoMetadata).details.title }.getOrNull() ?: ""
        // Float division: a 1080×1920 view gives 0.5625; before layout a zero height gives NaN or
        // Infinity instead of an exception.
        val aspectRatio = brightcovePlayerView.width.toFloat() / brightcovePlayerView.height
        // Box(Modifier.fillMaxSize()) layout node, written out against the composer
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val modifier = composer.materializeModifier(Modifier.fillMaxSize())
        val factory = ComposeUiNode.Constructor
        // invalidApplier stops composition here before any node is emitted.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // On the page's first composition a new node is created from the factory; on recomposition
        // the existing node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // Each Updater.set applies its setter only when inserting or when the value differs from
        // the one remembered last time; these calls must come after the node is started and before
        // its children.
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
        if (isCurrent) {
            // Distinct group keys keep the player and preview branches from sharing slot state, so
            // switching branches discards the other branch's state.
            composer.startReplaceGroup(-1894565778)
            // Runs during composition, so it fires on every composition of the settled page, not
            // only when the page first settles.
            onPageChanged.invoke(page)
            VideoPlayerViews.BrightcovePlayer(brightcovePlayerView, videoTitle, onRelease, aspectRatio, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1894184261)
            VideoPreviews.VideoPreview(videoTitle, aspectRatio, composer, 0)
            composer.endReplaceGroup()
        }
        // Closes the node opened by startReusableNode, after whichever branch ran.
        composer.endNode()
    }
}
