// Stand-in for the persistent list behind a SnapshotStateList (androidx.compose.runtime.external.kotlinx.collections
// .immutable.PersistentList) under its shrunk name: a read-only java.util.List; J0.ListView gives one over a real list.
package J0;

public interface c_2 extends java.util.List<Object>, O3.a {
    static c_2 of(java.util.List<?> real) {
        return new ListView(real);
    }
}
