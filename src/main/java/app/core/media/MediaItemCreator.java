package app.core.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds MediaItem from a parcel and sizes typed arrays for it.
 */
public final class MediaItemCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MediaItem(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaItem[size];
    }
}
