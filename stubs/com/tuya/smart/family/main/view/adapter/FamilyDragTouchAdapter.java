// Stand-in for the family module's home list adapter (Tuya SDK, not served): one row per home (an
// invitation is marked), then two footer rows to add or join a home.
package com.tuya.smart.family.main.view.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.family.bean.FamilyBean;

import java.util.ArrayList;
import java.util.List;

public class FamilyDragTouchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_FAMILY = 0, TYPE_FOOTER = 1;

    public interface OnFooterItemClickListener {
        void onAddFamily();

        void onJoinFamily();
    }

    private final Context mContext;
    private List<FamilyBean> mData = new ArrayList<>();
    private boolean mEdit;
    private OnFooterItemClickListener mListener;

    public FamilyDragTouchAdapter(Context context, RecyclerView recyclerView) {
        mContext = context;
    }

    public void isEdit(boolean edit) {
        mEdit = edit;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged(List<FamilyBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnFooterItemClickListener(OnFooterItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return position < mData.size() ? TYPE_FAMILY : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(mContext);
        row.setPadding(32, 32, 32, 32);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        if (position < mData.size()) {
            FamilyBean bean = mData.get(position);
            row.setText(bean.getFamilyName() + (bean.getFamilyStatus() == 1 ? " (invitation)" : "") + (mEdit ? " ≡" : ""));
            return;
        }
        boolean add = position == mData.size();
        row.setText(add ? "Add a home" : "Join a home");
        row.setOnClickListener(v -> {
            if (mListener == null) return;
            if (add) mListener.onAddFamily();
            else mListener.onJoinFamily();
        });
    }

    @Override
    public int getItemCount() {
        return mData.size() + (mEdit ? 0 : 2);
    }
}
