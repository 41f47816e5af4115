/*
 * A text watcher that checks a set of required inputs after each edit and reports whether all of
 * them are filled. It reports either to the onChanged function or, when that is null, by enabling
 * or greying out the submit button. Only afterTextChanged does any work.
 */
package app.area;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.example.beicaiyuan.R;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * 监听必填项
 */
public final class RequiredFieldsWatcher implements TextWatcher
{
    /**
     * 监听输入框
     */
    public final EditText[] inputs;

    /**
     * 变换后执行的动作
     */
    public final kotlin.jvm.functions.Function1 onChanged;

    /**
     * 按钮
     */
    public final Button submitButton;

    /**
     * 变换前
     *
     * @param charSequence 字符串
     * @param start 开始索引
     * @param count 被替换个数
     * @param after 替换后个数
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
    {
        // do nothing
    }

    /**
     * 变换中
     *
     * @param charSequence 字符串
     * @param start 开始索引
     * @param before 修改前个数
     * @param count 修改后个数
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count)
    {
        // do nothing
    }

    /**
     * 变换后
     *
     * @param editable 编辑对象
     */
    @Override
    public void afterTextChanged(Editable editable)
    {
        // Starts as true, so an empty inputs array counts as all filled.
        boolean success = true;

        for (EditText it : inputs)
        {
            Editable editableText = it.getText();

            // isBlank treats empty and whitespace-only text as missing; e.g. inputs "abc" and "  "
            // give false.
            if (StringsKt.isBlank(editableText)) success = false;
        }

        // When onChanged is set, submitButton is left untouched and may be null; otherwise it must
        // be non-null.
        if (onChanged != null)
        {
            onChanged.invoke(success);
        }
        else
        {
            if (success)
            {
                submitButton.setClickable(true);
                submitButton.setBackgroundResource(R.drawable.button_bg);
            }
            else
            {
                // Making the button unclickable and giving it the grey background marks the form
                // as incomplete.
                submitButton.setClickable(false);
                submitButton.setBackgroundResource(R.drawable.button_huise);
            }
        }
    }

    public RequiredFieldsWatcher(@NotNull EditText[] _inputs, kotlin.jvm.functions.Function1 _onChanged, Button _btn)
    {
        inputs = _inputs;
        onChanged = _onChanged;
        submitButton = _btn;
    }
}
