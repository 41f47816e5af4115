/*
 * Wraps the shop server's endpoints and a live-video service's endpoints as one method per call.
 * Each method builds a JSONObject from its arguments and hands it to HttpHelper together with the
 * caller's success and error callbacks. Most calls go through sendRequest$default, which swaps
 * masked parameters for defaults and then calls sendRequest; sendRequest adds the stored login
 * token as a form field, stamps the current user's id into any JSON body and sends that body's
 * text as the "key" field. getLiveRoomList, getWechatUnifiedOrder, loginById, registerLiveAccount
 * and recordAccess skip that path and post a raw body instead, so they carry neither that token
 * nor the user id. Cart calls also read the stored cart key and cart id from PrefsHelper, many
 * calls open the shared LoadingDialog before sending, and checked JSON exceptions are rethrown
 * unchanged through sneakyThrow.
 */
package app.net.api;

import android.content.Context;
import android.os.Build;

import app.area.LoadingDialog;
import app.model.SpKeys;
import app.model.UserProfile;
import app.net.HttpHelper;
import app.ui.widget.PrefsHelper;
import kotlin.collections.CollectionsKt;
import app.wxpay.WXPayHelper;

import com.example.beicaiyuan.Base.MyApplication;
import com.example.beicaiyuan.R;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;
import org.xutils.common.util.MD5;

/**
 * Holds no mutable fields of its own, only the two URL constants fixed at class initialisation, so
 * every call can go through the shared INSTANCE; per-call state lives in preferences,
 * MyApplication's user and HttpHelper.
 */
public final class ApiClient {
    /**
     * The single shared instance; the $default helpers take it as their client argument, and every
     * method here passes this to them.
     */
    public static final ApiClient INSTANCE = new ApiClient();
    /**
     * Points to the very same object as INSTANCE, so code reaching the client through either field
     * calls the same methods on the same instance.
     */
    public static final ApiClient Companion = INSTANCE;
    /**
     * Read once from the "app.base.url" system property when the class loads, falling back to the
     * built-in default; setting the property later has no effect because the field is final. Paths
     * such as "cart/add.jhtml" are appended directly, so the value has to end with a slash.
     */
    public static final String BASE_URL = System.getProperty("app.base.url", "https://app.shop.example/app/");
    /**
     * Same mechanism under "app.live.url"; callers append "svc=...&cmd=..." directly, so the value
     * has to end where a query string can continue, as the default does with its trailing "?".
     */
    public static final String LIVE_BASE_URL = System.getProperty("app.live.url", "https://sxb.qcloud.com/sxb_dev/index.php?");

    // Each set bit of mask makes the matching parameter take its default value.
    public static void sendRequest$default(ApiClient client, Context context, String url, Function1 successFun, Function0 errorFun, JSONObject json, boolean flag, String fileKey, ArrayList filePaths, boolean fileFlag, int mask) {

        // Bits 1, 2 and 4 (context, url, successFun) are never tested, so those three always pass
        // through. Worked case: mask 480 = 32+64+128+256 keeps errorFun and json but forces flag
        // to true, fileKey to its default, filePaths to null and fileFlag to false, whatever the
        // caller passed for them.
        if ((mask & 8) != 0) {
            errorFun = null;
        }

        // Mask 496 is 480 plus this bit 16, so the caller's JSON is dropped and sendRequest sends
        // no "key" field and no user id, only the token.
        if ((mask & 16) != 0) {
            json = null;
        }

        // A set bit forces flag to true even when the caller wrote false; masks 448 (256+128+64)
        // and 464 leave this bit clear, so for those callers the false they pass is what reaches
        // sendRequest.
        if ((mask & 32) != 0) {
            flag = true;
        }

        if ((mask & 64) != 0) {
            fileKey = "";
        }

        // Together with bit 64 this is how upload calls differ: masks 288 and 32 leave both bits
        // clear, so the caller's fileKey and file paths survive.
        if ((mask & 128) != 0) {
            filePaths = null;
        }

        if ((mask & 256) != 0) {
            fileFlag = false;
        }

        // Only after every masked slot has been replaced does the call reach sendRequest, so the
        // defaults, not the literal arguments at the call site, decide what HttpHelper receives.
        client.sendRequest(context, url, successFun, errorFun, json, flag, fileKey, filePaths, fileFlag);
    }

    /**
     * Posts to BASE_URL itself with no path appended, the same request getBasePage builds; mask
     * 480 turns the false flag into true and discards file settings.
     */
    public final void getPageByIndex(@NotNull Context context, int index, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        // The try is there because JSONObject.put declares the checked JSONException; the catch
        // hands anything thrown to sneakyThrow, so the caller sees the original exception type
        // rather than a wrapper.
        try {
            JSONObject json = new JSONObject();
            json.put("", index);
            sendRequest$default(this, context, BASE_URL, successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Uses mask 448, which leaves the flag bit clear, so this request goes out with flag false,
     * unlike the many calls here that use 480 and end up with flag true.
     */
    public final void getHomeData(@NotNull Context context, int index, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("index", index);
            sendRequest$default(this, context, BASE_URL + "index/home.jhtml", successFun, errorFun, json, false, null, null, false, 448);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The loading dialog is opened before the JSON is built and sent, so it is already showing
     * when the request starts; the ad is chosen only by id, sent with mask 448.
     */
    public final void getAdLoad(@NotNull Context context, int id, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("id", id);
            sendRequest$default(this, context, BASE_URL + "ad/load.jhtml", successFun, errorFun, json, false, null, null, false, 448);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Needs no try because no JSONObject.put runs here; mask 496 nulls the JSON slot, so the form
     * holds only the token, with no "key" field and no user id.
     */
    public final void listCards(@NotNull Context context, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        sendRequest$default(this, context, BASE_URL + "index/listCard.jhtml", successFun, errorFun, null, false, null, null, false, 496);
    }

    /**
     * Sends only the requested page number, plus the user id that sendRequest adds; mask 480 gives
     * flag true and no files.
     */
    public final void listRadios(@NotNull Context context, int pageNumber, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("pageNumber", pageNumber);
            sendRequest$default(this, context, BASE_URL + "zbradios/list.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same single pageNumber body as listRadios, sent to the new-product list path.
     */
    public final void listNewProducts(@NotNull Context context, int pageNumber, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("pageNumber", pageNumber);
            sendRequest$default(this, context, BASE_URL + "product/listNew.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Follows the same single-field pattern as getPageByIndex but targets the time-limit product
     * list path.
     */
    public final void listTimeLimitProducts(@NotNull Context context, int page, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("", page);
            sendRequest$default(this, context, BASE_URL + "product/listTimeLimitList.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Page-number-only request to the combination list, with the usual 480 defaults.
     */
    public final void listCombinations(@NotNull Context context, int pageNumber, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("pageNumber", pageNumber);
            sendRequest$default(this, context, BASE_URL + "product/listcombination.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Sends the same two fields, pageNumber and selectCatId, as listProductsByCategory, but to the
     * top-card list path, so the two differ only in endpoint.
     */
    public final void listTopCardProducts(@NotNull Context context, int pageNumber, int selectCatId, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("pageNumber", pageNumber);
            json.put("selectCatId", selectCatId);
            sendRequest$default(this, context, BASE_URL + "product/listTopCard.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Sends no page number, only the stored cart key and cart id, so the server gets the current
     * cart identifiers; listHotProductsByPage reaches the same path with a pageNumber instead.
     */
    public final void listHotProducts(@NotNull Context context, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            PrefsHelper prefs = PrefsHelper.INSTANCE;
            SpKeys.keyCartKey();
            // Both cart values are read from preferences on every call, not cached here, so a cart
            // key saved after an earlier call is picked up by the next one.
            json.put("cartKey", PrefsHelper.getString(prefs, "shared_gouwuche_cart_key", (String) null, 2));
            prefs = PrefsHelper.INSTANCE;
            SpKeys.keyCartId();
            json.put("cartId", PrefsHelper.getString(prefs, "shared_gouwuche_cart_id", (String) null, 2));
            sendRequest$default(this, context, BASE_URL + "product/listHot.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same path and same pageNumber body as listHomeDeliverCardsByMember, so the two methods
     * produce identical requests.
     */
    public final void listHomeDeliverCards(@NotNull Context context, int pageNumber, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("pageNumber", pageNumber);
            sendRequest$default(this, context, BASE_URL + "member/homeDeliverCard/listHomeDeliverCardByMemberId.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Identical in path and body to listGiftCardsByMember; changing one without the other makes
     * them diverge.
     */
    public final void listGiftCards(@NotNull Context context, int pageNumber, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("pageNumber", pageNumber);
            sendRequest$default(this, context, BASE_URL + "member/giftCard/listGiftCardByMemberId.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Needs no try since nothing is put into a JSON object; mask 496 sends the token alone,
     * without a "key" field.
     */
    public final void listTopActivities(@NotNull Context context, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        sendRequest$default(this, context, BASE_URL + "activity/listTop.jhtml", successFun, errorFun, null, false, null, null, false, 496);
    }

    /**
     * Category id and page number go out with mask 448, so flag stays false, unlike
     * listProductsByCategory, which uses 480.
     */
    public final void listProductCategory(@NotNull Context context, int catId, int pageNumber, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("catId", catId);
            json.put("pageNumber", pageNumber);
            sendRequest$default(this, context, BASE_URL + "productCategory/list.jhtml", successFun, errorFun, json, false, null, null, false, 448);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Filters by article category and page; both ints are sent as given, with no range check here.
     */
    public final void listArticles(@NotNull Context context, int articleCategoryId, int pageNumber, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("articleCategoryId", articleCategoryId);
            json.put("pageNumber", pageNumber);
            sendRequest$default(this, context, BASE_URL + "article/list.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Always requests the article with the fixed id 43 through the same path loadArticle uses, and
     * shows the loading dialog first.
     */
    public final void loadDefaultArticle(@NotNull Context context, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("id", 43);
            sendRequest$default(this, context, BASE_URL + "article/load.jhtml", successFun, errorFun, json, false, null, null, false, 448);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * General form of loadDefaultArticle: same path and mask 448, with the id taken from the
     * caller.
     */
    public final void loadArticle(@NotNull Context context, int id, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("id", id);
            sendRequest$default(this, context, BASE_URL + "article/load.jhtml", successFun, errorFun, json, false, null, null, false, 448);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Page-numbered message list, sent with mask 448 and therefore with flag false.
     */
    public final void listMessages(@NotNull Context context, int pageNumber, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("pageNumber", pageNumber);
            sendRequest$default(this, context, BASE_URL + "member/message/list.jhtml", successFun, errorFun, json, false, null, null, false, 448);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Opens the loading dialog, then loads one message by id with mask 448.
     */
    public final void loadMessage(@NotNull Context context, int id, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("id", id);
            sendRequest$default(this, context, BASE_URL + "member/message/load.jhtml", successFun, errorFun, json, false, null, null, false, 448);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Hardcodes tagId 5 and uses mask 448, so flag is false; listProductsByTag reaches the same
     * path with a caller tag but mask 480, so flag is true there.
     */
    public final void listProducts(@NotNull Context context, int pageNumber, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("pageNumber", pageNumber);
            json.put("tagId", 5);
            sendRequest$default(this, context, BASE_URL + "product/list.jhtml", successFun, errorFun, json, false, null, null, false, 448);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Caller-chosen tag and page number, with tagId put before pageNumber; order inside the JSON
     * carries no meaning for JSONObject.
     */
    public final void listProductsByTag(@NotNull Context context, int pageNumber, int tagId, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("tagId", tagId);
            json.put("pageNumber", pageNumber);
            sendRequest$default(this, context, BASE_URL + "product/list.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same body as listTopCardProducts, sent to the by-category list path.
     */
    public final void listProductsByCategory(@NotNull Context context, int pageNumber, int selectCatId, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("pageNumber", pageNumber);
            json.put("selectCatId", selectCatId);
            sendRequest$default(this, context, BASE_URL + "product/listByCate.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The type value is forwarded untouched; any filtering by order state is left to the server.
     */
    public final void listOrders(@NotNull Context context, int pageNumber, int type, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("pageNumber", pageNumber);
            json.put("type", type);
            sendRequest$default(this, context, BASE_URL + "member/order/list.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Sends the item id and the new quantity together with the stored cart identifiers, so the
     * server can find the cart even for a session without login.
     */
    public final void editCartItem(@NotNull Context context, int cartItemId, int quantity, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("cartItemId", cartItemId);
            json.put("quantity", quantity);
            PrefsHelper prefs = PrefsHelper.INSTANCE;
            SpKeys.keyCartKey();
            json.put("cartKey", PrefsHelper.getString(prefs, "shared_gouwuche_cart_key", (String) null, 2));
            prefs = PrefsHelper.INSTANCE;
            SpKeys.keyCartId();
            json.put("cartId", PrefsHelper.getString(prefs, "shared_gouwuche_cart_id", (String) null, 2));
            sendRequest$default(this, context, BASE_URL + "cart/edit.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Reviews for one product, paged; mask 448 leaves flag false.
     */
    public final void listProductReviews(@NotNull Context context, int productId, int pageNumber, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("productId", productId);
            json.put("pageNumber", pageNumber);
            sendRequest$default(this, context, BASE_URL + "member/review/list.jhtml", successFun, errorFun, json, false, null, null, false, 448);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Bypasses sendRequest entirely, so no shop token form field and no user id are added; the
     * body is posted to the live service's room-list command.
     */
    public final void getLiveRoomList(@NotNull Context context, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();

            PrefsHelper prefs = PrefsHelper.INSTANCE;
            SpKeys.keyLiveToken();

            // Uses the separately stored live-service token, not the shop token that sendRequest
            // reads, so the two logins are tracked independently.
            String token = PrefsHelper.getString(prefs, "shared_zhibo_token", (String) null, 2);

            json.put("token", token);
            json.put("type", "live");
            // Always asks from index 0 with size 20 and isIOS set to 1; callers cannot page or
            // change these values through this method.
            json.put("index", 0);
            json.put("size", 20);
            json.put("isIOS", 1);
            json.put("appid", 0); // app id at the live service (placeholder)
            // The JSON text itself becomes the request body rather than a form field, which is why
            // toString() is passed here instead of a params map.
            HttpHelper.requestBody(HttpHelper.INSTANCE,
                    context,
                    json.toString(),
                    successFun,
                    null,
                    null,
                    errorFun,
                    LIVE_BASE_URL + "svc=live&cmd=roomlist",
                    0,
                    false,
                    null,
                    null,
                    false,
                    3992);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Sends both WeChat identifiers without hashing and without opening the loading dialog.
     */
    public final void wxLogin(@NotNull Context context, @NotNull String openId, @NotNull String unionId, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("openId", openId);
            json.put("unionId", unionId);
            sendRequest$default(this, context, BASE_URL + "account/wxlogin.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Sends credentials together with the stored cart key and cart id in one request, so the cart
     * identifiers reach the server at login.
     */
    public final void login(@NotNull Context context, @NotNull String zhangHao, @NotNull String miMa, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("userName", zhangHao);
            // Only the MD5 digest of the password is sent; registerAccount, resetPassword and
            // updatePassword digest passwords the same way, so any change here has to be matched
            // there.
            json.put("pwd", MD5.md5(miMa));
            PrefsHelper prefs = PrefsHelper.INSTANCE;
            SpKeys.keyCartKey();
            json.put("cartKey", PrefsHelper.getString(prefs, "shared_gouwuche_cart_key", (String) null, 2));
            prefs = PrefsHelper.INSTANCE;
            SpKeys.keyCartId();
            json.put("cartId", PrefsHelper.getString(prefs, "shared_gouwuche_cart_id", (String) null, 2));
            sendRequest$default(this, context, BASE_URL + "account/login.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Gender is always sent as 0 and areaCode as a constant; the verification code is digested
     * with MD5 just like the password, and nickname and head portrait pass through as given.
     */
    public final void registerAccount(@NotNull Context context, @NotNull String zhangHao, @NotNull String miMa, @NotNull String yanZhengMa, @NotNull String openId, @NotNull String unionId, @NotNull String niCheng, @NotNull String touXiang, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("userName", zhangHao);
            json.put("pwd", MD5.md5(miMa));
            json.put("gender", 0);
            // The verification code is sent as its digest too, so the server must compare the
            // digest it receives against the digest of the code it issued.
            json.put("code", MD5.md5(yanZhengMa));
            json.put("areaCode", "");
            json.put("openId", openId);
            json.put("unionId", unionId);
            json.put("name", niCheng);
            json.put("headportrait", touXiang);
            sendRequest$default(this, context, BASE_URL + "account/register.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Uses the key names phone, code and password rather than login's userName and pwd; both code
     * and password are sent as MD5 digests.
     */
    public final void resetPassword(@NotNull Context context, @NotNull String zhangHao, @NotNull String yanZhengMa, @NotNull String miMa, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("phone", zhangHao);
            json.put("code", MD5.md5(yanZhengMa));
            json.put("password", MD5.md5(miMa));
            sendRequest$default(this, context, BASE_URL + "forgotPassword/updatePassword.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The loading dialog is optional here, controlled by showLoading; versionNum is always the
     * fixed 74, not read from the installed package, and mask 448 keeps flag false.
     */
    public final void getVersion(@NotNull Context context, boolean showLoading, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            if (showLoading) {
                LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            }

            JSONObject json = new JSONObject();
            json.put("versionNum", 74);
            sendRequest$default(this, context, BASE_URL + "version/getVersion.jhtml", successFun, errorFun, json, false, null, null, false, 448);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Calls show with three arguments directly instead of the show$default form most methods use,
     * then sends product, quantity and cart identifiers.
     */
    public final void addToCart(@NotNull Context context, int productId, int quantity, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.INSTANCE.show(context, context.getString(R.string.jiaZaiZhong), false);
            JSONObject json = new JSONObject();
            json.put("productId", productId);
            json.put("quantity", quantity);
            PrefsHelper prefs = PrefsHelper.INSTANCE;
            SpKeys.keyCartKey();
            json.put("cartKey", PrefsHelper.getString(prefs, "shared_gouwuche_cart_key", (String) null, 2));
            prefs = PrefsHelper.INSTANCE;
            SpKeys.keyCartId();
            json.put("cartId", PrefsHelper.getString(prefs, "shared_gouwuche_cart_id", (String) null, 2));
            sendRequest$default(this, context, BASE_URL + "cart/add.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Searches stores by name with the caller's text sent unmodified; an empty string is not
     * screened out here.
     */
    public final void searchStores(@NotNull Context context, @NotNull String souSuo, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("storeName", souSuo);
            sendRequest$default(this, context, BASE_URL + "store/searchlistByName.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * JSONObject.put with a double throws JSONException for NaN or infinite coordinates; that
     * surfaces to the caller unchanged through sneakyThrow.
     */
    public final void searchStoresByLocation(@NotNull Context context, double latitude, double longitude, float mile, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("latitude", latitude);
            json.put("longitude", longitude);
            // The radius is boxed as a Float, and JSONObject's object put also rejects a
            // non-finite number, so a NaN mile fails the same way as a NaN coordinate.
            json.put("mile", Float.valueOf(mile));
            sendRequest$default(this, context, BASE_URL + "store/searchlistBylong.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Keyword search with paging; the keyword goes out as given under "keyword".
     */
    public final void searchProducts(@NotNull Context context, @NotNull String souSuo, int pageNumber, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("keyword", souSuo);
            json.put("pageNumber", pageNumber);
            sendRequest$default(this, context, BASE_URL + "product/search.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds a post reply whose "ip" field is derived from device build values rather than read
     * from the network.
     */
    public final void createPostReview(@NotNull Context context, int postId, @NotNull String neiRong, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.INSTANCE.show(context, context.getString(R.string.jiaZaiZhong), false);
            JSONObject json = new JSONObject();
            json.put("postId", postId);
            json.put("content", neiRong);
            // Concatenates Build.ID and Build.DEVICE before hashing, so two devices with the same
            // build id and device name produce the same digest.
            String deviceId = Build.ID + Build.DEVICE;
            json.put("ip", MD5.md5(deviceId));
            sendRequest$default(this, context, BASE_URL + "member/postReview/create.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Sends rating fields and an optional image list in one multipart-style call; a null
     * imagePathList passes through as null, because mask 288 keeps the caller's file arguments.
     */
    public final void createProductReview(@NotNull Context context, int productId, @NotNull String neiRong, int score, boolean isAnonymous, int productAdapter, int businessService, int logisticsSpeed, int deliveryService, @Nullable ArrayList<String> imagePathList, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("productId", productId);
            json.put("content", neiRong);
            json.put("score", score);
            json.put("isAnonymous", isAnonymous);
            json.put("productAdapter", productAdapter);
            json.put("businessService", businessService);
            json.put("logisticsSpeed", logisticsSpeed);
            json.put("deliveryService", deliveryService);
            // Mask 288 = 32+256 forces flag to true and fileFlag to false but keeps fileKey
            // "files" and the image paths, unlike 480, which would discard both.
            sendRequest$default(this, context, BASE_URL + "member/review/create.jhtml", successFun, errorFun, json, false, "files", imagePathList, false, 288);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Posts the caller's XML as the raw body to the URL supplied by WXPayHelper; there is no try
     * because nothing here declares a checked exception.
     */
    public final void getWechatUnifiedOrder(@NotNull Context context, @NotNull String xml, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        LoadingDialog.INSTANCE.show(context, context.getString(R.string.jiaZaiZhong), false);
        HttpHelper helper = HttpHelper.INSTANCE;
        HttpHelper.requestBody(helper, context, xml, successFun, null, null, errorFun, WXPayHelper.INSTANCE.getUnifiedOrderUrl(), 0, false, null, null, false, 3992);
    }

    /**
     * Sends an empty JSONObject rather than null, so sendRequest still adds userId and a "key"
     * field carrying {"userId":...}.
     */
    public final void getHomeDeliverCardIndex(@NotNull Context context, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
        JSONObject json = new JSONObject();
        sendRequest$default(this, context, BASE_URL + "member/homeDeliverCard/index.jhtml", successFun, errorFun, json, false, null, null, false, 480);
    }

    /**
     * Only the stored cart key and cart id are sent; getCartCount$default can call this with
     * errorFun cleared.
     */
    public final void getCartCount(@NotNull Context context, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            PrefsHelper prefs = PrefsHelper.INSTANCE;
            SpKeys.keyCartKey();
            json.put("cartKey", PrefsHelper.getString(prefs, "shared_gouwuche_cart_key", (String) null, 2));
            prefs = PrefsHelper.INSTANCE;
            SpKeys.keyCartId();
            json.put("cartId", PrefsHelper.getString(prefs, "shared_gouwuche_cart_id", (String) null, 2));
            sendRequest$default(this, context, BASE_URL + "cart/getCount.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The serial code is sent as given; getHomeDeliverCardPrice builds the same body for a
     * different path.
     */
    public final void getGiftCardPrice(@NotNull Context context, @NotNull String kaHao, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("serialCode", kaHao);
            sendRequest$default(this, context, BASE_URL + "member/giftCard/getPrice.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same body as getGiftCardPrice, posted to the home-deliver-card price path.
     */
    public final void getHomeDeliverCardPrice(@NotNull Context context, @NotNull String kaHao, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("serialCode", kaHao);
            sendRequest$default(this, context, BASE_URL + "member/homeDeliverCard/getPrice.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Replies to a review by id with the caller's content, showing the loading dialog first.
     */
    public final void saveReply(@NotNull Context context, int reviewId, @NotNull String neiRong, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("reviewId", reviewId);
            json.put("content", neiRong);
            sendRequest$default(this, context, BASE_URL + "member/review/saveReply.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Deletes by order serial without a loading dialog, whereas remindOrder sends the same "sn"
     * body with one.
     */
    public final void deleteOrder(@NotNull Context context, @NotNull String bianHao, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("sn", bianHao);
            sendRequest$default(this, context, BASE_URL + "member/order/delete.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same single "sn" field as deleteOrder, sent to the reminding path with the loading dialog
     * shown.
     */
    public final void remindOrder(@NotNull Context context, @NotNull String bianHao, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("sn", bianHao);
            sendRequest$default(this, context, BASE_URL + "member/order/reminding.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Both old and new passwords are sent only as MD5 digests, the same hashing login uses, so the
     * old digest must match what login stored server-side.
     */
    public final void updatePassword(@NotNull Context context, @NotNull String yuanShiMiMa, @NotNull String xinMiMa, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("oldpassword", MD5.md5(yuanShiMiMa));
            json.put("newpassword", MD5.md5(xinMiMa));
            sendRequest$default(this, context, BASE_URL + "member/updatePassword.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Carries the same fields as saveReceiver plus the receiver id; the youBian argument is sent
     * under the key "areaCode".
     */
    public final void updateReceiver(@NotNull Context context, int id, @NotNull String shouHuoRen, @NotNull String shouJi, int areaId, @NotNull String diZhi, @NotNull String youBian, boolean isDefault, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("id", id);
            json.put("consignee", shouHuoRen);
            json.put("phone", shouJi);
            json.put("areaId", areaId);
            json.put("address", diZhi);
            json.put("areaCode", youBian);
            json.put("isDefault", isDefault);
            sendRequest$default(this, context, BASE_URL + "member/receiver/update.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Page-numbered replies for one post.
     */
    public final void listPostReviews(@NotNull Context context, int postId, int pageNumber, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("postId", postId);
            json.put("pageNumber", pageNumber);
            sendRequest$default(this, context, BASE_URL + "member/postReview/list.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Sends the new nickname as given; no length or empty check happens here.
     */
    public final void updateNickname(@NotNull Context context, @NotNull String niCheng, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("nickname", niCheng);
            sendRequest$default(this, context, BASE_URL + "member/updateNickname.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Uploads a single image file under the form key "headportrait" and puts the user id into the
     * JSON itself as well.
     */
    public final void uploadHeadportrait(@NotNull Context context, @NotNull String path, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            UserProfile user = MyApplication.getInstance().user;
            // When no user is logged in this puts null, which makes JSONObject drop the key, so
            // the body then holds no userId.
            json.put("userId", user != null ? Integer.valueOf(user.id) : null);
            // Mask 32 only forces flag to true, so fileKey "headportrait", the one-element path
            // list and fileFlag true all reach sendRequest unchanged.
            sendRequest$default(this, context, BASE_URL + "member/uploadHeadportrait.jhtml", successFun, errorFun, json, false, "headportrait", CollectionsKt.arrayListOf((Object[]) new String[]{path}), true, 32);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Common end point for calls routed through sendRequest$default: turns the JSON into one form
     * field next to the login token and posts to url through HttpHelper.requestForm.
     */
    public final void sendRequest(@NotNull Context context, @NotNull String url, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun, @Nullable JSONObject json, boolean flag, @Nullable String fileKey, @Nullable ArrayList<String> filePaths, boolean fileFlag) {
        try {
            HashMap<String, String> params = new HashMap<>();
            PrefsHelper prefs = PrefsHelper.INSTANCE;
            SpKeys.keyToken();
            // The token is read from preferences on every call, so a token saved after login
            // applies to the very next request without rebuilding anything.
            params.put("token", PrefsHelper.getString(prefs, "shared_token", (String) null, 2));
            // With a null JSON, as from masks 496 and 464, no "key" field is added and no user id
            // is sent.
            if (json != null) {
                UserProfile user = MyApplication.getInstance().user;
                // Overwrites any userId the caller put into the JSON; if MyApplication has no
                // user, putting null removes the key, so logged-out requests carry no userId.
                json.put("userId", user != null ? Integer.valueOf(user.id) : null);
                // The whole JSON travels as text in one form field, so adding a field to any
                // request only means another json.put in its builder method.
                params.put("key", json.toString());
            }

            // flag, fileKey, filePaths and fileFlag are forwarded exactly as they come out of the
            // mask handling in sendRequest$default.
            HttpHelper.requestForm(HttpHelper.INSTANCE, context, params, successFun, null, null, errorFun, url, 0, flag, fileKey, filePaths, fileFlag, 152);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Shows the loading dialog, then sends the token alone: mask 496 nulls the JSON, so no user id
     * is included.
     */
    public final void logout(@NotNull Context context, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
        sendRequest$default(this, context, BASE_URL + "account/exit.jhtml", successFun, errorFun, null, false, null, null, false, 496);
    }

    /**
     * Sends order serial and pay id to the Alipay request path; getUnionPayRequest and
     * getWxRequest build the identical body for their own paths.
     */
    public final void getAlipayRequest(@NotNull Context context, @NotNull String dingDanHao, int payId, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.INSTANCE.show(context, context.getString(R.string.jiaZaiZhong), false);
            JSONObject json = new JSONObject();
            json.put("sn", dingDanHao);
            json.put("payId", payId);
            sendRequest$default(this, context, BASE_URL + "member/order/getALipyRequestMap.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same "sn" and "payId" body as getAlipayRequest, sent to the UnionPay request path.
     */
    public final void getUnionPayRequest(@NotNull Context context, @NotNull String dingDanHao, int payId, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.INSTANCE.show(context, context.getString(R.string.jiaZaiZhong), false);
            JSONObject json = new JSONObject();
            json.put("sn", dingDanHao);
            json.put("payId", payId);
            sendRequest$default(this, context, BASE_URL + "member/order/getUnipyRequestMap.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same body again, for the WeChat request path; the WeChat unified order itself is fetched
     * separately by getWechatUnifiedOrder.
     */
    public final void getWxRequest(@NotNull Context context, @NotNull String dingDanHao, int payId, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.INSTANCE.show(context, context.getString(R.string.jiaZaiZhong), false);
            JSONObject json = new JSONObject();
            json.put("sn", dingDanHao);
            json.put("payId", payId);
            sendRequest$default(this, context, BASE_URL + "member/order/getWxRequestMap.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The empty JSONObject means the "key" field carries only the user id added by sendRequest.
     */
    public final void getHotSearch(@NotNull Context context, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
        JSONObject json = new JSONObject();
        sendRequest$default(this, context, BASE_URL + "product/hotSearch.jhtml", successFun, errorFun, json, false, null, null, false, 480);
    }

    /**
     * Sends the index together with the stored cart identifiers, so the list reflects whichever
     * cart those preferences currently name.
     */
    public final void getCartList(@NotNull Context context, int index, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("index", index);
            PrefsHelper prefs = PrefsHelper.INSTANCE;
            SpKeys.keyCartKey();
            json.put("cartKey", PrefsHelper.getString(prefs, "shared_gouwuche_cart_key", (String) null, 2));
            prefs = PrefsHelper.INSTANCE;
            SpKeys.keyCartId();
            json.put("cartId", PrefsHelper.getString(prefs, "shared_gouwuche_cart_id", (String) null, 2));
            sendRequest$default(this, context, BASE_URL + "cart/list.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * No JSON and mask 496, so the server gets only the token; the explicit casts merely select
     * argument types for the null literals.
     */
    public final void getInvitationRecords(@NotNull Context context, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        sendRequest$default(this, context, BASE_URL + "member/invite/getInvitationRecords.jhtml", successFun, errorFun, (JSONObject) null, false, (String) null, (ArrayList) null, false, 496);
    }

    /**
     * Mask 464 = 256+128+64+16 nulls the JSON but leaves the flag bit clear, so this is one of the
     * few calls sent with flag false and no body.
     */
    public final void getInviteRules(@NotNull Context context, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
        sendRequest$default(this, context, BASE_URL + "member/invite/ruleDescription.jhtml", successFun, errorFun, (JSONObject) null, false, (String) null, (ArrayList) null, false, 464);
    }

    /**
     * Shows the loading dialog and sends an empty JSON, so the body holds just the user id.
     */
    public final void getGiftCardIndex(@NotNull Context context, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
        JSONObject json = new JSONObject();
        sendRequest$default(this, context, BASE_URL + "member/giftCard/index.jhtml", successFun, errorFun, json, false, (String) null, (ArrayList) null, false, 480);
    }

    /**
     * The card secret and the verification code are MD5 digests while the serial and phone go out
     * as given; activateHomeDeliverCard builds the identical body.
     */
    public final void activateGiftCard(@NotNull Context context, @NotNull String kaHao, @NotNull String miMa, @NotNull String shouJi, @NotNull String yanZhengMa, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("serialCode", kaHao);
            json.put("secretKey", MD5.md5(miMa));
            json.put("phone", shouJi);
            json.put("code", MD5.md5(yanZhengMa));
            sendRequest$default(this, context, BASE_URL + "member/giftCard/activate.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same fields and hashing as activateGiftCard, posted to the home-deliver-card activation
     * path.
     */
    public final void activateHomeDeliverCard(@NotNull Context context, @NotNull String kaHao, @NotNull String miMa, @NotNull String shouJi, @NotNull String yanZhengMa, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("serialCode", kaHao);
            json.put("secretKey", MD5.md5(miMa));
            json.put("phone", shouJi);
            json.put("code", MD5.md5(yanZhengMa));
            sendRequest$default(this, context, BASE_URL + "member/homeDeliverCard/activate.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The ids string is sent under "items" exactly as the caller formatted it; no parsing or
     * splitting happens here.
     */
    public final void confirmOrder(@NotNull Context context, @NotNull String ids, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("items", ids);
            sendRequest$default(this, context, BASE_URL + "member/order/confirm_order.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Loads one home deliver card by id without a loading dialog.
     */
    public final void getHomeDeliverCardById(@NotNull Context context, int id, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("id", id);
            sendRequest$default(this, context, BASE_URL + "member/homeDeliverCard/getHomeDeliverCardById.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Creates a receiver with the same fields updateReceiver sends, minus the id; youBian goes
     * under "areaCode" here too.
     */
    public final void saveReceiver(@NotNull Context context, @NotNull String shouHuoRen, @NotNull String shouJi, int areaId, @NotNull String diZhi, @NotNull String youBian, boolean isDefault, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("consignee", shouHuoRen);
            json.put("phone", shouJi);
            json.put("areaId", areaId);
            json.put("address", diZhi);
            json.put("areaCode", youBian);
            json.put("isDefault", isDefault);
            sendRequest$default(this, context, BASE_URL + "member/receiver/save.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Likes an activity by id, showing the loading dialog first.
     */
    public final void likeActivity(@NotNull Context context, int actId, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("actId", actId);
            sendRequest$default(this, context, BASE_URL + "activity/likeActivity.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The phone number is sent under the key "moblie" exactly as spelled, and the name under
     * "name"; renaming either key changes the request.
     */
    public final void signUpActivity(@NotNull Context context, int actId, @NotNull String dianHua, @NotNull String xingMing, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("actId", actId);
            json.put("moblie", dianHua);
            json.put("name", xingMing);
            sendRequest$default(this, context, BASE_URL + "activity/signUp.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The source value is forwarded as given; phone numbers are not validated here.
     */
    public final void getVerificationCode(@NotNull Context context, @NotNull String shouJi, int source, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("phone", shouJi);
            json.put("source", source);
            sendRequest$default(this, context, BASE_URL + "verificationCode/getVerificationCode.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Unlike updateCartCheck, this sends the stored cart key and cart id along with the item id.
     */
    public final void deleteCartItem(@NotNull Context context, @NotNull String id, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("cartItemId", id);
            PrefsHelper prefs = PrefsHelper.INSTANCE;
            SpKeys.keyCartKey();
            json.put("cartKey", PrefsHelper.getString(prefs, "shared_gouwuche_cart_key", (String) null, 2));
            prefs = PrefsHelper.INSTANCE;
            SpKeys.keyCartId();
            json.put("cartId", PrefsHelper.getString(prefs, "shared_gouwuche_cart_id", (String) null, 2));
            sendRequest$default(this, context, BASE_URL + "cart/delete.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Sends only the item id and the check state, without the cart identifiers that deleteCartItem
     * and editCartItem include.
     */
    public final void updateCartCheck(@NotNull Context context, @NotNull String id, boolean check, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("cartItemId", id);
            json.put("check", check);
            sendRequest$default(this, context, BASE_URL + "cart/check.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * No JSON and mask 496, so only the token goes out; no try is needed because nothing is put
     * into JSON.
     */
    public final void listHelpArticleCategories(@NotNull Context context, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        LoadingDialog.INSTANCE.show(context, context.getString(R.string.jiaZaiZhong), false);
        sendRequest$default(this, context, BASE_URL + "article/listHelpArticleCategory.jhtml", successFun, errorFun, null, false, null, null, false, 496);
    }

    /**
     * Goes to the live service's login command through requestBody, so the password is sent as
     * given rather than digested and no shop token is attached.
     */
    public final void loginById(@NotNull Context context, @NotNull String zhangHao, @NotNull String miMa, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("id", zhangHao);
            json.put("pwd", miMa);
            HttpHelper.requestBody(HttpHelper.INSTANCE, context, json.toString(), successFun, null, null, errorFun,
                    LIVE_BASE_URL + "svc=account&cmd=login", 0, false, null, null, false, 3992);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same body shape as loginById, sent to the live service's register command.
     */
    public final void registerLiveAccount(@NotNull Context context, @NotNull String zhangHao, @NotNull String miMa, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("id", zhangHao);
            json.put("pwd", miMa);
            HttpHelper.requestBody(HttpHelper.INSTANCE, context, json.toString(), successFun, null, null, errorFun,
                    LIVE_BASE_URL + "svc=account&cmd=regist", 0, false, null, null, false, 3992);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds exactly the request getPageByIndex builds, posting to BASE_URL with no path.
     */
    public final void getBasePage(@NotNull Context context, int index, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("", index);
            sendRequest$default(this, context, BASE_URL, successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Page-numbered coupon list with the standard 480 defaults.
     */
    public final void listCoupons(@NotNull Context context, int pageNumber, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("pageNumber", pageNumber);
            sendRequest$default(this, context, BASE_URL + "member/couponcard/list.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Claims one coupon by its id, showing the loading dialog first.
     */
    public final void drawCoupon(@NotNull Context context, int couponcardId, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("couponcardId", couponcardId);
            sendRequest$default(this, context, BASE_URL + "member/couponcard/draw.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same request as listHomeDeliverCards.
     */
    public final void listHomeDeliverCardsByMember(@NotNull Context context, int pageNumber, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("pageNumber", pageNumber);
            sendRequest$default(this, context, BASE_URL + "member/homeDeliverCard/listHomeDeliverCardByMemberId.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same request as listGiftCards.
     */
    public final void listGiftCardsByMember(@NotNull Context context, int pageNumber, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("pageNumber", pageNumber);
            sendRequest$default(this, context, BASE_URL + "member/giftCard/listGiftCardByMemberId.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Page-numbered list from the listMJQ path.
     */
    public final void listMJQProducts(@NotNull Context context, int pageNumber, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("pageNumber", pageNumber);
            sendRequest$default(this, context, BASE_URL + "product/listMJQ.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Removes one reply by id, showing the loading dialog first.
     */
    public final void deleteReply(@NotNull Context context, int replyId, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("replyId", replyId);
            sendRequest$default(this, context, BASE_URL + "member/review/deleteReply.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Page-numbered list from the pick path.
     */
    public final void listPickProducts(@NotNull Context context, int pageNumber, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("pageNumber", pageNumber);
            sendRequest$default(this, context, BASE_URL + "product/listPick.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Shares its path with listHotProducts but sends a page number instead of the cart
     * identifiers.
     */
    public final void listHotProductsByPage(@NotNull Context context, int pageNumber, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("pageNumber", pageNumber);
            sendRequest$default(this, context, BASE_URL + "product/listHot.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Deletes a review by id; upvoteReview sends the same body to another path.
     */
    public final void deleteReview(@NotNull Context context, int reviewId, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("reviewId", reviewId);
            sendRequest$default(this, context, BASE_URL + "member/review/delete.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same "reviewId" body as deleteReview, posted to the upvote path.
     */
    public final void upvoteReview(@NotNull Context context, int reviewId, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("reviewId", reviewId);
            sendRequest$default(this, context, BASE_URL + "member/review/upvote.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Mask 448 keeps flag false; getProductContentById sends the same body to the content path
     * with a loading dialog.
     */
    public final void getProductById(@NotNull Context context, int productId, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("productId", productId);
            sendRequest$default(this, context, BASE_URL + "product/getProductById.jhtml", successFun, errorFun, json, false, null, null, false, 448);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same "productId" body and mask 448 as getProductById, but it shows the loading dialog and
     * targets the content path.
     */
    public final void getProductContentById(@NotNull Context context, int productId, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("productId", productId);
            sendRequest$default(this, context, BASE_URL + "product/getProductContentById.jhtml", successFun, errorFun, json, false, null, null, false, 448);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Praises a post by id under the plate path, while praisePostReview targets a review under the
     * post-review path.
     */
    public final void praisePost(@NotNull Context context, int postId, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("postId", postId);
            sendRequest$default(this, context, BASE_URL + "plate/updatePostPraise.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Index-only request for the plate home, without a loading dialog.
     */
    public final void getPlateIndex(@NotNull Context context, int index, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("index", index);
            sendRequest$default(this, context, BASE_URL + "plate/index.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Praises a post review by its id, showing the loading dialog first.
     */
    public final void praisePostReview(@NotNull Context context, int reviewId, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("reviewId", reviewId);
            sendRequest$default(this, context, BASE_URL + "member/postReview/updateViewPraise.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Uses the three-argument LoadingDialog.show, as getActivityIndex does, before loading one
     * plate.
     */
    public final void viewPlate(@NotNull Context context, int plateId, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.INSTANCE.show(context, context.getString(R.string.jiaZaiZhong), false);
            JSONObject json = new JSONObject();
            json.put("plateId", plateId);
            sendRequest$default(this, context, BASE_URL + "plate/view.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Loads one post without any loading dialog.
     */
    public final void viewPost(@NotNull Context context, int postId, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("postId", postId);
            sendRequest$default(this, context, BASE_URL + "plate/viewPost.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Page-numbered favourites list.
     */
    public final void listFavorites(@NotNull Context context, int pageNumber, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("pageNumber", pageNumber);
            sendRequest$default(this, context, BASE_URL + "member/favorite/list.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Adds one product to favourites; deleteFavorite takes the id as a String but sends it under
     * the same "productId" key.
     */
    public final void addFavorite(@NotNull Context context, int productId, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.INSTANCE.show(context, context.getString(R.string.jiaZaiZhong), false);
            JSONObject json = new JSONObject();
            json.put("productId", productId);
            sendRequest$default(this, context, BASE_URL + "member/favorite/add.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Passes a fresh empty JSONObject with mask 480, so the "key" field still carries the user id,
     * unlike listAreas, which sends no JSON.
     */
    public final void listReceivers(@NotNull Context context, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        sendRequest$default(this, context, BASE_URL + "member/receiver/list.jhtml", successFun, errorFun, new JSONObject(), false, null, null, false, 480);
    }

    /**
     * Mask 496 and a null JSON mean only the token is sent; no try is needed.
     */
    public final void listAreas(@NotNull Context context, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
        sendRequest$default(this, context, BASE_URL + "member/receiver/listArea.jhtml", successFun, errorFun, null, false, null, null, false, 496);
    }

    /**
     * Goes through HttpHelper.requestJson with a null body instead of sendRequest, so neither the
     * stored token nor a user id is attached.
     */
    public final void recordAccess(@NotNull Context context, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        HttpHelper.INSTANCE.requestJson(context, null, successFun, null, null, errorFun,
                BASE_URL + "access/access.jhtml", 60000, HttpHelper.defaultPost, "key",
                "image", null, HttpHelper.multipart);
    }

    /**
     * Page-numbered activity list, with the loading dialog opened first.
     */
    public final void listActivities(@NotNull Context context, int pageNumber, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("pageNumber", pageNumber);
            sendRequest$default(this, context, BASE_URL + "activity/list.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Selects activities by plate id.
     */
    public final void getActivityIndex(@NotNull Context context, int plateId, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.INSTANCE.show(context, context.getString(R.string.jiaZaiZhong), false);
            JSONObject json = new JSONObject();
            json.put("plateId", plateId);
            sendRequest$default(this, context, BASE_URL + "activity/index.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Loads one activity by id with the loading dialog showing.
     */
    public final void viewActivity(@NotNull Context context, int actId, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("actId", actId);
            sendRequest$default(this, context, BASE_URL + "activity/viewActivity.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Always sends isDefault true, so this method can only set, never clear, the default flag;
     * clearing goes through updateReceiver.
     */
    public final void setDefaultReceiver(@NotNull Context context, int id, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("id", id);
            json.put("isDefault", true);
            sendRequest$default(this, context, BASE_URL + "member/receiver/setDefault.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The String id is put as a JSON string, whereas addFavorite puts an int under the same key,
     * so the JSON value type differs between the two.
     */
    public final void deleteFavorite(@NotNull Context context, @NotNull String id, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.INSTANCE.show(context, context.getString(R.string.jiaZaiZhong), false);
            JSONObject json = new JSONObject();
            json.put("productId", id);
            sendRequest$default(this, context, BASE_URL + "member/favorite/delete.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Deletes one receiver by id, showing the loading dialog first.
     */
    public final void deleteReceiver(@NotNull Context context, int id, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("id", id);
            sendRequest$default(this, context, BASE_URL + "member/receiver/delete.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Wraps the single path in a one-element list and sends it under "files" with mask 288, so the
     * file survives the defaults, as in createProductReview.
     */
    public final void createPost(@NotNull Context context, int plateId, @NotNull String biaoTi, @NotNull String neiRong, @NotNull String path, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.show$default(LoadingDialog.INSTANCE, context, context.getString(R.string.jiaZaiZhong), false, 4);
            JSONObject json = new JSONObject();
            json.put("plateId", plateId);
            json.put("title", biaoTi);
            json.put("content", neiRong);
            sendRequest$default(this, context, BASE_URL + "plate/create.jhtml", successFun, errorFun, json, false, "files", CollectionsKt.arrayListOf((Object[]) new String[]{path}), false, 288);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * isTop is sent as an int as given; no mapping to a boolean happens here.
     */
    public final void listPosts(@NotNull Context context, int pageNumber, int plateId, int isTop, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            JSONObject json = new JSONObject();
            json.put("pageNumber", pageNumber);
            json.put("plateId", plateId);
            json.put("isTop", isTop);
            sendRequest$default(this, context, BASE_URL + "plate/listPost.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds the order body from the caller's choices plus several fixed fields, then posts with
     * the standard 480 defaults.
     */
    public final void createOrder(@NotNull Context context, int receiverId, boolean useBalance, int paymentMethodId, boolean isInvoice, @NotNull String faPiaoShiBieMa, @NotNull String faPiaoTaiTou, @NotNull String zhaiPeiKa, int couponcardCodeId, @NotNull Function1<? super String, Unit> successFun, @Nullable Function0<Unit> errorFun) {
        try {
            LoadingDialog.INSTANCE.show(context, context.getString(R.string.jiaZaiZhong), false);
            JSONObject json = new JSONObject();
            json.put("receiverId", receiverId);
            json.put("useBalance", useBalance);
            json.put("paymentMethodId", paymentMethodId);
            // shippingMethodId is always 1, and code and memo are always constants; none of these
            // three is taken from the caller.
            json.put("shippingMethodId", 1);
            json.put("code", "");
            json.put("taxNumber", faPiaoShiBieMa);
            json.put("invoiceTitle", faPiaoTaiTou);
            json.put("memo", "");
            json.put("isInvoice", isInvoice);
            // The zhaiPeiKa argument is sent under "serialCode", the same key the card price and
            // activation calls use for card serials.
            json.put("serialCode", zhaiPeiKa);
            json.put("couponcardCodeId", couponcardCodeId);
            sendRequest$default(this, context, BASE_URL + "member/order/create.jhtml", successFun, errorFun, json, false, null, null, false, 480);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Bit 16 marks the fifth argument slot, errorFun (context 1, postId 2, neiRong 4, successFun
     * 8), so a caller passing 16 gets no error callback.
     */
    public static void createPostReview$default(ApiClient client, Context context, int postId, String neiRong, Function1 successFun, Function0 errorFun, int mask) {
        client.createPostReview(context, postId, neiRong, successFun, (mask & 0x10) != 0 ? null : errorFun);
    }

    /**
     * Here errorFun is the third slot, so bit 4 clears it; any other bit leaves the given
     * callback.
     */
    public static void getCartCount$default(ApiClient client, Context context, Function1 successFun, Function0 errorFun, int mask) {
        client.getCartCount(context, successFun, (mask & 4) != 0 ? null : errorFun);
    }

    /**
     * With xml in the second slot, errorFun moves to bit 8.
     */
    public static void getWechatUnifiedOrder$default(ApiClient client, Context context, String xml, Function1 successFun, Function0 errorFun, int mask) {
        client.getWechatUnifiedOrder(context, xml, successFun, (mask & 8) != 0 ? null : errorFun);
    }

    /**
     * Same layout as getCartCount$default: bit 4 clears errorFun.
     */
    public static void getHomeDeliverCardIndex$default(ApiClient client, Context context, Function1 successFun, Function0 errorFun, int mask) {
        client.getHomeDeliverCardIndex(context, successFun, (mask & 4) != 0 ? null : errorFun);
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable, checked or
        // unchecked, propagates unchanged; the method never returns, and its RuntimeException
        // return type exists only so callers can write throw sneakyThrow(e) and have Java treat
        // the catch branch as ending there.
        throw (T) thrown;
    }
}
