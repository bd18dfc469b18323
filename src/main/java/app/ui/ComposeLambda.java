/*
 * Defers one of two calls. Kind 0 draws EmojiPickerKt.ContentBox from a modifier, a size and a
 * label lambda. Kind 1 draws SafetyCodeKt.safetyNumberDisplay from two strings and a size. The
 * constructor overload sets the kind, depending on whether value is an R0.q_2 or a String.
 */
package app.ui;

public final class ComposeLambda implements a4.e_2 {
    public final int kind;
    public final Object value;
    public final float size;
    public final Object label;
    public final int flags;

    public ComposeLambda(R0.q_2 value, float size, N0.b_2 label, int flags) {
        this.kind = 0;
        this.value = value;
        this.size = size;
        this.label = label;
        this.flags = flags;
    }

    public ComposeLambda(String value, String label, float size, int flags) {
        this.kind = 1;
        this.value = value;
        this.label = label;
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerObj, Object valueObj) {
        int kind = this.kind;
        F0.r_2 composer = (F0.r_2) composerObj;
        // valueObj is cast to Integer before the switch, so any other type fails for both kinds.
        Integer integer = (Integer) valueObj;
        switch (kind) {
            case 0: {
                integer.getClass();
                int changedFlags = F0.d_2.d0(this.flags | 1);
                // label must pass both casts, first to a4.f_2 and then to N0.b_2, or a
                // ClassCastException is thrown.
                N0.b_2 label = (N0.b_2) (a4.f_2) this.label;
                EmojiPickerKt.ContentBox((R0.q_2) this.value, this.size, label, composer, changedFlags);
                return N3.A_2.a;
            }
            default: {
                integer.intValue();
                // Kind 1 reuses the size field as the third argument of safetyNumberDisplay, and
                // flags with bit 0 set goes through d0.
                int changedFlags = F0.d_2.d0(this.flags | 1);
                SafetyCodeKt.safetyNumberDisplay((String) this.value, (String) this.label, this.size, composer, changedFlags);
                return N3.A_2.a;
            }
        }
    }
}
