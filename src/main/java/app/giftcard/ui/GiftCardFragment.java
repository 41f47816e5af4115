/*
 * Gift-card redemption screen with four inputs: card number, password, phone and verification
 * code. onCreateView hooks each input to a watcher that controls the submit button, attaches
 * focus, click and send-code listeners, and requests the card index data. submitCard sends all
 * four values to ApiClient.activateGiftCard, and queryCardNumber asks for the price of the entered
 * card number. The visible flag follows the hidden, start and stop lifecycle events, and
 * textHolder's countdown is stopped when the view goes away.
 */
package app.giftcard.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.Tools.MyLayoutEditText;

import java.util.HashMap;

import app.area.RequiredFieldsWatcher;
import app.net.api.ApiClient;
import app.ui.widget.CountdownTask;
import app.util.ViewUtils;

/**
 * A simple [Fragment] subclass.
 */
public final class GiftCardFragment extends androidx.fragment.app.Fragment {
    /**
     * Only ever cleared here; clearViewCache tolerates it being null.
     */
    public HashMap viewCache;
    /**
     * Set in onCreateView; queryCardNumber and submitCard dereference it, so they need
     * onCreateView to have run first.
     */
    public View mView;
    /**
     * Starts true; onHiddenChanged, onStart and onStop keep it in step with whether the page can
     * be seen.
     */
    public boolean visible = true;
    /**
     * May be null; when set, its countdown is stopped in onDestroyView.
     */
    public CountdownTask<TextView> textHolder;

    // Accessor for the listeners and callbacks of this package.
    public static final View requireRootView(GiftCardFragment fragment) {
        // Returns null if called before onCreateView.
        View view = fragment.mView;
        return view;
    }

    // Accessor for the listeners and callbacks of this package.
    public static final void triggerSubmit(GiftCardFragment fragment) {
        // Gives the package's listeners a way to run the same submission as the confirm button.
        fragment.submitCard();
    }

    public final void queryCardNumber() {
        ApiClient client = ApiClient.INSTANCE;
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // Reads the card-number field's current text on every call, so the price always matches
        // what is typed.
        client.getGiftCardPrice(activity, ViewUtils.getInputText((MyLayoutEditText) mView.findViewById(R.id.fragLiPinKaKaHao)),
                new GiftCardPriceCallback(this), null);
    }

    public final void submitCard() {
        ApiClient client = ApiClient.INSTANCE;
        androidx.fragment.app.FragmentActivity activity = getActivity();
        String cardNumber = ViewUtils.getInputText((MyLayoutEditText) mView.findViewById(R.id.fragLiPinKaKaHao));
        String password = ViewUtils.getInputText((MyLayoutEditText) mView.findViewById(R.id.fragLiPinKaMiMa));
        String phone = ViewUtils.getInputText((MyLayoutEditText) mView.findViewById(R.id.fragLiPinKaShouJi));
        // Argument order is card number, password, phone, then verification code.
        client.activateGiftCard(activity, cardNumber, password, phone,
                ViewUtils.getInputText((MyLayoutEditText) mView.findViewById(R.id.fragLiPinKaYanZhengMa)),
                new ExchangeResultCallback(this), null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        this.mView = inflater.inflate(R.layout.fragment_li_pin_ka, container, false);

        Button submitButton = (Button) mView.findViewById(R.id.fragLiPinKaBtnQueDing);
        // Same order as the values passed to activateGiftCard in submitCard.
        EditText[] watchers = new EditText[4];
        watchers[0] = ((MyLayoutEditText) mView.findViewById(R.id.fragLiPinKaKaHao)).getEdtNeiRong();
        watchers[1] = ((MyLayoutEditText) mView.findViewById(R.id.fragLiPinKaMiMa)).getEdtNeiRong();
        watchers[2] = ((MyLayoutEditText) mView.findViewById(R.id.fragLiPinKaShouJi)).getEdtNeiRong();
        watchers[3] = ((MyLayoutEditText) mView.findViewById(R.id.fragLiPinKaYanZhengMa)).getEdtNeiRong();

        for (EditText item : watchers) {
            // Each field gets its own watcher built over the same four fields and the submit
            // button, so editing any one of them triggers a check.
            item.addTextChangedListener(new RequiredFieldsWatcher(watchers, null, submitButton));
        }

        ((MyLayoutEditText) mView.findViewById(R.id.fragLiPinKaKaHao)).getEdtNeiRong()
                .setOnFocusChangeListener(new PhoneFocusChangeListener(this));
        ((MyLayoutEditText) mView.findViewById(R.id.fragLiPinKaYanZhengMa)).getTvNeiRong()
                .setOnClickListener(new SendCodeClickListener(this));
        ((Button) mView.findViewById(R.id.fragLiPinKaBtnQueDing)).setOnClickListener(new ExchangeClickListener(this));

        ((Button) mView.findViewById(R.id.fragLiPinKaBtnQueDing)).setClickable(false);
        // The index request is sent each time the view is created, and its result goes to
        // GiftCardRemarkCallback.
        ApiClient client = ApiClient.INSTANCE;
        androidx.fragment.app.FragmentActivity activity = getActivity();
        client.getGiftCardIndex(activity, new GiftCardRemarkCallback(this), null);
        View view = this.mView;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when no countdown has been created.
        CountdownTask<TextView> task = this.textHolder;
        if (task != null) {
            task.stopCountdown();
        }

        this.clearViewCache();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment makes it count as not visible, and showing it again makes it
        // visible.
        this.visible = !hidden;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A page that comes back queries again, unless it is hidden.
        this.visible = !isHidden();
    }

    @Override
    public void onStop() {
        super.onStop();
        // A stopped fragment always counts as invisible, whether or not it is hidden.
        this.visible = false;
    }

    /**
     * Reports this class's own flag, not the framework's user-visible hint.
     */
    public final boolean isVisibleToUser() {
        return this.visible;
    }

    public GiftCardFragment() {
    }
}
