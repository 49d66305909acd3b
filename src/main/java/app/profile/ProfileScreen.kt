/*
 * Draws the profile screen from ProfileViewModel's uiState. A logged-in state becomes a lazy list
 * of fixed items. Any other state becomes a plain column: the top bar above a spinner, an error
 * with retry, or a login prompt. Profile actions go through one remembered EventDispatcher that
 * forwards to the view model's onEvent, so the composables below take only plain callbacks; login
 * instead calls the caller's onRegisterLoginClicked. A saveable flag drives the settings sheet,
 * which overlays whichever branch is shown.
 */
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dispatch.EventDispatcher
import app.profile2.Profile
import app.settings.ui.SettingsSheet
import app.ui.lambdas.AppThemeTokens
import com.welbetra.app.R

/**
 * The profile screen (the compiled MatchBodyKt.showProfile): while loading a progress indicator;
 * logged out, the settings button and the login; logged in, the user's name, email, shirt number,
 * address and fan-since, with the edit-profile and change-password pages; a failed load offers a
 * retry. The settings button opens the settings sheet; its log out sends the logout event and closes it.
 */
@Composable
fun showProfile(viewModel: ProfileViewModel, onRegisterLoginClicked: () -> Unit) {
    // Keyed on viewModel, so the dispatcher is built once per view model instance and not on each
    // recomposition.
    val onEvent = remember(viewModel) {
        EventDispatcher(1, viewModel, ProfileViewModel::class.java, "onEvent", "onEvent(Lapp/profile/PickerEvent;)V", 0, 0x16)
    }
    // Each new uiState value recomposes the screen; through the delegate, state always reads the
    // latest value.
    val state by viewModel.uiState.collectAsState()
    // rememberSaveable keeps the sheet open across configuration changes such as rotation, which
    // plain remember would lose.
    var showSettingsBottomSheet by rememberSaveable { mutableStateOf(false) }
    val insets = WindowInsets.safeDrawing
    // Keyed on state, so tracking runs again whenever the state changes, for example from
    // InitialUiState to LoggedIn; InitialUiState and Error send no tracking, and the flag is true
    // only when logged in.
    LaunchedEffect(state) {
        if (state is LoggedIn || state == LoggedOut) onEvent(TrackScreen("profile", state is LoggedIn))
    }
    val onSettings = { showSettingsBottomSheet = true }
    // Copying the delegated state into current allows the smart casts below, which a delegated
    // property does not get.
    when (val current = state) {
        is LoggedIn -> LazyColumn(Modifier.fillMaxSize()) {
            // ProfileContent extends LazyListScope, so it adds items to this list rather than
            // composing content directly.
            ProfileContent(onSettings, insets, current.profile, { onEvent(EditProfileEvents) }, { onEvent(ProfileEvents) })
        }
        else -> Column(Modifier.fillMaxSize()) {
            ProfileTopBar(onSettings, insets)
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                when (current) {
                    // Shown until the stored session has been read.
                    InitialUiState -> CircularProgressIndicator()
                    is Error -> {
                        Text(stringResource(R.string.profile_error))
                        // Retry sends StateEvents, which reloads the profile.
                        TextButton({ onEvent(StateEvents) }) { Text(stringResource(R.string.news_retry)) }
                    }
                    else -> {
                        // Reached for LoggedOut and any other result that is not LoggedIn,
                        // InitialUiState or Error.
                        Text(stringResource(R.string.profile_logged_out), style = AppThemeTokens.typography.bodyLG)
                        Button(onRegisterLoginClicked) { Text(stringResource(R.string.profile_login)) }
                    }
                }
            }
        }
    }
    // Placed after the when so the sheet overlays either branch. A link closes the sheet before
    // sending its event, log out sends its event and then closes, and the privacy entry leaves the
    // sheet open.
    if (showSettingsBottomSheet) {
        SettingsSheet(
            showLogOut = state is LoggedIn,
            onDismissModalBottomSheet = { showSettingsBottomSheet = false },
            onUrlClicked = { showSettingsBottomSheet = false; onEvent(OnShowWebView(it)) },
            onLogOutClicked = { onEvent(StateDefaults); showSettingsBottomSheet = false },
            onDataPrivacySettingsClicked = { onEvent(PreferenceEvents) },
        )
    }
}

/**
 * Always four items in fixed order: top bar, header, divider, actions.
 */
fun LazyListScope.ProfileContent(
    onSettingsButtonClicked: () -> Unit,
    safeDrawing: WindowInsets,
    profile: Profile,
    onEditProfileClicked: () -> Unit,
    onChangePasswordClicked: () -> Unit
) {
    // Each part is its own lazy item, so a part is composed only when it scrolls into view.
    item {
        ProfileTopBar(onSettingsButtonClicked, safeDrawing)
    }
    item {
        ProfileHeader(profile)
    }
    item {
        ProfileDivider()
    }
    item {
        ProfileActions(profile, onEditProfileClicked, onChangePasswordClicked)
    }
}

/** The title and the settings button. */
@Composable
fun ProfileTopBar(onSettingsButtonClicked: () -> Unit, safeDrawing: WindowInsets) {
    // The inset padding comes first, so the 16 dp start padding is added inside the safe-drawing
    // area.
    Row(Modifier.fillMaxWidth().windowInsetsPadding(safeDrawing).padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.profile_title), Modifier.weight(1f), style = AppThemeTokens.typography.headingMD)
        IconButton(onSettingsButtonClicked) { Icon(painterResource(R.drawable.ic_settings), stringResource(R.string.settings)) }
    }
}

/** Name, email, shirt number, address and fan-since; the parts the profile lacks are left out. */
@Composable
fun ProfileHeader(profile: Profile) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // trim drops the space left by an empty name part, so firstName "Ana" with an empty
        // lastName gives "Ana".
        Text("${profile.firstName} ${profile.lastName}".trim(), style = AppThemeTokens.typography.headingSM)
        if (profile.email.isNotEmpty()) Text(profile.email, style = AppThemeTokens.typography.bodyMD)
        // A null shirt number hides the row; otherwise the number fills the string resource's
        // argument.
        profile.shirtNo?.let { Text(stringResource(R.string.profile_shirt_number, it), style = AppThemeTokens.typography.bodyMD) }
        // Two lines are built: street with house number, and postal code with city. Nulls and
        // empty parts drop out, and a line left empty is skipped, so street "Main" with no house
        // number and an empty postal code and city shows only "Main".
        profile.address?.let { address ->
            listOf(listOfNotNull(address.streetAddress, address.houseNumber), listOfNotNull(address.postalCode, address.city))
                .map { it.filter(String::isNotEmpty).joinToString(" ") }.filter(String::isNotEmpty)
                .forEach { Text(it, style = AppThemeTokens.typography.bodyMD) }
        }
        // A null fanSince hides the row.
        profile.fanSince?.let { Text(stringResource(R.string.profile_fan_since, it), style = AppThemeTokens.typography.bodyMD) }
    }
}

@Composable
fun ProfileDivider() {
    // The 16 dp inset matches the header's padding.
    HorizontalDivider(Modifier.padding(horizontal = 16.dp))
}

/** The account pages: edit the profile, change the password. */
@Composable
fun ProfileActions(profile: Profile, onEditProfileClicked: () -> Unit, onChangePasswordClicked: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(8.dp)) {
        // Each button only calls its callback; showProfile maps them to EditProfileEvents and
        // ProfileEvents.
        TextButton(onEditProfileClicked) { Text(stringResource(R.string.profile_edit)) }
        TextButton(onChangePasswordClicked) { Text(stringResource(R.string.profile_change_password)) }
    }
}
