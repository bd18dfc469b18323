/*
 * Supplies two composable bodies through one d(p1, p2, p3) entry point, chosen by the kind field
 * that each constructor fixes. Kind 0 comes from the callback constructor and emits chat menu
 * rows. It always emits a clear row, and it adds a token transfer row with the account balance, a
 * delete row and a block row only when canManage is false. Kind 1 comes from the GroupState
 * constructor and emits one ListRow per group member, each with a display name, an "@nick · role"
 * subtitle, an avatar and a click handler. Both kinds take the composer from p2 and the flag bits
 * from p3, and neither reads p1.
 */
package app.chat.ui2;

import app.actions.ActionHandler;
import app.call.ToggleAction;
import app.chat.ui.MemberAvatar;
import chain.Chain;
import app.i18n.Messages;
import social.ChatStack;
import app.sync.ClientSession;
import app.ui.EmojiPickerKt;
import app.chat.ChatUi;
import com.velrotix.klich.common.model.GroupMember;
import com.velrotix.klich.common.model.GroupState;
import com.velrotix.klich.data.model.Contact;

import java.util.Iterator;

public final class GroupMenuSection implements a4.f_2 {
    public final int kind;
    /**
     * In kind 1 this holds the GroupState whose members are listed. In kind 0 it holds the
     * callback given to the clear row's ToggleAction(18, ...).
     */
    public final Object groupState;
    /**
     * Kind 1 stores the local peer id string that each member is compared against. Kind 0 stores
     * the callback for the delete row's ToggleAction(19, ...).
     */
    public final Object selfId;
    public final ClientSession viewModel;
    public final boolean canManage;
    /**
     * Kind 1 stores the ChatStack handed to ActionHandler code 12 for members the user cannot
     * manage. Kind 0 stores the callback for the block row's ToggleAction(20, ...).
     */
    public final Object memberAction;
    /**
     * Both kinds use this field: kind 0 wires it to the transfer row through ToggleAction(17,
     * ...), and kind 1 wires it to ActionHandler code 11 for manageable members.
     */
    public final F0.f0_2 onEvent;

    /**
     * Kind 1 constructor. canManage decides whether members other than oneself and the owner get
     * the onEvent handler.
     */
    public GroupMenuSection(GroupState groupState, String selfId, ClientSession viewModel, boolean canManage, ChatStack memberAction, F0.f0_2 onEvent) {
        this.kind = 1;
        this.groupState = groupState;
        this.selfId = selfId;
        this.viewModel = viewModel;
        this.canManage = canManage;
        this.memberAction = memberAction;
        this.onEvent = onEvent;
    }

    /**
     * Kind 0 constructor. Its three extra callbacks land in fields named after kind 1 values, so
     * each cast in d must match the kind that set the field.
     */
    public GroupMenuSection(boolean canManage, ClientSession viewModel, F0.f0_2 onEvent, F0.f0_2 groupState, F0.f0_2 selfId, F0.f0_2 memberAction) {
        this.kind = 0;
        this.canManage = canManage;
        this.viewModel = viewModel;
        this.onEvent = onEvent;
        this.groupState = groupState;
        this.selfId = selfId;
        this.memberAction = memberAction;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                F0.r_2 composer = (F0.r_2) p2;
                int flags = ((Number) p3).intValue();
                // Rows are skipped only when flags has bit 4 set and bit 0 clear (for example 16,
                // but not 17) and composer.D() also returns true; then only composer.S() is
                // called. Any other combination emits the rows again.
                if ((flags & 17) == 16 && composer.D()) {
                    composer.S();
                } else {
                    composer.Y(1329283890);
                    F0.Z_2 slotEmptyMarker = F0.m_2.a;
                    boolean canManage = this.canManage;
                    // The transfer row appears only for a non-managing user. With canManage false
                    // the body emits four rows (transfer, clear, delete, block); with canManage
                    // true it emits only the clear row.
                    if (!canManage) {
                        String transferTitle = Messages.translate("Перевести токены");
                        d1.e_2 transferIcon = g1.c_2.u();
                        ClientSession chatRepository = this.viewModel;
                        // The balance belongs to this account's own peer id, which is read from
                        // the session identity on every run of this body.
                        String address = chatRepository.identity.getAccountInfo().peerId;
                        Chain chain = (Chain) chatRepository.ledger.chain;
                        long balance;
                        // The read holds the Chain object's monitor, so it cannot interleave with
                        // other code that synchronizes on the same chain object.
                        synchronized (chain) {
                            balance = chain.state.balanceOf(address);
                        }
                        String balanceText = O3.B_2.M("{0} доступно", balance);
                        composer.Y(1329288384);
                        // A new ToggleAction is built and passed to composer.i0 only when
                        // composer.N() returns the F0.m_2.a marker; otherwise whatever N() returns
                        // is cast to a4.a and used. The clear, delete and block rows repeat this
                        // pattern with codes 18, 19 and 20.
                        Object transferClick = composer.N();
                        if (transferClick == slotEmptyMarker) {
                            transferClick = new ToggleAction(17, this.onEvent);
                            composer.i0(transferClick);
                        }
                        a4.a onTransfer = (a4.a) transferClick;
                        composer.q(false);
                        EmojiPickerKt.ListRow(transferTitle, null, transferIcon, null, balanceText, true, false, false, onTransfer, null, null, composer, 100859904, 0, 1738);
                    }
                    composer.q(false);
                    // canManage picks between two title keys, while the icon, callback and row
                    // arguments stay the same in both cases.
                    String clearTitle = Messages.translate(canManage ? "Очистить «Избранное»" : "Очистить переписку");
                    d1.e_2 clearIcon = F.l_2.r();
                    composer.Y(1329295136);
                    Object clearClick = composer.N();
                    if (clearClick == slotEmptyMarker) {
                        // Code 18 is paired with the callback stored in groupState, and only the
                        // kind 0 constructor fills that field with an F0.f0_2.
                        clearClick = new ToggleAction(18, (F0.f0_2) this.groupState);
                        composer.i0(clearClick);
                    }
                    a4.a onClear = (a4.a) clearClick;
                    composer.q(false);
                    EmojiPickerKt.ListRow(clearTitle, null, clearIcon, null, null, false, true, false, onClear, null, null, composer, 102236160, 0, 1722);
                    composer.Y(1329298799);
                    if (!canManage) {
                        String deleteTitle = Messages.translate("Удалить контакт");
                        d1.e_2 deleteIcon = E.g_2.t();
                        composer.Y(1329302177);
                        Object deleteClick = composer.N();
                        if (deleteClick == slotEmptyMarker) {
                            deleteClick = new ToggleAction(19, (F0.f0_2) this.selfId);
                            composer.i0(deleteClick);
                        }
                        a4.a onDelete = (a4.a) deleteClick;
                        composer.q(false);
                        EmojiPickerKt.ListRow(deleteTitle, null, deleteIcon, null, null, false, true, false, onDelete, null, null, composer, 102236160, 0, 1722);
                    }
                    composer.q(false);
                    if (!canManage) {
                        String blockTitle = Messages.translate("Заблокировать");
                        // Rounded.Block icon, built once and cached
                        d1.e_2 block = g1.c_2.a_2;
                        // g1.c_2.a_2 is a static slot, so the path commands below run only while
                        // it is null; every later run, in any instance, reuses the stored vector.
                        if (block == null) {
                            d1.d_2 imageVectorBuilder = new d1.d_2("Rounded.Block", false);
                            int defaultFillType = d1.A_2.a;
                            Y0.O_2 solidColor = new Y0.O_2(Y0.s_2.b);
                            B.p0_2 pathBuilder = r4.d_2.c(12.0f, 2.0f);
                            pathBuilder.c(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            pathBuilder.m(4.48f, 10.0f, 10.0f, 10.0f);
                            pathBuilder.m(10.0f, -4.48f, 10.0f, -10.0f);
                            pathBuilder.l(17.52f, 2.0f, 12.0f, 2.0f);
                            pathBuilder.a();
                            pathBuilder.k(4.0f, 12.0f);
                            pathBuilder.d(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f);
                            pathBuilder.d(1.85f, 0.0f, 3.55f, 0.63f, 4.9f, 1.69f);
                            pathBuilder.i(5.69f, 16.9f);
                            pathBuilder.c(4.63f, 15.55f, 4.0f, 13.85f, 4.0f, 12.0f);
                            pathBuilder.a();
                            pathBuilder.k(12.0f, 20.0f);
                            pathBuilder.d(-1.85f, 0.0f, -3.55f, -0.63f, -4.9f, -1.69f);
                            pathBuilder.i(18.31f, 7.1f);
                            pathBuilder.c(19.37f, 8.45f, 20.0f, 10.15f, 20.0f, 12.0f);
                            pathBuilder.d(0.0f, 4.42f, -3.58f, 8.0f, -8.0f, 8.0f);
                            pathBuilder.a();
                            d1.d_2.a(imageVectorBuilder, pathBuilder.a_2, solidColor);
                            block = imageVectorBuilder.b();
                            g1.c_2.a_2 = block;
                        }
                        composer.Y(1329307104);
                        Object blockClick = composer.N();
                        if (blockClick == slotEmptyMarker) {
                            blockClick = new ToggleAction(20, (F0.f0_2) this.memberAction);
                            composer.i0(blockClick);
                        }
                        a4.a onBlock = (a4.a) blockClick;
                        composer.q(false);
                        // The block row differs from the delete row only in its icon, its int flag
                        // argument (114819072 vs 102236160) and its last argument (1594 vs 1722).
                        EmojiPickerKt.ListRow(blockTitle, null, block, null, null, false, true, false, onBlock, null, null, composer, 114819072, 0, 1594);
                    }
                }
                return N3.A_2.a;
            }
            default: {
                F0.r_2 composer = (F0.r_2) p2;
                int flags = ((Number) p3).intValue();
                if ((17 & flags) == 16 && composer.D()) {
                    composer.S();
                } else {
                    // In kind 1, members are iterated in the order O3.m_2.j0 returns for
                    // SortComparator(0), and index counts rows from 0 for the divider test.
                    GroupState groupState = (GroupState) this.groupState;
                    Iterator iterator = O3.m_2.j0(groupState.members, new SortComparator(0)).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index becomes negative only after int overflow. In that case O3.n_2.L()
                        // runs, and throw null then raises a NullPointerException.
                        if (index < 0) {
                            O3.n_2.L();
                            throw null;
                        }
                        GroupMember groupMember = (GroupMember) next;
                        String selfId = (String) this.selfId;
                        boolean isSelf = b4.i_2.a(groupMember.peerId, selfId);
                        ClientSession chatRepository = this.viewModel;
                        String nick = groupMember.nick;
                        String peerId = groupMember.peerId;
                        String name;
                        // The name is chosen in this order: the translated "Вы" label for the
                        // local peer, then ChatUi.displayNameFor on a saved contact, then the raw
                        // nick. For example, a peer with no contact entry and nick "ann" shows as
                        // "ann".
                        if (isSelf) {
                            name = Messages.translate("Вы");
                        } else {
                            Contact contact = chatRepository.contacts.find(peerId);
                            if (contact != null) {
                                name = ChatUi.displayNameFor(selfId, contact);
                            } else {
                                name = nick;
                            }
                        }
                        String role = groupMember.role;
                        // role must be non-null because equals is called on it. "owner" and
                        // "admin" get their own labels, and any other value gets the participant
                        // label; for example, nick "ann" with role "mod" gives "@ann · " followed
                        // by the translated "участник".
                        String subtitle = "@" + nick + " · " + (role.equals("owner")
                                ? Messages.translate("владелец")
                                : role.equals("admin") ? Messages.translate("админ")
                                : Messages.translate("участник"));
                        // showDivider compares the current index with the value O3.n_2.q gives for
                        // groupState.members.
                        boolean showDivider = index < O3.n_2.q(groupState.members);
                        F0.Z_2 slotEmptyMarker = F0.m_2.a;
                        a4.a onMemberAction;
                        // A member gets the onEvent handler (ActionHandler code 11) only when the
                        // user can manage, the member is not the local peer (the same b4.i_2.a
                        // test as isSelf) and the role is not "owner". Everyone else, including
                        // oneself and the owner, gets code 12 bound to the ChatStack.
                        if (this.canManage && !b4.i_2.a(peerId, selfId) && !role.equals("owner")) {
                            composer.Y(-1250945229);
                            composer.Y(-1148731729);
                            boolean changed = composer.i(groupMember);
                            Object remembered = composer.N();
                            // The handler is rebuilt when composer.i(groupMember) returns true or
                            // N() returns the F0.m_2.a marker; otherwise the object N() returned
                            // is reused.
                            if (changed || remembered == slotEmptyMarker) {
                                remembered = new ActionHandler(groupMember, 11, this.onEvent);
                                composer.i0(remembered);
                            }
                            onMemberAction = (a4.a) remembered;
                            composer.q(false);
                            composer.q(false);
                        } else {
                            composer.Y(-1250918941);
                            composer.Y(-1148730881);
                            ChatStack chatStack = (ChatStack) this.memberAction;
                            // The non-short-circuit | makes composer.i run for both the stack and
                            // the member on every pass.
                            boolean changed = composer.i(chatStack) | composer.i(groupMember);
                            Object remembered = composer.N();
                            if (changed || remembered == slotEmptyMarker) {
                                remembered = new ActionHandler(chatStack, 12, groupMember);
                                composer.i0(remembered);
                            }
                            onMemberAction = (a4.a) remembered;
                            composer.q(false);
                            composer.q(false);
                        }
                        // The avatar slot is a MemberAvatar built from the session, the member and
                        // the chosen name, wrapped by N0.g_2.b under a fixed key.
                        EmojiPickerKt.ListRow(name, null, null, subtitle, null, false, false, showDivider, onMemberAction,
                                N0.g_2.b(1876457058, new MemberAvatar(chatRepository, groupMember, name, 4), composer), null, composer, 805306368, 0,
                                1142);
                        index = nextIndex;
                    }
                }
                return N3.A_2.a;
            }
        }
    }
}
