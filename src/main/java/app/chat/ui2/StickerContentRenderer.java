/*
 * Function2 that renders one of four screens chosen by mode. It passes the session, the platform
 * bridge, up to three stored objects, the composer from the first argument and a changed value
 * derived from flags. The generic fields item, extra and content take their meaning from the mode.
 * The two typed constructors fix modes 1 and 2, and the third takes the mode from its caller. Each
 * branch casts the stored objects to the types its screen function expects.
 */
package app.chat.ui2;

import com.velrotix.klich.common.model.Page;
import com.velrotix.klich.stickers.StickerPack;

import app.call.PlatformBridge;
import app.chat.media.AppHelpers;
import app.chat.ui.UiHelpersKt;
import app.compose.ComposeHelpers;
import app.media.MediaFilter;
import app.sync.ClientSession;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StickerContentRenderer implements Function2 {
    public final int mode;
    public final ClientSession viewModel;
    public final PlatformBridge actions;
    public final Object item;
    public final Object extra;
    public final Object content;
    public final int flags;

    /**
     * Mode 2 constructor: item holds the page, extra the modifier and content the callback for
     * ComposePostScreen.
     */
    public StickerContentRenderer(ClientSession chatRepository, PlatformBridge platformBridge, Page page, R0.q_2 modifier, Function1 function1, int flags) {
        this.mode = 2;
        this.viewModel = chatRepository;
        this.actions = platformBridge;
        this.item = page;
        this.extra = modifier;
        this.content = function1;
        this.flags = flags;
    }

    /**
     * Mode 1 constructor: item holds the Boolean, content the one-argument callback and extra the
     * no-argument one for ProfileForm.
     */
    public StickerContentRenderer(ClientSession chatRepository, PlatformBridge platformBridge, Boolean bool, Function1 function1, Function0 function0, int flags) {
        this.mode = 1;
        this.viewModel = chatRepository;
        this.actions = platformBridge;
        this.item = bool;
        this.content = function1;
        this.extra = function0;
        this.flags = flags;
    }

    /**
     * Generic constructor. It is the only one that can set mode 0 (sticker picker) or a mode that
     * falls to the default branch (sticker pack item).
     */
    public StickerContentRenderer(ClientSession chatRepository, PlatformBridge platformBridge, Object content, Object item, Function extra, int flags, int mode) {
        this.mode = mode;
        this.viewModel = chatRepository;
        this.actions = platformBridge;
        this.content = content;
        this.item = item;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                F0.r_2 composer = (F0.r_2) obj;
                ((Integer) obj2).intValue();
                // The stored flags with bit 0 set go through F0.d_2.d0. The result is passed on as
                // changed, and every branch does the same.
                int changed = F0.d_2.d0(this.flags | 1);
                AppHelpers.showStickerPicker(this.viewModel, this.actions, (Function1) this.content, (Function1) this.item, (Function2) this.extra, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                F0.r_2 composer = (F0.r_2) obj;
                ((Integer) obj2).getClass();
                int changed = F0.d_2.d0(this.flags | 1);
                // content and extra must be an app.functional.Transform and an
                // app.functional.Producer here. Any other Function1 or Function0 given to the
                // constructor fails this cast.
                app.functional.Transform function1 = (app.functional.Transform) this.content;
                app.functional.Producer function0 = (app.functional.Producer) this.extra;
                UiHelpersKt.ProfileForm(this.viewModel, this.actions, (Boolean) this.item, function1, function0, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                F0.r_2 composer = (F0.r_2) obj;
                ((Integer) obj2).getClass();
                int changed = F0.d_2.d0(this.flags | 1);
                R0.q_2 modifier = (R0.q_2) this.extra;
                // The callback must be an a4.c_2 even though the constructor accepts any
                // Function1.
                a4.c_2 function1 = (a4.c_2) this.content;
                CommentsPanel.ComposePostScreen(this.viewModel, this.actions, (Page) this.item, modifier, function1, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                F0.r_2 composer = (F0.r_2) obj;
                ((Integer) obj2).intValue();
                int changed = F0.d_2.d0(this.flags | 1);
                // In this branch content is the StickerPack and item the MediaFilter, and extra
                // must be a Function0.
                ComposeHelpers.StickerPackItem(this.viewModel, this.actions, (StickerPack) this.content, (MediaFilter) this.item, (Function0) this.extra, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
