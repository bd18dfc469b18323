// Stand-in for okio.Path under its shrunk name. The real class is final, so this wraps a real Path and hands on to it.
package D4;

import okio.Path;

public final class p_2 {
    public final Path path;

    public p_2(Path path) {
        this.path = path;
    }

    // parent(): null for a root or a single-segment relative path.
    public p_2 c() {
        Path parent = path.parent();
        return parent == null ? null : new p_2(parent);
    }

    // resolve(child), the Kotlin "path / child".
    // name
    public String b() {
        return path.name();
    }

    public p_2 e(String child) {
        return new p_2(path.resolve(child));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && path.equals(((p_2) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
