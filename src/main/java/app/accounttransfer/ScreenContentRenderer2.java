/*
 * Keeps a session, navigator, permission host, two a4.a producers, an a4.f_2 combiner and one
 * extra object, and passes them on when f runs. The constructor used decides the variant and what
 * extra holds. Variant 0 holds a ChatSource and routes it through UiHelpersKt.ContentRouter.
 * Variant 1 holds a b_2 value and hands it to ChatScreens.ScreenScaffold.
 */
package app.accounttransfer;

import N0.b_2;

import N3.A_2;

import app.call.PlatformBridge;

import app.chat.ui.UiHelpersKt;

import app.screens.ChatScreens;

import app.sync.ClientSession;

import social.ChatSource;
import social.ChatStack;

public final class ScreenContentRenderer2 implements a4.e_2 {
    public final int variant;
    /**
     * Typed Object because it holds a ChatSource in variant 0 and a b_2 in variant 1; f casts it
     * back according to variant.
     */
    public final Object extra;
    public final int changed;
    public final a4.f_2 combine;
    public final a4.a first;
    public final ChatStack navigator;
    public final PlatformBridge permissions;
    public final a4.a second;
    public final ClientSession session;

    /**
     * Passing a b_2 as the last object parameter selects variant 1.
     */
    public ScreenContentRenderer2(ClientSession clientSession, ChatStack chatStack, PlatformBridge permissionHost, a4.a producer, a4.f_2 combiner, a4.a producer2, b_2 content, int i) {
        this.variant = 1;
        this.session = clientSession;
        this.navigator = chatStack;
        this.permissions = permissionHost;
        this.first = producer;
        this.combine = combiner;
        this.second = producer2;
        this.extra = content;
        this.changed = i;
    }

    public ScreenContentRenderer2(ChatSource chatSource, ClientSession clientSession, ChatStack chatStack, PlatformBridge permissionHost, a4.a producer, a4.f_2 combiner, a4.a producer2, int i) {
        this.variant = 0;
        this.extra = chatSource;
        this.session = clientSession;
        this.navigator = chatStack;
        this.permissions = permissionHost;
        this.first = producer;
        this.combine = combiner;
        this.second = producer2;
        this.changed = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // changed | 1 sets the lowest bit, so 8 becomes 9 before F0.d_2.d0 sees it.
                UiHelpersKt.ContentRouter((ChatSource) this.extra, this.session, this.navigator, this.permissions, this.first, this.combine, this.second, composer, F0.d_2.d0(this.changed | 1));
                break;
            default:
                // A non-null extra must be a b_2 that also implements a4.f_2; otherwise one of the
                // two casts throws ClassCastException.
                b_2 content = (b_2) (a4.f_2) this.extra;
                ChatScreens.ScreenScaffold(this.session, this.navigator, this.permissions, this.first, this.combine, this.second, content, composer, F0.d_2.d0(this.changed | 1));
                break;
        }
        return A_2.a;
    }
}
