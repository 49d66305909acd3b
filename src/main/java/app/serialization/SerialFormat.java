/*
 * Base for serial formats: pairs a SerialConfig with a module and gives each instance its own
 * typeCache.
 */
package app.serialization;

import androidx.lifecycle.a0_2;

import serialmodules.SerialModules;
import viewholder.ViewHolderWrapper;

public abstract class SerialFormat {

    /**
     * Shared default built from SerialModules.DEFAULT, with the literal "type" and
     * DiscriminatorMode.POLYMORPHIC among its settings.
     */
    public static final DefaultSerialFormat DEFAULT = new DefaultSerialFormat(new SerialConfig(
            false, false, false,
            false, false, true,
            "    ", false, false,
            "type", false, true,
            false, false, false,
            DiscriminatorMode.POLYMORPHIC), SerialModules.DEFAULT);

    public final ViewHolderWrapper typeCache;
    public final SerialConfig config;
    public final a0_2 serializersModule;

    public SerialFormat(SerialConfig config, a0_2 serializersModule) {
        this.config = config;
        this.serializersModule = serializersModule;
        // Created per instance, so formats sharing a config still keep separate caches.
        typeCache = new ViewHolderWrapper(29);
    }
}
