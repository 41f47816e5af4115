package ui.state.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds QueryResultH from a parcel and sizes typed arrays for it.
 */
public final class QueryResultHCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new QueryResultH(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new QueryResultH[size];
    }
}
