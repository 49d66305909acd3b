/*
 * SerializationFailure subtype; only the message reaches the parent constructor.
 */
package app.json2

import app.serial.SerializationFailure

public class JsonParseException(message: String, kind: Int) : SerializationFailure(message)
