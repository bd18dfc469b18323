// Stand-in for a text value class of Compose's Android paragraph code (the emoji support match: 0 default, 1 none)
// boxed, under a made-up name: holds the kind.
package text;

public final class Placeholder {
    public final int kind;

    public Placeholder(int kind) {
        this.kind = kind;
    }
}
