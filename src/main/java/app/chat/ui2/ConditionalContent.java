/*
 * Renders one of two subtrees for a chat source inside a restartable composable body. It skips
 * when the flags and the composer allow it. Otherwise the source is compared with the HomeSources
 * singleton, and the result picks either the chat list, built from the stored session, bridge,
 * callbacks, slot and stack, or the fallback lambda. Each branch keeps its own composer group key.
 */
package app.chat.ui2;

/**
 * Draws the chat list when the state is the home (HomeSources); otherwise it hands the state to the fallback
 * content.
 */
public final class ConditionalContent implements app.functional.Combiner {
    public final social.ChatSource state;
    public final app.sync.ClientSession client;
    public final social.ChatStack selection;
    public final app.call.PlatformBridge scope;
    public final app.functional.Producer onTap;
    public final app.functional.TriFunction slot;
    public final app.functional.Producer onLongTap;
    public final app.functional.TriFunction fallback;
    public ConditionalContent(social.ChatSource state, app.sync.ClientSession client, social.ChatStack selection, app.call.PlatformBridge scope, app.functional.Producer onTap, app.functional.TriFunction slot, app.functional.Producer onLongTap, app.compose.ComposableLambda fallback) {
        this.state = state;
        this.client = client;
        this.selection = selection;
        this.scope = scope;
        this.onTap = onTap;
        this.slot = slot;
        this.onLongTap = onLongTap;
        this.fallback = fallback;
    }
    @Override
    public final Object combine(Object p1, Object p2) {
        app.compose.Composer console = (app.compose.Composer) p1;
        // The second combine argument carries the changed flags as a Number.
        int changedFlags = ((Number) p2).intValue();
        // Skips only when the low two bits equal 2 and the composer reports skipping; for example
        // flags 2 or 6 can skip, while 0, 1 or 3 always recompose.
        if ((changedFlags & 3) == 2 && console.getSkipping()) {
            console.skipToGroupEnd();
        } else {
            social.HomeSources none = social.HomeSources.INSTANCE;
            social.ChatSource source = this.state;
            // Equality that accepts null: a null state is not equal to the singleton and goes to
            // the fallback branch.
            if (kotlin.jvm.internal.Intrinsics.areEqual(source, none)) {
                console.startGroup(-1233125131);
                drawcache.Screens.ChatListScreen(64, console, this.client, this.scope, this.onTap, this.onLongTap, this.slot, this.selection);
                console.endGroup(false);
            } else {
                console.startGroup(388088604);
                // Two groups are opened here and both are closed after the fallback runs, which
                // keeps starts and ends balanced; the inner movable group is keyed by the source
                // object.
                console.startMovableGroup(-1233120891, source);
                // The fallback receives the source, the composer and a changed-flags value of 0.
                Integer zero = 0;
                this.fallback.invoke(source, console, zero);
                console.endGroup(false);
                console.endGroup(false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
