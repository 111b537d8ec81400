// Part of the XPopup stand-in (com.lxj.xpopup): the rows of BottomListPopupView and CenterListPopupView, one per
// string, in the item layout given (views tv_text and iv_image) or as plain text rows.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int itemLayoutId;
    private final String[] data;
    private final int[] iconIds;
    private final int checkedPosition;
    private final OnSelectListener listener;
    private final Runnable afterSelect;

    TextListAdapter(int itemLayoutId, String[] data, int[] iconIds, int checkedPosition,
                    OnSelectListener listener, Runnable afterSelect) {
        this.itemLayoutId = itemLayoutId;
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        this.checkedPosition = checkedPosition;
        this.listener = listener;
        this.afterSelect = afterSelect;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item;
        if (itemLayoutId != 0) {
            item = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        } else {
            Context c = parent.getContext();
            TextView t = new TextView(c);
            int pad = XPopupUtils.dp2px(c, 14);
            t.setPadding(pad, pad, pad, pad);
            t.setGravity(Gravity.CENTER);
            t.setTextColor(0xFF333333);
            t.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            item = t;
        }
        return new RecyclerView.ViewHolder(item) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View item = holder.itemView;
        TextView text = item instanceof TextView ? (TextView) item : XPopupUtils.findByName(item, "tv_text");
        ImageView image = XPopupUtils.findByName(item, "iv_image");
        if (text != null) {
            text.setText(data[position]);
            if (position == checkedPosition) text.setTextColor(XPopup.getPrimaryColor());
        }
        if (image != null) {
            if (iconIds != null && position < iconIds.length) {
                image.setVisibility(View.VISIBLE);
                image.setImageResource(iconIds[position]);
            } else {
                image.setVisibility(View.GONE);
            }
        }
        item.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (at == RecyclerView.NO_POSITION) return;
            if (listener != null) listener.onSelect(at, data[at]);
            afterSelect.run();
        });
    }

    @Override
    public int getItemCount() {
        return data.length;
    }
}
