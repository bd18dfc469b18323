/*
 * Stores the arguments for one of two screen functions and forwards them when f is called. Variant
 * 0 calls UiHelpersKt.MainScreen; the other variant calls Screens.ChatListScreen. Both receive the
 * flags from changed and the composer first, then the session, permissions, both producers, the
 * combiner and the navigator. The two constructors differ only in parameter order, and that order
 * alone chooses the variant.
 */
package app.accounttransfer;

import N3.A_2;

import app.call.PlatformBridge;

import app.chat.ui.UiHelpersKt;

import drawcache.Screens;

import app.sync.ClientSession;

import social.ChatStack;

public final class ScreenContentRenderer implements a4.e_2 {
    public final int variant;
    public final int changed;
    public final a4.f_2 combine;
    public final a4.a first;
    public final ChatStack navigator;
    public final PlatformBridge permissions;
    public final a4.a second;
    public final ClientSession session;

    /**
     * Selects variant 1, which renders Screens.ChatListScreen.
     */
    public ScreenContentRenderer(ClientSession session, ChatStack chatStack, PlatformBridge permissionHost, a4.a producer, a4.f_2 combiner, a4.a producer2, int i) {
        this.variant = 1;
        this.session = session;
        this.navigator = chatStack;
        this.permissions = permissionHost;
        this.first = producer;
        this.combine = combiner;
        this.second = producer2;
        this.changed = i;
    }

    /**
     * Taking the combiner before the producers selects variant 0, which renders MainScreen; both
     * constructors fill the same fields.
     */
    public ScreenContentRenderer(ClientSession clientSession, ChatStack chatStack, PlatformBridge permissionHost, a4.f_2 combiner, a4.a producer, a4.a producer2, int i) {
        this.variant = 0;
        this.session = clientSession;
        this.navigator = chatStack;
        this.permissions = permissionHost;
        this.combine = combiner;
        this.first = producer;
        this.second = producer2;
        this.changed = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // changed | 1 turns on the lowest bit, so 2 becomes 3 before F0.d_2.d0 converts
                // it.
                UiHelpersKt.MainScreen(F0.d_2.d0(this.changed | 1), composer, this.session, this.permissions, this.first, this.second, this.combine, this.navigator);
                break;
            // Any variant other than 0 lands here; the constructors only ever set 0 or 1.
            default:
                Screens.ChatListScreen(F0.d_2.d0(this.changed | 1), composer, this.session, this.permissions, this.first, this.second, this.combine, this.navigator);
                break;
        }
        return A_2.a;
    }
}
