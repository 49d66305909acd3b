/*
 * Profile result holding the profile when loaded data is non-null.
 */
package app.profile

import app.profile2.Profile

data class LoggedIn(val profile: Profile) : ProfileResultBase()
