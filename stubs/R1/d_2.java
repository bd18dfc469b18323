// Stand-in for androidx.core.content.ContextCompat under its shrunk name: a is getMainExecutor (the context's own,
// as ContextCompat gives it from API 28).
package R1;

import android.content.Context;
import java.util.concurrent.Executor;

public final class d_2 {
    private d_2() {
    }

    public static Executor a(Context context) {
        return context.getMainExecutor();
    }
}
