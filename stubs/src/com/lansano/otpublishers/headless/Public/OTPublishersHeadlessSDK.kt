// Stand-in for the consent SDK (a hosted consent service that can't be had here). It starts no
// network call and holds no consent: startSDK answers onFailure, and every status is -1 (not
// initialised). The app's own consent code runs on top of it unchanged.
package com.lansano.otpublishers.headless.Public

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.Response.OTResponse

class OTPublishersHeadlessSDK(val context: Context) {
    private val listeners = mutableListOf<OTEventListener>()

    fun startSDK(domainUrl: String, domainId: String, languageCode: String, params: Any?, callback: OTCallback) {
        Log.d(TAG, "startSDK($domainUrl, $domainId, $languageCode): no consent service in this build")
        callback.onFailure(OTResponse("OT_ERROR", 1, "The consent service is not available", null))
    }

    fun addEventListener(listener: OTEventListener) {
        listeners += listener
    }

    /** 1 given, 0 not given, -1 SDK not initialised or id unknown: always -1 here. */
    fun getConsentStatusForSDKId(sdkId: String): Int = -1

    fun showBannerUI(activity: FragmentActivity, configuration: OTConfiguration) {
        Log.d(TAG, "showBannerUI: no banner without the consent service")
    }

    fun showPreferenceCenterUI(activity: Activity) {
        Log.d(TAG, "showPreferenceCenterUI: no preference centre without the consent service")
    }

    private companion object {
        const val TAG = "OTPublishersHeadlessSDK"
    }
}
