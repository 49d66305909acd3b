/*
 * SerialFormat subclass that adds nothing beyond passing a config and module upward.
 */
package app.serialization;

import androidx.lifecycle.a0_2;

public final class ConfiguredSerialFormat extends SerialFormat {

    public ConfiguredSerialFormat(SerialConfig config, a0_2 serializersModule) {
        super(config, serializersModule);
    }
}
