/*
 * Binds each successfully activated device into a row with its icon, its name, a home button and,
 * when the device has candidate rooms, a nested room list. The room list gets a fresh HomeAdapter
 * on every bind, built over the item's own CustomRoomBean list. Selection is therefore kept in
 * those beans and survives row recycling. Home-button taps go out through the
 * LinkItemClickListener from setMlinkItemClickListener, which must be set before a row is tapped;
 * room-chip taps are handled here.
 */
package com.fenberen.smart.activator.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.fenberen.smart.activator.bean.ActivatorDeviceBean;
import com.fenberen.smart.activator.bean.CustomRoomBean;

import java.util.List;

public class ActivateSucessDeviceAdapter extends BaseQuickAdapter<ActivatorDeviceBean, BaseViewHolder> {
   /**
    * Receives row-level events; the home button calls onItemHome with that row's item.
    */
   private LinkItemClickListener mlinkItemClickListener;
   public interface  LinkItemClickListener{
       public void onItemClickModify(int resId, ActivatorDeviceBean deviceBean);
        public void onItemHome(ActivatorDeviceBean deviceBean);
    }

    public ActivateSucessDeviceAdapter(int layoutResId, List<ActivatorDeviceBean> data) {
        super(layoutResId, data);
    }
    public void setMlinkItemClickListener(LinkItemClickListener itemClickListener){
        mlinkItemClickListener=itemClickListener;
    }
    @Override
    protected void convert(BaseViewHolder helper, ActivatorDeviceBean item) {
        // The icon is loaded only when a device bean exists; the name below falls back to an empty
        // string for a missing bean or name.
        if(item.getDeviceBean()!=null)
        Glide.with(helper.itemView).load(item.getDeviceBean().getIconUrl()).into((ImageView) helper.getView(R.id.image_device));
        helper.setText(R.id.tv_device_name,item.getDeviceBean()!=null&&item.getDeviceBean().getName()!=null?item.getDeviceBean().getName():"");
        helper.getView(R.id.image_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mlinkItemClickListener.onItemHome(item);
            }
        });
        // With no rooms, the title is hidden and the nested adapter is removed, so a recycled row
        // shows none of another device's rooms.
        if(item.getCustomRoomBeans().size()>0){
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            HomeAdapter homeAdapter=new HomeAdapter(R.layout.item_home,item.getCustomRoomBeans());
            RecyclerView view=helper.getView(R.id.recycler_view);
            view.setAdapter(homeAdapter);
            FlowLayoutManager flowLayoutManager=new FlowLayoutManager();
            view.setLayoutManager(flowLayoutManager);
            homeAdapter.setItemClick(new HomeAdapter.ItemClick() {
                @Override
                public void clikHome(CustomRoomBean bean) {
                    // Single-choice toggle keyed on roomId: the tapped room flips and every other
                    // room is cleared. Example: rooms 5 and 7 with 5 selected; tapping 7 leaves
                    // only 7 selected, and tapping 7 again leaves none selected.
                    for(int i=0;i<homeAdapter.getData().size();i++){
                        if(bean.getRoomBean().getRoomId()==homeAdapter.getData().get(i).getRoomBean().getRoomId()){
                            if(homeAdapter.getData().get(i).isSelete()){
                                homeAdapter.getData().get(i).setSelete(false);
                            }else{
                                homeAdapter.getData().get(i).setSelete(true);

                            }
                        }else{
                            homeAdapter.getData().get(i).setSelete(false);

                        }
                    }
                    // Rebinds all chips, since up to two of them change state.
                    homeAdapter.notifyDataSetChanged();
                }
            });
            view.setAdapter(homeAdapter);


        }else{
            helper.getView(R.id.tv_title).setVisibility(View.GONE);
            RecyclerView view=helper.getView(R.id.recycler_view);
            view.setAdapter(null);
        }
    }
}
