/*
 * Calls ComposeMathUtils.showReplyRow again with the reply context, session, enabled flag and the
 * two callbacks captured at construction, so Compose can restart that call from just a composer
 * and a changed value.
 */
package app.chat.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.ComposeMathUtils;
import app.reply.ReplyContext;
import app.sync.ClientSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReplyRowContent implements Function2 {
    public final ReplyContext context;
    public final ClientSession repository;
    public final boolean enabled;
    public final Function0 onOpen;
    public final Function0 onClose;
    public final int flags;

    public ReplyRowContent(ReplyContext context, ClientSession chatRepository, boolean enabled, Function0 onOpen, Function0 onClose, int flags) {
        this.context = context;
        this.repository = chatRepository;
        this.enabled = enabled;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ComposeMathUtils.showReplyRow(this.context, this.repository, this.enabled, this.onOpen, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
