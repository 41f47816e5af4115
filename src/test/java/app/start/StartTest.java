/*
 * Walks the launch path. start(false) lands on the first-run guide, and pressing its button opens
 * MainActivity and stores shared_skip_yindao; start(true) goes straight to the tabs. Pressing each
 * bottom-bar word is checked by a view id or text that only that tab's page shows. The bar's cells
 * are inspected through phone.activity(), because clipping and colour don't show in the screen
 * text.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.example.beicaiyuan.R;

import org.junit.Test;

import app.AppTest;
import app.ui.widget.PrefsHelper;

/** The splash, first-run guide, the five tabs and the home page. */
public class StartTest extends AppTest {
    @Test
    public void firstRunShowsTheGuideThenTheMainScreen() throws Exception {
        assertTrue(start(false).startsWith("com.example.beicaiyuan.view.Start.YinDaoActivity"));
        assertTrue(act("press 立即体验").startsWith("com.example.beicaiyuan.view.MainActivity"));
        // The press must also have stored the flag as true; a missing key reads as the default
        // false and fails.
        assertTrue(PrefsHelper.instance.getBoolean("shared_skip_yindao", false));
    }

    @Test
    public void laterRunsGoStraightToTheTabs() throws Exception {
        assertTrue(start(true).startsWith("com.example.beicaiyuan.view.MainActivity"));
        assertTrue(act("press 分类").contains("listFenLeiLeiBieItemTvBiaoTi : 有机蔬菜"));
        // Each tab's word shows inside the bar under its icon, the chosen one in green.
        ViewGroup bar = phone.activity().findViewById(R.id.actMainBottomBar);
        // Each child of the bar is cast to a cell whose second child is the tab's word; a cell of
        // any other shape fails with a ClassCastException.
        for (int i = 0; i < bar.getChildCount(); i++) {
            ViewGroup cell = (ViewGroup) bar.getChildAt(i);
            TextView word = (TextView) cell.getChildAt(1);
            // The word needs a height above zero and a bottom within the cell; for example, a word
            // whose bottom is at 70 inside a 64-high cell is cut off.
            assertTrue(word.getText() + " is cut off", word.getHeight() > 0 && word.getBottom() <= cell.getHeight());
            // The press of 分类 above must have made cell 1 the only green one; every other cell
            // must be 0xFF666666.
            assertEquals(i == 1 ? 0xFF258200 : 0xFF666666, word.getCurrentTextColor());
        }
        assertTrue(act("press 我的").contains("fragWoDeTvSheZhi"));
        assertTrue(act("press 购物车").contains("listGouWuCheNoDataHeadTvQuShouYe"));
        assertTrue(act("press 社群").contains("listElleRexItemTvBiaoTi : 美食分享"));
        assertTrue(act("press 首页").contains("listShouYeHead1TvYouJiShuCai"));
    }

    @Test
    public void oneBackPressAsksForASecond() throws Exception {
        start(true);
        String screen = act("back");
        assertTrue(screen, screen.contains("toast: 再按一次退出"));
        // The class is checked after the toast, so a single back that had closed MainActivity
        // would fail here.
        assertEquals("com.example.beicaiyuan.view.MainActivity", phone.activity().getClass().getName());
    }

    @Test
    public void homePageShowsTheServersSections() throws Exception {
        String screen = start(true);
        // Both products and the section title must already be in the first screen after start,
        // with no further action.
        for (String product : new String[] {"有机西红柿", "有机菠菜"}) assertTrue(screen, screen.contains(product));
        assertTrue(screen, screen.contains("listShouYeHead1TvYouJiShuCai : 有机蔬菜"));
    }
}
