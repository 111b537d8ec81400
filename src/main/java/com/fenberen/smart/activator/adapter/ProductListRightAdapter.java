/*
 * Draws the right pane of the product list: type 1 rows are section titles showing the bean's
 * name, and type 0 rows are products with a name, model and icon. Placeholder product beans are
 * drawn blank and cannot be clicked. Taps on real products pass the bean to
 * IHandClickCallBack.rightClick. leftClick is the hook that ProductListLeftAdapter calls for the
 * left column.
 */
package com.fenberen.smart.activator.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.fenberen.smart.http.resp.GSCategoryLevelTwoBean;

import java.util.List;

public class ProductListRightAdapter extends BaseMultiItemQuickAdapter<GSCategoryLevelTwoBean, BaseViewHolder> {

    IHandClickCallBack iHandClickCallBack;

    public interface IHandClickCallBack {
        void leftClick(int adapterPosition);

        void rightClick(GSCategoryLevelTwoBean item);
    }

    public ProductListRightAdapter(List<GSCategoryLevelTwoBean> data, IHandClickCallBack iHandClickCallBack) {
        super(data);
        addItemType(1, R.layout.item_product_sub_title);
        addItemType(0, R.layout.item_product);
        this.iHandClickCallBack = iHandClickCallBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GSCategoryLevelTwoBean item) {
        if (item.getItemType() == 0) {
            // Every field and the click listener are reset, since a recycled view may still hold a
            // real product's content.
            if (item.isPlaceHold()) {
                helper.setText(R.id.tv_name, "");
                helper.setText(R.id.tv_model, "");
                helper.setImageResource(R.id.iv_device_logo, 0);
                helper.itemView.setOnClickListener(null);
            } else {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_model, item.getModel());
                if (!TextUtils.isEmpty(item.getIcon())) {
                    // Icons are cached on disk in both their original and transformed forms.
                    Glide.with((ImageView) helper.getView(R.id.iv_device_logo))
                            .load(item.getIcon())
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) helper.getView(R.id.iv_device_logo));
                } else {
                    // Clearing first cancels any pending load for this view, so a request from an
                    // earlier bind cannot fill the icon after it has been blanked.
                    Glide.with((ImageView) helper.getView(R.id.iv_device_logo)).clear((ImageView) helper.getView(R.id.iv_device_logo));
                    helper.setImageResource(R.id.iv_device_logo, 0);
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (iHandClickCallBack != null) {
                            iHandClickCallBack.rightClick(item);
                        }
                    }
                });
            }
        } else {
            helper.setText(R.id.item_title, item.getName());
        }


    }
}
