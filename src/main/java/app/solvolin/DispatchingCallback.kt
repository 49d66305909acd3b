/*
 * Bundles many small callbacks into one single-argument function object. The constructor fixes an
 * integer kind and a target, and each invoke switches on kind and casts the passed value and the
 * target to what that branch needs. Depending on the branch, it detaches or builds a view, fills a
 * lazy grid, draws, writes a state, adjusts navigation or creates a view model. The target is
 * captured once while the value comes from each caller, and a mismatched type fails at the
 * branch's first cast.
 */
package app.solvolin

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.animation.AnimationState
import app.club.model.LinkType
import app.data.RemoteRepository
import app.di.FilterViewModelFactory
import app.rbl.filter.FilterViewModel
import app.navigation.NavigationGraph
import app.navigation.event.NavEvent
import app.navigation.event.NavTarget
import app.navigation.options.NavOptionsConfig
import app.selection.FilterSelection
import app.teamplayer.TeamPlayerProfile
import app.teamplayer.ui.ProfileElement
import app.ui.shadow.ShadowInfo
import app.util2.AppHelpers
import app.ui.util.RepositoryHolder
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import java.io.IOException

/**
 * Runs one of several callbacks, selected by [kind], with [target] and the passed value.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingCallback(
  val kind: Int,
  val target: Any
) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? {
    when (kind) {
      0 -> {
        // The context is only type-checked; the video view is detached from any current parent
        // because an Android view can have only one parent before it is added elsewhere.
        value as Context
        val brightcoveExoPlayerVideoView = target as BrightcoveExoPlayerVideoView
        if (brightcoveExoPlayerVideoView.parent != null) {
          (brightcoveExoPlayerVideoView.parent as ViewGroup).removeView(brightcoveExoPlayerVideoView)
        }
        return brightcoveExoPlayerVideoView
      }
      1 -> {
        val lazyGridScope = value as LazyGridScope
        val playerProfile = target as TeamPlayerProfile
        val profileElements = playerProfile.profileElements
        // One grid item is added per profile element, each rendered by ProfileElement.
        lazyGridScope.items(profileElements) { element ->
          ProfileElement(element)
        }
        return Unit
      }
      2 -> {
        // The exception is only type-checked; nothing from it is read.
        value as IOException
        (target as d4.e_2).I = true
        return Unit
      }
      3 -> {
        val factory = value as FilterViewModelFactory
        val solmeLor = target as List<*>
        val component = factory.component
        // The repository holder and the filter selection each get their repository from a separate
        // remoteRepositoryProvider.get() call, and the list in target becomes the view model's
        // first argument.
        val repositoryHolder = RepositoryHolder(
          component.retained.singleton.remoteRepositoryProvider.get() as RemoteRepository
        )
        val selection = FilterSelection(
          component.retained.singleton.remoteRepositoryProvider.get() as RemoteRepository
        )
        return FilterViewModel(solmeLor, repositoryHolder, selection)
      }
      4 -> {
        val index = value as Int
        val descriptor = target as ge.k
        return "${descriptor.e[index]}: ${descriptor.j(index).a()}"
      }
      5 -> {
        val dp = value as Dp
        val animationState = target as AnimationState
        // Writing the Dp into the size state makes every reader of that state see the new value.
        animationState.size.value = dp
        return Unit
      }
      6 -> {
        val url = value as String
        val onUrlClicked = target as (Any?, Any?) -> Unit
        onUrlClicked(url, LinkType.EXTERNAL)
        return Unit
      }
      7 -> {
        val graphicsLayerScope = value as GraphicsLayerScope
        val pagerState = target as PagerState
        // The passed value moves by minus 120 per page, including the fractional offset: page 2
        // with offset fraction 0.25 gives -2*120 - 0.25*120 = -270.
        graphicsLayerScope.v(-pagerState.currentPage * 120 - pagerState.currentPageOffsetFraction * 120)
        return Unit
      }
      8 -> {
        val builder = value as NavOptionsBuilder
        val navEvent = target as NavEvent
        val navTarget = navEvent as NavTarget
        // This is set before navOptionsBuilder runs, so the event's own options are applied after
        // it.
        builder.c = true
        navTarget.navOptionsBuilder.invoke(builder)
        return Unit
      }
      9 -> {
        val navGraph = value as NavigationGraph
        val navController = target as NavController
        AppHelpers.navigateToDeepLink(navController, navGraph, NavOptionsConfig(2))
        return Unit
      }
      10 -> {
        val contentDrawScope = value as ContentDrawScope
        val gradientBrush = target as Brush
        // Content is drawn first and the gradient rectangle over it, so the brush overlays the
        // content; swapping the calls would hide the gradient under the content.
        contentDrawScope.drawContent()
        contentDrawScope.drawRect(gradientBrush)
        return Unit
      }
      11 -> {
        val drawScope = value as DrawScope
        val shadowInfo = target as ShadowInfo
        // The outer circle uses the default radius, half the smaller dimension, and the inner one
        // a third of it; on a 90 by 60 area the radii are 30 and 20.
        drawScope.drawCircle(shadowInfo.outerColor)
        drawScope.drawCircle(shadowInfo.innerColor, radius = drawScope.size.minDimension / 3.0F)
        return Unit
      }
      else -> {
        val context = value as Context
        return (WebView(context)).apply {
          // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the web view fills its parent in both
          // directions.
          layoutParams = ViewGroup.LayoutParams(-1, -1)
          val webSettings = settings
          val userAgent = webSettings.userAgentString
          val packageName = context.packageName
          // Appends the app's package name to the default user agent; orEmpty keeps the agent
          // unchanged if the name is null.
          webSettings.userAgentString = userAgent + packageName.orEmpty()
          webSettings.javaScriptEnabled = true
          webSettings.loadWithOverviewMode = true
          webSettings.useWideViewPort = true
          webSettings.domStorageEnabled = true
          // The WebViewClient comes from target, and each call creates a new WebView with these
          // settings.
          webViewClient = target as WebViewClient
        }
      }
    }
  }
}
