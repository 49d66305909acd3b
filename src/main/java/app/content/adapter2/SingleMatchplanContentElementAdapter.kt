/*
 * Converts an OnSingleMatchplanContentElement to and from JSON. Its __typename is paired with a
 * gameWeek value handled by GameWeekAdapter. write emits __typename and then calls
 * GameWeekAdapter.toJson on the same object. read picks up __typename, rewinds and calls
 * GameWeekAdapter.fromJson.
 */
package app.content.adapter2

import app.dto.GameWeekAdapter
import app.json.JsonWriter
import app.json.StateDefaults
import app.model.Mapping
import app.model.Resolver
import app.model.StoreContext
import app.page.OnSingleMatchplanContentElement

/**
 * Abstract, so Resolver's members are not implemented here; the companion's write and read are the
 * entry points.
 */
public abstract class SingleMatchplanContentElementAdapter(
) : Resolver<OnSingleMatchplanContentElement> {
    public companion object {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        public fun write(
            writer: JsonWriter,
            customScalarAdapters: StoreContext,
            `value`: OnSingleMatchplanContentElement,
        ) {
            writer.name("__typename")
            Mapping.NONE.accept(writer, customScalarAdapters, value.typename)
            GameWeekAdapter.toJson(writer, customScalarAdapters, value.gameWeek)
        }

        public fun read(reader: StateDefaults, customScalarAdapters: StoreContext):
                OnSingleMatchplanContentElement {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = Mapping.NONE.resolve(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without rewinding, fromJson would continue from the position the typename loop
            // stopped at.
            reader.rewind()
            val gameWeek = GameWeekAdapter.fromJson(reader, customScalarAdapters)
            // A missing __typename makes typename!! throw NullPointerException.
            return OnSingleMatchplanContentElement(
                typename = typename!!,
                gameWeek = gameWeek
            )
        }
    }
}
