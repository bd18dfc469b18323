/*
 * Opens a page by pushing a Page2 built from page.id onto the navigator whenever b is called.
 */
package app.chat.ui2;

import social.ChatStack;
import social.Page2;
import com.velrotix.klich.common.model.Page;

public final class OpenPageAction implements a4.a {
    /**
     * Stored from the constructor, but all three branches of b push the same Page2, so its value
     * does not change the outcome.
     */
    public final int classId;
    public final ChatStack navigator;
    public final Page page;

    public OpenPageAction(ChatStack navigator, Page page, int classId) {
        this.classId = classId;
        this.navigator = navigator;
        this.page = page;
    }

    @Override
    public final Object b() {
        switch (classId) {
            case 0:
                {
                    // page.id is read when b runs, not at construction, so a null page fails only
                    // at that point.
                    Page2 event = new Page2(page.id);
                    navigator.push(event);
                    return N3.A_2.a;
                }
            case 1:
                {
                    Page2 event = new Page2(page.id);
                    navigator.push(event);
                    return N3.A_2.a;
                }
            default:
                {
                    Page2 event = new Page2(page.id);
                    navigator.push(event);
                    return N3.A_2.a;
                }
        }
    }
}
