/*
 * Holds two shared b0.a values built once, both with false: MatchContentLambdas.CONTENT_1256476824
 * with 1256476824, and MatchContentLambdas.CONTENT_1577159794 with the negated -1577159794.
 */
package app.match.ui;

public abstract class ComposableSingletonsG {
    public static final b0.a lambda$1256476824;
    public static final b0.a lambda$1577159794;

    static {
        MatchContentLambdas content1 = MatchContentLambdas.CONTENT_1256476824;
        lambda$1256476824 = new b0.a(1256476824, content1, false);
        MatchContentLambdas content2 = MatchContentLambdas.CONTENT_1577159794;
        lambda$1577159794 = new b0.a(-1577159794, content2, false);
    }
}
