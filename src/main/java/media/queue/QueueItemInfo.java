/*
 * Parcelable holding a text, an int type and an extra string, with instances created through the
 * f3_2 creator.
 */
package media.queue;

import android.os.Parcel;
import android.os.Parcelable;

import k3.f3_2;

public final class QueueItemInfo extends i4.a_2 {

    public static final Parcelable.Creator<QueueItemInfo> CREATOR =
            new f3_2(11);
    public final String text;
    public final int type;
    public final String extra;

    public QueueItemInfo(String text, int type, String extra) {
        this.text = text;
        this.type = type;
        this.extra = extra;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from X is handed back to t0 after the three fields, bracketing them; the
        // fields are written with the numbers 2, 3 and 4 in that order.
        int header = n6.b_2.X(parcel, 20293);
        n6.b_2.R(parcel, 2, this.text);
        n6.b_2.M(parcel, 3, this.type);
        n6.b_2.R(parcel, 4, this.extra);
        n6.b_2.t0(parcel, header);
    }
}
