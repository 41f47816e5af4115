/*
 * Drives the invite screen as a logged-in member. Each test goes through openInvite, which logs
 * in, starts the app and taps the home list's invite entry. Checks then read the screen dump that
 * act returns, views of the current activity, or the WebView shadow. The QR test takes the bitmap
 * back out of the footer ImageView and decodes it with ZXing, so it checks the encoded link itself
 * rather than the picture.
 */
package app.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;

import app.AppTest;

import com.example.beicaiyuan.R;

/** Invite records and QR code, sharing the invite, the invite rules. */
public class InviteTest extends AppTest {
    /**
     * Shared entry for all three tests; it returns the screen text that act produces after the
     * tap, which the records test inspects directly.
     */
    private String openInvite() throws Exception {
        loggedIn("13800000001", "123456");
        start(true);
        return act("tap listShouYeHead1TvYaoQingYouLi");
    }

    @Test
    public void recordsAndQrCodeOfTheInviteLink() throws Exception {
        String screen = openInvite();
        assertTrue(screen, screen.contains("listYaoQingYouLiTvBiaoTi : 王五") && screen.contains("进展中")
                && screen.contains("邀请成功"));
        // Assumes the footer image holds a BitmapDrawable; any other drawable type makes the cast
        // fail the test.
        Bitmap qr = ((BitmapDrawable) ((ImageView) phone.activity().findViewById(R.id.listYaoqingYouLiFootImgTuPian)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // ZXing's RGBLuminanceSource wants ARGB ints row after row, so the stride given to
        // getPixels is the bitmap width.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The expected link is built from the test server's own origin, so the check holds for
        // whatever origin that server reports.
        assertEquals(server.origin() + "/h5/invite/1.jhtml", link);
    }

    /** WeChat is not on the phone, so the SDK takes the share request and nothing more happens. */
    @Test
    public void shareMenu() throws Exception {
        openInvite();
        String menu = act("tap actyaoQingYouLiTvLiJiYaoQing");
        assertTrue(menu, menu.contains("dialog:") && menu.contains("分享给好友") && menu.contains("分享到朋友圈"));
        // Picking item 0, the first share choice, must close the dialog, so the returned screen
        // has no dialog line.
        assertFalse(act("pick dialogItemListView 0").contains("dialog:"));
    }

    @Test
    public void rules() throws Exception {
        openInvite();
        assertTrue(act("press 规则").contains("邀请规则"));
        // Robolectric's WebView shadow keeps the last loadDataWithBaseURL call, so the rules text
        // is checked in the HTML handed to the WebView, not in a rendered page.
        String html = shadowOf((WebView) phone.activity().findViewById(R.id.actyaoQingYouLiWebViewNeiRong)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("好友通过你的邀请链接注册并完成首单"));
    }
}
