/*
 * Receives the consent SDK's UI callbacks for the banner, the preference center and the vendor
 * list, and logs each one under ConsentLog.TAG. Only the all-views-dismissed callback reaches the
 * app: it sends ConsentEffect.DISMISSED through the effect flow of the ConsentStore passed to the
 * constructor. Every other callback logs only its own name and drops its arguments.
 */
package app.consent;

import android.util.Log;

import com.lansano.otpublishers.headless.Public.OTEventListener;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

import privacy.ConsentEffect;
import privacy.ConsentLog;

public final class ConsentEventListener extends OTEventListener {

    /**
     * The store whose effect flow receives the dismissal. It is set once in the constructor and
     * never replaced.
     */
    public final ConsentStore owner;

    public ConsentEventListener(ConsentStore consentStore) {
        owner = consentStore;
    }

    @Override
    public void allSDKViewsDismissed(String consentLayer) {
        Log.d(ConsentLog.TAG, "allSDKViewsDismissed: ");
        // The log line comes first, so the callback is recorded even if sending the effect fails.
        owner.getEffectFlow().tryEmit(ConsentEffect.DISMISSED);
    }

    @Override
    public void onBannerClickedAcceptAll() {
        Log.d(ConsentLog.TAG, "onBannerClickedAcceptAll: ");
    }

    @Override
    public void onBannerClickedRejectAll() {
        Log.d(ConsentLog.TAG, "onBannerClickedRejectAll: ");
    }

    @Override
    public void onHideBanner() {
        Log.d(ConsentLog.TAG, "onHideBanner: ");
    }

    @Override
    public void onHidePreferenceCenter() {
        Log.d(ConsentLog.TAG, "onHidePreferenceCenter: ");
    }

    @Override
    public void onHideVendorList() {
        Log.d(ConsentLog.TAG, "onHideVendorList: ");
    }

    @Override
    public void onPreferenceCenterAcceptAll() {
        Log.d(ConsentLog.TAG, "onPreferenceCenterAcceptAll: ");
    }

    @Override
    public void onPreferenceCenterConfirmChoices() {
        Log.d(ConsentLog.TAG, "onPreferenceCenterConfirmChoices: ");
    }

    @Override
    public void onPreferenceCenterPurposeConsentChanged(String groupName, int status) {
        Log.d(ConsentLog.TAG, "onPreferenceCenterPurposeConsentChanged: ");
    }

    @Override
    public void onPreferenceCenterPurposeLegitimateInterestChanged(String groupName, int status) {
        Log.d(ConsentLog.TAG, "onPreferenceCenterPurposeLegitimateInterestChanged: ");
    }

    @Override
    public void onPreferenceCenterRejectAll() {
        Log.d(ConsentLog.TAG, "onPreferenceCenterRejectAll: ");
    }

    @Override
    public void onShowBanner(OTUIDisplayReason otUIDisplayReason) {
        Log.d(ConsentLog.TAG, "onShowBanner: ");
    }

    @Override
    public void onShowPreferenceCenter(OTUIDisplayReason otUIDisplayReason) {
        Log.d(ConsentLog.TAG, "onShowPreferenceCenter: ");
    }

    @Override
    public void onShowVendorList() {
        Log.d(ConsentLog.TAG, "onShowVendorList: ");
    }

    @Override
    public void onVendorConfirmChoices() {
        Log.d(ConsentLog.TAG, "onVendorConfirmChoices: ");
    }

    @Override
    public void onVendorListVendorConsentChanged(String vendorId, int status) {
        Log.d(ConsentLog.TAG, "onVendorListVendorConsentChanged: ");
    }

    @Override
    public void onVendorListVendorLegitimateInterestChanged(String vendorId, int status) {
        Log.d(ConsentLog.TAG, "onVendorListVendorLegitimateInterestChanged: ");
    }
}
