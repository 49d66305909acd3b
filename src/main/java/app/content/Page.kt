/*
 * Pairs a type-name string with page contents, which may be null.
 */
package app.content

data class Page(val __typename: String, val onPageDto: OnPageDto?)
