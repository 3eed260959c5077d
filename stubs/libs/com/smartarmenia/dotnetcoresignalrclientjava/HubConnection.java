// Small replacement for the DotNetCoreSignalRClientJava library (com.smartarmenia.dotnetcoresignalrclientjava),
// written for this project because the registry doesn't serve it: a connection to an ASP.NET Core SignalR hub.
package com.smartarmenia.dotnetcoresignalrclientjava;

public interface HubConnection {

    /** Negotiates, opens the WebSocket and does the handshake; blocks until connected or failed. */
    void connect();

    void disconnect();

    boolean isConnected();

    void addListener(HubConnectionListener listener);

    /** Calls {@code listener} for each invocation of {@code eventName} that the hub sends. */
    void subscribeToEvent(String eventName, HubEventListener listener);

    /** Sends a non-blocking invocation of the hub method; throws a RuntimeException when not connected. */
    void invoke(String method, Object... args);
}
