/*
 * Wraps a type, and getContentInsets returns the wrapped type's result.
 */
package app.model

import app.ui.common.ComposeHelper

class NonNullType(val ofType: ComposeHelper) : ComposeHelper() {
  override fun getContentInsets(): NamedBase = this.ofType.getContentInsets()
}
