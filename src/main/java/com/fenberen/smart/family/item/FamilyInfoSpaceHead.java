/*
 * Supplies a fixed header layout for the family info list, with nothing to fill or release per
 * position.
 */
package com.fenberen.smart.family.item;

import com.fenberen.smart.R;
import com.fenberen.smart.family.recyclerview.item.BaseHead;
import com.fenberen.smart.family.recyclerview.item.BaseViewHolder;

public class FamilyInfoSpaceHead extends BaseHead<String> {

    public FamilyInfoSpaceHead() {
        super("");
    }

    @Override
    public int getLayoutId(int viewType) {
        // The same layout is returned whatever viewType the adapter passes.
        return R.layout.recyler_family_info_space_head;
    }

    @Override
    public void onSetViewsData(BaseViewHolder holder, int adapterPosition, int adapterType) {

    }

    @Override
    public void onReleaseViews(BaseViewHolder holder, int adapterPosition, int adapterType) {
    }


}
