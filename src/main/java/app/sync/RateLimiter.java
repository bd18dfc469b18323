/*
 * Limits how often keys may act, in two forms chosen at construction. throttle keeps per-key
 * timestamps in a ConcurrentHashMap and throws RateLimitException once maxEntries of them fall
 * inside windowMillis. tryClaim keeps one last-claim time per id in an LruMap and answers true or
 * false. Each method casts store to its own map type, so each works only with the matching
 * constructor.
 */
package app.sync;

import app.cache.LruMap;
import java.util.concurrent.ConcurrentHashMap;

public final class RateLimiter {
    public int maxEntries;
    public long windowMillis;
    public final Object store;

    public RateLimiter(int maxEntries, int kind, long windowMillis) {
        // kind 1 gives the LruMap that tryClaim uses; any other kind gives the ConcurrentHashMap
        // that throttle uses.
        switch (kind) {
            case 1:
                this.maxEntries = maxEntries;
                this.windowMillis = windowMillis;
                this.store = new LruMap(this);
                return;
            default:
                this.maxEntries = maxEntries;
                this.windowMillis = windowMillis;
                this.store = new ConcurrentHashMap<>();
                return;
        }
    }

    /**
     * With a window of Long.MAX_VALUE, an id that has been claimed once is refused for as long as
     * it stays in the store.
     */
    public RateLimiter(int maxEntries) {
        this(maxEntries, 1, Long.MAX_VALUE);
    }

    public RateLimiter(A.b_2 adapter, int maxEntries) {
        this.windowMillis = -1L;
        this.store = adapter;
        this.maxEntries = maxEntries;
    }

    public static void throttle(RateLimiter limiter, String key) {
        long now = System.currentTimeMillis();
        b4.i_2.e(key, "key");
        ConcurrentHashMap store = (ConcurrentHashMap) limiter.store;
        Object entry = store.get(key);
        // If two threads miss at once, putIfAbsent lets only one object in and the other thread
        // adopts it, so every caller for a key locks the same timestamps object.
        if (entry == null) {
            entry = new O3.k_2();
            Object existing = store.putIfAbsent(key, entry);
            if (existing != null) {
                entry = existing;
            }
        }
        O3.k_2 timestamps = (O3.k_2) entry;
        synchronized (timestamps) {
            // drop timestamps that fell out of the window
            while (!timestamps.isEmpty() && now - ((Number) timestamps.first()).longValue() > limiter.windowMillis) {
                timestamps.n();
            }
            // The wait is rounded up to whole seconds, so 15000 ms left gives (15000 + 999) / 1000
            // = 15 and 15001 ms gives 16.
            if (timestamps.c >= limiter.maxEntries) {
                throw new RateLimitException(O3.B_2.M("Не так быстро — подождите {0} с",
                        (V0.a.g0(limiter.windowMillis - (now - ((Number) timestamps.first()).longValue()), 1000L) + 999)
                                / 1000));
            }
            timestamps.f(now);
        }
    }

    public boolean tryClaim(String id) {
        synchronized (this) {
            b4.i_2.e(id, "id");
            long now = System.currentTimeMillis();
            Long last = (Long) ((LruMap) this.store).get(id);
            // For example, with a 1000 ms window a claim at 0 succeeds, one at 500 fails and one
            // at 1000 succeeds again.
            if (last == null || now - last >= this.windowMillis) {
                ((LruMap) this.store).remove(id);
                Long claimedAt = now;
                ((LruMap) this.store).put(id, claimedAt);
                return true;
            }
        }
        return false;
    }
}
