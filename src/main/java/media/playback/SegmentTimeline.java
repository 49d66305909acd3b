/*
 * Maps an index range over a list of segments to positions shifted by startOffset. c and f call
 * a() and then look up the segment at index A.
 */
package media.playback;

import java.util.List;

public final class SegmentTimeline extends Ea.b_2 {
    public final long startOffset;
    public final List<Ia.g_2> segments;

    public SegmentTimeline(long startOffset, List<Ia.g_2> segments) {
        // The range runs from 0 to size - 1, one index per segment. An empty list gives -1 as the
        // upper end.
        super(0L, segments.size() - 1);
        this.startOffset = startOffset;
        this.segments = segments;
    }

    @Override
    public long c() {
        a();
        int index = (int) A;
        Ia.g_2 segment = segments.get(index);
        return startOffset + segment.C;
    }

    @Override
    public long f() {
        a();
        int index = (int) A;
        Ia.g_2 segment = segments.get(index);
        // Example: with startOffset 1000, C 200 and A 50, c returns 1200 and f returns 1250.
        return startOffset + segment.C + segment.A;
    }
}
