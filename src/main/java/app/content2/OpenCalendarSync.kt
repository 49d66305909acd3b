/*
 * Navigation event carrying a URL to open; equal URLs give equal events.
 */
package app.content2

data class OpenCalendarSync(val url: String) : NavigationEvent
