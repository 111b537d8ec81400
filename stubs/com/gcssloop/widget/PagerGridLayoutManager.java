// Stand-in for PagerGridLayoutManager (com.gcssloop.widget). The app only implements its PageListener (told the page
// count and the page shown); nothing in the app lays a list out with the manager itself, so only the listener is here.
package com.gcssloop.widget;

public final class PagerGridLayoutManager {

    private PagerGridLayoutManager() {
    }

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }
}
