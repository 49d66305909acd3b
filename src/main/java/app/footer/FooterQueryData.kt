package app.footer

import app.model.Tagged

/**
 * Data class to hold the complete response from the Footer query.
 */

public class FooterQueryData(
  public val footer : Footer
) : Tagged {
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is FooterQueryData) return false
    if(footer != other.footer) return false
    return true
  }

  /**
   * Delegates to footer alone, matching equals, which compares only that field.
   */
  override fun hashCode(): Int {
    return footer.hashCode()
  }

  override fun toString(): String {
    return "Data(footer=$footer)"
  }

}
