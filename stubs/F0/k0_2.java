// Stand-in for androidx.compose.runtime.MutableIntState under its shrunk name: wraps the real state (h reads, i writes).
package F0;

import androidx.compose.runtime.MutableIntState;

public class k0_2 {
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

    public int getIntValue() {
        return real.getIntValue();
    }

    public void setIntValue(int value) {
        real.setIntValue(value);
    }
}
