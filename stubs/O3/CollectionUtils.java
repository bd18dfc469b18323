// Stand-in for kotlin.collections.CollectionsKt under another name: everything comes from O3.m_2.
package O3;

public class CollectionUtils extends m_2 {
}
