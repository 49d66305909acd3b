package app.model;

import app.json.JsonReader;
import app.json.JsonWriter;

/**
 * Two-way conversion: accept writes a value as JSON, and resolve reads one back.
 */
public interface Resolver {
    void accept(JsonWriter writer, JsonContext context, Object value);

    Object resolve(JsonReader decoder, JsonContext context);
}
