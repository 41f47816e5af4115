/*
 * Holds an image's kind code and file path. The title argument must be non-null but is not stored,
 * and only picPath has a getter.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class ImageItem {
    public int kind;
    public String picPath;

    public ImageItem(int kind, String title, String picPath) {
        if (title == null) {
            Intrinsics.checkNotNullParameter(title, "title");
            throw null;
        }
        if (picPath == null) {
            Intrinsics.checkNotNullParameter(picPath, "picPath");
            throw null;
        }
        this.kind = kind;
        this.picPath = picPath;
    }

    public final String getPicPath() {
        return this.picPath;
    }

}
