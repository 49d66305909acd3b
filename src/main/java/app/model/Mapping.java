package app.model;

import com.apollographql.apollo3.api.Adapter;

/**
 * The adapters that the response adapters build on: scalars, and wrappers that make an adapter
 * nullable, an object or a list (see Resolvers).
 */
public interface Mapping {

    Resolver<String> NONE = Resolvers.NONE;

    Resolver<String> STRING = Resolvers.STRING;

    /** STRING, under the name that the merch adapters use. */
    Resolver<String> string = Resolvers.STRING;

    Resolver<Integer> INT = Resolvers.INT;

    Resolver<Double> DOUBLE = Resolvers.DOUBLE;

    /** Makes the adapter read and write null. */
    static <T> Resolver<T> getEntry(Adapter<T> adapter) {
        return Resolvers.nullable(adapter);
    }

    /** Makes the adapter read and write null. */
    static <T> Resolver<T> nullable(Adapter<T> adapter) {
        return Resolvers.nullable(adapter);
    }

    /** Reads and writes an object with the adapter. */
    static <T> Resolver<T> transform(Adapter<T> adapter, boolean buffered) {
        return Resolvers.obj(adapter, buffered);
    }

    /** Reads and writes an object with the adapter. */
    static <T> Resolver<T> wrap(Adapter<T> adapter, boolean buffered) {
        return Resolvers.obj(adapter, buffered);
    }

    /** Reads and writes a list, each element with the adapter. */
    static <T> Resolver<java.util.List<T>> withKey(Adapter<T> adapter) {
        return Resolvers.list(adapter);
    }
}
