/*
 * Adds the card list delivered by a card session to its SeCardInitTask, creating the task's list
 * on first use. It then tells the task that one load has finished.
 */
package app.pay.ui.handlers;

import java.util.ArrayList;

import app.pay.mobile.sdk.model.CardInfo;

// 卡片列表会话回调
public final class CardListCallback {

    public final SeCardInitTask owner;

    public CardListCallback(SeCardInitTask task) {
        this.owner = task;
    }

    public final void onCardsLoaded(ArrayList<CardInfo> list) {
        // A null or empty list adds nothing but still counts as a load below.
        if (list != null && list.size() > 0) {
            if (owner.cardList == null) {
                // Sized to the first batch; later batches append to the same list.
                owner.cardList = new ArrayList<>(list.size());
            }
            owner.cardList.addAll(list);
        }
        SeCardInitTask.notifyLoaded(owner);
    }
}
