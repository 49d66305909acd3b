/*
 * Renders one item of a lazy list or pager from an untyped scope and value, with kind deciding how
 * captured and capturedSecond are read. Kind 0 defers to a supplied item composable. Kinds 1 and 3
 * read pager pages and wrapping teasers. Kind 2 routes a content element to its view and wires its
 * clicks back to the captured event callback, and any other kind draws an onboarding page. Every
 * branch casts without checks, so callers must pass values whose types fit the kind.
 */
package app.paging.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.compose.LazyPagingItems
import app.matches.ui.ItemClickAction
import app.content.ui.ImageGallery
import app.content.ui.VideoTeaser
import app.design.LocalAppColors
import app.design.LocalAppTypography
import app.events.EventForwarder
import app.interactive.InteractiveLinkAction
import app.interactive.detail.ElementDetailAction
import app.onboarding.OnboardingPage
import app.pager.PagerPage
import app.pager.ui.PageSectionContent
import app.teaser.Teaser
import app.teaser.TeaserListElement
import app.teaser.ui.TeaserCard
import app.teaser.ui.TeaserRow
import app.teaser.ui.VideoClickAction
import app.ui.common.InteractiveElementView
import app.ui.common.currentLocaleTag
import app.ui.image.RemoteImage
import app.video.InlineVideoPlayer
import app.web.WebContent
import identity.ImageGalleryElement
import identity.InteractiveElement
import identity.SingleVideo
import identity.WebContentElement

/**
 * Item content for lazy lists and pagers; [kind] selects the content that is shown for [value].
 */
class PagingItemLambda(
    val captured: Any?,
    val kind: Int,
    val capturedSecond: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(
        scope: Any,
        value: Any?,
    ) {
        when (kind) {
            0 -> {
                val itemContent = captured as @Composable (Any, Any?) -> Unit
                val lazyPagingItems = capturedSecond as LazyPagingItems<Any>
                // Indexing LazyPagingItems reports the access to Paging, which can trigger loading
                // further pages, and may yield null for an item not yet loaded.
                itemContent(scope, lazyPagingItems[value as Int])
            }

            1 -> {
                val pages = captured as List<PagerPage>
                val page = value as Int
                // value picks the page and the IntState picks the section, so every page reads the
                // same section index, and reading intValue here recomposes this item when it
                // changes.
                PageSectionContent(
                    pages[page].sections[(capturedSecond as IntState).intValue].entries,
                    pages[page].title,
                    null,
                    null,
                )
            }

            2 -> {
                // The locale tag is a key of the detail action's remember below, so that action is
                // rebuilt when the locale changes.
                val localeTag = currentLocaleTag()
                val onEvent = captured as (Any) -> Unit
                // The element's runtime type picks the view, and types not matched here draw
                // nothing.
                when (value) {
                    is ImageGalleryElement -> {
                        // Handler kind 7 turns an image list and index into an
                        // ArticleImagesClicked event, and remember keeps one instance while
                        // onEvent is unchanged.
                        val onImageClicked = remember(onEvent) { ContentLinkHandler(onEvent, 7) }
                        ImageGallery(value, null, onImageClicked)
                    }

                    is SingleVideo -> {
                        // Embedded videos play inline and others show a teaser, each with its own
                        // click action.
                        if (value.isEmbedded) {
                            val onClick = remember(onEvent, value) { VideoClickAction(0, onEvent, value) }
                            InlineVideoPlayer(value, onClick, null)
                        } else {
                            val onClick = remember(onEvent, value) { VideoClickAction(1, onEvent, value) }
                            VideoTeaser(value, onClick, null)
                        }
                    }

                    is WebContentElement -> {
                        val onWebEvent = remember(onEvent) { EventForwarder(3, onEvent) }
                        WebContent(value, null, onWebEvent)
                    }

                    is InteractiveElement -> {
                        val onLinkClicked = remember(onEvent, value) { InteractiveLinkAction(2, onEvent, value) }
                        // capturedSecond is read as the content id only for interactive elements.
                        val contentId = capturedSecond as String
                        val onDetailClicked =
                            remember(onEvent, localeTag, contentId) {
                                ElementDetailAction(onEvent, localeTag, contentId, 3)
                            }
                        InteractiveElementView(value, onLinkClicked, onDetailClicked)
                    }

                    is TeaserListElement -> {
                        // Handler kind 8 wraps a link string and LinkType into an
                        // ArticleLinkClicked event.
                        val onLinkClicked = remember(onEvent) { ContentLinkHandler(onEvent, 8) }
                        TeaserRow(value.teasers, onLinkClicked, null)
                    }

                    else -> {}
                }
            }

            3 -> {
                val teasers = captured as List<Teaser>
                // The index wraps around so the list can be scrolled endlessly.
                val teaser = teasers.getOrNull((value as Int) % teasers.size)
                // With three teasers, value 7 gives index 7 % 3 = 1, the second teaser, and a
                // negative value leaves a negative remainder that getOrNull turns into null, so
                // nothing is drawn.
                if (teaser != null) {
                    val onTeaserClicked = capturedSecond as (Any) -> Unit
                    val onClick = remember(teaser, onTeaserClicked) { ItemClickAction(teaser, 15, onTeaserClicked) }
                    TeaserCard(teaser, onClick)
                }
            }

            else -> {
                // Here captured is the page list, value the page index and capturedSecond the
                // padding used for the title.
                val page = (captured as List<OnboardingPage>)[value as Int]
                val contentPadding = capturedSecond as PaddingValues
                Box(Modifier.fillMaxSize()) {
                    // The image is cropped to fill the page, and a vertical bias of -0.9 keeps the
                    // crop close to its top edge.
                    RemoteImage(
                        placeholderRes = page.placeholderRes,
                        modifier = Modifier.fillMaxSize(),
                        imageUrl = page.imageUrl,
                        alignment = BiasAlignment(0f, -0.9f),
                        contentScale = ContentScale.Crop,
                    )
                    // The gradient spans the bottom 70% of the page, fading from transparent to a
                    // solid colour at 70% of its height and holding that colour to the bottom
                    // behind the title.
                    Spacer(
                        Modifier
                            .fillMaxHeight(0.7f)
                            .fillMaxWidth()
                            .background(
                                Brush.verticalGradient(
                                    0f to Color.Transparent,
                                    0.7f to Color(0xFF770423),
                                ),
                            ).align(Alignment.BottomCenter),
                    )
                    // The title string is uppercased after lookup and set at the bottom, inset by
                    // the padding from capturedSecond.
                    Text(
                        text = stringResource(page.titleRes).uppercase(),
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(contentPadding)
                                .align(Alignment.BottomCenter),
                        color = LocalAppColors.current.text.onDark,
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.title,
                    )
                }
            }
        }
    }
}
