/*
 * RecyclerView adapter that shows each ItemBean's title and a switch icon; tapping the icon flips
 * the item's selected flag and redraws that row.
 */
package com.fenberen.smart.device;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.R;
import com.fenberen.smart.base.bean.ItemBean;

import java.util.List;

class TestAdpater extends RecyclerView.Adapter<TestAdpater.TestViewHolder> {
    private Context context;
    /**
     * Held by reference, so toggles change the caller's ItemBean objects.
     */
    private List<ItemBean> itemBeans;

    public TestAdpater(Context context, List<ItemBean> itemBeans) {
        this.context = context;
        this.itemBeans = itemBeans;
    }

    @NonNull
    @Override
    public TestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_test, null);
        TestViewHolder testViewHolder = new TestViewHolder(view);
        return testViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TestViewHolder holder, int position) {
        ItemBean itemBean = itemBeans.get(position);
        holder.title.setText(itemBean.getTitle());
        // The on icon is shown when the item is selected, and the close icon otherwise.
        holder.imageView.setImageResource(itemBean.isSelected() ? R.mipmap.icon_switch_on : R.mipmap.icon_switch_close);
        // The listener captures the position from bind time. notifyItemChanged rebinds that row,
        // so the icon updates to the flipped state.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemBean.setSelected(!itemBean.isSelected());
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count always equals the list size, so the list must not be null.
        return itemBeans.size();
    }

    public static class TestViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView imageView;

        public TestViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both ids must exist in item_test; otherwise binding dereferences null.
            title = itemView.findViewById(R.id.tv_name);
            imageView = itemView.findViewById(R.id.iv_switch_status);
        }

        @NonNull
        @Override
        public String toString() {
            return super.toString();
        }
    }
}
