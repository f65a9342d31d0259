package com.elvovel.livestory.home.HomeModel;

/**
 * Whether the last page fetched was the last one there is.
 */
public class LoadMoreStatus {
    /**
     * Starts false, so paging goes on until a page reports the end.
     */
    private boolean no_more_data = false;

    public boolean isNo_more_data() {
        return no_more_data;
    }

    public void setNo_more_data(boolean no_more_data) {
        this.no_more_data = no_more_data;
    }
}
