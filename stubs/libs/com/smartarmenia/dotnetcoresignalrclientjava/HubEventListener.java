// Small replacement for the DotNetCoreSignalRClientJava library (com.smartarmenia.dotnetcoresignalrclientjava),
// written for this project because the registry doesn't serve it. A single-method interface, so Kotlin
// callers can pass a lambda.
package com.smartarmenia.dotnetcoresignalrclientjava;

public interface HubEventListener {

    void onEventMessage(HubMessage message);
}
