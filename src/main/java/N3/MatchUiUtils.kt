package N3

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.util.Xml
import android.view.View
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.work.impl.WorkDatabase
import buttoncolors.ButtonColors
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import form.FormEntry
import app.club.model.Match
import match.NotificationItem
import app.club.model.Score
import app.match2.MatchDetail
import matchevent.EventTeam
import matchevent.MatchEvent
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import player.PlayerOption
import screen.ScreenState
import stats.MatchStats
import stats.RelatedMatches
import stats.StatCategory
import stats.StatFormat
import stats.StatGroup
import stats.StatRow
import stats.StatType
import stats.StatValues
import stats.StatsSection
import stats.TeamForms
import statsapi.MatchStatistics
import statsapi.RelatedMatchItem
import statvalues.StatPair
import theme.ThemeLocals
import themetokens.AppColors
import app.design.AppDimensions
import app.design.AppShapes
import themetokens.AppTypography
import themetokens.CardColors
import java.io.File
import java.lang.ref.WeakReference
import java.math.RoundingMode
import java.nio.charset.StandardCharsets
import java.util.Base64
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.zip.Inflater

/**
 * Abstract base whose subclasses supply typeface creation from families and font arrays, socket
 * lifecycle and message callbacks, and view lookup. Outside the companion, the only concrete
 * behavior is createFromResource and findBestFont, plus empty defaults for onSocketClosing and
 * onBinaryMessage.
 */
abstract class MatchUiUtils {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(variant: Int)

    /**
     * Subclass hook that builds a typeface from one p1.f_2 entry and the style bits; the nullable
     * return lets an implementation report that nothing could be built.
     */
    abstract fun createFromFontFamily(context: Context, entry: p1.f_2, resources: Resources, style: Int): Typeface?

    abstract fun createFromFonts(context: Context, fonts: Array<v1.f_2>, style: Int): Typeface?

    open fun createFromResource(context: Context, resources: Resources, id: Int, path: String?, style: Int): Typeface? {
        // V3.f_2.Z supplies the File used for loading. When it yields null, the method returns
        // before the try, so the finally block never sees a null file.
        val file: File = V3.f_2.Z(context) ?: return null
        try {
            // The typeface is created from file.path only after V3.f_2.O returns true for this
            // resource id. A false result ends with null, and the file is still deleted by the
            // finally block.
            if (!V3.f_2.O(file, resources, id)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // Runs on every exit, success included. The Typeface has already been built from the
            // path by then, so the file never stays behind after the call.
            file.delete()
        }
    }

    /** Picks the font whose weight and italic flag are closest to the requested style. */
    open fun findBestFont(style: Int, fonts: Array<v1.f_2>): v1.f_2? {
        val fontAccessor = androidx.lifecycle.a0_2(22)
        // Bit 0 of style selects bold (target weight 700, else 400), and bit 1, the value 2,
        // selects italic. Style 3 therefore targets weight 700 italic.
        val weight = if ((style and 1) == 0) 400 else 700
        val italic = (style and 2) != 0
        var best: v1.f_2? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // The value from Q is compared with the target weight and the value from R with the
            // italic flag. Weight distance counts twice and an italic mismatch adds 1. For style
            // 3, a 700 upright font scores 0*2+1 = 1 and a 600 italic font scores 100*2+0 = 200,
            // so the upright bold wins. Italic only decides between fonts at equal weight
            // distance.
            val score = Math.abs(fontAccessor.Q(font) - weight) * 2 + (if (fontAccessor.R(font) == italic) 0 else 1)
            // The strict comparison keeps the earliest font on a tie, so array order breaks ties.
            // An empty array leaves best null, and null is returned.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    /**
     * Closed, failure and open must be implemented by subclasses. Closing and binary messages
     * default to doing nothing, so subclasses override them only when they need them.
     */
    abstract fun onSocketClosed(webSocket: ke.M_2, code: Int, reason: String)

    open fun onSocketClosing(webSocket: ke.M_2, code: Int, reason: String) {
    }

    abstract fun onSocketFailure(webSocket: ke.M_2, error: Throwable, response: ke.F_2?)

    /**
     * View lookup hooks supplied by subclasses; the View? return type lets onFindViewById yield
     * null for an id it cannot resolve.
     */
    abstract fun onFindViewById(id: Int): View?

    abstract fun onHasView(): Boolean

    /**
     * Text messages arrive with a ye.f_2 socket, not the ke.M_2 used by the open, closing, closed
     * and failure callbacks; binary messages use ye.f_2 as well.
     */
    abstract fun onTextMessage(text: String, webSocket: ye.f_2)

    open fun onBinaryMessage(webSocket: ye.f_2, bytes: Ae.m_2) {
    }

    abstract fun onSocketOpen(webSocket: ke.M_2, response: ke.F_2)

    companion object {

        @JvmField
        var multiProfileFlag: Boolean? = null

        // Checks a half-open window [fromIndex, toIndex), so toIndex may equal size. Ordering is
        // tested first, so (5, 3) on a 2-element list throws IllegalArgumentException rather than
        // IndexOutOfBoundsException. A negative start is reported before an end past the size.
        @JvmStatic
        fun checkFromToIndex(fromIndex: Int, toIndex: Int, list: List<*>) {
            val size = list.size
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(
                    "Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex)."
                )
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
            }
        }

        // Uses the URL-safe alphabet, with '-' and '_' in place of '+' and '/'. The java.util
        // decoder accepts input with or without '=' padding and throws IllegalArgumentException on
        // any character outside that alphabet. The string is converted to UTF-8 bytes before
        // decoding.
        @JvmStatic
        fun decodeBase64Url(input: String): ByteArray =
            Base64.getUrlDecoder().decode(input.toByteArray(StandardCharsets.UTF_8))!!

        // Adds in 64-bit arithmetic and narrows; if narrowing changes the value, the 32-bit sum
        // overflowed. Int.MAX_VALUE + 1 gives 2147483648L, which narrows to -2147483648, so the
        // comparison fails and ArithmeticException is thrown.
        @JvmStatic
        fun checkedAdd2(a: Int, b: Int): Int {
            val sum: Long = a.toLong() + b
            val sumInt: Int = sum.toInt()
            if (sum != sumInt.toLong()) {
                throw ArithmeticException("overflow: checkedAdd($a, $b)")
            }
            return sumInt
        }

        // Returns a unless a < b. Any comparison with NaN is false, so a NaN in b is ignored and a
        // NaN in a is returned. For -0.0 and 0.0 the first argument comes back, unlike Math.max,
        // which prefers 0.0.
        @JvmStatic
        fun maxFloat(a: Float, b: Float): Float = if (a < b) b else a

        // Mirror of maxFloat: returns a unless a > b, so a NaN in b is ignored and equal values,
        // -0.0 against 0.0 included, return a.
        @JvmStatic
        fun minFloat(a: Float, b: Float): Float = if (a > b) b else a

        // Equal values return a; b comes back only when it is strictly smaller.
        @JvmStatic
        fun minLong(a: Long, b: Long): Long = if (a > b) b else a

        // Equal bounds are allowed and pin every value to that bound; min > max throws through
        // require. A NaN value fails both comparisons and is returned unchanged, while a NaN bound
        // makes min <= max false and throws. coerceInFloat, coerceInInt and coerceInLong below
        // keep the same rules for their types.
        @JvmStatic
        fun coerceInDouble(value: Double, minimumValue: Double, maximumValue: Double): Double {
            require(minimumValue <= maximumValue) {
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            }
            return if (value < minimumValue) minimumValue
            else if (value > maximumValue) maximumValue
            else value
        }

        @JvmStatic
        fun coerceInFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
            require(minimumValue <= maximumValue) {
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            }
            return if (value < minimumValue) minimumValue
            else if (value > maximumValue) maximumValue
            else value
        }

        @JvmStatic
        fun coerceInInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
            require(minimumValue <= maximumValue) {
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            }
            return if (value < minimumValue) minimumValue
            else if (value > maximumValue) maximumValue
            else value
        }

        @JvmStatic
        fun coerceInLong(value: Long, minimumValue: Long, maximumValue: Long): Long {
            require(minimumValue <= maximumValue) {
                "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
            }
            return if (value < minimumValue) minimumValue
            else if (value > maximumValue) maximumValue
            else value
        }

        // range.a() returning true marks the range as empty and throws. Otherwise range.a is the
        // lower bound and range.b the upper bound. Each is compared with Od.a.b in both
        // directions, so a bound replaces the value only when b holds one way and not the other; a
        // value equal to a bound is kept.
        @JvmStatic
        fun coerceInFloatRange(value: Float, range: Od.a): Comparable<Float> {
            if (range.a()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            }
            var result = value
            val start = range.a
            if (Od.a.b(result, start) && !Od.a.b(start, result)) {
                result = start
            } else {
                val end = range.b
                if (Od.a.b(end, result) && !Od.a.b(result, end)) {
                    result = end
                }
            }
            return result
        }

        // A null bound leaves that side open: (5, null, 3) returns 3 and (5, 7, null) returns 7.
        // The empty-range check needs both bounds, so (5, 9, 2) throws while (5, 9, null) returns
        // 9.
        @JvmStatic
        fun coerceInComparable(value: Int, minimumValue: Int?, maximumValue: Int?): Comparable<Int> {
            if (minimumValue != null && maximumValue != null) {
                if (minimumValue.compareTo(maximumValue) > 0) {
                    throw IllegalArgumentException(
                        "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
                    )
                }
                if (value.compareTo(minimumValue) < 0) {
                    return minimumValue
                }
                if (value.compareTo(maximumValue) > 0) {
                    return maximumValue
                }
            } else {
                if (minimumValue != null && value.compareTo(minimumValue) < 0) {
                    return minimumValue
                }
                if (maximumValue != null && value.compareTo(maximumValue) > 0) {
                    return maximumValue
                }
            }
            return value
        }

        // When block is a Cd.a, its own create(receiver, completion) builds the result. Otherwise
        // completion is wrapped in one of two ways. Bd.b_2 is used when completion.context is the
        // very Ad.j_2.y instance, compared by identity. Bd.c_2, which also carries the context, is
        // used for any other context.
        @JvmStatic
        fun createUninterceptedCoroutine(completion: Ad.d_2<Any?>, block: Jd.e_2, receiver: Any?): Ad.d_2<*> {
            return if (block is Cd.a) {
                block.create(receiver, completion)
            } else {
                val context = completion.context
                if (context === Ad.j_2.y) Bd.b_2(completion, block, receiver)
                else Bd.c_2(completion, context, block, receiver)
            }
        }

        // configuration.b is handed to Y3.a, and that result's field a is set as builder.g below.
        // configuration.c is the clock given to the N3.b_2 callback added to builder.d.
        @JvmStatic
        fun createWorkManager(context: Context, configuration: M3.a): N3.s {
            val executorService = configuration.b
            val taskExecutor = Y3.a(executorService)
            val applicationContext = context.applicationContext
            val serialExecutor: W3.p_2 = taskExecutor.a
            // A boolean resource chooses the builder. True gives an unnamed builder (null name)
            // with builder.j set. False gives a builder named "androidx.work.workdb" with
            // builder.i set from Ca.W_2(5, applicationContext). Only the named branch sets
            // builder.i.
            val useInMemoryDatabase = context.resources.getBoolean(2131034118)
            val clock: M3.t_2 = configuration.c
            val builder: androidx.room.m_2
            if (useInMemoryDatabase) {
                builder = androidx.room.m_2(applicationContext, WorkDatabase::class.java, null)
                builder.j = true
            } else {
                builder = com.bumptech.glide.d_2.n(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
                builder.i = Ca.W_2(5, applicationContext)
            }
            builder.g = serialExecutor
            val callback = N3.b_2(clock)
            builder.d.add(callback)
            // Each builder.a call adds one N3.d_2 value or an N3.h_2 built from the application
            // context, some of them with integer pairs (2, 3), (5, 6) and (10, 11). The calls are
            // applied in the order written.
            builder.a(N3.d_2.f)
            builder.a(N3.h_2(applicationContext, 2, 3))
            builder.a(N3.d_2.g)
            builder.a(N3.d_2.h)
            builder.a(N3.h_2(applicationContext, 5, 6))
            builder.a(N3.d_2.i)
            builder.a(N3.d_2.j)
            builder.a(N3.d_2.k)
            builder.a(N3.h_2(applicationContext))
            builder.a(N3.h_2(applicationContext, 10, 11))
            builder.a(N3.d_2.b)
            builder.a(N3.d_2.c)
            builder.a(N3.d_2.d)
            builder.a(N3.d_2.e)
            builder.l = false
            builder.m = true
            // The cast to WorkDatabase relies on both branches having created the builder for
            // WorkDatabase::class.java.
            val database = builder.b() as WorkDatabase
            val trackersContext = context.applicationContext
            // Trackers and the processor are built from the task executor and the new database,
            // and the scheduler factory receives all of them. That factory is the one call here
            // given the context as passed; the others get its application context.
            val trackers = T3.k(trackersContext, taskExecutor)
            val processor = N3.g_2(context.applicationContext, configuration, taskExecutor, database)
            val schedulers = N3.t_2.A.f(context, configuration, taskExecutor, database, trackers, processor) as List<*>
            return N3.s(context.applicationContext, configuration, taskExecutor, database, schedulers, processor, trackers)
        }

        /** Divides by 8, rounding with the given mode. */
        @JvmStatic
        fun roundingDivide(dividend: Int, mode: RoundingMode): Int {
            // Integer division truncates toward zero, so the remainder carries the dividend's
            // sign: 13 gives quotient 1 remainder 5, and -13 gives quotient -1 remainder -5. An
            // exact multiple of 8 returns at once in every mode, so UNNECESSARY throws only for
            // inexact input.
            val quotient = dividend / 8
            val remainder = dividend - 8 * quotient
            if (remainder == 0) {
                return quotient
            }
            // signum is -1 for a negative dividend and 1 otherwise. Xor with the positive 8 keeps
            // the dividend's sign bit, the arithmetic shift spreads it into 0 or -1, and or 1
            // turns 0 into 1. It is the direction that moves the quotient away from zero.
            val signum = ((dividend xor 8) shr 31) or 1
            val increment: Boolean = when (mode) {
                RoundingMode.UNNECESSARY -> {
                    if (remainder != 0) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                    false
                }
                RoundingMode.DOWN -> false
                // FLOOR bumps only negative results (-13 becomes -2) and CEILING only positive
                // ones (13 becomes 2). DOWN keeps the truncated quotient, and UP always moves away
                // from zero, so 13 becomes 2 and -13 becomes -2.
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.UP -> true
                RoundingMode.CEILING -> signum > 0
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRemainder = Math.abs(remainder)
                    // Compares the remainder with half of 8 without dividing: absRemainder minus
                    // (8 - absRemainder) is positive above 4, zero at exactly 4 and negative
                    // below. For 13, remainder 5 gives 5 - 3 = 2, so every HALF mode rounds to 2.
                    val cmpRemToHalfDivisor = absRemainder - (Math.abs(8) - absRemainder)
                    if (cmpRemToHalfDivisor == 0) {
                        // Exact halves: 12 has quotient 1 and remainder 4. It gives 2 under
                        // HALF_UP and 1 under HALF_DOWN, and 2 under HALF_EVEN because quotient 1
                        // is odd. 20, with quotient 2, stays 2 under HALF_EVEN but becomes 3 under
                        // HALF_UP.
                        mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (quotient and 1) != 0)
                    } else {
                        cmpRemToHalfDivisor > 0
                    }
                }
                else -> throw AssertionError()
            }
            return if (increment) quotient + signum else quotient
        }

        // Uri.encode percent-escapes every character except letters, digits and _-!.~'()* using
        // UTF-8, so a space becomes %20 and '/' becomes %2F.
        @JvmStatic
        fun urlEncode(arg: String): String =
            Uri.encode(arg)!!

        // Float.hashCode hashes the bits from floatToIntBits: every NaN gives the same hash, while
        // 0.0f and -0.0f hash differently.
        @JvmStatic
        fun floatHashCode(f: Float): Int {
            return f.hashCode()
        }

        // Only a Cd.c_2 can supply an intercepted form. When the cast fails or intercepted()
        // returns null, the continuation passed in is returned unchanged.
        @JvmStatic
        fun intercepted(continuation: Ad.d_2<Any?>): Ad.d_2<Any?> {
            val impl = continuation as? Cd.c_2
            if (impl != null) {
                val result: Ad.d_2<Any?>? = impl.intercepted()
                if (result != null) {
                    return result
                }
            }
            return continuation
        }

        @JvmStatic
        fun actionButton(onClick: Jd.a, composer: T.q_2, changed: Int) {
            // Parameter pattern used by every composable below. Field k of dirty is (dirty shr 3k)
            // and 0xe, so the first parameter uses bits 1-3, the second 4-6, and so on. A field
            // the caller left at 0 is filled from composer.i or composer.g: 4 when that call
            // returns true, 2 when it returns false.
            composer.X(1113606407)
            val dirty = if ((changed and 6) == 0) (if (composer.i(onClick)) 4 else 2) or changed else changed
            // The body is skipped through composer.P() only when the onClick field reads 2, bit 0
            // is clear and composer.A() is true. A field of 4 always runs the body.
            if ((dirty and 3) == 2 && composer.A()) {
                composer.P()
            } else {
                // The label comes from a string resource through P1.d_2.U. The button draws the
                // theme's primary content color over m0.t_2.e, uses a padding value built from the
                // medium spacing, and shows a medium-size icon loaded by painterResource.
                val label = P1.d_2.U(2131886498, composer)
                val containerColor = m0.t_2.e
                val colorsLocal = ThemeLocals.colors
                val contentColor = (composer.l(colorsLocal) as AppColors).content.primary
                // composer.V and composer.r(false) always come in pairs around a section, while
                // each block that emits a layout node closes with composer.r(true). Dropping or
                // moving one half leaves the groups unbalanced.
                composer.V(1984797680)
                val buttonColors = ButtonColors(containerColor, contentColor)
                composer.r(false)
                val accentColor = (composer.l(colorsLocal) as AppColors).surface.button.container
                val dimensionsLocal = ThemeLocals.dimensions
                val padding = androidx.compose.foundation.layout.a.a(
                    (composer.l(dimensionsLocal) as AppDimensions).spacing.medium, 0.0f, 2
                )
                val icon = painterResource(2131231013, composer, 0)
                val iconSize = (composer.l(dimensionsLocal) as AppDimensions).sizes.medium
                composer.V(-996810151)
                // The click wrapper is rebuilt with I8.h_2 only when onClick's field is 4 or when
                // composer.K() yields the T.m_2.a marker. Otherwise the stored wrapper is reused,
                // so w7.p_2.l gets the same instance while onClick is unchanged.
                val onClickChanged = (dirty and 0xe) == 4
                var clickHandler = composer.K()
                if (onClickChanged || clickHandler === T.m_2.a) {
                    clickHandler = I8.h_2(6, onClick)
                    composer.f0(clickHandler)
                }
                val rememberedClick = clickHandler as Jd.a
                composer.r(false)
                w7.p_2.l(
                    label, rememberedClick, icon, null, iconSize, false, null, buttonColors, accentColor, null, null,
                    padding, null, composer, 0, 0, 5736
                )
            }
            // composer.t() may return a scope object. When it does, it receives a value built from
            // the original arguments and the caller's raw changed bits, not the dirty mask. Every
            // composable in the companion ends this way.
            val scope = composer.t()
            if (scope != null) {
                scope.d = I8.l(changed, 5, onClick)
            }
        }

        @JvmStatic
        fun image(
            painter: r0.b_2, contentDescription: String?, modifier: f0.o_2?, alignment: f0.g_2?,
            contentScale: C0.l?, alpha: Float, colorFilter: m0.l?, composer: T.q_2, changed: Int, defaults: Int
        ) {
            var alphaValue = alpha
            composer.X(1142754848)
            var dirty = if ((changed and 6) == 0) (if (composer.i(painter)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(contentDescription)) 32 else 16)
            }
            // The defaults mask marks parameters left at their default: 4 for modifier, 8
            // alignment, 0x10 contentScale, 0x20 alpha. A defaulted parameter has its field forced
            // to 6 (0x180, 0xc00, 0x6000, 0x30000), which later tests read as unchanged. In the
            // body it gets f0.l.b, f0.b_2.C, C0.k.b or 1.0f.
            val modifierDefault = defaults and 4
            var resolvedModifier: f0.o_2? = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            val alignmentDefault = defaults and 8
            var resolvedAlignment: f0.g_2? = alignment
            if (alignmentDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(alignment)) 2048 else 1024)
            }
            val contentScaleDefault = defaults and 0x10
            var resolvedContentScale: C0.l? = contentScale
            if (contentScaleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(contentScale)) 16384 else 8192)
            }
            val alphaDefault = defaults and 0x20
            if (alphaDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.d(alphaValue)) 131072 else 65536)
            }
            // colorFilter's field is set to 0x180000 whatever the caller passed, so it never makes
            // the body run on its own.
            val allDirty = dirty or 0x180000
            // The skip test below compares with 599186, which is 0x92492. Bit 0 must be clear and
            // each of the seven fields must have its 2 bit set, so any field at 4 runs the body.
            val resolvedColorFilter: m0.l?
            if ((0x92493 and allDirty) == 599186 && composer.A()) {
                composer.P()
                resolvedColorFilter = colorFilter
            } else {
                // Starting from the f0.l.b base, a semantics block is attached only for a non-null
                // contentDescription. The empty V/r pair in the else branch keeps both branches at
                // the same group shape.
                var semantics: f0.o_2 = f0.l.b
                if (modifierDefault != 0) {
                    resolvedModifier = semantics
                }
                if (alignmentDefault != 0) {
                    resolvedAlignment = f0.b_2.C
                }
                if (contentScaleDefault != 0) {
                    resolvedContentScale = C0.k.b
                }
                if (alphaDefault != 0) {
                    alphaValue = 1.0f
                }
                if (contentDescription != null) {
                    composer.V(1040258775)
                    // The semantics block from A.k0_2 is rebuilt when contentDescription's field
                    // reads 32 (value 4 in bits 4-6) or on the first pass; K0.l.a then merges it
                    // into semantics.
                    val descriptionChanged = (allDirty and 0x70) == 32
                    var semanticsBlock = composer.K()
                    if (descriptionChanged || semanticsBlock === T.m_2.a) {
                        semanticsBlock = A.k0_2(contentDescription, 0)
                        composer.f0(semanticsBlock)
                    }
                    semantics = K0.l.a(semantics, false, semanticsBlock as Jd.c_2)
                    composer.r(false)
                } else {
                    composer.V(1040398089)
                    composer.r(false)
                }
                // The caller's modifier is chained with the semantics, passed through vc.b_2.I,
                // and given painter drawing with the resolved alignment, content scale and alpha.
                // The !! requires a non-null modifier whenever the modifier default bit is clear.
                val paintModifier = androidx.compose.ui.draw.a.c(
                    vc.b_2.I(resolvedModifier!!.f(semantics)), painter, resolvedAlignment, resolvedContentScale,
                    alphaValue, null, 2
                )
                val measurePolicy = A.i0_2.a_2
                val keyHash = composer.P
                val materialized = f0.a.d(composer, paintModifier)
                val locals = composer.n()
                val nodeFactory = E0.i_2.b
                // Node emission sequence repeated by every layout below. composer.a must be a
                // T.e_2, otherwise T.d_2.K() is called. composer.Z() opens the node, and
                // composer.O chooses composer.m(nodeFactory) over composer.i0(). T.d_2.W then
                // stores the measure policy, locals and modifier through the E0.i_2 setters, and
                // o.d_2.q runs when composer.O is set or the stored key hash differs from
                // composer.P. composer.r(true) closes the node.
                if (composer.a !is T.e_2) {
                    T.d_2.K()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                T.d_2.W(E0.i_2.e, composer, measurePolicy)
                T.d_2.W(E0.i_2.d, composer, locals)
                T.d_2.W(E0.i_2.c, composer, materialized)
                val setKeyHash = E0.i_2.f
                if (composer.O || composer.K() != keyHash) {
                    o.d_2.q(keyHash, composer, keyHash, setKeyHash)
                }
                composer.r(true)
                resolvedColorFilter = null
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = A.j0_2(
                    painter, contentDescription, resolvedModifier, resolvedAlignment, resolvedContentScale,
                    alphaValue, resolvedColorFilter, changed, defaults
                )
            }
        }

        @JvmStatic
        fun lazyList(
            modifier: f0.o_2, state: G.B_2, layoutState: G.c_2, contentPadding: E.Y_2, reverseLayout: Boolean,
            flingBehavior: B.T_2, userScrollEnabled: Boolean, verticalArrangement: E.j_2, horizontalAlignment: E.h_2,
            content: Jd.c_2, composer: T.q_2, changed: Int, changed1: Int
        ) {
            // Vertical lazy list. dirty holds ten fields: the nine parameters before content, plus
            // one slot fed the constant true. dirty1 holds content. The body builds an item
            // provider, semantic state, coroutine scope, measure policy and beyond-bounds state,
            // and each is rebuilt only when its own keys change.
            composer.X(-649686062)
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Bit 0x200 of the caller's changed bits picks composer.i instead of composer.g
                // for comparing layoutState.
                val layoutStateChanged =
                    if ((changed and 0x200) == 0) composer.g(layoutState) else composer.i(layoutState)
                dirty = dirty or (if (layoutStateChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(contentPadding)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(reverseLayout)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                // This field sits between reverseLayout and flingBehavior but always compares the
                // constant true through composer.h, never a caller value; it still joins the
                // measure-policy key below.
                dirty = dirty or (if (composer.h(true)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.h(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.g(verticalArrangement)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.g(horizontalAlignment)) 536870912 else 268435456)
            }
            val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.i(content)) 4 else 2) else changed1
            // 306783378 is 0x12492492: all ten fields in dirty need their 2 bit, bit 0 must be
            // clear, and content's field in dirty1 must read 2 before composer.A() is consulted.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.A()) {
                composer.P()
            } else {
                composer.R()
                val empty = T.m_2.a
                // When bit 0 of changed is set and composer.z() is false, composer.P() runs
                // between composer.R() and composer.s(); the body continues either way.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.P()
                }
                composer.s()
                // dirty shr 3 brings state's field into bits 1-3, and content's field is shifted
                // into bits 4-6, so the item provider's two keys sit in the first two positions.
                val shifted = dirty shr 3
                val stateBits = shifted and 0xe
                val itemProviderBits = stateBits or ((dirty1 shl 3) and 0x70)
                val latestContent = T.d_2.S(content, composer)
                // Key test used throughout. With f the field value, f = 4 counts as changed
                // without asking the composer, f = 2 or 6 counts as unchanged, and other values
                // such as 0 fall back to composer.g. State at 4 therefore rebuilds the provider
                // even if composer.g would report no change.
                val itemProviderKeyChanged =
                    ((((itemProviderBits and 0xe) xor 6) > 4 && composer.g(state)) || (itemProviderBits and 6) == 4)
                var itemProvider = composer.K()
                if (itemProviderKeyChanged || itemProvider === empty) {
                    // The provider is a property reference to "value" on intervalState, which is
                    // derived from contentState over the latest content. Content is read through
                    // these states rather than captured directly, and the provider itself is
                    // rebuilt only on the two keys above.
                    val valueClass = T.R0_2::class.java
                    val policy = T.Q_2.B
                    val contentState = T.d_2.H(F.m_2(latestContent, 1), policy)
                    val intervalState = T.d_2.H(A.Y_2(contentState, 8, state), policy)
                    itemProvider = F.l(0, 1, valueClass, intervalState, "value", "getValue()Ljava/lang/Object;")
                    composer.f0(itemProvider)
                }
                val itemProviderProperty = itemProvider as Pd.h_2
                val shiftedArrangement = dirty shr 9
                val semanticsBits = stateBits or (shiftedArrangement and 0x70)
                val semanticsStateChanged =
                    ((((semanticsBits and 0xe) xor 6) > 4 && composer.g(state)) || (semanticsBits and 6) == 4)
                // The semantic state keys on state and on reverseLayout, whose field dirty shr 9
                // and mask 0x70 bring into bits 4-6.
                val semanticsKeyChanged =
                    ((((semanticsBits and 0x70) xor 0x30) > 32 && composer.h(reverseLayout)) || (semanticsBits and 0x30) == 32) or
                        semanticsStateChanged
                var semanticState = composer.K()
                if (semanticsKeyChanged || semanticState === empty) {
                    semanticState = G.D_2(state)
                    composer.f0(semanticState)
                }
                val lazySemanticState = semanticState as G.D_2
                var scopeHolder = composer.K()
                // The coroutine scope holder is created on the first pass only and never replaced;
                // its y field is the scope handed to the measure policy.
                if (scopeHolder === empty) {
                    val coroutineScope = T.d_2.C(composer)
                    val holder = T.x_2(coroutineScope)
                    composer.f0(holder)
                    scopeHolder = holder
                }
                val coroutineScope: Td.y_2 = (scopeHolder as T.x_2).y
                val graphicsContext = composer.l(F0.o0_2.e) as m0.y_2
                // measureBits moves fields to where the tests below expect them. dirty keeps bits
                // 4-18, horizontalAlignment arrives from dirty shr 9 in bits 19-21, and
                // verticalArrangement arrives from dirty shr 3 in bits 22-24.
                val measureBits = (dirty and 0x7fff0) or (shiftedArrangement and 0x380000) or (shifted and 0x1c00000)
                val stateKey = ((((measureBits and 0x70) xor 0x30) > 32 && composer.g(state)) || (measureBits and 0x30) == 32)
                val measureKey =
                    ((((measureBits and 0x380) xor 0x180) > 256 && composer.g(layoutState)) || (measureBits and 0x180) == 256) or
                        stateKey or
                        ((((measureBits and 0x1c00) xor 0xc00) > 2048 && composer.g(contentPadding)) || (measureBits and 0xc00) == 2048) or
                        ((((0xe000 and measureBits) xor 0x6000) > 16384 && composer.h(reverseLayout)) || (measureBits and 0x6000) == 16384) or
                        ((((0x70000 and measureBits) xor 0x30000) > 131072 && composer.h(true)) || (measureBits and 0x30000) == 131072) or
                        ((((measureBits and 0x380000) xor 0x180000) > 1048576 && composer.g(horizontalAlignment)) || (measureBits and 0x180000) == 1048576)
                // The measure policy is rebuilt when state, layoutState, contentPadding,
                // reverseLayout, the constant slot, horizontalAlignment or verticalArrangement
                // reports a change, or when composer.g flags the graphics context. flingBehavior
                // and userScrollEnabled are not part of this key.
                val measurePolicyChanged =
                    ((((0x1c00000 and measureBits) xor 0xc00000) > 8388608 && composer.g(verticalArrangement)) || (measureBits and 0xc00000) == 8388608) or
                        measureKey or composer.g(graphicsContext)
                var measurePolicy = composer.K()
                if (measurePolicyChanged || measurePolicy === empty) {
                    val policy = G.o_2(
                        state, contentPadding, reverseLayout, itemProviderProperty, layoutState, verticalArrangement,
                        horizontalAlignment, coroutineScope as Yd.e_2, graphicsContext
                    )
                    composer.f0(policy)
                    measurePolicy = policy
                }
                val measure = measurePolicy as Jd.e_2
                // Orientation is fixed to vertical. reverseLayout and userScrollEnabled go into
                // the lazy layout modifier together with the semantic state, which is chained
                // after state.G_3 and state.H_3.
                val orientation = B.W_2.Vertical
                val layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                    modifier.f(state.G_3).f(state.H_3), itemProviderProperty, lazySemanticState, orientation,
                    userScrollEnabled, reverseLayout
                )
                // The beyond-bounds state keys only on state.
                val beyondBoundsKeyChanged = ((stateBits xor 6) > 4 && composer.g(state)) || (shifted and 6) == 4
                var beyondBounds = composer.K()
                if (beyondBoundsKeyChanged || beyondBounds === empty) {
                    beyondBounds = G.d_2(state)
                    composer.f0(beyondBounds)
                }
                val beyondBoundsState = beyondBounds as G.d_2
                val layoutDirection = composer.l(F0.o0_2.l) as X0.j_2
                // H.J_2.a receives the item provider, then a modifier chain of the layout
                // semantics, H.J_2.m with the beyond-bounds state, state.I.k_2, and P1.d_2.S with
                // flingBehavior. It also gets state.K and the measure policy.
                H.J_2.a(
                    itemProviderProperty,
                    P1.d_2.S(
                        H.J_2.m(
                            layoutModifier, beyondBoundsState, state.J, reverseLayout, layoutDirection, orientation,
                            userScrollEnabled, composer, (shifted and 0x1c00) or 0x200 or (shifted and 0x380000)
                        ).f(state.I.k_2),
                        state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.B_3, null, composer, 64
                    ),
                    state.K, measure, composer, 0
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = G.e_2(
                    modifier, state, layoutState, contentPadding, reverseLayout, flingBehavior, userScrollEnabled,
                    verticalArrangement, horizontalAlignment, content, changed, changed1
                )
            }
        }

        @JvmStatic
        fun matchEventCard(matchEvent: MatchEvent, onPartnerGetVisible: Jd.c_2, modifier: f0.o_2, composer: T.q_2, changed: Int) {
            // Event card: the title is formatted with the event team's name and the subtitle with
            // home and away names. It also shows the team logo, partner info and name, and partner
            // content built from the event and onPartnerGetVisible.
            composer.X(-1742455003)
            var dirty = if ((changed and 6) == 0) (if (composer.i(matchEvent)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onPartnerGetVisible)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            // 146 is 0x92: all three fields need their 2 bit and bit 0 must be clear. The other
            // three-parameter composables use the same test.
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.P()
            } else {
                val team = matchEvent.team
                val title = P1.d_2.V(2131886375, arrayOf<Any?>(team.name), composer)
                val subtitle = P1.d_2.V(2131886372, arrayOf<Any?>(matchEvent.home.name, matchEvent.away.name), composer)
                val partner = matchEvent.partner
                val partnerInfo = partner.info
                val logo = b4.v_2.g(team.logoUrl, composer, 0)
                val partnerContent = b0.b_2.c(-524313299, R7.d_2(matchEvent, 1, onPartnerGetVisible), composer)
                // (dirty shl 9) and 0x70000 moves modifier's field from bits 7-9 to bits 16-18,
                // the field of te.l.g's sixth parameter, which is the modifier. 0x6000 gives the
                // fifth parameter, partnerContent, field value 6.
                te.l.g(
                    title, partnerInfo, partner.name, logo, partnerContent, modifier, subtitle, composer,
                    ((dirty shl 9) and 0x70000) or 0x6000, 0
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = C8.c_2(matchEvent, onPartnerGetVisible, modifier, changed, 11)
            }
        }

        @JvmStatic
        fun infoBanner(changed: Int, composer: T.q_2) {
            // There are no parameters to compare, so the body is skipped only when changed is 0
            // and composer.A() is true.
            composer.X(1165067780)
            if (changed == 0 && composer.A()) {
                composer.P()
            } else {
                val base = f0.l.b
                // Full-width row with the theme's background color, the medium shape and small
                // spacing as padding. It holds an icon followed by a text column that takes the
                // remaining width.
                val bannerModifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                        com.bumptech.glide.e_2.q(composer).content.background,
                        com.bumptech.glide.e_2.x(composer).medium
                    ),
                    com.bumptech.glide.e_2.t(composer).spacing.small
                )
                val rowPolicy = E.f0_2.a(E.l.a, f0.b_2.H, composer, 0)
                val rowKeyHash = composer.P
                val rowLocals = composer.n()
                val rowModifier = f0.a.d(composer, bannerModifier)
                val nodeFactory = E0.i_2.b
                val hasApplier = composer.a is T.e_2
                if (!hasApplier) {
                    T.d_2.K()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = E0.i_2.e
                T.d_2.W(setMeasurePolicy, composer, rowPolicy)
                val setLocals = E0.i_2.d
                T.d_2.W(setLocals, composer, rowLocals)
                val setKeyHash = E0.i_2.f
                if (composer.O || composer.K() != rowKeyHash) {
                    o.d_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = E0.i_2.c
                T.d_2.W(setModifier, composer, rowModifier)
                val icon = painterResource(2131231027, composer, 0)
                val iconTint = com.bumptech.glide.e_2.q(composer).primary.main
                R.x0_2.a(
                    icon, null,
                    androidx.compose.foundation.layout.a.l(base, com.bumptech.glide.e_2.t(composer).spacing.small)
                        .f(VerticalAlignElement()),
                    iconTint, composer, 48, 0
                )
                // The weight literal is 1.0, so this check always passes. LayoutWeightElement then
                // gets min(1.0, Float.MAX_VALUE) = 1.0 with fill true, which gives the text column
                // the row's leftover width.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                val textColumnModifier = androidx.compose.foundation.layout.a.n(
                    LayoutWeightElement(minFloat(1.0f, Float.MAX_VALUE), true),
                    com.bumptech.glide.e_2.t(composer).spacing.small, 0.0f, 2
                )
                val columnPolicy = E.x_2.a(E.l.c, f0.b_2.K, composer, 0)
                val columnKeyHash = composer.P
                val columnLocals = composer.n()
                val columnModifier = f0.a.d(composer, textColumnModifier)
                if (!hasApplier) {
                    T.d_2.K()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                T.d_2.W(setMeasurePolicy, composer, columnPolicy)
                T.d_2.W(setLocals, composer, columnLocals)
                if (composer.O || composer.K() != columnKeyHash) {
                    o.d_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                T.d_2.W(setModifier, composer, columnModifier)
                // The title uses body style and the message uses caption style, both in the
                // secondary content color, separated by a d9.d0_2.m spacer sized by sizes.small.
                val title = P1.d_2.U(2131886636, composer)
                val titleStyle = com.bumptech.glide.e_2.z(composer).body
                R.P2_2.b(
                    title, null, com.bumptech.glide.e_2.q(composer).content.secondary, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530
                )
                d9.d0_2.m(
                    composer,
                    androidx.compose.foundation.layout.d_2.e(base, com.bumptech.glide.e_2.t(composer).sizes.small)
                )
                val message = P1.d_2.U(2131886635, composer)
                val messageStyle = com.bumptech.glide.e_2.z(composer).caption
                R.P2_2.b(
                    message, null, com.bumptech.glide.e_2.q(composer).content.secondary, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65530
                )
                // The two composer.r(true) calls close the column, then the row, in reverse order
                // of opening.
                composer.r(true)
                composer.r(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = B8.c_2(changed, 1)
            }
        }

        @JvmStatic
        fun matchDetailScreen(
            matchDetail: MatchDetail, selectedTab: Int, onTabSelected: Jd.c_2, onReadMatchReportClicked: Jd.c_2,
            onMatchVideoHighlightsClicked: Jd.c_2, onGoToSolvoLinClicked: Jd.a, composer: T.q_2, changed: Int
        ) {
            // Sheet holding the match detail, a close icon, and a layout built from three
            // remembered values. Its content lambda receives every callback, the tab state and
            // hasTabs.
            composer.X(185932629)
            var dirty = if ((changed and 6) == 0) (if (composer.i(matchDetail)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.e(selectedTab)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onTabSelected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onReadMatchReportClicked)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(onMatchVideoHighlightsClicked)) 16384 else 8192)
            }
            val allDirty = if ((0x30000 and changed) == 0) dirty or (if (composer.i(onGoToSolvoLinClicked)) 131072 else 65536) else dirty
            // 74898 is 0x12492: all six fields need their 2 bit and bit 0 must be clear.
            if ((allDirty and 0x12493) == 74898 && composer.A()) {
                composer.P()
            } else {
                // screenHeightDp is multiplied by 0.9 as a double and then narrowed: 800 dp gives
                // 720.0, which becomes the box height.
                val sheetHeight =
                    ((composer.l(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp * 0.9).toFloat()
                // hasTabs is true for any non-empty tab list and is passed on to the content
                // lambda.
                val hasTabs = !(matchDetail.tabs as Collection<*>).isEmpty()
                val base = f0.l.b
                val boxModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.d_2.d(base, 1.0f), sheetHeight
                )
                val boxPolicy = E.r_2.e(f0.b_2.y, false)
                val keyHash = composer.P
                val locals = composer.n()
                val materialized = f0.a.d(composer, boxModifier)
                val nodeFactory = E0.i_2.b
                if (composer.a !is T.e_2) {
                    T.d_2.K()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                T.d_2.W(E0.i_2.e, composer, boxPolicy)
                T.d_2.W(E0.i_2.d, composer, locals)
                val setKeyHash = E0.i_2.f
                if (composer.O || composer.K() != keyHash) {
                    o.d_2.q(keyHash, composer, keyHash, setKeyHash)
                }
                T.d_2.W(E0.i_2.c, composer, materialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                Ld.a.n(matchDetail, boxScope.b(base), composer, allDirty and 0xe)
                val closeIconModifier = boxScope.a(base, f0.b_2.F)
                // The close icon is drawn with image. changed 48 gives contentDescription's field
                // the value 6, and defaults 120 (8 + 16 + 32 + 64) leave alignment, contentScale,
                // alpha and colorFilter at their defaults.
                image(painterResource(2131230991, composer, 0), null, closeIconModifier, null, null, 0.0f, null, composer, 48, 120)
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                // Three values are created once and then reused: c1.s, c1.n_2, and a state from
                // T.d_2.P(false, T.Q_2.D). Each sits in its own W(-3687241) group closed by
                // r(false), inside the W(-270267587) group that closes just before the box.
                composer.W(-270267587)
                composer.W(-3687241)
                var measurer = composer.K()
                val empty = T.m_2.a
                if (measurer === empty) {
                    measurer = c1.s()
                    composer.f0(measurer)
                }
                composer.r(false)
                val layoutMeasurer = measurer as c1.s
                composer.W(-3687241)
                var constraintScope = composer.K()
                if (constraintScope === empty) {
                    constraintScope = c1.n_2()
                    composer.f0(constraintScope)
                }
                composer.r(false)
                val layoutScope = constraintScope as c1.n_2
                composer.W(-3687241)
                var remeasureState = composer.K()
                if (remeasureState === empty) {
                    remeasureState = T.d_2.P(false, T.Q_2.D)
                    composer.f0(remeasureState)
                }
                composer.r(false)
                // V3.f_2.h0 returns a pair: y is the measure policy given to C0.e0_2.a, and z is a
                // callback passed into the content lambda.
                val measureResult = V3.f_2.h0(layoutScope, remeasureState as T.W_2, layoutMeasurer, composer)
                val layoutPolicy = measureResult.y as C0.N_2
                val onHelpersChanged = measureResult.z as Jd.a
                // The node fills the box, adds semantics from g8.e_2 over the measurer, and takes
                // its content from g8.n_2, which gets the full dirty mask and every callback.
                C0.e0_2.a(
                    K0.l.a(fillMaxSize, false, g8.e_2(layoutMeasurer, 2)),
                    b0.b_2.b(
                        composer, -819894182,
                        g8.n_2(
                            layoutScope, onHelpersChanged, matchDetail, hasTabs, onGoToSolvoLinClicked,
                            onReadMatchReportClicked, allDirty, selectedTab, onTabSelected, composer,
                            onMatchVideoHighlightsClicked
                        )
                    ),
                    layoutPolicy, composer, 48
                )
                composer.r(false)
                composer.r(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = S7.c_2(
                    matchDetail, selectedTab, onTabSelected, onReadMatchReportClicked, onMatchVideoHighlightsClicked,
                    onGoToSolvoLinClicked, changed
                )
            }
        }

        @JvmStatic
        fun painterResource(id: Int, composer: T.q_2, changed: Int): r0.b_2 {
            // Resolves a drawable id to a painter. Vector XML is parsed once per theme and id and
            // kept in a weak cache; any other resource is loaded as a bitmap and kept in the
            // composer slot.
            val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
            composer.l(AndroidCompositionLocals_androidKt.a)
            val resources = context.resources
            val valueCache = composer.l(AndroidCompositionLocals_androidKt.d) as I0.d_2
            // The TypedValue cache is shared, so lookup and insert happen under its monitor.
            // resources.getValue is called with resolveRefs true before the value is stored under
            // id.
            var value: TypedValue?
            synchronized(valueCache) {
                value = valueCache.a.f(id) as TypedValue?
                if (value == null) {
                    val loaded = TypedValue()
                    value = loaded
                    resources.getValue(id, loaded, true)
                    val cacheMap: w.p_2 = valueCache.a
                    val slot = cacheMap.d(id)
                    val values = cacheMap.c
                    val previousValue = values[slot]
                    cacheMap.b[slot] = id
                    values[slot] = loaded
                }
            }
            val typedValue = value!!
            val string: CharSequence? = typedValue.string
            val painter: r0.b_2
            // Only a value whose string passes Rd.e_2.K0 with ".xml" takes the vector path. A
            // resource without a string value, or any other file, is handled as a bitmap.
            if (string != null && Rd.e_2.K0(string, ".xml")) {
                composer.V(-803040357)
                val theme = context.theme
                val changingConfigurations = typedValue.changingConfigurations
                val vectorCache = composer.l(AndroidCompositionLocals_androidKt.c) as I0.c_2
                val key = I0.b_2(theme, id)
                // The cache holds WeakReferences keyed by theme and id, so a collected entry reads
                // as null and the XML is parsed again.
                val reference = vectorCache.a.get(key) as WeakReference<*>?
                var entry: I0.a? = if (reference != null) reference.get() as I0.a? else null
                if (entry == null) {
                    val xml = resources.getXml(id)
                    // Advances to the first START_TAG (2) or END_DOCUMENT (1). Reaching the end
                    // first means there is no root element, which throws.
                    var next = xml.next()
                    while (next != 2 && next != 1) {
                        next = xml.next()
                    }
                    if (next != 2) {
                        throw XmlPullParserException("No start tag found")
                    }
                    // Only a <vector> root is accepted; any other root tag fails here.
                    if (xml.name != "vector") {
                        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                    }
                    val attributes: AttributeSet = Xml.asAttributeSet(xml)
                    val parserState = t0.a(xml)
                    val array: TypedArray = p1.b_2.g(resources, theme, attributes, t0.b_2.a)
                    parserState.b(array.changingConfigurations)
                    // autoMirrored is read only when the attribute is present. After each read,
                    // parserState.b receives the array's changingConfigurations.
                    val autoMirrored = if (!p1.b_2.d(xml, "autoMirrored")) false else array.getBoolean(5, false)
                    parserState.b(array.changingConfigurations)
                    val viewportWidth = parserState.a(array, "viewportWidth", 7, 0.0f)
                    val viewportHeight = parserState.a(array, "viewportHeight", 8, 0.0f)
                    // Both viewport sizes must be positive; a missing attribute reads as 0.0 and
                    // fails.
                    if (viewportWidth <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
                    }
                    if (viewportHeight <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
                    }
                    val width = array.getDimension(3, 0.0f)
                    parserState.b(array.changingConfigurations)
                    val height = array.getDimension(2, 0.0f)
                    parserState.b(array.changingConfigurations)
                    val tintColor: Long
                    // A tint of type 2 (TypedValue.TYPE_ATTRIBUTE, an unresolved theme reference)
                    // falls back to m0.t_2.f, and so does a missing tint. Otherwise the color
                    // state list's default color is used when p1.b_2.b returns one.
                    if (array.hasValue(1)) {
                        val tintValue = TypedValue()
                        array.getValue(1, tintValue)
                        if (tintValue.type == 2) {
                            tintColor = m0.t_2.f
                        } else {
                            val tintList: ColorStateList? = p1.b_2.b(array, xml, theme)
                            parserState.b(array.changingConfigurations)
                            tintColor = if (tintList != null) m0.o_2.b(tintList.defaultColor) else m0.t_2.f
                        }
                    } else {
                        tintColor = m0.t_2.f
                    }
                    // Tint mode -1 (absent) and any value not listed map to 5; each listed value
                    // maps to one fixed integer.
                    val tintModeValue = array.getInt(6, -1)
                    parserState.b(array.changingConfigurations)
                    val blendMode = when (tintModeValue) {
                        -1 -> 5
                        3 -> 3
                        5 -> 5
                        9 -> 9
                        14 -> 13
                        15 -> 14
                        16 -> 12
                        else -> 5
                    }
                    // getDimension returns pixels, so dividing by density gives dp: a 24 dp width
                    // on a density-3 screen reads 72.0 and becomes 24.0.
                    val defaultWidth = width / resources.displayMetrics.density
                    val defaultHeight = height / resources.displayMetrics.density
                    // The root's typed array is recycled before the child loop, which reads a
                    // separate array for each tag.
                    array.recycle()
                    val builder = s0.d_2(null, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, blendMode, autoMirrored, 1)
                    // Counts clip-path groups opened since the last group start; they are closed with that group.
                    var pendingClipGroups = 0
                    // Walks until END_DOCUMENT, or until an END_TAG (3) at depth below 1 closes
                    // the root. Start tags open groups or add paths and clip groups. Every
                    // </group> pops that group together with any clip groups opened inside it.
                    while (xml.eventType != 1 && (xml.depth >= 1 || xml.eventType != 3)) {
                        val parser: XmlPullParser = parserState.a_2
                        val eventType = parser.eventType
                        if (eventType != 2) {
                            if (eventType == 3 && "group" == parser.name) {
                                // Each pop takes the last node of builder.i and adds it to the new
                                // last node. For <group><clip-path/><path/></group> the clip group
                                // holds the path, so two pops happen: the clip group goes into the
                                // group, then the group into its parent.
                                val groupsToClose = pendingClipGroups + 1
                                for (closed in 0 until groupsToClose) {
                                    builder.b()
                                    val nodes = builder.i
                                    val group = nodes.removeAt(nodes.size - 1) as s0.c_2
                                    (o.d_2.h(1, nodes) as s0.c_2).j.add(
                                        s0.E_2(group.a, group.b, group.c, group.d, group.e, group.f, group.g, group.h, group.i, group.j)
                                    )
                                }
                                pendingClipGroups = 0
                            }
                        } else {
                            val name = parser.name
                            if (name != null) {
                                // pathNodes is reset to the empty xd.t_2.y list for every tag. A
                                // group always receives it empty, while a path or clip-path
                                // replaces it with parsed data when present.
                                var pathNodes: List<*> = xd.t_2.y
                                val pathParser: q3.M_2 = parserState.c
                                when (name) {
                                    "group" -> {
                                        val groupArray = p1.b_2.g(resources, theme, attributes, t0.b_2.b)
                                        parserState.b(groupArray.changingConfigurations)
                                        // Group transform defaults are rotation 0, pivot 0, scale
                                        // 1 and translation 0; a missing name becomes an empty
                                        // string.
                                        val rotation = parserState.a(groupArray, "rotation", 5, 0.0f)
                                        val pivotX = groupArray.getFloat(1, 0.0f)
                                        parserState.b(groupArray.changingConfigurations)
                                        val pivotY = groupArray.getFloat(2, 0.0f)
                                        parserState.b(groupArray.changingConfigurations)
                                        val scaleX = parserState.a(groupArray, "scaleX", 3, 1.0f)
                                        val scaleY = parserState.a(groupArray, "scaleY", 4, 1.0f)
                                        val translateX = parserState.a(groupArray, "translateX", 6, 0.0f)
                                        val translateY = parserState.a(groupArray, "translateY", 7, 0.0f)
                                        val groupName = groupArray.getString(0)
                                        parserState.b(groupArray.changingConfigurations)
                                        val resolvedName = groupName ?: ""
                                        groupArray.recycle()
                                        s0.F_2.a
                                        builder.b()
                                        val group = s0.c_2(resolvedName, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, pathNodes, 512)
                                        builder.i.add(group)
                                    }
                                    "path" -> {
                                        val pathArray = p1.b_2.g(resources, theme, attributes, t0.b_2.c)
                                        parserState.b(pathArray.changingConfigurations)
                                        // A path without a pathData attribute throws
                                        // IllegalArgumentException. A present attribute whose
                                        // string reads null keeps the empty node list.
                                        if (!p1.b_2.d(parser, "pathData")) {
                                            throw IllegalArgumentException("No path data available")
                                        }
                                        val pathName = pathArray.getString(0)
                                        parserState.b(pathArray.changingConfigurations)
                                        val resolvedName = pathName ?: ""
                                        val pathData = pathArray.getString(2)
                                        parserState.b(pathArray.changingConfigurations)
                                        if (pathData == null) {
                                            s0.F_2.a
                                        } else {
                                            pathNodes = q3.M_2.I(pathParser, pathData)
                                        }
                                        val fillColor: Ca.I_2 = p1.b_2.c(pathArray, parserState.a_2, theme, "fillColor", 1)
                                        parserState.b(pathArray.changingConfigurations)
                                        val fillAlpha = parserState.a(pathArray, "fillAlpha", 12, 1.0f)
                                        val lineCapValue =
                                            if (!p1.b_2.d(parserState.a_2, "strokeLineCap")) -1 else pathArray.getInt(8, -1)
                                        parserState.b(pathArray.changingConfigurations)
                                        val strokeLineCap = when (lineCapValue) {
                                            0 -> 0
                                            1 -> 1
                                            2 -> 2
                                            else -> 0
                                        }
                                        val lineJoinValue =
                                            if (!p1.b_2.d(parserState.a_2, "strokeLineJoin")) -1 else pathArray.getInt(9, -1)
                                        parserState.b(pathArray.changingConfigurations)
                                        // strokeLineJoin keeps 1 and 2 and maps anything else,
                                        // including an absent -1, to 0. strokeLineCap above maps
                                        // any unknown or absent value to 0.
                                        val strokeLineJoin = if (lineJoinValue != 1) (if (lineJoinValue != 2) 0 else 2) else 1
                                        val strokeMiterLimit = parserState.a(pathArray, "strokeMiterLimit", 10, 1.0f)
                                        val strokeColor: Ca.I_2 = p1.b_2.c(pathArray, parserState.a_2, theme, "strokeColor", 3)
                                        parserState.b(pathArray.changingConfigurations)
                                        val strokeAlpha = parserState.a(pathArray, "strokeAlpha", 11, 1.0f)
                                        val strokeWidth = parserState.a(pathArray, "strokeWidth", 4, 1.0f)
                                        val trimPathEnd = parserState.a(pathArray, "trimPathEnd", 6, 1.0f)
                                        val trimPathOffset = parserState.a(pathArray, "trimPathOffset", 7, 0.0f)
                                        val trimPathStart = parserState.a(pathArray, "trimPathStart", 5, 0.0f)
                                        val fillTypeValue = if (!p1.b_2.d(parserState.a_2, "fillType")) 0 else pathArray.getInt(13, 0)
                                        parserState.b(pathArray.changingConfigurations)
                                        pathArray.recycle()
                                        // A brush exists only with a shader or a nonzero color
                                        // int, so a color of 0 yields null and the path gets no
                                        // fill. The stroke follows the same rule.
                                        val fillShader = fillColor.A as Shader?
                                        val fillBrush: m0.o_2? = if (fillShader != null || fillColor.z != 0) {
                                            if (fillShader != null) m0.p_2(fillShader) else m0.N_2(m0.o_2.b(fillColor.z))
                                        } else {
                                            null
                                        }
                                        val strokeShader = strokeColor.A as Shader?
                                        val strokeBrush: m0.o_2? = if (strokeShader != null || strokeColor.z != 0) {
                                            if (strokeShader != null) m0.p_2(strokeShader) else m0.N_2(m0.o_2.b(strokeColor.z))
                                        } else {
                                            null
                                        }
                                        // Any nonzero fillType becomes 1.
                                        val fillType = if (fillTypeValue == 0) 0 else 1
                                        // The path is appended to the children of the last node in
                                        // builder.i, the innermost open group or clip group.
                                        builder.b()
                                        (o.d_2.h(1, builder.i) as s0.c_2).j.add(
                                            s0.I_2(
                                                resolvedName, pathNodes, fillType, fillBrush, fillAlpha, strokeBrush, strokeAlpha,
                                                strokeWidth, strokeLineCap, strokeLineJoin, strokeMiterLimit, trimPathStart,
                                                trimPathEnd, trimPathOffset
                                            )
                                        )
                                    }
                                    "clip-path" -> {
                                        val clipArray = p1.b_2.g(resources, theme, attributes, t0.b_2.d)
                                        parserState.b(clipArray.changingConfigurations)
                                        val clipName = clipArray.getString(0)
                                        parserState.b(clipArray.changingConfigurations)
                                        val resolvedName = clipName ?: ""
                                        val clipData = clipArray.getString(1)
                                        parserState.b(clipArray.changingConfigurations)
                                        if (clipData == null) {
                                            s0.F_2.a
                                        } else {
                                            pathNodes = q3.M_2.I(pathParser, clipData)
                                        }
                                        clipArray.recycle()
                                        builder.b()
                                        // A clip-path opens a group with scale 1 and every other
                                        // transform at 0, holding the clip data. It stays open
                                        // until the enclosing </group>, which counts it through
                                        // pendingClipGroups.
                                        val clipGroup = s0.c_2(resolvedName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathNodes, 512)
                                        builder.i.add(clipGroup)
                                        pendingClipGroups++
                                    }
                                }
                            }
                        }
                        xml.next()
                    }
                    // The cache entry pairs the finished vector with the changingConfigurations of
                    // the id's TypedValue.
                    entry = I0.a(builder.a(), changingConfigurations)
                    vectorCache.a.put(key, WeakReference(entry))
                }
                // s0.a.c turns the cached vector into the painter returned for this call.
                painter = s0.a.c(entry.a_2, composer)
                composer.r(false)
            } else {
                composer.V(-802884675)
                val theme = context.theme
                // The bitmap is reloaded when the id field (tested as in lazyList), the resource
                // string or the theme changes, and on the first pass.
                val stringChanged = composer.g(string)
                val keyChanged =
                    (((((changed and 0xe) xor 6) > 4 && composer.e(id)) || (changed and 6) == 4) or stringChanged) or composer.g(theme)
                var imageBitmap = composer.K()
                if (keyChanged || imageBitmap === T.m_2.a) {
                    try {
                        val drawable = resources.getDrawable(id, null)
                        // Only a BitmapDrawable works here. A failed cast or a missing resource is
                        // wrapped by A3.c_2 with the resource string in the message.
                        val bitmap: Bitmap = (drawable as BitmapDrawable).bitmap
                        imageBitmap = m0.g_2(bitmap)
                    } catch (e: Exception) {
                        throw A3.c_2(4, "Error attempting to load resource: $string", e)
                    }
                    composer.f0(imageBitmap)
                }
                val androidBitmap = imageBitmap as m0.g_2
                // The painter covers the whole bitmap, starting at offset 0 and sized from its
                // width and height.
                painter = r0.a(androidBitmap, 0L, lb.a.g(androidBitmap.a.width, androidBitmap.a.height))
                composer.r(false)
            }
            return painter
        }

        @JvmStatic
        fun matchScoreCard(match: Match, modifier: f0.o_2?, onClick: Jd.a, composer: T.q_2, changed: Int) {
            // Card with elevation 1 and corner radius 6 holding the teams, the score, a divider
            // and an action button. modifier's field is forced to 6 through or 0x30, so it never
            // counts as changed.
            composer.X(216753400)
            var dirty = (if ((changed and 6) == 0) (if (composer.i(match)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 256 else 128)
            }
            val resolvedModifier: f0.o_2?
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.P()
                resolvedModifier = modifier
            } else {
                val base = f0.l.b
                val elevation = 1f
                val cornerRadius = 6f
                val shape = L.e_2.a(cornerRadius)
                val zero = 0f
                // elevation is 1, so clip is true and the ShadowGraphicsLayerElement branch is
                // always taken. The plain base would be used only at elevation 0 without clipping.
                val clip: Boolean = java.lang.Float.compare(elevation, zero) > 0
                val shadowColor = m0.z_2.a
                val cardModifier = androidx.compose.foundation.a.a(
                    if (java.lang.Float.compare(elevation, zero) <= 0 && !clip) base
                    else ShadowGraphicsLayerElement(elevation, shape, clip, shadowColor, shadowColor),
                    (composer.l(ThemeLocals.cardColors) as CardColors).background,
                    L.e_2.a(cornerRadius), 4
                )
                val centerHorizontally = f0.b_2.L
                val columnPolicy = E.x_2.a(E.l.c, centerHorizontally, composer, 48)
                val columnKeyHash = composer.P
                val columnLocals = composer.n()
                val columnModifier = f0.a.d(composer, cardModifier)
                val nodeFactory = E0.i_2.b
                val hasApplier = composer.a is T.e_2
                if (!hasApplier) {
                    T.d_2.K()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = E0.i_2.e
                T.d_2.W(setMeasurePolicy, composer, columnPolicy)
                val setLocals = E0.i_2.d
                T.d_2.W(setLocals, composer, columnLocals)
                val setKeyHash = E0.i_2.f
                if (composer.O || composer.K() != columnKeyHash) {
                    o.d_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = E0.i_2.c
                T.d_2.W(setModifier, composer, columnModifier)
                // Vertical layout in order: a 32 spacer, a team row padded 16 with 12 gaps, a 20
                // spacer, a divider in the button outline color, a 12 spacer, the action button,
                // and a final 12 spacer.
                d9.d0_2.m(composer, androidx.compose.foundation.layout.d_2.e(base, 32f))
                val teamsRowModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d_2.d(base, 1.0f), 16f, 0.0f, 2
                )
                val gap = 12f
                val rowPolicy = E.f0_2.a(E.l.g(gap), f0.b_2.I, composer, 54)
                val rowKeyHash = composer.P
                val rowLocals = composer.n()
                val rowModifier = f0.a.d(composer, teamsRowModifier)
                if (!hasApplier) {
                    T.d_2.K()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                T.d_2.W(setMeasurePolicy, composer, rowPolicy)
                T.d_2.W(setLocals, composer, rowLocals)
                if (composer.O || composer.K() != rowKeyHash) {
                    o.d_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                T.d_2.W(setModifier, composer, rowModifier)
                val rowScope = E.i0_2.a
                val homeTeam = match.homeTeam
                val homeLogo = homeTeam.logoUrl
                // Home and away get identical rowScope.a(base, true) modifiers, so both are laid
                // out the same way around the score.
                val homeModifier = rowScope.a(base, true)
                val colorsLocal = ThemeLocals.colors
                val homeColor = (composer.l(colorsLocal) as AppColors).content.primary
                w0.c_2.c(homeLogo, homeTeam.name, homeColor, homeModifier, 0.0f, null, composer, 0, 48)
                composer.V(-1416577336)
                val score = match.score
                // scoreRow appears only when score and penaltyScore are both non-null. The
                // V/r(false) groups open either way.
                if (score != null) {
                    composer.V(-1416575335)
                    val penaltyScore = match.penaltyScore
                    if (penaltyScore != null) {
                        scoreRow(score, penaltyScore, null, composer, 0)
                    }
                    composer.r(false)
                }
                composer.r(false)
                val awayTeam = match.awayTeam
                val awayLogo = awayTeam.logoUrl
                val awayModifier = rowScope.a(base, true)
                val awayColor = (composer.l(colorsLocal) as AppColors).content.primary
                w0.c_2.c(awayLogo, awayTeam.name, awayColor, awayModifier, 0.0f, null, composer, 0, 48)
                composer.r(true)
                d9.d0_2.m(composer, androidx.compose.foundation.layout.d_2.e(base, 20f))
                R.k0_2.g(null, 0.0f, (composer.l(colorsLocal) as AppColors).surface.button.outline, composer, 0, 3)
                d9.d0_2.m(composer, androidx.compose.foundation.layout.d_2.e(base, gap))
                // (dirty shr 6) and 0xe moves onClick's field from bits 7-9 into actionButton's
                // first field.
                actionButton(onClick, composer, (dirty shr 6) and 0xe)
                d9.d0_2.m(composer, androidx.compose.foundation.layout.d_2.e(base, gap))
                composer.r(true)
                resolvedModifier = base
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = C8.c_2(match, resolvedModifier, onClick, changed, 20)
            }
        }

        /** Parses projection mesh boxes ("mshp"), inflating them first when compressed. */
        @JvmStatic
        fun parseMeshes(input: Wa.y_2): ArrayList<Ya.e_2>? {
            var data = input
            // input.u() must return 0, or the box is rejected. input.G(7) runs before g() reads
            // the encoding tag.
            if (input.u() != 0) {
                return null
            }
            input.G(7)
            val encoding = input.g()
            // One tag means the payload is raw deflate data, which Inflater(true) reads without a
            // zlib header, inflated into a new buffer. The other accepted tag uses input as it is,
            // and any other tag returns null.
            if (encoding == 1684433976) {
                data = Wa.y_2()
                val inflater = Inflater(true)
                val inflated: Boolean
                // The inflater is ended on every path: after a throw, which is rethrown; after a
                // failed inflate, which returns null; and after success.
                try {
                    inflated = Wa.H_2.H(input, data, inflater)
                } catch (e: Throwable) {
                    inflater.end()
                    throw e
                }
                if (!inflated) {
                    inflater.end()
                    return null
                }
                inflater.end()
            } else if (encoding != 1918990112) {
                return null
            }
            val meshes = ArrayList<Ya.e_2>()
            var position = data.b
            val limit = data.c
            // Each child box starts with a size read by g(), added to the box's start position. An
            // end that does not move forward or runs past limit aborts the whole parse with null.
            while (position < limit) {
                val end = data.g() + position
                if (end > position && end <= limit) {
                    // Boxes with another type tag are skipped by seeking to their end.
                    if (data.g() != 1835365224) {
                        data.F(end)
                        position = end
                        continue
                    }
                    val mesh: Ya.e_2? = run parse@{
                        val vertexCount = data.g()
                        // Counts are capped at 10000 vertices, 32000 coordinates and 128000
                        // vertices per sub mesh. A larger count rejects the mesh, and with it the
                        // whole parse.
                        if (vertexCount > 10000) {
                            return@parse null
                        }
                        val vertices = FloatArray(vertexCount)
                        for (i in 0 until vertexCount) {
                            // Vertex values are stored as raw IEEE 754 bit patterns and converted
                            // with intBitsToFloat.
                            vertices[i] = java.lang.Float.intBitsToFloat(data.g())
                        }
                        val coordinateCount = data.g()
                        if (coordinateCount > 32000) {
                            return@parse null
                        }
                        val log2 = Math.log(2.0)
                        // Index width is ceil(log2(count * 2)), so 100 vertices gives ceil(log2
                        // 200) = 8 bits. The doubling leaves room for the sign carried by the
                        // zigzag-coded delta.
                        val vertexIndexBits = Math.ceil(Math.log(vertexCount * 2.0) / log2).toInt()
                        val buffer = data.a_2
                        val reader = D2.M_2(buffer, buffer.size, 2, 0.toByte())
                        // The bit reader starts at data's current byte offset times 8 and does not
                        // move data's own position. This is why data.F(end) is called after each
                        // mesh.
                        reader.r(data.b * 8)
                        val coordinates = FloatArray(coordinateCount * 5)
                        val previousIndices = IntArray(5)
                        var coordinateIndex = 0
                        for (i in 0 until coordinateCount) {
                            for (component in 0 until 5) {
                                val previous = previousIndices[component]
                                val encoded = reader.i(vertexIndexBits)
                                // Zigzag decoding maps encoded 4 to 2 and encoded 5 to (2 xor -1)
                                // = -3. The result is a delta added to the previous index of the
                                // same component, one of five per coordinate.
                                val index = ((encoded shr 1) xor -(encoded and 1)) + previous
                                // A decoded index outside [0, vertexCount) rejects the mesh.
                                if (index >= vertexCount || index < 0) {
                                    return@parse null
                                }
                                coordinates[coordinateIndex] = vertices[index]
                                previousIndices[component] = index
                                coordinateIndex++
                            }
                        }
                        // Rounds the bit position up to a byte boundary: 83 becomes (90 and ~7) =
                        // 88, while 88 stays 88.
                        reader.r((reader.g() + 7) and 7.inv())
                        val subMeshCount = reader.i(32)
                        val subMeshes = arrayOfNulls<Ac.K_2>(subMeshCount)
                        for (i in 0 until subMeshCount) {
                            // Each sub mesh is an 8-bit texture id, an 8-bit draw mode and a
                            // 32-bit vertex count, followed by zigzag deltas into the coordinate
                            // table.
                            val textureId = reader.i(8)
                            val drawMode = reader.i(8)
                            val subMeshVertexCount = reader.i(32)
                            if (subMeshVertexCount > 128000) {
                                return@parse null
                            }
                            val coordinateIndexBits = Math.ceil(Math.log(coordinateCount * 2.0) / log2).toInt()
                            val positions = FloatArray(subMeshVertexCount * 3)
                            val textureCoordinates = FloatArray(subMeshVertexCount * 2)
                            var index = 0
                            for (vertex in 0 until subMeshVertexCount) {
                                val encoded = reader.i(coordinateIndexBits)
                                // This index runs on across all vertices of one sub mesh and
                                // restarts at 0 for the next sub mesh, unlike the per-component
                                // indices above.
                                index = ((encoded shr 1) xor -(encoded and 1)) + index
                                if (index < 0 || index >= coordinateCount) {
                                    return@parse null
                                }
                                val positionOffset = vertex * 3
                                // Each coordinate holds five floats: the first three go to
                                // positions and the last two to texture coordinates.
                                val coordinateOffset = index * 5
                                positions[positionOffset] = coordinates[coordinateOffset]
                                positions[positionOffset + 1] = coordinates[coordinateOffset + 1]
                                positions[positionOffset + 2] = coordinates[coordinateOffset + 2]
                                val textureOffset = vertex * 2
                                textureCoordinates[textureOffset] = coordinates[coordinateOffset + 3]
                                textureCoordinates[textureOffset + 1] = coordinates[coordinateOffset + 4]
                            }
                            subMeshes[i] = Ac.K_2(textureId, drawMode, positions, textureCoordinates)
                        }
                        Ya.e_2(subMeshes)
                    }
                    if (mesh != null) {
                        meshes.add(mesh)
                        data.F(end)
                        position = end
                        continue
                    }
                }
                // Reached when a box size is invalid or a mesh failed to parse; one bad mesh
                // discards every mesh found so far.
                return null
            }
            return meshes
        }

        @JvmStatic
        fun outlinedActionButton(changed: Int, onClick: Jd.a, composer: T.q_2, modifier: f0.o_2?) {
            composer.X(-754976)
            // changed comes first in the parameter list. Field 0 is forced to 6, so only onClick's
            // field in bits 4-6 takes part in the 0x13 == 18 skip test.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 32 else 16)
            }
            val resolvedModifier: f0.o_2?
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.P()
                resolvedModifier = modifier
            } else {
                val base = f0.l.b
                val fillWidth = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                val label = P1.d_2.U(2131886500, composer)
                val colorsLocal = ThemeLocals.colors
                val containerColor = (composer.l(colorsLocal) as AppColors).surface.outlinedButton.content
                val contentColor = (composer.l(colorsLocal) as AppColors).primary.main
                composer.V(1984797680)
                val buttonColors = ButtonColors(containerColor, contentColor)
                composer.r(false)
                val iconTint = m0.t_2.e
                // Full-width button with a label from resources, outlined-button colors, a 1-unit
                // border in the outline color, a large icon, and padding that is large
                // horizontally and small vertically.
                val border: A.A_2 = F9.b_2.a(1f, (composer.l(colorsLocal) as AppColors).surface.outlinedButton.border)
                val icon = painterResource(2131231013, composer, 0)
                val dimensionsLocal = ThemeLocals.dimensions
                val iconSize = (composer.l(dimensionsLocal) as AppDimensions).sizes.large
                val verticalPadding = (composer.l(dimensionsLocal) as AppDimensions).spacing.small
                val horizontalPadding = (composer.l(dimensionsLocal) as AppDimensions).spacing.large
                // dirty and 0x70 forwards onClick's field unchanged, since onClick is also
                // w7.p_2.l's second parameter.
                w7.p_2.l(
                    label, onClick, icon, fillWidth, iconSize, false, null, buttonColors, iconTint, null, border,
                    E.a0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), null, composer,
                    (dirty and 0x70) or 0x6000000, 0, 4704
                )
                resolvedModifier = base
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = P7.h_2(resolvedModifier, onClick, changed, 5)
            }
        }

        @JvmStatic
        fun rememberStateHolder(composer: T.q_2): c0.h_2 {
            composer.V(-796080049)
            // M3.C_2.n0 gets an empty key array together with c0.h_2.d and c0.i_2.A. On every call
            // the holder's field c is then set from the value composer.l reads for c0.m_2.a.
            val holder = M3.C_2.n0(arrayOfNulls<Any>(0), c0.h_2.d, c0.i_2.A, composer, 3072, 4) as c0.h_2
            holder.c = composer.l(c0.m_2.a) as c0.k?
            composer.r(false)
            return holder
        }

        @JvmStatic
        fun timeInfoRow(remainingTime: Int?, modifier: f0.o_2, onClick: Jd.a, composer: T.q_2, changed: Int) {
            composer.X(1558336882)
            var dirty = if ((changed and 6) == 0) (if (composer.g(remainingTime)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.P()
            } else {
                // Row with 12 spacing: an icon button, then a column with a bold label-style title
                // and, when remainingTime is set, a formatted duration.
                val rowPolicy = E.f0_2.a(E.l.g(12f), f0.b_2.I, composer, 54)
                val rowKeyHash = composer.P
                val rowLocals = composer.n()
                val rowModifier = f0.a.d(composer, modifier)
                val nodeFactory = E0.i_2.b
                val hasApplier = composer.a is T.e_2
                if (!hasApplier) {
                    T.d_2.K()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = E0.i_2.e
                T.d_2.W(setMeasurePolicy, composer, rowPolicy)
                val setLocals = E0.i_2.d
                T.d_2.W(setLocals, composer, rowLocals)
                val setKeyHash = E0.i_2.f
                if (composer.O || composer.K() != rowKeyHash) {
                    o.d_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = E0.i_2.c
                T.d_2.W(setModifier, composer, rowModifier)
                // (dirty shr 6) and 0xe moves onClick's field into iconButton's first field.
                iconButton(onClick, composer, (dirty shr 6) and 0xe)
                val base = f0.l.b
                val columnPolicy = E.x_2.a(E.l.c, f0.b_2.K, composer, 0)
                val columnKeyHash = composer.P
                val columnLocals = composer.n()
                val columnModifier = f0.a.d(composer, base)
                if (!hasApplier) {
                    T.d_2.K()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                T.d_2.W(setMeasurePolicy, composer, columnPolicy)
                T.d_2.W(setLocals, composer, columnLocals)
                if (composer.O || composer.K() != columnKeyHash) {
                    o.d_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                T.d_2.W(setModifier, composer, columnModifier)
                val title = P1.d_2.U(2131886502, composer)
                val typographyLocal = ThemeLocals.typography
                val labelStyle = (composer.l(typographyLocal) as AppTypography).label
                val boldWeight = Q0.z_2.D
                val colorsLocal = ThemeLocals.colors
                R.P2_2.b(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    M0.J_2.b(labelStyle, (composer.l(colorsLocal) as AppColors).content.primary, 0L, boldWeight, null, 0L, 0, 0L, null, null, 16777210),
                    composer, 0, 0, 65534
                )
                // This group opens whether or not remainingTime is null, so the optional text
                // always sits inside one fixed group.
                composer.V(125752142)
                if (remainingTime != null) {
                    // com.bumptech.glide.d_2.D turns remainingTime into a pair whose y is a
                    // TimeUnit and whose z is a String; F9.b_2.C formats the text from both.
                    val durationParts = com.bumptech.glide.d_2.D(remainingTime.toInt())
                    val durationText = F9.b_2.C(durationParts.y as TimeUnit, durationParts.z as String, composer)
                    val durationStyle = (composer.l(typographyLocal) as AppTypography).label
                    R.P2_2.b(
                        durationText, null, (composer.l(colorsLocal) as AppColors).content.primary, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, durationStyle, composer, 0, 0, 65530
                    )
                }
                composer.r(false)
                composer.r(true)
                composer.r(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = C8.c_2(remainingTime, modifier, onClick, changed, 19)
            }
        }

        @JvmStatic
        fun resolveStyle(style: Qa.g_2?, styleIds: Array<String>?, globalStyles: Map<*, *>): Qa.g_2? {
            // With no inline style, null ids return null and one id returns the map's own
            // instance, or null when it is absent. Several ids produce a new Qa.g_2 with each
            // lookup merged in order. An empty array falls through and returns null.
            if (style == null) {
                if (styleIds == null) {
                    return null
                }
                if (styleIds.size == 1) {
                    return globalStyles.get(styleIds[0]) as Qa.g_2?
                }
                if (styleIds.size > 1) {
                    val chainedStyle = Qa.g_2()
                    for (styleId in styleIds) {
                        chainedStyle.a(globalStyles.get(styleId) as Qa.g_2?)
                    }
                    return chainedStyle
                }
            } else {
                // With an inline style, each id's lookup is merged into that style in place and
                // the same object is returned. Null or empty ids return it unchanged.
                if (styleIds != null && styleIds.size == 1) {
                    style.a(globalStyles.get(styleIds[0]) as Qa.g_2?)
                    return style
                }
                if (styleIds != null && styleIds.size > 1) {
                    for (styleId in styleIds) {
                        style.a(globalStyles.get(styleId) as Qa.g_2?)
                    }
                }
            }
            return style
        }

        @JvmStatic
        fun matchScoreSection(match: Match, onClick: Jd.a, onLinkClicked: Jd.c_2, modifier: f0.o_2, composer: T.q_2, changed: Int) {
            // Column padded 16: the score card, a 12 spacer and, when the match has a report link,
            // an outlined button that passes the link to onLinkClicked, then an 8 spacer.
            composer.X(2117731479)
            var dirty = if ((changed and 6) == 0) (if (composer.i(match)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onLinkClicked)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 2048 else 1024)
            }
            // 1170 is 0x492: all four fields need their 2 bit and bit 0 must be clear.
            if ((dirty and 0x493) == 1170 && composer.A()) {
                composer.P()
            } else {
                val paddedModifier = androidx.compose.foundation.layout.a.n(modifier, 16f, 0.0f, 2)
                val centerHorizontally = f0.b_2.L
                val columnPolicy = E.x_2.a(E.l.c, centerHorizontally, composer, 48)
                val keyHash = composer.P
                val locals = composer.n()
                val materialized = f0.a.d(composer, paddedModifier)
                val nodeFactory = E0.i_2.b
                if (composer.a !is T.e_2) {
                    T.d_2.K()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                T.d_2.W(E0.i_2.e, composer, columnPolicy)
                T.d_2.W(E0.i_2.d, composer, locals)
                val setKeyHash = E0.i_2.f
                if (composer.O || composer.K() != keyHash) {
                    o.d_2.q(keyHash, composer, keyHash, setKeyHash)
                }
                T.d_2.W(E0.i_2.c, composer, materialized)
                // match's field stays in bits 1-3, and onClick's field moves from bits 4-6 to 7-9
                // through shl 3 and 0x380. This matches matchScoreCard's order of match, modifier,
                // onClick.
                matchScoreCard(match, null, onClick, composer, (dirty and 0xe) or ((dirty shl 3) and 0x380))
                val base = f0.l.b
                d9.d0_2.m(composer, androidx.compose.foundation.layout.d_2.e(base, 12f))
                val reportLink = match.reportLink
                composer.V(-1250213069)
                if (reportLink != null) {
                    composer.V(-1614417973)
                    // The handler is rebuilt when onLinkClicked's field reads 256 (value 4 in bits
                    // 7-9) or when composer.g reports a different link.
                    val handlerChanged = ((dirty and 0x380) == 256) or composer.g(reportLink)
                    var linkHandler = composer.K()
                    if (handlerChanged || linkHandler === T.m_2.a) {
                        linkHandler = I8.m_2(onLinkClicked, reportLink, 4)
                        composer.f0(linkHandler)
                    }
                    val rememberedHandler = linkHandler as Jd.a
                    composer.r(false)
                    outlinedActionButton(0, rememberedHandler, composer, null)
                    d9.d0_2.m(composer, androidx.compose.foundation.layout.d_2.e(base, 8f))
                }
                composer.r(false)
                composer.r(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = B8.f_2(match, onClick, onLinkClicked, modifier, changed, 13)
            }
        }

        @JvmStatic
        fun reversedRange(range: Od.d_2): Od.b_2 {
            // The returned Od.b_2 takes range.z, range.y and -range.A in that order, so a range
            // with A = 2 yields one with step -2 and its two ends swapped.
            val step = -range.A
            return Od.b_2(range.z, range.y, step)
        }

        @JvmStatic
        fun notificationSettingsBanner(item: NotificationItem, onLinkClick: Jd.c_2, composer: T.q_2, changed: Int) {
            // Same row, icon and weighted text column as infoBanner, but the message is annotated
            // text containing one clickable link.
            composer.X(-1843275494)
            val dirty0 = if ((changed and 6) == 0) (if (composer.i(item)) 4 else 2) or changed else changed
            val dirty = if ((changed and 0x30) == 0) dirty0 or (if (composer.i(onLinkClick)) 32 else 16) else dirty0
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.P()
            } else {
                val base = f0.l.b
                val bannerModifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.a.b(
                        androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                        com.bumptech.glide.e_2.q(composer).content.background,
                        com.bumptech.glide.e_2.x(composer).medium
                    ),
                    com.bumptech.glide.e_2.t(composer).spacing.small
                )
                val rowPolicy = E.f0_2.a(E.l.a, f0.b_2.H, composer, 0)
                val rowKeyHash = composer.P
                val rowLocals = composer.n()
                val rowModifier = f0.a.d(composer, bannerModifier)
                val nodeFactory = E0.i_2.b
                val hasApplier = composer.a is T.e_2
                if (!hasApplier) {
                    T.d_2.K()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = E0.i_2.e
                T.d_2.W(setMeasurePolicy, composer, rowPolicy)
                val setLocals = E0.i_2.d
                T.d_2.W(setLocals, composer, rowLocals)
                val setKeyHash = E0.i_2.f
                if (composer.O || composer.K() != rowKeyHash) {
                    o.d_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = E0.i_2.c
                T.d_2.W(setModifier, composer, rowModifier)
                val icon = painterResource(2131230987, composer, 0)
                val iconTint = com.bumptech.glide.e_2.q(composer).primary.main
                R.x0_2.a(
                    icon, null,
                    androidx.compose.foundation.layout.a.l(base, com.bumptech.glide.e_2.t(composer).spacing.small)
                        .f(VerticalAlignElement()),
                    iconTint, composer, 48, 0
                )
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                val textColumnModifier = androidx.compose.foundation.layout.a.n(
                    LayoutWeightElement(minFloat(1.0f, Float.MAX_VALUE), true),
                    com.bumptech.glide.e_2.t(composer).spacing.small, 0.0f, 2
                )
                val columnPolicy = E.x_2.a(E.l.c, f0.b_2.K, composer, 0)
                val columnKeyHash = composer.P
                val columnLocals = composer.n()
                val columnModifier = f0.a.d(composer, textColumnModifier)
                if (!hasApplier) {
                    T.d_2.K()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                T.d_2.W(setMeasurePolicy, composer, columnPolicy)
                T.d_2.W(setLocals, composer, columnLocals)
                if (composer.O || composer.K() != columnKeyHash) {
                    o.d_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                T.d_2.W(setModifier, composer, columnModifier)
                val title = P1.d_2.U(2131886647, composer)
                val titleStyle = com.bumptech.glide.e_2.z(composer).body
                R.P2_2.b(
                    title, null, com.bumptech.glide.e_2.q(composer).content.secondary, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530
                )
                d9.d0_2.m(
                    composer,
                    androidx.compose.foundation.layout.d_2.e(base, com.bumptech.glide.e_2.t(composer).sizes.small)
                )
                val linkTarget = P1.d_2.U(2131886644, composer)
                composer.V(2099770413)
                val textBuilder = M0.c_2()
                val message = P1.d_2.U(2131886645, composer)
                val linkText = P1.d_2.U(2131886646, composer)
                // Worked numbers: with linkStart 18 and an 8-character linkText, linkEnd is 26, so
                // the prefix is message[0, 18) and the suffix starts at index 26.
                val linkStart = Rd.e_2.P0(message, linkText, 0, false, 6)
                val linkEnd = linkText.length + linkStart
                // prefix ends at linkStart and suffix starts at linkEnd, computed from
                // linkStart. The first occurrence of linkText in message is emitted under the link
                // annotation.
                val prefix = message.substring(0, linkStart)
                textBuilder.d(prefix)
                val linkStyles = M0.H_2(
                    M0.D_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, W0.g_2.c, null, 61439),
                    null, null, null
                )
                composer.V(1507097362)
                // The listener is rebuilt when onLinkClick's field reads 32, when composer.i
                // reports a different item, or when composer.g reports a different link target.
                val listenerChanged = ((dirty and 0x70) == 32) or composer.i(item) or composer.g(linkTarget)
                var linkListener = composer.K()
                if (listenerChanged || linkListener === T.m_2.a) {
                    linkListener = C8.d_2(onLinkClick, item, linkTarget)
                    composer.f0(linkListener)
                }
                val rememberedListener = linkListener as C8.d_2
                composer.r(false)
                val link = M0.n_2("NOTIFICATION_SECTION_Link", linkStyles, rememberedListener)
                // The annotation starts at the builder's current text length, the end of the
                // prefix, and is added to both C and B before the link text is appended.
                val linkAnnotation = M0.b_2(textBuilder.y.length, link, 0, 12)
                val annotations = textBuilder.C
                annotations.add(linkAnnotation)
                textBuilder.B.add(linkAnnotation)
                val annotationIndex = annotations.size - 1
                // The finally block makes textBuilder.e close the annotation at annotationIndex
                // even if the append throws, so no annotation is left open.
                try {
                    textBuilder.d(linkText)
                } finally {
                    textBuilder.e(annotationIndex)
                }
                val suffix = message.substring(linkEnd)
                textBuilder.d(suffix)
                val annotatedText = textBuilder.g()
                composer.r(false)
                val messageStyle = com.bumptech.glide.e_2.z(composer).caption
                R.P2_2.c(
                    annotatedText, null, com.bumptech.glide.e_2.q(composer).content.secondary, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, messageStyle, composer, 0, 0, 131066
                )
                composer.r(true)
                composer.r(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = A8.a(item, onLinkClick, changed, 2)
            }
        }

        @JvmStatic
        fun stepBy(range: Od.d_2, step: Int): Od.b_2 {
            // Only positive steps are accepted. The sign comes from range.A: a range with A <= 0
            // and step 3 yields step -3, and y and z are kept as they are.
            if (step <= 0) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            val signedStep = if (range.A <= 0) -step else step
            return Od.b_2(range.y, range.z, signedStep)
        }

        @JvmStatic
        fun onboardingScreen(onEvent: Jd.c_2, insets: E.p0_2, composer: T.q_2, changed: Int) {
            composer.X(-1760666319)
            // Full-screen box holding a header image, a gradient under a cropped image 96 high,
            // and a padded column with an uppercase title, a message and a button that reports to
            // onEvent.
            val dirty0 = if ((changed and 6) == 0) (if (composer.i(onEvent)) 4 else 2) or changed else changed
            val dirty = if ((changed and 0x30) == 0) dirty0 or (if (composer.g(insets)) 32 else 16) else dirty0
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.P()
            } else {
                composer.R()
                // Same R, z, P, s sequence as in lazyList.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.P()
                }
                composer.s()
                val base = f0.l.b
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                val topStart = f0.b_2.y
                val boxPolicy = E.r_2.e(topStart, false)
                val boxKeyHash = composer.P
                val boxLocals = composer.n()
                val boxModifier = f0.a.d(composer, fillMaxSize)
                val nodeFactory = E0.i_2.b
                val hasApplier = composer.a is T.e_2
                if (!hasApplier) {
                    T.d_2.K()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = E0.i_2.e
                T.d_2.W(setMeasurePolicy, composer, boxPolicy)
                val setLocals = E0.i_2.d
                T.d_2.W(setLocals, composer, boxLocals)
                val setKeyHash = E0.i_2.f
                if (composer.O || composer.K() != boxKeyHash) {
                    o.d_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = E0.i_2.c
                T.d_2.W(setModifier, composer, boxModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                P1.d_2.f(0, composer)
                val contentModifier = boxScope.a(androidx.compose.foundation.layout.a.g(), f0.b_2.F)
                val verticalArrangement = E.l.c
                val startAlignment = f0.b_2.K
                val columnPolicy = E.x_2.a(verticalArrangement, startAlignment, composer, 0)
                val columnKeyHash = composer.P
                val columnLocals = composer.n()
                val columnModifier = f0.a.d(composer, contentModifier)
                if (!hasApplier) {
                    T.d_2.K()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                T.d_2.W(setMeasurePolicy, composer, columnPolicy)
                T.d_2.W(setLocals, composer, columnLocals)
                if (composer.O || composer.K() != columnKeyHash) {
                    o.d_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                T.d_2.W(setModifier, composer, columnModifier)
                val headerHeight = 80f
                // Half of the 80 header height, 40, is used by both the header image and the
                // gradient box.
                val headerOffset = headerHeight / 2
                image(
                    painterResource(2131231075, composer, 0), null,
                    f0.a.e(
                        androidx.compose.foundation.layout.a.j(
                            androidx.compose.foundation.layout.d_2.e(
                                androidx.compose.foundation.layout.d_2.d(base, 1.0f), headerHeight
                            ),
                            0.0f, headerOffset, 1
                        ),
                        1.0f
                    ),
                    null, null, 0.0f, null, composer, 432, 120
                )
                val imageBoxPolicy = E.r_2.e(topStart, false)
                val imageBoxKeyHash = composer.P
                val imageBoxLocals = composer.n()
                val imageBoxModifier = f0.a.d(composer, base)
                if (!hasApplier) {
                    T.d_2.K()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                T.d_2.W(setMeasurePolicy, composer, imageBoxPolicy)
                T.d_2.W(setLocals, composer, imageBoxLocals)
                if (composer.O || composer.K() != imageBoxKeyHash) {
                    o.d_2.q(imageBoxKeyHash, composer, imageBoxKeyHash, setKeyHash)
                }
                T.d_2.W(setModifier, composer, imageBoxModifier)
                val gradientModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.a.j(base, 0.0f, headerOffset, 1), 1.0f
                    ),
                    1.0f
                )
                // Gradient stops: the theme's primary dark color at 0.3 and a fixed color value at
                // 1.0.
                val topStop = 0.3f
                val topColor = com.bumptech.glide.e_2.q(composer).primary.dark
                val topStopPair = wd.i_2(topStop, m0.t_2(topColor))
                val bottomStop = 1.0f
                val bottomColor = m0.o_2.c(4285989923L)
                val bottomStopPair = wd.i_2(bottomStop, m0.t_2(bottomColor))
                val colorStops = arrayOf(topStopPair, bottomStopPair)
                d9.d0_2.m(
                    composer,
                    androidx.compose.foundation.a.a(gradientModifier, androidx.lifecycle.j0_2.f0(colorStops, 0.0f, 14), null, 6)
                )
                val cropScale = C0.k.f
                // defaults 104 (8 + 32 + 64) leave alignment, alpha and colorFilter at their
                // defaults while the crop scale is passed explicitly.
                image(
                    painterResource(2131230994, composer, 0), null,
                    androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(base, 1.0f), 96f),
                    null, cropScale, 0.0f, null, composer, 25008, 104
                )
                // The text column adds screen spacing as padding, extra xxLarge top spacing, and
                // then the insets passed in.
                val textColumnModifier = E.u0_2.b(
                    androidx.compose.foundation.layout.a.p(
                        androidx.compose.foundation.layout.a.l(base, com.bumptech.glide.e_2.t(composer).spacing.screen),
                        0.0f, com.bumptech.glide.e_2.t(composer).spacing.xxLarge, 0.0f, 0.0f, 13
                    ),
                    insets
                )
                val textColumnPolicy = E.x_2.a(verticalArrangement, startAlignment, composer, 0)
                val textColumnKeyHash = composer.P
                val textColumnLocals = composer.n()
                val textColumnMaterialized = f0.a.d(composer, textColumnModifier)
                if (!hasApplier) {
                    T.d_2.K()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                T.d_2.W(setMeasurePolicy, composer, textColumnPolicy)
                T.d_2.W(setLocals, composer, textColumnLocals)
                if (composer.O || composer.K() != textColumnKeyHash) {
                    o.d_2.q(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
                }
                T.d_2.W(setModifier, composer, textColumnMaterialized)
                val titleModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                // Locale.ROOT keeps uppercasing independent of the device language; under a
                // Turkish locale 'i' would become a dotted capital.
                val title = P1.d_2.U(2131886639, composer).uppercase(Locale.ROOT)
                val titleStyle = com.bumptech.glide.e_2.z(composer).headline
                R.P2_2.b(
                    title, titleModifier, com.bumptech.glide.e_2.q(composer).content.primary, 0L, null, null, null, 0L,
                    null, W0.f_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016
                )
                d9.d0_2.m(
                    composer,
                    androidx.compose.foundation.layout.d_2.e(base, com.bumptech.glide.e_2.t(composer).sizes.medium)
                )
                val messageModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                val message = P1.d_2.U(2131886638, composer)
                val messageStyle = com.bumptech.glide.e_2.z(composer).caption
                R.P2_2.b(
                    message, messageModifier, com.bumptech.glide.e_2.q(composer).content.primary, 0L, null, null, null,
                    0L, null, W0.f_2(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 48, 0, 65016
                )
                d9.d0_2.m(
                    composer,
                    androidx.compose.foundation.layout.d_2.e(base, com.bumptech.glide.e_2.t(composer).sizes.xxLarge)
                )
                val buttonLabel = P1.d_2.U(2131886637, composer)
                val buttonIcon = painterResource(2131231008, composer, 0)
                val buttonModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                    com.bumptech.glide.e_2.t(composer).spacing.xLarge, 0.0f, 2
                )
                composer.V(1340229071)
                // The click wrapper from C8.e_2 is rebuilt only when onEvent's field is 4 or on
                // the first pass.
                val onEventChanged = (dirty and 0xe) == 4
                var clickHandler = composer.K()
                if (onEventChanged || clickHandler === T.m_2.a) {
                    clickHandler = C8.e_2(18, onEvent)
                    composer.f0(clickHandler)
                }
                val rememberedClick = clickHandler as Jd.a
                composer.r(false)
                w7.m_2.k(
                    buttonLabel, rememberedClick, buttonIcon, buttonModifier, 0.0f, false, null, null, null, null, null,
                    null, composer, 0, 0, 4080
                )
                R.A_2.p(composer, true, true, true, true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = n8.b_2(onEvent, insets, changed, 0)
            }
        }

        @JvmStatic
        fun rethrowIfFatal(e: Throwable) {
            // Rethrows VirtualMachineError (for example OutOfMemoryError or StackOverflowError),
            // ThreadDeath and LinkageError unchanged. Any other throwable returns normally and is
            // left for the caller to handle.
            when (e) {
                is VirtualMachineError -> throw e
                is ThreadDeath -> throw e
                is LinkageError -> throw e
            }
        }

        @JvmStatic
        fun stateScaffold(state: ScreenState, onEvent: Jd.c_2, modifier: f0.o_2?, composer: T.q_2, changed: Int) {
            // Surface for a ScreenState. modifier's field is forced to 6 through 0x180, so only
            // state and onEvent affect skipping. The body uses the primary content color and the
            // small shape, with content built from state and onEvent by C8.f_2.
            composer.X(64084620)
            val dirty0 = if ((changed and 6) == 0) changed or (if (composer.i(state)) 4 else 2) else changed
            val resolvedModifier: f0.o_2?
            if (((((if ((changed and 0x30) == 0) dirty0 or (if (composer.i(onEvent)) 32 else 16) else dirty0) or 0x180) and 0x93) == 146) &&
                composer.A()
            ) {
                composer.P()
                resolvedModifier = modifier
            } else {
                val base = f0.l.b
                val containerColor = (composer.l(ThemeLocals.colors) as AppColors).content.primary
                val insetsCache = E.r0_2.v
                val topInsets = E.e_2.e(composer)
                // Two E.U_2 values come from separate E.e_2.e results: one with 32 for the content
                // insets, and one with 16 applied to the outer modifier.
                val contentInsets = E.U_2(topInsets.k, 32)
                val bottomInsets = E.e_2.e(composer)
                v7.f_2.a(
                    vc.b_2.H(
                        E.u0_2.b(base, E.U_2(bottomInsets.k, 16)).f(androidx.compose.foundation.layout.d_2.c),
                        (composer.l(ThemeLocals.shapes) as AppShapes).small
                    ),
                    containerColor, contentInsets, null, null, null,
                    b0.b_2.c(-58815518, C8.f_2(onEvent, 0, state), composer), composer, 1572864, 56
                )
                resolvedModifier = base
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = C8.c_2(state, onEvent, resolvedModifier, changed, 0)
            }
        }

        @JvmStatic
        fun intRangeUntil(start: Int, endExclusive: Int): Od.d_2 {
            // An exclusive end of Int.MIN_VALUE has nothing below it, so the fixed Od.d_2.B is
            // returned rather than computing MIN_VALUE - 1, which would wrap to Int.MAX_VALUE.
            // Otherwise (0, 3) becomes Od.d_2(0, 2, 1).
            if (endExclusive <= Int.MIN_VALUE) {
                return Od.d_2.B
            }
            return Od.d_2(start, endExclusive - 1, 1)
        }

        @JvmStatic
        fun iconButton(onClick: Jd.a, composer: T.q_2, changed: Int) {
            composer.X(216826348)
            val dirty = if ((changed and 6) == 0) (if (composer.i(onClick)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.A()) {
                composer.P()
            } else {
                // Icon button with the icon-button container color, the primary content color and
                // a 1-unit outline border. dirty and 0xe forwards onClick's field to w7.n_2.i's
                // first parameter.
                val icon = painterResource(2131231052, composer, 0)
                val colorsLocal = ThemeLocals.colors
                val containerColor = (composer.l(colorsLocal) as AppColors).surface.iconButton.container
                val contentColor = (composer.l(colorsLocal) as AppColors).content.primary
                composer.V(1984797680)
                val buttonColors = ButtonColors(containerColor, contentColor)
                composer.r(false)
                w7.n_2.i(
                    onClick, icon, null, false, null, 0.0f, buttonColors, 0.0f, null,
                    F9.b_2.a(1f, (composer.l(colorsLocal) as AppColors).surface.outlinedButton.border), null, composer,
                    dirty and 0xe, 0, 1468
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = I8.l(changed, 4, onClick)
            }
        }

        @JvmStatic
        fun variablesOf(executable: E4.J_2, customScalarAdapters: E4.s): E4.y_2 {
            // Writes the executable's variables through a writer: h() and e() bracket the write,
            // and writer.k() yields the root map that is wrapped in E4.y_2.
            val writer = I4.j_2()
            writer.h()
            // The adapter entries are copied into a new LinkedHashMap in their original order, so
            // the E4.s given to the executable holds its own map.
            val adapters = LinkedHashMap<Any?, Any?>()
            adapters.putAll(customScalarAdapters.c)
            val contextBuilder: V3.m_2 = customScalarAdapters.b.k()
            // B is set to true on the builder from customScalarAdapters.b.k() before i() produces
            // the adapter context.
            contextBuilder.B = true
            val adapterContext: q5.p_2 = contextBuilder.i()
            executable.e(writer, E4.s(adapters, adapterContext))
            writer.e()
            val root = writer.k() as Map<*, *>
            return E4.y_2(root)
        }

        @JvmStatic
        fun scoreRow(score: Score, penaltyScore: Score, modifier: f0.o_2?, composer: T.q_2, changed: Int) {
            // Row of the home score chip, the penalty score (home, then away) and the away score
            // chip. modifier's field is forced to 6 through 0x180, so only score and penaltyScore
            // affect skipping.
            composer.X(453322741)
            val dirty0 = if ((changed and 6) == 0) changed or (if (composer.i(score)) 4 else 2) else changed
            val resolvedModifier: f0.o_2?
            if (((((if ((changed and 0x30) == 0) dirty0 or (if (composer.i(penaltyScore)) 32 else 16) else dirty0) or 0x180) and 0x93) == 146) &&
                composer.A()
            ) {
                composer.P()
                resolvedModifier = modifier
            } else {
                val base = f0.l.b
                val rowPolicy = E.f0_2.a(E.l.f, f0.b_2.I, composer, 54)
                val keyHash = composer.P
                val locals = composer.n()
                val materialized = f0.a.d(composer, base)
                val nodeFactory = E0.i_2.b
                if (composer.a !is T.e_2) {
                    T.d_2.K()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                T.d_2.W(E0.i_2.e, composer, rowPolicy)
                T.d_2.W(E0.i_2.d, composer, locals)
                val setKeyHash = E0.i_2.f
                if (composer.O || composer.K() != keyHash) {
                    o.d_2.q(keyHash, composer, keyHash, setKeyHash)
                }
                T.d_2.W(E0.i_2.c, composer, materialized)
                // Scores are shown through toString, so a home score of 3 renders as "3"; both
                // score chips use the button container color.
                val homeScore = score.home.toString()
                val colorsLocal = ThemeLocals.colors
                w7.n_2.c(
                    homeScore, null,
                    w7.m_2.n((composer.l(colorsLocal) as AppColors).surface.button.container, 0L, composer, 2),
                    null, composer, 0, 10
                )
                w7.r_2.b(
                    penaltyScore.home.toString(), penaltyScore.away.toString(),
                    (composer.l(colorsLocal) as AppColors).surface.button.content, null, composer, 0
                )
                w7.n_2.c(
                    score.away.toString(), null,
                    w7.m_2.n((composer.l(colorsLocal) as AppColors).surface.button.container, 0L, composer, 2),
                    null, composer, 0, 10
                )
                composer.r(true)
                resolvedModifier = base
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = C8.c_2(score, penaltyScore, resolvedModifier, changed, 21)
            }
        }

        /** Estimates the size in bytes of a cached record field value. */
        @JvmStatic
        fun estimateSize(value: Any?): Int {
            // Sizes: null 4, Int 4 because it falls through every branch, Long and Double 8,
            // Boolean 16, and String the length of Be.b_2.c's byte array. L4.b_2 is that length
            // for field a plus 16. Lists and maps add 16 to the recursive sum of their elements,
            // or of their keys and values.
            var size = 4
            if (value != null) {
                if (value is String) {
                    size = Be.b_2.c(value).size
                } else {
                    var base = 16
                    if (value is Boolean) {
                        size = 16
                    } else if (value !is Int) {
                        if (value is Long || value is Double) {
                            size = 8
                        } else {
                            var contentSize = 0
                            if (value is List<*>) {
                                for (element in value as Iterable<*>) {
                                    contentSize += estimateSize(element)
                                }
                            } else {
                                if (value is L4.b_2) {
                                    return Be.b_2.c(value.a).size + 16
                                }
                                if (value !is Map<*, *>) {
                                    // Any other type, including Float, Short or a Set, throws
                                    // IllegalStateException naming the value.
                                    throw IllegalStateException("Unknown field type in Record: '$value'")
                                }
                                var keysSize = 0
                                for (key in value.keys) {
                                    keysSize += estimateSize(key)
                                }
                                // Worked example: mapOf(1 to 2L) is 16 + 4 for the key + 8 for the
                                // value = 28, and listOf(true, null) is 16 + 16 + 4 = 36.
                                base = 16 + keysSize
                                for (entryValue in value.values) {
                                    contentSize += estimateSize(entryValue)
                                }
                            }
                            size = base + contentSize
                        }
                    }
                }
            }
            return size
        }

        @JvmStatic
        fun teamsColumn(homeTeam: EventTeam, awayTeam: EventTeam, composer: T.q_2, changed: Int) {
            // Column with 4 spacing: the away team first, then the home team, each shown by te.l.i
            // with logo, name and label.
            composer.X(146546718)
            val dirty0 = if ((changed and 6) == 0) (if (composer.i(homeTeam)) 4 else 2) or changed else changed
            if ((((if ((changed and 0x30) == 0) dirty0 or (if (composer.i(awayTeam)) 32 else 16) else dirty0) and 0x13) == 18) &&
                composer.A()
            ) {
                composer.P()
            } else {
                val spacing = E.l.g(4f)
                val base = f0.l.b
                val columnPolicy = E.x_2.a(spacing, f0.b_2.K, composer, 6)
                val keyHash = composer.P
                val locals = composer.n()
                val materialized = f0.a.d(composer, base)
                val nodeFactory = E0.i_2.b
                if (composer.a !is T.e_2) {
                    T.d_2.K()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                T.d_2.W(E0.i_2.e, composer, columnPolicy)
                T.d_2.W(E0.i_2.d, composer, locals)
                val setKeyHash = E0.i_2.f
                if (composer.O || composer.K() != keyHash) {
                    o.d_2.q(keyHash, composer, keyHash, setKeyHash)
                }
                T.d_2.W(E0.i_2.c, composer, materialized)
                val awayLogo = b4.v_2.g(awayTeam.logoUrl, composer, 0)
                val awayContent = R7.c_2.c
                // 24576 is 0x6000, which gives field value 6 to te.l.i's fifth parameter, the
                // content. defaults 40 (8 + 32) marks the fourth and sixth parameters, the two
                // nulls, as defaulted.
                te.l.i(awayLogo, awayTeam.name, awayTeam.label, null, awayContent, null, composer, 24576, 40)
                val homeLogo = b4.v_2.g(homeTeam.logoUrl, composer, 0)
                val homeContent = R7.c_2.d
                te.l.i(homeLogo, homeTeam.name, homeTeam.label, null, homeContent, null, composer, 24576, 40)
                composer.r(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = A8.a(homeTeam, awayTeam, changed, 22)
            }
        }

        @JvmStatic
        fun startUninterceptedOrReturn(completion: Ad.d_2<Any?>, block: Jd.e_2, receiver: Any?): Any? {
            // Wraps completion in Bd.d_2 when its context is the Ad.j_2.y instance, and in Bd.e_2
            // with the context otherwise. It then calls block directly with receiver and that
            // wrapper and returns block's result as it is.
            val context = completion.context
            val continuation: Cd.a = if (context === Ad.j_2.y) Bd.d_2(completion) else Bd.e_2(completion, context)
            return block.invoke(receiver, continuation)
        }

        @JvmStatic
        fun teamsRow(homeTeam: EventTeam, awayTeam: EventTeam, onClick: Jd.c_2, composer: T.q_2, changed: Int) {
            // Row centered vertically with 4 spacing: the away team, then the home team, each with
            // rowScope.a(base, true), followed by a w3.h_2.a element that calls onClick.
            composer.X(1011371880)
            var dirty0 = if ((changed and 6) == 0) (if (composer.i(homeTeam)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty0 = dirty0 or (if (composer.i(awayTeam)) 32 else 16)
            }
            val dirty = if ((changed and 0x180) == 0) dirty0 or (if (composer.i(onClick)) 256 else 128) else dirty0
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.P()
            } else {
                val centerVertically = f0.b_2.I
                val spacing = E.l.g(4f)
                val base = f0.l.b
                val rowPolicy = E.f0_2.a(spacing, centerVertically, composer, 54)
                val keyHash = composer.P
                val locals = composer.n()
                val materialized = f0.a.d(composer, base)
                val nodeFactory = E0.i_2.b
                if (composer.a !is T.e_2) {
                    T.d_2.K()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                T.d_2.W(E0.i_2.e, composer, rowPolicy)
                T.d_2.W(E0.i_2.d, composer, locals)
                val setKeyHash = E0.i_2.f
                if (composer.O || composer.K() != keyHash) {
                    o.d_2.q(keyHash, composer, keyHash, setKeyHash)
                }
                T.d_2.W(E0.i_2.c, composer, materialized)
                val rowScope = E.i0_2.a
                val awayModifier = rowScope.a(base, true)
                val awayLogo = b4.v_2.g(awayTeam.logoUrl, composer, 0)
                val awayContent = R7.c_2.a_2
                vc.b_2.d(awayLogo, awayTeam.name, awayTeam.label, awayModifier, awayContent, composer, 24576)
                val homeModifier = rowScope.a(base, true)
                val homeLogo = b4.v_2.g(homeTeam.logoUrl, composer, 0)
                val homeContent = R7.c_2.b
                vc.b_2.d(homeLogo, homeTeam.name, homeTeam.label, homeModifier, homeContent, composer, 24576)
                composer.r(true)
                val horizontalPadding = 0f
                val verticalPadding = 8f
                // (dirty shl 9) and 0x70000 moves onClick's field from bits 7-9 into the sixth
                // parameter's field, which is onClick in w3.h_2.a. The padding is built from (0,
                // 8, 0, 8) and the size is 24.
                w3.h_2.a(
                    2131231045, 2131886698, null,
                    E.a0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), 24f, onClick,
                    composer, ((dirty shl 9) and 0x70000) or 0x6c00, 4
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = C8.c_2(homeTeam, awayTeam, onClick, changed, 12)
            }
        }

        @JvmStatic
        fun positiveIndicator(changed: Int, composer: T.q_2) {
            composer.X(-1018153718)
            if (changed == 0 && composer.A()) {
                composer.P()
            } else {
                // Positive label with the shared indicator icon on the positive background, using
                // primary light tones. defaults 6 leaves F9.b_2.f's second and third parameters at
                // their defaults.
                val label = P1.d_2.U(2131886373, composer)
                val colorsLocal = ThemeLocals.colors
                F9.b_2.f(
                    label, null, null,
                    E3.a.x(
                        (composer.l(colorsLocal) as AppColors).surface.positive.background,
                        (composer.l(colorsLocal) as AppColors).primary.light,
                        (composer.l(colorsLocal) as AppColors).primary.light, composer, 0
                    ),
                    painterResource(2131231059, composer, 0), composer, 0, 6
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = B8.c_2(changed, 6)
            }
        }

        @JvmStatic
        fun negativeIndicator(changed: Int, composer: T.q_2) {
            composer.X(1317773386)
            if (changed == 0 && composer.A()) {
                composer.P()
            } else {
                // The same icon rotated 180 degrees on the negative background, using secondary
                // tones. The rotated modifier fills the third parameter, so defaults drops to 2
                // and changed 384 (0x180) sets that field to 6.
                val rotated = E3.a.b0(f0.l.b, 180.0f)
                val label = P1.d_2.U(2131886374, composer)
                val colorsLocal = ThemeLocals.colors
                F9.b_2.f(
                    label, null, rotated,
                    E3.a.x(
                        (composer.l(colorsLocal) as AppColors).surface.negative.background,
                        (composer.l(colorsLocal) as AppColors).secondary.light,
                        (composer.l(colorsLocal) as AppColors).secondary.dark, composer, 0
                    ),
                    painterResource(2131231059, composer, 0), composer, 384, 2
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = B8.c_2(changed, 7)
            }
        }

        @JvmStatic
        fun playerOptionCard(option: PlayerOption, onClick: Jd.e_2, composer: T.q_2, changed: Int) {
            composer.X(-1549426871)
            val dirty0 = if ((changed and 6) == 0) (if (composer.i(option)) 4 else 2) or changed else changed
            if ((((if ((changed and 0x30) == 0) dirty0 or (if (composer.i(onClick)) 32 else 16) else dirty0) and 0x13) == 18) &&
                composer.A()
            ) {
                composer.P()
            } else {
                // Card with corner radius 4, the primary content color, an elevation of 1, and
                // content built from option and onClick. 196608 is 0x30000, field value 6 for the
                // sixth parameter, the content.
                val elevation = R.k0_2.u(1f, composer, 62)
                R.k0_2.c(
                    null, L.e_2.a(4f),
                    R.k0_2.t((composer.l(ThemeLocals.colors) as AppColors).content.primary, 0L, composer, 0, 14),
                    elevation, null, b0.b_2.c(1631909911, C8.f_2(option, 8, onClick), composer), composer, 196608, 17
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = A8.a(option, onClick, changed, 15)
            }
        }

        @JvmStatic
        fun playerSection(playerFirstName: String, option: PlayerOption, onClick: Jd.e_2, composer: T.q_2, changed: Int) {
            composer.X(-1985530999)
            var dirty0 = if ((changed and 6) == 0) (if (composer.g(playerFirstName)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty0 = dirty0 or (if (composer.i(option)) 32 else 16)
            }
            val dirty = if ((changed and 0x180) == 0) dirty0 or (if (composer.i(onClick)) 256 else 128) else dirty0
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.P()
            } else {
                // Column padded 16 with 8 spacing: an uppercase title formatted with the first
                // name, then the option card.
                val paddedModifier = androidx.compose.foundation.layout.a.n(f0.l.b, 16f, 0.0f, 2)
                val columnPolicy = E.x_2.a(E.l.g(8f), f0.b_2.K, composer, 6)
                val keyHash = composer.P
                val locals = composer.n()
                val materialized = f0.a.d(composer, paddedModifier)
                val nodeFactory = E0.i_2.b
                if (composer.a !is T.e_2) {
                    T.d_2.K()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                T.d_2.W(E0.i_2.e, composer, columnPolicy)
                T.d_2.W(E0.i_2.d, composer, locals)
                val setKeyHash = E0.i_2.f
                if (composer.O || composer.K() != keyHash) {
                    o.d_2.q(keyHash, composer, keyHash, setKeyHash)
                }
                T.d_2.W(E0.i_2.c, composer, materialized)
                val titleStyle = M0.J_2.b(
                    (composer.l(ThemeLocals.typography) as AppTypography).title,
                    (composer.l(ThemeLocals.colors) as AppColors).content.primary, 0L, Q0.z_2.E, null, 0L, 0, 0L,
                    null, null, 16777210
                )
                val title = P1.d_2.V(2131886850, arrayOf<Any?>(playerFirstName), composer).uppercase(Locale.ROOT)
                R.P2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534)
                // (dirty shr 3) and 0x7e moves option's and onClick's fields from bits 4-9 down to
                // bits 1-6, matching playerOptionCard's first two parameters.
                playerOptionCard(option, onClick, composer, (dirty shr 3) and 0x7e)
                composer.r(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = C8.c_2(playerFirstName as Any, option as Any, onClick as Any, changed, 9)
            }
        }

        @JvmStatic
        fun aspectImage(url: String, aspectRatio: Float, composer: T.q_2, changed: Int) {
            composer.X(-1143773992)
            var dirty = if ((changed and 6) == 0) (if (composer.g(url)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(aspectRatio)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.P()
            } else {
                val base = f0.l.b
                // Falls back to 16:9 when no positive ratio is given.
                val ratio: Float? = if (aspectRatio > 0.0f) aspectRatio else null
                // A NaN ratio also fails the > 0 test and takes the fallback. dirty and 0xe
                // forwards url's field, and 0x180030 fills fixed fields for the other parameters.
                b4.v_2.c(
                    url, null, androidx.compose.foundation.layout.a.d(base, ratio ?: 0.5625f),
                    C0.k.a, composer, (dirty and 0xe) or 0x180030, 4024
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = J7.t_2(url, aspectRatio, changed)
            }
        }

        @JvmStatic
        fun showPreferenceCenter(
            activity: androidx.fragment.app.x_2, eventListener: com.lansano.otpublishers.headless.Internal.Event.a?,
            configuration: OTConfiguration?, displayReason: OTUIDisplayReason, sdk: OTPublishersHeadlessSDK?
        ) {
            // Returns without doing anything when the SDK's Internal.a.g check reports true for
            // activity and the "OT_PC" tag.
            if (com.lansano.otpublishers.headless.Internal.a.g(activity, "OT_PC")) {
                return
            }
            OTLogger.c("OneTrust", 4, "Showing Preference Center")
            OTLogger.c("OneTrust", 4, displayReason.logReason())
            val uiEvent = com.lansano.otpublishers.headless.Internal.Event.b_2(5, 0)
            uiEvent.f = displayReason
            // The two preference names are the same string once concatenated, so sharedPreferences
            // and defaultUserPreferences open one file.
            val sharedPreferences = activity.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0)
            val defaultUserPreferences = activity.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER", 0
            )
            val disabled = false
            var profilePreferences: SharedPreferences? = null
            val isMultiProfile: Boolean
            // With multi-profile enabled, settings are read from the active profile's preferences,
            // found through OT_ACTIVE_PROFILE_ID. Otherwise they come from the default-user file.
            // Both reads of OT_UI_MODE_TYPE default to 102.
            if (R.A_2.w(disabled, defaultUserPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                val profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                profilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.b_2(activity, sharedPreferences, profileId)
                isMultiProfile = true
            } else {
                isMultiProfile = false
            }
            OTLogger.c(
                "OneTrust", 4,
                "ui type " + (if (isMultiProfile) profilePreferences!! else sharedPreferences).getInt("OT_UI_MODE_TYPE", 102)
            )
            // Mode 101 shows the TV container fragment tagged OT_TV_CONTAINER. Any other value,
            // the default included, shows the preference center fragment tagged OT_PC.
            if ((if (isMultiProfile) profilePreferences!! else sharedPreferences).getInt("OT_UI_MODE_TYPE", 102) == 101) {
                val tvFragment = com.lansano.otpublishers.headless.UI.TVUI.fragments.g_2()
                val arguments = Bundle()
                arguments.putString("FRAGMENT_TAG", "OT_TV_CONTAINER")
                tvFragment.Q(arguments)
                tvFragment.O0 = eventListener
                tvFragment.P0 = 1
                tvFragment.T0 = configuration
                androidx.lifecycle.b0_2.x(tvFragment, activity, "OT_TV_CONTAINER")
            } else {
                val preferenceCenter = com.lansano.otpublishers.headless.UI.fragment.l()
                val arguments = Bundle()
                arguments.putString("FRAGMENT_TAG", "OT_PC")
                preferenceCenter.Q(arguments)
                preferenceCenter.l1 = eventListener
                preferenceCenter.m1 = configuration
                // The SDK instance is handed to the fragment only when the configuration enables
                // this option; otherwise h1 is not set here.
                if (configuration != null && configuration.issSncOTUIWithBYOUIMethodsEnabled()) {
                    preferenceCenter.h1 = sdk
                }
                androidx.lifecycle.b0_2.x(preferenceCenter, activity, "OT_PC")
            }
            // The UI event carrying the display reason goes to the listener after the fragment is
            // added; a null listener is logged at level 6 instead.
            if (eventListener != null) {
                eventListener.a(uiEvent)
            } else {
                OTLogger.c(
                    "OneTrust", 6,
                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                )
            }
            // The multi-profile lookup is repeated to read the banner-shown counter. A value below
            // 1, the -1 default included, leads to Internal.a.c(activity, 1).
            val bannerPreferences = activity.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0)
            var bannerProfilePreferences: SharedPreferences? = null
            val bannerMultiProfile: Boolean
            if (R.A_2.w(
                    disabled,
                    activity.getSharedPreferences("com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER", 0),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val profileId = bannerPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                bannerProfilePreferences =
                    com.lansano.otpublishers.headless.Internal.Preferences.b_2(activity, bannerPreferences, profileId)
                bannerMultiProfile = true
            } else {
                bannerMultiProfile = false
            }
            if ((if (bannerMultiProfile) bannerProfilePreferences!! else bannerPreferences).getInt("OneTrustBannerShownToUser", -1) < 1) {
                com.lansano.otpublishers.headless.Internal.a.c(activity, 1)
            }
        }

        @JvmStatic
        fun isMultiProfileEnabled(context: Context): Boolean {
            // Reads OT_ENABLE_MULTI_PROFILE through R.A_2.w from the OTT_DEFAULT_USER preferences,
            // passing false as the first argument just as showPreferenceCenter does.
            val preferences = M3.u_2(context, "OTT_DEFAULT_USER").c()
            return R.A_2.w(false, preferences, "OT_ENABLE_MULTI_PROFILE")
        }

        @JvmStatic
        fun checkIndex(index: Int, list: List<*>) {
            // Valid indices run from 0 through size - 1, so an empty list rejects every index.
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }
    }
}
