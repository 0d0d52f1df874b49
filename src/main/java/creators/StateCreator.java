package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.textinput.SavedState;

/** Reads a saved view state back from a parcel; kind 12 makes a TextInputLayout SavedState. */
public final class StateCreator implements Parcelable.ClassLoaderCreator<SavedState> {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new SavedState(parcel, classLoader);
    }

    @Override
    public SavedState createFromParcel(Parcel parcel) {
        // The one-argument form is the two-argument one with a null class loader.
        return new SavedState(parcel, null);
    }

    @Override
    public SavedState[] newArray(int size) {
        // An array of nulls of the requested size.
        return new SavedState[size];
    }
}
