/*
 * Puts a SolvoLinMatchFilter between an upstream Flow and each collector. Every collect call
 * builds a fresh filter around the given collector and collects upstream into it, so no filter
 * state is shared between collections. The filter gets the stored argument and a mode of 0, 1 or 2
 * taken from variant. If upstream suspends, that result goes straight back to the caller;
 * otherwise collect finishes with Unit.
 */
package app.flow.collect;

import Ad.Continuation;

import Bd.CoroutineSingletons;

import Wd.Flow;
import Wd.FlowCollector;

import wd.Unit;

/**
 * Wraps upstream so every collector is fronted by a SolvoLinMatchFilter built from argument and
 * variant.
 */
public final class TransformingFlow implements Flow {

    /**
     * Only 0 and 1 are matched directly; every other value, such as 2 or -1, selects filter mode
     * 2.
     */
    public final int variant;

    public final Flow upstream;

    public final String argument;

    public TransformingFlow(Flow flow, String str, int i) {
        this.variant = i;
        this.upstream = flow;
        this.argument = str;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect;
        Unit unit;
        Object objCollect2;
        Unit unit2;
        Object objCollect3;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit3 = Unit.a;
        switch (this.variant) {
            case 0:
                SolvoLinMatchFilter solvoLinMatchFilter = new SolvoLinMatchFilter(flowCollector, this.argument, 0);
                objCollect = this.upstream.collect(solvoLinMatchFilter, continuation);
                // The caller's continuation goes to upstream unchanged, so on suspension the
                // marker is returned as is and nothing is kept here.
                if (objCollect == coroutineSingletons) {
                    return objCollect;
                }
                unit = unit3;
                return unit;
            case 1:
                SolvoLinMatchFilter solvoLinMatchFilter2 = new SolvoLinMatchFilter(flowCollector, this.argument, 1);
                objCollect2 = this.upstream.collect(solvoLinMatchFilter2, continuation);
                if (objCollect2 == coroutineSingletons) {
                    return objCollect2;
                }
                unit2 = unit3;
                return unit2;
            default:
                SolvoLinMatchFilter solvoLinMatchFilter3 = new SolvoLinMatchFilter(flowCollector, this.argument, 2);
                objCollect3 = this.upstream.collect(solvoLinMatchFilter3, continuation);
                if (objCollect3 == coroutineSingletons) {
                    return objCollect3;
                }
                unit2 = unit3;
                return unit2;
        }
    }

    /**
     * Shortcut for variant 1 with a fixed argument string.
     */
    public TransformingFlow(Flow flow) {
        this.variant = 1;
        this.upstream = flow;
        this.argument = "9gefq4dz9b2hl8rqrxwrlrzmp";
    }
}
