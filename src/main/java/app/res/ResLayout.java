package app.res;

import com.example.beicaiyuan.R;

/**
 * Layout handles of the dialogs and the refresh list. Layout ids are not pinned, so each value is
 * the one aapt gives the layout of the same name.
 */
public final class ResLayout {
    public static final int dialog_choice_pic = R.layout.dialog_choice_pic;
    public static final int dialog_down_jindu = R.layout.dialog_down_jindu;
    public static final int dialog_input = R.layout.dialog_input;
    public static final int dialog_item = R.layout.dialog_item;
    public static final int dialog_jiazai = R.layout.dialog_jiazai;
    public static final int dialog_tishi = R.layout.dialog_tishi;
    public static final int list_dialog_item = R.layout.list_dialog_item;
    public static final int refresh_list = R.layout.refresh_list;
}
