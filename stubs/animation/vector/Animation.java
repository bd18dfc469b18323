// Stand-in for androidx.compose.animation.core.Animation (Compose is not served here), under the names its
// implementer uses: isFrozen = isInfinite, valueAt = getValueFromNanos, getTimestamp = durationNanos,
// getState = typeConverter, getInitial = targetValue, vectorAt = getVelocityVectorFromNanos,
// isFinishedAt = isFinishedFromNanos.
package animation.vector;

public interface Animation {
    boolean isFrozen();

    Object valueAt(long playTimeNanos);

    long getTimestamp();

    VectorConverter getState();

    Object getInitial();

    VectorValue vectorAt(long playTimeNanos);

    // Finished once the play time reaches the duration.
    default boolean isFinishedAt(long playTimeNanos) {
        return playTimeNanos >= getTimestamp();
    }
}
