/*
 * Binds scene actions (SceneTask) into rows of a popup list, choosing among three looks: linkage
 * rules (an action executor containing "rule"), deleted devices, and live devices, which split
 * into online and offline. setSceneTask stores the caller's list itself and redraws every row, and
 * getDate hands back that same list. Rows are recycled, so each branch of onBindViewHolder resets
 * the visibility, colours and alpha an earlier bind may have changed. Device rows also take their
 * operation text from the first entry of the action's display map.
 */
package com.fenberen.smart.base.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenberen.smart.R;
import com.fenberen.smart.camera.utils.DateUtils;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopDeviceAdapter extends RecyclerView.Adapter<PopDeviceAdapter.DeviceViewHolder> {

    /**
     * Holds the caller's list after setSceneTask, not a copy, so changes made through getDate show
     * up on the next redraw.
     */
    private List<SceneTask> mSceneTask = new ArrayList<>();
    private Context mContext;

    public PopDeviceAdapter(Context context) {
        this.mContext = context;
    }


    /**
     * Passing null is allowed here, because getItemCount treats a null list as empty.
     */
    public void setSceneTask(List<SceneTask> devices){
        this.mSceneTask= devices;
        notifyDataSetChanged();
    }

    public List<SceneTask> getDate(){
        return mSceneTask;
    }


    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceViewHolder(View.inflate(mContext,R.layout.item_pop_device,null));
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        // Rule actions are told apart from device actions only by a "rule" substring in the action
        // executor.
        SceneTask task  = mSceneTask.get(position);
        if(task.getActionExecutor().contains("rule")){
            holder.imageDevice.setImageResource(R.mipmap.icon_rule_enable);
            holder.tvOffLineState.setVisibility(View.GONE);
            holder.tvDeviceName.setText(mContext.getString(R.string.c0063));
            holder.tvDeviceName.setTextColor(mContext.getResources().getColor(R.color.color_2C302E));
            holder.tvOperationName.setTextColor(mContext.getResources().getColor(R.color.color_989D9B));
            holder.imageRemove.setVisibility(View.GONE);
            // A rule action whose devIcon is a positive number gets the clock icon and the
            // color_0FF4992D background. Any other value, including "0" or non-numeric text, gets
            // the scene icon and the color_0F07C160 background.
            if (DateUtils.isNumeric(task.getDevIcon()) && Integer.parseInt(task.getDevIcon()) > 0){
                holder.imageState.setImageResource(R.mipmap.icon_time);
                holder.relativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_0FF4992D));
            }else{
                holder.relativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_0F07C160));
                holder.imageState.setImageResource(R.mipmap.icon_secen);
            }
            // "ruleEnable" also contains "rule", so this only chooses between the two operation
            // texts inside the rule branch.
            if(task.getActionExecutor().contains("ruleEnable")){
                holder.tvOperationName.setText(R.string.c0064);
            }else {
                holder.tvOperationName.setText(R.string.c0065);
            }
            // Both alpha values are reset because this holder may last have shown a deleted device
            // at half alpha.
            holder.imageDevice.setImageAlpha(255);
            holder.imageDevice.setAlpha(1f);
        }else{
            // A deleted device shows the remove marker, the c0089 label, grey text and its icon
            // from getDeleteDevIcon at half alpha.
            if(task.isDevDelMark()){
                holder.imageRemove.setVisibility(View.VISIBLE);
                holder.tvOffLineState.setVisibility(View.GONE);
                holder.imageState.setImageResource(R.mipmap.icon_remove);
                holder.tvDeviceName.setText(task.getEntityName());
                holder.tvOffLineState.setText(mContext.getString(R.string.c0089));
                holder.tvOffLineState.setVisibility(View.VISIBLE);
                holder.relativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_0F7d807f));
                holder.tvDeviceName.setTextColor(mContext.getResources().getColor(R.color.color_DBDDDC));
                holder.tvOperationName.setTextColor(mContext.getResources().getColor(R.color.color_DBDDDC));
                Glide.with(mContext).load(task.getDeleteDevIcon()).into(holder.imageDevice);
                holder.imageDevice.setAlpha(0.5f);
            }else{
                // A live device clears the remove marker and restores full alpha left over from a
                // deleted-device bind.
                holder.tvDeviceName.setText(task.getEntityName());
                holder.imageRemove.setVisibility(View.GONE);
                holder.imageDevice.setAlpha(1f);
                if (task.isDevOnline()) {
                    holder.tvOperationName.setTextColor(mContext.getResources().getColor(R.color.color_989D9B));
                    holder.tvOffLineState.setVisibility(View.GONE);
                    holder.tvDeviceName.setTextColor(mContext.getResources().getColor(R.color.color_2C302E));
                    // Unlike the rule branch, any numeric devIcon here, zero included, selects the
                    // clock icon.
                    if (DateUtils.isNumeric(task.getDevIcon())){
                        holder.imageState.setImageResource(R.mipmap.icon_time);
                        holder.relativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_0FF4992D));
                    }else {
                        holder.relativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_0F07C160));
                        holder.imageState.setImageResource(R.mipmap.icon_secen);
                    }
                    holder.imageDevice.setImageAlpha(255);
                } else {
                    // An offline device keeps the orange-tinted background, shows the offline
                    // label and the icon_remove_offline state image.
                    holder.relativeLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_0FF4992D));
                    holder.tvDeviceName.setTextColor(mContext.getResources().getColor(R.color.color_2C302E));
                    holder.tvOperationName.setTextColor(mContext.getResources().getColor(R.color.color_989D9B));
                    holder.imageDevice.setImageAlpha(1);
                    holder.tvOffLineState.setVisibility(View.VISIBLE);
                    holder.imageState.setImageResource(R.mipmap.icon_remove_offline);
                    holder.imageDevice.setImageAlpha(255);
                }
                // Online and offline devices both load their icon from getDefaultIconUrl; only
                // deleted devices use getDeleteDevIcon.
                Glide.with(mContext).load(task.getDefaultIconUrl()).into(holder.imageDevice);
            }

            // The display map is copied into a HashMap and its first entry is taken. With more
            // than one entry, which one comes first follows hash order, not insertion order.
            HashMap<String, Object> maps = new HashMap<>();
            if(task.getActionDisplayNew() != null && !task.getActionDisplayNew().isEmpty()) {
                maps.putAll(task.getActionDisplayNew());
                Map.Entry<String, Object> next = maps.entrySet().iterator().next();
                // Brackets are stripped and commas become colons, so a value whose toString is
                // "[Switch, On]" shows as "Switch: On".
                holder.tvOperationName.setText(next.getValue().toString().replace("[","").replace("]","").replace(",", ":"));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mSceneTask != null ? mSceneTask.size() : 0;
    }

    /**
     * Looks up the seven row views once per inflated row, so binds reuse them without searching
     * the layout again.
     */
    public class DeviceViewHolder extends RecyclerView.ViewHolder{
        public TextView tvDeviceName;
        public RelativeLayout relativeLayout;
        public ImageView imageDevice;
        public TextView tvOperationName;
        public ImageView imageState;
        public TextView tvOffLineState;
        public ImageView imageRemove;
        public DeviceViewHolder(View view){
            super(view);
            tvDeviceName = (TextView) view.findViewById(R.id.tv_device_name);
            relativeLayout = (RelativeLayout) view.findViewById(R.id.ll_container);
            imageDevice = (ImageView) view.findViewById(R.id.image_device);
            tvOperationName = (TextView) view.findViewById(R.id.tv_operation_name);
            imageState = (ImageView) view.findViewById(R.id.image_state);
            tvOffLineState = (TextView) view.findViewById(R.id.tv_offline_state);
            imageRemove = (ImageView) view.findViewById(R.id.image_remove);
        }
    }
}
