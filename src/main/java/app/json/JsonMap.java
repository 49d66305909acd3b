/*
 * Holds entries in the insertion order of the given LinkedHashMap, plus a public mutable key that
 * starts as null.
 */
package app.json;

import R.A_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class JsonMap extends JsonNode {

    public final Map entries;

    public String key;

    public JsonMap(LinkedHashMap linkedHashMap) {
        this.entries = linkedHashMap;
        this.key = null;
    }

    @Override
    public final String toString() {
        return A_2.i(new StringBuilder("Map ("), this.key, ')');
    }
}
