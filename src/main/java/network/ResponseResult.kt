package network

import java.io.IOException
import okhttp3.Response

/** The answer's body, or a failure for an answer that is not 2xx. */
fun Response.unWrap(): Result<String> = use {
    if (isSuccessful) Result.success(body?.string().orEmpty()) else Result.failure(IOException("HTTP $code"))
}
