package app.cart;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.example.beicaiyuan.R;
import com.example.mylibrary.XUtils.View.MyRefresView;

import org.junit.Test;

import app.AppTest;

/** The category tab, from the app's start. */
public class CategoryTest extends AppTest {

    private String categoryTab() throws Exception {
        start(true);
        return act("press 分类");
    }

    private static void click(ListView list, int row) {
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    private static void has(String screen, String... lines) {
        for (String line : lines) assertTrue(line + " in\n" + screen, screen.contains(line));
    }

    @Test
    public void browseCategoriesAndProducts() throws Exception {
        // The first category is selected; its products include those of its sub-category (有机菠菜).
        has(categoryTab(), "- : 有机蔬菜", "listFenLeiLeiBieItemTvBiaoTi : 新鲜水果", "listFenLeiNeiRongItemTvBiaoTi : 有机菠菜",
                "listFenLeiNeiRongItemTvJiaGe : ¥12.80");
        String fruit = act("pick fragFenLeiListView 1");
        has(fruit, "- : 新鲜水果", "listFenLeiNeiRongItemTvBiaoTi : 红富士苹果", "listFenLeiNeiRongItemTvShuoMing : 红富士苹果 脆甜多汁 5斤装");
        assertFalse(fruit, fruit.contains("有机菠菜"));
        // "+" adds to the cart, which asks a guest to log in first.
        has(act("tap listFenLeiNeiRongItemImgJiaHao"), "需要先登录才能购买");
        act("back");
        // Back on the tab after another one, the selected category and its title stay.
        act("press 首页");
        has(act("press 分类"), "- : 新鲜水果", "listFenLeiNeiRongItemTvBiaoTi : 红富士苹果");
        click((ListView) ((MyRefresView) phone.activity().findViewById(R.id.fragFenLeiMyRefreshView)).getContentView(), 1);
        has(act("wait 1500"), "ShangPinXiangQingActivity", "fragShangPinXiangQingShangPinContentTv : 赣南脐橙");
    }

    @Test
    public void categoryClickWhileLoadingIsIgnored() throws Exception {
        categoryTab();
        ListView categories = phone.activity().findViewById(R.id.fragFenLeiListView);
        click(categories, 1);
        click(categories, 2);
        has(act("wait 1500"), "- : 新鲜水果", "listFenLeiNeiRongItemTvBiaoTi : 红富士苹果");
    }
}
