package app.profile.session

import E7.g_2
import Td.D_2
import Vd.s
import Wd.l0_2
import app.profile2.Profile
import connection.ConnectionState

class TokenObserver(
    private val repository: ProfileRepository,
    private val scope: s<ConnectionState<Profile>>,
    private val profileFlow: D_2,
) {
    /**
     * One JwtProfileLoader is built here and its load handles every token the stored flow emits.
     */
    suspend fun observe() {
        val tokenFlow = g_2(repository.userTokenPreferences.userTokenDataStore.a(), 6)
        l0_2.h(tokenFlow, JwtProfileLoader(repository, scope, profileFlow)::load)
    }
}
