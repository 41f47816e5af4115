/*
 * Loads an HTML string into a WebView on a transparent background, optionally adding a
 * width-limiting style to image tags so pictures shrink to the view width. One shared instance is
 * created in the static initializer and used for every call.
 */
package app.ui.widget;

import android.webkit.WebView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HtmlLoader {
    public static final HtmlLoader instance;

    public final void loadHtml(WebView webView, String content, boolean autoZoom) {
        if (webView == null) {
            Intrinsics.checkNotNullParameter(webView, "webView");
            throw null;
        } else if (content != null) {
            if (autoZoom) {
                // 按"<img"拆分后重新拼接，为每张图片加上自适应宽度的样式
                List<String> delimiters = Arrays.asList(new String[]{"<img"});
                List<String> parts = StringsKt.split(content, delimiters.toArray(new String[0]), false, 0);
                StringBuilder builder = new StringBuilder();
                builder.append((CharSequence) "");
                int count = 0;
                for (Iterator iterator = parts.iterator(); iterator.hasNext();) {
                    Object part = iterator.next();
                    // The styled prefix goes only before the second and later pieces, because the
                    // first piece is the text before any tag. Example: "a<img src=x>b" splits into
                    // "a" and " src=x>b" and becomes "a<img style="max-width:100%;height:auto"
                    // src=x>b". Matching is case-sensitive, and text with no "<img" gives one
                    // piece and stays unchanged.
                    if (++count > 1) {
                        builder.append((CharSequence) "<img style=\"max-width:100%;height:auto\"");
                    }
                    CharSequence sequence;
                    if (part == null || part instanceof CharSequence) {
                        sequence = (CharSequence) part;
                    } else {
                        if (part instanceof Character) {
                            builder.append(((Character) part).charValue());
                            continue;
                        }
                        sequence = String.valueOf(part);
                    }
                    builder.append(sequence);
                }
                builder.append((CharSequence) "");
                content = builder.toString();
            }
            // Colour 0 is fully transparent, so whatever lies behind the view shows through the
            // page.
            webView.setBackgroundColor(0);
            // The content is passed as text/html decoded as UTF-8, with no base URL or history
            // URL.
            webView.loadDataWithBaseURL((String) null, content, "text/html", "UTF-8", (String) null);
        } else {
            Intrinsics.checkNotNullParameter(content, "content");
            throw null;
        }
    }

    static {
        HtmlLoader htmlLoader = new HtmlLoader();
        instance = htmlLoader;
    }
}
