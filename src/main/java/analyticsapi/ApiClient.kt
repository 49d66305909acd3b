package analyticsapi

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/** Posts an analytics payload as JSON to a consumer's URL. */
class ApiClient(private val client: OkHttpClient) {
    private val mapper = ObjectMapper()

    fun send(url: String, headers: Map<String, String>, payload: JsonNode): Response {
        val request = Request.Builder().url(url)
            .apply { headers.forEach { (name, value) -> header(name, value) } }
            .post(mapper.writeValueAsString(payload).toRequestBody("application/json".toMediaType()))
            .build()
        return client.newCall(request).execute()
    }
}
