/*
 * Calls one of nine rendering helpers, picked by variant, and returns A_2.a. It passes the two
 * stored objects cast to that helper's parameter types, the composer cast from the first argument,
 * and flags derived from changed. The second argument is unboxed but its value is not used.
 */
package app.accounttransfer;

import N3.A_2;

import app.animation.SecurityCodeUi;

import app.call.PlatformBridge;

import app.chat.ChatUi;

import app.chat.media.AppHelpers;

import app.chat.ui.UiHelpersKt;

import app.compose.ComposeHelpers;

import geometry.FlowUtils;

import state.ConnectionInfo;
import chatmodel.Notice;

import app.screens.ChatScreens;

import app.sync.ClientSession;

import app.ui.EmojiPickerKt;

import social.ChatStack;

import java.util.ArrayList;
import java.util.List;

public final class ContentRenderer implements a4.e_2 {
    public final int variant;
    public final int changed;
    /**
     * Typed Object because its real type depends on variant; a wrong pairing shows up only when f
     * runs, as a ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * The argument order differs from the field order: changed comes first, then variant, then the
     * two objects.
     */
    public ContentRenderer(int changed, int variant, Object obj, Object obj2) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.variant;
        F0.r_2 composer = (F0.r_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // changed | 1 forces the lowest bit on before F0.d_2.d0 sees it; for example, 4
                // becomes 5 while 5 stays 5.
                UiHelpersKt.NoticeBanner((Notice) this.first, (a4.a) this.second, composer, F0.d_2.d0(this.changed | 1));
                break;
            case 1:
                // The double cast requires first to be an ArrayList at run time; any other List
                // implementation throws here.
                SecurityCodeUi.showRadarSweep((ArrayList) (List) this.first, (R0.q_2) this.second, composer, F0.d_2.d0(this.changed | 1));
                break;
            case 2:
                EmojiPickerKt.NetworkStatusBadge((ConnectionInfo) this.first, (R0.q_2) this.second, composer, F0.d_2.d0(this.changed | 1));
                break;
            case 3:
                AppHelpers.showLabel((String) this.first, (a4.c_2) this.second, composer, F0.d_2.d0(this.changed | 1));
                break;
            case 4:
                FlowUtils.NewGroupScreen((ClientSession) this.first, (ChatStack) this.second, composer, F0.d_2.d0(this.changed | 1));
                break;
            case 5:
                ChatScreens.TabRow((List) this.first, (a4.c_2) this.second, composer, F0.d_2.d0(this.changed | 1));
                break;
            case 6:
                ChatUi.chatContent((ClientSession) this.first, (PlatformBridge) this.second, composer, F0.d_2.d0(this.changed | 1));
                break;
            case 7:
                AppHelpers.ChangePasswordDialog((a4.f_2) this.first, (a4.a) this.second, composer, F0.d_2.d0(this.changed | 1));
                break;
            // Every variant outside 0 to 7 reaches this branch, so values such as 8 or -1 all
            // render RemoveButton.
            default:
                app.ui.media.MediaPreviewsKt.RemoveButton((R0.q_2) this.first, (a4.a) this.second, composer, F0.d_2.d0(this.changed | 1));
                break;
        }
        return A_2.a;
    }
}
