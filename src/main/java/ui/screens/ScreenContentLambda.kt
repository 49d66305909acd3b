/*
 * Builds the body of a screen as a hand-written composable: a column node inset by the given
 * window padding and centered on both axes. Inside it are a spacer, a page indicator for the given
 * state, a second spacer and a full-width settings button. The node is opened and closed by direct
 * Composer calls. Measure policy, composition locals, key hash and modifier are set on the node in
 * between, and the children are emitted before it is closed. The button's click handler is
 * remembered per onEvent instance.
 */
package ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.matchui.MatchUiUtils
import app.ui.compose.AppButtons
import app.ui.compose.ComposeLambda0
import app.ui.compose.ComposeLambda1
import app.ui.compose.ComposeLambda2
import app.ui.compose.StateDefaults
import app.ui.compose.UiState
import app.ui.lambdas.AppThemeTokens
import app.ui.util.ViewProperty
import app.ui.util2.UiUtils
import callbacks.EventLambda
import composition.CompositionHelpers
import indicators.PageIndicators

internal class ScreenContentLambda(
    private val padding: WindowInsets,
    private val state: UiState?,
    private val onEvent: ComposeLambda1
) : ComposeLambda2 {

    @OptIn(InternalComposeApi::class)
    override fun invoke(o1: Any, o2: Any): Any {
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        // When the low two bits of changed equal 2 and the composer is skipping, the whole group
        // is skipped, so no node or child is emitted in that pass.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier: Modifier = Modifier
            // Window insets are applied first and the theme's content padding second, so the
            // content padding sits inside the insets.
            val insetsModifier = modifier.windowInsetsPadding(padding)
            val dimensions = AppThemeTokens.LocalDimensions
            val columnModifier = insetsModifier.padding(composer.consume(dimensions).padding.content)
            val measurePolicy = columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(columnModifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                StateDefaults.invalidApplier()
            }
            // This opens the node that the endNode at the end closes. A new node is created while
            // inserting, and the existing one is reused on recomposition.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            StateDefaults.setNodeValue(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
            StateDefaults.setNodeValue(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on first insertion or when it differs from the
            // remembered value, which avoids an update on each recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                CompositionHelpers.updateCompositeKeyHash(
                    compositeKeyHash,
                    composer,
                    compositeKeyHash,
                    setCompositeKeyHash
                )
            }
            // The modifier is set last, after the measure policy, locals and key hash.
            StateDefaults.setNodeValue(ComposeUiNode.SetModifier, composer, materialized)

            // Both spacers read their height from spacing.section in LocalDimensions, so the
            // indicator sits between equal gaps.
            UiUtils.showSpacedRow(composer, modifier.height(composer.consume(dimensions).spacing.section))
            val indicatorModifier = modifier.wrapContentHeight()
            PageIndicators.PageIndicator(
                state, indicatorModifier, 0L, 0L, 0.0f, 0.0f, 0.0f, 0.0f, composer, 48
            )
            UiUtils.showSpacedRow(composer, modifier.height(composer.consume(dimensions).spacing.section))

            val text = ViewProperty.stringResource(
                R.string.settings,
                composer
            )
            val icon = MatchUiUtils.painterResource(R.drawable.ic_settings, composer, 0)
            val buttonModifier = modifier
                .fillMaxWidth(1.0f)
                .padding(horizontal = composer.consume(dimensions).padding.horizontal)

            // remember the click callback for the current onEvent
            composer.startReplaceGroup(2052732648)
            val eventHandler = onEvent
            // A new EventLambda is built only when composer.changed reports a different onEvent or
            // the slot is still empty. Otherwise the stored instance is reused, so the button
            // receives the same callback across recompositions.
            val handlerChanged = composer.changed(eventHandler)
            var onClick = composer.rememberedValue()
            if (handlerChanged || onClick == Composer.Empty) {
                onClick = EventLambda(17, eventHandler)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()

            // The settings button is emitted after the indicator and before endNode, so it is the
            // last child of the column.
            AppButtons.Button(
                text, onClick as ComposeLambda0, icon, buttonModifier,
                0.0f, false, null, null, null, null, null, null,
                composer,
                0,
                0,
                4080
            )
            // Closing here keeps the node's start and end calls paired. Any early return between
            // them would leave the node open.
            composer.endNode()
        }
        return Unit
    }

}
