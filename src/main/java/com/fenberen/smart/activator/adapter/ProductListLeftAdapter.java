/*
 * Draws the left category column of a two-pane product list. It highlights the entry at
 * checkedPosition and shapes the rows next to it. The adapter's last row is a placeholder with no
 * text and no click. Taps report the row position through the same IHandClickCallBack used by
 * ProductListRightAdapter. The highlight moves through setCheckedPosition, which redraws every
 * row.
 */
package com.fenberen.smart.activator.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.fenberen.smart.http.resp.GSCategoryLevelOneBean;

import java.util.List;

public class ProductListLeftAdapter extends BaseQuickAdapter<GSCategoryLevelOneBean,BaseViewHolder> {

    private Context mContext;
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted until it is
     * set.
     */
    private int checkedPosition;
    private ProductListRightAdapter.IHandClickCallBack iHandClickCallBack;

    public ProductListLeftAdapter(Context context, List<GSCategoryLevelOneBean> data, ProductListRightAdapter.IHandClickCallBack callBack) {
        super(R.layout.gs_activator_item_hand_left, data);
        mContext = context;
        iHandClickCallBack = callBack;
    }


    @Override
    protected void convert(BaseViewHolder helper, GSCategoryLevelOneBean item) {
        /**
         * 左侧列有占位项，需要处理占位的布局与数据
         */
        int position = helper.getLayoutPosition();
        // The last row is treated as the placeholder, whatever its bean holds.
        boolean isLastPosition = position == getItemCount() - 1;
        if (!isLastPosition) {
            helper.setText(R.id.tv_config_left_item, item.getName());
            helper.setVisible(R.id.view_indicator, checkedPosition == position);
            if (checkedPosition == position) {
                helper.setTextColor(R.id.tv_config_left_item, mContext.getResources().getColor(R.color.color_2C302E));
                helper.setTypeface(R.id.tv_config_left_item, Typeface.DEFAULT_BOLD);
            } else {
                helper.setTextColor(R.id.tv_config_left_item, mContext.getResources().getColor(R.color.color_7D807F));
                helper.setTypeface(R.id.tv_config_left_item, Typeface.DEFAULT);
            }

            // Rows touching the checked one show a corner piece: the row below it shows bg_top and
            // the row above it shows bg_bottom. Example: with row 2 checked, row 3 gets bg_top,
            // row 1 gets bg_bottom and the others get neither.
            if (checkedPosition == (position - 1)) {
                helper.setVisible(R.id.bg_bottom, false);
                helper.setVisible(R.id.bg_top, true);
            } else if (checkedPosition == (position + 1)) {
                helper.setVisible(R.id.bg_bottom, true);
                helper.setVisible(R.id.bg_top, false);
            } else {
                helper.setVisible(R.id.bg_bottom, false);
                helper.setVisible(R.id.bg_top, false);
            }

            helper.setBackgroundColor(R.id.rl_config_left_item_rel,
                    checkedPosition == position ? mContext.getResources().getColor(R.color.white)
                            : mContext.getResources().getColor(R.color.transparent));
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iHandClickCallBack != null) {
                        // Passes on the layout position read when this row was bound.
                        iHandClickCallBack.leftClick(position);
                    }
                }
            });
        } else {
            helper.setBackgroundColor(R.id.rl_config_left_item_rel,
                    mContext.getResources().getColor(R.color.transparent));
            // The placeholder shows bg_top when the last real row (count minus two) is checked, so
            // the selection's lower edge is still drawn at the end of the list.
            if (checkedPosition == getItemCount() - 2) {
                helper.setVisible(R.id.bg_top, true);
            } else {
                helper.setVisible(R.id.bg_top, false);
            }

            helper.setVisible(R.id.bg_bottom, false);
            helper.setText(R.id.tv_config_left_item, "");
            helper.setVisible(R.id.view_indicator, false);
            // Clears any listener left over from a recycled real row, so the placeholder ignores
            // taps.
            helper.itemView.setOnClickListener(null);
        }
    }

    public final void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        // A full refresh is needed because the old and new checked rows and their neighbours all
        // change.
        notifyDataSetChanged();
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }
}
