/*
 * Renders the right-hand list of LevelTwoBean entries, marking selected ones through each view's
 * selected state. Taps are reported through IHandClickCallBack, the same callback interface that
 * IndustryLeftAdapter uses for its row positions.
 */
package com.fenberen.smart.base.activity.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.fenberen.smart.base.utils.CommonUtil;

import java.util.List;

public class IndustryListRightAdapter extends BaseMultiItemQuickAdapter<LevelTwoBean, BaseViewHolder> {

    IHandClickCallBack iHandClickCallBack;

    public IndustryListRightAdapter(List<LevelTwoBean> leftModelList, IHandClickCallBack mHandClickCallBack) {
        super(leftModelList);
        // Only view type 0 has a layout registered.
        addItemType(0, R.layout.item_industry);
        iHandClickCallBack = mHandClickCallBack;
    }

    @Override
    protected void convert(BaseViewHolder holder, LevelTwoBean bean) {
        holder.setText(R.id.tv_name, bean.getName(CommonUtil.getLanguage()));
        // Setting the selected state on both the label and its container lets selector drawables
        // and colours in the layout reflect bean.isSelected().
        holder.getView(R.id.tv_name).setSelected(bean.isSelected());
        holder.getView(R.id.rl_view).setSelected(bean.isSelected());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iHandClickCallBack != null) {
                    iHandClickCallBack.rightClick(bean);
                }
            }
        });
    }

    public interface IHandClickCallBack {

        /**
         * Receives the tapped left-column row position, whatever the parameter name suggests.
         */
        void leftClick(int bean);

        void rightClick(LevelTwoBean bean);
    }
}
