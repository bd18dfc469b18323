// Stand-in for kotlin.LazyThreadSafetyMode under its shrunk name: holds the real enum constant.
package N3;

import kotlin.LazyThreadSafetyMode;

public class h_2 {
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
}
