package app.cart.ui;

import app.model.SpKeys;
import app.net.api.ResponseHelper;
import app.ui.widget.PrefsHelper;

import com.example.mylibrary.XUtils.View.MyRefresView;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Home page answer: on success shows it and moves to the next page. A first page (any mode but
// LOAD_MORE) is also kept as the cached home page that the next start shows first.
public final class FetchSuccessAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final HomeFragment fragment;
    public final MyRefresView.RefreshMode refreshMode;

    public FetchSuccessAction(HomeFragment fragment, MyRefresView.RefreshMode refreshMode) {
        super(1);
        this.fragment = fragment;
        this.refreshMode = refreshMode;
    }

    @Override
    public Unit invoke(String resultStr) {
        JSONObject json = ResponseHelper.parseResult(ResponseHelper.instance, fragment.getActivity(), resultStr, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            if (refreshMode != MyRefresView.RefreshMode.LOAD_MORE) {
                PrefsHelper.instance.putString(SpKeys.keyHomeJson(), resultStr);
            }
            fragment.bindData(json, refreshMode);
            fragment.page++;
        }
        return Unit.INSTANCE;
    }
}
