/*
 * Carries the side sheet's h value through a save and restore of view state. One constructor
 * copies h from a live behaviour, and the other reads it back from a parcel.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.appcompat.widget.h3_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

import savedstate.ViewSavedState;

public final class SideSheetSavedState extends ViewSavedState {

    public final int sheetState;

    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new h3_2(9);

    public SideSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The int is read only after super(source, loader) returns, which matches writeToParcel
        // writing the super state first and the int second; both orders must change together.
        this.sheetState = source.readInt();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.superState, flags);
        out.writeInt(this.sheetState);
    }

    public SideSheetSavedState(AbsSavedState state, SideSheetBehavior behavior) {
        super(state);
        this.sheetState = behavior.h;
    }
}
