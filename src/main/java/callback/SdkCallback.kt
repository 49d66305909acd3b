package callback

import android.util.Log
import app.consent.ConsentEventListener
import app.consent.ConsentStore
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import privacy.ConsentLog

/**
 * The consent SDK's start result. On success the listener is added and the started SDK is handed
 * to the store, which pairs it with the current activity (sdkReady); a failure is logged.
 * [retries] is how often the SDK start may be tried again; it is not retried here.
 */
class SdkCallback(
    private val sdk: OTPublishersHeadlessSDK,
    private val listener: ConsentEventListener,
    private val store: ConsentStore,
    private val retries: Int,
) : OTCallback {
    override fun onSuccess(response: OTResponse) {
        Log.d(ConsentLog.TAG, "SDK started: ${response.responseMessage}")
        sdk.addEventListener(listener)
        store.sdk.tryEmit(sdk)
    }

    override fun onFailure(response: OTResponse) {
        Log.d(ConsentLog.TAG, "SDK start failed (${response.responseCode}): ${response.responseMessage}, $retries retries allowed")
    }
}
