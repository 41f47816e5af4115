package sdk.pay.mobile.core.model;

/**
 * What a page is opened with; UPViewBase keeps it as payData and hands it on to the next page.
 */
public class PageRequest {
}
