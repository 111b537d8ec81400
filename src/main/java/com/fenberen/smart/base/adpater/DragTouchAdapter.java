/*
 * Shows a list of TempWeather entries, each with an icon, tip and value, inside a
 * SwipeRecyclerView that supports drag reordering. The list comes in through
 * notifyDataSetChanged(List). Every created ViewHolder gets a reference to the recycler view so
 * that a touch on its row can start a drag.
 */
package com.fenberen.smart.base.adpater;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class DragTouchAdapter extends BaseAdapter<DragTouchAdapter.ViewHolder> {

    private List<TempWeather> mDataList;

    private SwipeRecyclerView mMenuRecyclerView;

    public DragTouchAdapter(Context context, SwipeRecyclerView mRecyclerView) {
        super(context);
        this.mMenuRecyclerView = mRecyclerView;
    }

    @Override
    public void notifyDataSetChanged(List<TempWeather> dataList) {
        // Keeps the caller's list reference rather than a copy, then refreshes every row.
        mDataList = dataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reports no rows until a list has been supplied.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(getInflater().inflate(R.layout.item_drag_touch, parent, false));
        // The holder needs the recycler view so its touch handler can call startDrag.
        holder.mMenuRecyclerView = mMenuRecyclerView;
        return holder;
    }

    @Override
    public void onBindViewHolder(DragTouchAdapter.ViewHolder holder, int position) {
        holder.setData(mDataList.get(position));
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener {

        SwipeRecyclerView mMenuRecyclerView;
        Context mContext;
        ImageView icon;
        TextView tip;
        TextView value;
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tip = (TextView) itemView.findViewById(R.id.tv_tip);
            value = (TextView) itemView.findViewById(R.id.tv_value);
        }

        public void setData(TempWeather tempWeather) {
            // The icon is applied as a background drawable resource.
            icon.setBackgroundResource(tempWeather.getIcon());
            tip.setText(tempWeather.getTip());
            value.setText(tempWeather.getNum());
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // A drag starts on finger-down rather than after a long press.
                mMenuRecyclerView.startDrag(this);
            }
            // Returning false leaves the event unconsumed, so other handlers still receive it.
            return false;
        }
    }
}
