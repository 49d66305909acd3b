/*
 * Holds one shared b0.a value, built at class initialization from
 * MatchContentLambdas.CONTENT_1492387317 with the number 1492387317 and false.
 */
package app.match.ui;

public abstract class ComposableSingletonsB {
    public static final b0.a lambda$1492387317;

    static {
        MatchContentLambdas content = MatchContentLambdas.CONTENT_1492387317;
        lambda$1492387317 = new b0.a(1492387317, content, false);
    }
}
