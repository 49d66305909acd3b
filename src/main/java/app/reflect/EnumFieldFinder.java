package app.reflect;

import java.lang.reflect.Field;
import java.util.EnumMap;
import java.util.EnumSet;

/**
 * Locates the element-type fields of {@link EnumSet} and {@link EnumMap}.
 */
public final class EnumFieldFinder {
    public static final EnumFieldFinder INSTANCE = new EnumFieldFinder();

    /**
     * Field holding the element type of an {@link EnumSet}.
     */
    public final Field enumSetField;

    /**
     * Field holding the element type of an {@link EnumMap}.
     */
    public final Field enumMapField;

    public EnumFieldFinder() {
        // Both lookups run once, when INSTANCE is created; either field may end up null.
        enumSetField = _findElementTypeField(EnumSet.class);
        enumMapField = _findElementTypeField(EnumMap.class);
    }

    /**
     * Returns the field named "elementType" of type {@link Class}, or else the only field of that type;
     * null if there is none or more than one.
     */
    public static Field _findElementTypeField(Class fromClass) {
        final Field[] declaredFields = fromClass.getDeclaredFields();
        Field one = null;

        for (Field field : declaredFields) {
            // A Class-typed field named elementType wins even if other Class fields exist.
            if ("elementType".equals(field.getName()) && field.getType() == Class.class) {
                one = field;
                break;
            }
        }
        if (one == null) {
            for (Field field : declaredFields) {
                if (field.getType() == Class.class) {
                    // A second Class-typed field makes the choice ambiguous, so nothing is
                    // returned.
                    if (one != null) {
                        return null;
                    }
                    one = field;
                }
            }
        }
        if (one != null) {
            try {
                // Access failures are ignored; the field is still returned, and later reads of it
                // may throw.
                one.setAccessible(true);
            } catch (Throwable ignored) {
            }
        }
        return one;
    }
}
