package app.util

import kotlin.jvm.internal.Lambda

/** Zero-argument lambda returning either null or the shared default value, selected by [kind]. */
public class ConstantSupplier(arity: Int, public val kind: Int) : Lambda<Any?>(arity), Jd.a {
    /**
     * Only kind 0 yields null. Every other kind returns UnboundInputComponent2.DEFAULT_SIZE.
     */
    override fun a(): Any? {
        when (kind) {
            0 -> return null
        }
        return UnboundInputComponent2.DEFAULT_SIZE
    }

    public companion object {
        /**
         * Kind 0, so a() always returns null.
         */
        @JvmField
        public val NULL_SUPPLIER: ConstantSupplier = ConstantSupplier(0, 0)

        /** A supplier returning the same default instance every time. */
        @JvmField
        public val DEFAULT_SUPPLIER: ConstantSupplier = ConstantSupplier(0, 1)
    }
}
