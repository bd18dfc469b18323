// Stand-in for Android Compose's androidx.compose.ui.platform.AndroidCompositionLocals_androidKt, which desktop
// Compose lacks: its locals (a LocalConfiguration, f LocalView) are real static locals here, which the host
// provides; unprovided, they fail as Android's do.
package androidx.compose.ui.platform;

import F0.c1_2;
import kotlin.jvm.functions.Function0;

public final class AndroidCompositionLocals_androidKt {
    public static final c1_2 a = new c1_2(unprovided("LocalConfiguration"));
    public static final c1_2 f = new c1_2(unprovided("LocalView"));

    private static Function0<Object> unprovided(String name) {
        return () -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        };
    }
}
