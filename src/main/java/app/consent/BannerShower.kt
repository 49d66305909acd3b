/*
 * Collects activity and SDK pairs. For an activity that is both a FragmentActivity and a
 * ConsentHost, it posts BannerShown to the store's UI state and then opens the banner with a
 * default configuration.
 */
package app.consent

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.host.ConsentHost
import app.state.BannerShown
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import kotlinx.coroutines.flow.FlowCollector

class BannerShower(val owner: ConsentStore) : FlowCollector<Pair<*, *>> {

  override suspend fun emit(value: Pair<*, *>) {
    val activity = value.first as Activity
    if (activity is FragmentActivity && activity is ConsentHost) {
      val configuration = OTConfiguration.OTConfigurationBuilder.newInstance().build()
      // This is posted first, so BannerShown is already set before showBannerUI runs.
      owner.uiState.post(BannerShown)
      (value.second as OTPublishersHeadlessSDK).showBannerUI(activity, configuration)
    }
  }
}
