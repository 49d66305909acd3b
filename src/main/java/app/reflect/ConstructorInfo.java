/*
 * Wraps a reflected constructor together with its annotation arrays and a slot number.
 */
package app.reflect;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;

public final class ConstructorInfo {
    public final Constructor constructor;
    /**
     * Both annotation arrays start null and are transient, so Java serialization leaves them out.
     */
    public transient Annotation[] annotations;
    public transient Annotation[][] parameterAnnotations;
    public int slot;

    public ConstructorInfo(final Constructor constructor) {
        this.constructor = constructor;
        // Slot starts at -1 until it is assigned.
        slot = -1;
    }
}
