// Stand-in for androidx.activity's PickVisualMedia.ImageOnly under its shrunk name (androidx.activity is not
// served): the picker's "images only" kind.
package g;

public final class a {
    public static final a a = new a();
}
