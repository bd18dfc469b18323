// Stand-in for okio.Source under its shrunk name: wraps a real Source.
package D4;

import okio.Source;

public final class w_2 {
    public final Source real;

    public w_2(Source real) {
        this.real = real;
    }
}
