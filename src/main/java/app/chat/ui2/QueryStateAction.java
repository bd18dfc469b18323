package app.chat.ui2;

/**
 * Kind 4: the "Наборы GIF" button of the empty GIF tab opens the pack sets by raising their flag.
 */
public final class QueryStateAction implements a4.a {
    public final int kind;
    public final F0.f0_2 state;

    public QueryStateAction(int i, F0.f0_2 mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        this.state.setValue(Boolean.TRUE);
        return N3.A_2.a;
    }
}
