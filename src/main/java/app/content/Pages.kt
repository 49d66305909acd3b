/*
 * Holds one nullable Page, linking Data to Page in the result chain.
 */
package app.content

data class Pages(val page: Page?)
