package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The pointer-input block of EmojiPickerKt.longPress: each gesture runs the long-press detection
 * of nearbyActionLauncher (NearbyActionLauncher.kt), which calls onLongPress. The continuation the
 * shrunk suspend lambda was built with is null at the one call and not kept.
 */
public final class LongPressHandler implements Function2 {
    public final kotlin.jvm.functions.Function0 onLongPress;

    public LongPressHandler(kotlin.jvm.functions.Function0 onLongPress, Continuation continuation) {
        this.onLongPress = onLongPress;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Function2 block = NearbyActionLauncherKt.nearbyActionLauncher(this.onLongPress);
        return block.invoke(scope, continuation);
    }
}
