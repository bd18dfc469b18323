/*
 * Describes a tab by its label and two icons, one of them for the selected state. Equality and
 * hashing are by content, over all three fields.
 */
package app.ui;

public final class TabItem {
    public final String label;
    public final d1.e_2 icon;
    public final d1.e_2 iconSelected;

    public TabItem(String label, d1.e_2 icon, d1.e_2 iconSelected) {
        this.label = label;
        this.icon = icon;
        this.iconSelected = iconSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabItem)) {
            return false;
        }
        // Fields are compared in the order label, icon, iconSelected through b4.i_2.a, and the
        // first mismatch returns false.
        TabItem other = (TabItem) obj;
        String label = other.label;
        if (!b4.i_2.a(this.label, label)) {
            return false;
        }
        if (!b4.i_2.a(this.icon, other.icon)) {
            return false;
        }
        if (!b4.i_2.a(this.iconSelected, other.iconSelected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (label*31 + icon)*31 + iconSelected. It calls hashCode directly on each field,
        // so all three must be non-null.
        return this.iconSelected.hashCode() + ((this.icon.hashCode() + (this.label.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "TabItem(label=" + this.label + ", icon=" + this.icon + ", iconSelected=" + this.iconSelected + ")";
    }
}
