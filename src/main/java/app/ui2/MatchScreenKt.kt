/*
 * Compose building blocks for a fixture list and a match ticket card, plus helpers that create
 * Google Play services Tasks or block until they finish. showGameWeek draws a date heading and one
 * row per match. Each row shows the home team, a centre cell picked by match status, then the away
 * team. showMatchTicket stacks a competition header, team badges around a day and month tile, and
 * a cream panel of date, venue, availability message and action buttons. Every button click goes
 * through one callback that receives the ticket, the button label and a ButtonAction. The Task
 * helpers wait on a CountDownLatch away from the main thread, then turn a finished task into its
 * result or a thrown exception.
 */
package app.ui2

import android.annotation.SuppressLint
import android.os.Looper
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.viewinterop.AndroidView
import app.R
import app.club.model.Availability
import app.club.model.Competition
import app.club.model.GameWeekMatch
import app.club.model.GameWeekMatchesByDate
import app.club.model.Match
import app.club.model.Score
import app.design.AppButtonColors
import app.design.AppButtonDefaults
import app.match.ui.ButtonAction
import identity.MatchTicket
import app.paging.content.formatDate
import app.paging.content.formatTime
import app.ui.lambdas.AppThemeTokens
import app.ui.util.formatLiveStatus
import app.ui.widgets.CompetitionHeader
import app.ui.widgets.TeamBadge
import coil.compose.AsyncImage
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.time.LocalTime
import java.time.format.TextStyle
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Heading for one date group in the fixture list. It asks formatDate for weekday, day, month and
 * year, with the weekday written out in full rather than abbreviated.
 */
@Composable
fun showSectionTitle(matchesByDate: GameWeekMatchesByDate) {
    Text(
        text = matchesByDate.date.formatDate(
            showWeekday = true,
            showDay = true,
            showMonth = true,
            showYear = true,
            weekdayStyle = TextStyle.FULL,
        ),
        modifier = Modifier.padding(horizontal = 20.dp),
        color = AppThemeTokens.colors.neutral.primary,
        style = AppThemeTokens.typography.gameItemDate.copy(fontWeight = FontWeight.Bold),
    )
}

@Composable
fun showTime(time: LocalTime) {
    // formatTime returns a nullable string, so when it yields null nothing is drawn and the centre
    // cell of the row stays empty.
    time.formatTime()?.let {
        Text(
            text = it,
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(AppThemeTokens.colors.container.accent.contrast)
                .padding(horizontal = 16.dp, vertical = 4.dp),
            color = AppThemeTokens.colors.neutral.primary,
            textAlign = TextAlign.Center,
            style = AppThemeTokens.typography.gameItemDate,
        )
    }
}

/**
 * One fixture line with the centre cell between two weighted halves. Both halves take weight 1f,
 * so they always split the leftover width equally and the centre stays in the middle however long
 * the team names are. The inner wrapContentWidth pushes the home content toward the centre from
 * the right and the away content from the left.
 */
@Composable
fun showMatchRow(match: GameWeekMatch) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(AppThemeTokens.colors.neutral.cream)
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .wrapContentWidth(Alignment.End),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            showStyledText(match.homeTeam.name, TextAlign.End)
            showCaption(match.homeTeam.logoUrl)
        }
        Spacer(Modifier.width(4.dp))
        // 0: not started, 1: running, 2: finished
        when (match.status.ordinal) {
            0 -> showTime(match.kickoff.toLocalTime())
            // The live score is preferred and the stored score is the fallback. If both are null
            // the safe call skips drawing, and the running match shows no centre cell at all.
            1 -> (match.liveScore ?: match.score)?.showTeamWithLabel(formatLiveStatus(match.minute, match.period))
            // Finished matches use the same live-then-stored score choice but show no status
            // label.
            2 -> (match.liveScore ?: match.score)?.showTeam()
            else -> throw NoWhenBranchMatchedException()
        }
        Spacer(Modifier.width(4.dp))
        Row(
            modifier = Modifier
                .weight(1f)
                .wrapContentWidth(Alignment.Start),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            showCaption(match.awayTeam.logoUrl)
            showStyledText(match.awayTeam.name, TextAlign.Start)
        }
    }
}

/**
 * Draws home score, the localized vs string, then away score. With Arrangement.SpaceBetween inside
 * a Row that only wraps its content, the three pieces sit next to each other.
 */
@Composable
fun Score.showTeam() {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        showLabel(homeScore.toString())
        Text(
            text = stringResource(R.string.vs),
            color = AppThemeTokens.colors.container.dark.tertiary,
            style = AppThemeTokens.typography.metaLabel.copy(fontWeight = FontWeight.Bold),
        )
        showLabel(awayScore.toString())
    }
}

/**
 * Live version of the score cell. The caller's label, produced by formatLiveStatus from the minute
 * and period, sits between the two scores with 8dp gaps.
 */
@Composable
fun Score.showTeamWithLabel(label: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        showLabel(homeScore.toString())
        Text(
            text = label,
            color = AppThemeTokens.colors.container.dark.secondary,
            style = AppThemeTokens.typography.bodyMD,
        )
        showLabel(awayScore.toString())
    }
}

/**
 * The caller supplies the outer modifier. Title and rows are spaced 8dp apart, and the rows keep
 * the order of gameWeekSection.matches.
 */
@Composable
fun showGameWeek(gameWeekSection: GameWeekMatchesByDate, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        showSectionTitle(gameWeekSection)
        gameWeekSection.matches.forEach { match ->
            showMatchRow(match)
        }
    }
}

/**
 * Score digit or short label with 12dp padding on every side, centred and bold.
 */
@Composable
fun showLabel(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(12.dp),
        color = AppThemeTokens.colors.brand.contrast,
        textAlign = TextAlign.Center,
        style = AppThemeTokens.typography.metaLabel.copy(fontWeight = FontWeight.Bold),
    )
}

/**
 * Rounded card holding optional icons around a text. Icons are resource ids passed to
 * painterResource, and a null id leaves out that icon. The modifier has no default, so each caller
 * decides the width or padding, for example weight(1f) in showDateAndVenue.
 */
@Composable
fun showIconText(
    text: String,
    modifier: Modifier,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    containerColor: Color = AppThemeTokens.colors.neutral.muted,
    contentColor: Color = AppThemeTokens.colors.container.dark.primary,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor, contentColor = contentColor),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            leadingIcon?.let { Icon(painter = painterResource(it), contentDescription = null) }
            Text(text = text)
            trailingIcon?.let { Icon(painter = painterResource(it), contentDescription = null) }
        }
    }
}

/**
 * Fixed 72dp square tile with a label over a value, used in showMatchTicket for the day and the
 * month.
 */
@Composable
fun showLabeledValue(label: String, value: String) {
    Column(
        modifier = Modifier
            .size(72.dp)
            .background(AppThemeTokens.colors.container.dark.cream, RoundedCornerShape(8.dp))
            .border(width = 2.dp, color = AppThemeTokens.colors.container.light.cream, shape = RectangleShape),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = label,
            color = AppThemeTokens.colors.neutral.cream,
            style = AppThemeTokens.typography.bodySM,
        )
        Text(
            text = value.uppercase(Locale.ROOT),
            color = AppThemeTokens.colors.neutral.cream,
            style = AppThemeTokens.typography.badge.copy(letterSpacing = 0.21.em),
        )
    }
}

@Composable
fun showDateAndVenue(match: Match) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The date, time and venue of Match are all nullable. Each is turned into text only when
        // present.
        val dateText = match.date?.formatDate(showWeekday = true, showDay = true, showMonth = true)
        val venueText = match.venue?.shortName ?: ""

        showIconText(
            text = listOfNotNull(dateText, match.time?.formatTime()).joinToString(" · "),
            modifier = Modifier.weight(1f),
            leadingIcon = 2131230999,
        )
        // Both cards take weight 1f, so date/time and venue always get equal halves of the row.
        showIconText(
            text = venueText,
            modifier = Modifier.weight(1f),
            leadingIcon = 2131231028,
        )
    }
}

/**
 * Full ticket card. Every button press is reported through onButtonClicked and no action is taken
 * here.
 */
@Composable
fun showMatchTicket(
    matchTicket: MatchTicket,
    modifier: Modifier = Modifier,
    onButtonClicked: (MatchTicket, String, ButtonAction) -> Unit,
) {
    val match = matchTicket.match
    // Only match.state equal to Competition.UCL picks the champions gradient. Every other value
    // gets the standard one.
    val isTeamWidget = match.state == Competition.UCL
    val background = if (isTeamWidget) {
        AppThemeTokens.gradients.champions
    } else {
        AppThemeTokens.gradients.standard
    }
    Column(
        modifier = modifier.background(background),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(16.dp))
        CompetitionHeader(
            match.competitionLogoUrl,
            match.competitionName,
            match.round,
            match.matchday,
            contentColor = AppThemeTokens.colors.container.dark.tertiary,
            textColor = AppThemeTokens.colors.neutral.cream,
        )
        Spacer(Modifier.height(32.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val homeTeam = match.homeTeam
            TeamBadge(homeTeam.logoUrl, homeTeam.shortName, AppThemeTokens.colors.neutral.cream, Modifier.weight(1f))
            // A null date gives empty strings for both day and month, so the tile is still drawn,
            // with blank text.
            val day = match.date?.formatDate(showDay = true) ?: ""
            val month = match.date?.formatDate(showMonth = true)
            showLabeledValue(day, month ?: "")
            val awayTeam = match.awayTeam
            TeamBadge(awayTeam.logoUrl, awayTeam.shortName, AppThemeTokens.colors.neutral.cream, Modifier.weight(1f))
        }
        Spacer(Modifier.height(48.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppThemeTokens.colors.neutral.cream)
                .padding(vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val ticketInfo = matchTicket.ticketInfo
            // Title and its 4dp spacer are added only when both ticketInfo and its title are
            // non-null.
            ticketInfo?.title?.let { title ->
                Text(
                    text = title.uppercase(Locale.ROOT),
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = AppThemeTokens.colors.neutral.primary,
                    style = AppThemeTokens.typography.overline,
                )
                Spacer(Modifier.height(4.dp))
            }
            matchTicket.description?.let { description ->
                Text(
                    text = description,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = AppThemeTokens.colors.neutral.primary,
                    style = AppThemeTokens.typography.metaLabel,
                )
            }
            Spacer(Modifier.height(24.dp))
            showDateAndVenue(match)
            Spacer(Modifier.height(6.dp))
            // The availability message appears only when ticketInfo and availability are both
            // present. Otherwise the divider follows the date and venue row directly.
            ticketInfo?.availability?.let { showStatusMessage(it) }
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 24.dp),
                thickness = 1.dp,
                color = AppThemeTokens.colors.container.dark.cream,
            )
            showTicketActions(matchTicket, onButtonClicked)
        }
    }
}

/**
 * Thin wrapper that puts trailingIcon, tinted with iconTint, into an Icon and passes the rest on
 * to TextLabelButton by position. The argument order must match that function's parameters. The
 * default interactionSource is remembered, so it survives recomposition.
 */
@Composable
fun showActionButton(
    label: String,
    onClick: () -> Unit,
    trailingIcon: ImageVector,
    modifier: Modifier = Modifier,
    minHeight: Dp = AppThemeTokens.dimensions.button.minHeight,
    enabled: Boolean = true,
    shape: Shape = AppThemeTokens.shapes.button,
    colors: AppButtonColors,
    iconTint: Color = AppThemeTokens.colors.container.dark.contrast,
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = PaddingValues(AppThemeTokens.dimensions.spacing.medium),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    TextLabelButton(
        label,
        { Icon(imageVector = trailingIcon, contentDescription = null, tint = iconTint) },
        onClick,
        modifier,
        minHeight,
        enabled,
        shape,
        colors,
        elevation,
        border,
        contentPadding,
        interactionSource,
    )
}

/**
 * Hosts a platform WebView inside Compose. The factory makes the view once and attaches the given
 * client. The update block runs on the first composition and again when recomposition reaches it,
 * and calls loadUrl with the current url.
 */
@Composable
fun showWebView(
    url: String,
    modifier: Modifier = Modifier,
    client: WebViewClient,
) {
    AndroidView(
        modifier = modifier
            .fillMaxSize()
            .clipToBounds(),
        factory = { context ->
            WebView(context).apply {
                webViewClient = client
            }
        },
        update = { webView ->
            webView.loadUrl(url)
        },
    )
}

/**
 * Loads the given string as an image model through Coil into a 32dp box, with no content
 * description.
 */
@Composable
fun showCaption(text: String) {
    AsyncImage(
        model = text,
        contentDescription = null,
        modifier = Modifier.size(32.dp),
    )
}

/**
 * Single-line text that ends in an ellipsis when too long. The alignment lets home names hug the
 * right edge and away names the left edge.
 */
@Composable
fun showStyledText(text: String, textAlign: TextAlign) {
    Text(
        text = text,
        color = AppThemeTokens.colors.neutral.primary,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppThemeTokens.typography.bodyMD,
    )
}

@Composable
fun showStatusMessage(
    availability: Availability,
) {
    // None and Limited each get their own message and colours. Every other Availability value
    // falls through to the online tickets message.
    when (availability) {
        Availability.None -> showIconText(
            text = stringResource(R.string.match_ticket_body_no_event_tickets),
            modifier = Modifier.padding(horizontal = 24.dp),
            trailingIcon = 2131231094,
            containerColor = AppThemeTokens.colors.container.error.cream,
            contentColor = AppThemeTokens.colors.signal.primary,
        )
        Availability.Limited -> showIconText(
            text = stringResource(R.string.match_ticket_body_limited_tickets),
            modifier = Modifier.padding(horizontal = 24.dp),
            trailingIcon = 2131231095,
            containerColor = AppThemeTokens.colors.container.warning.cream,
            contentColor = AppThemeTokens.colors.brand.secondary,
        )
        else -> showIconText(
            text = stringResource(R.string.match_ticket_body_online_tickets),
            modifier = Modifier.padding(horizontal = 24.dp),
            trailingIcon = 2131231096,
            containerColor = AppThemeTokens.colors.container.dark.contrast,
            contentColor = AppThemeTokens.colors.container.dark.secondary,
        )
    }
}

@Composable
fun showTicketActions(
    matchTicket: MatchTicket,
    onButtonClicked: (MatchTicket, String, ButtonAction) -> Unit,
) {
    Row(modifier = Modifier.padding(horizontal = 24.dp)) {
        // The tickets button is hidden only when availability is exactly None. A missing
        // ticketInfo or availability compares as null, which is not None, so the button is shown.
        val showTicketsButton = matchTicket.ticketInfo?.availability != Availability.None
        val linkLabel = matchTicket.link?.label

        // The link button appears only when the ticket has a link label. It shares the row with
        // weight 1f when the tickets button is shown, and otherwise keeps its natural width.
        linkLabel?.let { label ->
            TextLabelButton(
                label,
                { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null) },
                { onButtonClicked(matchTicket, label, ButtonAction.Link) },
                if (showTicketsButton) Modifier.weight(1f) else Modifier,
                colors = AppButtonDefaults.colors(
                    AppThemeTokens.colors.neutral.cream,
                    AppThemeTokens.colors.neutral.primary,
                ),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
            )
        }
        if (showTicketsButton) {
            // The label string is read once and passed both to the button and to the callback, so
            // the click reports the same text that was shown.
            val ticketsLabel = stringResource(2131886794)
            TextLabelButton(
                ticketsLabel,
                { Icon(imageVector = Icons.Filled.ShoppingCart, contentDescription = null) },
                { onButtonClicked(matchTicket, ticketsLabel, ButtonAction.Tickets) },
                Modifier.weight(1f),
                colors = AppButtonDefaults.colors(
                    AppThemeTokens.colors.brand.tertiary,
                    AppThemeTokens.colors.neutral.cream,
                ),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
            )
        }
    }
}

/**
 * Blocks the calling thread until the task finishes, then returns its result or throws through
 * toOptionalResult. The checks reject the main thread and the Google API handler thread, because
 * blocking either could stop the task from ever completing.
 */
@Suppress("DEPRECATION")
fun <T> com.google.android.gms.tasks.Task<T>.awaitTask(): T? {
    check(Looper.getMainLooper() != Looper.myLooper()) { "Must not be called on the main application thread" }
    Preconditions.checkNotGoogleApiHandlerThread()
    Preconditions.checkNotNull(this, "Task must not be null")
    // A task that is already complete is answered at once, with no listener and no latch.
    if (isComplete) {
        return toOptionalResult()
    }
    val latch = CountDownLatch(1)
    // The listener runs on the completing thread, so waiting does not depend on the main looper.
    addOnCompleteListener(Executor { it.run() }) { latch.countDown() }
    // Waits with no time limit. An interrupt escapes as InterruptedException, and a task that
    // never completes blocks this thread forever.
    latch.await()
    return toOptionalResult()
}

@Suppress("DEPRECATION")
@Throws(
    ExecutionException::class,
    InterruptedException::class,
    TimeoutException::class
)
/**
 * Same as awaitTask but with a bounded wait. latch.await returns false when the time runs out, and
 * that becomes a TimeoutException. A task that is already complete is answered without waiting.
 */
fun <T> com.google.android.gms.tasks.Task<T>.awaitTaskTimeout(
    timeout: Long,
    unit: TimeUnit,
): T? {
    check(Looper.getMainLooper() != Looper.myLooper()) { "Must not be called on the main application thread" }
    Preconditions.checkNotGoogleApiHandlerThread()
    Preconditions.checkNotNull(this, "Task must not be null")
    Preconditions.checkNotNull(unit, "TimeUnit must not be null")
    if (isComplete) {
        return toOptionalResult()
    }
    val latch = CountDownLatch(1)
    addOnCompleteListener(Executor { it.run() }) { latch.countDown() }
    return if (latch.await(
            timeout,
            unit,
        )
    ) toOptionalResult() else throw TimeoutException("Timed out waiting for Task")
}

@SuppressLint("CatchGeneralException")
fun <T> submitTask(executor: Executor, callable: Callable<T?>): Task<T?> {
    Preconditions.checkNotNull(executor, "Executor must not be null")
    val task = TaskCompletionSource<T?>()
    executor.execute {
        try {
            val result: T? = callable.call()
            task.setResult(result)
        } catch (e: Exception) {
            task.setException(e)
        }
    }
    // The Task is returned straight away, before the executor has necessarily run callable.
    return task.task
}

/**
 * Wraps the receiver, which may be null when T is nullable, in a Task that is already successful.
 * awaitTask on it therefore returns through its isComplete branch without blocking.
 */
fun <T> T.forResult(): Task<T> {
    val task = TaskCompletionSource<T>()
    task.setResult(this)
    return task.task
}

@Throws(ExecutionException::class)
fun <TResult> com.google.android.gms.tasks.Task<TResult>.toOptionalResult(): TResult? {
    return if (isSuccessful) {
        result
    } else if (isCanceled) {
        throw CancellationException("Task is already canceled")
    } else {
        throw ExecutionException(exception)
    }
}
