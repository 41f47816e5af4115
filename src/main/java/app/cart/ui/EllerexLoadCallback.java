/*
 * Parses a community list response for CommunityFragment and feeds the articles into the
 * fragment's list. On success it clears host.items unless the mode is LOAD_MORE, stores and binds
 * the "top" object, builds one Article per entry of "list", advances host.page and hands the list
 * to host.adapter. On a failed response, items and page are left as they are and Unit is still
 * returned.
 */
package app.cart.ui;

import com.example.mylibrary.XUtils.View.MyRefresView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.adapter.ItemListAdapter;
import kotlin.ranges.RangesKt;
import app.model.Article;
import app.model.SpKeys;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import app.ui.widget.PrefsHelper;
import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;
import org.json.JSONObject;

/** 社群数据加载回调。 */
public final class EllerexLoadCallback extends Lambda<Unit> implements Function1<String, Unit> {

	public final CommunityFragment host;
	public final MyRefresView.RefreshMode refreshMode;

	public EllerexLoadCallback(CommunityFragment host, MyRefresView.RefreshMode refreshMode) {
		super(1);
		this.host = host;
		this.refreshMode = refreshMode;
	}

	@Override
	public Unit invoke(String resultStr) {
		try {
			if(resultStr == null) throw new NullPointerException();
			ResponseHelper rh = ResponseHelper.INSTANCE;
			JSONObject json = ResponseHelper.parseResult$default(rh, Objects.requireNonNull(host.getActivity()), resultStr, false, false, 12);
			if (rh.isSuccess()) {
				// Any mode other than LOAD_MORE counts as a refresh, so old items are dropped
				// before the new page is added; LOAD_MORE appends after the existing ones.
				if(refreshMode != MyRefresView.RefreshMode.LOAD_MORE){//如果是刷新状态
					host.items.clear();
				}
				// 解析头部数据
				JSONObject top = JsonHelper.INSTANCE.getJsonObject(json, "top");
				PrefsHelper prefs = PrefsHelper.INSTANCE;
				SpKeys.keyCommunityJson();
				// The top object is saved as JSON text under shared_ellerex_json, then passed to
				// host.bindData.
				prefs.putString("shared_ellerex_json", top.toString());
				host.bindData(top);
				// 解析列表数据
				JSONArray array = JsonHelper.INSTANCE.getJsonArray(json, "list");
				// Indexes run from 0 up to but not including array.length(), so a length of 3
				// visits 0, 1 and 2, and an empty list adds nothing.
				Iterable iterable = RangesKt.until(0, array.length());
				Iterator iterator = iterable.iterator();
				while (iterator.hasNext()) {
					int i = ((IntIterator) iterator).nextInt();
					// Each field is read from the i-th object; postCount fills both the
					// comment-count and the reply-count slots.
					host.items.add(
							new Article(
									/*文章id*/JsonHelper.getInt$default(JsonHelper.INSTANCE, array.getJSONObject(i), "id", 0, 4),
									/*文章标题*/ViewUtils.readJsonField(array, i, "array.getJSONObject(it)", JsonHelper.INSTANCE, "name"),
									JsonHelper.getInt$default(JsonHelper.INSTANCE, array.getJSONObject(i), "", 0, 4),
									/*评论数*/JsonHelper.getInt$default(JsonHelper.INSTANCE, array.getJSONObject(i), "postCount", 0, 4),
									/*文章时间*/JsonHelper.getLong$default(JsonHelper.INSTANCE, array.getJSONObject(i), "postTime", 0L, 4),
									/*发布者*/ViewUtils.readJsonField(array, i, "array.getJSONObject(it)", JsonHelper.INSTANCE, "postBy"),
									JsonHelper.getBoolean$default(JsonHelper.INSTANCE, array.getJSONObject(i), "", false, 4),
									/*标题图*/ViewUtils.readJsonField(array, i, "array.getJSONObject(it)", JsonHelper.INSTANCE, "logImg"),
									ViewUtils.readJsonField(array, i, "array.getJSONObject(it)", JsonHelper.INSTANCE, ""),
									ViewUtils.readJsonField(array, i, "array.getJSONObject(it)", JsonHelper.INSTANCE, ""),
									new ArrayList<String>(),
									ViewUtils.readJsonField(array, i, "array.getJSONObject(it)", JsonHelper.INSTANCE, ""),
									/*查看数*/JsonHelper.getInt$default(JsonHelper.INSTANCE, array.getJSONObject(i), "viewCount", 0, 4),
									/*回复数*/JsonHelper.getInt$default(JsonHelper.INSTANCE, array.getJSONObject(i), "postCount", 0, 4),
									JsonHelper.getBoolean$default(JsonHelper.INSTANCE, array.getJSONObject(i), "act", false, 4))
					);
				}
				// The page counter goes up once per successful response, even when the list is
				// empty.
				host.page++;
				// The whole accumulated list, not just the new page, goes to the adapter.
				ItemListAdapter.setDataAndUpdate$default(host.adapter, host.items, null, 0, 6, null);
			}
			return Unit.INSTANCE;
		} catch (Throwable t) {
			// Any failure, such as a null result string or a JSON error, is rethrown unchanged
			// rather than wrapped.
			throw rethrow(t);
		}
	}

	// 不声明受检异常，原样抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked exception leave invoke, which declares none; the
		// return type only lets callers write throw rethrow(t).
		throw (T) thrown;
	}
}
