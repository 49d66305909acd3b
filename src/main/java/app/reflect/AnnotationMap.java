package app.reflect;

import java.lang.annotation.Annotation;

/**
 * Interface that defines a simple Map for annotation
 * types.
 */
public interface AnnotationMap {

    public Annotation get(Class key);

    /**
     * Checks several annotation types in one call.
     */
    public boolean containsAny(Class[] annotations);

    public int size();
}
