/*
 * Reads the consent status for one SDK id from the first ready SDK pair in the store, and maps the
 * raw integer onto ConsentStatus.
 */
package app.consent

import consent.ConsentStatus
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

class ConsentStatusLambda(val owner: ConsentStore) : suspend (CoroutineScope) -> ConsentStatus {

  val sdkId: String = "YOUR_ONETRUST_SDK_ID"

  override suspend fun invoke(scope: CoroutineScope): ConsentStatus {
    // firstOrNull suspends until sdkReady yields a value. If the flow completes empty, the status
    // stays SDK_NOT_INIT_OR_ID_NOT_FOUND.
    val pair = owner.sdkReady.firstOrNull()
    var status = ConsentStatus.SDK_NOT_INIT_OR_ID_NOT_FOUND
    if (pair != null) {
      val consentStatusForSDKId = (pair.second as OTPublishersHeadlessSDK).getConsentStatusForSDKId(sdkId)
      // 1 means given, 0 means not given; any other value keeps the default
      if (consentStatusForSDKId != 0) {
        if (consentStatusForSDKId == 1) {
          status = ConsentStatus.GIVEN
        }
      } else {
        status = ConsentStatus.NOT_GIVEN
      }
    }
    return status
  }
}
