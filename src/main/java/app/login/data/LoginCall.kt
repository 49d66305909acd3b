/*
 * Calling this object invokes the data source's login API with the stored username.
 */
package app.login.data

class LoginCall(private val dataSource: LoginDataSource, private val username: String) {
    suspend operator fun invoke() = dataSource.loginApi.login(username)
}
