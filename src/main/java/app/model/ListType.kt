/*
 * Wraps an element type, and getContentInsets delegates to the wrapped type.
 */
package app.model

import app.ui.common.ComposeHelper

class ListType(val ofType: ComposeHelper) : ComposeHelper() {
  override fun getContentInsets(): NamedBase = this.ofType.getContentInsets()
}
