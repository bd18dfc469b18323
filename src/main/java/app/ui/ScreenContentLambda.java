package app.ui;

import app.i18n.Messages;
import app.session.UpdateAvailable;
import com.velrotix.klich.data.model.Contact;

/**
 * The shrinker's merged text slots of three screens, by kind. Kind 1: the chat menu's ciphertext
 * toggle, its label read from the Boolean state in arg. Kind 2: the chat menu's merge item for
 * the confirmed Contact in arg. Kind 5: the body of the update prompt, the version of the
 * UpdateAvailable in arg. Kind 4: the avatar (36) leading a nearby row, of the app.model.ButtonData
 * in arg.
 */
public final class ScreenContentLambda implements a4.e_2 {
    public final int kind;
    public final Object arg;

    public ScreenContentLambda(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        int changed = ((Integer) obj2).intValue();
        // Skipped only when bit 0 is clear, the low pair reads unchanged and the composer allows it.
        if ((changed & 3) == 2 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        if (this.kind == 4) {
            app.model.ButtonData peer = (app.model.ButtonData) this.arg;
            SafetyCodeKt.peerCard(peer.nick, peer.id, 36, null, false, null, composer, 384, 56);
            return N3.A_2.a;
        }
        String text;
        switch (this.kind) {
            case 1:
                boolean showCipher = ((Boolean) ((androidx.compose.runtime.State) this.arg).getValue()).booleanValue();
                text = Messages.translate(showCipher ? "Скрыть шифротекст" : "Как видят узлы (шифротекст)");
                break;
            case 2:
                text = Messages.get("Объединить с подтверждённым @{0}", ((Contact) this.arg).nick);
                break;
            default:
                text = Messages.get("Версия {0}", ((UpdateAvailable) this.arg).info.versionName);
                break;
        }
        C0.w0_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return N3.A_2.a;
    }
}
