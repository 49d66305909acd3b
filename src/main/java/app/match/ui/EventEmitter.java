/*
 * A coroutine body that reports one TrackScreen event: when run, it builds a TrackScreen from the
 * captured name and data and passes it to the captured onEvent callback. create copies the three
 * captured values into a fresh instance tied to the given continuation, and invoke runs that new
 * instance straight away.
 */
package app.match.ui;

import app.pelnerio.TrackScreen;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EventEmitter extends SuspendLambda implements Function2 {
    public final Function1 $onEvent;
    public final String $eventName;
    public final String $eventData;

    public EventEmitter(Continuation continuation, Function1 function1, String str, String str2) {
        super(2, continuation);
        this.$onEvent = function1;
        this.$eventName = str;
        this.$eventData = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String eventName = this.$eventName;
        String eventData = this.$eventData;
        return new EventEmitter(continuation, this.$onEvent, eventName, eventData);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EventEmitter emitter = (EventEmitter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly with Unit and its result is ignored. The body has no
        // suspension point, so invoke always returns Unit.
        emitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w3.h_2.f(obj);
        TrackScreen trackScreen = new TrackScreen(this.$eventName, this.$eventData);
        this.$onEvent.invoke(trackScreen);
        return Unit.INSTANCE;
    }
}
