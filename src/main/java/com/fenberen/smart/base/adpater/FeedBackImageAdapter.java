/*
 * Shows the feedback photo grid. Each SumbitImage is either a picture tile or, for any type other
 * than 1, an add tile that shows how many pictures are attached. The item's type drives both
 * getItemViewType and the layout chosen in onCreateViewHolder, so each row's layout matches its
 * binding branch. Pictures are loaded with Glide as rounded bitmaps. Both the delete button and
 * the add tile report taps through one OnClickListener, passing the row position.
 */
package com.fenberen.smart.base.adpater;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenberen.smart.R;
import com.fenberen.smart.base.bean.SumbitImage;
import com.fenberen.smart.base.widget.spinner.CornerTransform;
import com.tuya.smart.android.common.utils.TuyaUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedBackImageAdapter extends RecyclerView.Adapter<FeedBackImageAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Type value that marks a picture; every other type is drawn as the add tile.
     */
    private int NORMAL_ITEM = 1;
    private List<SumbitImage> images = new ArrayList<>();
    private OnClickListener mOnClickListener;

    public FeedBackImageAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setImages(List<? extends SumbitImage> images) {
        // A null or empty list leaves the current images unchanged; otherwise the contents are
        // replaced and all rows are redrawn.
        if (images != null && images.size() > 0) {
            this.images.clear();
            this.images.addAll(images);
            notifyDataSetChanged();
        }
    }

    @Override
    public FeedBackImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Picks the layout from the type reported by getItemViewType. Inflating without a parent
        // means layout parameters declared on the item's root view are not applied.
        if (viewType == NORMAL_ITEM)
            return new ViewHolder(View.inflate(mContext, R.layout.item_image, null));
        else
            return new ViewHolder(View.inflate(mContext, R.layout.item_image_add, null));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        SumbitImage sumbitImage = images.get(position);
        if (sumbitImage.getType() == NORMAL_ITEM) {
            // The corner radius is 12 dp converted to pixels for the device density.
            CornerTransform transformation = new CornerTransform(mContext, TuyaUtil.dip2px(mContext, 12.0F));
            transformation.setExceptCorner(false, false, false, false);
            // Skipping the memory cache makes each rebind reload the image from its path instead
            // of reusing a cached bitmap.
            Glide.with(mContext)
                    .asBitmap()
                    .load(sumbitImage.getPath())
                    .skipMemoryCache(true)
                    .transform(transformation)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // iv_back appears only once the bitmap has arrived. Returning false
                            // lets Glide still put the bitmap into holder.head.
                            holder.back.setVisibility(View.VISIBLE);
                            return false;
                        }
                    }).into(holder.head);

            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the bound position; the listener can tell delete from add by
                    // checking the type of the item at that position.
                    mOnClickListener.onClickItem(position);
                }
            });
        } else {
            // The count leaves out one add tile. With two pictures plus the add tile, size is 3
            // and the text reads "2/3". The subtraction runs before the string concatenation.
            holder.tvCount.setText(images.size() - 1 + "/3");
            holder.llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnClickListener.onClickItem(position);
                }
            });
        }
    }

    public void setClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return images != null ? images.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // This is the same type value that onBindViewHolder checks, so the layout and the binding
        // branch agree for every row.
        return images.get(position).getType();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView head;
        private ImageView back;
        private ImageView delete;
        private LinearLayout llContainer;
        private TextView tvCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.iv_head);
            back = itemView.findViewById(R.id.iv_back);
            delete = itemView.findViewById(R.id.iv_delete);
            llContainer = itemView.findViewById(R.id.ll_container);
            tvCount = itemView.findViewById(R.id.tv_count);
        }
    }


    public interface OnClickListener {
        void onClickItem(int page);
    }
}
