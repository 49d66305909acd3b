/*
 * Banner event that carries one URL for a web view.
 */
package app.content.state

data class ShowWebView(val url: String) : BannerEvent
