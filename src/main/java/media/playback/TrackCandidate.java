/*
 * Pairs an item with its position and index, accepting either an Ia.g_2 or an r2.g_2. The item is
 * held as Comparable, so both types must implement it.
 */
package media.playback;

public final class TrackCandidate {
    public final Comparable item;
    public final long position;
    public final int index;
    public final boolean keyFrame;

    public TrackCandidate(Ia.g_2 item, long position, int index) {
        this.item = item;
        this.position = position;
        this.index = index;
        // True only when the item is the matching d_2 subtype and its K flag is set. Otherwise the
        // flag is false.
        this.keyFrame = item instanceof Ia.d_2 && ((Ia.d_2) item).K;
    }

    public TrackCandidate(r2.g_2 item, long position, int index) {
        this.item = item;
        this.position = position;
        this.index = index;
        this.keyFrame = item instanceof r2.d_2 && ((r2.d_2) item).K;
    }
}
