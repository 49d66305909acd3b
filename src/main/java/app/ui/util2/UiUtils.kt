package app.ui.util2

import E.f0_2
import E.h0_2
import E.r0_2
import F0.Q0_2
import J6.R0_2
import R.P2_2
import R.U1_2
import R.k0_2
import R.v1_2
import T.S0_2
import T.m0_2
import Td.t0_2
import Wd.g0_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.lifecycle.i0_2
import androidx.lifecycle.j0_2
import androidx.lifecycle.l0_2
import androidx.lifecycle.o0_2
import androidx.lifecycle.p0_2
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.WeakHashMap
import org.json.JSONException
import org.json.JSONObject

object UiUtils {
    @JvmStatic
    fun charsEqualIgnoreCase(
        c1: Char,
        c2: Char,
        ignoreCase: Boolean,
    ): Boolean {
        // Identical characters match before any case mapping, so with ignoreCase false only exact
        // equality counts.
        if (c1 == c2) return true
        if (!ignoreCase) return false

        val upperCharA = Character.toUpperCase(c1)
        val upperCharB = Character.toUpperCase(c2)

        // The second test catches pairs whose upper-case forms differ but whose lower-case forms
        // agree. Ordinary pairs such as 'a' and 'A' already pass the first test, because both map
        // to 'A'.
        return upperCharA == upperCharB ||
            Character.toLowerCase(upperCharA) == Character.toLowerCase(upperCharB)
    }

    /**
     * isSameInt, isSameIndex and isSameCount all reduce to ==. hyphensToString below uses
     * isSameCount.
     */
    @JvmStatic
    fun isSameInt(
        i1: Int,
        i2: Int,
    ) = i1 == i2

    @JvmStatic
    fun isSameIndex(
        i1: Int,
        i2: Int,
    ) = i1 == i2

    @JvmStatic
    fun isSameCount(
        i1: Int,
        i2: Int,
    ) = i1 == i2

    /**
     * Unwraps nested ContextWrapper layers recursively until an Activity appears. A context at the
     * bottom of a chain that is neither an Activity nor a wrapper yields null.
     */
    @JvmStatic
    fun findActivity(context: Context): Activity? =
        when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }

    /**
     * Values up to 0xFFFFFF have no package byte in the top eight bits of an Android resource id,
     * so they come back as decimal text without a lookup. A value such as 0x7F0A0001 is larger and
     * goes to getResourceName.
     */
    @JvmStatic
    fun resourceNameOf(
        context: Context,
        resId: Int,
    ): String =
        if (resId <= 0xFFFFFF) {
            resId.toString()
        } else {
            try {
                context.resources.getResourceName(resId)
            } catch (e: Resources.NotFoundException) {
                // An id that has a package byte but resolves to nothing also falls back to its
                // decimal text instead of throwing.
                resId.toString()
            }
        }

    @JvmStatic
    fun o3.w_2.parentSequence(): Qd.i_2 = Qd.k.c0(this, o3.b_2.F)

    @JvmStatic
    @Throws(IOException::class)
    fun getOrientationFromStream(
        parsers: ArrayList<*>,
        inputStream: InputStream?,
        bufferPool: com.lansano.otpublishers.headless.Internal.Event.b_2?,
    ): Int {
        // -1 means no parser recognised an orientation. It also stays the answer when the parser
        // list is empty.
        var result = -1
        if (inputStream == null) return -1

        var markable: InputStream = inputStream
        // Every parser must start from the same byte, which needs mark and reset. A stream without
        // that support is wrapped by k5.w_2 using bufferPool.
        if (!markable.markSupported()) {
            markable = k5.w_2(markable, bufferPool)
        }

        // The limit of 5 * 1024 * 1024 = 5,242,880 bytes bounds how far a parser may read and
        // still be rewound by reset.
        markable.mark(5 * 1024 * 1024)

        val size = parsers.size
        for (index in 0 until size) {
            val parser = parsers[index] as b5.d_2
            val orientation: Int
            try {
                // reset runs in finally, so the next parser sees the stream from the mark even
                // when parser.d throws. The exception itself still propagates out of this method.
                orientation = parser.d(markable, bufferPool)
            } finally {
                markable.reset()
            }
            // The first answer other than -1 wins and later parsers are never asked. For example,
            // parsers returning -1, 6 and 3 give 6.
            if (orientation != -1) {
                result = orientation
                break
            }
        }
        return result
    }

    @JvmStatic
    fun getStringResource(composer: T.q_2): String = A.C_2.l(composer, -504237079, 2131886115, composer, false)

    @JvmStatic
    fun getOrCreateViewTag(view: View): H1.a {
        // The key 2131362584 must be the same in getTag and setTag. disposeTaggedViews reaches the
        // same tag through this method.
        var tag = view.getTag(2131362584) as H1.a?
        if (tag == null) {
            // The tag is created lazily: the first call on a view allocates an H1.a and stores it,
            // and later calls return that same instance.
            tag = H1.a()
            view.setTag(2131362584, tag)
        }
        return tag
    }

    @JvmStatic
    @Throws(IOException::class)
    fun getImageTypeFromStream(
        parsers: List<*>,
        inputStream: InputStream?,
        bufferPool: com.lansano.otpublishers.headless.Internal.Event.b_2?,
    ): ImageType {
        if (inputStream == null) return ImageType.UNKNOWN

        // Uses the same mark and reset scheme as getOrientationFromStream: every parser's c call
        // begins at the marked position, and a null stream gives UNKNOWN.
        var markable: InputStream = inputStream
        if (!markable.markSupported()) {
            markable = k5.w_2(markable, bufferPool)
        }

        markable.mark(5 * 1024 * 1024)

        val size = parsers.size
        for (index in 0 until size) {
            val parser = parsers[index] as b5.d_2
            val type: ImageType
            try {
                type = parser.c(markable)
            } finally {
                markable.reset()
            }
            // A parser answering UNKNOWN only passes the turn. The first concrete type is returned
            // at once, and UNKNOWN comes back when all parsers decline or the list is empty.
            if (type != ImageType.UNKNOWN) {
                return type
            }
        }
        return ImageType.UNKNOWN
    }

    @JvmStatic
    @Throws(IOException::class)
    fun getImageTypeFromBuffer(
        parsers: List<b5.d_2>,
        buffer: ByteBuffer?,
    ): ImageType {
        // A null buffer is treated like an unrecognised one and never reaches the parsers.
        if (buffer == null) return ImageType.UNKNOWN

        // firstNotNullOfOrNull stops at the first non-null result. takeIf turns UNKNOWN into null,
        // so the search moves on to the next parser instead of stopping.
        return parsers.firstNotNullOfOrNull { parser ->
            try {
                parser.a(buffer).takeIf { it != ImageType.UNKNOWN }
            } finally {
                // x5.a.c(buffer) runs after every parser attempt, including one that throws,
                // before the buffer is handed to the next parser.
                x5.a.c(buffer)
            }
        } ?: ImageType.UNKNOWN
    }

    @JvmStatic
    fun isActivityChangingConfigurations(context: Context): Boolean {
        // When the wrapper chain holds no Activity, the result is false rather than an exception.
        val activity = findActivity(context)
        return activity?.isChangingConfigurations == true
    }

    /**
     * Combines two checks because each misses characters the other catches. Character.isWhitespace
     * rejects the no-break space U+00A0, while Character.isSpaceChar rejects tab and line feed.
     */
    @JvmStatic
    fun Char.isBlankChar(): Boolean = Character.isWhitespace(this) || Character.isSpaceChar(this)

    @JvmStatic
    fun R0_2.toScoreOrNull(): E6.H_2? {
        // Both numbers must be present: if either a or b is null the result is null. Fractional
        // values are truncated by toInt, so 2.9 becomes 2.
        var score: E6.H_2? = null
        val first: Number? = this.a
        if (first != null) {
            val firstValue = first.toInt()
            val second: Number? = this.b
            if (second != null) {
                score = E6.H_2(firstValue, second.toInt())
            }
        }
        return score
    }

    @JvmStatic
    fun createStoreDelegate(name: String): N1.b_2 {
        // Each call asks Td.A_2.d() for a job and combines it with Td.H_2.b through lb.a.o0 before
        // building the scope. The returned N1.b_2 holds the name, N1.a.z and that scope.
        val migrations: N1.a = N1.a.z
        val dispatcher: ae.d_2 = Td.H_2.b
        val job: t0_2 = Td.A_2.d()
        val scope: Yd.e_2 = Td.A_2.b(lb.a.o0(dispatcher, job))
        return N1.b_2(name, migrations, scope)
    }

    /**
     * Rounds a, b, c and d independently with Math.round, which rounds halves upward: 1.5 gives 2
     * and -1.5 gives -1.
     */
    @JvmStatic
    fun roundToIntRect(rect: l0.d_2): X0.h_2 =
        X0.h_2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d))

    @JvmStatic
    fun resolveTypefaceStyle(
        synthesis: Int,
        cachedResult: Any,
        font: Q0.H_2,
        fontWeight: Q0.z_2,
        fontStyle: Int,
    ): Any {
        // Anything other than a Typeface is passed back untouched. So is a Typeface when neither
        // weight nor style needs synthesis, as checked below.
        if (cachedResult !is Typeface) return cachedResult

        // Weight is only synthesized for bold-or-heavier requests on a lighter font.
        val synthesizeWeight =
            (Q0.w_2.a(synthesis, 1) || Q0.w_2.a(synthesis, 2)) &&
                font.b != fontWeight &&
                fontWeight.a(Q0.z_2.B) >= 0 &&
                font.b.y < Q0.z_2.B.y
        // Style is synthesized only when the synthesis flags allow it and the requested fontStyle
        // differs from the font's own style, font.c.
        val synthesizeStyle =
            (Q0.w_2.a(synthesis, 1) || Q0.w_2.a(synthesis, 3)) && !Q0.v_2.a(fontStyle, font.c)

        if (!synthesizeStyle && !synthesizeWeight) return cachedResult

        // Before API 28, Typeface.create accepts only NORMAL, BOLD, ITALIC and BOLD_ITALIC, so any
        // synthesized weight collapses to BOLD. For example, a synthesized weight plus italic on
        // an upright font becomes BOLD_ITALIC.
        return if (Build.VERSION.SDK_INT < 28) {
            val italic = synthesizeStyle && Q0.v_2.a(fontStyle, 1)
            val style = when {
                italic && synthesizeWeight -> Typeface.BOLD_ITALIC
                synthesizeWeight -> Typeface.BOLD
                italic -> Typeface.ITALIC
                else -> Typeface.NORMAL
            }
            Typeface.create(cachedResult, style)
        } else {
            // From API 28 an exact weight can be set. The requested weight is used only when
            // synthesizing and font.b.y otherwise. Italic likewise follows the request only when
            // style synthesis is on, and the font's own style otherwise.
            val weight = if (synthesizeWeight) fontWeight.y else font.b.y
            val italic = if (synthesizeStyle) Q0.v_2.a(fontStyle, 1) else Q0.v_2.a(font.c, 1)
            Q0.L_2.a.a(cachedResult, weight, italic)
        }
    }

    /**
     * Maps the three known codes to names; any other value, including 0, prints as "Invalid". For
     * example, 2 gives "Hyphens.Auto" and Int.MIN_VALUE gives "Hyphens.Unspecified".
     */
    @JvmStatic
    fun hyphensToString(i: Int) =
        when {
            isSameCount(i, 1) -> "Hyphens.None"
            isSameCount(i, 2) -> "Hyphens.Auto"
            isSameCount(i, Int.MIN_VALUE) -> "Hyphens.Unspecified"
            else -> "Invalid"
        }

    @JvmStatic
    fun createViewModel(
        modelClass: Class<*>,
        viewModelStoreOwner: p0_2,
        key: String?,
        factory: Kc.f_2?,
        extras: Z1.b_2,
        composer: T.q_2,
    ): i0_2 {
        // Paired with composer.r(false) just before the return. No branch in between returns
        // early, so the pair always closes.
        composer.W(-1566358618)
        val modelClassKey: kotlin.jvm.internal.e_2 = kotlin.jvm.internal.y_2.a(modelClass)
        val viewModelProvider: androidx.lifecycle.N_2
        // An explicit factory takes precedence and is combined with the caller's extras.
        if (factory != null) {
            val viewModelStore: o0_2 = viewModelStoreOwner.viewModelStore
            viewModelProvider = androidx.lifecycle.N_2(viewModelStore, factory, extras)
        } else {
            // Without a factory, an owner that is androidx.lifecycle.k supplies its own default
            // factory, which is still combined with the caller's extras.
            val hasDefaults = viewModelStoreOwner is androidx.lifecycle.k
            if (hasDefaults) {
                val viewModelStore: o0_2 = viewModelStoreOwner.viewModelStore
                val defaultFactory: l0_2 = (viewModelStoreOwner as androidx.lifecycle.k).defaultViewModelProviderFactory
                viewModelProvider = androidx.lifecycle.N_2(viewModelStore, defaultFactory, extras)
            } else {
                // hasDefaults is already known to be false in this branch, so b2.b_2.a and Z1.a.b
                // are the factory and extras that take effect.
                val defaultFactory: l0_2 =
                    if (hasDefaults) {
                        (viewModelStoreOwner as androidx.lifecycle.k).defaultViewModelProviderFactory
                    } else {
                        b2.b_2.a
                    }
                val defaultExtras: Z1.b_2 =
                    if (hasDefaults) {
                        (viewModelStoreOwner as androidx.lifecycle.k).defaultViewModelCreationExtras
                    } else {
                        Z1.a.b
                    }
                viewModelProvider =
                    androidx.lifecycle.N_2(viewModelStoreOwner.viewModelStore, defaultFactory, defaultExtras)
            }
        }
        // A non-null key goes through a_2 cast to V3.m_2 and its z method with modelClassKey and
        // the key; the cast throws ClassCastException if a_2 is another type. A null key uses the
        // provider's single-argument a lookup.
        val viewModel: i0_2 =
            if (key != null) {
                (viewModelProvider.a_2 as V3.m_2).z(modelClassKey, key)
            } else {
                viewModelProvider.a(modelClassKey)
            }
        composer.r(false)
        return viewModel
    }

    @JvmStatic
    fun showItemList(
        items: List<*>,
        selection: rc.a?,
        modifier: f0.o_2?,
        onItemClick: Jd.c_2,
        composer: T.q_2,
        changed: Int,
    ) {
        // Builds the dirty mask in 3-bit slots, one per parameter, starting at bit one. When the
        // caller's slot is 0, composer.i decides: 4 if it returns true, 2 otherwise. A non-zero
        // caller slot is kept as is.
        composer.X(2016119837)
        val dirty = if ((changed and 6) == 0) (if (composer.i(items)) 4 else 2) or changed else changed
        // The modifier slot 0x180 is set outright here and never compared.
        var dirty1 = (if ((changed and 0x30) == 0) dirty or (if (composer.i(selection)) 32 else 16) else dirty) or 0x180
        if ((changed and 0xc00) == 0) {
            dirty1 = dirty1 or (if (composer.i(onItemClick)) 2048 else 1024)
        }
        // Mask 0x493 keeps the low bit plus bit one of the first four slots. Only 1170 (0x492)
        // qualifies, meaning all four slots hold 2 and the low bit is clear. Only then, and when
        // composer.A() is true, does the body give way to composer.P().
        val finalModifier: f0.o_2?
        if ((dirty1 and 0x493) == 1170 && composer.A()) {
            composer.P()
            finalModifier = modifier
        } else {
            val defaultModifier: f0.l = f0.l.b
            val colors: S0_2 = G7.d_2.a
            // The last flag argument moves the modifier slot down to slot one: 0x180 shr 6 is 6,
            // masking with 0xe leaves 6, and 0x30000 is then added.
            v1_2.a(
                defaultModifier,
                (composer.l(colors) as H7.i_2).c.e,
                (composer.l(colors) as H7.i_2).c.e,
                0.0f,
                null,
                b0.b_2.c(1338891478, I8.g_2(items, selection, onItemClick, 7), composer),
                composer,
                ((dirty1 shr 6) and 0xe) or 0x30000,
            )
            finalModifier = defaultModifier
        }
        // composer.t() may return null, in which case nothing is stored. Otherwise scope.d gets
        // B8.f_2 with the same arguments and the caller's original changed, not the local dirty
        // mask.
        val scope: m0_2? = composer.t()
        if (scope != null) {
            scope.d = B8.f_2(items, selection, finalModifier, onItemClick, changed, 16)
        }
    }

    @JvmStatic
    fun showBackgroundImage(
        painter: r0.b_2,
        composer: T.q_2,
        changed: Int,
    ) {
        composer.X(-1094920290)
        // With a single parameter, the skip test (dirty and 3) == 2 only needs the painter slot at
        // 2 and the low bit clear.
        val dirty = if ((changed and 6) == 0) (if (composer.i(painter)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composer.A()) {
            composer.P()
        } else {
            val color: Long = (composer.l(G7.d_2.a) as H7.i_2).d.b.b
            val fill: FillElement = androidx.compose.foundation.layout.d_2.c
            composer.V(-624508884)
            val colorChanged = composer.f(color)
            var cachedDraw = composer.K()
            // The draw lambda from I8.i_2 is built only when composer.f(color) reports a change or
            // composer.K() returns the T.m_2.a marker. Otherwise the stored object is reused, so
            // an unchanged color creates no new lambda.
            if (colorChanged || cachedDraw === T.m_2.a) {
                cachedDraw = I8.i_2(color, 0)
                composer.f0(cachedDraw)
            }
            val onDraw = cachedDraw as Jd.c_2
            composer.r(false)
            val imageModifier: f0.o_2 = androidx.compose.ui.draw.a.b(fill, onDraw)
            val contentScale: C0.Q_2 = C0.k.a
            // (dirty and 0xe) forwards the painter slot unchanged. 0x6c30 puts 3 in slots one,
            // three and four, which carry the fixed null, f0.b_2.z and contentScale arguments.
            N3.u_2.c(painter, null, imageModifier, f0.b_2.z, contentScale, 0.0f, null, composer, (dirty and 0xe) or 0x6c30, 96)
        }
        val scope: m0_2? = composer.t()
        if (scope != null) {
            scope.d = I8.j_2(painter, changed, 0)
        }
    }

    @JvmStatic
    fun showCompetitionFilter(
        filter: d6.e_2,
        selectedCompetitionId: String?,
        onCompetitionOptionClicked: Jd.c_2,
        composer: T.q_2,
        changed: Int,
    ) {
        composer.X(419343240)
        var dirty = if ((changed and 6) == 0) (if (composer.i(filter)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            // selectedCompetitionId's slot is decided by composer.g, while the other two
            // parameters go through composer.i.
            dirty = dirty or (if (composer.g(selectedCompetitionId)) 32 else 16)
        }
        val dirty1 =
            if ((changed and 0x180) == 0) dirty or (if (composer.i(onCompetitionOptionClicked)) 256 else 128) else dirty
        // Mask 0x93 against 146 (0x92) requires all three slots at 2 and the low bit clear before
        // composer.P() replaces the body.
        if ((dirty1 and 0x93) == 146 && composer.A()) {
            composer.P()
        } else {
            // All three parameters are captured by the I8.g_2 lambda. Flag 196608 (0x30000) marks
            // slot five, where that lambda sits, and 30 (0b11110) sets bits one to four, matching
            // the four null arguments.
            androidx.compose.animation.a.c(
                true,
                null,
                null,
                null,
                null,
                b0.b_2.c(1285986224, I8.g_2(filter, selectedCompetitionId, onCompetitionOptionClicked, 4), composer),
                composer,
                196608,
                30,
            )
        }
        val scope: m0_2? = composer.t()
        if (scope != null) {
            scope.d = C8.c_2(filter, selectedCompetitionId, onCompetitionOptionClicked, changed, 13)
        }
    }

    @JvmStatic
    fun verticalList(
        modifier: f0.o_2?,
        state: F.C_2?,
        contentPadding: E.Y_2?,
        reverseLayout: Boolean,
        arrangement: E.j_2?,
        alignment: f0.c_2?,
        flingBehavior: B.T_2?,
        scrollEnabled: Boolean,
        content: Jd.c_2,
        composer: T.q_2,
        changed: Int,
        defaults: Int,
    ) {
        composer.X(-740714857)
        // defaults holds one bit per parameter that may fall back to a value: 1 modifier, 2 state,
        // 4 contentPadding, 0x10 arrangement, 0x20 alignment. No other bit is read here.
        val modifierDefault = defaults and 1
        var currentModifier = modifier
        var dirty: Int =
            if (modifierDefault != 0) {
                // A defaulted modifier's slot is forced to 6 without a comparison, since the value
                // is replaced further down.
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
        var currentState = state
        if ((changed and 0x30) == 0) {
            // A defaulted state is never compared and receives 16, which is 2 in slot one.
            dirty = dirty or (if ((defaults and 2) == 0 && composer.g(state)) 32 else 16)
        }
        val paddingDefault = defaults and 4
        var currentPadding = contentPadding
        if (paddingDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(contentPadding)) 256 else 128)
        }
        // The reverseLayout slot 0xc00 is set outright and never compared.
        var dirty2 = dirty or 0xc00
        var currentArrangement = arrangement
        if ((changed and 0x6000) == 0) {
            dirty2 = dirty2 or (if ((defaults and 0x10) == 0 && composer.g(arrangement)) 16384 else 8192)
        }
        val alignmentDefault = defaults and 0x20
        var currentAlignment = alignment
        if (alignmentDefault != 0) {
            dirty2 = dirty2 or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty2 = dirty2 or (if (composer.g(alignment)) 131072 else 65536)
        }
        // The flingBehavior slot gets 0x80000 when the caller left it empty, and the scrollEnabled
        // slot 0xc00000 is set outright. Neither value goes through a composer comparison.
        var dirty3 = (if ((0x180000 and changed) == 0) dirty2 or 0x80000 else dirty2) or 0xc00000
        if ((0x6000000 and changed) == 0) {
            dirty3 = dirty3 or (if (composer.i(content)) 67108864 else 33554432)
        }
        var currentFling = flingBehavior
        var currentReverse = reverseLayout
        var currentScrollEnabled = scrollEnabled
        // Mask 0x2492493 tests the low bit and bit one of all nine slots. 38347922 equals
        // 0x2492492, meaning every slot holds 2 and the low bit is clear.
        if ((0x2492493 and dirty3) == 38347922 && composer.A()) {
            composer.P()
        } else {
            composer.R()
            val finalDirty: Int
            // When bit 0 of changed is set and composer.z() is false, the caller's values are
            // kept. Only the slots of a defaulted state, a defaulted arrangement and the fling
            // slot are cleared.
            if ((changed and 1) != 0 && !composer.z()) {
                composer.P()
                if ((defaults and 2) != 0) {
                    dirty3 = dirty3 and 0x70.inv()
                }
                finalDirty = (if ((defaults and 0x10) != 0) dirty3 and 0xe000.inv() else dirty3) and 0x380000.inv()
            } else {
                // Otherwise each defaulted parameter is filled in: f0.l.b for modifier, F.F_2.a(0,
                // 0, …) for state, zero padding on all four sides, E.l.c for arrangement and
                // f0.b_2.K for alignment.
                if (modifierDefault != 0) {
                    currentModifier = f0.l.b
                }
                if ((defaults and 2) != 0) {
                    currentState = F.F_2.a(0, 0, composer, 0, 3)
                    dirty3 = dirty3 and 0x70.inv()
                }
                if (paddingDefault != 0) {
                    val zero = 0f
                    currentPadding = E.a0_2(zero, zero, zero, zero)
                }
                if ((defaults and 0x10) != 0) {
                    val top: E.e_2 = E.l.c
                    dirty3 = dirty3 and 0xe000.inv()
                    currentArrangement = top
                }
                if (alignmentDefault != 0) {
                    currentAlignment = f0.b_2.K
                }
                // The fling object from B.p_2 is rebuilt only when the value from y.O_2.a differs
                // per composer.g or nothing usable is stored yet.
                val overscroll: z.y_2 = y.O_2.a(composer)
                val overscrollChanged = composer.g(overscroll)
                var cachedFling = composer.K()
                if (overscrollChanged || cachedFling === T.m_2.a) {
                    cachedFling = B.p_2(overscroll)
                    composer.f0(cachedFling)
                }
                finalDirty = dirty3 and 0x380000.inv()
                currentFling = cachedFling as B.p_2
                // In this branch scrollEnabled is set to true, reverseLayout to false, and
                // flingBehavior to the stored B.p_2 object.
                currentScrollEnabled = true
                currentReverse = false
            }
            composer.s()
            // The flag masks are reordered to match lb.a.j's parameters. Alignment 0x70000 shl 9
            // lands at 0xe000000, arrangement 0xe000 shl 15 at 0x70000000, scrollEnabled 0x1c00000
            // shr 3 at 0x380000, and content 0xe000000 shr 18 at 0x380 of the second mask. The
            // fifth argument is true here and false in horizontalList.
            lb.a.j(
                currentModifier,
                currentState,
                currentPadding,
                currentReverse,
                true,
                currentFling,
                currentScrollEnabled,
                0,
                currentAlignment,
                currentArrangement,
                null,
                null,
                content,
                composer,
                (finalDirty and 0xe) or 0x6000 or (finalDirty and 0x70) or (finalDirty and 0x380) or
                    (finalDirty and 0x1c00) or ((finalDirty shr 3) and 0x380000) or
                    ((finalDirty shl 9) and 0xe000000) or ((finalDirty shl 15) and 0x70000000),
                (finalDirty shr 18) and 0x380,
                3200,
            )
        }
        val scope: m0_2? = composer.t()
        if (scope != null) {
            // Stores F.b_2 with the resolved values, defaults already substituted, plus the
            // original changed and defaults. The trailing 0 distinguishes it from horizontalList's
            // 1.
            scope.d = F.b_2(
                currentModifier,
                currentState,
                currentPadding,
                currentReverse,
                currentArrangement,
                currentAlignment,
                currentFling,
                currentScrollEnabled,
                content,
                changed,
                defaults,
                0,
            )
        }
    }

    @JvmStatic
    fun horizontalList(
        modifier: f0.o_2?,
        state: F.C_2?,
        contentPadding: E.Y_2?,
        reverseLayout: Boolean,
        arrangement: E.h_2?,
        alignment: f0.f_2?,
        flingBehavior: B.T_2?,
        scrollEnabled: Boolean,
        content: Jd.c_2,
        composer: T.q_2,
        changed: Int,
        defaults: Int,
    ) {
        // Uses the same slot scheme as verticalList, except that arrangement has no default: its
        // slot is always compared and the value goes on as received. A defaulted alignment becomes
        // f0.b_2.H instead of f0.b_2.K.
        composer.X(-1724297413)
        val modifierDefault = defaults and 1
        var currentModifier = modifier
        var dirty: Int =
            if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
        var currentState = state
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((defaults and 2) == 0 && composer.g(state)) 32 else 16)
        }
        val paddingDefault = defaults and 4
        var currentPadding = contentPadding
        if (paddingDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(contentPadding)) 256 else 128)
        }
        var dirty2 = dirty or 0xc00
        if ((changed and 0x6000) == 0) {
            dirty2 = dirty2 or (if (composer.g(arrangement)) 16384 else 8192)
        }
        val alignmentDefault = defaults and 0x20
        var currentAlignment = alignment
        if (alignmentDefault != 0) {
            dirty2 = dirty2 or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty2 = dirty2 or (if (composer.g(alignment)) 131072 else 65536)
        }
        var dirty3 = (if ((0x180000 and changed) == 0) dirty2 or 0x80000 else dirty2) or 0xc00000
        if ((0x6000000 and changed) == 0) {
            dirty3 = dirty3 or (if (composer.i(content)) 67108864 else 33554432)
        }
        var currentFling = flingBehavior
        var currentReverse = reverseLayout
        var currentScrollEnabled = scrollEnabled
        if ((0x2492493 and dirty3) == 38347922 && composer.A()) {
            composer.P()
        } else {
            composer.R()
            val finalDirty: Int
            if ((changed and 1) != 0 && !composer.z()) {
                composer.P()
                // Only the state slot can be cleared here, since arrangement never takes a
                // default.
                finalDirty = (if ((defaults and 2) != 0) dirty3 and 0x70.inv() else dirty3) and 0x380000.inv()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = f0.l.b
                }
                if ((defaults and 2) != 0) {
                    currentState = F.F_2.a(0, 0, composer, 0, 3)
                    dirty3 = dirty3 and 0x70.inv()
                }
                if (paddingDefault != 0) {
                    val zero = 0f
                    currentPadding = E.a0_2(zero, zero, zero, zero)
                }
                if (alignmentDefault != 0) {
                    currentAlignment = f0.b_2.H
                }
                val overscroll: z.y_2 = y.O_2.a(composer)
                val overscrollChanged = composer.g(overscroll)
                var cachedFling = composer.K()
                if (overscrollChanged || cachedFling === T.m_2.a) {
                    cachedFling = B.p_2(overscroll)
                    composer.f0(cachedFling)
                }
                finalDirty = dirty3 and 0x380000.inv()
                currentFling = cachedFling as B.p_2
                currentScrollEnabled = true
                currentReverse = false
            }
            composer.s()
            // Alignment and arrangement go into the second mask here: alignment 0x70000 shr 15
            // becomes 0xe, arrangement 0xe000 shr 9 becomes 0x70, and content lands at 0x380 as in
            // verticalList.
            lb.a.j(
                currentModifier,
                currentState,
                currentPadding,
                currentReverse,
                false,
                currentFling,
                currentScrollEnabled,
                0,
                null,
                null,
                currentAlignment,
                arrangement,
                content,
                composer,
                (finalDirty and 0xe) or 0x6000 or (finalDirty and 0x70) or (finalDirty and 0x380) or
                    (finalDirty and 0x1c00) or ((finalDirty shr 3) and 0x380000),
                ((finalDirty shr 15) and 0xe) or ((finalDirty shr 9) and 0x70) or ((finalDirty shr 18) and 0x380),
                896,
            )
        }
        val scope: m0_2? = composer.t()
        if (scope != null) {
            scope.d = F.b_2(
                currentModifier,
                currentState,
                currentPadding,
                currentReverse,
                arrangement,
                currentAlignment,
                currentFling,
                currentScrollEnabled,
                content,
                changed,
                defaults,
                1,
            )
        }
    }

    @JvmStatic
    fun showHeaderText(
        changed: Int,
        composer: T.q_2,
    ) {
        composer.X(-1836684606)
        // The only input is changed itself, so the body is bypassed exactly when changed is 0 and
        // composer.A() is true. Any non-zero value forces the text to be emitted.
        if (changed == 0 && composer.A()) {
            composer.P()
        } else {
            val base: f0.l = f0.l.b
            val colors: S0_2 = G7.d_2.a
            val background: f0.o_2 =
                androidx.compose.foundation.a.b(base, (composer.l(colors) as H7.i_2).c.e, L.e_2.a(4f))
            val boxPolicy: C0.N_2 = E.r_2.e(f0.b_2.C, false)
            val hash: Int = composer.P
            val locals: T.i0_2 = composer.n()
            val materialized: f0.o_2 = f0.a.d(composer, background)
            val constructor: E0.n_2 = E0.i_2.b
            // Opens a node in the same sequence as showSpacer, storing boxPolicy, the locals and
            // the background modifier. The node is closed by composer.r(true) after the text.
            if (composer.a !is T.e_2) {
                T.d_2.K()
                throw NullPointerException()
            }
            composer.Z()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.i0()
            }
            T.d_2.W(E0.i_2.e, composer, boxPolicy)
            T.d_2.W(E0.i_2.d, composer, locals)
            val setHash: E0.h_2 = E0.i_2.f
            if (composer.O || composer.K() != hash) {
                o.d_2.q(hash, composer, hash, setHash)
            }
            T.d_2.W(E0.i_2.c, composer, materialized)
            val textPadding: f0.o_2 = androidx.compose.foundation.layout.a.m(base, 8f, 6f)
            val textStyle: M0.J_2 = (composer.l(G7.d_2.b) as H7.k).j
            // Font size and line height both come from o9.n_2.S with the same value 13.
            val fontSize: Long = o9.n_2.S(13)
            val lineHeight: Long = o9.n_2.S(13)
            val textColor: Long = (composer.l(colors) as H7.i_2).a.g
            P2_2.b(
                P1.d_2.U(2131886342, composer), textPadding, textColor, fontSize, null, null, null, 0L, null, null,
                lineHeight, 0, false, 0, 0, null, textStyle, composer, 3120, 6, 64496,
            )
            // Closes the node started by composer.Z() above; the text belongs inside it.
            composer.r(true)
        }
        val scope: m0_2? = composer.t()
        if (scope != null) {
            scope.d = B8.c_2(changed, 8)
        }
    }

    @JvmStatic
    fun showMatchCard(
        match: E6.u_2,
        teamScores: E6.n_2?,
        onOpenMatchDetailClicked: Jd.a,
        composer: T.q_2,
        changed: Int,
    ) {
        composer.X(143465890)
        var dirty = if ((changed and 6) == 0) (if (composer.i(match)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(teamScores)) 32 else 16)
        }
        val dirty1 =
            if ((changed and 0x180) == 0) dirty or (if (composer.i(onOpenMatchDetailClicked)) 256 else 128) else dirty
        if ((dirty1 and 0x93) == 146 && composer.A()) {
            composer.P()
        } else {
            val base: f0.l = f0.l.b
            val outerPadding = 4f
            val padded: f0.o_2 = androidx.compose.foundation.layout.a.n(base, outerPadding, 0.0f, 2)
            val brush: m0.o_2
            // Champions League matches get their own card background.
            if (match.h == E6.f_2.UCL) {
                // Each arm has its own V key and closes it with r(false), so the two brush reads
                // stay under separate keys.
                composer.V(949699149)
                brush = (composer.l(G7.d_2.f) as H7.j_2).a
                composer.r(false)
            } else {
                composer.V(949767566)
                brush = (composer.l(G7.d_2.f) as H7.j_2).b
                composer.r(false)
            }
            // The outer padding value 4f is reused as the argument to L.e_2.a for the card's
            // shape.
            val card: f0.o_2 = androidx.compose.foundation.a.a(padded, brush, L.e_2.a(outerPadding), 4)
            val top: E.e_2 = E.l.c
            val start: f0.e_2 = f0.b_2.K
            val cardPolicy: E.z_2 = E.x_2.a(top, start, composer, 0)
            val cardHash: Int = composer.P
            val cardLocals: T.i0_2 = composer.n()
            val cardModifier: f0.o_2 = f0.a.d(composer, card)
            val constructor: E0.n_2 = E0.i_2.b
            // hasApplier is computed once and checked before each of the four nested nodes this
            // method opens. If composer.a is not a T.e_2, the check calls T.d_2.K() and throws
            // NullPointerException.
            val hasApplier = composer.a is T.e_2
            if (!hasApplier) {
                T.d_2.K()
                throw NullPointerException()
            }
            // Sequence used for each node: composer.Z(), then composer.m(constructor) when
            // composer.O is true or composer.i0() otherwise, then policy, locals, hash and
            // modifier are written. Every such node must later be matched by composer.r(true).
            composer.Z()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.i0()
            }
            val setPolicy: E0.h_2 = E0.i_2.e
            T.d_2.W(setPolicy, composer, cardPolicy)
            val setLocals: E0.h_2 = E0.i_2.d
            T.d_2.W(setLocals, composer, cardLocals)
            val setHash: E0.h_2 = E0.i_2.f
            // The hash step runs only while composer.O is true or when composer.K() returns a
            // value other than cardHash.
            if (composer.O || composer.K() != cardHash) {
                o.d_2.q(cardHash, composer, cardHash, setHash)
            }
            val setModifier: E0.h_2 = E0.i_2.c
            T.d_2.W(setModifier, composer, cardModifier)
            val innerPadding = 16f
            val headerPadded: f0.o_2 = androidx.compose.foundation.layout.a.n(base, innerPadding, 0.0f, 2)
            val headerPolicy: E.z_2 = E.x_2.a(top, start, composer, 0)
            val headerHash: Int = composer.P
            val headerLocals: T.i0_2 = composer.n()
            val headerModifier: f0.o_2 = f0.a.d(composer, headerPadded)
            if (!hasApplier) {
                T.d_2.K()
                throw NullPointerException()
            }
            composer.Z()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.i0()
            }
            T.d_2.W(setPolicy, composer, headerPolicy)
            T.d_2.W(setLocals, composer, headerLocals)
            if (composer.O || composer.K() != headerHash) {
                o.d_2.q(headerHash, composer, headerHash, setHash)
            }
            T.d_2.W(setModifier, composer, headerModifier)
            showSpacer(composer, androidx.compose.foundation.layout.d_2.e(base, 12f))
            val colors: S0_2 = G7.d_2.a
            // dirty1 and 0xe hands the match slot on unchanged, since match is lb.a.k's first
            // parameter too.
            lb.a.k(match, (composer.l(colors) as H7.i_2).c.e, composer, dirty1 and 0xe)
            showSpacer(composer, androidx.compose.foundation.layout.d_2.e(base, 24f))
            composer.V(-462960782)
            // The score row appears only with non-null teamScores, but the V and r(false) pair
            // around it is emitted either way. dirty1 and 0x7e forwards both the match and
            // teamScores slots.
            if (teamScores != null) {
                showTeamScores(match, teamScores, composer, dirty1 and 0x7e)
            }
            composer.r(false)
            showSpacer(composer, androidx.compose.foundation.layout.d_2.e(base, innerPadding))
            // Closes the header column. The divider from k0_2.g and the footer that follows belong
            // to the card column.
            composer.r(true)
            k0_2.g(null, 0.0f, (composer.l(colors) as H7.i_2).d.a.e, composer, 0, 3)
            showSpacer(composer, androidx.compose.foundation.layout.d_2.e(base, innerPadding))
            val footerPadded: f0.o_2 = androidx.compose.foundation.layout.a.n(base, innerPadding, 0.0f, 2)
            val footerPolicy: E.z_2 = E.x_2.a(top, start, composer, 0)
            val footerHash: Int = composer.P
            val footerLocals: T.i0_2 = composer.n()
            val footerModifier: f0.o_2 = f0.a.d(composer, footerPadded)
            if (!hasApplier) {
                T.d_2.K()
                throw NullPointerException()
            }
            composer.Z()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.i0()
            }
            T.d_2.W(setPolicy, composer, footerPolicy)
            T.d_2.W(setLocals, composer, footerLocals)
            if (composer.O || composer.K() != footerHash) {
                o.d_2.q(footerHash, composer, footerHash, setHash)
            }
            T.d_2.W(setModifier, composer, footerModifier)
            val centerVertically: f0.f_2 = f0.b_2.I
            val rowPolicy: h0_2 = f0_2.a(E.l.a, centerVertically, composer, 48)
            val rowHash: Int = composer.P
            val rowLocals: T.i0_2 = composer.n()
            val rowModifier: f0.o_2 = f0.a.d(composer, base)
            if (!hasApplier) {
                T.d_2.K()
                throw NullPointerException()
            }
            composer.Z()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.i0()
            }
            T.d_2.W(setPolicy, composer, rowPolicy)
            T.d_2.W(setLocals, composer, rowLocals)
            if (composer.O || composer.K() != rowHash) {
                o.d_2.q(rowHash, composer, rowHash, setHash)
            }
            T.d_2.W(setModifier, composer, rowModifier)
            // showHeaderText receives 0, so its body may be bypassed whenever composer.A() is
            // true.
            showHeaderText(0, composer)
            composer.V(2069881468)
            // The detail button is drawn only when match.k_2 is non-null; otherwise the row holds
            // just the header text.
            if (match.k_2 != null) {
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // LayoutWeightElement is created with fill set to true, so the button takes
                // whatever width the header text leaves in the row.
                val weighted: f0.o_2 = androidx.compose.foundation.layout.d_2.m(
                    LayoutWeightElement(N3.u_2.E(1.0f, Float.MAX_VALUE), true),
                    f0.b_2.M,
                    2,
                )
                // dirty1 and 0x380 forwards the onOpenMatchDetailClicked slot, which sits in the
                // same third position among lb.a.f's parameters.
                lb.a.f(
                    (composer.l(colors) as H7.i_2).c.e,
                    (composer.l(colors) as H7.i_2).d.a.e,
                    onOpenMatchDetailClicked,
                    weighted,
                    P1.d_2.U(2131886495, composer),
                    composer,
                    dirty1 and 0x380,
                    0,
                )
            }
            // Closing order matters. r(false) ends the V(2069881468) pair, the next two r(true)
            // calls end the row and then the footer column, and the last r(true) after the spacer
            // ends the card column.
            composer.r(false)
            composer.r(true)
            composer.r(true)
            showSpacer(composer, androidx.compose.foundation.layout.d_2.e(base, innerPadding))
            composer.r(true)
        }
        val scope: m0_2? = composer.t()
        if (scope != null) {
            scope.d = c8.a(match, teamScores, onOpenMatchDetailClicked, changed, 1)
        }
    }

    @JvmStatic
    fun showMatchItem(
        match: E6.u_2,
        teamScores: E6.n_2?,
        onOpenMatchDetailClicked: Jd.a,
        composer: T.q_2,
        changed: Int,
    ) {
        composer.X(1005147037)
        var dirty = if ((changed and 6) == 0) (if (composer.i(match)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(teamScores)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.i(onOpenMatchDetailClicked)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composer.A()) {
            composer.P()
        } else {
            val base: f0.l = f0.l.b
            val columnPolicy: E.z_2 = E.x_2.a(E.l.c, f0.b_2.K, composer, 0)
            val hash: Int = composer.P
            val locals: T.i0_2 = composer.n()
            val materialized: f0.o_2 = f0.a.d(composer, base)
            val constructor: E0.n_2 = E0.i_2.b
            if (composer.a !is T.e_2) {
                T.d_2.K()
                throw NullPointerException()
            }
            composer.Z()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.i0()
            }
            T.d_2.W(E0.i_2.e, composer, columnPolicy)
            T.d_2.W(E0.i_2.d, composer, locals)
            val setHash: E0.h_2 = E0.i_2.f
            if (composer.O || composer.K() != hash) {
                o.d_2.q(hash, composer, hash, setHash)
            }
            T.d_2.W(E0.i_2.c, composer, materialized)
            // dirty and 0x3fe passes all three slots with the low bit cleared, since showMatchCard
            // takes the same parameters in the same order.
            showMatchCard(match, teamScores, onOpenMatchDetailClicked, composer, dirty and 0x3fe)
            composer.r(true)
        }
        val scope: m0_2? = composer.t()
        if (scope != null) {
            // Passes 0 to c8.a where showMatchCard passes 1 for its own stored lambda.
            scope.d = c8.a(match, teamScores, onOpenMatchDetailClicked, changed, 0)
        }
    }

    @JvmStatic
    fun showNewsList(
        newsItems: r3.c_2,
        selectedCategoryIndex: Int,
        categories: List<*>,
        sectionState: j8.r_2,
        itemState: j8.n_2,
        headerOffset: Float,
        onEvent: Jd.c_2,
        onHeaderClick: Jd.a,
        isExpanded: Boolean,
        isCollapsed: Boolean,
        onExpand: Jd.a,
        onCollapse: Jd.a,
        onScroll: Jd.c_2,
        composer: T.q_2,
        changed: Int,
        changed1: Int,
    ) {
        composer.X(-1507665214)
        // For newsItems, sectionState and itemState, a set upper bit in the slot (8, 0x1000 or
        // 0x8000) switches the check from composer.g to composer.i. For example, changed equal to
        // 8 makes composer.i(newsItems) decide.
        var dirty =
            if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.g(newsItems) else composer.i(newsItems)) 4 else 2) or changed
            } else {
                changed
            }
        if ((changed and 0x30) == 0) {
            // Primitive parameters use typed checks: composer.e for the Int, composer.d for the
            // Float and composer.h for the two Booleans.
            dirty = dirty or (if (composer.e(selectedCategoryIndex)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.i(categories)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or
                (if (if ((changed and 0x1000) == 0) composer.g(sectionState) else composer.i(sectionState)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or
                (if (if ((changed and 0x8000) == 0) composer.g(itemState) else composer.i(itemState)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.d(headerOffset)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.i(onEvent)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.i(onHeaderClick)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.h(isExpanded)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.h(isCollapsed)) 536870912 else 268435456)
        }
        // changed holds the first ten parameters. The last three spill into changed1, whose slots
        // start again at bit one.
        var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.i(onExpand)) 4 else 2) else changed1
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (composer.i(onCollapse)) 32 else 16)
        }
        val dirty2 = if ((changed1 and 0x180) == 0) dirty1 or (if (composer.i(onScroll)) 256 else 128) else dirty1
        // The body is bypassed only with all ten slots of dirty at 2 (0x12492492 = 306783378), all
        // three of dirty2 at 2 (0x92), and composer.A() true.
        if ((dirty and 0x12492493) == 306783378 && (dirty2 and 0x93) == 146 && composer.A()) {
            composer.P()
        } else {
            val sheetState: U1_2 = k0_2.z(true, null, composer, 6, 2)
            composer.V(1879800920)
            var cachedSelection = composer.K()
            val empty: T.Q_2 = T.m_2.a
            // Created with a null start value and T.Q_2.D only when nothing is stored yet. No key
            // is checked, so the same state object serves every later pass.
            if (cachedSelection === empty) {
                cachedSelection = T.d_2.P(null, T.Q_2.D)
                composer.f0(cachedSelection)
            }
            val selectedMatchState = cachedSelection as T.W_2
            composer.r(false)
            val insetsCache: WeakHashMap<*, *> = r0_2.v
            val insets: r0_2 = E.e_2.e(composer)
            val listState: F.C_2 = F.F_2.a(0, 0, composer, 0, 3)
            // categories[selectedCategoryIndex] throws IndexOutOfBoundsException for an index
            // outside the list, and the cast fails for an element that is not Y8.e_2.
            val categoryLabel: String =
                P1.d_2.U(k8.n_2.c(categories[selectedCategoryIndex] as Y8.e_2), composer)
            val screenLabel: String = getStringResource(composer)
            val selectedMatch = selectedMatchState.value as E6.u_2?
            composer.V(1879810636)
            val itemsChangedValue: Boolean
            // itemsChangedValue is true in both arms and matters only in the newsItems term of
            // contentChanged. With a selected match, E3.a.f receives its id, both teams, its
            // kickoff and a dismiss callback bound to selectedMatchState.
            if (selectedMatch == null) {
                itemsChangedValue = true
            } else {
                composer.V(-21760201)
                var cachedDismiss = composer.K()
                if (cachedDismiss === empty) {
                    cachedDismiss = H8.c_2(selectedMatchState, 11)
                    composer.f0(cachedDismiss)
                }
                val onDismiss = cachedDismiss as Jd.a
                composer.r(false)
                val matchId = selectedMatch.a
                val homeTeam: E6.K_2 = selectedMatch.e
                val awayTeam: E6.K_2 = selectedMatch.f
                val kickoff: E6.A_2 = selectedMatch.n
                itemsChangedValue = true
                E3.a.f(sheetState, matchId, homeTeam, awayTeam, kickoff, null, null, onDismiss, composer, 12582912)
            }
            composer.r(false)
            composer.V(1879822733)
            // 0x380000 is the onEvent slot. 1048576 (0x100000) is a 4 in that slot, meaning
            // composer.i reported a change or the caller passed 4.
            val onEventBits = 0x380000 and dirty
            val onEventChanged = onEventBits == 1048576
            val labelsChanged = composer.g(screenLabel) or onEventChanged or composer.g(categoryLabel)
            var cachedTracker = composer.K()
            // The tracker is rebuilt when onEvent or either label changes, so it always holds the
            // current callback and labels.
            if (labelsChanged || cachedTracker === empty) {
                cachedTracker = N8.f_2(onEvent, screenLabel, categoryLabel, 2)
                composer.f0(cachedTracker)
            }
            val onVisibleItem = cachedTracker as Jd.c_2
            composer.r(false)
            Ld.a.f0(listState, 0, onVisibleItem, composer, 0)
            val background: f0.o_2 = androidx.compose.foundation.a.b(
                androidx.compose.foundation.layout.d_2.c,
                (composer.l(G7.d_2.a) as H7.i_2).c.d,
                m0.o_2.a_2,
            )
            val spacing = 16f
            val arrangement: E.i_2 = E.l.g(spacing)
            val padding: E.a0_2 = androidx.compose.foundation.layout.a.c(0.0f, 0.0f, 0.0f, spacing, 7)
            composer.V(1879844649)
            val bottomInset: E.k0_2 = insets.k
            // contentChanged ORs one check for each value captured by k8.y_2, and any single hit
            // causes a rebuild. Values known only from dirty are read as a 4 in their slot, and
            // the rest go through composer.g or composer.i.
            val contentChanged = (onEventBits == 1048576) or
                (
                    composer.g(bottomInset) or ((0xe000000 and dirty) == 67108864) or
                        ((0x70000000 and dirty) == 536870912) or ((dirty and 0x70) == 32) or
                        composer.i(categories) or
                        ((dirty and 0x1c00) == 2048 || (dirty and 0x1000) != 0 && composer.i(sectionState)) or
                        ((0x1c00000 and dirty) == 8388608) or
                        ((0xe000 and dirty) == 16384 || (dirty and 0x8000) != 0 && composer.i(itemState)) or
                        ((0x70000 and dirty) == 131072)
                    ) or
                // The newsItems term is false unless its slot holds 4 or, with bit 8 set,
                // composer.i(newsItems) returns true. In those cases it takes itemsChangedValue,
                // which is always true.
                composer.g(screenLabel) or ((dirty2 and 0xe) == 4) or ((dirty2 and 0x70) == 32) or
                ((dirty2 and 0x380) == 256) or
                (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.i(newsItems))) false else itemsChangedValue) or
                composer.g(categoryLabel)
            var cachedContent = composer.K()
            if (contentChanged || cachedContent === empty) {
                val content = k8.y_2(
                    newsItems, bottomInset, isExpanded, isCollapsed, selectedCategoryIndex, categories, sectionState,
                    onHeaderClick, itemState, headerOffset, onEvent, screenLabel, onExpand, onCollapse, onScroll,
                    selectedMatchState, categoryLabel,
                )
                composer.f0(content)
                cachedContent = content
            }
            val listContent = cachedContent as Jd.c_2
            composer.r(false)
            // Flags 24960 (0x6180) fill slots two and four, so verticalList compares neither
            // padding nor arrangement. Defaults 232 (0xE8) sets 0x20, so only alignment is
            // defaulted, to f0.b_2.K. Because bit 0 of 24960 is clear, verticalList also sets
            // scrollEnabled to true despite the false passed here.
            verticalList(background, listState, padding, false, arrangement, null, null, false, listContent, composer, 24960, 232)
        }
        val scope: m0_2? = composer.t()
        if (scope != null) {
            scope.d = k8.z_2(
                newsItems, selectedCategoryIndex, categories, sectionState, itemState, headerOffset, onEvent,
                onHeaderClick, isExpanded, isCollapsed, onExpand, onCollapse, onScroll, changed, changed1,
            )
        }
    }

    @JvmStatic
    fun showNewsOverview(
        viewModel: j8.z_2?,
        composer: T.q_2,
        changed: Int,
    ) {
        composer.X(1792571558)
        var currentViewModel: j8.z_2? = viewModel
        // viewModel's slot is never compared: an empty caller slot becomes 2. With changed 0 the
        // test reads (0 or 2) and 3 == 2, so the body can be bypassed when composer.A() is true.
        if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composer.A()) {
            composer.P()
        } else {
            composer.R()
            // When bit 0 of changed is set and composer.z() is false, the given viewModel is kept
            // and must be non-null for the !! below. In every other case it is replaced by one
            // obtained through the owner.
            if ((changed and 1) != 0 && !composer.z()) {
                composer.P()
            } else {
                composer.W(1890788296)
                // Throws IllegalStateException when a2.b_2.a returns null, so an owner must be
                // reachable whenever a view model has to be created.
                val owner: p0_2 = a2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory: Kc.f_2 = E3.a.y(owner, composer)
                composer.W(1729797275)
                // Extras come from the owner only when it is androidx.lifecycle.k; otherwise
                // Z1.a.b is used.
                val extras: Z1.b_2 =
                    if (owner is androidx.lifecycle.k) owner.defaultViewModelCreationExtras else Z1.a.b
                // No key is passed, so createViewModel takes its single-argument a lookup for
                // j8.z_2.
                val created: i0_2 = createViewModel(j8.z_2::class.java, owner, null, factory, extras, composer)
                composer.r(false)
                composer.r(false)
                currentViewModel = created as j8.z_2
            }
            composer.s()
            val resolvedViewModel: j8.z_2 = currentViewModel!!
            val uiState: T.R0_2 = M3.C_2.H(resolvedViewModel.m, composer)
            val pagingDefaults: q3.C_2 = r3.h_2.a
            val newsFlow: g0_2 = resolvedViewModel.i
            composer.W(388053246)
            val collectContext: Ad.j_2 = Ad.j_2.y
            composer.W(1046463091)
            val flowChanged = composer.g(newsFlow)
            var cachedItems = composer.K()
            val empty: T.Q_2 = T.m_2.a
            // The r3.c_2 wrapper is rebuilt only when resolvedViewModel.i differs per composer.g,
            // so the same flow keeps the same wrapper.
            if (flowChanged || cachedItems === empty) {
                cachedItems = r3.c_2(newsFlow)
                composer.f0(cachedItems)
            }
            val newsItems = cachedItems as r3.c_2
            composer.r(false)
            composer.W(1046463169)
            // Both effects are rebuilt when collectContext or newsItems differs. Each is passed to
            // T.d_2.f with newsItems as the key argument, so a new wrapper brings new effects.
            val collectChanged = composer.i(collectContext) or composer.i(newsItems)
            var cachedCollect = composer.K()
            if (collectChanged || cachedCollect === empty) {
                cachedCollect = r3.e_2(collectContext, newsItems, null)
                composer.f0(cachedCollect)
            }
            val collectEffect = cachedCollect as Jd.e_2
            composer.r(false)
            T.d_2.f(collectEffect, composer, newsItems)
            composer.W(1046463438)
            val loadChanged = composer.i(collectContext) or composer.i(newsItems)
            var cachedLoad = composer.K()
            if (loadChanged || cachedLoad === empty) {
                cachedLoad = r3.g_2(collectContext, newsItems, null)
                composer.f0(cachedLoad)
            }
            val loadEffect = cachedLoad as Jd.e_2
            composer.r(false)
            T.d_2.f(loadEffect, composer, newsItems)
            composer.r(false)
            composer.V(1965836592)
            // inputs holds the single value false, and initChanged compares that same false. The
            // initializer is therefore created once, and k8.h_2 starts with false.
            val inputs = arrayOf<Any>(false)
            val saver: V3.e_2 = k8.h_2.d
            composer.V(717138168)
            val initChanged = composer.h(false)
            var cachedInit = composer.K()
            if (initChanged || cachedInit === empty) {
                cachedInit = Jd.a { k8.h_2(false) }
                composer.f0(cachedInit)
            }
            val initializer = cachedInit as Jd.a
            composer.r(false)
            // headerState comes from M3.C_2.n0 with saver k8.h_2.d. Its a_2, b and c fields are
            // read below as the expanded flag, the collapsed flag and the offset.
            val headerState = M3.C_2.n0(inputs, saver, initializer, composer, 0, 4) as k8.h_2
            composer.r(false)
            val state = uiState.value as j8.u_2
            composer.V(-2000258200)
            val viewModelChanged = composer.i(resolvedViewModel)
            var cachedOnEvent = composer.K()
            if (viewModelChanged || cachedOnEvent === empty) {
                // Two references to onEvent are kept under separate V keys, differing in the last
                // argument (26 and 27). Each is rebuilt only when composer.i reports a different
                // view model instance.
                cachedOnEvent = B8.j_2(
                    1, resolvedViewModel, j8.z_2::class.java, "onEvent",
                    "onEvent(Lcom/welbetra/app/ui/news/overview/NewsOverviewEvent;)V", 0, 26,
                )
                composer.f0(cachedOnEvent)
            }
            val onEventReference = cachedOnEvent as Pd.e_2
            composer.r(false)
            // reportSelectedCategory runs before the content and receives flags 0, so it checks
            // both of its parameters itself.
            reportSelectedCategory(state, onEventReference as Jd.c_2, composer, 0)
            val contentState = uiState.value as j8.u_2
            composer.V(-2000253400)
            val viewModelChanged1 = composer.i(resolvedViewModel)
            var cachedOnEvent1 = composer.K()
            if (viewModelChanged1 || cachedOnEvent1 === empty) {
                cachedOnEvent1 = B8.j_2(
                    1, resolvedViewModel, j8.z_2::class.java, "onEvent",
                    "onEvent(Lcom/welbetra/app/ui/news/overview/NewsOverviewEvent;)V", 0, 27,
                )
                composer.f0(cachedOnEvent1)
            }
            val onEventReference1 = cachedOnEvent1 as Pd.e_2
            composer.r(false)
            val isExpanded = headerState.a_2.value as Boolean
            val isCollapsed = headerState.b.value as Boolean
            val headerOffset = (headerState.c.value as X0.e_2).y
            val onEvent = onEventReference1 as Jd.c_2
            composer.V(-2000244637)
            val stateChanged = composer.g(headerState)
            var cachedExpand = composer.K()
            // onExpand and onCollapse are both app.matches.ui.A_2 over headerState, told apart by
            // 0 and 1. All three header callbacks are rebuilt when headerState differs per
            // composer.g.
            if (stateChanged || cachedExpand === empty) {
                cachedExpand = app.matches.ui.A_2(headerState, 0)
                composer.f0(cachedExpand)
            }
            val onExpand = cachedExpand as Jd.a
            composer.r(false)
            composer.V(-2000242113)
            val stateChanged1 = composer.g(headerState)
            var cachedCollapse = composer.K()
            if (stateChanged1 || cachedCollapse === empty) {
                cachedCollapse = app.matches.ui.A_2(headerState, 1)
                composer.f0(cachedCollapse)
            }
            val onCollapse = cachedCollapse as Jd.a
            composer.r(false)
            composer.V(-2000239710)
            val stateChanged2 = composer.g(headerState)
            var cachedScroll = composer.K()
            if (stateChanged2 || cachedScroll === empty) {
                cachedScroll = J7.q_2(5, headerState)
                composer.f0(cachedScroll)
            }
            val onScroll = cachedScroll as Jd.c_2
            composer.r(false)
            // Flag 64 (0x40) is the upper bit of the newsItems slot, which makes showNewsContent
            // check newsItems with composer.i instead of composer.g.
            showNewsContent(
                contentState, newsItems, headerOffset, onEvent, isExpanded, isCollapsed, onExpand, onCollapse,
                onScroll, composer, 64,
            )
        }
        val scope: m0_2? = composer.t()
        if (scope != null) {
            // After a full pass currentViewModel holds the resolved instance, so B8.b_2 receives
            // that instead of the original argument.
            scope.d = B8.b_2(changed, 21, currentViewModel)
        }
    }

    @JvmStatic
    fun showNewsContent(
        state: j8.u_2,
        newsItems: r3.c_2,
        headerOffset: Float,
        onEvent: Jd.c_2,
        isExpanded: Boolean,
        isCollapsed: Boolean,
        onExpand: Jd.a,
        onCollapse: Jd.a,
        onScroll: Jd.c_2,
        composer: T.q_2,
        changed: Int,
    ) {
        composer.X(1221629787)
        var dirty =
            if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.g(state) else composer.i(state)) 4 else 2) or changed
            } else {
                changed
            }
        if ((changed and 0x30) == 0) {
            // The state and newsItems slots choose composer.i over composer.g when their upper
            // bits (8 and 0x40) are set, as showNewsOverview does by passing 64.
            dirty = dirty or (if (if ((changed and 0x40) == 0) composer.g(newsItems) else composer.i(newsItems)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.d(headerOffset)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.i(onEvent)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.h(isExpanded)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.h(isCollapsed)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.i(onExpand)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.i(onCollapse)) 8388608 else 4194304)
        }
        val dirty1 =
            if ((0x6000000 and changed) == 0) dirty or (if (composer.i(onScroll)) 67108864 else 33554432) else dirty
        // Nine slots, all of which must hold 2 with the low bit clear (0x2492492 = 38347922),
        // before the body can be bypassed.
        if ((dirty1 and 0x2492493) == 38347922 && composer.A()) {
            composer.P()
        } else {
            // Every parameter is forwarded inside the app.matches.ui.D_2 lambda. 1572864
            // (0x180000) marks slot six, where that lambda sits, and 63 sets bits zero to five for
            // the six fixed arguments before it.
            v7.f_2.a(
                null,
                0L,
                null,
                null,
                null,
                null,
                b0.b_2.c(
                    -257455567,
                    app.matches.ui.D_2(state, newsItems, headerOffset, onEvent, isExpanded, isCollapsed, onExpand, onCollapse, onScroll),
                    composer,
                ),
                composer,
                1572864,
                63,
            )
        }
        val scope: m0_2? = composer.t()
        if (scope != null) {
            scope.d = app.matches.ui.B_2(
                state, newsItems, headerOffset, onEvent, isExpanded, isCollapsed, onExpand, onCollapse, onScroll, changed,
            )
        }
    }

    @JvmStatic
    fun showImageTitleCard(
        backgroundImage: r0.b_2,
        title: String,
        onClick: Jd.a,
        modifier: f0.o_2?,
        composer: T.q_2,
        changed: Int,
    ) {
        composer.X(340476178)
        var dirty = if ((changed and 6) == 0) (if (composer.i(backgroundImage)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(title)) 32 else 16)
        }
        // The modifier slot 0xc00 is set outright without any comparison, as in showItemList.
        val dirty1 = (if ((changed and 0x180) == 0) dirty or (if (composer.i(onClick)) 256 else 128) else dirty) or 0xc00
        val finalModifier: f0.o_2?
        if ((dirty1 and 0x493) == 1170 && composer.A()) {
            composer.P()
            finalModifier = modifier
        } else {
            val base: f0.l = f0.l.b
            // The card size is fixed by the values 168f and 108f, passed through d_2.i and d_2.e.
            val sized: f0.o_2 = androidx.compose.foundation.layout.d_2.e(
                androidx.compose.foundation.layout.d_2.i(base, 168f),
                108f,
            )
            composer.V(-945835859)
            // The click wrapper is rebuilt only when the onClick slot reads 4 (256 is 4 shl 6). A
            // caller-supplied 2, or a comparison reporting no change, keeps the stored wrapper.
            val onClickChanged = (dirty1 and 0x380) == 256
            var cachedClick = composer.K()
            if (onClickChanged || cachedClick === T.m_2.a) {
                cachedClick = I8.h_2(0, onClick)
                composer.f0(cachedClick)
            }
            val clickHandler = cachedClick as Jd.a
            composer.r(false)
            // The card shape uses 6f. The I8.g_2 content lambda captures image, title and onClick,
            // and 196608 (0x30000) marks slot five, where that lambda sits.
            k0_2.c(
                androidx.compose.foundation.a.f(sized, clickHandler),
                L.e_2.a(6f),
                null,
                null,
                null,
                b0.b_2.c(-803826044, I8.g_2(backgroundImage, title, onClick, 1), composer),
                composer,
                196608,
                28,
            )
            finalModifier = base
        }
        val scope: m0_2? = composer.t()
        if (scope != null) {
            scope.d = B8.f_2(backgroundImage, title, onClick, finalModifier, changed, 1)
        }
    }

    @JvmStatic
    fun showSpacer(
        composer: T.q_2,
        modifier: f0.o_2,
    ) {
        // Emits one leaf node with E.q_2.c as its policy. Unlike the other composables here, it
        // builds no dirty mask, never bypasses its body and stores no lambda through composer.t(),
        // so it runs in full on every call.
        val emptyPolicy: E.q_2 = E.q_2.c
        val hash: Int = composer.P
        val materialized: f0.o_2 = f0.a.d(composer, modifier)
        val locals: T.i0_2 = composer.n()
        val constructor: E0.n_2 = E0.i_2.b
        // When composer.a is not a T.e_2, T.d_2.K() is called and NullPointerException is thrown
        // before any node is started.
        if (composer.a !is T.e_2) {
            T.d_2.K()
            throw NullPointerException()
        }
        composer.Z()
        // composer.m(constructor) runs while composer.O is true and composer.i0() otherwise.
        // Policy, locals and modifier are then written through T.d_2.W.
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.i0()
        }
        T.d_2.W(E0.i_2.e, composer, emptyPolicy)
        T.d_2.W(E0.i_2.d, composer, locals)
        T.d_2.W(E0.i_2.c, composer, materialized)
        val setHash: E0.h_2 = E0.i_2.f
        // The hash is written through o.d_2.q only when composer.O is true or composer.K() returns
        // something other than hash.
        if (composer.O || composer.K() != hash) {
            o.d_2.q(hash, composer, hash, setHash)
        }
        // r(true) closes the node started by composer.Z(), so showSpacer leaves nothing open for
        // its callers.
        composer.r(true)
    }

    @JvmStatic
    fun showTeamScores(
        match: E6.u_2,
        teamScores: E6.n_2,
        composer: T.q_2,
        changed: Int,
    ) {
        composer.X(-579449379)
        val dirty = if ((changed and 6) == 0) (if (composer.i(match)) 4 else 2) or changed else changed
        val dirty1 = if ((changed and 0x30) == 0) dirty or (if (composer.i(teamScores)) 32 else 16) else dirty
        // Two slots: mask 0x13 checks the low bit and bit one of both slots, and 18 (0x12) means
        // both hold 2.
        if ((dirty1 and 0x13) == 18 && composer.A()) {
            composer.P()
        } else {
            val base: f0.l = f0.l.b
            val fillWidth: f0.o_2 = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
            val spaceBetween: E.f_2 = E.l.e
            val centerVertically: f0.f_2 = f0.b_2.I
            val rowPolicy: h0_2 = f0_2.a(spaceBetween, centerVertically, composer, 54)
            val rowHash: Int = composer.P
            val rowLocals: T.i0_2 = composer.n()
            val rowModifier: f0.o_2 = f0.a.d(composer, fillWidth)
            val constructor: E0.n_2 = E0.i_2.b
            val hasApplier = composer.a is T.e_2
            // awayScore stays null unless a score object is found below.
            var awayScore: Number? = null
            if (!hasApplier) {
                T.d_2.K()
                throw NullPointerException()
            }
            composer.Z()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.i0()
            }
            val setPolicy: E0.h_2 = E0.i_2.e
            T.d_2.W(setPolicy, composer, rowPolicy)
            val setLocals: E0.h_2 = E0.i_2.d
            T.d_2.W(setLocals, composer, rowLocals)
            val setHash: E0.h_2 = E0.i_2.f
            if (composer.O || composer.K() != rowHash) {
                o.d_2.q(rowHash, composer, rowHash, setHash)
            }
            val setModifier: E0.h_2 = E0.i_2.c
            T.d_2.W(setModifier, composer, rowModifier)
            // Both logos use the same rowScope.a(base, true) modifier and the same color, with the
            // score row between them.
            val rowScope: E.i0_2 = E.i0_2.a
            val homeTeam: E6.K_2 = match.e
            val homeLogo = homeTeam.c
            val colors: S0_2 = G7.d_2.a
            val homeLogoColor: Long = (composer.l(colors) as H7.i_2).c.e
            val homeModifier: f0.o_2 = rowScope.a(base, true)
            w0.c_2.c(homeLogo, homeTeam.b, homeLogoColor, homeModifier, 0.0f, null, composer, 0, 48)
            val scorePolicy: h0_2 = f0_2.a(E.l.g(4f), centerVertically, composer, 54)
            val scoreHash: Int = composer.P
            val scoreLocals: T.i0_2 = composer.n()
            val scoreModifier: f0.o_2 = f0.a.d(composer, base)
            if (!hasApplier) {
                T.d_2.K()
                throw NullPointerException()
            }
            composer.Z()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.i0()
            }
            T.d_2.W(setPolicy, composer, scorePolicy)
            T.d_2.W(setLocals, composer, scoreLocals)
            if (composer.O || composer.K() != scoreHash) {
                o.d_2.q(scoreHash, composer, scoreHash, setHash)
            }
            T.d_2.W(setModifier, composer, scoreModifier)
            // teamScores.g is preferred, and teamScores.h is used when it is null. For example, g
            // null and h holding (2, 1) shows "2" and "1". With both null neither number appears,
            // but the result text is still drawn.
            var score: E6.H_2? = teamScores.g
            if (score == null) {
                score = teamScores.h
            }
            val homeScore: Number? = if (score != null) score.a else null
            composer.V(-1375981956)
            if (homeScore != null) {
                // Scores are truncated by toInt before display, so 3.0 shows as "3".
                w7.n_2.c(homeScore.toInt().toString(), null, null, null, composer, 0, 14)
            }
            composer.r(false)
            val resultText: String = E3.a.N(teamScores.f, teamScores.j, composer)
            val m: M0.J_2 = (composer.l(G7.d_2.b) as H7.k).m
            P2_2.b(
                resultText, null, (composer.l(colors) as H7.i_2).d.a.b, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, m, composer, 0, 0, 65530,
            )
            if (score != null) {
                awayScore = score.b
            }
            composer.V(-1375967652)
            if (awayScore != null) {
                w7.n_2.c(awayScore.toInt().toString(), null, null, null, composer, 0, 14)
            }
            composer.r(false)
            // Closes the inner score row. The spacer and away logo that follow belong to the outer
            // row, which the last r(true) closes.
            composer.r(true)
            showSpacer(composer, androidx.compose.foundation.layout.d_2.i(base, 12f))
            val awayTeam: E6.K_2 = match.f
            val awayLogo = awayTeam.c
            val awayLogoColor: Long = (composer.l(colors) as H7.i_2).c.e
            val awayModifier: f0.o_2 = rowScope.a(base, true)
            w0.c_2.c(awayLogo, awayTeam.b, awayLogoColor, awayModifier, 0.0f, null, composer, 0, 48)
            composer.r(true)
        }
        val scope: m0_2? = composer.t()
        if (scope != null) {
            scope.d = A8.a(match, teamScores, changed, 29)
        }
    }

    @JvmStatic
    fun reportSelectedCategory(
        state: j8.u_2,
        onEvent: Jd.c_2,
        composer: T.q_2,
        changed: Int,
    ) {
        composer.X(-400805245)
        var dirty =
            if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.g(state) else composer.i(state)) 4 else 2) or changed
            } else {
                changed
            }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(onEvent)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer.A()) {
            composer.P()
        } else {
            // Only a j8.s state yields a label. Any other state gives null, and the effect is
            // still registered with that null key.
            val loadedState: j8.s? = state as? j8.s
            composer.V(798409833)
            val categoryLabel: String? =
                if (loadedState == null) {
                    null
                } else {
                    // loadedState.d[loadedState.c] throws if c falls outside d's range.
                    P1.d_2.U(k8.n_2.c(loadedState.d[loadedState.c] as Y8.e_2), composer)
                }
            composer.r(false)
            val screenLabel: String = getStringResource(composer)
            composer.V(798414543)
            // The effect is rebuilt when the onEvent slot reads 4 or either label differs. T.d_2.f
            // gets categoryLabel as key, so a category change brings a new effect.
            val keysChanged = ((dirty and 0x70) == 32) or composer.g(categoryLabel) or composer.g(screenLabel)
            var cachedEffect = composer.K()
            if (keysChanged || cachedEffect === T.m_2.a) {
                cachedEffect = app.matches.ui.E_2(null, onEvent, categoryLabel, screenLabel)
                composer.f0(cachedEffect)
            }
            val effect = cachedEffect as Jd.e_2
            composer.r(false)
            T.d_2.f(effect, composer, categoryLabel)
        }
        val scope: m0_2? = composer.t()
        if (scope != null) {
            scope.d = c8.g_2(state, onEvent, changed, 7)
        }
    }

    @JvmStatic
    fun showFilterRow(
        filters: F6.o_2,
        onFilterOptionClicked: Jd.e_2,
        onOpenFiltersClicked: Jd.c_2,
        composer: T.q_2,
        changed: Int,
    ) {
        composer.X(57744524)
        var dirty = if ((changed and 6) == 0) (if (composer.i(filters)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(onFilterOptionClicked)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.i(onOpenFiltersClicked)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composer.A()) {
            composer.P()
        } else {
            val base: f0.l = f0.l.b
            val columnPolicy: E.z_2 = E.x_2.a(E.l.c, f0.b_2.K, composer, 0)
            val hash: Int = composer.P
            val locals: T.i0_2 = composer.n()
            val materialized: f0.o_2 = f0.a.d(composer, base)
            val constructor: E0.n_2 = E0.i_2.b
            if (composer.a !is T.e_2) {
                T.d_2.K()
                throw NullPointerException()
            }
            composer.Z()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.i0()
            }
            T.d_2.W(E0.i_2.e, composer, columnPolicy)
            T.d_2.W(E0.i_2.d, composer, locals)
            val setHash: E0.h_2 = E0.i_2.f
            if (composer.O || composer.K() != hash) {
                o.d_2.q(hash, composer, hash, setHash)
            }
            T.d_2.W(E0.i_2.c, composer, materialized)
            // The 44f height is used for the spacer both above and below the filter row.
            val spacerHeight = 44f
            showSpacer(composer, androidx.compose.foundation.layout.d_2.e(base, spacerHeight))
            composer.V(-410352089)
            // The wrapper combines onFilterOptionClicked with filters, so it is rebuilt when
            // either changes. onFilterOptionClicked is judged only by its slot (32, a 4 in slot
            // one).
            val callbackChanged = ((dirty and 0x70) == 32) or composer.i(filters)
            var cachedCallback = composer.K()
            if (callbackChanged || cachedCallback === T.m_2.a) {
                cachedCallback = B8.e_2(onFilterOptionClicked, 14, filters)
                composer.f0(cachedCallback)
            }
            val onOptionClicked = cachedCallback as Jd.c_2
            composer.r(false)
            // dirty and 0x38e forwards slots one to three without the low bit, matching the three
            // leading arguments of w0.c_2.d.
            w0.c_2.d(filters, onOptionClicked, onOpenFiltersClicked, null, composer, dirty and 0x38e)
            showSpacer(composer, androidx.compose.foundation.layout.d_2.e(base, spacerHeight))
            composer.r(true)
        }
        val scope: m0_2? = composer.t()
        if (scope != null) {
            scope.d = C8.c_2(filters, onFilterOptionClicked, onOpenFiltersClicked, changed, 23)
        }
    }

    /**
     * Opens a private preferences file whose name joins two literals. Each call asks the Context
     * again; nothing is cached here.
     */
    @JvmStatic
    fun getOtPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER", Context.MODE_PRIVATE)

    @JvmStatic
    fun i0.e_2.isPointInLayout(position: Long): Boolean {
        // A node that is not attached is never inside. The cast to f0.n_2 throws for any other
        // i0.e_2.
        val attached = (this as f0.n_2).y_3.K
        var inside = false
        if (attached) {
            val coordinator = E0.f_2.t(this).U.c as E0.u_2
            // coordinator.I0().K must also be true; otherwise false is returned without reading
            // the size.
            if (coordinator.I0().K) {
                // Packed size: width in the high 32 bits, height in the low 32 bits.
                val size = coordinator.A_3
                // All four bounds are inclusive. With origin (10, 20) and a size of 100 by 50, x
                // runs from 10 to 110 and y from 20 to 70, so (110, 70) counts as inside.
                val origin = coordinator.E(0L)
                val left = l0.c_2.d(origin)
                val top = l0.c_2.e(origin)
                val bottom = (size and 0xffffffffL).toInt() + top
                val pointX = l0.c_2.d(position)
                if (left <= pointX && pointX <= (size shr 32).toInt() + left) {
                    val pointY = l0.c_2.e(position)
                    if (top <= pointY && pointY <= bottom) {
                        inside = true
                    }
                }
            }
        }
        return inside
    }

    @JvmStatic
    fun replaceVendorCount(
        context: Context,
        itemDescription: String?,
    ): String? {
        val vendorStorage = V3.u_2(context, 24)
        var updatedItemDescription: String? = itemDescription
        // Nothing changes unless vendorStorage.G() is true and the a.j check rejects the
        // description. Otherwise the description is returned as given, null included.
        if (vendorStorage.G() && !com.lansano.otpublishers.headless.Internal.a.j(updatedItemDescription)) {
            // A missing OT_VENDOR_COUNT_FOR_CATEGORIES entry reads as an empty string, which leads
            // to an empty JSONObject below.
            val vendorCountForCategories =
                (vendorStorage.z as M3.u_2).c().getString("OT_VENDOR_COUNT_FOR_CATEGORIES", "")
            OTLogger.c("IAB2V2Flow", Log.DEBUG, "Getting vendorCountForCategoryString = $vendorCountForCategories")
            val selectedVendorCountArray =
                if (!com.lansano.otpublishers.headless.Internal.a.j(vendorCountForCategories)) {
                    // A stored string that is not valid JSON is logged at ERROR and treated as an
                    // empty object, so the count falls back to "0" instead of failing.
                    try {
                        JSONObject(vendorCountForCategories)
                    } catch (e: JSONException) {
                        com.lansano.otpublishers.headless.Internal.Helper.a.s(
                            "Error on getting vendor count for categories : ",
                            e,
                            "OTSPUtils",
                            Log.ERROR,
                        )
                        JSONObject()
                    }
                } else {
                    JSONObject()
                }
            var vendorCount: String = j0_2.J(selectedVendorCountArray, "activeIabVendorsCount")
            // An empty result from j0_2.J becomes "0", so the placeholder is never replaced with
            // empty bold tags.
            if (vendorCount.length == 0) {
                vendorCount = "0"
            }
            // String.replace swaps every [VENDOR_NUMBER] occurrence. With count "12",
            // "[VENDOR_NUMBER] partners" becomes "<b>12</b> partners".
            updatedItemDescription = updatedItemDescription?.replace("[VENDOR_NUMBER]", "<b>$vendorCount</b>")
        }
        return updatedItemDescription
    }

    @JvmStatic
    fun disposeTaggedViews(view: View) {
        // Walks the views produced by app.view.Z_2 from the given view, one next() per loop pass.
        val views: Qd.j_2 = Qd.l.Q(app.view.Z_2(view, null))
        while (views.hasNext()) {
            // getOrCreateViewTag attaches an empty H1.a to any visited view that had none, so
            // afterwards every visited view carries a tag.
            val listeners: ArrayList<*> = getOrCreateViewTag(views.next() as View).a
            // Listeners are visited from index xd.m_2.l(listeners) down to 0, the reverse of list
            // order. Each entry's a.c() is called, and none is removed here.
            for (index in xd.m_2.l(listeners) downTo 0) {
                (listeners[index] as Q0_2).a.c()
            }
        }
    }

    @JvmStatic
    fun checkRadix(radix: Int) {
        // Both ends are inclusive: 2 and 36 pass, while 1 throws IllegalArgumentException with
        // "radix 1 was not in valid range 2..36".
        require(radix in 2..36) { "radix $radix was not in valid range ${2..36}" }
    }

    @JvmStatic
    fun addNavRequest(
        builder: o3.z_2,
        route: String,
        arguments: List<o3.e_2>,
        deepLinks: List<o3.t_2>,
        enter: Jd.c_2?,
        exit: Jd.c_2?,
        popEnter: Jd.c_2?,
        popExit: Jd.c_2?,
        content: b0.a,
    ) {
        val navigators: o3.P = builder.g
        // The navigator is looked up in builder.g by p3.i_2's class; the cast throws if something
        // else comes back.
        val navigator = navigators.b(te.d_2.D(p3.i_2::class.java)) as p3.i_2
        val destination = p3.h_2(navigator, content)
        destination.j(route)
        for (argument in arguments) {
            // Arguments are keyed by name in destination.D, so a repeated name keeps the last
            // value.
            destination.D[argument.a] = argument.b
        }
        for (deepLink in deepLinks) {
            // Deep links are added one by one in list order.
            destination.c(deepLink)
        }
        // Transition lambdas are stored as given; a null leaves that transition unset.
        destination.I = enter
        destination.J = exit
        destination.K = popEnter
        destination.L = popExit
        // The destination is appended to builder.i only after route, arguments, deep links and
        // transitions are in place.
        builder.i.add(destination)
    }

    @JvmStatic
    fun parseSeiMessages(timeUs: Long, data: Wa.y_2, outputs: Array<fa.u_2>) {
        // Each pass reads one payload and ends with data.F(seiEnd), so the next pass starts after
        // that payload however much of it handleCaptionData consumed.
        var seiEnd: Int

        while (data.a() > 1) { // There needs to be enough data for the payload type and size bytes.
            // SEI payload type uses 0xFF as a multi-byte representation of 255.
            var payloadType = 0
            // Running out of data in the middle of a field sets -1, which the size check below
            // treats as malformed. The bytes read are summed: 0xFF, 0xFF, 0x05 gives 255 + 255 + 5
            // = 515.
            do {
                if (data.a() == 0) {
                    payloadType = -1
                    break
                }
                val payloadTypeI = data.u()
                payloadType += payloadTypeI
            } while (payloadTypeI == 0xFF)
            // SEI payload size uses 0xFF as a multi-byte representation of 255.
            var payloadSize = 0
            do {
                if (data.a() == 0) {
                    payloadSize = -1
                    break
                }
                val payloadSizeI = data.u()
                payloadSize += payloadSizeI
            } while (payloadSizeI == 0xFF)
            // seiEnd is computed before validation. It is replaced by data.c when the size is -1
            // or larger than data.a(), so the rest of the unit is passed over.
            seiEnd = data.b + payloadSize
            if (payloadSize == -1 || payloadSize > data.a()) {
                Wa.a.Q("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
                seiEnd = data.c
            } else if (payloadType == 4 && payloadSize >= 8) {
                val countryCode = data.u()
                // providerCode comes from data.z(), not data.u(). For provider 49 an extra value
                // comes from data.g() before the type code, and for provider 47 one byte after the
                // type code is skipped through data.G(1).
                val providerCode = data.z()
                var userIdentifier = 0
                if (providerCode == 49) {
                    userIdentifier = data.g()
                }
                val userDataTypeCode = data.u()
                if (providerCode == 47) {
                    data.G(1)
                }
                // All three codes must match, and provider 49 additionally needs userIdentifier
                // equal to 1195456820. On any mismatch the payload is left to the data.F(seiEnd)
                // skip.
                var messageIsSupportedCeaCaption = (
                    countryCode == 181 &&
                        (providerCode == 49 || providerCode == 47) &&
                        userDataTypeCode == 3
                    )
                if (providerCode == 49) {
                    messageIsSupportedCeaCaption = (
                        messageIsSupportedCeaCaption and
                            (userIdentifier == 1195456820)
                        )
                }
                if (messageIsSupportedCeaCaption) {
                    handleCaptionData(timeUs, data, outputs)
                }
            }
            data.F(seiEnd)
        }
    }

    @JvmStatic
    fun handleCaptionData(timeUs: Long, data: Wa.y_2, outputs: Array<fa.u_2>) {
        val captionDataHeader: Int = data.u()
        // Only headers with the 0x40 flag bit set are passed on to the outputs.
        if (captionDataHeader and 0x40 != 0) {
            data.G(1)
            // The low five bits count three-byte items. Header 0x42 has 0x40 set, and 0x42 and
            // 0x1F is 2, giving 6 bytes.
            val sampleLength = 3 * (captionDataHeader and 0x1F)

            val sampleBegin: Int = data.b
            for (output in outputs) {
                // The position goes back to sampleBegin before each output, so every output
                // receives the same sampleLength bytes. The caller's data.F(seiEnd) repositions
                // afterwards.
                data.F(sampleBegin)
                output.f(sampleLength, data)
                // When timeUs is -9223372036854775807L (Long.MIN_VALUE + 1), the bytes are still
                // handed over but output.a is not called.
                if (timeUs != -9223372036854775807L) {
                    output.a(timeUs, 1, sampleLength, 0, null)
                }
            }
        }
    }

    /**
     * On API 28 and later, q.c_2.b(looper) is used. Older versions look up the three-argument
     * Handler constructor by reflection and pass TRUE as its boolean.
     */
    @JvmStatic
    fun createHandler(looper: Looper): Handler =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            q.c_2.b(looper)
        } else {
            try {
                Handler::class
                    .java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType!!
                    ).newInstance(looper, null, java.lang.Boolean.TRUE)
            } catch (e: IllegalAccessException) {
                // An access, instantiation or lookup failure logs a warning and falls back to
                // Handler(looper), so those cases still return a handler.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: InvocationTargetException) {
                // If the constructor itself throws, a RuntimeException or Error cause is rethrown
                // as is. Any other cause, a checked exception or null, is wrapped in a
                // RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                } else if (cause is Error) {
                    throw cause
                } else {
                    throw RuntimeException(cause)
                }
            }
        }

    /**
     * A null route gives an empty string. Otherwise the route is appended after a fixed prefix
     * without any encoding, so "home" becomes the last path segment.
     */
    @JvmStatic
    fun navigationUri(route: String?) = if (route != null) "android-app://androidx.navigation/$route" else ""
}
