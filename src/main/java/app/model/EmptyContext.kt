/*
 * Identity Mapping: it holds no entries, fold returns its input, and compose returns the other
 * mapping.
 */
package app.model

object EmptyContext : Mapping {
  override fun get(key: ContextKey): Mapping = this
  override fun getEntry(key: ContextKey): ContextElement? = null
  override fun fold(initial: Any?): Any? = initial
  override fun compose(context: Mapping): Mapping = context
}
