/*
 * Binder wrapper for IImagePicker: passes the IBinder and the same descriptor string
 * ImagePickerStub uses to the na superclass, and f converts the result of C3(m2(), 2) through
 * ow.t.
 */
package media.queue;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.cast.framework.media.zzd;
import com.google.android.gms.internal.ads.na;
import com.google.android.gms.internal.ads.ow;

/** Binder proxy for the IImagePicker interface. */
public final class ImagePickerProxy extends na implements zzd {

    public ImagePickerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.media.IImagePicker", 2);
    }

    @Override
    public final n4.a_2 f() throws RemoteException {
        return ow.t(C3(m2(), 2));
    }
}
