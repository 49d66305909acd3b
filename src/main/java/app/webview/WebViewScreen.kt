/*
 * Shows a web page under a header row holding the current URL and a close button. Both the button
 * and the redirect check send ToggleEvent.Close through one dispatcher, remembered per view model.
 * When the content is WebViewContent, the page loads in an Android WebView. With
 * dismissAfterRedirect set, the first page start at any other URL also sends Close. EmptyContent
 * shows only the header.
 */
package app.webview

import android.graphics.Bitmap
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
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.dispatch.EventDispatcher
import com.welbetra.app.R

/**
 * The web view screen (the compiled AppUtils.WebViewScreen/WebViewContent): the page's address and
 * a close button over the page. With dismissAfterRedirect, the screen closes as soon as the page goes to another URL.
 */
@Composable
fun WebViewScreen(viewModel: WebViewScreenViewModel) {
    // Keyed on viewModel, so the same dispatcher survives recompositions. The WebView client built
    // in the factory keeps calling a live dispatcher.
    val onEvent = remember(viewModel) {
        EventDispatcher(1, viewModel, WebViewScreenViewModel::class.java, "onEvent", "onEvent(Lapp/webview/ToggleEvent;)V", 0, 0x14)
    }
    Column(Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing)) {
        Box(Modifier.fillMaxWidth()) {
            (viewModel.contentState as? WebViewContent)?.let {
                // The 96dp end padding keeps the single-line, ellipsized URL clear of the close
                // button aligned at the end.
                Text(it.url, Modifier.align(Alignment.CenterStart).padding(start = 16.dp, end = 96.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            TextButton({ onEvent(ToggleEvent.Close) }, Modifier.align(Alignment.CenterEnd)) {
                Text(stringResource(R.string.web_view_close))
            }
        }
        when (val content = viewModel.contentState) {
            is WebViewContent -> AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // The AndroidView factory runs once per created view, so the client and
                        // the loaded URL come from the content seen at that moment. Later content
                        // changes do not reload the page.
                        webViewClient = object : WebViewClient() {
                            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                                // This is an exact string comparison with the requested URL. For
                                // example, starting at the given URL does nothing, while a
                                // redirect to any other string closes the screen.
                                if (content.dismissAfterRedirect && url != content.url) onEvent(ToggleEvent.Close)
                            }
                        }
                        // The URL is loaded only after the client is set, so the very first
                        // onPageStarted already reaches the redirect check.
                        loadUrl(content.url)
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )
            // No content area is added, so only the header row shows.
            EmptyContent -> Unit
        }
    }
}
