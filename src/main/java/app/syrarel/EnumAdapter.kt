/*
 * Apollo JSON adapter for three enum types, with kind choosing which one. Reading maps a string to
 * the constant with that rawValue, and writing emits the constant's rawValue. The companion holds
 * one shared instance per kind.
 */
package app.syrarel

import app.match.type.CardReasonDto as MatchState
import app.match.type.CardTypeDto as Tab
import app.match.type.EventTypeDto as Role
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("UNCHECKED_CAST")
class EnumAdapter<T : Any>(val kind: Int) : Adapter<T> {
    /**
     * A string that matches no constant falls back to the type's UNKNOWN__ constant instead of
     * failing, and any kind other than 0 or 1 is read as Role.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = when (kind) {
        0 -> {
            val rawValue = reader.nextString()
            MatchState.values().firstOrNull { it.rawValue == rawValue } ?: MatchState.UNKNOWN__
        }
        1 -> {
            val rawValue = reader.nextString()
            Tab.values().firstOrNull { it.rawValue == rawValue } ?: Tab.UNKNOWN__
        }
        else -> {
            val rawValue = reader.nextString()
            Role.values().firstOrNull { it.rawValue == rawValue } ?: Role.UNKNOWN__
        }
    } as T

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
        when (kind) {
            // The value must belong to the kind's enum type, or the cast throws
            // ClassCastException.
            0 -> { value as MatchState; writer.value(value.rawValue) }
            1 -> { value as Tab; writer.value(value.rawValue) }
            else -> { value as Role; writer.value(value.rawValue) }
        }
    }

    companion object {
        @JvmField
        val matchStateAdapter = EnumAdapter<MatchState>(0)

        @JvmField
        val tabAdapter = EnumAdapter<Tab>(1)

        @JvmField
        val roleAdapter = EnumAdapter<Role>(2)
    }
}
