/*
 * Holds an immutable name and count and writes them into a parcel as a header-framed object, with
 * the name as field 1 and the count as field 2.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creators.SafeParcelCreator;

import helpers.DragCallback;

import parcelable.SafeParcelableBase;

public final class NamedCountParcel extends SafeParcelableBase {

    public final String name;
    public final int count;

    public static final Parcelable.Creator<NamedCountParcel> CREATOR = new SafeParcelCreator(6);

    public NamedCountParcel(String str, int i1) {
        this.name = str;
        this.count = i1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Keep begin, the field writes and finish in this order, because finishObjectHeader needs
        // the position that begin returned.
        int n = DragCallback.beginObjectHeader(parcel, 20293);
        DragCallback.writeString(parcel, 1, name);
        DragCallback.writeInt(parcel, 2, count);
        DragCallback.finishObjectHeader(parcel, n);
    }
}
