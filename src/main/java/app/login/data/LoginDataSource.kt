/*
 * Exposes a LoginApi instance to callers such as LoginCall.
 */
package app.login.data

class LoginDataSource(val loginApi: LoginApi) {}
