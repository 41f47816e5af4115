package sdk.pay.mobile.core.host;

import app.ui.view.UPViewBase;
import sdk.pay.mobile.core.model.PageRequest;

/**
 * The activity the pay pages live in: it holds the objects the pages share and switches pages.
 */
public interface PageHost {

    /** The shared object under key (class name of the object's type), or null. */
    Object getShared(String key);

    /** A page the host builds itself for this page number. */
    UPViewBase createPage(int page, PageRequest request);

    void showPage(UPViewBase page);

    void goBack();

    void changePage(int state);
}
