/*
 * Describes one selected field with its type, alias, conditions, arguments and nested selections.
 * It builds a key string from the field name and its arguments, resolved against the variables and
 * written out as JSON.
 */
package app.model

import app.io.Buffer
import app.json.BufferJsonWriter
import app.model.Resolver
import app.ui.common.ComposeHelper

class FieldSelection(val name: String, val type: ComposeHelper, val alias: String?, val condition: List<Object?>,
                     val arguments: List<NamedValue>, val selections: List<Selection>) : Selection() {

  fun buildKey(variables: Variables): String {
    val namedValues = ArrayList<NamedValue>()
    for (next in this.arguments) {
      namedValues.add(next)
    }
    // With no arguments the key is just the name; otherwise it is the name followed by the JSON
    // text in parentheses.
    if (namedValues.isEmpty()) {
      return this.name
    }
    // A LinkedHashMap keeps the argument order, so the same arguments in the same order give the
    // same key. If a name repeats, the last value wins.
    val argumentValues = LinkedHashMap<String, Any?>()
    for (nv in namedValues) {
      argumentValues.put(nv.name, nv.value)
    }
    val resolved = Resolver.resolveReferences(argumentValues, variables)
    try {
      val buffer = Buffer()
      val jsonWriter = BufferJsonWriter(buffer, null)
      com.bumptech.glide.d_2.E(jsonWriter, resolved)
      jsonWriter.close()
      val argsJson = buffer.readUtf8()
      return this.name + "(" + argsJson + ")"
    } catch (e: Exception) {
      throw RuntimeException(e)
    }
  }
}
