package core.text.edit.util;

import com.example.beicaiyuan.Tools.MyLayoutEditText;

/**
 * Reads what was typed into a MyLayoutEditText: the text of its inner edit box, as typed.
 */
public final class LayoutEditTextUtils {
    public static String readText(MyLayoutEditText text) {
        return text.getEdtNeiRong().getText().toString();
    }
}
