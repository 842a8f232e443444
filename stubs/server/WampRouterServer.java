package server;

import com.fasterxml.jackson.databind.JsonNode;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ws.wamp.jawampa.WampClient;
import ws.wamp.jawampa.WampClientBuilder;
import ws.wamp.jawampa.WampRouter;
import ws.wamp.jawampa.WampRouterBuilder;
import ws.wamp.jawampa.transport.netty.NettyWampClientConnectorProvider;
import ws.wamp.jawampa.transport.netty.SimpleWampWebsocketListener;

/**
 * Stand-in for the telemetry WAMP router the app publishes to: the real server can't be had, so
 * this runs the WAMP library's own router and websocket listener on 127.0.0.1 with the app's realm,
 * and keeps every payload published on the app's data topic so a run can see what arrived.
 * Start it with {@link #start(int)}; {@code ws://127.0.0.1:PORT/ws} is its address.
 */
public final class WampRouterServer {
    public static final String REALM = "realm-auth";
    public static final String DATA_TOPIC = "df1.data";
    public static final int PORT = Integer.getInteger("wamp.port", 8766);

    private final List<JsonNode> published = new CopyOnWriteArrayList<>();
    private WampRouter router;
    private SimpleWampWebsocketListener listener;
    private WampClient recorder;

    /** Starts the router on the port and subscribes the recorder to the data topic. */
    public synchronized void start(int port) throws Exception {
        String uri = "ws://127.0.0.1:" + port + "/ws";
        router = new WampRouterBuilder().addRealm(REALM).build();
        listener = new SimpleWampWebsocketListener(router, URI.create(uri), null);
        listener.start();
        recorder = new WampClientBuilder().withConnectorProvider(new NettyWampClientConnectorProvider())
                .withUri(uri).withRealm(REALM).withInfiniteReconnects().build();
        recorder.statusChanged().filter(s -> s instanceof WampClient.ConnectedState).take(1)
                .subscribe(s -> recorder.makeSubscription(DATA_TOPIC).subscribe(d -> published.add(d.arguments())));
        recorder.open();
    }

    /** Argument arrays of every payload published on the data topic, oldest first. */
    public List<JsonNode> published() {
        return published;
    }

    /** Publishes arguments on a topic, as another rider's client would. */
    public void publish(String topic, com.fasterxml.jackson.databind.node.ArrayNode arguments) {
        recorder.publish(topic, arguments, null);
    }

    public synchronized void stop() {
        if (recorder != null) {
            recorder.close().toBlocking().lastOrDefault(null);
            listener.stop();
            router.close().toBlocking().lastOrDefault(null);
            recorder = null;
        }
    }

    public static void main(String[] args) throws Exception {
        new WampRouterServer().start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        Thread.currentThread().join();
    }
}
