package app.bridge.detail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable built by SummaryCreator. Nothing reads a member of it, so its parcel holds no
 * fields and a read rebuilds an empty summary.
 */
public class AppSummary implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SummaryCreator();

    public AppSummary() {
    }

    public AppSummary(final Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
    }
}
