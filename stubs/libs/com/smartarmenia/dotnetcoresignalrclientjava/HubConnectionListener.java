// Small replacement for the DotNetCoreSignalRClientJava library (com.smartarmenia.dotnetcoresignalrclientjava),
// written for this project because the registry doesn't serve it. Java, so that Kotlin overrides may
// declare nullable parameters.
package com.smartarmenia.dotnetcoresignalrclientjava;

public interface HubConnectionListener {

    /** The handshake with the hub succeeded. */
    void onConnected();

    /** A connection that had been established is closed. */
    void onDisconnected();

    /** Every invocation the hub sends. */
    void onMessage(HubMessage message);

    /** Connection failures and protocol errors. */
    void onError(Exception exception);
}
