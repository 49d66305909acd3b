/*
 * An AppException built from a message, from a message and cause, or from two failures.
 */
package app.errors

class CompositeException : AppException {
    constructor(message: String) : super(message)

    /**
     * exception2 becomes the cause and is also added as suppressed, along with exception1; null
     * arguments are skipped.
     */
    constructor(exception1: Throwable?, exception2: Throwable?) : super("multiple exceptions happened", exception2) {
        if (exception1 != null) {
            this.addSuppressedSafely(exception1)
        }
        if (exception2 != null) {
            this.addSuppressedSafely(exception2)
        }
    }

    constructor(message: String, cause: Throwable?) : super(message, cause)
}
