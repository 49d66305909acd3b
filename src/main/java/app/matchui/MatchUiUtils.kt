/*
 * Gathers unrelated helpers in one companion object: vendor JSON parsing and filtering by name,
 * nullable Parcel framing, array splicing, navigation destination lookup, live-ticker DTO mapping,
 * media value helpers, rounding, and the Compose pieces of the match detail screen. The
 * composables form a small tree. LineupsSection, HeadToHeadSection and MatchStatsTable reuse
 * SectionTitle, TeamLogo and TeamLabel, and MatchDetailContent only dispatches by match state.
 * Mapping runs from mapToSolvoLin into mapToTickerMatch, where a bad field drops and logs only
 * that match or day instead of failing the whole ticker. The scroll observers keep their own
 * saveable map of item counts that have already fired; every other helper works only on what
 * callers pass in.
 */
package app.matchui

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import app.data.dto.SolvoLinDto
import app.data.dto.MatchDayMatchDto
import app.data.dto.MatchStatusDto
import app.data.mapper.SolvoLinMapper
import app.data.mapper.mapToTeam
import app.domain.model.HeadToHeadMatch
import app.domain.model.LiveTicker
import app.domain.model.LiveTickerMatchDayMatch
import app.domain.model.LiveTickerMatchesByDate
import app.domain.model.LiveTickerStatus
import app.domain.model.MatchPeriod
import app.schema.MatchStatus
import app.club.model.Score
import app.club.model.Team
import app.club.model.Venue
import app.domain.model.Video
import app.navigation.AppDestination
import app.navigation.AppNavigator
import app.navigation.NavigationCommand
import app.ui.common.ErrorView
import app.ui.common.IconChip
import app.ui.common.LoadingIndicator
import app.ui.common.MatchTeamsRow
import app.ui.common.PagerIndicatorState
import app.ui.common.PlayerList
import app.ui.common.StatBarRow
import app.ui.common.StatColors
import app.ui.common.StatNumberRow
import app.ui.common.formatMatchDate
import app.ui.common.verticalvideopager.VerticalVideoPagerEvent
import app.ui.common.verticalvideopager.VerticalVideoPagerState
import app.ui.common.verticalvideopager.VerticalVideoPagerViewModel
import app.ui.matchdetail.HeadToHead
import app.ui.matchdetail.LiveMatchState
import app.match2.MatchDetail
import app.ui.matchdetail.MatchEvent
import app.ui.matchdetail.MatchLineups
import app.ui.matchdetail.MatchStatsSection
import app.ui.matchdetail.StatType
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppDimensions
import app.ui.theme.LocalAppTypography
import app.ui.video.VideoPlayerState
import app.util.formatTime
import coil.compose.AsyncImage
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.DataModels.h
import java.io.IOException
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Collections
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import okhttp3.Protocol
import org.json.JSONObject

abstract class MatchUiUtils : E4.a {
    abstract fun resetState()

    companion object {
        const val DEFAULT_FLAGS: Int = 0

        @JvmStatic
        fun parseVendorList(vendors: JSONObject, isGeneralVendor: Boolean): ArrayList<h> {
            val list = ArrayList<h>()
            // An object with no keys gives null from names(), and the method then returns the
            // empty list.
            val names = vendors.names() ?: return list
            val length = names.length()
            for (index in 0 until length) {
                val itemJson = vendors.getJSONObject(names.get(index).toString())
                // -1 stays when "consent" is absent or not an int, and toConsentStatus turns it
                // into 3.
                var consent = -1
                var name = ""
                val item: h
                if (isGeneralVendor) {
                    // For general vendors the JSON key itself is the id, and the display name
                    // comes from the capitalised "Name" field.
                    val id = names.get(index).toString()
                    var vendorName: String? = ""
                    try {
                        vendorName = itemJson.getString("Name")
                    } catch (e: Exception) {
                    }
                    if (vendorName != null) {
                        name = vendorName
                    }
                    try {
                        consent = itemJson.getInt("consent")
                    } catch (e: Exception) {
                    }
                    item = h(toConsentStatus(consent), id, name)
                } else {
                    // Other vendors carry their id inside the item under "id"; "-1" stays when
                    // that field cannot be read.
                    var id = "-1"
                    var vendorId: String? = "-1"
                    try {
                        vendorId = itemJson.getString("id")
                    } catch (e: Exception) {
                    }
                    if (vendorId != null) {
                        id = vendorId
                    }
                    var vendorName: String? = ""
                    try {
                        // This branch reads the lowercase "name" key, while the general branch
                        // reads "Name"; filterVendorsByName picks its key by the same flag.
                        vendorName = itemJson.getString("name")
                    } catch (e: Exception) {
                    }
                    if (vendorName != null) {
                        name = vendorName
                    }
                    try {
                        consent = itemJson.getInt("consent")
                    } catch (e: Exception) {
                    }
                    item = h(toConsentStatus(consent), id, name)
                }
                list.add(item)
            }
            return list
        }

        // Maps the "consent" value of a vendor JSON item to its consent status code.
        private fun toConsentStatus(consent: Int): Int = when (consent) {
            // Worked mapping: 0 becomes 2, 1 stays 1, 2 becomes 4, and anything else, including
            // the -1 default for a missing field, becomes 3.
            0 -> 2
            1 -> 1
            2 -> 4
            else -> 3
        }

        // Returns a new JSONObject holding only the vendors whose name contains searchQuery,
        // ignoring case. The matching vendor objects are put by reference. An empty query, or a
        // vendors object without keys, returns the input object itself, so callers cannot assume
        // they get a fresh instance.
        @JvmStatic
        fun filterVendorsByName(
            isGeneralVendor: Boolean,
            searchQuery: String,
            allVendors: JSONObject?,
            vendors: JSONObject
        ): JSONObject {
            val filtered = JSONObject()
            if (searchQuery.length == 0) {
                return vendors
            }
            val names = vendors.names() ?: return vendors
            // A vendor that lacks the chosen key makes getString throw a JSONException out of this
            // method; nothing here catches it.
            val nameKey = if (isGeneralVendor) "Name" else "name"
            val length = names.length()
            for (index in 0 until length) {
                val id = names.getString(index)
                val vendor = vendors.getJSONObject(id)
                // The name is lowercased with Locale.ENGLISH, and contains also ignores case, so
                // the query needs no preparation: "me" matches a vendor named "Alpha Media".
                val vendorName = vendor.getString(nameKey).lowercase(Locale.ENGLISH)
                if (vendorName.contains(searchQuery, ignoreCase = true)) {
                    filtered.put(id, vendor)
                }
            }
            return filtered
        }

        // Appends the exception message to the caller's builder, which keeps the text after the
        // call. A null message is appended as the text "null". The combined text then goes to
        // OTLogger.c with the given tag and level.
        @JvmStatic
        fun logError(
            e: Exception, builder: StringBuilder, tag: String, logLevel: Int
        ) {
            val message: String = e.message.toString()
            builder.append(message)
            OTLogger.c(tag, logLevel, builder.toString())
        }

        // Reads the presence flag that writeNullableParcelable writes. A nonzero int means a
        // payload follows and creator reads it; zero means null and nothing more is consumed.
        // Reads and writes must be paired in the same order, with a creator for the written type,
        // or every later read from the parcel is misaligned.
        @JvmStatic
        fun <T> readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<T>): T? {
            return if (parcel.readInt() != 0) {
                creator.createFromParcel(parcel)
            } else {
                null
            }
        }

        @JvmStatic
        fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?) {
            // Writes 1 followed by the object's own data, or only 0 for null. It passes 1 as the
            // flags argument of writeToParcel.
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 1)
            } else {
                parcel.writeInt(0)
            }
        }

        // Returns a new array two longer, with o1 and o2 at positions i and i + 1 and the later
        // elements shifted right. For os = [A, B, C] and i = 1 the result is [A, o1, o2, B, C]. i
        // must lie in 0..os.size or copyInto throws, and os itself is left unchanged.
        @JvmStatic
        fun insertTwoElements(os: Array<Any?>, i: Int, o1: Any?, o2: Any?): Array<Any?> {
            val newArray = arrayOfNulls<Any>(os.size + 2)
            os.copyInto(destination = newArray, endIndex = i)
            os.copyInto(destination = newArray, destinationOffset = i + 2, startIndex = i)
            newArray[i] = o1
            newArray[i + 1] = o2
            return newArray
        }

        // Inverse of insertTwoElements: drops positions i and i + 1. For [A, B, C, D] and i = 1
        // the result is [A, D]. It needs i + 2 <= os.size.
        @JvmStatic
        fun removeTwoElements(i: Int, os: Array<Any?>): Array<Any?> {
            val newArray = arrayOfNulls<Any>(os.size - 2)
            os.copyInto(destination = newArray, endIndex = i)
            os.copyInto(destination = newArray, destinationOffset = i, startIndex = i + 2)
            return newArray
        }

        // Drops only position i, so [A, B, C] with i = 0 gives [B, C]. For an empty input the new
        // size is -1 and arrayOfNulls throws.
        @JvmStatic
        fun removeOneElement(i: Int, os: Array<Any?>): Array<Any?> {
            val newArray = arrayOfNulls<Any>(os.size - 1)
            os.copyInto(destination = newArray, endIndex = i)
            os.copyInto(destination = newArray, destinationOffset = i, startIndex = i + 1)
            return newArray
        }

        // Fills a Va.p builder and returns what builder.a() produces. The URI comes from Wa.a.N
        // applied to baseUrl and rangedUri.c. Fields f and g take rangedUri.a and rangedUri.b, and
        // flags is passed straight to builder.b.
        @JvmStatic
        fun buildRequestSpec(representation: Ga.m, baseUrl: String, rangedUri: Ga.j, flags: Int): Va.q {
            val builder = Va.p()
            builder.c = 1
            builder.e = Collections.emptyMap<Any, Any>()
            builder.g = -1L
            builder.a = Wa.a.N(baseUrl, rangedUri.c)
            builder.f = rangedUri.a
            builder.g = rangedUri.b
            val cacheKey = representation.b()
            // The representation's own b() value is used when it is non-null. Otherwise the key is
            // built from rangedUri.b applied to the a of the first element of representation.z, so
            // z must be non-empty and start with a Ga.b, or the index or the cast throws.
            builder.d(cacheKey ?: rangedUri.b((representation.z[0] as Ga.b).a).toString())
            builder.b(flags)
            builder.c()
            return builder.a()
        }

        // Finds the rc.a for this back stack entry through a registry held in the map sc.a.a. Keys
        // are kept when their graph route equals the route of the outermost graph in this
        // destination's hierarchy. With one match, that key's registry is used. With several, the
        // key whose getBackStackEntry(route) returns this very entry wins, falling back to the
        // first match.
        @JvmStatic
        fun NavBackStackEntry.findCurrentDestination(): rc.a {
            val rootRoute = destination.hierarchy.last().route
            val controllers = sc.a.a.keys.filter { it.graph.route == rootRoute }
            val registry: sc.b? = if (controllers.size == 1) {
                sc.a.a[controllers.first()]
            } else if (controllers.isNotEmpty()) {
                val owner = controllers.firstOrNull { controller ->
                    val route = destination.route
                    if (route != null) {
                        // runCatching turns the exception from getBackStackEntry, thrown when the
                        // route is not on that controller's back stack, into a non-match.
                        runCatching { controller.getBackStackEntry(route) }.getOrNull() == this
                    } else {
                        false
                    }
                }
                if (owner != null) {
                    sc.a.a[owner] ?: sc.a.a[controllers.first()]
                } else {
                    sc.a.a[controllers.first()]
                }
            } else {
                null
            }
            // When no key matched there is no registry, and the method fails with this error
            // instead of returning null.
            if (registry == null) {
                error("Cannot call NavBackStackEntry.route() before DestinationsNavHost!")
            }
            val routes = registry.a
            // A direct hit in the registry's route map is used as it is. Otherwise the route is
            // searched in the parent graph and its nested graphs, and failing that the parent
            // graph goes through resolveDestination. destination.route and the parent's route must
            // be non-null, and a missing parent graph makes the !! throw.
            var spec = routes[destination.route!!]
            if (spec == null) {
                var parentGraph: rc.h? = null
                val parent = destination.parent
                if (parent != null) {
                    parentGraph = routes[parent.route!!] as rc.h?
                }
                val graph = parentGraph!!
                val route = destination.route
                spec = (if (route != null) graph.findDestinationByRoute(route) else null)
                    ?: graph.resolveDestination()
            }
            // Only an rc.a is accepted; an rc.h means the entry stands for a graph, and that is
            // rejected with an error.
            return when (spec) {
                is rc.a -> spec
                is rc.h -> error("Cannot call `destination()` for a NavBackStackEntry which corresponds to a nav graph, use `route()` instead!")
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Depth-first search. The graph's own map h() is checked before each nested graph from
        // b(), in order, so a route found at a shallower level wins over the same route deeper
        // down. Returns null when no level holds the route.
        @JvmStatic
        fun rc.h.findDestinationByRoute(route: String): rc.a? {
            val destination = h()[route] as rc.a?
            if (destination != null) {
                return destination
            }
            for (nestedGraph in b()) {
                val nestedDestination = nestedGraph.findDestinationByRoute(route)
                if (nestedDestination != null) {
                    return nestedDestination
                }
            }
            return null
        }

        // Flattens the graph: its own destinations come first, then those of each nested graph,
        // recursively and in b() order. Duplicates across graphs are kept.
        @JvmStatic
        fun rc.h.collectAllDestinations(): ArrayList<rc.a> {
            val list = ArrayList<rc.a>(h().values)
            for (nestedGraph in b()) {
                list.addAll(nestedGraph.collectAllDestinations())
            }
            return list
        }

        // An rc.a resolves to itself. An rc.h recurses into what its e() returns until an rc.a is
        // reached. Any other rc.j subtype throws.
        @JvmStatic
        fun rc.j.resolveDestination(): rc.a = when (this) {
            is rc.a -> this
            is rc.h -> e().resolveDestination()
            else -> throw NoWhenBranchMatchedException()
        }

        // Maps protocol identifier strings onto OkHttp's Protocol enum. The match is exact and
        // case-sensitive, so "HTTP/1.1" is rejected. Unknown strings throw IOException rather than
        // giving a default.
        @JvmStatic
        fun parseProtocol(protocol: String): Protocol {
            return when (protocol) {
                "http/1.0" -> Protocol.HTTP_1_0
                "http/1.1" -> Protocol.HTTP_1_1
                "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
                "h2" -> Protocol.HTTP_2
                "spdy/3.1" -> Protocol.SPDY_3
                "quic" -> Protocol.QUIC
                else -> throw IOException("Unexpected protocol: $protocol")
            }
        }

        // Gives the brand primary colour when com.bumptech.glide.d.v returns true for the team,
        // and the normal text colour otherwise. MatchStatsTable uses it for each team's text
        // colour. It reads LocalAppColors, so it must run during composition.
        @JvmStatic
        @Composable
        fun resolveTitleColor(team: Team): Color =
            if (com.bumptech.glide.d.v(team)) {
                LocalAppColors.current.brand.primary
            } else {
                LocalAppColors.current.content.text
            }

        // Uses the same test as resolveTitleColor, but falls back to the dark highlight colour.
        // MatchStatsTable uses it for the bar colours, so a team for which d.v is true gets brand
        // primary for both text and bar.
        @JvmStatic
        @Composable
        fun resolveBackgroundColor(team: Team): Color =
            if (com.bumptech.glide.d.v(team)) {
                LocalAppColors.current.brand.primary
            } else {
                LocalAppColors.current.decoration.dark.highlight
            }

        // Infix calls of equal precedence apply left to right, so this shifts first and then keeps
        // the low five bits; the result is always in 0..31. Example: flags = 352 (binary 1011
        // followed by five zeros) with shift 5 gives binary 1011 = 11.
        @JvmStatic
        fun extractBits(flags: Int, shift: Int): Int {
            return flags shr shift and 0x1F
        }

        // Wraps save in R.J0 with the argument 3, then passes that wrapper, the argument 18 and
        // the unchanged restore lambda to the V3.e constructor.
        @JvmStatic
        fun createSaver(save: (Any?, Any?) -> Any?, restore: (Any?) -> Any?): V3.e {
            val saveWrapper = R.J0(save, 3)
            return V3.e(saveWrapper, 18, restore)
        }

        // Maps each match day inside its own runCatching, so a bad day is logged and skipped while
        // the others are kept. An empty id becomes null. A status string that names no
        // LiveTickerStatus constant makes valueOf throw, and runCatching turns that into a null
        // status. Title and subtitle pass through unchanged.
        @JvmStatic
        fun SolvoLinDto.mapToSolvoLin(): LiveTicker {
            val tickerId = id?.takeIf { it.length != 0 }
            val tickerStatus = runCatching { status?.let { LiveTickerStatus.valueOf(it) } }.getOrNull()
            val matchesByDate = ArrayList<LiveTickerMatchesByDate>()
            for (matchDay in matchDays.filterNotNull()) {
                val dayDto = matchDay.matchesByDate
                val result = runCatching {
                    val dateString = dayDto.date?.takeIf { it.length != 0 }
                    // The date string is parsed by com.bumptech.glide.e.L. A null or empty date
                    // raises the error below, which drops the whole day together with its matches.
                    val date = dateString?.let { com.bumptech.glide.e.L(it) }
                        ?: error("LiveTickerMatchesByDate date cannot be null!")
                    val matches = ArrayList<LiveTickerMatchDayMatch>()
                    // Matches for which mapToTickerMatch returns null are left out. A day can
                    // therefore end up with an empty match list and still be added.
                    for (matchDto in dayDto.matches.filterNotNull()) {
                        val match = mapToTickerMatch(matchDto)
                        if (match != null) {
                            matches.add(match)
                        }
                    }
                    LiveTickerMatchesByDate(date, matches)
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    val tag = SolvoLinMapper::class.simpleName
                    // Failures are logged through R.A.s, tagged with SolvoLinMapper's simple class
                    // name rather than this class's name.
                    R.A.s("Failed to map to LiveTickerMatchesByDate due to ", error.message, tag)
                }
                val mapped = result.getOrNull()
                if (mapped != null) {
                    matchesByDate.add(mapped)
                }
            }
            return LiveTicker(tickerId, tickerStatus, title, subtitle, matchesByDate)
        }

        // Returns null instead of throwing when a required field is missing or bad, and logs the
        // reason. Required are matchStart, both teams, a handled matchStatus and matchId;
        // competition, scores and period may be absent.
        @JvmStatic
        fun mapToTickerMatch(match: MatchDayMatchDto): LiveTickerMatchDayMatch? {
            val result = runCatching {
                val matchStart = match.matchStart?.takeIf { it.length != 0 }
                    ?: error("LiveTickerMatchDayMatch matchStart cannot be null or empty!")
                val homeTeam = match.homeTeam?.team?.let { mapToTeam(it) }
                    ?: error("LiveTickerMatchDayMatch homeTeam cannot be null or empty!")
                val awayTeam = match.awayTeam?.team?.let { mapToTeam(it) }
                    ?: error("LiveTickerMatchDayMatch awayTeam cannot be null or empty!")
                val matchStatus = match.matchStatus
                // The RBL_ variants collapse onto the same MatchStatus as their plain counterparts
                // and are kept apart only through isRblMatch. RBL_LIVE gives PLAYING with
                // isRblMatch true; LIVE gives PLAYING with false.
                val isRblMatch = matchStatus == MatchStatusDto.RBL_FIXTURE ||
                    matchStatus == MatchStatusDto.RBL_LIVE ||
                    matchStatus == MatchStatusDto.RBL_PLAYED
                val status = when (matchStatus) {
                    MatchStatusDto.FIXTURE, MatchStatusDto.RBL_FIXTURE -> MatchStatus.FIXTURE
                    MatchStatusDto.LIVE, MatchStatusDto.RBL_LIVE -> MatchStatus.PLAYING
                    MatchStatusDto.PLAYED, MatchStatusDto.RBL_PLAYED -> MatchStatus.PLAYED
                    else -> error("LiveTickerMatchDayMatch unhandled matchStatus=$matchStatus !")
                }
                val matchId = match.matchId?.takeIf { it.length != 0 }
                    ?: error("LiveTickerMatchDayMatch matchId cannot be null or empty!")
                // matchStart must be an ISO-8601 instant, or Instant.parse throws and the match is
                // dropped. The instant is placed in the device's default time zone at mapping
                // time, so a later zone change does not affect matches already mapped.
                val kickOff = ZonedDateTime.ofInstant(Instant.parse(matchStart), ZoneId.of(TimeZone.getDefault().id))
                val competition = match.competition
                val scores = match.score
                // Each score string goes through d9.d0.O. A missing side, or a missing score
                // object, leaves that score null.
                val homeScore = scores?.home?.score?.let { d9.d0.O(it) }
                // The period is the first MatchPeriod whose code equals the DTO's period. An
                // unknown or null code gives a null period rather than an error.
                val period = MatchPeriod.entries.firstOrNull { it.code == match.period }
                val awayScore = scores?.away?.score?.let { d9.d0.O(it) }
                LiveTickerMatchDayMatch(
                    matchId, kickOff, homeTeam, awayTeam, status, competition, homeScore, awayScore, isRblMatch, period
                )
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                val tag = SolvoLinMapper::class.simpleName
                R.A.s("Failed to map to LiveTickerMatchDayMatch due to ", error.message, tag)
            }
            return result.getOrNull()
        }

        // Maps a StatType to a string resource id by its ordinal, so this table depends on the
        // declaration order of StatType: adding or reordering constants shifts the labels. Only
        // ordinals 0 through 14 are covered, and any further one throws. MatchStatsTable passes
        // the result to stringResource.
        @JvmStatic
        fun getStatLabelRes(type: StatType): Int {
            return when (type.ordinal) {
                0 -> 2131886392
                1 -> 2131886394
                2 -> 2131886396
                3 -> 2131886391
                4 -> 2131886393
                5 -> 2131886403
                6 -> 2131886400
                7 -> 2131886398
                8 -> 2131886401
                9 -> 2131886399
                10 -> 2131886402
                11 -> 2131886385
                12 -> 2131886384
                13 -> 2131886388
                14 -> 2131886387
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Calls navigator.navigate with the destination and an empty lambda as the second
        // argument.
        @JvmStatic
        fun navigateTo(navigator: AppNavigator, destination: AppDestination) {
            navigator.navigate(destination, {})
        }

        // Wraps the direction in a NavigationCommand with an empty lambda and sends it on
        // navigator.commands, instead of calling navigate as navigateTo does.
        @JvmStatic
        fun navigateToDirection(navigator: AppNavigator, direction: rc.g) {
            val command = NavigationCommand(direction, {})
            navigator.commands.send(command)
        }

        // Every path that finds no value returns -9223372036854775807L, which is one above
        // Long.MIN_VALUE. The method returns that value when fewer than 5 bytes remain after
        // positioning at startOfPacket, when header bit 0x800000 is set, when the id bits do not
        // equal pcrPid, or when the conditions below fail.
        @JvmStatic
        fun readPcrTimestamp(packetBuffer: i2.l, startOfPacket: Int, pcrPid: Int): Long {
            packetBuffer.G(startOfPacket)
            if (packetBuffer.a() < 5) {
                return -9223372036854775807L
            }
            val header = packetBuffer.g()
            if ((0x800000 and header) != 0) {
                return -9223372036854775807L
            }
            // The mask 0x1fff00 followed by shr 8 keeps 13 bits, so the compared id lies in
            // 0..8191.
            if ((0x1fff00 and header) shr 8 != pcrPid) {
                return -9223372036854775807L
            }
            // u() is reached only when header bit 0x20 is set, and it is called twice. A value is
            // read only if the first u() is at least 7, a() is at least 7 and the second u() has
            // bit 0x10 set.
            if ((header and 0x20) != 0 && packetBuffer.u() >= 7 && packetBuffer.a() >= 7 &&
                (packetBuffer.u() and 0x10) == 16
            ) {
                val pcrBytes = ByteArray(6)
                packetBuffer.e(pcrBytes, 0, 6)
                // Combines the first five bytes into one value of at most 33 bits. Four whole
                // bytes land at bit offsets 25, 17, 9 and 1, plus the top bit of the fifth byte.
                // For bytes 00 00 00 01 80 the result is (1 shl 1) or (0x80 shr 7) = 3. Masking
                // with 0xff keeps negative bytes from sign-extending.
                return ((pcrBytes[0].toLong() and 0xffL) shl 25) or
                    ((pcrBytes[1].toLong() and 0xffL) shl 17) or
                    ((pcrBytes[2].toLong() and 0xffL) shl 9) or
                    ((pcrBytes[3].toLong() and 0xffL) shl 1) or
                    ((pcrBytes[4].toLong() and 0xffL) shr 7)
            }
            return -9223372036854775807L
        }

        // Sets k to -Float.MAX_VALUE and j to Int.MIN_VALUE. It then removes every
        // AbsoluteSizeSpan and RelativeSizeSpan from the builder's text and keeps all other spans.
        // Text that is not Spanned is left as it is.
        @JvmStatic
        fun removeTextSizeSpans(cueBuilder: Ja.a) {
            cueBuilder.k = -3.4028235E38f
            cueBuilder.j = Int.MIN_VALUE
            val text = cueBuilder.a
            if (text is Spanned) {
                // Spanned text that cannot be edited is replaced by a SpannableString copy, so
                // that removeSpan works on a mutable object.
                if (text !is Spannable) {
                    cueBuilder.a = SpannableString.valueOf(text)
                }
                val spannable = cueBuilder.a as Spannable
                val length = spannable.length
                for (span in spannable.getSpans(0, length, Any::class.java)) {
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                        spannable.removeSpan(span)
                    }
                }
            }
        }

        // -Float.MAX_VALUE passes through unchanged, and an unknown sizeType also produces it.
        // sizeType 0 multiplies f by heightMinusPadding, 1 multiplies it by rawHeight, and 2
        // returns f as it is. Example: f = 0.05 with sizeType 1 and rawHeight 1000 gives 50.
        @JvmStatic
        fun scaleDimension(f: Float, sizeType: Int, rawHeight: Int, heightMinusPadding: Int): Float {
            if (f == -3.4028235E38f) {
                return -3.4028235E38f
            }

            val p: Float = when (sizeType) {
                0 -> heightMinusPadding.toFloat()
                1 -> rawHeight.toFloat()
                2 -> return f
                else -> return -3.4028235E38f
            }
            return f * p
        }

        // Recursively replaces each E4.r with the value stored in variables.a under its key, or
        // null when that key is absent. A map keeps its keys, gets resolved values and is rebuilt
        // in the order the E4.m comparator gives its entries; toMap keeps that order. A list keeps
        // its order. Any other value is returned unchanged, and the input is not modified.
        @JvmStatic
        fun resolveReferences(o: Any?, variables: E4.y): Any? = when (o) {
            null -> null
            is E4.r -> variables.a[o.a]
            is Map<*, *> -> o.mapValues { resolveReferences(it.value, variables) }
                .toList()
                .sortedWith(E4.m())
                .toMap()
            is List<*> -> o.map { resolveReferences(it, variables) }
            else -> o
        }

        @JvmStatic
        fun M3.C.wrapAsSerializer(): E4.n = E4.n(this)

        @JvmStatic
        fun M3.C.wrapAsDeserializer(): E4.p = E4.p(this)

        // Clamps to the Int bounds before rounding: 3.0e9 gives Int.MAX_VALUE and -3.0e9 gives
        // Int.MIN_VALUE. Inside the range Math.round rounds halves upward, so 2.5 gives 3 and -2.5
        // gives -2. NaN throws IllegalArgumentException instead of becoming 0.
        @JvmStatic
        fun roundToInt(d1: Double): Int {
            if (d1.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            return if (d1 > Int.MAX_VALUE) Int.MAX_VALUE
            else if (d1 < Int.MIN_VALUE) Int.MIN_VALUE
            else Math.round(d1).toInt()
        }

        // Math.round on a Float already returns an Int and saturates at the Int bounds, so only
        // NaN needs a separate check.
        @JvmStatic
        fun roundFloatToInt(d1: Float): Int {
            if (d1.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            return Math.round(d1)
        }

        // Math.round on a Double saturates at the Long bounds and would return 0 for NaN, which is
        // why NaN is rejected here first.
        @JvmStatic
        fun roundToLong(d1: Double): Long {
            if (d1.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            return Math.round(d1)
        }

        // Stores the owner as a view tag under a fixed resource-id key. Reading the tag with the
        // same id from this view gives it back, and each call replaces the earlier value under
        // that key.
        @JvmStatic
        fun View.setBackPressedDispatcherOwner(onBackPressedDispatcherOwner: d.F) {
            setTag(2131362948, onBackPressedDispatcherOwner)
        }

        // An l4.a yields its own a value. Any other dimension is replaced by an extreme chosen by
        // the ordinal of scale: 0 gives Float.MIN_VALUE, the smallest positive float rather than a
        // negative one, and 1 gives Float.MAX_VALUE. Other ordinals throw.
        @JvmStatic
        fun resolveDimension(dimension: d9.d0, scale: l4.f): Float {
            if (dimension is l4.a) {
                return dimension.a
            }
            return when (scale.ordinal) {
                0 -> Float.MIN_VALUE
                1 -> Float.MAX_VALUE
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // onDraw runs as a drawBehind on an empty Spacer, so the caller's modifier must give the
        // Spacer a size or nothing is drawn.
        @JvmStatic
        @Composable
        fun DrawModifiedContent(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
            Spacer(modifier.drawBehind(onDraw))
        }

        // Shows a title, then the home team row, then the away team row, 24 dp apart on the
        // content background.
        @JvmStatic
        @Composable
        fun LineupsSection(lineups: MatchLineups, homeTeam: Team, awayTeam: Team) {
            Column(
                modifier = Modifier
                    .background(LocalAppColors.current.content.background, RectangleShape)
                    .padding(horizontal = 16.dp, vertical = 32.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start
            ) {
                SectionTitle(stringResource(2131886389))
                TeamPlayerRow(homeTeam, lineups.home)
                TeamPlayerRow(awayTeam, lineups.away)
            }
        }

        // Both TeamLabel slots have weight 1, so they get equal width and the score stays centred
        // whatever the name lengths. wrapContentWidth pushes the home label to the right of its
        // half and the away label to the left, both next to the score.
        @JvmStatic
        @Composable
        fun TeamsHeader(homeTeam: Team, awayTeam: Team, score: Score) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalAppColors.current.content.surface, RoundedCornerShape(6))
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TeamLabel(homeTeam, true, Modifier.weight(1f).wrapContentWidth(Alignment.End))
                ScoreLabel(score)
                TeamLabel(awayTeam, false, Modifier.weight(1f).wrapContentWidth(Alignment.Start))
            }
        }

        // Shows home score, a separator string from resources, then away score, in the score style
        // recoloured with onPrimary.
        @JvmStatic
        @Composable
        fun ScoreLabel(score: Score, modifier: Modifier = Modifier) {
            val style = LocalAppTypography.current.scoreText.copy(color = LocalAppColors.current.brand.onPrimary)
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(score.home.toString(), style = style)
                Text(stringResource(2131886557), style = style)
                Text(score.away.toString(), style = style)
            }
        }

        // Calls onThreshholdReached with the total item count once the last visible index is
        // within threshold items of the end. Each total that has fired is recorded, so scrolling
        // back and forth at the same size does not repeat the call, while a larger total after
        // more items load can fire again. Example: threshold 500, 1000 items, last visible index
        // 520 gives 1000 - 520 = 480, so it fires with 1000.
        @JvmStatic
        @Composable
        fun LazyListState.ListEndObserver(
            threshold: Int = 500,
            onThreshholdReached: (Int) -> Unit
        ) {
            val listState = this
            // rememberSaveable keeps the handled totals across recomposition and saved-state
            // restore. The map is created once and mutated in place.
            val handledItemCounts = rememberSaveable { mutableMapOf<Int, Boolean>() }
            // Keyed on the state object, so a new LazyListState restarts collection. snapshotFlow
            // emits only when the last visible index changes.
            LaunchedEffect(listState) {
                snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                    .collect { lastVisibleIndex ->
                        val totalItems = listState.layoutInfo.totalItemsCount
                        // With the default threshold of 500, a list of up to 500 items passes this
                        // test as soon as any item is visible.
                        if (lastVisibleIndex != null && totalItems - lastVisibleIndex <= threshold &&
                            handledItemCounts[totalItems] != true
                        ) {
                            handledItemCounts[totalItems] = true
                            onThreshholdReached(totalItems)
                        }
                    }
            }
        }

        // Same rules as ListEndObserver, reading the grid's layout info and keeping its own saved
        // map of handled totals.
        @JvmStatic
        @Composable
        fun LazyGridState.GridEndObserver(
            threshold: Int = 500,
            onThreshholdReached: (Int) -> Unit
        ) {
            val gridState = this
            val handledItemCounts = rememberSaveable { mutableMapOf<Int, Boolean>() }
            LaunchedEffect(gridState) {
                snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                    .collect { lastVisibleIndex ->
                        val totalItems = gridState.layoutInfo.totalItemsCount
                        if (lastVisibleIndex != null && totalItems - lastVisibleIndex <= threshold &&
                            handledItemCounts[totalItems] != true
                        ) {
                            handledItemCounts[totalItems] = true
                            onThreshholdReached(totalItems)
                        }
                    }
            }
        }

        // Matches without a score are skipped, so fewer rows than headToHead.matches can appear.
        // Each shown match becomes a TeamsHeader followed by a 4 dp spacer.
        @JvmStatic
        @Composable
        fun HeadToHeadSection(headToHead: HeadToHead) {
            Column(
                modifier = Modifier
                    .background(LocalAppColors.current.content.background, RectangleShape)
                    .padding(horizontal = 4.dp, vertical = 32.dp)
            ) {
                SectionTitle(stringResource(2131886390))
                Spacer(Modifier.height(24.dp))
                for (match: HeadToHeadMatch in headToHead.matches) {
                    val score = match.score ?: continue
                    TeamsHeader(match.homeTeam, match.awayTeam, score)
                    Spacer(Modifier.height(4.dp))
                }
            }
        }

        // Optional team logos sit on each side of the title. The text has weight 1, so it fills
        // the space between them and stays centred. Locale.ROOT keeps the uppercasing independent
        // of the device language.
        @JvmStatic
        @Composable
        fun SectionTitle(title: String, leadingTeam: Team? = null, trailingTeam: Team? = null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (leadingTeam != null) {
                    TeamLogo(leadingTeam)
                }
                Text(
                    text = title.uppercase(Locale.ROOT),
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    color = LocalAppColors.current.content.text,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.sectionTitle
                )
                if (trailingTeam != null) {
                    TeamLogo(trailingTeam)
                }
            }
        }

        // Forwards every argument to E3.a.h with Orientation.Horizontal and a fixed
        // CenterHorizontally alignment, using the same argument order as VerticalPagerLayout.
        @JvmStatic
        @Composable
        fun HorizontalPagerLayout(
            state: PagerState,
            modifier: Modifier = Modifier,
            contentPadding: PaddingValues = PaddingValues(0.dp),
            pageSize: PageSize = PageSize.Fill,
            beyondViewportPageCount: Int = 0,
            pageSpacing: Dp = 0.dp,
            verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
            flingBehavior: TargetedFlingBehavior = PagerDefaults.flingBehavior(state = state),
            userScrollEnabled: Boolean = true,
            reverseLayout: Boolean = false,
            key: ((index: Int) -> Any)? = null,
            pageNestedScrollConnection: NestedScrollConnection =
                PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
            snapPosition: SnapPosition = SnapPosition.Start,
            pageContent: @Composable PagerScope.(page: Int) -> Unit
        ) {
            E3.a.h(
                modifier, state, contentPadding, reverseLayout, Orientation.Horizontal, flingBehavior,
                userScrollEnabled, beyondViewportPageCount, pageSpacing, pageSize, pageNestedScrollConnection, key,
                Alignment.CenterHorizontally, verticalAlignment, snapPosition, pageContent
            )
        }

        // Vertical counterpart: the orientation and the vertical alignment are fixed, and
        // horizontalAlignment comes from the caller. Unlike the horizontal version, modifier and
        // beyondViewportPageCount have no defaults.
        @JvmStatic
        @Composable
        fun VerticalPagerLayout(
            state: PagerState,
            modifier: Modifier,
            contentPadding: PaddingValues = PaddingValues(0.dp),
            pageSize: PageSize = PageSize.Fill,
            beyondViewportPageCount: Int,
            pageSpacing: Dp = 0.dp,
            horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
            flingBehavior: TargetedFlingBehavior = PagerDefaults.flingBehavior(state = state),
            userScrollEnabled: Boolean = true,
            reverseLayout: Boolean = false,
            key: ((index: Int) -> Any)? = null,
            pageNestedScrollConnection: NestedScrollConnection =
                PagerDefaults.pageNestedScrollConnection(state, Orientation.Vertical),
            snapPosition: SnapPosition = SnapPosition.Start,
            pageContent: @Composable PagerScope.(page: Int) -> Unit
        ) {
            E3.a.h(
                modifier, state, contentPadding, reverseLayout, Orientation.Vertical, flingBehavior,
                userScrollEnabled, beyondViewportPageCount, pageSpacing, pageSize, pageNestedScrollConnection, key,
                horizontalAlignment, Alignment.CenterVertically, snapPosition, pageContent
            )
        }

        // Passes a label from string resources, the modifier, and the value that
        // com.bumptech.glide.c.P builds from the extra minute and the minute to V3.f.g.
        @JvmStatic
        @Composable
        fun MatchEventItem(matchEvent: MatchEvent, modifier: Modifier) {
            val label = stringResource(2131886366)
            val info = matchEvent.info
            V3.f.g(label, modifier, com.bumptech.glide.c.P(info.extraMinute, info.minute))
        }

        // Formats the date in full with formatMatchDate and the time with formatTime. A null time
        // is replaced by a fallback string resource, and both texts fill a format string resource
        // shown in an outlined chip with an icon.
        @JvmStatic
        @Composable
        fun DateTimeLabel(date: LocalDate, time: LocalTime?) {
            val dateText = formatMatchDate(date, true, true, true, false, false, TextStyle.FULL, TextStyle.FULL)
            val timeText = if (time != null) formatTime(time) else null
            val displayedTime = timeText ?: stringResource(2131886816)
            val text = stringResource(2131886556, dateText, displayedTime)
            IconChip(
                painterResource(2131230999),
                text,
                null,
                RoundedCornerShape(74),
                PaddingValues(16.dp, 12.dp, 16.dp, 12.dp),
                Color.Transparent,
                BorderStroke(1.dp, LocalAppColors.current.decoration.light.border)
            )
        }

        // Picks the screen by the ordinal of the match state: 0 goes to N3.u.g, 1 and 2 share
        // V3.f.i, and 3 goes to M3.C.j. Each target gets only the callbacks it takes; the video
        // callbacks reach only the 1 and 2 branch, and onRefreshLiveMatch only branch 3.
        // Reordering the state constants changes which screen appears.
        @JvmStatic
        @Composable
        fun MatchDetailContent(
            matchDetail: MatchDetail,
            brightcovePlayerState: VideoPlayerState,
            selectedTab: Int,
            liveMatchState: LiveMatchState,
            onTabSelected: (Int) -> Unit,
            onReadMatchReportClicked: (String) -> Unit,
            onMatchVideoHighlightsClicked: (String) -> Unit,
            onGoToSolvoLinClicked: () -> Unit,
            onLoadVideo: (String) -> Unit,
            onReleaseVideoPlayer: () -> Unit,
            onPlayVideo: () -> Unit,
            onRefreshLiveMatch: () -> Unit
        ) {
            when (matchDetail.match.state.ordinal) {
                0 -> N3.u.g(
                    matchDetail, selectedTab, onTabSelected, onReadMatchReportClicked,
                    onMatchVideoHighlightsClicked, onGoToSolvoLinClicked
                )
                1, 2 -> V3.f.i(
                    matchDetail, brightcovePlayerState, selectedTab, onTabSelected, onLoadVideo, onPlayVideo,
                    onReleaseVideoPlayer
                )
                3 -> M3.C.j(
                    matchDetail, liveMatchState, selectedTab, onTabSelected, onRefreshLiveMatch,
                    onGoToSolvoLinClicked
                )
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // The video image is preferred over the match image. When both are missing the model is
        // null and there is nothing to load. The image fills the width and is cropped to the
        // bounds from the caller's modifier.
        @JvmStatic
        @Composable
        fun MatchHeaderImage(matchDetail: MatchDetail, modifier: Modifier) {
            val imageUrl = matchDetail.video?.image?.url ?: matchDetail.image?.url
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = modifier
                    .fillMaxWidth()
                    .drawWithCache {
                        onDrawWithContent { drawContent() }
                    },
                contentScale = ContentScale.Crop
            )
        }

        // The teams row always shows. Title, date chip and venue chip appear only for non-null
        // arguments, in that order and 16 dp apart. A date without a time still shows, using
        // DateTimeLabel's fallback text.
        @JvmStatic
        @Composable
        fun MatchCard(
            title: String?,
            homeTeamName: String,
            homeTeamLogoUrl: String,
            awayTeamName: String,
            awayTeamLogoUrl: String,
            modifier: Modifier,
            date: LocalDate? = null,
            time: LocalTime? = null,
            venue: Venue? = null
        ) {
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                MatchTeamsRow(homeTeamLogoUrl, homeTeamName, awayTeamName, awayTeamLogoUrl)
                if (title != null) {
                    Text(
                        text = title.uppercase(Locale.ROOT),
                        color = LocalAppColors.current.content.background,
                        fontWeight = Q0.z.E,
                        textAlign = TextAlign.Center,
                        style = LocalAppTypography.current.competitionLabel
                    )
                }
                if (date != null) {
                    DateTimeLabel(date, time)
                }
                if (venue != null) {
                    MatchIconLabel(venue)
                }
            }
        }

        // Same chip style as DateTimeLabel, with a different icon and the venue name as text.
        @JvmStatic
        @Composable
        fun MatchIconLabel(venue: Venue) {
            IconChip(
                painterResource(2131231097),
                venue.name,
                null,
                RoundedCornerShape(74),
                PaddingValues(16.dp, 12.dp, 16.dp, 12.dp),
                Color.Transparent,
                BorderStroke(1.dp, LocalAppColors.current.decoration.light.border)
            )
        }

        // Draws one pill per page, with a width that follows the pager's fractional position.
        // distance is currentPage + pageOffset - index, and within one page of zero the width
        // shrinks linearly from selectedWidth to normalWidth. With the defaults of 20 and 8 dp, a
        // distance of 0.25 gives 20 - 12 × 0.25 = 17 dp. The colour changes only when currentPage
        // equals the index, fading over 300 ms.
        @JvmStatic
        @Composable
        fun PageIndicator(
            state: PagerIndicatorState,
            modifier: Modifier,
            selectedColor: Color = LocalAppColors.current.content.background,
            normalColor: Color = LocalAppColors.current.decoration.light.inactive,
            selectedWidth: Dp = 20.dp,
            normalWidth: Dp = 8.dp,
            height: Dp = 8.dp,
            spacing: Dp = LocalAppDimensions.current.spacing.small
        ) {
            Row(
                modifier = modifier.wrapContentHeight().fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                for (index in 0 until state.pageCount) {
                    val currentPage = state.currentPage
                    val distance = currentPage + state.pageOffset - index
                    val color by animateColorAsState(
                        targetValue = if (currentPage == index) selectedColor else normalColor,
                        animationSpec = tween(300),
                        label = "indicator " + index + " animatedWidth"
                    )
                    val width by animateDpAsState(
                        targetValue = if (-1f <= distance && distance <= 1f) {
                            selectedWidth - (selectedWidth - normalWidth) * abs(distance.coerceIn(-1f, 1f))
                        } else {
                            normalWidth
                        },
                        label = "indicator " + index + " animatedWidth"
                    )
                    Box(
                        Modifier
                            .padding(spacing)
                            .width(width)
                            .height(height)
                            .background(color, RoundedCornerShape(height / 2))
                    )
                }
            }
        }

        // Resolves the colours once per team and shares them across all rows. The title resource
        // comes from the ordinal of section.type, where only 0, 1 and 2 are handled, and is shown
        // with both team logos.
        @JvmStatic
        @Composable
        fun MatchStatsTable(section: MatchStatsSection, homeTeam: Team, awayTeam: Team) {
            val homeBarColor = resolveBackgroundColor(homeTeam)
            val awayBarColor = resolveBackgroundColor(awayTeam)
            val homeTextColor = resolveTitleColor(homeTeam)
            val awayTextColor = resolveTitleColor(awayTeam)
            val colors = StatColors(homeBarColor, awayBarColor, homeTextColor, awayTextColor)
            Column(
                modifier = Modifier
                    .background(LocalAppColors.current.content.background, RectangleShape)
                    .padding(horizontal = 16.dp, vertical = 32.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start
            ) {
                val titleRes = when (section.type.ordinal) {
                    0 -> 2131886395
                    1 -> 2131886397
                    2 -> 2131886386
                    else -> throw NoWhenBranchMatchedException()
                }
                SectionTitle(stringResource(titleRes), homeTeam, awayTeam)
                for (stat in section.stats) {
                    // Only PassRate and DuelWon are flagged as percentages; every other stat is
                    // shown as a plain value.
                    val isPercentage = stat.type == StatType.PassRate || stat.type == StatType.DuelWon
                    val values = stat.values
                    // display ordinal 0 shows a number row and 1 shows a bar row. Both take their
                    // label from getStatLabelRes, so a StatType outside its table throws here.
                    when (stat.display.ordinal) {
                        0 -> StatNumberRow(
                            stringResource(getStatLabelRes(stat.type)), values.home, values.away, isPercentage, null,
                            colors
                        )
                        1 -> StatBarRow(
                            stringResource(getStatLabelRes(stat.type)), values.home, values.away, isPercentage, null,
                            colors
                        )
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }

        // Puts the team logo beside the player list, 40 dp apart; players goes to PlayerList
        // unchanged.
        @JvmStatic
        @Composable
        fun TeamPlayerRow(team: Team, players: List<*>) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(40.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TeamLogo(team)
                PlayerList(players)
            }
        }

        // Fixed 32 dp size, scaled to fit without cropping, with the team name as content
        // description.
        @JvmStatic
        @Composable
        fun TeamLogo(team: Team) {
            AsyncImage(
                model = team.logoUrl,
                contentDescription = team.name,
                modifier = Modifier.size(32.dp),
                contentScale = ContentScale.Fit
            )
        }

        // Names longer than two lines end in an ellipsis.
        @JvmStatic
        @Composable
        fun TeamNameLabel(text: String) {
            Text(
                text = text,
                color = LocalAppColors.current.content.text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalAppTypography.current.teamName
            )
        }

        // nameFirst puts the name before the logo. TeamsHeader passes true for home and false for
        // away, so the logo is next to the central score in both cases.
        @JvmStatic
        @Composable
        fun TeamLabel(team: Team, nameFirst: Boolean, modifier: Modifier) {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val name = team.name
                if (nameFirst) {
                    TeamNameLabel(name)
                    TeamLogo(team)
                } else {
                    TeamLogo(team)
                    TeamNameLabel(name)
                }
            }
        }

        // Drives the pager from the view-model state. While the state is Initial, LoadVideos with
        // the ids of videos and then InitializePlayer are sent from composition, so they go out
        // again on each recomposition until the state changes. Once Loaded, an Idle player gets
        // InitializePlayer, a Ready player with videos shows the pager, and a Ready player with
        // none shows a centred loading indicator. An Error player shows ErrorView with its
        // message.
        @JvmStatic
        @Composable
        fun VideoPagerContent(
            state: VerticalVideoPagerState,
            initialPage: Int,
            videos: List<Video>,
            onEvent: (VerticalVideoPagerEvent) -> Unit,
            modifier: Modifier
        ) {
            val context = LocalContext.current
            when (state) {
                VerticalVideoPagerState.Initial -> {
                    onEvent(VerticalVideoPagerEvent.LoadVideos(videos.map { it.id }))
                    onEvent(VerticalVideoPagerEvent.InitializePlayer(context))
                }
                is VerticalVideoPagerState.Loaded -> {
                    val playerState = state.playerState
                    if (playerState == VideoPlayerState.Idle) {
                        onEvent(VerticalVideoPagerEvent.InitializePlayer(context))
                    } else if (playerState is VideoPlayerState.Ready) {
                        if (playerState.videos.isNotEmpty()) {
                            // The page count comes from the player's own video list, while F9.b.j
                            // also receives the videos argument. initialPage applies only when the
                            // pager state is first remembered.
                            val pagerState = rememberPagerState(initialPage = initialPage) { playerState.videos.size }
                            F9.b.j(
                                pagerState,
                                playerState.player,
                                { onEvent(VerticalVideoPagerEvent.NavigateBack) },
                                { page: Int -> onEvent(VerticalVideoPagerEvent.PageChanged(page)) },
                                videos,
                                modifier
                            )
                        } else {
                            Box(modifier.fillMaxSize()) {
                                LoadingIndicator(Modifier.align(Alignment.Center))
                            }
                        }
                    } else if (playerState is VideoPlayerState.Error) {
                        ErrorView("Failed to play videos", playerState.message)
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Collects the view model's state and hands its onEvent over as the event sink. By default
        // the view model comes from hiltViewModel through the current view model store owner.
        @JvmStatic
        @Composable
        fun VerticalVideoPager(
            videos: List<Video>,
            modifier: Modifier,
            viewModel: VerticalVideoPagerViewModel = hiltViewModel(),
            initialPage: Int
        ) {
            val state = viewModel.state.collectAsState().value
            VideoPagerContent(state, initialPage, videos, viewModel::onEvent, modifier)
        }
    }
}
