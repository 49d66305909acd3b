package com.elronex;

import com.elronex.listener.CompletionFailureListener;
import com.elronex.listener.SubscribedListener;

/**
 * {@code SubscribedListener} that, once a subscriptionId is available, passes
 * it together with the captured value and completion failure listener to the
 * static handler selected by its kind.
 */
public final class SubscribedFailureListener implements SubscribedListener {

    /**
     * 0 calls continueRequestAfterSubscribe and any other value calls
     * completeRequestAfterSubscribe. Both get identical arguments, so kind is the only thing
     * telling the two apart.
     */
    public final int kind;

    public final ElroNex elroNex;
    public final String tag;
    public final CompletionFailureListener completionFailureListener;

    public SubscribedFailureListener(ElroNex elroNex,
                                     String tag,
                                     CompletionFailureListener completionFailureListener,
                                     int kind) {
        this.kind = kind;
        this.elroNex = elroNex;
        this.tag = tag;
        this.completionFailureListener = completionFailureListener;
    }

    @Override
    public final void subscribed(String subscriptionId) {
        switch (kind) {
            case 0: {
                ElroNex.continueRequestAfterSubscribe(elroNex, tag, completionFailureListener, subscriptionId);
                break;
            }
            default: {
                ElroNex.completeRequestAfterSubscribe(elroNex, tag, completionFailureListener, subscriptionId);
                break;
            }
        }
    }
}
