/*
 * Base class for holders that wrap one content view and refresh it from a data item of type T
 * through updateData.
 */
package com.fenberen.smart.base.adpater;

import android.view.View;

public abstract class ViewHolder<T> {
    protected View contentView;

    public ViewHolder(View contentView) {
        this.contentView = contentView;
    }

    public View getContentView() {
        return contentView;
    }

    public abstract void updateData(T data);
}
