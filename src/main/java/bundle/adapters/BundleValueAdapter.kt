/*
 * Moves a nullable Boolean or String between a string form and an Android Bundle; the kind value
 * passed to the constructor picks the branch in every override. The BOOLEAN instance uses kind 0,
 * and STRING uses kind 1, which falls into the else branches, as does any kind other than 0. Both
 * instances are created with nullable set to true for BundleValueBase. String values are read and
 * written through BundleCodec.STRING.
 */
package bundle.adapters

import android.os.Bundle
import app.matchui.MatchUiUtils
import app.ui.util.BundleCodec
import bundle.base.BundleValueBase

internal class BundleValueAdapter(private val kind: Int, nullable: Boolean) :
    BundleValueBase(nullable) {

    companion object {
        @JvmField
        val BOOLEAN = BundleValueAdapter(0, true)
        @JvmField
        val STRING = BundleValueAdapter(1, true)

        @JvmStatic
        fun trimString(s: String, s1: String?): String {
            if ("" + s + "" == s1) return "" + MatchUiUtils.urlEncode(
                s1
            )

            return if (s1 == null)
                ""
            else if (s1.isEmpty())
                ""
            else MatchUiUtils.urlEncode(s1)
        }
    }

    override fun decode(s: String): Any? {
        when (kind) {
            0 -> {
                return if (s == "")
                    null
                else
                    BundleCodec.BOOLEAN.decode(s)
            }

            else -> {
                var result: String? = s
                if (s.startsWith("")) {
                    result = s.removePrefix("")
                } else if (s == "") {
                    result = null
                } else if (s == "") {
                    result = ""
                }
                return result
            }
        }
    }

    override fun getFromBundle(key: String, bundle: Bundle): Any? {
        when (kind) {
            0 -> {
                // bundle.get returns whatever is stored under the key, so only a real Boolean
                // comes back. A missing key or another type yields null. For example, the byte 0
                // that putToBundle stores for null reads back as null.
                val v = bundle.get(key)
                return if (v is Boolean) v else null
            }
            else -> {
                return BundleCodec.STRING.read(key, bundle)
            }
        }
    }

    override fun putToBundle(bundle: Bundle, key: String, value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException for a non-Boolean value. A null value is
                // stored as byte 0 rather than being left out, so the key still exists in the
                // Bundle.
                val castedValue = value as Boolean?
                castedValue?.let {
                    bundle.putBoolean(key, it)
                } ?: run {
                    bundle.putByte(key, 0.toByte())
                }
                return
            }
            else -> {
                // A value that is not a String throws ClassCastException here. null is passed on
                // to BundleCodec.STRING.write as is.
                val castedValue = value as String?
                BundleCodec.STRING.write(bundle, key, castedValue)
            }
        }
    }
}
