/*
 * Drives the home page scanner button and checks where the decoded content goes. A web address
 * leaves the app as a VIEW intent printed on System.out, plain text lands in the dialog's content
 * field, and a refused camera ends in a dialog pointing to the settings. Each test calls
 * start(true) first and answers the permission request before tapping the scanner.
 */
package app.qrcode;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import app.AppTest;

/** Scan a QR code with the camera; a web address is opened, plain text is shown in a dialog. */
public class ScanTest extends AppTest {
    /**
     * Clears the image property after each test, so a later test's scan does not decode a code set
     * here.
     */
    @After
    public void lensCovered() {
        System.clearProperty("stubs.camera.image");
    }

    @Test
    public void scannedUrlIsOpenedAndTextShown() throws Exception {
        start(true);
        // Allowing here lets the tap below reach the scanner; refusing here is the path
        // deniedCameraAsksForSettings takes.
        act("allow");
        act("qr https://app.shop.example/h5/invite/1.jhtml");
        // The phone reports what leaves the app on System.out.
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        // Capture starts before the tap because the intent report is printed while the tap is
        // handled; autoflush keeps every println in the buffer before it is read.
        System.setOut(new PrintStream(seen, true, "UTF-8"));
        String screen;
        try {
            screen = act("tap layoutShouYeHeadImgSaoYiSao");
        } finally {
            System.setOut(out);
        }
        String left = seen.toString("UTF-8");
        // The message joins the screen and the output, so a failure shows both; the screen must
        // still be MainActivity because the address opens outside the app.
        assertTrue(screen + left, screen.startsWith("com.example.beicaiyuan.view.MainActivity")
                && left.contains("act=android.intent.action.VIEW dat=https://app.shop.example/"));
        act("qr 你好，扫码");
        screen = act("tap layoutShouYeHeadImgSaoYiSao");
        assertTrue(screen, screen.contains("dialogTiShiTvNeiRong : 你好，扫码"));
    }

    @Test
    public void deniedCameraAsksForSettings() throws Exception {
        start(true);
        act("deny");
        act("tap layoutShouYeHeadImgSaoYiSao");
        // The first deny answers the request made at start; this second one answers the scanner's
        // own request, and its screen must carry the dialog.
        String screen = act("deny");
        assertTrue(screen, screen.contains("dialog:") && screen.contains("请在设置里面打开摄像头权限"));
    }
}
