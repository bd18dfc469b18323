// Stand-in for a shrunk class R8 merged Compose helpers into: U is rememberScrollState, b0 verticalScroll, W shadow
// (clip taking its default), g HorizontalPager (its arguments and default mask as the real one has them), m Size(w, h),
// o TextRange(start, end), d and e the caches the code keeps two built icons in. Each hands on to the real API.
package T1;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class g_2 {
    public static d1.e_2 d;
    public static d1.e_2 e;

    // HorizontalPager-oI3XNZo, the pager without an overscroll argument (a mangled name Java cannot spell).
    private static final MethodHandle HORIZONTAL_PAGER = pager();

    private g_2() {
    }

    public static ScrollState U(Object composer) {
        return ScrollKt.rememberScrollState(0, (Composer) composer, 0, 1);
    }

    // verticalScroll(state) with its defaults: enabled, no fling behaviour given, not reversed.
    public static R0.q_2 b0(Object modifier, Object state) {
        return R0.q_2.of(ScrollKt.verticalScroll(R0.q_2.real(modifier), (ScrollState) state, true, null, false));
    }

    // shadow(elevation, shape, ambientColor, spotColor) with the mask bit for clip (its default) set.
    public static R0.q_2 W(Object modifier, float elevation, Object shape, long ambientColor, long spotColor, int mask) {
        return R0.q_2.of(ComposeBridge.shadow(R0.q_2.real(modifier), elevation, (Shape) F0.d_2.unwrap(shape), ambientColor, spotColor));
    }

    public static void g(Object state, Object modifier, Object contentPadding, Object pageSize, int beyondViewportPageCount,
            float pageSpacing, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, boolean reverseLayout,
            Object key, Object pageNestedScrollConnection, Object snapPosition, Object pageContent, Object composer, int changed,
            int changed1, int mask) {
        try {
            HORIZONTAL_PAGER.invoke((PagerState) F0.d_2.unwrap(state), modifier == null ? null : R0.q_2.real(modifier),
                    contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment, flingBehavior, userScrollEnabled,
                    reverseLayout, key, pageNestedScrollConnection, snapPosition, pageContent, (Composer) composer, changed, changed1, mask);
        } catch (RuntimeException | Error ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new IllegalStateException(ex);
        }
    }

    public static long m(float width, float height) {
        return androidx.compose.ui.geometry.SizeKt.Size(width, height);
    }

    public static long o(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }

    private static MethodHandle pager() {
        for (java.lang.reflect.Method method : PagerKt.class.getMethods()) {
            if (method.getName().equals("HorizontalPager-oI3XNZo")) {
                try {
                    return MethodHandles.publicLookup().unreflect(method);
                } catch (IllegalAccessException ex) {
                    throw new IllegalStateException(ex);
                }
            }
        }
        throw new IllegalStateException("HorizontalPager-oI3XNZo");
    }
}
