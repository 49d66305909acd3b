package com.elronex;

import com.elronex.listener.CompletionFailureListener;
import com.elronex.listener.SubscribedListener;

/**
 * {@link SubscribedListener} that, once the user is subscribed, calls the
 * static {@code ElroNex.handleNameAtIndexAfterSubscribe} helper with the
 * originally-requested completion failure listener and the new
 * subscriptionId.
 */
public final class SubscribedCompletionListener implements SubscribedListener {

    public final ElroNex elroNex;
    public final String[] names;
    public final int index;
    public final CompletionFailureListener failureListener;

    /**
     * index comes first here but is passed after names in subscribed(). Neither is checked against
     * the other before forwarding.
     */
    public SubscribedCompletionListener(int index, ElroNex elroNex, CompletionFailureListener failureListener, String[] names) {
        this.elroNex = elroNex;
        this.names = names;
        this.index = index;
        this.failureListener = failureListener;
    }

    @Override
    public final void subscribed(String subscriptionId) {
        ElroNex.handleNameAtIndexAfterSubscribe(elroNex, names, index,
                failureListener, subscriptionId);
    }
}
