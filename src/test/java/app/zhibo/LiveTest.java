/*
 * Covers the live section. The home page's live entry and farm-show entry both open the programme
 * list, and tapping its image either refuses or enters ZhiBoActivity. A user who is not logged in
 * gets a login toast, and no matching room gives a "none" toast. Login is set through loggedIn
 * before start. noBcyRoomShowsNone changes the server's seeded room by reflection before the app
 * asks for it. The chat test sends a blank message, a plain one and one with a markup character,
 * then closes the room back to the list.
 */
package app.zhibo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.AppTest;

import com.example.beicaiyuan.view.ShouYe.ZhiBo.ZhiBoActivity;

/** The programme list, entering a live room, chatting in it, the farm show. */
public class LiveTest extends AppTest {
    /**
     * Screens begin with the current activity's class name, so startsWith(LIST) tells whether the
     * programme list is showing.
     */
    private static final String LIST = "com.example.beicaiyuan.view.ShouYe.ZhiBo.ZhiBoLieBiao.ZhiBoLieBiaoActivity";

    @Test
    public void programmeList() throws Exception {
        start(true);
        String screen = act("tap listShouYeHead1TvZhiBo");
        assertTrue(screen, screen.startsWith(LIST) && screen.contains("产地直播：寿光蔬菜大棚")
                && screen.contains("厨房小课堂：番茄炒蛋"));
    }

    @Test
    public void farmShowOpensTheProgrammes() throws Exception {
        start(true);
        String screen = act("tap listShouYeHead1TvNongChangXiu");
        assertTrue(screen, screen.startsWith(LIST) && screen.contains("产地直播：寿光蔬菜大棚"));
    }

    @Test
    public void loggedOutCannotEnter() throws Exception {
        start(true);
        act("tap listShouYeHead1TvZhiBo");
        String screen = act("tap actZhiBoLieBiaoImgTuPian");
        // Without loggedIn, the tap must leave the user on the list with the login toast.
        assertTrue(screen, screen.startsWith(LIST) && screen.contains("toast: 请先登录"));
    }

    /** The seeded bcy room now belongs to a guest host: no room matches. */
    @Test
    public void noBcyRoomShowsNone() throws Exception {
        // Reads the private store field of the server and calls get("liveRooms", 1) on it, which
        // yields the room as a JSONObject.
        JSONObject room = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(server, "store"), "get",
                ClassParameter.from(String.class, "liveRooms"), ClassParameter.from(int.class, 1));
        // The uid changes before loggedIn and start, so the app's first request for rooms already
        // sees the guest host.
        room.put("uid", "guest_2");
        loggedIn("13800000001", "123456");
        start(true);
        act("tap listShouYeHead1TvZhiBo");
        String screen = act("tap actZhiBoLieBiaoImgTuPian");
        assertTrue(screen, screen.startsWith(LIST) && screen.contains("toast: 暂无直播"));
    }

    /** The member has no live account yet: the app registers bcy_1, logs in and opens the first bcy room. */
    @Test
    public void enterRoomChatAndLeave() throws Exception {
        loggedIn("13800000001", "123456");
        start(true);
        act("tap listShouYeHead1TvZhiBo");
        String room = act("tap actZhiBoLieBiaoImgTuPian");
        assertTrue(room, room.startsWith(ZhiBoActivity.class.getName()) && room.contains("房间:10001"));
        act("tap actZhiBoImgXiaoXi");
        // The typed text is whitespace only, so sending it must add no message row.
        act("type actZhiBoEdtNeiRong  ");
        assertFalse(act("tap actZhiBoTvQueDing").contains("listZhiBoMsgItemTvNeiRong"));
        act("type actZhiBoEdtNeiRong 你好");
        String chat = act("tap actZhiBoTvQueDing");
        // Splitting with limit -1 counts matches as parts minus one. For example, "x" split on "x"
        // gives two parts, which is one match. A message listed twice gives 2 and fails.
        assertEquals(chat, 1, chat.split("listZhiBoMsgItemTvNeiRong : bcy_1:你好", -1).length - 1);
        // The message box is opened again before each send.
        act("tap actZhiBoImgXiaoXi");
        act("type actZhiBoEdtNeiRong a<b");
        chat = act("tap actZhiBoTvQueDing");
        // The trailing newline pins the row's whole text, so a<b must appear exactly as typed and
        // end the message.
        assertTrue(chat, chat.contains("listZhiBoMsgItemTvNeiRong : bcy_1:a<b\n"));
        // Closing the room returns to the programme list, not to the home page.
        assertTrue(act("tap actZhiBoImgGuanBi").startsWith(LIST));
    }
}
