package app.util;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.model.Coupon;
import app.net.JsonHelper;
import app.productdetail.ProductDetailFragment;
import app.ui.widget.AppLog;

import com.example.beicaiyuan.Tools.MyLayoutEditText;
import com.tencent.ilivesdk.core.ILiveLog;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * Stateless static helpers. Nothing is cached between calls, so every method can be called from
 * any class.
 */
public class ViewUtils {

    // ==================== findView 统一辅助 ====================

    /**
     * 在 Fragment 的根视图中查找指定 ID 的 View。
     *
     * @param id   视图 ID
     * @return     找到的 View 实例
     */
    public static View findView(ProductDetailFragment fragment, int id, String expression) {
        // The fragment's mView must already be set. If it is null, the next line throws
        // NullPointerException. The expression argument is not read.
        View mView = fragment.mView;
        // Returns null when no view with this id is in the tree.
        return mView.findViewById(id);
    }

    /**
     * 创建带指定 action 的 Intent。
     */
    public static Intent intentWithAction(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        return intent;
    }

    /**
     * 设置布局背景色，并返回指定宽高的 LinearLayout.LayoutParams。
     */
    public static LinearLayout.LayoutParams linearParams(LinearLayout layout, int color, int width, int height) {
        // This changes the layout's background right away. The returned params are new and are not
        // attached to this layout; the caller must apply them.
        layout.setBackgroundColor(color);
        return new LinearLayout.LayoutParams(width, height);
    }

    /**
     * 分隔线：设置背景色，并返回指定宽高的 LinearLayout.LayoutParams（同 linearParams）。
     */
    public static LinearLayout.LayoutParams dividerParams(LinearLayout layout, int color, int width, int height) {
        return linearParams(layout, color, width, height);
    }

    /**
     * 创建带一条规则的 RelativeLayout.LayoutParams。
     */
    public static RelativeLayout.LayoutParams relativeParams(int width, int height, int verb, int anchor) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        // anchor is a view id for sibling rules, or RelativeLayout.TRUE for parent rules such as
        // ALIGN_PARENT_TOP.
        lp.addRule(verb, anchor);
        return lp;
    }

    /**
     * 读取 MyLayoutEditText 中输入框的文本。
     */
    public static String editTextContent(MyLayoutEditText text) {
        return text.getEdtNeiRong().getText().toString();
    }

    /**
     * 读取 MyLayoutEditText 中输入框的文本（同 editTextContent）。
     */
    public static String readEditText(MyLayoutEditText text) {
        return editTextContent(text);
    }

    /**
     * 读取 MyLayoutEditText 中输入框的文本（同 editTextContent）。
     */
    public static String getInputText(MyLayoutEditText text) {
        return editTextContent(text);
    }

    /**
     * 读取 MyLayoutEditText 中输入框的文本（同 editTextContent）。
     */
    public static String getText(MyLayoutEditText text) {
        return editTextContent(text);
    }

    // ==================== StringBuilder append 链式辅助 ====================

    /**
     * 统一为 StringBuilder 追加 int 和 String，一行完成。
     * 用法: StringBuilder sb = new StringBuilder();
     *      appendIntStr(sb, 5, " 条数据");
     */
    public static String appendIntStr(StringBuilder sb, int first, String second) {
        // sb is changed in place, and the returned string includes any text it already held.
        // Example: sb holding "Total " with 5 and " rows" gives "Total 5 rows".
        return sb.append(first).append(second).toString();
    }

    /**
     * 为 StringBuilder 追加两个字符串并返回结果。
     */
    public static String appendTwo(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    /**
     * 拼接多个字符串，一行返回结果。
     */
    public static String concat(String a, int b, String c, int d) {
        // Example: ("a", 1, "b", 2) gives "a1b2". A null String argument becomes the text "null".
        return a + b + c + d;
    }

    /**
     * 拼接两个字符串并返回结果。
     */
    public static String concat(String a, String b) {
        return a + b;
    }

    /**
     * 拼接三个字符串并返回结果。
     */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * 拼接四个字符串并返回结果。
     */
    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /**
     * 创建 StringBuilder 并追加字符串，一行返回 StringBuilder。
     */
    public static StringBuilder newStringBuilder(String a) {
        return new StringBuilder().append(a);
    }

    /**
     * 以字符串创建 StringBuilder，一行返回 StringBuilder。
     */
    public static StringBuilder newBuilderOf(String a) {
        // Unlike newStringBuilder, a null a throws NullPointerException.
        return new StringBuilder(a);
    }

    /**
     * 创建 StringBuilder 并追加 String + int + String，一行返回 StringBuilder。
     */
    public static StringBuilder newStringBuilderIntStr(String a, int b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * 创建 StringBuilder 并连续追加 5 个字符串，一行返回 StringBuilder。
     */
    public static StringBuilder newStringBuilderFive(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * 创建 StringBuilder 并追加两个字符串，一行返回 StringBuilder。
     */
    public static StringBuilder newStringBuilderTwo(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /**
     * 以第一个字符串创建 StringBuilder 并追加另外两个字符串，一行返回 StringBuilder。
     */
    public static StringBuilder newStringBuilderThree(String a, String b, String c) {
        // new StringBuilder(a) throws NullPointerException when a is null, while append(null) adds
        // "null". The same difference applies to the other helpers that start with a builder made
        // from a.
        return new StringBuilder(a).append(b).append(c);
    }

    /**
     * 追加 int 到 String 末尾，一行返回。
     */
    public static String appendIntToString(String a, int b) {
        return a + b;
    }

    /**
     * 创建 StringBuilder 并追加一个字符，一行返回 StringBuilder。
     */
    public static StringBuilder stringBuilderWithCharAppended(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * 创建 StringBuilder 并追加一个字符，一行返回 StringBuilder。
     */
    public static StringBuilder charBuilder(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * 根据 int 创建 JSONObject，避免 JSON 构造链。
     */
    public static JSONObject jsonObject(String key, int code) {
        // JSONObject.put throws JSONException for a null key. That is the only checked failure
        // expected here.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(key, code);
            return jsonObject;
        } catch (Throwable error) {
            // The throw keyword only satisfies the compiler; rethrowUnchecked never returns. The
            // original JSONException reaches the caller unwrapped.
            throw rethrowUnchecked(error);
        }
    }

    /**
     * 从 JSONArray 中取出指定位置的对象，再通过 JsonHelper 读取 String。
     */
    public static String jsonGetString(JSONArray array, int index, String key, JsonHelper helper, String valueKey) throws JSONException {
        // Throws JSONException when index is outside the array or the element is not an object.
        // The value is looked up under valueKey, not key.
        JSONObject jsonObject = array.getJSONObject(index);
        return helper.getString(jsonObject, valueKey);
    }

    /**
     * 从 JSONArray 中取出指定位置的对象，检查非空后通过 JsonHelper 读取 key 的 String。
     */
    public static String readJsonField(JSONArray array, int index, String expression, JsonHelper helper, String key) {
        // expression is the message of the not-null check. A JSONException (index outside the
        // array, element not an object) reaches the caller unwrapped, as in jsonObject.
        try {
            JSONObject jsonObject = array.getJSONObject(index);
            Intrinsics.checkExpressionValueIsNotNull(jsonObject, expression);
            return helper.getString(jsonObject, key);
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * 拼接 String、Object、String 和 int 并返回结果。
     */
    public static String concatObjectInt(String a, Object b, String c, int d) {
        StringBuilder result = new StringBuilder(a);
        return result.append(b).append(c).append(d).toString();
    }

    /**
     * 拼接 String、int 和两个 String 并返回结果。
     */
    public static String concatIntStrings(String a, int b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    /**
     * XmlPullParser 当前节点名追加到 StringBuilder。
     */
    public static String appendXmlText(XmlPullParser parser, StringBuilder xmlContent) {
        // For text or document events getName returns null, and "null" is appended.
        xmlContent.append(parser.getName());
        return xmlContent.toString();
    }

    /**
     * XmlPullParser 位置描述追加到 StringBuilder。
     */
    public static String appendXmlDescription(XmlPullParser parser, StringBuilder xmlContent, String prefix) {
        // The position description goes in first and prefix after it.
        xmlContent.append(parser.getPositionDescription());
        xmlContent.append(prefix);
        return xmlContent.toString();
    }

    /**
     * 创建 Coupon 实例并加入列表。
     */
    public static void createCoupon(int id, String type, String amount, String date, ArrayList<Coupon> list) {
        // Adds to the caller's list; a null list throws NullPointerException.
        list.add(new Coupon(id, type, amount, date));
    }

    /**
     * 创建 Coupon 实例并加入列表（同 createCoupon）。
     */
    public static void addCoupon(int id, String type, String amount, String date, ArrayList<Coupon> list) {
        createCoupon(id, type, amount, date, list);
    }

    /**
     * 拼接 String 和 Object，一行返回 String。
     */
    public static String append(String a, Object b) {
        StringBuilder result = new StringBuilder();
        result.append(a).append(b);
        return result.toString();
    }

    /**
     * 拼接 String、Object 和 String，一行返回。
     */
    public static String appendStringObject(String a, Object b, String c) {
        StringBuilder result = new StringBuilder();
        result.append(a).append(b).append(c);
        return result.toString();
    }

    /**
     * 便捷推进 ByteBuffer 位置。
     */
    public static void skip(ByteBuffer buffer, int len) {
        ((Buffer) buffer).position(buffer.position() + len);
    }

    /**
     * 快速创建 ILiveLog.LogExts。
     */
    public static ILiveLog.LogExts logExts(String key, int count) {
        return new ILiveLog.LogExts().put(key, count);
    }

    /**
     * 拼接两个字符串并返回结果。
     */
    public static String concatTwo(String a, String b) {
        return a + b;
    }

    /**
     * 拼接三个字符串并返回结果。
     */
    public static String concatThree(String a, String b, String c) {
        java.lang.StringBuilder result = new java.lang.StringBuilder(a);
        return result.append(b).append(c).toString();
    }

    /**
     * 追加 int 到 String 末尾，一行返回。
     */
    public static String concatIntStr(String a, int b) {
        java.lang.StringBuilder result = new java.lang.StringBuilder(a);
        return result.append(b).toString();
    }

    // 拼接两个字符串，结果不使用
    public static void concatAndDiscard(String a, String b) {
        // The string is built and thrown away. The only visible effect is a NullPointerException
        // when a is null.
        new StringBuilder(a).append(b).toString();
    }

    /**
     * 为 StringBuilder 追加三个字符串。
     */
    public static void appendThree(StringBuilder result, String a, String b, String c) {
        result.append(a).append(b).append(c);
    }

    /**
     * 为 StringBuilder 追加四个字符串。
     */
    public static void appendFour(StringBuilder result, String a, String b, String c, String d) {
        result.append(a).append(b).append(c).append(d);
    }

    /**
     * 拼接两个字符串，以 tag 输出 debug 日志。
     */
    public static void debugLog(String a, String b, String tag) {
        // The message is built before Log.d is called, so it costs the same even when debug
        // logging is filtered out.
        Log.d(tag, new StringBuilder(a).append(b).toString());
    }

    /**
     * 拼接两个字符串，输出 debug 日志（AppLog）。
     */
    public static void logDebug(String a, String b) {
        // A null b is logged as "null".
        AppLog.logDebug(new StringBuilder(a).append(b).toString());
    }

    // 不声明受检异常地重新抛出原异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked. T is inferred as RuntimeException at the call
        // site, so a checked exception escapes without being declared.
        throw (T) thrown;
    }
}
