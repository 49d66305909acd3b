/*
 * An immutable holder for one name string, set once in the constructor.
 */
package app.model;

public final class NameHolder {

    public final String name;

    public NameHolder(String name) {
        this.name = name;
    }
}
