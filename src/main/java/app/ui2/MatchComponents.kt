/*
 * Composable building blocks for a match screen: outlined and icon buttons, a goals label, tabs,
 * and an image pager that advances by itself. ImageGalleryPager owns a saved page index and draws
 * a StepIndicatorRow, which gives each page a StepProgressIndicator. The running indicator fills
 * over its duration, then calls back so the pager moves to the next page. NumberedScoreItem pins a
 * ScoreHeader, the gallery title and an IconActionButton to the bottom of the pager's Box. Colors
 * and typography are read from the app theme's composition locals at call time.
 */
package app.ui2

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.buttons.IconActionButtonColors
import app.gallery.ImageGallery
import app.steps.StepState
import app.theme.LocalAppColors
import app.theme.LocalAppDimensions
import app.theme.LocalAppTypography
import kotlinx.coroutines.launch

@Composable
fun OutlinedLabelButton(
    enabled: Boolean,
    elevation: Float,
    shape: Shape,
    colors: ButtonColors,
    buttonElevation: ButtonElevation?,
    border: BorderStroke?,
    contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource,
    label: String,
    leadingIcon: (@Composable () -> Unit)?,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Wraps the plain label in a Text lambda so the shared LabelButtonContent path handles both
    // label and custom content.
    LabelButtonContent(
        enabled, elevation, shape, colors, buttonElevation, border, contentPadding, interactionSource,
        { Text(text = label) }, leadingIcon, onClick, modifier
    )
}

@Composable
fun LabelButtonContent(
    enabled: Boolean,
    elevation: Float,
    shape: Shape,
    colors: ButtonColors,
    buttonElevation: ButtonElevation?,
    border: BorderStroke?,
    contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource,
    content: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The width is capped at 400dp, and the height wraps its content rather than following a fixed
    // button size.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .widthIn(max = 400.dp)
            .wrapContentHeight(),
        enabled = enabled,
        shape = shape,
        content = {
            if (leadingIcon != null) {
                leadingIcon()
                // The gap after the icon is elevation taken as dp, so an elevation of 8 leaves an
                // 8dp gap. No gap is added when there is no leading icon.
                Spacer(modifier = Modifier.width(elevation.dp))
            }
            content?.invoke()
        },
        colors = colors,
        elevation = buttonElevation,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource
    )

}

/**
 * The default colors are read from LocalAppColors in the caller's composition, so a theme change
 * alters labels built without explicit colors.
 */
@Composable
fun GoalsScoredLabel(
    goalsScored: String,
    modifier: Modifier = Modifier,
    colors: GoalsScoredLabelColors = GoalsScoredLabelColors(
        LocalAppColors.current.surface.highlight.main,
        LocalAppColors.current.accent.main
    ),
    style: TextStyle = LocalAppTypography.current.label,
) {
    // Background comes before padding, so the 10dp vertical and 12dp horizontal padding falls
    // inside the tinted rounded area.
    Box(
        modifier = modifier
            .background(
                color = colors.backgroundColor,
                shape = RoundedCornerShape(size = 4.dp)
            )
            .padding(
                vertical = 10.dp, horizontal = 12.dp
            )
    ) {
        Text(
            text = goalsScored,
            modifier = Modifier.align(Alignment.Center),
            color = colors.contentColor,
            textAlign = TextAlign.Center,
            style = style
        )
    }
}


@Composable
fun ScoreHeader (
    teamResId: Int
) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(LocalAppColors.current.accent.main)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // teamResId is passed as the format argument of the string resource, not used as a
        // resource id itself.
        Text(
            text = stringResource(2131886216, teamResId),
            style = LocalAppTypography.current.caption
        )
        Spacer(modifier = Modifier.width(4.dp))

        Icon(
            painter = painterResource(id = 2131231019),
            contentDescription = null,
            modifier = Modifier
                .size(12.dp)
        )
    }
}


@Composable
fun ImageGalleryPager(
    imageGallery: ImageGallery,
    modifier: Modifier = Modifier,
    onImageGalleryClicked: (ImageGallery, Int) -> Unit
) {
    // The scope runs the pager's scroll animation from the non-suspending step callback.
    val coroutineScope = rememberCoroutineScope()
    // rememberSaveable keeps the page index across recreation, and pagerState starts from that
    // value. This index, not pagerState, is the source of truth for the click callbacks and the
    // step row.
    val selectedPage = rememberSaveable { mutableIntStateOf(0) }
    val pagerState = rememberPagerState(initialPage = selectedPage.intValue) { imageGallery.images.size }
    // The caller's modifier is applied after the clickable, and a click anywhere reports the
    // gallery together with the current page index.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onImageGalleryClicked(imageGallery, selectedPage.intValue) }
            .then(modifier)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp)
                .clip(RoundedCornerShape(6.dp))
        ) {
            // User swiping is off, so pages change only through the step row's callback.
            // beyondViewportPageCount keeps one neighbouring page composed on each side.
            HorizontalPager(
                state = pagerState,
                beyondViewportPageCount = 1,
                userScrollEnabled = false
            ) { page ->
                Text(text = imageGallery.images[page])
            }
            // Gradient overlay that keeps the step row and the caption readable
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.75f)
                    .background(
                        Brush.verticalGradient(
                            0f to Color(0x4D000000),
                            0.16f to Color(0),
                            0.46f to Color(0),
                            1f to Color(0x99000000)
                        )
                    )
            )
            // With 3 images the row shows 3 segments, and segment 0 starts filling on first
            // display.
            val images = imageGallery.images
            // Each time the running segment finishes, onClick moves to the next page. With 3
            // images, pages go 0→1→2 and then stop, because nextPage 3 is not less than 3.
            StepIndicatorRow(
                totalSteps = images.size,
                currentStep = selectedPage.intValue,
                onClick = {
                    val nextPage = selectedPage.intValue + 1
                    if (nextPage < imageGallery.images.size) {
                        // The index is updated before the scroll animation starts, so the step row
                        // switches segments right away rather than after the scroll ends.
                        selectedPage.intValue = nextPage
                        coroutineScope.launch { pagerState.animateScrollToPage(nextPage) }
                    }
                },
                modifier = Modifier.align(Alignment.TopCenter)
            )
            // The image count is passed as index, so the header shows the count formatted into its
            // string, not a page number.
            NumberedScoreItem(
                index = images.size,
                state = imageGallery.title,
                onClick = { onImageGalleryClicked(imageGallery, selectedPage.intValue) }
            )
        }
    }
}


/**
 * This is a BoxScope extension so it can align itself to BottomCenter, which means it must be
 * called inside a Box.
 */
@Composable
fun BoxScope.NumberedScoreItem(index: Int, state: String?, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 20.dp)
            .align(Alignment.BottomCenter),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        ScoreHeader(teamResId = index)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(28.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title text is omitted when state is null, and the action button still pushes to
            // the end through its weight.
            if (state != null) {
                Text(
                    text = state,
                    color = LocalAppColors.current.accent.main,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = LocalAppTypography.current.body.copy(fontWeight = FontWeight.SemiBold)
                )
            }
            // weight(1f) plus wrapContentWidth(End) makes the button take the leftover row width
            // but draw at its right edge.
            IconActionButton(
                onClick = { onClick() },
                icon = painterResource(id = 2131231083),
                modifier = Modifier
                    .weight(1f)
                    .wrapContentWidth(Alignment.End),
                colors = IconActionButtonColors(
                    LocalAppColors.current.surface.raised.main,
                    LocalAppColors.current.accent.main
                ),
                border = BorderStroke(1.dp, LocalAppColors.current.surface.neutral.border)
            )
        }
    }
}

/**
 * Only STARTED animates. FINISHED and NOT_STARTED show a fixed full or empty bar, whatever the
 * animated value is.
 */
@Composable
fun StepProgressIndicator(
    state: StepState,
    onStartAction: () -> Unit,
    modifier: Modifier = Modifier,
    durationMillis: Int = 3000,
) {
    val isStarted = state == StepState.STARTED
    // Keyed on isStarted, so each change between started and not started gives a fresh target of
    // 0f before the effect below may raise it.
    val targetProgress = remember(isStarted) { mutableFloatStateOf(0f) }
    // Setting the target to 1f starts a linear tween of durationMillis, 3000 ms by default, from
    // the current animated value.
    LaunchedEffect(isStarted) {
        if (state == StepState.STARTED) {
            targetProgress.floatValue = 1f
        }
    }
    // The listener calls onStartAction only when the animation settles at 1f or above. A reset
    // toward 0f after leaving STARTED does not trigger it.
    val animatedProgress by animateFloatAsState(
        targetValue = targetProgress.floatValue,
        animationSpec = tween(durationMillis = durationMillis, easing = LinearEasing),
        label = "Progress Indicator",
        finishedListener = { value -> if (value >= 1f) onStartAction() }
    )
    // The caller's modifier is appended after the fixed 2dp height and clip.
    LinearProgressIndicator(
        progress = {
            when (state) {
                StepState.FINISHED -> 1f
                StepState.NOT_STARTED -> 0f
                else -> animatedProgress
            }
        },
        modifier = Modifier
            .height(2.dp)
            .clip(RoundedCornerShape(2.dp))
            .then(modifier),
        color = LocalAppColors.current.accent.main,
        trackColor = LocalAppColors.current.surface.neutral.muted
    )
}


@Composable
fun StepIndicatorRow(
    totalSteps: Int,
    currentStep: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // State follows position relative to currentStep. With currentStep 1 and 3 steps, the
        // segments are FINISHED, STARTED and NOT_STARTED.
        for (i in 0 until totalSteps) {
            val state = when {
                currentStep == i -> StepState.STARTED
                currentStep < i -> StepState.NOT_STARTED
                else -> StepState.FINISHED
            }
            // weight(1f) splits the row width equally among the segments, with 4dp gaps between
            // them.
            StepProgressIndicator(
                state = state,
                onStartAction = { onClick() },
                modifier = Modifier.weight(1f)
            )
        }
    }
}


/**
 * The default interaction source is remembered, so it survives recomposition when the caller
 * passes none.
 */
@Composable
fun IconActionButton(
    onClick: () -> Unit,
    icon: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = CircleShape,
    elevation: Dp = LocalAppDimensions.current.elevation.medium,
    colors: IconActionButtonColors,
    size: Dp = 36.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The colors object is split into its container and content colors before being passed on.
    IconActionButtonContent(
        onClick,
        enabled,
        icon,
        shape,
        elevation,
        size,
        contentPadding,
        colors.containerColor,
        colors.contentColor,
        border,
        interactionSource,
        modifier
    )
}

/**
 * The selected flag decides the background color here, while Tab receives the content colors for
 * both states.
 */
@Composable
fun TabItem(
    selected: Boolean,
    tabTitleText: String,
    modifier: Modifier = Modifier,
    colors: TabColors = tabColors(),
    tabContent: (@Composable () -> Unit)? = null,
    onTabClicked: () -> Unit
) {
    val shape = RoundedCornerShape(6.dp)
    // Padding comes before clip and background, so the rounded 32dp-high highlight sits 4dp inside
    // the tab's bounds.
    Tab(
        selected = selected,
        onClick = onTabClicked,
        modifier = modifier
            .padding(4.dp)
            .clip(shape)
            .background(
                if (selected) colors.selectedContainerColor else colors.unselectedContainerColor,
                shape
            )
            .height(32.dp),
        selectedContentColor = colors.selectedContentColor,
        unselectedContentColor = colors.unselectedContentColor
    ) {
        Text(text = tabTitleText)
        // Optional extra content is placed after the title inside the same Tab.
        tabContent?.invoke()
    }
}
