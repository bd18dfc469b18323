/*
 * Builds one of two groups of settings rows, chosen by which constructor made the object. The
 * constructor taking ClientSession first sets variant 0, and the one taking PlatformBridge first
 * sets variant 1. Variant 0 lays out toggle rows for the wifiDirect and bluetooth values of the
 * Settings in settingsState, each wired to the matching ClientSession setter through
 * ToggleSettingAction and GroupRowContent. Variant 1 lays out two rows whose click actions are
 * SettingToggleAction objects over the repository and settingsState, with indexes 0 and 1. Vector
 * icons not taken from a helper are built on first use and kept in static fields for later calls.
 */
package app.chat.ui2;

import app.i18n.Messages;
import app.call.PlatformBridge;
import app.call.ToggleSettingAction;
import app.sync.ClientSession;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import com.velrotix.klich.data.model.Settings;
import refs.MergedFunctionReference;

import java.util.Iterator;

/**
 * Entry point d(obj, composer, flags) reads only its second and third arguments and returns
 * N3.A_2.a in both variants.
 */
public final class ConnectionSettingsGroup implements a4.f_2 {
    /**
     * Fixed by the constructor; 0 takes the first branch and any other value falls to the default
     * branch.
     */
    public final int variant;
    public final ClientSession viewModel;
    /**
     * Declared as F0.b1_2 but given an F0.f0_2 by both constructors. Variant 1 casts it back to
     * F0.f0_2 and to app.runtime.MutableValue.
     */
    public final F0.b1_2 settingsState;
    public final PlatformBridge actions;
    /**
     * A KlichColors instance handed on to GroupRowContent and GroupRowContent2.
     */
    public final KlichColors navigation;

    public ConnectionSettingsGroup(ClientSession chatRepository, F0.f0_2 mutableState, PlatformBridge platformBridge, KlichColors klichColors) {
        this.variant = 0;
        this.viewModel = chatRepository;
        this.settingsState = mutableState;
        this.actions = platformBridge;
        this.navigation = klichColors;
    }

    /**
     * Told apart from the other constructor only by parameter order; this one selects variant 1.
     */
    public ConnectionSettingsGroup(PlatformBridge platformBridge, ClientSession chatRepository, F0.f0_2 mutableState, KlichColors klichColors) {
        this.variant = 1;
        this.actions = platformBridge;
        this.viewModel = chatRepository;
        this.settingsState = mutableState;
        this.navigation = klichColors;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        N3.A_2 unit = N3.A_2.a;
        // Remembered slots are compared against this marker to decide whether a callback must be
        // created for the first time.
        F0.Z_2 empty = F0.m_2.a;
        F0.b1_2 settingsState = this.settingsState;
        switch (this.variant) {
            case 0: {
                F0.r_2 composer = (F0.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // Flag test: intValue 16 (0x10) masks to 16 and, if composer.D() is true, skips
                // via composer.S(). 17 (0x11) masks to 17 and always draws.
                if ((intValue & 0x11) == 16 && composer.D()) {
                    composer.S();
                } else {
                    // Every label and subtitle in this class is Messages.get applied to a literal
                    // string.
                    String str = Messages.get("Wi-Fi Direct");
                    String str2 = Messages.get("телефоны соединяются напрямую по Wi-Fi, без роутера");
                    // Values are read from settingsState on each call, so the rows reflect
                    // whatever Settings the holder has now.
                    Boolean valueOf = ((Settings) settingsState.getValue()).wifiDirect;
                    composer.Y(1537038108);
                    ClientSession chatRepository = this.viewModel;
                    boolean changed = composer.i(chatRepository);
                    Object rememberedValue = composer.N();
                    // Replaced only when chatRepository changes or the slot is empty. It refers to
                    // ClientSession.setWifiDirect, whose JVM descriptor (Z)V means one boolean
                    // parameter and a void return.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new MergedFunctionReference(1, chatRepository, ClientSession.class, "setWifiDirect", "setWifiDirect(Z)V", 0, 2);
                        composer.i0(rememberedValue);
                    }
                    b4.g_2 setWifiDirect = (b4.g_2) rememberedValue;
                    composer.q(false);
                    // Each row is a triple of title, subtitle and a pair of current value and
                    // setter; the loop reads these back as a, b and c.
                    N3.p_2 wifiRow = new N3.p_2(str, str2, new N3.j_2(valueOf, setWifiDirect));
                    String str3 = Messages.get("Bluetooth");
                    String str4 = Messages.get("медленнее, но работает в фоне и почти не тратит заряд");
                    Boolean valueOf2 = ((Settings) settingsState.getValue()).bluetooth;
                    composer.Y(1537042971);
                    ClientSession chatRepository2 = this.viewModel;
                    boolean changed2 = composer.i(chatRepository2);
                    Object rememberedValue2 = composer.N();
                    if (changed2 || rememberedValue2 == empty) {
                        // Same pattern, referring to setBluetooth with one boolean parameter.
                        rememberedValue2 = new MergedFunctionReference(1, chatRepository2, ClientSession.class, "setBluetooth", "setBluetooth(Z)V", 0, 3);
                        composer.i0(rememberedValue2);
                    }
                    // Array order decides the icons: index 0 gets O3.B_2.w() and every later index
                    // gets the Bluetooth vector.
                    N3.p_2[] rows = new N3.p_2[2];
                    rows[0] = wifiRow;
                    b4.g_2 setBluetooth = (b4.g_2) rememberedValue2;
                    composer.q(false);
                    rows[1] = new N3.p_2(str3, str4, new N3.j_2(valueOf2, setBluetooth));
                    // The loop draws each row in array order with an index i, so a third row would
                    // also get the Bluetooth icon and false for the first-row argument.
                    Iterator it = O3.n_2.z(rows).iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        // i is the index before increment. It could only be negative after int
                        // overflow, which two rows cannot reach.
                        if (i < 0) {
                            O3.n_2.L();
                            throw null;
                        }
                        N3.p_2 row = (N3.p_2) next;
                        String str5 = (String) row.a;
                        String str6 = (String) row.b;
                        N3.j_2 pair = (N3.j_2) row.c;
                        // Unboxing needs a non-null Boolean in Settings; a null wifiDirect or
                        // bluetooth would throw NullPointerException here.
                        boolean booleanValue = (Boolean) pair.a;
                        b4.g_2 setter = (b4.g_2) pair.b;
                        d1.e_2 icon;
                        if (i == 0) {
                            icon = O3.B_2.w();
                        } else {
                            // Rounded.Bluetooth icon, built once and cached
                            icon = z.c_2.a;
                            // Until a value is stored in the static z.c_2.a, each pass through
                            // this branch rebuilds the icon; once stored, the same object is
                            // reused.
                            if (icon == null) {
                                d1.d_2 builder = new d1.d_2("Rounded.Bluetooth", false);
                                int fillType = d1.A_2.a;
                                Y0.O_2 fill = new Y0.O_2(Y0.s_2.b);
                                B.p0_2 path = new B.p0_2(2);
                                // These path commands are fixed data passed with fill to d1.d_2.a;
                                // changing any number changes the icon that is built and cached.
                                path.k(17.0F, 7.0F);
                                path.j(-4.29F, -4.29F);
                                path.d(-0.63F, -0.63F, -1.71F, -0.19F, -1.71F, 0.7F);
                                path.o(6.18F);
                                path.i(7.11F, 5.7F);
                                path.d(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                                path.d(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                                path.i(10.59F, 12.0F);
                                path.i(5.7F, 16.89F);
                                path.d(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                                path.d(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                                path.i(11.0F, 14.41F);
                                path.o(6.18F);
                                path.d(0.0F, 0.89F, 1.08F, 1.34F, 1.71F, 0.71F);
                                path.i(17.0F, 17.0F);
                                path.d(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                                path.i(13.41F, 12.0F);
                                path.i(17.0F, 8.42F);
                                path.d(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.42F);
                                path.a();
                                path.k(13.0F, 5.83F);
                                path.j(1.88F, 1.88F);
                                path.i(13.0F, 9.59F);
                                path.i(13.0F, 5.83F);
                                path.a();
                                path.k(14.88F, 16.29F);
                                path.i(13.0F, 18.17F);
                                path.o(-3.76F);
                                path.j(1.88F, 1.88F);
                                path.a();
                                d1.d_2.a(builder, path.a_2, fill);
                                icon = builder.b();
                                z.c_2.a = icon;
                            }
                        }
                        // True only for the first row. The other group passes true for its first
                        // row and false for its last, so this argument tracks list position.
                        boolean z = i == 0;
                        composer.Y(318483476);
                        // Keyed on setter, booleanValue and platformBridge, so a changed current
                        // value rebuilds the action with that value captured.
                        boolean changed3 = composer.g(setter) | composer.h(booleanValue);
                        PlatformBridge platformBridge = this.actions;
                        boolean changed4 = changed3 | composer.i(platformBridge);
                        Object rememberedValue3 = composer.N();
                        if (changed4 || rememberedValue3 == empty) {
                            rememberedValue3 = new ToggleSettingAction(setter, booleanValue, platformBridge);
                            composer.i0(rememberedValue3);
                        }
                        a4.a onClick = (a4.a) rememberedValue3;
                        composer.q(false);
                        KlichColors klichColors = this.navigation;
                        // The trailing content from GroupRowContent receives the same value,
                        // setter, bridge and colors as the click action, so both ends of the row
                        // use one state.
                        EmojiPickerKt.ListRow(str5, null, icon, str6, null, false, false, z, onClick, null,
                                N0.g_2.b(-1836186640, new GroupRowContent(booleanValue, setter, platformBridge, klichColors, 1), composer), composer, 0, 6, 626);
                        i = i2;
                    }
                }
                return unit;
            }
            // Variant 1, or any value that is not 0.
            default: {
                F0.r_2 composer2 = (F0.r_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 0x11) == 16 && composer2.D()) {
                    composer2.S();
                } else {
                    String str7 = Messages.get("Звук сообщений");
                    // Rounded.NotificationsActive icon, built once and cached
                    d1.e_2 notifIcon = F.l_2.l;
                    // Same static cache pattern as the Bluetooth icon, stored in F.l_2.l after the
                    // first build.
                    if (notifIcon == null) {
                        d1.d_2 builder = new d1.d_2("Rounded.NotificationsActive", false);
                        int fillType = d1.A_2.a;
                        Y0.O_2 fill = new Y0.O_2(Y0.s_2.b);
                        B.p0_2 path = new B.p0_2(2);
                        path.k(18.0F, 16.0F);
                        path.o(-5.0F);
                        path.d(0.0F, -3.07F, -1.64F, -5.64F, -4.5F, -6.32F);
                        path.i(13.5F, 4.0F);
                        path.d(0.0F, -0.83F, -0.68F, -1.5F, -1.51F, -1.5F);
                        path.l(10.5F, 3.17F, 10.5F, 4.0F);
                        path.o(0.68F);
                        path.c(7.63F, 5.36F, 6.0F, 7.92F, 6.0F, 11.0F);
                        path.o(5.0F);
                        path.j(-1.3F, 1.29F);
                        path.d(-0.63F, 0.63F, -0.19F, 1.71F, 0.7F, 1.71F);
                        path.h(13.17F);
                        path.d(0.89F, 0.0F, 1.34F, -1.08F, 0.71F, -1.71F);
                        path.i(18.0F, 16.0F);
                        path.a();
                        path.k(11.99F, 22.0F);
                        path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.h(-4.0F);
                        path.d(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.a();
                        path.k(6.77F, 4.73F);
                        path.d(0.42F, -0.38F, 0.43F, -1.03F, 0.03F, -1.43F);
                        path.d(-0.38F, -0.38F, -1.0F, -0.39F, -1.39F, -0.02F);
                        path.c(3.7F, 4.84F, 2.52F, 6.96F, 2.14F, 9.34F);
                        path.d(-0.09F, 0.61F, 0.38F, 1.16F, 1.0F, 1.16F);
                        path.d(0.48F, 0.0F, 0.9F, -0.35F, 0.98F, -0.83F);
                        path.d(0.3F, -1.94F, 1.26F, -3.67F, 2.65F, -4.94F);
                        path.a();
                        path.k(18.6F, 3.28F);
                        path.d(-0.4F, -0.37F, -1.02F, -0.36F, -1.4F, 0.02F);
                        path.d(-0.4F, 0.4F, -0.38F, 1.04F, 0.03F, 1.42F);
                        path.d(1.38F, 1.27F, 2.35F, 3.0F, 2.65F, 4.94F);
                        path.d(0.07F, 0.48F, 0.49F, 0.83F, 0.98F, 0.83F);
                        path.d(0.61F, 0.0F, 1.09F, -0.55F, 0.99F, -1.16F);
                        path.d(-0.38F, -2.37F, -1.55F, -4.48F, -3.25F, -6.05F);
                        path.a();
                        d1.d_2.a(builder, path.a_2, fill);
                        notifIcon = builder.b();
                        F.l_2.l = notifIcon;
                    }
                    String str8 = Messages.get("в уведомлении — имя и текст сообщения");
                    composer2.Y(1537084055);
                    ClientSession chatRepository = this.viewModel;
                    // Rebuilt when chatRepository or settingsState changes. This action differs
                    // from the vibration row's only by its trailing 0 instead of 1.
                    boolean changed4 = composer2.i(chatRepository) | composer2.g(settingsState);
                    Object rememberedValue4 = composer2.N();
                    if (changed4 || rememberedValue4 == empty) {
                        // Relies on the object passed to the constructor also being an
                        // app.runtime.MutableValue; otherwise this cast throws ClassCastException.
                        rememberedValue4 = new SettingToggleAction(chatRepository, (app.runtime.MutableValue) settingsState, 0);
                        composer2.i0(rememberedValue4);
                    }
                    a4.a onSoundClick = (a4.a) rememberedValue4;
                    composer2.q(false);
                    F0.f0_2 mutableSettings = (F0.f0_2) settingsState;
                    KlichColors klichColors = this.navigation;
                    // GroupRowContent2 gets the same repository, colors and settings holder with
                    // index 0, matching the click action.
                    EmojiPickerKt.ListRow(str7, null, notifIcon, str8, null, false, false, true, onSoundClick, null,
                            N0.g_2.b(653216741, new GroupRowContent2(chatRepository, klichColors, (app.runtime.MutableValue) mutableSettings, 0), composer2), composer2, 0, 6, 626);
                    String str9 = Messages.get("Вибрация");
                    // Rounded.Vibration icon, built once and cached
                    d1.e_2 vibIcon = E.g_2.p;
                    // Cached in E.g_2.p; here the path starts from r4.d_2.c(1.0F, 15.0F) instead
                    // of new B.p0_2(2).
                    if (vibIcon == null) {
                        d1.d_2 builder = new d1.d_2("Rounded.Vibration", false);
                        int fillType = d1.A_2.a;
                        Y0.O_2 fill = new Y0.O_2(Y0.s_2.b);
                        B.p0_2 path = r4.d_2.c(1.0F, 15.0F);
                        path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.o(-4.0F);
                        path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.m(-1.0F, 0.45F, -1.0F, 1.0F);
                        path.o(4.0F);
                        path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.a();
                        path.k(4.0F, 17.0F);
                        path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.i(5.0F, 8.0F);
                        path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.m(-1.0F, 0.45F, -1.0F, 1.0F);
                        path.o(8.0F);
                        path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.a();
                        path.k(22.0F, 10.0F);
                        path.o(4.0F);
                        path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.m(1.0F, -0.45F, 1.0F, -1.0F);
                        path.o(-4.0F);
                        path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.m(-1.0F, 0.45F, -1.0F, 1.0F);
                        path.a();
                        path.k(20.0F, 17.0F);
                        path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.i(21.0F, 8.0F);
                        path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.m(-1.0F, 0.45F, -1.0F, 1.0F);
                        path.o(8.0F);
                        path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.a();
                        path.k(16.5F, 3.0F);
                        path.h(-9.0F);
                        path.c(6.67F, 3.0F, 6.0F, 3.67F, 6.0F, 4.5F);
                        path.o(15.0F);
                        path.d(0.0F, 0.83F, 0.67F, 1.5F, 1.5F, 1.5F);
                        path.h(9.0F);
                        path.d(0.83F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F);
                        path.o(-15.0F);
                        path.d(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                        path.a();
                        path.k(16.0F, 19.0F);
                        path.i(8.0F, 19.0F);
                        path.i(8.0F, 5.0F);
                        path.h(8.0F);
                        path.o(14.0F);
                        path.a();
                        d1.d_2.a(builder, path.a_2, fill);
                        vibIcon = builder.b();
                        E.g_2.p = vibIcon;
                    }
                    composer2.Y(1537106907);
                    // Same change inputs as the first row, and index 1 is used for both the action
                    // and its row content.
                    boolean changed5 = composer2.i(chatRepository) | composer2.g(settingsState);
                    Object rememberedValue5 = composer2.N();
                    if (changed5 || rememberedValue5 == empty) {
                        rememberedValue5 = new SettingToggleAction(chatRepository, (app.runtime.MutableValue) mutableSettings, 1);
                        composer2.i0(rememberedValue5);
                    }
                    a4.a onVibrationClick = (a4.a) rememberedValue5;
                    composer2.q(false);
                    // Passes null in the subtitle slot where every other row passes a string, and
                    // uses its own flag arguments 12582912 and 634.
                    EmojiPickerKt.ListRow(str9, null, vibIcon, null, null, false, false, false, onVibrationClick, null,
                            N0.g_2.b(-1131576726, new GroupRowContent2(chatRepository, klichColors, (app.runtime.MutableValue) mutableSettings, 1), composer2), composer2, 12582912, 6, 634);
                }
                return unit;
            }
        }
    }
}
