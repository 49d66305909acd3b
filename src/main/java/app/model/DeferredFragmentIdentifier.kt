/*
 * Identifies a deferred fragment by its path and optional label. Equality compares both, and the
 * hash is the path's hash times 31 plus the label's hash, or zero for null.
 */
package app.model

class DeferredFragmentIdentifier(val label: String?, val path: List<Object?>) {

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is DeferredFragmentIdentifier) {
      return false
    }
    if (path != other.path) {
      return false
    }
    if (label != other.label) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = path.hashCode() * 31 + (label?.hashCode() ?: 0)

  override fun toString(): String = "DeferredFragmentIdentifier(path=$path, label=$label)"
}
