// Stand-in for a Compose UI class under its shrunk name (Compose is not served here); MiscUtilsKt only creates it.
package C1;

public final class C_2 {
}
