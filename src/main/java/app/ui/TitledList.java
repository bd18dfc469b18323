/*
 * Holds a title string and a raw List of items.
 */
package app.ui;

import java.util.List;

public final class TitledList {
    public final String title;
    public final List items;

    public TitledList(String str, String str2, List list) {
        this.title = str;
        this.items = list;
    }
}
