/*
 * Serves IImagePicker binder transactions by forwarding them to an ImagePickerCallback. o1
 * dispatches on the transaction code: codes 1 and 4 read media metadata plus either an int or
 * ImageHints, call the matching onPickImage overload and write back the chosen WebImage. Code 2
 * answers with the wrapper from f, and code 3 replies with a fixed int.
 */
package media.queue;

import android.os.Parcel;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.zzd;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.internal.cast.o_2;
import com.google.android.gms.internal.cast.t_2;

/** Binder stub that answers IImagePicker calls with an {@link ImagePickerCallback}. */
public final class ImagePickerStub extends o_2
        implements zzd {

    public final ImagePickerCallback picker;

    public ImagePickerStub(ImagePickerCallback picker) {
        super("com.google.android.gms.cast.framework.media.IImagePicker", 0);
        this.picker = picker;
    }

    @Override
    public final n4.a_2 f() {
        // Wraps the callback itself in n4.b_2, the same object transaction 2 writes into the
        // reply.
        return new n4.b_2(picker);
    }

    @Override
    public final boolean o1(int i, Parcel parcel, Parcel parcel2) {
        ImagePickerCallback imagePickerCallback = picker;
        WebImage onPickImage = null;
        MediaMetadata mediaMetadata;
        int readInt;
        switch (i) {
            case 1:
                mediaMetadata = (MediaMetadata)t_2.a(parcel, MediaMetadata.CREATOR);
                readInt = parcel.readInt();
                t_2.b(parcel);
                onPickImage = imagePickerCallback.onPickImage(mediaMetadata, readInt);
                parcel2.writeNoException();
                // Replies use a presence flag: a lone 0 for a null image, otherwise 1 followed by
                // the WebImage written with flags 1, so a reader must check the int before reading
                // an image.
                if (onPickImage == null) {
                    parcel2.writeInt(0);
                    return true;
                }
                parcel2.writeInt(1);
                onPickImage.writeToParcel(parcel2, 1);
                return true;
            case 2:
                n4.a_2 wrapper = f();
                parcel2.writeNoException();
                t_2.d(parcel2, wrapper);
                return true;
            case 3:
                parcel2.writeNoException();
                parcel2.writeInt(12451000);
                return true;
            case 4:
                mediaMetadata = (MediaMetadata)t_2.a(parcel, MediaMetadata.CREATOR);
                ImageHints imageHints = (ImageHints)t_2.a(parcel, ImageHints.CREATOR);
                t_2.b(parcel);
                onPickImage = imagePickerCallback.onPickImage(mediaMetadata, imageHints);
                parcel2.writeNoException();
                if (onPickImage == null) {
                    parcel2.writeInt(0);
                    return true;
                }
                parcel2.writeInt(1);
                onPickImage.writeToParcel(parcel2, 1);
                return true;
            // Any code other than 1 to 4 yields false and writes nothing to the reply parcel.
            default:
                return false;
        }
    }
}
