/*
 * Keeps a row's view and lets subclasses fill it from one item of type T through initData.
 */
package com.tuya.smart.group.adapter;

import android.view.View;

public abstract class ViewHolder<T> {
    protected View contentView;

    public ViewHolder(View contentView) {
        this.contentView = contentView;
    }

    public View getContentView() {
        return contentView;
    }

    public abstract void initData(T t);
}
