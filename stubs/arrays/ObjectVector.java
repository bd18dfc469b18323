// Stand-in for androidx.compose.runtime.collection.MutableVector under a made-up name, as the code's copy of the lazy
// interval search reads it: content holds the elements, the first size of them in use.
package arrays;

public final class ObjectVector {
    public Object[] content;
    public int size;

    public ObjectVector(Object[] content, int size) {
        this.content = content;
        this.size = size;
    }
}
