/*
 * Builds list-item and group content through one d(scope, composer, changed) entry whose behaviour
 * is chosen by the variant fixed at construction. The single state object is cast differently per
 * branch: a List for the counted section label (0), a state holding a String for the search field
 * (1), a click callback for a single row (2), and a PlatformBridge for the three link rows in
 * every other variant. Each branch first checks the changed flags and either emits its content or
 * calls S(). Callbacks that must outlive one pass are read back from N() and created only on first
 * use or, for the bridge rows, when the bridge changes.
 */
package app.chat.ui2;

import app.call.PlatformBridge;
import app.call.StateUpdater;
import dialogs.DialogDefaultsKt;
import app.i18n.Messages;
import icons.AppIcons;
import res.StringResources;
import app.ui.EmojiPickerKt;
import app.ui.Spacing;

import java.util.List;

public final class ListContent implements a4.f_2 {
    public final int variant;
    /**
     * Cast per variant inside d(); it must be a List for 0, a state whose value is a String for 1,
     * an a4.a for 2, and a PlatformBridge for every other variant, or the cast fails while the
     * content is being built.
     */
    public final Object state;

    public ListContent(int i, Object state) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        F0.Z_2 emptySlot = F0.m_2.a;
        N3.A_2 unit = N3.A_2.a;
        Object state = this.state;
        switch (this.variant) {
            case 0: {
                m0.b_2 itemScope = (m0.b_2) scope;
                F0.r_2 composer = (F0.r_2) composerArg;
                int intValue = ((Number) changed).intValue();
                b4.i_2.e(itemScope, "$this$item");
                // Content is emitted unless changed has the 16 bit set and the 1 bit clear and D()
                // also returns true, in which case S() runs instead; for example changed 16 gives
                // 16 & 17 = 16 and defers to D(), while 17 or 0 always emit.
                if ((intValue & 17) != 16 || !composer.D()) {
                    List list = (List) state;
                    String title;
                    // An empty list picks the fixed label; otherwise the size is passed to format
                    // with a pattern holding {0}, so a three-item list supplies 3.
                    if (list.isEmpty()) {
                        title = StringResources.resolve("\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0439 \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u043e");
                    } else {
                        title = StringResources.format("\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u044f \u00b7 {0}", Integer.valueOf(list.size()));
                    }
                    EmojiPickerKt.SectionLabel(title, null, composer, 0, 2);
                } else {
                    composer.S();
                }
                return unit;
            }
            case 1: {
                m0.b_2 itemScope2 = (m0.b_2) scope;
                F0.r_2 composer2 = (F0.r_2) composerArg;
                int intValue2 = ((Number) changed).intValue();
                b4.i_2.e(itemScope2, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.D()) {
                    F0.f0_2 mutableState2 = (F0.f0_2) state;
                    // The field text is read from the state on every pass, so it reflects any
                    // value written there elsewhere.
                    String query = (String) mutableState2.getValue();
                    String hint = Messages.localize("\u041f\u043e\u0438\u0441\u043a");
                    d1.e_2 searchIcon = AppIcons.searchIcon();
                    R0.q_2 modifier = androidx.compose.foundation.layout.a.i(R0.n_2.b, Spacing.md, Spacing.sm);
                    float height = 44;
                    composer2.Y(1129345694);
                    // The StateUpdater is created only while N() returns the F0.m_2.a sentinel and
                    // is then stored with i0, so later passes reuse the same instance instead of
                    // allocating a new callback each time.
                    Object remembered = composer2.N();
                    if (remembered == emptySlot) {
                        remembered = new StateUpdater(24, mutableState2);
                        composer2.i0(remembered);
                    }
                    a4.c_2 onValueChange = (a4.c_2) remembered;
                    composer2.q(false);
                    EmojiPickerKt.InputField(query, onValueChange, hint, modifier, false, false, searchIcon, false, height, composer2, 100663344, 176);
                } else {
                    composer2.S();
                }
                return unit;
            }
            case 2: {
                l0.v_2 groupScope = (l0.v_2) scope;
                F0.r_2 composer3 = (F0.r_2) composerArg;
                int intValue3 = ((Number) changed).intValue();
                b4.i_2.e(groupScope, "$this$Group");
                if ((intValue3 & 17) != 16 || !composer3.D()) {
                    String title = Messages.localize("\u041a\u043e\u0433\u043e \u044f \u0447\u0438\u0442\u0430\u044e");
                    String subtitle = Messages.localize("X, Threads, Instagram, Reddit");
                    // The click callback is the state object itself, so this variant needs no
                    // cached wrapper; the row's subtitle string is fixed.
                    EmojiPickerKt.ListRow(title, null, AppIcons.searchIcon(), subtitle, null, true, false, false, (a4.a) state, null, null, composer3, 12779520, 0, 1618);
                } else {
                    composer3.S();
                }
                return unit;
            }
            default: {
                l0.v_2 groupScope2 = (l0.v_2) scope;
                F0.r_2 composer4 = (F0.r_2) composerArg;
                int intValue4 = ((Number) changed).intValue();
                b4.i_2.e(groupScope2, "$this$Group");
                if ((intValue4 & 17) != 16 || !composer4.D()) {
                    String privacyTitle = Messages.localize("\u041f\u043e\u043b\u0438\u0442\u0438\u043a\u0430 \u043a\u043e\u043d\u0444\u0438\u0434\u0435\u043d\u0446\u0438\u0430\u043b\u044c\u043d\u043e\u0441\u0442\u0438");
                    // Icons are built once and cached in static fields
                    d1.e_2 privacyIcon = AppIcons.privacyTip;
                    // On a null field the rounded path is assembled with a fill from Y0.s_2.b, and
                    // the assignment at the end of the block stores it so this null check fails on
                    // the next pass.
                    if (privacyIcon == null) {
                        d1.d_2 builder = new d1.d_2("Rounded.PrivacyTip", false);
                        int fillType = d1.A_2.a;
                        Y0.O_2 fill = new Y0.O_2(Y0.s_2.b);
                        B.p0_2 path = r4.d_2.c(4.19F, 4.47F);
                        path.c(3.47F, 4.79F, 3.0F, 5.51F, 3.0F, 6.3F);
                        path.n(11.0F);
                        path.d(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                        path.d(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
                        path.n(6.3F);
                        path.d(0.0F, -0.79F, -0.47F, -1.51F, -1.19F, -1.83F);
                        path.j(-7.0F, -3.11F);
                        path.d(-0.52F, -0.23F, -1.11F, -0.23F, -1.62F, 0.0F);
                        path.i(4.19F, 4.47F);
                        path.a();
                        path.k(12.0F, 7.0F);
                        path.i(12.0F, 7.0F);
                        path.d(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.o(0.0F);
                        path.d(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.h(0.0F);
                        path.d(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.o(0.0F);
                        path.c(11.0F, 7.45F, 11.45F, 7.0F, 12.0F, 7.0F);
                        path.a();
                        path.k(12.0F, 11.0F);
                        path.i(12.0F, 11.0F);
                        path.d(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.o(4.0F);
                        path.d(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.h(0.0F);
                        path.d(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.o(-4.0F);
                        path.c(11.0F, 11.45F, 11.45F, 11.0F, 12.0F, 11.0F);
                        path.a();
                        d1.d_2.a(builder, path.a_2, fill);
                        privacyIcon = AppIcons.privacyTip = builder.b();
                    }
                    composer4.Y(1537300613);
                    PlatformBridge platformBridge = (PlatformBridge) state;
                    // The cached click handler is rebuilt when i(platformBridge) reports true or
                    // the slot holds the sentinel, so a new bridge object yields a
                    // SettingsAndLinksAction bound to it rather than one holding the earlier
                    // bridge.
                    boolean privacyChanged = composer4.i(platformBridge);
                    Object privacyClick = composer4.N();
                    if (privacyChanged || privacyClick == emptySlot) {
                        // The three rows differ only in the int given to SettingsAndLinksAction: 2
                        // here, 3 and 4 in the rows below.
                        privacyClick = new SettingsAndLinksAction(platformBridge, 2);
                        composer4.i0(privacyClick);
                    }
                    a4.a onPrivacyClick = (a4.a) privacyClick;
                    composer4.q(false);
                    EmojiPickerKt.ListRow(privacyTitle, null, privacyIcon, null, null, true, false, false, onPrivacyClick, null, null, composer4, 196608, 0, 1754);
                    String termsTitle = Messages.localize("\u0423\u0441\u043b\u043e\u0432\u0438\u044f \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d\u0438\u044f");
                    d1.e_2 gavelIcon = DialogDefaultsKt.gavel;
                    // Same lazy build as the privacy icon, but the result is stored in
                    // DialogDefaultsKt.gavel, so any reader of that field sees the built icon
                    // after this first pass.
                    if (gavelIcon == null) {
                        d1.d_2 builder = new d1.d_2("Rounded.Gavel", false);
                        int fillType = d1.A_2.a;
                        Y0.O_2 fill = new Y0.O_2(Y0.s_2.b);
                        B.p0_2 path = new B.p0_2(2);
                        path.k(2.0F, 21.0F);
                        path.h(10.0F);
                        path.d(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.m(-0.45F, 1.0F, -1.0F, 1.0F);
                        path.i(2.0F, 23.0F);
                        path.d(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.m(0.45F, -1.0F, 1.0F, -1.0F);
                        path.a();
                        path.k(5.24F, 8.07F);
                        path.j(2.83F, -2.83F);
                        path.i(20.8F, 17.97F);
                        path.d(0.78F, 0.78F, 0.78F, 2.05F, 0.0F, 2.83F);
                        path.d(-0.78F, 0.78F, -2.05F, 0.78F, -2.83F, 0.0F);
                        path.i(5.24F, 8.07F);
                        path.a();
                        path.k(13.73F, 2.41F);
                        path.j(2.83F, 2.83F);
                        path.d(0.78F, 0.78F, 0.78F, 2.05F, 0.0F, 2.83F);
                        path.j(-1.42F, 1.42F);
                        path.j(-5.65F, -5.66F);
                        path.j(1.41F, -1.41F);
                        path.d(0.78F, -0.79F, 2.05F, -0.79F, 2.83F, -0.01F);
                        path.a();
                        path.k(3.83F, 9.48F);
                        path.j(5.66F, 5.66F);
                        path.j(-1.41F, 1.41F);
                        path.d(-0.78F, 0.78F, -2.05F, 0.78F, -2.83F, 0.0F);
                        path.j(-2.83F, -2.83F);
                        path.d(-0.78F, -0.78F, -0.78F, -2.05F, 0.0F, -2.83F);
                        path.j(1.41F, -1.41F);
                        path.a();
                        d1.d_2.a(builder, path.a_2, fill);
                        gavelIcon = builder.b();
                        DialogDefaultsKt.gavel = gavelIcon;
                    }
                    // Each row uses its own Y key followed by the same i, N, i0 sequence and a
                    // closing q(false); a further row here would follow the same shape with a
                    // distinct key.
                    composer4.Y(1537306019);
                    boolean termsChanged = composer4.i(platformBridge);
                    Object termsClick = composer4.N();
                    if (termsChanged || termsClick == emptySlot) {
                        termsClick = new SettingsAndLinksAction(platformBridge, 3);
                        composer4.i0(termsClick);
                    }
                    a4.a onTermsClick = (a4.a) termsClick;
                    composer4.q(false);
                    EmojiPickerKt.ListRow(termsTitle, null, gavelIcon, null, null, true, false, false, onTermsClick, null, null, composer4, 196608, 0, 1754);
                    String siteTitle = Messages.localize("\u0421\u0430\u0439\u0442 messenger.example");
                    // The site row takes its icon from AppIcons.websiteIcon() on each pass rather
                    // than from a field checked here.
                    d1.e_2 siteIcon = AppIcons.websiteIcon();
                    composer4.Y(1537311842);
                    boolean siteChanged = composer4.i(platformBridge);
                    Object siteClick = composer4.N();
                    if (siteChanged || siteClick == emptySlot) {
                        siteClick = new SettingsAndLinksAction(platformBridge, 4);
                        composer4.i0(siteClick);
                    }
                    a4.a onSiteClick = (a4.a) siteClick;
                    composer4.q(false);
                    EmojiPickerKt.ListRow(siteTitle, null, siteIcon, null, null, true, false, false, onSiteClick, null, null, composer4, 12779520, 0, 1626);
                } else {
                    composer4.S();
                }
                return unit;
            }
        }
    }
}
