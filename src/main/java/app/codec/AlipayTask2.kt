/*
 * Reads a payment result map held in a Ref.ObjectRef, takes the resultStatus entry and reports
 * success to the callback as a Boolean. A missing status compares unequal, so it gives false.
 */
package app.codec

import android.text.TextUtils
import kotlin.jvm.internal.Ref

/**
 * 根据结果中的 resultStatus 回调是否成功（"9000" 时为 true）
 */
class AlipayTask2(private val payResult: Ref.ObjectRef<Any?>, private val callback: (success: Boolean) -> Unit) : () -> Unit {

    override fun invoke() {
        val result = payResult.element as Map<String, String>
        var resultStatus: String? = null
        for (key in result.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = result[key]
            } else if (TextUtils.equals(key, "result") || TextUtils.equals(key, "memo")) {
                val stringBuilder = result[key]
            }
        }
        callback(TextUtils.equals(resultStatus, "9000"))
    }
}
