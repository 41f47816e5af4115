/*
 * Wraps a single Bundle so it can cross a Parcel; DetailCreator rebuilds it through the Parcel
 * constructor, which reads back the one bundle writeToParcel writes.
 */
package app.bridge.detail;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.ViewUtils;

public class AppDetail implements Parcelable {
    public static final Parcelable.Creator CREATOR = new DetailCreator();

    public Bundle detail;

    public AppDetail() {
    }

    public AppDetail(final Parcel parcel) {
        this.detail = parcel.readBundle();
    }

    @Override
    public String toString() {
        String string;
        if (null != this.detail) {
            String text = ViewUtils.concatTwo("AppDetail [mDetail=", "Bundle(");
            // Each entry is appended as key:value; with string concatenation a null value shows as
            // null.
            for (final String key : this.detail.keySet()) {
                text = text + key + ":" + this.detail.get(key) + ";";
            }
            string = ViewUtils.concatTwo(text, ")]");
        } else {
            string = ViewUtils.concatTwo("AppDetail [mDetail=", "null]");
        }
        return string;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // Must stay in step with the Parcel constructor, which reads this one bundle back.
        parcel.writeBundle(this.detail);
    }
}
