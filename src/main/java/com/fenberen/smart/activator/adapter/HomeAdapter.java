/*
 * Renders a device's candidate rooms as tappable name chips whose look follows each
 * CustomRoomBean's selected flag. It never changes selection itself. Taps go to the ItemClick set
 * with setItemClick, and the owner updates the beans and refreshes the chips.
 */
package com.fenberen.smart.activator.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.fenberen.smart.activator.bean.CustomRoomBean;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<CustomRoomBean, BaseViewHolder> {
    private ItemClick itemClick;
    public interface ItemClick{
        void clikHome(CustomRoomBean bean);
    }
    public void setItemClick(ItemClick itemClick){
        this. itemClick=itemClick;
    }

    public HomeAdapter(int layoutResId, List<CustomRoomBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomRoomBean item) {
        // Selected chips get white text on the select background; the others get dark text on the
        // default background.
        if(item.isSelete()){
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.white));
            helper.getView(R.id.tv_name).setBackground(mContext.getResources().getDrawable(R.drawable.bg_home_select));

        }else{
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_303333));
            helper.getView(R.id.tv_name).setBackground(mContext.getResources().getDrawable(R.drawable.bg_home_default));

        }
        // A missing room bean shows the literal text "1".
        helper.setText(R.id.tv_name,item.getRoomBean()!=null?item.getRoomBean().getName():"1");
        helper.getView(R.id.tv_name).setOnClickListener(v-> {
            // The listener must be set before a chip is tapped.
            itemClick.clikHome(item);
        });
    }
}
