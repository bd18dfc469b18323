// A read-only view of a real list under the code's names (J0.c_2, O3.a): element access and size hand on to it.
package J0;

import java.util.AbstractList;
import java.util.List;

public final class ListView extends AbstractList<Object> implements c_2 {
    private final List<?> real;

    ListView(List<?> real) {
        this.real = real;
    }

    @Override
    public Object get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }

    // size under its shrunk name
    @Override
    public int a() {
        return real.size();
    }
}
