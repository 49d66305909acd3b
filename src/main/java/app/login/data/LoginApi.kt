package app.login.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.welbetra.app.functionality.login.data.model.ApiLogin
import com.welbetra.app.functionality.login.data.model.ApiLoginJsonAdapter
import com.welbetra.app.profile.data.api.model.ApiProfile
import com.welbetra.app.profile.data.api.model.ApiProfileJsonAdapter
import com.welbetra.app.profile.data.api.model.ApiRefreshToken
import com.welbetra.app.profile.data.api.model.ApiRefreshTokenJsonAdapter
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The sign-in server's REST calls at [baseUrl] (the setting login_server_url): the login with the
 * web sign-in's session cookie, and the token refresh. A refused call throws an IOException.
 */
class LoginApi(private val baseUrl: String, private val client: OkHttpClient = OkHttpClient()) {
    private val moshi = Moshi.Builder().build()

    /** POST login with the cookie (`JSESSIONID=<id>`): the user's tokens. */
    suspend fun login(cookie: String): ApiLogin =
        post("login", "", ApiLoginJsonAdapter(moshi)) { header("Cookie", cookie) }

    /** POST refresh with {refresh_token}: a new refresh token and id token. */
    suspend fun refresh(body: ApiRefreshToken): ApiProfile =
        post("refresh", ApiRefreshTokenJsonAdapter(moshi).toJson(body), ApiProfileJsonAdapter(moshi)) {}

    private suspend fun <T> post(path: String, json: String, adapter: JsonAdapter<T>, headers: Request.Builder.() -> Unit): T =
        withContext(Dispatchers.IO) {
            val request = Request.Builder().url("${baseUrl.trimEnd('/')}/$path")
                .post(json.toRequestBody("application/json".toMediaType())).apply(headers).build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("$path refused: HTTP ${response.code}")
                adapter.fromJson(response.body!!.string()) ?: throw IOException("$path: empty answer")
            }
        }
}
