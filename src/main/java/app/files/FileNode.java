/*
 * Base of the walk nodes: fixes a non-null root file; next() yields files, then null once
 * exhausted.
 */
package app.files;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public abstract class FileNode {
    public final File root;

    public FileNode(File file) {
        Intrinsics.checkNotNullParameter(file, "root");
        this.root = file;
    }

    public abstract File next();
}
