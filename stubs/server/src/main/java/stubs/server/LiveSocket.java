// Stand-in for the club's content server: the live-ticker websocket. A client of
// ws://127.0.0.1:<ws-port>/live/<matchId> gets the "events" of live/<matchId>.json, one text frame
// per event, in order, and then every event that is appended to the file while it stays connected.
package stubs.server;

import com.fasterxml.jackson.core.JsonProcessingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.java_websocket.WebSocket;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

final class LiveSocket extends WebSocketServer {

    /**
     * One event is sent per tick and connection. The app keeps only the latest frame of its socket
     * (a state flow), so frames sent back to back could be lost to it.
     */
    static final long TICK_MILLIS = 200;

    private static final String PATH = "/live/";

    private final DataFolder data;
    private final Map<WebSocket, Feed> feeds = new ConcurrentHashMap<>();
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "live-ticker");
        thread.setDaemon(true);
        return thread;
    });
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startFailure;

    /** What one connection follows: the match, how many of its events it got, the last problem. */
    private static final class Feed {
        final String matchId;
        int sent;
        String problem;

        Feed(String matchId) {
            this.matchId = matchId;
        }
    }

    LiveSocket(InetSocketAddress address, DataFolder data) {
        super(address);
        this.data = data;
        setReuseAddr(true);
    }

    /** Starts the server and waits until it listens. */
    void startAndWait() throws Exception {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("the websocket server did not start within 10 s");
        }
        if (startFailure != null) {
            throw startFailure;
        }
        ticker.scheduleWithFixedDelay(this::tick, TICK_MILLIS, TICK_MILLIS, TimeUnit.MILLISECONDS);
    }

    void close() throws InterruptedException {
        ticker.shutdownNow();
        stop(1000);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String matchId = path.startsWith(PATH)
                ? URLDecoder.decode(path.substring(PATH.length()), StandardCharsets.UTF_8) : "";
        if (matchId.isEmpty() || matchId.contains("/")) {
            conn.close(CloseFrame.POLICY_VALIDATION, "use " + PATH + "<matchId>");
            return;
        }
        System.out.println("[ws] " + conn.getRemoteSocketAddress() + " follows match " + matchId);
        feeds.put(conn, new Feed(matchId));
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        feeds.remove(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        // The app sends nothing; anything sent is ignored.
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            startFailure = ex;
            started.countDown();
        } else {
            System.err.println("[ws] " + conn.getRemoteSocketAddress() + ": " + ex);
        }
    }

    /** Sends each connection its next unsent event, if the file has one by now. */
    private void tick() {
        feeds.forEach((conn, feed) -> {
            try {
                Map<String, Object> live = data.live(feed.matchId);
                List<Object> events = live == null ? null : DataFolder.list(live.get("events"));
                report(feed, events == null ? "no events in live/" + feed.matchId + ".json (yet)" : null);
                if (events != null && feed.sent < events.size() && conn.isOpen()) {
                    conn.send(DataFolder.JSON.writeValueAsString(events.get(feed.sent)));
                    feed.sent++;
                }
            } catch (JsonProcessingException | RuntimeException e) {
                report(feed, e.getMessage());
            }
        });
    }

    /** Prints a problem of a feed once, not on every tick. */
    private static void report(Feed feed, String problem) {
        if (problem != null && !Objects.equals(problem, feed.problem)) {
            System.err.println("[ws] match " + feed.matchId + ": " + problem);
        }
        feed.problem = problem;
    }
}
