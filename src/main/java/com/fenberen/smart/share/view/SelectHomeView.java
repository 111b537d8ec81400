package com.fenberen.smart.share.view;

import android.content.Context;

import com.fenberen.smart.base.bean.ItemBean;

import java.util.List;

/**
 * Home picker of the share flow: the presenter hands it the grouped home rows, and closes its
 * share-method sheet once an invitation went out.
 */
public interface SelectHomeView {

    void updateView(List<ItemBean> itemBeanList);

    void hideDialog();

    Context getContext();
}
