// Stand-in for the group module's failure list (Tuya SDK, not served): one text row per device
// that could not be added or removed.
package com.tuya.smart.group.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.group.usecase.bean.MeshGroupFailBean;

import java.util.ArrayList;
import java.util.List;

public class MeshGroupAddFailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<MeshGroupFailBean> data = new ArrayList<>();

    public MeshGroupAddFailListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MeshGroupFailBean> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MeshGroupFailBean bean = data.get(position);
        ((TextView) holder.itemView).setText(bean.getName() + ": " + bean.getReason());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
