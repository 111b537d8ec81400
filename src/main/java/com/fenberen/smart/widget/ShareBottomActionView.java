package com.fenberen.smart.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.R;
import com.fenberen.smart.base.bean.ItemBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom sheet of ways to share a home, in the order the share screen handles them:
 * WhatsApp, an app account, e-mail, copying the link. A tap reports the position and the way's
 * name; cancel closes the sheet.
 */
public class ShareBottomActionView extends BottomPopupView {

    private static final int[] METHODS = {R.string.share_method_whatsapp, R.string.share_method_account,
            R.string.share_method_email, R.string.share_method_copy};

    private final String title;
    private OnSelectListener selectListener;

    public ShareBottomActionView(@NonNull Context context, String title) {
        super(context);
        this.title = title;
    }

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_bottom_impl_list_unit;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());

        List<ItemBean> methods = new ArrayList<>();
        for (int method : METHODS) {
            methods.add(new ItemBean(0, getContext().getString(method)));
        }
        ShareBaseQuickAdapter adapter = new ShareBaseQuickAdapter(R.layout.item_share_method, methods);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (selectListener != null) {
                selectListener.onSelect(position, methods.get(position).getTitle());
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }
}
