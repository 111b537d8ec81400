package com.fenberen.smart.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenberen.smart.R;
import com.fenberen.smart.base.bean.ItemBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.widget.VerticalRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of the ways to share a home, in the order its caller reads the position:
 * 0 WhatsApp, 1 by account, 2 e-mail, 3 copy the invitation.
 */
public class ShareBottomActionView extends BottomPopupView {
    private final String title;
    private OnSelectListener selectListener;

    public ShareBottomActionView(@NonNull Context context, String title) {
        super(context);
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_bottom_impl_list_unit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        List<ItemBean> methods = new ArrayList<>();
        methods.add(new ItemBean(0, getContext().getString(R.string.share_method_whatsapp)));
        methods.add(new ItemBean(0, getContext().getString(R.string.share_method_account)));
        methods.add(new ItemBean(0, getContext().getString(R.string.share_method_email)));
        methods.add(new ItemBean(0, getContext().getString(R.string.share_method_copy)));
        ShareBaseQuickAdapter adapter = new ShareBaseQuickAdapter(R.layout.item_share_method, methods);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (selectListener != null) {
                selectListener.onSelect(position, methods.get(position).getTitle());
            }
        });
        VerticalRecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
    }

    public ShareBottomActionView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }
}
