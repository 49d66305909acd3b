/*
 * Holds one shared b0.a value, built once from ContentLambdas.CONTENT_28042088 with 28042088 and
 * false.
 */
package app.match.ui;

public abstract class ComposableSingletonsD {
    public static final b0.a lambda$28042088;

    static {
        ContentLambdas content = ContentLambdas.CONTENT_28042088;
        lambda$28042088 = new b0.a(28042088, content, false);
    }
}
