package app.model;

/**
 * A value transform that can be chained and narrowed by a MappingKey.
 */
public interface Mapping {

    int NONE = 0;

    Object transform(Object value);

    Mapping compose(Mapping other);

    Mapping withKey(MappingKey key);

    KeyedMapping getEntry(MappingKey key);
}
