// Small replacement for the DotNetCoreSignalRClientJava library (com.smartarmenia.dotnetcoresignalrclientjava),
// written for this project because the registry doesn't serve it: an invocation received from the hub.
package com.smartarmenia.dotnetcoresignalrclientjava;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

public class HubMessage {

    private final String target;
    private final JsonElement[] arguments;

    public HubMessage(String target, JsonElement[] arguments) {
        this.target = target;
        this.arguments = arguments;
    }

    public String getTarget() {
        return target;
    }

    public JsonElement[] getArguments() {
        return arguments;
    }

    @Override
    public String toString() {
        JsonArray args = new JsonArray();
        for (JsonElement argument : arguments) {
            args.add(argument);
        }
        return "HubMessage{target='" + target + "', arguments=" + args + "}";
    }
}
