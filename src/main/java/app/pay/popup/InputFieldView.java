/*
 * Builds one horizontal input row: an optional title on the left, an EditText with a clear icon
 * beside it, and a hidden container on the right for extra views. The constructor creates the
 * whole view tree once and keeps references to the children; the later setters and getters work on
 * those stored views, most of them doing nothing when the EditText is missing. The editable flag
 * is shared state: disable() clears it, and hasText and setOnEditorActionListener check it. A
 * widget host, once set, receives taps on the text and is called again when clearText empties the
 * field.
 */
package app.pay.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unionpay.mobile.android.widgets.UPWidget;

import base.util.ArrayUtils;
import app.util.ViewUtils;
import sdk.pay.mobile.core.config.DebugConfig;
import sdk.pay.mobile.core.config.Dimens;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

//用EditText和ImageView实现，输入框在图标左，图标在view右。
public final class InputFieldView extends LinearLayout implements View.OnClickListener {

	public Context context = null;

	public EditText editText = null;

	public ImageView clearIcon = null;

	public Drawable iconDrawable;

	/**
	 * Starts true and only disable() sets it false; it is read by hasText, by the constructor
	 * before attaching the focus listener, and by setOnEditorActionListener.
	 */
	public boolean editable = true;

	/**
	 * Set by setWidgetHost; onClick and clearText cast it to the widget class, so the object
	 * passed in must be an instance of that class.
	 */
	public WidgetHost widgetHost = null;

	public StateListener stateListener = null;

	public TextView titleView = null;

	/**
	 * Right-hand row that receives views from addExtraView; it stays GONE until the first one is
	 * added.
	 */
	public LinearLayout extraContainer = null;

	/**
	 * Field initializers run before the constructor body, so these three listeners already exist
	 * when the constructor attaches them.
	 */
	public View.OnClickListener iconClickListener = new IconClickListener(this);
	// 监听文本变化。
	public TextWatcher textWatcher = new InputTextWatcher(this);

	public View.OnFocusChangeListener focusListener = new FocusChangeListener(this);

	public InputFieldView(Context context) {
		super(context);
		this.context = context;
		setOrientation(LinearLayout.HORIZONTAL);

		int debugFlag = DebugConfig.debugFlag;
		{
			// 设置inputField总大小。
			this.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}
		this.setFocusable(true);

		// 输入框左侧的标题。
		TextView frontTitle = new TextView(this.context);
		// The title is 4 ems wide with 10 dp of left padding and stays GONE until showTitle gives
		// it text.
		frontTitle.setPadding(ArrayUtils.dpToPx(this.context, 10.0f), 0, 0, 0);
		frontTitle.setEms(4);
		LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		titleLp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		addView(frontTitle, titleLp);
		{
			frontTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			frontTitle.setTextSize(Dimens.inputTextSize);
			frontTitle.setTextColor(0xff333333);
		}
		this.titleView = frontTitle;
		this.titleView.setVisibility(View.GONE);

		{
			// edittext外层的包围view
			RelativeLayout relaContainer = new RelativeLayout(this.context);
			{
				relaContainer.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			}
			LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			titleLp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
			addView(relaContainer, lp2);

			// 输入框右侧添加布局。
			LinearLayout rightContainer = new LinearLayout(this.context);
			{
				rightContainer.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			}
			{
				// The hash code gives this view an id, which the LEFT_OF rule on the edit area
				// below needs as an anchor.
				rightContainer.setId(rightContainer.hashCode());
			}
			RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			{
				// -1 is the value of RelativeLayout.TRUE, so these rules pin the extra row to the
				// right edge and center it vertically.
				lp3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
				lp3.addRule(RelativeLayout.CENTER_VERTICAL, -1);
				lp3.rightMargin = ArrayUtils.dpToPx(this.context, 10.0f);
			}
			rightContainer.setVisibility(View.GONE);
			relaContainer.addView(rightContainer, lp3);
			extraContainer = rightContainer;
			RelativeLayout editContainer = new RelativeLayout(this.context);

			{

				editContainer.setGravity(Gravity.CENTER_VERTICAL);

				{
					RelativeLayout.LayoutParams lp2edit = new RelativeLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
					{
						lp2edit.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
						lp2edit.addRule(RelativeLayout.CENTER_VERTICAL, -1);
						// The edit area fills the space between the left edge and the extra row,
						// keeping a 10 dp gap before it.
						lp2edit.addRule(RelativeLayout.LEFT_OF, rightContainer.getId());
						lp2edit.rightMargin = ArrayUtils.dpToPx(this.context, 10.0f);
					}
					relaContainer.addView(editContainer, lp2edit);

				}
			}

			{
				// The clear icon is a 30 dp square that starts GONE; setIconDrawable supplies its
				// image.
				this.clearIcon = new ImageView(this.context);
				this.clearIcon.setId(this.clearIcon.hashCode());
				this.clearIcon.setBackgroundDrawable(iconDrawable);
				this.clearIcon.setOnClickListener(this.iconClickListener);
				this.clearIcon.setVisibility(View.GONE);
				{
					this.clearIcon.setId(this.clearIcon.hashCode());
				}
				this.clearIcon.setAdjustViewBounds(true);
				int buttonWidth = ArrayUtils.dpToPx(this.context, 30.0f);
				RelativeLayout.LayoutParams lp = ViewUtils.relativeParams(buttonWidth, buttonWidth, 11, -1);
				lp.addRule(RelativeLayout.CENTER_VERTICAL, -1);
				editContainer.addView(this.clearIcon, lp);

			}
			{
				this.editText = new EditText(this.context);
				this.editText.setSingleLine();
				this.editText.setTextSize(Dimens.inputTextSize);
				this.editText.setTextColor(0xff666666);
				this.editText.setHintTextColor(0xff999999);

				this.editText.setBackgroundDrawable(null);
				this.editText.setGravity(Gravity.CENTER_VERTICAL);
				this.editText.setPadding(ArrayUtils.dpToPx(this.context, 10.0f), 0, 0, 0);
				// The watcher is added before any text is set, so it sees every later change,
				// including those made by setText and clearText.
				this.editText.addTextChangedListener(textWatcher);
				if (editable)
					this.editText.setOnFocusChangeListener(focusListener);
			}

			{
				RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				{
					// Placing the text left of the clear icon reserves the icon's width at the
					// right end of the edit area.
					lp1.addRule(RelativeLayout.LEFT_OF, this.clearIcon.getId());
					lp1.addRule(RelativeLayout.CENTER_VERTICAL, -1);
					lp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
				}
				editContainer.addView(this.editText, lp1);

			}

		}
	}

	/**
	 * True only when an EditText exists, it holds text and the field is still editable; for
	 * example, after disable() a field holding "123" reports false. The null check comes first, so
	 * getText() cannot return null here.
	 */
	public static boolean hasText(InputFieldView fieldView) {
		return fieldView.editText != null && fieldView.getText().length() != 0 && fieldView.editable;
	}

	/**
	 * The title is shown only for non-empty text, and an empty or null title leaves it as it was;
	 * the title view is returned in both cases so callers can style it.
	 */
	public final TextView showTitle(String title) {
		if (titleView != null && !TextUtils.isEmpty(title)) {
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(title);
			return titleView;
		}
		return titleView;
	}

	/**
	 * A null drawable is ignored and the current icon stays; returns this so calls can be chained.
	 */
	public final InputFieldView setIconDrawable(Drawable drawable) {
		if (drawable != null)
			clearIcon.setBackgroundDrawable(drawable);
		return this;

	}

	/**
	 * Removing the key listener and focusability stops typing, and a visible clear icon is hidden;
	 * the cleared flag also makes hasText report false from now on.
	 */
	public final void disable() {
		editable = false;
		if (editText != null) {
			editText.setKeyListener(null);
			editText.setFocusable(false);
			if (clearIcon != null && clearIcon.getVisibility() == View.VISIBLE)
				clearIcon.setVisibility(View.GONE);

		}

	}

	public final void setInputType(int Type) {
		if (editText != null)
			editText.setInputType(Type);
	}

	public final void setKeyListener(KeyListener listener) {
		if (editText != null)
			editText.setKeyListener(listener);
	}

	/**
	 * Appends the filter after any existing ones instead of replacing them; with two filters
	 * already set, the new array holds three and the new filter is last. The one-element array is
	 * built first so that the case with no filters can use it directly.
	 */
	public final void addInputFilter(InputFilter filter) {
		InputFilter[] filters = new InputFilter[1];
		filters[0] = filter;
		if (editText == null)
			return;
		InputFilter[] ifilters = editText.getFilters();
		if (ifilters == null) {
			editText.setFilters(filters);
			return;
		}
		InputFilter[] mfilters = new InputFilter[ifilters.length + 1];
		System.arraycopy(ifilters, 0, mfilters, 0, ifilters.length);
		System.arraycopy(filters, 0, mfilters, ifilters.length, 1);
		editText.setFilters(mfilters);
		return;
	}

	public final void addTextWatcher(TextWatcher watcher) {
		if (editText != null && watcher != null)
			editText.addTextChangedListener(watcher);
	}

	/**
	 * A null view is ignored; the first view added also makes the container visible.
	 */
	public final void addExtraView(View view, LinearLayout.LayoutParams lp) {
		if (view != null && extraContainer != null) {
			extraContainer.addView(view, lp);
			extraContainer.setVisibility(VISIBLE);
		}
	}

	/**
	 * Ignored once disable() has run.
	 */
	public final void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
		if (editText != null && editable)
			editText.setOnEditorActionListener(listener);
	}

	public final void setStateListener(StateListener listener) {
		stateListener = listener;
	}

	/**
	 * Besides storing the host, this sends taps on the EditText to this view's onClick.
	 */
	public final void setWidgetHost(WidgetHost host) {
		widgetHost = host;
		if (editText != null)
			editText.setOnClickListener(this);
	}

	/**
	 * Returns null only when there is no EditText; otherwise a copy of the current text.
	 */
	public final String getText() {
		if (editText != null)
			return editText.getText().toString();
		return null;
	}

	public final void setSelection(int position) {
		if (editText != null)
			editText.setSelection(position);
	}

	public final void setHint(String hint) {
		if (editText != null && hint != null)
			editText.setHint(hint);
	}

	public final Editable getEditable() {
		if (editText != null)
			return editText.getText();
		return null;
	}

	/**
	 * A null text is ignored rather than emptying the field; clearText is the way to empty it.
	 */
	public final void setText(String text) {
		if (editText != null && text != null)
			editText.setText(text);
	}

	public final void disableLongClick() {
		if (editText != null) {
			editText.setLongClickable(false);
		}
	}

	/**
	 * 隐藏软键盘
	 */
	public final void disableSoftKeyboard() {
		((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		int currentVersion = Build.VERSION.SDK_INT;
		String methodName = "setShowSoftInputOnFocus";
		if (methodName == null) {
			editText.setInputType(InputType.TYPE_NULL);
		} else {
			// 通过反射调用setShowSoftInputOnFocus
			Class<EditText> cls = EditText.class;
			Method setShowSoftInputOnFocus;
			// setShowSoftInputOnFocus is looked up by reflection. If the method is not found, the
			// input type is set to TYPE_NULL so the keyboard still stays closed for this field;
			// other reflection failures are only logged. The window call above needs the context
			// to be an Activity.
			try {
				setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
				setShowSoftInputOnFocus.setAccessible(true);
				setShowSoftInputOnFocus.invoke(editText, false);
			} catch (NoSuchMethodException e) {
				editText.setInputType(InputType.TYPE_NULL);
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Hosts passed to setWidgetHost use this type, but they must also be the widget class that
	 * onClick and clearText cast them to.
	 */
	public interface WidgetHost extends StateListener {
	}

	/**
	 * Takes a single has-text boolean; setStateListener stores it.
	 */
	public interface StateListener {
		void onStateChanged(boolean has);
	}

	@Override
	public final void onClick(View v) {
		// Does nothing without a host; otherwise the host's own checks decide whether it reacts to
		// the tap.
		if (widgetHost != null) {
			UPWidget owner = (UPWidget) widgetHost;
			if (owner.z) {
				if (!owner.h()) {
					owner.j();
				}
			}
		}
	}

	/**
	 * Overridden so that touch listeners reach the EditText instead of this container.
	 */
	@Override
	public final void setOnTouchListener(OnTouchListener touchListener) {
		if (editText != null) {
			editText.setOnTouchListener(touchListener);
		}
	}

	/**
	 * Empties the EditText, which also notifies the text watchers, and then calls the host so that
	 * it clears its own state too.
	 */
	public final void clearText() {
		if (editText == null)
			return;
		editText.setText("");
		if (widgetHost != null) {
			UPWidget owner = (UPWidget) widgetHost;
			owner.clearAll(owner.v);
			owner.y = 0;
		}
	}
}
