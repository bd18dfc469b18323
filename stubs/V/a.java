// Stand-in for library functions the shrinker merged under this shrunk name: b Canvas(modifier, onDraw) (the draw
// block gets the scope as the a1.e_2 wrapper), j Offset(x, y), f Key(nativeKeyCode), y the logout icon
// (Icons.AutoMirrored.Filled.ExitToApp, see icons.MaterialIcons). Its other members (e, I) are the app's own.
package V;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    @SuppressWarnings("unchecked")
    public static void b(Object modifier, Object onDraw, Object composer, int changed) {
        Function1<Object, Object> block = (Function1<Object, Object>) onDraw;
        androidx.compose.foundation.CanvasKt.Canvas(R0.q_2.real(modifier), scope -> {
            block.invoke(a1.e_2.of(scope));
            return Unit.INSTANCE;
        }, (androidx.compose.runtime.Composer) composer, changed & 0xe);
    }

    public static long j(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }

    public static long f(int nativeKeyCode) {
        return KeyBridge.key(nativeKeyCode);
    }

    public static d1.e_2 y() {
        return icons.MaterialIcons.icon("AutoMirrored.Filled.ExitToApp", icons.MaterialIcons.EXIT_TO_APP);
    }
}
