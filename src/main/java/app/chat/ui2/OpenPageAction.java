package app.chat.ui2;

import app.nav.Navigator;
import app.nav.OpenPageEvent;
import com.velrotix.klich.common.model.Page;

/**
 * Opens a page by its id through the navigator.
 */
public final class OpenPageAction implements a4.a {
    public final int classId;
    public final Navigator navigator;
    public final Page page;

    public OpenPageAction(Navigator navigator, Page page, int classId) {
        this.classId = classId;
        this.navigator = navigator;
        this.page = page;
    }

    @Override
    public final Object b() {
        // Every classId value, including unlisted ones, does the same thing: navigate to page.id.
        switch (classId) {
            case 0:
                {
                    OpenPageEvent event = new OpenPageEvent(page.id);
                    navigator.navigate(event);
                    return N3.A_2.a;
                }
            case 1:
                {
                    OpenPageEvent event = new OpenPageEvent(page.id);
                    navigator.navigate(event);
                    return N3.A_2.a;
                }
            default:
                {
                    OpenPageEvent event = new OpenPageEvent(page.id);
                    navigator.navigate(event);
                    return N3.A_2.a;
                }
        }
    }
}
