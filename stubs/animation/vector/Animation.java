// Stand-in for androidx.compose.animation.core.Animation under a made-up name, with the names its implementer uses:
// isFrozen = isInfinite, valueAt = getValueFromNanos, getTimestamp = durationNanos, getState = typeConverter,
// getInitial = targetValue, vectorAt = getVelocityVectorFromNanos, isFinishedAt = isFinishedFromNanos. It is the
// library's Animation too: the library's members hand on to those names.
package animation.vector;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;

public interface Animation extends androidx.compose.animation.core.Animation<Object, AnimationVector> {
    boolean isFrozen();

    Object valueAt(long playTimeNanos);

    long getTimestamp();

    VectorConverter getState();

    Object getInitial();

    VectorValue vectorAt(long playTimeNanos);

    default boolean isFinishedAt(long playTimeNanos) {
        return isFinishedFromNanos(playTimeNanos);
    }

    @Override
    default boolean isInfinite() {
        return isFrozen();
    }

    @Override
    default Object getValueFromNanos(long playTimeNanos) {
        return valueAt(playTimeNanos);
    }

    @Override
    default long getDurationNanos() {
        return getTimestamp();
    }

    @Override
    default TwoWayConverter<Object, AnimationVector> getTypeConverter() {
        return getState().real;
    }

    @Override
    default Object getTargetValue() {
        return getInitial();
    }

    @Override
    default AnimationVector getVelocityVectorFromNanos(long playTimeNanos) {
        return vectorAt(playTimeNanos).real;
    }
}
