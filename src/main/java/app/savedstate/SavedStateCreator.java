/*
 * One creator class serves three saved-state types, chosen by kind. Kind 0 yields the shared empty
 * marker, kind 1 builds a ViewState, and any other value builds a ListState. AbsSavedState.CREATOR
 * uses kind 0. The single-argument and loader-taking createFromParcel behave the same, except that
 * the first passes a null class loader.
 */
package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import app.savedstate.states.ListState;
import app.savedstate.states.ViewState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {

    /**
     * Only 0 and 1 are checked explicitly. Every other value, negative ones included, falls
     * through to ListState.
     */
    public final int kind;

    public SavedStateCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (kind) {
            case 0: {
                Parcelable superState = source.readParcelable(null);
                // The marker's parcel must contain a null parent. Anything else throws rather than
                // being silently dropped.
                if (superState != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
            }
            case 1:
                return new ViewState(source, null);
            default:
                // The ViewState here comes from the savedstate states package, not the account
                // screen's status type.
                return new ListState(source, null);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Allocates an array of the type matching kind, so callers get typed arrays of the
        // requested size.
        switch (kind) {
            case 0:
                return new AbsSavedState[size];
            case 1:
                return new ViewState[size];
            default:
                return new ListState[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 0: {
                Parcelable superState = source.readParcelable(loader);
                if (superState != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
            }
            case 1:
                return new ViewState(source, loader);
            default:
                return new ListState(source, loader);
        }
    }
}
