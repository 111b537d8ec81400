/*
 * Renders smart-scene cards in one of two modes fixed at construction. Type 0 shows each scene's
 * enable switch and reports clicks and long-clicks. Any other type shows a selection checkbox,
 * starts a float animation on the row and reports selections; type 1 also uses the popup row
 * layout. Each card shows the scene name, a task count, a background image, a tinted overlay and a
 * horizontal strip of ImageAdapter thumbnails built from the scene's actions. Every user action is
 * passed to the OnClickListener with the position the row had when it was bound.
 */
package com.fenberen.smart.base.adpater;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.fenberen.smart.R;
import com.fenberen.smart.base.bean.CustomSceneBean;
import com.fenberen.smart.base.utils.AnimationUtil;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.view.NetDecoration;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.uispecs.component.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class SmartTaskAdapter extends RecyclerView.Adapter<SmartTaskAdapter.TaskViewHolder> {

    /**
     * Mode constants compared against TYPE, the mode passed to the constructor.
     */
    private int OPERATETYPE_CHECK = 0;
    private int OPERATETYPE_SELECT = 1;
    private int TYPE = 0;

    private Context mContext;

    /**
     * Owned by the adapter: setmBeans copies entries in rather than keeping the caller's list.
     */
    private List<CustomSceneBean> mBeans = new ArrayList<>();
    private OnClickListener mOnClickListener;

    public SmartTaskAdapter(Context context, int type) {
        TYPE = type;
        this.mContext = context;
    }


    /**
     * Returns the live backing list, so any change made through it needs a notify call before it
     * shows.
     */
    public List<CustomSceneBean> getDatas() {
        return mBeans;
    }

    public void setClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * beans must be non-null, since ArrayList.addAll throws NullPointerException on null.
     */
    public void setmBeans(List<CustomSceneBean> beans) {
        mBeans.clear();
        mBeans.addAll(beans);
        notifyDataSetChanged();
    }

    public void clearData() {
        mBeans.clear();
        notifyDataSetChanged();
    }


    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which returns 1 only in select mode.
        if (viewType == 1) {
            return new TaskViewHolder(View.inflate(mContext, R.layout.item_smart_task_pop, null));
        }
        return new TaskViewHolder(View.inflate(mContext, R.layout.item_smart_task, null));
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {

        holder.itemView.setTag(position);
        CustomSceneBean bean = mBeans.get(position);
        // Copies the actions for the thumbnail strip so the strip is built even when the count
        // logic below is skipped.
        List<SceneTask> scenetasks = new ArrayList<>();
        if (bean.getBean().getActions() != null) {
            scenetasks.addAll(bean.getBean().getActions());
        }
        holder.mTvTaskName.setText(bean.getBean().getName());
        if (bean.getBean().getActions() != null) {
            // The count works like this: an action whose default icon URL is "1" resets num to its
            // index, and each deleted action after that adds one. Then num becomes size - num - 1.
            // For example, actions [A, B("1"), C deleted] give num = 1, then 2, so the count is 3
            // - 2 - 1 = 0.
            int num = 0;
            for (int i = 0; i < bean.getBean().getActions().size(); i++) {
                if (bean.getBean().getActions().get(i).getDefaultIconUrl().equals("1")) {
                    num = i;
                }
                if (bean.getBean().getActions().get(i).isDevDelMark()) {
                    num++;
                }
            }
            if (bean.getBean().getActions() != null) {
                num = bean.getBean().getActions().size() - num - 1;
                String taskCount = num + mContext.getResources().getString(R.string.task_count);
                holder.mTvTaskCount.setText(taskCount);
            } else {
                String taskCount = num + mContext.getResources().getString(R.string.scene_task);
                holder.mTvTaskCount.setText(taskCount);
            }

            // A count of zero dims both the name and the count to ffffff_99; otherwise both are
            // white. Both colours are set each time because the holder is recycled.
            if (num == 0) {
                holder.mTvTaskCount.setTextColor(mContext.getResources().getColor(R.color.ffffff_99));
                holder.mTvTaskName.setTextColor(mContext.getResources().getColor(R.color.ffffff_99));
            } else {
                holder.mTvTaskCount.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.mTvTaskName.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        } else {

            // With no actions the card reads "0" plus the task_count text and is dimmed.
            String taskCount = 0 + mContext.getResources().getString(R.string.task_count);
            holder.mTvTaskCount.setText(taskCount);
            holder.mTvTaskCount.setTextColor(mContext.getResources().getColor(R.color.ffffff_99));
            holder.mTvTaskName.setTextColor(mContext.getResources().getColor(R.color.ffffff_99));
        }

        // In check mode the listeners call mOnClickListener with no null check, so
        // setClickListener must be called before rows can be tapped.
        if (TYPE == OPERATETYPE_CHECK) {
            holder.mSwitchButton.setVisibility(View.VISIBLE);
            holder.mImageState.setVisibility(View.GONE);
            holder.mLinearLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnClickListener.onLongClick(position);
                    return true;
                }
            });
            holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnClickListener.onClickItem(position);
                }
            });
        } else {
            // clearAnimation stops any animation left on the row view from an earlier bind before
            // a new one starts.
            View view = holder.itemView;
            view.clearAnimation();

            AnimationUtil.floatAnimMin(view, 0, 0.3f).start();
            holder.mSwitchButton.setVisibility(View.GONE);
            holder.mImageState.setVisibility(View.VISIBLE);

            holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnClickListener.onSelect(position);
                }
            });
        }

        // isDelete marks a bean as chosen for deletion in select mode; the checkbox icon is set in
        // both modes but only shown in select mode.
        if (bean.isDelete()) {
            holder.mImageState.setImageResource(R.mipmap.icon_scene_select);
        } else {
            holder.mImageState.setImageResource(R.mipmap.icon_scene_unselect);
        }
        // A new ImageAdapter and layout manager are attached on every bind.
        if (scenetasks.size() > 0) {
            LogUtils.d("strstrstrstr===" + JSON.toJSONString(scenetasks));
            ImageAdapter imageadapter = new ImageAdapter(mContext, scenetasks);
            holder.mRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // a recycled holder already carries its spacing decoration
            if (holder.mRecycleView.getItemDecorationCount() == 0) {
                holder.mRecycleView.addItemDecoration(new NetDecoration(DisplayUtil.dp2px(mContext, 2)));
            }
            holder.mRecycleView.setAdapter(imageadapter);
            holder.mRecycleView.setLayoutFrozen(false);
        } else {
            // Clearing the adapter stops a recycled holder from showing the thumbnails of the
            // scene it showed before.
            holder.mRecycleView.setAdapter(null);
        }

        Glide.with(mContext).load(bean.getBean().getBackground()).into(holder.imageSrc);

        // The "#E6" prefix sets alpha to 0xE6, about 90% opaque. The display color must be six hex
        // digits, for example "FF8800" becomes "#E6FF8800"; otherwise parseColor throws
        // IllegalArgumentException. A null one leaves the colour unset.
        if (bean.getBean().getDisplayColor() != null) {
            int color = Color.parseColor("#E6" + bean.getBean().getDisplayColor());
            holder.mImageColor.setBackgroundColor(color);
        }


        // The switch image follows the scene's enabled flag; the switch itself is only visible in
        // check mode.
        if (bean.getBean().isEnabled()) {
            holder.mSwitchButton.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_sceneswitch_on));
        } else {
            holder.mSwitchButton.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_sceneswitch_close));
        }
        holder.mSwitchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Requests execution or toggling of the scene at the bound position; the adapter
                // does not change isEnabled itself.
                mOnClickListener.onClickExcute(position);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Any TYPE other than 1 uses the item_smart_task layout, even though bind treats every
        // non-zero TYPE as select mode.
        if (TYPE == OPERATETYPE_SELECT) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // The null check never triggers here, because mBeans is only ever cleared or filled, never
        // set to null.
        return mBeans != null ? mBeans.size() : 0;
    }

    /**
     * Holds the card's views. mLinearLayout is a CardView despite its name, and mImageState is the
     * checkbox view.
     */
    public class TaskViewHolder extends RecyclerView.ViewHolder {

        public CardView mLinearLayout;
        public TextView mTvTaskName;
        public TextView mTvTaskCount;
        public ImageView mSwitchButton;
        public RecyclerView mRecycleView;
        public ImageView mImageState;
        public ImageView imageSrc;
        public ImageView mImageColor;

        public TaskViewHolder(View view) {
            super(view);
            mLinearLayout = (CardView) view.findViewById(R.id.ll_container);

            mTvTaskName = (TextView) view.findViewById(R.id.tv_task_name);
            mTvTaskCount = (TextView) view.findViewById(R.id.tv_task_count);

            mSwitchButton = (ImageView) view.findViewById(R.id.switch_button);
            mRecycleView = (RecyclerView) view.findViewById(R.id.list_device);
            mImageState = (ImageView) view.findViewById(R.id.checkbox);
            imageSrc = (ImageView) view.findViewById(R.id.image_src);
            mImageColor = (ImageView) view.findViewById(R.id.image_color);

        }
    }


    /**
     * Callbacks receive the adapter position captured when the row was bound: onClickItem and
     * onLongClick in check mode, onSelect in select mode, and onClickExcute from the switch.
     */
    public interface OnClickListener {

        void onClickItem(int position);

        void onSelect(int position);

        void onLongClick(int position);

        void onClickExcute(int position);
    }

}
