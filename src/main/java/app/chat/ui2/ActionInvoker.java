/*
 * Packs the arguments for a later composable call into one object. A constructor stores up to four
 * values and an int of flags. combine gets a Composer as its first argument, casts the slots back
 * and forwards them, with the composer and updated flags, to the function chosen by kind. The
 * three typed constructors fix kind at 10, 2 and 6 and put their arguments in the slots those
 * cases read; with the general constructor the caller must get the slot layout right. combine
 * never reads its second argument and returns Unit in every case.
 */
package app.chat.ui2;

import com.velrotix.klich.common.model.GifItem;
import com.velrotix.klich.common.model.MediaRef;
import com.velrotix.klich.common.model.Post;

import java.util.ArrayList;
import java.util.List;

/**
 * One Combiner that renders one of ten composables, chosen by kind. The four Object fields are
 * positional slots whose meaning depends on kind. Each case casts them back, so a mismatched
 * layout fails with ClassCastException only when combine runs.
 */
public final class ActionInvoker implements app.functional.Combiner {
    /**
     * Selects the branch in combine; 0 and 2 through 9 each have their own case, and any other
     * value, such as 10 from the first constructor, falls to the default chatScreen call.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * combine passes flags | 1 through ComposeNodes.updateChangedFlags before every call, so the
     * lowest bit is always set on the value handed in; for example flags 6 becomes 7 before the
     * update.
     */
    public final int flags;

    /**
     * Builds the layout the default branch reads: session in first, string in second, bridge in
     * third, producer in fourth, even though the bridge is the second parameter here.
     */
    public ActionInvoker(app.sync.ClientSession chatRepository, app.call.PlatformBridge platformBridge, String str, app.functional.Producer producer, int i) {
        kind = 10;
        this.first = chatRepository;
        this.third = platformBridge;
        this.second = str;
        this.fourth = producer;
        this.flags = i;
    }

    /**
     * General form for the other kinds; each value must sit in the slot its case casts, for
     * example kind 5 expects ClientSession, PlatformBridge, MediaRef and Transform in first to
     * fourth.
     */
    public ActionInvoker(Object first, Object second, Object third, Object fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Layout for case 2: icon in first, the two strings in second and third, producer in fourth,
     * so actionRow receives the strings ahead of the icon.
     */
    public ActionInvoker(String str, String str2, app.icons.IconImage icon, app.functional.Producer producer, int i) {
        kind = 2;
        this.second = str;
        this.third = str2;
        this.first = icon;
        this.fourth = producer;
        this.flags = i;
    }

    /**
     * Layout for case 6: the list goes in first and the string in second, which chipList receives
     * in the reverse order.
     */
    public ActionInvoker(String str, List list, app.functional.Transform transform, app.functional.Producer producer, int i) {
        kind = 6;
        this.second = str;
        this.first = list;
        this.third = transform;
        this.fourth = producer;
        this.flags = i;
    }

    @Override
    public final Object combine(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                app.compose.Composer composer = (app.compose.Composer) arg0;
                // Unlike the other cases, fourth holds a ComposableLambda content block, not a
                // callback.
                int changedFlags = app.compose.ComposeNodes.updateChangedFlags(flags | 1);
                app.compose.ComposableLambda content = (app.compose.ComposableLambda) fourth;
                app.chat.ChatUi.iconSection((app.icons.IconImage) first, (String) second, (String) third, content, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                app.compose.Composer composer = (app.compose.Composer) arg0;
                app.chat.ChatUi.actionRow((String) second, (String) third, (app.icons.IconImage) first, (app.functional.Producer) fourth, composer, app.compose.ComposeNodes.updateChangedFlags(flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                app.compose.Composer composer = (app.compose.Composer) arg0;
                // The composer is also cast to runtime.Composer here, so arg0 must be an instance
                // of both types for this case.
                app.chat.ui.UiHelpersKt.ActionRow((vector.ImageVector) first, (String) second, (modifiers.Modifier) third, (app.functional.Producer) fourth, (runtime.Composer) composer, app.compose.ComposeNodes.updateChangedFlags(flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                app.compose.Composer composer = (app.compose.Composer) arg0;
                app.chat.ChatUi.gifItem((GifItem) first, (app.account.FileSelectionModel) second, (app.call.PlatformBridge) third, (app.functional.Producer) fourth, composer, app.compose.ComposeNodes.updateChangedFlags(flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                app.compose.Composer composer = (app.compose.Composer) arg0;
                app.chat.editor.MediaEditors.mediaEditor((app.sync.ClientSession) first, (app.call.PlatformBridge) second, (MediaRef) third, (app.functional.Transform) fourth, composer, app.compose.ComposeNodes.updateChangedFlags(flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                app.compose.Composer composer = (app.compose.Composer) arg0;
                app.screens.ChatScreens.chipList((String) second, (List) first, (app.functional.Transform) third, (app.functional.Producer) fourth, composer, app.compose.ComposeNodes.updateChangedFlags(flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                app.compose.Composer composer = (app.compose.Composer) arg0;
                // arg0 must also be an F0.r_2 here, as in case 8, or the cast throws
                // ClassCastException.
                CommentsPanel.PostDetailSheet((app.sync.ClientSession) first, (Post) second, (a4.a) third, (a4.c_2) fourth, (F0.r_2) composer, app.compose.ComposeNodes.updateChangedFlags(flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                app.compose.Composer composer = (app.compose.Composer) arg0;
                int changedFlags = app.compose.ComposeNodes.updateChangedFlags(flags | 1);
                app.ui.Modifier modifier = (app.ui.Modifier) fourth;
                // third must be an ArrayList, not just any List, and fourth must be an
                // app.ui.Modifier that is also an R0.q_2.
                ArrayList posts = (ArrayList) third;
                ChatUtils.mediaPreview((app.call.PlatformBridge) first,
                (app.sync.ClientSession) second, posts, (R0.q_2) modifier, (F0.r_2) composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                app.compose.Composer composer = (app.compose.Composer) arg0;
                app.screens.ChatScreens.mediaGallery((app.sync.ClientSession) this.first, (app.call.PlatformBridge) this.second, (app.media.MediaFilter) this.third, (app.functional.Producer) this.fourth, composer, app.compose.ComposeNodes.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                app.compose.Composer composer = (app.compose.Composer) arg0;
                // second and third are read as string and bridge, matching where the kind-10
                // constructor stored them.
                app.screens.ChatScreens.chatScreen((app.sync.ClientSession) this.first, (app.call.PlatformBridge) this.third, (String) this.second, (app.functional.Producer) this.fourth, composer, app.compose.ComposeNodes.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
