/*
 * Gathers static helpers for an Android app that mixes View and Compose code. They cover reading
 * and writing seven View transform values by index, resolving theme and TypedArray colors and
 * drawables, color math, and parsing JSON text and button styling, a GraphQL response and an
 * animation. The composables mostly follow one pattern: open a restart group, fold per-argument
 * change bits into a dirty mask, skip when every argument is marked unchanged, rebuild remembered
 * lambdas and states only when the values they capture change, and finally register a restart
 * block that replays the call with the same arguments. Screen functions resolve a view model from
 * the local owner and hand its state and event callback to content functions, which pass them to
 * lists, tab rows, pagers and dialogs. loadAnimation relies on loadLottieComposition, and
 * matchPlanRow and tabContent emit their layout nodes by hand.
 */
package app.ui.util

import actions.EventLambdas
import actions.IntRestart
import actions.ScreenRestart
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.d0_2
import androidx.lifecycle.j0_2
import animation.Composition
import animation.CompositionCache
import animation.CompositionTask
import animationcompose.FontLoader
import animationcompose.ImageLoader
import animationcompose.RawResSpec
import animationcompose.TaskCallback
import collect.ImmutableList
import colors.ColorUtil
import com.lansano.otpublishers.headless.Internal.Helper.g_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import common.ComposeHelpers
import compat.ColorStateLists
import compat.ContextColors
import components.IntStateFactory
import components.PagerPage
import components.UppercaseTextRestart
import composables.ComposableLambdas
import constraints.Anchor
import constraints.AnchorTask
import constraints.ConstraintScope
import content.ContentLambdas
import content.ContentRestart
import details.DetailRestart
import dispatch.MainDispatchers
import drawables.ResourceManager
import effects.LifecycleEffects
import entities.TitledItem
import events.StateAction
import extras.EmptyExtras
import failures.CodedException
import fontscale.FontScaleConverters
import geometry.Offset
import gestures.FlingBehavior
import gestures.Orientation
import gestures.ScrollableState
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.EmptyExecutionContext
import graphql.Operation
import graphql.OperationData
import graphql.Response
import handlers.StateLambdas
import helpers.Utilities
import interaction.InteractionSource
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Locale
import java.util.UUID
import json.JsonReader
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import layout.Arrangements
import layout.ColumnLayout
import layout.PaddingValues
import layout.RowLayout
import layout.WindowInsetsHolders
import lazylist.LazyListStates
import listing.ListEffects
import matchdetail.MatchDetailData
import matchdetail.MatchDetailState
import match.detail2.MatchDetailViewModel
import material.MaterialComponents
import material.Texts
import media.ClippingBuilder
import media.ClippingProperties
import media.DrmBuilder
import media.DrmConfiguration
import media.LiveConfiguration
import media.LocalConfiguration
import media.MediaItem
import media.MediaMetadata
import media.Player
import media.PlayerBuilder
import media.RequestMetadata
import model.OptionItem
import nodes.UiNodeSetters
import org.json.JSONException
import org.json.JSONObject
import overscroll.EdgeEffectOverscroll
import overscroll.OverscrollClips
import overscroll.OverscrollConfiguration
import overscroll.OverscrollDefaults
import overscroll.OverscrollEffect
import overscroll.OverscrollLocals
import pager.BringIntoViewSpec
import pager.PagerState
import pager.PagerStates
import platform.InspectionLocals
import platform.LayoutLocals
import prompts.LinkPrompt
import responses.ErrorReader
import rows.MatchListContent
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableIntState
import runtime.MutableState
import runtime.RuntimeKt
import runtime.SnapshotPolicy
import scaffold.Scaffolds
import scopes.ScopedTask
import scopes.TaskDefaults
import screens.Screens
import semantics.SemanticsNode
import shapes.Shapes
import shared.Checks
import shared.FontProperty
import stateutil.StateKt
import support.PaddedItem
import support.Padding
import support.ThemeUtils
import tabs.DropdownItems
import tabs.DropdownRestart
import tabs.LoadedTabsState
import tabs.PageChangeEffect
import tabs.PageCount
import tabs.ResetEffect
import tabs.ScrollEffect
import tabs.SelectionLambda
import tabs.SelectorRestart
import tabs.TabContentRestart
import tabs.TabItems
import tabs.TabsRestart
import tabs.TabsScreenContent
import tabs.TabsState
import tabs.TabsViewModel
import tabs.TitleEffect
import tabs.VisibleContent
import theme.ThemeLocals
import themevalues.AppColors
import themevalues.AppTypography
import transitions.Transitions
import typography.TextAlign
import ui.Alignments
import ui.EmptyModifier
import app.filter.Modifier
import ui.ModifierMaterializer
import uikit.UiKit
import unit.DensityImpl
import unit.LayoutDirection
import unit.LinearFontScaleConverter
import video.PlayerLambdas
import viewmodel.LocalViewModelOwner
import widgets.Dialogs
import widgets.TabRows

/**
 * Maps propertyIndex to a View transform: 0 alpha, 1 translationY, 2 scaleX, 3 scaleY, 4 rotation,
 * 5 rotationX. Every other index, negative ones included, falls through to rotationY in both
 * getValue and setValue, so an index of 9 reads and writes rotationY.
 */
class ViewProperty(@JvmField val propertyIndex: Int) {
    fun getValue(view: View): Float = when (propertyIndex) {
        0 -> view.alpha
        1 -> view.translationY
        2 -> view.scaleX
        3 -> view.scaleY
        4 -> view.rotation
        5 -> view.rotationX
        else -> view.rotationY
    }
    /**
     * target is cast to View on every branch, so a non-View target throws ClassCastException
     * before any value is written.
     */
    fun setValue(target: Any, value: Float) {
        when (propertyIndex) {
            0 -> (target as View).alpha = value
            1 -> (target as View).translationY = value
            2 -> (target as View).scaleX = value
            3 -> (target as View).scaleY = value
            4 -> (target as View).rotation = value
            5 -> (target as View).rotationX = value
            else -> (target as View).rotationY = value
        }
    }
    companion object {
        /**
         * Resolves a theme attribute to an int. When the attribute points at a non-zero resource
         * id, the color is loaded from that resource; otherwise the typed value's raw data is
         * used. A lookup that returns null yields default.
         */
        @JvmStatic
        fun resolveAttributeInt(context: Context, attr: Int, default: Int): Int {
            val tv = ThemeUtils.resolveAttribute(context, attr)
            return (if (tv != null && tv.resourceId != 0) ContextColors.getColor(context, tv.resourceId)
                    else tv?.data) ?: default
        }
        /**
         * Same order as resolveAttributeInt, but through resolveRequiredAttribute with the view's
         * context and class name, so there is no default value; a non-zero resource id wins over
         * the inline data.
         */
        @JvmStatic
        fun resolveViewAttributeInt(view: View, attr: Int): Int {
            val tv = ThemeUtils.resolveRequiredAttribute(attr, view.context, view.javaClass.canonicalName)
            return if (tv.resourceId != 0) ContextColors.getColor(view.context, tv.resourceId) else tv.data
        }
        /**
         * Prefers ColorStateLists.get when the attribute holds a non-zero resource id. It falls
         * back to TypedArray.getColorStateList when the attribute is absent, the id is 0, or that
         * lookup returns null, and that fallback may itself return null.
         */
        @JvmStatic
        fun getColorStateList(context: Context,  array: TypedArray, index: Int): ColorStateList? {
            if (array.hasValue(index)) {
                val id = array.getResourceId(index, 0)
                if (id != 0) {
                    val nc = ColorStateLists.get(context, id)
                    if (nc != null) return nc
                }
            }
            return array.getColorStateList(index)
        }
        /**
         * Same order as getColorStateList, but the resource id is read from the TypedArray held in
         * the wrapper's A, and the fallback is the wrapper's G(index).
         */
        @JvmStatic
        fun getColorStateListFromWrapper(context: Context,  ta_wrapper: g_2, index: Int): ColorStateList? {
            val a = ta_wrapper.A as TypedArray
            if (a.hasValue(index)) {
                val id = a.getResourceId(index, 0)
                if (id != 0) {
                    val nc = ColorStateLists.get(context, id)
                    if (nc != null) return nc
                }
            }
            return ta_wrapper.G(index)
        }
        /**
         * Loads the drawable by id through the instance returned by ResourceManager.get(), which
         * getDrawable below also uses.
         */
        @JvmStatic
        fun resolveDrawable(context: Context, id: Int): Drawable? {
            return ResourceManager.get().getDrawable(context, id)
        }
        /**
         * Tries resolveDrawable with the attribute's resource id first. TypedArray.getDrawable is
         * used only when the attribute is missing, the id is 0, or resolveDrawable returns null.
         */
        @JvmStatic
        fun getDrawable(context: Context,  array: TypedArray, index: Int): Drawable? {
            if (array.hasValue(index)) {
                val id = array.getResourceId(index, 0)
                if (id != 0) {
                    val d = resolveDrawable(context, id)
                    if (d != null) return d
                }
            }
            return array.getDrawable(index)
        }
        /**
         * Folds the high 32 bits into the low 32 with xor and keeps the low half. For example,
         * 0x1_0000_0001 xors its low word 1 with 1 and gives 0, while 5 gives 5.
         */
        @JvmStatic
        fun hashLong(value: Long): Int = (value xor (value ushr 32)).toInt()
        /**
         * Converts the sRGB channels to linear light (0.04045 threshold, 2.4 exponent), fills XYZ,
         * and returns true only when Y / 100 exceeds 0.5. White gives Y = 100, and 1.0 > 0.5
         * returns true. Mid gray 128 linearizes to about 0.216, so Y is about 21.6 and the result
         * is false. Only the exact value 0 takes the early false; every other color is judged by
         * its RGB alone, with alpha ignored.
         */
        @JvmStatic
        fun isColorDark(color: Int): Boolean {
            if (color == Color.TRANSPARENT) return false
            // The three-element buffer is taken from ColorUtil.xyzCache and is created and stored
            // there when absent, so repeated calls reuse it instead of allocating.
            val threadLocalInstance = ColorUtil.xyzCache
            var xyz = threadLocalInstance.get() as DoubleArray?
            if (xyz == null) {
                xyz = DoubleArray(3)
                threadLocalInstance.set(xyz)
            }
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            require(xyz.size == 3) { "outXyz must have a length of 3." }
            var r = red / 255.0
            r = if (r < 0.04045) r / 12.92 else Math.pow((r + 0.055) / 1.055, 2.4)
            var g = green / 255.0
            g = if (g < 0.04045) g / 12.92 else Math.pow((g + 0.055) / 1.055, 2.4)
            var b = blue / 255.0
            b = if (b < 0.04045) b / 12.92 else Math.pow((b + 0.055) / 1.055, 2.4)
            // Rows of the linear-RGB to XYZ matrix, scaled to 0..100; only xyz[1], the luminance
            // Y, decides the result.
            xyz[0] = (0.1805 * b + (0.3576 * g + 0.4124 * r)) * 100.0
            xyz[1] = (0.0722 * b + (0.7152 * g + 0.2126 * r)) * 100.0
            xyz[2] = (b * 0.9505 + (g * 0.1192 + r * 0.0193)) * 100.0
            return xyz[1] / 100 > 0.5
        }
        /**
         * Compares the configuration's font scale with 1.3 inclusively: 1.3 counts as large and
         * 1.15 does not.
         */
        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            return context.resources.configuration.fontScale >= 1.3f
        }
        /**
         * Returns true when the main-axis scroll offset is positive and reverseLayout is set, or
         * when that offset is zero, negative or NaN and reverseLayout is not set. Offset 0 with
         * reverseLayout false gives true; offset 12 with reverseLayout false gives false.
         */
        @JvmStatic
        fun isReversedLayout(state: PagerState): Boolean {
            val start = state.layoutInfo().reverseLayout
            val mainAxisSize = getMainAxisSize(state)
            return mainAxisSize > 0f && start || !(getMainAxisSize(state) > 0f) && !start
        }
        /**
         * Scales the overlay color's own alpha by alpha, rounds it, and composites the result over
         * base. An overlay alpha of 200 with alpha 0.5 becomes 100 before compositing, and alpha 0
         * makes the overlay fully transparent.
         */
        @JvmStatic
        fun blendColor(base: Int, alpha: Float, color: Int): Int {
            val scaledAlpha = Math.round(Color.alpha(color) * alpha)
            return ColorUtil.compositeColors(ColorUtil.setAlpha(color, scaledAlpha), base)
        }
        /**
         * Linear interpolation with no clamping: fraction 0 gives start and 1 gives stop. Start
         * 10, stop 20 and fraction 0.25 give 12.5, while fraction 1.5 overshoots to 25.
         */
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            return (1 - fraction) * start + fraction * stop
        }
        /**
         * Appends one AnchorTask to scope.tasks. When bit 2 of horizontalLayout is set, the offset
         * is replaced by 0, so horizontalLayout 2 or 3 ignores offset while 1 keeps it. The
         * cross-axis offset is always 0.
         */
        @JvmStatic
        fun addAnchoredItem(scope: ConstraintScope, anchor: Anchor, offset: Float, horizontalLayout: Int) {
            val mainAxisOffsetPx = if ((horizontalLayout and 2) != 0) 0f else offset
            val crossAxisOffsetPx = 0f
            scope.tasks.add(AnchorTask(scope, anchor, mainAxisOffsetPx, crossAxisOffsetPx, 0))
        }
        /**
         * When cacheKey equals the default sentinel, a key is derived from uiMode's night bits
         * (mask 48, where 32 means night) and the raw resource id. resId 7 gives "rawRes_night_7"
         * at night and "rawRes_day_7" otherwise, undefined night mode included, so each theme
         * variant is cached separately. Any other cacheKey is used as given. The loading task
         * holds the context through a WeakReference, alongside the application context.
         */
        @JvmStatic
        fun loadLottieComposition(context: Context, spec: RawResSpec, cacheKey: String): CompositionTask {
            if (spec !is RawResSpec) {
                throw CodedException(18)
            }
            return if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                val resId = spec.resId
                val uiMode = context.resources.configuration.uiMode and 48
                val key = "rawRes" + (if (uiMode == 32) "_night_" else "_day_") + resId
                CompositionCache.cache(key, com.brightcove.player.analytics.b_2(WeakReference<Context>(context), context.applicationContext, resId, key, 1), null)
            } else {
                val resId = spec.resId
                CompositionCache.cache(cacheKey, com.brightcove.player.analytics.b_2(WeakReference<Context>(context), context.applicationContext, resId, cacheKey, 1), null)
            }
        }
        /**
         * Returns the largest argument in one pass. No arguments throws IllegalArgumentException,
         * a single argument returns itself, and maxOf(3, -1, 9, 9) gives 9.
         */
        @JvmStatic
        fun maxOf(vararg values: Long): Long {
            if (values.size <= 0) throw IllegalArgumentException()
            var max = values[0]
            for (i in 1 until values.size) {
                val value = values[i]
                if (value > max) max = value
            }
            return max
        }
        /**
         * Reads a GraphQL response object in one pass over its top-level keys. data is decoded
         * with the operation's adapter, errors with ErrorReader, and extensions as a generic value
         * kept only when it is a map; any other key is skipped. use closes the reader whether
         * parsing succeeds or throws. A missing data key leaves data null, and missing or non-map
         * extensions become an empty map.
         */
        @JvmStatic
        fun parseGraphQlResponse(source: Operation, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Response {
            // Variables are resolved once and placed into a rebuilt context, and the adapter map
            // is copied into a new LinkedHashMap, so data decoding receives an adapters object
            // carrying this operation's variables.
            val variables = Utilities.resolveVariables(source, customScalarAdapters)
            val adapters = LinkedHashMap<Any?, Any?>()
            adapters.putAll(customScalarAdapters.adapterMap)
            val contextBuilder = customScalarAdapters.context.newBuilder()
            contextBuilder.variables = variables
            val updated = CustomScalarAdapters(adapters, contextBuilder.build())
            return reader.use {
                // beginObject and endObject must bracket the loop. Keys may arrive in any order,
                // and a repeated key overwrites the value read before it.
                reader.beginObject()
                var builtData: OperationData? = null
                var errors: List<Any?>? = null
                var extensions: Map<String, Any?>? = null
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "data" -> {
                            builtData = Adapters.obj(source.adapter()).fromJson(reader, updated) as OperationData
                        }
                        "errors" -> {
                            errors = ErrorReader.readErrors(reader)
                        }
                        "extensions" -> {
                            val raw = com.bumptech.glide.c_2.v0(reader)
                            @Suppress("UNCHECKED_CAST")
                            extensions = raw as? Map<String, Any?>
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // Each call produces a fresh random UUID, uses the empty execution context and
                // passes false as the last flag.
                Response(
                    UUID.randomUUID(),
                    source,
                    builtData,
                    errors,
                    extensions ?: emptyMap(),
                    EmptyExecutionContext.INSTANCE,
                    false
                )
            }
        }

        /**
         * Builds a ScopedTask that runs block on MainDispatchers.main with TaskDefaults.INSTANCE;
         * the first argument is whatever d0_2.j returns for owner.
         */
        @JvmStatic
        fun createLifecycleFlow(owner: ViewModel, block: () -> Unit): ScopedTask {
            val b = d0_2.j(owner)
            val c = TaskDefaults.INSTANCE
            return ScopedTask(b, MainDispatchers.main, c, block)
        }

        /**
         * Builds the scroll modifier chain in order: an orientation-specific clip, then the
         * overscroll effect's modifier, then the gesture call at the end. When bit 0x40 of dirty
         * is set, overrideBringIntoViewSpec is discarded and null is passed instead.
         */
        @JvmStatic
        fun scrollableModifier(
            modifier: Modifier,
            state: ScrollableState,
            orientation: Orientation,
            enabled: Boolean,
            reverse: Boolean,
            flingBehavior: FlingBehavior,
            interactionSource: InteractionSource,
            overrideBringIntoViewSpec: BringIntoViewSpec?,
            composer: ComposerImpl,
            dirty: Int
        ): Modifier {
            val bringIntoViewSpec = if ((dirty and 0x40) != 0) null else overrideBringIntoViewSpec
            val ctx = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
            val parent = composer.consume(OverscrollLocals.configuration) as OverscrollConfiguration?
            val spec: OverscrollEffect = if (parent != null) {
                composer.startReplaceGroup(1586021609)
                val b = composer.changed(ctx) or composer.changed(parent)
                var v = composer.rememberedValue()
                if (b || v === Composer.Empty) {
                    v = EdgeEffectOverscroll(ctx, parent); composer.updateRememberedValue(v)
                }
                val effect = v as EdgeEffectOverscroll
                composer.endGroup(false)
                effect
            } else {
                composer.startReplaceGroup(1586120933)
                composer.endGroup(false)
                OverscrollDefaults.NONE
            }
            val isVertical = orientation == Orientation.Vertical
            val mm = modifier.then(if (isVertical) OverscrollClips.vertical else OverscrollClips.horizontal).then(spec.effectModifier())
            val isRtl = (composer.consume(LayoutLocals.layoutDirection) as LayoutDirection) == LayoutDirection.Rtl
            // In right-to-left layouts a horizontal scroll keeps the given direction, otherwise it is inverted
            val effectiveReverse = if (isRtl && !isVertical) reverse else !reverse
            return androidx.compose.foundation.gestures.a.b(mm, state, orientation, spec, enabled, effectiveReverse, flingBehavior, interactionSource, bringIntoViewSpec)
        }

        /**
         * Resolves the string through ThemeUtils.resources(composer); stringResourceFormatted
         * below does the same with the format arguments spread into getString.
         */
        @JvmStatic
        fun stringResource(id: Int, composer: ComposerImpl): String {
            return ThemeUtils.resources(composer).getString(id)
        }

        @JvmStatic
        fun stringResourceFormatted(id: Int, args: Array<Any>, composer: ComposerImpl): String {
            return ThemeUtils.resources(composer).getString(id, *args)
        }

        /**
         * Rounds to one decimal place, since precision is max(1, 0) = 1. The value is scaled by
         * 10, truncated toward zero, raised by one when the dropped part is at least 0.5, and
         * divided back. For example, 3.14159 → 31.4159 → 31 → "3.1", and 2.25 → 22.5 → 23 → "2.3".
         * NaN and the infinities return their names before any arithmetic.
         */
        @JvmStatic
        fun formatFloat(value: Float): String {
            if (value.isNaN()) return "NaN"
            if (value.isInfinite()) return if (value < 0f) "-Infinity" else "Infinity"
            val precision = Math.max(1, 0)
            val pow = Math.pow(10.0, precision.toDouble()).toFloat()
            val scaled = value * pow
            val truncated = scaled.toInt()
            val result = if (scaled - truncated >= 0.5f) (truncated + 1) else truncated
            val final = result / pow
            return if (precision > 0) final.toString() else final.toInt().toString()
        }

        /**
         * Builds the density object from display density and the configuration's font scale.
         * FontScaleConverters.forScale supplies the converter when it has one for that scale;
         * otherwise a LinearFontScaleConverter for the same scale is used.
         */
        @JvmStatic
        fun createTextParams(context: Context): DensityImpl {
            val configScale = context.resources.configuration.fontScale
            val density = context.resources.displayMetrics.density
            val fontScaleSetting = FontScaleConverters.forScale(configScale) ?: LinearFontScaleConverter(configScale)
            return DensityImpl(density, configScale, fontScaleSetting)
        }

        /**
         * Uppercases text with Locale.ROOT, so the result does not depend on the device locale,
         * and draws it with the label style and onSurface color. Bit 2 of mask means no modifier
         * was supplied: its slot is filled with 0x30 so it is not compared, and EmptyModifier is
         * used. The body is skipped when text and modifier are both marked unchanged and the force
         * bit is clear, so (codeChange and 0x13) is 18, that is 2 + 16, and the composer is
         * skipping.
         */
        @JvmStatic
        fun uppercaseText(text: String, modifier: Modifier?, composer: ComposerImpl, flags: Int, mask: Int) {
            composer.startRestartGroup(-1445416238)
            // Each parameter owns a slot in the change mask, 0x6 for text and 0x30 for modifier.
            // When the caller left a slot at zero, the composer is asked: 4 (or 32) records a
            // change and 2 (or 16) records none.
            var codeChange = if ((flags and 6) == 0) (if (composer.changed(text)) 4 else 2) or flags else flags
            val modifierDefault = mask and 2
            var actualModifier: Modifier?
            if (modifierDefault != 0) {
                codeChange = codeChange or 0x30
                actualModifier = modifier
            } else if ((flags and 0x30) == 0) {
                actualModifier = modifier
                codeChange = codeChange or (if (composer.changed(modifier)) 32 else 16)
            } else {
                actualModifier = modifier
            }
            if ((codeChange and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) actualModifier = EmptyModifier.INSTANCE
                val cs = text.uppercase(Locale.ROOT)
                val fontStyle = (composer.consume(ThemeLocals.typography) as AppTypography).labelStyle
                Texts.text(cs, actualModifier, (composer.consume(ThemeLocals.colors) as AppColors).surfaceColors.onSurface, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, fontStyle, composer, codeChange and 0x70, 0, 65016)
            }
            // The restart block captures text, the modifier actually in use, flags and mask, so
            // recomposing this scope replays the same call.
            val scope = composer.endRestartGroup()
            if (scope != null) scope.block = UppercaseTextRestart(text, actualModifier, flags, mask)
        }

        /**
         * Shows the match detail list with two sheets driven by remembered nullable states.
         * infoState holds a String and opens an info sheet built from cardCfg.match.info;
         * promptState holds a LinkPrompt and opens a link dialog. Both states are also handed to
         * MatchListContent, which builds the list items, so the list and the sheets share them.
         * The body is skipped when all three arguments are marked unchanged, meaning (dirty and
         * 0x93) equals 146, which is 2 + 16 + 128.
         */
        @JvmStatic
        fun contentSection(cardCfg: MatchDetailData, onEvent: (Any?) -> Unit, listPadding: PaddingValues, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(-872544099)
            var flags2 = if ((changed and 6) == 0) (if (composer.changedInstance(cardCfg)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                flags2 = flags2 or (if (composer.changedInstance(onEvent)) 32 else 16)
            }
            val dirty = if ((changed and 0x180) == 0) flags2 or (if (composer.changed(listPadding)) 256 else 128) else flags2
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The sheet state is remembered before any branch, so it keeps its slot whether or
                // not the info sheet is shown.
                val infoSheetState = MaterialComponents.rememberSheetState(true, null, composer, 6, 2)
                composer.startReplaceGroup(1704388206)
                var infoSlot = composer.rememberedValue()
                val empty = Composer.Empty
                val policy = SnapshotPolicy.STRUCTURAL
                // The slot is filled only while empty, so later recompositions keep the same
                // MutableState and its current value.
                if (infoSlot === empty) {
                    infoSlot = RuntimeKt.mutableStateOf(null, policy)
                    composer.updateRememberedValue(infoSlot)
                }
                val infoState = infoSlot as MutableState
                composer.endGroup(false)
                val info = infoState.getValue() as String?
                composer.startReplaceGroup(1704391102)
                // The info sheet is composed only while infoState holds a non-null string. Its
                // dismiss lambda captures nothing but infoState, so it is remembered once and
                // never rebuilt.
                if (info != null) {
                    val details = cardCfg.match.info
                    val description = details.description
                    composer.startReplaceGroup(68050572)
                    var dismissSlot = composer.rememberedValue()
                    if (dismissSlot === empty) {
                        dismissSlot = StateLambdas(infoState, 8)
                        composer.updateRememberedValue(dismissSlot)
                    }
                    val onDismiss = dismissSlot as () -> Unit
                    composer.endGroup(false)
                    Screens.infoSheet(
                        infoSheetState, info,
                        description, details.title, details.footer,
                        null, null, onDismiss, composer, 12582912
                    )
                }
                composer.endGroup(false)
                composer.startReplaceGroup(1704404415)
                var promptSlot = composer.rememberedValue()
                if (promptSlot === empty) {
                    promptSlot = RuntimeKt.mutableStateOf(null, policy)
                    composer.updateRememberedValue(promptSlot)
                }
                val promptState = promptSlot as MutableState
                composer.endGroup(false)
                val prompt = promptState.getValue() as LinkPrompt?
                composer.startReplaceGroup(1704407894)
                // While no prompt is pending, neither the dialog's sheet state nor its close
                // lambda is composed, so a fresh sheet state is remembered each time a prompt
                // appears.
                val shown: Unit? = if (prompt == null) {
                    null
                } else {
                    val promptSheetState = MaterialComponents.rememberSheetState(false, null, composer, 0, 3)
                    composer.startReplaceGroup(68070609)
                    var closeSlot = composer.rememberedValue()
                    if (closeSlot === empty) {
                        closeSlot = StateLambdas(promptState, 9)
                        composer.updateRememberedValue(closeSlot)
                    }
                    val onClose = closeSlot as () -> Unit
                    composer.endGroup(false)
                    val url = prompt.url
                    Dialogs.linkDialog(promptSheetState, prompt.title, url, onClose, null, composer, 3072)
                    Unit
                }
                composer.endGroup(false)
                // shown is null exactly when prompt was null, so null is written back into
                // promptState only in that case.
                if (shown == null) {
                    promptState.setValue(null)
                }
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                val listState = LazyListStates.rememberLazyListState(0, 0, composer, 0, 3)
                composer.startReplaceGroup(1704424039)
                // onEventDirty equal to 32 means onEvent was marked changed, which forces the
                // scroll callback and the list content to be rebuilt around the new instance.
                val onEventDirty = dirty and 0x70
                val onEventChanged = onEventDirty == 32
                var scrollSlot = composer.rememberedValue()
                if (onEventChanged || scrollSlot === empty) {
                    scrollSlot = EventLambdas(24, onEvent)
                    composer.updateRememberedValue(scrollSlot)
                }
                val onScroll = scrollSlot as (Any?) -> Unit
                composer.endGroup(false)
                // onScrolled observes listState and calls the remembered callback that wraps
                // onEvent.
                ListEffects.onScrolled(listState, 0, onScroll, composer, 0)
                val background = androidx.compose.foundation.a.b(EmptyModifier.INSTANCE, (composer.consume(ThemeLocals.colors) as AppColors).surfaceColors.surface, Shapes.RECTANGLE)
                val spacing = Arrangements.spacedBy(28f)
                composer.startReplaceGroup(1704442165)
                // The list content lambda is rebuilt when onEvent is marked changed, or when the
                // cardCfg or Context instance differs from the last composition.
                val contentChanged = (onEventDirty == 32) or composer.changedInstance(cardCfg) or composer.changedInstance(context)
                var contentSlot = composer.rememberedValue()
                if (contentChanged || contentSlot === empty) {
                    val listContent = MatchListContent(cardCfg, onEvent, context, infoState, promptState, 0)
                    composer.updateRememberedValue(listContent)
                    contentSlot = listContent
                }
                val content = contentSlot as (Any?) -> Unit
                composer.endGroup(false)
                // (dirty and 0x380) forwards listPadding's change bits unchanged, because
                // listPadding is also lazyColumn's third argument. 0x6000 fills the fifth
                // argument's slot, the spacing, so lazyColumn does not compare it.
                UiKit.lazyColumn(background, listState, listPadding, false, spacing, null, null, false, content, composer, (dirty and 0x380) or 0x6000, 232)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) scope.block = ContentRestart(cardCfg, onEvent, listPadding, changed, 22)
        }

        @JvmStatic
        fun matchDetailContent(state: MatchDetailState, onEvent: (Any?) -> Unit, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(853339971)
            // Bit 8 of changed makes the state slot use changedInstance instead of changed.
            val flags = if ((changed and 6) == 0) (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed else changed
            val dirty = if ((changed and 0x30) == 0) flags or (if (composer.changedInstance(onEvent)) 32 else 16) else flags
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The scaffold receives only the content lambda, and the mask 63 sets one bit for
                // each of its first six arguments, which are all passed as null or 0L here.
                Scaffolds.scaffold(null, 0L, null, null, null, null,
                    ComposableLambdas.create(1091539757, ContentLambdas(17, onEvent, state), composer), composer, 1572864, 63)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) scope.block = DetailRestart(state, onEvent, changed, 5)
        }

        /**
         * Resolves a MatchDetailViewModel, collects its uiState and renders matchDetailContent
         * with the view model's onEvent as callback. The viewModel slot is forced to 2 (unchanged)
         * when the caller left it at 0, so the body can be skipped. When bit 1 of changed is set
         * and defaults are still valid, default evaluation is skipped and the argument is kept.
         * Otherwise the argument is replaced by the view model obtained from the owner, even when
         * a non-null one was passed.
         */
        @JvmStatic
        fun matchDetailScreen(viewModel: MatchDetailViewModel?, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(-213306519)
            var actualViewModel = viewModel
            val dz = if ((changed and 6) == 0) changed or 2 else changed
            if ((dz and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1890788296)
                    // Throws IllegalStateException when the composition provides no owner. The
                    // owner's default creation extras are used only when it implements
                    // HasDefaultViewModelProviderFactory; otherwise EmptyExtras is used.
                    val owner = LocalViewModelOwner.current(composer) ?: throw IllegalStateException(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    )
                    val diScope = Screens.currentScope(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
                    val created = UiKit.viewModel(MatchDetailViewModel::class.java, owner, null, diScope, extras, composer)
                    composer.endGroup(false)
                    composer.endGroup(false)
                    actualViewModel = created as MatchDetailViewModel
                }
                composer.endDefaults()
                // viewModel must be non-null whenever default evaluation was skipped, or the !!
                // throws here.
                val model = actualViewModel!!
                val states = StateKt.collectAsState(model.uiState, composer)
                val state = states.getValue() as MatchDetailState
                composer.startReplaceGroup(1319176798)
                // The bound reference model::onEvent is remembered per model instance, so the
                // callback keeps its identity between recompositions with the same model and
                // matchDetailContent can skip.
                val modelChanged = composer.changedInstance(model)
                var eventSlot = composer.rememberedValue()
                val empty = Composer.Empty
                if (modelChanged || eventSlot === empty) {
                    eventSlot = model::onEvent
                    composer.updateRememberedValue(eventSlot)
                }
                val onEvent = eventSlot as KFunction<*>
                composer.endGroup(false)
                matchDetailContent(state, onEvent as (Any?) -> Unit, composer, 0)
                composer.startReplaceGroup(1319181185)
                // The StateAction built from the model and the collected state holder is
                // remembered until either changes, and becomes lifecycleEffect's third argument.
                // The mask 251 has only bit 2 (value 4) clear, which matches that third argument
                // being the only one supplied.
                val backChanged = composer.changed(states) or composer.changedInstance(model)
                var backSlot = composer.rememberedValue()
                if (backChanged || backSlot === empty) {
                    backSlot = StateAction(model, 9, states)
                    composer.updateRememberedValue(backSlot)
                }
                val onBack = backSlot as () -> Unit
                composer.endGroup(false)
                LifecycleEffects.lifecycleEffect(null, null, onBack, null, null, null, null, null, composer, 0, 251)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) scope.block = ScreenRestart(changed, 19, actualViewModel)
        }

        /**
         * Shows a muted video (volume 0) that plays as soon as it is prepared, or a colored
         * placeholder in inspection mode. The player is created only while its remembered slot is
         * empty, so it is built once for this call site. A disposable effect keyed on the player
         * receives PlayerLambdas(player, 0), and the view-interop call receives
         * PlayerLambdas(player, 1) together with a fill-size modifier.
         */
        @JvmStatic
        fun videoPlayer(changed: Int, composer: ComposerImpl) {
            composer.startRestartGroup(1484013026)
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // In inspection mode the function draws the placeholder, closes both its replace
                // group and its restart group, and returns early. The final endRestartGroup is
                // therefore not reached, and the restart block is set here with 16 in place of 17.
                if (composer.consume(InspectionLocals.inspectionMode) as Boolean) {
                    composer.startReplaceGroup(447943592)
                    UiKit.placeholder(
                        composer,
                        androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d_2.c,
                            (composer.consume(ThemeLocals.colors) as AppColors).brandColors.background, Shapes.RECTANGLE)
                    )
                    composer.endGroup(false)
                    val previewScope = composer.endRestartGroup()
                    if (previewScope != null) previewScope.block = IntRestart(changed, 16)
                    return
                }
                composer.startReplaceGroup(448157368)
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                composer.startReplaceGroup(845742168)
                var playerSlot = composer.rememberedValue()
                val empty = Composer.Empty
                if (playerSlot === empty) {
                    val exoPlayer = PlayerBuilder(context).build()
                    playerSlot = exoPlayer
                    // The media URI is an android.resource URI built from this package's name and
                    // a fixed resource id.
                    val composedUri = "android.resource://" + context.packageName + "/2131820546"
                    val clipping = ClippingBuilder()
                    val drm = DrmBuilder(0)
                    val keys = Collections.emptyList<Any?>()
                    val subtitles = ImmutableList.EMPTY
                    val requestMetadata = RequestMetadata.EMPTY
                    val uri: Uri? = Uri.parse(composedUri)
                    // checkState requires that a DRM license URI is never set without a scheme,
                    // and a DrmConfiguration is attached only when a scheme exists.
                    Checks.checkState(drm.licenseUri == null || drm.scheme != null)
                    val localConfiguration = if (uri != null) {
                        LocalConfiguration(uri, null, if (drm.scheme != null) DrmConfiguration(drm) else null, null, keys, null, subtitles, null)
                    } else {
                        null
                    }
                    exoPlayer.setMediaItem(
                        MediaItem(
                            "",
                            ClippingProperties(clipping),
                            localConfiguration,
                            LiveConfiguration(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f),
                            MediaMetadata.EMPTY,
                            requestMetadata
                        )
                    )
                    // Playback settings are applied before prepare and play, and
                    // updateRememberedValue runs last, so the stored player is already configured
                    // and started.
                    exoPlayer.setRepeatMode(2)
                    exoPlayer.setPlayWhenReady(true)
                    exoPlayer.setVolume(0f)
                    exoPlayer.prepare()
                    exoPlayer.play()
                    composer.updateRememberedValue(playerSlot)
                }
                val player = playerSlot as Player
                composer.endGroup(false)
                composer.startReplaceGroup(845754938)
                // Both lambdas are rebuilt only when the remembered player instance differs; with
                // a player created once, that happens on the first composition.
                val rc = composer.changedInstance(player)
                var disposeSlot = composer.rememberedValue()
                if (rc || disposeSlot === empty) {
                    disposeSlot = PlayerLambdas(player, 0)
                    composer.updateRememberedValue(disposeSlot)
                }
                val onDispose = disposeSlot as (Any?) -> Unit
                composer.endGroup(false)
                RuntimeKt.disposableEffect(player, onDispose, composer)
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                composer.startReplaceGroup(845760940)
                val rcc = composer.changedInstance(player)
                var factorySlot = composer.rememberedValue()
                if (rcc || factorySlot === empty) {
                    factorySlot = PlayerLambdas(player, 1)
                    composer.updateRememberedValue(factorySlot)
                }
                val factory = factorySlot as (Any?) -> Unit
                composer.endGroup(false)
                androidx.compose.ui.viewinterop.a.b(factory, fillMaxSize, null, composer, 48, 4)
                composer.endGroup(false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) scope.block = IntRestart(changed, 17)
        }

        /**
         * Draws a full-width clickable row with the current option's label and an icon, followed
         * by a dropdown of all labels that opens when the remembered expanded flag is toggled. The
         * current index is a remembered int state seeded from selectedIndex; an out-of-range
         * index, such as -1 or 5 with three options, seeds 0. options must hold at least one
         * element and every element must be an OptionItem, since the label at the current index is
         * read unconditionally and each element is cast.
         */
        @JvmStatic
        fun matchPlanRow(selectedIndex: Int, options: ArrayList<*>, onSelect: (Any?) -> Unit, composer: ComposerImpl, flags: Int) {
            composer.startRestartGroup(-1573535834)
            var f1 = if ((flags and 6) == 0) (if (composer.changedInt(selectedIndex)) 4 else 2) or flags else flags
            if ((flags and 0x30) == 0) {
                f1 = f1 or (if (composer.changedInstance(options)) 32 else 16)
            }
            val f0 = if ((flags and 0x180) == 0) f1 or (if (composer.changedInstance(onSelect)) 256 else 128) else f1
            // Skipped when selectedIndex, options and onSelect are all marked unchanged and the
            // force bit is clear, meaning (f0 and 0x93) equals 146, which is 2 + 16 + 128.
            if ((f0 and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-480257473)
                var expandedSlot = composer.rememberedValue()
                val empty = Composer.Empty
                if (expandedSlot === empty) {
                    // expanded starts false and is remembered once. The row click and the dropdown
                    // dismissal both act on it through StateLambdas instances that capture it.
                    expandedSlot = RuntimeKt.mutableStateOf(false, SnapshotPolicy.STRUCTURAL)
                    composer.updateRememberedValue(expandedSlot)
                }
                val expanded = expandedSlot as MutableState
                composer.endGroup(false)
                val verticalAlignment = Alignments.centerVertically
                val modifier = EmptyModifier.INSTANCE
                val fillMaxWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                composer.startReplaceGroup(-480251715)
                var toggleSlot = composer.rememberedValue()
                if (toggleSlot === empty) {
                    toggleSlot = StateLambdas(expanded, 2)
                    composer.updateRememberedValue(toggleSlot)
                }
                val onToggle = toggleSlot as () -> Unit
                composer.endGroup(false)
                val rowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(fillMaxWidth, onToggle), 16f)
                val rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                // Emits the row layout node directly: a node is created while inserting and reused
                // otherwise. The measure policy, composition locals, compound key hash and
                // materialized modifier are then set in that order, with the key hash written only
                // when inserting or when it differs from the remembered value. The endGroup(true)
                // at the end closes this node.
                val applier = UiNodeSetters.factory
                if (composer.applier !is Applier) RuntimeKt.invalidApplier()
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(applier) else composer.useNode()
                RuntimeKt.setNodeProperty(UiNodeSetters.measurePolicySetter, composer, rowMeasurePolicy)
                RuntimeKt.setNodeProperty(UiNodeSetters.localsSetter, composer, locals)
                val setCompositeKeyHash = UiNodeSetters.keyHashSetter
                if (composer.inserting || composer.rememberedValue() != keyHash) ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash)
                RuntimeKt.setNodeProperty(UiNodeSetters.modifierSetter, composer, materialized)
                composer.startReplaceGroup(-1455489909)
                // The index state is recreated, not just updated, when selectedIndex's slot is 4
                // (changed) or options compares unequal. A new selectedIndex from the caller
                // therefore replaces the current index.
                val selectionChanged = ((f0 and 0xe) == 4) or composer.changed(options)
                var indexSlot = composer.rememberedValue()
                if (selectionChanged || indexSlot === empty) {
                    val initial: Int? = if (selectedIndex >= 0 && selectedIndex < options.size) selectedIndex else null
                    indexSlot = RuntimeKt.mutableIntStateOf(initial ?: 0)
                    composer.updateRememberedValue(indexSlot)
                }
                val currentIndex = indexSlot as MutableIntState
                composer.endGroup(false)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // The label gets weight 1 with fill, so it takes the row width the icon does not
                // use.
                val weight = LayoutWeightElement(Utilities.coerceAtMost(1.0f, Float.MAX_VALUE), true)
                val titleStyle = (composer.consume(ThemeLocals.typography) as AppTypography).titleStyle
                Texts.text(
                    (options[currentIndex.intValue()] as OptionItem).label, weight,
                    (composer.consume(ThemeLocals.colors) as AppColors).brandColors.onBackground, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, titleStyle, composer, 0, 0, 65528
                )
                Utilities.image(
                    Utilities.painterResource(2131231007, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124
                )
                val fillMaxWidth2 = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val selected = expanded.getValue() as Boolean
                // The labels are copied into a new list on every composition, so tabRow always
                // sees a new instance and its labels slot compares as changed.
                val labels = ArrayList<Any?>(options.size)
                val iterator = options.iterator()
                while (iterator.hasNext()) {
                    labels.add((iterator.next() as OptionItem).label)
                }
                composer.startReplaceGroup(-1455468967)
                // The selection lambda captures onSelect, options and currentIndex. It is rebuilt
                // when the index state object changes, when onSelect's slot is 256 (changed), or
                // when options is a different instance.
                val match = composer.changed(currentIndex) or ((f0 and 0x380) == 256) or composer.changedInstance(options)
                var selectSlot = composer.rememberedValue()
                if (match || selectSlot === empty) {
                    selectSlot = SelectionLambda(onSelect, options, currentIndex, 0)
                    composer.updateRememberedValue(selectSlot)
                }
                val onItemSelected = selectSlot as (Any?) -> Unit
                composer.endGroup(false)
                composer.startReplaceGroup(-1455463980)
                var dismissSlot = composer.rememberedValue()
                if (dismissSlot === empty) {
                    dismissSlot = StateLambdas(expanded, 3)
                    composer.updateRememberedValue(dismissSlot)
                }
                val onDismiss = dismissSlot as () -> Unit
                composer.endGroup(false)
                // 0x6c00 fills the change slots of modifier (0xC00) and onDismiss (0x6000), so
                // tabRow takes them as given without comparing; expanded, labels and onSelect are
                // left for tabRow to compare.
                tabRow(selected, labels, onItemSelected, fillMaxWidth2, onDismiss, composer, 0x6c00)
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) scope.block = SelectorRestart(selectedIndex, options, onSelect, flags, 0)
        }

        /**
         * Draws a dropdown menu on the surface color with items built from labels, and forwards
         * expanded and onDismiss to it. Five change slots are computed, and the body is skipped
         * when all are marked unchanged: (f2 and 0x2493) equals 9362, the sum 2 + 16 + 128 + 1024
         * + 8192.
         */
        @JvmStatic
        fun tabRow(expanded: Boolean, labels: ArrayList<*>, onSelect: (Any?) -> Unit, modifier: Modifier, onDismiss: () -> Unit, composer: ComposerImpl, flags: Int) {
            composer.startRestartGroup(-1258670229)
            val flags1 = if ((flags and 6) == 0) (if (composer.changedBoolean(expanded)) 4 else 2) or flags else flags
            val flags2 = if ((flags and 0x30) == 0) flags1 or (if (composer.changedInstance(labels)) 32 else 16) else flags1
            val flags3 = if ((flags and 0x180) == 0) flags2 or (if (composer.changedInstance(onSelect)) 256 else 128) else flags2
            val flags4 = if ((flags and 0xC00) == 0) flags3 or (if (composer.changed(modifier)) 2048 else 1024) else flags3
            val f2 = if ((flags and 0x6000) == 0) flags4 or (if (composer.changedInstance(onDismiss)) 16384 else 8192) else flags4
            if ((f2 and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // (f2 and 0xE) keeps expanded's slot. Shifting right by 9 moves onDismiss's slot
                // from 0xE000 down to 0x70, matching its second position in dropdownMenu, and
                // 0x180000 fills the slot of the seventh argument, the item lambda.
                MaterialComponents.dropdownMenu(
                    expanded, onDismiss,
                    androidx.compose.foundation.a.b(modifier, (composer.consume(ThemeLocals.colors) as AppColors).surfaceColors.surface, Shapes.RECTANGLE),
                    0L, null, null,
                    ComposableLambdas.create(2001736798, DropdownItems(labels, onSelect, onDismiss, 0), composer),
                    composer, (f2 and 0xE) or 0x180000 or ((f2 shr 9) and 0x70)
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) scope.block = DropdownRestart(expanded, labels, onSelect, modifier, onDismiss, flags, 0)
        }

        /**
         * Lays out a column holding a tab row, a divider, an animated content area and a
         * horizontal pager, all driven by selectedIndex and items. Three launched effects connect
         * them: a reset effect keyed on selectedIndex, a scroll effect keyed on selectedIndex that
         * receives the pager state, and a page-change effect keyed on the current page that
         * receives onPageChanged. Skipped when all four arguments are marked unchanged, meaning
         * (flags4 and 0x493) equals 1170, which is 2 + 16 + 128 + 1024.
         */
        @JvmStatic
        fun tabContent(selectedIndex: Int, items: List<*>, visible: Boolean, onPageChanged: (Any?) -> Unit, composer: ComposerImpl, flags: Int) {
            composer.startRestartGroup(1570133454)
            val flags1 = if ((flags and 6) == 0) (if (composer.changedInt(selectedIndex)) 4 else 2) or flags else flags
            val flags2 = if ((flags and 0x30) == 0) flags1 or (if (composer.changedInstance(items)) 32 else 16) else flags1
            val flags3 = if ((flags and 0x180) == 0) flags2 or (if (composer.changedBoolean(visible)) 256 else 128) else flags2
            val flags4 = if ((flags and 0xC00) == 0) flags3 or (if (composer.changedInstance(onPageChanged)) 2048 else 1024) else flags3
            if ((flags4 and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val modifier = EmptyModifier.INSTANCE
                val columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val applier = UiNodeSetters.factory
                if (composer.applier !is Applier) RuntimeKt.invalidApplier()
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(applier) else composer.useNode()
                RuntimeKt.setNodeProperty(UiNodeSetters.measurePolicySetter, composer, columnMeasurePolicy)
                RuntimeKt.setNodeProperty(UiNodeSetters.localsSetter, composer, locals)
                val setCompositeKeyHash = UiNodeSetters.keyHashSetter
                if (composer.inserting || composer.rememberedValue() != keyHash) ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash)
                RuntimeKt.setNodeProperty(UiNodeSetters.modifierSetter, composer, materialized)
                // The tab row's padding uses 16 for three values and 12 for the last, through the
                // four-value padding call.
                val padding = 16f
                val tabRowModifier = androidx.compose.foundation.layout.a.o(modifier, padding, padding, padding, 12f)
                val tabItems = ComposableLambdas.create(680047457, TabItems(items, selectedIndex, onPageChanged, 0), composer)
                // indexDirty holds selectedIndex's change slot. It is forwarded to the tab row and
                // later compared with 4 to rebuild the scroll effect when selectedIndex changed.
                val indexDirty = flags4 and 0xE
                TabRows.tabRow(
                    selectedIndex, tabRowModifier,
                    null, null, null,
                    tabItems,
                    composer, indexDirty or 0x30000, 28
                )
                val color = (composer.consume(ThemeLocals.colors) as AppColors).lineColors.divider.color
                MaterialComponents.divider(null, 0f, color, composer, 0, 3)
                // resetState is a saveable int state produced by IntStateFactory(8), shared by the
                // reset effect, the animated content and every pager page.
                val resetState = StateKt.rememberSaveable(arrayOf<Any?>(), null, IntStateFactory(8), composer, 3072, 6) as MutableIntState
                val indexKey = selectedIndex
                composer.startReplaceGroup(-1052040946)
                val resetChanged = composer.changed(resetState)
                var resetSlot = composer.rememberedValue()
                val empty = Composer.Empty
                // The reset effect is rebuilt only when the resetState object changes, but it
                // relaunches whenever selectedIndex changes, because selectedIndex is its key.
                if (resetChanged || resetSlot === empty) {
                    resetSlot = ResetEffect(resetState, null)
                    composer.updateRememberedValue(resetSlot)
                }
                val resetEffect = resetSlot as Function2<Any?, Any?, Any?>
                composer.endGroup(false)
                RuntimeKt.launchedEffect(resetEffect, composer, indexKey)
                // Content appears and disappears with fade in and fade out. visible's slot bits
                // (0x380) are shifted down to 0x70 to match its position in this call.
                androidx.compose.animation.a.d(
                    visible, null, Transitions.fadeIn(), Transitions.fadeOut(), null,
                    ComposableLambdas.create(-556557796, VisibleContent(items, selectedIndex, resetState), composer),
                    composer, 0x186c06 or ((flags4 shr 3) and 0x70), 18
                )
                composer.startReplaceGroup(-1052014128)
                val itemsChanged = composer.changedInstance(items)
                var countSlot = composer.rememberedValue()
                // PageCount captures items, so the pager's page count follows whichever list
                // instance was passed last.
                if (itemsChanged || countSlot === empty) {
                    countSlot = PageCount(0, items)
                    composer.updateRememberedValue(countSlot)
                }
                val pageCount = countSlot as () -> Any?
                composer.endGroup(false)
                val pagerState = PagerStates.rememberPagerState(0, pageCount, composer, 0, 3)
                val pageKey = selectedIndex
                composer.startReplaceGroup(-1052012154)
                // The scroll effect is rebuilt when the pager state object changes or
                // selectedIndex's slot is 4 (changed), and relaunched whenever selectedIndex
                // differs from the previous key.
                val scrollChanged = composer.changed(pagerState) or (indexDirty == 4)
                var scrollSlot = composer.rememberedValue()
                if (scrollChanged || scrollSlot === empty) {
                    scrollSlot = ScrollEffect(pagerState, selectedIndex, null)
                    composer.updateRememberedValue(scrollSlot)
                }
                val scrollEffect = scrollSlot as Function2<Any?, Any?, Any?>
                composer.endGroup(false)
                RuntimeKt.launchedEffect(scrollEffect, composer, pageKey)
                // currentPage is read here to serve as the page-change effect's key, so each new
                // current page relaunches PageChangeEffect with onPageChanged.
                val currentPage = pagerState.currentPage()
                composer.startReplaceGroup(-1052008316)
                // (flags4 and 0x1C00) == 2048 tests whether onPageChanged's slot was marked
                // changed.
                val pageChanged = ((flags4 and 0x1C00) == 2048) or composer.changed(pagerState)
                var pageSlot = composer.rememberedValue()
                if (pageChanged || pageSlot === empty) {
                    pageSlot = PageChangeEffect(onPageChanged, pagerState, null)
                    composer.updateRememberedValue(pageSlot)
                }
                val pageEffect = pageSlot as Function2<Any?, Any?, Any?>
                composer.endGroup(false)
                RuntimeKt.launchedEffect(pageEffect, composer, currentPage)
                ListEffects.horizontalPager(
                    pagerState, null, null, null, 0,
                    0f, null, null, false, false, null, null, null,
                    ComposableLambdas.create(1258646246, PagerPage(items, 1, resetState), composer),
                    composer, 0, 3072, 8190
                )
                // endGroup(true) closes the column node opened by startReusableNode.
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) scope.block = TabContentRestart(selectedIndex, items, visible, onPageChanged, flags)
        }

        /**
         * Wraps the tabs content in a scaffold whose third argument is the system-bar insets from
         * WindowInsetsHolders.current. The mask 59 differs from the 63 used elsewhere only by bit
         * 2 (value 4), the bit of that supplied third argument. The state slot uses
         * changedInstance instead of changed when bit 8 of changed is set.
         */
        @JvmStatic
        fun tabsSection(state: TabsState, onEvent: (Any?) -> Unit, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(1571099940)
            val flags = if ((changed and 6) == 0) (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed else changed
            val dirty = if ((changed and 0x30) == 0) flags or (if (composer.changedInstance(onEvent)) 32 else 16) else flags
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val topAppBarColors = WindowInsetsHolders.current(composer)
                val composableLambda = ComposableLambdas.create(1046185102, ContentLambdas(4, onEvent, state), composer)
                Scaffolds.scaffold(
                    null, 0L, topAppBarColors.systemBars, null, null, null, composableLambda, composer, 1572864, 59
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) scope.block = TabsRestart(state, onEvent, changed, 1)
        }

        /**
         * Resolves a TabsViewModel the way matchDetailScreen resolves its view model: the owner
         * must be present, extras come from it when it offers default factory extras, and the
         * argument is replaced whenever defaults are evaluated. The resolved view model goes to
         * TabsScreenContent inside the scaffold's content, and the restart block stores it, so a
         * replay uses the same instance.
         */
        @JvmStatic
        fun tabsScreen(viewModel: TabsViewModel?, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(-424149174)
            var actualViewModel = viewModel
            val flags = if ((changed and 6) == 0) changed or 2 else changed
            if ((flags and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1890788296)
                    val owner = LocalViewModelOwner.current(composer) ?: throw IllegalStateException(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    )
                    val diScope = Screens.currentScope(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
                    val created = UiKit.viewModel(TabsViewModel::class.java, owner, null, diScope, extras, composer)
                    composer.endGroup(false)
                    composer.endGroup(false)
                    actualViewModel = created as TabsViewModel
                }
                composer.endDefaults()
                val composableLambda = ComposableLambdas.create(1864943156, TabsScreenContent(0, actualViewModel), composer)
                Scaffolds.scaffold(
                    null, 0L, null, null, null, null, composableLambda, composer, 1572864, 63
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) scope.block = ScreenRestart(changed, 4, actualViewModel)
        }

        /**
         * Launches TitleEffect only for a LoadedTabsState, keyed on the selected item's title, so
         * the effect reruns when that title changes; any other state composes nothing beyond the
         * string lookup. selectedIndex must index items and the item must be a TitledItem, or the
         * access or cast throws. The effect is rebuilt when onEvent's slot is 32 (changed) or when
         * the resource string or title differ.
         */
        @JvmStatic
        fun tabTitle(state: TabsState, onEvent: (Any?) -> Unit, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(1481981608)
            var v2 = if ((changed and 6) == 0) (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                v2 = v2 or (if (composer.changedInstance(onEvent)) 32 else 16)
            }
            if ((v2 and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The string resource is read on every composition that is not skipped, before the
                // state check, and is passed into the effect.
                val strRes = stringResource(2131886118, composer)
                val loaded = state as? LoadedTabsState
                if (loaded != null) {
                    val title = (loaded.items[loaded.selectedIndex] as TitledItem).title
                    composer.startReplaceGroup(-1120468064)
                    val cond = ((v2 and 0x70) == 32) or composer.changed(strRes) or composer.changed(title)
                    var titleSlot = composer.rememberedValue()
                    if (cond || titleSlot === Composer.Empty) {
                        titleSlot = TitleEffect(null, onEvent, strRes, title)
                        composer.updateRememberedValue(titleSlot)
                    }
                    val titleEffect = titleSlot as Function2<Any?, Any?, Any?>
                    composer.endGroup(false)
                    RuntimeKt.launchedEffect(titleEffect, composer, title)
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) scope.block = TabsRestart(state, onEvent, changed, 0)
        }

        /**
         * Starts from FontProperty(2) and overwrites fontSize only when the key exists; otherwise
         * the value the property was constructed with is kept.
         */
        @JvmStatic
        fun parseFontSize(jsonObject: JSONObject): FontProperty {
            val fontSizeProperty = FontProperty(2)
            if (jsonObject.has("fontSize")) {
                fontSizeProperty.fontSize = jsonObject.getString("fontSize")
            }
            return fontSizeProperty
        }

        /**
         * Builds a text property from JSON. text is copied only when the key exists and
         * setVisibility is true, and is passed through UiKit.localize when appContext is non-null.
         * textAlign goes through j0_2.I. show stores both the raw string and a number: 0 for
         * "true" in any case, such as "TRUE", and 8 for anything else, such as "false" or "1".
         */
        @JvmStatic
        fun parseTextProperty(jsonObject: JSONObject, bannerPrefs: Int, setVisibility: Boolean,
                              appContext: Context?): androidx.recyclerview.widget.b_2 {
            val textProperty = androidx.recyclerview.widget.b_2()
            if (jsonObject.has("text") && setVisibility) {
                val text = jsonObject.getString("text")
                textProperty.g = if (appContext != null) UiKit.localize(appContext, text) else text
            }
            if (jsonObject.has("textAlign")) {
                textProperty.d = j0_2.I(jsonObject.getString("textAlign"))
            }
            if (jsonObject.has("show")) {
                val str = jsonObject.getString("show")
                textProperty.f = str
                textProperty.b = if (str.equals("true", ignoreCase = true)) 0 else 8
            }
            // optString yields "" for a missing key. bannerPrefs 11 selects textColorDark and
            // every other value selects textColor, and the chosen string is replaced by "" when
            // the helper j returns true for it.
            val defaultColor = jsonObject.optString("textColor")
            val darkColor = jsonObject.optString("textColorDark")
            textProperty.e = when (bannerPrefs) {
                11 -> if (com.lansano.otpublishers.headless.Internal.a.j(darkColor)) "" else darkColor
                else -> if (com.lansano.otpublishers.headless.Internal.a.j(defaultColor)) "" else defaultColor
            }
            textProperty.c = parseFontSize(jsonObject)
            return textProperty
        }

        /**
         * Reads button styling from JSON. A JSONException from any getter is caught and logged,
         * and the property is returned with whatever fields were set before the failure.
         */
        @JvmStatic
        fun parseButtonProperty(mode: Int, json: JSONObject): com.lansano.otpublishers.headless.UI.UIProperty.b_2 {
            val property = com.lansano.otpublishers.headless.UI.UIProperty.b_2()
            try {
                if (json.has("borderRadius")) { property.f = json.getString("borderRadius") }
                if (json.has("text")) { property.g = json.getString("text") }
                if (json.has("show")) { property.h = json.getString("show") }
                // Later keys win for the position field: positionBeforePurpose overrides position,
                // and a non-zero positionAfterPurpose overrides both after adding 10. Position 2
                // with positionAfterPurpose 3 ends at 13, while positionAfterPurpose 0 leaves 2.
                if (json.has("position")) { property.n = json.getInt("position") }
                if (json.has("positionBeforePurpose")) { property.n = json.getInt("positionBeforePurpose") }
                if (json.has("positionAfterPurpose")) {
                    val position = json.getInt("positionAfterPurpose")
                    if (position != 0) {
                        property.n = position + 10
                    }
                }
                val color = json.optString("color")
                val darkColor = json.optString("colorDark")
                // Mode 11 takes colorDark and textColorDark, and every other mode takes color and
                // textColor. As in parseTextProperty, the chosen string becomes "" when the helper
                // j returns true for it.
                property.b = when (mode) {
                    11 -> if (com.lansano.otpublishers.headless.Internal.a.j(darkColor)) "" else darkColor
                    else -> if (com.lansano.otpublishers.headless.Internal.a.j(color)) "" else color
                }
                val textColor = json.optString("textColor")
                val textColorDark = json.optString("textColorDark")
                property.c = when (mode) {
                    11 -> if (com.lansano.otpublishers.headless.Internal.a.j(textColorDark)) "" else textColorDark
                    else -> if (com.lansano.otpublishers.headless.Internal.a.j(textColor)) "" else textColor
                }
                property.a = parseFontSize(json)
            } catch (e: JSONException) {
                com.lansano.otpublishers.headless.Internal.Helper.a.s("Error in parsing button property :", e, "OneTrust", 6)
            }
            return property
        }

        /**
         * Appends the exception message to the caller's builder, which is changed in place, then
         * logs the combined text with the given level and severity; a null message is appended as
         * "null".
         */
        @JvmStatic
        fun logParseError(obj: JSONException, message: StringBuilder, level: String, severity: Int) {
            message.append(obj.message)
            OTLogger.c(level, severity, message.toString())
        }

        /**
         * Suspends until the composition task reports success or failure. It then loads the
         * composition's images and, after them, its fonts on Dispatchers.IO, each step only when
         * the composition lists any. Cancelling the caller while it waits cancels the suspension.
         */
        @JvmStatic
        suspend fun loadAnimation(context: Context,
                                  spec: RawResSpec,
                                  imagesFolder: String,
                                  fontsFolder: String,
                                  fontExtension: String,
                                  cacheKey: String): Composition {
            val task = loadLottieComposition(context, spec, cacheKey)
            val composition = suspendCancellableCoroutine<Any?> { continuation ->
                task.addListener(TaskCallback(continuation, 0))
                task.addFailureListener(TaskCallback(continuation, 1))
            } as Composition
            if (!composition.images.isEmpty()) {
                withContext(Dispatchers.IO, ImageLoader(composition, context, imagesFolder, null) as suspend CoroutineScope.() -> Unit)
            }
            if (!composition.fonts.isEmpty()) {
                withContext(Dispatchers.IO, FontLoader(composition, context, fontsFolder, fontExtension, null) as suspend CoroutineScope.() -> Unit)
            }
            return composition
        }

        /**
         * Maps View visibility to a code: VISIBLE (0) gives 2, INVISIBLE (4) gives 4 and GONE (8)
         * gives 3. A VISIBLE view with alpha 0 also gives 4, like an invisible one, and any other
         * visibility throws IllegalArgumentException.
         */
        @JvmStatic
        fun getVisibilityState(view: View): Int =
            if (view.alpha == 0f && view.visibility == 0) 4 else
                when (view.visibility) { 0x0 -> 2; 0x4 -> 4; 0x8 -> 3; else ->
                    throw IllegalArgumentException("Unknown visibility ${view.visibility}")
                }
        /**
         * Sums the absolute center-to-center distances between consecutive SemanticsNodes and
         * returns true when the total vertical distance is smaller than the total horizontal one;
         * equal totals give false, and fewer than two nodes give true. Centers (0,0), (10,2) and
         * (20,3) give steps (10,2) and (10,1), totalling (20,3), and 3 < 20 is true. Every element
         * must be a SemanticsNode.
         */
        @JvmStatic
        fun hasUniformSpacing(list: ArrayList<*>): Boolean {
            if (list.size < 2) return true
            val distances: List<Offset> = if (list.size != 0 && list.size != 1) {
                list.zipWithNext { previous, current ->
                    val prev = previous as SemanticsNode
                    val next = current as SemanticsNode
                    Offset(com.bumptech.glide.c_2.k(
                        Math.abs(Offset.x(prev.bounds().center()) - Offset.x(next.bounds().center())),
                        Math.abs(Offset.y(prev.bounds().center()) - Offset.y(next.bounds().center()))
                    ))
                }
            } else emptyList()
            val total = if (distances.size == 1) {
                distances.first().packedValue
            } else {
                distances.reduce { acc, offset -> Offset(Offset.plus(acc.packedValue, offset.packedValue)) }.packedValue
            }
            val x = Offset.x(total)
            return Offset.y(total) < x
        }
        /**
         * Throws IllegalArgumentException naming the value, so requireNonNegative("count", -1)
         * reports "count (-1) must be >= 0"; zero passes.
         */
        @JvmStatic
        fun requireNonNegative(name: String, value: Long) {
            if (value < 0) {
                throw IllegalArgumentException("$name ($value) must be >= 0")
            }
        }
        /**
         * Throws NullPointerException for null and returns normally for any other value.
         */
        @JvmStatic
        fun requireNonNullProvided(value: Any?) {
            if (value == null) {
                throw NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method")
            }
        }
        /**
         * An IntArray is widened element by element into a new LongArray, a LongArray is returned
         * as the same instance, and any other Serializable gives null.
         */
        @JvmStatic
        fun toLongArray(value: Serializable): LongArray? {
            if (value is IntArray) {
                val array = value as IntArray
                val result = LongArray(array.size)
                for (i in array.indices) {
                    result[i] = array[i].toLong()
                }
                return result
            } else if (value is LongArray) {
                return value as LongArray
            }
            return null
        }
        /**
         * Picks the x component of the scroll offset for horizontal pagers and y for any other
         * orientation; isReversedLayout relies on this value.
         */
        @JvmStatic
        fun getMainAxisSize(state: PagerState): Float {
            return if (state.layoutInfo().orientation == Orientation.Horizontal) Offset.x(state.scrollOffset()) else Offset.y(state.scrollOffset())
        }
        @JvmStatic
        fun areEqual(a: Int, b: Int): Boolean = a == b
        /**
         * Approximates the cube root. An initial estimate comes from the float's bit pattern
         * divided by 3, and two Newton steps, r -= (r - v / r²) / 3, refine it. An estimate of 2.1
         * for 8 becomes 2.1 - (2.1 - 1.814) / 3 ≈ 2.005 after the first step.
         */
        @JvmStatic
        fun fastCubeRoot(value: Float): Float {
            val bits = java.lang.Float.floatToRawIntBits(value).toLong() and 0x1ffffffffL
            var result = java.lang.Float.intBitsToFloat((bits / 3).toInt() + 709952852)
            result -= 0.33333334f * (result - value / (result * result))
            result -= 0.33333334f * (result - value / (result * result))
            return result
        }
        /**
         * Builds Padding from paddingStart and paddingTop only.
         */
        @JvmStatic
        fun toPadding(p: PaddedItem): Padding {
            return Padding(p.paddingStart, p.paddingTop)
        }
    }
}
