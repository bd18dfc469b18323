/*
 * Writes to one shared state when invoked, with kind choosing the write: set true, set false, set
 * null or flip a boolean. Kind 0 alone flips by reading the state through AppHelpers.isTrue.
 */
package app.call;

import app.chat.media.AppHelpers;

public final class ToggleAction implements a4.a {
    public final int kind;

    public final F0.f0_2 state;
    public ToggleAction(int kind, F0.f0_2 state) {
        this.kind = kind; this.state = state;
    }
    @Override
    public final Object b() {
        // Kinds 6, 9, 11, 17 to 20, 23 and 27 set true; 5, 7, 8, 12 to 15, 21, 25 and 28 set
        // false; 1, 4, 10 and 16 toggle; 2, 3, 22, 24, 26 and every kind outside 0 to 28 clear.
        switch (kind) {
            case 0: { return toggleFlag(); }
            case 1: { return toggle(); }
            case 2: { return clear(); }
            case 3: { return clear(); }
            case 4: { return toggle(); }
            case 5: { return setFalse(); }
            case 6: { return setTrue(); }
            case 7: { return setFalse(); }
            case 8: { return setFalse(); }
            case 9: { return setTrue(); }
            case 10: { return toggle(); }
            case 11: { return setTrue(); }
            case 12: { return setFalse(); }
            case 13: { return setFalse(); }
            case 14: { return setFalse(); }
            case 15: { return setFalse(); }
            case 16: { return toggle(); }
            case 17: { return setTrue(); }
            case 18: { return setTrue(); }
            case 19: { return setTrue(); }
            case 20: { return setTrue(); }
            case 21: { return setFalse(); }
            case 22: { return clear(); }
            case 23: { return setTrue(); }
            case 24: { return clear(); }
            case 25: { return setFalse(); }
            case 26: { return clear(); }
            case 27: { return setTrue(); }
            case 28: { return setFalse(); }
            default: { return clear(); }
        }
    }
    private N3.A_2 setTrue() {
        this.state.setValue(true);
        return N3.A_2.a;
    }
    private N3.A_2 clear() {
        this.state.setValue(null);
        return N3.A_2.a;
    }
    private N3.A_2 setFalse() {
        this.state.setValue(false);
        return N3.A_2.a;
    }
    private N3.A_2 toggle() {
        // Requires the state to hold a Boolean, since a null value fails when unboxed; toggleFlag
        // reads the value through AppHelpers.isTrue instead.
        this.state.setValue(!(Boolean) this.state.getValue());
        return N3.A_2.a;
    }
    private N3.A_2 toggleFlag() {
        this.state.setValue(!AppHelpers.isTrue(this.state));
        return N3.A_2.a;
    }
}
