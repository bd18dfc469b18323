/*
 * Each call to b() writes the stored text into the given state, even when the text is null, and
 * returns N3.A_2.a.
 */
package app.chat.ui2;

public final class ValueSetterAction implements a4.a {
    public final int kind;
    public final String text;
    public final F0.f0_2 state;

    /**
     * kind is the last argument; GroupRowContent passes 1.
     */
    public ValueSetterAction(String str, F0.f0_2 mutableState, int i) {
        this.kind = i;
        this.text = str;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.state.setValue(this.text);
                return N3.A_2.a;
            default:
                this.state.setValue(this.text);
                return N3.A_2.a;
        }
    }
}
