/*
 * A one-argument function picked by kind. Kind 0 takes Settings and returns a copy whose mergeKept
 * list is rebuilt from the old list and the peer ids of the contacts in items. Any other kind maps
 * an index into items to a display name.
 */
package app.sync;

import com.velrotix.klich.common.model.MediaRef;
import com.velrotix.klich.data.model.Contact;
import com.velrotix.klich.data.model.Settings;
import java.util.ArrayList;
import java.util.List;

public final class SettingsMapper implements a4.c_2 {
    public final int kind;
    public final List items;

    public SettingsMapper(int kind, List list) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0: {
                Settings settings = (Settings) obj;
                b4.i_2.e(settings, "s");
                Iterable items = this.items;
                // The peer-id list is presized from items and keeps the order of the pairs.
                ArrayList peerIds = new ArrayList<>(O3.o_2.O(items, 10));
                // In kind 0, every item is a pair (ClientSession.collectPeers) whose first is a
                // Contact.
                for (kotlin.Pair pair : (Iterable<kotlin.Pair>) items) {
                    peerIds.add(((Contact) pair.getFirst()).peerId);
                }
                // The new peer ids are combined with the existing settings.mergeKept before the
                // Settings copy.
                return Settings.copy$default(settings, null, null, null, null, null, false, null, null, false, null,
                        null, false, false, null, null, null, null, false, false, false, false, null, null, null,
                        O3.m_2.l0(300, O3.m_2.T(O3.m_2.g0(settings.mergeKept, peerIds))), false, false, false, null,
                        null, false, false, -67108865, 3);
            }
            default: {
                // The index must be valid for items and point to a MediaRef. When O3.m_2.X yields
                // null for its chunks, the index itself becomes the name, so 3 becomes "3".
                int index = (Integer) obj;
                String name = (String) O3.m_2.X(((MediaRef) this.items.get(index)).chunks);
                return name == null ? String.valueOf(index) : name;
            }
        }
    }
}
