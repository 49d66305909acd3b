/*
 * Picks one of two composable bodies by kind, so a single Function2 class serves both public
 * constants. CONTENT_28042088 (kind 0) calls k0_2.g with MatchContent.innerContent and the primary
 * palette tint read from LocalAppColors. CONTENT_63927605 (kind 1), like any other kind, renders
 * nothing.
 */
package app.match.ui;

import R.k0_2;
import app.design.AppColors;
import app.ui.lambdas.AppThemeTokens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambdas implements Function2 {
    public static final ContentLambdas CONTENT_28042088 = new ContentLambdas(0);
    public static final ContentLambdas CONTENT_63927605 = new ContentLambdas(1);
    public final int kind;

    public ContentLambdas(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    T.q_2 composer = (T.q_2) obj;
                    // The body is skipped through composer.P() only when the second argument's low
                    // two bits equal 2 (for example 2 or 6, but not 3) and composer.A() returns
                    // true.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                        composer.P();
                    } else {
                        k0_2.g(null, MatchContent.innerContent, ((AppColors) composer.l(AppThemeTokens.LocalAppColors)).palette.primary.tint, composer, 48, 1);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    T.q_2 composer2 = (T.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.A()) {
                        composer2.P();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
