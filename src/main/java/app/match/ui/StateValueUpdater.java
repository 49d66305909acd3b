/*
 * A coroutine body that copies a captured TickerConfig into a T.W_2 state holder through setValue,
 * but only when that config is a MatchContentState. Any other TickerConfig, or null, leaves the
 * state unchanged. create makes a fresh instance with the same value and state for the given
 * continuation, and invoke runs it at once and returns Unit.
 */
package app.match.ui;

import app.pelnerio.MatchContentState;
import app.pelnerio.TickerConfig;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateValueUpdater extends SuspendLambda implements Function2 {
    public final TickerConfig $value;
    public final T.W_2 $state;

    public StateValueUpdater(TickerConfig tickerConfig, T.W_2 state, Continuation continuation) {
        super(2, continuation);
        this.$value = tickerConfig;
        this.$state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateValueUpdater(this.$value, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateValueUpdater updater = (StateValueUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w3.h_2.f(obj);
        TickerConfig tickerConfig = this.$value;
        if (tickerConfig instanceof MatchContentState) {
            this.$state.setValue(tickerConfig);
        }
        return Unit.INSTANCE;
    }
}
