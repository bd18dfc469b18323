/*
 * Builds one of two kinds of list content through the single callback d, chosen by the mode field
 * that each constructor fixes. Mode 0 builds rows for editing and adding, plus a toggle row with
 * trailing ChatLambda content. Mode 1 builds a status row and one row per node string with
 * filtered peer data, followed by an address input, an optional error line and an add button. Both
 * constructors fill the same data fields with different kinds of objects, so d casts each field
 * according to mode. Callbacks are built when composer.N() returns the F0.m_2.a marker or a change
 * check fires, and three vector icons are cached in static fields after their first build.
 */
package app.chat.ui2;

import app.accounttransfer.ChatLambda;
import app.call.VoiceTask;
import app.net.PeerState;
import app.res.StringResources;
import app.sync.BeaconTask;
import app.sync.ClientSession;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;
import app.ui.Spacing;
import app.ui.ThemeKt;
import app.ui.TypographySet;
import com.velrotix.klich.common.model.GroupState;
import com.velrotix.klich.data.model.Settings;
import net.calsato.Peer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Content of a settings group. Mode 0 shows the group chat actions,
 * mode 1 shows the node connection state, the known nodes and the form to add a node.
 */
public final class PeerGroupContent implements a4.f_2 {
    /**
     * Holds 0 or 1, fixed by the constructor used; d treats every value other than 0 as mode 1.
     */
    public final int mode;
    public final ClientSession viewModel;
    /**
     * In mode 0 this is the coroutine scope, cast to m4.A_2 and r4.c_2. In mode 1 it is the list
     * of node strings that d iterates.
     */
    public final Object scopeOrNodes;
    /**
     * In mode 0 this is the group id String. In mode 1 it is an F0.b1_2 whose value is a
     * PeerState.
     */
    public final Object idOrPeerState;
    /**
     * In mode 0 this is the state handed to ClickAction and ChatLambda. In mode 1 its value is the
     * List of Peer entries that is filtered for each node.
     */
    public final F0.b1_2 channelsOrState;
    /**
     * In mode 0 this is a GroupState. In mode 1 it is an F0.b1_2 whose value is a Settings, read
     * for learnedNodes. An object that does not match the mode fails at the cast in d.
     */
    public final Object groupOrSettings;
    public final KlichColors colors;
    /**
     * In mode 0 this is passed to the edit row's StateUpdateTask. In mode 1 it holds the typed
     * node address as a String.
     */
    public final F0.f0_2 inputOrEditState;
    /**
     * In mode 0 this is passed to the add row's StateUpdateTask. In mode 1 it holds a Boolean
     * error flag, which FieldUpdater and VoiceTask also receive.
     */
    public final F0.f0_2 errorOrAddState;

    /**
     * Builds mode 1. The parameter order differs from the mode 0 constructor: viewModel comes
     * first here.
     */
    public PeerGroupContent(ClientSession viewModel, ArrayList nodes, F0.f0_2 peerState, F0.f0_2 channels, F0.f0_2 settings, KlichColors colors, F0.f0_2 input, F0.f0_2 error) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.scopeOrNodes = nodes;
        this.idOrPeerState = peerState;
        this.channelsOrState = channels;
        this.groupOrSettings = settings;
        this.colors = colors;
        this.inputOrEditState = input;
        this.errorOrAddState = error;
    }

    /**
     * Builds mode 0. str becomes the group id, which is checked for change before the toggle
     * callback is reused.
     */
    public PeerGroupContent(r4.c_2 coroutineScope, ClientSession viewModel, String str, F0.f0_2 editState, F0.f0_2 addState, F0.f0_2 state, GroupState groupState, KlichColors colors) {
        this.mode = 0;
        this.scopeOrNodes = coroutineScope;
        this.viewModel = viewModel;
        this.idOrPeerState = str;
        this.inputOrEditState = editState;
        this.errorOrAddState = addState;
        this.channelsOrState = state;
        this.groupOrSettings = groupState;
        this.colors = colors;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // Marker compared by identity with composer.N() results. When they are equal, a fresh
        // callback is built and stored with i0.
        F0.Z_2 empty = F0.m_2.a;
        switch (this.mode) {
            case 0: {
                l0.v_2 group = (l0.v_2) obj;
                F0.r_2 composer = (F0.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                b4.i_2.e(group, "$this$Group");
                // Content is built unless the flag word masked with 17 equals exactly 16 and
                // composer.D() is true. For example, 16 with D() true takes the S() path, while 17
                // or 0 always builds.
                if ((intValue & 17) != 16 || !composer.D()) {
                    String f = StringResources.get("Название и описание");
                    d1.e_2 editIcon = O3.B_2.r();
                    // Each lookup sits between Y with a fixed key and q(false). StateUpdateTask
                    // has no change check, so the edit callback built first is kept on later
                    // calls.
                    composer.Y(993479056);
                    Object rememberedValue = composer.N();
                    if (rememberedValue == empty) {
                        rememberedValue = new StateUpdateTask(12, this.inputOrEditState);
                        composer.i0(rememberedValue);
                    }
                    a4.a onEdit = (a4.a) rememberedValue;
                    composer.q(false);
                    EmojiPickerKt.ListRow(f, null, editIcon, null, null, true, false, false, onEdit, null, null, composer, 100859904, 0, 1754);
                    String f2 = StringResources.get("Добавить участников");
                    d1.e_2 groupIcon = O3.n_2.p();
                    composer.Y(993483183);
                    Object rememberedValue2 = composer.N();
                    if (rememberedValue2 == empty) {
                        // Follows the same pattern as the edit row, using code 13 and the state
                        // held in errorOrAddState.
                        rememberedValue2 = new StateUpdateTask(13, this.errorOrAddState);
                        composer.i0(rememberedValue2);
                    }
                    a4.a onAdd = (a4.a) rememberedValue2;
                    composer.q(false);
                    EmojiPickerKt.ListRow(f2, null, groupIcon, null, null, true, false, false, onAdd, null, null, composer, 100859904, 0, 1754);
                    String f3 = StringResources.get("Пишут только админы");
                    // The icon is built only while F.l_2.d is null and is then stored there, so
                    // later calls reuse that one object. Five filled paths are added, the last one
                    // from an explicit node list.
                    d1.e_2 campaignIcon = F.l_2.d;
                    if (campaignIcon == null) {
                        d1.d_2 iconBuilder = new d1.d_2("Rounded.Campaign", false);
                        int fillType = d1.A_2.a;
                        long fillColor = Y0.s_2.b;
                        Y0.O_2 fill = new Y0.O_2(fillColor);
                        B.p0_2 path = new B.p0_2(2);
                        path.k(18.0F, 12.0F);
                        path.i(18.0F, 12.0F);
                        path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.h(2.0F);
                        path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.o(0.0F);
                        path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.h(-2.0F);
                        path.c(18.45F, 11.0F, 18.0F, 11.45F, 18.0F, 12.0F);
                        path.a();
                        d1.d_2.a(iconBuilder, path.a_2, fill);
                        Y0.O_2 fill2 = new Y0.O_2(fillColor);
                        B.p0_2 path2 = r4.d_2.c(16.59F, 16.82F);
                        path2.d(-0.33F, 0.44F, -0.24F, 1.05F, 0.2F, 1.37F);
                        path2.d(0.53F, 0.39F, 1.09F, 0.81F, 1.62F, 1.21F);
                        path2.d(0.44F, 0.33F, 1.06F, 0.24F, 1.38F, -0.2F);
                        path2.d(0.0F, -0.01F, 0.01F, -0.01F, 0.01F, -0.02F);
                        path2.d(0.33F, -0.44F, 0.24F, -1.06F, -0.2F, -1.38F);
                        path2.d(-0.53F, -0.4F, -1.09F, -0.82F, -1.61F, -1.21F);
                        path2.d(-0.44F, -0.33F, -1.06F, -0.23F, -1.39F, 0.21F);
                        path2.c(16.6F, 16.81F, 16.59F, 16.82F, 16.59F, 16.82F);
                        path2.a();
                        d1.d_2.a(iconBuilder, path2.a_2, fill2);
                        Y0.O_2 fill3 = new Y0.O_2(fillColor);
                        B.p0_2 path3 = r4.d_2.c(19.81F, 4.81F);
                        path3.d(0.0F, -0.01F, -0.01F, -0.01F, -0.01F, -0.02F);
                        path3.d(-0.33F, -0.44F, -0.95F, -0.53F, -1.38F, -0.2F);
                        path3.d(-0.53F, 0.4F, -1.1F, 0.82F, -1.62F, 1.22F);
                        path3.d(-0.44F, 0.33F, -0.52F, 0.95F, -0.19F, 1.38F);
                        path3.d(0.0F, 0.01F, 0.01F, 0.01F, 0.01F, 0.02F);
                        path3.d(0.33F, 0.44F, 0.94F, 0.53F, 1.38F, 0.2F);
                        path3.d(0.53F, -0.39F, 1.09F, -0.82F, 1.62F, -1.22F);
                        path3.c(20.05F, 5.87F, 20.13F, 5.25F, 19.81F, 4.81F);
                        path3.a();
                        d1.d_2.a(iconBuilder, path3.a_2, fill3);
                        Y0.O_2 fill4 = new Y0.O_2(fillColor);
                        B.p0_2 path4 = new B.p0_2(2);
                        path4.k(8.0F, 9.0F);
                        path4.g(4.0F);
                        path4.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path4.o(2.0F);
                        path4.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path4.h(1.0F);
                        path4.o(3.0F);
                        path4.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path4.h(0.0F);
                        path4.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path4.o(-3.0F);
                        path4.h(1.0F);
                        path4.j(5.0F, 3.0F);
                        path4.n(6.0F);
                        path4.i(8.0F, 9.0F);
                        path4.a();
                        d1.d_2.a(iconBuilder, path4.a_2, fill4);
                        Y0.O_2 fill5 = new Y0.O_2(fillColor);
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new d1.l_2(15.5F, 12.0F));
                        nodes.add(new d1.o_2(0.0F, -1.33F, -0.58F, -2.53F, -1.5F, -3.35F));
                        nodes.add(new d1.t_2(6.69F));
                        nodes.add(new d1.i_2(14.92F, 14.53F, 15.5F, 13.33F, 15.5F, 12.0F));
                        nodes.add(d1.h_2.b);
                        d1.d_2.a(iconBuilder, nodes, fill5);
                        campaignIcon = iconBuilder.b();
                        F.l_2.d = campaignIcon;
                    }
                    composer.Y(993487384);
                    m4.A_2 scope = (m4.A_2) this.scopeOrNodes;
                    // Bitwise | evaluates every operand, so i runs on both scope and viewModel,
                    // and g runs on groupId, on each pass. With ||, the later checks would be
                    // skipped once an earlier one returned true.
                    boolean changed = composer.i(scope) | composer.i(this.viewModel);
                    String groupId = (String) this.idOrPeerState;
                    boolean changedAny = changed | composer.g(groupId);
                    Object rememberedValue3 = composer.N();
                    // A new ClickAction is built when any of the three checks reports a change, or
                    // when nothing is stored yet.
                    if (changedAny || rememberedValue3 == empty) {
                        F0.f0_2 state = (F0.f0_2) this.channelsOrState;
                        r4.c_2 coroutineScope = (r4.c_2) scope;
                        rememberedValue3 = new ClickAction(this.viewModel, groupId, coroutineScope, state);
                        composer.i0(rememberedValue3);
                    }
                    a4.a onToggle = (a4.a) rememberedValue3;
                    composer.q(false);
                    // state and scope are cast again here because the casts inside the branch
                    // above are local to it. ChatLambda receives the same objects as ClickAction,
                    // plus groupState and colors.
                    F0.f0_2 state = (F0.f0_2) this.channelsOrState;
                    r4.c_2 coroutineScope = (r4.c_2) scope;
                    GroupState groupState = (GroupState) this.groupOrSettings;
                    // Unlike the first two rows, this row passes false as its sixth argument and
                    // adds trailing content built by N0.g_2.b around ChatLambda.
                    EmojiPickerKt.ListRow(f3, null, campaignIcon, null, null, false, false, false, onToggle, null,
                            N0.g_2.b(-1563196725, new ChatLambda(groupState, coroutineScope, this.viewModel, groupId, this.colors, state), composer),
                            composer, 12582912, 6, 634);
                } else {
                    // Taken when the flag test above fails; no rows are built.
                    composer.S();
                }
                return N3.A_2.a;
            }
            default: {
                l0.v_2 group2 = (l0.v_2) obj;
                F0.r_2 composer2 = (F0.r_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                b4.i_2.e(group2, "$this$Group");
                // Uses the same flag test as mode 0.
                if ((intValue2 & 17) != 16 || !composer2.D()) {
                    String f4 = StringResources.get("Связь с узлом");
                    // Cached in E.g_2.l the same way as the campaign icon. The chained assignment
                    // stores the built object and uses it at once.
                    d1.e_2 imageVector = E.g_2.l;
                    if (imageVector == null) {
                        d1.d_2 iconBuilder = new d1.d_2("Rounded.NetworkCheck", false);
                        int fillType = d1.A_2.a;
                        Y0.O_2 fill = new Y0.O_2(Y0.s_2.b);
                        B.p0_2 path = r4.d_2.c(15.9F, 5.0F);
                        path.d(-0.17F, 0.0F, -0.32F, 0.09F, -0.41F, 0.23F);
                        path.j(-0.07F, 0.15F);
                        path.j(-5.18F, 11.65F);
                        path.d(-0.16F, 0.29F, -0.26F, 0.61F, -0.26F, 0.96F);
                        path.d(0.0F, 1.11F, 0.9F, 2.01F, 2.01F, 2.01F);
                        path.d(0.96F, 0.0F, 1.77F, -0.68F, 1.96F, -1.59F);
                        path.j(0.01F, -0.03F);
                        path.i(16.4F, 5.5F);
                        path.d(0.0F, -0.28F, -0.22F, -0.5F, -0.5F, -0.5F);
                        path.a();
                        path.k(2.06F, 10.06F);
                        path.d(0.51F, 0.51F, 1.33F, 0.55F, 1.89F, 0.09F);
                        path.d(2.76F, -2.26F, 6.24F, -3.18F, 9.58F, -2.76F);
                        path.j(1.19F, -2.68F);
                        path.d(-4.35F, -0.78F, -8.96F, 0.3F, -12.57F, 3.25F);
                        path.d(-0.64F, 0.53F, -0.68F, 1.51F, -0.09F, 2.1F);
                        path.a();
                        path.k(21.94F, 10.06F);
                        path.d(0.59F, -0.59F, 0.55F, -1.57F, -0.1F, -2.1F);
                        path.d(-1.36F, -1.11F, -2.86F, -1.95F, -4.44F, -2.53F);
                        path.j(-0.53F, 2.82F);
                        path.d(1.13F, 0.47F, 2.19F, 1.09F, 3.17F, 1.89F);
                        path.d(0.58F, 0.46F, 1.39F, 0.43F, 1.9F, -0.08F);
                        path.a();
                        path.k(17.91F, 14.09F);
                        path.d(0.6F, -0.6F, 0.56F, -1.63F, -0.14F, -2.12F);
                        path.d(-0.46F, -0.33F, -0.94F, -0.61F, -1.44F, -0.86F);
                        path.j(-0.55F, 2.92F);
                        path.d(0.11F, 0.07F, 0.22F, 0.14F, 0.32F, 0.22F);
                        path.d(0.57F, 0.4F, 1.33F, 0.32F, 1.81F, -0.16F);
                        path.a();
                        path.k(6.08F, 14.08F);
                        path.d(0.5F, 0.5F, 1.27F, 0.54F, 1.85F, 0.13F);
                        path.d(0.94F, -0.66F, 2.01F, -1.06F, 3.1F, -1.22F);
                        path.j(1.28F, -2.88F);
                        path.d(-2.13F, -0.06F, -4.28F, 0.54F, -6.09F, 1.84F);
                        path.d(-0.69F, 0.51F, -0.74F, 1.53F, -0.14F, 2.13F);
                        path.a();
                        d1.d_2.a(iconBuilder, path.a_2, fill);
                        imageVector = E.g_2.l = iconBuilder.b();
                    }
                    F0.b1_2 peerState = (F0.b1_2) this.idOrPeerState;
                    // A peerCount of 0 gives the plain label. Otherwise a non-null pingMs fills
                    // {0} and peerCount fills {1}, and without a ping only the count fills {0}.
                    // For example, peerCount 3 with pingMs 42 uses the first template with 42 and
                    // 3.
                    String str = ((PeerState) peerState.getValue()).peerCount == 0
                            ? StringResources.get("нет связи")
                            : ((PeerState) peerState.getValue()).pingMs != null
                            ? O3.B_2.M("пинг {0} мс · узлов: {1}",
                            ((PeerState) peerState.getValue()).pingMs, Integer.valueOf(((PeerState) peerState.getValue()).peerCount))
                            : O3.B_2.M("на связи · узлов: {0}",
                            Integer.valueOf(((PeerState) peerState.getValue()).peerCount));
                    String f5 = StringResources.get("Проверить");
                    composer2.Y(1537154781);
                    ClientSession chatRepository = this.viewModel;
                    // BeaconTask with code 2 is rebuilt only when i reports a change in
                    // chatRepository.
                    boolean changed = composer2.i(chatRepository);
                    Object rememberedValue4 = composer2.N();
                    if (changed || rememberedValue4 == empty) {
                        rememberedValue4 = new BeaconTask(chatRepository, 2);
                        composer2.i0(rememberedValue4);
                    }
                    a4.a onCheck = (a4.a) rememberedValue4;
                    composer2.q(false);
                    EmojiPickerKt.ListRow(f4, null, imageVector, str, f5, false, false, false, onCheck, null, null, composer2, 0, 0, 1730 + 32);
                    composer2.Y(1537157332);
                    // Builds one row per node string in list order, so a string that appears twice
                    // yields two rows.
                    for (String str3 : (List<String>) this.scopeOrNodes) {
                        // The row title comes from passing the node string through j4.n_2.v1 with
                        // "://" and then j4.n_2.x1 with '#'. learnedNodes and NicknameItemContent
                        // still use the raw string.
                        String substringBefore = j4.n_2.x1(j4.n_2.v1(str3, "://"), '#');
                        Iterable iterable = (List) this.channelsOrState.getValue();
                        ArrayList destination = new ArrayList<>();
                        // A peer is kept only if getConnected() is true and j4.n_2.W0 accepts its
                        // endpoint address against hostPrefix. hostPrefix is the title passed
                        // through x1 with '/'.
                        for (Object item : iterable) {
                            Peer entry = (Peer) item;
                            if (entry.getConnected()) {
                                String hostPrefix = j4.n_2.x1(substringBefore, '/');
                                if (j4.n_2.W0(entry.getEndpoint().getAddress(), hostPrefix, false)) {
                                    destination.add(item);
                                }
                            }
                        }
                        // latest lastSeen among the enabled channels of this node
                        Iterator it = destination.iterator();
                        // Keeps the largest value by compareTo; for 120, 45 and 300 the result is
                        // 300. With no kept peer the value stays null, and the subtitle gets no
                        // time suffix.
                        Long lastSeen;
                        if (!it.hasNext()) {
                            lastSeen = null;
                        } else {
                            lastSeen = ((Peer) it.next()).getLastSeenAt();
                            while (it.hasNext()) {
                                Long lastSeen2 = ((Peer) it.next()).getLastSeenAt();
                                if (lastSeen.compareTo(lastSeen2) < 0) {
                                    lastSeen = lastSeen2;
                                }
                            }
                        }
                        // The Dns icon is built only while g1.c_2.e is null, so inside this loop
                        // at most the first node builds it.
                        d1.e_2 dnsIcon = g1.c_2.e;
                        if (dnsIcon == null) {
                            d1.d_2 iconBuilder = new d1.d_2("Rounded.Dns", false);
                            int fillType = d1.A_2.a;
                            Y0.O_2 fill = new Y0.O_2(Y0.s_2.b);
                            B.p0_2 path = new B.p0_2(2);
                            path.k(19.0F, 13.0F);
                            path.g(5.0F);
                            path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.o(4.0F);
                            path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.h(14.0F);
                            path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.o(-4.0F);
                            path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.a();
                            path.k(7.0F, 19.0F);
                            path.d(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                            path.m(0.9F, -2.0F, 2.0F, -2.0F);
                            path.m(2.0F, 0.9F, 2.0F, 2.0F);
                            path.m(-0.9F, 2.0F, -2.0F, 2.0F);
                            path.a();
                            path.k(19.0F, 3.0F);
                            path.g(5.0F);
                            path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.o(4.0F);
                            path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.h(14.0F);
                            path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.n(5.0F);
                            path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.a();
                            path.k(7.0F, 9.0F);
                            path.d(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                            path.m(0.9F, -2.0F, 2.0F, -2.0F);
                            path.m(2.0F, 0.9F, 2.0F, 2.0F);
                            path.m(-0.9F, 2.0F, -2.0F, 2.0F);
                            path.a();
                            d1.d_2.a(iconBuilder, path.a_2, fill);
                            dnsIcon = g1.c_2.e = iconBuilder.b();
                        }
                        // The subtitle begins with the first label when the raw node string is in
                        // Settings.learnedNodes, and with the second label otherwise.
                        StringBuilder sb = new StringBuilder();
                        sb.append(StringResources.get(((Settings) ((F0.b1_2) this.groupOrSettings).getValue()).learnedNodes.contains(str3)
                                ? "найден автоматически"
                                : "добавлен вами"));
                        // The suffix is added only for a non-null, non-negative value; 0 still
                        // shows, while -1 does not.
                        if (lastSeen != null && lastSeen >= 0L) {
                            sb.append(O3.B_2.M(" · {0} мс", lastSeen));
                        }
                        String sb2 = sb.toString();
                        b4.i_2.d(sb2, "toString(...)");
                        // NicknameItemContent, the trailing content, gets the repository and the
                        // raw node string, not the shortened title.
                        EmojiPickerKt.ListRow(substringBefore, null, dnsIcon, sb2, null, false, false, false, null, null,
                                N0.g_2.b(1755448804, new NicknameItemContent(chatRepository, str3), composer2), composer2, 0, 6, 1010);
                    }
                    // This q(false) after the loop matches the Y call made before it, so all node
                    // rows sit inside that bracket.
                    composer2.q(false);
                    R0.n_2 modifierCompanion = R0.n_2.b;
                    // The block below gets a modifier built from Spacing.md and a measure policy
                    // from l0.s_2.a. Its content is the input field, the optional error text, a
                    // spacer and the button.
                    R0.q_2 modifier = androidx.compose.foundation.layout.a.h(modifierCompanion, Spacing.md);
                    l0.u_2 measurePolicy = l0.s_2.a(l0.j_2.c, R0.b_2.n, composer2, 0);
                    int hash = composer2.P;
                    F0.r0_2 locals = composer2.n();
                    R0.q_2 materialized = R0.a.d(composer2, modifier);
                    o1.k_2.B0.getClass();
                    o1.i_2 constructor = o1.j_2.b;
                    // If composer2.a is not an F0.e_2, F0.d_2.K() is called, and throw null raises
                    // NullPointerException if K returns, so nothing below runs.
                    if (!(composer2.a instanceof F0.e_2)) {
                        F0.d_2.K();
                        throw null;
                    }
                    composer2.c0();
                    // composer2.O selects m(constructor) or l0(). The same flag also forces the
                    // hash update below.
                    if (composer2.O) {
                        composer2.m(constructor);
                    } else {
                        composer2.l0();
                    }
                    F0.d_2.a0(composer2, o1.j_2.f, measurePolicy);
                    F0.d_2.a0(composer2, o1.j_2.e, locals);
                    o1.h_2 setCompositeKeyHash = o1.j_2.g;
                    // e0.a.t runs when O is set, or when b4.i_2.a finds that the stored value
                    // differs from hash.
                    if (composer2.O || !b4.i_2.a(composer2.N(), hash)) {
                        e0.a.t(hash, composer2, hash, setCompositeKeyHash);
                    }
                    F0.d_2.a0(composer2, o1.j_2.d, materialized);
                    // Read on each call, so the field shows the current text in inputOrEditState.
                    String address = (String) this.inputOrEditState.getValue();
                    composer2.Y(318613359);
                    Object rememberedValue5 = composer2.N();
                    if (rememberedValue5 == empty) {
                        // Built once, with code 4 and both states, and no change check.
                        rememberedValue5 = new FieldUpdater(this.inputOrEditState, this.errorOrAddState, 4);
                        composer2.i0(rememberedValue5);
                    }
                    a4.c_2 onAddressChange = (a4.c_2) rememberedValue5;
                    composer2.q(false);
                    EmojiPickerKt.InputField(address, onAddressChange, StringResources.get("wss://узел/s/live#peerId"), null, false,
                            false, null, true, 0.0F, composer2, 12582960, 376);
                    composer2.Y(318616829);
                    // The error line is shown only while the Boolean in errorOrAddState is true.
                    // It takes its colour from colors.ink and its style from the label of
                    // LocalTypography.
                    if ((Boolean) this.errorOrAddState.getValue()) {
                        String f6 = StringResources.get("Это не похоже на адрес узла");
                        x1.J_2 label = ((TypographySet) composer2.l(ThemeKt.LocalTypography)).label;
                        long ink = this.colors.ink;
                        C0.w0_2.b(f6, androidx.compose.foundation.layout.a.l(modifierCompanion, 4, 6, 0.0F, 0.0F, 12), ink, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, label, composer2, 0, 0, 65528);
                    }
                    composer2.q(false);
                    l0.c_2.b(composer2, androidx.compose.foundation.layout.c_2.h(modifierCompanion, 8));
                    String f7 = StringResources.get("Добавить узел");
                    composer2.Y(318625481);
                    boolean changed2 = composer2.i(chatRepository);
                    Object rememberedValue6 = composer2.N();
                    if (changed2 || rememberedValue6 == empty) {
                        // VoiceTask code 11 gets the input state, the repository and the error
                        // state. It is rebuilt when i reports a change in the repository.
                        rememberedValue6 = new VoiceTask(11, this.inputOrEditState, chatRepository, this.errorOrAddState);
                        composer2.i0(rememberedValue6);
                    }
                    a4.a onAddNode = (a4.a) rememberedValue6;
                    composer2.q(false);
                    // The enabled argument is the negation of j4.n_2.f1 on the input, read again
                    // here rather than taken from address.
                    EmojiPickerKt.SecondaryButton(f7, onAddNode, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F), E.g_2.r(),
                            !j4.n_2.f1((String) this.inputOrEditState.getValue()), composer2, 384, 0);
                    // This q(true) comes after all the content that follows the c0() call above.
                    composer2.q(true);
                } else {
                    composer2.S();
                }
                return N3.A_2.a;
            }
        }
    }
}
