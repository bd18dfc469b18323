/*
 * Turns a post action code into a navigation event pushed onto the given ChatStack. Action 0
 * pushes a Page2 for the author, and every other code pushes a Post2 for the post id.
 */
package app.chat.ui2;

import social.ChatStack;
import social.Page2;
import social.Post2;
import com.velrotix.klich.common.model.Post;

public final class PostActionCallback implements a4.a {
    public final int action;
    public final ChatStack eventSink;
    public final Post post;

    public PostActionCallback(ChatStack event, Post data0, int type) {
        this.action = type;
        this.eventSink = event;
        this.post = data0;
    }

    @Override
    public final Object b() {
        switch (this.action) {
            case 0 -> {
                // Open the author's page
                Page2 event = new Page2(post.author);
                eventSink.push(event);
                return N3.A_2.a;
            }
            case 1 -> {
                // Open the post on its page, falling back to the author's
                String page = post.page;
                // The author value stands in for a missing page. For example, page null and author
                // "a" yields Post2(id, "a").
                if (page == null) page = post.author;
                Post2 event = new Post2(post.id, page);
                eventSink.push(event);
                return N3.A_2.a;
            }
            default -> {
                String page = post.page;
                if (page == null) page = post.author;
                Post2 event = new Post2(post.id, page);
                eventSink.push(event);
                return N3.A_2.a;
            }
        }
    }
}
