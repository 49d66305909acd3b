/*
 * An immutable pair of a name and any value. The constructor takes the value first and the name
 * second.
 */
package app.model;

public final class NamedValue {
    public final String name;
    public final Object value;

    public NamedValue(Object value, String name) {
        this.name = name;
        this.value = value;
    }
}
