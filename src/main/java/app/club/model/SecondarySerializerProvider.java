package app.club.model;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared ImageSerializer instance as a raw KSerializer.
 */
public final class SecondarySerializerProvider {
    public final KSerializer serializer() {
        return ImageSerializer.INSTANCE;
    }
}
