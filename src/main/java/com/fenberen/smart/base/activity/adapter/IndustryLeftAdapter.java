/*
 * Renders the left category column with one row per LevelOneBean. The row at checkedPosition is
 * highlighted, and the rows on either side of it get a top or bottom decoration. The final row is
 * a blank spacer with no text or indicator. Row taps are passed as positions to the shared
 * IHandClickCallBack. setCheckedPosition redraws every row, so the highlight and the neighbour
 * decorations always move together.
 */
package com.fenberen.smart.base.activity.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.fenberen.smart.base.utils.CommonUtil;

import java.util.List;

public class IndustryLeftAdapter extends BaseQuickAdapter<LevelOneBean, BaseViewHolder> {

    private IndustryListRightAdapter.IHandClickCallBack iHandClickCallBack;
    private Context mContext;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until
     * setCheckedPosition is called.
     */
    private int checkedPosition;

    public IndustryLeftAdapter(Context context, List<LevelOneBean> list, IndustryListRightAdapter.IHandClickCallBack mB) {
        super(R.layout.gs_industry_item_hand_left, list);
        this.mContext = context;
        this.iHandClickCallBack = mB;
    }

    @Override
    protected void convert(BaseViewHolder holder, LevelOneBean bean) {
        int position = holder.getLayoutPosition();
        // The last adapter row is always the border row, whatever bean it holds, so that bean's
        // name is never shown.
        boolean isBorder = position == getItemCount() - 1;
        if (!isBorder) {
            holder.setText(R.id.tv_config_left_item, bean.getLevel1Name(CommonUtil.getLanguage()));
            holder.setVisible(R.id.view_indicator, checkedPosition == position);
            if (checkedPosition == position) {
                holder.setTextColor(R.id.tv_config_left_item, mContext.getResources().getColor(R.color.color_2C302E));
                holder.setTypeface(R.id.tv_config_left_item, Typeface.DEFAULT_BOLD);
            } else {
                holder.setTextColor(R.id.tv_config_left_item, mContext.getResources().getColor(R.color.color_7D807F));
                holder.setTypeface(R.id.tv_config_left_item, Typeface.DEFAULT);
            }
            // Rows beside the checked one show a decoration on the side facing it. With
            // checkedPosition 2, row 3 shows bg_top and row 1 shows bg_bottom; every other row
            // shows neither.
            if (checkedPosition == position - 1) {
                holder.setVisible(R.id.bg_bottom, false);
                holder.setVisible(R.id.bg_top, true);
            } else if (checkedPosition == position + 1) {
                holder.setVisible(R.id.bg_bottom, true);
                holder.setVisible(R.id.bg_top, false);
            } else {
                holder.setVisible(R.id.bg_bottom, false);
                holder.setVisible(R.id.bg_top, false);
            }
            holder.setBackgroundColor(R.id.rl_config_left_item_rel, checkedPosition == position ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.transparent));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iHandClickCallBack != null) {
                        // Passes the layout position captured when the row was bound, not a bean.
                        iHandClickCallBack.leftClick(position);
                    }
                }
            });
        } else {
            holder.setBackgroundColor(R.id.rl_config_left_item_rel, mContext.getResources().getColor(R.color.transparent));
            // The spacer still shows bg_top when the row just above it is checked, for example
            // with 6 rows and checkedPosition 4.
            if (checkedPosition == getItemCount() - 2) {
                holder.setVisible(R.id.bg_top, true);
            } else {
                holder.setVisible(R.id.bg_top, false);
            }
            holder.setVisible(R.id.bg_bottom, false);
            holder.setText(R.id.tv_config_left_item, "");
            holder.setVisible(R.id.view_indicator, false);
        }
    }

    public final void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        // A full refresh is needed because changing the selection also changes the decorations of
        // the rows beside both the old and the new position.
        notifyDataSetChanged();
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }
}
