/*
 * Walks a file tree lazily as a Kotlin AbstractIterator, keeping a stack with one node per
 * directory currently being descended. Each computeNext() asks the top node for a file. A null
 * pops that node and resumes its parent. A child directory gets a new node pushed. Anything else
 * is emitted. The walk's direction chooses the node type.
 */
package app.files;

import java.io.File;
import java.util.ArrayDeque;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.AbstractIterator;
import kotlin.jvm.internal.Intrinsics;

public final class FileTreeIterator extends AbstractIterator {
    public final FileTreeWalk walk;
    public final ArrayDeque stack;

    public FileTreeIterator(FileTreeWalk fileTreeWalk) {
        this.walk = fileTreeWalk;
        this.stack = new ArrayDeque();
        // A start that is neither a directory nor a file, such as a path that does not exist,
        // leaves the stack empty. Iteration then ends at once (done), exactly as for an exhausted
        // stack.
        if (((File) fileTreeWalk.start).isDirectory()) {
            this.stack.push(createNode((File) fileTreeWalk.start));
        } else if (((File) fileTreeWalk.start).isFile()) {
            File file = (File) fileTreeWalk.start;
            Intrinsics.checkNotNullParameter(file, "rootFile");
            this.stack.push(new SingleFileNode(file));
        } else {
            done();
        }
    }

    @Override
    public final void computeNext() {
        File file;
        while (true) {
            FileNode fileNode = (FileNode) this.stack.peek();
            if (fileNode == null) {
                file = null;
                break;
            }

            // A node's own root is emitted, not pushed again, so a directory never recurses into
            // itself; the size check caps depth at Integer.MAX_VALUE. Example, top-down, where A
            // holds file f and directory B: A's node gives A (emitted), then f (emitted), then B
            // (pushed), and B's node then gives B.
            File next = fileNode.next();
            if (next == null) {
                this.stack.pop();
            } else if (next.equals(fileNode.root) || !next.isDirectory() || this.stack.size() >= Integer.MAX_VALUE) {
                file = next;
                break;
            } else {
                this.stack.push(createNode(next));
            }
        }

        if (file != null) {
            setNext(file);
        } else {
            done();
        }
    }

    public final DirectoryNode createNode(File file) {
        // Ordinal 0 builds top-down nodes and ordinal 1 bottom-up nodes; any other ordinal throws.
        int ordinal = ((FileWalkDirection) this.walk.direction).ordinal();
        if (ordinal == 0) {
            return new TopDownDirectoryNode(this, file);
        }
        if (ordinal == 1) {
            return new BottomUpDirectoryNode(this, file);
        }

        throw new NoWhenBranchMatchedException();
    }
}
