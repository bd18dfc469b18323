package app.files;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * A directory being walked (TopDownDirectoryNode, BottomUpDirectoryNode): a node whose root is
 * the directory.
 */
public abstract class DirectoryNode extends FileNode {
    public DirectoryNode(File file) {
        super(file);
        Intrinsics.checkNotNullParameter(file, "rootDir");
    }
}
