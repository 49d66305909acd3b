/*
 * Provides an abstract base for metadata decoders and a companion of independent static helpers
 * for match ticker rows, pagers, colors, bit streams, HTTP parsing, text field icons, WorkManager,
 * RxJava, lifecycle and DataStore. A decoder subclass receives frames only through decode, which
 * checks the input buffer and then calls decodeBuffer. The helpers share no state, and a few of
 * them call each other. blendColors uses srgbToLinear and linearToSrgb, parseMediaTypeOrNull wraps
 * parseMediaType, updateScratchCoeffsInfo uses skipCodedBlocks, MatchEventRow falls back to
 * MatchEventContent, and awaitStarted builds its observer through M3ObserverFactory.
 */
package app.ticker
// Out of the build: the members of TickerMappers.kt that no built code uses (pager and row
// composables, resources, library internals), moved here unchanged; TickerMappers.kt keeps the
// live ticker's mappers.

import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.DrawableCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.media3.common.util.ParsableBitArray
import androidx.work.Configuration
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.BPossibleTypes
import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BooleanExpression
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.MetadataDecoder
import com.google.android.exoplayer2.metadata.MetadataInputBuffer
import com.google.android.exoplayer2.util.Assertions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.google.common.math.IntMath
import io.reactivex.Scheduler
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.util.ExceptionHelper
import java.net.ProtocolException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.internal.http.StatusLine
import org.json.JSONObject
import androidx.compose.ui.graphics.Color as ComposeColor
import app.match.dto.PlayerDto
import app.match.dto.TeamDto
import app.match.dto.CardEventDto
import app.match.dto.GoalEventDto
import app.match.dto.EventDto
import app.match.dto.PlayerOnEventDto
import app.match.dto.PlayerOffEventDto
import app.match.type.CardReasonDto
import app.match.type.CardTypeDto
import app.solvolin.event.PlayerOffEvent
import app.solvolin.event.PlayerOnEvent
import app.solvolin.event.GoalScoredEvent
import app.solvolin.event.CardType
import app.solvolin.event.CardReason
import app.solvolin.event.EventMetadata
import app.solvolin.event.CardEvent
import app.solvolin.event.LivePlayer
import app.solvolin.row.IconTextRow
import app.solvolin.row.TickerEventRowContent
import app.club.model.Team
import app.club.model.Period
import app.club.model.PlayerRole
import app.club.model.TitledImage
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui.label.LabelColors
import app.parcel.AppUtils

@Suppress("unused")
abstract class TickerMappersMore : MetadataDecoder {

    /**
     * Throws from the Assertions calls when the buffer has no data, does not start at position 0,
     * is not array-backed, or has a non-zero array offset.
     */
    override fun decode(inputBuffer: MetadataInputBuffer): Metadata? {
        // checkNotNull returns its argument, so frame is the non-null data buffer for the rest of
        // the method.
        val frame = Assertions.checkNotNull(inputBuffer.data)
        Assertions.checkArgument(
            frame.position() == 0
                && frame.hasArray()
                && frame.arrayOffset() == 0
        )

        // Buffers flagged decode-only yield null without calling decodeBuffer.
        return if (inputBuffer.isDecodeOnly) {
            null
        } else {
            decodeBuffer(inputBuffer, frame)
        }
    }

    /**
     * Called only from decode, so implementations can rely on frame.array() starting at index 0
     * with the data at position 0.
     */
    abstract fun decodeBuffer(inputBuffer: MetadataInputBuffer, frame: ByteBuffer): Metadata?

    companion object {

        // Must be called from composition; it only forwards to the pager library's default fling
        // for the given state.
        @JvmStatic
        @Composable
        fun rememberPagerFlingBehavior(state: PagerState): TargetedFlingBehavior =
            PagerDefaults.flingBehavior(state = state)

        // Forwards to the pager default that links the page's nested scrolling to the pager in the
        // given orientation.
        @JvmStatic
        @Composable
        fun rememberPageNestedScrollConnection(
            state: PagerState,
            orientation: Orientation,
        ): NestedScrollConnection =
            PagerDefaults.pageNestedScrollConnection(state, orientation)

        // Any unit other than HOURS, including MINUTES or SECONDS, selects the second resource;
        // durationString is the single format argument of either string.
        @JvmStatic
        @Composable
        fun durationText(timeUnit: TimeUnit, durationString: String): String =
            stringResource(if (timeUnit == TimeUnit.HOURS) 2131886842 else 2131886843, durationString)

        // Codes 0 to 3, 5 and 6 map to a fixed scale type; 4, negative numbers and anything else
        // fall through to CENTER.
        @JvmStatic
        fun mapScaleType(int: Int): ImageView.ScaleType {
            return when (int) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
        }


        // The when has no else branch, so every PlayerRole must be listed, and adding a role makes
        // this fail to compile until it gets a label.
        @JvmStatic
        @StringRes
        fun PlayerRole.periodLabelResId(): Int {
            return when (this) {
                PlayerRole.All -> R.string.tun_ui_button_all
                PlayerRole.Goalkeeper -> R.string.tun_ui_button_goalkeeper
                PlayerRole.DefensivePlayer -> R.string.stats_tun_defense
                PlayerRole.Forward -> R.string.stats_tun_attack
                PlayerRole.Midfielder -> R.string.stats_tun_midfield
            }
        }

        // Reports an error that no subscriber could receive, so it reaches the current thread's
        // uncaught-exception handler instead of being lost.
        @JvmStatic
        fun reportUnhandledError(e: Throwable?) {
            val throwable = e ?: NullPointerException(
                "onError called with null. Null values are generally not allowed in 2.x operators and sources."
            )

            // Listed exception types pass through as they are, while any other throwable,
            // including a checked one, is wrapped in UndeliverableException.
            val error = when (throwable) {
                is OnErrorNotImplementedException, is IllegalStateException, is NullPointerException,
                is IllegalArgumentException, is CompositeException -> throwable
                else -> UndeliverableException(throwable)
            }
            // Printing comes first, so the stack trace is on the console even if the handler below
            // ends the process.
            error.printStackTrace()
            // If the thread has no handler of its own, Thread returns its thread group here, so
            // the call still has a receiver.
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, error)
        }

        // Chains the styles referenced by the given ids onto the base style.
        @JvmStatic
        fun combineFilters(filter: g3.f_2?, filters: Array<String>?, cache: Map<String, g3.f_2>): g3.f_2? {
            // With no base filter, a null array gives null, one id gives that id's cache entry
            // (null if absent), several ids give a new g3.f_2 with each cache entry passed to a in
            // array order, and an empty array reaches the else branch and returns the null base.
            return if (filter == null) {
                when {
                    filters == null -> null

                    // No new object is made for a single id; the cached instance itself is
                    // returned.
                    filters.size == 1 -> cache[filters[0]]

                    filters.size > 1 -> {

                        // Cache lookups that miss pass null to a, so an unknown id is not skipped
                        // here.
                        val chained = g3.f_2()
                        for (element in filters) {
                            chained.a(cache[element])
                        }
                        chained
                    }

                    else -> filter
                }
            } else if (filters != null && filters.size == 1) {
                // With a base filter, a is called on the base itself and the same base instance is
                // returned instead of a new one.
                filter.a(cache[filters[0]])
                filter
            } else {
                // A null or empty array leaves the base untouched; otherwise each cached entry is
                // passed to a in array order.
                if (filters != null && filters.size > 1) {
                    for (element in filters) {
                        filter.a(cache[element])
                    }
                }

                filter
            }
        }

        // parseMediaType signals every malformed input with IllegalArgumentException, including
        // the require failures, so catching only that type turns each parse failure into null.
        @JvmStatic
        fun String.parseMediaTypeOrNull(): MediaType? {
            return try {
                parseMediaType()
            } catch (_: IllegalArgumentException) {
                return null
            }
        }

        // Derives the button's interaction flags from its listeners; the long-click listener is
        // only checked for null and is not attached here.
        @JvmStatic
        fun updateClickableState(
            imageButton: CheckableImageButton,
            longClickListener: View.OnLongClickListener?
        ) {
            val hasClickListener = imageButton.hasOnClickListeners()
            val hasLongClickListener = longClickListener != null
            // Focus and accessibility follow either listener, while click, press and long-click
            // follow their own listener.
            val hasListener = hasClickListener || hasLongClickListener
            imageButton.isFocusable = hasListener
            // Example: a long-click listener without a click listener leaves the button focusable
            // and long-clickable but not clickable or pressable.
            imageButton.isClickable = hasClickListener
            imageButton.isPressable = hasClickListener
            imageButton.isLongClickable = hasLongClickListener
            imageButton.importantForAccessibility =
                if (hasListener) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        // Tints the end icon with the color matching the merged states of the layout and the
        // button; it does nothing without a drawable or with a null or non-stateful list.
        @JvmStatic
        fun tintEndIconButton(
            textInputLayout: TextInputLayout,
            imageButton: CheckableImageButton,
            colorStateList: ColorStateList?
        ) {
            val icon: Drawable? = imageButton.getDrawable()
            // A non-stateful list has one color for every state, so nothing needs recomputing and
            // the call returns early.
            if (imageButton.getDrawable() == null || colorStateList == null || !colorStateList.isStateful()) {
                return
            }

            val boxColor: IntArray = textInputLayout.getDrawableState()
            val currentColor: IntArray = imageButton.getDrawableState()

            // The merged array holds the layout's states first and the button's states after them,
            // so a color selector can match, for example, layout focused together with button
            // checked.
            val filteredState: IntArray = Arrays.copyOf(boxColor, boxColor.size + currentColor.size)
            System.arraycopy(
                currentColor,
                0,
                filteredState,
                boxColor.size,
                currentColor.size
            )
            // When no state set in the list matches the merged states, the list's default color is
            // used.
            val newColor: Int = colorStateList.getColorForState(
                filteredState, colorStateList.getDefaultColor()
            )
            // mutate gives this icon its own drawable state, so the tint does not spread to other
            // drawables loaded from the same resource.
            val wrappedDrawable: Drawable = icon!!.mutate()
            DrawableCompat.setTintList(wrappedDrawable, ColorStateList.valueOf(newColor))
            imageButton.setImageDrawable(wrappedDrawable)
        }

        // Reads a value stored in up to three escaped bit fields; -1 if too few bits are left.
        @JvmStatic
        fun skipCodedBlocks(data: ParsableBitArray, bits1: Int, bits2: Int, bits3: Int): Int {
            // Widths above 31 would make 1 shl bits overflow into the sign bit, so they are
            // rejected up front.
            androidx.media3.common.util.Assertions.checkArgument(max(max(bits1, bits2), bits3) <= 31)
            // A field filled with ones is the escape value that announces the next field; with
            // bits1 = 5 it is 31.
            val maxValue1 = (1 shl bits1) - 1
            val maxValue2 = (1 shl bits2) - 1
            // The result is discarded; the call is kept for its check, which throws
            // ArithmeticException if the largest reachable total would overflow Int.
            IntMath.checkedAdd(IntMath.checkedAdd(maxValue1, maxValue2), 1 shl bits3)
            // Each width is checked against the bits left before reading, so a short buffer gives
            // -1 instead of an exception from readBits.
            if (data.bitsLeft() < bits1) {
                return -1
            }
            var value = data.readBits(bits1)
            // Example with widths 5, 8 and 16: reading 31 then 10 yields 41, and reading 31 then
            // 255 then 7 yields 293.
            if (value == maxValue1) {
                if (data.bitsLeft() < bits2) {
                    return -1
                }
                val extra = data.readBits(bits2)
                value += extra
                // The second field's value is added before it is tested, so an escape in the
                // second field contributes its full value as well.
                if (extra == maxValue2) {
                    if (data.bitsLeft() < bits3) {
                        return -1
                    }
                    value += data.readBits(bits3)
                }
            }
            return value
        }

        // Skips a speaker layout description whose size depends on its two-bit layout type.
        @JvmStatic
        fun updateScratchCoeffsInfo(data: ParsableBitArray) {
            // Layout type 0 carries a fixed 6-bit body, and type 3 reads only the count and then
            // skips nothing more.
            val layoutType = data.readBits(2)
            if (layoutType == 0) {
                data.skipBits(6)
                return
            }
            // A count of -1 from skipCodedBlocks, meaning the data ran out, becomes 0 here, so no
            // entries are processed.
            val count = skipCodedBlocks(data, 5, 8, 16) + 1
            if (layoutType == 1) {
                // Type 1 entries are a fixed 7 bits each; a coded value of 4 gives 5 entries and
                // 35 skipped bits.
                data.skipBits(count * 7)
            } else if (layoutType == 2) {
                // The precise flag picks the field widths and the scale: 7-bit elevation and 8-bit
                // azimuth in steps of 1, or 5-bit and 6-bit fields in steps of 5.
                val precise = data.readBit()
                val factor = if (precise) 1 else 5
                val elevationBits = if (precise) 7 else 5
                val azimuthBits = if (precise) 8 else 6
                var index = 0
                while (index < count) {
                    val azimuth: Int
                    // A set bit marks an entry whose 7 bits are skipped whole, and its azimuth
                    // counts as 0, so it never covers the following entry.
                    if (data.readBit()) {
                        data.skipBits(7)
                        azimuth = 0
                    } else {
                        // The extra bit exists only when the 2-bit code is 3 and the scaled
                        // elevation is non-zero; the && stops the elevation from being read for
                        // codes 0 to 2.
                        if (data.readBits(2) == 3 && data.readBits(elevationBits) * factor != 0) {
                            data.skipBit()
                        }
                        // In coarse mode a raw value of 12 gives azimuth 60, which is neither 0
                        // nor 180, so one more bit is skipped below.
                        azimuth = data.readBits(azimuthBits) * factor
                        if (azimuth != 0 && azimuth != 180) {
                            data.skipBit()
                        }
                        data.skipBit()
                    }
                    // A flagged entry also covers the following one.
                    if (azimuth != 0 && azimuth != 180 && data.readBit()) {
                        index++
                    }
                    index++
                }
            }
        }

        // Counts the work items with content URI triggers in this continuation and all its
        // ancestors, then throws if adding them to the unfinished ones already stored would pass
        // the configured limit.
        @JvmStatic
        fun checkContentUriWorkerLimit(
            workDatabase: WorkDatabase, configuration: Configuration,
            continuation: WorkContinuationImpl
        ) {
            // The list is used as a stack, and parents are pushed as they are found, so the whole
            // ancestor graph is walked without recursion.
            val continuations = mutableListOf(continuation)

            var contentUriWorkersCount = 0
            while (continuations.isNotEmpty()) {
                // Work with no parents simply ends that branch of the walk.
                val current = continuations.removeLast()
                current.parents?.let { continuations.addAll(it) }
                contentUriWorkersCount += current.work.count { element ->
                    element.workSpec.constraints.contentUriTriggers.isNotEmpty()
                }
            }

            // Without trigger workers in this enqueue, the database is never queried.
            if (contentUriWorkersCount == 0) {
                return
            }

            // The count comes from the work database, so it covers unfinished trigger workers
            // enqueued earlier, including by other continuations.
            val alreadyEnqueuedCount = workDatabase.workSpecDao().countNonFinishedContentUriTriggerWorkers()
            val totalCount = alreadyEnqueuedCount + contentUriWorkersCount
            val workersLimit = configuration.contentUriTriggerWorkersLimit
            // The check is strictly greater: with limit 8, six already queued and three new makes
            // 9, which throws, while two new makes exactly 8 and passes.
            if (totalCount > workersLimit) {
                throw IllegalArgumentException(
                    "Too many workers with contentUriTriggers are enqueued:\n" +
                        "contentUriTrigger workers limit: $workersLimit;\n" +
                        "already enqueued count: $alreadyEnqueuedCount;\n" +
                        "current enqueue operation count: $contentUriWorkersCount.\n" +
                        "To address this issue you can: \n" +
                        "1. enqueue less workers or batch some of workers with content uri triggers together;\n" +
                        "2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\n" +
                        "Please beware that workers with content uri triggers immediately occupy slots in " +
                        "JobScheduler so no updates to content uris are missed."
                )
            }
        }

        // Only the True and False constants and a single Element are evaluated; any other
        // expression kind fails the cast with ClassCastException.
        @JvmStatic
        fun evaluateVariableCondition(
            condition: BooleanExpression<BTerm>,
            variables: Set<String>,
            variableName: String?,
            adapterContext: AdapterContext
        ): Boolean {
            // An Element whose term is not BPossibleTypes throws NoWhenBranchMatchedException; for
            // BPossibleTypes the result is whether variableName is one of the listed types.
            return when (condition) {
                BooleanExpression.True -> true
                BooleanExpression.False -> false
                else -> when (val term = (condition as BooleanExpression.Element<BTerm>).value) {
                    is BPossibleTypes -> term.possibleTypes.contains(variableName)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        // Reads the form in which an int marker precedes the object: 0 means null, and any other
        // value means a parcel of type T follows.
        @JvmStatic
        fun <T : Parcelable?> readNullableParcelable(
            parcel: Parcel,
            creator: Parcelable.Creator<T>
        ): T? {
            // The marker is always consumed, so the parcel position advances by one int even when
            // the result is null.
            val isNull = parcel.readInt() == 0
            return if (isNull) {
                null
            } else {
                creator.createFromParcel(parcel)
            }
        }

        // Uses the sRGB transfer curve: the linear segment below 0.04045 and the 2.4 power curve
        // above it; for example, 0.5 gives about 0.214.
        @JvmStatic
        fun srgbToLinear(srgbValue: Float): Float {
            // Inputs outside 0 to 1 are not clamped; values below zero take the linear segment.
            return if (srgbValue <= 0.04045f)
                srgbValue / 12.92f
            else
                ((srgbValue + 0.055f) / 1.055f).pow(2.4f)
        }

        /**
         * Converts a linear sRGB color value to a color value in the sRGB color space.
         */
        @JvmStatic
        fun linearToSrgb(linear: Float): Float {
            // The threshold 0.0031308 times 12.92 equals 0.04045, so the two segments meet at the
            // point where srgbToLinear switches segments.
            return if (linear <= 0.0031308f)
                linear * 12.92f
            else
                (Math.pow(linear.toDouble(), (1.0f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
        }

        // Interpolates two ARGB colors, blending the color channels in linear space.
        @JvmStatic
        fun blendColors(startColor: Int, fraction: Float, endColor: Int): Int {
            // Equal colors and fractions at or beyond 0 and 1 return an endpoint without
            // conversion, so the fraction is effectively clamped to the range 0 to 1.
            if (startColor == endColor) {
                return startColor
            }
            if (fraction <= 0f) {
                return startColor
            }
            if (fraction >= 1f) {
                return endColor
            }
            // Channels are taken from ARGB bits 24, 16, 8 and 0 and scaled to 0 to 1 before
            // linearizing.
            val startAlpha = (startColor shr 24 and 0xff) / 255f
            val startRed = srgbToLinear((startColor shr 16 and 0xff) / 255f)
            val startGreen = srgbToLinear((startColor shr 8 and 0xff) / 255f)
            val startBlue = srgbToLinear((startColor and 0xff) / 255f)
            val endRed = srgbToLinear((endColor shr 16 and 0xff) / 255f)
            val endGreen = srgbToLinear((endColor shr 8 and 0xff) / 255f)
            val endBlue = srgbToLinear((endColor and 0xff) / 255f)
            // Alpha is interpolated directly, without the sRGB curve, because it is not a
            // gamma-encoded channel.
            val alpha = ((endColor shr 24 and 0xff) / 255f - startAlpha) * fraction + startAlpha
            val red = (endRed - startRed) * fraction + startRed
            val green = (endGreen - startGreen) * fraction + startGreen
            val blue = (endBlue - startBlue) * fraction + startBlue
            // Example: blending opaque black and opaque white at 0.5 gives linear 0.5, which maps
            // back to about 0.735 and a channel of 188, so the result is 0xFFBCBCBC rather than a
            // plain midpoint of 128.
            val redOut = linearToSrgb(red) * 255f
            val greenOut = linearToSrgb(green) * 255f
            val blueOut = linearToSrgb(blue) * 255f
            // Opaque alpha rounds to 255, and shifting it by 24 sets the sign bit, which is the
            // normal Int form of an opaque ARGB color.
            return (Math.round(alpha * 255f) shl 24) or (Math.round(redOut) shl 16) or
                (Math.round(greenOut) shl 8) or Math.round(blueOut)
        }

        @JvmStatic
        fun colorToRgbaString(newColor: Int): String {
            // Locale.US keeps the decimal point a dot in every locale; for example, 0x80FF0000
            // becomes "rgba(255,0,0,0.502)" because 128/255 rounds to 0.502.
            return String.format(
                Locale.US,
                "rgba(%d,%d,%d,%.3f)",
                Color.red(newColor),
                Color.green(newColor),
                Color.blue(newColor),
                Color.alpha(newColor) / 255.0
            )
        }

        // Builds a border of the given width painted in one solid color.
        @JvmStatic
        fun createFloatColor(width: Dp, color: ComposeColor): BorderStroke {
            return BorderStroke(width, SolidColor(color))
        }

        // Formats the opposing-team text from the scoring team's club name, then picks the RBL
        // goal row for RBL goals and the generic content row otherwise.
        @JvmStatic
        @Composable
        fun MatchEventRow(
            matchEvent: GoalScoredEvent,
            modifier: Modifier,
        ) {
            val text = stringResource(R.string.app_match_vs_team, matchEvent.scoringTeam.clubName)

            if (matchEvent.isRbl) {
                AppUtils.RblGoalEventRow(matchEvent, text, modifier)
            } else {
                MatchEventContent(matchEvent, text, modifier)
            }
        }

        @JvmStatic
        @Composable
        fun MatchEventContent(
            matchEvent: GoalScoredEvent,
            text: String,
            modifier: Modifier,
        ) {
            // The 4.dp horizontal padding is added after the caller's modifier, so it sits inside
            // whatever size or background the caller set.
            val paddedModifier = modifier.padding(horizontal = 4.dp)
            val metadata = matchEvent.metadata
            // The painter is remembered across recompositions and loads the scoring team's image
            // asynchronously from teamImage.
            val painter = rememberAsyncImagePainter(matchEvent.scoringTeam.teamImage)
            TickerEventRowContent(
                text,
                metadata.period,
                metadata.timeMin,
                painter,
                { Text(text = matchEvent.scoringPlayer.lastName) },
                paddedModifier
            )
        }

        @JvmStatic
        @Composable
        fun IconWithText(
            icon: Painter,
            title: String,
            subtitle: String,
            modifier: Modifier = Modifier,
        ) {
            // Passes an empty trailing slot, so the row shows only the icon, title and subtitle.
            IconTextRow(icon, title, subtitle, modifier) {}
        }

        @JvmStatic
        @Composable
        fun LabeledRowLayout(
            text: String,
            modifier: Modifier = Modifier,
            iconModifier: Modifier = Modifier,
            colors: LabelColors = AppUtils.labelColors(),
            icon: Painter? = null,
        ) {
            // The same 4.dp is used for both the corner radius and the gap between text and icon.
            val spacing = 4.dp
            // The background comes before the 8.dp padding in the chain, so the padding lies
            // inside the rounded background.
            Row(
                modifier = modifier
                    .background(colors.background, RoundedCornerShape(spacing))
                    .padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f, fill = false) lets long text shrink and leave room for the icon
                // without stretching short text across the row.
                Text(
                    text = text,
                    modifier = Modifier.weight(1f, fill = false),
                    color = colors.content,
                    style = LocalAppTypography.current.labelStyle,
                )
                if (icon != null) {
                    Icon(
                        painter = icon,
                        contentDescription = null,
                        modifier = iconModifier,
                        tint = colors.iconTint,
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun PeriodHeader(
            period: TitledImage,
        ) {
            // SpaceBetween places the label at the start and the 28.dp image at the end when both
            // are present.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With a null label only the image is laid out, and its content description is
                // null too.
                val label = period.label
                if (label != null) {
                    // Locale.ROOT makes the uppercasing the same on every device, independent of
                    // locale-specific casing rules.
                    Text(
                        text = label.uppercase(Locale.ROOT),
                        color = LocalAppColors.current.text.primary,
                        style = LocalAppTypography.current.headerStyle,
                    )
                }
                AsyncImage(
                    model = period.imageUrl,
                    contentDescription = period.label,
                    modifier = Modifier.size(28.dp),
                )
            }
        }

        @JvmStatic
        @Composable
        fun VideoPagerContent(
            pagerState: PagerState,
            playerVideoView: BrightcoveExoPlayerVideoView?,
            onReleasePlayerVideoView: () -> Unit,
            onPlayVideoAtIndex: (Int) -> Unit,
            videos: List<Any>,
            modifier: Modifier,
        ) {
            // beyondViewportPageCount = 1 keeps one page beyond the visible one composed in each
            // direction.
            VerticalPager(
                state = pagerState,
                modifier = modifier,
                beyondViewportPageCount = 1,
            ) { index ->
                ScreenContentLambda(
                    pagerState = pagerState,
                    playerVideoView = playerVideoView,
                    videos = videos,
                    onPlayVideoAtIndex = onPlayVideoAtIndex,
                    onReleasePlayerVideoView = onReleasePlayerVideoView,
                )
            }
        }

        // Concatenates the mapped values in the order of vectorString; entries missing from the
        // map are logged and skipped, so the output can be shorter than the input.
        @JvmStatic
        fun encodeToBitString(encodeMap: HashMap<String, String>, vectorString: Array<String?>): String {
            val sb = StringBuilder()
            for (vector in vectorString) {
                // A null entry is looked up like any other key, so it is appended only if the map
                // holds a null key.
                if (encodeMap.containsKey(vector)) {
                    sb.append(encodeMap[vector])
                } else {
                    AppUtils.logError("encodeToBitString: field not found ", 6, vector, "GPPHeader")
                }
            }
            return sb.toString()
        }

        // Duplicate names collapse in the set, and order is not kept.
        @JvmStatic
        fun headersOf(vararg namesAndValues: String): BooleanExpression<BPossibleTypes> {
            return BooleanExpression.Element(BPossibleTypes(namesAndValues.toSet()))
        }

        @JvmStatic
        fun String.parseMediaType(): MediaType {
            val string = this
            val typeSubtypeMatcher = MediaType.TYPE_SUBTYPE.matcher(string)
            // The type/subtype pattern must match at the start of the string; anything after it is
            // handled by the parameter loop below.
            if (!typeSubtypeMatcher.lookingAt()) throw IllegalArgumentException(
                "No subtype found for: \"$string\""
            )
            // Type and subtype are lowercased with Locale.US, so casing is the same everywhere;
            // for example, "Text/HTML; charset=utf-8" yields type "text" and subtype "html".
            val type = typeSubtypeMatcher.group(1).lowercase(Locale.US)
            val subtype = typeSubtypeMatcher.group(2).lowercase(
                Locale.US)

            val parameterNamesAndValues: MutableList<String> = ArrayList()
            val parameterMatcher = MediaType.PARAMETER.matcher(string)
            // Parsing resumes each time at the end of the previous match, and the region confines
            // the parameter pattern to the rest of the string.
            var s = typeSubtypeMatcher.end()
            while (s < string.length) {
                parameterMatcher.region(s, string.length)
                // require throws IllegalArgumentException, the same type as the missing-subtype
                // case, so parseMediaTypeOrNull covers both.
                require(parameterMatcher.lookingAt()) {
                    (("Parameter is not formatted correctly: \"" + string.substring(s) + "\" for: \""
                            + string) + "\"")
                }

                val name = parameterMatcher.group(1)
                // A match without a name group is skipped without adding anything, and parsing
                // moves on past it.
                if (name == null) {
                    s = parameterMatcher.end()
                    continue
                }

                // Group 2 holds an unquoted token and group 3 a quoted one; only the unquoted form
                // can have single quotes stripped, and "''" is kept because its length is 2.
                var token = parameterMatcher.group(2)
                if (token == null) {
                    // Fall back to the quoted-value group.
                    token = parameterMatcher.group(3)
                } else if (token.startsWith("'") && token.endsWith("'") && token.length > 2) {
                    // Strip single quotes around the token.
                    token = token.substring(1, token.length - 1)
                }
                // Names and values alternate in one list, with a name at each even index and its
                // value after it.
                parameterNamesAndValues.add(name)
                parameterNamesAndValues.add(token)
                s = parameterMatcher.end()
            }

            return MediaType(string, type, subtype, parameterNamesAndValues.toTypedArray())
        }

        @JvmStatic
        fun parseStatusLine(statusLine: String): StatusLine {
            // Parse protocol like "HTTP/1.1" followed by status code "200".
            var codeStart: Int
            var protocol: Protocol
            // "HTTP/1.1 200 OK" yields HTTP_1_1, code 200 and message "OK", with the code starting
            // at index 9.
            if (statusLine.startsWith("HTTP/1.")) {
                // Index 8 must be the space after the version, which also guarantees that index 7
                // exists for the minor version.
                if (statusLine.length < 9 || statusLine[8] != ' ') { // "HTTP/1.x".
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // Subtracting '0' turns the version character into an Int, so a non-digit gives a
                // value that matches neither branch and throws.
                val httpMinorVersion = statusLine[7] - '0'
                codeStart = 9
                protocol = when (httpMinorVersion) {
                    0 -> Protocol.HTTP_1_0
                    1 -> Protocol.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $statusLine")
                }
            } else if (statusLine.startsWith("ICY ")) {
                // An "ICY " line is treated as HTTP/1.0, with the code starting right after the
                // prefix at index 4.
                protocol = Protocol.HTTP_1_0
                codeStart = 4
            } else {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            // Parse response code like "200". Always 3 digits.
            if (statusLine.length < codeStart + 3) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // A three-character code that does not parse as an integer is reported as
            // ProtocolException, like every other format error here.
            val code: Int
            try {
                code = statusLine.substring(codeStart, codeStart + 3).toInt()
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            // Parse an optional response message like "OK" or "Not Modified". If it exists, it is
            // separated from the response code with a space.
            var message = ""
            // A line that ends right after the code gets an empty message, while "HTTP/1.1 2000"
            // throws because index 12 is not a space.
            if (statusLine.length > codeStart + 3) {
                if (statusLine[codeStart + 3] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                message = statusLine.substring(codeStart + 4)
            }

            return StatusLine(protocol, code, message)
        }

        @JvmStatic
        fun saveJsonPreference(
            js: JSONObject,
            editor: SharedPreferences.Editor,
            str: String,
        ) {
            // apply queues the write and returns without waiting, so a read right after may depend
            // on the in-memory editor state rather than the disk.
            editor.putString(str, js.toString()).apply()
        }

        @JvmStatic
        fun parseBooleanFlag(bool: String?): Boolean {
            // The result is true only when bool equals "true" ignoring case and this check did not
            // return first; null never matches "true".
            if (com.lansano.otpublishers.headless.Internal.a.j(bool)) {
                return false
            }
            return "true".equals(bool, ignoreCase = true)
        }

        /**
         * Completes [completionSignal] with a null result if [status] indicates success, otherwise
         * fails it with a [ResolvableApiException] when a resolution is available or an
         * [ApiException] when not.
         */
        @JvmStatic
        fun completeWithStatus(status: Status, completionSignal: TaskCompletionSource<Void>) {
            val errorCode = status.statusCode
            // Zero or negative status codes count as success and complete the task with a null
            // result.
            if (errorCode <= 0) {
                completionSignal.setResult(null)
            } else {
                completionSignal.setException(
                    if (status.hasResolution())
                        ResolvableApiException(status)
                    else ApiException(
                        status),
                )
            }
        }

        // Skips a fixed header part plus two optional blocks announced by flag bits.
        @JvmStatic
        fun skipHeaderFlags(data: ParsableBitArray) {
            // The 3-bit and 8-bit fields are skipped unread, and both flags are read before either
            // optional block.
            data.skipBits(3)
            data.skipBits(8)
            // With both flags set, 3 + 8 + 2 + 5 + 6 = 24 bits are consumed; with neither set, 13
            // are.
            val firstBlockPresent = data.readBit()
            val secondBlockPresent = data.readBit()
            if (firstBlockPresent) {
                data.skipBits(5)
            }
            if (secondBlockPresent) {
                data.skipBits(6)
            }
        }

        @JvmStatic
        fun newBoundedThreadPool(isTaskExecutor: Boolean): ExecutorService {
            // The pool size is availableProcessors - 1, capped at 4 and raised to at least 2: 8
            // cores give 4, 4 cores give 3, and 2 cores give 2.
            val core: Int =
                Runtime.getRuntime().availableProcessors() - 1
            val maxPoolSize: Int = min(core, 4)
            val count: Int = max(2, maxPoolSize)
            // The second argument to newFixedThreadPool is the pool's thread factory, built from
            // the isTaskExecutor flag.
            return Executors.newFixedThreadPool(count, M3.b_2(isTaskExecutor))
        }

        @JvmStatic
        fun tintEndIconWithMode(
            textInputLayout: TextInputLayout,
            imageButton: CheckableImageButton,
            colorStateList: ColorStateList?,
            mode: PorterDuff.Mode?
        ) {
            // The icon is mutated before any tint, so the tint stays on this button's drawable.
            var icon: Drawable? = imageButton.getDrawable()
            if (icon != null) {
                icon = icon.mutate()
                // Stateful lists are collapsed to the single color matching the merged layout and
                // button states, with the layout's states first.
                if (colorStateList != null && colorStateList.isStateful()) {
                    val boxColor: IntArray = textInputLayout.getDrawableState()
                    val currentColor: IntArray = imageButton.getDrawableState()

                    val filteredState: IntArray = Arrays.copyOf(boxColor, boxColor.size + currentColor.size)
                    System.arraycopy(
                        currentColor,
                        0,
                        filteredState,
                        boxColor.size,
                        currentColor.size
                    )
                    val newColor: Int = colorStateList.getColorForState(
                        filteredState, colorStateList.getDefaultColor())
                    DrawableCompat.setTintList(icon, ColorStateList.valueOf(newColor))
                } else {
                    // A non-stateful list is applied as it is, and a null list is passed through
                    // unchanged.
                    DrawableCompat.setTintList(icon, colorStateList)
                }

                // A null mode leaves the drawable's current tint mode in place.
                if (mode != null) {
                    DrawableCompat.setTintMode(icon, mode)
                }
            }

            // The drawable is reassigned only when mutate returned a different instance; with no
            // drawable both sides are null and nothing is set.
            if (imageButton.getDrawable() !== icon) {
                imageButton.setImageDrawable(icon)
            }
        }

        // Suspends until the lifecycle has reached at least the STARTED state.
        @JvmStatic
        suspend fun Lifecycle.awaitStarted() {
            // Returns at once when the lifecycle is already STARTED or RESUMED, without
            // registering an observer.
            if (currentState >= Lifecycle.State.STARTED) {
                return
            }
            var observer: LifecycleObserver? = null
            try {
                // The coroutine stays suspended until the continuation handed to the observer is
                // resumed, or until the caller is cancelled.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val startObserver = M3ObserverFactory.create(continuation)
                    observer = startObserver
                    addObserver(startObserver)
                }
            } finally {
                // The finally block removes the observer whether the wait resumed, was cancelled
                // or failed, so it does not stay registered on the lifecycle.
                observer?.let { removeObserver(it) }
            }
        }

        @JvmStatic
        fun callScheduler(callable: Callable<Scheduler>): Scheduler {
            // A null result from the callable becomes a NullPointerException with the message
            // shown, and is then handled by the catch like any other throwable.
            try {
                return ObjectHelper.requireNonNull(callable.call(), "Scheduler Callable result can't be null")
            } catch (ex: Throwable) {
                // wrapOrThrow rethrows Errors, returns runtime exceptions as they are and wraps
                // checked exceptions in a RuntimeException, which is then thrown.
                throw ExceptionHelper.wrapOrThrow(ex)
            }
        }

        // updateData hands transform a mutable copy of the current preferences and stores the copy
        // it returns; the call gives back the stored Preferences.
        @JvmStatic
        suspend fun DataStore<Preferences>.updatePreferences(
            transform: suspend (MutablePreferences) -> Unit
        ): Preferences =
            updateData { preferences ->
                preferences.toMutablePreferences().apply { transform(this) }
            }

        // Builds the observer that awaitStarted registers and later removes; it only passes the
        // continuation to o4.c_2.
        private object M3ObserverFactory {
            fun create(continuation: kotlinx.coroutines.CancellableContinuation<Unit>): LifecycleObserver =
                o4.c_2(continuation)
        }
    }
}
