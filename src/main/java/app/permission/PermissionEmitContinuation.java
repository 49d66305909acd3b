/*
 * Resumes a suspended emit on a MappingCollector. It stores the resumed result, sets the sign bit
 * of label, and re-enters collector.emit with a null value and this continuation.
 */
package app.permission;

import app.paging.content.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PermissionEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector collector;

    public PermissionEmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the lower bits of label and only sets the top bit.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
