/*
 * Wraps an Operation of any result type so it can be passed where a Request is expected.
 */
package app.request

import app.model.Operation

class RequestWrapper(val request: Operation<*>) : Request
