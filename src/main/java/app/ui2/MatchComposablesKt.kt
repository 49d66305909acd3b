/*
 * Compose building blocks for a match screen: an outlined bookmark button, collapsible FAQ entries
 * grouped under an optional title, a row of win, loss and draw labels, and an effect that hands
 * the current context to TabLayoutEffect. Colours, type and spacing come from AppThemeTokens, and
 * rememberColorPair pairs a background colour with an icon colour for the icon buttons. FaqSection
 * renders one FaqItem per entry, each keeping its own expanded flag. PastMatchResults picks a
 * colour pair for each result and passes it to MatchResultLabel.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.club.model.MatchResult
import app.ui2.ColorPair
import app.ui.lambdas.AppThemeTokens
import app.match.ui.TabLayoutEffect
import identity.Faq
import identity.FaqEntry

/**
 * Passes the bookmark string as the button's label along with the icon, theme colours, a 1dp
 * outline border and padding that is large horizontally and medium vertically.
 */
@Composable
public fun ActionIconButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  val descriptor = stringResource(R.string.bookmark)
  val colors = rememberColorPair(AppThemeTokens.colors.neutral.base, AppThemeTokens.colors.primary.strong)
  val icon = painterResource(2131231011)
  val horizontalPadding = AppThemeTokens.dimensions.spacing.large
  val verticalPadding = AppThemeTokens.dimensions.spacing.medium
  LabeledIconButton(
    descriptor,
    onClick,
    icon,
    modifier,
    colors = colors,
    border = BorderStroke(1.dp, AppThemeTokens.colors.accent.outline.base),
    contentPadding = PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
  )
}

@Composable
public fun FaqItem(item: FaqEntry) {
  // rememberSaveable keeps the expanded flag across recreation such as rotation; both the whole
  // card and the arrow button flip it through onToggle.
  val expanded = rememberSaveable { mutableStateOf(false) }
  val onToggle = { expanded.value = !expanded.value }
  val shape = RoundedCornerShape(6.dp)
  // Clip comes before clickable so the press ripple stays inside the 6dp rounded shape.
  Column(
    Modifier
      .padding(horizontal = 4.dp)
      .background(AppThemeTokens.colors.neutral.base, shape)
      .clip(shape)
      .clickable { onToggle() }
  ) {
    Row(
      Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
      horizontalArrangement = Arrangement.spacedBy(16.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // weight(1f) gives the question all the width left after the icon, which keeps the icon at
      // the row's end.
      Text(
        item.question,
        Modifier.weight(1f),
        style = AppThemeTokens.typography.bodyMD.copy(
          color = AppThemeTokens.colors.neutral.text,
          fontWeight = FontWeight.Medium
        )
      )
      // The arrow icon turns 180 degrees while expanded and back to 0 when collapsed.
      val rotation = if (expanded.value) 180f else 0f
      TintedIconButton(
        onToggle,
        painterResource(2131231007),
        Modifier.rotate(rotation),
        colors = rememberColorPair(AppThemeTokens.colors.accent.fill.light, AppThemeTokens.colors.primary.strong)
      )
    }
    // Answer body shown while the item is expanded
    AnimatedVisibility(expanded.value) {
      FaqAnswer(item)
    }
  }
}

@Composable
public fun FaqSection(faq: Faq, modifier: Modifier = Modifier) {
  Column(modifier) {
    // With a null title neither the heading nor its 12dp spacer is drawn.
    faq.title?.let {
      Text(
        it.uppercase(),
        Modifier.padding(horizontal = 16.dp),
        style = AppThemeTokens.typography.headingSM.copy(
          color = AppThemeTokens.colors.neutral.text,
          fontWeight = FontWeight.SemiBold
        )
      )
      Spacer(Modifier.height(12.dp))
    }
    // An 8dp spacer follows every item, the last one included, so the section ends with 8dp of
    // space; with no items only the title is shown.
    faq.items.forEach { entry ->
      FaqItem(entry)
      Spacer(Modifier.height(8.dp))
    }
  }
}

@Composable
public fun MatchResultLabel(
  result: MatchResult,
  colors: FormTypeColors,
  modifier: Modifier
) {
  // A fixed 24dp height with centred content, plus a line height equal to the 13sp font size,
  // keeps the letter vertically centred in the badge.
  val labelModifier = modifier
    .background(colors.background, RoundedCornerShape(4.dp))
    .height(24.dp)
    .wrapContentSize(Alignment.Center)
  val style = AppThemeTokens.typography.bodySM.copy(
    color = colors.content,
    fontSize = 13.sp,
    lineHeight = 13.sp
  )
  // Has no else branch, so it must list every MatchResult case to compile.
  val res = when (result) {
    MatchResult.Win -> R.string.w
    MatchResult.Loss -> R.string.l
    MatchResult.Draw -> R.string.u
  }
  Text(stringResource(res), labelModifier,
    style = style
  )
}

@Composable
public fun PastMatchResults(
  pastMatchResults: List<MatchResult>,
  modifier: Modifier = Modifier,
  colors: FormSectionColors = rememberFormSectionColors()
) {
  Row(modifier,
    horizontalArrangement = Arrangement.spacedBy(4.dp),
  ) {
    // Labels appear in list order and each gets weight 1f, so they split the row equally: five
    // results leave four 4dp gaps, and each label takes a fifth of the remaining width.
    for (result in pastMatchResults) {
      val colorPair = when (result) {
        MatchResult.Win -> colors.formTypeWinColors
        MatchResult.Loss -> colors.formTypeLossColors
        MatchResult.Draw -> colors.formTypeDrawColors
      }
      MatchResultLabel(
        result,
        colorPair,
        Modifier.weight(1f),
      )
    }
  }
}

@Composable
public fun LaunchWebsiteEffect() {
  val context = LocalContext.current
  // Keyed on Unit, the effect runs once when this enters composition and is not restarted on
  // recomposition; it is cancelled if the composable leaves.
  LaunchedEffect(Unit) {
    TabLayoutEffect(context)
  }
}

/**
 * Builds a new ColorPair from the given background and icon colours on each call.
 */
@Composable
public inline fun rememberColorPair(
  iconBack: Color,
  icon: Color
) : ColorPair = ColorPair(iconBack, icon)
