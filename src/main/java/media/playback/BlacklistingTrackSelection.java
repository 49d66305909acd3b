/*
 * Track selection that keeps its current index until a(selectedIndex, now) returns true. It then
 * falls back to another index from the same group.
 */
package media.playback;

import Ca.o0_2;

import android.os.SystemClock;

import java.util.List;

public final class BlacklistingTrackSelection extends Ta.c_2 {
    public int selectedIndex;

    public BlacklistingTrackSelection(o0_2 trackGroup, int[] tracks) {
        super(trackGroup, tracks);
    }

    @Override
    public void q(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List queue, Ea.l[] mediaChunkIterators) {
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes.
        long nowMs = SystemClock.elapsedRealtime();

        if (a(selectedIndex, nowMs)) {
            // Scans downward from b - 1, so the highest index for which a returns false wins.
            // selectedIndex starts at 0 before any update.
            for (int i = b - 1; i >= 0; i--) {
                if (!a(i, nowMs)) {
                    selectedIndex = i;
                    return;
                }
            }
            // Every track is excluded.
            throw new IllegalStateException();
        }
    }

    @Override
    public int c() {
        return selectedIndex;
    }

    @Override
    public int j() {
        return 0;
    }

    @Override
    public Object m() {
        return null;
    }
}
