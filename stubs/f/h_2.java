// Stand-in for androidx.activity.result.PickVisualMediaRequest under its shrunk name (androidx.activity is not
// served): the kind of media a picker is asked for.
package f;

public final class h_2 {
    public g.a a;
}
