/*
 * Renders the smart-scene grid. Each card shows a scene's name and background image, and real
 * scenes also get a cover icon tinted with the scene's theme colour over a left-to-right gradient.
 * setData and clear replace the adapter's copy of the SceneBean list and redraw every card. A card
 * whose name equals the add_scene string counts as the add entry and gets no colouring or icon.
 * Taps reach onClick only when ClickCheck.isFastClick() returns true, while long presses reach
 * onLongClick directly; both report the adapter position to the listener from setOnClickLisenter.
 */
package com.fenberen.smart.scene.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.fenberen.smart.R;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.LogUtils;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能场景适配器
 */
public class SceneAdapter extends RecyclerView.Adapter<SceneAdapter.SceneViewHolder> {
    private Context mContext;
    /**
     * The adapter's own copy of the rows; setData copies the caller's items into it.
     */
    private ArrayList<SceneBean> mSceneBeans = new ArrayList<>();

    public SceneAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<SceneBean> data) {
        this.mSceneBeans.clear();
        this.mSceneBeans.addAll(data);
        notifyDataSetChanged();
    }
    /**
     * Empties the grid without the caller having to pass an empty list.
     */
    public void clear(){
        this.mSceneBeans.clear();
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public SceneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SceneViewHolder(View.inflate(mContext, R.layout.item_scene, null));
    }

    @Override
    public void onBindViewHolder(@NonNull SceneViewHolder holder, int position) {
        SceneBean bean = mSceneBeans.get(position);
        // Serialises the whole bean to JSON for a debug log on every bind.
        LogUtils.d("sc===" + JSON.toJSONString(bean));
        // Queries isDevOnline() on each action of the scene; getActions() must return a list
        // rather than null, and an empty list skips the loop.
        for (int i = 0; i < bean.getActions().size(); i++) {
            SceneTask s = bean.getActions().get(i);
            s.isDevOnline();
        }
        // The bg_aph overlay is hidden on every bind, so a recycled card never shows it.
        holder.bgAph.setVisibility(View.GONE);
        Glide.with(mContext).load(bean.getBackground()).into(holder.bgImage); //背景
        // getName() must not be null here. The add entry is recognised by comparing its name with
        // the localised add_scene string, so this block gives it no tint, gradient or cover icon.
        if (!bean.getName().equals(mContext.getResources().getString(R.string.add_scene))) {
            if (bean.getDisplayColor() != null) {
                int themeColor = Color.parseColor("#" + bean.getDisplayColor());
                holder.mImageScene.setColorFilter(themeColor); // 滤镜修改的颜色
                // For "3A7BD5", the icon tint is #3A7BD5 and the gradient runs from #E63A7BD5
                // (alpha 230) to #D93A7BD5 (alpha 217), so it grows slightly more see-through
                // toward the right. A malformed colour string makes parseColor throw, and it is
                // not caught.
                int themeColorAlph = Color.parseColor("#E6" + bean.getDisplayColor());
                int alph2 = Color.parseColor("#D9" + bean.getDisplayColor());
                Paint paint = new Paint();
                LinearGradient lg = new LinearGradient(0, 0, 100, 100, themeColorAlph,
                        alph2,
                        Shader.TileMode.MIRROR);
                // With LEFT_RIGHT orientation the two colours spread evenly across bg_image2's
                // width, whatever its size.
                GradientDrawable fdrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{themeColorAlph, alph2});
                holder.bgImage2.setBackground(fdrawable);
                // This load sits inside the colour branch, so a scene with no display colour gets
                // no cover icon. A null cover string makes Uri.parse throw, and the catch only
                // prints it.
                try {
                    Glide.with(mContext)
                            .load(Uri.parse(bean.getCoverIcon()))
                            .into(holder.mImageScene);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

        }
        // Every card gets its title, the add entry included.
        holder.mTvtitle.setText(bean.getName());

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is forwarded only when ClickCheck.isFastClick() returns true, and the
                // listener must already be set.
                if (ClickCheck.isFastClick()){
                    mOnClickLisenter.onClick(position);
                }

            }
        });

        holder.relativeLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the ordinary click does not also
                // fire.
                mOnClickLisenter.onLongClick(position);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSceneBeans.size();
    }

    public class SceneViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageScene;
        ImageView imageViewCircle;
        TextView mTvtitle;
        CardView relativeLayout;
        ImageView bgImage;
        ImageView bgImage2;
        ImageView bgAph;

        public SceneViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageScene = itemView.findViewById(R.id.icon_scen);
            imageViewCircle = itemView.findViewById(R.id.image_circle);
            mTvtitle = itemView.findViewById(R.id.tv_scene_name);
            relativeLayout = itemView.findViewById(R.id.ll_container);
            bgImage = itemView.findViewById(R.id.bg_image);
            bgImage2 = itemView.findViewById(R.id.bg_image2);
            bgAph = itemView.findViewById(R.id.bg_aph);
        }
    }

    private OnClickLisenter mOnClickLisenter;

    public interface OnClickLisenter {
        void onClick(int position);
        void onLongClick(int position);
    }

    public void setOnClickLisenter(OnClickLisenter lis) {
        this.mOnClickLisenter = lis;
    }
}
