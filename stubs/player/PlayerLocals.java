// Stand-in for the composition local that provides the app-wide player, under a made-up name: a real static
// CompositionLocal (F0.c1_2) whose default is no player.
package player;

import kotlin.jvm.functions.Function0;

public final class PlayerLocals {
    public static final F0.c1_2 LOCAL_PLAYER = new F0.c1_2((Function0<Object>) () -> null);

    private PlayerLocals() {
    }
}
