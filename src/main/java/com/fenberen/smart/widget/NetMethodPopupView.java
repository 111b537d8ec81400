/*
 * Shows a popup attached to an anchor view that lists connection modes through LinkModeAdapter.
 * The popup holds its own ArrayList, which the adapter binds directly, so refilling that list and
 * calling notifyDataSetChanged refreshes the rows. A tap on either clickable part of a row reports
 * the position and the item to LinkItemClickListener, then closes the popup.
 */
package com.fenberen.smart.widget;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.fenberen.smart.activator.bean.CustomLinkModeBean;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.widget.SmartDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * Note: 带有列表的自定义弹窗
 *
 */
@SuppressLint("ViewConstructor")
public class NetMethodPopupView extends AttachPopupView {
    RecyclerView recyclerView;


    private BaseQuickAdapter<CustomLinkModeBean, BaseViewHolder> baseQuickAdapter;
    private ArrayList<CustomLinkModeBean> linkModeBeans = new ArrayList<>();

    public NetMethodPopupView(@NonNull Context context, List<CustomLinkModeBean> linkModeBeans) {
        super(context);
        this.linkModeBeans.clear();
        // The entries are copied into the popup's own list, so later changes to the caller's list
        // do not show up. A null list throws here.
        this.linkModeBeans.addAll(linkModeBeans);
    }

    /**
     * baseQuickAdapter is only created in onCreate, so calling this before the popup is created
     * throws NullPointerException.
     */
    public void setLinkModeBeans(List<CustomLinkModeBean> linkModeBeans) {
        this.linkModeBeans.clear();
        this.linkModeBeans.addAll(linkModeBeans);
        baseQuickAdapter.notifyDataSetChanged();
    }

    private LinkItemClickListener linkItemClickListener;

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_net_method_impl_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        SmartDivider divider = new SmartDivider(getContext(), LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(divider);
        baseQuickAdapter = new LinkModeAdapter(R.layout.link_mode_item, linkModeBeans);
        // The listener fires for both cl_item and ll_container. The item is read by position from
        // the adapter's data, which is the list refilled by setLinkModeBeans.
        baseQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CustomLinkModeBean item = (CustomLinkModeBean) adapter.getData().get(position);
            if (linkItemClickListener != null) {
                linkItemClickListener.onItemClick(position, item);
            }
            // The popup closes after every tap, even when no listener is registered. The listener
            // runs before the dismiss.
            dismiss();
        });
        recyclerView.setAdapter(baseQuickAdapter);
    }

    public void setLinkItemClickListener(LinkItemClickListener linkItemClickListener) {
        this.linkItemClickListener = linkItemClickListener;
    }

    public interface LinkItemClickListener {
        void onItemClick(int position, CustomLinkModeBean itemBean);
    }
}
