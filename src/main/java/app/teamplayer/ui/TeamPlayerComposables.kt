/*
 * Draws the player detail screen from a TeamPlayerScreenState, and the kit screen from a
 * TeamPlayerKit, sending clicks out as event objects or callbacks. TeamPlayerDetailView fills a
 * LazyColumn with the header, the profile rows from profileRows, the kit row, and then the page's
 * content elements through ContentElementItem. profileRows turns PlayerAttributes into label and
 * value pairs from string resources and folds the age into the date of birth. date reformats ISO
 * dates for display.
 */
package app.teamplayer.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.club.model.LinkType
import app.matchdetail2.ContentElementItem
import app.teamplayer.Age
import app.teamplayer.CountryCode
import app.teamplayer.DateOfBirth
import app.teamplayer.Height
import app.teamplayer.JoinedClubDate
import app.teamplayer.PlayerAttribute
import app.teamplayer.TeamPlayerDetail
import app.teamplayer.TeamPlayerKit
import app.teamplayer.TeamPlayerMetadata
import app.teamplayer.Weight
import app.teamplayer.state.OnKitClicked
import app.teamplayer.state.OnPlayerClose
import app.teamplayer.state.OnPlayerRetry
import app.teamplayer.state.PlayerDetailContent
import app.teamplayer.state.PlayerErrorContent
import app.teamplayer.state.PlayerLoading
import app.teamplayer.state.TeamPlayerScreenState
import app.ui.lambdas.AppThemeTokens
import com.welbetra.app.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import match.detail2.NoLiveMatch

/**
 * For example, "2001-03-07" is shown as "07.03.2001".
 */
private val DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy")

/**
 * The team player screens (ContentRestartLambda 15 to 17, whose compiled forms the first commit
 * lacks) as plain composables: the player detail with its header, profile, kit and content
 * elements, and the kit.
 */
object TeamPlayerComposables {

    /** The back button, then the player, the page loading, or its error with a retry. */
    @Composable
    fun TeamPlayerScreen(state: TeamPlayerScreenState, onEvent: (Any?) -> Unit) {
        // The safeDrawing insets keep the close button and the content clear of the status bar and
        // display cutouts.
        Column(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing)) {
            IconButton({ onEvent(OnPlayerClose) }) {
                Icon(painterResource(R.drawable.ic_close), stringResource(R.string.match_detail_close))
            }
            // Each state draws below the close button, so the button stays usable while loading
            // and on error.
            when (state) {
                is PlayerDetailContent -> TeamPlayerDetailView(state.teamPlayerDetail, onEvent)
                is PlayerErrorContent -> Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    // The text is fixed: the ErrorInfo held in PlayerErrorContent is not shown.
                    Text(stringResource(R.string.player_detail_error), textAlign = TextAlign.Center)
                    // Sends OnPlayerRetry, which the view model turns into a new fetch.
                    TextButton({ onEvent(OnPlayerRetry) }) { Text(stringResource(R.string.news_retry)) }
                }
                // Fills the rest of the column and centres the spinner in it.
                PlayerLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
        }
    }

    /** Header, profile and kit when the page names the player, then the page's content elements. */
    @Composable
    fun TeamPlayerDetailView(detail: TeamPlayerDetail, onEvent: (Any?) -> Unit) {
        // Computed before LazyColumn because profileRows is composable, reading string resources,
        // and LazyColumn's builder lambda is not. With no metadata the list is empty.
        val rows = detail.playerMetaData?.let { profileRows(it.profile.profileElements) }.orEmpty()
        LazyColumn(Modifier.fillMaxSize()) {
            // Without metadata there is no header, profile or kit row, only the content elements.
            detail.playerMetaData?.let { player ->
                item { Header(player) }
                // Each pair is destructured into its label and value.
                items(rows) { (label, value) -> ProfileRow(label, value) }
                // The kit row is always present when there is metadata. Its value is the kit name,
                // and a tap sends OnKitClicked, which the view model routes to the kit screen.
                item { ProfileRow(stringResource(R.string.player_kit), player.kit.kitName, Modifier.clickable { onEvent(OnKitClicked(player.kit)) }) }
            }
            // Every element gets NoLiveMatch as its match argument, and its clicks go through the
            // same onEvent as the screen's own events.
            items(detail.contentElements) { ContentElementItem(it, NoLiveMatch, onEvent) }
        }
    }

    /** The kit's name and price, and its link to the shop, handed on as an outside link. */
    @Composable
    fun TeamPlayerKitItem(kit: TeamPlayerKit, onClick: (Any?, Any?) -> Unit) {
        // Items are 8.dp apart, centred horizontally.
        Column(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
            Text(kit.kitName, style = AppThemeTokens.typography.headingSM, textAlign = TextAlign.Center)
            Text(kit.price, style = AppThemeTokens.typography.bodyMD)
            // Hands the shop link to the caller along with LinkType.EXTERNAL; what happens next
            // depends on the caller's onClick.
            TextButton({ onClick(kit.storeLinkUrl, LinkType.EXTERNAL) }) { Text(stringResource(R.string.player_kit_shop)) }
        }
    }

    /** The kit's own screen: the back button and the kit item. */
    @Composable
    fun TeamPlayerKitScreen(kit: TeamPlayerKit, onClose: () -> Unit, onClick: (Any?, Any?) -> Unit) {
        Column(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing)) {
            IconButton(onClose) { Icon(painterResource(R.drawable.ic_close), stringResource(R.string.match_detail_close)) }
            TeamPlayerKitItem(kit, onClick)
        }
    }

    /** Jersey number, name, and the staff role or else the position. */
    @Composable
    private fun Header(player: TeamPlayerMetadata) {
        // The lines are centred and drawn in order: number, name, role.
        Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // Without a number, no line is drawn.
            player.number?.let { Text(it, style = AppThemeTokens.typography.headingLG) }
            Text("${player.firstName} ${player.lastName}", style = AppThemeTokens.typography.headingSM)
            // staffRole takes precedence over playingPosition. Each resource array is indexed by
            // the enum's ordinal, so its items must follow the enum's declaration order: the third
            // constant uses item 2.
            val role = player.staffRole?.let { stringArrayResource(R.array.player_staff_roles)[it.ordinal] }
                ?: player.playingPosition?.let { stringArrayResource(R.array.player_positions)[it.ordinal] }
            role?.let { Text(it, style = AppThemeTokens.typography.bodyMD) }
        }
    }

    // Draws one profile line, with the label on the left in small type and the value on the right.
    @Composable
    private fun ProfileRow(label: String, value: String, modifier: Modifier = Modifier) {
        // The caller's modifier goes first, so a clickable modifier covers the whole row, padding
        // included.
        Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), Arrangement.SpaceBetween) {
            Text(label, style = AppThemeTokens.typography.bodyXS)
            Text(value, style = AppThemeTokens.typography.bodyMD)
        }
    }
}

/**
 * The profile's rows in its order, each a label and its text: the age goes with the date of
 * birth, and has a row of its own only without one.
 */
@Composable
private fun profileRows(attributes: List<PlayerAttribute>): List<Pair<String, String>> {
    // Only the first Age is used. Its number picks the plural form and is also the format
    // argument.
    val age = attributes.filterIsInstance<Age>().firstOrNull()?.let { pluralStringResource(R.plurals.player_age_years, it.age, it.age) }
    // When any date of birth is present, the age is appended to it instead of getting a row of its
    // own.
    val born = attributes.any { it is DateOfBirth }
    // Rows keep the attributes' order, and mapNotNull drops the Age row when there is a birth
    // date. For example, DateOfBirth("1999-05-10") with Age(25) gives a single row, "10.05.1999
    // (age text)"; Age(25) alone gives an age row. The country name is always written in German,
    // from a region-only Locale built from the code, whatever the device language.
    return attributes.mapNotNull { attribute ->
        when (attribute) {
            is CountryCode -> stringResource(R.string.player_country) to Locale("", attribute.countryCode).getDisplayCountry(Locale.GERMAN)
            is Height -> stringResource(R.string.player_height) to stringResource(R.string.player_height_value, attribute.height)
            is Weight -> stringResource(R.string.player_weight) to stringResource(R.string.player_weight_value, attribute.weight)
            is DateOfBirth -> stringResource(R.string.player_date_of_birth) to listOfNotNull(date(attribute.date), age?.let { "($it)" }).joinToString(" ")
            is Age -> if (born) null else stringResource(R.string.player_age) to age.orEmpty()
            is JoinedClubDate -> stringResource(R.string.player_joined_club) to date(attribute.date)
        }
    }
}

/** A yyyy-MM-dd date as dd.MM.yyyy; any other text as it is. */
private fun date(text: String): String = runCatching { LocalDate.parse(text).format(DATE) }.getOrDefault(text)
