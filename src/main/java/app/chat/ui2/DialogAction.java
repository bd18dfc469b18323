package app.chat.ui2;

/**
 * Settings rows that open a dialog: each kind raises its own dialog flag (5 transfer to another
 * device, 6 change password, 7 delete account).
 */
public final class DialogAction implements a4.a {
    public final int kind;
    public final F0.f0_2 dialogState;

    public DialogAction(int i, F0.f0_2 mutableState) {
        this.kind = i;
        this.dialogState = mutableState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 5:
                this.dialogState.setValue(Boolean.TRUE);
                return N3.A_2.a;
            case 6:
                this.dialogState.setValue(Boolean.TRUE);
                return N3.A_2.a;
            default:
                this.dialogState.setValue(Boolean.TRUE);
                return N3.A_2.a;
        }
    }
}
