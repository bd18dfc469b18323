/*
 * Yields the entries of one directory for a top-down walk: the directory itself first, then each
 * listed child in listFiles order, then null. The listing is read lazily on the second call, so a
 * directory is reported before it is read.
 */
package app.files;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class TopDownDirectoryNode extends DirectoryNode {
    public boolean rootVisited;
    public File[] children;
    public int childIndex;
    public final FileTreeIterator walker;

    public TopDownDirectoryNode(FileTreeIterator fileTreeIterator, File file) {
        super(file);
        Intrinsics.checkNotNullParameter(file, "rootDir");
        this.walker = fileTreeIterator;
    }

    @Override // app.files.FileNode
    public final File next() {
        // The directory itself is returned before its children
        if (!this.rootVisited) {
            this.walker.walk.getClass();
            this.rootVisited = true;
            return this.root;
        }

        File[] entries = this.children;
        if (entries != null) {
            int index = this.childIndex;
            Intrinsics.checkNotNull(entries);
            // Once every child has been handed out, the node stays exhausted; FileTreeIterator
            // pops it on this null.
            if (index >= entries.length) {
                this.walker.walk.getClass();
                return null;
            }
        }

        if (this.children == null) {
            this.children = this.root.listFiles();
            if (this.children == null) {
                this.walker.walk.getClass();
            }

            File[] listed = this.children;
            // A failed listing leaves children null, and an empty one leaves an empty array;
            // either way the node ends right after returning the directory itself.
            if (listed == null) {
                this.walker.walk.getClass();
                return null;
            }

            Intrinsics.checkNotNull(listed);
            if (listed.length == 0) {
                this.walker.walk.getClass();
                return null;
            }
        }

        File[] remaining = this.children;
        Intrinsics.checkNotNull(remaining);
        int current = this.childIndex;
        this.childIndex = current + 1;
        return remaining[current];
    }
}
