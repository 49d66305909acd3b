package app.destination

import app.routes.StartUp
import com.ramcosta.composedestinations.spec.Route

/** Where the splash goes after the permission request: another name for StartUp. */
val AcceptedDestination: Route get() = StartUp
