/*
 * Shows devices found for activation in two groups, each headed by a title row: type 0 titles
 * Bluetooth rows of type 1, and type 2 titles Wi-Fi rows of type 3. Selection is stored in each
 * ItemBean. setBleItemSelected makes Bluetooth rows single choice, and setWifiItemSelected makes
 * Wi-Fi rows multi choice. After either change, the matching title's selected flag is recomputed,
 * which enables or disables that title's add button. Callers read the choice back with
 * getBleTitleSelected and getWifiItemSelected.
 */
package com.fenberen.smart.activator.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.fenberen.smart.base.bean.ItemBean;

import java.util.ArrayList;
import java.util.List;

public class ActivatorListAdapter extends BaseMultiItemQuickAdapter<ItemBean, BaseViewHolder> {
    public ActivatorListAdapter(List<ItemBean> data) {
        super(data);
        // Titles share one layout and device rows share another, so only the type number decides
        // which group a row belongs to.
        addItemType(0, R.layout.item_activator_ble_title);
        addItemType(1, R.layout.item_activator_ble);
        addItemType(2, R.layout.item_activator_ble_title);
        addItemType(3, R.layout.item_activator_ble);


    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
            //判读显示  如果是设备类型，设备图片
        if(item.getType()==1||item.getType()==3){
            // A null or empty icon address falls back to the bundled default icon.
            if(TextUtils.isEmpty(item.getRes())){
                Glide.with(helper.itemView).load(R.mipmap.default_device_icon).into((ImageView) helper.getView(R.id.iv_image));
            }else {
                Glide.with(helper.itemView).load(item.getRes()).into((ImageView) helper.getView(R.id.iv_image));
            }
            helper.setText(R.id.tv_title,item.getTitle());
            // Bluetooth rows use the single-choice selected icon and Wi-Fi rows the multi-choice
            // one; both share the unselected icon.
            if(item.getType()==1){
                helper.setImageResource(R.id.iv_select,item.isSelected()?R.mipmap.icon_device_delete_single_seleted:R.mipmap.icon_device_delete_unseleted);

            }else{
                helper.setImageResource(R.id.iv_select,item.isSelected()?R.mipmap.icon_device_delete_seleted:R.mipmap.icon_device_delete_unseleted);
            }
            // Card taps are reported through the base adapter's child-click listener together with
            // the row position.
            helper.addOnClickListener(R.id.card_view);
        }else{

            //如果是添加类型，显示激活按钮
            helper.setEnabled(R.id.tv_add,item.isSelected());
            // The add button, enabled just above, is usable only while its title is selected,
            // meaning at least one row of its group is selected; its tap is also reported as a
            // child click.
            helper.addOnClickListener(R.id.tv_add);
                 // Only the Wi-Fi title overrides its text; the Bluetooth title keeps the text
                 // from its layout.
                 if(item.getType()==2){
                    helper.setText(R.id.tv_name,R.string.c0262);
                 }
        }

    }
   //蓝牙项点击
    public void setBleItemSelected(int position) {
        // The old state is read before clearing so the tapped row toggles instead of always being
        // set. Example: A selected, B not; tapping B clears both and then sets B, leaving only B;
        // tapping B again clears both and sets B to false, leaving none.
        ItemBean itemBean = getData().get(position);
        boolean select = itemBean.isSelected();
        // Clears every type 1 row; the outer parentType check and the inner type check together
        // mean only type 1 is ever affected.
        setBleSelected(1, false);
        //取反
        itemBean.setSelected(!select);

        updateBleTitleSelected();


        // The whole list is refreshed because the title row and possibly another device row
        // changed as well.
        notifyDataSetChanged();
    }
    /**
     * 设置指定类型的蓝牙子项的选择状态
     */
    private void setBleSelected(int parentType, boolean select) {

        for (int index = 0; index < getData().size(); index++) {
            if (getData().get(index).getType() == parentType) {
                if ( getData().get(index).getType() == 1) {
                    //蓝牙
                    //子项类型
                    getData().get(index).setSelected(select);
                }
            }
        }
    }
    /**
     * Returns the first selected Bluetooth row, or null when none is selected; setBleItemSelected
     * leaves at most one selected.
     */
    public ItemBean getBleTitleSelected(){

        for (int index = 0; index < getData().size(); index++) {

            if ( getData().get(index).getType() == 1&&getData().get(index).isSelected()==true) {
                //子项类型
                     return   getData().get(index);

            }
        }
        return null;
    }
    private void updateBleTitleSelected(){
        ItemBean bleChildSelected = getBleTitleSelected();


        ItemBean typeTitle = null;
        // Only the first type 0 row is updated; without a title row nothing changes.
        for (int index = 0; index < getData().size(); index++) {
            //item分类
            if (getData().get(index).getType() == 0) {
                typeTitle = getData().get(index);
                break;
            }
        }
        if (typeTitle != null) {
            typeTitle.setSelected(bleChildSelected!=null?true:false);
        }


    }
    //wifi项点击
    public void setWifiItemSelected(int position) {
        // Wi-Fi rows toggle on their own, without clearing the others.
        ItemBean itemBean = getData().get(position);
        //取反
        itemBean.setSelected(!itemBean.isSelected());

        //更新wifi头部选择状态
        updateWifiTitleSelected();

        notifyDataSetChanged();
    }

    /**
     * wifi单品 取消选择或者选
     */
    private void updateWifiTitleSelected() {

        //选中选项的列表
        List<ItemBean> wifiItemSelected = getWifiItemSelected();

        ItemBean typeTitle = null;
        for (int index = 0; index < getData().size(); index++) {
            //item分类
            if (getData().get(index).getType() == 2) {
                typeTitle = getData().get(index);
                break;
            }
        }
        if (typeTitle != null) {
            // The Wi-Fi title stays selected while any Wi-Fi row is selected.
            typeTitle.setSelected(wifiItemSelected.size()!=0?true:false);
        }
    }

    /**
     * 获取选中列表数据
     */
    public List<ItemBean> getWifiItemSelected() {
        // Builds a new list on each call, in adapter order; the list is empty when nothing is
        // selected.
        List<ItemBean> selected = new ArrayList<>();
        for (int index = 0; index < getData().size(); index++) {
            if (getData().get(index).getType()==3&&getData().get(index).isSelected()==true) {
                selected.add(getData().get(index));
            }
        }
        return selected;

    }


}
