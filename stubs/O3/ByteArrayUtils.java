// Stand-in for kotlin.collections.ArraysKt under another name: everything comes from O3.l_2.
package O3;

public class ByteArrayUtils extends l_2 {
}
