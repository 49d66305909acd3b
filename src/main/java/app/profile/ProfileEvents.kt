package app.profile

/** What the profile screen shows: ProfileViewModel's uiState. */
sealed interface ProfileResult

abstract class ProfileResultBase : ProfileResult

/** Before the stored session has been read. */
object InitialUiState : ProfileResult

/** No session, or one whose token could not be read. */
object LoggedOut : ProfileResultBase()

/** The profile screen's actions (ProfileViewModel.onEvent, EventDispatcher kind 0x16). */
sealed interface PickerEvent

/** Opens the live ticker. */
object SolvoLinEventsState : PickerEvent

/** Opens the privacy settings (the consent preference centre). */
object PreferenceEvents : PickerEvent

/** Logs out. */
object StateDefaults : PickerEvent

/** Loads the profile again. */
object StateEvents : PickerEvent

/** Opens the change-password page. */
object ProfileEvents : PickerEvent

/** Opens the edit-profile page. */
object EditProfileEvents : PickerEvent
