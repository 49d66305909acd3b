// Stand-in for the consent SDK (a hosted consent service that can't be had here). It keeps the
// user's consent per purpose on the device (shared preferences), shows its banner and preference
// centre as dialogs on the app's activity, and tells the app's listeners of every answer. startSDK
// makes no network call: the domain URL and app id (settings) are only kept. The purposes are the
// app's settings consent_purpose_ids / consent_purpose_names.
package com.lansano.otpublishers.headless.Public

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.activity.ComponentDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.welbetra.app.R

class OTPublishersHeadlessSDK(val context: Context) {
    private val listeners = mutableListOf<OTEventListener>()
    private val consent = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val purposes: List<Pair<String, String>> by lazy {
        context.resources.getStringArray(R.array.consent_purpose_ids)
            .zip(context.resources.getStringArray(R.array.consent_purpose_names))
    }

    var domainUrl: String? = null
        private set
    var domainId: String? = null
        private set

    /**
     * Calls onSuccess at once with a fixed response and never calls onFailure, and it ignores
     * languageCode and params, whereas the SDK first downloads the domain's consent data and
     * reports a failed download through onFailure.
     */
    fun startSDK(domainUrl: String, domainId: String, languageCode: String, params: Any?, callback: OTCallback) {
        this.domainUrl = domainUrl
        this.domainId = domainId
        Log.d(TAG, "startSDK($domainUrl, $domainId, $languageCode): consent kept on the device")
        callback.onSuccess(OTResponse("OT_Success", 101, "Consent data of $domainId is ready", null))
    }

    fun addEventListener(listener: OTEventListener) {
        listeners += listener
    }

    /** 1 given, 0 not given, -1 not answered yet or id unknown. */
    fun getConsentStatusForSDKId(sdkId: String): Int = consent.getInt(sdkId, -1)

    /**
     * The configuration is ignored and the banner's texts are fixed German strings, whereas the
     * SDK styles and words its banner from the configuration and the domain's data.
     */
    fun showBannerUI(activity: FragmentActivity, configuration: OTConfiguration) {
        listeners.forEach { it.onShowBanner(OTUIDisplayReason(200, "banner requested")) }
        dialog(activity) { dismiss ->
            Text("Deine Privatsphäre", style = MaterialTheme.typography.titleLarge)
            Text("Wir nutzen Cookies und ähnliche Techniken. Du entscheidest, welchen Zwecken du zustimmst.")
            Button({ dismiss(); answerAll(1, "banner") }, Modifier.fillMaxWidth()) { Text("Alle akzeptieren") }
            OutlinedButton({ dismiss(); answerAll(0, "banner") }, Modifier.fillMaxWidth()) { Text("Alle ablehnen") }
            OutlinedButton({
                dismiss()
                listeners.forEach { it.onHideBanner() }
                showPreferenceCenterUI(activity)
            }, Modifier.fillMaxWidth()) { Text("Einstellungen") }
        }
    }

    fun showPreferenceCenterUI(activity: Activity) {
        listeners.forEach { it.onShowPreferenceCenter(OTUIDisplayReason(200, "preference centre requested")) }
        val choices = mutableStateMapOf<String, Boolean>().apply {
            purposes.forEach { (id, _) -> put(id, getConsentStatusForSDKId(id) == 1) }
        }
        dialog(activity) { dismiss ->
            Text("Privatsphäre-Einstellungen", style = MaterialTheme.typography.titleLarge)
            purposes.forEach { (id, name) ->
                val given = choices[id] == true
                Row(
                    Modifier.fillMaxWidth().toggleable(given) { value ->
                        choices[id] = value
                        listeners.forEach { it.onPreferenceCenterPurposeConsentChanged(id, if (value) 1 else 0) }
                    },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(name)
                    Switch(given, null)
                }
            }
            Button({
                dismiss()
                consent.edit().apply { choices.forEach { (id, given) -> putInt(id, if (given) 1 else 0) } }.apply()
                listeners.forEach { it.onPreferenceCenterConfirmChoices() }
                hidePreferenceCenter()
            }, Modifier.fillMaxWidth()) { Text("Auswahl bestätigen") }
            OutlinedButton({ dismiss(); answerAll(1, "preference_center") }, Modifier.fillMaxWidth()) { Text("Alle akzeptieren") }
            OutlinedButton({ dismiss(); answerAll(0, "preference_center") }, Modifier.fillMaxWidth()) { Text("Alle ablehnen") }
        }
    }

    /** Gives (1) or refuses (0) every purpose from the banner or the preference centre. */
    private fun answerAll(status: Int, layer: String) {
        consent.edit().apply { purposes.forEach { (id, _) -> putInt(id, status) } }.apply()
        listeners.forEach {
            when {
                layer == "banner" && status == 1 -> it.onBannerClickedAcceptAll()
                layer == "banner" -> it.onBannerClickedRejectAll()
                status == 1 -> it.onPreferenceCenterAcceptAll()
                else -> it.onPreferenceCenterRejectAll()
            }
        }
        if (layer == "banner") {
            listeners.forEach { it.onHideBanner() }
            listeners.forEach { it.allSDKViewsDismissed(layer) }
        } else {
            hidePreferenceCenter()
        }
    }

    private fun hidePreferenceCenter() {
        listeners.forEach { it.onHidePreferenceCenter() }
        listeners.forEach { it.allSDKViewsDismissed("preference_center") }
    }

    private fun dialog(activity: Activity, content: @Composable (dismiss: () -> Unit) -> Unit) {
        val dialog = ComponentDialog(activity)
        dialog.setCancelable(false)
        dialog.setContentView(ComposeView(activity).apply {
            setContent {
                Surface {
                    Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        content(dialog::dismiss)
                    }
                }
            }
        })
        dialog.show()
    }

    private companion object {
        const val TAG = "OTPublishersHeadlessSDK"
        const val PREFERENCES = "consent_stand_in"
    }
}
