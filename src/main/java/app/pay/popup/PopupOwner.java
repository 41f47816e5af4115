package app.pay.popup;

/**
 * Owner of a popup whose confirm button hands back to the page set as callback.
 */
public class PopupOwner {
    public Callback2 callback;

    public interface Callback2 {
    }
}
