/*
 * Plain holder of an id, a title and an untyped items list, all stored as given; only title has a
 * getter.
 */
package app.ui;

import java.util.List;

public final class Section {
    public final String id;
    public final String title;
    public final List items;

    public Section(String id, String title, List items) {
        this.id = id;
        this.title = title;
        this.items = items;
    }

    public final String getTitle() {
        return this.title;
    }
}
