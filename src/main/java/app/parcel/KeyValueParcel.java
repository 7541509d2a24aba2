/*
 * Holds an immutable pair of strings and writes it into a parcel as a header-framed object, with
 * the key under field id 1 and the value under field id 2.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creators.SafeParcelCreator;

import helpers.DragCallback;

import parcelable.SafeParcelableBase;

public final class KeyValueParcel extends SafeParcelableBase {

    public final String key;
    public final String value;

    public static final Parcelable.Creator<KeyValueParcel> CREATOR = new SafeParcelCreator(5);

    public KeyValueParcel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel destination, int flags) {
        // The position returned here must be handed to finishObjectHeader after both fields are
        // written, so the begin, fields and finish order has to stay as it is.
        int n = DragCallback.beginObjectHeader(destination, 20293);
        DragCallback.writeString(destination, 1, key);
        DragCallback.writeString(destination, 2, value);
        DragCallback.finishObjectHeader(destination, n);
    }
}
