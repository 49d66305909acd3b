/*
 * Resumes a suspended SolvoLinMatchFilter.emit call. It saves the resume value and flags its
 * label, then calls emit again with itself, so the filter goes on from the state saved in this
 * object.
 */
package app.flow.collect;

import Ad.Continuation;

import Cd.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SolvoLinMatchFilter filter;

    public EmitContinuation(SolvoLinMatchFilter solvoLinMatchFilter, Continuation continuation) {
        super(continuation);
        this.filter = solvoLinMatchFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.filter.emit(null, this);
    }
}
