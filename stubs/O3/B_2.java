// Stand-in for kotlin.collections.MapsKt under its shrunk name: hands on to the real class.
// The shrinker also merged the app's string table into it (M, L): those hand on to app.i18n.Messages;
// and the app's group rule (g), written here as its callers (LeaveGroup2, handleGroupPayload) call it; compareValues
// (h), caches the code keeps built icons in (d, h, j, n) and material icon getters (see icons.MaterialIcons).
package O3;

import com.velrotix.klich.common.model.GroupMember;
import com.velrotix.klich.common.model.GroupState;
import java.util.Map;
import kotlin.collections.MapsKt;

public class B_2 {
    // mapOf(vararg pairs)
    public static Map A(kotlin.Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    // mapCapacity(expectedSize): the HashMap capacity that holds that many entries without a rehash.
    public static int z(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    // putAll(map, pairs) with N3.j_2 standing for kotlin.Pair.
    public static void D(Map map, N3.j_2[] pairs) {
        for (N3.j_2 pair : pairs) {
            map.put(pair.a, pair.b);
        }
    }

    // getValue(map, key) with the key moved first by the shrinker: a missing key throws NoSuchElementException.
    public static Object v(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    // The app's string table: the text with {0}, {1}, ... filled from args.
    public static String M(String text, Object... args) {
        return app.i18n.Messages.get(text, args);
    }

    // The app's string table: the text without arguments.
    public static String L(String text) {
        return app.i18n.Messages.get(text);
    }

    /**
     * The app's group rule: may actor turn the group state old into next? old is null for a group this
     * device does not hold yet; its state is then taken only from its owner or one of its admins. A change
     * to a held group needs the same id, a higher version, and an actor who is owner or admin in old.
     * The owner stays the owner and may change anything else; an admin may change the group's fields,
     * add plain members and remove plain members, but changes no one's role.
     */
    public static boolean g(GroupState old, GroupState next, String actor) {
        if (old == null) {
            return next.getOwnerId() != null && next.isAdminOrOwner(actor);
        }
        if (!old.id.equals(next.id) || next.version <= old.version || !old.isAdminOrOwner(actor)) {
            return false;
        }
        String owner = old.getOwnerId();
        if (!kotlin.jvm.internal.Intrinsics.areEqual(owner, next.getOwnerId())) {
            return false;
        }
        if (actor.equals(owner)) {
            return true;
        }
        for (Object item : old.members) {
            GroupMember was = (GroupMember) item;
            GroupMember now = next.findMember(was.peerId);
            if (now == null ? !"member".equals(was.role) : !now.role.equals(was.role)) {
                return false;
            }
        }
        for (Object item : next.members) {
            GroupMember now = (GroupMember) item;
            if (old.findMember(now.peerId) == null && !"member".equals(now.role)) {
                return false;
            }
        }
        return true;
    }

    // compareValues(a, b): nulls first, else compareTo.
    public static int h(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    // Caches the code keeps icons it builds once in (Rounded.Collections, ...).
    public static d1.e_2 d;
    public static d1.e_2 h;
    public static d1.e_2 n;

    // mapOf(vararg pairs) with N3.j_2 standing for kotlin.Pair.
    public static Map A(N3.j_2... pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new kotlin.Pair<>(pairs[i].a, pairs[i].b);
        }
        return MapsKt.mapOf(real);
    }

    public static d1.e_2 j;

    // The icons the shrinker merged in (see icons.MaterialIcons): comment (p), forward (u), play (t), edit (r),
    // this device (q), Wi-Fi (w), attach file (n).
    public static d1.e_2 p() {
        return icons.MaterialIcons.icon("Filled.Comment", icons.MaterialIcons.COMMENT);
    }

    public static d1.e_2 u() {
        return icons.MaterialIcons.icon("Filled.Forward", icons.MaterialIcons.FORWARD);
    }

    public static d1.e_2 t() {
        return icons.MaterialIcons.icon("Filled.PlayArrow");
    }

    public static d1.e_2 r() {
        return icons.MaterialIcons.icon("Filled.Edit", icons.MaterialIcons.EDIT);
    }

    public static d1.e_2 q() {
        return icons.MaterialIcons.icon("Filled.Smartphone", icons.MaterialIcons.SMARTPHONE);
    }

    public static d1.e_2 w() {
        return icons.MaterialIcons.icon("Filled.Wifi", icons.MaterialIcons.WIFI);
    }

    public static d1.e_2 n() {
        return icons.MaterialIcons.icon("Filled.AttachFile", icons.MaterialIcons.ATTACH_FILE);
    }
}
