/*
 * Pool cap: the system property if it parses as an integer, else 2 MiB.
 */
package app.json2

object PoolSizeConfig {

    val poolSize = runCatching {
        System.getProperty("kotlinx.serialization.json.pool.size").toIntOrNull()
    }.getOrNull()
        ?: 1024 * 1024 * 2
}
