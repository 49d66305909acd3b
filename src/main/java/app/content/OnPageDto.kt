/*
 * Holds a page's element list, where both the list and its items may be null.
 */
package app.content

import app.matchdetail.ContentElement1 as ContentElement

data class OnPageDto(val contentElements: List<ContentElement?>?)
