// Stand-in for the consent SDK's UI event listener (see OTPublishersHeadlessSDK): the callbacks
// that the app's ConsentEventListener overrides.
package com.lansano.otpublishers.headless.Public

import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason

abstract class OTEventListener {
    abstract fun allSDKViewsDismissed(consentLayer: String)
    abstract fun onBannerClickedAcceptAll()
    abstract fun onBannerClickedRejectAll()
    abstract fun onHideBanner()
    abstract fun onHidePreferenceCenter()
    abstract fun onHideVendorList()
    abstract fun onPreferenceCenterAcceptAll()
    abstract fun onPreferenceCenterConfirmChoices()
    abstract fun onPreferenceCenterPurposeConsentChanged(groupName: String, status: Int)
    abstract fun onPreferenceCenterPurposeLegitimateInterestChanged(groupName: String, status: Int)
    abstract fun onPreferenceCenterRejectAll()
    abstract fun onShowBanner(otUIDisplayReason: OTUIDisplayReason)
    abstract fun onShowPreferenceCenter(otUIDisplayReason: OTUIDisplayReason)
    abstract fun onShowVendorList()
    abstract fun onVendorConfirmChoices()
    abstract fun onVendorListVendorConsentChanged(vendorId: String, status: Int)
    abstract fun onVendorListVendorLegitimateInterestChanged(vendorId: String, status: Int)
}
