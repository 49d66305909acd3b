/*
 * Wraps an Operation of any result type as a Request type separate from RequestWrapper.
 */
package app.request

import app.model.Operation

class RetryRequestWrapper(val request: Operation<*>) : Request
