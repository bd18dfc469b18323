package app.chat.ui2;

import com.velrotix.klich.common.model.GroupMember;
import com.velrotix.klich.net.proto.ImportPlatform;

import java.util.Comparator;
import java.util.List;

/**
 * order 0 ranks members by role in the list owner, admin, member. An unknown role gets indexOf -1,
 * ahead of owner. Any other order ranks platforms by platformOrder, with an unknown id mapped to
 * 99, so it comes after listed ones.
 */
public final class SortComparator implements Comparator {
    public final int order;

    public SortComparator(int i) {
        this.order = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0:
                GroupMember m = (GroupMember) obj;
                Integer intA = O3.n_2.z(new String[]{"owner", "admin", "member"}).indexOf(m.role);
                return O3.B_2.h(intA, O3.n_2.z(new String[]{"owner", "admin", "member"}).indexOf(((GroupMember) obj2).role));
            default:
                ImportPlatform p = (ImportPlatform) obj;
                List platformOrder = ImportSheet.supportedPlatforms;
                int order = platformOrder.indexOf(p.id);
                Integer intA2 = order < 0 ? 99 : order;
                int order_2 = platformOrder.indexOf(((ImportPlatform) obj2).id);
                return O3.B_2.h(intA2, order_2 >= 0 ? order_2 : 99);
        }
    }
}
