package access

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat

/**
 * Whether the app may post notifications and read the location, as the system answers now;
 * [refresh] reads them again after a request.
 */
class PermissionStates(private val context: Context) {
    @JvmField val notificationsGranted = mutableStateOf(notifications())
    @JvmField val locationGranted = mutableStateOf(location())

    /** Either permission is granted. */
    val isGranted: State<Boolean> = derivedStateOf { notificationsGranted.value || locationGranted.value }

    fun refresh() {
        notificationsGranted.value = notifications()
        locationGranted.value = location()
    }

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private fun notifications() =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || granted(Manifest.permission.POST_NOTIFICATIONS)

    private fun location() =
        granted(Manifest.permission.ACCESS_FINE_LOCATION) || granted(Manifest.permission.ACCESS_COARSE_LOCATION)

    override fun toString(): String =
        "PermissionStates(notifications=${notificationsGranted.value}, location=${locationGranted.value})"

    companion object {
        /** What the sheet asks for, notifications then location. */
        val REQUESTED: Array<String> = buildList {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) add(Manifest.permission.POST_NOTIFICATIONS)
            add(Manifest.permission.ACCESS_FINE_LOCATION)
            add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }.toTypedArray()
    }
}
