/*
 * HashMap that owns its own ReferenceQueue, created once with the map.
 */
package app.weakcache;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;

public final class ReferenceMap extends HashMap {

    public final ReferenceQueue queue;

    public ReferenceMap() {
        queue = new ReferenceQueue();
    }
}
