/*
 * A Sequence whose iterator depends on kind, with start and direction read differently per kind.
 * Kind 0 walks the File in start using the FileWalkDirection in direction. Kind 1 passes this walk
 * to c_2. Any other kind sorts the Sequence in start with the Comparator in direction.
 */
package app.files;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

import L0.c_2;

public final class FileTreeWalk implements Sequence {
    public final int kind;
    public final Object start;
    public final Object direction;

    /**
     * A walk built from just a file is kind 0 with BOTTOM_UP direction.
     */
    public FileTreeWalk(File file) {
        FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
        this.kind = 0;
        this.start = file;
        this.direction = direction;
    }

    public FileTreeWalk(Object obj, int i, Object obj2) {
        this.kind = i;
        this.start = obj;
        this.direction = obj2;
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator;
        switch (this.kind) {
            case 0:
                return new FileTreeIterator(this);
            case 1:
                iterator = new c_2(this);
                break;
            default:
                // Collects the source sequence and returns it sorted by the comparator
                Sequence source = (Sequence) this.start;
                Intrinsics.checkNotNullParameter(source, "<this>");
                // Each iterator() call reads the whole source into memory before the first element
                // is returned, so a source that never ends never returns.
                ArrayList arrayList = new ArrayList();
                Iterator it = source.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    arrayList.add(next);
                }

                CollectionsKt.sortWith(arrayList, (Comparator) this.direction);
                return arrayList.iterator();
        }

        return iterator;
    }
}
