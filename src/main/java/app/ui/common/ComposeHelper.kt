/*
 * Holds the app's theme wrapper and the splash screen with its permissions sheet. The theme picks
 * a palette by darkTheme and provides the app's tokens through composition locals, with a Material
 * scheme built from the same colours. SplashScreen keeps a PermissionStates, sends a snapshot of
 * it to PermissionsViewModel at first and on every change, and shows ShowSplashContent while the
 * view model's state is a PermissionsSheetState. That sheet launches the system permission request
 * once when the state asks, refreshes the granted flags from the result, and keeps a resume
 * observer attached to the hosting lifecycle. The screens read AppThemeTokens, so they must run
 * inside the theme.
 */
package app.ui.common

import access.PermissionStates
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.dispatch.EventDispatcher
import app.dispatch.EventForwardingLambda
import app.dispatch.EventObserver
import app.dispatch2.PartnerLinkHandler
import app.permission.ConsentToggle
import app.permission.PermissionType
import app.permission.PermissionsSheetState
import app.permission.PermissionsUiState
import app.permission.PermissionsViewModel
import app.permission.UpdatePermissionsStatesAction
import com.welbetra.app.R
import app.theme.DarkColors
import app.theme.DefaultPalette
import app.theme.ShapeDefaults
import app.theme.ThemeDefaults
import app.ui.lambdas.AppThemeTokens
import app.ui.lambdas.color

/**
 * The app's theme: `ComposeHelper(darkTheme) { content }` provides the palette, typography,
 * shapes, dimensions, alpha and gradients to the content, and a Material scheme in the same
 * colours for the Material components.
 */
object ComposeHelper {
    @Composable
    operator fun invoke(darkTheme: Boolean, content: @Composable () -> Unit) {
        // Only the palette depends on darkTheme; typography, shapes, dimensions, alpha and
        // gradients are the same in both modes.
        val colors = if (darkTheme) DarkColors.colors else app.theme.LightColors.colors
        // Every colour role not overridden in the copy below comes from Material's default light
        // or dark scheme.
        val scheme = if (darkTheme) darkColorScheme() else lightColorScheme()
        CompositionLocalProvider(
            AppThemeTokens.LocalAppColors provides colors,
            AppThemeTokens.LocalAppTypography provides ThemeDefaults.typography,
            AppThemeTokens.LocalAppShapes provides ThemeDefaults.shapes,
            AppThemeTokens.LocalDimensions provides ShapeDefaults.dimensions,
            AppThemeTokens.LocalAppAlpha provides DefaultPalette.textSelectionAlpha,
            AppThemeTokens.LocalAppGradients provides ThemeDefaults.gradients,
        ) {
            // MaterialTheme sits inside the provider so the content sees both the app tokens and
            // the Material scheme. Background and surface take the palette's neutral white entry,
            // so in dark mode they follow whatever DarkColors puts there.
            MaterialTheme(
                colorScheme = scheme.copy(
                    primary = colors.primary.red500.color,
                    secondary = colors.primary.blue400.color,
                    background = colors.neutral.white.color,
                    surface = colors.neutral.white.color,
                    onSurface = colors.neutral.black.color,
                    secondaryContainer = colors.primary.red100.color,
                ),
                content = content,
            )
        }
    }

    /**
     * The splash: the app's name on its colour, and the permissions sheet while PermissionsViewModel
     * asks for one. The permission states go to the view model now and whenever they change.
     */
    @Composable
    fun SplashScreen(viewModel: PermissionsViewModel) {
        val context = LocalContext.current
        // Keyed on viewModel, so the same dispatcher survives recompositions and is rebuilt only
        // when a different view model is passed.
        val onEvent = remember(viewModel) {
            EventDispatcher(1, viewModel, PermissionsViewModel::class.java, "onEvent", "onEvent(Lapp/permission/ConsentEvent;)V", 0, 0)
        }
        // Created once, with the first context, and kept for as long as the splash stays composed.
        val permissionsStates = remember { PermissionStates(context) }
        // Reading through the delegate subscribes to the flag, so a change recomposes and restarts
        // the effect below.
        val notifications by permissionsStates.notificationsGranted
        val location by permissionsStates.locationGranted
        // Runs at first composition and again whenever either flag changes; each run builds a
        // fresh PermissionsUiState from the current states.
        LaunchedEffect(notifications, location) {
            onEvent(UpdatePermissionsStatesAction(PermissionsUiState(permissionsStates)))
        }
        val state by viewModel.state.collectAsState()
        Box(Modifier.fillMaxSize().background(AppThemeTokens.colors.primary.blue400.color)) {
            Text(
                stringResource(R.string.app_name),
                Modifier.align(Alignment.Center),
                style = AppThemeTokens.typography.heading2XL,
                color = AppThemeTokens.colors.neutral.white.color,
            )
            // A local copy is needed for the smart cast, because state is a delegated property.
            val sheet = state
            if (sheet is PermissionsSheetState) {
                Box(Modifier.align(Alignment.BottomCenter)) {
                    // The current lifecycle owner is passed down so the sheet's resume observer
                    // attaches to the screen that hosts it.
                    ShowSplashContent(sheet, onEvent, permissionsStates, LocalLifecycleOwner.current)
                }
            }
        }
    }

    /**
     * The permissions sheet: each permission with what the system answers now, the partner link
     * and the button that asks for them. The request runs when the view model says so; its result
     * is read back into [permissionsStates], and on the next resume the splash goes on.
     */
    @Composable
    fun ShowSplashContent(
        state: PermissionsSheetState,
        onEvent: (Any?) -> Any?,
        permissionsStates: PermissionStates,
        lifecycleOwner: LifecycleOwner,
    ) {
        // Shared by the launch effect and the resume observer. It is set true below and never
        // reset in this function, so the request launches at most once.
        val isPermissionRequestCalled = remember { mutableStateOf(false) }
        // Runs when the system dialog returns. Refreshing first updates the granted flags, which
        // also restarts SplashScreen's effect, before the result map is forwarded.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            permissionsStates.refresh()
            EventForwardingLambda(0, onEvent)(result)
        }
        // Keyed on the owner: a new owner removes the old observer before adding one. Removal on
        // dispose keeps the observer from outliving the sheet.
        DisposableEffect(lifecycleOwner) {
            val observer = EventObserver(Lifecycle.Event.ON_RESUME, isPermissionRequestCalled, onEvent, 0)
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
        // Re-runs only when the flag changes; the isPermissionRequestCalled check stops a second
        // launch if the flag flips back to true.
        LaunchedEffect(state.launchPermissionsRequest) {
            if (state.launchPermissionsRequest && !isPermissionRequestCalled.value) {
                isPermissionRequestCalled.value = true
                // Asks for every permission in PermissionStates.REQUESTED in one system request.
                launcher.launch(PermissionStates.REQUESTED)
            }
        }
        // Returns only after the launcher and effects are set up, so a hidden sheet still launches
        // the request and observes resume; only the UI is skipped.
        if (!state.showPermissionsSheet) return
        // Rebuilt only when webSiteUrl changes; clicks pass their events to onEvent.
        val partnerLink = remember(state.webSiteUrl) { PartnerLinkHandler({ onEvent(it) }, state.webSiteUrl, "/partner") }
        Surface(Modifier.fillMaxWidth(), shape = AppThemeTokens.shapes.bottomSheet) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(R.string.permissions_title), style = AppThemeTokens.typography.headingLG)
                Text(stringResource(R.string.permissions_text), style = AppThemeTokens.typography.bodyMD)
                // The granted text comes straight from permissionsStates, not from the view
                // model's state, so rows update as soon as refresh runs.
                state.permissions.forEach { permission ->
                    val granted = when (permission.type) {
                        // The when must cover every PermissionType, so a new type needs a branch
                        // here.
                        PermissionType.NOTIFICATIONS -> permissionsStates.notificationsGranted.value
                        PermissionType.LOCATION -> permissionsStates.locationGranted.value
                    }
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        // Any type other than NOTIFICATIONS gets the location label.
                        Text(stringResource(if (permission.type == PermissionType.NOTIFICATIONS) R.string.permission_notifications else R.string.permission_location))
                        Text(stringResource(if (granted) R.string.permission_granted else R.string.permission_not_granted))
                    }
                }
                TextButton({ partnerLink.openPartnerLink(LinkAnnotation.Clickable("partner", null, null)) }) {
                    Text(stringResource(R.string.permissions_partner))
                }
                // Only sends ConsentToggle; the system request starts when the view model sets
                // launchPermissionsRequest.
                Button({ onEvent(ConsentToggle) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.permissions_allow)) }
            }
        }
    }
}

/** The palette of the current theme. */
val LocalAppTheme = AppThemeTokens.LocalAppColors
