package app.reflect;

import app.types.TypeInfo;

/**
 * Helper class used to uniquely identify various types
 */
public final class ClassOrTypeKey {

    /**
     * Whether this key is for the typed variant
     */
    public final boolean typed;

    /**
     * Exactly one of these will be non-null.
     */
    public final Class clazz;
    public final TypeInfo type;

    /**
     * Precomputed hash code
     */
    public final int hash;

    /**
     * Constructs an instance of this class introducing to it the {@linkplain #clazz} and the {@linkplain #typed} state.
     */
    public ClassOrTypeKey(final Class clazz, final boolean typed) {
        type = null;
        this.clazz = clazz;
        this.typed = typed;
        // Typed keys add 1 to the class-name hash, so the two variants of one class hash apart:
        // name hash h gives h and h+1.
        hash = typed ? clazz.getName().hashCode() + 1 : clazz.getName().hashCode();
    }

    /**
     * Constructs an instance of this class introducing to it the {@linkplain #type} and the {@linkplain #typed} state.
     */
    public ClassOrTypeKey(final TypeInfo type, final boolean typed) {
        this.type = type;
        this.clazz = null;
        this.typed = typed;
        // Type keys subtract 1 (untyped) or 2 (typed) from type.hash, so both variants of one type
        // hash apart.
        hash = typed ? type.hash - 2 : type.hash - 1;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == null) return false;
        if (o == this) return true;
        // Exact class check, so subclass instances never equal a key.
        if (o.getClass() != ClassOrTypeKey.class) return false;

        final ClassOrTypeKey other = (ClassOrTypeKey) o;

        if (other.typed != typed) return false;
        // Classes compare by identity; a class key never equals a type key, whose clazz is null.
        if (clazz != null) return (other.clazz == clazz);

        // Reached only for type keys, where type is non-null.
        return type.equals(other.type);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        final boolean typed = this.typed;
        final Class<?> clazz = this.clazz;
        return clazz != null ?
               ("{class: " + clazz.getName() + ", typed? " + typed + "}")
                             : ("{type: " + type + ", typed? " + typed + "}");
    }
}
