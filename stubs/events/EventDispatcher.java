// Stand-in for a library event dispatcher under a made-up name, as the code's dispose action reads it: its listeners
// (one-argument functions), which the action removes its own from.
package events;

import java.util.List;

public class EventDispatcher {
    public final List<Object> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
}
