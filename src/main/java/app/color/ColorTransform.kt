/*
 * Builds one 3×3 matrix that maps decoded source components to target components, then applies it
 * to each colour in convert. When ColorMath.sameSpace reports the two spaces equal, the matrix is
 * simply target.fromXyz times source.toXyz. Otherwise each side is first adapted toward
 * ColorMath.whiteXyz with the Bradford matrix, and mode 3 also scales by the white-point ratio.
 */
package app.color

import app.graphics.Color2
import app.graphics.ShapeDefaults

class ColorTransform(
    val source: Selection,
    val target: Selection,
    chromaticAdaptation: Int,
) : ColorTransformBase(target, source, target, null) {

    /**
     * Computed once when the object is constructed and reused by every convert call. The nine
     * floats are read column-wise, as shown in convert.
     */
    val matrix: FloatArray = run {
        if (ColorMath.sameSpace(source.space, target.space)) {
            ColorMath.multiply(target.fromXyz, source.toXyz)
        } else {
            val sourceWhite = source.space.whitePoint()
            val targetWhite = target.space.whitePoint()
            val bradford = ColorAdaptation.BRADFORD.matrix
            var union = source.toXyz
            if (!ColorMath.sameSpace(source.space, ColorMath.XYZ)) {
                // A fresh copy of ColorMath.whiteXyz is passed, so the shared array itself is not
                // handed to chromaticAdapt.
                val adaptation = ColorMath.chromaticAdapt(bradford, sourceWhite, ColorMath.whiteXyz.copyOf())
                union = ColorMath.multiply(adaptation, union)
            }
            var to = target.fromXyz
            if (!ColorMath.sameSpace(target.space, ColorMath.XYZ)) {
                val adaptation = ColorMath.chromaticAdapt(bradford, targetWhite, ColorMath.whiteXyz.copyOf())
                // The target side uses the inverse of its adapted toXyz instead of target.fromXyz.
                // This way both sides meet at the same adapted white.
                to = ColorMath.invert(ColorMath.multiply(adaptation, target.toXyz))
            }
            // Mode 3 additionally scales by the ratio of the two white points
            if (chromaticAdaptation == 3) {
                // The factors are component-wise ratios. For example, a sourceWhite[0] of 0.96
                // over a targetWhite[0] of 0.95 gives a first factor of about 1.0105.
                val adaptation = floatArrayOf(
                    sourceWhite[0] / targetWhite[0],
                    sourceWhite[1] / targetWhite[1],
                    sourceWhite[2] / targetWhite[2],
                )
                union = ColorMath.scale(adaptation, union)
            }
            // Order matters: union, which takes the source to adapted XYZ, is applied first, and
            // to is applied after it.
            ColorMath.multiply(to, union)
        }
    }

    override fun convert(argb: Long): Long {
        val r = Color2.red(argb)
        val g = Color2.green(argb)
        val b = Color2.blue(argb)
        val a = Color2.alpha(argb)
        // source.decoder runs before the matrix and target.encoder after it, so the matrix only
        // ever sees decoder output.
        val ri = source.decoder.convert(r.toDouble()).toFloat()
        val gi = source.decoder.convert(g.toDouble()).toFloat()
        val bi = source.decoder.convert(b.toDouble()).toFloat()
        val rgb = FloatArray(3)
        // Input channel j contributes to output k through matrix[3*j + k], so matrix[0..2] holds
        // the red channel's contributions. An identity matrix returns (ri, gi, bi) unchanged.
        rgb[0] = ri * matrix[0] + gi * matrix[3] + bi * matrix[6]
        rgb[1] = ri * matrix[1] + gi * matrix[4] + bi * matrix[7]
        rgb[2] = ri * matrix[2] + gi * matrix[5] + bi * matrix[8]
        return ShapeDefaults.fromComponents(
            target.encoder.convert(rgb[0].toDouble()).toFloat(),
            target.encoder.convert(rgb[1].toDouble()).toFloat(),
            target.encoder.convert(rgb[2].toDouble()).toFloat(),
            a,
            target,
        )
    }
}
