/*
 * Renders a family of Compose UI fragments from one Function3 class. invoke switches on variant
 * and casts the four untyped fields first, second, third and fourth to whatever that branch needs,
 * so the constructor and arguments that built an instance decide which casts succeed. Variants 0
 * to 6 and the default branch render inline, while 7 to 10 hand off to private helpers for account
 * rows, the update check, the device list and pages. Most branches begin with the same test on the
 * changed flags, then emit rows through EmojiPickerKt.ListRow and keep their click actions in
 * composer slots read with composer.N() and written with composer.i0(). Several vector icons are
 * built on first use and stored in static fields so later calls reuse them.
 */
package app.chat.ui2;

import app.ui.EmojiPickerKt;
import app.animation.SecurityCodeUi;

import com.velrotix.klich.common.model.MediaRef;
import com.velrotix.klich.common.model.Page;
import com.velrotix.klich.data.model.ChatMessage;
import com.velrotix.klich.data.model.Contact;
import com.velrotix.klich.data.model.DeviceInfo;
import com.velrotix.klich.data.model.Settings;
import com.velrotix.klich.stickers.PackItem;
import com.velrotix.klich.stickers.StickerPack;

import app.ui.TypographySet;
import app.ui.Spacing;
import app.ui.StickerItem;
import app.ui.SectionData;
import app.ui.SafetyCodeKt;
import app.ui.KlichColors;
import app.ui.ThemeKt;
import app.chat.ChatUi;
import i18n.Strings;
import app.call.PlatformBridge;
import nicks.NickStatus;
import app.model.ButtonData;
import social.ChatStack;
import app.sync.ClientSession;
import media.ChatHelpersKt;
import app.session.SessionState;
import widgets.PageRowContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import types.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries no state beyond the five final fields, which are set once in a constructor. One instance
 * can be invoked many times and reads the same fields on each call.
 */
public final class PermissionHost implements Function3 {
    /**
     * Picks the invoke branch. Values 0 through 10 have explicit cases, and every other int,
     * negative ones included, falls through to the default post screen.
     */
    public final int variant;
    /**
     * Meaning depends on variant: Contact in 0, a List of messages in 1, a W0.h_2 host in 2, a
     * List of StickerPack in 3, a PlatformBridge in 4, a ClientSession in 5, 6 and default, an
     * a4.a action in 7, a SessionState in 8 and a ChatStack in 10.
     */
    public final Object first;
    /**
     * Meaning depends on variant: key text in 0, an m4.A_2 scope in 1, the input F0.f0_2 in 2, a
     * List of SectionData in 3, an F0.b1_2 of peers in 4, a List in 5, a name String in 6, an
     * F0.f0_2 in 7, an F0.b1_2 of Settings in 9, a ClientSession in 10 and a PlatformBridge in
     * default.
     */
    public final Object second;
    /**
     * Meaning depends on variant: KlichColors in 0, 2, 4, 6 and 10, a PlatformBridge in 1 and 3,
     * an F0.f0_2 in 5, 7, 8 and 9, and a PostFeedCache in the default branch.
     */
    public final Object fourth;
    /**
     * Meaning depends on variant: the security code String in 0, a ClientSession in 1, 3 and 9, an
     * F0.f0_2 in 2, 4, 6, 7 and 10, an F0.b1_2 of NickStatus in 5, an m4.A_2 scope in 8 and a Page
     * in default.
     */
    public final Object third;

    /**
     * Only constructor that fixes variant to 0. Its four values line up with the casts in case 0:
     * contact in first, key text in second, palette in fourth and security code in third.
     */
    public PermissionHost(Contact contact, String keyText, KlichColors palette, String securityCode) {
        variant = 0;
        first = contact;
        this.second = keyText;
        fourth = palette;
        third = securityCode;
    }

    /**
     * The state argument is stored in third and the palette in fourth. This does not follow the
     * parameter order, so cases reading this constructor's values must cast third as F0.f0_2 and
     * fourth as KlichColors.
     */
    public PermissionHost(KlichColors palette, Object first, Object second, F0.f0_2 state, int variant) {
        // The caller picks variant, and nothing here checks that it names a branch expecting this
        // palette and state layout. A mismatch only shows up later as a ClassCastException inside
        // invoke.
        this.variant = variant;
        fourth = palette;
        this.first = first;
        this.second = second;
        third = state;
    }

    /**
     * General form used by the remaining variants. Arguments are stored in the same order as the
     * fields, unlike the palette constructor above.
     */
    public PermissionHost(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Renders variant 7 as four account rows in fixed order. The log-out action comes from first,
     * and the other three rows use DialogAction codes 5, 6 and 7, bound to the states in second,
     * third and fourth.
     */
    private final Object accountGroup(Object arg1, Object arg2, Object arg3) {
        F0.r_2 composer = (F0.r_2) arg2;
        int changed = ((Number) arg3).intValue();
        // changed & 0x11 keeps bits 0x10 and 0x01. The result is 16 only when 0x10 is set and 0x01
        // is clear: for example, 0x10 gives 16 but 0x11 gives 17. Only in that case, and when
        // composer.D() is true, does the branch call composer.S() and emit no rows.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.S();
        } else {
            String transferTitle = Strings.tr("\u041f\u0435\u0440\u0435\u043d\u0435\u0441\u0442\u0438 \u043d\u0430 \u0434\u0440\u0443\u0433\u043e\u0435 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e");
            d1.e_2 transferIcon = z.c_2.p();
            composer.Y(1537280635);
            // The slot value is compared with the F0.m_2.a marker held in empty. That marker is
            // reused for the password and delete actions below.
            Object transferAction = composer.N();
            F0.Z_2 empty = F0.m_2.a;
            // The action is created only when the slot still holds the marker; there is no key
            // comparison. Once stored, it keeps the second state object from the first pass even
            // if a later instance carries a different one.
            if (transferAction == empty) {
                transferAction = new DialogAction(5, (F0.f0_2) second);
                composer.i0(transferAction);
            }
            a4.a onTransfer = (a4.a) transferAction;
            // Each composer.Y call in this method is followed by one composer.q(false) after its
            // slot is read. Keep that count matched when adding or moving rows.
            composer.q(false);
            EmojiPickerKt.ListRow(transferTitle, null, transferIcon, null, null, true, false, false, onTransfer, null, null,
                    composer, 100859904, 0, 1754);
            String passwordTitle = Strings.tr("\u0421\u043c\u0435\u043d\u0438\u0442\u044c \u043f\u0430\u0440\u043e\u043b\u044c");
            d1.e_2 passwordIcon = O3.n_2.r();
            composer.Y(1537284573);
            Object passwordAction = composer.N();
            if (passwordAction == empty) {
                passwordAction = new DialogAction(6, (F0.f0_2) third);
                composer.i0(passwordAction);
            }
            a4.a onPassword = (a4.a) passwordAction;
            composer.q(false);
            EmojiPickerKt.ListRow(passwordTitle, null, passwordIcon, null, null, true, false, false, onPassword, null, null,
                    composer, 100859904, 0, 1754);
            // The log-out row passes first directly as its click action without storing it in a
            // slot, so it always reflects the current first.
            EmojiPickerKt.ListRow(Strings.tr("\u0412\u044b\u0439\u0442\u0438"), null, V.a.y(), null, null, false, true, false,
                    (a4.a) first, null, null, composer, 1572864, 0, 1722);
            String deleteTitle = Strings.tr("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0430\u043a\u043a\u0430\u0443\u043d\u0442");
            d1.e_2 deleteIcon = z.c_2.d;
            // Builds the rounded delete icon once and caches it
            if (deleteIcon == null) {
                d1.d_2 builder = new d1.d_2("Rounded.DeleteForever", false);
                int fillType = d1.A_2.a;
                Y0.O_2 fill = new Y0.O_2(Y0.s_2.b);
                B.p0_2 path = r4.d_2.c(6.0F, 19.0F);
                path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.h(8.0F);
                path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.n(7.0F);
                path.g(6.0F);
                path.n(19.0F);
                path.a();
                path.k(9.17F, 12.59F);
                path.d(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                path.d(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                path.i(12.0F, 12.59F);
                path.j(1.41F, -1.41F);
                path.d(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                path.m(0.39F, 1.02F, 0.0F, 1.41F);
                path.i(13.41F, 14.0F);
                path.j(1.41F, 1.41F);
                path.d(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                path.m(-1.02F, 0.39F, -1.41F, 0.0F);
                path.i(12.0F, 15.41F);
                path.j(-1.41F, 1.41F);
                path.d(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                path.d(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                path.i(10.59F, 14.0F);
                path.i(9.17F, 12.59F);
                path.a();
                path.k(18.0F, 4.0F);
                path.h(-2.5F);
                path.j(-0.71F, -0.71F);
                path.c(14.61F, 3.11F, 14.35F, 3.0F, 14.09F, 3.0F);
                path.g(9.91F);
                path.d(-0.26F, 0.0F, -0.52F, 0.11F, -0.7F, 0.29F);
                path.i(8.5F, 4.0F);
                path.g(6.0F);
                path.c(5.45F, 4.0F, 5.0F, 4.45F, 5.0F, 5.0F);
                path.m(0.45F, 1.0F, 1.0F, 1.0F);
                path.h(12.0F);
                path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.l(18.55F, 4.0F, 18.0F, 4.0F);
                path.a();
                d1.d_2.a(builder, path.a_2, fill);
                // The built vector is written back to the static z.c_2.d, so later calls from any
                // instance skip the path code above.
                deleteIcon = z.c_2.d = builder.b();
            }
            composer.Y(1537293150);
            Object deleteAction = composer.N();
            if (deleteAction == empty) {
                // Each of the three remembered rows gets its own DialogAction code and its own
                // state field, so the code number and the field must stay in step when rows are
                // reordered.
                deleteAction = new DialogAction(7, (F0.f0_2) fourth);
                composer.i0(deleteAction);
            }
            a4.a onDelete = (a4.a) deleteAction;
            composer.q(false);
            EmojiPickerKt.ListRow(deleteTitle, null, deleteIcon, null, null, false, true, false, onDelete, null, null,
                    composer, 114819072, 0, 1594);
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders variant 8 as one row that shows an update status line and launches LoadAction when
     * clicked.
     */
    private final Object updateGroup(Object arg1, Object arg2, Object arg3) {
        F0.r_2 composer = (F0.r_2) arg2;
        int changed = ((Number) arg3).intValue();
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.S();
        } else {
            SessionState updater = (SessionState) first;
            kotlinx.coroutines.flow.MutableStateFlow lastChecked;
            long checkedAt;
            // checkedAt falls back to 0 when first is null or its lastCheck is null. A value of 0
            // then selects the version-only text below.
            if (updater != null && (lastChecked = updater.lastCheck) != null) {
                checkedAt = ((Number) lastChecked.getValue()).longValue();
            } else {
                checkedAt = 0L;
            }
            String title = Strings.tr("\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f");
            // The update icon is cached in the static O3.B_2.n, the same build-once pattern used
            // for the other icons in this class.
            d1.e_2 icon = O3.B_2.n;
            // Builds the rounded system update icon once and caches it
            if (icon == null) {
                d1.d_2 builder = new d1.d_2("Rounded.SystemUpdate", false);
                int fillType = d1.A_2.a;
                Y0.O_2 fill = new Y0.O_2(Y0.s_2.b);
                B.p0_2 path = new B.p0_2(2);
                path.k(17.0F, 1.01F);
                path.i(7.0F, 1.0F);
                path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.o(18.0F);
                path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.h(10.0F);
                path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.i(19.0F, 3.0F);
                path.d(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                path.a();
                path.k(17.0F, 19.0F);
                path.i(7.0F, 19.0F);
                path.i(7.0F, 5.0F);
                path.h(10.0F);
                path.o(14.0F);
                path.a();
                path.k(14.79F, 13.0F);
                path.i(13.0F, 13.0F);
                path.i(13.0F, 9.0F);
                path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.m(-1.0F, 0.45F, -1.0F, 1.0F);
                path.o(4.0F);
                path.i(9.21F, 13.0F);
                path.d(-0.45F, 0.0F, -0.67F, 0.54F, -0.35F, 0.85F);
                path.j(2.79F, 2.79F);
                path.d(0.2F, 0.2F, 0.51F, 0.2F, 0.71F, 0.0F);
                path.j(2.79F, -2.79F);
                path.d(0.31F, -0.31F, 0.09F, -0.85F, -0.36F, -0.85F);
                path.a();
                d1.d_2.a(builder, path.a_2, fill);
                icon = builder.b();
                O3.B_2.n = icon;
            }
            // A non-null value in fourth is shown as it is. The computed texts below apply only
            // while that state holds null.
            F0.f0_2 statusState = (F0.f0_2) fourth;
            String status = (String) statusState.getValue();
            if (status == null) {
                // With no SessionState in first, a fixed translated notice replaces any version
                // text.
                if (updater == null) {
                    status = Strings.tr("\u044d\u0442\u0430 \u0441\u0431\u043e\u0440\u043a\u0430 \u043d\u0435 \u043e\u0431\u043d\u043e\u0432\u043b\u044f\u0435\u0442\u0441\u044f \u0441\u0430\u043c\u0430");
                } else {
                    // Any positive stored time, for example 1, adds the ChatUi.formatTime text as
                    // the {1} argument. Zero or a negative value prints only the {0} version
                    // argument.
                    if (checkedAt > 0L) {
                        status = O3.B_2.M("\u0432\u0435\u0440\u0441\u0438\u044f {0} \u00b7 \u043f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043e {1}",
                                "2.0.0", ChatUi.formatTime(checkedAt));
                    } else {
                        status = O3.B_2.M("\u0432\u0435\u0440\u0441\u0438\u044f {0}", "2.0.0");
                    }
                }
            }
            composer.Y(1537222265);
            m4.A_2 scope = (m4.A_2) third;
            // The bitwise | evaluates both composer.i calls with no short-circuit, so both
            // arguments are checked on every pass. LoadAction is rebuilt when either call is true
            // or the slot still holds F0.m_2.a.
            boolean changedArgs = composer.i(scope) | composer.i(updater);
            Object remembered = composer.N();
            if (changedArgs || remembered == F0.m_2.a) {
                remembered = new LoadAction(scope, statusState, updater);
                composer.i0(remembered);
            }
            a4.a onCheck = (a4.a) remembered;
            composer.q(false);
            EmojiPickerKt.ListRow(title, null, icon, status, null, false, false, false, onCheck, null, null, composer,
                    12582912, 0, 1650);
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders variant 9 as a row for this device, followed by one row per other known device.
     * Devices come from the Settings in second, and third's own id tells them apart.
     */
    private final Object devicesGroup(Object arg1, Object arg2, Object arg3) {
        F0.r_2 composer = (F0.r_2) arg2;
        int changed = ((Number) arg3).intValue();
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.S();
        } else {
            String title = Strings.tr("\u042d\u0442\u043e \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e");
            d1.e_2 icon = O3.B_2.q();
            // The own-device subtitle is built through O3.B_2.M with a fixed platform word as the
            // {0} argument, not from any DeviceInfo.
            String subtitle = O3.B_2.M("{0} \u00b7 \u0441\u0435\u0439\u0447\u0430\u0441", "Android");
            F0.b1_2 settings = (F0.b1_2) second;
            // An empty devices list gives a lone own-device row with no divider and no further
            // rows.
            List devices = ((Settings) settings.getValue()).devices;
            boolean isCollection = devices instanceof Collection;
            ClientSession appState = (ClientSession) third;
            // True when any known device other than this one exists
            boolean hasOthers = false;
            // The search stops at the first device whose id differs from appState.getOwnId(). For
            // example, [own, tablet] sets hasOthers at the second entry, while [own] or [] leaves
            // it false.
            if (!isCollection || !devices.isEmpty()) {
                Iterator iterator = devices.iterator();
                while (iterator.hasNext()) {
                    if (!Intrinsics.areEqual(((DeviceInfo) iterator.next()).id, appState.getOwnId())) {
                        hasOthers = true;
                        break;
                    }
                }
            }
            // hasOthers sits in the same argument position that later rows fill with showDivider,
            // so the own-device row gets a divider only when other devices exist.
            EmojiPickerKt.ListRow(title, null, icon, subtitle, null, false, false, hasOthers, null, null, null, composer, 0, 0,
                    1906);
            // The filtered list keeps the original order and drops every entry whose id equals the
            // own id, including repeated entries with that id.
            Iterable allDevices = ((Settings) settings.getValue()).devices;
            ArrayList others = new ArrayList<>();
            for (Object device : allDevices) {
                if (!Intrinsics.areEqual(((DeviceInfo) device).id, appState.getOwnId())) {
                    others.add(device);
                }
            }
            int index = 0;
            for (Object device : others) {
                int nextIndex = index + 1;
                // index starts at 0 and only grows, so this guard can fire only after int
                // overflow. In that case it calls O3.n_2.L() and then throws a
                // NullPointerException through throw null.
                if (index < 0) {
                    O3.n_2.L();
                    throw null;
                }
                DeviceInfo info = (DeviceInfo) device;
                String name = info.platform;
                // When j4.n_2.f1 is true for the platform string, a translated generic device
                // label is used as the row title instead.
                if (j4.n_2.f1(name)) {
                    name = Strings.tr("\u0423\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u043e");
                }
                d1.e_2 deviceIcon = O3.B_2.q();
                String lastSeen = O3.B_2.M("\u0431\u044b\u043b(\u043e) \u0432 \u0441\u0435\u0442\u0438 {0}", ChatUi.formatTime(info.lastSeen));
                // The divider flag compares the running index with O3.n_2.q(others), the same test
                // case 1 applies to its message list.
                boolean showDivider = index < O3.n_2.q(others);
                String endLabel = Strings.tr("\u0417\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u044c");
                composer.Y(318680502);
                // The end-session action is rebuilt when composer.i(info) is true or the slot is
                // empty. Each row keeps its own BoundAction with code 22, bound to that DeviceInfo
                // and to the state in fourth.
                boolean changedInfo = composer.i(info);
                Object remembered = composer.N();
                if (changedInfo || remembered == F0.m_2.a) {
                    remembered = new BoundAction(info, 22, (F0.f0_2) fourth);
                    composer.i0(remembered);
                }
                a4.a onEnd = (a4.a) remembered;
                composer.q(false);
                EmojiPickerKt.ListRow(name, null, deviceIcon, lastSeen, endLabel, false, false, showDivider, onEnd, null, null,
                        composer, 0, 0, 1634);
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * For this item, first is a PageStore, second an AppState, third an F0.f0_2 and fourth the
     * KlichColors.
     */
    private final Object pagesItem(Object arg1, Object arg2, Object arg3) {
        // Renders variant 10 as a translated section label followed by the content lambda that
        // PageRowContent supplies.
        F0.r_2 composer = (F0.r_2) arg2;
        int changed = ((Number) arg3).intValue();
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.S();
        } else {
            EmojiPickerKt.SectionLabel(Strings.tr("\u0421\u0442\u0440\u0430\u043d\u0438\u0446\u044b"), null, composer, 0, 2);
            // The value named padding comes from Spacing.md and the one named spacing from 8. Both
            // go to V0.a.N along with the content lambda.
            l0.Z_2 padding = androidx.compose.foundation.layout.a.a(Spacing.md, 2);
            l0.g_2 spacing = l0.j_2.g(8);
            composer.Y(-341924341);
            KlichColors palette = (KlichColors) fourth;
            boolean changedPalette = composer.g(palette);
            ChatStack pageStore = (ChatStack) first;
            // The key combines palette, pageStore and appState. third is captured in
            // PageRowContent but is not part of the key, so replacing only that state object keeps
            // the old content.
            boolean changedStore = changedPalette | composer.i(pageStore);
            ClientSession appState = (ClientSession) second;
            boolean changedState = changedStore | composer.i(appState);
            Object remembered = composer.N();
            if (changedState || remembered == F0.m_2.a) {
                remembered = new PageRowContent((F0.f0_2) third, palette, pageStore, appState);
                composer.i0(remembered);
            }
            Function1 content = (Function1) remembered;
            composer.q(false);
            V0.a.N(null, null, padding, false, spacing, null, null, false, content, composer, 24576, 235);
        }
        return Unit.INSTANCE;
    }

    /**
     * arg2 is always cast to the composer, and arg3 holds the changed flags where a branch reads
     * them. arg1 is read only by case 2, as an inner Function2, and by case 3, as an int position.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.variant) {
            case 0:
                {
                    // Variant 0 skips the changed-flag test used by other branches and builds its
                    // whole layout on every call.
                    F0.r_2 composer = (F0.r_2) arg2;
                    R0.n_2 modifier = R0.n_2.b;
                    l0.d_2 top = l0.j_2.c;
                    l0.u_2 columnPolicy = l0.s_2.a(top, R0.b_2.n, composer, 0);
                    int keyHash = composer.P;
                    F0.r0_2 locals = composer.n();
                    R0.q_2 materialized = R0.a.d(composer, modifier);
                    o1.i_2 nodeFactory = o1.j_2.b;
                    boolean hasApplier = composer.a instanceof F0.e_2;
                    // Both node blocks in this case require composer.a to be an F0.e_2. Otherwise
                    // F0.d_2.K() runs and the code throws.
                    if (!hasApplier) {
                        F0.d_2.K();
                        throw null;
                    }
                    composer.c0();
                    // composer.O chooses between composer.m(nodeFactory) and composer.l0(). The
                    // same two-way step appears before every node this class emits.
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    o1.h_2 setPolicy = o1.j_2.f;
                    F0.d_2.a0(composer, setPolicy, columnPolicy);
                    o1.h_2 setLocals = o1.j_2.e;
                    F0.d_2.a0(composer, setLocals, locals);
                    o1.h_2 setKeyHash = o1.j_2.g;
                    // The key hash is written through e0.a.t only when composer.O is set or the
                    // slot differs from keyHash, so an unchanged hash makes no call.
                    if (composer.O || !Intrinsics.areEqual(composer.N(), keyHash)) {
                        e0.a.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    o1.h_2 setModifier = o1.j_2.d;
                    F0.d_2.a0(composer, setModifier, materialized);
                    // The inner column is full width, gets 16 from the padding helper, and uses
                    // R0.b_2.p, the value case 4 names centerHorizontally.
                    R0.q_2 innerModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c_2.f(modifier,
                            1.0F), 0.0F, 16, 0.0F, 0.0F, 13);
                    l0.u_2 innerPolicy = l0.s_2.a(top, R0.b_2.p, composer, 48);
                    int innerKeyHash = composer.P;
                    F0.r0_2 innerLocals = composer.n();
                    R0.q_2 innerMaterialized = R0.a.d(composer, innerModifier);
                    if (!hasApplier) {
                        F0.d_2.K();
                        throw null;
                    }
                    composer.c0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    F0.d_2.a0(composer, setPolicy, innerPolicy);
                    F0.d_2.a0(composer, setLocals, innerLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.N(), innerKeyHash)) {
                        e0.a.t(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    F0.d_2.a0(composer, setModifier, innerMaterialized);
                    // The key graphic is drawn from the contact's sigPub, with 150 passed through
                    // c_2.n as its size.
                    SafetyCodeKt.signatureKeyView(((Contact) first).sigPub, R0.q_2.real(androidx.compose.foundation.layout.c_2.n(modifier, 150)),
                            composer, 48);
                    // Key text shown in groups of four characters, at most eight groups
                    String grouped = O3.m_2.b0(O3.m_2.k0(j4.n_2.V0((String) second, 4), 8), " ", null, null, null, 62);
                    F0.c1_2 typographyLocal = ThemeKt.localTypography;
                    x1.J_2 monoStyle = ((TypographySet) composer.l(typographyLocal)).mono;
                    KlichColors palette = (KlichColors) fourth;
                    // The palette comes from fourth, as in the first constructor. The muted colour
                    // is shared by the key text and the hint.
                    long mutedColor = palette.muted;
                    // The key text uses 40 on both sides while the hint uses 48, so the hint wraps
                    // narrower. Both pass I1.g_2(3), the value the hint code names centered.
                    float sidePadding = 40;
                    C0.w0_2.b(grouped, androidx.compose.foundation.layout.a.l(modifier, sidePadding, 8, sidePadding, 0.0F, 8),
                            mutedColor, 0L, null, null, null, 0L, null, new I1.g_2(3), 0L, 0, false, 0, 0, null, monoStyle,
                            composer, 0, 0, 65016);
                    String hint = Strings.tr("\u041a\u043e\u043b\u044c\u0446\u0430 \u2014 \u043e\u0442\u043f\u0435\u0447\u0430\u0442\u043e\u043a \u043a\u043b\u044e\u0447\u0430. \u0423 \u0434\u0440\u0443\u0433\u043e\u0433\u043e \u0447\u0435\u043b\u043e\u0432\u0435\u043a\u0430 \u0441 \u0442\u0435\u043c \u0436\u0435 \u043d\u0438\u043a\u043e\u043c \u043e\u043d\u0438 \u0431\u0443\u0434\u0443\u0442 \u0434\u0440\u0443\u0433\u0438\u043c\u0438.");
                    x1.J_2 smallStyle = ((TypographySet) composer.l(typographyLocal)).small;
                    float hintPadding = 48;
                    R0.q_2 hintModifier = androidx.compose.foundation.layout.a.l(modifier, hintPadding, 6, hintPadding, 0.0F, 8);
                    I1.g_2 centered = new I1.g_2(3);
                    C0.w0_2.b(hint, hintModifier, palette.muted, 0L, null, null, null, 0L, null, centered, 0L, 0, false, 0,
                            0, null, smallStyle, composer, 0, 0, 65016);
                    composer.q(true);
                    // The section label and ContentBox are emitted between the first and second
                    // composer.q(true), after the inner block and inside the outer one.
                    EmojiPickerKt.SectionLabel(Strings.tr("\u041a\u043e\u0434 \u0431\u0435\u0437\u043e\u043f\u0430\u0441\u043d\u043e\u0441\u0442\u0438"),
                            null, composer, 0, 2);
                    // CodeHintContent receives the security code from third and the palette. The
                    // result is passed to N0.g_2.b together with the composer.
                    EmojiPickerKt.ContentBox(null, 0.0F, N0.g_2.b(639431257, new CodeHintContent((String) third, palette), composer),
                            composer, 384);
                    composer.q(true);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    F0.r_2 composer = (F0.r_2) arg2;
                    int changed = ((Number) arg3).intValue();
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        // Renders variant 1 as one file row per message in first, in list order.
                        // Each row opens its media through MediaActionLauncher.
                        List messages = (List) first;
                        Iterator iterator = messages.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                O3.n_2.L();
                                throw null;
                            }
                            ChatMessage message = (ChatMessage) next;
                            MediaRef media = message.media;
                            // Every message must carry media. Intrinsics.checkNotNull throws a
                            // NullPointerException at the first message without it, and the
                            // remaining rows are not emitted.
                            Intrinsics.checkNotNull(media);
                            // The description icon is cached in the static O3.n_2.e and is shared
                            // by every row and every pass.
                            d1.e_2 icon = O3.n_2.e;
                            // Builds the rounded description icon once and caches it
                            if (icon == null) {
                                d1.d_2 builder = new d1.d_2("Rounded.Description", false);
                                int fillType = d1.A_2.a;
                                Y0.O_2 fill = new Y0.O_2(Y0.s_2.b);
                                B.p0_2 path = r4.d_2.c(14.59F, 2.59F);
                                path.d(-0.38F, -0.38F, -0.89F, -0.59F, -1.42F, -0.59F);
                                path.i(6.0F, 2.0F);
                                path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                path.o(16.0F);
                                path.d(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                                path.i(18.0F, 22.0F);
                                path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.i(20.0F, 8.83F);
                                path.d(0.0F, -0.53F, -0.21F, -1.04F, -0.59F, -1.41F);
                                path.j(-4.82F, -4.83F);
                                path.a();
                                path.k(15.0F, 18.0F);
                                path.i(9.0F, 18.0F);
                                path.d(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                                path.m(0.45F, -1.0F, 1.0F, -1.0F);
                                path.h(6.0F);
                                path.d(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                                path.m(-0.45F, 1.0F, -1.0F, 1.0F);
                                path.a();
                                path.k(15.0F, 14.0F);
                                path.i(9.0F, 14.0F);
                                path.d(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                                path.m(0.45F, -1.0F, 1.0F, -1.0F);
                                path.h(6.0F);
                                path.d(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                                path.m(-0.45F, 1.0F, -1.0F, 1.0F);
                                path.a();
                                path.k(13.0F, 8.0F);
                                path.i(13.0F, 3.5F);
                                path.i(18.5F, 9.0F);
                                path.i(14.0F, 9.0F);
                                path.d(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                                path.a();
                                d1.d_2.a(builder, path.a_2, fill);
                                icon = O3.n_2.e = builder.b();
                            }
                            // The subtitle joins the formatFileSize text and the formatTime text
                            // with a fixed separator, in that order.
                            String details = ChatUi.formatFileSize(media.size) + " \u00b7 " + ChatUi.formatTime(message.timestamp);
                            boolean showDivider = index < O3.n_2.q(messages);
                            composer.Y(-1288848670);
                            m4.A_2 scope = (m4.A_2) second;
                            boolean changedScope = composer.i(scope);
                            ClientSession appState = (ClientSession) third;
                            // scope, appState, media and loader are combined with
                            // non-short-circuit |, so each is checked on every pass. Any true
                            // result, or the empty marker, rebuilds the launcher for that row.
                            boolean changedArgs = changedScope | composer.i(appState) | composer.i(media);
                            PlatformBridge loader = (PlatformBridge) fourth;
                            boolean changedAll = changedArgs | composer.i(loader);
                            Object remembered = composer.N();
                            if (changedAll || remembered == F0.m_2.a) {
                                composer.i0(remembered = new MediaActionLauncher(scope, appState, media, loader, 0));
                            }
                            a4.a onOpen = (a4.a) remembered;
                            composer.q(false);
                            // The row title is media.name as it is, and the divider flag comes
                            // from the index test above.
                            EmojiPickerKt.ListRow(media.name, null, icon, details, null, false, false, showDivider, onOpen,
                                    null, null, composer, 0, 0, 1650);
                            index = nextIndex;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // For this variant, first is W0.h_2, second holds the input String, third
                    // holds the emoji panel Boolean and fourth is the KlichColors.
                    Function2 inner = (Function2) arg1;
                    // Renders variant 2 as a rounded input field. The field layers the placeholder
                    // and the inner text field from arg1, plus a toggle icon that flips the panel
                    // state held in third.
                    F0.r_2 composer = (F0.r_2) arg2;
                    int changed = ((Number) arg3).intValue();
                    // When both bits in 0x06 of changed are clear, bit 4 or bit 2 is added from
                    // composer.i(inner). For example, changed 0x10 becomes 0x14 or 0x12.
                    if ((6 & changed) == 0) {
                        changed |= composer.i(inner) ? 4 : 2;
                    }
                    // 0x13 keeps bits 0x10, 0x02 and 0x01, and 18 needs 0x10 and 0x02 set with
                    // 0x01 clear. So 0x12 may take the composer.S() branch, while 0x14 gives 0x10
                    // and always renders.
                    if ((changed & 0x13) == 18 && composer.D()) {
                        composer.S();
                    } else {
                        R0.n_2 modifier = R0.n_2.b;
                        R0.q_2 sized = androidx.compose.foundation.layout.c_2.j(modifier, 48, 0.0F, 2);
                        // cornerSize (24) is reused below as the size passed for the toggle icon's
                        // area.
                        float cornerSize = 24;
                        R0.q_2 clipped = S3.f_2.x(sized, s0.e_2.a(cornerSize));
                        KlichColors palette = (KlichColors) fourth;
                        R0.q_2 fieldModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(clipped,
                                palette.surface, Y0.o_2.a_2), 18, 13);
                        m1.G_2 boxPolicy = l0.o_2.e(R0.b_2.d, false);
                        int keyHash = composer.P;
                        F0.r0_2 locals = composer.n();
                        R0.q_2 materialized = R0.a.d(composer, fieldModifier);
                        o1.i_2 nodeFactory = o1.j_2.b;
                        boolean hasApplier = composer.a instanceof F0.e_2;
                        if (!hasApplier) {
                            F0.d_2.K();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        o1.h_2 setPolicy = o1.j_2.f;
                        F0.d_2.a0(composer, setPolicy, boxPolicy);
                        o1.h_2 setLocals = o1.j_2.e;
                        F0.d_2.a0(composer, setLocals, locals);
                        o1.h_2 setKeyHash = o1.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.N(), keyHash)) {
                            e0.a.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        o1.h_2 setModifier = o1.j_2.d;
                        F0.d_2.a0(composer, setModifier, materialized);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        composer.Y(-127185641);
                        // Placeholder while the input is empty
                        if (((String) ((F0.f0_2) second).getValue()).length() == 0) {
                            String placeholder = Strings.tr("\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435");
                            x1.J_2 bodyStyle = ((TypographySet) composer.l(ThemeKt.localTypography)).body;
                            C0.w0_2.b(placeholder, androidx.compose.foundation.layout.a.l(modifier, 0.0F, 0.0F, 30, 0.0F, 11),
                                    palette.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                    composer, 48, 0, 65528);
                        }
                        composer.q(false);
                        // The placeholder text and this inner box receive the same padding
                        // arguments (30 and 11), so they start from the same offset.
                        R0.q_2 innerModifier = androidx.compose.foundation.layout.a.l(modifier, 0.0F, 0.0F, 30, 0.0F, 11);
                        m1.G_2 innerPolicy = l0.o_2.e(R0.b_2.a, false);
                        int innerKeyHash = composer.P;
                        F0.r0_2 innerLocals = composer.n();
                        R0.q_2 innerMaterialized = R0.a.d(composer, innerModifier);
                        if (!hasApplier) {
                            F0.d_2.K();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        F0.d_2.a0(composer, setPolicy, innerPolicy);
                        F0.d_2.a0(composer, setLocals, innerLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.N(), innerKeyHash)) {
                            e0.a.t(innerKeyHash, composer, innerKeyHash, setKeyHash);
                        }
                        F0.d_2.a0(composer, setModifier, innerMaterialized);
                        // Only bits 0x0e of changed are forwarded to the inner field. For example,
                        // 0x14 passes 0x04 and 0x13 passes 0x02.
                        inner.invoke(composer, changed & 0xe);
                        composer.q(true);
                        F0.f0_2 emojiPanelOpen = (F0.f0_2) third;
                        d1.e_2 toggleIcon;
                        // The icon choice uses U0.e_2.m(emojiPanelOpen), while the label and tint
                        // below read the Boolean value itself.
                        if (U0.e_2.m(emojiPanelOpen)) {
                            toggleIcon = O3.n_2.i;
                            // Builds the rounded keyboard icon once and caches it
                            if (toggleIcon == null) {
                                d1.d_2 builder = new d1.d_2("Rounded.Keyboard", false);
                                int fillType = d1.A_2.a;
                                Y0.O_2 fill = new Y0.O_2(Y0.s_2.b);
                                B.p0_2 path = new B.p0_2(2);
                                path.k(20.0F, 5.0F);
                                path.i(4.0F, 5.0F);
                                path.d(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                                path.i(2.0F, 17.0F);
                                path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                path.h(16.0F);
                                path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.i(22.0F, 7.0F);
                                path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                path.a();
                                path.k(11.0F, 8.0F);
                                path.h(2.0F);
                                path.o(2.0F);
                                path.h(-2.0F);
                                path.i(11.0F, 8.0F);
                                path.a();
                                path.k(11.0F, 11.0F);
                                path.h(2.0F);
                                path.o(2.0F);
                                path.h(-2.0F);
                                path.o(-2.0F);
                                path.a();
                                path.k(8.0F, 8.0F);
                                path.h(2.0F);
                                path.o(2.0F);
                                path.i(8.0F, 10.0F);
                                path.i(8.0F, 8.0F);
                                path.a();
                                path.k(8.0F, 11.0F);
                                path.h(2.0F);
                                path.o(2.0F);
                                path.i(8.0F, 13.0F);
                                path.o(-2.0F);
                                path.a();
                                path.k(7.0F, 13.0F);
                                path.i(5.0F, 13.0F);
                                path.o(-2.0F);
                                path.h(2.0F);
                                path.o(2.0F);
                                path.a();
                                path.k(7.0F, 10.0F);
                                path.i(5.0F, 10.0F);
                                path.i(5.0F, 8.0F);
                                path.h(2.0F);
                                path.o(2.0F);
                                path.a();
                                path.k(15.0F, 17.0F);
                                path.i(9.0F, 17.0F);
                                path.d(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                                path.m(0.45F, -1.0F, 1.0F, -1.0F);
                                path.h(6.0F);
                                path.d(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                                path.m(-0.45F, 1.0F, -1.0F, 1.0F);
                                path.a();
                                path.k(16.0F, 13.0F);
                                path.h(-2.0F);
                                path.o(-2.0F);
                                path.h(2.0F);
                                path.o(2.0F);
                                path.a();
                                path.k(16.0F, 10.0F);
                                path.h(-2.0F);
                                path.i(14.0F, 8.0F);
                                path.h(2.0F);
                                path.o(2.0F);
                                path.a();
                                path.k(19.0F, 13.0F);
                                path.h(-2.0F);
                                path.o(-2.0F);
                                path.h(2.0F);
                                path.o(2.0F);
                                path.a();
                                path.k(19.0F, 10.0F);
                                path.h(-2.0F);
                                path.i(17.0F, 8.0F);
                                path.h(2.0F);
                                path.o(2.0F);
                                path.a();
                                d1.d_2.a(builder, path.a_2, fill);
                                toggleIcon = builder.b();
                                // The keyboard icon is kept in the static O3.n_2.i. The other icon
                                // comes from g1.c_2.o() on every pass.
                                O3.n_2.i = toggleIcon;
                            }
                        } else {
                            toggleIcon = g1.c_2.o();
                        }
                        String toggleLabel = Strings.tr(((Boolean) emojiPanelOpen.getValue()).booleanValue()
                                ? "\u041a\u043b\u0430\u0432\u0438\u0430\u0442\u0443\u0440\u0430"
                                : "\u042d\u043c\u043e\u0434\u0437\u0438 \u0438 \u0441\u0442\u0438\u043a\u0435\u0440\u044b");
                        // The tint is onSurface while the Boolean in third is true, and muted
                        // otherwise.
                        long tint = ((Boolean) emojiPanelOpen.getValue()).booleanValue() ? palette.onSurface : palette.muted;
                        // The toggle modifier starts from boxScope.a(modifier, R0.b_2.f), inside
                        // the outer box, and is sized with cornerSize.
                        R0.q_2 toggleModifier = S3.f_2.x(androidx.compose.foundation.layout.c_2.n(boxScope.a(modifier,
                                R0.b_2.f), cornerSize), s0.e_2.a);
                        composer.Y(-127161675);
                        W0.h_2 keyboardHost = (W0.h_2) first;
                        boolean changedHost = composer.i(keyboardHost);
                        Object remembered = composer.N();
                        if (changedHost || remembered == F0.m_2.a) {
                            // BoundAction code 9 is keyed only on the keyboard host. The panel
                            // state is captured when the action is created and is not part of the
                            // key.
                            remembered = new BoundAction(keyboardHost, 9, emojiPanelOpen);
                            composer.i0(remembered);
                        }
                        Function0 onToggle = (Function0) remembered;
                        composer.q(false);
                        // The click handler is attached to the toggle modifier, not to the outer
                        // field, so only the icon area reacts.
                        C0.I_2.a(toggleIcon, toggleLabel, androidx.compose.foundation.a.f(toggleModifier, false, null,
                                onToggle, 7), tint, composer, 0, 0);
                        composer.q(true);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Renders variant 3 as one cell per position, covering the sticker packs in
                    // first followed by the categories in second.
                    int position = ((Number) arg1).intValue();
                    F0.r_2 composer = (F0.r_2) arg2;
                    int changed = ((Number) arg3).intValue();
                    // The flag math matches case 2 but tests the int position through composer.e.
                    // If both bits in 0x06 are clear, 4 or 2 is added, then the 0x13 test against
                    // 18 picks the skip branch.
                    if ((((changed & 6) == 0 ? changed | (composer.e(position) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.D()) {
                        composer.S();
                    } else {
                        // Sticker packs come first, emoji categories follow them
                        StickerPack pack = (StickerPack) O3.m_2.Y(position, (List) first);
                        R0.n_2 modifier = R0.n_2.b;
                        if (pack != null) {
                            composer.Y(1933052385);
                            // The preview is drawn only when O3.m_2.X(pack.items) gives a non-null
                            // item. Otherwise the pack's cell stays empty.
                            PackItem item = (PackItem) O3.m_2.X(pack.items);
                            if (item != null) {
                                ChatHelpersKt.MediaPreview((ClientSession) third, (PlatformBridge) fourth, item.media,
                                        androidx.compose.foundation.layout.c_2.n(modifier, 38), 96, composer, 27648, 0);
                            }
                            composer.q(false);
                        } else {
                            composer.Y(1933178803);
                            // Positions past the packs are shifted by first.size(). For example,
                            // with 3 packs, position 5 reads second.get(2), and a shifted index at
                            // or beyond second's size throws IndexOutOfBoundsException.
                            SectionData category = (SectionData) ((List) second).get(position - ((List) first).size());
                            StickerItem emoji = (StickerItem) O3.m_2.W(category.items);
                            // When the item taken by O3.m_2.W has a text emoji, it is drawn at
                            // size 24. The sticker image path runs only when emoji.emoji is null.
                            if (emoji.emoji != null) {
                                composer.Y(616555122);
                                C0.w0_2.b(emoji.emoji, null, 0L, F.l_2.x(24), null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, null, composer, 3072, 0, 131062);
                                composer.q(false);
                            } else {
                                composer.Y(1933416325);
                                String key = emoji.id;
                                composer.Y(616558757);
                                // loadSticker runs only when composer.g(key) is true or the slot
                                // is empty. The same id reuses the stored result across passes,
                                // and a null result is stored too, so it draws nothing and is not
                                // retried.
                                boolean changedKey = composer.g(key);
                                PlatformBridge loader = (PlatformBridge) fourth;
                                Object remembered = composer.N();
                                if (changedKey || remembered == F0.m_2.a) {
                                    remembered = loader.loadSticker(emoji.id);
                                    composer.i0(remembered);
                                }
                                Y0.f_2 bitmap = (Y0.f_2) remembered;
                                composer.q(false);
                                if (bitmap != null) {
                                    c1.a painter = new c1.a(bitmap);
                                    LinkedHashMap translations = Strings.translations;
                                    // The Russian title (category.title) is used only when
                                    // Strings.current equals "ru". Any other value, including
                                    // null, takes the English one (category.subtitle).
                                    S3.f_2.f(painter, Intrinsics.areEqual(Strings.current, "ru") ? category.title
                                            : category.subtitle, androidx.compose.foundation.layout.c_2.n(modifier, 38), null,
                                            null, 0.0F, null, composer, 384, 120);
                                }
                                composer.q(false);
                            }
                            composer.q(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // For this screen, first is a MediaLoader, second an F0.b1_2 holding a List of
                    // Peer, third the status String state and fourth the KlichColors.
                    F0.r_2 composer = (F0.r_2) arg2;
                    // Renders variant 4 as a radar of nearby peers, a headline with their count,
                    // the status text from third and a search button.
                    int changed = ((Number) arg3).intValue();
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        R0.n_2 modifier = R0.n_2.b;
                        R0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0F);
                        R0.g_2 centerHorizontally = R0.b_2.p;
                        l0.u_2 columnPolicy = l0.s_2.a(l0.j_2.c, centerHorizontally, composer, 48);
                        int keyHash = composer.P;
                        F0.r0_2 locals = composer.n();
                        R0.q_2 materialized = R0.a.d(composer, fullWidth);
                        o1.i_2 nodeFactory = o1.j_2.b;
                        boolean hasApplier = composer.a instanceof F0.e_2;
                        if (!hasApplier) {
                            F0.d_2.K();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        o1.h_2 setPolicy = o1.j_2.f;
                        F0.d_2.a0(composer, setPolicy, columnPolicy);
                        o1.h_2 setLocals = o1.j_2.e;
                        F0.d_2.a0(composer, setLocals, locals);
                        o1.h_2 setKeyHash = o1.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.N(), keyHash)) {
                            e0.a.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        o1.h_2 setModifier = o1.j_2.d;
                        F0.d_2.a0(composer, setModifier, materialized);
                        R0.q_2 radarModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.t(modifier,
                                0.0F, 320, 1), 1.0F), 1.0F), 32, 8);
                        m1.G_2 boxPolicy = l0.o_2.e(R0.b_2.a, false);
                        int boxKeyHash = composer.P;
                        F0.r0_2 boxLocals = composer.n();
                        R0.q_2 boxMaterialized = R0.a.d(composer, radarModifier);
                        if (!hasApplier) {
                            F0.d_2.K();
                            throw null;
                        }
                        composer.c0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        F0.d_2.a0(composer, setPolicy, boxPolicy);
                        F0.d_2.a0(composer, setLocals, boxLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.N(), boxKeyHash)) {
                            e0.a.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        F0.d_2.a0(composer, setModifier, boxMaterialized);
                        // Peers are read twice from second, once for the radar and again for the
                        // headline. Both reads see the current value.
                        F0.b1_2 peersState = (F0.b1_2) second;
                        Iterable peers = (List) peersState.getValue();
                        // Each peer becomes a Pair of its nick and its direct flag, kept in list
                        // order.
                        ArrayList blips = new ArrayList<>(O3.o_2.O(peers, 10));
                        for (ButtonData peer : (Iterable<ButtonData>) peers) {
                            String name = peer.nick;
                            Boolean active = peer.direct;
                            blips.add(new Pair(name, active));
                        }
                        // The radar receives only the pairs built above, not the peer objects, so
                        // other peer fields do not reach it.
                        SecurityCodeUi.showRadarSweep(blips, androidx.compose.foundation.layout.c_2.c, composer, 48);
                        composer.q(true);
                        // An empty list shows a fixed translated text. Otherwise
                        // EmojiPickerKt.pluralize picks one of three translated forms by the
                        // count, and the first and third forms passed here are the same string.
                        String headline = ((List) peersState.getValue()).isEmpty()
                                ? Strings.tr("\u0421\u043b\u0443\u0448\u0430\u0435\u043c \u044d\u0444\u0438\u0440\u2026")
                                : EmojiPickerKt.pluralize(((List) peersState.getValue()).size(),
                                Strings.tr("\u0447\u0435\u043b\u043e\u0432\u0435\u043a \u0440\u044f\u0434\u043e\u043c"),
                                Strings.tr("\u0447\u0435\u043b\u043e\u0432\u0435\u043a\u0430 \u0440\u044f\u0434\u043e\u043c"),
                                Strings.tr("\u0447\u0435\u043b\u043e\u0432\u0435\u043a \u0440\u044f\u0434\u043e\u043c"));
                        F0.c1_2 typographyLocal = ThemeKt.localTypography;
                        x1.J_2 headlineStyle = ((TypographySet) composer.l(typographyLocal)).headline;
                        KlichColors palette = (KlichColors) fourth;
                        C0.w0_2.b(headline, null, palette.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, headlineStyle, composer, 0, 0, 65530);
                        // The status text is whatever third currently holds, cast to String.
                        String status = (String) ((F0.f0_2) third).getValue();
                        x1.J_2 smallStyle = ((TypographySet) composer.l(typographyLocal)).small;
                        C0.w0_2.b(status, androidx.compose.foundation.layout.a.l(modifier, 0.0F, 4, 0.0F, 0.0F, 13),
                                palette.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, smallStyle,
                                composer, 48, 0, 65528);
                        // The two composer.Y calls in this block are followed by two
                        // composer.q(false) calls at its end, then composer.q(true) for the
                        // column.
                        composer.Y(-1675436794);
                        PlatformBridge loader = (PlatformBridge) first;
                        l0.c_2.b(composer, androidx.compose.foundation.layout.c_2.h(modifier, 16));
                        String searchLabel = Strings.tr("\u0418\u0441\u043a\u0430\u0442\u044c \u0447\u0435\u0440\u0435\u0437 Wi-Fi Direct");
                        composer.Y(-1675432292);
                        boolean changedLoader = composer.i(loader);
                        Object remembered = composer.N();
                        if (changedLoader || remembered == F0.m_2.a) {
                            // SettingsAndLinksAction with code 1 is rebuilt only when
                            // composer.i(loader) is true or the slot still holds the marker.
                            remembered = new SettingsAndLinksAction(loader, 1);
                            composer.i0(remembered);
                        }
                        a4.a onSearch = (a4.a) remembered;
                        composer.q(false);
                        EmojiPickerKt.SecondaryButton(searchLabel, onSearch, null, O3.B_2.w(), false, composer, 0, 20);
                        composer.q(false);
                        composer.q(true);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    F0.r_2 composer = (F0.r_2) arg2;
                    int changed = ((Number) arg3).intValue();
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        // For this row, first is an AppState, second a List of entries, third an
                        // F0.b1_2 holding a NickStatus and fourth the sheet state.
                        String username = ((ClientSession) first).getOwnProfile().nick;
                        // When j4.n_2.f1(username) is true, a single placeholder character stands
                        // in for the nick after the prefix.
                        String handle = "@" + String.valueOf(j4.n_2.f1(username) ? "\u2026" : username);
                        d1.e_2 icon = F.l_2.p();
                        // The subtitle is chosen in this order. A TAKEN status in third wins.
                        // Otherwise more than one entry in second shows the count of extras, so 3
                        // entries give 2. With 0 or 1 entries, a fixed hint is shown.
                        String subtitle = (NickStatus) ((F0.b1_2) third).getValue() == NickStatus.TAKEN
                                ? O3.B_2.M("@{0} \u0437\u0430\u043d\u044f\u0442 \u2014 \u0432\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0434\u0440\u0443\u0433\u043e\u0439",
                                ((ClientSession) first).getOwnProfile().nick)
                                : ((List) second).size() > 1
                                ? O3.B_2.M("\u043e\u0441\u043d\u043e\u0432\u043d\u043e\u0439 \u00b7 \u0435\u0449\u0451 {0}",
                                Integer.valueOf(((List) second).size() - 1))
                                : Strings.tr("\u043e\u0441\u043d\u043e\u0432\u043d\u043e\u0439 \u00b7 \u043c\u043e\u0436\u043d\u043e \u0434\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0435\u0449\u0451 \u043e\u0434\u0438\u043d");
                        composer.Y(1165939331);
                        F0.f0_2 sheetState = (F0.f0_2) fourth;
                        Object remembered = composer.N();
                        // Only the F0.m_2.a marker triggers creation. With no key check,
                        // SheetAction code 27 stays bound to the sheet state from the first pass.
                        if (remembered == F0.m_2.a) {
                            remembered = new SheetAction(27, sheetState);
                            composer.i0(remembered);
                        }
                        a4.a onOpen = (a4.a) remembered;
                        composer.q(false);
                        EmojiPickerKt.ListRow(handle, null, icon, subtitle, null, true, false, false, onOpen, null, null, composer,
                                113442816, 0, 1618);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Renders variant 6 as a small clickable button whose icon carries a label
                    // formatted with the name from second.
                    F0.r_2 composer = (F0.r_2) arg2;
                    int changed = ((Number) arg3).intValue();
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        R0.n_2 modifier = R0.n_2.b;
                        // For this button, first is an AppState, second the name String, third an
                        // F0.f0_2 and fourth the KlichColors used for the muted tint.
                        R0.q_2 buttonShape = S3.f_2.x(androidx.compose.foundation.layout.c_2.n(modifier, 36), s0.e_2.a);
                        composer.Y(625211214);
                        ClientSession appState = (ClientSession) first;
                        boolean changedState = composer.i(appState);
                        String name = (String) second;
                        boolean changedArgs = changedState | composer.g(name);
                        Object remembered = composer.N();
                        if (changedArgs || remembered == F0.m_2.a) {
                            // NickActionTask is rebuilt when composer.i(appState) or
                            // composer.g(name) is true, so each name gets its own task. The state
                            // in third is captured but is not part of the key.
                            remembered = new NickActionTask(appState, name, (F0.f0_2) third, 0);
                            composer.i0(remembered);
                        }
                        Function0 onCancel = (Function0) remembered;
                        composer.q(false);
                        // The handler is attached to the shaped area, so the click target is the
                        // 36 size, not the 20 icon inside it.
                        R0.q_2 clickable = androidx.compose.foundation.a.f(buttonShape, false, null, onCancel, 7);
                        m1.G_2 boxPolicy = l0.o_2.e(R0.b_2.e, false);
                        int keyHash = composer.P;
                        F0.r0_2 locals = composer.n();
                        R0.q_2 materialized = R0.a.d(composer, clickable);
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
                        F0.d_2.a0(composer, o1.j_2.f, boxPolicy);
                        F0.d_2.a0(composer, o1.j_2.e, locals);
                        o1.h_2 setKeyHash = o1.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.N(), keyHash)) {
                            e0.a.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        F0.d_2.a0(composer, o1.j_2.d, materialized);
                        // The label fills the name into a {0} placeholder through O3.B_2.M, the
                        // same formatter the other templated texts in this class use.
                        C0.I_2.a(O3.n_2.m(),
                                O3.B_2.M("\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u0437\u0430\u044f\u0432\u043a\u0443 \u043d\u0430 @{0}",
                                name), androidx.compose.foundation.layout.c_2.n(modifier, 20), ((KlichColors) fourth).muted,
                                composer, 384, 0);
                        composer.q(true);
                    }
                    return Unit.INSTANCE;
                }
            // Variants 7 to 10 pass the same argument triple unchanged to their helpers, which
            // apply their own flag checks.
            case 7:
                return accountGroup(arg1, arg2, arg3);
            case 8:
                return updateGroup(arg1, arg2, arg3);
            case 9:
                return devicesGroup(arg1, arg2, arg3);
            case 10:
                return pagesItem(arg1, arg2, arg3);
            default:
                {
                    // Variant 11 and every value not listed above land here, rendering the post
                    // composer for the Page in third.
                    F0.r_2 composer = (F0.r_2) arg2;
                    int changed = ((Number) arg3).intValue();
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.S();
                    } else {
                        R0.q_2 pageModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.a.j(R0.n_2.b,
                                Spacing.md, 0.0F, 2), 0.0F, 0.0F, 0.0F, 8, 7);
                        composer.Y(-341895123);
                        PostFeedCache host = (PostFeedCache) fourth;
                        boolean changedHost = composer.g(host);
                        Object remembered = composer.N();
                        if (changedHost || remembered == F0.m_2.a) {
                            // PostListUpdater code 5 is rebuilt when composer.g(host) is true, so
                            // a different PostFeedCache in fourth gets a fresh updater.
                            remembered = new PostListUpdater(host, 5);
                            composer.i0(remembered);
                        }
                        a4.c_2 onAction = (a4.c_2) remembered;
                        composer.q(false);
                        // first must be a ClientSession, second a PlatformBridge and third a Page.
                        // A non-null value of another type makes these casts throw
                        // ClassCastException.
                        CommentsPanel.ComposePostScreen((ClientSession) first, (PlatformBridge) second, (Page) third, pageModifier, onAction, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
