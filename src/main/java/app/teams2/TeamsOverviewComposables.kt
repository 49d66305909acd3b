/*
 * Bundles fifteen small composable bodies and a fallback into one three-argument function object.
 * The constructor's kind picks which body runs, and captured carries the single value that body
 * renders, such as a view model, game week, lineup, profile or info note. Each call treats p2 as
 * the Composer and p3 as the changed flags, and only kinds 10 and 11 read p1, as a row scope and
 * as content padding. Most bodies first test the flags and skip their group when nothing changed;
 * otherwise they pass the captured value to one rendering helper. Every call returns Unit.
 */
package app.teams2

import E.Y_2
import E.i0_2
import E.u0_2
import M0.J_2
import M3.C_2
import Q0.z_2
import R.P2_2
import R.k0_2
import R.x0_2
import T.W_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.button.Forward
import app.button.Idle
import app.button.Reversed
import app.club.model.Competition
import app.club.model.GameWeek
import app.club.model.Ranking
import app.lineup.InfoNote
import app.dalnerix.SolvoLinLineupOfficial
import app.pelnerio.TickerConfig
import match.detail2.MatchContent
import app.match.ui.SolvoLinLayouts
import app.match.ui3.ComposableUtils
import app.navigation.NavRoutes
import app.navigation.NavigationContent
import app.news.LiveMatchState
import app.profile2.Profile
import app.ranking.RankingSection
import app.scores.MatchScoreViews
import app.systembars.Color
import app.teamplayer.TeamPlayerPosition
import app.teamplayer.TeamPlayerProfile
import app.theme.ThemeLocals
import app.ticker.TickerMappers
import app.transitions.TransitionSpec
import app.ui.common.ComposeHelper
import app.ui.screens.MatchPlanComponents
import app.ui.util.ViewProperty
import app.ui2.NewsScreensKt

/**
 * Both fields are fixed at construction, so one instance always renders the same body. Captured
 * must match the type its kind casts to, or invoke throws ClassCastException when that branch
 * runs.
 */
class TeamsOverviewComposables(
    private val kind: Int,
    private val captured: Any?
) : (Any?, Any?, Any?) -> Any {
    /**
     * Each branch casts p2 to Composer and p3 to Number inside itself, so a wrong argument type
     * only fails in branches that read it; kind 9, for example, never reads p3.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Any kind outside 0 to 14, negative ones included, reaches the else branch, which expects
        // captured to be an InfoNote.
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when the flags say the inputs are unchanged and the composer is
                // skipping. With changed = 16, 16 and 17 gives 16, so the group is skipped; with
                // changed = 17 the result is 17, so the body recomposes. Kinds 1 to 8, 12 and 14
                // repeat this same test.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The system bar colour is set to black on every composition that this branch
                    // does not skip, before the state is read.
                    ComposeHelper.setSystemBarsColor(Color.BLACK, composer, 6)
                    val vm = captured as TeamsOverviewViewModel
                    // The value is cast to TeamsOverviewState, which is Initial until combine in
                    // the view model emits a Content.
                    val state = C_2.H(vm.uiState, composer)
                    // Content and tabs receive the same state value and the same vm::onEvent sink.
                    // An Update event from either one changes selectedTabIndex for both on the
                    // next emission.
                    ViewProperty.showContent(state.value as TeamsOverviewState, vm::onEvent, composer, 0)
                    ViewProperty.showTabs(state.value as TeamsOverviewState, vm::onEvent, composer, 0)
                }
            }

            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The position type is mapped to a string resource id, which is then resolved
                    // to text in the current composition.
                    val stat = captured as TeamPlayerPosition
                    val stringResource = ViewProperty.stringResource(
                        TickerMappers.periodLabelResId(stat.positionType),
                        composer
                    )
                    // The text is drawn with the theme's body typography and neutral primary
                    // colour, joined by J_2.b; the other positional arguments are left at null,
                    // zero or false.
                    P2_2.b(
                        stringResource,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        J_2.b(
                            composer.consume(ThemeLocals.typography).body,
                            composer.consume(ThemeLocals.colors).neutral.primary,
                            0L,
                            z_2.E,
                            null,
                            0L,
                            0,
                            0L,
                            null,
                            null,
                            16777210
                        ),
                        composer,
                        0,
                        0,
                        65534
                    )
                }
            }

            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The game week's competition name, week and competition image become the
                    // section header, and the fourth argument is passed as null.
                    val item = captured as GameWeek
                    NewsScreensKt.showSectionHeader(
                        item.competitionName,
                        item.week,
                        item.competitionImage,
                        null,
                        composer,
                        0
                    )
                }
            }

            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeHelper.showLiveLineup(captured as SolvoLinLineupOfficial, composer, 0)
                }
            }

            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The cast checks only that captured is an ArrayList, so the element types are
                    // left unchecked here.
                    ComposeHelper.squadSection(captured as ArrayList<*>, composer, 0)
                }
            }

            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Captured is a W_2 whose value is read at composition time and then cast to
                    // TickerConfig.
                    SolvoLinLayouts.tickerSection((captured as W_2<*>).value as TickerConfig, composer, 0)
                }
            }

            6 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TickerMappers.competitionHeader(
                        captured as Competition,
                        composer,
                        0
                    )
                }
            }

            7 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    MatchPlanComponents.profileHeader(captured as TeamPlayerProfile, composer, 0)
                }
            }

            8 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The icon is turned upside down for the reversed state only.
                    val modifier = when (captured) {
                        Reversed -> E3.a.b0(Modifier, 180.0f)
                        // Forward and Idle keep the plain Modifier, as does any other captured
                        // value, so only Reversed changes the drawing.
                        Forward, Idle -> Modifier
                        else -> Modifier
                    }
                    // All states use the same drawable id and null second argument; only the
                    // modifier chosen above differs.
                    x0_2.a(N3.u_2.g0(2131230989, composer, 0), null, modifier, 0L, composer, 48, 8)
                }
            }

            9 -> {
                val composer = p2 as Composer
                val content = captured as MatchContent
                // Draws only for successful match content and never checks the skip flags, so
                // every other content type draws nothing.
                if (content is MatchContent.Success) {
                    val match = content.match
                    // The home score is preferred, and the away score is used only when the home
                    // score is null. For example, a null home score with an away score set passes
                    // the away score on; with both null, nothing is shown.
                    val score = match.homeScore ?: match.awayScore
                    if (score != null) {
                        C_2.k(
                            score,
                            match.matchStatus,
                            match.period,
                            null,
                            composer,
                            0
                        )
                    }
                }
            }

            10 -> {
                val rowScope = p1 as i0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Bits 2 and 4 of changed record whether the row scope is already known. When both
                // are clear, composer.changed decides, adding 4 if the scope changed and 2 if not.
                // For changed = 16, an unchanged scope gives dirty 18 and a changed one gives 20.
                val dirty = if ((6 and changed) == 0) changed or (if (composer.changed(rowScope)) 4 else 2) else changed
                // Skips only when dirty and 19 equals 18, so 18 passes the test while 20 gives 16
                // and recomposes.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The score's modifier comes from i0_2.b applied to the row scope received in
                    // p1.
                    val modifier = i0_2.b(rowScope, Modifier)
                    MatchScoreViews.matchScore(captured as LiveMatchState, modifier, composer, 0)
                }
            }

            11 -> {
                val contentPadding = p1 as Y_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Uses the same dirty calculation as kind 10, applied to the content padding in
                // p1.
                val dirty = if ((6 and changed) == 0) changed or (if (composer.changed(contentPadding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val startRoute = NavRoutes.home
                    // The padding from p1 is applied to a fresh Modifier before anything else uses
                    // it.
                    val paddedModifier = androidx.compose.foundation.layout.a.k(Modifier, contentPadding)
                    u0_2.a_2
                    // The padded modifier is extended once more with a value built from the same
                    // padding.
                    val modifier = f0.a.b(paddedModifier, C0.y_2(1, contentPadding))
                    // Starts at NavRoutes.home with NavigationContent.graph and TransitionSpec(3);
                    // captured must be an o3.B_2, which is passed as the fifth argument.
                    V3.f_2.c(
                        startRoute,
                        modifier,
                        null,
                        null,
                        captured as o3.B_2,
                        NavigationContent.graph,
                        TransitionSpec(3),
                        composer,
                        1769472
                    )
                }
            }

            12 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val profile = captured as Profile
                    // Only the shirt number, image URL and both names are read from the profile,
                    // each passed separately.
                    ComposableUtils.playerRow(profile.shirtNo, profile.imageUrl, profile.firstName, profile.lastName, composer, 0)
                }
            }

            // Renders on every call, because p3 is never read and this kind has no skip test.
            13 -> RankingSection.rankingTable(captured as Ranking, null, p2 as Composer, 0)

            14 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.d_2.f(Modifier, 16f)
                    // Captured must be an r0.b_2, which is drawn with the 16f modifier above and a
                    // null second argument.
                    x0_2.a(captured as r0.b_2, null, modifier, 0L, composer, 432, 8)
                }
            }

            else -> {
                // Fallback for every unlisted kind; it has no skip test and reads neither p1 nor
                // p3.
                val composer = p2 as Composer
                val colorsLocal = ThemeLocals.colors
                // Emitted before the note text and coloured with the theme's neutral outline
                // colour.
                k0_2.g(
                    null,
                    0f,
                    composer.consume(colorsLocal).neutral.outline,
                    composer,
                    0,
                    3
                )
                val modifier = androidx.compose.foundation.layout.a.l(Modifier, 16f)
                // The note style joins the caption typography with the secondary text colour.
                val captionHeading = J_2.b(
                    composer.consume(ThemeLocals.typography).caption,
                    composer.consume(colorsLocal).text.secondary.primary,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    0L,
                    null,
                    null,
                    16777214
                )
                // The note's text is converted by E3.a.r and then drawn with the modifier and
                // caption style built above.
                P2_2.c(
                    E3.a.r((captured as InfoNote).text),
                    modifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    captionHeading,
                    composer,
                    48,
                    0,
                    131068
                )
            }
        }
        // Every branch falls through to here, so invoke returns Unit whichever kind ran.
        return Unit

    }
}
