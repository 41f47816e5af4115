// Stand-in for the phone's back camera (android.hardware.Camera, a Robolectric shadow): what the lens sees is the
// image file named by the system property stubs.camera.image. Each one-shot preview callback gets that image as one
// NV21 preview frame, one frame time later. With the property unset the camera sees nothing and delivers no frame.
// Use it with @Config(shadows = {CameraStandIn.class, SurfaceStandIn.class}).
package stubs.device;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

@Implements(Camera.class)
public class CameraStandIn extends ShadowCamera {
    private static final long FRAME_MS = 1000 / 30;

    private final Handler main = new Handler(Looper.getMainLooper());

    @Implementation
    protected static Camera open() {
        return ShadowCamera.open();
    }

    @Implementation
    @Override
    protected void setOneShotPreviewCallback(Camera.PreviewCallback callback) {
        super.setOneShotPreviewCallback(callback);
        String path = System.getProperty("stubs.camera.image");
        if (callback == null || path == null) return;
        Camera.Size size = getParameters().getPreviewSize();
        final byte[] frame = frame(new File(path), size.width, size.height);
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A released or stopped camera delivers nothing; one-shot: the callback is used once.
                if (isReleased() || !isPreviewing()) return;
                invokePreviewCallback(frame);
                CameraStandIn.super.setOneShotPreviewCallback(null);
            }
        }, FRAME_MS);
    }

    /** The image scaled to fit the frame on white, as NV21: the luminance plane, then neutral chroma. */
    static byte[] frame(File file, int width, int height) {
        BufferedImage image;
        try {
            image = ImageIO.read(file);
        } catch (IOException e) {
            throw new IllegalStateException("stubs.camera.image: cannot read " + file, e);
        }
        if (image == null) throw new IllegalStateException("stubs.camera.image: not an image: " + file);
        BufferedImage view = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = view.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, width, height);
        double scale = Math.min((double) width / image.getWidth(), (double) height / image.getHeight());
        int w = (int) (image.getWidth() * scale);
        int h = (int) (image.getHeight() * scale);
        g.drawImage(image, (width - w) / 2, (height - h) / 2, w, h, null);
        g.dispose();
        byte[] nv21 = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = view.getRGB(x, y);
                int lum = (299 * ((rgb >> 16) & 0xff) + 587 * ((rgb >> 8) & 0xff) + 114 * (rgb & 0xff)) / 1000;
                nv21[y * width + x] = (byte) lum;
            }
        }
        Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
        return nv21;
    }
}
