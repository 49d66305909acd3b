/*
 * Immutable holder that groups a loader, a timeline and track groups so they can be passed around
 * as one value.
 */
package media.playback;

import Wa.F_2;

import Y9.N_2;

public final class ServiceBundle {
    /**
     * Created once when the class loads and shared by every ServiceBundle instance.
     */
    public static final D2.t_2 SHARED_STATE = new D2.t_2();
    public final fa.j_2 loader;
    public final N_2 timeline;
    public final F_2 trackGroups;

    public ServiceBundle(fa.j_2 loader, N_2 timeline, F_2 trackGroups) {
        this.loader = loader;
        this.timeline = timeline;
        this.trackGroups = trackGroups;
    }
}
