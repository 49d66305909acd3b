package app.testing

import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import org.junit.rules.ExternalResource
import stubs.server.ContentServer

/**
 * The stand-in content server on a copy of stubs/server/example-data for one test, which the app
 * asks for its content, its videos and its sign-in, and that receives its analytics events; a test may edit [data] while the server runs.
 */
class ExampleServer : ExternalResource() {
    lateinit var data: File
    lateinit var server: ContentServer

    override fun before() {
        data = Files.createTempDirectory("example-data").toFile()
        Paths.get("stubs/server/example-data").toFile().copyRecursively(data)
        server = ContentServer.start(0, 0, data.toPath())
        System.setProperty("welbetra.contentServerUrl", "http://127.0.0.1:${server.port()}/graphql")
        System.setProperty("welbetra.videoCatalogUrl", "http://127.0.0.1:${server.port()}/videos")
        System.setProperty("welbetra.liveTickerUrl", "ws://127.0.0.1:${server.wsPort()}/live")
        System.setProperty("welbetra.loginServerUrl", "http://127.0.0.1:${server.port()}/auth")
        System.setProperty("welbetra.analyticsConfigUrl", "http://127.0.0.1:${server.port()}/analytics/config?platform=android")
        System.setProperty("welbetra.analyticsSegmentUrl", "http://127.0.0.1:${server.port()}/analytics/segment")
        System.setProperty("welbetra.analyticsHttpUrl", "http://127.0.0.1:${server.port()}/analytics/events")
    }

    override fun after() {
        System.clearProperty("welbetra.contentServerUrl")
        System.clearProperty("welbetra.videoCatalogUrl")
        System.clearProperty("welbetra.liveTickerUrl")
        System.clearProperty("welbetra.loginServerUrl")
        System.clearProperty("welbetra.analyticsConfigUrl")
        System.clearProperty("welbetra.analyticsSegmentUrl")
        System.clearProperty("welbetra.analyticsHttpUrl")
        server.close()
        data.deleteRecursively()
    }
}
