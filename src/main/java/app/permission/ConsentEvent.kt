package app.permission

/** What the permissions sheet on the splash sends to PermissionsViewModel (EventDispatcher kind 0). */
sealed interface ConsentEvent

/** Back from the system's permission request: the app goes on. */
object ConsentAcceptAll : ConsentEvent

/** The user asks for the permissions: the request is launched. */
object ConsentToggle : ConsentEvent

/** Notifications were allowed: the push subscription runs. */
object ConsentClose : ConsentEvent
