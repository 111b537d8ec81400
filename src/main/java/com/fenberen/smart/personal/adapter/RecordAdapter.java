/*
 * Fills each record row from a RecordBean. It registers cardView for the adapter's child-click
 * handling and shows the content. It shows the date cut at its last colon. It styles the status
 * text, icon, color and dot from the record's state string.
 */
package com.fenberen.smart.personal.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.fenberen.smart.personal.vm.RecordBean;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {

  public RecordAdapter(int layoutResId, List<RecordBean> data) {
    super(layoutResId,data);
  }

  @Override
  protected void convert(BaseViewHolder holder, RecordBean item) {
    // Registering the card here lets a child-click listener set on the adapter receive taps on it.
    holder.addOnClickListener(R.id.cardView);
    holder.setText(R.id.tv_content, item.getContent());
    if (!TextUtils.isEmpty(item.getDate())){
      // Keeps only the part before the last colon, e.g. "10:30:45" becomes "10:30"; an empty or
      // null date leaves whatever text the recycled row already had.
      holder.setText(R.id.tv_date, item.getDate().substring(0,item.getDate().lastIndexOf(":")));
    }
    // State "1" gets the c0345 text, icon_process icon, green text and no dot; "2" gets the c0351
    // text, icon_deal icon, gray text and a visible dot.
    if (item.getState().equals("1")) {
      holder.setText(R.id.tv_state, mContext.getResources().getString(R.string.c0345));
      holder.setVisible(R.id.view_dot, false);
      holder.setImageDrawable(R.id.image_state, mContext.getResources().getDrawable(R.mipmap.icon_process));
      holder.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color_07C160));
    } else if (item.getState().equals("2")) {
      holder.setText(R.id.tv_state, mContext.getResources().getString(R.string.c0351));
      holder.setVisible(R.id.view_dot, true);
      holder.setImageDrawable(R.id.image_state, mContext.getResources().getDrawable(R.mipmap.icon_deal));
      holder.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color_6A6C6B));
    } else {
      // Any other state looks like "2" but hides the dot, so only "2" shows it.
      holder.setImageDrawable(R.id.image_state, mContext.getResources().getDrawable(R.mipmap.icon_deal));
      holder.setText(R.id.tv_state, mContext.getResources().getString(R.string.c0351));
      holder.setVisible(R.id.view_dot, false);
      holder.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color_6A6C6B));
    }
  }
}
