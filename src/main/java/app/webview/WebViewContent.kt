/*
 * Holds a URL to load and whether to dismiss after redirect.
 */
package app.webview

data class WebViewContent(
    val url: String,
    val dismissAfterRedirect: Boolean,
): ContentState
