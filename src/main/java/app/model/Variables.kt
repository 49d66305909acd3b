/*
 * Holds named variable values. The MapHolder constructor copies the holder's map into a new
 * HashMap and wraps it read-only.
 */
package app.model

import app.ui.common.MapHolder
import java.util.Collections

class Variables(val values: Map<String, Any?>) {
  constructor(map: LinkedHashMap<String, Any?>) : this(map as Map<String, Any?>)

  constructor(holder: MapHolder) : this(Collections.unmodifiableMap(HashMap(holder.values)))
}
