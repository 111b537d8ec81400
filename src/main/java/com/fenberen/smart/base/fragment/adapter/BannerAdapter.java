/*
 * Binds banner entries for a carousel. Each page loads its image with rounded corners, opens
 * either the share-for-gifts screen or the banner's link on tap, and shows a CancelBannerPop on
 * long press. Taps are reported to analytics, and banners of the home space also send an ad detail
 * event.
 */
package com.fenberen.smart.base.fragment.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenberen.smart.R;
import com.fenberen.smart.activator.pop.CancelBannerPop;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.repository.RepositoryTool;
import com.fenberen.smart.repository.model.BannerBean;
import com.fenberen.smart.statistics.buried.AdEvents;
import com.fenberen.smart.statistics.buried.BuriedAdManager;
import com.fenberen.smart.user_operation.share.gift.ShareGiftsActivity;
import com.lxj.xpopup.XPopup;
import com.tuya.smart.api.logger.LogUtil;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerAdapter extends BaseBannerAdapter<BannerBean> {

    private Context context;
    // The ad space the banners come from: BannerBean.TYPE_HOME or TYPE_ME_SETTING.
    private final String spaceId;
    private static final String TAG = "BannerAdapter";

    public BannerAdapter(Context context, String spaceId) {
        this.context = context;
        this.spaceId = spaceId;

    }


    @Override
    protected void bindData(BaseViewHolder<BannerBean> holder, BannerBean data, int position, int pageSize) {
        ImageView imageView = holder.itemView.findViewById(R.id.banner_image);

        RequestOptions opitions = new RequestOptions().placeholder(R.mipmap.icon_banner_default).error(R.mipmap.icon_banner_default);

        // optionalTransform skips the rounding for resource types it cannot transform instead of
        // failing the load.
        RequestOptions requestOptions = opitions.optionalTransform(new GlideRoundTransform(16));
        // Glide rejects loads for a destroyed Activity, so binding stops early here; in that case
        // no click or long-press listeners are attached to the page either.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                // context 已经不可用，不再加载
                LogUtil.e(TAG, "bindData: isFinishing" + (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()));
                return;
            }
        }
        Glide.with(context).load(data.getBannerUrl()).apply(requestOptions).into(imageView);
        LogUtil.d(TAG, "bindData() called with: data = [" + data.getBannerUrl() + "]");

        imageView.bringToFront();
        holder.setOnClickListener(R.id.banner_image, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any failure in this block, such as a null or unhandled jump URL, is caught
                    // and logged, and the analytics calls after it are then skipped.
                    if (data.getActivityType() == BannerBean.ACTIVITY_OF_SHARE) {
                        // The share campaign opens the share-for-gifts screen; its shares are
                        // reported under this banner.
                        RepositoryTool.getAdRepository().setCurrentShareBannerId(data.getBannerId());
                        ShareGiftsActivity.start(context);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(data.getJumpUrl()));
                        context.startActivity(intent);
                    }
                    // The banner_id parameter is filled with the banner's image URL.
                    DataReportUtils.getInstance().report(FireBaseEvent.home_banner_clicked, "banner_id",  data.getBannerUrl());
                    // Only the home space sends the ad detail event, keyed by the banner id.
                    if (BannerBean.TYPE_HOME.equals(spaceId)) {
                        BuriedAdManager.INSTANCE.sendBuriedEvent(AdEvents.INSTANCE.detailKey(AdEvents.op_banner_home, data.getBannerId()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        holder.findViewById(R.id.banner_image).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CancelBannerPop cancelBannerPop = new CancelBannerPop(context);
                new XPopup.Builder(context).asCustom(cancelBannerPop).show();
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });

    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner_view;
    }
}
