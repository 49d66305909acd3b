/*
 * Coroutine body that sends a TrackScreen event for a fixed route to a callback. create copies the
 * callback and route into a fresh instance bound to the given continuation. invoke builds that
 * copy and runs it straight through. invokeSuspend does the work without ever suspending, so the
 * result is always Unit.
 */
package app.store;

import app.stores.state.TrackScreen;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NavigateToRouteJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final String route;

    public NavigateToRouteJob(Function1 callback, String route, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.route = route;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateToRouteJob(callback, route, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call ties each run to its own continuation. The first argument is
        // cast to CoroutineScope but otherwise unused.
        NavigateToRouteJob navigateToRouteJob = (NavigateToRouteJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        navigateToRouteJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any event is sent.
        kotlin.ResultKt.throwOnFailure(obj);
        TrackScreen event = new TrackScreen(route);
        callback.invoke(event);
        return Unit.INSTANCE;
    }
}
