/*
 * Builds analytics payloads and applies a consumer's JSON transformations to them. payload gives
 * each event a fresh random UUID and the current time formatted by TimestampUtils. It puts the
 * device info under a "device" context key and empty maps in two other map slots. patchPayload
 * hands its inputs to PatchPayloadCoroutine and blocks the calling thread with runBlocking until
 * the patched tree is ready. That coroutine reaches this client's logger and patcher through the
 * client itself.
 */
package analytics2

import android.content.Context
import android.content.pm.PackageManager
import device.DeviceInfoHelper
import java.util.LinkedHashMap
import java.util.Locale
import session.SessionIdHandler
import analytics.AnalyticsPayload
import com.fasterxml.jackson.databind.JsonNode
import java.util.UUID
import kotlinx.coroutines.runBlocking

internal class AnalyticsClient(
    context: Context,
    val logger: Logger,
    val patcher: EventPatcher,
    sessionIdHandler: SessionIdHandler,
    val deviceInfoHelper: DeviceInfoHelper
) {

    init {
        // The values collected below are not kept
        LinkedHashMap<String, Any?>()
        LinkedHashMap<String, Any?>()

        // getPackageInfo throws NameNotFoundException when no package has that name; the empty
        // catch lets construction carry on.
        try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
        }

        Locale.getDefault().language
        Locale.getDefault().country

        System.getProperty("http.agent")

        mapOf(
            "name" to "analytics-android",
            "version" to "1.0.3",
            "schema_version" to "2.0"
        )

        mapOf(
            "name" to deviceInfoHelper.getDeviceInfo().systemName,
            "version" to deviceInfoHelper.getDeviceInfo().systemVersion
        )

        mapOf(
            "width" to deviceInfoHelper.getDeviceInfo().screenWidth,
            "height" to deviceInfoHelper.getDeviceInfo().screenHeight
        )
    }

    /** The payload of an event: its properties, with the device's details as its context. */
    fun payload(event: String, properties: Map<String, String>) = AnalyticsPayload(
        UUID.randomUUID().toString(), mapOf("device" to deviceInfoHelper.getDeviceInfo()), properties, event,
        null, emptyMap<String, String>(), emptyMap<String, String>(), TimestampUtils.format(System.currentTimeMillis()), null,
    )

    /** The payload as a JSON tree with a consumer's transformations applied; [map] tags the log lines. */
    fun patchPayload(map: Map<String, Any?>?, payload: AnalyticsPayload?, transformations: JsonNode): JsonNode =
        runBlocking { PatchPayloadCoroutine(this@AnalyticsClient, map, payload, transformations).invoke(this) }
}
