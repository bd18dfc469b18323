package widgets;

import kotlin.Unit;
import runtime.MutableState;

/**
 * The Wi-Fi transfer's result on the sign-in screen (kind 0): the transfer text the old device sent
 * goes into the import field and its account's name into the nick field, and the transfer closes.
 */
public final class ImportDoneHandler implements a4.e_2 {
    public final int kind;
    public final MutableState visible;
    public final MutableState importText;
    public final MutableState nick;

    public ImportDoneHandler(int kind, MutableState visible, MutableState importText, MutableState nick) {
        this.kind = kind;
        this.visible = visible;
        this.importText = importText;
        this.nick = nick;
    }

    @Override
    public Object f(Object text, Object name) {
        importText.setValue(text);
        nick.setValue(name);
        visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
