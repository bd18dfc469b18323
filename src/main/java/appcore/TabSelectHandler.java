package appcore;

import app.account.AuthMode;
import app.account.AuthModel;
import app.functional.Transform;
import java.util.List;
import kotlin.Unit;

/** The sign-in screen's mode tabs (kind 15): picking a tab switches the form to that tab's mode. */
public final class TabSelectHandler implements Transform {
    public final AuthModel model;
    public final List modes;
    public final int kind;

    public TabSelectHandler(AuthModel model, List modes, int kind) {
        this.model = model;
        this.modes = modes;
        this.kind = kind;
    }

    @Override
    public Object apply(Object index) {
        model.signState.setValue((AuthMode) modes.get(((Number) index).intValue()));
        return Unit.INSTANCE;
    }
}
