package social;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The home screen's tabs, in the order the tab bar shows them: the chats, the people nearby, the feed
 * of the followed pages, and the user's own profile page. ChatStack.receiver holds the selected one.
 */
public enum Tab {
    CHATS,
    NEARBY,
    FEED,
    PROFILE;

    /** The tabs by index, as the tab bar and the tab switch pick them. */
    public static final List<Tab> entries = Collections.unmodifiableList(Arrays.asList(values()));
    public static final List<Tab> tabs = entries;
}
