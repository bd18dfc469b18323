// Stand-in for a library collector under a made-up name, as the code's dispose action reads it: the items it has
// gathered (items), which the action adds its argument to.
package collector;

import java.util.List;

public class ItemCollector {
    public final List<Object> items = new java.util.ArrayList<>();
}
