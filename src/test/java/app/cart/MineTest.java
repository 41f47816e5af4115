/*
 * Checks the Mine tab's profile header for a guest and for member 1, then the avatar flow for
 * member 2. In that flow the camera permission is refused and then allowed, a photo is taken and
 * cropped, and the result is compared with the server's stored photo and with the header's bitmap.
 * mine() opens the tab by clicking the third child of the bottom bar.
 */
package app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.beicaiyuan.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import app.AppTest;
import app.model.SpKeys;
import app.ui.widget.PrefsHelper;
import com.example.beicaiyuan.Base.MyApplication;

/** The Mine tab's profile header, and a new avatar from the camera. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTest extends AppTest {
    private String mine() throws Exception {
        ((ViewGroup) phone.activity().findViewById(R.id.actMainBottomBar)).getChildAt(2).performClick();
        return act("wait 500");
    }

    @Test
    public void profileHeader() throws Exception {
        start(true);
        assertTrue(mine().contains("listWoDeHeadTvXingMing : 登录"));
        loggedIn("13800000001", "123456");
        start(true);
        String header = mine();
        for (String line : new String[]{"listWoDeHeadTvXingMing : 张三", "listWoDeHeadTvNiCheng : 昵称：小张",
                "listWoDeHeadTvShouJi : 手机：13800000001", "listWoDeHeadTvYuE : 128.50", "listWoDeHeadTvJiFen : 320",
                "listWoDeHeadTvHuiYuanDengJi : 金卡会员"}) {
            assertTrue(header, header.contains(line));
        }
    }

    /** A refused camera asks for the settings; allowed, the camera app's photo is cropped by the crop app and uploaded. */
    @Test
    public void newAvatarFromTheCamera() throws Exception {
        loggedIn("13800000002", "abc123");
        start(true);
        act("deny");
        mine();
        act("tap listWoDeHeadImgTouXiang");
        // The refusal shows the settings prompt. After cancelling, a second avatar tap asks again,
        // and this time the permission is allowed.
        assertTrue(act("deny").contains("请在设置里面打开摄像头权限"));
        act("tap dialogTiShiTvQuXiao");
        act("tap listWoDeHeadImgTouXiang");
        act("allow");
        act("tap dialogChoicePicTvPiaoZhao");
        act("photo red");
        act("photo red");
        act("wait 1500");
        String token = PrefsHelper.instance.getString(SpKeys.keyToken(), "");
        String stored = call("member/homeDeliverCard/index.jhtml", token, null).getJSONObject("member").getString("memberPhoto");
        // The photo stored on the server must equal the avatar kept on the app's user.
        assertEquals(stored, MyApplication.getInstance().user.avatar);
        ((ViewGroup) phone.activity().findViewById(R.id.actMainBottomBar)).getChildAt(0).performClick();
        mine();
        ImageView avatar = phone.activity().findViewById(R.id.listWoDeHeadImgTouXiang);
        Bitmap shown = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        // The mask keeps each channel's high four bits. 0xF00000 therefore means red near full and
        // green and blue near zero, whatever happened to the low bits.
        assertEquals("the header shows the red photo", 0xF00000, shown.getPixel(48, 48) & 0xF0F0F0);
    }
}
