package app.model;

import app.json.JsonWriter;
import descriptor.Descriptor;

/**
 * One entry: its descriptor, label, group and options, and how it writes itself as JSON.
 */
public interface Definition {
    Descriptor getDescriptor();

    String getLabel();

    String getGroup();

    void apply(JsonWriter writer, JsonContext context);

    String name();

    FieldSelection getOptions();
}
