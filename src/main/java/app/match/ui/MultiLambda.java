package app.match.ui;

import R.Q2_2;
import R.f2_2;
import R.k0_2;
import app.club.model.Image;
import app.consent2.ImageViews;
import app.design.AppDimensions;
import app.solvolin.event.CardEvent;
import app.solvolin.event.GoalScoredEvent;
import app.solvolin.event.LivePlayer;
import app.dalnerix.SolvoLinLineupTeam;
import app.match2.MatchDetail;
import app.ticker.TickerMappers;
import app.ui.lambdas.AppThemeTokens;
import app.ui.screen2.TopBarContent;
import app.util2.MatchBodyKt;
import F0.z0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Bundles six composable bodies in one Function2 class, chosen by kind, and each reads the same
 * $awayRankRes payload cast to a different type. Kinds 0 to 4 draw a team image, a k0_2.n element,
 * a card-type icon, a goal scorer's icon with name and number, and a match image. Kind 5 and any
 * other value draw a top bar padded from LocalAppDimensions. Every branch applies the same skip
 * check first and returns Unit.
 */
public final class MultiLambda implements Function2 {
    public final int kind;
    /**
     * The required type depends on kind: SolvoLinLineupTeam for 0, f2_2 for 1, CardEvent for 2,
     * GoalScoredEvent for 3, MatchDetail for 4 and Function3 for any other value. A mismatched
     * pair fails with ClassCastException whenever the branch is not skipped.
     */
    public final Object $awayRankRes;

    public MultiLambda(int i, Object obj) {
        this.kind = i;
        this.$awayRankRes = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    T.q_2 composer = (T.q_2) obj;
                    // The branch is skipped through composer.P() only when the second argument's
                    // low two bits equal 2 and composer.A() returns true. Every branch below opens
                    // with the same test.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                        composer.P();
                    } else {
                        f0.o_2 modifier = androidx.compose.foundation.layout.d_2.f(f0.l.b, 32);
                        // For kind 0 the argument must be a SolvoLinLineupTeam; its image and
                        // name go to b4.v_2.c with a size-32 modifier.
                        SolvoLinLineupTeam team = (SolvoLinLineupTeam) this.$awayRankRes;
                        String teamImage = team.teamImage;
                        C0.Q_2 contentScale = C0.k.b;
                        b4.v_2.c(teamImage, team.teamName, modifier, contentScale, composer, 1573248, 4024);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    T.q_2 composer2 = (T.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.A()) {
                        composer2.P();
                    } else {
                        k0_2.n((f2_2) this.$awayRankRes, null, null, composer2, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    T.q_2 composer3 = (T.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer3.A()) {
                        composer3.P();
                    } else {
                        // Only the card's type reaches CardTypeIcon.
                        MatchBodyKt.CardTypeIcon(((CardEvent) this.$awayRankRes).type, composer3, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    T.q_2 composer4 = (T.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer4.A()) {
                        composer4.P();
                    } else {
                        // The boolean read from z0_2.a picks the painter source: true takes it
                        // from N3.u_2.g0 with resource id 2131231057, and false takes it from
                        // b4.v_2.g with the scorer's imageUrl.
                        boolean usePlaceholder = (Boolean) composer4.l(z0_2.a);
                        GoalScoredEvent event = (GoalScoredEvent) this.$awayRankRes;
                        r0.b_2 painter;
                        if (usePlaceholder) {
                            // Each branch opens with its own composer.V number and closes with
                            // composer.r(false). Keep these calls paired if a branch is changed.
                            composer4.V(-1879687581);
                            painter = N3.u_2.g0(2131231057, composer4, 0);
                            composer4.r(false);
                        } else {
                            composer4.V(-1879592752);
                            painter = b4.v_2.g(event.scoringPlayer.imageUrl, composer4, 0);
                            composer4.r(false);
                        }
                        LivePlayer player = event.scoringPlayer;
                        TickerMappers.IconWithText(painter, player.lastName, player.jerseyNumber, null, composer4, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    T.q_2 composer5 = (T.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer5.A()) {
                        composer5.P();
                    } else {
                        Image image = ((MatchDetail) this.$awayRankRes).image;
                        // A MatchDetail with no image passes a null URL to NetworkImage rather
                        // than throwing.
                        ImageViews.NetworkImage(image != null ? image.url : null, composer5, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    T.q_2 composer6 = (T.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer6.A()) {
                        composer6.P();
                    } else {
                        // The padding value is read from sizes.padding of the AppDimensions held
                        // in LocalAppDimensions.
                        f0.o_2 modifierL = androidx.compose.foundation.layout.a.l(f0.l.b, ((AppDimensions) composer6.l(AppThemeTokens.LocalAppDimensions)).sizes.padding);
                        Q2_2 defaultColors = k0_2.A(composer6);
                        long color = m0.t_2.e;
                        // an unspecified color falls back to the default container color
                        long containerColor = color == m0.t_2.f ? defaultColors.a : color;
                        // Only the first of the five colors can differ from k0_2.A's defaults; the
                        // other four are copied unchanged.
                        Q2_2 colors = new Q2_2(containerColor, defaultColors.b, defaultColors.c, defaultColors.d, defaultColors.e);
                        // The payload goes in as the Function3 argument, alongside
                        // TopBarContent.title and the colors built above.
                        R.G_2.b(TopBarContent.title, modifierL, null, (Function3) this.$awayRankRes, null, colors, composer6, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
