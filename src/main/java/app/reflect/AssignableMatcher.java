package app.reflect;

import java.io.Serializable;

/**
 * Matcher that matches a specific set of classes, as well as subtypes.
 */
public final class AssignableMatcher extends TypeMatcher {

    /* Either a Class[] (kind 0) or a single Class. */
    public final Serializable values;
    public final int kind;

    public AssignableMatcher(final int kind, Serializable values) {
        super();
        this.kind = kind;
        this.values = values;
    }

    @Override
    public boolean matches(final Class instance) {
        // Kind 0 expects a Class[]; every other kind expects a single Class, or the cast throws.
        switch (kind) {
            default:
                Class raw = (Class) values;
                return instance == raw || raw.isAssignableFrom(instance);

            // Shortcut for single known class:
            case 0:
                final Class[] matches = (Class[]) values;

                // True on the first class equal to, or a supertype of, instance; an empty array
                // matches nothing.
                for (Class c : matches) {
                    if (instance == c || c.isAssignableFrom(instance)) {
                        return true;
                    }
                }
                return false;
        }
    }
}
