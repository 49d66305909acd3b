/*
 * Builds Compose pieces for a team screen and a few numeric helpers. TeamCard draws a clickable
 * match row: a status label, two team logos drawn by TeamTitle, and a score between them only when
 * one is given. TeamMatesSection stacks an optional upper-cased title, a horizontal list of
 * teammates and ActionIconButton, which passes the section's teamId and title back to the caller.
 * updateVelocityTracker pushes each pointer event's positions into a pair of trackers, and
 * fitPolynomial uses dotProduct to solve a least-squares fit by QR decomposition. checkRangeBounds
 * and the two extensions on y.l stand apart from the rest.
 */
package app.ui.teamscreen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import java.util.Locale
import kotlin.math.sqrt

import app.club.model.Score
import app.club.model.Team
import app.content.model.ContentElementTeamMates
import app.content.model.TeamMate
import app.ui.components.ActionButton
import app.ui.components.ActionButtonColors
import app.ui.components.MatchStatusLabel
import app.ui.components.ObserveListScroll
import app.ui.components.RoundIconButton
import app.ui.components.ScoreColors
import app.ui.components.ScoreText
import app.ui.components.TeamMateItem
import app.ui.components.gradientArcBorder
import app.ui.components.matchStatusColors
import app.ui.theme.AppTheme
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography

@Composable
fun ActionIconButton(onActionClick: () -> Unit) {
    // The click lambda only forwards to onActionClick, so every press of the full-width button
    // reaches the caller.
    ActionButton(
        text = stringResource(2131886844),
        icon = painterResource(2131231008),
        modifier = Modifier.fillMaxWidth(),
        colors = ActionButtonColors(Color.White, LocalAppColors.current.brand.primary),
        onClick = { onActionClick() },
    )
}


@Composable
internal fun TeamCard(
    team: Team,
    opponent: Team,
    score: Score?,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The Int overload of RoundedCornerShape takes a percentage, so each corner is rounded by 33
    // percent of the shorter side.
    val shape = RoundedCornerShape(33)
    val borderColors = listOf(AppTheme.colors.surface.card, Color(0x0FAE0432), Color(0xFFDD0741))
    val borderBackground = AppTheme.colors.surface.card
    // Modifier order matters here: the clip comes first, then 3 dp of space for the arcs. The two
    // gradient arcs cover -90..90 and 90..270 degrees, which together close the full outline. The
    // click area sits inside the border, and the 8 dp inner padding is applied after it, so the
    // padding is also clickable.
    Row(
        modifier =
            modifier
                .clip(shape)
                .padding(3.dp)
                .gradientArcBorder(borderColors, borderBackground, shape, -90f, 90f)
                .gradientArcBorder(borderColors, borderBackground, shape, 90f, 270f)
                .clickable { onClick() }
                .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MatchStatusLabel(
            colors =
                matchStatusColors(
                    AppTheme.colors.brand.secondary,
                    AppTheme.colors.content.status.live,
                    AppTheme.colors.brand.secondary,
                ),
            textStyle = AppTheme.typography.title.copy(fontSize = 13.sp),
        )
        TeamTitle(team)
        // With no score, the row shows only the two logos side by side and no digits.
        if (score != null) {
            val homeScore = score.homeScore.toString()
            val awayScore = score.awayScore.toString()
            val primaryColor = AppTheme.colors.brand.primary
            ScoreText(
                homeScore,
                awayScore,
                colors = ScoreColors(LocalAppColors.current.content.text.highlight, primaryColor),
                textStyle = AppTheme.typography.score.copy(fontSize = 20.sp),
            )
        }
        TeamTitle(opponent)
        // This button calls the same onClick as the whole card, so both targets lead to the same
        // action.
        RoundIconButton(
            onClick = onClick,
            painter = painterResource(2131231083),
            colors = ActionButtonColors(AppTheme.colors.content.icon.tint, AppTheme.colors.surface.base),
            border = BorderStroke(1.dp, AppTheme.colors.content.icon.outline),
        )
    }
}

@Composable
internal fun TeamTitle(team: Team) {
    // Only the logo is drawn. The team name serves only as the accessibility description, at a
    // fixed 32 dp and scaled to fit.
    AsyncImage(
        model = team.teamImageUrl,
        contentDescription = team.name,
        modifier = Modifier.size(32.dp),
        contentScale = ContentScale.Fit,
    )
}

@Composable
internal fun StatsLabels(modifier: Modifier = Modifier) {
    val textStyle =
        LocalAppTypography.current.label.copy(
            color = LocalAppColors.current.content.text.muted,
            lineHeight = 17.16.sp,
        )

    Row(
        modifier
            .padding(start = 16.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
    ) {
        // weight(1f) lets this first label take all width the fixed group does not use, so the
        // group lines up at the end of the row.
        Text(
            stringResource(2131886521),
            modifier = Modifier.weight(1f),
            style = textStyle,
        )
        // The four labels share a group at least 126 dp wide and 20 dp tall, spread evenly, so the
        // columns stay aligned across rows of the same width.
        Row(
            modifier = Modifier.widthIn(min = 126.dp).height(20.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            Text(
                stringResource(2131886520),
                style = textStyle,
            )
            Text(
                stringResource(2131886519),
                style = textStyle,
            )
            Text(
                stringResource(2131886518),
                style = textStyle,
            )
            Text(
                stringResource(2131886522),
                style = textStyle,
            )
        }
    }
}

@Composable
internal fun TeamMatesSection(
    contentElementTeamMates: ContentElementTeamMates,
    modifier: Modifier = Modifier,
    onTeamMateClicked: (TeamMate) -> Unit,
    onToTeamClicked: (String?, String?) -> Unit,
    onScrolled: (Int) -> Unit,
) {
    val lazyListState = rememberLazyListState()
    // The same list state drives the LazyRow below, so scrolling is reported through onScrolled.
    ObserveListScroll(lazyListState, 0, onScrolled)
    Column(modifier = modifier) {
        // When the title is null, both the header text and its 12 dp spacer are left out, and the
        // list starts at the top.
        contentElementTeamMates.title?.let {
            Text(
                text = it.uppercase(Locale.ROOT),
                modifier = Modifier.padding(horizontal = 16.dp),
                style =
                    LocalAppTypography.current.title.copy(
                        color = LocalAppColors.current.surface.base,
                        fontWeight = Q0.z_2.E,
                    ),
            )
            Spacer(Modifier.height(12.dp))
        }
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // No key is given, so items are identified by position. A teammate inserted at the
            // front shifts the identity of every later item.
            items(
                contentElementTeamMates.teamMates,
            ) {
                TeamMateItem(teamMate = it, onClick = onTeamMateClicked)
            }
        }
        ActionIconButton(
            onActionClick = {
                onToTeamClicked(contentElementTeamMates.teamId, contentElementTeamMates.title)
            },
        )
    }
}

// Feeds a pointer change and its historical samples into the tracker; the samples are cleared when
// the change starts a gesture, and when it ends one more than 40 ms after the previous sample.
internal fun updateVelocityTracker(
    velocityTracker: z0.b_2,
    event: y0.q_2,
) {
    val startsGesture = y0.o_2.a(event)
    val yTracker = velocityTracker.b
    val xTracker = velocityTracker.a
    // A new gesture discards both trackers' state and the stored time, so samples from an earlier
    // gesture cannot enter the new estimate.
    if (startsGesture) {
        xTracker.e.fill(null)
        xTracker.d = 0
        yTracker.e.fill(null)
        yTracker.d = 0
        velocityTracker.c = 0L
    }
    val endsGesture = y0.o_2.c(event)
    val currentEventTime = event.b
    // An ending event adds no samples. Only a continuing event adds them: first its historical
    // samples with their own uptimes, then the current position at the event time.
    if (!endsGesture) {
        val pointers = event.k ?: emptyList()
        for (pointer in pointers) {
            val uptime = pointer.a
            val position = pointer.c
            xTracker.a(l0.c_2.d(position), uptime)
            yTracker.a(l0.c_2.e(position), uptime)
        }
        val position = event.l
        xTracker.a(l0.c_2.d(position), currentEventTime)
        yTracker.a(l0.c_2.e(position), currentEventTime)
    }

    // Here velocityTracker.c still holds the previous event's time. For example, a previous event
    // at 100 and an end event at 150 give a gap of 50 ms, which is over 40, so the state is
    // cleared.
    if (y0.o_2.c(event)) {
        val eventTimeDelta = currentEventTime - velocityTracker.c
        val resetEventTimeDelta = 40L
        if (eventTimeDelta > resetEventTimeDelta) {
            xTracker.e.fill(null)
            xTracker.d = 0
            yTracker.e.fill(null)
            yTracker.d = 0
            velocityTracker.c = 0L
        }
    }
    // The time is stored on every call, so the next call measures its gap from this event.
    velocityTracker.c = currentEventTime
}

fun checkRangeBounds(
    fromIndex: Int,
    toIndex: Int,
) {
    // Equal indices pass, which allows an empty range. Only fromIndex greater than toIndex throws.
    if (fromIndex > toIndex) {
        throw IndexOutOfBoundsException("toIndex ($fromIndex) is greater than size ($toIndex).")
    }
}

fun y.l.createEdgeEffect(): y.C_2 {
    val animationSpec = z.e_2.r(200, 0, null, 6)
    val consumedScrollVector = y.g_2.A
    // The conditions are checked in order and the first true one wins. The branches differ only in
    // the integers passed to Nc.a and y.k, and when none holds, the shared value y.C_2.b is
    // returned.
    return when {
        f(0) ->
            y.C_2(
                y.P(null, y.N_2(Nc.a(5, y.k(consumedScrollVector, this, 0)), animationSpec), null, null, false, null, 61),
            )

        g(0) ->
            y.C_2(
                y.P(null, y.N_2(Nc.a(5, y.k(consumedScrollVector, this, 1)), animationSpec), null, null, false, null, 61),
            )

        w3.h_2.c(0, 2) ->
            y.C_2(
                y.P(null, y.N_2(Nc.a(6, y.k(consumedScrollVector, this, 2)), animationSpec), null, null, false, null, 61),
            )

        w3.h_2.c(0, 3) ->
            y.C_2(
                y.P(null, y.N_2(Nc.a(6, y.k(consumedScrollVector, this, 3)), animationSpec), null, null, false, null, 61),
            )

        else -> y.C_2.b
    }
}

fun y.l.createEdgeEffectY(): y.D_2 {
    val animationSpec = z.e_2.r(200, 0, null, 6)
    val consumedScrollVector = y.g_2.B
    // Same structure as the function above, but with argument 1 for the conditions, y.g_2.B, and
    // the receiver passed first to y.k. The fallback is y.D_2.b.
    return when {
        f(1) ->
            y.D_2(
                y.P(null, y.N_2(Nc.a(7, y.k(this, consumedScrollVector, 4)), animationSpec), null, null, false, null, 61),
            )

        g(1) ->
            y.D_2(
                y.P(null, y.N_2(Nc.a(7, y.k(this, consumedScrollVector, 5)), animationSpec), null, null, false, null, 61),
            )

        w3.h_2.c(1, 2) ->
            y.D_2(
                y.P(null, y.N_2(Nc.a(8, y.k(this, consumedScrollVector, 6)), animationSpec), null, null, false, null, 61),
            )

        w3.h_2.c(1, 3) ->
            y.D_2(
                y.P(null, y.N_2(Nc.a(8, y.k(this, consumedScrollVector, 7)), animationSpec), null, null, false, null, 61),
            )

        else -> y.D_2.b
    }
}

fun dotProduct(vec1: FloatArray, vec2: FloatArray): Float {
    var dotProduct = 0.0f
    // Only vec1's length is used, so vec2 must be at least as long, or indexing throws. For
    // example, (1,2)·(3,4) gives 11.
    vec1.indices.forEach { i -> dotProduct += vec1[i] * vec2[i] }
    return dotProduct
}

// Least-squares fit of a polynomial of degree at most 2 through the points, using a
// Gram-Schmidt QR decomposition; the coefficients are written into [coefficients].
fun fitPolynomial(xValues: FloatArray, yValues: FloatArray, numPoints: Int, coefficients: FloatArray) {
    if (numPoints == 0) {
        te.l.Z("At least one point must be provided")
    }
    // The degree follows from the point count: one point gives 0 (a constant), two give 1 (a
    // line), and three or more give 2.
    val degree = if (2 < numPoints) 2 else numPoints - 1
    val orthogonalPolynomials = Array(degree + 1) { FloatArray(numPoints) }
    // Each row holds one power of x at every point. For x = 3 the column is 1, 3, 9.
    for (i in 0 until numPoints) {
        orthogonalPolynomials[0][i] = 1.0f
        for (j in 1..degree) {
            orthogonalPolynomials[j][i] = orthogonalPolynomials[j - 1][i] * xValues[i]
        }
    }
    val orthonormalPolynomials = Array(degree + 1) { FloatArray(numPoints) }
    val dotProducts = Array(degree + 1) { FloatArray(degree + 1) }
    for (row in 0..degree) {
        val orthonormal = orthonormalPolynomials[row]
        System.arraycopy(orthogonalPolynomials[row], 0, orthonormal, 0, numPoints)
        // Each pass subtracts the projection onto an earlier orthonormal row, using the already
        // updated vector. This makes the rows mutually orthogonal.
        for (previous in 0 until row) {
            val beta = dotProduct(orthonormal, orthonormalPolynomials[previous])
            for (k in 0 until numPoints) {
                orthonormal[k] = orthonormal[k] - (orthonormalPolynomials[previous][k] * beta)
            }
        }
        // The floor of 1e-6 avoids dividing by zero when a power adds no new direction, such as
        // when all x values are equal.
        val mag = sqrt(dotProduct(orthonormal, orthonormal).toDouble())
            .toFloat()
            .coerceAtLeast(1.0E-6f)
        val inverseMag = 1.0f / mag
        for (k in 0 until numPoints) {
            orthonormal[k] = orthonormal[k] * inverseMag
        }
        // This fills the upper triangular R of the decomposition: the entry for each row and
        // column is the dot product of orthonormal row i with power j, and entries below the
        // diagonal are zero.
        for (column in 0..degree) {
            dotProducts[row][column] =
                if (column < row) {
                    0.0f
                } else {
                    dotProduct(orthonormal, orthogonalPolynomials[column])
                }
        }
    }
    // Back substitution through the upper triangular matrix.
    for (row in degree downTo 0) {
        // Solves R·c = Qᵀ·y from the highest degree downward. For the points (0,1) and (1,3), this
        // gives c1 = 2, then c0 = 1, so y = 1 + 2x.
        var value = dotProduct(orthonormalPolynomials[row], yValues)
        val upper = dotProducts[row]
        for (column in degree downTo row + 1) {
            value -= upper[column] * coefficients[column]
        }
        // Only entries 0 to degree are written. With fewer than three points, coefficients[2]
        // keeps whatever it held before.
        coefficients[row] = value / upper[row]
    }
}
