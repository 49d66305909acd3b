/*
 * Groups unrelated helpers in one abstract class. The instance part declares drag callbacks with
 * zero-range defaults and a decode step that checks a buffer before handing it to the abstract
 * decodeBuffer. The companion holds static helpers for file trees, futures, media-session token
 * bundles, tracing, HTTP header checks, HTML-to-styled-text conversion, Fibonacci coding,
 * preference JSON, and a set of Compose UI functions. Most UI functions that take a changed
 * argument follow one pattern: they fold their arguments into a dirty bit mask, skip the body when
 * every slot reads unchanged, cache objects through composer.K and composer.f0, and register a
 * lambda that calls them again with bit 0 of changed set. Screen functions resolve a view model
 * through hiltViewModelFactory and pass its state and a cached onEvent reference down to content
 * functions. The companion's only mutable fields are the two reflection caches used by
 * isTraceEnabled.
 */
package app.parcel

import Ae.C_2
import Ae.r_2
import B.W_2
import C0.N_2
import E.Y_2
import E.f0_2
import E.h0_2
import E.r0_2
import E.z_2
import F.j_2
import F0.o0_2
import F0.z0_2
import H.J_2
import H.c0_2
import I.t_2
import N3.u_2
import R.P2_2
import R.U1_2
import R.f2_2
import R.k0_2
import T.Q_2
import T.R0_2
import T.S0_2
import T.i0_2
import T.m0_2
import T.m_2
import T.q_2
import T.x_2
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.os.Trace
import android.text.Layout
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.l0_2
import androidx.lifecycle.p0_2
import androidx.versionedparcelable.ParcelImpl
import androidx.versionedparcelable.VersionedParcelable
import app.club.model.MatchStatus
import app.club.model.Period
import app.club.model.Team
import app.solvolin.SolvoLinState
import app.pelnerio.SolvoLinViewModel
import app.solvolin.event.CardEvent
import app.solvolin.event.CardReason
import app.solvolin.event.CardType
import app.solvolin.event.EventMetadata
import app.solvolin.event.GoalScoredEvent
import app.solvolin.event.LivePlayer
import app.solvolin.event.PlayerOffEvent
import app.solvolin.event.PlayerOnEvent
import app.solvolin.model.ApiSolvoLinLiveEvent
import app.solvolin.model.ApiSolvoLinLiveEventPlayer
import app.solvolin.model.ApiSolvoLinLiveEventTeam
import app.solvolin.ui.DismissSheetAction
import app.solvolin.ui.SolvoLinSheetContent
import app.solvolin.ui.SolvoLinSingletons
import app.solvolin.ui.SolvoLinTabTitles
import app.solvolin.ui.SnackbarHostContent
import app.solvolin.ui.TabTitleEffect
import app.login.LoginState
import app.login.LoginViewModel
import app.ui.common.ComposableContent
import app.ui.common.CreationCallback
import app.ui.common.ErrorMessageContent
import app.ui.components.AppScaffold
import app.ui.components.AutoTextSize
import app.ui.components.ChipColors
import app.ui.components.TextComponents
import app.ui.theme.AppColors
import app.ui.theme.AppTypography
import app.ui.theme.PlaceholderColors
import app.ui.theme.ThemeLocals
import app.webview.WebViewState
import app.webview.WebViewViewModel
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import app.ui.util2.d0_2
import app.filter.o_2
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import m0.L_2
import org.json.JSONException
import org.json.JSONObject

/**
 * Instance members form two groups: drag callbacks and a decode step whose buffer checks run in
 * decode before the abstract decodeBuffer is reached. Everything in the companion works without an
 * instance.
 */
abstract class AppUtils : ud.a {

    /**
     * Receives the buffer that decode has already taken from inputBuffer.C and checked, so an
     * implementation can expect position 0 and a backing array that starts at offset 0.
     */
    abstract fun decodeBuffer(inputBuffer: M2.a, buffer: ByteBuffer): f2.I_2?

    open fun getViewHorizontalDragRange(child: View): Int {
        // Both range getters return 0 by default and ignore their input. A subclass that needs a
        // nonzero range must override them.
        return 0
    }

    open fun getViewVerticalDragRange(): Int {
        return 0
    }

    open fun onViewCaptured(capturedChild: View, activePointerId: Int) {}

    abstract fun onViewDragStateChanged(state: Int)

    abstract fun onViewPositionChanged(changedView: View, left: Int, top: Int)

    abstract fun onViewReleased(releasedChild: View, xVelocity: Float, yVelocity: Float)

    abstract fun tryCaptureView(child: View, pointerId: Int): Boolean

    abstract fun clampViewPositionHorizontal(child: View, left: Int): Int

    abstract fun clampViewPositionVertical(child: View, top: Int): Int

    open fun decode(inputBuffer: M2.a): f2.I_2? {
        // The !! throws NullPointerException when inputBuffer has no buffer in C, before any check
        // runs.
        val buffer = inputBuffer.C!!
        // The condition is true only for a buffer at position 0 that is array-backed with
        // arrayOffset 0. For a sliced buffer or one without an array it is false, and that result
        // goes to i2.b_2.c before decodeBuffer is called.
        i2.b_2.c(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return decodeBuffer(inputBuffer, buffer)
    }

    companion object {
        /**
         * Holds the value of Trace.TRACE_TAG_APP. It is read by reflection the first time
         * isTraceEnabled falls back, and stays 0 until then.
         */
        @JvmField
        var traceTagApp: Long = 0

        /**
         * Reflective handle to Trace.isTagEnabled(long). Once it is set, isTraceEnabled no longer
         * tries Trace.isEnabled and goes straight to the reflective call.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmStatic
        fun deleteContents(fileSystem: r_2, directory: C_2) {
            // A FileNotFoundException while listing ends the call quietly, so calling this on an
            // absent directory does nothing rather than failing.
            val children: List<C_2> = try {
                fileSystem.h(directory)
            } catch (e: FileNotFoundException) {
                return
            }
            // Only the first IOException is kept. Later children are still attempted, so one
            // failure does not stop the rest of the tree from being processed.
            var firstException: IOException? = null
            for (child in children) {
                try {
                    // When the c flag of fileSystem.i(child) is set, the child's own entries are
                    // handled first by recursion, and only then is e called on the child. A
                    // failure inside that subtree reaches this catch as the child's IOException.
                    if (fileSystem.i(child).c) {
                        deleteContents(fileSystem, child)
                    }
                    fileSystem.e(child)
                } catch (e: IOException) {
                    if (firstException == null) {
                        firstException = e
                    }
                }
            }
            // The kept exception is rethrown after the loop, so the caller sees a failure only
            // once every child has been tried. The directory passed in is never given to e itself.
            if (firstException != null) {
                throw firstException
            }
        }

        @JvmStatic
        fun errorItem(scope: j_2, errorMessage: String) {
            // Wraps the message in ErrorMessageContent with the tag 1, and hands it to j_2.o
            // through b0.a with the fixed key 974531848. Each call therefore adds one content
            // block to scope.
            val content = ErrorMessageContent(errorMessage, 1)
            j_2.o(scope, b0.a(974531848, content, true))
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getDone(future: Future<*>): Any? {
            // Precondition: the future must already be complete, so get below does not wait for a
            // result. An unfinished future raises IllegalStateException with the future formatted
            // into the message.
            if (!future.isDone) {
                throw IllegalStateException(vc.b_2.T("Future was expected to be done: %s", future))
            }
            // An interrupt during get is swallowed and the call retried. The thread's interrupt
            // flag is set again before returning or throwing, so the caller still sees the
            // interrupt.
            var interrupted = false
            while (true) {
                val result = try {
                    future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return result
            }
        }

        @JvmStatic
        fun selectedTabTitle(state: SolvoLinState, composer: q_2): String {
            composer.V(1050736181)
            // Indexes tabs() with selectedTabIndex(), maps that entry's tab to a string resource
            // through SolvoLinTabTitles.titleRes, and resolves the resource with P1.d_2.U. The V
            // and r calls around the lookup use the key 1050736181.
            val title = P1.d_2.U(SolvoLinTabTitles.titleRes(state.tabs()[state.selectedTabIndex()].tab), composer)
            composer.r(false)
            return title
        }

        @JvmStatic
        fun getSessionToken2(bundle: Bundle): VersionedParcelable? {
            try {
                // The token sits in a nested Bundle under this key, with the parcelable itself
                // under key a. This is the same layout putSessionToken2 writes.
                val tokenBundle = bundle.getParcelable<Bundle>("android.support.v4.media.session.SESSION_TOKEN2")
                    ?: return null
                // The nested bundle needs this class loader before getParcelable, so that
                // ParcelImpl can be recreated while unparceling.
                tokenBundle.classLoader = AppUtils::class.java.classLoader
                val parcelable: Parcelable? = tokenBundle.getParcelable("a")
                // A missing or foreign parcelable raises IllegalArgumentException. The catch below
                // turns it into null, as it does for any other RuntimeException while reading.
                if (parcelable !is ParcelImpl) {
                    throw IllegalArgumentException("Invalid parcel")
                }
                return parcelable.getVersionedParcel()
            } catch (e: RuntimeException) {
                return null
            }
        }

        @JvmStatic
        fun ofNullable(value: Any?): fc.s {
            // Null maps to the shared fc.s.z instance, so an absent value never allocates. Any
            // other value is wrapped in a new fc.s.
            if (value == null) {
                return fc.s.z
            }
            return fc.s(value)
        }

        @JvmStatic
        fun hasInputType(editText: EditText): Boolean {
            // True for every input type except 0.
            return editText.getInputType() != 0
        }

        @JvmStatic
        fun isTraceEnabled(): Boolean {
            // Trace.isEnabled is tried only while no reflective method is cached. On a platform
            // that lacks it, the call throws NoSuchMethodError or NoClassDefFoundError, and
            // control falls through to the reflective lookup.
            try {
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (e: NoSuchMethodError) {
                // Falls back to the reflective lookup below.
            } catch (e: NoClassDefFoundError) {
                // Falls back to the reflective lookup below.
            }
            var enabled: Boolean
            try {
                // The field and the method are looked up once and stored in the companion statics.
                // Later calls reuse them without further reflection.
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                enabled = isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // An exception thrown inside isTagEnabled is unwrapped: a RuntimeException cause
                // is rethrown as is, and any other cause is wrapped in RuntimeException. Such
                // failures never turn into false.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                // Lookup failures, such as a missing field or method, are logged at verbose level
                // and reported as tracing disabled.
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                enabled = false
            }
            return enabled
        }

        @JvmStatic
        fun periodLabel(text: String?, period: Period?, composer: q_2): String {
            composer.V(247271135)
            val label: String
            // A null text selects a fixed string for the period. A non-null text is formatted into
            // resource 2131886872 instead, and period is ignored.
            if (text == null) {
                composer.V(1279699425)
                val groupKey: Int
                val stringRes: Int
                // A null period and ordinals 0 to 4 share resource 2131886557. Ordinals 5 to 9
                // each have their own resource; for example, ordinal 7 resolves 2131886483. Any
                // other ordinal reaches o.d_2.g, and its result is thrown.
                when (period?.ordinal) {
                    null, 0, 1, 2, 3, 4 -> {
                        groupKey = -1621278492
                        stringRes = 2131886557
                    }
                    5 -> {
                        groupKey = -1621275620
                        stringRes = 2131886486
                    }
                    6 -> {
                        groupKey = -1621271935
                        stringRes = 2131886485
                    }
                    7 -> {
                        groupKey = -1621267658
                        stringRes = 2131886483
                    }
                    8 -> {
                        groupKey = -1621262176
                        stringRes = 2131886484
                    }
                    9 -> {
                        groupKey = -1621257964
                        stringRes = 2131886482
                    }
                    else -> throw o.d_2.g(-1621286935, composer, false)
                }
                // Each branch passes its own groupKey along with stringRes, so the different
                // lookups carry different keys.
                label = A.C_2.l(composer, groupKey, stringRes, composer, false)
                composer.r(false)
            } else {
                composer.V(-1621252834)
                label = P1.d_2.V(2131886872, arrayOf<Any>(text), composer)
                composer.r(false)
            }
            composer.r(false)
            return label
        }

        @JvmStatic
        fun memoize(delegate: ac.i_2): ac.i_2 {
            // A delegate that already is an ac.k or an ac.j_2 is returned unchanged. Calling this
            // twice on the same object therefore does not nest wrappers.
            if (delegate !is ac.k && delegate !is ac.j_2) {
                val supplier: ac.i_2
                // Serializable delegates go into a new ac.j_2. All others go into a new ac.k,
                // whose y field is set to the delegate.
                if (delegate is Serializable) {
                    supplier = ac.j_2(delegate)
                } else {
                    val memoizing = ac.k()
                    supplier = memoizing
                    memoizing.y = delegate
                }
                return supplier
            }
            return delegate
        }

        @JvmStatic
        fun headersOf(vararg namesAndValues: String): ke.r_2 {
            // Arguments come in name and value pairs. An odd count, such as three strings, is
            // rejected with IllegalArgumentException before anything is copied.
            require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
            // The array is cloned so that trimming below never writes into the caller's vararg
            // array.
            val headers = namesAndValues.clone()
            for (i in headers.indices) {
                require(headers[i] != null) { "Headers cannot be null" }
                // Trimming runs before validation, so surrounding spaces are removed rather than
                // rejected: " Accept " and "text/plain " are stored as "Accept" and "text/plain".
                headers[i] = headers[i].trim()
            }
            // Even indices hold names and the next index holds that name's value. Each pair is
            // checked only after every entry has been trimmed.
            for (i in headers.indices step 2) {
                val name = headers[i]
                val value = headers[i + 1]
                checkHeaderName(name)
                checkHeaderValue(value, name)
            }
            return ke.r_2(headers)
        }

        @JvmStatic
        fun hasRequestBody(method: String): Boolean {
            // The comparison is exact and case sensitive. Only "GET" and "HEAD" return false, so
            // "get", "POST" and "DELETE" all return true.
            return method != "GET" && method != "HEAD"
        }

        @JvmStatic
        fun RemoteImage(url: String, modifier: o_2, composer: q_2, changed: Int) {
            composer.X(-1393869620)
            // Each parameter owns a three-bit slot starting at bit 1 + 3 × index. When the caller
            // left a slot at 0, it is filled with 4 if composer.g reports the argument as
            // different and with 2 otherwise. Here url uses bits 1 to 3 and modifier bits 4 to 6.
            var dirty = if ((changed and 6) == 0) (if (composer.g(url)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 32 else 16)
            }
            // Mask 0x13 keeps bit 0 and the low bit of both slots. Equality with 18 requires bit 0
            // clear and both slots reading 2; only then is composer.A consulted, and P runs in
            // place of the body.
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.P()
            } else if (composer.l(z0_2.a) as Boolean) {
                composer.V(2026633268)
                d0_2.m(composer,
                    androidx.compose.foundation.a.a(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(modifier,
                        1.0f), 300f), (composer.l(ThemeLocals.placeholderColors) as PlaceholderColors).background, null, 6))
                composer.r(false)
            } else {
                composer.V(2026826615)
                // The url slot is passed in bits 1 to 3, and the modifier slot is shifted left by
                // 3 into bits 7 to 9, together with the fixed bits 0x180030.
                b4.v_2.c(url, null, modifier, C0.k.d, composer, (dirty and 0xe) or 0x180030 or ((dirty shl 3) and 0x380), 4024)
                composer.r(false)
            }
            // composer.t may return null, in which case no restart lambda is registered.
            val scope: m0_2? = composer.t()
            if (scope != null) {
                // The restart lambda calls this function again with bit 0 of changed set. The skip
                // test requires bit 0 to be clear, so that call always runs the body.
                scope.d = { restartComposer: q_2, _: Int -> RemoteImage(url, modifier, restartComposer, changed or 1) }
            }
        }

        @JvmStatic
        fun putSessionToken2(bundle: Bundle, token: VersionedParcelable?) {
            // A null token writes nothing, so anything already stored in bundle under the key
            // stays as it was.
            if (token == null) {
                return
            }
            val tokenBundle = Bundle()
            // ParcelImpl carries the versioned parcelable through the platform Parcelable
            // mechanism under key a. getSessionToken2 reads back the same nested layout.
            tokenBundle.putParcelable("a", ParcelImpl(token))
            bundle.putParcelable("android.support.v4.media.session.SESSION_TOKEN2", tokenBundle)
        }

        @JvmStatic
        fun MatchEventHeader(title: String, minute: Int, period: Period?, imageUrl: String?, composer: q_2, changed: Int) {
            composer.X(955921477)
            // There are four slots: title in bits 1 to 3, minute in 4 to 6, period in 7 to 9 and
            // imageUrl in 10 to 12. minute is compared with composer.e and the others with
            // composer.g.
            var dirty = if ((changed and 6) == 0) (if (composer.g(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.e(minute)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(period)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(imageUrl)) 2048 else 1024)
            }
            // Mask 0x493 checks bit 0 and the low bit of all four slots, and 1170 is that mask
            // without bit 0. The body is therefore skippable only when every slot reads 2.
            if ((dirty and 0x493) == 1170 && composer.A()) {
                composer.P()
            } else {
                // The padding of 12 on the first axis and 0 on the second is applied to the base
                // f0.l.b, because this function takes no modifier from the caller.
                val paddedModifier = androidx.compose.foundation.layout.a.n(f0.l.b, 12f, 0.0f, 2)
                val painter: r0.b_2
                // When z0_2.a reads true, the painter comes from the fixed drawable 2131231075;
                // otherwise it comes from imageUrl. (dirty shr 9) and 0xe moves the imageUrl slot
                // from bits 10 to 12 down to bits 1 to 3.
                if (composer.l(z0_2.a) as Boolean) {
                    composer.V(1036261466)
                    painter = u_2.g0(2131231075, composer, 0)
                    composer.r(false)
                } else {
                    composer.V(1036330162)
                    painter = b4.v_2.g(imageUrl, composer, (dirty shr 9) and 0xe)
                    composer.r(false)
                }
                val colorsLocal: S0_2 = ThemeLocals.colors
                // Three colors are read from the same ThemeLocals.colors local. The title, minute
                // and period slots pass through unchanged in bits 1 to 9, and 0x6000 fills the
                // painter's position.
                te.l.h(title, minute, period, painter, paddedModifier, (composer.l(colorsLocal) as AppColors).surface.secondaryText,
                    (composer.l(colorsLocal) as AppColors).palette.primary.active,
                    (composer.l(colorsLocal) as AppColors).palette.primary.inactive,
                    composer, (dirty and 0xe) or 0x6000 or (dirty and 0x70) or (dirty and 0x380), 0)
            }
            val scope: m0_2? = composer.t()
            if (scope != null) {
                scope.d = { restartComposer: q_2, _: Int ->
                    MatchEventHeader(title, minute, period, imageUrl, restartComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun withOptionalAlpha(modifier: o_2, alpha: Float): o_2 {
            // Any alpha other than exactly 1.0 adds the graphics layer. 1.0 returns the modifier
            // as passed.
            return if (alpha != 1.0f) androidx.compose.ui.graphics.a.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, alpha, null, false, 130815) else modifier
        }

        @JvmStatic
        fun SolvoLinScaffold(
            state: SolvoLinState,
            homeTeam: Team,
            awayTeam: Team,
            title: String?,
            snackbarHostState: f2_2,
            onEvent: Function1<Any?, Unit>,
            onDismiss: Function0<Unit>,
            composer: q_2,
            changed: Int,
        ) {
            composer.X(624101441)
            // Bit 3 of changed (value 8) selects how state is compared: composer.g when the bit is
            // clear, composer.i when it is set. The other six parameters take the slots at shifts
            // 4, 7, 10, 13, 16 and 19.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.g(state) else composer.i(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(homeTeam)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(awayTeam)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(title)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(snackbarHostState)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onEvent)) 131072 else 65536)
            }
            val fullDirty = if ((0x180000 and changed) == 0) dirty or (if (composer.i(onDismiss)) 1048576 else 524288) else dirty
            // Mask 0x92493 covers bit 0 and the low bit of all seven slots, and 599186 is the same
            // pattern without bit 0. Only a call in which every slot reads 2 can reach composer.A
            // and be skipped.
            if ((fullDirty and 0x92493) == 599186 && composer.A()) {
                composer.P()
            } else {
                // The snackbar content receives only snackbarHostState, while the sheet content
                // receives every argument, including onEvent and onDismiss. The scaffold call
                // itself never reads state.
                AppScaffold.scaffold(null, 0L, null, null, null, b0.b_2.c(-465914749, SnackbarHostContent(1, snackbarHostState), composer),
                    b0.b_2.c(523106859, SolvoLinSheetContent(state, homeTeam, awayTeam, onEvent, title, onDismiss, snackbarHostState), composer),
                    composer, 1769472, 31)
            }
            val scope: m0_2? = composer.t()
            if (scope != null) {
                scope.d = { restartComposer: q_2, _: Int ->
                    SolvoLinScaffold(state, homeTeam, awayTeam, title, snackbarHostState, onEvent, onDismiss, restartComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun shrinkSize(property: Float, property2: Long): Long {
            // Subtracts property from both components of the packed property2 (read by l0.a.b and
            // l0.a.c) and clamps each at 0 before V3.f_2.b packs them again. For components 10 and
            // 3 with property 5, the result holds 5 and 0.
            return V3.f_2.b(Math.max(0f, l0.a.b(property2) - property), Math.max(0f, l0.a.c(property2) - property))
        }

        @JvmStatic
        fun GoalScoredCard(matchEvent: GoalScoredEvent, title: String, modifier: o_2, composer: q_2, changed: Int) {
            composer.X(-1127261723)
            // matchEvent is compared with composer.i, and title and modifier with composer.g. The
            // 0x93 mask against 146 allows skipping only when bit 0 is clear and all three slots
            // read 2.
            var dirty = if ((changed and 6) == 0) (if (composer.i(matchEvent)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(title)) 32 else 16)
            }
            val fullDirty = if ((changed and 0x180) == 0) dirty or (if (composer.g(modifier)) 256 else 128) else dirty
            if ((fullDirty and 0x93) == 146 && composer.A()) {
                composer.P()
            } else {
                // The caller's modifier, passed through d_2.d with 1.0, goes to the outer node.
                // The card inside gets only a padded base modifier.
                val fillModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val measurePolicy: N_2 = E.r_2.e(f0.b_2.C, false)
                val compositeKeyHash = composer.P
                val localMap: i0_2 = composer.n()
                val materializedModifier = f0.a.d(composer, fillModifier)
                val nodeFactory: E0.n_2 = E0.i_2.b
                // If the composer's a field is not a T.e_2, T.d_2.K is called before the node is
                // started.
                if (composer.a !is T.e_2) {
                    T.d_2.K()
                }
                composer.Z()
                // composer.O selects between passing nodeFactory to m and calling i0. The property
                // writes through T.d_2.W below run in both cases.
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                T.d_2.W(E0.i_2.e, composer, measurePolicy)
                T.d_2.W(E0.i_2.d, composer, localMap)
                val setCompositeKeyHash: E0.h_2 = E0.i_2.f
                // The composite key hash is written only when composer.O is set or when the value
                // read by K differs from it.
                if (composer.O || composer.K() != compositeKeyHash) {
                    o.d_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                T.d_2.W(E0.i_2.c, composer, materializedModifier)
                // The card content is a ComposableContent built from matchEvent, the tag 11 and
                // title, wrapped by b0.b_2.c with key -1397549347. The shape comes from
                // L.e_2.a(6f).
                k0_2.c(androidx.compose.foundation.layout.a.n(f0.l.b, 12f, 0.0f, 2), L.e_2.a(6f), null, k0_2.u(1, composer, 62),
                    null, b0.b_2.c(-1397549347, ComposableContent(matchEvent, 11, title), composer), composer, 196614, 20)
                composer.r(true)
            }
            val scope: m0_2? = composer.t()
            if (scope != null) {
                scope.d = { restartComposer: q_2, _: Int -> GoalScoredCard(matchEvent, title, modifier, restartComposer, changed or 1) }
            }
        }

        @JvmStatic
        fun of(name: String): O1.f_2 {
            // Creates a new O1.f_2 on every call; no instance is shared between calls.
            return O1.f_2(name)
        }

        @JvmStatic
        fun SolvoLinBottomSheet(
            sheetState: U1_2,
            state: SolvoLinState,
            homeTeam: Team,
            awayTeam: Team,
            title: String?,
            onEvent: Function1<Any?, Unit>,
            onDismiss: Function0<Unit>,
            modifier: o_2?,
            composer: q_2,
            changed: Int,
        ) {
            composer.X(2062089992)
            var dirty = if ((changed and 6) == 0) (if (composer.g(sheetState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // Here state sits in slot 1, so bit 6 of changed (0x40) selects composer.i over
                // composer.g for it.
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.g(state) else composer.i(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(homeTeam)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(awayTeam)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(title)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onEvent)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onDismiss)) 1048576 else 524288)
            }
            val fullDirty = if ((0xc00000 and changed) == 0) dirty or (if (composer.g(modifier)) 8388608 else 4194304) else dirty
            // 0x492493 against 4793490 is the check that all eight slots, from sheetState to
            // modifier, read 2 and bit 0 is clear.
            if ((fullDirty and 0x492493) == 4793490 && composer.A()) {
                composer.P()
            } else {
                // The holder is created once: when K returns m_2.a, a new x_2 around the value
                // from T.d_2.C is stored with f0. Later passes reuse its y field.
                var scopeHolder = composer.K()
                val empty: Q_2 = m_2.a
                if (scopeHolder == empty) {
                    val compositionScope: Yd.e_2 = T.d_2.C(composer)
                    val canceller = x_2(compositionScope)
                    composer.f0(canceller)
                    scopeHolder = canceller
                }
                val coroutineScope: Td.y_2 = (scopeHolder as x_2).y
                val configuration = composer.l(AndroidCompositionLocals_androidKt.a) as Configuration
                composer.V(1170046151)
                // The dismiss action is rebuilt when the sheetState slot reads 4, when composer.i
                // flags the scope, or when the onDismiss slot (bits 19 to 21) reads 1048576.
                // Otherwise the stored DismissSheetAction is reused.
                val dismissInvalid = ((fullDirty and 0xe) == 4) or composer.i(coroutineScope) or ((fullDirty and 0x380000) == 1048576)
                var dismissHolder = composer.K()
                if (dismissInvalid || dismissHolder == empty) {
                    dismissHolder = DismissSheetAction(coroutineScope as Yd.e_2, sheetState, onDismiss, 0)
                    composer.f0(dismissHolder)
                }
                val onDismissRequest = dismissHolder as Function0<Unit>
                composer.r(false)
                composer.V(1170050025)
                // The f2_2 is stored in its own slot and never replaced, so the same instance is
                // passed on every pass, whatever arguments change.
                var snackbarHolder = composer.K()
                if (snackbarHolder == empty) {
                    snackbarHolder = f2_2()
                    composer.f0(snackbarHolder)
                }
                val snackbarHostState = snackbarHolder as f2_2
                composer.r(false)
                // d_2.e receives configuration.screenHeightDp as a float. The value is read from
                // the configuration local on each run of the body.
                val sheetModifier = androidx.compose.foundation.layout.d_2.e(modifier, configuration.screenHeightDp.toFloat())
                val colorsLocal: S0_2 = ThemeLocals.colors
                val containerColor = (composer.l(colorsLocal) as AppColors).surface.sheetBackground
                val scrimColor = (composer.l(colorsLocal) as AppColors).palette.overlay.scrim
                val cornerRadius = 16f
                val flatCorner = 0f
                // L.e_2.b gets 16 for its first two arguments and 0 for its last two. The
                // sheetState slot is shifted by 6 into bits 7 to 9, its position as the third
                // k0_2.j parameter.
                k0_2.j(onDismissRequest, sheetModifier, sheetState, 0.0f, L.e_2.b(cornerRadius, cornerRadius, flatCorner, flatCorner),
                    containerColor, (composer.l(colorsLocal) as AppColors).surface.primaryText, 0.0f, scrimColor,
                    SolvoLinSingletons.dragHandle, null, null,
                    b0.b_2.c(-483860469, SolvoLinSheetContent(state, homeTeam, awayTeam, title, snackbarHostState, onEvent, onDismissRequest),
                        composer),
                    composer, ((fullDirty shl 6) and 0x380) or 0x30000000, 384, 3208)
            }
            val scope: m0_2? = composer.t()
            if (scope != null) {
                scope.d = { restartComposer: q_2, _: Int ->
                    SolvoLinBottomSheet(sheetState, state, homeTeam, awayTeam, title, onEvent, onDismiss, modifier, restartComposer,
                        changed or 1)
                }
            }
        }

        @JvmStatic
        fun SolvoLinSheet(
            sheetState: U1_2,
            title: String?,
            homeTeam: Team,
            awayTeam: Team,
            matchState: MatchStatus,
            modifier: o_2?,
            viewModel: SolvoLinViewModel?,
            onDismiss: Function0<Unit>,
            composer: q_2,
            changed: Int,
        ) {
            composer.X(917642700)
            // Slots 0 to 4 hold sheetState, title, homeTeam, awayTeam and matchState. modifier and
            // viewModel are never compared; their slots get fixed bits below.
            var dirty = if ((changed and 6) == 0) (if (composer.g(sheetState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(homeTeam)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(awayTeam)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(matchState)) 16384 else 8192)
            }
            // 0x30000 sets bits 16 and 17 of the modifier slot. When the caller left the viewModel
            // slot empty, bit 19 (0x80000) is added too, and then onDismiss takes slot 7.
            var defaultsDirty = 0x30000 or dirty
            if ((0x180000 and changed) == 0) {
                defaultsDirty = 0xb0000 or dirty
            }
            val fullDirty = if ((0xc00000 and changed) == 0) defaultsDirty or (if (composer.i(onDismiss)) 8388608 else 4194304) else defaultsDirty
            val resolvedModifier: o_2?
            val resolvedViewModel: SolvoLinViewModel?
            if ((0x492493 and fullDirty) == 4793490 && composer.A()) {
                composer.P()
                resolvedModifier = modifier
                resolvedViewModel = viewModel
            } else {
                composer.R()
                val empty: Q_2 = m_2.a
                val effectiveDirty: Int
                // A restart call (bit 0 of changed set) for which composer.z returns false keeps
                // the passed modifier and viewModel. Otherwise the defaults are resolved: the base
                // f0.l.b and a view model built for this title and status.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.P()
                    effectiveDirty = fullDirty and 0x380000.inv()
                    resolvedModifier = modifier
                    resolvedViewModel = viewModel
                } else {
                    resolvedModifier = f0.l.b
                    // The key joins title and the status name, so each title and status pair gets
                    // its own view model. Title "Final" with a status named LIVE gives
                    // "FinalLIVE", and a null title gives "nullLIVE".
                    val viewModelKey = title + matchState.name
                    composer.V(1170000120)
                    // The creation callback is rebuilt when the title slot reads 32 or the
                    // matchState slot reads 16384, that is, when either of them reports a change.
                    val callbackInvalid = (if ((fullDirty and 0x70) == 32) 1 else 0) or (if ((fullDirty and 0xe000) != 16384) 0 else 1)
                    var callbackHolder = composer.K()
                    if (callbackInvalid != 0 || callbackHolder == empty) {
                        callbackHolder = CreationCallback(title, 4, matchState)
                        composer.f0(callbackHolder)
                    }
                    val creationCallback = callbackHolder as Function1<Any?, Any?>
                    composer.r(false)
                    composer.W(-83599083)
                    // Fails with IllegalStateException and this message when a2.b_2.a returns
                    // null.
                    val owner: p0_2 = checkNotNull(a2.b_2.a(composer)) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
                    val factory = hiltViewModelFactory(owner, composer)
                    // An owner that is an androidx.lifecycle.k contributes its default creation
                    // extras; any other owner starts from Z1.a.b. In both cases te.l.f0 adds the
                    // creation callback.
                    val extras: Z1.c_2 = if (owner is androidx.lifecycle.k) {
                        te.l.f0(owner.getDefaultViewModelCreationExtras(), creationCallback)
                    } else {
                        te.l.f0(Z1.a.b, creationCallback)
                    }
                    composer.W(1729797275)
                    val created: androidx.lifecycle.i0_2 = d0_2.T(SolvoLinViewModel::class.java, owner, viewModelKey, factory, extras, composer)
                    composer.r(false)
                    composer.r(false)
                    resolvedViewModel = created as SolvoLinViewModel
                    // Bits 19 to 21 are cleared because the viewModel slot was filled inside this
                    // function.
                    effectiveDirty = fullDirty and 0x380000.inv()
                }
                composer.s()
                val solvoLinViewModel = resolvedViewModel!!
                // The state flow is wrapped by M3.C_2.H and read twice through getValue: once for
                // SelectedTabEffect and once for the sheet.
                val stateHolder: R0_2 = M3.C_2.H(solvoLinViewModel.state, composer)
                val value = stateHolder.getValue() as SolvoLinState
                composer.V(1170009275)
                // The bound onEvent reference is replaced only when composer.i reports a different
                // view model. The function object therefore stays the same across passes for the
                // same view model.
                val viewModelChanged = composer.i(solvoLinViewModel)
                var eventReference = composer.K()
                if (viewModelChanged || eventReference == empty) {
                    eventReference = solvoLinViewModel::onEvent
                    composer.f0(eventReference)
                }
                val onEvent = eventReference as Function1<Any?, Unit>
                composer.r(false)
                // The title slot moves from bits 4 to 6 into bits 7 to 9, its position as
                // SelectedTabEffect's third parameter. The state and onEvent slots are passed as
                // 0.
                SelectedTabEffect(value, onEvent, title, composer, (effectiveDirty shl 3) and 0x380)
                val value1 = stateHolder.getValue() as SolvoLinState
                composer.V(1170015419)
                val viewModelChanged1 = composer.i(solvoLinViewModel)
                var eventReference1 = composer.K()
                if (viewModelChanged1 || eventReference1 == empty) {
                    eventReference1 = solvoLinViewModel::onEvent
                    composer.f0(eventReference1)
                }
                val onEvent1 = eventReference1 as Function1<Any?, Unit>
                composer.r(false)
                // The mask and shifts move each slot to its SolvoLinBottomSheet position.
                // sheetState stays in bits 1 to 3 and the teams in 7 to 12; title moves from 4 to
                // 6 into 13 to 15, onDismiss from 22 to 24 into 19 to 21, and modifier from 16 to
                // 18 into 22 to 24. The state and onEvent slots stay 0.
                SolvoLinBottomSheet(sheetState, value1, homeTeam, awayTeam, title, onEvent1, onDismiss, resolvedModifier, composer,
                    (effectiveDirty and 0x1f8e) or ((effectiveDirty shl 9) and 0xe000) or (0x380000 and (effectiveDirty shr 3))
                        or ((effectiveDirty shl 6) and 0x1c00000))
            }
            val scope: m0_2? = composer.t()
            if (scope != null) {
                // The lambda captures the resolved modifier and view model, so a restart passes
                // the instance created here back in as viewModel.
                scope.d = { restartComposer: q_2, _: Int ->
                    SolvoLinSheet(sheetState, title, homeTeam, awayTeam, matchState, resolvedModifier, resolvedViewModel, onDismiss,
                        restartComposer, changed or 1)
                }
            }
        }

        @JvmStatic
        fun LoginScreen(viewModel: LoginViewModel?, composer: q_2, changed: Int) {
            var resolvedViewModel = viewModel
            composer.X(849698450)
            // The one slot belongs to viewModel and is set to 2 when the caller left it empty. The
            // test reads bits 0 and 1, and allows skipping only when bit 0 is clear and bit 1 is
            // set.
            if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composer.A()) {
                composer.P()
            } else {
                composer.R()
                // The rule matches SolvoLinSheet: a restart call with composer.z false keeps the
                // passed view model. Otherwise one is created from the owner, the factory from
                // hiltViewModelFactory and the owner's extras, without a key.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.P()
                } else {
                    composer.W(1890788296)
                    val owner: p0_2 = checkNotNull(a2.b_2.a(composer)) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
                    val factory = hiltViewModelFactory(owner, composer)
                    composer.W(1729797275)
                    val extras: Z1.b_2 = if (owner is androidx.lifecycle.k) owner.getDefaultViewModelCreationExtras() else Z1.a.b
                    val created: androidx.lifecycle.i0_2 = d0_2.T(LoginViewModel::class.java, owner, null, factory, extras, composer)
                    composer.r(false)
                    composer.r(false)
                    resolvedViewModel = created as LoginViewModel
                }
                composer.s()
                val loginViewModel = resolvedViewModel!!
                // The state is read once through M3.C_2.H and passed to LoginContent with changed
                // 0, so LoginContent makes all the comparisons itself.
                val value = M3.C_2.H(loginViewModel.state, composer).getValue() as LoginState
                composer.V(-1624994790)
                val viewModelChanged = composer.i(loginViewModel)
                var eventReference = composer.K()
                if (viewModelChanged || eventReference == m_2.a) {
                    val onEventReference = loginViewModel::onEvent
                    composer.f0(onEventReference)
                    eventReference = onEventReference
                }
                val onEvent = eventReference as Function1<Any?, Unit>
                composer.r(false)
                LoginContent(value, onEvent, composer, 0)
            }
            // Copied into a val so that the restart lambda passes the resolved instance rather
            // than the argument, which may be null.
            val finalViewModel = resolvedViewModel
            val scope: m0_2? = composer.t()
            if (scope != null) {
                scope.d = { restartComposer: q_2, _: Int -> LoginScreen(finalViewModel, restartComposer, changed or 1) }
            }
        }

        @JvmStatic
        fun Pager(
            modifier: o_2,
            state: I.e_2,
            contentPadding: Y_2,
            reverseLayout: Boolean,
            orientation: W_2,
            flingBehavior: C.g_2,
            userScrollEnabled: Boolean,
            beyondViewportPageCount: Int,
            pageSpacing: Float,
            pageSize: I.l,
            pageNestedScrollConnection: x0.a,
            key: Function1<Any?, Any?>?,
            horizontalAlignment: f0.c_2,
            verticalAlignment: f0.f_2,
            snapPosition: C.l,
            pageContent: b0.a,
            composer: q_2,
            changed: Int,
            changed1: Int,
        ) {
            composer.X(538371694)
            // Ten parameters, from modifier to pageSize, fill the slots of changed. The six from
            // pageNestedScrollConnection to pageContent fill changed1 in the same three-bit
            // layout.
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(reverseLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(orientation)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.g(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.h(userScrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.e(beyondViewportPageCount)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.d(pageSpacing)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.g(pageSize)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.i(pageNestedScrollConnection)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.i(key)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.g(horizontalAlignment)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.g(verticalAlignment)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.g(snapPosition)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.i(pageContent)) 131072 else 65536)
            }
            // Both words must show bit 0 clear and every slot reading 2; 306783378 and 74898 are
            // the two masks with bit 0 removed.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12493) == 74898 && composer.A()) {
                composer.P()
            } else {
                // This check runs only when the body runs. A negative count throws
                // IllegalArgumentException with the value in the message.
                require(beyondViewportPageCount >= 0) {
                    "beyondViewportPageCount should be greater than or equal to 0, you selected $beyondViewportPageCount"
                }
                val stateDirty = dirty and 0x70
                val stateChanged = if (stateDirty == 32) 1 else 0
                var pageCountHolder = composer.K()
                val empty: Q_2 = m_2.a
                // A state slot reading 32 means the caller reported a new state, which rebuilds
                // I.g_2(state, 1); otherwise the stored one is reused.
                if (stateChanged != 0 || pageCountHolder == empty) {
                    pageCountHolder = I.g_2(state, 1)
                    composer.f0(pageCountHolder)
                }
                val pageCount = pageCountHolder as Function0<Int>
                val shifted3 = dirty shr 3
                val stateBits = shifted3 and 0xe
                val shifted12 = dirty1 shr 12
                val providerDirty = stateBits or (shifted12 and 0x70) or ((dirty1 shl 3) and 0x380)
                // The item provider compares the objects that T.d_2.S returns for pageContent and
                // key, not the raw arguments.
                val latestContent: T.W_2 = T.d_2.S(pageContent, composer)
                val latestKey: T.W_2 = T.d_2.S(key, composer)
                // Every argument uses the same slot test. A slot of 0 asks composer.g, a slot of 4
                // counts as changed, and 2 or 6 count as unchanged. For slot 0, the xor with 6
                // gives 6, which is above 4, so the comparison runs; for slot 4, the xor gives 2,
                // and the second clause decides.
                val providerInvalid = ((((providerDirty and 0xe) xor 6) > 4 && composer.g(state)) || (providerDirty and 6) == 4) or
                    composer.g(latestContent) or composer.g(latestKey) or composer.g(pageCount)
                var itemProviderHolder = composer.K()
                if (providerInvalid || itemProviderHolder == empty) {
                    // Both derived values use Q_2.B as their policy. The item provider is built on
                    // intervalContent, which combines content, key and page count.
                    val policy: Q_2 = Q_2.B
                    val intervalContent: T.D_2 = T.d_2.H(A.q_2(latestContent, latestKey, pageCount, 6), policy)
                    val itemProvider: T.D_2 = T.d_2.H(A.Y_2(intervalContent, 9, state), policy)
                    // F.l wraps the getValue of the R0_2 held in itemProvider. The resulting
                    // lambda is shared by the layout, the semantics holder and the measure policy
                    // below.
                    itemProviderHolder = F.l(0, 2, R0_2::class.java, itemProvider, "value", "getValue()Ljava/lang/Object;")
                    composer.f0(itemProviderHolder)
                }
                val itemProviderLambda = itemProviderHolder as Pd.h_2
                // Created once, as in SolvoLinBottomSheet, and used both by the measure policy and
                // by the t_2 element below.
                var coroutineScopeHolder = composer.K()
                if (coroutineScopeHolder == empty) {
                    val compositionScope: Yd.e_2 = T.d_2.C(composer)
                    val canceller = x_2(compositionScope)
                    composer.f0(canceller)
                    coroutineScopeHolder = canceller
                }
                val coroutineScope: Td.y_2 = (coroutineScopeHolder as x_2).y
                val stateChanged1 = if (stateDirty == 32) 1 else 0
                var pageCountHolder1 = composer.K()
                if (stateChanged1 != 0 || pageCountHolder1 == empty) {
                    // A second I.g_2, this time with 0, is kept separately for the measure policy.
                    // Both are rebuilt under the same state condition.
                    pageCountHolder1 = I.g_2(state, 0)
                    composer.f0(pageCountHolder1)
                }
                val measurePageCount = pageCountHolder1 as Function0<Int>
                val reverseLayoutBits = dirty and 0x1c00
                val shifted6 = dirty shr 6
                val shifted18 = dirty1 shl 18
                // Repacks the slots of both words into the layout the measure check reads. State
                // through orientation keep bits 4 to 15, beyondViewportPageCount, pageSpacing and
                // pageSize move down by 6, and the two alignments move up from changed1 by 18. The
                // flingBehavior and userScrollEnabled slots are dropped.
                val measureDirty = (0xfff0 and dirty) or (shifted6 and 0x70000) or (shifted6 and 0x380000) or (shifted6 and 0x1c00000) or
                    (shifted18 and 0xe000000) or (shifted18 and 0x70000000)
                val measureInvalid1 = ((((measureDirty and 0x70) xor 0x30) > 32 && composer.g(state)) || (measureDirty and 0x30) == 32) or
                    ((((measureDirty and 0x380) xor 0x180) > 256 && composer.g(contentPadding)) || (measureDirty and 0x180) == 256) or
                    ((((measureDirty and 0x1c00) xor 0xc00) > 2048 && composer.h(reverseLayout)) || (measureDirty and 0xc00) == 2048) or
                    ((((0xe000 and measureDirty) xor 0x6000) > 16384 && composer.g(orientation)) || (measureDirty and 0x6000) == 16384) or
                    ((((0xe000000 and measureDirty) xor 0x6000000) > 67108864 && composer.g(horizontalAlignment)) ||
                        (measureDirty and 0x6000000) == 67108864) or
                    ((((0x70000000 and measureDirty) xor 0x30000000) > 536870912 && composer.g(verticalAlignment)) ||
                        (measureDirty and 0x30000000) == 536870912)
                val measureInvalid2 = ((((measureDirty and 0x380000) xor 0x180000) > 1048576 && composer.d(pageSpacing)) ||
                    (measureDirty and 0x180000) == 1048576) or measureInvalid1 or
                    ((((0x1c00000 and measureDirty) xor 0xc00000) > 8388608 && composer.g(pageSize)) || (measureDirty and 0xc00000) == 8388608) or
                    ((((shifted12 and 0xe) xor 6) > 4 && composer.g(snapPosition)) || (shifted12 and 6) == 4) or composer.g(measurePageCount)
                val beyondCountChanged: Boolean
                // Applies the same slot test to beyondViewportPageCount with the condition
                // inverted. The result is false only when the slot neither triggers composer.e nor
                // reads 131072.
                if ((((measureDirty and 0x70000) xor 0x30000) <= 131072 || !composer.e(beyondViewportPageCount)) &&
                    (measureDirty and 0x30000) != 131072
                ) {
                    beyondCountChanged = false
                } else {
                    beyondCountChanged = true
                }
                // A change in any input checked above, or in the coroutine scope, builds a new
                // I.y_2; otherwise the stored policy is reused.
                val measureInvalid = beyondCountChanged or measureInvalid2 or composer.g(coroutineScope)
                var measurePolicyHolder = composer.K()
                if (measureInvalid || measurePolicyHolder == empty) {
                    val pagerMeasurePolicy = I.y_2(state, orientation, contentPadding, reverseLayout, pageSpacing, pageSize, itemProviderLambda,
                        measurePageCount, verticalAlignment, horizontalAlignment, beyondViewportPageCount, snapPosition, coroutineScope as Yd.e_2)
                    composer.f0(pagerMeasurePolicy)
                    measurePolicyHolder = pagerMeasurePolicy
                }
                val measurePolicy = measurePolicyHolder as Function2<Any?, Any?, Any?>
                val vertical = W_2.Vertical
                val isVertical: Boolean
                if (orientation == vertical) {
                    isVertical = true
                } else {
                    isVertical = false
                }
                // The semantics holder is rebuilt when state changes, or when composer.h reports a
                // different isVertical, that is, when orientation switches to or from
                // W_2.Vertical.
                val semanticsInvalid = ((((stateBits xor 6) > 4) && composer.g(state)) || (shifted3 and 6) == 4) or composer.h(isVertical)
                var semanticStateHolder = composer.K()
                if (semanticsInvalid || semanticStateHolder == empty) {
                    semanticStateHolder = F.d_2(state, isVertical, 1)
                    composer.f0(semanticStateHolder)
                }
                val semanticState = semanticStateHolder as c0_2
                // The flingBehavior slot is in bits 16 to 18. A value of 131072 there, or 32 in
                // the state slot, rebuilds the I.M_2.
                val flingInvalid = (if (stateDirty == 32) 1 else 0) or (if ((dirty and 0x70000) == 131072) 1 else 0)
                var flingHolder = composer.K()
                if (flingInvalid != 0 || flingHolder == empty) {
                    flingHolder = I.M_2(flingBehavior, state)
                    composer.f0(flingHolder)
                }
                val pagerFlingBehavior = flingHolder as I.M_2
                val bringIntoViewSpec = composer.l(B.h_2.a) as B.e_2
                // This holder is also rebuilt when the B.e_2 read from the B.h_2.a local differs,
                // not only when state changes.
                val bringIntoViewInvalid = (stateDirty == 32) or composer.g(bringIntoViewSpec)
                var bringIntoViewHolder = composer.K()
                if (bringIntoViewInvalid || bringIntoViewHolder == empty) {
                    bringIntoViewHolder = I.n_2(state, bringIntoViewSpec)
                    composer.f0(bringIntoViewHolder)
                }
                val pagerBringIntoViewSpec = bringIntoViewHolder as I.n_2
                // The caller's modifier is chained with state.X and then state.V before the
                // lazy-layout modifier is attached.
                val layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(modifier.f(state.X).f(state.V), itemProviderLambda,
                    semanticState, orientation, userScrollEnabled, reverseLayout)
                val isVertical1 = orientation == vertical
                val baseModifier = f0.l.b
                // The t_2 element is added only when userScrollEnabled is true; otherwise the base
                // modifier is chained in its place.
                val scrollModifier = if (userScrollEnabled) {
                    layoutModifier.f(K0.l.a(baseModifier, false, t_2(0, state, coroutineScope as Yd.e_2, isVertical1)))
                } else {
                    layoutModifier.f(baseModifier)
                }
                // The state slot bits, plus the beyondViewportPageCount slot shifted from bits 22
                // to 24 down to 4 to 6, feed the same slot test for the I.m_2 holder.
                val beyondBoundsDirty = stateBits or ((dirty shr 18) and 0x70)
                val beyondBoundsInvalid = (if ((((beyondBoundsDirty and 0xe) xor 6) > 4 && composer.g(state)) || (beyondBoundsDirty and 6) == 4) 1 else 0) or
                    (if ((((beyondBoundsDirty and 0x70) xor 0x30) > 32 && composer.e(beyondViewportPageCount)) || (beyondBoundsDirty and 0x30) == 32) 1 else 0)
                var beyondBoundsHolder = composer.K()
                if (beyondBoundsInvalid != 0 || beyondBoundsHolder == empty) {
                    beyondBoundsHolder = I.m_2(state, beyondViewportPageCount)
                    composer.f0(beyondBoundsHolder)
                }
                val beyondBoundsState = beyondBoundsHolder as I.m_2
                val layoutDirection = composer.l(o0_2.l) as X0.j_2
                // In order, the final modifier chains J_2.m, P1.d_2.S, a y0.w_2 element and the
                // nested scroll connection. J_2.a receives it together with the shared item
                // provider lambda, state.T_3 and the measure policy.
                J_2.a(itemProviderLambda,
                    androidx.compose.ui.input.nestedscroll.a.a(P1.d_2.S(J_2.m(scrollModifier, beyondBoundsState, state.U, reverseLayout,
                        layoutDirection, orientation, userScrollEnabled, composer,
                        0x200 or reverseLayoutBits or ((dirty shl 3) and 0x70000) or (dirty and 0x380000)),
                        state, orientation, userScrollEnabled, reverseLayout, pagerFlingBehavior, state.O, pagerBringIntoViewSpec, composer, 0)
                        .f(y0.w_2.a(baseModifier, state, I.j_2(state, null))), pageNestedScrollConnection, null),
                    state.T_3, measurePolicy, composer, 0)
            }
            val scope: m0_2? = composer.t()
            if (scope != null) {
                // changed1 is passed back unchanged. Only changed gets bit 0, which is the bit the
                // skip test checks.
                scope.d = { restartComposer: q_2, _: Int ->
                    Pager(modifier, state, contentPadding, reverseLayout, orientation, flingBehavior, userScrollEnabled, beyondViewportPageCount,
                        pageSpacing, pageSize, pageNestedScrollConnection, key, horizontalAlignment, verticalAlignment, snapPosition, pageContent,
                        restartComposer, changed or 1, changed1)
                }
            }
        }

        @JvmStatic
        fun LabeledValue(label: String, value: String?, link: String?, modifier: o_2, composer: q_2, changed: Int) {
            composer.X(1990623043)
            // There are four slots, for label, value, link and modifier, and all are compared with
            // composer.g.
            var dirty = if ((changed and 6) == 0) (if (composer.g(label)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(value)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(link)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.A()) {
                composer.P()
            } else {
                // The caller's modifier passes through d_2.d with 1.0 and is then padded by 16 on
                // the first axis. Children are placed by the E.x_2.a policy, with f0.b_2.L as
                // alignment.
                val paddedModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), 16f,
                    0.0f, 2)
                val horizontalAlignment: f0.e_2 = f0.b_2.L
                val measurePolicy: z_2 = E.x_2.a(E.l.c, horizontalAlignment, composer, 48)
                val compositeKeyHash = composer.P
                val localMap: i0_2 = composer.n()
                val materializedModifier = f0.a.d(composer, paddedModifier)
                val nodeFactory: E0.n_2 = E0.i_2.b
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
                T.d_2.W(E0.i_2.d, composer, localMap)
                val setCompositeKeyHash: E0.h_2 = E0.i_2.f
                if (composer.O || composer.K() != compositeKeyHash) {
                    o.d_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                T.d_2.W(E0.i_2.c, composer, materializedModifier)
                val labelStyle: M0.J_2 = (composer.l(ThemeLocals.typography) as AppTypography).label
                // Locale.ROOT keeps the upper-casing independent of the device locale. "Venue"
                // always becomes "VENUE", and a lowercase i never turns into a dotted capital.
                val upperLabel = label.uppercase(Locale.ROOT)
                // AutoTextSize is built from o9.n_2.S(10) and labelStyle.a.b. The secondary text
                // color comes from the colors local.
                TextComponents.label(upperLabel, AutoTextSize(o9.n_2.S(10), labelStyle.a.b), null,
                    (composer.l(ThemeLocals.colors) as AppColors).surface.secondaryText, null, null, null, 0L,
                    null, null, 0L, 0, false, 1, labelStyle, composer, 0, 3072, 8180)
                // (dirty shr 3) and 0x7e moves the value slot from bits 4 to 6 into bits 1 to 3,
                // and the link slot from 7 to 9 into 4 to 6. These match their positions as the
                // first two link parameters.
                TextComponents.link(value, link, null, composer, (dirty shr 3) and 0x7e)
                composer.r(true)
            }
            val scope: m0_2? = composer.t()
            if (scope != null) {
                scope.d = { restartComposer: q_2, _: Int -> LabeledValue(label, value, link, modifier, restartComposer, changed or 1) }
            }
        }

        @JvmStatic
        fun EmptyStateHeader(changed: Int, composer: q_2) {
            composer.X(-914910838)
            // No parameter is compared, so composer.A is reached only when changed equals 0. The
            // restart lambda passes changed or 1, which therefore always runs the body.
            if (changed == 0 && composer.A()) {
                composer.P()
            } else {
                val baseModifier = f0.l.b
                val fillModifier = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
                val verticalAlignment: f0.f_2 = f0.b_2.I
                val measurePolicy: h0_2 = f0_2.a(E.l.f, verticalAlignment, composer, 54)
                val compositeKeyHash = composer.P
                val localMap: i0_2 = composer.n()
                val materializedModifier = f0.a.d(composer, fillModifier)
                val nodeFactory: E0.n_2 = E0.i_2.b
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
                T.d_2.W(E0.i_2.d, composer, localMap)
                val setCompositeKeyHash: E0.h_2 = E0.i_2.f
                if (composer.O || composer.K() != compositeKeyHash) {
                    o.d_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                T.d_2.W(E0.i_2.c, composer, materializedModifier)
                val headlineStyle: M0.J_2 = (composer.l(ThemeLocals.typography) as AppTypography).headline
                val fontWeight: Q0.z_2 = Q0.z_2.E
                // M0.J_2.b gives the headline style the surface primary text color and the weight
                // Q0.z_2.E; the remaining arguments are passed as defaults.
                val titleStyle = M0.J_2.b(headlineStyle, (composer.l(ThemeLocals.colors) as AppColors).surface.primaryText, 0L, fontWeight,
                    null, 0L, 0, 0L, null, null, 16777210)
                // Resource 2131886494 is upper-cased with Locale.ROOT, the same way as the labels
                // in LabeledValue.
                val title = P1.d_2.U(2131886494, composer).uppercase(Locale.ROOT)
                P2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534)
                // The icon uses drawable 2131231016 with a modifier from d_2.f with 26.
                val iconModifier = androidx.compose.foundation.layout.d_2.f(baseModifier, 26f)
                u_2.c(u_2.g0(2131231016, composer, 0), null, iconModifier, null, null, 0.2f, null, composer, 197040, 88)
                composer.r(true)
            }
            val scope: m0_2? = composer.t()
            if (scope != null) {
                scope.d = { restartComposer: q_2, _: Int -> EmptyStateHeader(changed or 1, restartComposer) }
            }
        }

        @JvmStatic
        fun SelectedTabEffect(state: SolvoLinState, onEvent: Function1<Any?, Unit>, title: String?, composer: q_2, changed: Int) {
            composer.X(1045255807)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.g(state) else composer.i(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onEvent)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(title)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.P()
            } else {
                // The tab title is resolved on every run of the body. The effect object is rebuilt
                // when the onEvent slot reads 32, when the title slot reads 256, or when
                // composer.g reports a different tabTitle.
                val tabTitle = selectedTabTitle(state, composer)
                composer.V(-170657150)
                val effectInvalid = ((dirty and 0x70) == 32) or composer.g(tabTitle) or ((dirty and 0x380) == 256)
                var effectHolder = composer.K()
                if (effectInvalid || effectHolder == m_2.a) {
                    effectHolder = TabTitleEffect(null, onEvent, tabTitle, title)
                    composer.f0(effectHolder)
                }
                val effect = effectHolder as Function2<Any?, Any?, Any?>
                composer.r(false)
                // tabTitle is the key argument to T.d_2.f. A different title for the selected tab
                // passes a new key, while an unchanged title passes the same key again.
                T.d_2.f(effect, composer, tabTitle)
            }
            val scope: m0_2? = composer.t()
            if (scope != null) {
                scope.d = { restartComposer: q_2, _: Int -> SelectedTabEffect(state, onEvent, title, restartComposer, changed or 1) }
            }
        }

        @JvmStatic
        fun LoginContent(state: LoginState, onEvent: Function1<Any?, Unit>, composer: q_2, changed: Int) {
            composer.X(-247909976)
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.g(state) else composer.i(state)) 4 else 2) or changed
            } else {
                changed
            }
            val fullDirty = if ((changed and 0x30) == 0) dirty or (if (composer.i(onEvent)) 32 else 16) else dirty
            if ((fullDirty and 0x13) == 18 && composer.A()) {
                composer.P()
            } else {
                // All content comes from ComposableContent(onEvent, 12, state), wrapped by
                // b0.b_2.c. The scaffold gets null or 0 for its other arguments.
                AppScaffold.scaffold(null, 0L, null, null, null, null, b0.b_2.c(1051676414, ComposableContent(onEvent, 12, state), composer),
                    composer, 1572864, 63)
            }
            val scope: m0_2? = composer.t()
            if (scope != null) {
                scope.d = { restartComposer: q_2, _: Int -> LoginContent(state, onEvent, restartComposer, changed or 1) }
            }
        }

        @JvmStatic
        fun WebViewScreen(viewModel: WebViewViewModel?, composer: q_2, changed: Int) {
            var resolvedViewModel = viewModel
            composer.X(-1736284494)
            if (((if ((changed and 6) == 0) changed or 2 else changed) and 3) == 2 && composer.A()) {
                composer.P()
            } else {
                composer.R()
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.P()
                } else {
                    composer.W(1890788296)
                    val owner: p0_2 = checkNotNull(a2.b_2.a(composer)) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
                    val factory = hiltViewModelFactory(owner, composer)
                    composer.W(1729797275)
                    val extras: Z1.b_2 = if (owner is androidx.lifecycle.k) owner.getDefaultViewModelCreationExtras() else Z1.a.b
                    val created: androidx.lifecycle.i0_2 = d0_2.T(WebViewViewModel::class.java, owner, null, factory, extras, composer)
                    composer.r(false)
                    composer.r(false)
                    resolvedViewModel = created as WebViewViewModel
                }
                composer.s()
                val webViewModel = resolvedViewModel!!
                // Unlike LoginScreen, the state field is read directly, without going through
                // M3.C_2.H.
                val state: WebViewState = webViewModel.state
                composer.V(18575668)
                val viewModelChanged = composer.i(webViewModel)
                var eventReference = composer.K()
                if (viewModelChanged || eventReference == m_2.a) {
                    val onEventReference = webViewModel::onEvent
                    composer.f0(onEventReference)
                    eventReference = onEventReference
                }
                val onEvent = eventReference as Function1<Any?, Unit>
                composer.r(false)
                WebViewContent(state, onEvent, composer, 0)
            }
            val finalViewModel = resolvedViewModel
            val scope: m0_2? = composer.t()
            if (scope != null) {
                scope.d = { restartComposer: q_2, _: Int -> WebViewScreen(finalViewModel, restartComposer, changed or 1) }
            }
        }

        @JvmStatic
        fun WebViewContent(state: WebViewState, onEvent: Function1<Any?, Unit>, composer: q_2, changed: Int) {
            composer.X(-1884690664)
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.g(state) else composer.i(state)) 4 else 2) or changed
            } else {
                changed
            }
            val fullDirty = if ((changed and 0x30) == 0) dirty or (if (composer.i(onEvent)) 32 else 16) else dirty
            if ((fullDirty and 0x13) == 18 && composer.A()) {
                composer.P()
            } else {
                // Insets come from E.e_2.e, and their k field is passed as the scaffold's third
                // argument. The content is ComposableContent(onEvent, 15, state).
                val insets: r0_2 = E.e_2.e(composer)
                val content = b0.b_2.c(-741752318, ComposableContent(onEvent, 15, state), composer)
                AppScaffold.scaffold(null, 0L, insets.k, null, null, null, content, composer, 1572864, 59)
            }
            val scope: m0_2? = composer.t()
            if (scope != null) {
                scope.d = { restartComposer: q_2, _: Int -> WebViewContent(state, onEvent, restartComposer, changed or 1) }
            }
        }

        // Fibonacci coding: Zeckendorf representation (least significant term first) followed by a terminating "1".
        @JvmStatic
        fun fibonacciEncode(value: Int): String {
            var remaining = value
            val terms = ArrayList<Int>()
            // Builds the Fibonacci terms 1, 2, 3, 5, 8 and so on up to value. For 0 or a negative
            // value the list stays empty, and the result is just "1".
            if (remaining >= 1) {
                terms.add(1)
                var index = 2
                if (remaining >= 2) {
                    terms.add(2)
                    while (true) {
                        val previousIndex = index - 1
                        val previous = terms[previousIndex]
                        val beforePreviousIndex = index - 2
                        // The next term is the sum of the last two, and it is appended only while
                        // it does not exceed remaining. For 4 the list ends as 1, 2, 3, because 2
                        // + 3 = 5 is above 4.
                        if (remaining < terms[beforePreviousIndex] + previous) {
                            break
                        }
                        val last = terms[previousIndex]
                        terms.add(terms[beforePreviousIndex] + last)
                        index++
                    }
                }
            }
            // Starts with the terminating 1. Digits are inserted at the front while walking from
            // the largest term down, so the first character belongs to term 1 and the digit before
            // the terminator to the largest term.
            val builder = StringBuilder("1")
            for (i in terms.size - 1 downTo 0) {
                val term = terms[i]
                // Greedy choice: a term is taken whenever it fits. For 4, term 3 fits (remaining
                // 1), 2 does not, and 1 fits, which gives "1011". For 2 the result is "011", and
                // for 1 it is "11".
                if (remaining >= term) {
                    builder.insert(0, "1")
                    remaining -= term
                } else {
                    builder.insert(0, "0")
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun buildOttData(preferences: M3.u_2): String {
            val data = JSONObject()
            // Each stored string is parsed only when Internal.a.j returns false for it. Otherwise,
            // or on a JSONException, the part becomes an empty JSONObject, and the exception goes
            // to Helper.a.s with 6.
            val status: JSONObject = try {
                val string = preferences.c().getString("OT_API_FETCH_STATUS_DATA", "")
                if (!com.lansano.otpublishers.headless.Internal.a.j(string)) {
                    JSONObject(string!!)
                } else {
                    JSONObject()
                }
            } catch (e: JSONException) {
                com.lansano.otpublishers.headless.Internal.Helper.a.s("error while getting status data json, err: ",
                    e, "OneTrust", 6)
                JSONObject()
            }
            // The domain string follows the same rule, but its parse is guarded separately. A bad
            // string leaves domain null until the check below replaces it with an empty object.
            val domainString = preferences.c().getString("OTT_DOMAIN_DATA", "")
            var domain: JSONObject? = null
            if (!com.lansano.otpublishers.headless.Internal.a.j(domainString)) {
                try {
                    domain = JSONObject(domainString!!)
                } catch (e: JSONException) {
                    com.lansano.otpublishers.headless.Internal.Helper.a.s("error while returning domain data, err: ",
                        e, "OneTrust", 6)
                }
            }
            if (domain == null) {
                domain = JSONObject()
            }
            val culture: JSONObject = try {
                val string = preferences.c().getString("OT_CULTURE_DATA", "")
                if (!com.lansano.otpublishers.headless.Internal.a.j(string)) {
                    JSONObject(string!!)
                } else {
                    JSONObject()
                }
            } catch (e: JSONException) {
                com.lansano.otpublishers.headless.Internal.Helper.a.s("Error while getting culture data json on getCultureData, err: ",
                    e, "OneTrust", 6)
                JSONObject()
            }
            // The three puts are guarded one by one, so an exception on one key goes to Helper.a.s
            // with 3 and the other keys are still added.
            try {
                data.put("status", status)
            } catch (e: JSONException) {
                com.lansano.otpublishers.headless.Internal.Helper.a.s("Exception thrown while constructing ott data, err : ",
                    e, "OTSharedPreferenceHelper", 3)
            }
            try {
                data.put("domain", domain)
            } catch (e: JSONException) {
                com.lansano.otpublishers.headless.Internal.Helper.a.s("Exception thrown while constructing ott data, err : ",
                    e, "OTSharedPreferenceHelper", 3)
            }
            try {
                data.put("culture", culture)
            } catch (e: JSONException) {
                com.lansano.otpublishers.headless.Internal.Helper.a.s("Exception thrown while constructing ott data, err : ",
                    e, "OTSharedPreferenceHelper", 3)
            }
            // Every key is always present. With nothing stored, the result holds empty objects
            // under status, domain and culture.
            return data.toString()
        }

        @JvmStatic
        fun log(prefix: String, level: Int, message: String, tag: String) {
            // The prefix and message are joined with no separator: prefix "Error: " and message
            // "x" produce "Error: x", passed to OTLogger.c with tag and level.
            OTLogger.c(tag, level, StringBuilder(prefix).append(message).toString())
        }

        @JvmStatic
        fun parseHtml(html: String): M0.e_2 {
            // Prepends the placeholder tag and adds two tabs and a bullet after every <li>, so
            // list items keep a visible marker. x1.c_2.b then converts the result with flags 63
            // and M0.m_2.a.
            val spanned: Spanned = x1.c_2.b("<ContentHandlerReplacementTag />" + html.replace("<li>", "<li>\t\t\u2022 "),
                63, null, M0.m_2.a)
            // The builder is sized from the spanned text. A spanned that already is an M0.e_2 is
            // added whole; otherwise only its characters are appended, and the loop below adds the
            // styling.
            val builder = M0.c_2(spanned.length)
            val isAnnotated = (spanned as Any) is M0.e_2
            val text: StringBuilder = builder.y
            if (isAnnotated) {
                builder.c((spanned as Any) as M0.e_2)
            } else {
                text.append(spanned)
            }
            // Every span over the whole text is visited. AbsoluteSizeSpan and span types not
            // listed below add nothing.
            for (span in spanned.getSpans(0, text.length, Any::class.java)) {
                // M0.m_2.b packs start and end into one Long; the code reads start from the high
                // 32 bits and end from the low 32 bits.
                val range = M0.m_2.b(spanned.getSpanStart(span), spanned.getSpanEnd(span))
                val start = (range shr 32).toInt()
                val end = (range and 0xffffffffL).toInt()
                if (span !is AbsoluteSizeSpan) {
                    if (span is AlignmentSpan) {
                        // NORMAL maps to 5, CENTER to 3 and OPPOSITE to 6, and any other alignment
                        // gives Int.MIN_VALUE. This paragraph style is added through builder.a,
                        // while the other span types below use builder.b.
                        val textAlign = when (span.alignment) {
                            Layout.Alignment.ALIGN_NORMAL -> 5
                            Layout.Alignment.ALIGN_CENTER -> 3
                            Layout.Alignment.ALIGN_OPPOSITE -> 6
                            else -> Int.MIN_VALUE
                        }
                        builder.a(M0.v_2(textAlign, 0, 0L, null, 510), start, end)
                    } else {
                        val annotations = builder.B
                        // M0.h_2 spans and URL spans become annotations appended to builder.B
                        // rather than span styles.
                        if (span is M0.h_2) {
                            val tag = span.a
                            annotations.add(M0.b_2(span.b, start, end, tag))
                        } else if (span is BackgroundColorSpan) {
                            builder.b(M0.D_2(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                                m0.o_2.b(span.backgroundColor), null, null, 63487), start, end)
                        } else if (span is ForegroundColorSpan) {
                            builder.b(M0.D_2(m0.o_2.b(span.foregroundColor), 0L, null, null, null,
                                null, null, 0L, null, null, null, 0L, null, null, 65534), start, end)
                        } else if (span is RelativeSizeSpan) {
                            builder.b(M0.D_2(0L, o9.n_2.b0(span.sizeChange, 8589934592L), null, null,
                                null, null, null, 0L, null, null, null, 0L, null, null, 65533), start, end)
                        } else if (span is StrikethroughSpan) {
                            builder.b(M0.D_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, W0.g_2.d, null,
                                61439), start, end)
                        } else if (span is StyleSpan) {
                            // Styles 1, 2 and 3 are Typeface.BOLD, ITALIC and BOLD_ITALIC. Bold
                            // gets the weight Q0.z_2.E, italic gets Q0.v_2(1), bold italic gets
                            // both, and any other style adds nothing.
                            val style = span.style
                            val spanStyle: M0.D_2? = if (style != 1) {
                                if (style != 2) {
                                    if (style != 3) {
                                        null
                                    } else {
                                        M0.D_2(0L, 0L, Q0.z_2.E, Q0.v_2(1), null, null, null, 0L, null, null,
                                            null, 0L, null, null, 65523)
                                    }
                                } else {
                                    M0.D_2(0L, 0L, null, Q0.v_2(1), null, null, null, 0L, null, null, null, 0L,
                                        null, null, 65527)
                                }
                            } else {
                                M0.D_2(0L, 0L, Q0.z_2.E, null, null, null, null, 0L, null, null, null, 0L, null,
                                    null, 65531)
                            }
                            if (spanStyle != null) {
                                builder.b(spanStyle, start, end)
                            }
                        } else if (span is SubscriptSpan) {
                            // Subscript passes -0.5 to W0.a and superscript passes 0.5; both cover
                            // the span's range.
                            builder.b(M0.D_2(0L, 0L, null, null, null, null, null, 0L, W0.a(-0.5f), null, null, 0L, null,
                                null, 65279), start, end)
                        } else if (span is SuperscriptSpan) {
                            builder.b(M0.D_2(0L, 0L, null, null, null, null, null, 0L, W0.a(0.5f), null, null, 0L, null,
                                null, 65279), start, end)
                        } else if (span is TypefaceSpan) {
                            // The four generic family names map to fixed Q0.o_2 families. Any
                            // other non-empty name is looked up with Typeface.create in style 0.
                            val family = span.family
                            val fontFamily: Q0.o_2?
                            if (family == "cursive") {
                                fontFamily = Q0.o_2.C
                            } else if (family == "monospace") {
                                fontFamily = Q0.o_2.B
                            } else if (family == "sans-serif") {
                                fontFamily = Q0.o_2.z
                            } else if (family == "serif") {
                                fontFamily = Q0.o_2.A
                            } else {
                                val family1 = span.family
                                if (family1 != null && family1.length != 0) {
                                    var typeface: Typeface? = Typeface.create(family1, 0)
                                    val defaultTypeface = Typeface.DEFAULT
                                    // A result equal to Typeface.DEFAULT, or to the default in
                                    // style 0, is discarded, so such a name sets no family. A span
                                    // style with a null family is still added over the range.
                                    if (typeface == defaultTypeface || typeface == Typeface.create(defaultTypeface, 0)) {
                                        typeface = null
                                    }
                                    if (typeface != null) {
                                        val loadedTypeface = P1.a(typeface)
                                        fontFamily = Q0.C_2(loadedTypeface)
                                    } else {
                                        fontFamily = null
                                    }
                                } else {
                                    fontFamily = null
                                }
                            }
                            builder.b(M0.D_2(0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65503),
                                start, end)
                        } else if (span is UnderlineSpan) {
                            builder.b(M0.D_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, W0.g_2.c, null,
                                61439), start, end)
                        } else if (span is URLSpan) {
                            // A URLSpan without a url adds nothing; otherwise an M0.o_2 link is
                            // annotated over start to end.
                            val url = span.url
                            if (url != null) {
                                val link = M0.o_2(url, null, null)
                                annotations.add(M0.b_2(start, link, end, 8))
                            }
                        }
                    }
                }
            }
            return builder.g()
        }

        @JvmStatic
        fun withBorder(modifier: o_2, width: Float, brush: m0.o_2, shape: L_2): o_2 {
            // Appends one BorderModifierNodeElement, built from width, brush and shape, at the end
            // of the existing chain.
            return modifier.f(BorderModifierNodeElement(width, brush, shape))
        }

        @JvmStatic
        fun checkHeaderName(name: String) {
            // Empty names are rejected first. After that, only characters from '!' (0x21) to '~'
            // (0x7e) pass, so a space, DEL, a control character or any non-ASCII letter fails.
            require(name.length > 0) { "name is empty" }
            val length = name.length
            for (i in 0 until length) {
                val charAt = name[i]
                // For "X Foo", the space at index 1 fails, and the message reports 0x20 at 1
                // together with the name.
                require(!('!' > charAt || charAt >= '\u007f')) {
                    le.b_2.j("Unexpected char %#04x at %d in header name: %s", charAt.code, i, name)
                }
            }
        }

        @JvmStatic
        fun checkHeaderValue(value: String, name: String) {
            val length = value.length
            for (i in 0 until length) {
                val charAt = value[i]
                // Values accept tab and 0x20 to 0x7e, so spaces pass here but not in names. "a\nb"
                // fails at index 1 with 0x0a.
                require(!(charAt != '\t' && (' ' > charAt || charAt >= '\u007f'))) {
                    // The value is appended to the message only when le.b_2.r(name) returns false;
                    // otherwise only the character, index and name appear.
                    StringBuilder()
                        .append(le.b_2.j("Unexpected char %#04x at %d in %s value", charAt.code, i, name))
                        .append(if (le.b_2.r(name)) "" else ": $value").toString()
                }
            }
        }

        @JvmStatic
        fun defaultColors(contentColor: Long, backgroundColor: Long, borderColor: Long, composer: q_2, defaults: Int): ChipColors {
            composer.V(-1762679134)
            // defaults is a bit set. Bit 1 replaces contentColor with the muted neutral color, bit
            // 2 replaces backgroundColor with the brand highlight, and bit 4 replaces borderColor
            // with m0.t_2.f. With defaults 5, content and border are replaced and backgroundColor
            // is kept.
            val resolvedContentColor = if ((defaults and 1) != 0) (composer.l(ThemeLocals.colors) as AppColors).palette.neutral.muted else contentColor
            val resolvedBackgroundColor = if ((defaults and 2) != 0) (composer.l(ThemeLocals.colors) as AppColors).brand.highlight else backgroundColor
            val resolvedBorderColor = if ((defaults and 4) != 0) m0.t_2.f else borderColor
            val colors = ChipColors(resolvedContentColor, resolvedBackgroundColor, resolvedBorderColor)
            composer.r(false)
            return colors
        }

        @JvmStatic
        fun hiltViewModelFactory(owner: p0_2, composer: q_2): Kc.f_2? {
            composer.W(1770922558)
            var factory: Kc.f_2? = null
            // Only an owner that is an androidx.lifecycle.k gets a factory; for any other owner
            // the function returns null.
            if (owner is androidx.lifecycle.k) {
                var context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
                val defaultViewModelProviderFactory: l0_2 = owner.getDefaultViewModelProviderFactory()
                // Walk up the wrapper chain until the hosting activity is found.
                while (true) {
                    // A context that is not a ContextWrapper ends the walk with
                    // IllegalStateException. A chain with no d.o_2 in it therefore fails rather
                    // than returning null.
                    if (context !is ContextWrapper) {
                        throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: "
                            + context)
                    }
                    // The first d.o_2 found is combined with the owner's default factory through
                    // Kc.f_2.d; until then, baseContext is followed.
                    if (context is d.o_2) {
                        factory = Kc.f_2.d(context, defaultViewModelProviderFactory)
                        break
                    }
                    context = context.baseContext
                }
            }
            composer.r(false)
            return factory
        }
    }
}
