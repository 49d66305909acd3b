/*
 * Draws a league table row and a few related pieces. RankingCard paints a rounded card whose
 * background depends on ranking.highlighted and toggles a chronicle section on click.
 * RankingDetails lays out the row's fields, and RankingAdvancementImage picks its arrow. Score and
 * teaser helpers format small elements. The file ends with three generic helpers that compare,
 * print and clear a slice of an array.
 */
package app.ui2

import app.club.model.Advancement
import app.club.model.Ranking
import app.content.model.ContentElement
import app.ui.lambdas.AppThemeTokens
import analytics2.AnalyticsLogger
import analytics2.DefaultAnalyticsLogger
import analytics2.LogLevel
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

@Composable
fun RankingAdvancementImage(
    advancement: Advancement,
    highlighted: Boolean,
) {
    // Every arrow uses this 8dp size; only the Playoff branches add a rotation on top.
    val defaultImageSize = Modifier.size(8.dp)
    when (advancement) {
        // Advanced uses the up arrow, as a tinted Icon when highlighted and as an untinted Image,
        // keeping the drawable's own colours, otherwise.
        Advancement.Advanced -> {
            when (highlighted) {
                true -> {
                    Icon(
                        painter = painterResource(R.drawable.icon_arrow_up),
                        contentDescription = "Ranking advancement image",
                        modifier = defaultImageSize,
                        tint = AppThemeTokens.colors.inverse.onPrimary
                    )
                }

                false -> {
                    Image(
                        painter = painterResource(R.drawable.icon_arrow_up),
                        contentDescription = "Ranking advancement image",
                        modifier = defaultImageSize
                    )
                }
            }


        }

        // Playoff reuses the up arrow turned 180 degrees so it points down; both cases are tinted
        // Icons that differ only in tint colour.
        Advancement.Playoff -> {
            when (highlighted) {
                true -> {
                    Icon(
                        painter = painterResource(R.drawable.icon_arrow_up),
                        contentDescription = "Ranking advancement image",
                        modifier = defaultImageSize.rotate(180f),
                        tint = AppThemeTokens.colors.inverse.onPrimary
                    )
                }

                false -> {
                    Icon(
                        painter = painterResource(R.drawable.icon_arrow_up),
                        contentDescription = "Ranking advancement image",
                        modifier = defaultImageSize.rotate(180f),
                        tint = AppThemeTokens.colors.accent.secondary
                    )
                }
            }

        }

        // Eliminated swaps drawables instead of tinting: the light down arrow for highlighted
        // rows, the regular one otherwise.
        Advancement.Eliminated -> {
            when (highlighted) {
                true -> {
                    Image(
                        painter = painterResource(R.drawable.icon_arrow_down_light),
                        contentDescription = "Ranking advancement image",
                        modifier = defaultImageSize
                    )
                }

                false -> {
                    Image(
                        painter = painterResource(R.drawable.icon_arrow_down),
                        contentDescription = "Ranking advancement image",
                        modifier = defaultImageSize
                    )
                }
            }

        }
    }
}

@Composable
fun MatchScore(homeScore: String, awayScore: String, color: Color, modifier: Modifier = Modifier,) {
    // The fixed 28dp height is added after whatever the caller's modifier already sets.
    val hiddenScoreModifier = modifier.height(28.dp)
    // Home and away scores fill the match_score_format resource in that order.
    Text(
        text = stringResource(
            R.string.match_score_format,
            homeScore,
            awayScore
        ),
        modifier = hiddenScoreModifier,
        color = color,
        fontSize = 13.sp,
        textAlign = TextAlign.Center,
        style = AppThemeTokens.typography.bodyMedium,
        lineHeight = 16.25.sp
    )
}

@Composable
fun NewsArticleTeaser(
    contentElementNewsArticleTeaser: ContentElement.NewsArticleTeaser,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the teaser field of the content element reaches NewsTeaserCard.
    NewsTeaserCard(
        contentElementNewsArticleTeaser.teaser,
        { onClick.invoke() },
        modifier
    )
}

@Composable
fun RankingCard(ranking: Ranking, modifier: Modifier = Modifier,) {
    val cardShape = RoundedCornerShape(6.dp)
    // Highlighted rankings get the primary gradient inside a 6dp rounded shape; all others get a
    // flat inverse.onPrimary fill in the same shape.
    val decoration = when (ranking.highlighted) {
        true -> {
            Modifier.background(
                brush = AppThemeTokens.gradients.primary,
                shape = cardShape,
                alpha = 1.0f
            )
        }

        else -> {
            Modifier.background(
                color = AppThemeTokens.colors.inverse.onPrimary,
                shape = cardShape
            )
        }
    }

    // rememberSaveable keeps the open or closed state across configuration changes and saved
    // state; a card starts collapsed.
    val expanded = rememberSaveable { mutableStateOf(false) }
    // Padding precedes the background, so the 4dp side gap lies outside the coloured area, and
    // clip precedes clickable, so the click ripple stays inside the rounded corners.
    Column(
        modifier = modifier
            .padding(horizontal = 4.dp)
            .then(decoration)
            .clip(cardShape)
            .clickable { expanded.value = !expanded.value }
    ) {
        RankingDetails(ranking = ranking)

        // The plain (non-ColumnScope) variant, with its default enter and exit transitions
        androidx.compose.animation.AnimatedVisibility(visible = expanded.value) {
            // The chronicle card is composed only while expanded, plus the duration of its exit
            // animation.
            RankingChronicleCard(ranking = ranking)
        }
    }
}

@Composable
fun RankingDetails(ranking: Ranking) {
    // Padding reads start 12dp, top 8dp, end 16dp, bottom 8dp.
    Row(
        Modifier
            .padding(12.dp, 8.dp, 16.dp, 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This bold, centred style serves position and points, with its colour flipped for
        // highlighted rows; the team name copies it with start alignment.
        val boldStyle = AppThemeTokens.typography.bodyMedium.copy(
            color = when (ranking.highlighted) {
                true -> AppThemeTokens.colors.inverse.onPrimary
                else -> AppThemeTokens.colors.neutral.dark
            },
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        // A null position shows as empty text in a fixed 20dp box, so the row keeps the same width
        // either way.
        Text(
            text = ranking.position?.toString() ?: "",
            modifier = Modifier.size(20.dp),
            style = boldStyle
        )

        RankingAdvancementImage(ranking.advancement, ranking.highlighted)

        AsyncImage(
            model = ranking.team.logoUrl,
            contentDescription = null,
            modifier = Modifier.size(28.dp)
        )

        // weight(1f) gives the team name all width left over by the fixed-size items.
        Text(
            text = ranking.team.name,
            style = boldStyle.copy(textAlign = TextAlign.Start),
            modifier = Modifier.weight(1f)
        )

        // Stats share a row at least 114dp wide and spaced evenly: matches played, goals for and
        // against, goal difference and points.
        Row(
            modifier = Modifier.widthIn(min = 114.dp).height(20.dp), verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            val statStyle = AppThemeTokens.typography.bodyMedium.copy(
                color = if (ranking.highlighted) {
                    AppThemeTokens.colors.inverse.onPrimary
                } else {
                    AppThemeTokens.colors.brand.primary.main
                }
            )

            Text(
                text = ranking.matchesPlayed?.toString() ?: "",
                style = statStyle
            )

            // Null goal counts become empty strings, so the score format still renders with
            // blanks.
            Text(
                text = stringResource(
                    R.string.match_score_format,
                    ranking.goalsFor?.toString() ?: "",
                    ranking.goalsAgainst?.toString() ?: ""
                ),
                style = statStyle
            )

            // goalDifference is already a String and is shown as given, unlike the numeric fields.
            Text(
                text = ranking.goalDifference ?: "",
                style = statStyle
            )

            // Points use boldStyle rather than statStyle, matching the position column's weight
            // and colour.
            Text(
                text = ranking.points?.toString() ?: "",
                style = boldStyle
            )
        }
    }
}

// Compares `length` elements of `array` starting at `offset` with the elements of `other`
fun arrayRangeEquals(array: Array<*>, offset: Int, length: Int, other: List<*>): Boolean {
    // Lengths must match before any element is compared. For example, array [a, b, c, d] with
    // offset 1, length 2 and other [b, c] returns true, while other [b] returns false at once.
    val size = other.size
    if (length == size) {
        for (index in 0 until length) {
            // Elements are compared with ==, so equals is used and two nulls count as equal;
            // offset plus length must stay within the array.
            if (array[offset + index] != other[index]) {
                return false
            }
        }
        return true
    }
    return false
}

fun arrayRangeToString(array: Array<*>, offset: Int, length: Int, thisCollection: Collection<*>): String {
    // The starting capacity allows about three characters per element plus the brackets; the
    // builder grows if that is short.
    val builder = StringBuilder(length * 3 + 2)
    builder.append("[")
    for (index in 0 until length) {
        if (index > 0) {
            builder.append(", ")
        }
        val element = array[offset + index]
        // An element that is thisCollection itself prints as "(this Collection)" instead of its
        // own contents.
        if (element === thisCollection) {
            builder.append("(this Collection)")
        } else {
            builder.append(element)
        }
    }
    return builder.append("]").toString()
}

// Clears the slots from fromIndex (inclusive) to toIndex (exclusive)
fun <E> resetRange(fromIndex: Int, toIndex: Int, array: Array<E?>) {
    // When fromIndex is not below toIndex, nothing is cleared; indices outside the array throw.
    for (index in fromIndex until toIndex) {
        array[index] = null
    }
}
