// Stand-in for androidx.compose.runtime.MutableFloatState under one of its made-up names (see F0.j0_2): getSpeed,
// setSpeed.
package app.state;

public interface MediaStateHolder {
    float getSpeed();

    void setSpeed(float value);
}
