/*
 * Weak reference to the value that holds the key strongly, so the key stays readable after the
 * value is collected and this reference is enqueued.
 */
package app.weakcache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakKeyReference extends WeakReference {

    public final Object key;

    public WeakKeyReference(Object key, Object value, ReferenceQueue queue) {
        super(value, queue);
        // These calls throw NullPointerException if key or value is null.
        key.getClass();
        value.getClass();
        this.key = key;
    }
}
