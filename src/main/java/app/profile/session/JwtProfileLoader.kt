package app.profile.session

import android.util.Log
import app.connection.ConnectionOpen
import app.connection.ConnectionState
import app.profile2.Profile
import app.profile2.ProfileAddress
import com.welbetra.app.functionality.profile.data.model.JWTProfile
import com.welbetra.app.functionality.profile.data.model.JWTProfileJsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.util.Base64
import kotlinx.coroutines.channels.SendChannel
import okio.Buffer

class JwtProfileLoader(
    private val repository: ProfileRepository,
    private val stateSink: SendChannel<ConnectionState<Profile?>>,
    private val resultState: SendChannel<ConnectionState<Profile?>>,
) {

    suspend fun load(token: String) {
        val profile = try {
            // Only the first two segments are kept. A token without a dot makes index 1 throw
            // IndexOutOfBoundsException, which is caught below.
            val idTokenParts = token.split(".").take(2)
            val idTokenBody = idTokenParts[1]
            val base64Decode = Base64.getDecoder().decode(idTokenBody)
            val json = String(base64Decode, Charsets.UTF_8)
            // Parse the payload and reject anything left after the JSON document
            val adapter = JWTProfileJsonAdapter(Moshi.Builder().build())
            val buffer = Buffer()
            buffer.writeUtf8(json)
            val reader = JsonReader.of(buffer)
            val parsed = adapter.fromJson(reader)
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw JsonDataException("JSON document was not fully consumed.")
            }
            parsed
        } catch (e: Exception) {
            // Only I/O and index errors are logged and treated as an unreadable token; any other
            // exception propagates to the caller.
            when (e) {
                is java.io.IOException,
                is IndexOutOfBoundsException -> Log.e(ProfileRepository::class.simpleName, e.toString())
                else -> throw e
            }
            null
        }
        // A null profile means the token could not be read, so the stored token is cleared.
        when (profile) {
            null -> {
                resultState.trySend(ConnectionOpen(null))
                repository.userTokenPreferences.clearToken()
            }

            else -> {
                // Missing text fields become empty strings.
                val profile = profile.run { Profile(uid, firstName ?: "", lastName ?: "", image, shirtNumber, email ?: "", ProfileAddress(street ?: "", houseNumber, zip ?: "", city ?: ""), fanSince)}
                stateSink.trySend(ConnectionOpen(profile))
            }
        }
    }
}
