/*
 * Root of the page result: Data holds a nullable Pages, which leads on to Page and OnPageDto.
 */
package app.content

import app.model.Tagged

data class Data(val pages: Pages?) : Tagged
