/*
 * Passes a Number through one of owner's converters and bounds it with coerceInDouble to
 * owner.min..owner.max. Mode 0 bounds the value before outputConverter, and any other mode bounds
 * the result after inputConverter.
 */
package app.color

import app.matchcenter.ui.MatchUiUtils

internal class RangeConverter(
    private val owner: Selection,
    private val mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> owner.outputConverter.convert(
                MatchUiUtils.coerceInDouble((p1 as Number).toDouble(), owner.min, owner.max)
            )
            else -> MatchUiUtils.coerceInDouble(
                owner.inputConverter.convert((p1 as Number).toDouble()), owner.min, owner.max
            )
        }
    }
}
