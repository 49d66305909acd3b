/*
 * Concrete SerialFormat type used for the shared DEFAULT instance; it only forwards.
 */
package app.serialization;

import androidx.lifecycle.a0_2;

public final class DefaultSerialFormat extends SerialFormat {

    public DefaultSerialFormat(SerialConfig config, a0_2 serializersModule) {
        super(config, serializersModule);
    }
}
