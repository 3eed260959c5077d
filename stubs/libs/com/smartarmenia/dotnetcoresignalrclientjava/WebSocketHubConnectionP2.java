// Small replacement for the DotNetCoreSignalRClientJava library (com.smartarmenia.dotnetcoresignalrclientjava),
// written for this project because the registry doesn't serve it: a client of an ASP.NET Core SignalR hub
// that speaks the JSON hub protocol (version 1) over OkHttp's WebSocket.
package com.smartarmenia.dotnetcoresignalrclientjava;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class WebSocketHubConnectionP2 implements HubConnection {

    /** Ends every record of the JSON hub protocol. */
    private static final String RS = "\u001e";
    private static final long HANDSHAKE_TIMEOUT_SECONDS = 15;
    private static final long KEEP_ALIVE_MILLIS = 15_000;

    private final String url;
    private final String token;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .pingInterval(KEEP_ALIVE_MILLIS, TimeUnit.MILLISECONDS) // notices a dead peer
            .build();
    private final Gson gson = new Gson();
    private final List<HubConnectionListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, List<HubEventListener>> eventListeners = new ConcurrentHashMap<>();

    private final Object lock = new Object();
    /** The connection being made or made; null when disconnected. */
    private Session session;

    /**
     * @param url        the hub's http(s) url, e.g. {@code http://host/renvirioHub}
     * @param authHeader the bearer token, or "" for none
     */
    public WebSocketHubConnectionP2(String url, String authHeader) {
        this.url = url;
        this.token = authHeader == null ? "" : authHeader;
    }

    @Override
    public void addListener(HubConnectionListener listener) {
        listeners.add(listener);
    }

    @Override
    public void subscribeToEvent(String eventName, HubEventListener listener) {
        // Targets match without regard to case, as in the other SignalR clients.
        eventListeners.computeIfAbsent(eventName.toLowerCase(Locale.ROOT), k -> new CopyOnWriteArrayList<>())
                .add(listener);
    }

    @Override
    public boolean isConnected() {
        synchronized (lock) {
            return session != null && session.open;
        }
    }

    @Override
    public void connect() {
        Session s;
        synchronized (lock) {
            if (session != null) return; // already connecting or connected
            s = session = new Session();
        }
        Request request;
        try {
            request = negotiate();
        } catch (Exception e) {
            s.end(e);
            return;
        }
        synchronized (lock) {
            if (s.ended) return; // disconnect() came first
            s.socket = client.newWebSocket(request, s);
        }
        try {
            if (!s.handshakeDone.await(HANDSHAKE_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                s.stop(new IOException("No handshake response from the hub in " + HANDSHAKE_TIMEOUT_SECONDS + " s"));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            s.stop(new IOException("Interrupted while connecting to the hub", e));
        }
    }

    @Override
    public void disconnect() {
        Session s;
        synchronized (lock) {
            s = session;
        }
        if (s != null) s.stop(null);
    }

    @Override
    public void invoke(String method, Object... args) {
        WebSocket socket;
        synchronized (lock) {
            if (session == null || !session.open) {
                throw new RuntimeException("Not connected to the hub; cannot invoke " + method);
            }
            socket = session.socket;
        }
        JsonArray arguments = new JsonArray();
        if (args != null) {
            for (Object arg : args) arguments.add(gson.toJsonTree(arg));
        }
        JsonObject invocation = new JsonObject();
        invocation.addProperty("type", 1);
        invocation.addProperty("target", method);
        invocation.add("arguments", arguments);
        if (!socket.send(invocation + RS)) {
            throw new RuntimeException("The hub connection is closing; cannot invoke " + method);
        }
    }

    /**
     * POSTs {@code <url>/negotiate?negotiateVersion=1} and returns the WebSocket request for the connection
     * it hands out, following a redirect to another service ({@code url} and {@code accessToken}).
     */
    private Request negotiate() throws IOException {
        HttpUrl hubUrl = HttpUrl.get(url);
        String accessToken = token;
        for (int redirects = 0; redirects <= 10; redirects++) {
            HttpUrl negotiateUrl = hubUrl.newBuilder()
                    .addPathSegment("negotiate")
                    .addQueryParameter("negotiateVersion", "1")
                    .build();
            Request.Builder post = new Request.Builder().url(negotiateUrl).post(RequestBody.create(null, new byte[0]));
            if (!accessToken.isEmpty()) post.header("Authorization", "Bearer " + accessToken);
            JsonObject body;
            try (Response response = client.newCall(post.build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("Negotiate with " + negotiateUrl + " failed: HTTP " + response.code());
                }
                body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            } catch (RuntimeException e) { // not JSON, or not an object
                throw new IOException("Negotiate with " + negotiateUrl + " returned no JSON object", e);
            }
            if (string(body, "error") != null) {
                throw new IOException("Negotiate failed: " + string(body, "error"));
            }
            if (string(body, "url") != null) {
                hubUrl = HttpUrl.get(string(body, "url"));
                accessToken = string(body, "accessToken") != null ? string(body, "accessToken") : "";
                continue;
            }
            JsonElement transports = body.get("availableTransports");
            if (transports != null && transports.isJsonArray()
                    && !transports.toString().contains("\"WebSockets\"")) {
                throw new IOException("The hub offers no WebSockets transport: " + transports);
            }
            String id = string(body, "connectionToken") != null
                    ? string(body, "connectionToken") : string(body, "connectionId");
            if (id == null) throw new IOException("Negotiate returned no connection id: " + body);
            HttpUrl.Builder socketUrl = hubUrl.newBuilder().addQueryParameter("id", id);
            Request.Builder upgrade = new Request.Builder();
            if (!accessToken.isEmpty()) {
                socketUrl.addQueryParameter("access_token", accessToken);
                upgrade.header("Authorization", "Bearer " + accessToken);
            }
            // OkHttp makes the ws:// (wss://) upgrade request on the http:// (https://) url.
            return upgrade.url(socketUrl.build()).build();
        }
        throw new IOException("Negotiate redirected too many times");
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private void dispatch(HubMessage message) {
        for (HubConnectionListener listener : listeners) {
            try {
                listener.onMessage(message);
            } catch (RuntimeException e) {
                notifyError(e);
            }
        }
        List<HubEventListener> subscribers = eventListeners.get(message.getTarget().toLowerCase(Locale.ROOT));
        if (subscribers == null) return;
        for (HubEventListener subscriber : subscribers) {
            try {
                subscriber.onEventMessage(message);
            } catch (RuntimeException e) {
                notifyError(e);
            }
        }
    }

    private void notifyError(Exception e) {
        for (HubConnectionListener listener : listeners) {
            try {
                listener.onError(e);
            } catch (RuntimeException ignored) {
            }
        }
    }

    /** One connection: negotiate, WebSocket, handshake, messages, until it ends. */
    private final class Session extends WebSocketListener {
        final CountDownLatch handshakeDone = new CountDownLatch(1);
        final StringBuilder pending = new StringBuilder();
        volatile WebSocket socket;
        boolean open;   // handshake done (guarded by lock)
        boolean ended;  // guarded by lock
        Timer keepAlive; // guarded by lock

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            webSocket.send("{\"protocol\":\"json\",\"version\":1}" + RS);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (lock) {
                if (ended) return;
            }
            pending.append(text);
            int end;
            while ((end = pending.indexOf(RS)) >= 0) {
                String record = pending.substring(0, end);
                pending.delete(0, end + 1);
                if (!record.trim().isEmpty()) handle(record);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            onMessage(webSocket, bytes.utf8());
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            end(code == 1000 || code == 1001 ? null
                    : new IOException("The hub closed the WebSocket: " + code + " " + reason));
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            end(null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            end(t instanceof Exception ? (Exception) t : new IOException(t));
        }

        private void handle(String record) {
            JsonObject message;
            try {
                message = JsonParser.parseString(record).getAsJsonObject();
            } catch (RuntimeException e) {
                IOException error = new IOException("Not a hub protocol message: " + record, e);
                if (isOpen()) notifyError(error); else stop(error);
                return;
            }
            if (!isOpen()) { // the handshake response: {} or {"error": "..."}
                if (string(message, "error") != null) {
                    stop(new IOException("Handshake refused by the hub: " + string(message, "error")));
                    return;
                }
                synchronized (lock) {
                    if (ended) return;
                    open = true;
                    startKeepAlive();
                }
                handshakeDone.countDown();
                for (HubConnectionListener listener : listeners) {
                    try {
                        listener.onConnected();
                    } catch (RuntimeException e) {
                        notifyError(e);
                    }
                }
                return;
            }
            JsonElement type = message.get("type");
            switch (type == null || !type.isJsonPrimitive() ? 0 : type.getAsInt()) {
                case 1: // Invocation
                    String target = string(message, "target");
                    if (target == null) {
                        notifyError(new IOException("Invocation without a target: " + record));
                        return;
                    }
                    JsonArray args = message.has("arguments") && message.get("arguments").isJsonArray()
                            ? message.getAsJsonArray("arguments") : new JsonArray();
                    JsonElement[] arguments = new JsonElement[args.size()];
                    for (int i = 0; i < arguments.length; i++) arguments[i] = args.get(i);
                    dispatch(new HubMessage(target, arguments));
                    break;
                case 6: // Ping: our own keep-alive answers it
                    break;
                case 7: // Close
                    String error = string(message, "error");
                    stop(error == null ? null : new IOException("The hub closed the connection: " + error));
                    break;
                default: // replies to invocations with an id, which this client never sends
                    break;
            }
        }

        private boolean isOpen() {
            synchronized (lock) {
                return open;
            }
        }

        private void startKeepAlive() {
            keepAlive = new Timer("SignalR keep-alive", true);
            keepAlive.schedule(new TimerTask() {
                @Override
                public void run() {
                    WebSocket s = socket;
                    if (s != null) s.send("{\"type\":6}" + RS);
                }
            }, KEEP_ALIVE_MILLIS, KEEP_ALIVE_MILLIS);
        }

        /** Ends the session from this side and closes the WebSocket. */
        void stop(Exception error) {
            end(error);
            WebSocket s = socket;
            if (s != null) s.close(1000, null);
        }

        /** Ends the session once: forgets it, stops the keep-alive and tells the listeners. */
        void end(Exception error) {
            boolean wasOpen;
            synchronized (lock) {
                if (ended) return;
                ended = true;
                wasOpen = open;
                open = false;
                if (session == this) session = null;
                if (keepAlive != null) keepAlive.cancel();
            }
            handshakeDone.countDown();
            if (error != null) notifyError(error);
            if (wasOpen) {
                for (HubConnectionListener listener : listeners) {
                    try {
                        listener.onDisconnected();
                    } catch (RuntimeException e) {
                        notifyError(e);
                    }
                }
            }
        }
    }
}
