package app.navigation

import app.routes.StartUp
import com.ramcosta.composedestinations.spec.Route

/** Where the splash goes when a permission is granted already: another name for StartUp. */
class SkipPermissionsRoute private constructor() {
    companion object {
        @JvmField val INSTANCE: Route = StartUp
    }
}
