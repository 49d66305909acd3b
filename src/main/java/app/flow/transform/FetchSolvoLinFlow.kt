/*
 * Runs one suspending API call as a short state sequence: an init marker first, then either the
 * mapped response or a closed state describing the failure.
 */
package app.flow.transform

import app.flow.state.ConnectionClosed
import app.flow.state.ConnectionInit
import app.flow.state.ConnectionState
import app.flow.state.ErrorInfo
import app.flow.state.NetworkErrors
import app.model.TaggedResponse
import kotlinx.coroutines.flow.FlowCollector
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

class FetchSolvoLinFlow(
    private val apiCall: (suspend () -> TaggedResponse<*>),
    private val responseMapper: SolvoLinResponseMapper
) {
    /**
     * This is an extension on the collector, so it must be called with a collector as receiver,
     * for example inside a flow builder.
     */
    suspend fun FlowCollector<ConnectionState<Any?>>.collectTo() {
        emit(ConnectionInit)
        val result = try {
            val response = apiCall()
            responseMapper.unwrapListResponse(response)
        } catch (e: Exception) {
            e.printStackTrace()
            // Connection, timeout, host and TLS failures share one unreachable error; any other
            // exception keeps its message, which may be null.
            when (e) {
                is ConnectException,
                is SocketTimeoutException,
                is UnknownHostException,
                is SSLHandshakeException -> ConnectionClosed(NetworkErrors.Unreachable)
                else -> ConnectionClosed(ErrorInfo(e.message))
            }
        }
        emit(result)
    }
}
