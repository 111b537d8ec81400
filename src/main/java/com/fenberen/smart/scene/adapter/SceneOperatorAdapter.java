/*
 * Shows operator choices as checkbox rows and lets the user pick one. setDatas copies the caller's
 * OperatorBean references into the adapter. Each bind copies the bean's checked flag into the
 * CheckBox and sets the value text. Tapping a row unchecks every bean, checks the tapped one,
 * redraws the whole list, and then passes that bean to the listener if one is set.
 */
package com.fenberen.smart.scene.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.R;
import com.fenberen.smart.scene.bean.OperatorBean;

import java.util.ArrayList;
import java.util.List;

public class SceneOperatorAdapter extends RecyclerView.Adapter<SceneOperatorAdapter.SceneOperatorViewHolder> {

    private Context mContext;
    /**
     * addAll copies references, so the checked flags changed on a tap also show in the caller's
     * bean objects.
     */
    private List<OperatorBean> datas = new ArrayList<>();

    public SceneOperatorAdapter(Context context) {
        this.mContext = context;

    }

    public void setDatas(List<OperatorBean> data) {
        datas.clear();
        datas.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SceneOperatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SceneOperatorViewHolder(View.inflate(mContext, R.layout.layout_scene_operator_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull SceneOperatorViewHolder holder, int position) {
        OperatorBean bean = datas.get(position);
        // The CheckBox only mirrors the bean; state changes happen in the row click below, so the
        // bean's flag stays the source of truth.
        holder.cb.setChecked(bean.isChecked());
        holder.tv.setText(bean.getValue());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 单选
                for (OperatorBean operatorBean : datas) {
                    operatorBean.setChecked(false);
                }
                bean.setChecked(true);
                // The whole list is refreshed because the previously checked row could be at any
                // position.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static interface OnItemClickListener {
        void onItemClick(OperatorBean operatorBean);
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener lis) {
        this.listener = lis;
    }

    class SceneOperatorViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        CheckBox cb;

        public SceneOperatorViewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_operator_value);
            cb = itemView.findViewById(R.id.cb);
        }
    }
}
