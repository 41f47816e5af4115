/*
 * Exercises the address list under Mine for member 13800000001. addresses() logs in and opens the
 * list. menu() clicks a row and picks an action from the dialog that opens. The tests then add an
 * address through the region picker, and set a default, edit and delete one.
 * setDefaultEditAndDelete chains its steps, so each later menu call acts on the row order the
 * previous step left.
 */
package com.example.beicaiyuan.view.WoDe.DiZhiGuanLi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.Tools.MyLayoutEditText;
import com.example.mylibrary.XUtils.View.MyRefresView;

import org.junit.Test;

import app.AppTest;

/** Mine 收货地址: add an address through the region picker, set a default, edit and delete one. */
public class AddressTest extends AppTest {
    private String addresses() throws Exception {
        loggedIn("13800000001", "123456");
        start(true);
        ((ViewGroup) phone.activity().findViewById(R.id.actMainBottomBar)).getChildAt(2).performClick();
        act("wait 300");
        return act("tap fragWoDeTvShouHuoDiZhi");
    }

    /** Taps an address row and picks an entry of the menu it opens. */
    private String menu(int row, int entry) throws Exception {
        // performItemClick needs a row view, so the adapter builds one for the clicked position,
        // passed as both position and id.
        ListView list = (ListView) ((MyRefresView) phone.activity().findViewById(R.id.actDiZhiListMyRefreshView)).getContentView();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        act("wait 100");
        // The entries used below are 0 to set the default, 1 to edit and 2 to delete.
        return act("pick dialogItemListView " + entry);
    }

    @Test
    public void addThroughThePicker() throws Exception {
        addresses();
        String form = act("press 新增");
        assertTrue(form, form.startsWith(DiZhiXinZengActivity.class.getName()));
        act("type actDiZhiXinZengMyLayoutEditTextShouHuoRen 王五");
        act("type actDiZhiXinZengMyLayoutEditTextShouJi 13900000009");
        act("type actDiZhiXinZengMyLayoutEditTextXiangXiDiZhi 长安街1号");
        // The region is still blank here, so 确定 must not be clickable.
        assertFalse("a blank region keeps 确定 untappable", phone.activity().findViewById(R.id.actDiZhiXinZengBtnQueDing).isClickable());
        act("press 选择");
        // The wheels turn to 山东省, 潍坊市, 寿光市 (each list starts with two blank rows).
        act("pick dialogQuYuListViewSheng 4");
        act("pick dialogQuYuListViewShi 3");
        String picked = act("tap dialogQuYuTvOk");
        // The chosen region joins province, city and district with no separator.
        assertTrue(picked, picked.contains("山东省潍坊市寿光市"));
        String list = act("tap actDiZhiXinZengBtnQueDing");
        assertTrue(list, list.contains("listDiZhiItemTvShouHuoRen : 王五") && list.contains("山东省潍坊市寿光市长安街1号"));
    }

    @Test
    public void setDefaultEditAndDelete() throws Exception {
        addresses();
        String moved = menu(1, 0);
        // menu(1, 0) makes the second row the default, which must move 世纪大道100号 above 建国路88号.
        assertTrue(moved, moved.indexOf("世纪大道100号") < moved.indexOf("建国路88号"));
        // Row 0 is now 世纪大道100号, so its edit form opens.
        menu(0, 1);
        act("type actDiZhiXinZengMyLayoutEditTextXiangXiDiZhi 世纪大道200号");
        String edited = act("tap actDiZhiXinZengBtnQueDing");
        // The list joins province, city, district and street; 上海市 appears twice because the city
        // repeats the province's name.
        assertTrue(edited, edited.contains("上海市上海市浦东新区世纪大道200号"));
        assertTrue(menu(0, 2).contains("确定删除该地址"));
        // The address is gone only after the confirm dialog's 确定.
        String deleted = act("tap dialogTiShiTvQueDing");
        assertFalse(deleted, deleted.contains("世纪大道200号"));
    }
}
