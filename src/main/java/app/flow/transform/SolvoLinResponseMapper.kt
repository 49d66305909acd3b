/*
 * Turns raw API responses into connection states, running the injected mapper on the payload only
 * when the response counts as successful.
 */
package app.flow.transform

import app.consent.VendorConsentResult
import app.flow.state.ConnectionClosed
import app.flow.state.ConnectionOpen
import app.flow.state.ConnectionState
import app.flow.state.ErrorInfo
import app.model.TaggedResponse

/**
 * Maps (unwraps) API-Responses for SolvoLin to a [ConnectionState]
 *
 * @param mapper Function that is applied to the body of the response
 */
class SolvoLinResponseMapper(private val mapper: (suspend (Any) -> Any?)) {

    suspend fun unwrapResponse(response: VendorConsentResult<*>): ConnectionState<Any?> {
        // Success needs both a successful raw response and a non-null body; either failing gives
        // the same closed error.
        return if (response.raw.isSuccessful && response.body != null) {
            ConnectionOpen(mapper(checkNotNull(response.body)))
        } else {
            ConnectionClosed(ErrorInfo("API call was not successful or body was null"))
        }
    }

    suspend fun unwrapListResponse(response: TaggedResponse<*>): ConnectionState<Any?> {
        // Items must be present and the tagged value null or empty; items together with a
        // non-empty tagged value still count as a failure.
        return if (response.items != null && response.tagged.isNullOrEmpty()) {
            // The mapper's result may itself be null and is wrapped as an open state anyway.
            ConnectionOpen(mapper(response.items))
        } else {
            ConnectionClosed(ErrorInfo("API call was not successful or body was null"))
        }
    }
}
