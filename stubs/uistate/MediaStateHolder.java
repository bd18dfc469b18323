// Stand-in for androidx.compose.runtime.MutableFloatState under one of its made-up names (see F0.j0_2).
package uistate;

public interface MediaStateHolder {
    float getFloatValue();

    void setFloatValue(float value);
}
