/*
 * Fills list rows from group device beans, showing an icon, a name with home and room, and a
 * selection dot or an offline label. GroupDeviceAdapter only supplies hooks to
 * BaseListArrayAdapter: view2Holder wraps a row view in an InnerViewHolder, and bindView hands the
 * bean to that holder's initData. initData resets each view it may hide, so a reused row does not
 * keep state from another device.
 */
package com.tuya.smart.group.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.smart.group.R;
import com.tuya.smart.group.bean.GroupDeviceDetailBean;
import com.tuya.smart.theme.TyTheme;
import com.tuya.smart.uispecs.component.util.DrawableUtils;

import java.util.List;

public  class GroupDeviceAdapter extends BaseListArrayAdapter<GroupDeviceDetailBean> {
    private final static String TAG = "GroupDeviceAdapter";

    public GroupDeviceAdapter(Context context, int layoutId, List<GroupDeviceDetailBean> dataList) {
        super(context, layoutId, dataList);
    }



    @Override
    protected ViewHolder view2Holder(View convertView) {
        // Each holder gets the adapter's context, which initData later needs to load the
        // selected-mark drawable.
        return new InnerViewHolder(convertView, mContext);
    }

    @Override
    protected void bindView(ViewHolder holder, GroupDeviceDetailBean bean) {
        holder.initData(bean);
    }

    public static class InnerViewHolder extends ViewHolder<GroupDeviceDetailBean> {
        private Context context;

        private ImageView selected;
        private SimpleDraweeView deviceIcon;
        final TextView mNameView;
        final TextView mRoomView;
        final TextView mNameBakView;
        final TextView mOfflineView;

        public InnerViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            selected = (ImageView) itemView.findViewById(R.id.iv_device_list_dot);
            deviceIcon = (SimpleDraweeView) itemView.findViewById(R.id.iv_device_icon);
            mNameView = (TextView) itemView.findViewById(R.id.tv_devs_name);
            mRoomView = (TextView) itemView.findViewById(R.id.tv_devs_room);
            mNameBakView = (TextView) itemView.findViewById(R.id.tv_devs_name_bak);
            mOfflineView = (TextView) itemView.findViewById(R.id.tv_offline);

        }

        @Override
        public void initData(GroupDeviceDetailBean bean) {
            // A null or empty icon URL falls back to the bundled default device icon instead of
            // being parsed as a Uri.
            if (bean.getDeviceBean().getIconUrl() != null && !bean.getDeviceBean().getIconUrl().isEmpty()) {
                Uri uri = Uri.parse(bean.getDeviceBean().getIconUrl());
                deviceIcon.setImageURI(uri);

            } else {
                deviceIcon.setImageResource(R.drawable.panel_device_icon);
            }

            // Same name and location rules as the add-result list: home and room joined by two
            // spaces, or home alone, otherwise only the backup name view with the device name.
            mNameView.setVisibility(View.VISIBLE);
            mRoomView.setVisibility(View.VISIBLE);
            mNameBakView.setVisibility(View.GONE);
            mNameView.setText(bean.getDeviceBean().getName());
            if (!TextUtils.isEmpty(bean.getBelongHomeName()) && !TextUtils.isEmpty(bean.getBelongRoomName())){
                mRoomView.setText(bean.getBelongHomeName() + "  " + bean.getBelongRoomName());

            } else if (!TextUtils.isEmpty(bean.getBelongHomeName())){
                mRoomView.setText(bean.getBelongHomeName());

            } else {
                mNameView.setVisibility(View.GONE);
                mRoomView.setVisibility(View.GONE);
                mNameBakView.setVisibility(View.VISIBLE);
                mNameBakView.setText(bean.getDeviceBean().getName());
            }

            // For ZigBee and 433 sub-devices the row depends on online state: when offline, the
            // dot is hidden and the offline label is shown. All other devices always show the dot
            // and hide the label, whatever isOnline returns.
            if (bean.getDeviceBean().isZigBeeSubDev() || bean.getDeviceBean().is433SubDev()) {
                if (bean.isOnline()) {
                    selected.setVisibility(View.VISIBLE);
                    if (bean.isChecked()) {
                        // Checked state: the selected mark, tinted with the theme's N1 colour,
                        // drawn over a circle background.
                        Drawable drawable = context.getResources().getDrawable(R.drawable.panel_selected);
                        drawable = DrawableUtils.tintDrawable(drawable, TyTheme.INSTANCE.M1().getN1());
                        selected.setImageDrawable(drawable);
                        selected.setBackgroundResource(R.drawable.panel_circle_shape);
                    } else {
                        // Unchecked state: the empty circle image, with the background cleared so
                        // a reused row drops the circle left by a checked device.
                        selected.setImageResource(R.drawable.group_unselect_circle_shape);
                        selected.setBackground(null);
                    }
                    mOfflineView.setVisibility(View.GONE);

                } else {
                    selected.setVisibility(View.GONE);
                    mOfflineView.setVisibility(View.VISIBLE);

                }

            } else {
                selected.setVisibility(View.VISIBLE);
                mOfflineView.setVisibility(View.GONE);
                if (bean.isChecked()) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.panel_selected);
                    drawable = DrawableUtils.tintDrawable(drawable, TyTheme.INSTANCE.M1().getN1());
                    selected.setImageDrawable(drawable);
                    selected.setBackgroundResource(R.drawable.panel_circle_shape);
                } else {
                    selected.setImageResource(R.drawable.group_unselect_circle_shape);
                    selected.setBackground(null);
                }
            }
        }
    }
}
