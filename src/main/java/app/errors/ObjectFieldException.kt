/*
 * Builds its message from which lookup failed: a missing object, a stale field, or a missing
 * field.
 */
package app.errors

class ObjectFieldException(
    key: String, fieldName: String?, staleField: Boolean
) : AppException(
    when {
        /**
         * A null fieldName is checked first, so staleField is ignored in that case.
         */
        fieldName == null -> "Object '$key' not found"
        staleField -> "Field '$fieldName' on object '$key' is stale"
        else -> "Object '$key' has no field named '$fieldName'"
    }
)
