// Stand-in for androidx.activity.ComponentActivity under a made-up name (androidx.activity is not served): an
// android.app.Activity; counter is the static the shrunk code reads before it wires back handling.
package activity;

import android.app.Activity;

public class ActivityHost extends Activity {
    public static int counter;
}
