/*
 * Handles a tap in the area-code list popup: it records a tracking event, marks the tapped row as
 * selected, shows its code in the area-code view and closes the popup.
 */
package app.pay.popup;

import android.view.View;
import android.widget.AdapterView;

import app.common.text.builder.StringBuilderUtils;

public final class AreaCodeItemClickListener implements AdapterView.OnItemClickListener {
    public final PopupState owner;

    public AreaCodeItemClickListener(PopupState owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.trackClick(owner.context, StringBuilderUtils.concat(new StringBuilder(), owner.eventPrefix, "_select_areacode"), null, null);
        owner.selectedIndex = position;
        // Adapter positions include header rows, so the header count is removed before indexing
        // areaCodeList; with one header, tapping position 3 shows entry 2 while selectedIndex
        // keeps 3.
        position -= owner.areaCodes.headerCount();
        owner.areaCodes.selectedPosition = owner.selectedIndex;
        if (owner.areaCodeView != null && PopupState.areaCodeList != null) {
            owner.areaCodeView.setText(PopupState.areaCodeList.get(position));
        }

        if (owner.popupWindow != null) {
            owner.popupWindow.dismiss();
        }
    }
}
