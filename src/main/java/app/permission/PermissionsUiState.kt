/*
 * Holds the states of several permissions, printed as MultiplePermissionUiState.
 */
package app.permission

import access.PermissionStates

data class PermissionsUiState(
    @JvmField val permissionsStates: PermissionStates,
) {
    override fun toString(): String = "MultiplePermissionUiState(permissionsStates=$permissionsStates)"
}
