package app.permission

/** What the splash shows of the permissions sheet (PermissionsViewModel.state). */
sealed interface PermissionsSheet

/** Until the onboarding state and the permission states are known. */
object PermissionsSheetLoading : PermissionsSheet

/** No sheet: the splash goes on. */
object HiddenPermissionsSheet : PermissionsSheet
