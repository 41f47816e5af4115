package app.pay.sdk.core.view.base;

import app.pay.popup.PopupOwner;

/**
 * A pay view that a popup's confirm button hands back to.
 */
public abstract class PayViewBase implements PopupOwner.Callback2 {

    public abstract void handleBack();
}
