package app.chat.ui2;

/**
 * Opens a sheet by raising its flag; kind 27 is the nickname sheet of the settings account row.
 */
public final class SheetAction implements a4.a {
    public final int kind;
    public final F0.f0_2 sheetState;

    public SheetAction(int i, F0.f0_2 mutableState) {
        this.kind = i;
        this.sheetState = mutableState;
    }

    @Override
    public final Object b() {
        this.sheetState.setValue(Boolean.TRUE);
        return N3.A_2.a;
    }
}
