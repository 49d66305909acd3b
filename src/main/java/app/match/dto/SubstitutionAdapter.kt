/*
 * Reads and writes a Substitution as "timeMin", a nullable integer, and "subType", a
 * SubstitutionType. Reading loops on selectName until an index other than 0 or 1 appears.
 */
package app.match.dto

import app.json.JsonReader
import app.json.JsonWriter
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.schema.SubstitutionType
import app.ui.content.Collections2

object SubstitutionAdapter : Resolver<Substitution> {
    override fun accept(writer: JsonWriter, customScalarAdapters: StoreContext, value: Substitution) {
        val obj = value as Substitution
        writer.name("timeMin")
        Mapping.INT.accept(writer, customScalarAdapters, obj.timeMin)
        writer.name("subType")
        // subType is written from its value property directly rather than through an adapter. No
        // null check is needed because the field is non-null.
        writer.value(obj.subType.value)
    }

    override fun resolve(reader: JsonReader, customScalarAdapters: StoreContext): Substitution {
        var _timeMin: Int? = null
        // Must be set before the loop ends, because the constructor call applies !! and throws if
        // "subType" was absent.
        var _subType: SubstitutionType? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _timeMin = Mapping.INT.resolve(reader, customScalarAdapters) as Int?
                // raw values without a matching constant become UNKNOWN__
                1 -> _subType = app.scalars.ScalarTypes.SUBSTITUTION_TYPE.resolve(reader, customScalarAdapters)
                else -> return Substitution(_timeMin, _subType!!)
            }
        }
    }

    val RESPONSE_NAMES: List<String> = Collections2.listOf("timeMin", "subType")
}
