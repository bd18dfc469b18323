// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt under its shrunk name: AndroidView(factory,
// modifier, update) (a), update taking its default (none) under mask bit 2; see AndroidViewBridge.
package androidx.compose.ui.viewinterop;

import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    public static void a(Object factory, Object modifier, Object update, Object composer, int changed, int defaults) {
        AndroidViewBridge.androidView((Function1) factory, R0.q_2.real(modifier), (defaults & 4) != 0 ? null : (Function1) update,
                (androidx.compose.runtime.Composer) composer, 0);
    }
}
