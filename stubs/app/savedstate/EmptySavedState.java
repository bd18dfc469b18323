// Stand-in for androidx.customview's AbsSavedState.EMPTY_STATE type under a made-up name: a Parcelable that marks "no
// parent state" and writes an empty parent to the parcel.
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptySavedState implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(null, flags);
    }
}
