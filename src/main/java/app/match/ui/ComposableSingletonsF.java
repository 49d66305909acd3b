/*
 * Holds two shared b0.a values, both built with false: ContentLambdas.CONTENT_63927605 with
 * -63927605, and MatchContentLambdas.CONTENT_689487434 with 689487434.
 */
package app.match.ui;

public abstract class ComposableSingletonsF {
    public static final b0.a lambda$63927605;
    public static final b0.a lambda$689487434;

    static {
        ContentLambdas emptyContent = ContentLambdas.CONTENT_63927605;
        lambda$63927605 = new b0.a(-63927605, emptyContent, false);
        MatchContentLambdas content = MatchContentLambdas.CONTENT_689487434;
        lambda$689487434 = new b0.a(689487434, content, false);
    }
}
