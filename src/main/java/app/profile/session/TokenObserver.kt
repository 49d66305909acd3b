/*
 * Watches the stored ID token and calls JwtProfileLoader.load with each new value, passing both
 * channels along. Null tokens and consecutive equal tokens are skipped. collectLatest cancels a
 * load still running when a newer token arrives.
 */
package app.profile.session

import app.connection.ConnectionState
import app.profile2.Profile
import app.user.token.UserTokenClearer
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull

class TokenObserver(
    private val repository: ProfileRepository,
    private val scope: SendChannel<ConnectionState<Profile?>>,
    private val profileFlow: SendChannel<ConnectionState<Profile?>>,
) {
    suspend fun observe() {
        val tokenFlow = repository.userTokenPreferences.userTokenDataStore.data.mapNotNull { it[UserTokenClearer.ID_TOKEN] }.distinctUntilChanged()
        tokenFlow.collectLatest(JwtProfileLoader(repository, scope, profileFlow)::load)
    }
}
