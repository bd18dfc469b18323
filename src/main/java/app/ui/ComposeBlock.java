/*
 * Holds the arguments for one of three composable calls and replays them in f:
 * EmojiPickerKt.TopBar, EmojiPickerKt.EmptyState or AppHelpers.sessionDialog. Each constructor
 * fixes the kind through its parameter types. The Object fields modifier, first, second and
 * callback therefore hold different types per kind, and f casts them back. flags and flagsBase
 * swap roles between the two EmojiPickerKt calls and sessionDialog.
 */
package app.ui;

import app.call.PlatformBridge;
import app.chat.media.AppHelpers;
import app.sync.ClientSession;

import java.util.List;

public final class ComposeBlock implements a4.e_2 {
    /**
     * Set to 0, 1 or 2 by the constructors; f sends 2, and any value other than 0 or 1, to
     * sessionDialog.
     */
    public final int kind;
    public final Object modifier;
    public final Object first;
    public final Object second;
    public final int flags;
    public final Object callback;
    public final int flagsBase;

    /**
     * Kind 2 stores the ClientSession in modifier, and only the default branch of f casts modifier
     * back to ClientSession.
     */
    public ComposeBlock(ClientSession repository, PlatformBridge first, List second, int flags, a4.a callback, int flagsBase) {
        this.kind = 2;
        this.modifier = repository;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.callback = callback;
        this.flagsBase = flagsBase;
    }

    public ComposeBlock(kotlin.jvm.functions.Function0 callback, R0.q_2 modifier, kotlin.jvm.functions.Function3 first, kotlin.jvm.functions.Function3 second, int flags, int flagsBase) {
        this.kind = 0;
        this.callback = callback;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.flagsBase = flagsBase;
    }

    public ComposeBlock(String callback, String first, R0.q_2 modifier, a4.e_2 second, int flags, int flagsBase) {
        this.kind = 1;
        this.callback = callback;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.flags = flags;
        this.flagsBase = flagsBase;
    }

    @Override
    public final Object f(Object composerObj, Object valueObj) {
        switch (kind) {
            case 0: {
                F0.r_2 composer = (F0.r_2) composerObj;
                ((Integer) valueObj).intValue();
                // For TopBar and EmptyState, flags with bit 0 set goes through F0.d_2.d0 (flags 2
                // gives 3), and flagsBase is passed unchanged as the last argument.
                int changedFlags = F0.d_2.d0(this.flags | 1);
                EmojiPickerKt.TopBar((kotlin.jvm.functions.Function0) callback, (R0.q_2) modifier, (kotlin.jvm.functions.Function3) first, (kotlin.jvm.functions.Function3) second, composer, changedFlags, flagsBase);
                return N3.A_2.a;
            }
            case 1: {
                F0.r_2 composer = (F0.r_2) composerObj;
                ((Integer) valueObj).intValue();
                int changedFlags = F0.d_2.d0(this.flags | 1);
                EmojiPickerKt.EmptyState((String) callback, (String) first, (R0.q_2) modifier, (a4.e_2) second, composer, changedFlags, flagsBase);
                return N3.A_2.a;
            }
            default: {
                F0.r_2 composer = (F0.r_2) composerObj;
                ((Integer) valueObj).intValue();
                // sessionDialog reverses the roles: flagsBase feeds d0, and flags is passed as a
                // plain argument ahead of the callback.
                int changedFlags = F0.d_2.d0(this.flagsBase | 1);
                AppHelpers.sessionDialog((ClientSession) modifier, (PlatformBridge) first, (List) second, flags, (a4.a) callback, composer, changedFlags);
                return N3.A_2.a;
            }
        }
    }
}
