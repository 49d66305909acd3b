/*
 * A Mapping that also exposes a MappingKey through getKey.
 */
package app.model;

public interface KeyedMapping extends Mapping {
    MappingKey getKey();
}
