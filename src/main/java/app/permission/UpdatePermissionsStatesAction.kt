/*
 * Consent event carrying new permission states as a PermissionsUiState.
 */
package app.permission

data class UpdatePermissionsStatesAction(val permissionsStates: PermissionsUiState) : ConsentEvent {
    override fun toString(): String = "UpdatePermissionsStates(permissionsStates=$permissionsStates)"
}
