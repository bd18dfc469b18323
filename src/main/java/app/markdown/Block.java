/*
 * Holds one parsed block of text, its kind plus the ordered inline runs produced for it, with
 * value equality over exactly those two fields.
 */
package app.markdown;

import b4.Intrinsics;

import java.util.List;

public final class Block {
    public final BlockKind kind;
    public final List<Run> runs;

    public Block(BlockKind blockKind, List<Run> list) {
        this.kind = blockKind;
        this.runs = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Block)) {
            return false;
        }
        Block block = (Block) obj;
        return this.kind == block.kind && Intrinsics.a(this.runs, block.runs);
    }

    public final int hashCode() {
        // Mixes the two fields as kind * 31 + runs, so blocks that are equal on kind and runs
        // always hash alike.
        return this.runs.hashCode() + (this.kind.hashCode() * 31);
    }

    public final String toString() {
        return "Block(kind=" + this.kind + ", runs=" + this.runs + ")";
    }
}
