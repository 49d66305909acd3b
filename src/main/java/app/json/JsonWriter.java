package app.json;

import java.io.Closeable;

/**
 * Every method returns a JsonWriter so calls can be chained, and being Closeable lets it sit in
 * try-with-resources.
 */
public interface JsonWriter extends Closeable {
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
