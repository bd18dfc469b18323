// Stand-in for androidx.compose.runtime.MutableIntState under its shrunk name: wraps the real state (h reads, i writes).
// Its other names are its interfaces.
package F0;

import androidx.compose.runtime.MutableIntState;

public class k0_2 implements runtime.MutableIntState, runtime.MutableIntValue, app.compose.IntState {
    public final MutableIntState real;

    public k0_2(MutableIntState real) {
        this.real = real;
    }

    public int h() {
        return real.getIntValue();
    }

    public void i(int value) {
        real.setIntValue(value);
    }

    @Override
    public int getIntValue() {
        return real.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        real.setIntValue(value);
    }

    @Override
    public int get() {
        return real.getIntValue();
    }

    @Override
    public void set(int value) {
        real.setIntValue(value);
    }
}
