/*
 * Yields the entries of one directory for a bottom-up walk. Each call to next() returns the next
 * listed child, then the directory itself once, then null. FileTreeIterator calls it repeatedly,
 * descends into child directories and pops the node when it gets null.
 */
package app.files;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class BottomUpDirectoryNode extends DirectoryNode {
    public boolean rootVisited;
    public File[] children;
    public int childIndex;
    /**
     * Set only when listFiles returns null, so a failed listing is not tried again and the walk
     * goes straight to the directory itself.
     */
    public boolean childrenDone;
    public final FileTreeIterator walker;

    public BottomUpDirectoryNode(FileTreeIterator fileTreeIterator, File file) {
        super(file);
        Intrinsics.checkNotNullParameter(file, "rootDir");
        this.walker = fileTreeIterator;
    }

    @Override // app.files.FileNode
    public final File next() {
        if (!this.childrenDone && this.children == null) {
            this.walker.walk.getClass();
            this.children = this.root.listFiles();
            if (this.children == null) {
                this.walker.walk.getClass();
                this.childrenDone = true;
            }
        }

        File[] entries = this.children;
        if (entries != null) {
            int index = this.childIndex;
            Intrinsics.checkNotNull(entries);
            // An empty listing goes straight to the root: with length 0, the test 0 < 0 fails.
            if (index < entries.length) {
                File[] listed = this.children;
                Intrinsics.checkNotNull(listed);
                int current = this.childIndex;
                this.childIndex = current + 1;
                return listed[current];
            }
        }

        if (this.rootVisited) {
            this.walker.walk.getClass();
            return null;
        }

        // Children are returned before the directory itself
        this.rootVisited = true;
        return this.root;
    }
}
