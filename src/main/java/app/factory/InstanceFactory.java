/*
 * Reflectively builds one TickerMappers through its public no-argument constructor and hands it to
 * StringBuilderHelper.consume. Each reflection failure becomes a RuntimeException whose message
 * comes from the default ErrorMessages table.
 */
package app.factory;

import app.ticker.TickerMappers;

import messages.ErrorMessages;

import support.StringBuilderHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.IdentityHashMap;

public abstract class InstanceFactory {

    public static final ErrorMessages MESSAGES = ErrorMessages.DEFAULT;

    public static final IdentityHashMap CACHE = new IdentityHashMap<>();

    public static void instantiate() {
        ErrorMessages errorMessages = MESSAGES;
        String str = (String) errorMessages.entries.get("factory.noConstructor");
        Constructor<TickerMappers> constructor;
        try {
            // A null parameter-type array asks for the public constructor with no parameters. If
            // there is none, the factory.noConstructor message is thrown with the original
            // exception as cause.
            constructor = TickerMappers.class.getConstructor(null);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(str, e);
        }
        String str2 = (String) errorMessages.entries.get("factory.cannotInstantiate");
        try {
            // All three reflective failures share the factory.cannotInstantiate message.
            // InvocationTargetException wraps whatever the constructor itself threw.
            StringBuilderHelper.consume(constructor.newInstance(null));
        } catch (InstantiationException e) {
            throw new RuntimeException(str2, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(str2, e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(str2, e);
        }
    }
}
