// Stand-in for kotlin.ranges.RangesKt under a made-up name: coerceIn. The code's own composables the shrinker merged
// into it are not here, but for contactRow.
package composables;

import kotlin.ranges.RangesKt;

public class ComposeMathUtils {
    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** A contact's row in the contacts list (its body is not in the code): the nick over the id, a tap runs onClick.
     *  The dismiss action has no place on this row. */
    public static void contactRow(com.velrotix.klich.data.model.Contact contact, app.functional.Producer onClick, app.functional.Producer onDismiss,
            Object composer, int changed) {
        app.chat.ChatUi.actionRow("@" + contact.nick, contact.peerId, null, onClick, composer, 0);
    }
}
