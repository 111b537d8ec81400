/*
 * Caches child-view lookups for each view in a SparseArray kept as that view's tag, so repeated
 * calls for the same id skip findViewById.
 */
package com.fenberen.smart.base.widget;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {
    public static <T extends View> T get(View view, int id) {
        // Assumes the tag is either unset or this cache; any other tag object makes the cast throw
        // ClassCastException.
        SparseArray<View> viewSparseArray = (SparseArray<View>) view.getTag();
        if (null == viewSparseArray) {
            viewSparseArray = new SparseArray<>();
            view.setTag(viewSparseArray);
        }
        View childView = viewSparseArray.get(id);
        if (null == childView) {
            childView = view.findViewById(id);
            viewSparseArray.put(id, childView);
        }

        // Unchecked cast: the caller's chosen type must match the real view, or the assignment at
        // the call site throws ClassCastException.
        return (T) childView;
    }

}
