/*
 * Holds a LoginDataSource; the repository defines no operations of its own.
 */
package app.login.data

class LoginRepository(val loginDataSource: LoginDataSource) {


}
