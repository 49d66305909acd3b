/*
 * LinkedHashMap that caps itself at four entries by dropping its eldest entry whenever an
 * insertion pushes the size past maxEntries.
 */
package media.playback;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedLruMap extends LinkedHashMap {
    public final int maxEntries;
    public final int mode;

    public BoundedLruMap(int initialCapacity, int mode) {
        // Access order is off, so the eldest entry is the first inserted. A load factor of 1.0
        // delays rehashing until the size reaches capacity.
        super(initialCapacity, 1.0f, false);
        this.mode = mode;
        this.maxEntries = 4;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        switch (mode) {
            case 0:
                return size() > maxEntries;
            default:
                return size() > maxEntries;
        }
    }
}
