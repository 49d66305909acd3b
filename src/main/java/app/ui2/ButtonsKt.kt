/*
 * Defines a set of Material 3 button composables layered from general to specific, plus a
 * game-week section and two colour helpers. The low-level builders (IconContentButton,
 * DualSlotButton, TextLabelButton, ContentButton) receive every styling value explicitly and call
 * the Material Button or TextButton. The mid-level wrappers fill their content slots with a Text
 * label or an Icon. The public wrappers near the end take defaults from LocalAppShapes,
 * LocalAppDimensions and LocalAppColors, unpack a ButtonPalette into container and content colours
 * and delegate downward. Only those top-level wrappers provide defaults, so every value reaching
 * the Material button comes from them or from the caller.
 */
package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.buttons.ButtonPalette
import app.club.model.GameWeek
import app.design.LocalAppColors
import app.design.LocalAppDimensions
import app.design.LocalAppShapes

@Composable
fun IconContentButton(
    enabled: Boolean,
    elevation: Dp,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    buttonElevation: ButtonElevation?,
    border: BorderStroke?,
    contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource,
    icon: @Composable () -> Unit,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The caller's modifier is applied first, then the width is capped at 400dp, and
    // wrapContentWidth lets the button measure at its content's width instead of stretching to a
    // larger minimum. The disabled colours are set to the enabled ones, so turning enabled off
    // stops clicks without any visual change.
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier.widthIn(max = 400.dp).wrapContentWidth(),
        enabled = enabled,
        shape = shape,
        colors = androidx.compose.material3.ButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = containerColor,
            disabledContentColor = contentColor
        ),
        elevation = buttonElevation,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource
    ) {
        icon()
        // The elevation parameter is used here only as the horizontal gap between the icon and
        // content slots, not as a shadow; shadow depth comes from buttonElevation.
        Spacer(Modifier.width(elevation))
        content()
    }
}

@Composable
fun LabeledContentButton(
    enabled: Boolean,
    elevation: Dp,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    buttonElevation: ButtonElevation?,
    border: BorderStroke?,
    contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource,
    label: String,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The label Text is passed into the icon slot, so the order in the row is label, then an
    // elevation-wide gap, then content.
    IconContentButton(
        enabled, elevation, shape, containerColor, contentColor, buttonElevation,
        border, contentPadding, interactionSource, icon = {
            androidx.compose.material3.Text(text = label)
        },
        content = content,
        onClick = onClick, modifier = modifier
    )
}

@Composable
fun DualSlotButton(
    enabled: Boolean,
    elevation: Dp,
    spacing: Dp,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    buttonElevation: ButtonElevation?,
    border: BorderStroke?,
    contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource,
    icon: @Composable () -> Unit,
    text: @Composable () -> Unit,
    trailing: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Uses the same 400dp cap and the same disabled-equals-enabled colours as IconContentButton,
    // so both builders look alike when shown side by side.
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier.widthIn(max = 400.dp).wrapContentWidth(),
        enabled = enabled,
        shape = shape,
        colors = androidx.compose.material3.ButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = containerColor,
            disabledContentColor = contentColor
        ),
        elevation = buttonElevation,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource
    ) {
        icon()
        // Two separate gaps are used: elevation between icon and text, and spacing between text
        // and trailing. For example, elevation 8dp and spacing 4dp give icon, 8dp, text, 4dp,
        // trailing.
        Spacer(Modifier.width(elevation))
        text()
        Spacer(Modifier.width(spacing))
        trailing()
    }
}

@Composable
fun TextLabelButton(
    label: String,
    onClick: () -> Unit,
    enabled: Boolean,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    buttonElevation: ButtonElevation?,
    border: BorderStroke?,
    contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource,
    modifier: Modifier,
) {
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier.widthIn(max = 400.dp).wrapContentWidth(),
        enabled = enabled,
        shape = shape,
        colors = androidx.compose.material3.ButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = containerColor,
            disabledContentColor = contentColor
        ),
        elevation = buttonElevation,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource
    ) {
        // There is no icon slot and no Spacer, so the label fills the button's content row alone
        // inside contentPadding.
        androidx.compose.material3.Text(text = label)
    }
}

@Composable
fun TrailingIconLabelButton(
    label: String,
    onClick: () -> Unit,
    enabled: Boolean,
    trailingIcon: Painter,
    elevation: Dp,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    buttonElevation: ButtonElevation?,
    border: BorderStroke?,
    contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource,
    modifier: Modifier,
) {

    // The first two arguments are positional and line up with LabeledContentButton's enabled and
    // elevation parameters, so changing the order of either signature would silently swap them.
    LabeledContentButton(
        enabled,
        elevation,
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
        buttonElevation = buttonElevation,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        label = label,
        content = {
            androidx.compose.material3.Icon(painter = trailingIcon, contentDescription = null)
        },
        onClick = onClick,
        modifier = modifier
    )
}

@Composable
fun ContentButton(
    onClick: () -> Unit,
    enabled: Boolean,
    content: @Composable () -> Unit,
    shape: Shape,
    contentPadding: PaddingValues,
    containerColor: Color,
    contentColor: Color,
    border: BorderStroke?,
    interactionSource: MutableInteractionSource,
    modifier: Modifier,
) {
    // Unlike the builders above, this uses TextButton with elevation forced to null and applies no
    // width cap, so it takes whatever size the caller's modifier gives it.
    androidx.compose.material3.TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.textButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = containerColor,
            disabledContentColor = contentColor
        ),
        elevation = null,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource
    ) {
        content()
    }
}

@Composable
fun IconOnlyButton(
    onClick: () -> Unit,
    enabled: Boolean,
    icon: Painter,
    shape: Shape,
    elevation: Dp,
    height: Dp,
    contentPadding: PaddingValues,
    containerColor: Color,
    contentColor: Color,
    border: BorderStroke?,
    interactionSource: MutableInteractionSource,
    modifier: Modifier,
) {

    // Two Dp values set the size: elevation becomes the icon's square size and height becomes the
    // whole button's square size through modifier.size. With height 40dp and elevation 24dp, a
    // 24dp icon sits in a 40dp button, minus contentPadding.
    ContentButton(
        onClick = onClick,
        enabled = enabled,
        content = {
            androidx.compose.material3.Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(elevation),
                tint = contentColor
            )
        }, shape = shape,
        contentPadding = contentPadding,
        containerColor = containerColor,
        contentColor = contentColor,
        border = border,
        interactionSource = interactionSource,
        modifier = modifier.size(height)
    )

}
@Composable
fun GameWeekSection(gameWeek: GameWeek, modifier: Modifier = Modifier) {
    // The header takes its three values from the game week: competitionName as the text,
    // competitionCode as startSpan and week as endSpan.
    Column(modifier = modifier) {
        showSectionHeader(
            text = gameWeek.competitionName,
            endSpan = gameWeek.week,
            startSpan = gameWeek.competitionCode
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Each element of matches is rendered in turn with a 20dp gap after it, including the
        // last. An empty list leaves only the header and the 8dp spacer.
        for (matchesByDate in gameWeek.matches) {

            showGameWeek(
                matches = matchesByDate
            )
            Spacer(modifier = Modifier.height(20.dp))

        }
    }
}

@Composable
fun ChipButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = LocalAppShapes.current.button,
    colors: ButtonPalette,
    buttonElevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = PaddingValues(LocalAppDimensions.current.padding.button),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }


) {
    // The ButtonPalette is split into its two colours here. The remember default for
    // interactionSource is evaluated in the caller's composition, so each call site keeps its own
    // source across recompositions.
    TextLabelButton(
        label = label,
        onClick = onClick,
        enabled = enabled,
        shape = shape,
        containerColor = colors.containerColor,
        contentColor = colors.contentColor,
        buttonElevation = buttonElevation,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        modifier = modifier
    )
}


@Composable
fun DualContentButton(
    icon: @Composable () -> Unit,
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
    elevation: Dp = LocalAppDimensions.current.spacing.medium,
    enabled: Boolean = true,
    shape: Shape = LocalAppShapes.current.button,
    colors: ButtonPalette,
    buttonElevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = PaddingValues(LocalAppDimensions.current.padding.button),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The text lambda goes into IconContentButton's content slot. The default gap between icon and
    // text is the theme's medium spacing.
    IconContentButton(
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        containerColor = colors.containerColor,
        contentColor = colors.contentColor,
        buttonElevation = buttonElevation,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        icon = icon,
        content = text,
        onClick = onClick,
        modifier = modifier

    )
}

@Composable
fun TrailingIconChip(
    label: String,
    onClick: () -> Unit,
    trailingIcon: Painter,
    modifier: Modifier = Modifier,
    elevation: Dp = LocalAppDimensions.current.spacing.medium,
    enabled: Boolean = true,
    shape: Shape = LocalAppShapes.current.button,
    colors: ButtonPalette = ButtonPalette(
        LocalAppColors.current.accent.primary,
        LocalAppColors.current.text.inverse
    ),
    buttonElevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = PaddingValues(LocalAppDimensions.current.padding.button),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {

    // The arguments are passed by position, so they must stay in TrailingIconLabelButton's
    // parameter order. A reordered parameter list would shift colours or Dp values without any
    // compile error where the types match.
    TrailingIconLabelButton(
        label,
        onClick,
        enabled,
        trailingIcon,
        elevation,
        shape,
        colors.containerColor,
        colors.contentColor,
        buttonElevation,
        border,
        contentPadding,
        interactionSource,
        modifier
    )
}

@Composable
fun LabeledChip(
    label: String,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    elevation: Dp = LocalAppDimensions.current.spacing.medium,
    enabled: Boolean = true,
    shape: Shape = LocalAppShapes.current.button,
    colors: ButtonPalette = ButtonPalette(
        LocalAppColors.current.accent.primary,
        LocalAppColors.current.text.inverse
    ),
    buttonElevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = PaddingValues(LocalAppDimensions.current.padding.button),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }

) {
    // The label is drawn first, then a gap as wide as elevation, then the caller's content,
    // through LabeledContentButton's use of the icon slot.
    LabeledContentButton(
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        containerColor = colors.containerColor,
        contentColor = colors.contentColor,
        buttonElevation = buttonElevation,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        label = label,
        content = content,
        onClick = onClick,
        modifier = modifier
    )
}

@Composable
fun DualIconButton(
    icon: @Composable () -> Unit,
    text: @Composable () -> Unit,
    trailing: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
    elevation: Dp = LocalAppDimensions.current.spacing.medium,
    height: Dp = LocalAppDimensions.current.spacing.medium,
    enabled: Boolean = true,
    shape: Shape,
    colors: ButtonPalette,
    buttonElevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = PaddingValues(LocalAppDimensions.current.padding.button),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }

) {
    // The height parameter is forwarded as spacing, the gap between text and trailing, while
    // elevation sets the gap between icon and text. Both default to the theme's medium spacing, so
    // the two gaps are equal unless one is overridden.
    DualSlotButton(
        enabled = enabled,
        elevation = elevation,
        spacing = height,
        shape = shape,
        containerColor = colors.containerColor,
        contentColor = colors.contentColor,
        buttonElevation = buttonElevation,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        icon = icon,
        text = text,
        trailing = trailing,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * Composable only because the default contentColor reads LocalAppColors.current. The result is a
 * ButtonColorPair built from the two colours in the order given.
 */
@Composable
fun buttonColors(
    containerColor: Color,
    contentColor: Color = LocalAppColors.current.accent.primary
) = ButtonColorPair(containerColor, contentColor)

/**
 * Three of the four ButtonColorSet arguments are fixed theme colours read from LocalAppColors.
 * Only the last, containerColor, can be overridden, and it defaults to accent.secondary.
 */
@Composable
fun defaultButtonColors(containerColor: Color = LocalAppColors.current.accent.secondary) =
    ButtonColorSet(
        LocalAppColors.current.text.inverse,
        LocalAppColors.current.outline.button.normal,
        LocalAppColors.current.accent.primary,
        containerColor
    )
