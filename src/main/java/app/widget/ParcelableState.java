/*
 * Abstract Parcelable wrapper around another Parcelable state; concrete subclasses must still
 * implement writeToParcel.
 */
package app.widget;

import android.os.Parcelable;

public abstract class ParcelableState implements Parcelable {

    public final Parcelable state;

    public ParcelableState(Parcelable state) {
        this.state = state;
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
