package com.fenberen.smart.base.adpater;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the weather tiles' list adapter: the context's inflater, and the way new tiles are
 * handed in (notifyDataSetChanged with the list).
 */
public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final LayoutInflater mInflater;

    public BaseAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    protected LayoutInflater getInflater() {
        return mInflater;
    }

    public abstract void notifyDataSetChanged(List<TempWeather> dataList);
}
