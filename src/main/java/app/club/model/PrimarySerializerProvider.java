package app.club.model;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared VideoMetadataSerializer instance as a raw KSerializer.
 */
public final class PrimarySerializerProvider {
    public final KSerializer serializer() {
        return VideoMetadataSerializer.INSTANCE;
    }
}
