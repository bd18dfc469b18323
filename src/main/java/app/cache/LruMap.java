package app.cache;

import app.sync.RateLimiter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The claim map of a RateLimiter built with kind 1 (tryClaim): id to claim time, in access order,
 * holding at most the limiter's maxEntries ids; the least recently used one goes first.
 */
public final class LruMap extends LinkedHashMap<String, Long> {
    public final RateLimiter limiter;

    public LruMap(RateLimiter limiter) {
        super(16, 0.75f, true);
        this.limiter = limiter;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<String, Long> eldest) {
        return size() > limiter.maxEntries;
    }
}
