/*
 * Collects unrelated helpers behind one abstract class and its companion object. The instance side
 * runs subscriptions through T, which wraps subscription failures as NullPointerException, with V
 * and o built on top of it, and adjusts view alpha and flag bits. The companion holds bean-name
 * derivation from method names, navigation-argument type inference, ISO date and time parsing,
 * match DTO mapping, WAV chunk scanning, coroutine and channel factories, Compose composables for
 * back handling, dialogs and a plain layout, semantics-node searches, image loading and theme
 * lookups. Companion fields A, B and C are state shared by every instance; the view helpers read
 * and update them in place.
 */
package com.bumptech.glide

import A.B_2
import A.Y_2
import B.j_2
import C0.x_2
import E.e0_2
import E0.p0_2
import F0.o0_2
import F0.z0_2
import I.t_2
import M3.C_2
import Q0.z_2
import R.v_2
import T.q_2
import Td.p_2
import Yd.r_2
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import converters.ScoreMapper
import design.AppColors
import app.design.AppDimensions
import app.design.AppShapes
import design.AppTypography
import app.dto.MatchDto
import app.dto.MatchWithTicketInfo
import app.dto.TicketInfo2
import flows.CallbackAdapter
import flows.CallbackFlowBody
import java.io.Serializable
import java.lang.reflect.Field
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID
import mappers.TeamMapper
import app.club.model.Availability
import app.club.model.Match
import app.club.model.MatchStatus
import model.MatchType
import app.club.model.TicketInfo
import model.Venue
import org.json.JSONException
import app.schema.MatchState
import app.schema.TicketAvailability
import app.ui.lambdas.AppThemeTokens

/**
 * The constructor value y selects behaviour in hashCode and toString: 22 switches both to the
 * class-name form. Subclasses must supply U and r. T, V and o all reach U through T.
 */
abstract class e_2(
    @JvmField val y: Int,
) {
    /**
     * Subscribes through U and ensures the caller only ever sees a NullPointerException. Any other
     * Throwable is first passed to N3.u_2.m0 and F9.b_2.M, then rethrown inside a new
     * NullPointerException that keeps it as the cause.
     */
    fun T(subscriber: Qc.b_2) {
        try {
            this.U(subscriber)
        } catch (npe: NullPointerException) {
            // An NPE is already the one type allowed out, so it is rethrown as is rather than
            // wrapped a second time.
            throw npe
        } catch (ex: Throwable) {
            N3.u_2.m0(ex)
            F9.b_2.M(ex)
            // The message and type are fixed; the real failure stays reachable only through the
            // cause set on the next line.
            val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            npe.initCause(ex)
            throw npe
        }
    }

    /**
     * Subclass hook that does the actual subscription work; T is the entry point that adds the
     * exception wrapping around it.
     */
    abstract fun U(subscriber: Qc.b_2)

    /**
     * Rejects a null scheduler before building anything; the returned Xc.d_2 holds both this
     * source and the scheduler.
     */
    fun V(scheduler: Qc.e_2): Xc.d_2 {
        Vc.a.a(scheduler, "scheduler is null")
        return Xc.d_2(this, scheduler)
    }

    /**
     * Subscribes a Wc.a(1) instance wrapped in Xc.b_2 and then returns what subscriber.a() yields.
     * A null result becomes NoSuchElementException, so empty output never reaches the caller as
     * null.
     */
    fun o(): Any {
        val subscriber = Wc.a(1)
        try {
            this.T(Xc.b_2(subscriber))
        } catch (npe: NullPointerException) {
            throw npe
        } catch (ex: Throwable) {
            // Same handling as in T: the non-NPE failure is reported to N3.u_2.m0 and then
            // surfaced as an NPE carrying it as the cause.
            N3.u_2.m0(ex)
            val npe = NullPointerException("subscribeActual failed")
            npe.initCause(ex)
            throw npe
        }
        return subscriber.a() ?: throw NoSuchElementException()
    }

    abstract fun r(item: Tb.u_2, offsetX: Float, offsetY: Float)

    /**
     * For y == 22 the hash comes from toString, which is the class name, so any two such instances
     * of the same class hash alike. This matches the name-based toString. Other values keep
     * identity hashing.
     */
    override fun hashCode(): Int {
        return when (this.y) {
            22 -> this.toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (this.y) {
            22 -> {
                // name!! throws NullPointerException if b() yields null for this class.
                val name = kotlin.jvm.internal.y_2.a(javaClass).b()
                name!!
            }
            else -> super.toString()
        }
    }

    /**
     * Tries C3.z_2.b first. The first NoSuchMethodError clears the shared flag A, so from then on
     * every instance goes straight to View.alpha without trying again.
     */
    fun N(view: View, alpha: Float) {
        if (A) {
            try {
                C3.z_2.b(view, alpha)
                return
            } catch (e: NoSuchMethodError) {
                // A lives in the companion, so one failure disables the C3.z_2 path process-wide,
                // for reads in y as well as writes in N.
                A = false
            }
        }
        view.alpha = alpha
    }

    /**
     * Read counterpart of N that uses the same shared flag A. After a NoSuchMethodError from
     * either method, both fall back to the plain View property.
     */
    fun y(view: View): Float {
        if (A) {
            try {
                return C3.z_2.a(view)
            } catch (e: NoSuchMethodError) {
                A = false
            }
        }
        return view.alpha
    }

    /**
     * Rewrites bits 0x4 and 0x8 of the view's private mViewFlags through reflection. The field is
     * looked up at most once per process: C records that the lookup happened and B keeps the
     * result.
     */
    fun O(view: View, flag: Int) {
        // C is set even when the field is missing. A failed lookup is therefore not retried, and B
        // stays null, which turns later calls into no-ops.
        if (!C) {
            try {
                B = View::class.java.getDeclaredField("mViewFlags")
                B!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            C = true
        }
        // With no field available the method silently does nothing.
        if (B != null) {
            try {
                val flags = B!!.getInt(view)
                // Clears bits 0xc and then ORs in flag, for example flags 0b1101 with flag 4 gives
                // 0b0001 or 0b0100 = 0b0101. flag is not masked, so bits outside 0xc in it are set
                // as well.
                B!!.setInt(view, flags and 0xc.inv() or flag)
            } catch (e: IllegalAccessException) {
                // ignore
            }
        }
    }

    /**
     * Static helpers; A, B and C below are mutable and shared across all callers and threads
     * without synchronization.
     */
    companion object {
        const val z = 0

        /**
         * True until a NoSuchMethodError is seen in N or y; after that the alpha helpers use
         * View.alpha directly.
         */
        @JvmField
        var A: Boolean = true

        /**
         * Cached reflective handle to mViewFlags; null either before the first lookup or after a
         * lookup that failed.
         */
        @JvmField
        var B: Field? = null

        /**
         * Marks that the mViewFlags lookup has been attempted, whatever its outcome.
         */
        @JvmField
        var C: Boolean = false

        /**
         * Never returns normally; every call throws IllegalArgumentException carrying the given
         * message.
         */
        @JvmStatic
        fun W(message: String) {
            throw IllegalArgumentException(message)
        }

        /**
         * Returns field a of the parent data, or 0f when no parent data is given.
         */
        @JvmStatic
        fun A(parentData: e0_2?): Float = parentData?.a ?: 0f

        /**
         * True only when all four corner values match topLeft. l0.a.b and l0.a.c of topLeft must
         * be equal, and both results for topRight, bottomRight and bottomLeft must equal topLeft's
         * l0.a.b. Any mismatch falls through to false.
         */
        @JvmStatic
        fun B(rect: l0.e_2): Boolean {
            val topLeft = rect.e
            if (l0.a.b(topLeft) == l0.a.c(topLeft)) {
                val topRight = rect.f
                if (l0.a.b(topLeft) == l0.a.b(topRight) && l0.a.b(topLeft) == l0.a.c(topRight)) {
                    val bottomRight = rect.g
                    if (l0.a.b(topLeft) == l0.a.b(bottomRight) && l0.a.b(topLeft) == l0.a.c(bottomRight)) {
                        val bottomLeft = rect.h
                        if (l0.a.b(topLeft) == l0.a.b(bottomLeft) && l0.a.b(topLeft) == l0.a.c(bottomLeft)) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Derives a property name from a getter-style name by dropping the three-letter "get"
         * prefix. Names without that prefix return null. "get" alone also yields null, through the
         * length check in S and C.
         */
        @JvmStatic
        fun K(marker: v9.h_2, methodName: String, capitalize: Boolean): String? {
            if (!methodName.startsWith("get")) return null
            // getCallbacks and getMetaClass are excluded only when their return type belongs to
            // one of the listed package prefixes; otherwise they are handled like any other
            // getter.
            if ("getCallbacks" == methodName) {
                val type = marker.B.returnType
                if (type.isArray) {
                    val pkg = type.componentType.`package`
                    val pkgName = pkg?.name
                    if (pkgName != null && pkgName.contains(".cglib")) {
                        // The contains(".cglib") check narrows the case first, and the startsWith
                        // checks then pick the exact prefixes that are rejected.
                        if (pkgName.startsWith("net.sf.cglib") || pkgName.startsWith("org.hibernate.repackage.cglib") || pkgName.startsWith("org.springframework.cglib")) {
                            return null
                        }
                    }
                }
            } else if ("getMetaClass" == methodName) {
                // For getMetaClass the return type's own package is checked, not an array
                // component type.
                val type = marker.B.returnType
                val pkg = type.`package`
                val pkgName = pkg?.name
                if (pkgName != null && pkgName.startsWith("groovy.lang")) {
                    return null
                }
            }
            // capitalize chooses S, which keeps names that start with two capitals unchanged, for
            // example "getURL" becomes "URL". Otherwise C lowercases the whole leading run of
            // capitals, so "getURL" becomes "url".
            return if (capitalize) S(3, methodName) else C(3, methodName)
        }

        /**
         * Accepts an "is" prefix only when the return type is boolean or java.lang.Boolean;
         * "isReady" returning int yields null.
         */
        @JvmStatic
        fun I(marker: v9.h_2, methodName: String, capitalize: Boolean): String? {
            if (!methodName.startsWith("is")) return null
            val type = marker.B.returnType
            if (type != java.lang.Boolean::class.java && type != java.lang.Boolean.TYPE) {
                return null
            }
            return if (capitalize) S(2, methodName) else C(2, methodName)
        }

        /**
         * Generic form for any prefix, checked against marker.B.name. An empty prefix gives a
         * startIndex of 0, so the whole name is converted.
         */
        @JvmStatic
        fun J(marker: v9.h_2, prefix: String, capitalize: Boolean): String? {
            val name = marker.B.name
            if (!name.startsWith(prefix)) return null
            return if (capitalize) S(prefix.length, name) else C(prefix.length, name)
        }

        /**
         * Runs the configuration block on a fresh builder and then builds a named argument. If the
         * block set no explicit type, the type is inferred from the default value's runtime class.
         */
        @JvmStatic
        fun H(name: String, block: (o3.g_2) -> Unit): o3.e_2 {
            val builder = o3.g_2()
            block.invoke(builder)
            val argBuilder = builder.a
            // A type set explicitly in the block always wins; inference runs only when it is null.
            var type = argBuilder.c as o3.M_2?
            if (type == null) {
                val defaultValue = argBuilder.d
                if (defaultValue is Int) {
                    type = o3.M_2.b
                } else if (defaultValue is IntArray) {
                    type = o3.M_2.c
                } else if (defaultValue is Long) {
                    type = o3.M_2.d
                } else if (defaultValue is LongArray) {
                    type = o3.M_2.e
                } else if (defaultValue is Float) {
                    type = o3.M_2.f
                } else if (defaultValue is FloatArray) {
                    type = o3.M_2.g
                } else if (defaultValue is Boolean) {
                    type = o3.M_2.h
                } else if (defaultValue is BooleanArray) {
                    type = o3.M_2.i
                } else if (defaultValue !is String && defaultValue != null) {
                    // isArrayOf<String> checks the runtime component type, so an Array<Any> that
                    // happens to hold strings does not match here.
                    if (defaultValue is Array<*> && defaultValue.isArrayOf<String>()) {
                        type = o3.M_2.k_2
                    } else {
                        val valueClass = defaultValue.javaClass
                        // Parcelable arrays are tested before Serializable arrays so that a
                        // component type implementing both picks the Parcelable form.
                        type = if (valueClass.isArray && Parcelable::class.java.isAssignableFrom(valueClass.componentType!!)) {
                            @Suppress("UNCHECKED_CAST")
                            o3.I_2(valueClass.componentType as Class<Parcelable>)
                        } else if (valueClass.isArray && Serializable::class.java.isAssignableFrom(valueClass.componentType!!)) {
                            @Suppress("UNCHECKED_CAST")
                            o3.K_2(valueClass.componentType as Class<Serializable>)
                        } else if (defaultValue is Parcelable) {
                            o3.J_2(defaultValue.javaClass)
                        } else if (defaultValue is Enum<*>) {
                            o3.H_2(defaultValue.javaClass)
                        } else if (defaultValue is Serializable) {
                            o3.L_2(defaultValue.javaClass)
                        } else {
                            // Any default value that matches none of the cases above aborts the
                            // build with this message.
                            throw IllegalArgumentException(
                                "Object of type ${valueClass.name} is not supported for navigation arguments.",
                            )
                        }
                    }
                } else {
                    type = o3.M_2.j
                }
            }
            // argBuilder.d is the default value examined above; the argument is built from the
            // resolved type plus the builder's a, d and b values.
            val navArg = o3.f_2(type, argBuilder.a, argBuilder.d, argBuilder.b)
            return o3.e_2(name, navArg)
        }

        /**
         * Parses an ISO date. Any failure, including blank or malformed text, returns null instead
         * of throwing.
         */
        @JvmStatic
        fun L(value: String): LocalDate? {
            return try {
                LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)
            } catch (_: Throwable) {
                null
            }
        }

        /**
         * Same contract as L, for an ISO local time; an offset or other unparsable text gives
         * null.
         */
        @JvmStatic
        fun M(value: String): LocalTime? {
            return try {
                LocalTime.parse(value, DateTimeFormatter.ISO_LOCAL_TIME)
            } catch (_: Throwable) {
                null
            }
        }

        /**
         * Supplies a default value for a property. Primitives get their zero value, String gets
         * "", and Date or Calendar get the epoch. Properties for which v() or d() holds get the
         * d9.z_2.NON_EMPTY marker. Everything else gets null.
         */
        @JvmStatic
        fun s(property: n9.f_2): Any? {
            val rawType = property.y
            // A non-null result is matched against the primitive TYPE constants; any other class
            // in that position throws, with the message built by the helper.
            val primitiveType = E9.f_2.v(rawType)
            if (primitiveType != null) {
                return when (primitiveType) {
                    Integer.TYPE -> 0
                    java.lang.Long.TYPE -> 0L
                    java.lang.Boolean.TYPE -> false
                    java.lang.Double.TYPE -> 0.0
                    java.lang.Float.TYPE -> 0.0f
                    java.lang.Byte.TYPE -> 0.toByte()
                    java.lang.Short.TYPE -> 0.toShort()
                    Character.TYPE -> '\u0000'
                    else -> throw IllegalArgumentException(
                        com.lansano.otpublishers.headless.Internal.Helper.a.b(
                            primitiveType,
                            StringBuilder("Class "),
                            " is not a primitive type",
                        ),
                    )
                }
            }
            // This check runs after the primitive case, so a primitive property always gets its
            // zero value even when v() or d() would also hold.
            if (property.v() || property.d()) {
                return d9.z_2.NON_EMPTY
            }
            if (rawType == String::class.java) {
                return ""
            }
            // y(Class) is a check on the property itself, separate from the y field read above;
            // Date(0L) is the epoch.
            if (property.y(Date::class.java)) {
                return Date(0L)
            }
            if (property.y(Calendar::class.java)) {
                // A new calendar carries the current time and default zone, so its time has to be
                // reset to millisecond 0 explicitly.
                val calendar = GregorianCalendar()
                calendar.timeInMillis = 0L
                return calendar
            }
            return null
        }

        /**
         * Lowercases the run of uppercase characters that starts at startIndex and keeps the rest
         * as is. With "getURLValue" and 3, U, R, L and V are lowered and copying stops at 'a',
         * giving "urlvalue". Returns null when startIndex equals the length.
         */
        @JvmStatic
        fun C(startIndex: Int, value: String): String? {
            val length = value.length
            if (length == startIndex) return null
            val first = value[startIndex]
            val lower = Character.toLowerCase(first)
            // If the first character is already lowercase (or has no case), the tail is returned
            // without building anything.
            if (first == lower) return value.substring(startIndex)
            val sb = StringBuilder(length - startIndex)
            sb.append(lower)
            for (i in startIndex + 1 until length) {
                val ch = value[i]
                val mapped = Character.toLowerCase(ch)
                if (ch == mapped) {
                    // The first character unchanged by lowercasing ends the run, and the whole
                    // remaining tail is appended in one call.
                    sb.append(value, i, length)
                    break
                }
                sb.append(mapped)
            }
            return sb.toString()
        }

        /**
         * Lowercases only the character at startIndex, and only if the next character is not
         * uppercase. "getName" from 3 gives "name", while "getURL" gives "URL". Returns null when
         * startIndex equals the length.
         */
        @JvmStatic
        fun S(startIndex: Int, value: String): String? {
            val length = value.length
            if (length == startIndex) return null
            val first = value[startIndex]
            val lower = Character.toLowerCase(first)
            if (first == lower) return value.substring(startIndex)
            val next = startIndex + 1
            // Two leading capitals indicate an acronym, so the tail is returned untouched.
            if (next < length && Character.isUpperCase(value[next])) {
                return value.substring(startIndex)
            }
            return StringBuilder(length - startIndex).append(lower).append(value, next, length).toString()
        }

        /**
         * Sets span over start..end with EXCLUSIVE_EXCLUSIVE flags. First it removes any span of
         * the same class with exactly that range and those flags, so repeated calls do not stack
         * duplicates.
         */
        @JvmStatic
        fun n(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            val existing = builder.getSpans(start, end, span.javaClass)
            for (item in existing) {
                // Spans of the same class that only overlap the range, or that use other flags,
                // are kept.
                if (builder.getSpanStart(item) == start && builder.getSpanEnd(item) == end &&
                    builder.getSpanFlags(item) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                ) {
                    builder.removeSpan(item)
                }
            }
            builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        /**
         * Maps the four known states one to one. Null or any other value throws
         * IllegalStateException, which E and D turn into a null result.
         */
        @JvmStatic
        fun F(matchState: MatchState?): MatchStatus {
            return when (matchState) {
                MatchState.PLANNED -> MatchStatus.Planned
                MatchState.NEXT -> MatchStatus.Next
                MatchState.LIVE -> MatchStatus.Live
                MatchState.PLAYED -> MatchStatus.Played
                else -> throw IllegalStateException("Match with unknown matchState=$matchState")
            }
        }

        /**
         * Returns null when the title is missing or empty. An unknown or null availability becomes
         * a null availability, not a failure.
         */
        @JvmStatic
        fun G(team: TicketInfo2): TicketInfo? {
            val title = team.title?.takeIf { it.isNotEmpty() } ?: return null
            val availability = when (team.availability) {
                TicketAvailability.NONE -> Availability.None
                TicketAvailability.LIMITED -> Availability.Limited
                TicketAvailability.GOOD -> Availability.Good
                null -> null
                else -> null
            }
            return TicketInfo(title, "someDescription", availability)
        }

        /**
         * Maps a DTO with ticket info into a Match. homeTeam, awayTeam, competitionName, matchId
         * and a known matchState are required. A missing one throws inside runCatching, is logged,
         * and the method returns null. Optional fields that are empty or cannot be parsed become
         * null.
         */
        @JvmStatic
        fun E(match: MatchWithTicketInfo): Match? {
            // runCatching also catches whatever TeamMapper.toTeam, ScoreMapper.toScore or the
            // Match constructor throws, so every failure here ends as a logged null.
            val result = runCatching {
                val competition = match.competition?.takeIf { it.isNotEmpty() }
                val homeTeam = match.homeTeam?.team?.let { TeamMapper.toTeam(it) }
                    ?: throw IllegalStateException("homeTeam cannot be empty for MatchDto=$match")
                val awayTeam = match.awayTeam?.team?.let { TeamMapper.toTeam(it) }
                    ?: throw IllegalStateException("awayTeam cannot be empty for MatchDto=$match")
                val subCompetition = match.subCompetition?.name?.takeIf { it.isNotEmpty() }
                val round = match.round?.takeIf { it.isNotEmpty() }
                val competitionName = match.competitionName?.takeIf { it.isNotEmpty() }
                    ?: throw IllegalStateException("CompetitionName cannot be empty for OnMatchDetailPageDto=$match")
                val competitionId = match.competitionId?.toString()
                val venue = match.venue?.venue?.name?.let { Venue(it) }
                // A matchType that names no MatchType constant makes valueOf throw. The inner
                // runCatching turns that into null so the rest of the mapping can continue.
                val matchType = runCatching { match.matchType?.let { MatchType.valueOf(it) } }.getOrNull()
                val matchId = match.matchId?.takeIf { it.isNotEmpty() }
                    ?: throw IllegalStateException("matchId cannot be empty for MatchDto=$match")
                // Empty strings are filtered out before parsing; text that is present but
                // malformed still yields null through L and M.
                val date = match.date?.takeIf { it.isNotEmpty() }?.let { L(it) }
                val time = match.time?.takeIf { it.isNotEmpty() }?.let { M(it) }
                // Unlike the optional fields, the state has no null fallback, so a missing or
                // unknown state discards the whole match.
                val matchStatus = F(match.matchState)
                val gameDay = match.gameDay
                val homeScore = match.result?.home?.score?.let { ScoreMapper.toScore(it) }
                val awayScore = match.result?.away?.score?.let { ScoreMapper.toScore(it) }
                val tribalId = match.tribalId
                // A ticket entry without a title maps to null through G and does not fail the
                // match.
                val ticketInfo = match.ticketInfo?.let { G(it) }
                Match(
                    matchId, competitionId, date, time, homeTeam, awayTeam, competitionName, matchType,
                    competition, gameDay, tribalId, subCompetition, venue, matchStatus, awayScore, homeScore,
                    round, ticketInfo,
                )
            }
            // Failures are only logged at debug level; callers learn of them only through the null
            // return.
            val error = result.exceptionOrNull()
            if (error != null) {
                Log.d("MatchDtoMapper", "Failed to map MatchDto=$match due to $error")
            }
            return result.getOrNull()
        }

        /**
         * Same mapping and required fields as E, for the DTO type without ticket data; the result
         * always carries null ticket info.
         */
        @JvmStatic
        fun D(match: MatchDto): Match? {
            val result = runCatching {
                val competition = match.competition?.takeIf { it.isNotEmpty() }
                val homeTeam = match.homeTeam?.team?.let { TeamMapper.toTeam(it) }
                    ?: throw IllegalStateException("homeTeam cannot be empty for MatchDto=$match")
                val awayTeam = match.awayTeam?.team?.let { TeamMapper.toTeam(it) }
                    ?: throw IllegalStateException("awayTeam cannot be empty for MatchDto=$match")
                val subCompetition = match.subCompetition?.name?.takeIf { it.isNotEmpty() }
                val round = match.round?.takeIf { it.isNotEmpty() }
                val competitionName = match.competitionName?.takeIf { it.isNotEmpty() }
                    ?: throw IllegalStateException("CompetitionName cannot be empty for OnMatchDetailPageDto=$match")
                val competitionId = match.competitionId?.toString()
                val venue = match.venue?.venue?.name?.let { Venue(it) }
                val matchType = runCatching { match.matchType?.let { MatchType.valueOf(it) } }.getOrNull()
                val matchId = match.matchId?.takeIf { it.isNotEmpty() }
                    ?: throw IllegalStateException("matchId cannot be empty for MatchDto=$match")
                val date = match.date?.takeIf { it.isNotEmpty() }?.let { L(it) }
                val time = match.time?.takeIf { it.isNotEmpty() }?.let { M(it) }
                val matchStatus = F(match.matchState)
                val gameDay = match.gameDay
                val homeScore = match.result?.home?.score?.let { ScoreMapper.toScore(it) }
                val awayScore = match.result?.away?.score?.let { ScoreMapper.toScore(it) }
                val tribalId = match.tribalId
                Match(
                    matchId, competitionId, date, time, homeTeam, awayTeam, competitionName, matchType,
                    competition, gameDay, tribalId, subCompetition, venue, matchStatus, awayScore, homeScore,
                    round, null,
                )
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                Log.d("MatchDtoMapper", "Failed to map MatchDto=$match due to $error")
            }
            return result.getOrNull()
        }

        /**
         * Returns true only when the leading chunk id is one of the two accepted values and the
         * following four bytes read as the accepted form type. Anything else returns false, and an
         * unexpected form type is also logged.
         */
        @JvmStatic
        fun p(input: D2.l): Boolean {
            // An eight-byte scratch buffer is shared by the header read and the four-byte
            // form-type read that follows it.
            val scratch = i2.l(8)
            val id = A2.k.c(input, scratch).a_2
            // These two constants are the only container ids accepted; any other id returns false
            // before more input is read.
            if (id != 1_380_533_830 && id != 1_380_333_108) {
                return false
            }
            // input.f is called for four bytes into scratch.a at offset 0. scratch.G(0) comes
            // before scratch.g() so that the value is taken from the start of the buffer.
            input.f(scratch.a, 0, 4, false)
            scratch.G(0)
            val type = scratch.g()
            if (type == 1_463_899_717) {
                return true
            }
            i2.b_2.n("WavHeaderReader", "Unsupported form type: $type")
            return false
        }

        /**
         * Reads chunk headers in turn, skipping each chunk whose id differs from chunkId, and
         * returns the first matching header. The input is left just after that header, and chunks
         * are never skipped backwards.
         */
        @JvmStatic
        @Throws(f2.K_2::class)
        fun P(chunkId: Int, input: D2.l, scratch: i2.l): A2.k {
            var header = A2.k.c(input, scratch)
            while (header.a_2 != chunkId) {
                com.lansano.otpublishers.headless.Internal.Helper.a.o(header.a_2, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
                // The eight bytes cover the header plus the body size b. For example, b = 13 gives
                // 8 + 13 = 21, and the padding rule raises this to 22.
                var skipBytes = 8L + header.b
                // Chunks are word aligned, so an odd size is followed by a padding byte.
                if (header.b % 2L != 0L) {
                    skipBytes += 1L
                }
                // input.l takes an Int, so a skip above Int.MAX_VALUE is rejected with a parser
                // exception instead of being truncated.
                if (skipBytes > Int.MAX_VALUE.toLong()) {
                    throw f2.K_2.c("Chunk is too large (~2GB+) to skip; id: ${header.a_2}")
                }
                input.l(skipBytes.toInt())
                header = A2.k.c(input, scratch)
            }
            return header
        }

        /**
         * Runs block(receiver, coroutine) directly. An exception becomes a p_2(throwable, false)
         * value. A COROUTINE_SUSPENDED result is returned as is. Any other result goes through
         * coroutine.T, where a p_2 outcome is rethrown and other values are unwrapped by Td.A_2.C.
         */
        @JvmStatic
        fun Q(coroutine: r_2, receiver: r_2, block: (Any?, Any?) -> Any?): Any? {
            val result: Any? = try {
                block.invoke(receiver, coroutine)
            } catch (throwable: Throwable) {
                // Catching here turns a synchronous throw into a value, so it takes the same
                // completion path as a normal result.
                p_2(throwable, false)
            }
            var state: Any? = Bd.a.COROUTINE_SUSPENDED
            // A suspended block skips coroutine.T entirely, and the suspended marker is returned
            // to the caller.
            if (result !== state) {
                val completion = coroutine.T(result)
                // When coroutine.T returns Td.A_2.e, state keeps the suspended marker and that is
                // what the method returns.
                if (completion !== Td.A_2.e) {
                    // completion.a is the Throwable carried by the p_2, so failures surface as
                    // exceptions rather than being returned as values.
                    if (completion is p_2) {
                        throw completion.a
                    }
                    state = Td.A_2.C(completion)
                }
            }
            return state
        }

        /**
         * Wraps callback in CallbackAdapter and pairs it with block in CallbackFlowBody; the body
         * then passes through R3.g_2 with tag 3 and Wd.l0_2.k.
         */
        @JvmStatic
        fun R(callback: (Any?, Any?) -> Any?, block: (Any?) -> Any?): Wd.i_2 {
            val adapter = CallbackAdapter(callback)
            val body = CallbackFlowBody(block, adapter, null)
            return Wd.l0_2.k(R3.g_2(3, body))
        }

        /**
         * Picks a channel implementation from a capacity code and an overflow policy. Bit 2 of
         * mask forces SUSPEND whatever onBufferOverflow holds. Outside that case, a null policy
         * with a non-suspending path fails at overflow!!, so callers must pass a policy unless
         * they set bit 2.
         */
        @JvmStatic
        fun d(capacity: Int, mask: Int, onBufferOverflow: Vd.a?): Vd.e_2 {
            val suspend = Vd.a.SUSPEND
            var overflow = onBufferOverflow
            if ((mask and 2) != 0) {
                overflow = suspend
            }
            val channel: Vd.e_2
            // Special codes: -2 uses the capacity Vd.h_2.b and -1 is the conflated case. 0 and
            // Int.MAX_VALUE are handled separately; any other value is used as the buffer size
            // directly.
            if (capacity != -2) {
                if (capacity != -1) {
                    channel = if (capacity != 0) {
                        if (capacity != Int.MAX_VALUE) {
                            // With SUSPEND the plain Vd.e_2 is used. Any other policy needs
                            // Vd.p_2, which takes the policy; capacity 8 with DROP_OLDEST, for
                            // example, gives Vd.p_2(8, DROP_OLDEST).
                            if (overflow == suspend) Vd.e_2(capacity, null) else Vd.p_2(capacity, overflow!!, null)
                        } else {
                            // Int.MAX_VALUE always gives Vd.e_2 and ignores the policy.
                            Vd.e_2(Int.MAX_VALUE, null)
                        }
                    } else {
                        // A zero buffer cannot drop anything, so a non-suspending policy gets
                        // Vd.p_2 with capacity 1 instead of 0.
                        if (overflow == suspend) Vd.e_2(0, null) else Vd.p_2(1, overflow!!, null)
                    }
                } else {
                    // Conflated means keeping one value and replacing it, so only the default
                    // policy is accepted, and it is mapped to DROP_OLDEST on capacity 1.
                    if (overflow != suspend) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    channel = Vd.p_2(1, Vd.a.DROP_OLDEST, null)
                }
            } else if (overflow == suspend) {
                // The -2 code with SUSPEND takes its capacity from Vd.h_2.b.
                channel = Vd.e_2(Vd.h_2.b, null)
            } else {
                // The -2 code with a non-suspending policy falls back to Vd.p_2 with capacity 1,
                // just as for 0.
                channel = Vd.p_2(1, overflow!!, null)
            }
            return channel
        }

        /**
         * Composable that connects a back callback to an owner's onBackPressedDispatcher. It keeps
         * enabled in sync, registers through a lifecycle-aware effect, and throws when no
         * dispatcher owner can be found.
         */
        @JvmStatic
        fun a(enabled: Boolean, onBack: o3.o_2, composer: q_2, changed: Int) {
            composer.X(-361453782)
            // Bits 0x6 of changed carry enabled's state. When the caller gives none, 4 is used if
            // composer.h reports the value differs, otherwise 2. Bits 0x30 do the same for onBack,
            // with 32 and 16.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(enabled)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(onBack)) 32 else 16)
            }
            // 0x13 masks bit 0 and both parameter fields; 18 means both parameters are reported as
            // unchanged (2 | 16) with bit 0 clear. In that case, if composer.A() also holds, the
            // body is skipped through composer.P().
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.P()
            } else {
                // onBack is passed through T.d_2.S, and the callback object captures that result
                // rather than onBack itself. This lets the callback be created only once while
                // onBack can still change.
                val currentOnBack = T.d_2.S(onBack, composer)
                composer.W(-971159753)
                // The value read with composer.K() is compared against T.m_2.a; only on a match is
                // a new e.e_2 created and written back with composer.f0. Each composer.W here is
                // paired with a later composer.r(false), and the pairs must stay balanced.
                var callbackValue = composer.K()
                val empty = T.m_2.a
                if (callbackValue === empty) {
                    callbackValue = e.e_2(enabled, currentOnBack)
                    composer.f0(callbackValue)
                }
                val callback = callbackValue as e.e_2
                composer.r(false)
                composer.W(-971159481)
                // The enable effect is rebuilt when either the callback object or enabled changes,
                // so the callback's enabled state follows the argument.
                val callbackChanged = composer.g(callback) or composer.h(enabled)
                var enableValue = composer.K()
                if (callbackChanged || enableValue === empty) {
                    enableValue = e.c_2(callback, enabled)
                    composer.f0(enableValue)
                }
                @Suppress("UNCHECKED_CAST")
                val enableEffect = enableValue as () -> Unit
                composer.r(false)
                T.d_2.i(enableEffect, composer)
                composer.W(-2068013981)
                // Owner lookup order: the e.h_2.a local, then a search from the current View
                // through the Qd.k chain with d.G_2.B and d.G_2.C, then the Context chain.
                var owner = composer.l(e.h_2.a) as d.F_2?
                composer.W(1680121597)
                // The two W calls above are closed by the r(false) calls that follow this search
                // and the Context walk.
                if (owner == null) {
                    val view = composer.l(AndroidCompositionLocals_androidKt.f) as View
                    owner = Qd.k.b0(Qd.k.e0(Qd.k.c0(view, d.G_2.B), d.G_2.C)) as d.F_2?
                }
                composer.r(false)
                if (owner == null) {
                    // Walk up the context wrappers until an owner is found.
                    var context = composer.l(AndroidCompositionLocals_androidKt.b) as Context?
                    while (true) {
                        // A ContextWrapper that is itself an owner is used. Any other wrapper is
                        // unwrapped through baseContext. A non-wrapper context counts as no owner,
                        // even if it implements d.F_2.
                        if (context is ContextWrapper) {
                            if (context !is d.F_2) {
                                context = context.baseContext
                                continue
                            }
                        } else {
                            context = null
                        }
                        owner = context as d.F_2?
                        break
                    }
                }
                composer.r(false)
                if (owner == null) {
                    // Reached only when the composition local, the view search and the context
                    // walk all found nothing.
                    throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                }
                val dispatcher = owner.onBackPressedDispatcher
                val lifecycleOwner = composer.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.v_2
                composer.W(-971159120)
                // The registration effect is rebuilt when the dispatcher, the lifecycle owner or
                // the callback identity changes; j_2 with tag 11 builds it from all three.
                val ownersChanged = composer.g(dispatcher) or composer.g(lifecycleOwner) or composer.g(callback)
                var disposableValue = composer.K()
                if (ownersChanged || disposableValue === empty) {
                    disposableValue = j_2(dispatcher, lifecycleOwner, callback, 11)
                    composer.f0(disposableValue)
                }
                @Suppress("UNCHECKED_CAST")
                val disposableEffect = disposableValue as (Any?) -> Any?
                composer.r(false)
                T.d_2.d(lifecycleOwner, dispatcher, disposableEffect, composer)
            }
            // The restart lambda captures the original arguments and changed, so a restart of this
            // scope runs a() again with the same inputs.
            val scope = composer.t()
            if (scope != null) {
                scope.d = e.d_2(enabled, onBack, changed)
            }
        }

        /**
         * Composable that shows content in a dialog window. It builds one b1.p_2 wrapper, hosts
         * the content in it, attaches a dispose effect, and pushes later changes to
         * onDismissRequest, properties or layout direction into it.
         */
        @JvmStatic
        fun e(onDismissRequest: Y_2, properties: b1.o_2, content: b0.a, composer: q_2, changed: Int) {
            composer.X(-2032877254)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.i(onDismissRequest)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(properties)) 32 else 16)
            }
            // Bits 0x180 hold content's change state, 256 for changed and 128 for same, alongside
            // onDismissRequest in 0x6 and properties in 0x30.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(content)) 256 else 128)
            }
            // 146 = 2 | 16 | 128, meaning all three parameters are reported as unchanged with bit
            // 0 clear; only then can composer.A() lead to a skip.
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.P()
            } else {
                val view = composer.l(AndroidCompositionLocals_androidKt.f) as View
                val density = composer.l(o0_2.f) as X0.b_2
                val layoutDirection = composer.l(o0_2.l) as X0.j_2
                val parentComposition = T.d_2.R(composer)
                val currentContent = T.d_2.S(content, composer)
                // The UUID comes from C_2.n0 with no keys, and is passed to the wrapper as
                // dialogId.
                val dialogId = C_2.n0(arrayOf<Any>(), null, b1.d_2.A, composer, 3072, 6) as UUID
                // The wrapper is rebuilt only when the view or density changes. Changes to the
                // dismiss callback, properties or layout direction go through the update effect
                // further down, so the window stays.
                val layoutChanged = composer.g(view) or composer.g(density)
                var wrapperValue = composer.K()
                val empty = T.m_2.a
                if (layoutChanged || wrapperValue === empty) {
                    val dialogWrapper = b1.p_2(onDismissRequest, properties, view, layoutDirection, density, dialogId)
                    wrapperValue = dialogWrapper
                    val wrappedContent = b1.c_2(currentContent, 1)
                    val composable = b0.a(488261145, wrappedContent, true)
                    val layout = dialogWrapper.E
                    layout.setParentCompositionContext(parentComposition)
                    layout.H.value = composable
                    // The check below requires either a parent reference in layout.B or an
                    // attached view. The parent context set just above is meant to meet the first
                    // condition before layout.d() runs.
                    layout.J = true
                    if (layout.B == null && !layout.isAttachedToWindow) {
                        throw IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.")
                    }
                    layout.d()
                    composer.f0(wrapperValue)
                }
                val dialogWrapper = wrapperValue as b1.p_2
                // The dispose effect b1.a(dialogWrapper, 0) is keyed on the wrapper identity, so a
                // rebuilt wrapper gets its own effect.
                val wrapperChanged = composer.i(dialogWrapper)
                var disposeValue = composer.K()
                if (wrapperChanged || disposeValue === empty) {
                    disposeValue = b1.a(dialogWrapper, 0)
                    composer.f0(disposeValue)
                }
                @Suppress("UNCHECKED_CAST")
                T.d_2.c(dialogWrapper, disposeValue as (Any?) -> Any?, composer)
                // (dirty and 0xe) == 4 means onDismissRequest changed, and (dirty and 0x70) == 32
                // means properties changed. Together with wrapper identity and layout direction,
                // they decide when N4.j_2 is rebuilt to push the new values into the existing
                // wrapper.
                val updateChanged = composer.i(dialogWrapper) or ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or composer.g(layoutDirection)
                var updateValue = composer.K()
                if (updateChanged || updateValue === empty) {
                    updateValue = N4.j_2(dialogWrapper, onDismissRequest, properties, layoutDirection, 1)
                    composer.f0(updateValue)
                }
                @Suppress("UNCHECKED_CAST")
                T.d_2.i(updateValue as () -> Unit, composer)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = x_2(onDismissRequest, properties, content, changed, 8)
            }
        }

        /**
         * Dialog host for a navigator. It keeps the back-stack entries that count as visible and
         * runs lifecycle effects for every entry through h. It shows one dialog through e for each
         * visible entry, and runs a transition effect against a set of dialogs still
         * transitioning.
         */
        @JvmStatic
        fun f(navigator: p3.m_2, composer: q_2, changed: Int) {
            composer.X(294589392)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.g(navigator)) 4 else 2) or changed
            } else {
                changed
            }
            // Inverse of the skip test used in a() and e(): the body runs unless (dirty and 0xb)
            // == 2 and composer.A() both hold.
            if ((dirty and 0xb) != 2 || !composer.A()) {
                val saveableStateHolder = N3.u_2.i0(composer)
                val backStackState = T.d_2.x(navigator.b().e, composer)
                val backStack = backStackState.value as List<*>
                composer.W(467378629)
                // In inspection mode every entry counts as visible, whatever its lifecycle state.
                val inspectionMode = composer.l(z0_2.a) as Boolean
                composer.W(1157296644)
                val backStackChanged = composer.g(backStack)
                var visibleValue = composer.K()
                val empty = T.m_2.a
                // The visible list is rebuilt only when the back-stack list value changes. Entries
                // are kept when entry.F.c is at or beyond STARTED; an entry whose state has not
                // reached STARTED stays hidden until the list changes again.
                if (backStackChanged || visibleValue === empty) {
                    val visible = d0.q_2()
                    visibleValue = visible
                    val filtered = ArrayList<Any?>()
                    for (item in backStack) {
                        val entry = item as o3.k
                        if (inspectionMode || entry.F.c.compareTo(androidx.lifecycle.p_2.STARTED) >= 0) {
                            filtered.add(item)
                        }
                    }
                    visible.addAll(filtered)
                    composer.f0(visibleValue)
                }
                composer.r(false)
                val visibleEntries = visibleValue as d0.q_2
                composer.r(false)
                // Both r(false) calls above close the two groups opened with W before the visible
                // list was computed. h then receives the full back stack, not just the visible
                // entries.
                h(visibleEntries, backStackState.value as List<*>, composer, 64)
                val transitionsState = T.d_2.x(navigator.b().f, composer)
                composer.W(-492369756)
                var dialogsValue = composer.K()
                // The set of transitioning dialogs is created once and has no key, so it persists
                // across back-stack changes.
                if (dialogsValue === empty) {
                    dialogsValue = d0.q_2()
                    composer.f0(dialogsValue)
                }
                composer.r(false)
                val transitioningDialogs = dialogsValue as d0.q_2
                composer.W(875188318)
                val iterator = visibleEntries.listIterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next() as o3.k
                    val destination = entry.z as p3.l
                    // Y_2 with tag 21 ties the dismiss action to this navigator and this entry.
                    // The same entry feeds the content builder, which also receives the
                    // saveable-state holder and the transitioning set.
                    val dismiss = Y_2(navigator, 21, entry)
                    val dialogContent = b0.b_2.b(
                        composer,
                        1129586364,
                        v_2(entry, saveableStateHolder, transitioningDialogs, navigator, destination, 2),
                    )
                    // 384 sets content's bits (0x180) so that e does not track it as changed,
                    // while the dismiss action and properties are still compared inside e.
                    e(dismiss, destination.H, dialogContent, composer, 384)
                }
                composer.r(false)
                val transitions = transitionsState.value as Set<*>
                composer.W(1618982084)
                // The transition effect is rebuilt when the transitions state object, the
                // navigator or the transitioning set changes.
                val effectChanged = composer.g(transitionsState) or composer.g(navigator) or composer.g(transitioningDialogs)
                var effectValue = composer.K()
                if (effectChanged || effectValue === empty) {
                    effectValue = p3.j_2(transitionsState, navigator, transitioningDialogs, null)
                    composer.f0(effectValue)
                }
                composer.r(false)
                @Suppress("UNCHECKED_CAST")
                T.d_2.g(transitions, transitioningDialogs, effectValue as (Any?, Any?) -> Any?, composer)
            } else {
                composer.P()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = E.o_2(changed, 10, navigator)
            }
        }

        /**
         * Builds a font entry for a resource. When mask bit 2 is set the given weight is ignored
         * and z_2.C is used, so g(id, null, 2) still has a weight.
         */
        @JvmStatic
        fun g(resId: Int, weight: z_2?, mask: Int): Q0.H_2 {
            val fontWeight = if ((mask and 2) != 0) z_2.C else weight
            return Q0.H_2(resId, fontWeight, 0, Q0.y_2(), 0)
        }

        /**
         * Runs one effect per back-stack entry, keyed on entry.F. Each effect is built by t_2 from
         * the visible list, the entry and the inspection flag, so an entry's effect is rebuilt
         * when its F changes.
         */
        @JvmStatic
        fun h(visibleEntries: d0.q_2, backStack: Collection<*>, composer: q_2, changed: Int) {
            composer.X(1537894851)
            val inspectionMode = composer.l(z0_2.a) as Boolean
            for (item in backStack) {
                val entry = item as o3.k
                T.d_2.c(entry.F, t_2(visibleEntries, entry, inspectionMode), composer)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = B_2(visibleEntries, backStack, changed, 12)
            }
        }

        /**
         * Finds the first p0_2 node in the layout node's chain and builds a K0.n_2 from it with
         * the mergingEnabled flag and the node's configuration. The search starts at
         * layoutNode.U.f and visits nodes whose A_3 has bit 8.
         */
        @JvmStatic
        fun i(layoutNode: E0.F_2, mergingEnabled: Boolean): K0.n_2 {
            var node: f0.n_2? = layoutNode.U.f as f0.n_2
            // Bit 8 of the head's B_3 is the aggregate test: when it is clear the search is
            // skipped, found stays null, and the found!! below throws.
            val aggregate = node!!.B_3 and 8
            var found: f0.n_2? = null
            if (aggregate != 0) {
                // Outer loop over the chain through D. It stops after the first node whose B_3
                // lacks bit 8, so nodes beyond it are never visited.
                outer@ while (node != null) {
                    if ((node.A_3 and 8) != 0) {
                        var current: f0.n_2? = node
                        var stack: V.d_2? = null
                        while (current != null) {
                            // The first p0_2 met is taken at once, with no further condition;
                            // compare u, which also requires m0().
                            if (current is p0_2) {
                                found = current
                                break@outer
                            }
                            // For an E0.m_2 with bit 8 set, its children are scanned through M and
                            // D. Exactly one matching child is walked into directly, without using
                            // the stack.
                            if ((current.A_3 and 8) != 0 && current is E0.m_2) {
                                var child: f0.n_2? = current.M
                                var count = 0
                                while (child != null) {
                                    if ((child.A_3 and 8) != 0) {
                                        // The first matching child becomes current. A second one
                                        // moves that pending current and every later match onto
                                        // the stack through b. The stack is allocated only at that
                                        // point, with room for 16.
                                        if (++count == 1) {
                                            current = child
                                        } else {
                                            if (stack == null) {
                                                stack = V.d_2(arrayOfNulls<f0.n_2>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.D
                                }
                                // With exactly one match the loop continues into that child; with
                                // zero or several, current is taken from E0.f_2.f(stack).
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = E0.f_2.f(stack)
                        }
                    }
                    if ((node.B_3 and 8) == 0) {
                        break
                    }
                    node = node.D
                }
            }
            // found!! throws NullPointerException when no p0_2 was reached, and layoutNode.o()!!
            // throws when the node has no configuration.
            val semanticsNode = (found!! as p0_2 as f0.n_2).y_3
            val config = layoutNode.o()!!
            return K0.n_2(semanticsNode, mergingEnabled, layoutNode, config)
        }

        /**
         * Same traversal as i, but a p0_2 is accepted only when m0() returns true. This method
         * returns null instead of throwing when nothing qualifies.
         */
        @JvmStatic
        fun u(layoutNode: E0.F_2): p0_2? {
            var node: f0.n_2? = layoutNode.U.f as f0.n_2
            val aggregate = node!!.B_3 and 8
            var found: f0.n_2? = null
            if (aggregate != 0) {
                outer@ while (node != null) {
                    if ((node.A_3 and 8) != 0) {
                        var current: f0.n_2? = node
                        var stack: V.d_2? = null
                        while (current != null) {
                            if (current is p0_2) {
                                // A p0_2 with m0() false is neither returned nor expanded into,
                                // because the else-if below applies only to nodes that are not
                                // p0_2.
                                if (current.m0()) {
                                    found = current
                                    break@outer
                                }
                            } else if ((current.A_3 and 8) != 0 && current is E0.m_2) {
                                var child: f0.n_2? = current.M
                                var count = 0
                                while (child != null) {
                                    if ((child.A_3 and 8) != 0) {
                                        if (++count == 1) {
                                            current = child
                                        } else {
                                            if (stack == null) {
                                                stack = V.d_2(arrayOfNulls<f0.n_2>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.D
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = E0.f_2.f(stack)
                        }
                    }
                    if ((node.B_3 and 8) == 0) {
                        break
                    }
                    node = node.D
                }
            }
            return found as p0_2?
        }

        /**
         * Loads an image into view, using url when it is non-empty and fallbackUrl otherwise. Each
         * path attaches its own listener and a timeout value of 10000 set through
         * t5.f_2().m(i5.a.b, ...).
         */
        @JvmStatic
        fun j(fallbackRes: Int, view: ImageView, url: String?, fallbackUrl: String?, logoName: String?) {
            val listener = com.lansano.otpublishers.headless.UI.extensions.b_2(fallbackRes, view, logoName, url, fallbackUrl)
            val timeout: Int = 10000
            // The primary listener is built with fallbackRes, url and fallbackUrl; the fallback
            // path uses a listener that gets only logoName and fallbackUrl.
            if (url != null && url.length != 0) {
                val requestManager = b_2.d(view)
                val request = com.bumptech.glide.k(requestManager.y, requestManager, Drawable::class.java, requestManager.z).A(url)
                @Suppress("UNCHECKED_CAST")
                (request.k(k5.n_2.b, k5.u_2(), true) as com.bumptech.glide.k<Drawable>)
                    .a(t5.f_2().m(i5.a.b, timeout)).z(listener).x(view)
            } else {
                val fallbackListener = com.lansano.otpublishers.headless.UI.extensions.a(logoName, fallbackUrl)
                // Only the fallback path catches exceptions while the request is set up, and a
                // failure there is just logged at level 3. On the primary path an exception thrown
                // during setup reaches the caller.
                try {
                    val requestManager = b_2.d(view)
                    val request = com.bumptech.glide.k(requestManager.y, requestManager, Drawable::class.java, requestManager.z).A(fallbackUrl)
                    @Suppress("UNCHECKED_CAST")
                    (request.k(k5.n_2.b, k5.u_2(), true) as com.bumptech.glide.k<Drawable>)
                        .a(t5.f_2().m(i5.a.b, timeout)).z(fallbackListener).x(view)
                } catch (ex: Exception) {
                    OTLogger.c("OneTrust", 3, "error on showing $logoName logo, $ex")
                }
            }
        }

        /**
         * Tints the view's current drawable. Null or empty colour strings are ignored.
         * Color.parseColor throws IllegalArgumentException for text it cannot parse, and the view
         * must already have a drawable.
         */
        @JvmStatic
        fun k(view: ImageView, color: String?) {
            if (color != null && color.length != 0) {
                view.drawable.setTint(Color.parseColor(color))
            }
        }

        /**
         * The exception's string form is appended directly after message with no separator, so
         * callers add any spacing themselves.
         */
        @JvmStatic
        fun l(message: String, ex: JSONException, tag: String, level: Int) {
            OTLogger.c(tag, level, StringBuilder(message).append(ex).toString())
        }

        /**
         * Composable that emits one layout node using the measure policy b1.e_2.b and the given
         * modifier, then invokes content inside that node. r(true) closes the node group.
         */
        @JvmStatic
        fun m(modifier: f0.o_2, content: b0.a, composer: q_2, changed: Int) {
            composer.X(-1177876616)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(content)) 32 else 16)
            }
            // Same skip rule as a(): 18 means both parameters are reported as unchanged and bit 0
            // is clear.
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.P()
            } else {
                val measurePolicy = b1.e_2.b
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materializedModifier = f0.a.d(composer, modifier)
                val constructor = E0.i_2.b
                // Only (contentChanged shr 6) and 0xe is used, and that reduces to (dirty shr 3)
                // and 0xe, which is content's own field moved into the first slot. For example,
                // dirty with 0x20 set gives 4.
                val contentChanged = ((((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6)
                if (composer.a !is T.e_2) {
                    T.d_2.K()
                    throw NullPointerException()
                }
                composer.Z()
                // When composer.O is true the node is created through composer.m(constructor);
                // otherwise composer.i0() is called.
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.i0()
                }
                T.d_2.W(E0.i_2.e, composer, measurePolicy)
                T.d_2.W(E0.i_2.d, composer, localMap)
                val setCompositeKeyHash = E0.i_2.f
                // The composite key hash is written only when composer.O holds or the value read
                // with composer.K() differs from it.
                if (composer.O || composer.K() != compositeKeyHash) {
                    o.d_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                T.d_2.W(E0.i_2.c, composer, materializedModifier)
                content.invoke(composer, (contentChanged shr 6) and 0xe)
                composer.r(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = B_2(modifier, content, changed, 10)
            }
        }

        /**
         * Reads a parcelable of class g.a from the bundle. Below API 34 the untyped getter is
         * used, and any value that is not a g.a is turned into null.
         */
        @JvmStatic
        fun v(key: String, bundle: Bundle): Any? {
            if (Build.VERSION.SDK_INT >= 34) {
                return u1.b_2.a(bundle, key, g.a::class.java)
            }
            val type = g.a::class.java
            @Suppress("DEPRECATION")
            val parcelable = bundle.getParcelable<Parcelable>(key)
            return if (!type.isInstance(parcelable)) null else parcelable
        }

        /**
         * Returns the measurable's parent data only when it is an e0_2, and null for anything
         * else.
         */
        @JvmStatic
        fun w(
            measurable: C0.M_2,
        ): e0_2? {
            val parentData = measurable.w()
            return parentData as? e0_2
        }

        /**
         * Reads the typography provided through AppThemeTokens.LocalTypography; the cast throws
         * ClassCastException if something other than AppTypography was provided.
         */
        @JvmStatic
        fun z(
            composer: q_2,
        ): AppTypography {
            val holder = composer.l(AppThemeTokens.LocalTypography)
            return holder as AppTypography
        }

        /**
         * Same pattern for dimensions through LocalDimensions; any other provided type fails the
         * cast.
         */
        @JvmStatic
        fun t(
            composer: q_2,
        ): AppDimensions {
            val holder = composer.l(AppThemeTokens.LocalDimensions)
            return holder as AppDimensions
        }

        /**
         * Same pattern for shapes through LocalShapes.
         */
        @JvmStatic
        fun x(
            composer: q_2,
        ): AppShapes {
            val holder = composer.l(AppThemeTokens.LocalShapes)
            return holder as AppShapes
        }

        /**
         * Same pattern for colours through LocalColors; as with the three readers above, it
         * returns whatever value is currently provided under that key.
         */
        @JvmStatic
        fun q(
            composer: q_2,
        ): AppColors {
            val holder = composer.l(AppThemeTokens.LocalColors)
            return holder as AppColors
        }
    }
}
