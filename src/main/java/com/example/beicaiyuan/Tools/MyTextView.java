/*
 * Sets a TextView's typeface to a font resource at construction, falling back to the default
 * typeface when the context is restricted.
 */
package com.example.beicaiyuan.Tools;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.example.beicaiyuan.R;

import kotlin.jvm.internal.Intrinsics;

public final class MyTextView extends TextView {
    /**
     * The typeface is set after super, so it overrides any typeface given in the XML attributes.
     */
    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // 受限的上下文不加载自定义字体
        setTypeface(!context.isRestricted() ? ResourcesCompat.getFont(context, R.font.a) : null);
    }
}
