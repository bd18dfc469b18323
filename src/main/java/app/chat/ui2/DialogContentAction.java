/*
 * Calls one of two screen composables again with the arguments captured at construction: kind 0
 * draws ChatScreen and kind 1 draws showCommentsScreen. Both get the stored flags with bit 0 set,
 * the composer, the session, the bridge, the chat stack, the title and the text. Which screen is
 * drawn depends only on which of the two constructors was used, because their parameter lists
 * differ in order rather than in type.
 */
package app.chat.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.call.PlatformBridge;
import app.screens.ChatScreenKt;
import screens.CommentsScreenKt;
import app.sync.ClientSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import social.ChatStack;

public final class DialogContentAction implements Function2 {
    public final int kind;
    public final ClientSession repository;
    public final ChatStack chatStack;
    public final PlatformBridge viewModel;
    public final String title;
    public final String text;
    public final int flags;

    /**
     * This constructor takes the chat stack second and the title after the bridge. Passing the
     * same values through the other constructor would draw the chat screen instead.
     */
    public DialogContentAction(ClientSession chatRepository, ChatStack chatStack, PlatformBridge platformBridge, String title, String text, int flags) {
        this.kind = 1;
        this.repository = chatRepository;
        this.chatStack = chatStack;
        this.viewModel = platformBridge;
        this.title = title;
        this.text = text;
        this.flags = flags;
    }

    public DialogContentAction(ClientSession chatRepository, String title, ChatStack chatStack, PlatformBridge platformBridge, String text, int flags) {
        this.kind = 0;
        this.repository = chatRepository;
        this.title = title;
        this.chatStack = chatStack;
        this.viewModel = platformBridge;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Flags come first in this call and the composer second. The changed value passed
                // in is unboxed and ignored.
                ChatScreenKt.ChatScreen(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.repository, this.viewModel, this.chatStack, this.title, this.text);
                return Unit.INSTANCE;
            default:
                F0.r_2 composer2 = (F0.r_2) composerArg;
                ((Integer) changedArg).intValue();
                // Takes the same arguments in the same order as the ChatScreen call; only the cast
                // of the composer differs.
                CommentsScreenKt.showCommentsScreen(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer2, this.repository, this.viewModel, this.chatStack, this.title, this.text);
                return Unit.INSTANCE;
        }
    }
}
