package sessioncache;

/**
 * The one call controller kept per process for the open session, with that session: current is
 * (session, controller), or null before the main screen first shows. Guarded by the instance's lock.
 */
public final class SessionCache {
    public static final SessionCache INSTANCE = new SessionCache();
    public static stdlib.ValuePair current;

    private SessionCache() {
    }
}
