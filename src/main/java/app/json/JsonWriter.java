package app.json;

/**
 * Every method returns a JsonWriter so calls can be chained, and being Closeable lets it sit in
 * try-with-resources. It is Apollo's JsonWriter with the app's names for the value writes
 * (ApolloJsonWriter puts it over any of Apollo's writers).
 */
public interface JsonWriter extends com.apollographql.apollo3.api.json.JsonWriter {
    JsonWriter nullValue();

    JsonWriter name(String str);

    JsonWriter stringValue(String str);

    JsonWriter booleanValue(boolean value);

    JsonWriter endArray();

    JsonWriter beginArray();

    JsonWriter beginObject();

    JsonWriter endObject();

    JsonWriter value(JsonScalar jsonScalar);

    JsonWriter longValue(long value);

    JsonWriter intValue(int i);

    JsonWriter doubleValue(double value);
}
