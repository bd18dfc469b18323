/*
 * A composable heading for a thread's comments. It takes the number of posts in the feed cache and
 * passes the label to EmojiPickerKt.SectionLabel.
 */
package app.chat.ui2;

import app.i18n.Messages;
import app.ui.EmojiPickerKt;
import app.ui.KlichColors;

/**
 * Kind 3: the head of a thread's comments, with their count once there are any.
 */
public final class SwitchItem implements a4.f_2 {
    public final int kind;
    public final KlichColors colors;
    public final PostFeedCache comments;
    public final androidx.compose.runtime.MutableState fetchOnNewItems;

    public SwitchItem(KlichColors klichColors, PostFeedCache postFeedCache, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.colors = klichColors;
        this.comments = postFeedCache;
        this.fetchOnNewItems = mutableState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        F0.r_2 composer = (F0.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        // The check holds only when bit 16 of changed is set and bit 1 is clear. Only then, and if
        // composer.D() holds too, does composer.S() run in place of the heading.
        if ((changed & 17) == 16 && composer.D()) {
            composer.S();
            return N3.A_2.a;
        }
        int count = this.comments.posts.size();
        // For example, 3 posts give the Messages entry followed by " · 3", while 0 posts give the
        // entry alone.
        String label = count > 0 ? Messages.get("Комментарии") + " · " + count : Messages.get("Комментарии");
        EmojiPickerKt.SectionLabel(label, null, composer, 0, 2);
        return N3.A_2.a;
    }
}
