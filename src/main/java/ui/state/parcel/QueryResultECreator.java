package ui.state.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds QueryResultE from a parcel and sizes typed arrays for it.
 */
public final class QueryResultECreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new QueryResultE(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new QueryResultE[size];
    }
}
