/*
 * Builds the app's AppTypography, AppGradients and AppShapes from three font families and a few
 * small factory functions. Every text style is a size in sp, with letter spacing and line height
 * in em, so both scale with the font size. The gradients are vertical brushes, and the shapes are
 * rounded rectangles that share one pill shape.
 */
package app.theme

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.design.AppGradients
import app.design.AppShapes
import app.design.AppTypography
import app.design.TemplateShapes
import com.welbetra.app.R

/**
 * The theme's typography, gradients and shapes, with the values of MotionDefaults,
 * GradientDefaults and PaddingDefaults (their compiled form stays out of the build).
 */
object ThemeDefaults {
    /**
     * Styles built with this family pick the bold or the regular file according to their weight.
     */
    private val body = FontFamily(Font(R.font.body_bold, FontWeight.Bold), Font(R.font.body_regular, FontWeight.Normal))
    private val display = FontFamily(Font(R.font.display))
    private val heading = FontFamily(Font(R.font.heading))

    /**
     * Em values are multiples of the font size. heading(17, 0.03) gives a letter spacing of 0.51sp
     * and a line height of 17sp.
     */
    private fun style(size: Int, weight: FontWeight, family: FontFamily, spacing: Double, lineHeight: Double) =
        TextStyle(fontSize = size.sp, fontWeight = weight, fontFamily = family, letterSpacing = spacing.em, lineHeight = lineHeight.em)

    /**
     * Display styles use Black weight and a 0.9em line height, so display(96) has a line height of
     * 86.4sp.
     */
    private fun display(size: Int) = style(size, FontWeight.Black, display, 0.01, 0.9)

    private fun heading(size: Int, spacing: Double) = style(size, FontWeight.ExtraBold, heading, spacing, 1.0)

    /**
     * Body text uses a line height of 1.4em, so body(15) is 21sp tall per line.
     */
    private fun body(size: Int, weight: FontWeight = FontWeight.Normal) = style(size, weight, body, 0.0, 1.4)

    /**
     * Numerals use the heading family, with no letter spacing and a line height equal to the size.
     */
    private fun numeral(size: Int) = style(size, FontWeight.ExtraBold, heading, 0.0, 1.0)

    val typography = AppTypography(
        heading6XL = display(224),
        heading5XL = display(96),
        heading4XL = display(62),
        heading3XL = display(42),
        heading2XL = display(32),
        headingXL = heading(28, 0.02),
        headingLG = heading(23, 0.03),
        headingMD = heading(20, 0.03),
        headingSM = heading(17, 0.03),
        bodyXL = body(20, FontWeight.Bold),
        bodyLG = body(17),
        bodyMD = body(15),
        bodySM = body(14),
        bodyXS = body(12),
        numeralXL = numeral(180),
        numeralLG = numeral(100),
        numeralMD = numeral(72),
        numeralSM = numeral(48),
        numeralXS = numeral(36),
        numeralXXS = numeral(30),
        metaLabel = numeral(15),
        badge = style(13, FontWeight.Bold, body, 0.0, 1.2),
        button = body(15, FontWeight.Bold),
    )

    /**
     * Each Long is read as an ARGB colour by Color(Long), and the colours are spread evenly from
     * top to bottom.
     */
    private fun vertical(vararg colors: Long) = Brush.verticalGradient(colors.map { Color(it) })

    /**
     * Four gradients are evenly spread; black instead sets explicit stops, reaching its second
     * colour at a quarter of the height and holding it to the bottom.
     */
    val gradients = AppGradients(
        blue = vertical(0xFF00194C, 0xFF61C3D9),
        red = vertical(0xFF811D39, 0xFFDD0741),
        orange = vertical(0xFFF7941D, 0xFFFFD403),
        black = Brush.verticalGradient(0f to Color(0x00FFFFFF), 0.25f to Color(0xFF000F1E)),
        silver = vertical(0xFFC1C1C4, 0xFFFEFEFE),
    )

    /**
     * Corners larger than half of a shape's smaller side are scaled down, so any shape up to
     * 148.dp tall gets fully round ends.
     */
    private val pill = RoundedCornerShape(CornerSize(74.dp))

    /**
     * The template's third shape and l are the same pill instance, and template's 8.dp and 30.dp
     * shapes match xs and m.
     */
    val shapes = AppShapes(
        template = TemplateShapes(RoundedCornerShape(8.dp), RoundedCornerShape(30.dp), pill),
        bottomSheet = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
        xxs = RoundedCornerShape(4.dp),
        xs = RoundedCornerShape(8.dp),
        s = RoundedCornerShape(16.dp),
        m = RoundedCornerShape(30.dp),
        l = pill,
    )
}
