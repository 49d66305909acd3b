/*
 * Resumes a suspended SolvoLinResponseMapper.map call. It saves the resume value and flags its
 * label, then calls the static map again with the mapper it was built for and with itself.
 */
package app.flow.transform;

import Ad.Continuation;

import Cd.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SolvoLinResponseMapper mapper;

    public CollectContinuation(SolvoLinResponseMapper solvoLinResponseMapper, Continuation continuation) {
        super(continuation);
        this.mapper = solvoLinResponseMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return SolvoLinResponseMapper.map(this.mapper, null, this);
    }
}
