package app.profile

import app.profile.session.ProfileRepository
import app.profile.session.RefreshTokenSync
import app.user.token.UserTokenClearer
import kotlinx.coroutines.flow.first

/** The stored session's token refresh. */
class ProfileLoader(private val tokens: UserTokenClearer, private val repository: ProfileRepository) {
    /** Without a stored refresh token there is no session and nothing to refresh. */
    suspend fun refresh() {
        val refreshToken = tokens.userTokenDataStore.data.first()[UserTokenClearer.REFRESH_TOKEN] ?: return
        RefreshTokenSync(repository, refreshToken).sync()
    }
}
