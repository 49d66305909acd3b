/*
 * Turns one suspend request into a cold flow of UI events. It first emits ReloadPressHandler, then
 * runs the request and passes its result to the mapper's unwrapResponse. If either step throws an
 * Exception, the stack trace is printed and the error becomes a SocketEventProvider instead. Four
 * connection or TLS exception types become ConnectionClosed, and any other type becomes an
 * ItemLoader that carries the exception message.
 */
package app.network

import app.consent2.VendorConsentResult
import app.flow.transform.SolvoLinResponseMapper
import app.network.model.ConnectionClosed
import app.network.model.ItemLoader
import app.network.model.ReloadPressHandler
import app.network.model.SocketEventProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

class RemoteCallFlow(
    private val request: suspend () -> VendorConsentResult,
    private val mapper: SolvoLinResponseMapper,
) {
    /**
     * The block reruns for each collector, so every collection makes a fresh request.
     */
    fun asFlow(): Flow<Any> = flow {
        emit(ReloadPressHandler)

        val event = try {
            mapper.unwrapResponse(request())
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            // Connectivity failures get a dedicated error; anything else keeps its message.
            val errorInfo = when (throwable) {
                is ConnectException,
                is SocketTimeoutException,
                is UnknownHostException,
                is SSLHandshakeException,
                -> ConnectionClosed

                else -> ItemLoader(throwable.message)
            }
            // Failures are emitted as an ordinary event, so collectors see the flow complete
            // normally rather than throw.
            SocketEventProvider(errorInfo)
        }

        emit(event)
    }
}
