/*
 * Builds the Compose UI for a news section: a section header, a latest-news list with its article
 * cards and footers, and thin wrappers around buttons and a tab row. Data enters through a
 * LatestNews value passed to showLatestNews. It picks a layout per article by list position and
 * sends every click back through its single onLatestNewsArticleClicked callback. Both article
 * layouts end in the same divider and footer, which turns the article's publish date string into
 * relative or absolute text. Colors, typography, dimensions and shapes are read from the LocalApp*
 * composition locals, not passed in.
 */
package app.ui2

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Divider
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale

/**
 * Draws a full-width action button with a transparent container and accent-colored text and icon,
 * using the show-more resources.
 */
@Composable
fun showEmptyState() {
    showActionButton(
        onClick = { },
        text = stringResource(R.string.app_emptystate_button_seemore),
        icon = painterResource(id = R.drawable.ic_show_more),
        modifier = Modifier.fillMaxWidth(),
        colors = ActionButtonColors(
            containerColor = Color.Transparent,
            contentColor = LocalAppColors.current.brand.accent
        )
    )
}

@Composable
fun showSectionHeader(title: String?, subtitle: String?, imageUrl: String?, modifier: Modifier = Modifier) {
    // A null subtitle yields an empty string, so only the title shows. A present one is wrapped in
    // the last-updated resource string.
    val dateString = subtitle?.let { stringResource(R.string.news_headline_last_updated, it) } ?: ""
    // The trailing space separates title from date, so title "News" with a subtitle gives "NEWS "
    // followed by the uppercased last-updated text. If both are null the header text is empty.
    val titleString = title?.let { "$it " } ?: ""
    Row(
        modifier = modifier.padding(
            start = 16.dp,
            end = 16.dp,
            top = 24.dp,
            bottom = 24.dp
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Locale.ROOT keeps uppercasing independent of the device language. The weight lets the
        // text take the remaining width so the 28dp image stays pinned at the end.
        Text(
            text = "$titleString$dateString".uppercase(Locale.ROOT),
            color = LocalAppColors.current.neutral.text,
            style = LocalAppTypography.current.sectionTitle,
            modifier = Modifier.weight(1f)
        )
        contentImage(
            url = imageUrl,
            contentDescription = title,
            modifier = Modifier.size(28.dp)
        )
    }
}

@Composable
fun showLatestNews(
    latestNews: LatestNews,
    modifier: Modifier = Modifier,
    onLatestNewsArticleClicked: (NewsArticle) -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // The headline and its 12dp spacer appear only when the headline is non-null.
        latestNews.headline?.let { headline ->
            Text(
                text = headline.uppercase(Locale.ROOT),
                color = LocalAppColors.current.neutral.text,
                fontWeight = FontWeight.Bold,
                style = LocalAppTypography.current.headline,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp)
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
        // Position decides the layout: index 0 becomes the large featured card and every later
        // article a compact row. Each item, including the last, is followed by an 8dp spacer. An
        // empty list renders no cards.
        latestNews.articles.forEachIndexed { index, newsArticle ->
            if (index == 0) {
                showFeaturedArticle(
                    newsArticle = newsArticle,
                    onClick = {
                        onLatestNewsArticleClicked(newsArticle)
                    })
            } else {
                showNewsArticleRow(
                    newsArticle = newsArticle,
                    onClick = {
                        onLatestNewsArticleClicked(newsArticle)
                    }
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
        // The show-more button is appended after the articles in every case, whether or not the
        // list is empty.
        showEmptyState()
    }
}

@Composable
fun showFeaturedArticle(newsArticle: NewsArticle, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The same shape is used for clip and background. Because clip comes before clickable, the
    // press ripple stays inside the rounded corners.
    val shape = RoundedCornerShape(6.dp)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp)
            .clip(shape)
            .background(LocalAppColors.current.neutral.surface, shape)
            .clickable(onClick = onClick)
    ) {
        // The image area is skipped entirely when the article has no image. Unlike the compact
        // row, it uses a fixed content description rather than the image's alternative text.
        newsArticle.image?.let {
            contentImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 12.dp)
                    .clip(RoundedCornerShape(4.dp)),
                url = it.url,
                contentDescription = "Latest News Article Image",
                contentScale = ContentScale.Crop
            )
        }
        Text(
            text = newsArticle.title,
            color = LocalAppColors.current.neutral.text,
            style = LocalAppTypography.current.articleTitle,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(start = 12.dp, end = 12.dp)
        )
        Spacer(modifier = Modifier.height(20.dp))
        showDivider()
        showArticleFooter(newsArticle = newsArticle)
    }
}

@Composable
fun showNewsArticleRow(
    newsArticle: NewsArticle,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The compact row shares the card background color and footer with the featured card but
    // places the title and thumbnail side by side.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp)
            .background(LocalAppColors.current.neutral.surface, RoundedCornerShape(6.dp))
            .clickable(onClick = onClick)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The weighted title shrinks to make room for the fixed 104x76dp thumbnail. When there
            // is no image, the title fills the whole row.
            Text(
                text = newsArticle.title,
                color = LocalAppColors.current.neutral.text,
                style = LocalAppTypography.current.articleTitle,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.weight(1f)
            )
            newsArticle.image?.let { image ->
                contentImage(
                    url = image.url,
                    contentDescription = image.alternativeText,
                    modifier = Modifier
                        .width(104.dp)
                        .height(76.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        showDivider()
        showArticleFooter(newsArticle = newsArticle)
    }
}

@Composable
fun showArticleFooter(newsArticle: NewsArticle) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp, top = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_news_source),
            contentDescription = null
        )
        // A null source shows as empty text. The weight and single-line ellipsis keep a long
        // source from pushing the date text off the row.
        Text(
            text = newsArticle.source ?: "",
            color = LocalAppColors.current.content.muted.text,
            style = LocalAppTypography.current.caption,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.weight(1f)
        )
        val publishDate: String? = newsArticle.publishDate
        // ZonedDateTime.parse expects ISO_ZONED_DATE_TIME text. A malformed or null publishDate
        // throws inside runCatching, is logged, and becomes null, so the footer shows an empty
        // date instead of crashing.
        val publishedAt = runCatching { ZonedDateTime.parse(publishDate) }
            .onFailure {
                Log.e("NewsArticlePublishDate", "Failed to parse article publishDate=$publishDate")
            }
            .getOrNull()
        // Recent articles show the elapsed time, older ones the full date
        val publishedText = if (publishedAt == null) {
            ""
        } else {
            // A publish time in the future makes the duration negative. All three counts are then
            // zero or below, so no relative branch matches and the full date is shown.
            val elapsed = Duration.between(publishedAt, ZonedDateTime.now())
            // toDays, toHours and toMinutes truncate. For example, 1 hour 59 minutes gives hours 1
            // and minutes 119.
            val days = elapsed.toDays().toInt()
            val hours = elapsed.toHours().toInt()
            val minutes = elapsed.toMinutes().toInt()
            when {
                // Elapsed time under one hour shows minutes, including 0 minutes for a
                // just-published article.
                minutes in 0 until 60 -> pluralStringResource(
                    R.plurals.news_published_date_elapsed_minutes,
                    minutes,
                    minutes
                )

                // This branch is reached only once minutes reach 60. For example, 90 minutes gives
                // hours 1, and 24h30m still shows "24 hours" because the upper bound 25 is
                // exclusive.
                hours in 1 until 25 -> pluralStringResource(
                    R.plurals.news_published_date_elapsed_hours,
                    hours,
                    hours
                )

                // From 25 hours, days is at least 1. Up to 7 days shows a day count, and at 8 days
                // this check fails and the formatted date is used.
                days in 1 until 8 -> pluralStringResource(
                    R.plurals.news_published_date_elapsed_day,
                    days,
                    days
                )

                else -> publishedAt.toLocalDate()
                    .formatDate(false, true, true, true, false, null, TextStyle.FULL)
            }
        }
        // End alignment keeps the time text flush right after the weighted source text. It is
        // empty when parsing failed.
        Text(
            text = publishedText,
            color = LocalAppColors.current.content.muted.hint,
            textAlign = TextAlign.End,
            style = LocalAppTypography.current.footnote
        )
    }
}

@Composable
fun showDivider() {
    // Keeps every divider in the news cards on the theme's divider color.
    Divider(color = LocalAppColors.current.neutral.divider)
}

@Composable
fun showLabeledButton(
    label: String,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier,
    height: Dp = LocalAppDimensions.current.button.height,
    enabled: Boolean = true,
    shape: Shape = LocalAppShapes.current.button,
    colors: ButtonColors = ButtonDefaults.buttonColors(containerColor = LocalAppColors.current.brand.primary),
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = PaddingValues(LocalAppDimensions.current.spacing.medium),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Every parameter is forwarded unchanged to showBaseButton. The defaults only resolve theme
    // values at the call site, and the remembered interaction source keeps the same instance
    // across recompositions. Callers must supply modifier, since it has no default.
    showBaseButton(
        label = label,
        onClick = onClick,
        content = content,
        modifier = modifier,
        height = height,
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource
    )
}

@Composable
fun showHighlightedSurface(
    selectedTabIndex: Int,
    modifier: Modifier,
    colors: TabRowColors = TabRowColors(
        containerColor = LocalAppColors.current.neutral.divider,
        contentColor = LocalAppColors.current.content.muted.hint
    ),
    indicator: (@Composable (List<TabPosition>) -> Unit)? = null,
    divider: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // The tab row is clipped to 6dp rounded corners and fixed at 40dp high. Null indicator or
    // divider lambdas are replaced with empty ones, so TabRow's own default indicator and divider
    // are suppressed unless the caller provides them.
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .height(40.dp),
        containerColor = colors.containerColor,
        contentColor = colors.contentColor,
        indicator = indicator ?: { },
        divider = divider ?: { },
        tabs = { content() }
    )
}

@Composable
fun showIconButton(
    label: String,
    modifier: Modifier = Modifier,
    colors: LabeledButtonColors = LabeledButtonColors(
        containerColor = LocalAppColors.current.neutral.surface,
        contentColor = LocalAppColors.current.brand.primary
    ),
    onClick: () -> Unit
) {
    // Converts LabeledButtonColors into ActionButtonColors field by field. It then renders a
    // rectangular, bordered action button with the arrow icon, theme elevation and 16dp vertical
    // padding.
    showActionButton(
        text = label,
        onClick = onClick,
        icon = painterResource(id = R.drawable.ic_action_arrow),
        modifier = modifier,
        elevation = LocalAppDimensions.current.button.elevation,
        shape = RectangleShape,
        colors = ActionButtonColors(
            containerColor = colors.containerColor,
            contentColor = colors.contentColor
        ),
        borderColor = LocalAppColors.current.content.outline.surface,
        contentPadding = PaddingValues(vertical = 16.dp)
    )
}
