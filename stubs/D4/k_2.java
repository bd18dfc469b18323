// Stand-in for okio's system FileSystem type under its shrunk name: everything comes from D4.g_2.
package D4;

import okio.FileSystem;

public class k_2 extends g_2 {
    public k_2(FileSystem delegate) {
        super(delegate);
    }
}
