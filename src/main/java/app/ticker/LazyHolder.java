/*
 * Runs one-time static setup when the class is first initialized: under a lock on InstanceFactory,
 * it checks the TickerMappers instance and then makes sure the factory is initialized.
 */
package app.ticker;

import app.factory.InstanceFactory;

import components.Component;

import errors.ErrorMessages;

import util.StringBuilderHelper;

public abstract class LazyHolder implements Component {

    public static final int DEFAULT_VALUE;

    static {
        // Assigned before initialize().
        DEFAULT_VALUE = 0;
        initialize();
    }

    private static void initialize() {
        ErrorMessages messages = InstanceFactory.errorMessages;
        synchronized (InstanceFactory.class) {
            // The lookup, the check and ensureInitialized all happen inside the same lock, in this
            // order.
            StringBuilderHelper.checkValue(InstanceFactory.instances.get(TickerMappers.class));
            InstanceFactory.ensureInitialized();
        }
    }
}
