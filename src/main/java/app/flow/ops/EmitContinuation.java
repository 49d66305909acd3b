package app.flow.ops;

import app.paging.content.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@code emit} helper.
 */
public final class EmitContinuation extends ContinuationImpl {
    /**
     * label records the suspension point; result holds the value delivered on resume.
     */
    public int label;
    public Object result;
    public final MappingCollector collector;

    /**
     * Constructs an instance of this class introducing to it the continuation it is created from and the collector
     * it is connected to.
     */
    public EmitContinuation(final MappingCollector mappingCollector, final Continuation continuation) {
        super(continuation);
        collector = mappingCollector;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so emit continues from the saved label instead of
        // starting over.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
