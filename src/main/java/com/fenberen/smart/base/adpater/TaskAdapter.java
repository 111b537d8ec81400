/*
 * Binds a list of CustomSceneBean scenes to RecyclerView cards and forwards taps to a single
 * OnClickListener by row position. Each card shows the scene's name, cover icon, background image,
 * colour tint and a count of its actions. The mode passed to the constructor sets, for the whole
 * adapter, which card layout is inflated and how taps behave. In select mode a tap is reported
 * through onCheckedChanged; otherwise a tap runs the scene and a long press is reported. The list
 * is held by reference, so setDatas, clearData and getDatas all act on the caller's own list.
 */
package com.fenberen.smart.base.adpater;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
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
import com.fenberen.smart.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TaskViewHolder> {

    /**
     * These are the mode values the constructor's type is compared with. Any value other than
     * OPERATETYPE_SELECT behaves as check mode, because every test only looks for SELECT.
     */
    private int OPERATETYPE_CHECK = 0;
    private int OPERATETYPE_SELECT = 1;
    /**
     * The constructor sets this and nothing changes it later. getItemViewType returns it for every
     * row, so all rows share one layout.
     */
    private int TYPE = OPERATETYPE_CHECK;
    private List<CustomSceneBean> datas = new ArrayList<>();
    private Context mContext;
    /**
     * When true, every bind starts an animation from AnimationUtil on the row view, so a row
     * animates again each time it is rebound while scrolling.
     */
    private boolean isShowAnimator = true;

    public TaskAdapter(Context context, int type, boolean isShowAnimator) {
        this.isShowAnimator = isShowAnimator;
        TYPE = type;
        mContext = context;
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws every row. A null list gives
     * zero rows through getItemCount.
     */
    public void setDatas(List<CustomSceneBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Empties the held list in place, so the list the caller passed to setDatas is emptied too.
     * With a null list it only redraws.
     */
    public void clearData() {
        if (datas != null) {
            datas.clear();
        }
        notifyDataSetChanged();
    }

    public List<CustomSceneBean> getDatas() {
        return datas;
    }

    /**
     * Every row's click handlers call this without a null check, so it must be set before the rows
     * can be tapped.
     */
    private OnClickListener mOnclickListener;

    public void setmOnclickListener(OnClickListener mOnclickListener) {
        this.mOnclickListener = mOnclickListener;
    }

    /**
     * Every callback receives the position that was bound to the row when its listener was
     * attached.
     */
    public interface OnClickListener {
        void onEidtClickListener(int position);
        void onLongClickListener(int position);
        void onCheckedChanged(int position);
        void onExcuteScene(int position);
    }

    @NonNull
    @Override
    public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so it equals TYPE. Select mode inflates
        // item_one_shot_pop and every other mode inflates item_one_shot.
        if (viewType == OPERATETYPE_SELECT) {
            return new TaskViewHolder(View.inflate(mContext, R.layout.item_one_shot_pop, null));
        }
        return new TaskViewHolder(View
                .inflate(mContext, R.layout.item_one_shot,
                        null));
    }

    @Override
    public void onBindViewHolder(@NonNull TaskViewHolder holder, final int position) {
        CustomSceneBean sceneBean = datas.get(position);
        if (isShowAnimator) {
            View view = holder.itemView;
            view.clearAnimation();
            ObjectAnimator objectAnimator = AnimationUtil.floatAnim(view, 0);
            objectAnimator.start();
        }

        // Starts true, so a scene with null or empty actions also counts as offline, and one
        // action whose device is online clears it. For example, three actions with online flags
        // false, true, false leave it false and hide the overlay.
        boolean allOffLine = true;
        if (sceneBean.getBean().getActions() != null) {
            for (int i = 0; i < sceneBean.getBean().getActions().size(); i++) {
                if (sceneBean.getBean().getActions().get(i).isDevOnline()) {
                    allOffLine = false;
                }
            }
        }

        if (allOffLine) {
            holder.imageAph.setVisibility(View.VISIBLE);
            // displayColor must be six hex RGB digits, or parseColor throws; a null one leaves the
            // colour unset. The "80" alpha byte gives about 50% opacity: "FF0000" becomes "#80FF0000".
            if (sceneBean.getBean().getDisplayColor() != null) {
                int color = Color.parseColor("#80"+ sceneBean.getBean().getDisplayColor());
                holder.imageAph.setBackgroundColor(color);
            }
        } else {
            holder.imageAph.setVisibility(View.GONE);
        }

        LogUtils.d("bean.getBean().getBackground()" + sceneBean.getBean().getBackground());

        // A null background shows the bundled default scene image; any other value is handed to
        // Glide as the load source.
        if (sceneBean.getBean().getBackground() == null) {
            Glide.with(mContext)
                    .load(R.mipmap.icon_scene_def)
                    .into(holder.imageSrc);
        } else {
            Glide.with(mContext)
                    .load(sceneBean.getBean().getBackground())
                    .into(holder.imageSrc);
        }

        // The cover icon is tinted with the colour fully opaque, while the strip behind it gets an
        // E6 alpha byte, about 90% opacity. For example, "FF0000" gives #FFFF0000 for the icon and
        // #E6FF0000 for the strip.
        if (sceneBean.getBean().getDisplayColor() != null) {
            int color = Color.parseColor("#" + sceneBean.getBean().getDisplayColor());
            int color2 = Color.parseColor("#E6" + sceneBean.getBean().getDisplayColor());
            holder.imageColor.setBackgroundColor(color2);
            holder.mImageViewDevice.setColorFilter(color);
        }
        // Any exception thrown while starting the cover icon load is printed and skipped, so the
        // name, count and listeners below are still bound.
        try {
            Glide.with(mContext).load(sceneBean.getBean().getCoverIcon()).into(holder.mImageViewDevice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.mTextViewTaskName.setText(sceneBean.getBean().getName());
        if (sceneBean.getBean().getActions() != null) {
            // Counts only actions not flagged by isDevDelMark. Four actions with one flagged show
            // "3" followed by the task_count string.
            int taskCount = 0;
            for (int i = 0; i < sceneBean.getBean().getActions().size(); i++) {
                if (!sceneBean.getBean().getActions().get(i).isDevDelMark()) {
                    taskCount += 1;
                }
            }
            holder.mTextViewCount
                    .setText(taskCount + mContext.getResources().getString(R.string.task_count));
        } else {
            holder.mTextViewCount
                    .setText("0 " + mContext.getResources().getString(R.string.task_count));
        }

        // isDelete acts as the selection flag here: true shows the selected icon and false the
        // unselected one. The icon is only visible in select mode.
        if (sceneBean.isDelete()) {
            holder.mImageState.setImageResource(R.mipmap.icon_scene_select);
        } else {
            holder.mImageState.setImageResource(R.mipmap.icon_scene_unselect);
        }

        // Select mode hides the edit icon, shows the check icon and turns a tap into
        // onCheckedChanged. It registers no long-press listener.
        if (TYPE == OPERATETYPE_SELECT) {
            holder.mImageViewEidt.setVisibility(View.GONE);
            holder.mImageState.setVisibility(View.VISIBLE);
            holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnclickListener.onCheckedChanged(position);
                }
            });
        } else {
            // Check mode shows the edit icon and hides the check icon, then reports a long press
            // as onLongClickListener and a tap as onExcuteScene. Returning true from onLongClick
            // consumes the press, so the tap handler does not also fire.
            holder.mImageViewEidt.setVisibility(View.VISIBLE);
            holder.mImageState.setVisibility(View.GONE);
            holder.mLinearLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    mOnclickListener.onLongClickListener(position);
                    return true;
                }
            });

            holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnclickListener.onExcuteScene(position);
                }
            });
        }

        // This is attached in both modes, but the edit icon is gone in select mode, so it can only
        // be tapped in check mode.
        holder.mImageViewEidt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnclickListener.onEidtClickListener(position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the adapter-wide mode as its view type, so onCreateViewHolder inflates
        // one layout for the whole list.
        if (TYPE == OPERATETYPE_SELECT) {
            return OPERATETYPE_SELECT;
        }
        return OPERATETYPE_CHECK;
    }

    @Override
    public int getItemCount() {
        // The null check lets a null list from setDatas show as an empty list.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Looks up the card's views once per inflated layout. Any id missing from a layout leaves its
     * field null.
     */
    public class TaskViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageViewDevice;
        public ImageView mImageViewEidt;
        public ImageView imageColor;
        public ImageView imageSrc;
        public ImageView imageAph;
        public TextView mTextViewTaskName;
        public ImageView mImageViewBg;
        public TextView mTextViewCount;
        public CardView mLinearLayout;
        public ImageView mImageState;

        public TaskViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageViewDevice = itemView.findViewById(R.id.image_device);
            mImageViewEidt = itemView.findViewById(R.id.image_edit);
            imageColor = itemView.findViewById(R.id.image_color);
            imageSrc = itemView.findViewById(R.id.image_src);
            // image_color2 is the translucent overlay that is shown when none of a scene's action
            // devices are online.
            imageAph = itemView.findViewById(R.id.image_color2);
            mTextViewTaskName = itemView.findViewById(R.id.tv_task_name);
            mImageViewBg = itemView.findViewById(R.id.image_bg);
            mTextViewCount = itemView.findViewById(R.id.tv_count);
            // This CardView container receives the row's click and long-press listeners.
            mLinearLayout = itemView.findViewById(R.id.ll_container);
            mImageState = itemView.findViewById(R.id.checkbox);
        }
    }
}
