/*
 * A NamedBase subclass that only passes its name to the base constructor.
 */
package app.model;

public final class KeyNode extends NamedBase {

    public KeyNode(String name) {
        super(name);
    }
}
