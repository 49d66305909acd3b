/*
 * Refreshes tokens once and passes each emitted connection state to a ProfileResultHandler, which
 * stores it.
 */
package app.profile.session

class RefreshTokenSync(
    private val repository: ProfileRepository,
    private val refreshToken: String,
) {
    suspend fun sync() {
        repository.profileDataSource
            .refreshTokens(refreshToken)
            .collect(ProfileResultHandler(repository)::handle)
    }
}
