/*
 * Builds reusable Compose pieces styled from the theme composition locals for colors, dimensions,
 * gradients and typography. LabeledText and BiographySection each place content above a
 * ReadMoreButton, which passes its click callback through unchanged, so the caller decides what
 * reading more does. Two helpers sit alongside. One checks whether an okio Buffer looks like text.
 * The other keeps one database object in a holder and replaces it only when the SQLiteDatabase it
 * holds changes.
 */
package app.ui2

import android.database.sqlite.SQLiteDatabase
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import button.ActionButtonColors
import identity.TextContentElement
import formatting.parseStyledText
import java.io.EOFException
import okio.Buffer
import theme.LocalAppColors
import theme.LocalAppDimensions
import theme.LocalAppGradients
import theme.LocalAppTypography

@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier
) {
    // The 64 dp size is appended after the caller's modifier, and the spinner takes the theme's
    // primary accent color.
    CircularProgressIndicator(
        modifier = modifier.size(64.dp),
        color = LocalAppColors.current.accent.primary
    )
}

@Composable
fun ReadMoreButton(
    onClick: () -> Unit
) {
    val colors = LocalAppColors.current
    val dimensions = LocalAppDimensions.current
    // Content is white on the highlight accent, with large horizontal padding.
    IconTextButton(
        text = stringResource(2131886215),
        onClick = onClick,
        icon = painterResource(2131231061),
        iconSize = dimensions.icon.medium,
        colors = ActionButtonColors(Color.White, colors.accent.highlight),
        contentPadding = PaddingValues(horizontal = dimensions.spacing.large)
    )
}

@Composable
fun LabeledText(
    label: String?,
    textString: String?,
    modifier: Modifier,
    onTextClick: () -> Unit
) {
    // RoundedCornerShape with an Int takes a percentage, so the corners are 7 percent of the
    // shorter side rather than a fixed dp value.
    Column(
        modifier = modifier.fillMaxWidth()
            .background(LocalAppColors.current.surface.elevated, RoundedCornerShape(7))
            .padding(vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = f0.b_2.L
    ) {
        // Both texts share this padding, but the divider does not, so the divider spans the full
        // column width.
        val horizontalPadding = Modifier.padding(horizontal = 16.dp)
        // A null label drops the title row entirely.
        if (label != null) {
            Text(
                text = label,
                modifier = Modifier.fillMaxWidth().then(horizontalPadding),
                style = LocalAppTypography.current.title.copy(
                    brush = LocalAppGradients.current.primary as Brush,
                    fontWeight = Q0.z_2.E
                )
            )
        }
        // The body is parsed for styling and cut to five lines with an ellipsis, so the rest of
        // the text is left to onTextClick.
        Text(
            text = parseStyledText(textString),
            modifier = Modifier.fillMaxWidth().then(horizontalPadding),
            overflow = TextOverflow.Ellipsis,
            maxLines = 5,
            style = LocalAppTypography.current.body
        )

        HorizontalDivider(color = LocalAppColors.current.tones.separator.soft)

        ReadMoreButton(onClick = onTextClick)
    }
}

@Composable
fun ActionButton(
    modifier: Modifier,
    backgroundColor: Color = LocalAppColors.current.surface.elevated,
    contentColor: Color = LocalAppColors.current.tones.muted.soft,
    onClick: () -> Unit
) {
    // The default colors are read from the theme at the call site, and a 1 dp strong outline
    // frames the button.
    IconActionButton(
        onClick = onClick,
        icon = painterResource(2131230992),
        modifier = modifier,
        colors = ActionButtonColors(contentColor, backgroundColor),
        border = BorderStroke(1.dp, LocalAppColors.current.tones.outline.strong)
    )
}

@Composable
fun BiographySection(
    contentElementBiography: TextContentElement,
    modifier: Modifier = Modifier,
    onReadMoreClicked: () -> Unit
) {
    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
            .background(LocalAppColors.current.surface.base, RectangleShape)
            .padding(bottom = 44.dp)
    ) {
        // Biography is pinned to the parent's top, and the button box sits below it, aligned to
        // the start edge.
        val (biography, readMore) = createRefs()
        Biography(
            contentElementBiography = contentElementBiography,
            modifier = Modifier.constrainAs(biography) {
                top.linkTo(parent.top)
            }
        )
        Box(
            modifier = Modifier.constrainAs(readMore) {
                top.linkTo(biography.bottom)
                start.linkTo(parent.start)
            }
        ) {
            ReadMoreButton(onClick = onReadMoreClicked)
        }
    }
}

@Composable
fun rememberFormSectionColors(): FormSectionColors {
    // Nothing is remembered despite the name, and each call builds a fresh holder from the current
    // theme. For example, a loss entry pairs the soft loss tone with the primary accent.
    return FormSectionColors(
        formTypeWinColors = ColorPair(
            container = LocalAppColors.current.tones.win.strong,
            content = LocalAppColors.current.positive.main
        ),
        formTypeDrawColors = ColorPair(
            container = LocalAppColors.current.tones.muted.soft,
            content = LocalAppColors.current.accent.secondary
        ),
        formTypeLossColors = ColorPair(
            container = LocalAppColors.current.tones.loss.soft,
            content = LocalAppColors.current.accent.primary,
        )
    )
}

// Treats the buffer as text unless one of its first 16 code points is a non-whitespace control character.
fun Buffer.isTextContent(): Boolean {
    try {
        // The bytes are copied into a separate buffer, so the receiver's bytes stay unread and
        // callers can still consume the payload.
        val prefix = Buffer()
        // A UTF-8 code point takes at most 4 bytes, so 64 bytes cover the 16 code points checked
        // below; a 10-byte buffer copies only 10 bytes.
        val byteCount = size.coerceAtMost(64L)
        copyTo(prefix, 0, byteCount)
        for (i in 0 until 16) {
            // An empty buffer, or one holding fewer than 16 code points, stops here and counts as
            // text.
            if (prefix.exhausted()) {
                break
            }
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (_: EOFException) {
        return false
    }
}

// Reuses the held wrapper while it still wraps the given database.
fun getCachedDatabase(refHolder: y3.c_2, sqLiteDatabase: SQLiteDatabase): y3.b_2 {
    var database = refHolder.a
    // An empty holder, or a y field unequal to the given database, creates a new y3.b_2 that is
    // stored in refHolder.a.
    if (database == null || database.y != sqLiteDatabase) {
        database = y3.b_2(sqLiteDatabase)
        refHolder.a = database
    }
    return database
}
