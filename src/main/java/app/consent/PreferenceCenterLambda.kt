/*
 * Waits for the first ready activity and SDK pair from the store. When the activity is a
 * FragmentActivity and a ConsentHost, it opens the preference center on it.
 */
package app.consent

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.host.ConsentHost
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first

class PreferenceCenterLambda(val owner: ConsentStore) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val pair = owner.sdkReady.first()
    val activity = pair.first as Activity
    if (activity is FragmentActivity && activity is ConsentHost) {
      (pair.second as OTPublishersHeadlessSDK).showPreferenceCenterUI(activity)
      // The scope is cancelled only after the UI is shown; otherwise it keeps running.
      scope.cancel()
    }
  }
}
