// Stand-in for a View's saved state (an androidx.customview AbsSavedState) under a made-up name. Plain stand-in: it
// reads and writes the parent state, as AbsSavedState does.
package app.savedstate.states;

import android.os.Parcel;
import android.os.Parcelable;

public class ViewState implements Parcelable {
    public final Parcelable superState;

    public ViewState(Parcel source, ClassLoader loader) {
        this.superState = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
