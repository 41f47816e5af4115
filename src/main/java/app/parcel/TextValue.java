/*
 * Extends BaseEntry with a text string, writing tag then text; the Parcel constructor reads text
 * after super(source), so both sides must keep that order.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class TextValue extends BaseEntry {
    public static final Parcelable.Creator<TextValue> CREATOR = new TextValueCreator();
    public String text = "";

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
        dest.writeString(this.text);
    }

    public TextValue() {
    }

    public TextValue(Parcel source) {
        super(source);
        this.text = source.readString();
    }
}
