/*
 * Bundles a count, an item list and a listener into final fields that are set once by the
 * constructor.
 */
package actions;

import core.Listener;

import java.util.ArrayList;
import java.util.List;

public final class Batch {

    public final int count;

    public final List items;

    public final Listener listener;

    /**
     * The passed ArrayList itself is stored, not copied, so the caller's later changes show
     * through items; count is not checked against its size.
     */
    public Batch(int count, ArrayList items, Listener listener) {
        this.count = count;
        this.items = items;
        this.listener = listener;
    }
}
