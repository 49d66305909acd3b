/*
 * Holds nullable currency and price, both kept as text, as a Marker.
 */
package app.dto

import app.model.Marker

data class MerchProductPriceDto(
  val currency: String?,
  val price: String?
) : Marker
