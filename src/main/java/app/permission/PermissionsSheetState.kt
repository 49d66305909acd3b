/*
 * Permissions sheet snapshot: whether to show the sheet, whether to launch the request, each
 * permission's UI state and a website url, printed under the label Data.
 */
package app.permission

import app.club.model.WebSiteUrl

data class PermissionsSheetState(
    val showPermissionsSheet: Boolean,
    val launchPermissionsRequest: Boolean,
    val permissions: List<PermissionUiState>,
    val webSiteUrl: WebSiteUrl,
) : PermissionsSheet {
    override fun toString(): String =
        "Data(showPermissionsSheet=$showPermissionsSheet, launchPermissionsRequest=$launchPermissionsRequest, " +
            "permissions=$permissions, webSiteUrl=$webSiteUrl)"
}
