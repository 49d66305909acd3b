package app.model;

import app.json.ApolloJsonWriter;
import app.json.JsonWriter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;

/**
 * Two-way conversion: accept writes a value as JSON, and resolve reads one back. It is an Apollo
 * Adapter; read and write are the same two steps under their other names, so an adapter overrides
 * one name of each pair.
 */
public interface Resolver<T> extends Adapter<T> {
    default void accept(JsonWriter writer, CustomScalarAdapters context, T value) {
        write(writer, context, value);
    }

    default T resolve(JsonReader decoder, CustomScalarAdapters context) {
        return read(decoder, context);
    }

    default void write(JsonWriter writer, CustomScalarAdapters context, T value) {
        accept(writer, context, value);
    }

    default T read(JsonReader decoder, CustomScalarAdapters context) {
        return resolve(decoder, context);
    }

    /** accept, for a list adapter. */
    default void acceptList(JsonWriter writer, CustomScalarAdapters context, T value) {
        accept(writer, context, value);
    }

    @Override
    default T fromJson(JsonReader reader, CustomScalarAdapters context) {
        return resolve(reader, context);
    }

    @Override
    default void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, CustomScalarAdapters context, T value) {
        accept(ApolloJsonWriter.of(writer), context, value);
    }
}
