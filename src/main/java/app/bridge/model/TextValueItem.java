/*
 * An Item with one string value that follows the inherited tag through a Parcel.
 */
package app.bridge.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TextValueItem extends Item {
    public static final Parcelable.Creator CREATOR = new TextValueItemCreator();

    public String text = "";

    public TextValueItem() {
    }

    public TextValueItem(final Parcel parcel) {
        super(parcel);
        // Replaces the initial empty string with whatever was written, which can be null if the
        // sender's text was null.
        this.text = parcel.readString();
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(super.tag);
        parcel.writeString(this.text);
    }
}
