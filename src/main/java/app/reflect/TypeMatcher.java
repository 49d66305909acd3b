package app.reflect;

import java.io.Serializable;

/**
 * Base class for different kinds of type matchers: can match
 * individual types, or a group of types (known classes, classes
 * they extend or implement).
 */
public class TypeMatcher implements Serializable {
    /**
     * Shared matcher that rejects every class.
     */
    public final static TypeMatcher NONE = new TypeMatcher();

    public TypeMatcher() {
    }

    /**
     * Base behaviour matches nothing; subclasses override.
     */
    public boolean matches(Class instance) {
        return false;
    }
}
