/*
 * Builds one DeviceInfoModel on each call from the context's screen metrics, package info and
 * secure settings and from the Build constants; nothing is cached, so a rotation or an app update
 * shows in the next call.
 */
package device

import analytics.DeviceInfoModel
import android.content.Context
import android.os.Build
import android.provider.Settings

/** The device's and the app's details for the analytics payloads. */
class DeviceInfoHelper(private val context: Context) {
    fun getDeviceInfo(): DeviceInfoModel {
        val metrics = context.resources.displayMetrics
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // The one Android ID fills both clientId and deviceId of the model.
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // The screen sizes and the build number go into the model as strings.
        return DeviceInfoModel(
            clientId = deviceId,
            screenWidth = metrics.widthPixels.toString(),
            screenHeight = metrics.heightPixels.toString(),
            systemVersion = Build.VERSION.RELEASE,
            appName = context.applicationInfo.loadLabel(context.packageManager).toString(),
            appVersion = info.versionName,
            packageName = context.packageName,
            buildNumber = info.longVersionCode.toString(),
            deviceId = deviceId,
            deviceManufacturer = Build.MANUFACTURER,
            deviceModel = Build.MODEL,
        )
    }
}
