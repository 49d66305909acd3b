/*
 * Signals missing fields, exposing their list as a public JVM field.
 */
package ce

class MissingFieldsException(missingFields: ArrayList<*>, message: String?, cause: MissingFieldsException?) : ModelException(message, cause) {
    @JvmField
    val missingFields: List<*> = missingFields
}
