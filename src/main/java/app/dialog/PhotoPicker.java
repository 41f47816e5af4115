/*
 * Gets a photo from the camera or the gallery, with an optional crop step, and delivers a file
 * path to a callback. showPickDialog sets a fresh JPEG path in the external cache directory in the
 * static currentPhotoPath. It then shows a bottom dialog whose buttons start the camera or the
 * gallery under the PickSource request codes. The caller's activity results must be passed to
 * handleResult, which either starts a crop that writes to the same path or reports the path. All
 * steps share currentPhotoPath, so showPickDialog must run before each pick, and a new pick
 * replaces the previous path.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xutils.common.util.DensityUtil;

import androidx.fragment.app.Fragment;
import app.res.ResLayout;
import app.res.ResStyle;
import app.res.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoPicker {
    /**
     * Request codes for startActivityForResult: camera capture 1, gallery pick 2, crop 3;
     * handleResult matches results on these.
     */
    public enum PickSource {
        PAIZAHO(1),
        BENDI(2),
        JIANQIE(3);

        public final int code;

        PickSource(int code) {
            this.code = code;
        }
    }

    /**
     * INSTANCE is the same object as instance.
     */
    public static final PhotoPicker instance = new PhotoPicker();
    public static final PhotoPicker INSTANCE = instance;
    /**
     * Set by showPickDialog and read by both click listeners, handleResult, startCrop and
     * saveBitmap.
     */
    public static String currentPhotoPath = "";

    public final String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    /**
     * Bit 2 of defaultsMask replaces fragment with null, so results go through the activity.
     */
    public static void showPickDialog(PhotoPicker picker, Activity activity, Fragment fragment, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            fragment = null;
        }
        picker.showPickDialog(activity, fragment);
    }

    public final void showPickDialog(Activity activity, Fragment fragment) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        }
        File externalCacheDir = activity.getExternalCacheDir();
        Intrinsics.checkExpressionValueIsNotNull(externalCacheDir, "activity.externalCacheDir");
        // A millisecond-timestamp name gives each pick its own file. The path is set before the
        // dialog appears, so both listeners read the new value.
        currentPhotoPath = externalCacheDir.getPath() + "/" + System.currentTimeMillis() + ".jpeg";
        Dialog dialog = new Dialog(activity, ResStyle.up_pic_dialog);
        dialog.setContentView(ResLayout.dialog_choice_pic);
        if (dialog.getWindow() == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        if (dialog.getWindow() == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Screen width minus 10dp, so the bottom dialog nearly fills the width.
        lp.width = (DensityUtil.getScreenWidth() - DensityUtil.dip2px(10.0f));
        if (dialog.getWindow() == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        dialog.getWindow().setAttributes(lp);
        if (dialog.getWindow() == null) {
            Intrinsics.throwNpe();
            throw null; }
        dialog.getWindow().setWindowAnimations(ResStyle.dialog_bottom_animation);
        dialog.show();
        ((TextView)dialog.findViewById(ViewIds.dialogChoicePicTvPiaoZhao)).setOnClickListener(new CameraClickListener(dialog, activity, fragment));


        ((TextView)dialog.findViewById(ViewIds.dialogChoicePicTvCongBenDiHuoQu)).setOnClickListener(new GalleryClickListener(dialog, fragment, activity));

        ((TextView)dialog.findViewById(ViewIds.dialogChoicePicTvQuXiao)).setOnClickListener(new DismissClickListener(dialog)); }

    /**
     * Bits 2, 32 and 64 null the fragment and zero aspectX and aspectY; a zero aspectX means no
     * crop step.
     */
    public static void handleResult(PhotoPicker picker, Activity activity, Fragment fragment, int requestCode, Intent intent, Function1 callBack, int aspectX, int aspectY, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            fragment = null;
        }       if ((defaultsMask & 32) != 0) {
            aspectX = 0;
        }       if ((defaultsMask & 64) != 0) {
            aspectY = 0;
        }
        picker.handleResult(activity, fragment, requestCode, intent, callBack, aspectX, aspectY);
    }

    // handleResult(picker, ..., defaultsMask) under the name callers use
    public static void handleResult$default(PhotoPicker picker, Activity activity, Fragment fragment, int requestCode, Intent intent, Function1 callBack, int aspectX, int aspectY, int defaultsMask) {
        handleResult(picker, activity, fragment, requestCode, intent, callBack, aspectX, aspectY, defaultsMask);
    }

    /**
     * Dispatches on requestCode alone; any other code is ignored, so callers may pass every result
     * through here.
     */
    public final void handleResult(Activity activity, Fragment fragment, int requestCode, Intent data, Function1<? super String, Unit> callBack, int aspectX, int aspectY) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            throw null;
        }
        if (callBack == null) {
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            throw null;
        }
        int n = requestCode;
        int code = 0;
        code = PickSource.PAIZAHO.code;
        if (n == code) {
            File headPic = new File(currentPhotoPath);
            // When the capture wrote no file, it returns without calling back.
            if (!headPic.exists()) {
                return;
            }
            Uri imageUri;
            // A non-zero aspectX sends the photo to the crop first, and the path is reported only
            // when the crop result (code 3) returns; zero reports the path at once.
            if (aspectX != 0) {
                if (Build.VERSION.SDK_INT >= 24) {
                    imageUri = FileProvider.getUriForFile(activity, activity.getPackageName()+".fileProvider", headPic);
                        Intrinsics.checkExpressionValueIsNotNull(imageUri, "FileProvider.getUriForFi…}.fileProvider\", headPic)");
                    } else {
                    imageUri = Uri.fromFile(headPic);
                    Intrinsics.checkExpressionValueIsNotNull(imageUri, "Uri.fromFile(headPic)");
                }
                startCrop(activity, fragment, imageUri, aspectX, aspectY);
                return;
            }
            callBack.invoke(currentPhotoPath);
        } else {
            n = requestCode;
            code = PickSource.BENDI.code;
            int n2;
            if (n == code) {
                // Without an Intent there is no picked Uri, so it returns.
                if (data == null) {
                    return;
                }
                // Without a crop, the picked image is decoded, shrunk by saveBitmap to at most
                // 1000px wide and written as a JPEG to currentPhotoPath, so the callback gets a
                // local file path rather than the content Uri.
                if (aspectX == 0) {
                    Bitmap bitmap;
                    Uri uri = data.getData();
                    try {
                        InputStream input = activity.getContentResolver().openInputStream(uri);
                        try {
                            bitmap = BitmapFactory.decodeStream(input);
                        } finally {
                            // The stream is closed even if decoding throws, and a failure to close
                            // is ignored.
                            if (input != null) {
                                try {
                                    input.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }
             // A stream that does not decode gives a null bitmap, which this check rejects with an
             // exception.
             Intrinsics.checkExpressionValueIsNotNull(bitmap, "BitmapFactory.decodeStre…ver.openInputStream(uri))");
           saveBitmap(bitmap);
                        // Checked because saveBitmap deletes the file when the write fails.
                        if (new File(currentPhotoPath).exists()) {
                            callBack.invoke(currentPhotoPath);
                        }
                    }
                    catch (FileNotFoundException e) {
                        // A Uri that cannot be opened is logged, and no callback is made.
                        e.printStackTrace();
                    }
                } else {
                    Uri imageUri = data.getData();
                    Intrinsics.checkExpressionValueIsNotNull(imageUri, "data.data");
                    startCrop(activity, fragment, imageUri, aspectX, aspectY);
                    }
            }   else {
                n2 = requestCode;
                        code = PickSource.JIANQIE.code;
                if(n2 == code) {
                    // startCrop pointed the crop output at currentPhotoPath, so that path is
                    // reported; the Intent is checked only for null.
                    if (data == null) {
                            return;
                                    }
                                    callBack.invoke(currentPhotoPath); }
        }
    }}

    /**
     * Asks a crop activity to write a JPEG to currentPhotoPath with return-data false, so no
     * bitmap comes back in the Intent. aspectX and aspectY also set the output size, e.g. 300 and
     * 300 give a square 300x300 pixel result.
     */
    public final void startCrop(Activity activity, Fragment fragment, Uri imageUri, int aspectX, int aspectY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        int n = Build.VERSION.SDK_INT;
        // From API 24, read and write Uri grants are added so the crop activity can open a content
        // Uri such as the FileProvider one.
        if (n >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", aspectX);
        intent.putExtra("outputY", aspectY);
        intent.putExtra("scale", true);
        intent.putExtra("output", Uri.fromFile(new File(currentPhotoPath)));
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        if (fragment != null) {
            fragment.startActivityForResult(intent, PickSource.JIANQIE.code);
        } else {
            activity.startActivityForResult(intent, PickSource.JIANQIE.code);
        }
    }

    /**
     * Shrinks the image to 1000px wide when it is wider, compresses it at JPEG quality 100 into
     * memory, then writes the bytes over currentPhotoPath.
     */
    public final void saveBitmap(Bitmap bitmap) {
        // A height of 0 makes scaleBitmap scale by width only.
        Bitmap scaledBitmap = scaleBitmap(bitmap, 1000.0, 0.0);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // A write failure is logged and the partial file removed, so handleResult skips the callback.
        try {
            FileOutputStream fos = new FileOutputStream(new File(currentPhotoPath));
            byte[] buffer = baos.toByteArray();
            fos.write(buffer);
            fos.flush();
            fos.close();
        }
        catch (IOException e) {
            e.printStackTrace();
            new File(currentPhotoPath).delete();
        }
    }

    /**
     * Shrinks the image and never enlarges it, using one factor for both axes. newWidth wins when
     * positive, else newHeight is used. A target at or above the current size, or both targets
     * zero or negative, returns the input bitmap itself.
     */
    public final Bitmap scaleBitmap(Bitmap bgimage, double newWidth, double newHeight) {
        if (bgimage == null) {
            Intrinsics.checkNotNullParameter(bgimage, "bgimage");
            throw null;
        }
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        Matrix matrix = new Matrix();
        float heightNew;
        float widthNew;
        if (newWidth > 0) {
            if (newWidth < width) {                //统一使用宽度进行一致缩放
                // Both factors reduce to newWidth / width, e.g. 4000x3000 scaled to 1000 gives
                // 0.25 each, for a 1000x750 result.
                widthNew = (float)newWidth / width;
                heightNew = ((float)newWidth * height / width) / height; }
            else {return bgimage;}} else if (newHeight > 0 && newHeight < height) {
            widthNew = ((float)newHeight * width / height) / width;
            heightNew = (float)newHeight / height; }
        else {return bgimage;}
        matrix.postScale(widthNew, heightNew);
        // The matrix is applied to the whole source with filtering, so the output size is the
        // width and height times the factors.
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int)width, (int)height, matrix, true);
        Bitmap resizedBitmap = bitmap;
        Intrinsics.checkExpressionValueIsNotNull(resizedBitmap, "bitmap");
        return resizedBitmap; }

}
