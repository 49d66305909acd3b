/*
 * Links one downstream subscriber to its PublishSubject and uses its boolean value as the
 * cancelled flag.
 */
package subject;

import disposable.Subscription;
import observer.Subscriber;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SubjectSubscription extends AtomicBoolean implements Subscription {

    public final Subscriber downstream;

    public final PublishSubject parent;

    public SubjectSubscription(Subscriber actual, PublishSubject parent) {
        this.downstream = actual;
        this.parent = parent;
    }

    @Override
    public void cancel() {
        // Only the call that first moves the flag from false to true removes the entry, so
        // repeated cancels do nothing.
        if (compareAndSet(false, true)) {
            parent.remove(this);
        }
    }
}
