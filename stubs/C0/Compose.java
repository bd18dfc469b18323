// Helpers of the material3 stand-ins: the real composer behind the adapter (F0.r_2 gives the code's own empty
// sentinel from rememberedValue, which real composables don't know), and content blocks real composables call.
package C0;

import androidx.compose.runtime.Composer;

public final class Compose {
    /** The real composer behind a composer the code holds. */
    public static Composer real(Object composer) {
        return composer instanceof F0.r_2 ? ((F0.r_2) composer).real : (Composer) composer;
    }

    /** Content the real composable calls: the ComposableLambda wrapper as is, a block of the code's own wrapped. */
    public static Object content(Object block) {
        return block == null || block instanceof N0.b_2 ? block : N0.b_2.instance(0, false, block);
    }
}
