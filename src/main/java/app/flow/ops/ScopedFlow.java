/*
 * Adapts one source flow into several collection behaviours chosen by a fixed index. On each
 * collect call it wraps the downstream collector in a MappingCollector whose variant number is
 * picked from index, then collects the source into that wrapper. Each call builds a fresh wrapper,
 * so no wrapper is shared between collections. Return values follow the suspend convention:
 * COROUTINE_SUSPENDED goes straight back to the caller, and any other result means collection
 * finished and Unit is returned.
 */
package app.flow.ops;

import app.paging.content.MappingCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Wraps the source flow and collects it through the {@link MappingCollector} variant selected by {@code index}.
 */
public final class ScopedFlow implements Flow {
    /**
     * Selects the MappingCollector variant. Values 0 to 18 map to fixed variant numbers, and any
     * other value, negative ones included, falls to the default variant 26.
     */
    public final int index;

    /**
     * Upstream flow; its collect does the actual work, and ScopedFlow only swaps in the wrapping
     * collector.
     */
    public final Flow source;

    /**
     * Both fields are final and set only here, so the chosen variant cannot change after
     * construction.
     */
    public ScopedFlow(final Flow source, final int index) {
        this.index = index;
        this.source = source;
    }


    /**
     * Each branch repeats the same three steps and differs only in the variant number, so adding
     * an index means adding one more case with its own number.
     */
    @Override
    public Object collect(final FlowCollector collector, final Continuation continuation) {
        Object object;
        // The mapping from index to variant is not contiguous: index 2 gives 4, then index 3 jumps
        // to 6, and index 8 jumps from 10 to 14. The variant therefore cannot be computed as index
        // plus a constant and must be read from the case.
        switch (index) {
            case 0:
                // Index 0 uses variant 2. The downstream collector is wrapped, not replaced, so
                // values reach it only through the wrapper.
                object = new MappingCollector(collector, 2);
                object = source.collect(object, continuation);
                // If the source suspended, the marker must be returned unchanged so the caller
                // resumes later; returning Unit here would report completion too early.
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                // Reached only when the source finished without suspending, so Unit signals that
                // collection is complete.
                return Unit.INSTANCE;
            case 1:
                object = new MappingCollector(collector, 3);
                object = source.collect(object, continuation);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            case 2:
                // Index 2 uses variant 4; no index selects variant 5.
                object = new MappingCollector(collector, 4);
                object = source.collect(object, continuation);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            case 3:
                // Index 3 jumps to variant 6, so variant numbers lag index by three from here
                // until index 7.
                object = new MappingCollector(collector, 6);
                object = source.collect(object, continuation);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            case 4:
                object = new MappingCollector(collector, 7);
                object = source.collect(object, continuation);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            case 5:
                object = new MappingCollector(collector, 8);
                object = source.collect(object, continuation);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            case 6:
                object = new MappingCollector(collector, 9);
                object = source.collect(object, continuation);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            case 7:
                object = new MappingCollector(collector, 10);
                object = source.collect(object, continuation);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            case 8:
                // Index 8 maps to variant 14, skipping 11 through 13; from here on, variant equals
                // index plus six.
                object = new MappingCollector(collector, 14);
                object = source.collect(object, continuation);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            case 9:
                object = new MappingCollector(collector, 15);
                object = source.collect(object, continuation);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            case 10:
                object = new MappingCollector(collector, 16);
                object = source.collect(object, continuation);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            case 11:
                object = new MappingCollector(collector, 17);
                object = source.collect(object, continuation);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            case 12:
                object = new MappingCollector(collector, 18);
                object = source.collect(object, continuation);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            case 13:
                object = new MappingCollector(collector, 19);
                object = source.collect(object, continuation);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            case 14:
                object = new MappingCollector(collector, 20);
                object = source.collect(object, continuation);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            case 15:
                object = new MappingCollector(collector, 21);
                object = source.collect(object, continuation);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            case 16:
                object = new MappingCollector(collector, 22);
                object = source.collect(object, continuation);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            case 17:
                object = new MappingCollector(collector, 23);
                object = source.collect(object, continuation);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            case 18:
                // Index 18 uses variant 24, the last explicit case; no index selects variant 25.
                object = new MappingCollector(collector, 24);
                object = source.collect(object, continuation);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            // Any index above 18 or below 0 lands here. It is not rejected and collects through
            // variant 26.
            default:
                object = new MappingCollector(collector, 26);
                object = source.collect(object, continuation);
                if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
        }
    }

}
