package app.ui.widget;

import android.webkit.WebView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import d.b.b.Intrinsics;
import d.d.TransformingSequence;
import d.e.DelimitedRangesSequence;

public final class HtmlLoader {
    public static final HtmlLoader instance;

    public final void loadHtml(WebView webView, String content, boolean autoZoom) {
        if (webView == null) {
            Intrinsics.throwParameterIsNull("webView");
            throw null;
        } else if (content != null) {
            // Every "<img" gets a style that caps its width at the view. For example, "a<img
            // src=x>" becomes "a<img style=\"max-width:100%;height:auto\" src=x>".
            if (autoZoom) {
                // 按"<img"拆分后重新拼接，为每张图片加上自适应宽度的样式
                List<String> delimiters = Arrays.asList(new String[]{"<img"});
                DelimitedRangesSequence ranges = new DelimitedRangesSequence(content, 0, 0, new d.e.h(delimiters, false));
                TransformingSequence parts = new TransformingSequence(ranges, new d.e.i(content));
                StringBuilder builder = new StringBuilder();
                builder.append((CharSequence) "");
                int count = 0;
                for (Iterator iterator = parts.iterator(); iterator.hasNext();) {
                    Object part = iterator.next();
                    // Each part after the first followed a removed delimiter, so the styled tag
                    // goes back in front of it. Text before the first tag stays unprefixed.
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
            // A transparent background lets the parent show through.
            webView.setBackgroundColor(0);
            webView.loadDataWithBaseURL((String) null, content, "text/html", "UTF-8", (String) null);
        } else {
            Intrinsics.throwParameterIsNull("content");
            throw null;
        }
    }

    static {
        HtmlLoader htmlLoader = new HtmlLoader();
        instance = htmlLoader;
    }
}
