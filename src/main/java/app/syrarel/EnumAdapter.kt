package app.syrarel

import A.C_2
import app.type.MatchState
import app.type.Role
import app.type.Tab

/**
 * kind picks the enum: 0 is MatchState, 1 is Tab, any other value is Role. Reading and writing
 * must use the same kind.
 */
class EnumAdapter(val kind: Int) : E4.a<Any> {
    override fun g(reader: I4.d_2, customScalarAdapters: E4.s): Any = when (kind) {
        0 -> {
            val rawValue = C_2.k(reader, "reader", customScalarAdapters, "customScalarAdapters")
            // A raw value that matches no constant decodes to UNKNOWN__ instead of throwing.
            MatchState.values().firstOrNull { it.rawValue == rawValue } ?: MatchState.UNKNOWN__
        }
        1 -> {
            val rawValue = C_2.k(reader, "reader", customScalarAdapters, "customScalarAdapters")
            Tab.values().firstOrNull { it.rawValue == rawValue } ?: Tab.UNKNOWN__
        }
        else -> {
            val rawValue = C_2.k(reader, "reader", customScalarAdapters, "customScalarAdapters")
            Role.values().firstOrNull { it.rawValue == rawValue } ?: Role.UNKNOWN__
        }
    }

    override fun x(writer: I4.e_2, customScalarAdapters: E4.s, value: Any) {
        when (kind) {
            // The cast throws ClassCastException if value is not the enum this kind selects.
            0 -> { value as MatchState; writer.G(value.rawValue) }
            1 -> { value as Tab; writer.G(value.rawValue) }
            else -> { value as Role; writer.G(value.rawValue) }
        }
    }

    companion object {
        @JvmField
        val matchStateAdapter = EnumAdapter(0)

        @JvmField
        val tabAdapter = EnumAdapter(1)

        @JvmField
        val roleAdapter = EnumAdapter(2)
    }
}
