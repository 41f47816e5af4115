/*
 * Provides a points-redemption amount input inside a form field. The constructor reads balance,
 * limits, ratio and order amount from the JSON, installs AmountInputFilter with the parsed limits
 * to check each edit, and shows a maximum hint plus a balance hint. As the user types,
 * afterTextChanged turns the current amount into the remaining order total through showHint,
 * unless a warning is showing. getAmount and toJsonPair hand the entered value to the form, and
 * focus changes only log view positions.
 */
package app.pay.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

import org.json.JSONObject;

import app.common.text.builder.StringBuilderUtils;
import sdk.pay.mobile.core.util.JsonFields;
import sdk.pay.mobile.core.strings.PayStrings;

public class PointAmountField extends BaseField implements InputFieldView.StateListener {
    public String orderAmount = null;// 订单金额
    public String minUsePoint = null;// 可用积分最小值
    /**
     * Kept as the raw JSON string: showHint prints it as-is, while the constructor parses it
     * separately for the filter.
     */
    public String maxUsePoint = null;// 可用积分最大值
    public String point = null;// 账户积分
    public String ratio = null;// 积分兑换比例

    public PointAmountField(Context context, int i, JSONObject json, String s) {
        super(context, i, json, s);
        point = JsonFields.getString(json, "point");
        maxUsePoint = JsonFields.getString(json, "max_use_point");
        minUsePoint = JsonFields.getString(json, "min_use_point");
        ratio = JsonFields.getString(json, "ratio");
        orderAmount = JsonFields.getString(json, "ordr_amnt");

        // The keyboard and key listener allow only digits and a dot; format and limits are
        // enforced by AmountInputFilter.
        inputField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputField.setKeyListener(DigitsKeyListener.getInstance("0123456789."));

        BigDecimal minUse = null;
        //1、如果后台返回的字符串可以转化为合法的number，则使用该值。否则，该值为0
        //2、用BigDecimal处理，保留两位小数。
        try {
            // A missing key also lands in the catch, because new BigDecimal(null) throws too.
            minUse = new BigDecimal(minUsePoint);
        } catch (Exception ex) {
            //if minUsePoint is not valid float number
            minUse = BigDecimal.ZERO;
        }
        // Half-even rounding to two places: 1.005 becomes 1.00 and 1.015 becomes 1.02.
        minUse = minUse.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        BigDecimal maxUse = null;
        //1、如果后台返回的字符串可以转化为合法的number，则使用该值。否则，该值为Float.MAX_VALUE
        //2、用BigDecimal处理，保留两位小数。
        try {
            maxUse = new BigDecimal(maxUsePoint);
        } catch (Exception ex) {
            //if maxUsePoint is not valid float number
            maxUse = new BigDecimal(Float.MAX_VALUE);
        }
        maxUse = maxUse.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        // The filter gets the rounded limits; with a positive minimum its constructor also
        // pre-fills the field with that minimum.
        inputField.addInputFilter(new AmountInputFilter(inputField, minUse, maxUse));

        // Draws the plain maximum-use hint into errorView before the balance hint is considered.
        showHint(null, null);
        if (errorText == null || errorText.length() == 0) {
            if (hintView != null) {
                hintView.setVisibility(View.VISIBLE);
                extraView.setVisibility(View.VISIBLE);
            }
            // Filled with the balance first and the ratio second.
            String pointHint = String.format(PayStrings.Text.pointHintFormat, point, ratio);
            if (hintView != null && pointHint != null && pointHint.length() > 0) {
                hintView.setText(pointHint);
            }
        }

        // From here focus changes reach onStateChanged.
        this.inputField.setStateListener(this);
    }

    /**
     * @return 输入的数值文本，为空、无效或不大于0时为null
     */
    @Override
    public final String getAmount() {
        // Returns null for empty or unparseable text and for zero or negative values; a positive
        // value comes back as BigDecimal.toString of the typed text, so "12.5" gives "12.5" and
        // "0" gives null.
        String s = this.inputField.getText();
        if (s != null && s.length() != 0) {
            BigDecimal b = null;
            try {
                b = new BigDecimal(s);
                b.setScale(2, BigDecimal.ROUND_HALF_EVEN);
            } catch (Exception ex) {
                return null;
            }
            if (b.compareTo(BigDecimal.ZERO) == 1) {
                return b.toString();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public final String toJsonPair() {
        // Produces a fragment like "key":"12.5" without braces; null when there is no positive
        // amount, and an empty string when key is null.
        String s = this.getAmount();
        if (s != null && s.length() != 0) {
            StringBuffer buff = new StringBuffer();
            if (key != null) {
                s = this.getAmount();
                if (s != null) {
                    buff.append('\"');
                    buff.append(key);
                    buff.append("\":");
                    buff.append('\"');
                    buff.append(this.getAmount());
                    buff.append('\"');
                }
            }
            return buff.toString();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isRequired() {
        return true;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        // While a warning is shown the hint line is left untouched.
        if (this.warnText != null && this.warnText.length() != 0) {
            return;
        } else {
            //show remain amount
            try {
                BigDecimal ratioBig = new BigDecimal(this.ratio).setScale(2, BigDecimal.ROUND_HALF_EVEN);
                BigDecimal orderBig = new BigDecimal(orderAmount).setScale(2, BigDecimal.ROUND_HALF_EVEN);
                String currentBig = this.getAmount();
                // Remaining = order amount - amount × ratio, each rounded to two places; order
                // 100.00, amount 20 and ratio 0.5 give 20.00 × 0.50 = 10.00 and a remainder of
                // 90.00.
                BigDecimal remain = orderBig.subtract(new BigDecimal(currentBig).setScale(2, BigDecimal.ROUND_HALF_EVEN).multiply(ratioBig).setScale(2, BigDecimal.ROUND_HALF_EVEN));

                this.showHint(PayStrings.Text.remainAmountKey, remain.toString());
            } catch (Exception ex) {
                // Any failure, including no positive amount (getAmount returns null) or an
                // unparseable ratio or order amount, falls back to the plain maximum hint.
                this.showHint(null, null);
            }
        }
    }

    /**
     * Writes a two-color hint into errorView: with no title, only the maximum-use text; with a
     * title, the format is maxHintFormat followed by title, filled with maxUsePoint and then
     * value.
     */
    public final void showHint(String title, String value) {
        if (warnText != null && warnText.length() != 0) {
            return;
        }
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }

        SpannableString spannable = null;
        if (title == null) {
            String hint = String.format(PayStrings.Text.maxHintFormat, maxUsePoint);
            spannable = new SpannableString(hint);
            spannable.setSpan(new ForegroundColorSpan(0xFF0C7F7A), 0, hint.length(), 0);
        } else {
            String format = StringBuilderUtils.concat(new StringBuilder(), PayStrings.Text.maxHintFormat, title);
            String hint = String.format(format, maxUsePoint, value);
            spannable = new SpannableString(hint);
            // The tail, taken as value plus "元", gets the second color and everything before it
            // the first; for value "90.00" that is the last 6 characters.
            spannable.setSpan(new ForegroundColorSpan(0xFF0C7F7A), 0, hint.length() - (value + "元").length(), 0);
            spannable.setSpan(new ForegroundColorSpan(0xFFFF5252), hint.length() - (value + "元").length(), hint.length(), 0);
        }
        if (errorView != null) {
            errorView.setTextSize(16);
        }
        TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
        if (errorView != null && spannable.length() > 0) {
            errorView.setText(spannable, bufferType);
        }
    }

    @Override
    public final void onStateChanged(boolean focused) {
        // On focus it only measures positions and logs them; it does nothing when hintView is
        // missing or context is not an Activity.
        if (focused) {
            View v = hintView;
            if (v == null || !(context instanceof Activity)) return;
            Rect localRect = new Rect();
            v.getGlobalVisibleRect(localRect);
            Log.e("uppay", "v getGlobalVisibleRect():" + localRect.toString());
            // r is reused: first for the content view's global rect, then its local rect, then its
            // global rect again, with the last two logged.
            Rect r = new Rect();
            ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content).getGlobalVisibleRect(r);
            int[] locationW = new int[2];// 获取控件在窗体的坐标
            v.getLocationInWindow(locationW);
            Log.e("uppay", " locationW = [" + locationW[0] + "," + locationW[1] + "]");
            int[] locationS = new int[2];// 获取控件在屏幕的坐标
            v.getLocationOnScreen(locationS);
            Log.e("uppay", " locationS = [" + locationS[0] + "," + locationS[1] + "]");

            int h1 = locationW[1] + v.getHeight() + 10;
            int h2 = r.bottom;
            ((Activity) context)
                    .getWindow()
                    .getDecorView()
                    .findViewById(android.R.id.content)
                    .getLocalVisibleRect(r);
            Log.e("uppay", " getLocalVisibleRect = " + r.toString());

            ((Activity) context)
                    .getWindow()
                    .getDecorView()
                    .findViewById(android.R.id.content)
                    .getGlobalVisibleRect(r);
            Log.e("uppay", " getGlobalVisibleRect = " + r.toString());
        }
    }

    /**
     * Edit rules for the amount: one dot at most, two decimals at most, no extra leading zeros,
     * and values above maxValue replaced by maxValue; minValue is enforced only at construction
     * and on deletions of more than one character.
     */
    public static final class AmountInputFilter implements InputFilter {
        public InputFieldView field = null;
        public BigDecimal minValue = null;
        public BigDecimal maxValue = null;

        public AmountInputFilter(InputFieldView v, BigDecimal min, BigDecimal max) {
            field = v;
            minValue = min;
            maxValue = max;
            if (minValue.compareTo(BigDecimal.ZERO) == 1) {
                this.replaceText(minValue.toString());
            }
        }

        /**
         * Counts the characters after the first dot: "12.345" gives 6 - 2 - 1 = 3; null or no dot
         * gives 0.
         */
        public static int countDecimalDigits(String number) {
            if (number == null || (!hasDecimalPoint(number))) {
                return 0;
            } else {
                return number.length() - number.indexOf(".") - 1;
            }
        }

        public static boolean hasDecimalPoint(String number) {
            if (number == null || (!number.contains("."))) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * Sets the whole text and moves the cursor to its end.
         */
        public final void replaceText(String value) {
            field.setText(value);
            Selection.setSelection(field.getEditable(), field.getText().length());
        }

        /**
         * Returns "" to reject text that does not parse and null to let the edit through;
         * out-of-range values are corrected by replacing the field text, not by the return value.
         * The minimum check runs only when atLeastMin and erdou are both true.
         */
        public final CharSequence checkRange(String input, boolean atLeastMin, boolean erdou) {
            String maxValueString = maxValue.toString();
            String minValueString = minValue.toString();
            BigDecimal value = null;
            try {
                value = new BigDecimal(input);
                value.setScale(2, BigDecimal.ROUND_HALF_EVEN);
                if (atLeastMin && erdou && value.compareTo(minValue) == -1) {
                    replaceText(minValueString);
                }

                if (value.compareTo(maxValue) == 1) {
                    replaceText(maxValueString);
                }
            } catch (Exception ex) {
                return "";
            }
            return null;
        }

        @Override
        public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // An empty source means a deletion; returning "" here does not block it, because the
            // deleted range is replaced by nothing either way.
            if (source != null && source.equals("")) {
                // 删除操作：一次删除多于一个字符时才检查最小值
                String deletedChars = dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
                return checkRange(deletedChars, true, (dend - dstart != 1));
            } else {
                // input new char
                int length = end - start;
                boolean containsDot = hasDecimalPoint(dest.toString());
                // After a lone "0", any single typed character becomes ".", so typing 5 gives
                // "0."; a "0" typed in front of existing text is dropped.
                if (1 == length) {
                    // 输入一个字符
                    if (!containsDot && dest.length() == 1 && dest.charAt((0)) == '0') {
                        // 如果以前的字符已经是“0”
                        // 当前仅能接收“.”
                        return ".";
                    } else if ('0' == source.charAt(0) && dstart == 0 && dend == 0 && dest.length() != 0) {
                        // 不允许在已有内容的最前面输入‘0’
                        return "";
                    } else if ('.' == source.charAt(0)) {
                        // 如果输入的是"."最多只能有2位小数
                        if (dest.length() == 0) return "";
                        // A dot may go only where at most two characters follow it; in "1234" with
                        // the cursor after "1" three follow, so the dot is rejected.
                        if (dest != null && dest.length() != 0 && (dest.length() - dstart) > 2) {
                            return "";
                        }
                    }

                    // 如果存在有小数点并且光标被安放在了小数点后面。
                    if (containsDot && dstart > dest.toString().indexOf("."))
                    // 小数点后最多两位
                    {
                        // With one typed character this rejects it once two decimals exist, e.g.
                        // typing after "3.14"; a second dot passes here but leaves unparseable
                        // text, so checkRange rejects it.
                        if (countDecimalDigits(dest.toString()) > (2 - length)) {
                            return "";
                        }
                    }
                } else {
                    // input new chars
                    boolean sourceContainsDot = hasDecimalPoint(source.toString());
                    if (sourceContainsDot && containsDot) {
                        // 粘贴操作，小数点已存在
                        return "";
                    } else if (sourceContainsDot && (countDecimalDigits(source.toString()) > 2 || (dest.toString().length() != dend)))
                    // 粘贴内容含小数点时，小数不能超过两位且只能粘贴在末尾
                    {
                        return "";
                    } else if (containsDot && countDecimalDigits(dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length())) > 2) {
                        return "";
                    }
                }

                // The text as it would read after the edit.
                String checkInput = dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());

                // Insertions never trigger the minimum check; a result above maxValue is replaced
                // with maxValue.
                return checkRange(checkInput, false, countDecimalDigits(checkInput) == 2);
            }
        }
    }
}
