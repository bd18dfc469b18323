// Stand-in for a Compose UI class under its shrunk name (Compose is not served here); MiscUtilsKt only passes it on.
package C1;

public final class D_2 {
}
