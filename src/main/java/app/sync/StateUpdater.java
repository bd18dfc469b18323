/*
 * Packs many small functions into one object: g switches on kind, casts value, it and other to the
 * types that case expects, and returns the result. The numbered cases run from 0 to 22, and every
 * other kind falls to the default. Whoever creates a StateUpdater must therefore pair kind with
 * matching objects, or a cast fails with ClassCastException. Cases that rebuild state return a
 * copy of the Settings or GroupState passed in. The rest return a Boolean, a frame, a view, a
 * Disposer or N3.A_2.a after their side effects.
 */
package app.sync;

import android.content.Context;
import android.net.Uri;
import android.widget.VideoView;

import com.velrotix.klich.common.ledger.Tx;
import com.velrotix.klich.common.model.ContactCard;
import com.velrotix.klich.common.model.GroupMember;
import com.velrotix.klich.common.model.GroupState;
import com.velrotix.klich.common.model.MediaRef;
import com.velrotix.klich.common.model.Payload;
import com.velrotix.klich.common.model.SyncPacket;
import com.velrotix.klich.data.model.Contact;
import com.velrotix.klich.data.model.DeviceInfo;
import com.velrotix.klich.data.model.Settings;
import com.velrotix.klich.net.proto.Frame$PackFind;

import app.chat.ui2.CommentsPanel;
import app.chat.ui2.LoadMoreItemsJob;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class StateUpdater implements a4.c_2 {
    public final int kind;
    public final Object it;
    public final Object other;

    public StateUpdater(Object it, int kind, Object other) {
        this.kind = kind;
        this.it = it;
        this.other = other;
    }

    /**
     * Same as the first constructor, but with other first and a List for it; neither constructor
     * checks the values it stores.
     */
    public StateUpdater(Object other, List it, int kind) {
        this.kind = kind;
        this.other = other;
        this.it = it;
    }

    @Override
    public final Object g(Object value) {
        N3.A_2 unit = N3.A_2.a;
        switch (this.kind) {
            case 0: {
                Settings settings = (Settings) value;
                b4.i_2.e(settings, "it");
                // Both it and other must be Lists: it is combined with settings.nodes and other
                // with settings.seededNodes through O3.m_2.g0 and then T, and true is passed for
                // one flag; the masks -197 and 3 go to copy$default as given.
                return Settings.copy$default(
                        settings,
                        null,
                        null,
                        O3.m_2.T(
                                O3.m_2.g0(settings.nodes, (List) this.it)),
                        null,
                        null,
                        true,
                        O3.m_2.T(
                                O3.m_2.g0(settings.seededNodes, (List) this.other)),
                        null,
                        false,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        null,
                        null,
                        false,
                        false, -197, 3);
            }
            case 1: {
                boolean known;
                Tx tx = (Tx) value;
                b4.i_2.e(tx, "tx");
                // The result is true when the digest is in the set held in other, or when the type
                // matches "register" and the registered name resolves through the session in it; a
                // register tx with no name, like any other type not in the set, gives false.
                String txId = tx.digest();
                if (!((Set) this.other).contains(txId)) {
                    if (b4.i_2.a(tx.type, "register")) {
                        ClientSession session = (ClientSession) this.it;
                        session.getClass();
                        String name = ClientSession.Companion.registeredName(tx);
                        if ((name != null ? session.resolveName(name) : null) != null) {
                            known = true;
                        } else {
                            known = false;
                        }
                    } else {
                        known = false;
                    }
                } else {
                    known = true;
                }

                return known;
            }
            case 2: {
                String id = (String) value;
                b4.i_2.e(id, "it");
                Object query = this.it;
                app.media.MediaFilter filter = (app.media.MediaFilter) this.other;
                String filterName;
                if (filter != null) {
                    filterName = filter.name();
                } else {
                    filterName = null;
                }

                // A null filter and a null name both end as the empty string, so the frame always
                // gets a non-null filter value; the query in it goes through j4.n_2.A1 first.
                if (filterName == null) {
                    filterName = "";
                }

                return new Frame$PackFind(
                        id, j4.n_2.A1((String) query).toString(), filterName);
            }
            case 3: {
                Settings settings = (Settings) value;
                b4.i_2.e(settings, "s");
                SyncPacket packet = (SyncPacket) this.it;
                String device = packet.device;
                String text = packet.text;
                // A null packet text gives an empty label; otherwise the text goes through
                // j4.n_2.z1 with 24.
                String label = text != null ? j4.n_2.z1(24, text) : "";
                long ts = ((Payload) this.other).ts;
                char[] alphabet = app.vault.Codecs.hexDigits;

                DeviceInfo info =
                        new DeviceInfo(
                                device, label, Math.min(ts, System.currentTimeMillis()));
                List others = new ArrayList();
                Iterator iterator = settings.devices.iterator();

                // Every existing entry with the same id is dropped, so only one record per device
                // remains once info is joined back in.
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (!b4.i_2.a(((DeviceInfo) next).id, info.id)) {
                        others.add(next);
                    }
                }

                // The combined list is ordered through j0 by a comparator on lastSeen, and
                // takeLast keeps at most its final 20 entries, so the device list never grows past
                // 20.
                return Settings.copy$default(
                        settings,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        false,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        kotlin.collections.CollectionsKt.takeLast(
                                O3.m_2.j0(
                                        O3.m_2.h0(others, info), java.util.Comparator.comparingLong(entry -> ((DeviceInfo) entry).lastSeen)),
                                20),
                        null,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        null,
                        null,
                        false,
                        false, -65537, 3);
            }
            case 4: {
                GroupState state = (GroupState) value;
                b4.i_2.e(state, "g");
                // Starts from the ids in it that findMember does not know, so ids already in the
                // group are skipped.
                ArrayList missing = new ArrayList();
                Iterator ids = ((List) this.it).iterator();

                while (ids.hasNext()) {
                    Object next = ids.next();
                    if (state.findMember((String) next) == null) {
                        missing.add(next);
                    }
                }

                ArrayList contacts = new ArrayList();
                Iterator missingIds = missing.iterator();

                // Ids with no matching contact in the session in other are dropped; for example,
                // ids a, b and c, with a already a member and c unknown, leave only b to add.
                while (missingIds.hasNext()) {
                    Contact contact =
                            ((ClientSession) this.other)
                                    .contacts
                                    .find(((String) missingIds.next()));
                    if (contact != null) {
                        contacts.add(contact);
                    }
                }

                ArrayList members = new ArrayList<>(O3.o_2.O(contacts, 10));
                Iterator found = contacts.iterator();

                while (found.hasNext()) {
                    Contact contact = (Contact) found.next();
                    // Each new member takes peerId, nick, sigPub and encPub straight from its
                    // contact.
                    members.add(new GroupMember(contact.peerId, contact.nick, contact.sigPub, contact.encPub));
                }

                // The new members are combined with state.members through O3.m_2.g0, and the mask
                // 495 goes to copy$default as given.
                return GroupState.copy$default(
                        state, null, null, O3.m_2.g0(state.members, members), false, 0L, null, 0L, 495);
            }
            case 5: {
                Settings settings = (Settings) value;
                b4.i_2.e(settings, "s");
                // Only packet text that matches "0" chooses the first copy, which combines
                // following with the ids through f0 and r0; any other text chooses the second,
                // which uses g0 and T.
                boolean unfollow = b4.i_2.a(((SyncPacket) this.other).text, "0");
                List ids = (List) this.it;
                List following = settings.following;
                return unfollow
                        ? Settings.copy$default(
                        settings,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        false,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        null,
                        O3.m_2.f0(
                                following, (Iterable) O3.m_2.r0(ids)),
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        null,
                        null,
                        false,
                        false, -131073, 3)
                        : Settings.copy$default(
                        settings,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        false,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        null,
                        O3.m_2.T(
                                O3.m_2.g0(following, ids)),
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        null,
                        null, false, false, -131073, 3);
            }
            case 6: {
                String id = (String) value;
                b4.i_2.e(id, "it");
                // The id passed in is only checked; the chat id used for getMessages is the one
                // held in other.
                return p4.g_2.b(
                        ((chat.store.EncryptedChatStore) this.it)
                                .getMessages((String) this.other));
            }
            case 7: {
                Map.Entry entry = (Map.Entry) value;
                boolean settled;
                b4.i_2.e(entry, "<destruct>");
                Object key = entry.getKey();
                b4.i_2.d(key, "component1(...)");
                String txId = (String) key;
                Object entryValue = entry.getValue();
                b4.i_2.d(entryValue, "component2(...)");
                Tx tx = (Tx) entryValue;
                if (!((HashSet) this.it).contains(txId)) {
                    long nonce =
                            ((chain.Chain) ((chain.sync.ChainState) this.other).chain)
                                    .nonceOf(tx.from);
                    // A tx counts as settled when its key is in the set in it, or when its nonce
                    // is at most the chain's nonce for tx.from; with nonceOf returning 5, nonce 5
                    // gives true and nonce 6 gives false.
                    settled = tx.nonce <= nonce;
                } else {
                    settled = true;
                }

                return settled;
            }
            case 8: {
                // Cases 8 and 9 both return an app.call.Disposer, built from different argument
                // combinations around the DisposableEffect scope.
                F0.L_2 dse = (F0.L_2) value;
                b4.i_2.e(dse, "$this$DisposableEffect");
                return new app.call.Disposer(
                        (b4.t_2) this.it, dse, (b4.t_2) this.other);
            }
            case 9: {
                F0.L_2 dse = (F0.L_2) value;
                b4.i_2.e(dse, "$this$DisposableEffect");
                return new app.call.Disposer(
                        dse, (ExecutorService) this.it, (Context) this.other);
            }
            case 10: {
                Context c = (Context) value;
                b4.i_2.e(c, "c");
                VideoView video = new VideoView(c);
                // The view gets the file in it as a file Uri, and it is stored in the holder in
                // other before it is returned.
                video.setVideoURI(Uri.fromFile((File) this.it));
                video.setOnPreparedListener(new app.call.VideoPreparedListener(1, video));
                ((F0.f0_2) this.other).setValue(video);
                return video;
            }
            case 11: {
                boolean accept = (Boolean) value;
                app.call2.CallController ctrl = (app.call2.CallController) this.it;
                // false hangs up with the reason "declined"; true passes an OfferSender, built
                // from the controller and the call state in other, to m4.C_2.u with the
                // controller's scope.
                if (!accept) {
                    ctrl.hangUpWithReason("declined");
                } else {
                    m4.C_2.u(ctrl.scope, null, null, new app.call2.OfferSender(null, ctrl, (app.call2.CallState) this.other), 3);
                }

                return unit;
            }
            case 12: {
                // Three rings of radial strokes; each stroke's length and opacity come from the bytes.
                a1.e_2 scope = (a1.e_2) value;
                b4.i_2.e(scope, "$this$Canvas");
                float centre = X0.f_2.c(scope.c()) / 2;
                int idx = 0;

                for (int ring = 0; ring < 3; ++ring) {
                    // Ring 0 has 36 strokes, ring 1 has 48 and ring 2 has 60, 144 in all, and idx
                    // counts through all of them.
                    int dots = ring * 12 + 36;
                    float ringF = ring;
                    // The outer radius shrinks by 0.17 of centre per ring, giving 1.0, 0.83 and
                    // 0.66 of centre.
                    float ringR = (1.0F - 0.17F * ringF) * centre;

                    for (int dot = 0; dot < dots; ++dot) {
                        int nextIdx = idx + 1;
                        byte[] identicon = (byte[]) this.it;
                        // idx wraps modulo the array length, so a short array is reused from its
                        // start, while an empty array makes the modulo throw ArithmeticException;
                        // the & 255 gives a value from 0 to 255.
                        int bits = identicon[idx % identicon.length] & 255;
                        // Stroke length runs from 0.04 to 0.128 of centre; byte 255 gives 255 % 5
                        // = 0, and so 0.04 of centre.
                        float size = (bits % 5 * 0.022F + 0.04F) * centre;
                        long ink = ((app.ui.KlichColors) this.other).ink;
                        // bits % 4 picks 0.25, 0.45, 0.65 or 0.85, which is passed with ink to
                        // Y0.s_2.b; byte 255 gives 3, and so 0.85.
                        long col = Y0.s_2.b(bits % 4 * 0.2F + 0.25F, ink);
                        float cx = X0.c_2.e(scope.Z());
                        // Each ring is turned 0.2 radians further than the one before, and the
                        // strokes of a ring are spread evenly over a full turn.
                        double angle = ringF * 0.2F + (float) dot / dots * 2.0F * 3.1415927F;
                        float cos = (float) Math.cos(angle);
                        // Each stroke runs along its angle from ringR - size to ringR, both
                        // measured from the point that scope.Z() gives.
                        float inner = ringR - size;
                        float cy = X0.c_2.f(scope.Z());
                        long dotter = V.a.j(cos * inner + cx, (float) Math.sin(angle) * inner + cy);
                        float outerCx = X0.c_2.e(scope.Z());
                        float endX = (float) Math.cos(angle) * ringR + outerCx;
                        float outerCy = X0.c_2.f(scope.Z());
                        a1.e_2.X(
                                scope,
                                col,
                                dotter,
                                V.a.j(endX, (float) Math.sin(angle) * ringR + outerCy),
                                scope.C((float) 1.6),
                                1, 480);
                        idx = nextIdx;
                    }
                }

                return unit;
            }
            case 13: {
                String bad = (String) value;
                b4.i_2.e(bad, "it");
                // The holder in other is set to false before the input reaches handleInput.
                Boolean hidden = Boolean.FALSE;
                ((F0.f0_2) this.other).setValue(hidden);
                ((app.account.ContactAddModel) this.it).handleInput(bad);
                return unit;
            }
            case 14: {
                Object[] args = new Object[1];
                ContactCard card = (ContactCard) value;
                b4.i_2.e(card, "sent");
                social.ChatStack stack = (social.ChatStack) this.it;
                F0.n0_2 handler = (F0.n0_2) stack.handler;
                String nick = card.nick;
                args[0] = nick;
                // The nick fills the single argument of the template passed to O3.B_2.M, and the
                // resulting text goes into the invite info.
                String message = O3.B_2.M("Запрос отправлен @{0}", args);
                String sigPub = card.sigPub;
                handler.setValue(
                        app.chat.ui.UiHelpersKt.createInviteInfo(
                                (ClientSession) this.other, nick, card.peerId, sigPub, message));
                // The handler is updated before the stack returns to its root.
                social.ChatStack.popToRoot(stack);
                return unit;
            }
            case 15: {
                int slot = (Integer) value;
                // slot indexes the list in it, so a value outside its range throws from List.get
                // before any state changes.
                app.account.AuthMode entry = (app.account.AuthMode) ((List) this.it).get(slot);
                app.account.AuthModel auth = (app.account.AuthModel) this.other;
                b4.i_2.e(entry, "m");
                // Picking a mode also clears any previous error.
                auth.signState.setValue(entry);
                auth.error.setValue(null);

                return unit;
            }
            case 16: {
                String query = (String) value;
                // The text holder in other is updated before the search runs.
                b4.i_2.e(query, "it");
                ((F0.f0_2) this.other).setValue(query);
                ((app.account.FileSelectionModel) this.it).search(query);
                return unit;
            }
            case 17: {
                List chosen = (List) value;
                b4.i_2.e(chosen, "it");
                // The current list in other is combined with the new choice through O3.m_2.g0, and
                // that combined list goes to selectFiles.
                ArrayList selected =
                        O3.m_2.g0(
                                (List) ((F0.b1_2) this.other).getValue(), chosen);
                ((app.account.FileSelectionModel) this.it).selectFiles(selected);
                return unit;
            }
            case 18: {
                Y0.J_2 layer = (Y0.J_2) value;
                b4.i_2.e(layer, "$this$graphicsLayer");
                F0.j0_2 scale = (F0.j0_2) this.it;
                // The same value from scale.h() goes to both layer.i and layer.l, and the two
                // components of the offset in other go to layer.w and layer.z.
                layer.i(scale.h());
                layer.l(scale.h());
                F0.b1_2 offset = (F0.f0_2) this.other;
                layer.w(
                        X0.c_2.e(((X0.c_2) offset.getValue()).a_2));
                layer.z(
                        X0.c_2.f(((X0.c_2) offset.getValue()).a_2));
                return unit;
            }
            case 19: {
                Boolean visible = (Boolean) value;
                // Unboxing makes a null value throw here; the callback in it always receives the
                // value, and onVisible runs only for true.
                boolean shown = visible;
                ((a4.c_2) this.it).g(visible);
                if (shown) {
                    ((app.call.PlatformBridge) this.other).onVisible();
                }

                return unit;
            }
            case 20: {
                List urls = (List) value;
                b4.i_2.e(urls, "it");
                r4.c_2 scope = (r4.c_2) (m4.A_2) this.it;
                Map siteNamesByDomain = CommentsPanel.siteNamesByDomain;
                P0.q_2 state = (P0.q_2) this.other;
                // Only the state in other and the received urls go into the LoadMoreItemsJob,
                // which is passed to m4.C_2.u with the scope in it.
                m4.C_2.u(scope, null, null, new LoadMoreItemsJob(state, null, urls), 3);
                return unit;
            }
            case 21: {
                byte[] data = (byte[]) value;
                b4.i_2.e(data, "it");
                MediaRef ref = (MediaRef) this.other;
                // The bytes are shared under the name and mime type of the MediaRef in other.
                String name = ref.name;
                ((app.call.PlatformBridge) this.it).shareFile(data, name, ref.mime);
                return unit;
            }
            case 22: {
                // The error is not inspected; the Runnable in other is removed from the c field of
                // the object in it.
                Throwable error = (Throwable) value;
                ((n4.d_2) this.it).c.removeCallbacks((Runnable) this.other);
                return unit;
            }
            default: {
                // The error is not inspected; the b field of other is handed to d on the object in
                // it.
                Throwable error = (Throwable) value;
                Object owner = ((u4.b_2) this.other).b;
                ((u4.c_2) this.it).d(owner);
                return unit;
            }
        }
    }
}
