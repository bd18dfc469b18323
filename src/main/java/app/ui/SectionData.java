/*
 * Holds a section's title, subtitle and items list as final fields, with no behaviour of its own.
 */
package app.ui;

import java.util.List;

public final class SectionData {
    public final String title;
    public final String subtitle;
    public final List items;

    public SectionData(String unused, String title, String subtitle, List items) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
    }
}
