/*
 * Draws horizontal home-versus-away comparison bars with Compose. drawTitledBar turns raw values
 * into shares of their sum, while drawPercentComparison takes percentages as given. Both pass the
 * values and formatted texts to drawComparison, which lays out a title, two labels and a bar
 * between them. The bar is either one drawBarSegments bar or, when highlighted, a drawSplitBar
 * made of two drawBarSegments halves. Bar widths treat each value as a percentage of 100.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.LocalAppColors
import app.design.LocalAppTypography
import java.text.DecimalFormat

// Utilidades para dibujar barras de comparación horizontales

private val DECIMAL_FORMAT = DecimalFormat("#.##")

/**
 * Dibuja las dos barras (home/away) con los colores de resaltado sobre el color de fondo del tema
 */
@Composable
fun drawSplitBar(homeValue: Float, awayValue: Float, colors: BarColors, modifier: Modifier) {
    // The two halves have equal weight, so each side gets half of the width left after the 16dp
    // gap.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The left half shows the home share in its highlight colour against a grey remainder. For
        // homeValue 60, the segments are 60 and 40.
        drawBarSegments(
            homeValue,
            100 - homeValue,
            colors.homeHighlightColor,
            LocalAppColors.current.neutral.content.subtle,
            Modifier.weight(1f)
        )
        // The right half mirrors the left one. The grey remainder comes first, so the away share
        // sits at the outer end. For awayValue 40, the segments are 60 and 40.
        drawBarSegments(
            100 - awayValue,
            awayValue,
            LocalAppColors.current.neutral.content.subtle,
            colors.awayHighlightColor,
            Modifier.weight(1f)
        )
    }
}

/**
 * Dibuja una barra de valores con tamaños específicos
 */
@Composable
fun drawBarSegments(homeValue: Float, awayValue: Float, homeColor: Color, awayColor: Color, modifier: Modifier) {
    // Solo se redondea el lado exterior cuando el otro segmento tiene valor
    val barHomeBrush = if (awayValue > 0) {
        // For example, with homeValue 30 and awayValue 70, the home segment is rounded only at its
        // start, and the away segment only at its end.
        RoundedCornerShape(topStart = 4.dp, bottomStart = 4.dp)
    } else {
        // null makes the Box below fall back to rounding all four corners, so a bar with only one
        // segment still has two rounded ends.
        null
    }
    val barAwayBrush = if (homeValue > 0) {
        RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp)
    } else {
        null
    }
    // Both Boxes share this Row, and the 2dp gap separates the two colours.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The width is a fraction of the Row's maximum width, so the value is expected to lie in
        // 0..100. A value of 0 gives a zero-width segment.
        Box(
            Modifier
                .fillMaxWidth(fraction = homeValue / 100f)
                .height(8.dp)
                .background(
                    color = homeColor,
                    shape = barHomeBrush ?: RoundedCornerShape(4.dp)
                )
        )
        // Fraction 1f takes whatever width the home segment and the gap leave over.
        Box(
            Modifier
                .fillMaxWidth(fraction = 1f)
                .height(8.dp)
                .background(
                    color = awayColor,
                    shape = barAwayBrush ?: RoundedCornerShape(4.dp)
                ))
    }
}

/**
 * Dibuja una barra de comparación con título a partir de valores absolutos
 */
@Composable
fun drawTitledBar(
    title: String, homeValue: Float, awayValue: Float, isHighlighted: Boolean, modifier: Modifier = Modifier, colors: BarColors
) {
    // Calcular porcentajes
    val (homePercent, awayPercent) = if ((homeValue + awayValue) > 0) {
        // For example, 3 and 1 become 75% and 25%, while the labels still show "3" and "1".
        Percentage((homeValue / (homeValue + awayValue)) * 100f) to
                Percentage((awayValue / (homeValue + awayValue)) * 100f)
    } else {
        // When both values are 0, or their sum is not positive, this branch avoids dividing by
        // that sum. Both bars then get 0.
        Percentage(0f) to Percentage(0f)
    }

    // The labels format the raw values with "#.##", which gives at most two decimals, so 2.5 shows
    // as "2.5" and 3.0 as "3".
    drawComparison(
        title = title, homeValue = homePercent.value, awayValue = awayPercent.value, homeText = DECIMAL_FORMAT.format(homeValue), awayText = DECIMAL_FORMAT.format(
            awayValue
        ), isHighlighted = isHighlighted, colors = colors, modifier = modifier
    )
}

/**
 * Dibuja una barra de comparación con título y los textos de ambos valores
 */
@Composable
fun drawComparison(
    title: String,
    homeValue: Float,
    awayValue: Float,
    homeText: String,
    awayText: String,
    isHighlighted: Boolean,
    colors: BarColors,
    modifier: Modifier
) {
    // El valor mayor se muestra resaltado
    val highlightedStyle = LocalAppTypography.current.bodySM.copy(
        color = LocalAppColors.current.accent.primary,
        fontWeight = FontWeight.Bold
    )
    val regularStyle = LocalAppTypography.current.bodySM.copy(
        color = LocalAppColors.current.neutral.content.primary
    )

    // The Column takes the full width of the given modifier and centres the title above the row.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = LocalAppColors.current.neutral.content.primary,
            style = LocalAppTypography.current.bodyMD
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only a strictly larger value gets the bold accent style, so on a tie both labels use
            // the regular style.
            drawLabel(
                homeText,
                if (homeValue > awayValue) highlightedStyle else regularStyle,
                Modifier.weight(1f).wrapContentWidth(Alignment.Start)
            )
            // isHighlighted only chooses the bar layout. The label styles depend on the values
            // alone.
            if (isHighlighted) {
                // The bar takes 70% of the Row width. The two weighted labels share the remaining
                // space and are pushed to the outer edges by wrapContentWidth.
                drawSplitBar(homeValue, awayValue, colors, Modifier.fillMaxWidth(0.7f))
            } else {
                drawBarSegments(homeValue, awayValue, colors.homeColor, colors.awayColor, Modifier.fillMaxWidth(0.7f))
            }
            drawLabel(
                awayText,
                if (awayValue > homeValue) highlightedStyle else regularStyle,
                Modifier.weight(1f).wrapContentWidth(Alignment.End)
            )
        }
    }
}

/**
 * Dibuja una barra de comparación con porcentajes en lugar de valores absolutos
 */
@Composable
fun drawPercentComparison(
    title: String, homeValue: Float, awayValue: Float, isHighlighted: Boolean, modifier: Modifier = Modifier, colors: BarColors
) {
    // The values go to the bars unchanged, so they should already be percentages out of 100. The
    // texts append "%" to the formatted number.
    drawComparison(
        title = title,
        homeValue = homeValue,
        awayValue = awayValue,
        homeText = "${DECIMAL_FORMAT.format(homeValue)}%",
        awayText = "${DECIMAL_FORMAT.format(awayValue)}%",
        isHighlighted = isHighlighted,
        colors = colors,
        modifier = modifier
    )
}

/**
 * Dibuja una etiqueta de una línea con el estilo apropiado
 */
@Composable
fun drawLabel(text: String, style: TextStyle, modifier: Modifier) {
    // The font size range runs from 8sp up to the style's own size, and the text is limited to a
    // single line.
    showTextWithStyle(
        text = text, fontSizeRange = FontSizeRange(8.sp, style.fontSize), modifier = modifier, maxLines = 1, style = style
    )
}
