/*
 * Calls ChatUi.contactCard again with the session, contact and flags captured at construction, in
 * the form Compose uses to restart a composable from just a composer and a changed value.
 */
package app.chat.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.chat.ChatUi;
import app.sync.ClientSession;
import com.velrotix.klich.data.model.Contact;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContactCardContent implements Function2 {
    public final int kind;
    public final ClientSession repository;
    public final Contact contact;
    public final int flags;

    public ContactCardContent(ClientSession chatRepository, Contact contact, int flags, int kind) {
        this.kind = kind;
        this.repository = chatRepository;
        this.contact = contact;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Both branches make the same call with the same arguments, so kind has no effect on what
        // is drawn.
        switch (kind) {
            case 0:
                ChatUi.contactCard(this.repository, this.contact, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ChatUi.contactCard(this.repository, this.contact, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
