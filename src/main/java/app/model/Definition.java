package app.model;

import app.json.ApolloJsonWriter;
import app.json.JsonWriter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Query;

/**
 * One entry: its descriptor, label, group and options, and how it writes itself as JSON. It is an
 * Apollo Query: the descriptor reads the response, the label is the operation id, the group its
 * document and the options its root field.
 */
public interface Definition extends Query<Query.Data> {
    Adapter<?> getDescriptor();

    String getLabel();

    String getGroup();

    void apply(JsonWriter writer, CustomScalarAdapters context);

    String name();

    CompiledField getOptions();

    @SuppressWarnings("unchecked")
    @Override
    default Adapter<Query.Data> adapter() {
        return (Adapter<Query.Data>) getDescriptor();
    }

    @Override
    default String id() {
        return getLabel();
    }

    @Override
    default String document() {
        return getGroup();
    }

    @Override
    default void serializeVariables(com.apollographql.apollo3.api.json.JsonWriter writer, CustomScalarAdapters context) {
        apply(ApolloJsonWriter.of(writer), context);
    }

    @Override
    default CompiledField rootField() {
        return getOptions();
    }
}
