// Stand-in for androidx.compose.runtime.MutableLongState under its shrunk name: wraps the real state (h reads, i writes).
// Its other names are its interfaces; it is a MutableLongState too, so it reaches the Kotlin routines that take one.
package F0;

import androidx.compose.runtime.MutableLongState;

public class l0_2 implements runtime.ClockState, app.runtime.ClockState, MutableLongState {
    public final MutableLongState real;

    public l0_2(MutableLongState real) {
        this.real = real;
    }

    public long h() {
        return real.getLongValue();
    }

    public void i(long value) {
        real.setLongValue(value);
    }

    @Override
    public Long getValue() {
        return real.getLongValue();
    }

    @Override
    public void setValue(Long value) {
        real.setLongValue(value);
    }

    @Override
    public Long component1() {
        return real.getLongValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<Long, kotlin.Unit> component2() {
        return value -> {
            real.setLongValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public long getLongValue() {
        return real.getLongValue();
    }

    @Override
    public void setLongValue(long value) {
        real.setLongValue(value);
    }

    @Override
    public void setTime(long value) {
        real.setLongValue(value);
    }

    @Override
    public long elapsed() {
        return real.getLongValue();
    }

    @Override
    public long now() {
        return real.getLongValue();
    }
}
