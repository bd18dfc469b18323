/*
 * An IllegalStateException that carries the message the rate limiter reports when a key is over
 * its limit.
 */
package app.sync;

public final class RateLimitException extends IllegalStateException {
    public RateLimitException(String message) {
        super(message);
    }
}
