/*
 * Holds the arguments of one of two composable calls and replays that call when a composer invokes
 * it as a Combiner. The constructor used fixes kind, and combine reads kind to choose the target
 * and to cast the three generic slots back to their types. Each replay sets bit 1 of the saved
 * changed flags and passes them through ComposeNodes.updateChangedFlags, while defaults goes
 * through unchanged.
 */
package app.ui;

import app.call.PlatformBridge;
import app.chat.ui2.CommentsPanel;
import app.functional.Combiner;
import base.Unit;
import app.sync.ClientSession;
import runtime.ComposeNodes;
import runtime.Composer;
import social.ChatStack;

public final class ActionLambda implements Combiner {
    /**
     * 0 for the button constructor and 1 for the page constructor; in combine, any value other
     * than 0 takes the page branch.
     */
    public final int kind;
    /**
     * first, second and third hold different types per kind: onClick, modifier and icon for kind
     * 0, and client, stack and bridge for kind 1. The casts in combine depend on that pairing.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final String text;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ActionLambda(ClientSession client, ChatStack stack, PlatformBridge bridge, String text, boolean enabled, int changed, int defaults) {
        this.kind = 1;
        this.first = client;
        this.second = stack;
        this.third = bridge;
        this.text = text;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ActionLambda(String text, kotlin.jvm.functions.Function0 onClick, R0.q_2 modifier, app.icons.IconImage icon, boolean enabled, int changed, int defaults) {
        this.kind = 0;
        this.text = text;
        this.first = onClick;
        this.second = modifier;
        this.third = icon;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object combine(Object p, Object arg) {
        switch (this.kind) {
            case 0:
                F0.r_2 p2 = (F0.r_2) p;
                ((Number) arg).intValue();
                int i = this.changed | 1;
                EmojiPickerKt.SecondaryButton(this.text, (kotlin.jvm.functions.Function0) this.first, (R0.q_2) this.second, (app.icons.IconImage) this.third, this.enabled, p2, ComposeNodes.updateChangedFlags(i), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer p3 = (Composer) p;
                ((Number) arg).intValue();
                int i2 = this.changed | 1;
                CommentsPanel.pageScreen((ClientSession) this.first, (ChatStack) this.second, (PlatformBridge) this.third, this.text, this.enabled, p3, ComposeNodes.updateChangedFlags(i2), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
