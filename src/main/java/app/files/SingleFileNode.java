package app.files;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * A walk started at a plain file: yields the file once, then null.
 */
public final class SingleFileNode extends FileNode {
    public boolean visited;

    public SingleFileNode(File file) {
        super(file);
        Intrinsics.checkNotNullParameter(file, "rootFile");
    }

    @Override // app.files.FileNode
    public final File next() {
        if (this.visited) {
            return null;
        }
        this.visited = true;
        return this.root;
    }
}
