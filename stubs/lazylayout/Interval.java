// Stand-in for androidx.compose.foundation.lazy.layout.IntervalList.Interval under a made-up name: an interval of a
// lazy layout's content (start index, size, value), read from the real interval.
package lazylayout;

import androidx.compose.foundation.lazy.layout.IntervalList;

public final class Interval {
    public final int start;
    public final int size;
    public final Object value;

    public Interval(IntervalList.Interval<?> real) {
        this.start = real.getStartIndex();
        this.size = real.getSize();
        this.value = real.getValue();
    }
}
