// Stand-in for kotlin.collections.AbstractCollection under its shrunk name, as the code reads a list's size (a);
// J0.ListView gives it for a list.
package O3;

public interface a {
    int a();
}
