/*
 * Bundles the profile data source and the token store for the session classes.
 */
package app.profile.session

import profiledata.ProfileDataSource
import app.user.token.UserTokenClearer

class ProfileRepository(
    val profileDataSource: ProfileDataSource,
    val userTokenPreferences: UserTokenClearer,
)
