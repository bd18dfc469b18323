// Stand-in for androidx.compose.runtime.MutableFloatState under its shrunk name: wraps the real state (h reads, i writes).
// Its other names are its interfaces.
package F0;

import androidx.compose.runtime.MutableFloatState;

public class j0_2 implements uistate.MediaStateHolder, app.state.MediaStateHolder {
    public final MutableFloatState real;

    public j0_2(MutableFloatState real) {
        this.real = real;
    }

    public float h() {
        return real.getFloatValue();
    }

    public void i(float value) {
        real.setFloatValue(value);
    }

    @Override
    public float getFloatValue() {
        return real.getFloatValue();
    }

    @Override
    public void setFloatValue(float value) {
        real.setFloatValue(value);
    }

    @Override
    public float getSpeed() {
        return real.getFloatValue();
    }

    @Override
    public void setSpeed(float value) {
        real.setFloatValue(value);
    }
}
