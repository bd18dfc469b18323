// Stand-in for androidx.activity.result.ActivityResultLauncher under a made-up name (androidx.activity is not served
// here); the code only holds and passes it on.
package result;

public interface ResultLauncher {
}
