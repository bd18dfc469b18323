package app.chat.ui2;

import app.functional.Combiner;
import app.i18n.Messages;
import app.sync.ClientSession;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import com.velrotix.klich.stickers.StickerPack;

/**
 * Trailing button of a found pack in the sticker panel (kind 2): a pack not added yet gets an add
 * button that installs it, an added one a remove button that takes it out of the own packs again.
 * Kind 3 is that button's click.
 */
public final class NsdController implements Combiner, a4.a {
    public final int kind;
    public final boolean added;
    public final KlichColors colors;
    public final ClientSession session;
    public final StickerPack pack;

    public NsdController(boolean added, KlichColors colors, ClientSession session, StickerPack pack, int kind) {
        this.kind = kind;
        this.added = added;
        this.colors = colors;
        this.session = session;
        this.pack = pack;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        F0.r_2 composer = (F0.r_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        boolean added = this.added;
        // The label and icon flip on added, so they always describe the same action.
        String label = Messages.localized(added ? "Убрать набор из своих" : "Добавить набор себе");
        d1.e_2 icon = added ? O3.n_2.m() : E.g_2.r();
        composer.Y(-1174427511);
        boolean changed = composer.h(added) | composer.i(this.session) | composer.i(this.pack);
        Object remembered = composer.N();
        if (changed || remembered == F0.m_2.a) {
            remembered = new NsdController(added, this.colors, this.session, this.pack, 3);
            composer.i0(remembered);
        }
        a4.a onClick = (a4.a) remembered;
        composer.q(false);
        EmojiPickerKt.IconCircleButton(icon, label, onClick, null, added, 36, true, composer, 0, 8);
        return N3.A_2.a;
    }

    @Override
    public final Object b() {
        // installPack with the id alone takes an installed pack out; installStickerPack adds it.
        if (this.added) {
            this.session.installPack(this.pack.id);
        } else {
            this.session.installStickerPack(this.pack);
        }
        return N3.A_2.a;
    }
}
