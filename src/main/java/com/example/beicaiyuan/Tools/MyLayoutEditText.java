/*
 * Builds a form row from the layout_edit layout and configures it once, in the constructor, from
 * XML attributes. The row has a title TextView that may carry a left icon or be hidden. It has an
 * EditText whose text, hint, line count, maximum length (500 when unset), input type and
 * editability come from attributes. It also has a read-only TextView with an optional right icon
 * and background colour, and a bottom line view. Public fields, getters and setters expose these
 * child views after construction.
 */
package com.example.beicaiyuan.Tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.beicaiyuan.BaseField;
import com.example.beicaiyuan.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 自定义的文本布局
 * @property tvBiaoTi 表题TextView
 * @property edtNeiRong 内容EditText
 * @use 输入内容
 * @property tvNeiRong 内容TextView
 * @use 查看内容
 * @property viewLine 底线view
 * @use 底线
 * @Method MyLayoutEditText(context, attrs) 构造方法
 */
public final class MyLayoutEditText extends ConstraintLayout {

    public TextView tvBiaoTi;

    public EditText edtNeiRong;

    public TextView tvNeiRong;
    public View viewLine;


    /**
     * Only this two-argument constructor exists; a null context or attribute set makes
     * checkNotNullParameter throw before any attribute is read.
     */
    public MyLayoutEditText(Context context, AttributeSet attrs) {

        super(context, attrs);
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        if (attrs == null) {
            Intrinsics.checkNotNullParameter(attrs, "attrs");
            throw null;
        }
        // Each attribute below is read by its index in the BaseField.MyEdt array, so these indexes
        // must stay in step with that array's order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, BaseField.MyEdt);
        // An unset background attribute falls back to 0, which as an ARGB colour is fully
        // transparent.
        setBackgroundColor(typedArray.getInt(0, 0));
        // Inflating with this as the root attaches the children to this layout; it must come
        // before the findViewById calls below, or they return null and the checks throw.
        LayoutInflater.from(context).inflate(R.layout.layout_edit, this);

        View findViewById = findViewById(R.id.layoutEditTvBiaoTi);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.layoutEditTvBiaoTi)");
        tvBiaoTi = (TextView) findViewById;
        tvBiaoTi.setText(typedArray.getText(1));
        // The drawable goes in the left slot. setCompoundDrawables uses the bounds as given, so
        // they are set from the minimum size first.
        Drawable topDrawable = typedArray.getDrawable(2);
        if (topDrawable != null) {
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            tvBiaoTi.setCompoundDrawables(topDrawable, null, null, null);
        } else {
            // With no icon, a title that is empty or whitespace only, including an unset title
            // attribute, hides the TextView; with an icon the title stays visible even when blank.
            CharSequence charSequence = tvBiaoTi.getText();
            Intrinsics.checkExpressionValueIsNotNull(charSequence, "text");
            if (StringsKt.isBlank(charSequence)) {
                tvBiaoTi.setVisibility(View.GONE);
            }
        }
        View findViewById2 = findViewById(R.id.layoutEditEdtNeiRong);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "findViewById(R.id.layoutEditEdtNeiRong)");
        edtNeiRong = (EditText) findViewById2;
        edtNeiRong.setText(typedArray.getText(11));
        edtNeiRong.setHint(typedArray.getText(4));
        // A line count of 0, the default when the attribute is absent, leaves the EditText's own
        // line setting untouched.
        int lines = typedArray.getInt(6, 0);
        if (lines != 0) {
            edtNeiRong.setLines(lines);
        }
        /*
         *设置最大长度和字符类型
         */
        edtNeiRong.setFilters(new InputFilter[]{new InputFilter.LengthFilter(typedArray.getInt(7, 500))});
        // Only the four listed names change the input type; an absent attribute or any other value
        // keeps the EditText default. The null check is needed because switching on a null String
        // throws. Both password cases also install PasswordTransformationMethod so typed
        // characters are masked.
        String pwStr = typedArray.getString(5);
        if (pwStr != null) {
            switch (pwStr) {
                case "number":
                    edtNeiRong.setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                case "textPassword":
                    edtNeiRong.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    edtNeiRong.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    break;
                case "numberPassword":
                    edtNeiRong.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    edtNeiRong.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    break;
                case "numberDecimal":
                    edtNeiRong.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    break;
            }
        }
        // Editable defaults to true. When false, the field keeps its text but loses its cursor and
        // cannot take focus by key or touch, so it cannot be typed into. Nothing here sets these
        // back to true.
        boolean enabled = typedArray.getBoolean(3, true);
        if (!enabled) {
            edtNeiRong.setCursorVisible(enabled);
            edtNeiRong.setFocusable(enabled);
            edtNeiRong.setFocusableInTouchMode(enabled);
        }
        View findViewById3 = findViewById(R.id.layoutEditTvNeiRong);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "findViewById(R.id.layoutEditTvNeiRong)");
        tvNeiRong = (TextView) findViewById3;

        tvNeiRong.setText(typedArray.getText(8));
        Drawable rightDrawable = typedArray.getDrawable(10);
        if (rightDrawable != null) {
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            tvNeiRong.setCompoundDrawables(null, null, rightDrawable, null);
        }
        tvNeiRong.setBackgroundColor(typedArray.getInt(9, 0));
        typedArray.recycle();

        View findViewById4 = findViewById(R.id.layoutEditViewLine);
        Intrinsics.checkExpressionValueIsNotNull(findViewById4, "findViewById<View>(R.id.layoutEditViewLine)");
        viewLine = findViewById4;
    }


    public final EditText getEdtNeiRong() {
        return edtNeiRong;
    }

    public final TextView getTvBiaoTi() {
        return tvBiaoTi;
    }

    public final TextView getTvNeiRong() {
        return tvNeiRong;
    }

    public final View getViewLine() {
        return viewLine;
    }

    /**
     * Each setter rejects null and only replaces the stored reference; it neither adds the view to
     * this layout nor removes the old one.
     */
    public final void setTvBiaoTi(TextView tvBiaoTi) {
        if (tvBiaoTi == null) {
            Intrinsics.checkNotNullParameter(tvBiaoTi, "<set-?>");
            throw null;
        }
        this.tvBiaoTi = tvBiaoTi;
    }

    public final void setTvNeiRong(TextView tvNeiRong) {
        if (tvNeiRong == null) {
            Intrinsics.checkNotNullParameter(tvNeiRong, "<set-?>");
            throw null;
        }
        this.tvNeiRong = tvNeiRong;
    }

    public final void setEdtNeiRong(EditText edtNeiRong) {
        if (edtNeiRong == null) {
            Intrinsics.checkNotNullParameter(edtNeiRong, "<set-?>");
            throw null;
        }
        this.edtNeiRong = edtNeiRong;
    }

    public final void setViewLine(View viewLine) {
        if (viewLine == null) {
            Intrinsics.checkNotNullParameter(viewLine, "<set-?>");
            throw null;
        }
        this.viewLine = viewLine;
    }
}
