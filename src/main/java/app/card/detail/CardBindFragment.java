/*
 * Fragment holding a form of four MyLayoutEditText inputs and a confirm button. onCreateView
 * inflates the layout into mView, wires a RequiredFieldsWatcher to every input, a focus listener
 * on fragZhaiPeiKaKaHao, and click listeners on the fragZhaiPeiKaYanZhengMa text view and the
 * confirm button; it then requests getHomeDeliverCardIndex. Replies go to callback objects that
 * reach mView through getRootView, so mView must be set before any of them run. The visible flag
 * follows start, stop, hide and show, and gates the focus-triggered lookup.
 */
package app.card.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.Tools.MyLayoutEditText;

import java.util.HashMap;

import app.area.RequiredFieldsWatcher;
import app.net.api.ApiClient;
import app.ui.widget.CountdownTask;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CardBindFragment extends Fragment {
  /**
   * Emptied by _$_clearFindViewByIdCache when the view is destroyed; a null map is tolerated
   * there.
   */
  public HashMap _$_findViewCache;
  /**
   * True while the page is started and not hidden; CardNumberFocusListener calls sendSmsCode only
   * while it is true. It starts as true before the first onStart.
   */
  public boolean visible = true;
  /**
   * Created by SendSmsClickListener on each tap and null until the first tap; onDestroyView stops
   * whichever one is stored here.
   */
  public CountdownTask<TextView> smsTimer;
  /**
   * Inflated root view assigned in onCreateView; every read below goes through a null check that
   * throws UninitializedPropertyAccessException naming mView.
   */
  public View mView;

  /**
   * Reads the four inputs through ViewUtils.readEditText and passes them to
   * activateHomeDeliverCard; BindResultCallback handles the reply. Without an attached activity or
   * an inflated mView, it throws before any request is made.
   */
  public final void submitForm() {
    ApiClient apiClient = ApiClient.INSTANCE;
    FragmentActivity activity = getActivity();
    if (activity == null) {
      Intrinsics.throwNpe();
      throw  null;
    }
    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
    View view = this.mView;
    if (view != null) {
      String readEditText = ViewUtils.readEditText((MyLayoutEditText) view.findViewById(R.id.fragZhaiPeiKaKaHao));
      View view2 = this.mView;
      if (view2 != null) {
        String readEditText2 = ViewUtils.readEditText((MyLayoutEditText) view2.findViewById(R.id.fragZhaiPeiKaMiMa));
        View view3 = this.mView;
        if (view3 != null) {
          String readEditText3 = ViewUtils.readEditText((MyLayoutEditText) view3.findViewById(R.id.fragZhaiPeiKaShouJi));
          View view4 = this.mView;
          if (view4 != null) {
            // All four values are plain strings passed by position, so their order here has to
            // match activateHomeDeliverCard's parameter order.
            apiClient.activateHomeDeliverCard(activity, readEditText, readEditText2, readEditText3, ViewUtils.readEditText((MyLayoutEditText) view4.findViewById(R.id.fragZhaiPeiKaYanZhengMa)), new BindResultCallback(this), null);
            return;
          }
          Intrinsics.throwUninitializedPropertyAccessException("mView");
          throw  null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mView");
        throw  null;
      }
      Intrinsics.throwUninitializedPropertyAccessException("mView");
      throw  null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("mView");
    throw  null;
  }

  /**
   * Called by CardNumberFocusListener. It sends only the fragZhaiPeiKaKaHao text to
   * getHomeDeliverCardPrice, and BalanceLoadCallback writes the returned price into the layout.
   * The request behind the fragZhaiPeiKaYanZhengMa tap is made by SendSmsClickListener instead.
   */
  public final void sendSmsCode() {
    ApiClient apiClient = ApiClient.INSTANCE;
    FragmentActivity activity = getActivity();
    if (activity == null) {
      Intrinsics.throwNpe();
      throw  null;
    }
    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
    View view = this.mView;
    if (view != null) {
      apiClient.getHomeDeliverCardPrice(activity, ViewUtils.readEditText((MyLayoutEditText) view.findViewById(R.id.fragZhaiPeiKaKaHao)), new BalanceLoadCallback(this), null);
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("mView");
    throw  null;
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // A null inflater makes checkNotNullParameter throw; the throw after it is not reached.
    if (layoutInflater == null) {
      Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
      throw  null;
    }
    // attachToRoot is false, so the container adds the returned view itself.
    View inflate = layoutInflater.inflate(R.layout.fragment_zhai_pei_ka, viewGroup, false);
    Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026pei_ka, container, false)");
    // mView must be assigned first: every lookup below, and every later callback, reads through
    // it.
    this.mView = inflate;
    View view = this.mView;
    if (view != null) {
      Button button = (Button) view.findViewById(R.id.fragZhaiPeiKaBtnQueDing);
      Intrinsics.checkExpressionValueIsNotNull(button, "mView.findViewById(R.id.fragZhaiPeiKaBtnQueDing)");

      View view2 = this.mView;
      if (view2 != null) {
        EditText edtKaHao = ((MyLayoutEditText) view2.findViewById(R.id.fragZhaiPeiKaKaHao)).getEdtNeiRong();
        View view3 = this.mView;
        if (view3 != null) {
          EditText edtMiMa = ((MyLayoutEditText) view3.findViewById(R.id.fragZhaiPeiKaMiMa)).getEdtNeiRong();
          View view4 = this.mView;
          if (view4 != null) {
            EditText edtShouJi = ((MyLayoutEditText) view4.findViewById(R.id.fragZhaiPeiKaShouJi)).getEdtNeiRong();
            View view5 = this.mView;
            if (view5 != null) {
              // The required set is the inner edit texts of the four wrappers, not the wrappers
              // themselves.
              EditText[] require = new EditText[]{edtKaHao, edtMiMa, edtShouJi, ((MyLayoutEditText) view5.findViewById(R.id.fragZhaiPeiKaYanZhengMa)).getEdtNeiRong()};
              // Each field gets its own watcher, but every watcher holds the whole array and the
              // confirm button, so typing in any field notifies a watcher that sees all four.
              for (EditText editText : require) {
                editText.addTextChangedListener(new RequiredFieldsWatcher(require, null, button));
              }
              // Losing focus on fragZhaiPeiKaKaHao triggers sendSmsCode through
              // CardNumberFocusListener, subject to the visible flag.
              View view6 = this.mView;
              if (view6 != null) {
                ((MyLayoutEditText) view6.findViewById(R.id.fragZhaiPeiKaKaHao)).getEdtNeiRong().setOnFocusChangeListener(new CardNumberFocusListener(this));
                // The click target is the text view inside the fragZhaiPeiKaYanZhengMa wrapper,
                // not its edit text.
                View view7 = this.mView;
                if (view7 != null) {
                  ((MyLayoutEditText) view7.findViewById(R.id.fragZhaiPeiKaYanZhengMa)).getTvNeiRong().setOnClickListener(new SendSmsClickListener(this));
                  view7 = this.mView;
                  if (view7 != null) {
                    ((Button) view7.findViewById(R.id.fragZhaiPeiKaBtnQueDing)).setOnClickListener(new SubmitClickListener(this));
                    View view8 = this.mView;
                    if (view8 != null) {
                      button = (Button) view8.findViewById(R.id.fragZhaiPeiKaBtnQueDing);
                      Intrinsics.checkExpressionValueIsNotNull(button, "mView.findViewById<Butto\u2026.fragZhaiPeiKaBtnQueDing)");
                      // setClickable(false) has to come after setOnClickListener, because
                      // Android's setOnClickListener makes a view clickable again; the button
                      // therefore starts non-clickable.
                      button.setClickable(false);
                      ApiClient apiClient = ApiClient.INSTANCE;
                      FragmentActivity activity = getActivity();
                      if (activity == null) {
                        Intrinsics.throwNpe();
                        throw  null;
                      } else {
                        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                        // Initial data load; RecordResultHandler receives this fragment and
                        // handles the reply.
                        ApiClient.getHomeDeliverCardIndex$default(apiClient, activity, new RecordResultHandler(this), null, 4);
                        view = this.mView;
                        if (view != null) {
                          return view;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mView");
                        throw  null;
                      }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                    throw  null;
                  }
                  Intrinsics.throwUninitializedPropertyAccessException("mView");
                  throw  null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw  null;
              }
              Intrinsics.throwUninitializedPropertyAccessException("mView");
              throw  null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw  null;
          }
          Intrinsics.throwUninitializedPropertyAccessException("mView");
          throw  null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mView");
        throw  null;
      }
      Intrinsics.throwUninitializedPropertyAccessException("mView");
      throw  null;
    }
    Intrinsics.throwUninitializedPropertyAccessException("mView");
    throw  null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Stops any countdown that SendSmsClickListener started before its text view goes away; the
    // field itself is left set.
    CountdownTask<TextView> countdownTask = this.smsTimer;
    if (countdownTask != null) {
      countdownTask.stopCountdown();
    }
    _$_clearFindViewByIdCache();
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
    // Cleared on stop, so a focus change while the page is stopped sends no lookup.
    this.visible = false;
  }

  public void _$_clearFindViewByIdCache() {
    HashMap _$_findViewCache = this._$_findViewCache;
    if (_$_findViewCache != null) {
      _$_findViewCache.clear();
    }
  }

  /**
   * Lets other code override the flag; the next onStart, onStop or onHiddenChanged overwrites it.
   */
  public final void setPageVisible(boolean visible) {
    this.visible = visible;
  }

  public final boolean isPageVisible() {
    return this.visible;
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    // Hiding and showing track visibility both ways, as onStart and onStop do.
    this.visible = !hidden;
  }

  /**
   * Static accessor that the callback and listener classes use to reach mView; it throws
   * UninitializedPropertyAccessException if called before onCreateView has run.
   */
  public static final View getRootView(CardBindFragment cardBindFragment) {
    View view = cardBindFragment.mView;
    if (view != null) {
      return view;
    }
    Intrinsics.throwUninitializedPropertyAccessException("mView");
    throw  null;
  }

  /**
   * Entry point for SubmitClickListener; it only forwards to submitForm.
   */
  public static final void submitClick(CardBindFragment cardBindFragment) {
    cardBindFragment.submitForm();
  }
}
