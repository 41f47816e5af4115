package app.qrcode;

import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import javax.imageio.ImageIO;

import app.AppTest;
import stubs.device.CameraStandIn;
import stubs.device.PermissionDialog;
import stubs.device.SurfaceStandIn;

/** J09: scan a QR code with the camera; its URL comes back to MainActivity, which opens it. */
@Config(shadows = {CameraStandIn.class, SurfaceStandIn.class})
public class ScanTest extends AppTest {
    @After
    public void lensCovered() {
        System.clearProperty("stubs.camera.image");
    }

    @Test
    public void j09_scannedUrlIsOpened() throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode("https://app.shop.example/h5/invite/1.jhtml", BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
        }
        File file = File.createTempFile("scan", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        System.setProperty("stubs.camera.image", file.getPath());
        start(true);
        PermissionDialog.answer(phone.activity(), true);
        // The phone reports what leaves the app on System.out.
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(seen, true, "UTF-8"));
        String screen;
        try {
            screen = act("tap layoutShouYeHeadImgSaoYiSao");
        } finally {
            System.setOut(out);
        }
        String left = seen.toString("UTF-8");
        assertTrue(screen + left, screen.startsWith("com.example.beicaiyuan.view.MainActivity")
                && left.contains("act=android.intent.action.VIEW dat=https://app.shop.example/"));
    }

    @Test
    public void deniedCameraAsksForSettings() throws Exception {
        start(true);
        PermissionDialog.answer(phone.activity(), false);
        act("tap layoutShouYeHeadImgSaoYiSao");
        PermissionDialog.answer(phone.activity(), false);
        String screen = act("wait 500");
        assertTrue(screen, screen.contains("dialog:") && screen.contains("请在设置里面打开摄像头权限"));
    }
}
