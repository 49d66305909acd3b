/*
 * Runs the two-step onboarding shown at FallbackRoute, reading its stores and navigation queue
 * from the application component. A saveable page index drives it: 0 shows OnboardingCard, whose
 * button launches StartRouteLambda and moves to 1; 1 shows ConsentContent, raises the consent
 * banner and waits for the consent state. When that state passes IsConsentLambda, SkipRouteLambda
 * runs on the IO dispatcher and the queue goes to Splash, dropping the onboarding from the back
 * stack. OnboardingFooter sits under both pages with the page dots and the preference centre
 * button.
 */
package app.onboarding2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.consent.IsConsentLambda
import app.navigation.FallbackRoute
import app.routes.Splash
import app.ui.lambdas.AppThemeTokens
import app.ui.lambdas.color
import com.welbetra.app.R
import com.welbetra.app.WelbetraApplication
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The onboarding (FallbackRoute): the welcome card, then the consent page, on which the consent
 * banner shows; the settings button opens the preference centre. Once the consent dialogs are
 * answered, the flow is kept as done and the app goes back to the splash.
 *
 * Plain form of the compiled N3.MatchUiUtils.onboardingScreen (the card),
 * ui/screens/SwitchedComposableLambda.kt (card or consent page) and
 * ui/screens/ScreenContentLambda.kt (page indicator and settings button).
 */
@Composable
fun OnboardingScreen() {
    val component = WelbetraApplication.of(LocalContext.current).component
    val store = component.onboardingRepositoryProvider.get()
    val consentStore = component.consentStoreProvider.get()
    val scope = rememberCoroutineScope()
    // rememberSaveable keeps the page through configuration changes and saved-state restore, so
    // rotating on the consent page does not return to the card or rerun the start step.
    var page by rememberSaveable { mutableIntStateOf(0) }
    val insets = WindowInsets.safeDrawing
    if (page == 1) {
        // Keyed on Unit, so the banner is shown once when page 1 enters composition; onDispose
        // cancels it when the screen leaves, for example after the navigation below.
        DisposableEffect(Unit) {
            val banner = consentStore.showBanner()
            onDispose { banner.cancel() }
        }
        LaunchedEffect(Unit) {
            // Suspends until uiState emits a value that IsConsentLambda accepts; if the screen
            // leaves composition first, the effect is cancelled and no navigation happens.
            consentStore.uiState.first(IsConsentLambda())
            // Navigation waits for this call to return, so SkipRouteLambda's work comes before the
            // splash opens again.
            SkipRouteLambda(Dispatchers.IO, store)(this)
            component.navigationQueueProvider.get().navigate(Splash) {
                // The inclusive pop removes the onboarding itself, so Back from the splash cannot
                // reach it.
                popUpTo(FallbackRoute.route) { inclusive = true }
            }
        }
    }
    Column(Modifier.fillMaxSize().background(AppThemeTokens.colors.neutral.white.color)) {
        // weight(1f) gives the page all the height the footer leaves, so the footer stays at the
        // bottom.
        Box(Modifier.weight(1f)) {
            if (page == 0) {
                OnboardingCard(insets) {
                    // The launch runs in the composition's scope and the page flips at once
                    // without waiting for it; that scope is cancelled when the screen leaves,
                    // which would stop StartRouteLambda too.
                    scope.launch { StartRouteLambda(EmptyCoroutineContext, store)(this) }
                    page = 1
                }
            } else {
                ConsentContent(insets)
            }
        }
        OnboardingFooter(page, insets) { consentStore.showPreferenceCenter() }
    }
}

/** The welcome card: header, logo, title, message and the button that starts the flow. */
@Composable
fun OnboardingCard(insets: WindowInsets, onStart: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        // Children of this Box stack in order: the header image, the gradient over it, then the
        // logo on top. Both header layers start 40 dp down.
        Box {
            Image(
                painterResource(R.drawable.onboarding_header), null,
                Modifier.fillMaxWidth().height(80.dp).padding(top = 40.dp), contentScale = ContentScale.FillBounds,
            )
            Box(
                Modifier.fillMaxWidth().height(120.dp).padding(top = 40.dp).background(
                    Brush.verticalGradient(0.3f to AppThemeTokens.colors.primary.blue400.color, 1.0f to Color(0xFF770423)),
                ),
            )
            Image(painterResource(R.drawable.onboarding_logo), null, Modifier.fillMaxWidth().height(96.dp).padding(top = 12.dp))
        }
        // Insets pad only this text column, so the header above may extend into the system bar
        // area.
        Column(Modifier.windowInsetsPadding(insets).padding(horizontal = 24.dp).padding(top = 32.dp)) {
            // Locale.ROOT keeps the uppercasing the same on every device locale, such as Turkish,
            // where the default locale maps i differently.
            Text(
                stringResource(R.string.onboarding_title).uppercase(Locale.ROOT), Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center, style = AppThemeTokens.typography.heading2XL,
            )
            Spacer(Modifier.height(12.dp))
            Text(
                stringResource(R.string.onboarding_message), Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center, style = AppThemeTokens.typography.bodyMD,
            )
            Spacer(Modifier.height(32.dp))
            Button(onStart, Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Text(stringResource(R.string.onboarding_button))
                Icon(painterResource(R.drawable.ic_arrow_right), null, Modifier.padding(start = 8.dp).size(18.dp))
            }
        }
    }
}

/** The consent page, under the consent banner. */
@Composable
fun ConsentContent(insets: WindowInsets) {
    // Arrangement.Center places the title and text in the middle of the height the weighted Box
    // gives.
    Column(
        Modifier.fillMaxSize().windowInsetsPadding(insets).padding(24.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        Text(stringResource(R.string.consent_title), Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = AppThemeTokens.typography.headingLG)
        Spacer(Modifier.height(12.dp))
        Text(stringResource(R.string.consent_text), Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = AppThemeTokens.typography.bodyMD)
    }
}

/** Which page is shown, and the settings button (the consent preference centre). */
@Composable
fun OnboardingFooter(page: Int, insets: WindowInsets, onSettings: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().windowInsetsPadding(insets).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Two dots, one per page; the one whose index equals page is red500, so page 1 lights
            // the second dot and any other value would light none.
            repeat(2) { index ->
                val color = if (index == page) AppThemeTokens.colors.primary.red500 else AppThemeTokens.colors.neutral.grey200
                Box(Modifier.size(8.dp).background(color.color, CircleShape))
            }
        }
        OutlinedButton(onSettings, Modifier.fillMaxWidth()) {
            Icon(painterResource(R.drawable.ic_settings), null, Modifier.padding(end = 8.dp).size(18.dp))
            Text(stringResource(R.string.settings))
        }
    }
}
