/*
 * An abstract Node that holds a fixed name. getContentInsets is final and returns the node itself.
 */
package app.model;

import nodes.Node;

public abstract class NamedBase extends Node {
    @Override
    public final NamedBase getContentInsets() {
        return this;
    }

    public final String name;

    public NamedBase(String name) {
        this.name = name;
    }
}
