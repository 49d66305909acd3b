/*
 * Collects static helpers in a companion object: index and argument checks that throw formatted
 * exceptions, cookie-date parsing and a cacheability test for responses, Vorbis comment-header
 * parsing, database cursor and trigger utilities, small Android view, input, bitmap and network
 * helpers, and a set of UI renderers. parseCookieDate drives findDelimiter to cut its input into
 * tokens, and readVorbisCommentHeader runs verifyVorbisHeaderCapturePattern before it reads any
 * comment. Each renderer folds per-parameter change flags into a dirty mask and skips its body
 * when every slot holds its no-change value. Each one ends by registering a restart lambda built
 * from the caller's original flags. Larger renderers call smaller ones here, as renderImageTitle,
 * renderAudioPlayer, renderPlayerCard and renderMatchCard do.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.room.p_2
import C0.e0_2
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import app.match2.TeamFilter
import app.ui.util2.d0_2
import D2.N_2
import E.a0_2
import E.f0_2
import E.x_2
import E6.Match
import E6.Period
import G7.AppThemeTokens
import java.io.Closeable
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import ke.B_2
import ke.F_2
import ke.o_2
import m0.t_2
import M0.D_2
import M0.J_2
import N3.u_2
import O7.LiveAudioStreamState
import R.A2_2
import R.I0_2
import R.P2_2
import R.k0_2
import R.x0_2
import Y9.v0_2

abstract class AppHelpers {

    abstract fun casValue(future: X3.i_2?, expect: Any?, update: Any?): Boolean

    abstract fun casHead(future: X3.i_2?, expect: X3.h_2?, update: X3.h_2?): Boolean

    abstract fun setHeadLink(waiter: X3.h_2, next: X3.h_2?)

    abstract fun setWaiterThread(waiter: X3.h_2, thread: Thread?)

    abstract fun casTail(future: X3.i_2?, expect: X3.d_2?, update: X3.d_2?): Boolean

    companion object {

        /**
         * The message is formatted only when the check fails, so a passing check does no string
         * work. The template and the single long value go to analytics.MiscUtils.formatMessage.
         */
        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessageTemplate: String, value: Long) {
            if (!expression) {
                throw IllegalArgumentException(analytics.MiscUtils.formatMessage(errorMessageTemplate, value))
            }
        }

        /**
         * Accepts any index in [0, size). Index 5 with size 3 uses the 'must be less than size'
         * template with 5 and 3. Index -1 uses the 'must not be negative' template. Index 0 with
         * size -1 throws IllegalArgumentException for the negative size rather than
         * IndexOutOfBoundsException.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            // The size is tested for being negative only once the index is known to be
            // non-negative. So index -2 with size -1 still gets the negative-index message.
            val message = if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                analytics.MiscUtils.formatMessage("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                analytics.MiscUtils.formatMessage("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkNotNull(reference: Any?, errorMessage: String) {
            if (reference == null) {
                throw NullPointerException(errorMessage)
            }
        }

        /**
         * Whatever the names say, size is the position under test and declaredSize is its bound.
         * Every value from 0 to declaredSize inclusive passes, so 3 with a bound of 3 is accepted
         * as the position one past the last element.
         */
        @JvmStatic
        fun checkPositionIndex(size: Int, declaredSize: Int) {
            if (size < 0 || size > declaredSize) {
                throw IndexOutOfBoundsException(formatPositionError(size, declaredSize, "index"))
            }
        }

        /**
         * Passes when 0 <= start <= end <= size. Failures are reported in a fixed order: start
         * outside [0, size] first, then end outside [0, size], and only then an inverted range. So
         * start 2, end 1, size 5 yields the 'end index must not be less than start index' message.
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start in 0..end && end <= size) return

            throw IndexOutOfBoundsException(
                if (start < 0 || start > size) formatPositionError(start, size, "start index")
                else if (end < 0 || end > size) formatPositionError(end, size, "end index")
                else analytics.MiscUtils.formatMessage("end index (%s) must not be less than start index (%s)", end, start)
            )
        }

        /**
         * A null closeable does nothing. With no pending throwable, an exception from close
         * propagates to the caller. With one, a close failure is attached to t as suppressed and
         * swallowed, so t stays the only failure reported.
         */
        @JvmStatic
        fun closeWithSuppression(closeable: Closeable?, t: Throwable?) {
            if (closeable == null) return
            if (t == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeEx: Throwable) {
                    t.addSuppressed(closeEx)
                }
            }
        }

        // Returns the first index in [start, limit) whose character is (or, when inverted, is not) a date delimiter.
        @JvmStatic
        fun findDelimiter(input: String, start: Int, limit: Int, invert: Boolean): Int {
            var index = start
            while (index < limit) {
                val c = input[index]
                // The tested set is digits, ASCII letters, ':', control characters other than tab,
                // and every character from code 127 up. Space, comma, '-', '/' and tab fall
                // outside it. With invert false the loop stops at the first character inside the
                // set; with invert true it stops at the first one outside it.
                if ((c < ' ' && c.code != 9 || c.code >= 127 || c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':') == !invert) {
                    return index
                }
                index++
            }
            // When no character in the range qualifies, limit itself is returned, and
            // parseCookieDate's loop then ends because position is no longer below limit.
            return limit
        }

        @JvmStatic
        fun dropFtsSyncTriggers(db: x3.a) {
            // Trigger names are gathered first, and use closes the sqlite_master cursor before any
            // DROP statement is issued, so no statement runs while that query's cursor is open.
            val triggerNames = buildList(10) {
                db.c0("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                    while (cursor.moveToNext()) {
                        add(cursor.getString(0))
                    }
                }
            }
            for (triggerName in triggerNames) {
                // Only triggers whose names start with room_fts_content_sync_ are dropped. IF
                // EXISTS keeps a name that has already gone from failing the statement.
                if (triggerName.startsWith("room_fts_content_sync_")) {
                    db.p("DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }

        @JvmStatic
        fun findViewByIdRecursive(view: View, id: Int): View? {
            // Only the children are searched. The passed view is never matched itself, and a view
            // that is not a ViewGroup yields null even when its own id equals id. Each child's
            // findViewById covers that child and its descendants, and the first child in index
            // order with a hit wins.
            if (view !is ViewGroup) {
                return null
            }
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val found = view.getChildAt(i).findViewById<View>(id)
                if (found != null) {
                    return found
                }
            }
            return null
        }

        @JvmStatic
        fun getBitmapByteCount(bitmap: Bitmap): Int {
            // A recycled bitmap fails this check with IllegalStateException, whose message names
            // the bitmap, its dimensions and its config.
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
            }
            return try {
                bitmap.allocationByteCount
            } catch (e: Exception) {
                // Fallback used when allocationByteCount throws: width times height times bytes
                // per pixel. A 100 x 50 RGB_565 bitmap gives 100 * 50 * 2 = 10000, ALPHA_8 gives
                // 5000, RGBA_F16 gives 40000, and any other config, through the else branch, gives
                // 20000.
                bitmap.width * bitmap.height * when (bitmap.config) {
                    Bitmap.Config.ALPHA_8 -> 1
                    Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                    Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
            }
        }

        @JvmStatic
        fun loadEmojiConsistencySet(): Set<*> {
            // The platform method is looked up by reflection. A failure in the lookup, in the
            // invocation or in the Set cast is caught as Throwable and turned into an empty set,
            // as is a null result.
            try {
                val result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null) ?: return Collections.emptySet<Any>()
                val emojis = result as Set<*>
                // A single element that is not an IntArray rejects the whole set. The other
                // elements are not kept.
                for (next in emojis) {
                    if (next !is IntArray) {
                        return Collections.emptySet<Any>()
                    }
                }
                return emojis
            } catch (e: Throwable) {
                return Collections.emptySet<Any>()
            }
        }

        @JvmStatic
        fun bitLength(value: Int): Int {
            // Counts how many unsigned right shifts empty the value, which is its bit length. For
            // example, 5 (binary 101) takes three shifts and returns 3, and 8 returns 4. Zero and
            // every negative value return 0 because the loop requires remaining > 0.
            var remaining = value
            var bits = 0
            while (remaining > 0) {
                bits++
                remaining = remaining ushr 1
            }
            return bits
        }

        @JvmStatic
        fun isCacheable(response: F_2, request: B_2): Boolean {
            // Status codes in the first list pass on status alone. 302 and 307 need the extra
            // evidence tested below, and any other code returns false at once.
            when (response.B) {
                200, 203, 204, 300, 301, 308, 404, 405, 410, 414, 501 -> {}
                302, 307 -> {
                    // A 302 or 307 is rejected only when it has no Expires header, response.b().c
                    // equals -1, and response.b().f and response.b().e are both false. Any one of
                    // these is enough to fall through to the final test.
                    if (F_2.k("Expires", response) == null && response.b().c == -1 &&
                        !response.b().f && !response.b().e
                    ) {
                        return false
                    }
                }
                else -> return false
            }
            // Whatever the status, the result also requires both response.b().b and request.a().b
            // to be false.
            return !response.b().b && !request.a().b
        }

        @JvmStatic
        fun scaleDuration(scaleFactor: Float, duration: Long): Long {
            // A NaN factor, or one of 1 or more, returns the duration unchanged. Only factors
            // below 1 go through t_2.d and t_2.b, and the original duration is passed as the
            // second argument of t_2.b.
            if (scaleFactor.isNaN() || scaleFactor >= 1.0f) return duration
            return t_2.b(t_2.d(duration) * scaleFactor, duration)
        }

        @JvmStatic
        fun navigateToDeepLink(
            navController: o3.B_2,
            direction: rc.f_2,
            navOptionsBuilder: Function1<*, *>
        ) {
            // The route becomes a Uri through d0_2.z, a request is built from that Uri, and the
            // request is resolved against the controller's graph. A missing graph and an unmatched
            // request both throw IllegalArgumentException naming the request.
            val route = direction.a()
            val navOptions = o9.n_2.Z(navOptionsBuilder)
            val uri = Uri.parse(d0_2.z(route))
            val request = com.lansano.otpublishers.headless.Internal.Helper.g_2(uri, null, null, 24)
            val graph = navController.c
                ?: throw IllegalArgumentException(
                    "Cannot navigate to $request. Navigation graph has not been set for NavController $navController."
                )
            val match = graph.h(request)
                ?: throw IllegalArgumentException(
                    "Navigation destination that matches request $request cannot be found in the navigation graph ${navController.c}"
                )
            val matchingArgs = match.z
            val destination = match.y
            // The arguments come from destination.d applied to the match's z value. When that
            // returns null, an empty Bundle is used so the intent can still be attached.
            var finalArgs = destination.d(matchingArgs)
            if (finalArgs == null) {
                finalArgs = Bundle()
            }
            // The Intent carries only the Uri, with type and action set to null. It travels inside
            // finalArgs, so it must be put there before navController.m receives those arguments.
            val intent = Intent()
            intent.setDataAndType(uri, null)
            intent.action = null
            finalArgs.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
            navController.m(destination, finalArgs, navOptions)
        }

        @JvmStatic
        fun parseCookieDate(limit: Int, input: String): Long {
            // Tokens are found in turn: position is the first character that findDelimiter, with
            // invert false, places in its set, end is the first one after it outside that set, and
            // the matcher's region is narrowed to [position, end). For "Wed, 09 Jun" the first
            // token is [0, 3), the next search starts at 4 and finds '0' at 5, and the second
            // token is [5, 7).
            var position = findDelimiter(input, 0, limit, false)
            val matcher = o_2.m.matcher(input)
            // Every field starts at -1 and is filled by the first token that matches its pattern.
            // The when guards test for -1 first, so later tokens never overwrite a filled field,
            // and the time pattern is tried before the day, month and year patterns.
            var year = -1
            var hour = -1
            var dayOfMonth = -1
            var month = -1
            var minute = -1
            var second = -1
            while (position < limit) {
                val end = findDelimiter(input, position + 1, limit, true)
                matcher.region(position, end)
                when {
                    hour == -1 && matcher.usePattern(o_2.m).matches() -> {
                        hour = matcher.group(1).toInt()
                        minute = matcher.group(2).toInt()
                        second = matcher.group(3).toInt()
                    }
                    dayOfMonth == -1 && matcher.usePattern(o_2.l).matches() -> {
                        dayOfMonth = matcher.group(1).toInt()
                    }
                    month == -1 && matcher.usePattern(o_2.k_2).matches() -> {
                        val monthString = matcher.group(1).lowercase(Locale.US)
                        // Month names are listed four characters apart in the pattern.
                        month = o_2.k_2.pattern().indexOf(monthString) / 4
                    }
                    year == -1 && matcher.usePattern(o_2.j).matches() -> {
                        year = matcher.group(1).toInt()
                    }
                }
                position = findDelimiter(input, end + 1, limit, false)
            }
            // Two-digit years are mapped by a window: 70 to 99 become 1970 to 1999, and 0 to 69
            // become 2000 to 2069. So '94' gives 1994 and '05' gives 2005. The second test runs
            // after the first has already raised any 70..99 value past 1900, so no year is shifted
            // twice.
            if (year in 70..99) {
                year += 1900
            }
            if (year in 0..69) {
                year += 2000
            }
            // A field still at -1, or one out of range, fails require with
            // IllegalArgumentException. Years below 1601 are rejected in the same way.
            require(year >= 1601)
            require(month != -1)
            require(dayOfMonth in 1..31)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)
            val calendar = GregorianCalendar(le.b_2.e)
            // A non-lenient calendar does not roll an impossible date, such as day 31 in a 30-day
            // month, into the next month; it throws when timeInMillis computes the time. The month
            // is set one lower than the value taken from the pattern index because Calendar counts
            // months from zero.
            calendar.isLenient = false
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, second)
            // Milliseconds are zeroed so the result depends only on the parsed fields. The
            // calendar's time zone is le.b_2.e.
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

        @JvmStatic
        fun parseVorbisComments(comments: List<*>): sa.c_2? {
            // Each comment is split at its first '=' only, so 'TITLE=a=b' gives the key TITLE and
            // the value 'a=b'. An entry with no '=' is logged and skipped, and an element that is
            // not a String fails the cast.
            val entries = ArrayList<Any>()
            for (i in comments.indices) {
                val comment = comments[i] as String
                val keyAndValue = comment.split("=", limit = 2)
                if (keyAndValue.size != 2) {
                    Wa.a.Q("VorbisUtil", "Failed to parse Vorbis comment: $comment")
                } else if (keyAndValue[0] == "METADATA_BLOCK_PICTURE") {
                    // Picture entries hold Base64 data. A failure in decoding or parsing that
                    // surfaces as a RuntimeException is logged and drops only that entry.
                    try {
                        val bytes = Base64.decode(keyAndValue[1], 0)
                        entries.add(va.a.c(Wa.y_2(bytes)))
                    } catch (e: RuntimeException) {
                        Wa.a.R("VorbisUtil", "Failed to parse vorbis picture", e)
                    }
                } else {
                    entries.add(Aa.b_2(keyAndValue[0], keyAndValue[1]))
                }
            }
            // When nothing was parsed, including the case of an empty input list, the result is
            // null rather than an empty container.
            @Suppress("UNCHECKED_CAST")
            return if (entries.isEmpty()) null else sa.c_2(entries as List<Nothing>)
        }

        @JvmStatic
        fun queryCursor(db: p_2, query: x3.f_2, maybeCopy: Boolean): Cursor {
            val cursor = db.query(query, null)
            // With maybeCopy false, or with a cursor that is not windowed, the cursor from the
            // query is returned as it is.
            if (maybeCopy && cursor is AbstractWindowedCursor) {
                val rowsInCursor = cursor.count
                // A cursor without a window counts as fully held and is never copied. For example,
                // 5000 rows with a window holding 1200 triggers the copy, while 300 rows held
                // entirely in the window does not.
                val rowsInWindow = if (cursor.hasWindow()) cursor.window.numRows else rowsInCursor
                if (rowsInWindow < rowsInCursor) {
                    // The window holds only part of the rows, so copy everything into memory.
                    return cursor.use { source ->
                        val copy = MatrixCursor(source.columnNames, source.count)
                        while (source.moveToNext()) {
                            val row = arrayOfNulls<Any>(source.columnCount)
                            val columnCount = source.columnCount
                            for (i in 0 until columnCount) {
                                // Values are copied by column type, so integers stay Long and
                                // floats stay Double. An unknown type code throws
                                // IllegalStateException, and use still closes the source cursor.
                                row[i] = when (source.getType(i)) {
                                    Cursor.FIELD_TYPE_NULL -> null
                                    Cursor.FIELD_TYPE_INTEGER -> source.getLong(i)
                                    Cursor.FIELD_TYPE_FLOAT -> source.getDouble(i)
                                    Cursor.FIELD_TYPE_STRING -> source.getString(i)
                                    Cursor.FIELD_TYPE_BLOB -> source.getBlob(i)
                                    else -> throw IllegalStateException()
                                }
                            }
                            copy.addRow(row)
                        }
                        copy
                    }
                }
            }
            return cursor
        }

        @JvmStatic
        @Throws(v0_2::class)
        fun readVorbisCommentHeader(data: Wa.y_2, hasMetadataHeader: Boolean, hasFramingBit: Boolean): N_2 {
            // The header is checked with quiet false, so a bad header throws instead of returning
            // false. On success the check has consumed the seven header bytes that come before the
            // vendor string.
            if (hasMetadataHeader) {
                verifyVorbisHeaderCapturePattern(3, data, false)
            }
            // The vendor string is read and discarded.
            data.s(data.l().toInt(), ac.d_2.c)
            val length = data.l()
            // The count read from the data sizes the array directly. Each comment is then read
            // like the vendor string: a length from data.l() followed by data.s with that length
            // and ac.d_2.c.
            val comments = arrayOfNulls<String>(length.toInt())
            var i = 0
            while (i < length) {
                comments[i] = data.s(data.l().toInt(), ac.d_2.c)
                i++
            }
            // Only the lowest bit of the byte that follows the comments is tested, and only when
            // hasFramingBit is true.
            if (hasFramingBit && (data.u() and 1) == 0) {
                throw v0_2.a("framing bit expected to be set", null)
            }
            return N_2(comments)
        }

        @JvmStatic
        fun setSurroundingText(
            editorInfo: EditorInfo,
            charSequence: CharSequence?,
            selectionHead: Int,
            selectionEnd: Int
        ) {
            // Extras are created on demand so the three puts below never meet a null Bundle. A
            // null charSequence is stored as null under the text key, while both selection values
            // are stored in every case.
            if (editorInfo.extras == null) {
                editorInfo.extras = Bundle()
            }
            var spannableStringBuilder: SpannableStringBuilder? = null
            if (charSequence != null) {
                // SpannableStringBuilder copies the text, so later edits to the caller's
                // CharSequence do not reach the extras.
                spannableStringBuilder = SpannableStringBuilder(charSequence)
            }
            editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableStringBuilder)
            editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
            editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
        }

        /**
         * The result always starts from f0.l.b rather than from a caller's modifier. A
         * C7.TabIndicatorModifier built from the offset and the tab position is added to it
         * through f0.a.b.
         */
        @JvmStatic
        fun tabIndicatorOffset(offset: Float, currentTabPosition: A2_2): f0.o_2 {
            return f0.a.b(f0.l.b, C7.TabIndicatorModifier(offset, currentTabPosition))
        }

        /**
         * The Nothing return type lets these fail helpers stand in expression position, as
         * failIllegalStateError does in the elvis branch of collectSemanticsNodes.
         */
        @JvmStatic
        fun failIllegalArgument(message: String): Nothing {
            throw IllegalArgumentException(message)
        }

        /**
         * Each parameter owns a three-bit slot in changed: title at bits 1 to 3, content at 4 to
         * 6, modifier at 7 to 9. A slot whose two lower bits are clear (mask 6, 0x30, 0x180) is
         * filled from the composer with 4 when the call returns true and 2 otherwise, shifted into
         * place as 32/16 and 256/128.
         */
        @JvmStatic
        fun renderSection(title: String?, content: b0.a, modifier: f0.o_2, composer: T.q_2, changed: Int) {
            composer.X(206206758)
            var dirty = if ((changed and 6) == 0) (if (composer.g(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(content)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            // 0x93 keeps bit 0 and the lowest bit of each slot, which are bits 1, 4 and 7. 146
            // means all three slots hold the value 2 and bit 0 is clear. Only in that case, and
            // with composer.A() also true, is the body skipped.
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.P()
            } else {
                // Each node here is emitted in one fixed sequence. First the measure policy, the
                // composer.n() map and the f0.a.d modifier are read. A composer.a that is not a
                // T.e_2 ends in NullPointerException. composer.m(factory) runs when composer.O is
                // true, and composer.i0() runs otherwise. Then policy, map, key hash and modifier
                // go through T.d_2.W with the E0.i_2 setters.
                val measurePolicy = x_2.a(E.l.g(12f), f0.b_2.K, composer, 6)
                val keyHash = composer.P
                val localMap = composer.n()
                val materialized = f0.a.d(composer, modifier)
                val factory = E0.i_2.b
                if (composer.a !is T.e_2) {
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
                T.d_2.W(E0.i_2.d, composer, localMap)
                val setKeyHash = E0.i_2.f
                // The key hash is written only when composer.O is true or when composer.K()
                // differs from the hash read earlier. Otherwise the stored value is left as it is.
                if (composer.O || composer.K() != keyHash) {
                    o.d_2.q(keyHash, composer, keyHash, setKeyHash)
                }
                T.d_2.W(E0.i_2.c, composer, materialized)
                composer.V(-415694974)
                if (title != null) {
                    renderLabel(title, null, composer, 0)
                }
                composer.r(false)
                // content gets its own slot moved into first position: (dirty shr 3) and 0xe
                // shifts bits 4 to 6 down to 1 to 3.
                content.invoke(composer, (dirty shr 3) and 0xe)
                composer.r(true)
            }
            // Lets the composition restart this function on recomposition.
            composer.t()?.d = C8.c_2(title, content, modifier, changed, 10)
        }

        @JvmStatic
        fun failIllegalState(message: String): Nothing {
            error(message)
        }

        @JvmStatic
        fun renderLabel(text: String, modifier: f0.o_2?, composer: T.q_2, changed: Int) {
            composer.X(1683979945)
            // The modifier slot is forced to 0x30, both of its lower bits set, so it is never
            // compared. The skip test 0x13 == 18 then depends only on the text slot holding 2 and
            // on bit 0 being clear.
            val dirty = (if ((changed and 6) == 0) (if (composer.g(text)) 4 else 2) or changed else changed) or 0x30
            val usedModifier: f0.o_2?
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.P()
                usedModifier = modifier
            } else {
                // The label is drawn with f0.l.b whatever modifier was passed, and f0.l.b is also
                // what the restart lambda receives. On a skipped pass, the passed modifier is
                // forwarded instead.
                val defaultModifier = f0.l.b
                val style = (composer.l(AppThemeTokens.b) as H7.k).l
                // dirty and 0x7e passes the first two slots unchanged, since text and modifier
                // hold the same positions in P2_2.b.
                P2_2.b(text, defaultModifier, (composer.l(AppThemeTokens.a) as H7.i_2).d.b.a_2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, dirty and 0x7e, 0, 65528)
                usedModifier = defaultModifier
            }
            composer.t()?.d = R7.g_2(text, usedModifier, changed, 0)
        }

        @JvmStatic
        fun failIllegalStateError(message: String): Nothing {
            error(message)
        }

        @JvmStatic
        fun renderImage(painter: r0.b_2, composer: T.q_2, changed: Int) {
            composer.X(458912655)
            // With one parameter, the skip test (dirty and 3) == 2 needs that slot's lowest bit
            // set and bit 0 clear. The painter's slot passes through as dirty and 0xe, 0x61b0 is
            // or'ed in as fixed bits for the other arguments, and the image is sized with 32f
            // through d_2.f.
            val dirty = if ((changed and 6) == 0) (if (composer.i(painter)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.A()) {
                composer.P()
            } else {
                u_2.c(painter, null, androidx.compose.foundation.layout.d_2.f(f0.l.b, 32f), null, C0.k.d, 0.0f, null, composer,
                    (dirty and 0xe) or 0x61b0, 104)
            }
            composer.t()?.d = I8.j_2(painter, changed, 1)
        }

        /**
         * Both counts must be at least 1, and minLines may not exceed maxLines. (2, 2) passes, (0,
         * 3) fails the first test, and (4, 2) fails the second, each with
         * IllegalArgumentException.
         */
        @JvmStatic
        fun checkLineRange(minLines: Int, maxLines: Int) {
            if (minLines <= 0 || maxLines <= 0) {
                throw IllegalArgumentException("both minLines $minLines and maxLines $maxLines must be greater than zero")
            }
            if (minLines > maxLines) {
                throw IllegalArgumentException("minLines $minLines must be less than or equal to maxLines $maxLines")
            }
        }

        @JvmStatic
        fun renderIconWithBorder(
            period: Period,
            number: Int,
            textColor: Long,
            secondaryColor: Long,
            backgroundColor: Long,
            composer: T.q_2,
            changed: Int
        ) {
            composer.X(1412163323)
            // The five value parameters take slots 0 to 4 at bits 1 to 15 under the usual 4/2
            // scheme. 0x2493 with 9362 tests bit 0 and the lowest bit of all five slots.
            var dirty = if ((changed and 6) == 0) (if (composer.g(period)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.e(number)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(textColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(secondaryColor)) 2048 else 1024)
            }
            val allFlags = if ((changed and 0x6000) == 0) dirty or (if (composer.f(backgroundColor)) 16384 else 8192) else dirty
            if ((allFlags and 0x2493) == 9362 && composer.A()) {
                composer.P()
            } else {
                // One span style is derived from the theme's n style through J_2.b. It is passed
                // to D_2.a once with textColor and once with secondaryColor, and both results go
                // to com.bumptech.glide.c_2.O together with period and number.
                val spanStyle = J_2.b((composer.l(AppThemeTokens.b) as H7.k).n, 0L, 0L, Q0.z_2.D, null, 0L, 0, 0L, null, null, 16777211).a
                val annotatedText = com.bumptech.glide.c_2.O(period, number, D_2.a(spanStyle, textColor, 65534),
                    D_2.a(spanStyle, secondaryColor, 65534), composer)
                // The same 8f value feeds L.e_2.a for the background and the first padding
                // argument of layout.a.m, which gets 4f as its second.
                val padding = 8f
                P2_2.c(annotatedText,
                    androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(f0.l.b, backgroundColor, L.e_2.a(padding)), padding, 4f),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262140)
            }
            composer.t()?.d = R7.f_2(period, number, textColor, secondaryColor, backgroundColor, changed)
        }

        @JvmStatic
        @Throws(v0_2::class)
        fun verifyVorbisHeaderCapturePattern(headerType: Int, data: Wa.y_2, quiet: Boolean): Boolean {
            // Seven is the smallest remainder that can hold the header-type byte plus the six
            // pattern bytes read below. With quiet true, every failure returns false instead of
            // throwing.
            if (data.a() < 7) {
                if (!quiet) {
                    throw v0_2.a("too short header: " + data.a(), null)
                }
                return false
            }
            if (data.u() != headerType) {
                if (!quiet) {
                    throw v0_2.a("expected header type " + Integer.toHexString(headerType), null)
                }
                return false
            }
            // The bytes spell "vorbis".
            if (data.u() == 118 && data.u() == 111 && data.u() == 114 && data.u() == 98 && data.u() == 105 && data.u() == 115) {
                return true
            }
            // Reaching this line means a byte differed. The && chain stopped at the first
            // mismatch, so a failed check may have consumed fewer than seven bytes.
            if (!quiet) {
                throw v0_2.a("expected characters 'vorbis'", null)
            }
            return false
        }

        @JvmStatic
        fun renderSubtitle(text: String, color: Long, modifier: f0.o_2, composer: T.q_2, changed: Int) {
            composer.X(-1678972350)
            // The slots are text at bits 1 to 3, color at 4 to 6, and modifier at 7 to 9.
            var dirty = if ((changed and 6) == 0) (if (composer.g(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(color)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.P()
            } else {
                // P2_2.b takes text, modifier and color in that order, so the flags are remapped.
                // dirty and 0xe keeps text. (dirty shr 3) and 0x70 moves the modifier slot from
                // bits 7 to 9 down to 4 to 6. (dirty shl 3) and 0x380 moves the color slot from 4
                // to 6 up to 7 to 9.
                P2_2.b(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.l(AppThemeTokens.b) as H7.k).i, composer,
                    (dirty and 0xe) or ((dirty shr 3) and 0x70) or ((dirty shl 3) and 0x380), 0, 65528)
            }
            composer.t()?.d = R7.h_2(text, color, modifier, changed)
        }

        @JvmStatic
        fun collectSemanticsNodes(node: K0.n_2, depth: Int, callback: J0.k) {
            // Ordinary nodes are walked without recursion. The queue starts with node's children
            // from g(false, false, false). New entries are added at index queue.A, and each pass
            // removes the entry at queue.A - 1.
            val queue = V.d_2(arrayOfNulls<K0.n_2>(16))
            queue.d(queue.A, node.g(false, false, false))
            while (queue.m()) {
                val current = queue.o(queue.A - 1) as K0.n_2
                val coordinator = current.c()
                // A node is skipped, and its children are never queued, when its coordinator
                // reports P0() true or its config holds K0.q_2.m or K0.q_2.i.
                if (coordinator != null && coordinator.P0()) {
                    continue
                }
                val config = current.d
                if (config.y.containsKey(K0.q_2.m)) {
                    continue
                }
                val properties = config.y
                if (properties.containsKey(K0.q_2.i)) {
                    continue
                }
                // Once a node passes those filters, a missing coordinator is an error. It is
                // raised through failIllegalStateError, whose Nothing type lets it sit in the
                // elvis.
                val nodeCoordinator = current.c()
                    ?: failIllegalStateError("Expected semantics node to have a coordinator.")
                val bounds = d0_2.Q(e0_2.f(nodeCoordinator))
                // A node with empty bounds, where a_2 is not below c or b is not below d, is
                // dropped together with its children.
                if (bounds.a_2 < bounds.c && bounds.b < bounds.d) {
                    val scrollAction = com.bumptech.glide.d_2.s(config, K0.i_2.e)
                    // A node with the K0.i_2.e action and a K0.q_2.p range whose b.a() value is
                    // above zero is reported at depth + 1. It is then searched by a recursive call
                    // at that depth instead of having its children queued here, so a match nested
                    // inside a match is reported at depth + 2.
                    val range = properties.get(K0.q_2.p) as K0.h_2?
                    if (scrollAction != null && range != null && (range.b.a() as Number).toFloat() > 0.0f) {
                        val childDepth = depth + 1
                        callback.invoke(J0.m_2(current, childDepth, bounds, nodeCoordinator))
                        collectSemanticsNodes(current, childDepth, callback)
                        continue
                    }
                    // Any other node with non-empty bounds has its children queued at the same
                    // depth.
                    queue.d(queue.A, current.g(false, false, false))
                }
            }
        }

        @JvmStatic
        fun renderAudioPlayer(
            liveAudioStreamState: LiveAudioStreamState,
            onPlay: () -> Unit,
            onStop: () -> Unit,
            onError: (String) -> Unit,
            modifier: f0.o_2,
            composer: T.q_2,
            changed: Int
        ) {
            composer.X(-1748269409)
            // Bit 3 (0x8) of changed selects which composer call compares the state: g when the
            // bit is clear, i when it is set. The other four slots use the usual 4/2 scheme.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.g(liveAudioStreamState) else composer.i(liveAudioStreamState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onPlay)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onStop)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onError)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composer.A()) {
                composer.P()
            } else if (liveAudioStreamState.a) {
                val playerState = T.d_2.S(liveAudioStreamState.b, composer)
                // All three flags come from the value of the state returned by T.d_2.S, which is
                // read through getValue once per flag.
                val isPlaying = (playerState.getValue() as s7.e_2).b
                val isLoading = (playerState.getValue() as s7.e_2).a
                val hasError = (playerState.getValue() as s7.e_2).c
                composer.V(-665575205)
                // onError is called from the render pass itself, with a string resource as its
                // argument, each time this branch runs with hasError true.
                if (hasError) {
                    onError.invoke(P1.d_2.U(2131886343, composer))
                }
                composer.r(false)
                val background = androidx.compose.foundation.a.b(modifier, (composer.l(AppThemeTokens.a) as H7.i_2).c.e, L.e_2.a(19f))
                val startPadding = 12f
                val padding = 4f
                val padded = androidx.compose.foundation.layout.a.o(background, startPadding, padding, padding, padding)
                val centerVertically = f0.b_2.I
                val rowPolicy = f0_2.a(E.l.g(startPadding), centerVertically, composer, 54)
                val keyHash = composer.P
                val localMap = composer.n()
                val materialized = f0.a.d(composer, padded)
                val factory = E0.i_2.b
                if (composer.a !is T.e_2) {
                    T.d_2.K()
                    throw NullPointerException()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                T.d_2.W(E0.i_2.e, composer, rowPolicy)
                T.d_2.W(E0.i_2.d, composer, localMap)
                val setKeyHash = E0.i_2.f
                if (composer.O || composer.K() != keyHash) {
                    o.d_2.q(keyHash, composer, keyHash, setKeyHash)
                }
                T.d_2.W(E0.i_2.c, composer, materialized)
                renderLogo(0, composer)
                // Loading takes priority over playing: a state with both flags set shows the 36f
                // w7.j_2.d element rather than the stop button. The play button appears only when
                // neither flag is set.
                if (isLoading) {
                    composer.V(-1183196192)
                    w7.j_2.d(androidx.compose.foundation.layout.d_2.f(f0.l.b, 36f), composer, 6, 0)
                    composer.r(false)
                } else if (isPlaying) {
                    composer.V(-1183193585)
                    // renderStopButton expects its callback in slot 1, so (dirty shr 3) and 0x70
                    // moves onStop from bits 7 to 9 down to 4 to 6. onPlay already sits at bits 4
                    // to 6, so renderPlayButton gets dirty and 0x70 unchanged.
                    renderStopButton((dirty shr 3) and 0x70, onStop, composer, null)
                    composer.r(false)
                } else {
                    composer.V(-1183191666)
                    renderPlayButton(dirty and 0x70, onPlay, composer, null)
                    composer.r(false)
                }
                composer.r(true)
            }
            composer.t()?.d = P7.i_2(liveAudioStreamState, onPlay, onStop, onError, modifier, changed, 0)
        }

        @JvmStatic
        fun addCreationCallback(extras: Z1.b_2, callback: Function1<*, *>): Z1.c_2 {
            // Builds a Z1.c_2 from extras, puts Nc.a(0, callback) under Kc.f_2.d, and returns that
            // new object. The callback is stored wrapped, not directly.
            val mutableExtras = Z1.c_2(extras)
            val key = Kc.f_2.d
            val value = Nc.a(0, callback)
            mutableExtras.a_2.put(key, value)
            return mutableExtras
        }

        @JvmStatic
        fun renderTitleSection(
            title: String,
            period: Period,
            number: Int,
            image: b4.n_2,
            content: b0.a,
            modifier: f0.o_2,
            subtitle: String?,
            composer: T.q_2,
            changed: Int,
            defaults: Int
        ) {
            composer.X(-420957908)
            // The slots run title, period, number, image, content and modifier across bits 1 to
            // 18, with subtitle at 19 to 21.
            var dirty = if ((changed and 6) == 0) (if (composer.g(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(period)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.e(number)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(image)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(content)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 131072 else 65536)
            }
            // Bit 0x40 of defaults marks an omitted subtitle. Its slot is set to 0x180000, both
            // lower bits, so it is not compared, and the body uses null in its place.
            val subtitleDefault = defaults and 0x40
            var usedSubtitle = subtitle
            if (subtitleDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.g(subtitle)) 1048576 else 524288)
            }
            // 0x92493 tests bit 0 and the lowest bit of all seven slots, and 599186 has every one
            // of those slot bits set. A defaulted subtitle's 0x180000 includes bit 19, so it never
            // blocks the skip.
            if ((dirty and 0x92493) == 599186 && composer.A()) {
                composer.P()
            } else {
                if (subtitleDefault != 0) {
                    usedSubtitle = null
                }
                val colorsLocal = AppThemeTokens.a
                // Card colors come from two theme entries through k0_2.t. k0_2.c receives the
                // modifier's slot moved from bits 16 to 18 down to 1 to 3 by (dirty shr 15) and
                // 0xe, plus the constant 0x30000.
                val cardColors = k0_2.t((composer.l(colorsLocal) as H7.i_2).c.e, (composer.l(colorsLocal) as H7.i_2).c.a_2, composer, 0, 12)
                k0_2.c(modifier, L.e_2.a(6f), cardColors, k0_2.u(1f, composer, 62), null,
                    b0.b_2.c(1581656862, R7.j_2(title, number, period, image, usedSubtitle, content), composer), composer,
                    ((dirty shr 15) and 0xe) or 0x30000, 16)
            }
            // The restart lambda gets usedSubtitle, which is null when the default applied, along
            // with the original defaults.
            composer.t()?.d = R7.i_2(title, period, number, image, content, modifier, usedSubtitle, changed, defaults)
        }

        @JvmStatic
        fun renderImageTitle(
            title: String,
            number: Int,
            period: Period,
            image: r0.b_2,
            modifier: f0.o_2,
            textColor: Long,
            secondaryColor: Long,
            backgroundColor: Long,
            composer: T.q_2,
            changed: Int,
            defaults: Int
        ) {
            // The three colors are copied into vars because theme colors may replace them below,
            // and the replaced values are what the restart lambda receives.
            var usedTextColor = textColor
            var usedSecondaryColor = secondaryColor
            var usedBackgroundColor = backgroundColor
            composer.X(353879912)
            var dirty = if ((changed and 6) == 0) (if (composer.g(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.e(number)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(period)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(image)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 16384 else 8192)
            }
            // The colors occupy slots 5, 6 and 7. When the matching defaults bit (0x20, 0x40,
            // 0x80) is set, the compare is skipped and the slot gets its no-change value, for
            // example 65536 instead of 131072.
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && composer.f(usedTextColor)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && composer.f(usedSecondaryColor)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composer.f(usedBackgroundColor)) 8388608 else 4194304)
            }
            if ((0x492493 and dirty) == 4793490 && composer.A()) {
                composer.P()
            } else {
                composer.R()
                // There are two paths. With bit 0 of changed set and composer.z() false, the
                // passed colors stay. Otherwise each defaulted color is replaced with a theme
                // entry. Both paths clear the defaulted color's whole slot, for example 0x70000
                // for bits 16 to 18 of the text color.
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.P()
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0x1c00000.inv()
                    }
                } else {
                    if ((defaults and 0x20) != 0) {
                        usedTextColor = (composer.l(AppThemeTokens.a) as H7.i_2).c.a_2
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        usedSecondaryColor = (composer.l(AppThemeTokens.a) as H7.i_2).d.b.c
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        usedBackgroundColor = (composer.l(AppThemeTokens.a) as H7.i_2).d.c.f
                        dirty = dirty and 0x1c00000.inv()
                    }
                }
                composer.s()
                val rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val centerVertically = f0.b_2.I
                val rowPolicy = f0_2.a(E.l.g(12f), centerVertically, composer, 54)
                val keyHash = composer.P
                val localMap = composer.n()
                val materialized = f0.a.d(composer, rowModifier)
                val factory = E0.i_2.b
                if (composer.a !is T.e_2) {
                    T.d_2.K()
                    throw NullPointerException()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                T.d_2.W(E0.i_2.e, composer, rowPolicy)
                T.d_2.W(E0.i_2.d, composer, localMap)
                val setKeyHash = E0.i_2.f
                if (composer.O || composer.K() != keyHash) {
                    o.d_2.q(keyHash, composer, keyHash, setKeyHash)
                }
                T.d_2.W(E0.i_2.c, composer, materialized)
                // shifted serves three remaps for renderIconWithBorder, whose slots are period,
                // number, textColor, secondaryColor and backgroundColor. period moves from slot 2
                // to 0 through (dirty shr 6) and 0xe, number stays in slot 1, and the colors move
                // from slots 5, 6, 7 to 2, 3, 4 through the masks 0x380, 0x1c00 and 0xe000.
                val shifted = dirty shr 9
                renderIconWithBorder(period, number, usedTextColor, usedSecondaryColor, usedBackgroundColor, composer,
                    ((dirty shr 6) and 0xe) or (dirty and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or (0xe000 and shifted))
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // renderSubtitle wants title in slot 0 and color in slot 1, so (dirty shr 12) and
                // 0x70 brings the text color from bits 16 to 18 down to 4 to 6. Its modifier slot
                // is left zero, so renderSubtitle compares the new LayoutWeightElement itself.
                renderSubtitle(title, usedTextColor, LayoutWeightElement(u_2.E(1.0f, Float.MAX_VALUE), true), composer,
                    ((dirty shr 12) and 0x70) or (dirty and 0xe))
                // The image's slot 3, at bits 10 to 12, lands at bits 1 to 3 through shifted and
                // 0xe.
                renderImage(image, composer, shifted and 0xe)
                composer.r(true)
            }
            composer.t()?.d = R7.e_2(title, number, period, image, modifier, usedTextColor, usedSecondaryColor, usedBackgroundColor, changed, defaults)
        }

        @JvmStatic
        fun renderPlayerCard(
            playerImagePainter: r0.b_2,
            playerName: String,
            playerJerseyNumber: String,
            modifier: f0.o_2?,
            leadingContent: ((T.q_2, Int) -> Unit)?,
            trailingContent: ((T.q_2, Int) -> Unit)?,
            composer: T.q_2,
            changed: Int,
            defaults: Int
        ) {
            composer.X(999172419)
            // The slots run painter, name, jersey number, modifier, leading and trailing. The
            // defaults bits 8, 0x10 and 0x20 cover the last three, and each one sets its slot's
            // two lower bits so that parameter is not compared.
            var dirty = if ((changed and 6) == 0) (if (composer.i(playerImagePainter)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(playerName)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(playerJerseyNumber)) 256 else 128)
            }
            val modifierDefault = defaults and 8
            var cardModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 2048 else 1024)
            }
            val leadingDefault = defaults and 0x10
            var leading = leadingContent
            if (leadingDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(leadingContent)) 16384 else 8192)
            }
            val trailingDefault = defaults and 0x20
            var trailing = trailingContent
            if (trailingDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.i(trailingContent)) 131072 else 65536)
            }
            // 0x12493 keeps bit 0 and the lowest bit of all six slots, bits 1, 4, 7, 10, 13 and
            // 16. 74898 requires every slot to hold its no-change value.
            if ((0x12493 and dirty) == 74898 && composer.A()) {
                composer.P()
            } else {
                // A defaulted modifier, leading and trailing become f0.l.b, null and null, and
                // these resolved values, not the arguments, go to the restart lambda.
                val defaultModifier = f0.l.b
                if (modifierDefault != 0) {
                    cardModifier = defaultModifier
                }
                if (leadingDefault != 0) {
                    leading = null
                }
                if (trailingDefault != 0) {
                    trailing = null
                }
                val backgroundColor = (composer.l(AppThemeTokens.a) as H7.i_2).c.d
                val small = 4f
                // The small 4f value goes to L.e_2.a for the background, and layout.a.m then adds
                // 12f and 16f around it.
                val paddedModifier = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.a.b(cardModifier, backgroundColor, L.e_2.a(small)), 12f, 16f)
                val centerVertically = f0.b_2.I
                val spacing = 8f
                val rowPolicy = f0_2.a(E.l.g(spacing), centerVertically, composer, 54)
                val rowKeyHash = composer.P
                val rowLocalMap = composer.n()
                val rowMaterialized = f0.a.d(composer, paddedModifier)
                val factory = E0.i_2.b
                val validApplier = composer.a is T.e_2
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
                T.d_2.W(setMeasurePolicy, composer, rowPolicy)
                val setLocalMap = E0.i_2.d
                T.d_2.W(setLocalMap, composer, rowLocalMap)
                val setKeyHash = E0.i_2.f
                if (composer.O || composer.K() != rowKeyHash) {
                    o.d_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = E0.i_2.c
                T.d_2.W(setModifier, composer, rowMaterialized)
                // Three nested nodes follow, each opened with the emit sequence. The outer one is
                // built from paddedModifier. The info node is weighted through
                // rowScope.a(defaultModifier, true) and holds image, name and caption. A last node
                // holds leading and trailing. validApplier is computed once and rechecked before
                // each node.
                val rowScope = E.i0_2.a
                val infoModifier = rowScope.a(defaultModifier, true)
                val infoPolicy = f0_2.a(E.l.a, centerVertically, composer, 48)
                val infoKeyHash = composer.P
                val infoLocalMap = composer.n()
                val infoMaterialized = f0.a.d(composer, infoModifier)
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
                T.d_2.W(setMeasurePolicy, composer, infoPolicy)
                T.d_2.W(setLocalMap, composer, infoLocalMap)
                if (composer.O || composer.K() != infoKeyHash) {
                    o.d_2.q(infoKeyHash, composer, infoKeyHash, setKeyHash)
                }
                T.d_2.W(setModifier, composer, infoMaterialized)
                // Each child's flag is moved into its callee's slot 0: painter through dirty and
                // 0xe, name through (dirty shr 3) and 0xe, and jersey number through (dirty shr 6)
                // and 0xe. Spacers of 8f and 4f separate the three children.
                renderImageOnly(playerImagePainter, composer, dirty and 0xe)
                d0_2.m(composer, androidx.compose.foundation.layout.d_2.i(defaultModifier, spacing))
                renderPlayerName(playerName, rowScope.a(defaultModifier, false), composer, (dirty shr 3) and 0xe)
                d0_2.m(composer, androidx.compose.foundation.layout.d_2.i(defaultModifier, small))
                renderCaption(playerJerseyNumber, composer, (dirty shr 6) and 0xe)
                composer.r(true)
                val actionsPolicy = f0_2.a(E.l.g(spacing), centerVertically, composer, 54)
                val actionsKeyHash = composer.P
                val actionsLocalMap = composer.n()
                val actionsMaterialized = f0.a.d(composer, defaultModifier)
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
                T.d_2.W(setMeasurePolicy, composer, actionsPolicy)
                T.d_2.W(setLocalMap, composer, actionsLocalMap)
                if (composer.O || composer.K() != actionsKeyHash) {
                    o.d_2.q(actionsKeyHash, composer, actionsKeyHash, setKeyHash)
                }
                T.d_2.W(setModifier, composer, actionsMaterialized)
                composer.V(965040336)
                // leading takes its flag from slot 4 (shr 12) and trailing from slot 5 (shr 15). A
                // null lambda draws nothing, but the composer.V and composer.r(false) calls around
                // it still run.
                leading?.invoke(composer, (dirty shr 12) and 0xe)
                composer.r(false)
                composer.V(965041456)
                trailing?.invoke(composer, (dirty shr 15) and 0xe)
                composer.r(false)
                composer.r(true)
                composer.r(true)
            }
            composer.t()?.d = S7.a(playerImagePainter, playerName, playerJerseyNumber, cardModifier, leading, trailing, changed, defaults)
        }

        @JvmStatic
        fun renderConditionalContent(
            visible: Boolean,
            item: lb.a,
            modifier: f0.o_2,
            onClick: () -> Unit,
            composer: T.q_2,
            changed: Int
        ) {
            composer.X(1427296326)
            // The slots are visible, item, modifier and onClick. 0x493 with 1170 tests bit 0 and
            // the lowest bit of all four.
            var dirty = if ((changed and 6) == 0) (if (composer.h(visible)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(item)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.A()) {
                composer.P()
            } else if (visible) {
                // Reached only when visible is true. With visible false nothing is drawn, but the
                // restart lambda is still registered.
                val text = P1.d_2.U(2131886504, composer)
                val colorsLocal = AppThemeTokens.a
                val firstColor = (composer.l(colorsLocal) as H7.i_2).a.g
                val secondColor = (composer.l(colorsLocal) as H7.i_2).c.e
                composer.V(1984797680)
                val buttonColors = y7.a(firstColor, secondColor)
                composer.r(false)
                val dimensionsLocal = AppThemeTokens.d
                val horizontalPadding = (composer.l(dimensionsLocal) as H7.d_2).b.g
                val verticalPadding = (composer.l(dimensionsLocal) as H7.d_2).b.e
                val contentPadding = a0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                val buttonSize = (composer.l(dimensionsLocal) as H7.d_2).c.b
                // The callee takes text, content, onClick, modifier, so the last two slots swap.
                // (dirty shr 3) and 0x380 brings onClick from bits 10 to 12 down to 7 to 9, (dirty
                // shl 3) and 0x1c00 lifts modifier from 7 to 9 up to 10 to 12, and 0x30 fills the
                // content slot.
                w7.m_2.l(text, b0.b_2.c(1178188929, M8.s(8, item), composer), onClick, modifier, buttonSize, false, null, buttonColors,
                    null, null, contentPadding, null, composer,
                    ((dirty shr 3) and 0x380) or 0x30 or ((dirty shl 3) and 0x1c00), 0, 2912)
            }
            composer.t()?.d = b8.g_2(visible, item, modifier, onClick, changed)
        }

        @JvmStatic
        fun renderMatchCard(
            changed: Int,
            match: Match,
            onOpenMatchDetailClicked: () -> Unit,
            onShowWebView: Function1<*, *>,
            composer: T.q_2
        ) {
            composer.X(439635843)
            // changed comes first in the signature, but the bit layout follows match,
            // onOpenMatchDetailClicked and onShowWebView as slots 0, 1 and 2.
            var dirty = if ((changed and 6) == 0) (if (composer.i(match)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onOpenMatchDetailClicked)) 32 else 16)
            }
            val flags = if ((changed and 0x180) == 0) dirty or (if (composer.i(onShowWebView)) 256 else 128) else dirty
            if ((flags and 0x93) == 146 && composer.A()) {
                composer.P()
            } else {
                // The card puts a padded content node and a footer node inside one outer node.
                // Every color is read from com.bumptech.glide.e_2.q(composer).
                val baseModifier = f0.l.b
                val cardModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.n(baseModifier, 4f, 0.0f, 2),
                    com.bumptech.glide.e_2.q(composer).c.e, L.e_2.a(6f))
                val top = E.l.c
                val start = f0.b_2.K
                val cardPolicy = x_2.a(top, start, composer, 0)
                val cardKeyHash = composer.P
                val cardLocalMap = composer.n()
                val cardMaterialized = f0.a.d(composer, cardModifier)
                val factory = E0.i_2.b
                val validApplier = composer.a is T.e_2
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
                val setLocalMap = E0.i_2.d
                T.d_2.W(setLocalMap, composer, cardLocalMap)
                val setKeyHash = E0.i_2.f
                if (composer.O || composer.K() != cardKeyHash) {
                    o.d_2.q(cardKeyHash, composer, cardKeyHash, setKeyHash)
                }
                val setModifier = E0.i_2.c
                T.d_2.W(setModifier, composer, cardMaterialized)
                val horizontalPadding = 16f
                val contentModifier = androidx.compose.foundation.layout.a.n(baseModifier, horizontalPadding, 0.0f, 2)
                val contentPolicy = x_2.a(top, start, composer, 0)
                val contentKeyHash = composer.P
                val contentLocalMap = composer.n()
                val contentMaterialized = f0.a.d(composer, contentModifier)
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
                T.d_2.W(setLocalMap, composer, contentLocalMap)
                if (composer.O || composer.K() != contentKeyHash) {
                    o.d_2.q(contentKeyHash, composer, contentKeyHash, setKeyHash)
                }
                T.d_2.W(setModifier, composer, contentMaterialized)
                d0_2.m(composer, androidx.compose.foundation.layout.d_2.e(baseModifier, 8f))
                // lb.a.k receives the match slot unchanged through flags and 0xe.
                lb.a.k(match, com.bumptech.glide.e_2.q(composer).d.b.a_2, composer, flags and 0xe)
                d0_2.m(composer, androidx.compose.foundation.layout.d_2.e(baseModifier, 20f))
                val teamsModifier = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
                val spaceBetween = E.l.e
                val centerVertically = f0.b_2.I
                val teamsPolicy = f0_2.a(spaceBetween, centerVertically, composer, 54)
                val teamsKeyHash = composer.P
                val teamsLocalMap = composer.n()
                val teamsMaterialized = f0.a.d(composer, teamsModifier)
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
                T.d_2.W(setLocalMap, composer, teamsLocalMap)
                if (composer.O || composer.K() != teamsKeyHash) {
                    o.d_2.q(teamsKeyHash, composer, teamsKeyHash, setKeyHash)
                }
                T.d_2.W(setModifier, composer, teamsMaterialized)
                val rowScope = E.i0_2.a
                // Home and away teams are drawn the same way: each is weighted through
                // rowScope.a(baseModifier, true), and 12f spacers sit on both sides of the middle
                // date block.
                val homeTeam = match.e
                val homeName = homeTeam.c
                val homeColor = com.bumptech.glide.e_2.q(composer).c.a_2
                val homeModifier = rowScope.a(baseModifier, true)
                w0.c_2.c(homeName, homeTeam.b, homeColor, homeModifier, 0.0f, null, composer, 0, 48)
                val gap = 12f
                d0_2.m(composer, androidx.compose.foundation.layout.d_2.i(baseModifier, gap))
                composer.V(492443863)
                val date = match.c
                // The date block appears only when match.c is set. A missing match.d falls back to
                // a string resource, so a date can be shown without its time.
                if (date != null) {
                    val dateText = C7.m_2.b(date, true, true, true, false, false, null, null, composer, 120)
                    val time = match.d
                    val timeText = if (time != null) d_2.x(time) else null
                    composer.V(492453685)
                    val shownTime = timeText ?: P1.d_2.U(2131886816, composer)
                    composer.r(false)
                    lb.a.h(dateText, shownTime, com.bumptech.glide.e_2.q(composer).a.g, com.bumptech.glide.e_2.q(composer).d.c.f, composer, 0)
                }
                composer.r(false)
                d0_2.m(composer, androidx.compose.foundation.layout.d_2.i(baseModifier, gap))
                val awayTeam = match.f
                val awayName = awayTeam.c
                val awayColor = com.bumptech.glide.e_2.q(composer).c.a_2
                val awayModifier = rowScope.a(baseModifier, true)
                w0.c_2.c(awayName, awayTeam.b, awayColor, awayModifier, 0.0f, null, composer, 0, 48)
                composer.r(true)
                val bottomGap = 24f
                d0_2.m(composer, androidx.compose.foundation.layout.d_2.e(baseModifier, bottomGap))
                composer.r(true)
                k0_2.g(null, 0.0f, com.bumptech.glide.e_2.q(composer).c.c, composer, 0, 3)
                val footerModifier = androidx.compose.foundation.layout.a.n(baseModifier, horizontalPadding, 0.0f, 2)
                val footerPolicy = x_2.a(top, start, composer, 0)
                val footerKeyHash = composer.P
                val footerLocalMap = composer.n()
                val footerMaterialized = f0.a.d(composer, footerModifier)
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
                T.d_2.W(setLocalMap, composer, footerLocalMap)
                if (composer.O || composer.K() != footerKeyHash) {
                    o.d_2.q(footerKeyHash, composer, footerKeyHash, setKeyHash)
                }
                T.d_2.W(setModifier, composer, footerMaterialized)
                d0_2.m(composer, androidx.compose.foundation.layout.d_2.e(baseModifier, bottomGap))
                val actionsPolicy = f0_2.a(E.l.a, centerVertically, composer, 48)
                val actionsKeyHash = composer.P
                val actionsLocalMap = composer.n()
                val actionsMaterialized = f0.a.d(composer, baseModifier)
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
                T.d_2.W(setMeasurePolicy, composer, actionsPolicy)
                T.d_2.W(setLocalMap, composer, actionsLocalMap)
                if (composer.O || composer.K() != actionsKeyHash) {
                    o.d_2.q(actionsKeyHash, composer, actionsKeyHash, setKeyHash)
                }
                T.d_2.W(setModifier, composer, actionsMaterialized)
                composer.V(492485178)
                val ticket = match.r
                if (ticket != null) {
                    composer.V(-544754613)
                    // The ticket click lambda is rebuilt when onShowWebView's slot holds 256, when
                    // composer.i(ticket) is true, or when composer.K() returns T.m_2.a. Otherwise
                    // the stored instance is reused for renderSubmitButton.
                    val invalid = ((flags and 0x380) == 256) or composer.i(ticket)
                    var remembered = composer.K()
                    if (invalid || remembered == T.m_2.a) {
                        remembered = c8.e_2(onShowWebView, ticket, 1)
                        composer.f0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onTicketClick = remembered as () -> Unit
                    composer.r(false)
                    renderSubmitButton(onTicketClick, composer, 0)
                }
                composer.r(false)
                composer.V(492490383)
                // The detail action is shown only when match.k_2 is not null. (flags shl 3) and
                // 0x380 moves onOpenMatchDetailClicked from slot 1 to slot 2, its position in
                // lb.a.f.
                if (match.k_2 != null) {
                    val detailModifier = androidx.compose.foundation.layout.d_2.m(rowScope.a(baseModifier, true), f0.b_2.M, 2)
                    lb.a.f(com.bumptech.glide.e_2.q(composer).a.g, com.bumptech.glide.e_2.q(composer).d.c.f, onOpenMatchDetailClicked,
                        detailModifier, null, composer, (flags shl 3) and 0x380, 16)
                }
                composer.r(false)
                composer.r(true)
                d0_2.m(composer, androidx.compose.foundation.layout.d_2.e(baseModifier, gap))
                composer.r(true)
                composer.r(true)
            }
            composer.t()?.d = c8.f_2(match, onOpenMatchDetailClicked, onShowWebView, changed)
        }

        @JvmStatic
        fun renderPlayButton(changed: Int, onPlay: () -> Unit, composer: T.q_2, modifier: f0.o_2?) {
            composer.X(-863444983)
            // Slot 0 is set to 6 outright, so it is never compared, and the skip test 0x13 == 18
            // depends on onPlay's slot alone.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onPlay)) 32 else 16)
            }
            val usedModifier: f0.o_2?
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.P()
                usedModifier = modifier
            } else {
                val defaultModifier = f0.l.b
                val icon = u_2.g0(2131231042, composer, 0)
                val colorsLocal = AppThemeTokens.a
                val firstColor = (composer.l(colorsLocal) as H7.i_2).d.c.f
                val secondColor = (composer.l(colorsLocal) as H7.i_2).a.g
                composer.V(1984797680)
                val buttonColors = y7.a(firstColor, secondColor)
                composer.r(false)
                // The callee takes onPlay first and the icon second. (dirty shr 3) and 0xe moves
                // onPlay from slot 1 to slot 0, and (dirty shl 6) and 0x380 carries slot 0's
                // forced bits to slot 2, where defaultModifier sits.
                w7.n_2.i(onPlay, icon, defaultModifier, false, null, 0.0f, buttonColors, 0.0f, null,
                    F9.b_2.a(1f, (composer.l(colorsLocal) as H7.i_2).d.c.e), null, composer,
                    ((dirty shr 3) and 0xe) or ((dirty shl 6) and 0x380), 0, 1464)
                usedModifier = defaultModifier
            }
            composer.t()?.d = P7.h_2(usedModifier, onPlay, changed, 1)
        }

        @JvmStatic
        fun renderImageOnly(painter: r0.b_2, composer: T.q_2, changed: Int) {
            composer.X(-182808927)
            // This follows the same scheme as renderImage. The differences are the 38f size and
            // the value 2 passed as the restart lambda's last argument.
            val dirty = if ((changed and 6) == 0) (if (composer.i(painter)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.A()) {
                composer.P()
            } else {
                u_2.c(painter, null, androidx.compose.foundation.layout.d_2.f(f0.l.b, 38f), null, C0.k.d, 0.0f, null, composer,
                    (dirty and 0xe) or 0x61b0, 104)
            }
            composer.t()?.d = I8.j_2(painter, changed, 2)
        }

        @JvmStatic
        fun renderCaption(text: String, composer: T.q_2, changed: Int) {
            composer.X(1218152671)
            val dirty = if ((changed and 6) == 0) (if (composer.g(text)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.A()) {
                composer.P()
            } else {
                // Uses the same style derivation as renderPlayerName. Only the color entry, the
                // missing modifier and the P2_2.b options differ.
                val style = J_2.b((composer.l(AppThemeTokens.b) as H7.k).l, 0L, 0L, Q0.z_2.D, null, 0L, 0, 0L, null, null, 16777211)
                P2_2.b(text, null, (composer.l(AppThemeTokens.a) as H7.i_2).d.b.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, dirty and 0xe, 0, 65530)
            }
            composer.t()?.d = P7.w_2(text, changed, 4)
        }

        @JvmStatic
        fun renderPlayerName(text: String, modifier: f0.o_2, composer: T.q_2, changed: Int) {
            composer.X(577634412)
            var dirty = if ((changed and 6) == 0) (if (composer.g(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.P()
            } else {
                val style = J_2.b((composer.l(AppThemeTokens.b) as H7.k).l, 0L, 0L, Q0.z_2.D, null, 0L, 0, 0L, null, null, 16777211)
                // Unlike renderCaption, this passes its modifier and the values 2, 1 and 3120 to
                // P2_2.b. dirty and 0x7e keeps both the text slot and the modifier slot.
                P2_2.b(text, modifier, (composer.l(AppThemeTokens.a) as H7.i_2).c.a_2, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, style, composer, dirty and 0x7e, 3120, 55288)
            }
            composer.t()?.d = R7.g_2(text, modifier, changed, 3)
        }

        @JvmStatic
        fun renderStopButton(changed: Int, onStop: () -> Unit, composer: T.q_2, modifier: f0.o_2?) {
            composer.X(2034831909)
            // Works like renderPlayButton, with its own icon resource and two color entries. It
            // passes null where renderPlayButton passes F9.b_2.a.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onStop)) 32 else 16)
            }
            val usedModifier: f0.o_2?
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.P()
                usedModifier = modifier
            } else {
                val defaultModifier = f0.l.b
                val icon = u_2.g0(2131231098, composer, 0)
                val colorsLocal = AppThemeTokens.a
                val firstColor = (composer.l(colorsLocal) as H7.i_2).a.c
                val secondColor = (composer.l(colorsLocal) as H7.i_2).c.e
                composer.V(1984797680)
                val buttonColors = y7.a(firstColor, secondColor)
                composer.r(false)
                w7.n_2.i(onStop, icon, defaultModifier, false, null, 0.0f, buttonColors, 0.0f, null, null, null, composer,
                    ((dirty shr 3) and 0xe) or ((dirty shl 6) and 0x380), 0, 1976)
                usedModifier = defaultModifier
            }
            composer.t()?.d = P7.h_2(usedModifier, onStop, changed, 0)
        }

        @JvmStatic
        fun renderLogo(changed: Int, composer: T.q_2) {
            composer.X(-976827129)
            // changed is the only parameter, so the body is skipped only when changed is 0 and
            // composer.A() is true.
            if (changed == 0 && composer.A()) {
                composer.P()
            } else {
                x0_2.a(u_2.g0(2131230996, composer, 0), null, null, (composer.l(AppThemeTokens.a) as H7.i_2).a.c, composer, 48, 4)
            }
            composer.t()?.d = B8.c_2(changed, 4)
        }

        @JvmStatic
        fun renderTeamFilter(
            filter: TeamFilter,
            selectedTeam: String?,
            onRblTeamOptionClicked: Function1<*, *>,
            composer: T.q_2,
            changed: Int
        ) {
            composer.X(1957366604)
            // The slots are filter, selectedTeam and onRblTeamOptionClicked. The body builds a
            // content lambda from all three and passes it, with filter.b, to
            // androidx.compose.animation.a.c.
            var dirty = if ((changed and 6) == 0) (if (composer.i(filter)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(selectedTeam)) 32 else 16)
            }
            val allFlags = if ((changed and 0x180) == 0) dirty or (if (composer.i(onRblTeamOptionClicked)) 256 else 128) else dirty
            if ((allFlags and 0x93) == 146 && composer.A()) {
                composer.P()
            } else {
                val content = b0.b_2.c(1144869924, I8.g_2(filter, onRblTeamOptionClicked, selectedTeam, 5), composer)
                androidx.compose.animation.a.c(filter.b, null, null, null, null, content, composer, 196608, 30)
            }
            composer.t()?.d = C8.c_2(filter, selectedTeam, onRblTeamOptionClicked, changed, 16)
        }

        @JvmStatic
        fun renderSubmitButton(onClick: () -> Unit, composer: T.q_2, changed: Int) {
            composer.X(-155443613)
            // onClick is slot 0 here and becomes slot 1 in w7.m_2.i through (dirty shl 3) and
            // 0x70, since text comes first there.
            val dirty = if ((changed and 6) == 0) (if (composer.i(onClick)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.A()) {
                composer.P()
            } else {
                val buttonModifier = androidx.compose.foundation.layout.d_2.e(f0.l.b, 24f)
                val borderBrush = (composer.l(AppThemeTokens.f) as H7.j_2).b
                val cornerRadius = 4f
                val borderedModifier = androidx.compose.foundation.a.a(buttonModifier, borderBrush, L.e_2.a(cornerRadius), 4)
                val text = P1.d_2.U(2131886508, composer)
                val firstColor = t_2.e
                val secondColor = (composer.l(AppThemeTokens.a) as H7.i_2).c.e
                composer.V(1984797680)
                val buttonColors = y7.a(firstColor, secondColor)
                composer.r(false)
                val padding = (composer.l(AppThemeTokens.d) as H7.d_2).b.d
                val contentPadding = a0_2(padding, padding, padding, padding)
                w7.m_2.i(text, onClick, borderedModifier, false, L.e_2.a(cornerRadius), buttonColors, null, null, contentPadding, null, composer,
                    (dirty shl 3) and 0x70, 712)
            }
            composer.t()?.d = I8.l(changed, 2, onClick)
        }

        @JvmStatic
        fun getOtPreferences(activity: androidx.fragment.app.x_2): SharedPreferences {
            // Opens a preference file with a fixed name in private mode, so every activity of the
            // app gets the same file.
            return activity.getSharedPreferences(
                "com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION",
                Context.MODE_PRIVATE
            )
        }

        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean {
            // A null active network counts as offline, and a network still connecting counts as
            // online. Every call logs its result at INFO level under the NWUtils tag.
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            val isOnline = (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting)
            OTLogger.c("NWUtils", Log.INFO, "isConnected = $isOnline")
            return isOnline
        }

        @JvmStatic
        fun bindNavigationEffect(
            animatedScope: y.q_2,
            destination: rc.a,
            navController: o3.B_2,
            backStackEntry: o3.k,
            content: Jd.f_2,
            composer: T.q_2,
            changed: Int
        ) {
            composer.X(1226543258)
            // The qc.a object is rebuilt only when composer.g(backStackEntry) is true or
            // composer.K() returns T.m_2.a. A change to destination, navController, animatedScope
            // or content alone keeps the stored object.
            composer.W(1573557654)
            val entryChanged = composer.g(backStackEntry)
            var remembered = composer.K()
            if (entryChanged || remembered == T.m_2.a) {
                remembered = qc.a(destination, backStackEntry, navController, animatedScope, content)
                composer.f0(remembered)
            }
            val destinationScope = remembered as qc.a
            composer.r(false)
            composer.W(1573557923)
            destination.f(destinationScope, composer, 0)
            composer.r(false)
            composer.t()?.d = I0_2(animatedScope, destination, navController, backStackEntry, content, changed, 2)
        }

        @JvmStatic
        fun withAlpha(modifier: f0.o_2, opacity: Float): f0.o_2 {
            // An opacity of exactly 1.0f returns the modifier untouched. Every other value,
            // including those above 1, goes to graphics.a.b as its third argument.
            return if (opacity != 1.0f) {
                androidx.compose.ui.graphics.a.b(modifier, 0.0f, 0.0f, opacity, 0.0f, 0.0f, null, true, 126971)
            } else modifier
        }

        @JvmStatic
        fun animatedBorder(
            modifier: f0.o_2,
            colors: List<*>,
            backgroundColor: Long,
            shape: L.d_2,
            borderWidth: Float,
            borderPadding: Float
        ): f0.o_2 {
            // The border element is built from both widths, the constant 3000, the z.B_2.d easing,
            // the colors, the background and the shape. It is then added to modifier through
            // f0.a.b.
            val easing = z.B_2.d
            return f0.a.b(modifier, C7.AnimatedBorderModifier(borderWidth, borderPadding, 3000, easing, colors, backgroundColor, shape))
        }

        @JvmStatic
        fun formatPositionError(size: Int, declaredSize: Int, label: String): String {
            // A negative value is reported first. Otherwise a non-negative bound gives the 'must
            // not be greater than size' message, for example value 7, bound 5, label 'end index'.
            // A negative bound throws IllegalArgumentException from here instead of returning a
            // message.
            return if (size < 0) {
                analytics.MiscUtils.formatMessage("%s (%s) must not be negative", label, size)
            } else if (declaredSize >= 0) {
                analytics.MiscUtils.formatMessage("%s (%s) must not be greater than size (%s)", label, size, declaredSize)
            } else {
                throw IllegalArgumentException("negative size: $declaredSize")
            }
        }
    }
}
