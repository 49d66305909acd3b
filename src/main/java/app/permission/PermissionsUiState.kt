package app.permission

data class PermissionsUiState(
    val permissionsStates: PermissionStates,
) {
    /**
     * toString keeps the MultiplePermissionUiState label rather than this class's name.
     */
    override fun toString(): String = "MultiplePermissionUiState(permissionsStates=$permissionsStates)"
}
