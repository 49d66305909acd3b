package app.profile.session

import Wd.F_2
import Xd.y_2

class RefreshTokenSync(
    private val repository: ProfileRepository,
    private val refreshToken: String,
) {
    /**
     * Each state from the refresh call is persisted by a ProfileResultHandler.
     */
    suspend fun sync() {
        repository.profileDataSource
            .refreshTokens(refreshToken)
            .collect(
                F_2(y_2.y,
                    ProfileResultHandler(repository)::handle,
                )
            )
    }
}
