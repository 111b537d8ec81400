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
 * The bottom sheet that picks a new member's role: administrator (position 0) or member
 * (position 1), with the current role (1 for administrator) ticked. A tap reports the position
 * and the role's name; cancel closes the sheet.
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

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_role_bottom_impl_list;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());

        List<ItemBean> roles = new ArrayList<>();
        roles.add(roleItem(R.string.family_info_member_admin_txt, R.string.role_admin_desc, role == 1));
        roles.add(roleItem(R.string.family_info_member_normal_txt, R.string.role_member_desc, role != 1));
        RoleBaseQuickAdapter adapter = new RoleBaseQuickAdapter(R.layout.item_role, roles);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (selectListener != null) {
                selectListener.onSelect(position, roles.get(position).getTitle());
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private ItemBean roleItem(int titleRes, int contentRes, boolean selected) {
        ItemBean item = new ItemBean(0, getContext().getString(titleRes));
        item.setContent(getContext().getString(contentRes));
        item.setSelected(selected);
        return item;
    }
}
