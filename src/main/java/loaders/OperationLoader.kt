package loaders

import app.connection.ConnectionInit
import app.connection.ConnectionState
import app.profile.session.TokenObserver
import app.profile2.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import operations.OperationContext

/**
 * The profile of the stored session: ConnectionInit, then the id token's profile each time the
 * token changes (ConnectionOpen(null) without one). [kind] is the operation's number (10, the profile).
 */
class OperationLoader(val kind: Int, private val context: OperationContext) : () -> Flow<ConnectionState<Profile?>> {
    override fun invoke(): Flow<ConnectionState<Profile?>> = channelFlow {
        send(ConnectionInit)
        TokenObserver(context.repository, this, this).observe()
    }
}
