/*
 * Shows a row of scene task icons, using a head layout for the first row and a normal layout for
 * the rest. A task whose default icon URL is the string "1" is shown as a link marker instead of
 * an image. Any other URL is loaded with Glide, and a delete badge appears when isDevDelMark() is
 * true.
 */
package com.fenberen.smart.base.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenberen.smart.R;
import com.fenberen.smart.base.utils.LogUtils;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    private Context mContext;
    private List<SceneTask> mDatas = new ArrayList<>();
    private int HEAD_VIEW = 1;
    private int NORMAL_VIEW = 2;

    public ImageAdapter(Context context, List<SceneTask> list) {
        this.mContext = context;
        // The given list replaces the default empty one and is kept by reference. It must not be
        // null, since getItemCount calls size() on it.
        this.mDatas = list;

    }

    public void setList(List<SceneTask> list) {
        this.mDatas = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (HEAD_VIEW == viewType) {
            // Logs which layout is inflated for each new holder.
            LogUtils.d("HEAD_VIEW");
            return new ImageViewHolder(View.inflate(mContext, R.layout.item_condition_0, null));
        } else {
            LogUtils.d("NORMAL_VIEW");
            return new ImageViewHolder(View.inflate(mContext, R.layout.item_condition, null));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets the head layout, whatever task it holds.
        if (position == 0) {
            return HEAD_VIEW;
        } else {
            return NORMAL_VIEW;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        SceneTask sceneTask = mDatas.get(position);
        // Putting the constant first keeps a null URL from throwing; a null URL falls through to
        // the image branch.
        if ("1".equals(sceneTask.getDefaultIconUrl())) {
            holder.mImageView.setVisibility(View.GONE);
            holder.rlContainer.setVisibility(View.GONE);
            holder.mImageLink.setVisibility(View.VISIBLE);
            holder.imageViewDelete.setVisibility(View.GONE);
        } else {
            // Each branch sets the visibility of every view it uses, so a recycled holder does not
            // keep visibility left over from a previous row.
            holder.mImageLink.setVisibility(View.GONE);
            holder.mImageView.setVisibility(View.VISIBLE);
            holder.rlContainer.setVisibility(View.VISIBLE);
            if (sceneTask.isDevDelMark()) {
                holder.imageViewDelete.setVisibility(View.VISIBLE);
            } else {
                holder.imageViewDelete.setVisibility(View.GONE);
            }
            // Glide is called only in the image branch, so link rows never start a load.
            Glide.with(mContext).load(sceneTask.getDefaultIconUrl()).into(holder.mImageView);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;
        public RelativeLayout rlContainer;
        public ImageView mImageLink;
        public ImageView imageViewDelete;
        public View viewMargin;

        public ImageViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.image_condition);
            rlContainer = itemView.findViewById(R.id.ll_container);
            mImageLink = itemView.findViewById(R.id.image_link);
            imageViewDelete = itemView.findViewById(R.id.image_remove);
            viewMargin = itemView.findViewById(R.id.view_margin);
        }
    }

}
