// Stand-in for XPopup's BottomListPopupView (com.lxj.xpopup): a bottom sheet listing strings; a tap hands the row to
// the OnSelectListener. Uses the layout given (recyclerView, tv_title, tv_cancel) or a built-in list.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public class BottomListPopupView extends BottomPopupView {
    protected int bindItemLayoutId;
    private CharSequence title;
    private String[] data;
    private int[] iconIds;
    private int checkedPosition = -1;
    private OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public BottomListPopupView setCheckedPosition(int position) {
        this.checkedPosition = position;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void addInnerContent() {
        if (bindLayoutId != 0) {
            super.addInnerContent();
            return;
        }
        Context c = getContext();
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(c);
        int pad = XPopupUtils.dp2px(c, 14);
        titleView.setPadding(pad, pad, pad, pad);
        titleView.setGravity(Gravity.CENTER);
        titleView.setId(idOf("tv_title"));
        box.addView(titleView);
        VerticalRecyclerView list = new VerticalRecyclerView(c);
        list.setId(idOf("recyclerView"));
        box.addView(list);
        bottomPopupContainer.addView(box);
    }

    private int idOf(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? generateViewId() : id;
    }

    @Override
    protected void initPopupContent() {
        TextView titleView = XPopupUtils.findByName(this, "tv_title");
        if (titleView != null) {
            if (TextUtils.isEmpty(title)) titleView.setVisibility(GONE);
            else titleView.setText(title);
        }
        TextView cancel = XPopupUtils.findByName(this, "tv_cancel");
        if (cancel != null) cancel.setOnClickListener(v -> dismiss());
        RecyclerView list = XPopupUtils.findByName(this, "recyclerView");
        if (list != null) {
            if (list.getLayoutManager() == null) list.setLayoutManager(new LinearLayoutManager(getContext()));
            list.setAdapter(new TextListAdapter(bindItemLayoutId, data, iconIds, checkedPosition, selectListener, () -> {
                if (popupInfo.autoDismiss) dismiss();
            }));
        }
    }
}
