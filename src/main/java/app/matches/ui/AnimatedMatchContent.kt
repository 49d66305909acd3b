/*
 * Builds the body shown inside an AnimatedVisibility: one Box layout node holding a horizontally
 * scrolling row of tabs, masked by GradientDrawer, and then a round calendar icon button that
 * calls onServicesClicked. invoke emits the Box by hand. It creates or reuses a ComposeUiNode,
 * pushes the measure policy, composition locals, key hash and modifier into it, composes both
 * children, and closes it with endNode, so that last call must stay after both children. The row's
 * item lambda comes from TabRowItems and is remembered, and the list state starts with index as
 * its first visible item.
 */
package app.matches.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.design.AppColors
import app.design.AppDimensions
import app.design.ContentColors
import app.graphics.GraphicsLayerBlock
import app.lists.TabRowItems
import app.ticker.TickerMappers
import app.ui.lambdas.AppThemeTokens
import app.ui2.MatchComponents

/**
 * Content of an AnimatedVisibility: a lazy row of tabs with a gradient fade,
 * followed by a button that triggers [onServicesClicked].
 */
class AnimatedMatchContent(
    val index: Int,
    val tabs: List<*>,
    val onTabSelected: Function1<CategoryItem, Unit>,
    val onServicesClicked: () -> Unit,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, flags: Int) {
        // Index and offset 0 are only initial values. They apply when the state is first
        // remembered, so a later change to index does not scroll the row again.
        val lazyListState = rememberLazyListState(index, 0, composer, 0, 2)

        // Box layout node wrapping the row and the button
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val boxModifier = composer.materializeModifier(Modifier)
        val factory = ComposeUiNode.Constructor
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        // On first composition (inserting), a node is created from the factory. On recomposition
        // the existing node is reused, and the updaters below then only push values that changed.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is kept as a remembered value. It is applied to the node only while
        // inserting or when it differs from the stored hash, so an unchanged hash causes no node
        // update.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash)
            composer.apply(keyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(boxModifier, ComposeUiNode.SetModifier)

        val arrangement = Arrangement.spacedBy(8.dp)
        val verticalAlignment = Alignment.CenterVertically
        val fadeWidth = 16.dp
        // The 48.dp start padding stacks with the 30.dp outer padding of rowModifier before the
        // first tab. The end padding reuses fadeWidth (16.dp), the same value GradientDrawer
        // receives as its first offset.
        val contentPadding = PaddingValues(start = 48.dp, end = fadeWidth)
        val rowModifier = Modifier.padding(start = 30.dp)
        val colorsLocal = AppThemeTokens.colors
        val gradientColors = listOf(
            Color.Transparent,
            (composer.consume(colorsLocal) as AppColors).brand.dark,
        )
        // The mask is drawn in drawWithContent after the graphicsLayer. With fadeWidth 16.dp and
        // 34.dp, GradientDrawer spans the gradient from 16dp to 16 + 34 = 50dp.
        val listModifier = rowModifier.then(
            Modifier
                .graphicsLayer(GraphicsLayerBlock(27))
                .drawWithContent(GradientDrawer(fadeWidth, 34.dp, gradientColors)),
        )
        // This group scopes the remembered item lambda. TabRowItems is rebuilt only when tabs
        // (compared by instance), index or onTabSelected changed, or when nothing was remembered
        // yet; otherwise LazyRow receives the same lambda again.
        composer.startReplaceGroup(1967065721)
        val contentChanged = composer.changedInstance(tabs) or composer.changed(index) or
            composer.changed(onTabSelected)
        var rememberedContent = composer.rememberedValue()
        if (contentChanged || rememberedContent === Composer.Empty) {
            rememberedContent = TabRowItems(tabs, index, onTabSelected, 1)
            composer.updateRememberedValue(rememberedContent)
        }
        @Suppress("UNCHECKED_CAST")
        val listContent = rememberedContent as (LazyListScope) -> Unit
        composer.endReplaceGroup()
        // The row becomes the first child of the Box opened above, and the icon button the second.
        LazyRow(
            listModifier,
            lazyListState,
            contentPadding,
            false,
            arrangement,
            verticalAlignment,
            null,
            false,
            listContent,
            composer,
            221568,
            200,
        )

        val painter = painterResource(R.drawable.calendar, composer, 0)
        val contentColor = (composer.consume(colorsLocal) as AppColors).content.primary.base
        val containerColor = (composer.consume(colorsLocal) as AppColors).surface.tone
        composer.startReplaceGroup(1984797680)
        val buttonColors = ContentColors(contentColor, containerColor)
        composer.endReplaceGroup()
        // The border value is built by TickerMappers.createFloatColor from 1f and
        // content.primary.base, the same colour used as the icon's content colour.
        val border = TickerMappers.createFloatColor(1f, (composer.consume(colorsLocal) as AppColors).content.primary.base)
        // Padding comes before background, so the theme's spacing.medium sits outside the 40.dp
        // circle and the button occupies 40dp plus that spacing in width.
        val buttonModifier = Modifier
            .padding(start = (composer.consume(AppThemeTokens.dimensions) as AppDimensions).spacing.medium)
            .background(Color(4287371580L), CircleShape)
            .size(40.dp)
        MatchComponents.iconButton(
            onServicesClicked,
            painter,
            buttonModifier,
            false,
            null,
            0f,
            buttonColors,
            0f,
            null,
            border,
            null,
            composer,
            0,
            0,
            1464,
        )
        // Closes the node started by startReusableNode. It must run after the LazyRow and the
        // button so both attach to this Box.
        composer.endNode()
    }
}
