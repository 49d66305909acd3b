package app.ui.util3

import Ae.G_2
import B.V_2
import C7.v_2
import Ce.S_2
import D2.t_2
import D2.w_2
import E.a0_2
import E.f0_2
import E.x_2
import E6.K_2
import E6.P
import J6.j1_2
import M0.J_2
import Q1.r_2
import Q1.s
import R.A_2
import R.P2_2
import R.U1_2
import R.k0_2
import T.C0_2
import T.Q_2
import T.R0_2
import T.W_2
import V3.u_2
import Wa.H_2
import Wa.y_2
import Wd.l0_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.method.TransformationMethod
import android.text.style.URLSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.EdgeEffect
import android.widget.TextView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.app.c0_2
import androidx.lifecycle.b0_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import app.ui.util2.d0_2
import app.filter.o_2
import java.io.IOException
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Collections
import java.util.Locale
import java.util.TimeZone
import java.util.TreeSet
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import o3.E_2
import o3.F_2
import org.json.JSONException
import org.json.JSONObject
import y0.C_2
import y0.q_2
import z.n0_2

abstract class ViewUtils {

    abstract fun setAllCaps(allCaps: Boolean)

    abstract fun setEnabled(enabled: Boolean)

    abstract fun isEnabled(): Boolean

    abstract fun getFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun wrapTransformationMethod(method: TransformationMethod): TransformationMethod

    companion object {

        const val ELLIPSIS_MODE = 6
        const val MAX_LINES_SHORT = 5
        const val MAX_LINES_LONG = 15
        const val ALIGN_START_MODE = 9
        const val PADDING_DP = 48
        const val LINE_BREAK_MODE = 10

        @JvmField
        @Volatile
        var useDrawableCompat = true

        @JvmStatic
        fun intsEqual(first: Int, second: Int) = first == second

        // Compares two sequences, treating ASCII letters case-insensitively.
        @JvmStatic
        fun equalsIgnoreAsciiCase(s1: CharSequence, s2: CharSequence): Boolean {
            val length = s1.length
            if (s1 === s2) return true
            // Lengths are compared before any indexing, so s2[i] never reads past the end of s2.
            if (length != s2.length) return false

            for (i in 0..length - 1) {
                val c1 = s1[i]
                val c2 = s2[i]

                if (c1 != c2) {
                    val lowerCaseA = 'a'

                    // OR-ing 0x20 folds an ASCII upper-case letter onto its lower-case form.
                    // Subtracting 'a' and converting to Char wraps anything below 'a' to a large
                    // value, so only letters land in 0..25. Example: 'Q' gives 0x71 - 0x61 = 16,
                    // while '@' gives 0x60 - 0x61, which wraps to 0xFFFF.
                    val diff = ((c1.code or 0x20) - lowerCaseA.code).toChar()

                    // Differing characters pass only when c1 is a letter and c2 folds to the same
                    // offset. The range test is what rejects '[' against '{': '[' is 0x5B, folds
                    // to 0x7B, and gives offset 26.
                    if (diff >= '\u001a' || diff != (((c2.code or 0x20) - lowerCaseA.code).toChar())) {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun G.j_2.setComposableContent(content: b0.a) {
            val keyFactory = A8.b_2(1)
            val contentWrapper = C7.k(content, 0)
            val wrappedContent = b0.a(-1589056450, contentWrapper, true)
            val key = G.i_2(keyFactory)
            val contentType = F.h_2(2, null)
            val itemContent = F.i_2(wrappedContent, 1)
            val item = b0.a(-34608120, itemContent, true)
            val interval = G.f_2(null, key, contentType, item)
            this.c.m(1, interval)
            this.d = true
        }

        @JvmStatic
        fun showSettingsHeader(
            onSettingsButtonClicked: () -> Unit,
            onRegisterLoginClicked: () -> Unit,
            windowInsets: E.p0_2?,
            composer: T.q_2,
            changed: Int,
        ) {
            composer.X(1073511261)
            // Each parameter has a 3-bit slot in the flags: bits 1..3 for the first, 4..6 for the
            // second, 7..9 for the third. A slot already set in changed is kept. Otherwise it gets
            // 4, 32 or 256 when composer.i returns true for that argument, and 2, 16 or 128 when
            // it returns false.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.i(onSettingsButtonClicked)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onRegisterLoginClicked)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // windowInsets is never compared. Its slot always gets 128, the same value the
                // other slots get when composer.i is false.
                dirty = dirty or 0x80
            }
            // 0x93 keeps bit 0 plus the low bit of each slot's pair. 146 = 2 | 16 | 128, so the
            // body is skipped only when every slot holds its false value, bit 0 is clear and
            // composer.A() is true.
            val insets: E.p0_2?
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.P()
                insets = windowInsets
            } else {
                composer.R()
                // When bit 0 of changed is set and composer.z() is false, the passed windowInsets
                // are kept; otherwise M3.C_2.X(composer) replaces them. Both paths clear the third
                // slot (0x380).
                val dirtyWithDefaults: Int
                val resolvedInsets: E.p0_2?
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.P()
                    dirtyWithDefaults = dirty and 0x380.inv()
                    resolvedInsets = windowInsets
                } else {
                    val defaultInsets = M3.C_2.X(composer)
                    dirtyWithDefaults = dirty and 0x380.inv()
                    resolvedInsets = defaultInsets
                }
                composer.s()
                // (dirtyWithDefaults shr 3) and 0xe moves onRegisterLoginClicked's slot from bits
                // 4..6 to bits 1..3, because it is the first argument of c_2.o. 0x180 gives the
                // third argument's slot a fixed value.
                com.bumptech.glide.c_2.o(
                    onRegisterLoginClicked,
                    null,
                    b0.b_2.c(262003043, app.matches.ui.O_2(1, onSettingsButtonClicked), composer),
                    resolvedInsets,
                    composer,
                    ((dirtyWithDefaults shr 3) and 0xe) or 0x180,
                    2
                )
                insets = resolvedInsets
            }
            composer.t()?.d = C8.c_2(onSettingsButtonClicked, onRegisterLoginClicked, insets, changed, 27)
        }

        @JvmStatic
        fun showCancelButton(
            changed: Int,
            onButtonClicked: (Any?) -> Unit,
            composer: T.q_2,
            modifier: o_2?,
        ) {
            composer.X(606599497)
            // The second slot is forced to 0x30, so modifier is never compared. The 0x13 == 18
            // test then depends only on bit 0 and on onButtonClicked's slot reading 2.
            val dirty = (if ((changed and 6) == 0) {
                (if (composer.i(onButtonClicked)) 4 else 2) or changed
            } else {
                changed
            }) or 0x30
            val usedModifier: o_2?
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.P()
                usedModifier = modifier
            } else {
                val baseModifier = f0.l.b
                val title = P1.d_2.U(2131886864, composer)
                val padded = androidx.compose.foundation.layout.a.p(
                    androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f),
                    0.0f,
                    com.bumptech.glide.e_2.t(composer).b.l,
                    0.0f,
                    com.bumptech.glide.e_2.t(composer).b.i,
                    5
                )
                val horizontalAlignment = f0.b_2.L
                val measurePolicy = x_2.a(E.l.c, horizontalAlignment, composer, 48)
                val hash = composer.P
                val locals = composer.n()
                val materialized = f0.a.d(composer, padded)
                val factory = E0.i_2.b
                // A node is only emitted when the applier is a T.e_2. Any other applier ends in
                // T.d_2.K() followed by a NullPointerException. The same check guards every node
                // block in this file.
                if (composer.a !is T.e_2<*>) {
                    T.d_2.K()
                    throw NullPointerException()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                T.d_2.W(E0.i_2.e, composer, measurePolicy)
                T.d_2.W(E0.i_2.d, composer, locals)
                val setHash = E0.i_2.f
                if (composer.O || composer.K() != hash) {
                    o.d_2.q(hash, composer, hash, setHash)
                }
                T.d_2.W(E0.i_2.c, composer, materialized)
                // Locale.ROOT keeps the upper-casing independent of the device language. Under a
                // Turkish locale, for example, i would otherwise become a dotted capital I.
                val heading = P1.d_2.U(2131886863, composer).uppercase(Locale.ROOT)
                val baseStyle = com.bumptech.glide.e_2.z(composer).e
                val gradientColors = arrayOfNulls<m0.t_2>(2)
                val firstColor = com.bumptech.glide.e_2.q(composer).a.b
                gradientColors[0] = m0.t_2(firstColor)
                val secondColor = com.bumptech.glide.e_2.q(composer).a.c
                gradientColors[1] = m0.t_2(secondColor)
                val headingStyle = J_2.a(
                    baseStyle,
                    androidx.lifecycle.j0_2.e0(xd.m_2.m(gradientColors), 0.0f, 0.0f, 14),
                    null,
                    33554430
                )
                P2_2.b(
                    heading, null, 0L, 0L, null, null, null, 0L, null, W0.f_2(3), 0L, 0, false, 0, 0, null,
                    headingStyle, composer, 0, 0, 65022
                )
                d0_2.m(
                    composer,
                    androidx.compose.foundation.layout.d_2.e(baseModifier, com.bumptech.glide.e_2.t(composer).c.g)
                )
                val buttonLabel = P1.d_2.U(2131886862, composer)
                val buttonPadding =
                    androidx.compose.foundation.layout.a.a(com.bumptech.glide.e_2.t(composer).b.f, 0.0f, 2)
                val border = F9.b_2.a(1f, com.bumptech.glide.e_2.q(composer).d.f.d)
                val icon = I8.c_2.a_2
                composer.V(-342007324)
                // The click lambda is rebuilt when onButtonClicked's slot reads 4 or when
                // composer.g(title) is true.
                val clickChanged = ((dirty and 0xe) == 4) or composer.g(title)
                var click = composer.K()
                if (clickChanged || click === T.m_2.a) {
                    click = I8.m_2(onButtonClicked, title, 1)
                    composer.f0(click)
                }
                val onClick = click as () -> Unit
                composer.r(false)
                w7.m_2.l(
                    buttonLabel, icon, onClick, null, 0.0f, false, null, null, null, border, buttonPadding, null,
                    composer, 48, 0, 2552
                )
                composer.r(true)
                usedModifier = baseModifier
            }
            composer.t()?.d = I8.k(onButtonClicked, usedModifier, changed, 1)
        }

        @JvmStatic
        fun TextView.applyTextSize(textSize: String?) {
            if (!textSize.isNullOrEmpty()) {
                // toFloat throws NumberFormatException for input such as "14sp".
                // TextView.setTextSize(float) treats the number as sp.
                setTextSize(textSize.toFloat())
            }
        }

        @JvmStatic
        fun TextView.applyTextGravity(textAlign: String?) {
            // When M3.C_2.y(context) is true, textAlign is ignored and text alignment is set to
            // view start instead of changing gravity.
            if (M3.C_2.y(getContext())) {
                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            } else {
                if (!textAlign.isNullOrEmpty()) {
                    val layoutDirection: Int =
                        getContext().resources.configuration.layoutDirection

                    //Flip gravity for rtl layout directions
                    val viewStart = if (layoutDirection == View.LAYOUT_DIRECTION_RTL)
                        Gravity.START
                    else Gravity.END
                    val viewEnd = if (layoutDirection == View.LAYOUT_DIRECTION_RTL)
                        Gravity.END
                    else Gravity.START

                    // Codes: 2 LEFT, 3 RIGHT, 4 CENTER_HORIZONTAL, 5 viewEnd, 6 viewStart. Under
                    // LTR, 5 gives START and 6 gives END; under RTL it is the reverse. Other
                    // numbers leave gravity unchanged, and a non-numeric string throws
                    // NumberFormatException.
                    when (textAlign.toInt()) {
                        2 -> gravity = Gravity.LEFT
                        3 -> gravity = Gravity.RIGHT
                        4 -> gravity = Gravity.CENTER_HORIZONTAL
                        5 -> gravity = viewEnd
                        6 -> gravity = viewStart
                    }
                }
            }
        }

        @JvmStatic
        fun TextView.renderHtmlText(html: String?) {
            // Both null and empty input only log; the current text stays untouched.
            if (html.isNullOrEmpty()) {
                OTLogger.c(
                    "UIUtils",
                    Log.DEBUG,
                    "renderHtmlText called with 'null' text content.",
                )
                return
            }

            // Check if the string contains HTML tags
            val htmlTagPattern = Pattern.compile(".*\\<[^>]+>.*", Pattern.DOTALL)
            // DOTALL lets .* cross line breaks, and matches() must cover the whole input, hence
            // the surrounding .*. Example: "a\n<b>x</b>" counts as HTML, but "a < b" does not,
            // since no > follows.
            val matcher = htmlTagPattern.matcher(html)
            val containsHtml = matcher.matches()
            if (!containsHtml) {
                // Plain text is set as is, and the movement method is left unchanged on this path.
                this.text = html
                return
            }
            OTLogger.c("UIUtils", Log.DEBUG, "Rendering html content")
            val context = this.context
            val htmlContent = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            // A mutable copy is needed so the URLSpans can be replaced. Its length equals
            // htmlContent's, so the getSpans range covers it fully.
            val textWithoutAnchor = SpannableStringBuilder(htmlContent)

            // Iterate through the spans to find URLSpan, which represents hyperlinks
            val urlSpans =
                textWithoutAnchor.getSpans(0, htmlContent.length, URLSpan::class.java)
            for (span in urlSpans) {
                val start = textWithoutAnchor.getSpanStart(span)
                val end = textWithoutAnchor.getSpanEnd(span)
                val flags = textWithoutAnchor.getSpanFlags(span)
                val clickableSpan =
                    com.lansano.otpublishers.headless.UI.Helper.d_2(
                        context,
                        span,
                        1,
                    )
                // The replacement keeps the original range and flags, so the same characters stay
                // linked. The URLSpan is then removed so it does not remain alongside.
                textWithoutAnchor.setSpan(clickableSpan, start, end, flags)
                textWithoutAnchor.removeSpan(span)
            }

            // Set the text to the TextView
            this.text = textWithoutAnchor
            // Without LinkMovementMethod, clickable spans are drawn but do not react to touches.
            this.movementMethod = LinkMovementMethod.getInstance()
        }

        @JvmStatic
        fun TextView.applyTitleFont(
            titleFontProperty: Wa.x_2,
            otPublishersHeadlessSDK: OTConfiguration?,
        ) {
            // A typeface registered in OTConfiguration under the family name wins. A null lookup
            // falls through to the property's own family and style.
            val otFontFamily = titleFontProperty.e as String?

            if (!otFontFamily.isNullOrEmpty() && otPublishersHeadlessSDK != null) {
                val typeFace =
                    otPublishersHeadlessSDK.getOtTypeFaceMap(otFontFamily)
                if (typeFace != null) {
                    typeface = typeFace
                    return
                }
            }

            // Fallback: Typeface.create with the family name in titleFontProperty.c, or with the
            // current typeface when that name is empty. Both use the style from Wa.x_2.c.
            val typeFaceStyle = Wa.x_2.c(this, titleFontProperty.b)
            val fontFamily = titleFontProperty.c as String?
            typeface = if (!fontFamily.isNullOrEmpty()) {
                // Use the font family name (otCustomFont or common font family) to create a Typeface object
                Typeface.create(titleFontProperty.c as String?, typeFaceStyle)
            } else {
                Typeface.create(typeface, typeFaceStyle)
            }
        }

        @JvmStatic
        fun TextView.applyDescriptionStyle(
            descriptionProperty: androidx.recyclerview.widget.b_2,
            overriddenText: String? = null,
            otPublishersHeadlessSDK: OTConfiguration? = null,
            overrideText: Boolean = true,
        ) {
            val descriptionTextProperty = descriptionProperty.c as Wa.x_2
            this.applyTitleFont(descriptionTextProperty, otPublishersHeadlessSDK)
            this.applyTextSize(descriptionTextProperty.d as String?)

            // With overrideText false, the view keeps its current text and is only restyled.
            if (overrideText) {
                text = descriptionProperty.g as String?
            }

            // descriptionProperty.e wins and overriddenText is only the fallback. Either way the
            // string goes to Color.parseColor, which throws IllegalArgumentException for an
            // unknown color.
            val descriptionColor = descriptionProperty.e as String?
            val textColor =
                if (descriptionColor.isNullOrEmpty()) overriddenText else descriptionColor
            setTextColor(Color.parseColor(textColor))

            this.applyTextGravity(descriptionProperty.d as String?)
        }

        @JvmStatic
        fun TextView.applyTitleStyle(
            titleProperty: androidx.recyclerview.widget.b_2,
            titleStyleColor: String?,
            setSelectable: Boolean,
            otPublishersHeadlessSDK: OTConfiguration?,
        ) {
            val titleTextProperty = titleProperty.c as Wa.x_2
            this.applyTitleFont(titleTextProperty, otPublishersHeadlessSDK)
            this.applyTextSize(titleTextProperty.d as String?)
            this.applyTextGravity(titleProperty.d as String?)

            if (!titleStyleColor.isNullOrEmpty()) {
                setTextColor(Color.parseColor(titleStyleColor))
            }

            z1.V_2.m(this, setSelectable)
        }

        @JvmStatic
        fun TextView.applyLinkProperty(
            linkProperty: V3.i_2,
            optionTitleProperty: com.lansano.otpublishers.headless.UI.UIProperty.e_2?,
            bannerData: com.lansano.otpublishers.headless.UI.DataModels.a,
            otPublishersHeadlessSDK: OTConfiguration?,
        ) {
            val enableBottomSheetLink =
                linkProperty.z as androidx.recyclerview.widget.b_2
            val linkText = bannerData.l ?: ""

            fun getDefaultText(text: String?, defaultText: String): String {
                return if (text.isNullOrEmpty()) {
                    defaultText
                } else {
                    text
                }
            }

            // The link property's own text wins, then the UI property's text, then the banner text.
            val baseLinkText = getDefaultText(optionTitleProperty?.b, linkText)

            // The chosen string becomes applyTitleStyle's titleStyleColor, so it is parsed with
            // Color.parseColor. The view's text is not set here.
            val parsedLinkText = getDefaultText(enableBottomSheetLink.e as String?, baseLinkText)

            this.applyTitleStyle(
                enableBottomSheetLink,
                parsedLinkText,
                false,
                otPublishersHeadlessSDK,
            )

            // The text is underlined when no optionTitleProperty is given or when its c is true.
            if (optionTitleProperty == null || optionTitleProperty.c) {
                this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }

        /**
         * Loads a drawable themed for [context], falling back to plain resource loading.
         */
        @JvmStatic
        fun Context.loadDrawableCompat(
            context: Context,
            drawableRes: Int,
            themeOverlay: Resources.Theme?,
        ): Drawable? {
            try {
                // useDrawableCompat is process-wide and volatile. Once cleared, it stays false for
                // every later call.
                if (useDrawableCompat) {
                    return getThemedDrawable(context, drawableRes, themeOverlay)
                }
            } catch (ignored: NoClassDefFoundError) {
                // NoClassDefFoundError switches the themed path off, and this call falls through
                // to p1.i_2.a.
                useDrawableCompat = false
            } catch (e: IllegalStateException) {
                // IllegalStateException is absorbed only when the receiver's package differs from
                // context's; o1.a.b then loads the drawable without themeOverlay. Otherwise it is
                // rethrown.
                if (packageName != context.packageName) {
                    return o1.a.b(context, drawableRes)
                }
                throw e
            } catch (ignored: Resources.NotFoundException) {
            }

            // This point is reached when the themed path is disabled, has just failed to load a
            // class, or threw Resources.NotFoundException. themeOverlay takes precedence over
            // context.theme.
            val resolvedContext = themeOverlay ?: context.theme
            val res = context.resources
            return p1.i_2.a(res, drawableRes, resolvedContext)
        }

        /**
         * Returns a drawable created from the specified resource, themed with [themeOverlay] when given.
         */
        @JvmStatic
        fun getThemedDrawable(
            context: Context,
            id: Int,
            themeOverlay: Resources.Theme?,
        ): Drawable? {
            // Without themeOverlay the context is used as is. With one, n.d_2 wraps the context
            // and receives the overlay and its resources' configuration.
            val themedContext = themeOverlay?.let {
                val contextThemeWrapper = n.d_2(context)
                contextThemeWrapper.b = it
                contextThemeWrapper.a(it.resources.configuration)
                contextThemeWrapper
            } ?: context
            return P1.d_2.E(themedContext, id)
        }

        @JvmStatic
        fun Drawable.toColorStateList(): ColorStateList? = when {
            this is android.graphics.drawable.ColorDrawable -> android.content.res.ColorStateList.valueOf(
                color
            )

            // ColorStateListDrawable exists only from API 29 (Q), so the SDK test must come before
            // the type check. Any other drawable gives null.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && this is android.graphics.drawable.ColorStateListDrawable -> colorStateList
            else -> null
        }

        /**
         * The SP and EM values are types 1 and 2 shifted into bits 32..39. They never overlap the
         * float bits kept by TEXT_UNIT_VALUE_MASK.
         */
        private const val TEXT_UNIT_EM_MASK: Long = 0x200000000L
        private const val TEXT_UNIT_TYPE_MASK: Long = 0xFFL shl 32
        private const val TEXT_UNIT_SP_MASK: Long = 0x100000000L
        private const val TEXT_UNIT_VALUE_MASK: Long = 0xFFFFFFFFL

        @JvmStatic
        fun getEdgeEffectDistance(edgeEffect: EdgeEffect): Float =
            if (Build.VERSION.SDK_INT >= 31) {
                F1.e_2.b(edgeEffect)
            } else {
                // Assume no distance reported for versions < S
                0f
            }

        @JvmStatic
        fun setEdgeEffectDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            // From API 31 the result comes from F1.e_2.c. Below that, F1.d_2.a is called and
            // deltaDistance is returned unchanged.
            if (Build.VERSION.SDK_INT >= 31) {
                return F1.e_2.c(edgeEffect, deltaDistance, displacement)
            }
            F1.d_2.a(edgeEffect, deltaDistance, displacement)
            return deltaDistance
        }

        @JvmStatic
        fun doubleToEmUnit(value: Double) = packFloatToTextUnit(value.toFloat(), TEXT_UNIT_EM_MASK)

        @JvmStatic
        fun intToEmUnit(value: Int) = packFloatToTextUnit(value.toFloat(), TEXT_UNIT_EM_MASK)

        @JvmStatic
        fun doubleToSpUnit(value: Double) = packFloatToTextUnit(value.toFloat(), TEXT_UNIT_SP_MASK)

        @JvmStatic
        fun intToSpUnit(value: Int) = packFloatToTextUnit(value.toFloat(), TEXT_UNIT_SP_MASK)

        /**
         * The upper 32 bits hold the unit type and the lower 32 the raw float bits. Example:
         * intToSpUnit(13) gives 0x1_0000_0000 | 0x4150_0000 = 0x1_4150_0000. The 0xFFFFFFFF mask
         * is required because toLong sign-extends: -1f has bits 0xBF80_0000, and without the mask
         * the upper half would fill with ones and overwrite the type.
         */
        @JvmStatic
        fun packFloatToTextUnit(value: Float, unitType: Long): Long =
            unitType or (java.lang.Float.floatToIntBits(value).toLong() and TEXT_UNIT_VALUE_MASK)

        /**
         * Only the type byte, bits 32..39, is tested. A value packed with type 0 counts as
         * unspecified whatever its float bits are.
         */
        @JvmStatic
        fun isUnspecifiedTextUnit(packed: Long): Boolean = (packed and TEXT_UNIT_TYPE_MASK) == 0L

        @JvmStatic
        fun resolveStringRes(composer: T.q_2): String {
            return A.C_2.l(composer, -1247780627, 2131886117, composer, false)
        }

        @JvmStatic
        fun Context.createEmojiFontRequest(): s? {
            val signatureHelper: com.lansano.otpublishers.headless.Internal.Helper.c_2 =
                if (Build.VERSION.SDK_INT >= 28)
                    Q1.c_2(20)
                else
                    com.lansano.otpublishers.headless.Internal.Helper.c_2(20)
            val packageManager = packageManager
            w7.c_2.g(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var providerInfo: ProviderInfo? = null
            // Every content provider answering the LOAD_EMOJI_FONT action is checked. The first
            // whose application carries ApplicationInfo.FLAG_SYSTEM (value 1) is used, and the
            // rest are ignored.
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                // Only a system-installed provider is accepted.
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    providerInfo = info
                    break
                }
            }
            val fontRequest: E4.w_2? = if (providerInfo != null) {
                try {
                    val authority = providerInfo.authority
                    val providerPackage = providerInfo.packageName
                    // NameNotFoundException while reading signatures gives no font request rather
                    // than an exception.
                    val signatures = signatureHelper.B(packageManager, providerPackage)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    // All signatures go into one inner list, so they form a single certificate
                    // set.
                    E4.w_2(
                        authority,
                        providerPackage,
                        "emojicompat-emoji-font",
                        Collections.singletonList(certificates)
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }
            // Returns null when no system provider exists or its package could not be read.
            return if (fontRequest != null) s(r_2(this, fontRequest)) else null
        }

        /**
         * Parses the Vary headers and returns the set of varying header names.
         */
        @JvmStatic
        fun ke.r_2.parseVaryHeader(): Set<String> {
            // The set is allocated only when a Vary entry is found. With none, emptySet() is
            // returned.
            var result: MutableSet<String>? = null
            for (i in 0 until size) {
                // Entries are matched on d(i) equal to Vary ignoring case, so several Vary entries
                // merge into one set.
                if (!"Vary".equals(d(i), ignoreCase = true)) {
                    continue
                }
                val value = g(i)

                if (result == null) {
                    // The case-insensitive order stores names that differ only in case once; for
                    // example, Accept and accept give one entry.
                    result = TreeSet(String.CASE_INSENSITIVE_ORDER)
                }
                // Each comma-separated piece is trimmed, so "a, b" adds a and b. An empty piece,
                // as in "a,,b", adds the empty string.
                for (varyField in value.split(',')) {
                    result.add(varyField.trim().toString())
                }
            }

            return result ?: emptySet()
        }

        // Checks a FLAC frame header and reads its sample number into [result].
        @JvmStatic
        fun tryDecodeRecord(
            reader: y_2,
            header: w_2,
            contentType: Int,
            result: t_2): Boolean {
            // recordStart is kept so the checksum below covers every byte read from this point on.
            val recordStart = reader.b
            val recordHeader = reader.v()
            // Everything above bit 16 must equal contentType exactly. Bit 0 of that value later
            // decides how result.a is computed.
            val type = recordHeader ushr 16
            if (type != contentType.toLong()) {
                return false
            }

            val hasTimestamp = (type and 1L) == 1L
            // Layout of recordHeader below the type: bits 12..15 feed the block-size key, bits
            // 8..11 bytes, bits 4..7 tt, bits 1..3 ff, and bit 0 must be clear.
            val bytes = (recordHeader ushr 8 and 0xfL).toInt()
            val tt = (recordHeader ushr 4 and 0xfL).toInt()
            val few = (recordHeader ushr 12 and 0xfL).toInt()
            val ff = (recordHeader ushr 1 and 0x7L).toInt()
            val off = (recordHeader and 1L) == 1L
            // tt 0..7 must equal header.h - 1. tt 8..10 is accepted only when header.h is 2. tt
            // 11..15 always fails.
            val recordTypeOk =
                if (tt <= 7) tt == header.h - 1 else tt <= 10 && header.h == 2
            if (!recordTypeOk ||
                (ff != 0 && ff != header.j) ||
                off
            ) {
                return false
            }

            val seq: Long
            try {
                // A NumberFormatException from reader.A() rejects the record instead of
                // propagating.
                seq = reader.A()
            } catch (e: NumberFormatException) {
                return false
            }
            // With bit 0 of type set, seq is used as is; otherwise it is multiplied by header.c.
            // Example: seq 3 with header.c 4096 gives 12288.
            result.a = if (hasTimestamp) seq else seq * header.c

            // Keys 6 and 7 read extra bytes here. This call must therefore stay after seq and
            // before the rate bytes and the checksum, or every later field is read from the wrong
            // offset.
            val bpmBpb: Int = readFrameBlockSizeSamples(few, reader)
            // -1 means key 0. A count larger than header.c is also rejected.
            if (bpmBpb == -1 ||
                bpmBpb > header.c
            )
                return false

            // bytes 0 skips this check. 1..11 must equal header.g directly. 12 reads a value in
            // units of 1000, 13 reads it as is and 14 in units of 10; each is compared with
            // header.f. 15 always fails. Example: bytes 12 with a read of 44 matches header.f
            // 44000.
            if (bytes != 0) {
                if (bytes <= 11) {
                    if (bytes != header.g) {
                        return false
                    }
                } else {

                    val milliBufferSize = header.f

                    if (bytes == 12) {
                        if (reader.u() * 1000 != milliBufferSize) {
                            return false
                        }
                    } else if (bytes <= 14) {
                        var r = reader.z()
                        if (bytes == 14) {
                            r *= 10
                        }
                        if (r != milliBufferSize) {
                            return false
                        }
                    } else {
                        return false
                    }
                }
            }

            val checksum = reader.u()

            var actual = 0
            // The loop stops one byte short of reader.b, so the last byte before the current
            // position is left out of the running value.
            val iEnd: Int = reader.b - 1
            for (i in recordStart until iEnd) {
                actual = actual xor (reader.a_2[i].toInt() and 0xFF)
                // Each step XORs the next byte into actual and then maps the result through H_2.n.
                actual = H_2.n[actual]
            }

            // If the checksum does not match, then it cannot be a flac frame.
            return checksum == actual
        }

        @JvmStatic
        fun readFrameBlockSizeSamples(blockSizeKey: Int, reader: y_2): Int {
            // Key to sample count: 1 gives 192. 2..5 give 576 shl (key - 2): 576, 1152, 2304,
            // 4608. 8..15 give 256 shl (key - 8): 256 up to 32768. 6 and 7 read the count minus
            // one, so a stored 0 means 1. Key 0 returns -1.
            return when (blockSizeKey) {
                1 -> 192
                2, 3, 4, 5 -> 576 shl (blockSizeKey - 2)
                6 -> reader.u() + 1
                7 -> reader.z() + 1
                8, 9, 10, 11, 12, 13, 14, 15 -> 256 shl (blockSizeKey - 8)
                else -> -1
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun updateGeneralVendorsConsent(consent: Boolean, skipSave: Boolean, helper: u_2) {
            val preferences = (helper.A_3 as com.lansano.otpublishers.headless.Internal.Helper.b_2).b.c()
            val vendorsConfigured = preferences.getBoolean("OT_GENERAL_VENDORS_CONFIGURED", false)
            val vendorHelper = helper.A_3 as com.lansano.otpublishers.headless.Internal.Helper.b_2
            val toggleConfigured = vendorHelper.b.c().getBoolean("OT_GENERAL_VENDORS_TOGGLE_CONFIGURED", false)
            val message: String
            // Both flags must be set before any vendor is touched; otherwise only a log line is
            // written.
            if (vendorsConfigured && toggleConfigured) {
                val vendorObject = vendorHelper.c()
                var vendors: JSONObject? = vendorObject
                JSONObject()
                val names = vendorObject.names()
                // When b0_2.N(names) is true, vendors becomes null and nothing is saved after the
                // loop.
                if (b0_2.N(names)) {
                    vendors = null
                } else {
                    for (index in 0 until names!!.length()) {
                        val vendorId = names.getString(index)
                        val error: String
                        if (vendorObject.has(vendorId)) {
                            try {
                                val vendor = vendorObject.getJSONObject(vendorId)
                                val currentConsent = vendor.optInt("consent", -1)
                                // Vendors whose consent is -1 (absent or not a number) or 2 are
                                // left alone. All others get "1" or "0" stored as a string.
                                if (-1 != currentConsent && 2 != currentConsent) {
                                    vendor.put("consent", (if (consent) 1 else 0).toString())
                                    OTLogger.c("GeneralVendors", 4, "Consent updated for Vendor: $vendorId as $consent")
                                }
                                // continue skips the shared error log below for vendors handled
                                // here.
                                continue
                            } catch (e: JSONException) {
                                error = "error while updating Vendor status:$e"
                            }
                        } else {
                            error = "Given Vendor ID " + vendorId +
                                " does not match with any existing vendors. Please check and pass the correct Vendor ID"
                        }
                        OTLogger.c("GeneralVendors", 6, error)
                    }
                }
                // With skipSave, the method returns before writing, so the changes stay in the
                // JSON object and are only logged.
                if (skipSave) {
                    OTLogger.c("GeneralVendors", 4, "General Vendors saved as :$vendors")
                    return
                }
                if (vendors == null) {
                    return
                }
                val serialized = vendors.toString()
                vendorHelper.b.c().edit().putString("OT_GENERAL_VENDORS", serialized).apply()
                message = "General Vendors saved as :$vendors"
            } else {
                // With the toggle configured but no vendors, the reason is logged at DEBUG level
                // (3). With the toggle off, the message below is logged at INFO level (4).
                if (toggleConfigured) {
                    OTLogger.c("GeneralVendors", 3, "General Vendors consent not saved : No Vendors configured")
                    return
                }
                message = "General Vendors consent not saved : Vendor Opt-out disabled from admin settings"
            }
            OTLogger.c("GeneralVendors", 4, message)
        }

        // Suspends until none of the pointers is pressed any more.
        @JvmStatic
        suspend fun awaitAllPointersUp(scope: y0.A_2) {
            // Returns at once when no change in the current event has d set. Otherwise it reads
            // Final-pass events until one arrives where none does.
            if (!scope.C.Q.a.any { (it as q_2).d }) {
                return
            }
            do {
                val event = scope.c(y0.i_2.Final) as y0.h_2
            } while (event.a.any { (it as q_2).d })
        }

        @JvmStatic
        suspend fun runPointerEventScope(node: C_2, block: Function2<*, *, *>) {
            val scopedBlock = V_2(coroutineContext, block, null)
            suspendCancellableCoroutine<Any?> { continuation ->
                val handler = y0.A_2(node, continuation)
                // Adding the handler to node.R and starting its coroutine happen under the same
                // lock, as one step for any other holder of that lock.
                synchronized(node.R) {
                    node.R.b(handler)
                    (scopedBlock as suspend y0.A_2.() -> Any?).createCoroutine(handler, handler).resume(Unit)
                }
                continuation.invokeOnCancellation(U4.b_2(23, handler) as (Throwable?) -> Unit)
            }
        }

        /**
         * Equal url.i strings always produce the same key, because the key is the MD5 digest of
         * url.i.
         */
        @JvmStatic
        fun cacheKey(url: ke.t_2): String = cb.g_2.k(url.i).c("MD5").e()

        @JvmStatic
        fun mapTeamDto(dto: j1_2): K_2? {
            // An empty or null clubName or shortName makes the mapping log and return null, while
            // a null logo becomes an empty string. Any other exception from K_2 is caught the same
            // way.
            val result = runCatching {
                val clubName = dto.b?.takeIf { it.isNotEmpty() }
                    ?: throw IllegalStateException("TeamDto clubName is null or empty!")
                val logo = dto.d ?: ""
                val shortName = dto.e?.takeIf { it.isNotEmpty() }
                    ?: throw IllegalStateException("TeamDto shortName is null or empty!")
                K_2(dto.a, clubName, dto.c, logo, shortName)
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                A_2.s("Failed to map TeamDto due to ", error.message, "TeamDtoMapper")
            }
            return result.getOrNull()
        }

        @JvmStatic
        fun buildNavOptions(optionsBuilder: (F_2) -> Unit): E_2 {
            val builder = F_2()
            optionsBuilder(builder)
            val launchSingleTop = builder.b
            val options = builder.a
            val restoreState = builder.c
            val popUpToRoute = builder.e
            // A route takes precedence: the id is reset to -1 and the route kept. Without a route,
            // the id from builder.d is used and the route cleared.
            if (popUpToRoute != null) {
                val inclusive = builder.f
                val saveState = builder.g
                options.b = popUpToRoute
                options.a = -1
                options.c = inclusive
                options.d = saveState
            } else {
                val popUpToId = builder.d
                val inclusive = builder.f
                val saveState = builder.g
                options.a = popUpToId
                options.b = null
                options.c = inclusive
                options.d = saveState
            }
            val route = options.b
            val navOptions: E_2
            if (route != null) {
                // With a route, the destination id passed on is the hashCode of d0_2.z(route), and
                // the route itself is stored in navOptions.j.
                val routeId = d0_2.z(route).hashCode()
                navOptions = E_2(
                    launchSingleTop, restoreState, routeId, options.c, options.d,
                    options.e, options.f, options.g, options.h
                )
                navOptions.j = route
            } else {
                navOptions = E_2(
                    launchSingleTop, restoreState, options.a, options.c, options.d,
                    options.e, options.f, options.g, options.h
                )
            }
            return navOptions
        }

        @JvmStatic
        fun matchPlanFilterContent(
            state: d8.l,
            onApply: () -> Unit,
            onEvent: (Any?) -> Unit,
            composer: T.q_2,
            changed: Int,
        ) {
            composer.X(398571996)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.i(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onApply)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onEvent)) 256 else 128)
            }
            // The body runs unless all three slots hold their false value (146), bit 0 is clear
            // and composer.A() is true.
            if ((dirty and 0x93) != 146 || !composer.A()) {
                val modifier = f0.l.b
                val padded = androidx.compose.foundation.layout.a.n(modifier, 18f, 0.0f, 2)
                val measurePolicy = x_2.a(E.l.c, f0.b_2.K, composer, 0)
                val hash = composer.P
                val locals = composer.n()
                val materialized = f0.a.d(composer, padded)
                val factory = E0.i_2.b
                if (composer.a !is T.e_2<*>) {
                    T.d_2.K()
                    throw NullPointerException()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                T.d_2.W(E0.i_2.e, composer, measurePolicy)
                T.d_2.W(E0.i_2.d, composer, locals)
                val setHash = E0.i_2.f
                if (composer.O || composer.K() != hash) {
                    o.d_2.q(hash, composer, hash, setHash)
                }
                T.d_2.W(E0.i_2.c, composer, materialized)
                d0_2.m(composer, androidx.compose.foundation.layout.d_2.e(modifier, 20f))
                E3.a.j(0, composer)
                composer.V(-1868054312)
                val iterator = (state.a.a as Iterable<*>).iterator()
                val empty = T.m_2.a
                while (iterator.hasNext()) {
                    val section = iterator.next() as d6.i_2
                    val labels = state.b
                    // Each section type takes its own label from state.b: d6.f_2 uses a, d6.h_2
                    // uses b, d6.e_2 uses c and d6.g_2 uses d.
                    if (section is d6.f_2) {
                        composer.V(163001156)
                        val title = labels.a
                        composer.V(282355729)
                        // (dirty and 0x380) == 256 means onEvent's slot holds its true value. Only
                        // then, or when nothing is stored yet, is the callback rebuilt.
                        val eventChanged = (dirty and 0x380) == 256
                        var callback = composer.K()
                        if (eventChanged || callback === empty) {
                            callback = B8.g_2(21, onEvent)
                            composer.f0(callback)
                        }
                        val onSelect = callback as (Any?) -> Unit
                        composer.r(false)
                        te.d_2.n(section, title, onSelect, composer, 0)
                        composer.r(false)
                        continue
                    }
                    if (section is d6.h_2) {
                        composer.V(163324300)
                        val title = labels.b
                        composer.V(282366096)
                        val eventChanged = (dirty and 0x380) == 256
                        var callback = composer.K()
                        if (eventChanged || callback === empty) {
                            callback = B8.g_2(22, onEvent)
                            composer.f0(callback)
                        }
                        val onSelect = callback as (Any?) -> Unit
                        composer.r(false)
                        te.l.r(section, title, onSelect, composer, 0)
                        composer.r(false)
                        continue
                    }
                    if (section is d6.e_2) {
                        composer.V(163656558)
                        val title = labels.c
                        composer.V(282377055)
                        // This callback also captures state, so composer.i(state) being true
                        // rebuilds it as well.
                        val eventChanged = ((dirty and 0x380) == 256) or composer.i(state)
                        var callback = composer.K()
                        if (eventChanged || callback === empty) {
                            callback = B8.e_2(onEvent, 8, state)
                            composer.f0(callback)
                        }
                        val onSelect = callback as (Any?) -> Unit
                        composer.r(false)
                        d0_2.c(section, title, onSelect, composer, 0)
                        composer.r(false)
                        continue
                    }
                    // Any other section type throws through o.d_2.g, so a new section class needs
                    // its own branch here.
                    if (section !is d6.g_2) {
                        throw o.d_2.g(282351789, composer, false)
                    }
                    composer.V(164280278)
                    val title = labels.d
                    composer.V(282396847)
                    val eventChanged = (dirty and 0x380) == 256
                    var callback = composer.K()
                    if (eventChanged || callback === empty) {
                        callback = B8.g_2(23, onEvent)
                        composer.f0(callback)
                    }
                    val onSelect = callback as (Any?) -> Unit
                    composer.r(false)
                    vc.b_2.p(section, title, onSelect, composer, 0)
                    composer.r(false)
                }
                composer.r(false)
                d0_2.m(composer, androidx.compose.foundation.layout.d_2.e(modifier, 32f))
                composer.V(-1867998065)
                // applyFlag == 32 means onApply's slot holds its true value.
                val applyFlag = dirty and 0x70
                val applyChanged = applyFlag == 32
                var apply = composer.K()
                if (applyChanged || apply === empty) {
                    apply = I8.h_2(4, onApply)
                    composer.f0(apply)
                }
                val onApplyClick = apply as () -> Unit
                composer.r(false)
                composer.V(-1867995586)
                // The reset action captures onApply, onEvent and state, so a change in any of the
                // three rebuilds it.
                val resetChanged = (applyFlag == 32) or (((dirty and 0x380) == 256) or composer.i(state))
                var reset = composer.K()
                if (resetChanged || reset === empty) {
                    reset = P7.C_2(onEvent, state, onApply, 2)
                    composer.f0(reset)
                }
                val onResetClick = reset as () -> Unit
                composer.r(false)
                Qd.l.b(onApplyClick, onResetClick, composer, 0)
                d0_2.m(composer, androidx.compose.foundation.layout.d_2.e(modifier, 28f))
                val insets = E.e_2.e(composer)
                d0_2.m(composer, E.E_2(insets.k))
                composer.r(true)
            } else {
                composer.P()
            }
            composer.t()?.d = C8.c_2(state, onApply, onEvent, changed, 14)
        }

        @JvmStatic
        fun highlightBadge(changed: Int, composer: T.q_2) {
            composer.X(-1415220663)
            // With no parameters, changed == 0 is the only case in which the body may be skipped.
            if (changed == 0 && composer.A()) {
                composer.P()
            } else {
                val modifier = f0.l.b
                val colors = G7.d_2.a
                val background = androidx.compose.foundation.a.b(
                    modifier,
                    (composer.l(colors) as H7.i_2).c.e,
                    L.e_2.a(4f)
                )
                val measurePolicy = E.r_2.e(f0.b_2.C, false)
                val hash = composer.P
                val locals = composer.n()
                val materialized = f0.a.d(composer, background)
                val factory = E0.i_2.b
                if (composer.a !is T.e_2<*>) {
                    T.d_2.K()
                    throw NullPointerException()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                T.d_2.W(E0.i_2.e, composer, measurePolicy)
                T.d_2.W(E0.i_2.d, composer, locals)
                val setHash = E0.i_2.f
                if (composer.O || composer.K() != hash) {
                    o.d_2.q(hash, composer, hash, setHash)
                }
                T.d_2.W(E0.i_2.c, composer, materialized)
                val textModifier = androidx.compose.foundation.layout.a.m(modifier, 8f, 6f)
                val textStyle = (composer.l(G7.d_2.b) as H7.k).j
                // Font size and line height are both 13 sp, packed as 0x1_4150_0000.
                val fontSize = intToSpUnit(13)
                val lineHeight = intToSpUnit(13)
                val textColor = (composer.l(colors) as H7.i_2).a.g
                P2_2.b(
                    P1.d_2.U(2131886505, composer), textModifier, textColor, fontSize, null, null, null, 0L, null,
                    null, lineHeight, 0, false, 0, 0, null, textStyle, composer, 3120, 6, 64496
                )
                composer.r(true)
            }
            composer.t()?.d = B8.c_2(changed, 9)
        }

        @JvmStatic
        fun matchCard(
            changed: Int,
            match: E6.u_2,
            onOpenMatchDetailClicked: () -> Unit,
            onItemHeightMeasured: (Any?) -> Unit,
            composer: T.q_2,
        ) {
            composer.X(1524768879)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.i(match)) 4 else 2) or changed
            } else {
                changed
            }
            // The slots follow match, onItemHeightMeasured, onOpenMatchDetailClicked rather than
            // the parameter order, so callers must build changed in that order.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onItemHeightMeasured)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onOpenMatchDetailClicked)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.P()
            } else {
                val modifier = f0.l.b
                val cardPadding = 4f
                val padded = androidx.compose.foundation.layout.a.n(modifier, cardPadding, 0.0f, 2)
                val brush: m0.o_2
                // match.h == UCL selects field a of the H7.j_2; every other value selects field b.
                if (match.h == E6.f_2.UCL) {
                    composer.V(951012557)
                    brush = (composer.l(G7.d_2.f) as H7.j_2).a
                    composer.r(false)
                } else {
                    composer.V(951080974)
                    brush = (composer.l(G7.d_2.f) as H7.j_2).b
                    composer.r(false)
                }
                // The corner radius reuses cardPadding, which is 4.
                val background = androidx.compose.foundation.a.a(padded, brush, L.e_2.a(cardPadding), 4)
                composer.V(723421859)
                val measuredChanged = (dirty and 0x70) == 32
                var measuredCallback = composer.K()
                if (measuredChanged || measuredCallback === T.m_2.a) {
                    measuredCallback = B8.g_2(20, onItemHeightMeasured)
                    composer.f0(measuredCallback)
                }
                val onSizeMeasured = measuredCallback as (Any?) -> Unit
                composer.r(false)
                val measured = androidx.compose.ui.layout.a.d(background, onSizeMeasured)
                val verticalArrangement = E.l.c
                val startAlignment = f0.b_2.K
                val cardPolicy = x_2.a(verticalArrangement, startAlignment, composer, 0)
                val cardHash = composer.P
                val cardLocals = composer.n()
                val cardModifier = f0.a.d(composer, measured)
                val factory = E0.i_2.b
                // validApplier is read once and reused for every nested node in this card.
                val validApplier = composer.a is T.e_2<*>
                if (!validApplier) {
                    T.d_2.K()
                    throw NullPointerException()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = E0.i_2.e
                T.d_2.W(setMeasurePolicy, composer, cardPolicy)
                val setLocals = E0.i_2.d
                T.d_2.W(setLocals, composer, cardLocals)
                val setHash = E0.i_2.f
                if (composer.O || composer.K() != cardHash) {
                    o.d_2.q(cardHash, composer, cardHash, setHash)
                }
                val setModifier = E0.i_2.c
                T.d_2.W(setModifier, composer, cardModifier)
                val contentPadding = 16f
                val contentPadded = androidx.compose.foundation.layout.a.n(modifier, contentPadding, 0.0f, 2)
                val contentPolicy = x_2.a(verticalArrangement, startAlignment, composer, 0)
                val contentHash = composer.P
                val contentLocals = composer.n()
                val contentModifier = f0.a.d(composer, contentPadded)
                if (!validApplier) {
                    T.d_2.K()
                    throw NullPointerException()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                T.d_2.W(setMeasurePolicy, composer, contentPolicy)
                T.d_2.W(setLocals, composer, contentLocals)
                if (composer.O || composer.K() != contentHash) {
                    o.d_2.q(contentHash, composer, contentHash, setHash)
                }
                T.d_2.W(setModifier, composer, contentModifier)
                val gap = 12f
                d0_2.m(composer, androidx.compose.foundation.layout.d_2.e(modifier, gap))
                // dirty and 0xe passes match's slot unchanged as the first slot of lb.a.k.
                lb.a.k(match, com.bumptech.glide.e_2.q(composer).c.e, composer, dirty and 0xe)
                d0_2.m(composer, androidx.compose.foundation.layout.d_2.e(modifier, 24f))
                val fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val spaceBetween = E.l.e
                val centerVertically = f0.b_2.I
                val teamsPolicy = f0_2.a(spaceBetween, centerVertically, composer, 54)
                val teamsHash = composer.P
                val teamsLocals = composer.n()
                val teamsModifier = f0.a.d(composer, fullWidth)
                if (!validApplier) {
                    T.d_2.K()
                    throw NullPointerException()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                T.d_2.W(setMeasurePolicy, composer, teamsPolicy)
                T.d_2.W(setLocals, composer, teamsLocals)
                if (composer.O || composer.K() != teamsHash) {
                    o.d_2.q(teamsHash, composer, teamsHash, setHash)
                }
                T.d_2.W(setModifier, composer, teamsModifier)
                val rowScope = E.i0_2.a
                val homeTeam = match.e
                val homeName = homeTeam.c
                val homeColor = com.bumptech.glide.e_2.q(composer).c.e
                val homeModifier = rowScope.a(modifier, true)
                w0.c_2.c(homeName, homeTeam.b, homeColor, homeModifier, 0.0f, null, composer, 0, 48)
                composer.V(2069926534)
                val date = match.c
                // The date column is emitted only when match.c is set. Without a date, the teams
                // are separated only by the spacer after this block.
                if (date != null) {
                    val dateText = C7.m_2.b(date, true, false, false, false, false, TextStyle.FULL, null, composer, 94)
                    val time = match.d
                    val timeText: String?
                    if (time != null) {
                        timeText = te.d_2.x(time)
                    } else {
                        timeText = null
                    }
                    composer.V(2069933182)
                    val shownTime = timeText ?: P1.d_2.U(2131886816, composer)
                    composer.r(false)
                    d0_2.m(composer, androidx.compose.foundation.layout.d_2.i(modifier, gap))
                    val centerHorizontally = f0.b_2.L
                    val datePolicy = x_2.a(E.l.g(8f), centerHorizontally, composer, 54)
                    val dateHash = composer.P
                    val dateLocals = composer.n()
                    val dateModifier = f0.a.d(composer, modifier)
                    if (!validApplier) {
                        T.d_2.K()
                        throw NullPointerException()
                    }
                    composer.Z()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.i0()
                    }
                    T.d_2.W(setMeasurePolicy, composer, datePolicy)
                    T.d_2.W(setLocals, composer, dateLocals)
                    if (composer.O || composer.K() != dateHash) {
                        o.d_2.q(dateHash, composer, dateHash, setHash)
                    }
                    T.d_2.W(setModifier, composer, dateModifier)
                    composer.V(1212363015)
                    if (time != null) {
                        // The kickoff is built only when a time exists, and it uses the device's
                        // default time zone.
                        val kickOff = ZonedDateTime.of(date, time, ZoneId.of(TimeZone.getDefault().getID()))
                        w0.d_2.a(kickOff, null, 0L, null, composer, 0, 14)
                    }
                    composer.r(false)
                    lb.a.h(
                        dateText,
                        shownTime,
                        com.bumptech.glide.e_2.q(composer).c.e,
                        com.bumptech.glide.e_2.q(composer).d.a.e,
                        composer,
                        0
                    )
                    composer.r(true)
                }
                composer.r(false)
                d0_2.m(composer, androidx.compose.foundation.layout.d_2.i(modifier, gap))
                val awayTeam = match.f
                val awayName = awayTeam.c
                val awayColor = com.bumptech.glide.e_2.q(composer).c.e
                val awayModifier = rowScope.a(modifier, true)
                w0.c_2.c(awayName, awayTeam.b, awayColor, awayModifier, 0.0f, null, composer, 0, 48)
                composer.r(true)
                d0_2.m(composer, androidx.compose.foundation.layout.d_2.e(modifier, contentPadding))
                composer.r(true)
                k0_2.g(null, 0.0f, com.bumptech.glide.e_2.q(composer).d.a.e, composer, 0, 3)
                d0_2.m(composer, androidx.compose.foundation.layout.d_2.e(modifier, contentPadding))
                val footerPadded = androidx.compose.foundation.layout.a.n(modifier, contentPadding, 0.0f, 2)
                val footerPolicy = x_2.a(verticalArrangement, startAlignment, composer, 0)
                val footerHash = composer.P
                val footerLocals = composer.n()
                val footerModifier = f0.a.d(composer, footerPadded)
                if (!validApplier) {
                    T.d_2.K()
                    throw NullPointerException()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                T.d_2.W(setMeasurePolicy, composer, footerPolicy)
                T.d_2.W(setLocals, composer, footerLocals)
                if (composer.O || composer.K() != footerHash) {
                    o.d_2.q(footerHash, composer, footerHash, setHash)
                }
                T.d_2.W(setModifier, composer, footerModifier)
                val badgeRowPolicy = f0_2.a(E.l.a, centerVertically, composer, 48)
                val badgeRowHash = composer.P
                val badgeRowLocals = composer.n()
                val badgeRowModifier = f0.a.d(composer, modifier)
                if (!validApplier) {
                    T.d_2.K()
                    throw NullPointerException()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                T.d_2.W(setMeasurePolicy, composer, badgeRowPolicy)
                T.d_2.W(setLocals, composer, badgeRowLocals)
                if (composer.O || composer.K() != badgeRowHash) {
                    o.d_2.q(badgeRowHash, composer, badgeRowHash, setHash)
                }
                T.d_2.W(setModifier, composer, badgeRowModifier)
                highlightBadge(0, composer)
                composer.V(2069993656)
                // The detail link appears only when match.k_2 is set. dirty and 0x380 passes
                // onOpenMatchDetailClicked's slot at the same position as its third argument.
                if (match.k_2 != null) {
                    val detailModifier = androidx.compose.foundation.layout.d_2.m(
                        rowScope.a(modifier, true),
                        f0.b_2.M,
                        2
                    )
                    lb.a.f(
                        com.bumptech.glide.e_2.q(composer).c.e,
                        com.bumptech.glide.e_2.q(composer).d.a.e,
                        onOpenMatchDetailClicked,
                        detailModifier,
                        null,
                        composer,
                        dirty and 0x380,
                        16
                    )
                }
                composer.r(false)
                composer.r(true)
                composer.r(true)
                d0_2.m(composer, androidx.compose.foundation.layout.d_2.e(modifier, contentPadding))
                composer.r(true)
            }
            composer.t()?.d = c8.f_2(match, onItemHeightMeasured, onOpenMatchDetailClicked, changed, 0)
        }

        // Leaves slot groups until the reader reaches the group containing [groupIndex].
        @JvmStatic
        fun exitGroupsUntil(reader: C0_2, applier: T.e_2<*>, groupIndex: Int) {
            while (true) {
                val current = reader.u
                // The loop ends once groupIndex lies strictly between reader.u and reader.t, or
                // when reader.u and groupIndex are both 0.
                if (groupIndex > current && groupIndex < reader.t || current == 0 && groupIndex == 0) {
                    return
                }
                reader.F()
                val parent = reader.u
                if (T.d_2.o(reader.b, reader.p(parent))) {
                    applier.e()
                }
                reader.i()
            }
        }

        @JvmStatic
        fun matchPlanFilterSheet(
            sheetState: U1_2,
            state: d8.o_2,
            onDismiss: () -> Unit,
            onEvent: (Any?) -> Unit,
            composer: T.q_2,
            changed: Int,
        ) {
            composer.X(2043147421)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.g(sheetState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                // For state, bit 0x40 of changed selects composer.i instead of composer.g for the
                // comparison.
                val stateChanged = if ((changed and 0x40) == 0) composer.g(state) else composer.i(state)
                dirty = dirty or (if (stateChanged) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onDismiss)) 256 else 128)
            }
            // The fourth slot, bits 10..12, is for onEvent: 2048 when composer.i is true, 1024
            // otherwise.
            val dirtyAll = if ((changed and 0xc00) == 0) {
                dirty or (if (composer.i(onEvent)) 2048 else 1024)
            } else {
                dirty
            }
            // 1170 = 2 | 16 | 128 | 1024. All four slots must hold their false value and bit 0
            // must be clear.
            if ((dirtyAll and 0x493) == 1170 && composer.A()) {
                composer.P()
            } else {
                var scopeHolder = composer.K()
                val empty = T.m_2.a
                if (scopeHolder === empty) {
                    val scope = T.d_2.C(composer)
                    val holder = T.x_2(scope)
                    composer.f0(holder)
                    scopeHolder = holder
                }
                val coroutineScope = (scopeHolder as T.x_2).y
                val colors = G7.d_2.a
                val containerColor = (composer.l(colors) as H7.i_2).c.e
                val scrimColor = (composer.l(colors) as H7.i_2).d.b.a_2
                val cornerRadius = 16f
                val noRadius = 0f
                val shape = L.e_2.b(cornerRadius, cornerRadius, noRadius, noRadius)
                val contentColor = (composer.l(colors) as H7.i_2).c.a_2
                composer.V(1633943719)
                // Only onDismiss's slot decides whether the dismiss lambda is rebuilt.
                val dismissChanged = (dirtyAll and 0x380) == 256
                var dismiss = composer.K()
                if (dismissChanged || dismiss === empty) {
                    dismiss = I8.h_2(3, onDismiss)
                    composer.f0(dismiss)
                }
                val onDismissRequest = dismiss as () -> Unit
                composer.r(false)
                // (dirtyAll shl 6) and 0x380 moves sheetState's slot from bits 1..3 to bits 7..9,
                // matching its third position in k0_2.j.
                k0_2.j(
                    onDismissRequest, null, sheetState, 0.0f, shape, containerColor, contentColor, 0.0f, scrimColor,
                    e8.b_2.a_2, null, null,
                    b0.b_2.c(
                        358884000,
                        e8.e_2(state, coroutineScope as Yd.e_2, sheetState, onDismiss, onEvent),
                        composer
                    ),
                    composer,
                    ((dirtyAll shl 6) and 0x380) or 0x30000000,
                    384,
                    3210
                )
            }
            composer.t()?.d = B8.f_2(sheetState, state, onDismiss, onEvent, changed, 10)
        }

        @JvmStatic
        fun matchPlanFilterBottomSheet(
            sheetState: U1_2,
            solmeLor: List<*>,
            viewModel: d8.s?,
            onDismissModalBottomSheet: () -> Unit,
            composer: T.q_2,
            changed: Int,
        ) {
            composer.X(249923083)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.g(sheetState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(solmeLor)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // viewModel's slot is fixed at 128, so a passed view model is never compared.
                dirty = dirty or 0x80
            }
            val dirtyAll = if ((changed and 0xc00) == 0) {
                dirty or (if (composer.i(onDismissModalBottomSheet)) 2048 else 1024)
            } else {
                dirty
            }
            var currentViewModel = viewModel
            if ((dirtyAll and 0x493) == 1170 && composer.A()) {
                composer.P()
            } else {
                composer.R()
                val empty = T.m_2.a
                val dirtyWithDefaults: Int
                // When bit 0 of changed is set and composer.z() is false, the given viewModel is
                // kept. Otherwise a d8.s is obtained through the ViewModelStoreOwner, with extras
                // built from solmeLor.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.P()
                    dirtyWithDefaults = dirtyAll and 0x380.inv()
                } else {
                    composer.V(1633917394)
                    val groupsChanged = composer.i(solmeLor)
                    var initializer = composer.K()
                    // The extras initializer captures solmeLor and is rebuilt when
                    // composer.i(solmeLor) is true.
                    if (groupsChanged || initializer === empty) {
                        initializer = J7.q_2(3, solmeLor)
                        composer.f0(initializer)
                    }
                    val extrasInitializer = initializer as (Any?) -> Unit
                    composer.r(false)
                    composer.W(-83599083)
                    // Without a LocalViewModelStoreOwner no view model can be created, so this
                    // throws IllegalStateException.
                    val owner = a2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = E3.a.y(owner, composer)
                    val extras = if (owner is androidx.lifecycle.k) {
                        te.l.f0(owner.defaultViewModelCreationExtras, extrasInitializer)
                    } else {
                        te.l.f0(Z1.a.b, extrasInitializer)
                    }
                    composer.W(1729797275)
                    val created = d0_2.T(d8.s::class.java, owner, null, factory, extras, composer)
                    composer.r(false)
                    composer.r(false)
                    currentViewModel = created as d8.s
                    dirtyWithDefaults = dirtyAll and 0x380.inv()
                }
                composer.s()
                // Precondition: when the default path is skipped, the caller must have passed a
                // non-null viewModel.
                val activeViewModel = currentViewModel!!
                val uiState = M3.C_2.H(activeViewModel.g, composer)
                val visible = sheetState.c()
                composer.V(1633925106)
                val effectChanged = composer.i(activeViewModel)
                var effect = composer.K()
                if (effectChanged || effect === empty) {
                    effect = e8.c_2(activeViewModel, null)
                    composer.f0(effect)
                }
                val visibilityEffect = effect as (Any?, Any?) -> Any?
                composer.r(false)
                T.d_2.f(visibilityEffect, composer, visible)
                val value = uiState.value as d8.o_2
                composer.V(1633933114)
                val handlerChanged = composer.i(activeViewModel)
                var handler = composer.K()
                if (handlerChanged || handler === empty) {
                    handler = B8.j_2(
                        1, activeViewModel, d8.s::class.java, "onEvent",
                        "onEvent(Lcom/welbetra/app/ui/matches/tabs/matchplan/filter/MatchPlanFilterEvent;)V", 0,
                        22
                    )
                    composer.f0(handler)
                }
                val onEvent = handler as Pd.e_2
                composer.r(false)
                // The flag keeps sheetState's slot (and 0xe) and moves onDismissModalBottomSheet's
                // slot from bits 10..12 to bits 7..9, matching the third argument of
                // matchPlanFilterSheet. The value and onEvent slots stay 0.
                matchPlanFilterSheet(
                    sheetState,
                    value,
                    onDismissModalBottomSheet,
                    onEvent as (Any?) -> Unit,
                    composer,
                    (dirtyWithDefaults and 0xe) or ((dirtyWithDefaults shr 3) and 0x380)
                )
            }
            composer.t()?.d = B8.f_2(sheetState, solmeLor, currentViewModel, onDismissModalBottomSheet, changed, 9)
        }

        @JvmStatic
        fun readDecimalInt(source: G_2): Int {
            try {
                val value = source.k()
                val rest = source.R(Long.MAX_VALUE)
                // Rejects negatives, values above Int.MAX_VALUE and any trailing text. Example: if
                // k() gives 12 and the rest is "abc", the message reads expected an int but was
                // "12abc".
                if (value < 0L || value > 2147483647L || rest.length > 0) {
                    throw IOException("expected an int but was \"$value$rest\"")
                }
                return value.toInt()
            } catch (e: NumberFormatException) {
                // NumberFormatException is rethrown as IOException, so callers handle a single
                // exception type.
                throw IOException(e.message)
            }
        }

        @JvmStatic
        fun matchList(
            matches: List<*>,
            matchInfo: E6.n_2,
            onMatchReportClicked: (Any?) -> Unit,
            onOpenMatchDetailClicked: (Any?, Any?) -> Unit,
            onShowWebView: (Any?) -> Unit,
            onScroll: (Any?) -> Unit,
            composer: T.q_2,
            changed: Int,
        ) {
            composer.X(-2105443627)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.i(matches)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(matchInfo)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onMatchReportClicked)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onOpenMatchDetailClicked)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(onShowWebView)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onScroll)) 131072 else 65536)
            }
            // 74898 = 2 | 16 | 128 | 1024 | 8192 | 65536 covers six slots. Any other masked value,
            // or composer.A() false, runs the body.
            if ((0x12493 and dirty) != 74898 || !composer.A()) {
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val boxPolicy = E.r_2.e(f0.b_2.y, false)
                val hash = composer.P
                val locals = composer.n()
                val materialized = f0.a.d(composer, fillMaxSize)
                val factory = E0.i_2.b
                if (composer.a !is T.e_2<*>) {
                    T.d_2.K()
                    throw NullPointerException()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                T.d_2.W(E0.i_2.e, composer, boxPolicy)
                T.d_2.W(E0.i_2.d, composer, locals)
                val setHash = E0.i_2.f
                if (composer.O || composer.K() != hash) {
                    o.d_2.q(hash, composer, hash, setHash)
                }
                T.d_2.W(E0.i_2.c, composer, materialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val listState = F.F_2.a(0, 0, composer, 0, 3)
                // (dirty shr 9) and 0x380 moves onScroll's slot from bits 16..18 to bits 7..9, the
                // third argument of Ld.a.f0.
                Ld.a.f0(listState, 0, onScroll, composer, (dirty shr 9) and 0x380)
                composer.V(2019889867)
                var heightHolder = composer.K()
                val empty = T.m_2.a
                if (heightHolder === empty) {
                    heightHolder = T.d_2.O(0)
                    composer.f0(heightHolder)
                }
                val containerHeight = heightHolder as T.b0_2
                composer.r(false)
                composer.V(2019897076)
                var heightCallback = composer.K()
                if (heightCallback === empty) {
                    heightCallback = P7.F_2(containerHeight, 1)
                    composer.f0(heightCallback)
                }
                val onHeightMeasured = heightCallback as (Any?) -> Unit
                composer.r(false)
                composer.V(2019901594)
                val detailChanged = (dirty and 0x1c00) == 2048
                var detailCallback = composer.K()
                if (detailChanged || detailCallback === empty) {
                    detailCallback = C7.j_2(onOpenMatchDetailClicked, 9)
                    composer.f0(detailCallback)
                }
                val onOpenDetail = detailCallback as (Any?, Any?) -> Unit
                composer.r(false)
                val shifted3 = dirty shl 3
                val shifted6 = dirty shl 6
                // Flag mapping for te.d_2.f. Shifting by 3 moves matches from bits 1..3 to 4..6
                // and matchInfo from 4..6 to 7..9. onHeightMeasured is fixed at 0xc00. Shifting by
                // 6 moves onMatchReportClicked from 7..9 to 13..15 and onShowWebView from 13..15
                // to 19..21. onOpenDetail's slot, bits 16..18, stays 0.
                te.d_2.f(
                    listState, matches, matchInfo, onHeightMeasured, onMatchReportClicked, onOpenDetail,
                    onShowWebView, composer,
                    (shifted3 and 0x380) or ((shifted3 and 0x70) or 0xc00) or (0xe000 and shifted6) or
                        (shifted6 and 0x380000)
                )
                val iterator = matches.iterator()
                // nextMatchIndex is the position of the first match whose n is Next, or -1 when
                // there is none.
                var nextMatchIndex = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        nextMatchIndex = -1
                        break
                    }
                    if ((iterator.next() as E6.u_2).n == E6.A_2.Next) {
                        break
                    }
                    nextMatchIndex++
                }
                val height = containerHeight.l()
                composer.V(-2056736047)
                composer.V(1394907811)
                var buttonVisibleHolder = composer.K()
                val policy = Q_2.D
                if (buttonVisibleHolder === empty) {
                    buttonVisibleHolder = T.d_2.P(false, policy)
                    composer.f0(buttonVisibleHolder)
                }
                val buttonVisible = buttonVisibleHolder as W_2<Any?>
                composer.r(false)
                composer.V(1394910022)
                var firstVisibleHolder = composer.K()
                if (firstVisibleHolder === empty) {
                    firstVisibleHolder = T.d_2.G(v_2(listState, 2))
                    composer.f0(firstVisibleHolder)
                }
                val firstVisible = firstVisibleHolder as R0_2<*>
                composer.r(false)
                composer.V(1394913508)
                var lastVisibleHolder = composer.K()
                if (lastVisibleHolder === empty) {
                    lastVisibleHolder = T.d_2.G(v_2(listState, 3))
                    composer.f0(lastVisibleHolder)
                }
                val lastVisible = lastVisibleHolder as R0_2<*>
                composer.r(false)
                composer.V(1394923951)
                var positionHolder = composer.K()
                val unknownPosition = b8.m_2.a
                if (positionHolder === empty) {
                    positionHolder = T.d_2.P(unknownPosition, policy)
                    composer.f0(positionHolder)
                }
                val position = positionHolder as W_2<Any?>
                composer.r(false)
                val abovePosition = b8.k.a
                val visiblePosition = b8.n_2.a
                val belowPosition = b8.l.a
                val nextPosition: b8.o_2
                // The next match is classified against the visible range [first, last]: inside is
                // visible, before first is above, after last is below, and -1 stays unknown.
                // Example: first 3, last 7 and next 10 gives below.
                if (nextMatchIndex != -1) {
                    val first = (firstVisible.value as Number).toInt()
                    if (nextMatchIndex <= (lastVisible.value as Number).toInt() && first <= nextMatchIndex) {
                        nextPosition = visiblePosition
                    } else if (nextMatchIndex < (firstVisible.value as Number).toInt()) {
                        nextPosition = abovePosition
                    } else if (nextMatchIndex > (lastVisible.value as Number).toInt()) {
                        nextPosition = belowPosition
                    } else {
                        nextPosition = unknownPosition
                    }
                } else {
                    nextPosition = unknownPosition
                }
                position.value = nextPosition
                // The jump button shows only when the next match lies outside the visible range.
                buttonVisible.value = (position.value as b8.o_2) == abovePosition ||
                    (position.value as b8.o_2) == belowPosition
                val buttonPadding = 12f
                val currentPosition = position.value as b8.o_2
                val isAbove = currentPosition == abovePosition
                val modifier = f0.l.b
                val buttonModifier: o_2
                // For above, the button is aligned with f0.b_2.z and gets 12 of bottom padding.
                // For below, it is aligned with f0.b_2.F and gets 12 of top padding.
                if (isAbove) {
                    buttonModifier = androidx.compose.foundation.layout.a.p(
                        boxScope.a(modifier, f0.b_2.z), 0.0f, 0.0f, 0.0f, buttonPadding, 7
                    )
                } else if (currentPosition == belowPosition) {
                    buttonModifier = androidx.compose.foundation.layout.a.p(
                        boxScope.a(modifier, f0.b_2.F), 0.0f, buttonPadding, 0.0f, 0.0f, 13
                    )
                } else {
                    // Any position other than the four known objects throws A3.c_2(18).
                    if (currentPosition != unknownPosition && currentPosition != visiblePosition) {
                        throw A3.c_2(18)
                    }
                    buttonModifier = modifier
                }
                composer.V(1394962543)
                var itemHeightHolder = composer.K()
                if (itemHeightHolder === empty) {
                    itemHeightHolder = T.d_2.G(v_2(listState, 4))
                    composer.f0(itemHeightHolder)
                }
                val itemHeight = itemHeightHolder as R0_2<*>
                composer.r(false)
                composer.V(1394965794)
                var offsetHolder = composer.K()
                if (offsetHolder === empty) {
                    offsetHolder = T.d_2.O(0)
                    composer.f0(offsetHolder)
                }
                val scrollOffset = offsetHolder as T.b0_2
                composer.r(false)
                composer.V(1394967555)
                var scrollRequestHolder = composer.K()
                if (scrollRequestHolder === empty) {
                    scrollRequestHolder = T.d_2.P(false, policy)
                    composer.f0(scrollRequestHolder)
                }
                val scrollRequested = scrollRequestHolder as W_2<Any?>
                composer.r(false)
                // Offset that centers the next match inside the list.
                scrollOffset.m(Ld.a.b0(height / 2.0f + -((itemHeight.value as Number).toInt() / 2.0f)))
                // Example for the offset above: a container height of 800 and an item height of
                // 120 give 400 - 60 = 340 before Ld.a.b0. offsetKey and requestKey are the keys
                // passed to T.d_2.g.
                val offsetKey: Int = scrollOffset.l()
                val requestKey = scrollRequested.value as Boolean
                composer.V(1394988933)
                // The scroll lambda is rebuilt when listState or nextMatchIndex changes. It
                // captures scrollRequested and scrollOffset.
                val scrollChanged = composer.g(listState) or composer.e(nextMatchIndex)
                var scrollEffect = composer.K()
                if (scrollChanged || scrollEffect === empty) {
                    scrollEffect = b8.f_2(listState, nextMatchIndex, scrollRequested, scrollOffset, null)
                    composer.f0(scrollEffect)
                }
                val scrollBlock = scrollEffect as (Any?, Any?) -> Any?
                composer.r(false)
                T.d_2.g(offsetKey, requestKey, scrollBlock, composer)
                val showButton = buttonVisible.value as Boolean
                val buttonPosition = position.value as b8.o_2
                val icon: lb.a = if (buttonPosition == abovePosition) {
                    b8.c_2.c
                } else if (buttonPosition == belowPosition) {
                    b8.a.c
                } else {
                    b8.b_2.c
                }
                composer.V(1395007413)
                var clickHolder = composer.K()
                if (clickHolder === empty) {
                    clickHolder = H8.c_2(scrollRequested, 5)
                    composer.f0(clickHolder)
                }
                val onClick = clickHolder as () -> Unit
                composer.r(false)
                composer.r(false)
                te.l.j(showButton, icon, buttonModifier, onClick, composer, 0)
                composer.r(true)
            } else {
                composer.P()
            }
            composer.t()?.d = J7.f_2(
                matches, matchInfo, onMatchReportClicked, onOpenMatchDetailClicked, onShowWebView, onScroll, changed
            )
        }

        @JvmStatic
        fun nextMatchItem(
            match: E6.u_2,
            onNextMatchItemHeightMeasured: (Any?) -> Unit,
            onOpenMatchDetailClicked: () -> Unit,
            onShowWebView: (Any?) -> Unit,
            composer: T.q_2,
            changed: Int,
        ) {
            composer.X(-1751296828)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.i(match)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onNextMatchItemHeightMeasured)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onOpenMatchDetailClicked)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onShowWebView)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.A()) {
                composer.P()
            } else {
                val spacing = E.l.g(12f)
                val modifier = f0.l.b
                val columnPolicy = x_2.a(spacing, f0.b_2.K, composer, 6)
                val hash = composer.P
                val locals = composer.n()
                val materialized = f0.a.d(composer, modifier)
                val factory = E0.i_2.b
                if (composer.a !is T.e_2<*>) {
                    T.d_2.K()
                    throw NullPointerException()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                T.d_2.W(E0.i_2.e, composer, columnPolicy)
                T.d_2.W(E0.i_2.d, composer, locals)
                val setHash = E0.i_2.f
                if (composer.O || composer.K() != hash) {
                    o.d_2.q(hash, composer, hash, setHash)
                }
                T.d_2.W(E0.i_2.c, composer, materialized)
                // dirty and 0x3fe passes slots 0..2 (match, height callback, detail callback).
                // That matches matchCard's slot order even though its parameters are listed
                // differently.
                matchCard(dirty and 0x3fe, match, onOpenMatchDetailClicked, onNextMatchItemHeightMeasured, composer)
                composer.V(1130137601)
                val ticket = match.r
                // The ticket section is added only when match.r is non-null.
                if (ticket != null) {
                    composer.V(1611657270)
                    // The ticket click lambda is rebuilt when onShowWebView's slot reads 2048 or
                    // composer.i(ticket) is true.
                    val ticketChanged = ((dirty and 0x1c00) == 2048) or composer.i(ticket)
                    var click = composer.K()
                    if (ticketChanged || click === T.m_2.a) {
                        click = c8.e_2(onShowWebView, ticket, 0)
                        composer.f0(click)
                    }
                    val onTicketClick = click as () -> Unit
                    composer.r(false)
                    ticketSection(ticket, onTicketClick, composer, 0)
                }
                composer.r(false)
                composer.r(true)
            }
            composer.t()?.d = B8.f_2(
                match as Any,
                onNextMatchItemHeightMeasured as Any,
                onOpenMatchDetailClicked as Any,
                onShowWebView as Any,
                changed,
                7
            )
        }

        @JvmStatic
        fun ticketSection(ticket: P, onClick: () -> Unit, composer: T.q_2, changed: Int) {
            composer.X(1255606527)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.i(ticket)) 4 else 2) or changed
            } else {
                changed
            }
            val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composer.i(onClick)) 32 else 16) else dirty
            if ((dirtyAll and 0x13) == 18 && composer.A()) {
                composer.P()
            } else {
                val padded = androidx.compose.foundation.layout.a.n(f0.l.b, 16f, 0.0f, 2)
                val columnPolicy = x_2.a(E.l.g(8f), f0.b_2.K, composer, 6)
                val hash = composer.P
                val locals = composer.n()
                val materialized = f0.a.d(composer, padded)
                val factory = E0.i_2.b
                if (composer.a !is T.e_2<*>) {
                    T.d_2.K()
                    throw NullPointerException()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                T.d_2.W(E0.i_2.e, composer, columnPolicy)
                T.d_2.W(E0.i_2.d, composer, locals)
                val setHash = E0.i_2.f
                if (composer.O || composer.K() != hash) {
                    o.d_2.q(hash, composer, hash, setHash)
                }
                T.d_2.W(E0.i_2.c, composer, materialized)
                val title = P1.d_2.U(2131886510, composer).uppercase(Locale.ROOT)
                P2_2.b(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    J_2.a(
                        (composer.l(G7.d_2.b) as H7.k).g,
                        (composer.l(G7.d_2.f) as H7.j_2).b as m0.B_2,
                        null,
                        33554430
                    ),
                    composer, 0, 0, 65534
                )
                val ticketInfo = ticket.c
                composer.V(-204525732)
                // A null ticket.c shows only the title. dirtyAll and 0x70 passes onClick's slot as
                // the second slot of xd.z_2.d.
                if (ticketInfo != null) {
                    xd.z_2.d(ticketInfo, onClick, null, composer, dirtyAll and 0x70)
                }
                composer.r(false)
                composer.r(true)
            }
            composer.t()?.d = c8.g_2(ticket, onClick, changed, 0)
        }

        @JvmStatic
        fun createCallbackFlow(block: Function2<Any?, Any?, Any?>, onClose: Function1<Any?, Any?>) =
            l0_2.k(R3.g_2(3, R6.b_2(onClose, I6.b_2(block), null)))

        @JvmStatic
        fun navHost(
            navController: o3.B_2,
            startDestination: String,
            modifier: o_2,
            contentAlignment: f0.g_2,
            route: String?,
            enterTransition: (Any?) -> Any?,
            exitTransition: (Any?) -> Any?,
            popEnterTransition: (Any?) -> Any?,
            popExitTransition: (Any?) -> Any?,
            builder: M.l,
            composer: T.q_2,
            changed: Int,
        ) {
            composer.X(410432995)
            composer.W(1618982084)
            // The graph is rebuilt only when composer.g reports a change for route,
            // startDestination or builder. builder then runs against a fresh o3.z_2.
            val inputsChanged = composer.g(route) or composer.g(startDestination) or composer.g(builder)
            var graph = composer.K()
            if (inputsChanged || graph === T.m_2.a) {
                val provider = navController.v
                val graphBuilder = o3.z_2(provider, startDestination, route)
                builder.invoke(graphBuilder)
                graph = graphBuilder.b()
                composer.f0(graph)
            }
            composer.r(false)
            val navGraph = graph as o3.y_2
            val shifted = changed shr 3
            // route has no counterpart in navHostWithGraph, so the four transition slots move down
            // three bits (changed shr 3); for example, enterTransition goes from bits 16..18 to
            // 13..15. modifier and contentAlignment keep their slots, and 0x48 gives the first two
            // slots a fixed value.
            navHostWithGraph(
                navController, navGraph, modifier, contentAlignment, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, composer,
                (changed and 0x380) or 0x48 or (changed and 0x1c00) or (0xe000 and shifted) or
                    (0x70000 and shifted) or (0x380000 and shifted) or (shifted and 0x1c00000)
            )
            composer.t()?.d = p3.u_2(
                navController, startDestination, modifier, contentAlignment, route, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, builder, changed
            )
        }

        // Flips ASCII upper-case letters to lower case.
        @JvmStatic
        fun toLowerCaseAscii(value: String): String {
            val length = value.length
            for (i in 0 until length) {
                val ch = value[i]
                if (ch >= 'A' && ch <= 'Z') {
                    // The copy is made only at the first upper-case letter. A string with none is
                    // returned as the same instance.
                    val chars = value.toCharArray()
                    for (j in i until length) {
                        val current = chars[j]
                        if (current >= 'A' && current <= 'Z') {
                            // XOR with 0x20 clears the case bit only because the range check
                            // admits just 'A'..'Z'. Characters outside ASCII are left as they are.
                            chars[j] = (current.code xor 0x20).toChar()
                        }
                    }
                    return String(chars)
                }
            }
            return value
        }

        @JvmStatic
        fun navHostWithGraph(
            navController: o3.B_2,
            graph: o3.y_2,
            modifier: o_2,
            contentAlignment: f0.g_2,
            enterTransition: (Any?) -> Any?,
            exitTransition: (Any?) -> Any?,
            popEnterTransition: (Any?) -> Any?,
            popExitTransition: (Any?) -> Any?,
            composer: T.q_2,
            changed: Int,
        ) {
            composer.X(-1818191915)
            val lifecycleOwner = composer.l(LocalLifecycleOwner) as androidx.lifecycle.v_2
            val storeOwner = a2.b_2.a(composer)
                ?: throw IllegalStateException("NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
            val viewModelStore = storeOwner.viewModelStore
            val viewModelFactory = o3.p_2.c
            val sameStore = navController.p ==
                androidx.lifecycle.N_2(viewModelStore, viewModelFactory, 0).a(o3.p_2::class) as o3.p_2
            val backQueue = navController.g
            // The o3.p_2 taken from the ViewModelStore can only be replaced while the back queue
            // is empty. A different store with entries already present throws.
            if (!sameStore) {
                if (!backQueue.isEmpty()) {
                    throw IllegalStateException("ViewModelStore should be set before setGraph call")
                }
                navController.p =
                    androidx.lifecycle.N_2(viewModelStore, viewModelFactory, 0).a(o3.p_2::class) as o3.p_2
            }
            val graphChanged = navController.c != graph
            val provider = navController.v
            // This branch runs only when graph is not equal to navController.c.
            if (graphChanged) {
                val previousGraph = navController.c
                val navigatorStates = navController.w
                if (previousGraph != null) {
                    // The keys are copied first, so changes the calls inside make to
                    // navController.m do not disturb the iteration. Every navigator state has d
                    // set only for the duration of the s() call.
                    for (id in ArrayList(navController.m.keys)) {
                        val destinationId: Int = id
                        for (navigatorState in navigatorStates.values) {
                            (navigatorState as o3.m_2).d = true
                        }
                        val restored = navController.s(destinationId, null, buildNavOptions(o3.b_2.C))
                        for (navigatorState in navigatorStates.values) {
                            (navigatorState as o3.m_2).d = false
                        }
                        if (restored) {
                            navController.o(destinationId, true, false)
                        }
                    }
                    navController.o(previousGraph.E, true, false)
                }
                navController.c = graph
                val savedState = navController.d
                if (savedState != null) {
                    val navigatorNames =
                        savedState.getStringArrayList("android-support-nav:controller:navigatorState:names")
                    if (navigatorNames != null) {
                        for (name in navigatorNames) {
                            provider.b(name)
                            savedState.getBundle(name)
                        }
                    }
                }
                val backStackStates = navController.e
                val context = navController.a_2
                // Saved back-stack entries are restored once, and navController.e is cleared
                // afterwards so a later graph change does not replay them. An id missing from the
                // new graph throws IllegalStateException.
                if (backStackStates != null) {
                    for (parcelable in backStackStates) {
                        val entryState = parcelable as o3.l
                        val destinationId = entryState.z
                        val destination = navController.d(destinationId)
                        if (destination == null) {
                            val name = d0_2.F(context, destinationId)
                            throw IllegalStateException(
                                "Restoring the Navigation back stack failed: destination " + name +
                                    " cannot be found from the current destination " + navController.h()
                            )
                        }
                        val entry = entryState.c(context, destination, navController.k(), navController.p)
                        val navigator = provider.b(destination.y)
                        var navigatorState = navigatorStates[navigator]
                        if (navigatorState == null) {
                            navigatorState = o3.m_2(navController, navigator)
                            navigatorStates[navigator] = navigatorState
                        }
                        backQueue.addLast(entry)
                        (navigatorState as o3.m_2).a(entry)
                        val parent = entry.z.z
                        if (parent != null) {
                            navController.l(entry, navController.f(parent.E))
                        }
                    }
                    navController.v()
                    navController.e = null
                }
                val navigators = (xd.z_2.o(provider.a) as Map<*, *>).values
                val unattached = ArrayList<Any?>()
                // Navigators whose b is false get a state, created if needed, and then have b set,
                // so each one is attached once.
                for (candidate in navigators) {
                    if (!(candidate as o3.O_2).b) {
                        unattached.add(candidate)
                    }
                }
                for (candidate in unattached) {
                    val navigator = candidate as o3.O_2
                    var navigatorState = navigatorStates[navigator]
                    if (navigatorState == null) {
                        navigatorState = o3.m_2(navController, navigator)
                        navigatorStates[navigator] = navigatorState
                    }
                    navigator.a = navigatorState as o3.m_2
                    navigator.b = true
                }
                // Start-up navigation happens only with an empty back queue; otherwise
                // navController.b() is called instead.
                if (navController.c != null && backQueue.isEmpty()) {
                    var navigateToStart = true
                    // navController.f guards the deep link so it is handled once. Both branches
                    // that navigate in place set it.
                    if (!navController.f) {
                        val activity = navController.b
                        val intent = activity?.intent
                        if (activity != null && intent != null) {
                            val extras = intent.extras
                            var deepLinkIds: IntArray? = if (extras != null) {
                                try {
                                    extras.getIntArray("android-support-nav:controller:deepLinkIds")
                                } catch (e: Exception) {
                                    Log.e("NavController", "handleDeepLink() could not extract deepLink from $intent", e)
                                    null
                                }
                            } else {
                                null
                            }
                            var deepLinkArgs: ArrayList<Bundle>? =
                                extras?.getParcelableArrayList("android-support-nav:controller:deepLinkArgs")
                            val args = Bundle()
                            val deepLinkExtras = extras?.getBundle("android-support-nav:controller:deepLinkExtras")
                            if (deepLinkExtras != null) {
                                args.putAll(deepLinkExtras)
                            }
                            // With no ids in the extras, the intent itself is matched with
                            // currentGraph.h. A match supplies the ids and arguments and discards
                            // deepLinkArgs.
                            if (deepLinkIds == null || deepLinkIds.size == 0) {
                                val currentGraph = navController.c!!
                                val deepLinkMatch = currentGraph.h(
                                    com.lansano.otpublishers.headless.Internal.Helper.g_2(intent)
                                )
                                if (deepLinkMatch != null) {
                                    val matchedDestination = deepLinkMatch.y
                                    deepLinkIds = matchedDestination.e(null)
                                    val matchedArgs = matchedDestination.d(deepLinkMatch.z)
                                    if (matchedArgs != null) {
                                        args.putAll(matchedArgs)
                                    }
                                    deepLinkArgs = null
                                }
                            }
                            if (deepLinkIds != null && deepLinkIds.size != 0) {
                                var searchGraph = navController.c
                                var missingDestination: String? = null
                                for (index in deepLinkIds.indices) {
                                    val id = deepLinkIds[index]
                                    // The first id must be the graph's own E, or the link is
                                    // treated as missing. Later ids are looked up in the current
                                    // search graph.
                                    val destination: o3.w_2? = if (index == 0) {
                                        if (navController.c!!.E == id) navController.c else null
                                    } else {
                                        searchGraph!!.l(id, true)
                                    }
                                    if (destination == null) {
                                        missingDestination = d0_2.F(context, id)
                                        break
                                    }
                                    // A graph that is not the last id becomes the search graph,
                                    // after descending through start destinations (I) that are
                                    // themselves graphs.
                                    if (index != deepLinkIds.size - 1 && destination is o3.y_2) {
                                        var nested: o3.y_2 = destination
                                        while (nested.l(nested.I, true) is o3.y_2) {
                                            nested = nested.l(nested.I, true) as o3.y_2
                                        }
                                        searchGraph = nested
                                    }
                                }
                                if (missingDestination == null) {
                                    args.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
                                    val argsCount = deepLinkIds.size
                                    val destinationArgs = arrayOfNulls<Bundle>(argsCount)
                                    for (index in 0 until argsCount) {
                                        val destinationBundle = Bundle()
                                        // Each destination gets the shared args plus its own entry
                                        // from deepLinkArgs at the same index.
                                        destinationBundle.putAll(args)
                                        if (deepLinkArgs != null) {
                                            val extraArgs = deepLinkArgs[index]
                                            if (extraArgs != null) {
                                                destinationBundle.putAll(extraArgs)
                                            }
                                        }
                                        destinationArgs[index] = destinationBundle
                                    }
                                    val flags = intent.flags
                                    val newTask = 0x10000000 and flags
                                    // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK and 0x8000 is
                                    // FLAG_ACTIVITY_CLEAR_TASK. NEW_TASK without CLEAR_TASK
                                    // restarts the task with CLEAR_TASK added, then finishes this
                                    // activity with no transition animation.
                                    if (newTask != 0 && (flags and 0x8000) == 0) {
                                        // Restart the task so the deep link gets a clean back stack.
                                        intent.addFlags(32768)
                                        val taskStack = c0_2(context)
                                        var component = intent.component
                                        if (component == null) {
                                            component = intent.resolveActivity(taskStack.z.packageManager)
                                        }
                                        if (component != null) {
                                            taskStack.a(component)
                                        }
                                        taskStack.y.add(intent)
                                        taskStack.c()
                                        activity.finish()
                                        activity.overridePendingTransition(0, 0)
                                    } else if (newTask != 0) {
                                        if (!backQueue.isEmpty()) {
                                            navController.o(navController.c!!.E, true, false)
                                        }
                                        for (index in deepLinkIds.indices) {
                                            val id = deepLinkIds[index]
                                            val destinationBundle = destinationArgs[index]
                                            val destination = navController.d(id)
                                            if (destination == null) {
                                                val name = d0_2.F(context, id)
                                                throw IllegalStateException(
                                                    "Deep Linking failed: destination " + name +
                                                        " cannot be found from the current destination " +
                                                        navController.h()
                                                )
                                            }
                                            navController.m(
                                                destination,
                                                destinationBundle,
                                                buildNavOptions(Ud.d_2(destination, 9, navController) as (F_2) -> Unit)
                                            )
                                        }
                                        navController.f = true
                                    } else {
                                        var parentGraph = navController.c
                                        for (index in deepLinkIds.indices) {
                                            val id = deepLinkIds[index]
                                            val destinationBundle = destinationArgs[index]
                                            val node: o3.w_2? = if (index == 0) {
                                                navController.c
                                            } else {
                                                parentGraph!!.l(id, true)
                                            }
                                            if (node == null) {
                                                val name = d0_2.F(context, id)
                                                throw IllegalStateException(
                                                    "Deep Linking failed: destination " + name +
                                                        " cannot be found in graph " + parentGraph
                                                )
                                            }
                                            if (index != deepLinkIds.size - 1) {
                                                if (node is o3.y_2) {
                                                    var nested: o3.y_2 = node
                                                    while (nested.l(nested.I, true) is o3.y_2) {
                                                        nested = nested.l(nested.I, true) as o3.y_2
                                                    }
                                                    parentGraph = nested
                                                }
                                            } else {
                                                val rootId = navController.c!!.E
                                                navController.m(
                                                    node,
                                                    destinationBundle,
                                                    E_2(false, false, rootId, true, false, 0, 0, -1, -1)
                                                )
                                            }
                                        }
                                        navController.f = true
                                    }
                                    navigateToStart = false
                                } else {
                                    // A missing destination is only logged, and navigation falls
                                    // back to the start destination.
                                    Log.i(
                                        "NavController",
                                        "Could not find destination " + missingDestination +
                                            " in the navigation graph, ignoring the deep link from " + intent
                                    )
                                }
                            }
                        }
                    }
                    if (navigateToStart) {
                        val startGraph = navController.c!!
                        navController.m(startGraph, null, null)
                    }
                } else {
                    navController.b()
                }
            } else {
                // When graph equals the current graph, the current node table takes the nodes from
                // graph at matching keys. Each back-stack entry's destination is then resolved
                // again by walking its hierarchy from the root.
                val nodes = graph.H
                val nodeCount = nodes.g()
                for (index in 0 until nodeCount) {
                    val node = nodes.h(index) as o3.w_2
                    val key = navController.c!!.H.e(index)
                    val currentNodes = navController.c!!.H
                    if (currentNodes.y) {
                        w.m_2.a(currentNodes)
                    }
                    val keys = currentNodes.z
                    val slot = x.a.a(currentNodes.B, key, keys)
                    // Keys absent from the current table are skipped; no new nodes are added.
                    if (slot >= 0) {
                        val values = currentNodes.A
                        values[slot] = node
                    }
                }
                for (entry in backQueue as Iterable<o3.k>) {
                    val hierarchy = Qd.k.f0(d0_2.G(entry.z))
                    val reversed = app.ui.content.A_2(hierarchy)
                    var newDestination: o3.w_2? = navController.c!!
                    val iterator = reversed.iterator()
                    while (true) {
                        val listIterator = (iterator as d0.B_2).z as ListIterator<*>
                        if (!listIterator.hasPrevious()) {
                            break
                        }
                        val destination = listIterator.previous() as o3.w_2
                        // The root is skipped, as is every step after newDestination stops being a
                        // graph.
                        if (destination == navController.c && newDestination == graph || newDestination !is o3.y_2) {
                            continue
                        }
                        newDestination = newDestination.l(destination.E, true)!!
                    }
                    entry.z = newDestination!!
                }
            }
            val composable = provider.b("composable")
            val composableNavigator = if (composable is p3.i_2) composable else null
            // Without a composable navigator nothing is drawn, and the restart object is built
            // with final argument 1. The dialog case below uses 2, and the normal end uses 0.
            if (composableNavigator == null) {
                composer.t()?.d = p3.t_2(
                    navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                    popEnterTransition, popExitTransition, changed, 1
                )
                return
            }
            // The flag passed here is whether the composable navigator's list has more than one
            // entry.
            com.bumptech.glide.e_2.a(
                (T.d_2.x(composableNavigator.b().e, composer).value as List<*>).size > 1,
                o3.o_2(navController, 1),
                composer,
                0
            )
            T.d_2.c(lifecycleOwner, Ud.d_2(navController, 11, lifecycleOwner), composer)
            val stateHolder = N3.u_2.i0(composer)
            val visibleEntries = T.d_2.x(navController.j, composer)
            composer.W(-492369756)
            var backStackHolder = composer.K()
            val empty = T.m_2.a
            if (backStackHolder === empty) {
                backStackHolder = T.d_2.G(F.m_2(visibleEntries, 4))
                composer.f0(backStackHolder)
            }
            composer.r(false)
            val backStack = backStackHolder as R0_2<*>
            val currentEntry = xd.l.I(backStack.value as List<*>) as o3.k?
            composer.W(-492369756)
            var zIndexHolder = composer.K()
            if (zIndexHolder === empty) {
                zIndexHolder = LinkedHashMap<Any?, Any?>()
                composer.f0(zIndexHolder)
            }
            composer.r(false)
            val zIndices = zIndexHolder as MutableMap<*, *>
            composer.W(1822177954)
            if (currentEntry != null) {
                composer.W(1618982084)
                val enterChanged = composer.g(composableNavigator) or composer.g(popEnterTransition) or
                    composer.g(enterTransition)
                var enterHolder = composer.K()
                if (enterChanged || enterHolder === empty) {
                    enterHolder = p3.v_2(composableNavigator, popEnterTransition, enterTransition, 0)
                    composer.f0(enterHolder)
                }
                composer.r(false)
                val finalEnter = enterHolder as (Any?) -> Any?
                composer.W(1618982084)
                val exitChanged = composer.g(composableNavigator) or composer.g(popExitTransition) or
                    composer.g(exitTransition)
                var exitHolder = composer.K()
                if (exitChanged || exitHolder === empty) {
                    exitHolder = p3.v_2(composableNavigator, popExitTransition, exitTransition, 1)
                    composer.f0(exitHolder)
                }
                composer.r(false)
                val finalExit = exitHolder as (Any?) -> Any?
                val transition = n0_2.d(currentEntry, "entry", composer, 56, 0)
                w0.g_2.a(
                    transition,
                    modifier,
                    M.l(zIndices, composableNavigator, finalEnter, finalExit, backStack, 5),
                    contentAlignment,
                    p3.q_2.z,
                    b0.b_2.b(composer, -1440061047, p3.r_2(stateHolder, 0, backStack)),
                    composer,
                    ((changed shr 3) and 0x70) or 0x36000 or (changed and 0x1c00)
                )
                T.d_2.g(
                    transition.c(),
                    transition.d.value,
                    p3.s(transition, zIndices, backStack, composableNavigator, null),
                    composer
                )
                val disposeKey = true
                composer.W(511388516)
                val disposeChanged = composer.g(backStack) or composer.g(composableNavigator)
                var disposeHolder = composer.K()
                if (disposeChanged || disposeHolder === empty) {
                    disposeHolder = Ud.d_2(backStack, 12, composableNavigator)
                    composer.f0(disposeHolder)
                }
                composer.r(false)
                T.d_2.c(disposeKey, disposeHolder as (Any?) -> Any?, composer)
            }
            composer.r(false)
            val dialog = provider.b("dialog")
            val dialogNavigator = if (dialog is p3.m_2) dialog else null
            if (dialogNavigator == null) {
                composer.t()?.d = p3.t_2(
                    navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                    popEnterTransition, popExitTransition, changed, 2
                )
                return
            }
            com.bumptech.glide.e_2.f(dialogNavigator, composer, 0)
            composer.t()?.d = p3.t_2(
                navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, changed, 0
            )
        }

        @JvmStatic
        fun toResult(response: S_2<*>): Result<Any?> {
            // Success needs both response.a.w() and a non-null body. A successful response with a
            // null body also becomes a failure, carrying the error body text or "Unknown error".
            if (response.a.w()) {
                val body = response.b
                if (body != null) {
                    return Result.success(body)
                }
            }
            val errorBody = response.c
            return Result.failure(Exception(if (errorBody != null) errorBody.C() else "Unknown error"))
        }

        @JvmStatic
        fun standingsContent(state: h8.o_2, onEvent: (Any?) -> Unit, composer: T.q_2, changed: Int) {
            composer.X(987179745)
            val dirty = if ((changed and 6) == 0) {
                // Bit 8 of changed selects composer.i instead of composer.g for comparing state.
                val stateChanged = if ((changed and 8) == 0) composer.g(state) else composer.i(state)
                (if (stateChanged) 4 else 2) or changed
            } else {
                changed
            }
            val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composer.i(onEvent)) 32 else 16) else dirty
            if ((dirtyAll and 0x13) == 18 && composer.A()) {
                composer.P()
            } else {
                v7.f_2.a(
                    null, 0L, M3.C_2.X(composer), null, null, null,
                    b0.b_2.c(-225192629, C8.f_2(20, onEvent, state), composer), composer, 1572864, 59
                )
            }
            composer.t()?.d = i8.g_2(state, onEvent, changed, 0)
        }

        @JvmStatic
        fun appendWithPlus(builder: StringBuilder, value: String) {
            // The separator goes only between values: appending a and then b gives a+b.
            if (builder.length > 0) {
                builder.append('+')
            }
            builder.append(value)
        }

        @JvmStatic
        fun standingsScreen(viewModel: h8.u_2?, composer: T.q_2, changed: Int) {
            var currentViewModel = viewModel
            composer.X(724543495)
            // The single slot (viewModel) is treated as 2 when changed carries nothing for it. The
            // body is skipped only when bit 0 is clear and composer.A() is true.
            if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composer.A()) {
                composer.P()
            } else {
                composer.R()
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.P()
                } else {
                    composer.W(1890788296)
                    val owner = a2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = E3.a.y(owner, composer)
                    composer.W(1729797275)
                    val extras = if (owner is androidx.lifecycle.k) owner.defaultViewModelCreationExtras else Z1.a.b
                    val created = d0_2.T(h8.u_2::class.java, owner, null, factory, extras, composer)
                    composer.r(false)
                    composer.r(false)
                    currentViewModel = created as h8.u_2
                }
                composer.s()
                // Precondition: when the default path is skipped, the caller must have passed a
                // non-null viewModel.
                val activeViewModel = currentViewModel!!
                val uiState = M3.C_2.H(activeViewModel.e, composer)
                val effectState = uiState.value as h8.o_2
                composer.V(1559967029)
                val effectChanged = composer.i(activeViewModel)
                var effectHandler = composer.K()
                val empty = T.m_2.a
                if (effectChanged || effectHandler === empty) {
                    val handler = B8.j_2(
                        1, activeViewModel, h8.u_2::class.java, "onEvent",
                        "onEvent(Lcom/welbetra/app/ui/matches/tabs/standings/StandingsEvent;)V", 0, 24
                    )
                    composer.f0(handler)
                    effectHandler = handler
                }
                val onEffectEvent = effectHandler as Pd.e_2
                composer.r(false)
                standingsEffects(effectState, onEffectEvent as (Any?) -> Unit, composer, 0)
                val contentState = uiState.value as h8.o_2
                composer.V(1559970229)
                val contentChanged = composer.i(activeViewModel)
                var contentHandler = composer.K()
                if (contentChanged || contentHandler === empty) {
                    val handler = B8.j_2(
                        1, activeViewModel, h8.u_2::class.java, "onEvent",
                        "onEvent(Lcom/welbetra/app/ui/matches/tabs/standings/StandingsEvent;)V", 0, 25
                    )
                    composer.f0(handler)
                    contentHandler = handler
                }
                val onContentEvent = contentHandler as Pd.e_2
                composer.r(false)
                standingsContent(contentState, onContentEvent as (Any?) -> Unit, composer, 0)
            }
            composer.t()?.d = B8.b_2(changed, 20, currentViewModel)
        }

        @JvmStatic
        fun storeContent(state: G8.l, onEvent: (Any?) -> Unit, composer: T.q_2, changed: Int) {
            composer.X(1729138304)
            val dirty = if ((changed and 6) == 0) {
                val stateChanged = if ((changed and 8) == 0) composer.g(state) else composer.i(state)
                (if (stateChanged) 4 else 2) or changed
            } else {
                changed
            }
            val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composer.i(onEvent)) 32 else 16) else dirty
            if ((dirtyAll and 0x13) == 18 && composer.A()) {
                composer.P()
            } else {
                val insets = E.e_2.e(composer)
                val content = b0.b_2.c(-1266242602, C8.f_2(1, onEvent, state), composer)
                v7.f_2.a(null, 0L, insets.k, null, null, null, content, composer, 1572864, 59)
            }
            composer.t()?.d = H8.b_2(state, onEvent, changed, 1)
        }

        @JvmStatic
        fun storeScreen(viewModel: G8.n_2?, composer: T.q_2, changed: Int) {
            var currentViewModel = viewModel
            composer.X(-1981600614)
            if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composer.A()) {
                composer.P()
            } else {
                composer.R()
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.P()
                } else {
                    composer.W(1890788296)
                    val owner = a2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = E3.a.y(owner, composer)
                    composer.W(1729797275)
                    val extras = if (owner is androidx.lifecycle.k) owner.defaultViewModelCreationExtras else Z1.a.b
                    val created = d0_2.T(G8.n_2::class.java, owner, null, factory, extras, composer)
                    composer.r(false)
                    composer.r(false)
                    currentViewModel = created as G8.n_2
                }
                composer.s()
                val activeViewModel = currentViewModel!!
                val uiState = M3.C_2.H(activeViewModel.d, composer)
                val effectState = uiState.value as G8.l
                composer.V(1132862830)
                val effectChanged = composer.i(activeViewModel)
                var effectHandler = composer.K()
                val empty = T.m_2.a
                if (effectChanged || effectHandler === empty) {
                    val handler = B8.j_2(
                        1, activeViewModel, G8.n_2::class.java, "onEvent",
                        "onEvent(Lcom/welbetra/app/ui/store/StoreEvent;)V", 0, 3
                    )
                    composer.f0(handler)
                    effectHandler = handler
                }
                val onEffectEvent = effectHandler as Pd.e_2
                composer.r(false)
                storeEffects(effectState, onEffectEvent as (Any?) -> Unit, composer, 0)
                val contentState = uiState.value as G8.l
                composer.V(1132865646)
                val contentChanged = composer.i(activeViewModel)
                var contentHandler = composer.K()
                if (contentChanged || contentHandler === empty) {
                    val handler = B8.j_2(
                        1, activeViewModel, G8.n_2::class.java, "onEvent",
                        "onEvent(Lcom/welbetra/app/ui/store/StoreEvent;)V", 0, 4
                    )
                    composer.f0(handler)
                    contentHandler = handler
                }
                val onContentEvent = contentHandler as Pd.e_2
                composer.r(false)
                storeContent(contentState, onContentEvent as (Any?) -> Unit, composer, 0)
            }
            composer.t()?.d = B8.b_2(changed, 2, currentViewModel)
        }

        @JvmStatic
        fun storePage(state: G8.i_2, onEvent: (Any?) -> Unit, composer: T.q_2, changed: Int) {
            composer.X(-1896793938)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.i(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onEvent)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.P()
            } else {
                val storeUrl = resolveStringRes(composer)
                composer.V(-488478696)
                var sheetHolder = composer.K()
                val empty = T.m_2.a
                var sheetShown: Unit? = null
                if (sheetHolder === empty) {
                    sheetHolder = T.d_2.P(null, Q_2.D)
                    composer.f0(sheetHolder)
                }
                val sheetContent = sheetHolder as W_2<Any?>
                composer.r(false)
                val content = sheetContent.value as F6.c_2?
                composer.V(-488475217)
                if (content != null) {
                    val sheetState = k0_2.z(false, null, composer, 0, 3)
                    composer.V(-1187606102)
                    var dismissHolder = composer.K()
                    if (dismissHolder === empty) {
                        dismissHolder = H8.c_2(sheetContent, 0)
                        composer.f0(dismissHolder)
                    }
                    val onDismiss = dismissHolder as () -> Unit
                    composer.r(false)
                    val sheetUrl = content.d
                    w7.c_2.b(sheetState, content.b, sheetUrl, onDismiss, null, composer, 3072)
                    sheetShown = Unit
                }
                composer.r(false)
                // This write only happens when sheetContent.value was already null.
                if (sheetShown == null) {
                    sheetContent.value = null
                }
                val listState = F.F_2.a(0, 0, composer, 0, 3)
                composer.V(-488460317)
                val eventFlag = dirty and 0x70
                // The scroll callback captures onEvent and storeUrl, and a change in either
                // rebuilds it.
                val scrollChanged = (eventFlag == 32) or composer.g(storeUrl)
                var scrollHolder = composer.K()
                if (scrollChanged || scrollHolder === empty) {
                    scrollHolder = H8.d_2(onEvent, storeUrl, 0)
                    composer.f0(scrollHolder)
                }
                val onScroll = scrollHolder as (Any?) -> Unit
                composer.r(false)
                Ld.a.f0(listState, 0, onScroll, composer, 0)
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val spacing = E.l.g(12f)
                composer.V(-488445608)
                val eventChanged = eventFlag == 32
                // The list content captures state, onEvent, storeUrl and sheetContent. It is
                // rebuilt when any of the first three changes.
                val itemsChanged = composer.i(state) or eventChanged or composer.g(storeUrl)
                var itemsHolder = composer.K()
                if (itemsChanged || itemsHolder === empty) {
                    val items = H8.e_2(state, onEvent, storeUrl, sheetContent, 0)
                    composer.f0(items)
                    itemsHolder = items
                }
                val listContent = itemsHolder as (Any?) -> Unit
                composer.r(false)
                d0_2.d(fillMaxSize, listState, null, false, spacing, null, null, false, listContent, composer, 24582, 236)
            }
            composer.t()?.d = A8.a(state, onEvent, changed, 4)
        }

        @JvmStatic
        fun teamsGrid(
            teams: h7.m_2,
            selectedTeamId: String,
            modifier: o_2,
            onEvent: (Any?) -> Unit,
            composer: T.q_2,
            changed: Int,
        ) {
            composer.X(-418076077)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.i(teams)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(selectedTeamId)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onEvent)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.A()) {
                composer.P()
            } else {
                val title = P1.d_2.U(2131886118, composer)
                val gridState = G.C_2.a(composer)
                composer.V(-1838908884)
                // eventFlag == 2048 and idFlag == 32 mark onEvent and selectedTeamId as changed.
                // The scroll callback depends on onEvent, title and selectedTeamId.
                val eventFlag = dirty and 0x1c00
                val titleChanged = (eventFlag == 2048) or composer.g(title)
                val idFlag = dirty and 0x70
                val scrollChanged = titleChanged or (idFlag == 32)
                var scrollHolder = composer.K()
                val empty = T.m_2.a
                if (scrollChanged || scrollHolder === empty) {
                    scrollHolder = N8.f_2(onEvent, title, selectedTeamId, 0)
                    composer.f0(scrollHolder)
                }
                val onScroll = scrollHolder as (Any?) -> Unit
                composer.r(false)
                Ld.a.g0(gridState, 0, onScroll, composer, 0)
                val background = androidx.compose.foundation.a.b(
                    modifier.f(androidx.compose.foundation.layout.d_2.c),
                    (composer.l(G7.d_2.a) as H7.i_2).c.c,
                    m0.o_2.a_2
                )
                val columns = G.a(2)
                val spacingSize = 8f
                val verticalSpacing = E.l.g(spacingSize)
                val horizontalSpacing = E.l.g(spacingSize)
                val horizontalPadding = 16f
                val verticalPadding = 44f
                // 16 horizontal and 44 vertical padding apply on both sides.
                val contentPadding = a0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                composer.V(-1838884236)
                val itemsChanged = (idFlag == 32) or composer.i(teams) or (eventFlag == 2048) or composer.g(title)
                var itemsHolder = composer.K()
                if (itemsChanged || itemsHolder === empty) {
                    itemsHolder = H8.e_2(teams, selectedTeamId, onEvent, title)
                    composer.f0(itemsHolder)
                }
                val gridContent = itemsHolder as (Any?) -> Unit
                composer.r(false)
                M3.C_2.c(
                    columns, background, gridState, contentPadding, false, verticalSpacing, horizontalSpacing, null,
                    false, gridContent, composer, 1772544, 400
                )
            }
            composer.t()?.d = B8.f_2(teams, selectedTeamId, modifier, onEvent, changed, 3)
        }

        @JvmStatic
        fun teamDetailContent(
            state: N8.m_2,
            selectedTeamId: String,
            modifier: o_2,
            onEvent: (Any?) -> Unit,
            composer: T.q_2,
            changed: Int,
        ) {
            composer.X(-365084780)
            var dirty = if ((changed and 6) == 0) {
                val stateChanged = if ((changed and 8) == 0) composer.g(state) else composer.i(state)
                (if (stateChanged) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(selectedTeamId)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onEvent)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.A()) {
                composer.P()
            } else {
                val baseModifier = f0.l.b
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val boxPolicy = E.r_2.e(f0.b_2.y, false)
                val hash = composer.P
                val locals = composer.n()
                val materialized = f0.a.d(composer, fillMaxSize)
                val factory = E0.i_2.b
                if (composer.a !is T.e_2<*>) {
                    T.d_2.K()
                    throw NullPointerException()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                T.d_2.W(E0.i_2.e, composer, boxPolicy)
                T.d_2.W(E0.i_2.d, composer, locals)
                val setHash = E0.i_2.f
                if (composer.O || composer.K() != hash) {
                    o.d_2.q(hash, composer, hash, setHash)
                }
                T.d_2.W(E0.i_2.c, composer, materialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // N8.l shows w7.j_2.d centered, N8.k shows an error built from state.a, and N8.j_2
                // shows the grid. Any other state draws nothing inside the box.
                if (state is N8.l) {
                    composer.V(1041978287)
                    w7.j_2.d(boxScope.a(baseModifier, f0.b_2.C), composer, 0, 0)
                    composer.r(false)
                } else if (state is N8.k) {
                    composer.V(1041982458)
                    w7.c_2.c(
                        "Failed to fetch TeamsOverview data", state.a.toString(), null, null, null, composer, 6, 28
                    )
                    composer.r(false)
                } else if (state is N8.j_2) {
                    composer.V(1041988090)
                    // dirty and 0x1ff0 passes slots 1..3 (selectedTeamId, modifier, onEvent) at
                    // the same positions. Slot 0 stays clear because state.a is a different value
                    // from state.
                    teamsGrid(state.a, selectedTeamId, modifier, onEvent, composer, dirty and 0x1ff0)
                    composer.r(false)
                } else {
                    composer.V(-2057916151)
                    composer.r(false)
                }
                composer.r(true)
            }
            composer.t()?.d = B8.f_2(state, selectedTeamId, modifier, onEvent, changed, 2)
        }

        @JvmStatic
        fun teamDetailScreen(
            teamId: String,
            selectedTeamId: String,
            modifier: o_2?,
            viewModel: N8.o_2?,
            composer: T.q_2,
            changed: Int,
        ) {
            composer.X(-95427831)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.g(teamId)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(selectedTeamId)) 32 else 16)
            }
            // modifier's slot always gets 0x180. viewModel's gets 0x400 unless changed already
            // sets it. Neither is compared.
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or 0x580 else dirty or 0x180
            var currentModifier = modifier
            var currentViewModel = viewModel
            if ((dirtyAll and 0x493) == 1170 && composer.A()) {
                composer.P()
            } else {
                composer.R()
                val empty = T.m_2.a
                val dirtyWithDefaults: Int
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.P()
                    dirtyWithDefaults = dirtyAll and 0x1c00.inv()
                } else {
                    currentModifier = f0.l.b
                    composer.V(373554207)
                    val idChanged = (dirtyAll and 0xe) == 4
                    var initializerHolder = composer.K()
                    if (idChanged || initializerHolder === empty) {
                        initializerHolder = N8.g_2(teamId, 0)
                        composer.f0(initializerHolder)
                    }
                    val extrasInitializer = initializerHolder as (Any?) -> Unit
                    composer.r(false)
                    composer.W(-83599083)
                    val owner = a2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = E3.a.y(owner, composer)
                    val extras = if (owner is androidx.lifecycle.k) {
                        te.l.f0(owner.defaultViewModelCreationExtras, extrasInitializer)
                    } else {
                        te.l.f0(Z1.a.b, extrasInitializer)
                    }
                    composer.W(1729797275)
                    val created = d0_2.T(N8.o_2::class.java, owner, teamId, factory, extras, composer)
                    composer.r(false)
                    composer.r(false)
                    currentViewModel = created as N8.o_2
                    dirtyWithDefaults = dirtyAll and 0x1c00.inv()
                }
                composer.s()
                val activeViewModel = currentViewModel!!
                val value = M3.C_2.H(activeViewModel.d, composer).value as N8.m_2
                composer.V(373563980)
                val handlerChanged = composer.i(activeViewModel)
                var handlerHolder = composer.K()
                if (handlerChanged || handlerHolder === empty) {
                    handlerHolder = B8.j_2(
                        1, activeViewModel, N8.o_2::class.java, "onEvent",
                        "onEvent(Lcom/welbetra/app/ui/teams/teamdetail/TeamDetailEvent;)V", 0, 9
                    )
                    composer.f0(handlerHolder)
                }
                val onEvent = handlerHolder as Pd.e_2
                composer.r(false)
                // dirtyWithDefaults and 0x3f0 passes slots 1 and 2 (selectedTeamId, modifier)
                // unchanged. Slot 0 is cleared because the state value is not teamId.
                teamDetailContent(
                    value, selectedTeamId, currentModifier!!, onEvent as (Any?) -> Unit, composer,
                    dirtyWithDefaults and 0x3f0
                )
            }
            composer.t()?.d = B8.f_2(teamId, selectedTeamId, currentModifier, currentViewModel, changed, 4)
        }

        @JvmStatic
        fun storeEffects(state: G8.l, onEvent: (Any?) -> Unit, composer: T.q_2, changed: Int) {
            composer.X(324603626)
            var dirty = if ((changed and 6) == 0) {
                val stateChanged = if ((changed and 8) == 0) composer.g(state) else composer.i(state)
                (if (stateChanged) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onEvent)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.P()
            } else if (state is G8.i_2) {
                // The effect exists only while state is G8.i_2 and is given Unit as its key. Its
                // lambda is rebuilt when onEvent's slot reads 32 or composer.g(storeUrl) is true.
                val storeUrl = resolveStringRes(composer)
                val effectKey = Unit
                composer.V(-1107734652)
                val effectChanged = ((dirty and 0x70) == 32) or composer.g(storeUrl)
                var effectHolder = composer.K()
                if (effectChanged || effectHolder === T.m_2.a) {
                    effectHolder = H8.g_2(onEvent, storeUrl, null)
                    composer.f0(effectHolder)
                }
                val effect = effectHolder as (Any?, Any?) -> Any?
                composer.r(false)
                T.d_2.f(effect, composer, effectKey)
            }
            composer.t()?.d = H8.b_2(state, onEvent, changed, 0)
        }

        @JvmStatic
        fun standingsEffects(state: h8.o_2, onEvent: (Any?) -> Unit, composer: T.q_2, changed: Int) {
            composer.X(266706621)
            var dirty = if ((changed and 6) == 0) {
                val stateChanged = if ((changed and 8) == 0) composer.g(state) else composer.i(state)
                (if (stateChanged) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onEvent)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.P()
            } else {
                // Only an h8.k state produces the effect, keyed on loaded.a_2. Its lambda is
                // rebuilt when onEvent, title, message or loaded changes.
                val loaded = if (state is h8.k) state else null
                if (loaded != null) {
                    val title = A.C_2.l(composer, -1136401888, 2131886114, composer, false)
                    val message = A.C_2.l(composer, -878658262, 2131886527, composer, false)
                    composer.V(841044918)
                    val effectChanged = ((dirty and 0x70) == 32) or composer.g(title) or composer.g(message) or
                        composer.i(loaded)
                    var effectHolder = composer.K()
                    if (effectChanged || effectHolder === T.m_2.a) {
                        effectHolder = i8.i_2(onEvent, title, message, loaded, null)
                        composer.f0(effectHolder)
                    }
                    val effect = effectHolder as (Any?, Any?) -> Any?
                    composer.r(false)
                    T.d_2.f(effect, composer, loaded.a_2)
                }
            }
            composer.t()?.d = i8.g_2(state, onEvent, changed, 1)
        }

        // Flips ASCII lower-case letters to upper case.
        @JvmStatic
        fun toUpperCaseAscii(value: String): String {
            val length = value.length
            for (i in 0 until length) {
                val ch = value[i]
                if (ch >= 'a' && ch <= 'z') {
                    // The copy is made only at the first lower-case letter. A string with none is
                    // returned as the same instance.
                    val chars = value.toCharArray()
                    for (j in i until length) {
                        val current = chars[j]
                        if (current >= 'a' && current <= 'z') {
                            // XOR with 0x20 sets the upper-case form only because the range check
                            // admits just 'a'..'z'.
                            chars[j] = (current.code xor 0x20).toChar()
                        }
                    }
                    return String(chars)
                }
            }
            return value
        }
    }
}
