/*
 * Multicasts each signal it receives to every subscriber that has not cancelled. The subscribers
 * live in an array held by an AtomicReference, and every change swaps in a new copy with
 * compareAndSet. Once onComplete or onError swaps in the TERMINATED sentinel, new subscribers
 * receive only the final signal.
 */
package subject;

import checks.NullChecks;
import disposable.Subscription;
import observer.Subscriber;
import app.ticker.TickerMappers;

import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject extends AbstractSubject {

    /**
     * Both arrays are empty and differ only as objects, and the code tells them apart with ==.
     * EMPTY is reused whenever the last subscriber leaves, so it is never mistaken for the
     * terminated state.
     */
    public static final SubjectSubscription[] TERMINATED = new SubjectSubscription[0];
    public static final SubjectSubscription[] EMPTY = new SubjectSubscription[0];


    public final AtomicReference subscribers = new AtomicReference(EMPTY);

    /**
     * Stored before the TERMINATED swap so that a late subscriber in U can replay it.
     */
    public Throwable error;

    public PublishSubject() {
        super(11);
    }

    /**
     * onSubscribe runs before the add, so the subscriber may cancel before it is in the array.
     */
    @Override
    public final void U(Subscriber t) {
        SubjectSubscription ps = new SubjectSubscription(t, this);
        t.onSubscribe(ps);
        // Copy-on-write add, retried until the swap succeeds or the subject has terminated.
        while (true) {
            SubjectSubscription[] a = (SubjectSubscription[]) subscribers.get();
            if (a == TERMINATED) {
                break;
            }
            int n = a.length;
            SubjectSubscription[] b = new SubjectSubscription[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = ps;
            if (subscribers.compareAndSet(a, b)) {
                // If cancel ran before the add, its remove found nothing, so the newly added entry
                // is removed here.
                if (ps.get()) {
                    remove(ps);
                }
                return;
            }
        }
        // Reached only after termination, where a stored error wins over completion.
        Throwable ex = error;
        if (ex != null) {
            t.onError(ex);
        } else {
            t.onComplete();
        }
    }

    /**
     * Retries until the swap succeeds. It returns without change when the subject has terminated,
     * the array is empty, or the entry is absent, as on a repeated cancel. For example, with n = 3
     * and j = 1, b receives a[0] and then a[2].
     */
    public final void remove(SubjectSubscription ps) {
        while (true) {
            SubjectSubscription[] a = (SubjectSubscription[]) subscribers.get();
            if (a == TERMINATED || a == EMPTY) {
                return;
            }
            int n = a.length;
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == ps) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }

            SubjectSubscription[] b;

            if (n == 1) {
                b = EMPTY;
            } else {
                b = new SubjectSubscription[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        // An upstream that arrives after termination is cancelled at once.
        if (subscribers.get() == TERMINATED) {
            s.cancel();
        }
    }

    @Override
    public void onNext(Object t) {
        if (subscribers.get() == TERMINATED) {
            return;
        }
        // Iterates one snapshot, so subscribers added during delivery miss this item.
        for (SubjectSubscription ps : ((SubjectSubscription[]) subscribers.get())) {
            if (!ps.get()) {
                ps.downstream.onNext(t);
            }
        }
    }

    @Override
    public void onComplete() {
        if (subscribers.get() == TERMINATED) {
            return;
        }
        // getAndSet takes the final array and marks termination in one step, so an add that comes
        // later sees TERMINATED.
        for (SubjectSubscription ps : ((SubjectSubscription[]) subscribers.getAndSet(TERMINATED))) {
            if (!ps.get()) {
                ps.downstream.onComplete();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        NullChecks.requireNonNull(t, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        if (subscribers.get() == TERMINATED) {
            // An error after termination has no receiver and is reported as unhandled.
            TickerMappers.reportUnhandledError(t);
            return;
        }
        error = t;
        for (SubjectSubscription ps : ((SubjectSubscription[]) subscribers.getAndSet(
                TERMINATED))) {
            // An error meant for a subscriber that has already cancelled is reported as unhandled
            // instead of being dropped.
            if (ps.get()) {
                TickerMappers.reportUnhandledError(t);
            } else {
                ps.downstream.onError(t);
            }
        }
    }
}
