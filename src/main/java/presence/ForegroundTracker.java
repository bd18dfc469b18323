package presence;

/**
 * Whether the app is in the foreground: LifecycleEventHandler (any kind but 0) sets it on the
 * app's ON_START and clears it on ON_STOP.
 */
public final class ForegroundTracker {
    public volatile boolean inForeground;
}
