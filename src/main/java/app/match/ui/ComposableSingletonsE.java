/*
 * Holds eight shared b0.a values, each built once at class initialization from the matching
 * MatchContentLambdas constant, the number in the field name and false. Some fields pass that
 * number negated, so the field name alone does not give the constructor argument.
 */
package app.match.ui;

public abstract class ComposableSingletonsE {
    public static final b0.a lambda$1782861413;
    public static final b0.a lambda$407311090;
    public static final b0.a lambda$1823425686;
    public static final b0.a lambda$1327858994;
    public static final b0.a lambda$363868095;
    public static final b0.a lambda$1910409396;
    public static final b0.a lambda$1633008747;
    public static final b0.a lambda$881459594;

    static {
        MatchContentLambdas content1 = MatchContentLambdas.CONTENT_1782861413;
        lambda$1782861413 = new b0.a(1782861413, content1, false);
        MatchContentLambdas content2 = MatchContentLambdas.CONTENT_407311090;
        // Example: lambda$407311090 is built with -407311090, while lambda$1782861413 above keeps
        // a positive 1782861413. The 1823425686, 363868095 and 1910409396 fields are also negated.
        lambda$407311090 = new b0.a(-407311090, content2, false);
        MatchContentLambdas content3 = MatchContentLambdas.CONTENT_1823425686;
        lambda$1823425686 = new b0.a(-1823425686, content3, false);
        MatchContentLambdas content4 = MatchContentLambdas.CONTENT_1327858994;
        lambda$1327858994 = new b0.a(1327858994, content4, false);
        MatchContentLambdas content5 = MatchContentLambdas.CONTENT_363868095;
        lambda$363868095 = new b0.a(-363868095, content5, false);
        MatchContentLambdas content6 = MatchContentLambdas.CONTENT_1910409396;
        lambda$1910409396 = new b0.a(-1910409396, content6, false);
        MatchContentLambdas content7 = MatchContentLambdas.CONTENT_1633008747;
        lambda$1633008747 = new b0.a(1633008747, content7, false);
        MatchContentLambdas content8 = MatchContentLambdas.CONTENT_881459594;
        lambda$881459594 = new b0.a(881459594, content8, false);
    }
}
