/*
 * Picker event asking to open the given URL as a web-view destination.
 */
package app.profile

data class OnShowWebView(val url: String): PickerEvent
