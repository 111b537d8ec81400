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
 * Bottom sheet that picks a home member's role: row 0 is admin (role 1), row 1 a normal member
 * (role 0). The row of the role passed in shows as selected.
 */
public class RoleBottomActionView extends BottomPopupView {
    private final String title;
    private final int role;
    private OnSelectListener selectListener;

    public RoleBottomActionView(@NonNull Context context, String title, int role) {
        super(context);
        this.title = title;
        this.role = role;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_role_bottom_impl_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        List<ItemBean> roles = new ArrayList<>();
        roles.add(new ItemBean(0, getContext().getString(R.string.family_info_member_admin_txt)));
        roles.add(new ItemBean(0, getContext().getString(R.string.family_info_member_normal_txt)));
        roles.get(role == 1 ? 0 : 1).setSelected(true);
        RoleBaseQuickAdapter adapter = new RoleBaseQuickAdapter(R.layout.item_role, roles);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (selectListener != null) {
                selectListener.onSelect(position, roles.get(position).getTitle());
            }
        });
        VerticalRecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
    }

    public RoleBottomActionView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }
}
