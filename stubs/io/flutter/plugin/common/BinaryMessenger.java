// Stand-in for the Flutter engine's BinaryMessenger; it passes values, not bytes.
package io.flutter.plugin.common;

import java.util.*;

public class BinaryMessenger {
    public interface BinaryMessageHandler { Object onMessage(Object message); }

    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();

    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    /**
     * Replies by return value; Flutter's send is asynchronous and answers through a BinaryReply
     * callback.
     */
    public Object send(String channel, Object message) {
        BinaryMessageHandler handler = handlers.get(channel);
        return handler == null ? null : handler.onMessage(message);
    }
}
