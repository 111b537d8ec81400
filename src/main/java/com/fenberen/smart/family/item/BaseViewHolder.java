/*
 * Base RecyclerView holder that sends resource lookups and visibility changes to the item view and
 * its Context. Subclasses can then read strings, colors and drawables without keeping a Context of
 * their own.
 */
package com.fenberen.smart.family.item;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Applies to the whole row. Pass View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setVisibility(int visibility){
        getItemView().setVisibility(visibility);
    }

    public View getItemView() {
        return itemView;
    }

    public Context getContext(){
        return itemView.getContext();
    }

    public String getString(@StringRes int resId) {
        return getContext().getString(resId);
    }

    public String getString(@StringRes int resId, Object ...formatArgs) {
        return getContext().getString(resId, formatArgs);
    }

    public String[] getStringArray(@ArrayRes int resId){
        return getContext().getResources().getStringArray(resId);
    }

    /**
     * Resolves the id as an ordinary string resource and returns its text unchanged.
     */
    public String getIcon(int iconResId) {
        return getContext().getString(iconResId);
    }

    /**
     * Uses ContextCompat, so the color and drawable lookups below also work on API levels that
     * lack the themed Context overloads.
     */
    public int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public Drawable getDrawable(@DrawableRes int resId){
        return ContextCompat.getDrawable(getContext(), resId);
    }

    public Resources getResources(){
        return getContext().getResources();
    }

}
