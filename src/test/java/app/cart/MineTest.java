package app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.beicaiyuan.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import app.AppTest;
import app.model.SpKeys;
import app.ui.widget.PrefsHelper;
import com.example.beicaiyuan.Base.MyApplication;
import app.cart.ui.MineFragment;
import app.dialog.PhotoPicker;

/** J75–J76: the Mine tab's profile header, and a new avatar from the camera. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTest extends AppTest {
    private String mine() throws Exception {
        ((ViewGroup) phone.activity().findViewById(R.id.actMainBottomBar)).getChildAt(2).performClick();
        return act("wait 500");
    }

    private MineFragment fragment() {
        for (Fragment f : ((FragmentActivity) phone.activity()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return (MineFragment) f;
        }
        throw new AssertionError("no Mine tab");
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

    /** The camera and the crop are other apps: the test plays them, writing the photo and handing back RESULT_OK. */
    @Test
    public void newAvatarFromTheCamera() throws Exception {
        loggedIn("13800000002", "abc123");
        start(true);
        mine();
        fragment().onRequestPermissionsResult(1, new String[]{"android.permission.CAMERA"}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(act("wait 100").contains("请在设置里面打开摄像头权限"));
        act("tap dialogTiShiTvQuXiao");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        act("tap listWoDeHeadImgTouXiang");
        act("tap dialogChoicePicTvPiaoZhao");
        BufferedImage photo = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64 * 48; x++) photo.setRGB(x % 64, x / 64, 0xFF0000);
        ImageIO.write(photo, "jpeg", new File(PhotoPicker.currentPhotoPath));
        fragment().onActivityResult(1, Activity.RESULT_OK, null);
        fragment().onActivityResult(3, Activity.RESULT_OK, new Intent());
        act("wait 1500");
        String token = PrefsHelper.instance.getString(SpKeys.keyToken(), "");
        String stored = call("member/homeDeliverCard/index.jhtml", token, null).getJSONObject("member").getString("memberPhoto");
        assertEquals(stored, MyApplication.getInstance().user.avatar);
        ((ViewGroup) phone.activity().findViewById(R.id.actMainBottomBar)).getChildAt(0).performClick();
        mine();
        ImageView avatar = phone.activity().findViewById(R.id.listWoDeHeadImgTouXiang);
        Bitmap shown = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        assertEquals("the header shows the red photo", 0xF00000, shown.getPixel(48, 48) & 0xF0F0F0);
    }
}
