/*
 * Data object for one selectable option: a title, style and size numbers, an optional Fragment and
 * two color strings, with getters for all of them except title and icon.
 */
package app.model2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceOption {

    public String title;
    public int style;
    public int size;
    public Fragment icon;
    public String normalColor;
    public String choiceColor;

    // defaultsMask marks the trailing arguments that fall back to their defaults
    public ChoiceOption(String title, int style, int size, Fragment icon, String normalColor, String choiceColor, int defaultsMask) {
        // Bits 8, 0x10 and 0x20 reset icon to null and both colors to the empty string, e.g. mask
        // 0x30 keeps the given icon but clears both colors. Defaults are applied before the null
        // checks, so a masked color passed as null still gets through.
        if ((defaultsMask & 8) != 0) {
            icon = null;
        }
        if ((defaultsMask & 0x10) != 0) {
            normalColor = "";
        }
        if ((defaultsMask & 0x20) != 0) {
            choiceColor = "";
        }
        // Title and both colors must be non-null once defaults are applied; icon may stay null.
        if (title == null) {
            Intrinsics.checkNotNullParameter(title, "title");
            throw null;
        }
        if (normalColor == null) {
            Intrinsics.checkNotNullParameter(normalColor, "normalColor");
            throw null;
        }
        if (choiceColor == null) {
            Intrinsics.checkNotNullParameter(choiceColor, "choiceColor");
            throw null;
        }
        this.title = title;
        this.style = style;
        this.size = size;
        this.icon = icon;
        this.normalColor = normalColor;
        this.choiceColor = choiceColor;
    }

    public final int getStyle() {
        return this.style;
    }

    public final int getSize() {
        return this.size;
    }

    public final String getNormalColor() {
        return this.normalColor;
    }

    public final String getChoiceColor() {
        return this.choiceColor;
    }

}
