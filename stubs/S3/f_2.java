// Stand-in for kotlin.io.CloseableKt under a shrunk name: A is closeFinally, handing on to the real function.
package S3;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class f_2 {
    public static void A(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
