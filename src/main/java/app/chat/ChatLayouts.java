package app.chat;

/**
 * The layout-node steps the chat screens share (what Column, Row and Box inline into a caller):
 * open a node with its measure policy, composition locals, key hash and modifier; close it.
 */
public final class ChatLayouts {
    private ChatLayouts() {
    }

    /** Opens a column laid out from the top, children aligned to the start. */
    public static void column(F0.r_2 composer, Object modifier) {
        node(composer, modifier, l0.s_2.a(l0.j_2.c, R0.b_2.n, composer, 0));
    }

    /** Opens a column whose children are centred across it. */
    public static void centeredColumn(F0.r_2 composer, Object modifier) {
        node(composer, modifier, l0.s_2.a(l0.j_2.c, R0.b_2.p, composer, 48));
    }

    /** Opens a column whose children sit at its end. */
    public static void endColumn(F0.r_2 composer, Object modifier) {
        node(composer, modifier, l0.s_2.a(l0.j_2.c, R0.b_2.q, composer, 48));
    }

    /** Opens a row laid out from the start, children centred vertically. */
    public static void row(F0.r_2 composer, Object modifier) {
        node(composer, modifier, l0.d0_2.b(l0.j_2.a, R0.b_2.l, composer, 48));
    }

    /** Opens a box, children placed at its top start. */
    public static void box(F0.r_2 composer, Object modifier) {
        node(composer, modifier, l0.o_2.e(R0.b_2.a, false));
    }

    /** Opens a box, children placed at its centre. */
    public static void centeredBox(F0.r_2 composer, Object modifier) {
        node(composer, modifier, l0.o_2.e(R0.b_2.e, false));
    }

    /** Opens a box, children placed at its bottom end. */
    public static void bottomEndBox(F0.r_2 composer, Object modifier) {
        node(composer, modifier, l0.o_2.e(R0.b_2.i, false));
    }

    private static void node(F0.r_2 composer, Object modifierObj, Object measurePolicy) {
        // A real modifier (a layout element constant) is taken into the wrapper first.
        R0.q_2 modifier = modifierObj instanceof R0.q_2 ? (R0.q_2) modifierObj : R0.q_2.of((androidx.compose.ui.Modifier) F0.d_2.unwrap(modifierObj));
        int keyHash = composer.P;
        F0.r0_2 locals = composer.n();
        R0.q_2 materialized = R0.a.d(composer, modifier);
        o1.i_2 nodeFactory = o1.j_2.b;
        if (!(composer.a instanceof F0.e_2)) {
            F0.d_2.K();
            throw null;
        }
        composer.c0();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.l0();
        }
        F0.d_2.a0(composer, o1.j_2.f, measurePolicy);
        F0.d_2.a0(composer, o1.j_2.e, locals);
        o1.h_2 setKeyHash = o1.j_2.g;
        if (composer.O || !b4.i_2.a(composer.N(), Integer.valueOf(keyHash))) {
            e0.a.t(keyHash, composer, keyHash, setKeyHash);
        }
        F0.d_2.a0(composer, o1.j_2.d, materialized);
    }

    /** Closes the node opened last. */
    public static void end(F0.r_2 composer) {
        composer.q(true);
    }

    /** One line of text in the given colour and style; a null modifier takes the default. */
    public static void text(F0.r_2 composer, String text, R0.q_2 modifier, long color, x1.J_2 style) {
        C0.w0_2.b(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, modifier == null ? 65530 : 65528);
    }

    /** Empty space of the given modifier's size. */
    public static void spacer(F0.r_2 composer, R0.q_2 modifier) {
        l0.c_2.b(composer, modifier);
    }

    /** Remembers a value in a replace group keyed by key, built once. */
    public static Object remember(F0.r_2 composer, int key, java.util.function.Supplier<Object> factory) {
        composer.Y(key);
        Object value = composer.N();
        if (value == F0.m_2.a) {
            value = factory.get();
            composer.i0(value);
        }
        composer.q(false);
        return value;
    }
}
