/*
 * Pretty-printing JSON writer. indent raises the level and sets println, so the first item after
 * an opening skips its newline. Each later item starts a new line, indented by prettyPrintIndent
 * repeated indentLevel times. unIndent only lowers the level.
 */
package app.json2

import app.output.OutputWriter
import app.serialization.SerialFormat
import app.writer.JsonWriter

class PrettyJsonWriter(
    writer: OutputWriter,
    val json: SerialFormat
) : JsonWriter(writer) {

    var indentLevel = 0

    override fun indent() {
        println = true
        indentLevel++
    }

    override fun nextItem() {
        println = false
        print("\n")
        repeat(indentLevel) { print(json.config.prettyPrintIndent) }
    }

    override fun nextItemIfNotFirst() {
        if (println) println = false else nextItem()
    }

    override fun space() {
        print(' ')
    }

    override fun unIndent() {
        indentLevel--
    }
}
