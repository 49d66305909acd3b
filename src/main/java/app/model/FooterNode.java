/*
 * A NamedBase subclass that only passes its name to the base constructor.
 */
package app.model;

public final class FooterNode extends NamedBase {

    public FooterNode(String name) {
        super(name);
    }
}
