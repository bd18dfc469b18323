/*
 * Base for saved view state that wraps an optional parent state as a Parcelable. EMPTY_STATE is a
 * singleton marker for "no parent". The constructors and the parcel path convert between this
 * marker and null in different directions, and CREATOR reads the marker back from a parcel.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {

    public static final Parcelable.Creator<AbsSavedState> CREATOR = new SavedStateCreator(0);

    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();

    public final Parcelable superState;

    public AbsSavedState() {
        superState = null;
    }

    /**
     * null is rejected. Passing EMPTY_STATE stores null, so a wrapped marker is not kept as a real
     * parent.
     */
    public AbsSavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    public AbsSavedState(Parcel source, ClassLoader loader) {
        Parcelable parcelable = source.readParcelable(loader);
        // A null read from the parcel becomes EMPTY_STATE, not null, so superState is non-null
        // after this constructor.
        superState = parcelable != null ? parcelable : EMPTY_STATE;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
