/*
 * Value object that pairs a list of items with a list of platforms, and it bases equality, hashing
 * and text on both lists.
 */
package app.sync;

import app.jvm.Intrinsics;

import java.util.List;

public final class SourceSearch {

    public final List items;
    public final List platforms;

    /**
     * Both lists must be non-null and are stored by reference, so later changes to them show in
     * equals, hashCode and toString.
     */
    public SourceSearch(List items, List platforms) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(platforms, "platforms");
        this.items = items;
        this.platforms = platforms;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SourceSearch)) {
            return false;
        }
        SourceSearch other = (SourceSearch) object;

        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platforms, other.platforms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int items = this.items.hashCode();
        // The hash is 31 times the items hash plus the platforms hash; for example, hashes 2 and 5
        // give 62 + 5 = 67.
        return this.platforms.hashCode() + (items * 31);
    }

    @Override
    public final String toString() {
        return "SourceSearch(items=" + this.items + ", platforms=" + this.platforms + ")";
    }
}
