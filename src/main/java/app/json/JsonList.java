/*
 * Holds list elements as a JsonNode; toString reports only the count, e.g. "List (3)" for three
 * items.
 */
package app.json;

import java.util.ArrayList;
import java.util.List;

public final class JsonList extends JsonNode {

    public final List items;

    public JsonList(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final String toString() {
        return "List (" + this.items.size() + ')';
    }
}
