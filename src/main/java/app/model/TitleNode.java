/*
 * A NamedBase subclass that only passes its name to the base constructor.
 */
package app.model;

public final class TitleNode extends NamedBase {

    public TitleNode(String name) {
        super(name);
    }
}
