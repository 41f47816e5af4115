package app.cart.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.net.JsonHelper;
import com.example.beicaiyuan.view.ShouYe.WenZhangXiangQingActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;

//opens the first article of the home ticker
public final class ArticleClickListener implements View.OnClickListener {
    public ArticleClickListener(HomeFragment fragment, JSONArray articles) {
        this.fragment = fragment;
        this.articles = articles;
    }

    public final HomeFragment fragment;
    public final JSONArray articles;

    @Override
    public final void onClick(View view) {
        // The ticker is one scrolling text, so an empty listArticle leaves nothing to open.
        if (articles.length() == 0) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        int id = JsonHelper.instance.getInt(articles.optJSONObject(0), "id");
        WenZhangXiangQingActivity.launcher.launch(activity, id, null, 0);
    }
}
