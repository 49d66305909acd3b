/*
 * Builds a squad member's card and an animated tab indicator. The card stacks an optional cropped
 * photo, darkened by a black overlay, under a padded layer. That layer shows the shirt number top
 * right and the name and role label bottom left, and staff members get neither number nor role.
 * The indicator modifier animates its width and left offset over 250 ms toward a tab, reading the
 * offset through IndicatorOffsetCallback.
 */
package app.paging.content

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import java.util.Locale
import labels.labelRes
import model.SquadMember
import model.SquadRole
import theme.LocalAppColors
import theme.LocalAppTypography

fun Modifier.animatedTabIndicatorOffset(
    indicatorWidth: Dp,
    tabPosition: TabPosition,
): Modifier = composed {
    val currentTabWidth by animateDpAsState(
        targetValue = indicatorWidth,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
    )
    // centres the indicator below the tab
    val indicatorOffset = animateDpAsState(
        targetValue = (tabPosition.width + tabPosition.left + tabPosition.left - indicatorWidth) / 2,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
    )

    // The indicator is pinned to the bottom-left of the full width before the offset moves it
    // right.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(remember(indicatorOffset) { IndicatorOffsetCallback(indicatorOffset, 0) })
        .width(currentTabWidth)
}

@Composable
fun ColumnScope.MatchCardContent(member: SquadMember, imageOverlayAlpha: Float) {
    Box {
        // Without an image URL, no photo or overlay is drawn.
        member.imageUrl?.let { imageUrl ->
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .drawWithContent {
                        drawContent()
                        // The overlay alpha sets the dimming: 0 leaves the photo as is, and 1
                        // paints it fully black.
                        drawRect(Color.Black, alpha = imageOverlayAlpha)
                    },
                contentScale = ContentScale.Crop,
            )
        }

        Box(modifier = Modifier.fillMaxSize().padding(12.dp)) {
            val role = member.role
            // Staff show no shirt number; others show one only when it is non-null.
            if (role != SquadRole.Staff) {
                member.shirtNumber?.let { shirtNumber ->
                    Text(
                        text = shirtNumber,
                        modifier = Modifier.align(Alignment.TopEnd),
                        style = LocalAppTypography.current.headline.copy(
                            color = LocalAppColors.current.content.primary,
                            fontSize = 30.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 36.sp,
                        ),
                    )
                }
            }

            Column(
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomStart),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Locale.ROOT keeps the upper-casing the same on every device language.
                Text(
                    text = member.name.uppercase(Locale.ROOT),
                    style = LocalAppTypography.current.title.copy(
                        color = LocalAppColors.current.content.primary,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.02.em,
                    ),
                )
                if (role != SquadRole.Staff) {
                    // The role's string resource comes from labelRes, and like the number it is
                    // skipped for staff.
                    Text(
                        text = stringResource(role.labelRes()),
                        style = LocalAppTypography.current.caption.copy(
                            color = LocalAppColors.current.content.primary,
                            fontSize = 14.sp,
                        ),
                    )
                }
            }
        }
    }
}
