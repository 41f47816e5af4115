/*
 * Builds a title bar in code from the headView styled attributes. It has a back row of icon and
 * label at the left, a centered title across the full width and an optional menu text at the
 * right. applyAttributes runs once from the constructor, reads colors, texts, icons and visibility
 * flags, and then recycles the attribute array. Later setters change the title, menu text, menu
 * icon and menu click handler. setBackgroundWithAlpha fades the title and the background together.
 * Clicks on the back row go to a HeadClickListener built with this view.
 */
package com.example.mylibrary.XUtils.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.ui.head.ActionClickListener;
import app.ui.head.HeadClickListener;

import com.example.mylibrary.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Arrays;
import java.util.Locale;

import org.xutils.common.util.DensityUtil;

public final class MyHead extends RelativeLayout {
    public TextView tvHeadMenu;
    public TextView tvHeadTitle;
    public LinearLayout linearBack;

    public MyHead(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Starts fully transparent; a bg attribute read in applyAttributes may replace this.
        setBackgroundColor(Color.parseColor("#00000000"));
        applyAttributes(attributeSet);
    }

    public final void applyAttributes(AttributeSet attributeSet) {
        setPadding(0, DensityUtil.dip2px(24.0f), 0, 0);

        linearBack = new LinearLayout(getContext());
        LinearLayout linearBack = this.linearBack;
        linearBack.setOrientation(LinearLayout.HORIZONTAL);
        linearBack.setGravity(Gravity.CENTER);
        linearBack.setPadding(DensityUtil.dip2px(10.0f), DensityUtil.dip2px(6.0f), DensityUtil.dip2px(10.0f), DensityUtil.dip2px(4.0f));

        // Every styled value is read from this array before the recycle call below, and reads must
        // stay before it.
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.headView);
        int color = typedArray.getColor(R.styleable.headView_text_color, 0);
        ImageView imageView = new ImageView(getContext());
        // Default back arrow, replaced when back_icon is set.
        imageView.setImageResource(R.drawable.back);
        Drawable drawable = typedArray.getDrawable(R.styleable.headView_back_icon);

        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        }

        TextView textView = new TextView(getContext());
        textView.setPadding(DensityUtil.dip2px(4.0f), 0, 0, 0);
        textView.setTextSize(14.0f);
        // A text color of 0, meaning unset, becomes white in setTextColorOf.
        setTextColorOf(color, textView);
        textView.setGravity(Gravity.CENTER);
        textView.setText(R.string.fanHui);

        LinearLayout linearBack2 = this.linearBack;
        linearBack2.addView(imageView);
        LinearLayout linearBack3 = this.linearBack;
        linearBack3.addView(textView);
        // The back row wraps its content and has no alignment rule, so it sits at the top-left
        // with a 4dp left margin.
        LayoutParams layoutParams = new LayoutParams(-2, -2);
        layoutParams.setMargins(DensityUtil.dip2px(4.0f), 0, 0, 0);

        this.tvHeadTitle = new TextView(getContext());

        TextView headTitle = this.tvHeadTitle;
        setTextColorOf(color, headTitle);
        headTitle.setTextSize(18.0f);
        headTitle.setPadding(0, DensityUtil.dip2px(4.0f), 0, DensityUtil.dip2px(4.0f));
        headTitle.setGravity(Gravity.CENTER);
        headTitle.setText(typedArray.getText(R.styleable.headView_text));
        // The title spans the full width, so its centered gravity centers the text within the bar.
        LayoutParams headTitleParams = new LayoutParams(-1, -2);
        LayoutParams menuLayoutParams = new LayoutParams(-2, -2);

        // The menu view is created even when show_menu keeps it out of the layout, so after
        // construction the menu setters act on a view even when it is not shown.
        this.tvHeadMenu = new TextView(getContext());

        TextView headMenu = this.tvHeadMenu;
        setTextColorOf(color, headMenu);
        headMenu.setTextSize(14.0f);
        headMenu.setPadding(DensityUtil.dip2px(10.0f), DensityUtil.dip2px(6.0f), DensityUtil.dip2px(10.0f), DensityUtil.dip2px(6.0f));
        Drawable drawable2 = typedArray.getDrawable(R.styleable.headView_menu_icon);
        if (drawable2 != null) {
            // Compound drawables need explicit bounds, so the drawable's minimum size is used.
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            headMenu.setCompoundDrawables(drawable2, null, null, null);
        }
        headMenu.setText(typedArray.getText(R.styleable.headView_menu_text));
        headMenu.setCompoundDrawablePadding(DensityUtil.dip2px(4.0f));
        // Rule 11 is ALIGN_PARENT_RIGHT, which pins the menu to the right edge.
        menuLayoutParams.addRule(11);
        menuLayoutParams.setMargins(0, 0, DensityUtil.dip2px(10.0f), 0);

        // The title is added first, so the back row and menu added later are drawn above it.
        addView(this.tvHeadTitle, headTitleParams);

        // The back row shows unless show_back is false; the menu appears only when show_menu is
        // true.
        if (typedArray.getBoolean(R.styleable.headView_show_back, true)) {
            addView(this.linearBack, layoutParams);
        }

        if (typedArray.getBoolean(R.styleable.headView_show_menu, false)) {
            addView(this.tvHeadMenu, menuLayoutParams);
        }

        // Without a background color the title starts hidden and is faded in later
        int color2 = typedArray.getColor(R.styleable.headView_bg, 0);
        typedArray.recycle();
        // Without a bg color, the title starts fully transparent.
        if (color2 != 0) {
            setBackgroundColor(color2);
        } else {
            TextView textView2 = this.tvHeadTitle;
            textView2.setAlpha(0.0f);
        }
        LinearLayout linearBack4 = this.linearBack;
        linearBack4.setOnClickListener(new HeadClickListener(this));
    }

    public final void setHead(String aStrTitle) {
        TextView textView = this.tvHeadTitle;
        textView.setText(aStrTitle);
    }

    public final void setMenuClickListener(Function0<?> click) {
        TextView textView = this.tvHeadMenu;
        if (textView != null) {
            textView.setOnClickListener(new ActionClickListener(click));
        }
    }

    public final void setMenuIcon(Integer icon) {
        TextView textView = this.tvHeadMenu;
        Context context = getContext();
        Drawable drawable = null;
        if (icon != null) {
            // The icon goes on the right side and the left drawable from menu_icon is cleared; a
            // null icon removes both.
            drawable = ContextCompat.getDrawable(context, icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    public final void setMenuText(String string) {
        TextView textView = this.tvHeadMenu;
        textView.setText(string);
    }

    public final void setTextColorOf(int color, TextView textView) {
        if (color == 0) {
            // -1 as an ARGB int is opaque white.
            color = -1;
        }
        textView.setTextColor(color);
    }

    // Fades the title with the alpha and fills its two-digit hex into the color format for the background
    public final void setBackgroundWithAlpha(String string, int alpha) {
        // Only the upper bound is clamped: 300 becomes 255, which gives a title alpha of 1.0.
        int minOf = Math.min(alpha, 255);
        TextView textView = this.tvHeadTitle;
        textView.setAlpha(((float) minOf) / 255.0f);
        String hexString = Integer.toHexString(minOf);
        // The pattern receives a two-digit hex alpha. For example, 10 gives "a", which is padded
        // to "0a", so a pattern such as "#%sFFFFFF" becomes "#0aFFFFFF". Other lengths, such as
        // the eight digits of a negative alpha, set no background.
        if (hexString.length() == 1) {
            String str = "0" + hexString;
            Locale locale = Locale.CHINA;
            Object[] copyOf = Arrays.copyOf(new Object[]{str}, 1);
            string = String.format(locale, string, Arrays.copyOf(copyOf, copyOf.length));
            setBackgroundColor(Color.parseColor(string));
        } else if (hexString.length() == 2) {
            Locale locale2 = Locale.CHINA;
            Object[] copyOf2 = Arrays.copyOf(new Object[]{hexString}, 1);
            string = String.format(locale2, string, Arrays.copyOf(copyOf2, copyOf2.length));
            setBackgroundColor(Color.parseColor(string));
        }
    }

    public final LinearLayout getMLinearBack() {
        return linearBack;
    }

    public final TextView getMTvHeadMenu() {
        return tvHeadMenu;
    }

    public final TextView getMTvHeadTitle() {
        return tvHeadTitle;
    }

    public final void setMLinearBack(LinearLayout linearBack) {
        this.linearBack = linearBack;
    }

    public final void setMTvHeadMenu(TextView tvHeadMenu) {
        this.tvHeadMenu = tvHeadMenu;
    }

    public final void setMTvHeadTitle(TextView tvHeadTitle) {
        this.tvHeadTitle = tvHeadTitle;
    }
}
