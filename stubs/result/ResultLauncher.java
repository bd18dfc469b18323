// Stand-in for androidx.activity.result.ActivityResultLauncher under a made-up name (androidx.activity is not served
// here); H launches it with a picker request.
package result;

public interface ResultLauncher {
    void H(f.h_2 request);
}
