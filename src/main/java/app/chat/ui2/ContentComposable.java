/*
 * Wraps one of two screen calls with all their arguments fixed, so the call can be repeated with
 * only the two values invoke receives. invoke picks the branch by caseId, casts the stored fields
 * to the types that screen expects, discards the second argument after reading it as a Number, and
 * forwards flags with its lowest bit set.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.chat.media.AppHelpers;
import com.velrotix.klich.common.model.MediaRef;
import com.velrotix.klich.common.model.Page;
import app.sync.ClientSession;
import com.velrotix.klich.stickers.StickerPack;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Re-invokable composable call with fixed arguments, chosen by caseId (the kinds built): 0, from the
 * first constructor, the settings screen; 1 the page post dialog, item a Page and content its
 * posted callback.
 */
public final class ContentComposable implements Function2 {
    public final int caseId;
    public final ClientSession session;
    public final Object item;
    public final Object label;
    public final Function content;
    public final PlatformBridge navigation;
    public final Function0 onClick;
    public final int flags;

    /**
     * item and label hold Function0 values here; they are passed to SettingsScreen as its fifth
     * and sixth arguments.
     */
    public ContentComposable(ClientSession session, PlatformBridge navigation, Function0 onClick, Function3 content, Function0 item, Function0 label, int flags) {
        this.caseId = 0;
        this.session = session;
        this.navigation = navigation;
        this.onClick = onClick;
        this.content = content;
        this.item = item;
        this.label = label;
        this.flags = flags;
    }

    /**
     * caseId is taken as given, and any value other than 0 selects the page post branch, so item
     * must be a Page, onClick an a4.a and content an a4.c_2.
     */
    public ContentComposable(ClientSession session, PlatformBridge navigation, Object item, String label, Function0 onClick, Function content, int flags, int caseId) {
        this.caseId = caseId;
        this.session = session;
        this.navigation = navigation;
        this.item = item;
        this.label = label;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object combine;
        switch (this.caseId) {
            case 0:
                F0.r_2 it = (F0.r_2) obj;
                ((Number) obj2).intValue();
                // flags | 1 sets the lowest bit: with flags 6 the value handed to F0.d_2.d0 is 7,
                // and with flags 7 it stays 7.
                AppHelpers.SettingsScreen(this.session, this.navigation, this.onClick, (Function3) this.content, (Function0) this.item, (Function0) this.label, it, F0.d_2.d0(this.flags | 1));
                combine = Unit.INSTANCE;
                return combine;
            default:
                F0.r_2 it2 = (F0.r_2) obj;
                ((Number) obj2).intValue();
                CommentsPanel.PagePostDialog(this.session, this.navigation, (Page) this.item, (String) this.label, (a4.a) this.onClick, (a4.c_2) this.content, it2, F0.d_2.d0(this.flags | 1));
                combine = Unit.INSTANCE;
                return combine;
        }
    }
}
