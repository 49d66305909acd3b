package loaders

import app.connection.ConnectionInit
import app.connection.ConnectionOpen
import app.connection.ConnectionState
import app.profile.session.ProfileRepository
import app.profile.session.TokenObserver
import app.profile2.Profile
import app.user.token.UserTokenClearer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * The profile of the stored session: ConnectionInit, then the id token's profile each time the
 * token changes; ConnectionOpen(null) while the store has none. [kind] is the operation's number (10, the profile).
 */
class OperationLoader(val kind: Int, private val repository: ProfileRepository) : () -> Flow<ConnectionState<Profile?>> {
    override fun invoke(): Flow<ConnectionState<Profile?>> = channelFlow {
        send(ConnectionInit)
        launch {
            repository.userTokenPreferences.userTokenDataStore.data.filter { it[UserTokenClearer.ID_TOKEN] == null }
                .collect { send(ConnectionOpen(null)) }
        }
        TokenObserver(repository, this, this).observe()
    }
}
