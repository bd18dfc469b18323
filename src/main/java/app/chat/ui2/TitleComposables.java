/*
 * Supplies ten shared composable lambdas, one per static field, each fixed to an index that invoke
 * switches on. Each branch either draws a fixed text through C0.w0_2.b or passes a getter's value
 * to C0.I_2.a, and every branch first checks whether Compose lets it skip. The comments below name
 * each field next to what its index draws.
 */
package app.chat.ui2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleComposables implements Function2 {
    public static final TitleComposables CallTitle;
    public static final TitleComposables ChatSearchTitle;
    public static final TitleComposables ContactTitle;
    public static final TitleComposables ContactsTitle;
    public static final TitleComposables GroupTitle;
    public static final TitleComposables NewContactTitle;
    public static final TitleComposables NewGroupTitle;
    public static final TitleComposables ProfileTitle;
    public static final TitleComposables SettingsTitle;
    public static final TitleComposables VideoCallTitle;
    /**
     * Selects the branch in invoke; values other than 0 to 8 all take the default branch.
     */
    public final int index;

    static {
        // Each field's content comes from the literal index here, not from its name:
        // VideoCallTitle gets 2, which draws the chat-search text.
        CallTitle = new TitleComposables(0);
        ChatSearchTitle = new TitleComposables(1);
        VideoCallTitle = new TitleComposables(2);
        ContactTitle = new TitleComposables(3);
        GroupTitle = new TitleComposables(4);
        NewContactTitle = new TitleComposables(5);
        NewGroupTitle = new TitleComposables(6);
        ContactsTitle = new TitleComposables(7);
        SettingsTitle = new TitleComposables(8);
        ProfileTitle = new TitleComposables(9);
    }

    public TitleComposables(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object $composer) {
        switch (this.index) {
            // Index 0, CallTitle: draws "Видеозвонок", meaning "Video call".
            case 0:
                Composer $composer2 = (Composer) obj;
                // Skips only when the low two bits equal 2 and the composer is skipping: a mask of
                // 6 gives 6 & 3 = 2 and may skip, while 1 gives 1 and always draws.
                if ((((Number) $composer).intValue() & 3) != 2 || !$composer2.getSkipping()) {
                    C0.w0_2.b(O3.B_2.L("Видеозвонок"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                } else {
                    // Reuses the previous output instead of drawing again.
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 1, ChatSearchTitle: passes the value of F.l_2.y() to C0.I_2.a.
            case 1:
                Composer $composer3 = (Composer) obj;
                if ((((Number) $composer).intValue() & 3) != 2 || !$composer3.getSkipping()) {
                    C0.I_2.a(F.l_2.y(), null, null, 0L, $composer3, 48, 12);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 2, VideoCallTitle: draws "Поиск в чате", meaning "Search in chat".
            case 2:
                Composer $composer4 = (Composer) obj;
                if ((((Number) $composer).intValue() & 3) != 2 || !$composer4.getSkipping()) {
                    C0.w0_2.b(O3.B_2.L("Поиск в чате"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer4, 0, 0, 131070);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 3, ContactTitle: passes z.c_2.t() to C0.I_2.a.
            case 3:
                Composer $composer5 = (Composer) obj;
                if ((((Number) $composer).intValue() & 3) != 2 || !$composer5.getSkipping()) {
                    C0.I_2.a(z.c_2.t(), null, null, 0L, $composer5, 48, 12);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 4, GroupTitle: passes z.c_2.q() to C0.I_2.a.
            case 4:
                Composer $composer6 = (Composer) obj;
                if ((((Number) $composer).intValue() & 3) != 2 || !$composer6.getSkipping()) {
                    C0.I_2.a(z.c_2.q(), null, null, 0L, $composer6, 48, 12);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 5, NewContactTitle: passes g1.c_2.r() to C0.I_2.a.
            case 5:
                Composer $composer7 = (Composer) obj;
                if ((((Number) $composer).intValue() & 3) != 2 || !$composer7.getSkipping()) {
                    C0.I_2.a(g1.c_2.r(), null, null, 0L, $composer7, 48, 12);
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 6, NewGroupTitle: draws "Новый контакт", meaning "New contact".
            case 6:
                Composer $composer8 = (Composer) obj;
                if ((((Number) $composer).intValue() & 3) != 2 || !$composer8.getSkipping()) {
                    C0.w0_2.b(O3.B_2.L("Новый контакт"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer8, 0, 0, 131070);
                } else {
                    $composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 7, ContactsTitle: passes g1.c_2.s() to C0.I_2.a.
            case 7:
                Composer $composer9 = (Composer) obj;
                if ((((Number) $composer).intValue() & 3) != 2 || !$composer9.getSkipping()) {
                    C0.I_2.a(g1.c_2.s(), null, null, 0L, $composer9, 48, 12);
                } else {
                    $composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 8, SettingsTitle: draws "Новая группа", meaning "New group".
            case 8:
                Composer $composer10 = (Composer) obj;
                if ((((Number) $composer).intValue() & 3) != 2 || !$composer10.getSkipping()) {
                    C0.w0_2.b(O3.B_2.L("Новая группа"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer10, 0, 0, 131070);
                } else {
                    $composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 9, ProfileTitle, and any index outside 0 to 8: passes O3.n_2.p() to C0.I_2.a.
            default:
                Composer $composer11 = (Composer) obj;
                if ((((Number) $composer).intValue() & 3) != 2 || !$composer11.getSkipping()) {
                    C0.I_2.a(O3.n_2.p(), null, null, 0L, $composer11, 48, 12);
                } else {
                    $composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
