package ui.state.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds QueryResultC from a parcel and sizes typed arrays for it.
 */
public final class QueryResultCCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new QueryResultC(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new QueryResultC[size];
    }
}
