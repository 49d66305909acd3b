/*
 * Compose UI for signing in through a web page, rendered from LoginViewModel.state. The screen
 * collects that state and draws a title bar with a close button. Below it shows the web view, a
 * progress spinner or a retry prompt. User and web view actions go back to the view model as
 * LoginEvent values through one dispatcher. A private helper reads the session cookie from the
 * platform CookieManager after each page load.
 */
package app.login

import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.dispatch.EventDispatcher
import app.ui.lambdas.AppThemeTokens
import com.welbetra.app.R

/**
 * The login screen (the compiled AppUtils.LoginScreen): the sign-in page in a web view; once a page
 * of the sign-in server has set its session cookie, the session id goes to the view model, which
 * logs in; then the screen closes. A failed login offers the sign-in page again.
 */
@Composable
fun LoginScreen(viewModel: LoginViewModel) {
    // Remembered per view model, so recompositions reuse one dispatcher instead of building a new
    // one each time.
    val onEvent = remember(viewModel) {
        EventDispatcher(1, viewModel, LoginViewModel::class.java, "onEvent", "onEvent(Lapp/login/LoginEvent;)V", 0, 0xe)
    }
    val state by viewModel.state.collectAsState()
    // Keyed on state, so the effect reruns only when the state changes. Reaching LoggedIn sends
    // the same event as the close button, which closes the screen without a tap.
    LaunchedEffect(state) { if (state == LoginState.LoggedIn) onEvent(LoginSubmitEvent) }
    Column(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing)) {
        Box(Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.profile_login), Modifier.align(Alignment.CenterStart).padding(start = 16.dp), style = AppThemeTokens.typography.headingSM)
            TextButton({ onEvent(LoginSubmitEvent) }, Modifier.align(Alignment.CenterEnd)) { Text(stringResource(R.string.web_view_close)) }
        }
        // Binding the state to current lets the SignIn branch smart-cast and read its url.
        when (val current = state) {
            is LoginState.SignIn -> AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // The client is set before loadUrl, so the first page's finish is already
                        // observed.
                        webViewClient = object : WebViewClient() {
                            override fun onPageFinished(view: WebView, url: String) {
                                // Runs after each finished page. A page without the cookie sends
                                // nothing. A later page that still has the cookie sends the id
                                // again, and LoginFieldTask ignores it once the state has left
                                // SignIn.
                                sessionId(url)?.let { onEvent(LoginFieldEvent(it)) }
                            }
                        }
                        // The factory runs when the SignIn branch enters composition, so returning
                        // to SignIn after a failure builds a new web view that loads the url
                        // again.
                        loadUrl(current.url)
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )
            // LoggedIn also shows the spinner for the moment before the effect above closes the
            // screen.
            LoginState.LoggingIn, LoginState.LoggedIn -> CircularProgressIndicator(Modifier.padding(24.dp))
            LoginState.Failed -> Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.login_failed))
                // Retry sends LoginResetEvent, which restores SignIn with the view model's
                // original sign-in url.
                TextButton({ onEvent(LoginResetEvent) }) { Text(stringResource(R.string.news_retry)) }
            }
        }
    }
}

/** The session id that the sign-in server has set as the cookie JSESSIONID for [url], if any. */
private fun sessionId(url: String): String? =
    CookieManager.getInstance().getCookie(url)?.split(';')?.map { it.trim() }
        ?.firstOrNull { it.startsWith("JSESSIONID=") }?.substringAfter('=')?.takeIf { it.isNotEmpty() }
