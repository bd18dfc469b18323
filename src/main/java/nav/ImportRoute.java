package nav;

import java.util.Objects;

/** The import of pages from other platforms; fromLink when opened from a link. */
public final class ImportRoute implements Route {
    public final boolean fromLink;

    public ImportRoute(boolean fromLink) {
        this.fromLink = fromLink;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImportRoute)) {
            return false;
        }
        ImportRoute other = (ImportRoute) o;
        return fromLink == other.fromLink;
    }

    @Override
    public int hashCode() {
        return Objects.hash(fromLink);
    }
}
