/*
 * Raw navigation arguments; either may be missing, hence both nullable.
 */
package app.webview

data class WebViewScreenNavArgs(
    val url: String?,
    val shouldDismissAfterRedirect: Boolean?,
)
