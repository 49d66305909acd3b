/*
 * Stateless value type whose equality, hash and text all derive from one fixed text-selection
 * value of 0.4, so every instance equals every other.
 */
package app.design;

public final class AppAlpha {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppAlpha)) {
            return false;
        }
        ((AppAlpha) obj).getClass();
        return Float.compare(0.4f, 0.4f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.4f);
    }

    @Override
    public final String toString() {
        return "AppAlpha(textSelection=0.4)";
    }
}
