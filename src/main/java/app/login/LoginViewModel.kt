package app.login

import androidx.lifecycle.ViewModel
import app.login.data.LoginCall
import app.login.data.LoginMapper
import app.login.data.LoginRepository
import app.user.token.UserTokenClearer
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.NavigationQueue

/** What the login screen shows. */
sealed interface LoginState {
    /** The sign-in page at [url] in the web view. */
    data class SignIn(val url: String) : LoginState
    object LoggingIn : LoginState
    object Failed : LoginState
    object LoggedIn : LoginState
}

/** The login screen's events (EventDispatcher kind 0xe). */
sealed interface LoginEvent

/** The login is over: back to where it was opened. */
object LoginSubmitEvent : LoginEvent

/** The web sign-in gave this session id. */
data class LoginFieldEvent(val sessionId: String) : LoginEvent

/** After a failed login: the sign-in page again. */
object LoginResetEvent : LoginEvent

/**
 * The login (route "login_screen"): the web sign-in's session id goes to the sign-in server as the
 * cookie "JSESSIONID=<id>", and the tokens it answers are kept in the user token store.
 */
class LoginViewModel(
    val navigator: NavigationQueue,
    val loginRepository: LoginRepository,
    val userTokens: UserTokenClearer,
    val signInUrl: String,
) : ViewModel() {
    val state = MutableStateFlow<LoginState>(LoginState.SignIn(signInUrl))
}

/** Logs in with the event's session id; the id token is stored last, so the profile reads a whole session. */
class LoginFieldTask(private val vm: LoginViewModel, private val event: LoginFieldEvent, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (vm.state.value !is LoginState.SignIn) return
        vm.state.value = LoginState.LoggingIn
        vm.state.value = try {
            val tokens = LoginMapper(LoginCall(vm.loginRepository.loginDataSource, "JSESSIONID=" + event.sessionId)()).map()
            vm.userTokens.saveAccessToken(tokens.accessToken)
            vm.userTokens.saveRefreshToken(tokens.refreshToken)
            vm.userTokens.saveIdToken(tokens.idToken)
            LoginState.LoggedIn
        } catch (e: IOException) {
            LoginState.Failed
        }
    }
}

class LoginResetTask(private val vm: LoginViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.state.value = LoginState.SignIn(vm.signInUrl)
    }
}
