package app.profile.session

import A3.c_2
import Ae.j_2
import Dc.p_2
import Dc.w_2
import Dc.z_2
import Td.d0_2
import Vd.s
import android.util.Log
import app.profile2.Profile
import app.profile2.ProfileAddress
import com.welbetra.app.functionality.profile.data.model.JWTProfile
import com.welbetra.app.functionality.profile.data.model.JWTProfileJsonAdapter
import connection.ConnectionOpen
import connection.ConnectionState
import java.util.Base64

class JwtProfileLoader(
    private val repository: ProfileRepository,
    private val stateSink: s<ConnectionState<Profile>>,
    private val resultState: d0_2,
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
            val adapter = JWTProfileJsonAdapter(z_2(w_2(0)))
            val buffer = j_2()
            buffer.d1(json)
            val reader = p_2(buffer)
            val parsed = adapter.a(reader)
            if (reader.peek() != 10) {
                throw c_2("JSON document was not fully consumed.", 3)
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
                resultState.k(null)
                repository.userTokenPreferences.clearToken()
            }

            else -> {
                // Missing text fields become empty strings.
                val profile = profile.run { Profile(uid, firstName ?: "", lastName ?: "", image, shirtNumber, email ?: "", ProfileAddress(street ?: "", houseNumber, zip ?: "", city ?: ""), fanSince)}
                stateSink.j(ConnectionOpen(profile))
            }
        }
    }
}
