/*
 * Screen for writing a review of one item. It shows the picture and title passed in the intent and
 * collects text, five star ratings, an anonymous flag and picked images, then sends them all
 * through ApiClient.createProductReview. Picked paths build up in imagePaths as PhotoPicker
 * results arrive in onActivityResult, and refreshImages redraws the thumbnail row from that list.
 * The static access methods let code outside the instance read the list and trigger a rebuild.
 * onCreate clears the list and wires the header menu, anonymous toggle and add-image listeners, so
 * it must run before any of them fire.
 */
package com.example.beicaiyuan.view.WoDe.DingDan;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.example.beicaiyuan.R;
import com.example.mylibrary.XUtils.View.MyHead;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.HashMap;

import org.xutils.common.util.DensityUtil;

import app.ids.ViewIds;
import app.net.api.ApiClient;
import app.order.comment.AddImagePathCallback;
import app.order.comment.AnonymousToggleClickListener;
import app.order.comment.CommentContentCheckAction;
import app.order.comment.DeleteImageClickListener;
import app.order.comment.DialogResultCallback;
import app.order.comment.PickerClickListener;
import app.base.BaseActivity;
import app.dialog.PhotoPicker;
import app.ui.widget.ImageLoader;

/**
 * 增加评论
 */
public final class ZengJiaPingLunActivity extends BaseActivity {
    /**
     * Single shared launcher; its constructor ignores the marker, so passing null is enough.
     */
    public static final Launcher LAUNCHER = new Launcher(null);

    /**
     * Read only by submit; this class never writes it, so it stays false unless changed from
     * outside the instance.
     */
    public boolean anonymous;

    /**
     * Raw map from view id to view, created on first use by findCachedView.
     */
    public HashMap viewCache;

    /**
     * Ordered picked image paths; entry i is drawn as thumbnail i, and that thumbnail's delete
     * listener is given i.
     */
    public final ArrayList<String> imagePaths = new ArrayList<>();

    // Four thumbnails per row, square
    public final LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams((DensityUtil.getScreenWidth() - DensityUtil.dip2px(50.0f)) / 4, (DensityUtil.getScreenWidth() - DensityUtil.dip2px(50.0f)) / 4);

    /**
     * Static entry point that hands out the live list itself, so changes made through it show up
     * in submit and refreshImages.
     */
    public static final ArrayList accessImagePaths(ZengJiaPingLunActivity activity) {
        return activity.imagePaths;
    }

    public static final void accessRefreshImages(ZengJiaPingLunActivity activity) {
        activity.refreshImages();
    }

    /**
     * Reads every field at the moment of the call, so the request reflects the screen as it is
     * when submitted; the server reply goes to DialogResultCallback.
     */
    public final void submit() {
        ApiClient apiClient = ApiClient.INSTANCE;
        // Falls back to -1 when the launcher did not supply an id.
        int intExtra = getIntent().getIntExtra("id", -1);
        EditText edtNeiRong = (EditText) findCachedView(ViewIds.actZengJiaPingLunEdtNeiRong);
        String content = edtNeiRong.getText().toString();
        RatingBar ratingDengJi = (RatingBar) findCachedView(ViewIds.actZengJiaPingLunRatingDengJi);
        // The cast truncates half stars, so a 3.5 rating is sent as 3; the same applies to the
        // other four ratings.
        int rating = (int) ratingDengJi.getRating();
        boolean isAnonymous = anonymous;
        RatingBar ratingShangPin = (RatingBar) findCachedView(ViewIds.actZengJiaPingLunRatingShangPin);
        int rating2 = (int) ratingShangPin.getRating();
        RatingBar ratingShangJia = (RatingBar) findCachedView(ViewIds.actZengJiaPingLunRatingShangJia);
        int rating3 = (int) ratingShangJia.getRating();
        RatingBar ratingWuLiu = (RatingBar) findCachedView(ViewIds.actZengJiaPingLunRatingWuLiu);
        int rating4 = (int) ratingWuLiu.getRating();
        RatingBar ratingPeiSongYuan = (RatingBar) findCachedView(ViewIds.actZengJiaPingLunRatingPeiSongYuan);
        // The four later ratings are passed in the order product, merchant, logistics, courier,
        // after the content, first rating and anonymous flag.
        apiClient.createProductReview(this, intExtra, content, rating, isAnonymous, rating2, rating3, rating4, (int) ratingPeiSongYuan.getRating(), this.imagePaths, new DialogResultCallback(this), null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zeng_jia_ping_lun);
        setFullScreen(false);
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        ImageView actZengJiaPingLunImgTuPian = (ImageView) findCachedView(ViewIds.actZengJiaPingLunImgTuPian);
        String stringExtra = getIntent().getStringExtra("tuPian");
        ImageLoader.loadImage$default(imageLoader, actZengJiaPingLunImgTuPian, stringExtra, 0, 0, 12);
        TextView actZengJiaPingLunTvBiaoTi = (TextView) findCachedView(ViewIds.actZengJiaPingLunTvBiaoTi);
        actZengJiaPingLunTvBiaoTi.setText(getIntent().getStringExtra("biaoTi"));
        // The margin adds a 10dp right gap per thumbnail. At 1080px wide and density 3, each side
        // is (1080 - 150) / 4 = 232px, and four items with 30px gaps take 1048px.
        this.itemLayoutParams.setMargins(0, 0, DensityUtil.dip2px(10.0f), 0);
        // Starts the screen with no images, so a reused instance does not keep earlier picks.
        this.imagePaths.clear();
        ((MyHead) findCachedView(ViewIds.actPingJiaSaiDanMyHead)).setMenuClickListener(new CommentContentCheckAction(this));
        ((TextView) findCachedView(ViewIds.actZengJiaPingLunTvNiMingPingLun)).setOnClickListener(new AnonymousToggleClickListener(this));
        ((TextView) findCachedView(ViewIds.actZengJiaPingLunTvZengJiaTuPian)).setOnClickListener(new PickerClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoPicker photoPicker = PhotoPicker.INSTANCE;
        // Every result, whatever the request code, is handed to PhotoPicker with the screen width
        // as both size limits; picked paths come back through AddImagePathCallback.
        PhotoPicker.handleResult$default(photoPicker, this, null, requestCode, data, new AddImagePathCallback(this), DensityUtil.getScreenWidth(), DensityUtil.getScreenWidth(), 2);
    }

    // Looks a view up once by id and keeps it for later calls
    public View findCachedView(int id) {
        // Created lazily so the first lookup after setContentView fills it.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A missing id stores null, so that id is looked up again on each later call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    // Rebuilds the thumbnail row from the picked image paths
    public final void refreshImages() {
        ((LinearLayout) findCachedView(ViewIds.actZengJiaPingLunLinearTuPian)).removeAllViews();
        // Size is read once; the loop assumes the list does not change while the row is built.
        int size = this.imagePaths.size();
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(this);
            ImageLoader imageLoader = ImageLoader.INSTANCE;
            ImageLoader.loadImage$default(imageLoader, imageView, this.imagePaths.get(i), 0, 0, 12);
            // The index is fixed when the row is built, so any change to imagePaths needs another
            // refreshImages to keep indices in line.
            imageView.setOnClickListener(new DeleteImageClickListener(this, i));
            ((LinearLayout) findCachedView(ViewIds.actZengJiaPingLunLinearTuPian)).addView(imageView, this.itemLayoutParams);
        }
    }

    /**
     * Builds the start intent with the extras that onCreate and submit read.
     */
    public static final class Launcher {
        public Launcher(DefaultConstructorMarker marker) {
        }

        // Starts the screen from the fragment when one is given, else from the activity
        public final void start(Activity activity, Fragment fragment, int id, String tuPian, String biaoTi, int requestCode) {
            // The extra keys must match the getIntExtra and getStringExtra calls in this activity.
            Intent intent = new Intent(activity, ZengJiaPingLunActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("tuPian", tuPian);
            intent.putExtra("biaoTi", biaoTi);
            // Starting from the fragment sends the result to that fragment's onActivityResult
            // rather than the activity's.
            if (fragment == null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                fragment.startActivityForResult(intent, requestCode);
            }
        }
    }
}
