/*
 * Context element that carries a value map and an ExecutionState and is keyed by KEY_STORE. All of
 * its Mapping operations delegate to the shared ElementDefaults helpers.
 */
package app.model

import app.context.ElementDefaults
import app.execution.ExecutionState

class StoreContext(val values: Map<Any?, Any?>, val state: ExecutionState) : ContextElement {

  override fun get(key: ContextKey): Mapping = ElementDefaults.defaultGet(this, key)

  override fun getEntry(key: ContextKey): ContextElement? = ElementDefaults.defaultGetEntry(this, key)

  override fun fold(initial: Any?): Any? = ElementDefaults.defaultFold(this, initial)

  override fun compose(context: Mapping): Mapping = ElementDefaults.defaultCompose(this, context)

  override val key: ContextKey
    get() = KEY_STORE

  companion object {
    @JvmField
    val KEY_STORE = ElementKey(5)

    @JvmField
    val EMPTY: StoreContext

    init {
      val defaultFlag: Boolean? = null
      // EMPTY starts with an empty map and an ExecutionState whose flag is false, because null ==
      // true evaluates to false.
      EMPTY = StoreContext(LinkedHashMap<Any?, Any?>(), ExecutionState(null, null, defaultFlag == true))
      // a second default map and flag are evaluated but not kept
      LinkedHashMap<Any?, Any?>()
      defaultFlag == true
    }
  }
}
