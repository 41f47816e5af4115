/*
 * Carries a large set of display settings across a Parcel on top of the inherited tag: a name,
 * thirty-five int values, nine bitmaps, a bitmap list, five StyleSpec objects and a lock flag.
 * writeToParcel emits them in a fixed sequence: tag, name, twenty ints, the nine bitmaps, the
 * list, fifteen ints, the five specs and the flag. The parcel constructor consumes exactly that
 * sequence after super(parcel) has run. The sequence, not the field declaration order, is the wire
 * format, so adding, removing or moving a field means changing both methods in step.
 */
package app.parcel;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.style.StyleSpec;

public class StyledEntry extends BaseEntry {

    public static final Parcelable.Creator<StyledEntry> CREATOR = new StyledEntryCreator();
    public int alphaLevel;
    public StyleSpec styleFill;
    public StyleSpec styleGlow;
    public StyleSpec styleShadow;
    public StyleSpec styleStroke;
    public StyleSpec styleText;
    /**
     * Fields initialised to -1 here, like those the no-arg constructor sets to -1, keep that value
     * until code assigns them or a parcel read replaces them.
     */
    public int bottomMargin = -1;
    public int borderColor = -1;
    public Bitmap borderBitmap;
    public int borderWidth = -1;
    public int cornerRadius = -1;
    public int fillColor = -1;
    public int leftMargin = -1;
    public Bitmap maskBitmap;
    public Bitmap overlayBitmap;
    public Bitmap backgroundBitmap;
    public int opacity = -1;
    public int rightMargin = -1;
    public int rotation = -1;
    public Bitmap shadowBitmap;
    public int shadowColor = -1;
    public int shadowOffsetX = -1;
    public int shadowOffsetY = -1;
    public int shadowRadius = -1;
    public Bitmap glowBitmap;
    public Bitmap textureBitmap;
    public Bitmap thumbnail;
    public Bitmap preview;
    public int topMargin = -1;
    public ArrayList<Bitmap> frames;
    public int flipHorizontal;
    public int blurLevel;
    public int hueShift;
    public int filterIndex;
    public int lutIndex;
    public int cropBottom;
    public int cropLeft;
    public int cropRight;
    public int cropTop;
    public int maskIndex;
    public int filterStrength;
    public int lutStrength;
    public int sharpness;
    public int textColor;
    public int offsetX;
    public int offsetY;
    public int scaleX = -1;
    public int scaleY = -1;
    public int zoom;
    public int tint;
    public String layerName;
    public boolean locked;

    /**
     * Sets starting values for the fields that have no initializer of their own; an entry built in
     * code starts from these plus the -1 initializers above.
     */
    public StyledEntry() {
        this.offsetX = 0;
        this.offsetY = 0;
        this.zoom = 1;
        this.tint = -1;
        this.cropLeft = -1;
        this.cropTop = -1;
        this.cropRight = -1;
        this.cropBottom = -1;
        this.maskIndex = -1;
        this.flipHorizontal = 0;
        this.alphaLevel = 1;
        this.blurLevel = 0;
        this.hueShift = 0;
        this.filterIndex = -1;
        this.filterStrength = -1;
        this.lutIndex = -1;
        this.lutStrength = -1;
        this.sharpness = -1;
        this.textColor = -16777216;
        this.locked = false;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The inherited tag leads the sequence, ahead of every field of this class, because the
        // parcel constructor hands the parcel to super(parcel) before reading anything itself.
        parcel.writeString(super.tag);
        parcel.writeString(this.layerName);
        parcel.writeInt(this.leftMargin);
        parcel.writeInt(this.topMargin);
        parcel.writeInt(this.rightMargin);
        parcel.writeInt(this.bottomMargin);
        parcel.writeInt(this.cornerRadius);
        parcel.writeInt(this.borderWidth);
        parcel.writeInt(this.borderColor);
        parcel.writeInt(this.fillColor);
        parcel.writeInt(this.shadowColor);
        parcel.writeInt(this.shadowRadius);
        parcel.writeInt(this.shadowOffsetX);
        parcel.writeInt(this.shadowOffsetY);
        parcel.writeInt(this.opacity);
        parcel.writeInt(this.rotation);
        parcel.writeInt(this.scaleX);
        parcel.writeInt(this.scaleY);
        parcel.writeInt(this.offsetX);
        parcel.writeInt(this.offsetY);
        parcel.writeInt(this.zoom);
        parcel.writeInt(this.tint);
        // Bitmaps are written with flags 0 rather than the caller's flags. Each non-null bitmap
        // carries its pixel data inside the parcel, so the parcel grows with image size, and a
        // null one is written as a null marker.
        parcel.writeParcelable(this.thumbnail, 0);
        parcel.writeParcelable(this.preview, 0);
        parcel.writeParcelable(this.maskBitmap, 0);
        parcel.writeParcelable(this.overlayBitmap, 0);
        parcel.writeParcelable(this.backgroundBitmap, 0);
        parcel.writeParcelable(this.shadowBitmap, 0);
        parcel.writeParcelable(this.borderBitmap, 0);
        parcel.writeParcelable(this.glowBitmap, 0);
        parcel.writeParcelable(this.textureBitmap, 0);
        // The bitmap list goes through writeList, which tags each element with its type so that
        // readArrayList can rebuild it.
        parcel.writeList(this.frames);
        parcel.writeInt(this.cropLeft);
        parcel.writeInt(this.cropTop);
        parcel.writeInt(this.cropRight);
        parcel.writeInt(this.cropBottom);
        parcel.writeInt(this.maskIndex);
        parcel.writeInt(this.flipHorizontal);
        parcel.writeInt(this.alphaLevel);
        parcel.writeInt(this.blurLevel);
        parcel.writeInt(this.hueShift);
        parcel.writeInt(this.filterIndex);
        parcel.writeInt(this.filterStrength);
        parcel.writeInt(this.lutIndex);
        parcel.writeInt(this.lutStrength);
        parcel.writeInt(this.sharpness);
        parcel.writeInt(this.textColor);
        // The five StyleSpec objects do receive the caller's flags, and they are read back in this
        // same fill, stroke, shadow, glow, text order.
        parcel.writeParcelable(this.styleFill, flags);
        parcel.writeParcelable(this.styleStroke, flags);
        parcel.writeParcelable(this.styleShadow, flags);
        parcel.writeParcelable(this.styleGlow, flags);
        parcel.writeParcelable(this.styleText, flags);
        // The boolean is stored as 1 or 0 because the parcel only holds it as an int.
        parcel.writeInt(this.locked ? 1 : 0);
    }

    /**
     * Java runs the field initializers above after super(parcel) returns and before this body
     * starts, so they are already in place before the reads below.
     */
    public StyledEntry(Parcel parcel) {
        super(parcel);
        this.offsetX = 0;
        this.offsetY = 0;
        this.zoom = 1;
        this.tint = -1;
        this.cropLeft = -1;
        this.cropTop = -1;
        this.cropRight = -1;
        this.cropBottom = -1;
        this.maskIndex = -1;
        this.flipHorizontal = 0;
        this.alphaLevel = 1;
        this.blurLevel = 0;
        this.hueShift = 0;
        this.filterIndex = -1;
        this.filterStrength = -1;
        this.lutIndex = -1;
        this.lutStrength = -1;
        this.sharpness = -1;
        this.textColor = -16777216;
        this.locked = false;
        // From here on each read has to match the write at the same position in writeToParcel. For
        // example, swapping cropLeft and cropTop in only one method would silently exchange those
        // two values on every round trip, since ints carry no names.
        this.layerName = parcel.readString();
        this.leftMargin = parcel.readInt();
        this.topMargin = parcel.readInt();
        this.rightMargin = parcel.readInt();
        this.bottomMargin = parcel.readInt();
        this.cornerRadius = parcel.readInt();
        this.borderWidth = parcel.readInt();
        this.borderColor = parcel.readInt();
        this.fillColor = parcel.readInt();
        this.shadowColor = parcel.readInt();
        this.shadowRadius = parcel.readInt();
        this.shadowOffsetX = parcel.readInt();
        this.shadowOffsetY = parcel.readInt();
        this.opacity = parcel.readInt();
        this.rotation = parcel.readInt();
        this.scaleX = parcel.readInt();
        this.scaleY = parcel.readInt();
        this.offsetX = parcel.readInt();
        this.offsetY = parcel.readInt();
        this.zoom = parcel.readInt();
        this.tint = parcel.readInt();
        // Passing Bitmap's class loader lets readParcelable resolve the class named in the parcel;
        // a bitmap written as null comes back as null.
        this.thumbnail = parcel.readParcelable(Bitmap.class.getClassLoader());
        this.preview = parcel.readParcelable(Bitmap.class.getClassLoader());
        this.maskBitmap = parcel.readParcelable(Bitmap.class.getClassLoader());
        this.overlayBitmap = parcel.readParcelable(Bitmap.class.getClassLoader());
        this.backgroundBitmap = parcel.readParcelable(Bitmap.class.getClassLoader());
        this.shadowBitmap = parcel.readParcelable(Bitmap.class.getClassLoader());
        this.borderBitmap = parcel.readParcelable(Bitmap.class.getClassLoader());
        this.glowBitmap = parcel.readParcelable(Bitmap.class.getClassLoader());
        this.textureBitmap = parcel.readParcelable(Bitmap.class.getClassLoader());
        // readArrayList builds a new ArrayList from the written elements, and returns null when
        // frames was written as null.
        this.frames = parcel.readArrayList(ArrayList.class.getClassLoader());
        this.cropLeft = parcel.readInt();
        this.cropTop = parcel.readInt();
        this.cropRight = parcel.readInt();
        this.cropBottom = parcel.readInt();
        this.maskIndex = parcel.readInt();
        this.flipHorizontal = parcel.readInt();
        this.alphaLevel = parcel.readInt();
        this.blurLevel = parcel.readInt();
        this.hueShift = parcel.readInt();
        this.filterIndex = parcel.readInt();
        this.filterStrength = parcel.readInt();
        this.lutIndex = parcel.readInt();
        this.lutStrength = parcel.readInt();
        this.sharpness = parcel.readInt();
        this.textColor = parcel.readInt();
        this.styleFill = parcel.readParcelable(StyleSpec.class.getClassLoader());
        this.styleStroke = parcel.readParcelable(StyleSpec.class.getClassLoader());
        this.styleShadow = parcel.readParcelable(StyleSpec.class.getClassLoader());
        this.styleGlow = parcel.readParcelable(StyleSpec.class.getClassLoader());
        this.styleText = parcel.readParcelable(StyleSpec.class.getClassLoader());
        // Only an int of exactly 1 gives true: the 1 written for a locked entry maps back to true,
        // while 0, or any other value such as 2, gives false.
        this.locked = parcel.readInt() == 1;
    }
}
