/*
 * A NamedBase subclass that only passes its name to the base constructor.
 */
package app.model;

public final class TextNode extends NamedBase {

    public TextNode(String name) {
        super(name);
    }
}
