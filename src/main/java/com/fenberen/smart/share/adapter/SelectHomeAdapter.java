/*
 * Shows a two-type list in which type 1 rows are section titles and type 2 rows are selectable
 * entries with a check icon. The item type each ItemBean reports picks the row's layout.
 * getSelectItem lets a caller find the chosen entry.
 */
package com.fenberen.smart.share.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.fenberen.smart.base.bean.ItemBean;

import java.util.List;

public class SelectHomeAdapter extends BaseMultiItemQuickAdapter<ItemBean, BaseViewHolder> {

    public SelectHomeAdapter(List<ItemBean> data) {
        super(data);
        // The item types ItemBean reports must be 1 for title rows and 2 for content rows, since
        // no layout is registered for any other type.
        addItemType(1, R.layout.item_select_home_title);
        addItemType(2, R.layout.item_select_home_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_name, item.getTitle());
                break;
            case 2:
                helper.setText(R.id.tv_name, item.getTitle());
                if (!item.isSelected()) {
                    helper.setBackgroundRes(R.id.iv_delete_select, R.mipmap.icon_device_delete_unseleted);
                } else {
                    helper.setBackgroundRes(R.id.iv_delete_select, R.mipmap.icon_device_delete_seleted);
                }
                break;
        }
    }

    /**
     * Returns the index of the first selected item, or -1 when none is. If several are flagged,
     * only the first counts.
     */
    public int getSelectItem(){
        for (int i = 0; i < getData().size(); i++) {
            if(getData().get(i).isSelected()){
                return i;
            }
        }
        return -1;
    }
}
