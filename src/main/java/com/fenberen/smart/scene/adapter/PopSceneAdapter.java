/*
 * Renders scene cards for a pop-up list and reports taps by position. Each card gets a floating
 * animation, a name, background and cover images, a theme colour tint, and a selected or
 * unselected check mark. setData copies the caller's CustomSceneBean list into the adapter and
 * redraws it. getData returns that same internal list, so a caller can change an item's delete
 * flag and then refresh to update its check mark. Each bind reads the scene's data through
 * getBean(), and the tap handler needs the listener from setOnClickLisenter to be set before any
 * card is tapped.
 */
package com.fenberen.smart.scene.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenberen.smart.R;
import com.fenberen.smart.base.bean.CustomSceneBean;
import com.fenberen.smart.base.utils.AnimationUtil;

import java.util.ArrayList;
import java.util.List;

public class PopSceneAdapter extends RecyclerView.Adapter<PopSceneAdapter.PopSceneHolder> {
    /**
     * getClass() gives the runtime class, so a subclass logs under its own simple name.
     */
    private final String TAG = this.getClass().getSimpleName();

    private Context mContext;
    private List<CustomSceneBean> data = new ArrayList<>();

    public PopSceneAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<CustomSceneBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, not a copy: changes made through it affect the next bind,
     * but the caller must still notify the adapter before anything is redrawn.
     */
    public List<CustomSceneBean> getData() {
        return this.data;
    }

    public void setOnClickLisenter(OnClickLisenter lis) {
        this.mOnClickLisenter = lis;
    }

    @NonNull
    @Override
    public PopSceneHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PopSceneHolder(View.inflate(mContext, R.layout.item_scene_pop, null));
    }

    @Override
    public void onBindViewHolder(@NonNull PopSceneHolder holder, int position) {
        // Logs at error level on every bind, one line for each row shown or rebound.
        Log.e(TAG, "onBindViewHolder==" + position);
        CustomSceneBean customSceneBean = data.get(position);
        // Clearing the running animation first makes a rebind restart the float animation instead
        // of layering a second one. The animation targets this item's own view.
        View itemView = holder.itemView;
        itemView.clearAnimation();
        AnimationUtil.floatAnim(itemView, 0).start();
        if (customSceneBean.getBean().getName() != null && customSceneBean != null) {
            holder.tvDevice.setText(customSceneBean.getBean().getName());
        }
        // Unlike the cover loads below, the background load has no try block; those loads are
        // wrapped because Uri.parse throws on a null string.
        Glide.with(mContext).load(customSceneBean.getBean().getBackground()).into(holder.imageSrc);
        try {
            Glide.with(mContext).load(Uri.parse(customSceneBean.getBean().getCoverIcon())).into(holder.imageViewDevice);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // getDisplayColor() is used as six hex digits. With "FF8800", the icon tint is #FF8800 and
        // the strip is #E6FF8800: alpha 0xE6 = 230 of 255, about 90% opaque. A null value leaves
        // the colours unset; a malformed value makes Color.parseColor throw, and it is not caught here.
        if (customSceneBean.getBean().getDisplayColor() != null) {
            int themeColor = Color.parseColor("#" + customSceneBean.getBean().getDisplayColor());
            int themeColorAlph = Color.parseColor("#E6" + customSceneBean.getBean().getDisplayColor());
            holder.imageViewIcon.setColorFilter(themeColor); // 滤镜修改的颜色
            holder.imageColor.setBackgroundColor(themeColorAlph);
        }

        try {
            // The colour filter set above stays on the ImageView, so the cover picture loaded here
            // is drawn in the theme colour.
            Glide.with(mContext).load(Uri.parse(customSceneBean.getBean().getCoverIcon())).into(holder.imageViewIcon);
        }catch (Exception e) {
            e.printStackTrace();
        }

        // isDelete() only selects the check mark image: true shows the green selected icon, false
        // the unselected one.
        if (customSceneBean.isDelete()) {
            holder.checkBox.setImageResource(R.mipmap.icon_seleted_green);
        } else {
            holder.checkBox.setImageResource(R.mipmap.icon_unseleted_green);
        }

        // The handler passes the position given at this bind, which is refreshed whenever the row
        // is rebound, as it is for every row after setData.
        holder.rlContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickLisenter.onClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public class PopSceneHolder extends RecyclerView.ViewHolder {
        public TextView tvDevice;
        public ImageView imageViewDevice;
        public ImageView imageSrc;
        public ImageView imageColor;
        public ImageView imageViewIcon;
        public ImageView checkBox;
        public ImageView imageViewBg;
        public ImageView imageCircle;
        private CardView rlContainer;

        public PopSceneHolder(@NonNull View itemView) {
            super(itemView);
            tvDevice = itemView.findViewById(R.id.tv_device_name);
            imageSrc = itemView.findViewById(R.id.image_src);
            imageColor = itemView.findViewById(R.id.image_color);
            imageViewIcon = itemView.findViewById(R.id.icon_scen);
            checkBox = itemView.findViewById(R.id.checkbox);
            rlContainer = itemView.findViewById(R.id.rl_container);
            imageCircle = itemView.findViewById(R.id.image_circle);


        }
    }

    /**
     * Listener for card taps; it is read with no null check when a card is clicked.
     */
    private OnClickLisenter mOnClickLisenter;

    public interface OnClickLisenter {
        void onClick(int position);
    }
}
