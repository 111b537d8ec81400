/*
 * Attached popup that lists rooms for device sharing, with a header toggle whose text and icon
 * depend on the flag given at construction. Rows are bound by RoomQuickAdapter, whose tagged item
 * views let the child-click handler here recover the tapped RoomBean. Header and row taps are
 * reported through this class's own OnRoomItemClickListener, and then the popup dismisses.
 * allSelected is never changed here, so the header only reflects the value passed in.
 */
package com.fenberen.smart.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenberen.smart.R;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.SmartDivider;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.tuya.smart.home.sdk.bean.RoomBean;

import java.util.List;

public class ShareRoomListPopView extends AttachPopupView {
    String[] data;
    int[] iconIds;

    protected int bindLayoutId;
    protected int bindItemLayoutId;
    /**
     * Fixed at construction; onCreate uses it to pick both the header text and the icon.
     */
    private boolean allSelected;

    protected int contentGravity = Gravity.CENTER;
    private List<RoomBean> roomBeans;

    RecyclerView recyclerView;
    private BaseQuickAdapter<RoomBean, BaseViewHolder> baseQuickAdapter;


    private OnSelectListener selectListener;
    private OnRoomItemClickListener mHomeItemClickListener;
    private Context mContext;

    /**
     * This constructor sets no layout id, so bindLayoutId stays 0 and the share device layout is
     * used.
     */
    public ShareRoomListPopView(@NonNull Context context, List<RoomBean> roomBeans, boolean allSelected) {
        super(context);
        this.roomBeans = roomBeans;
        this.mContext = context;
        this.allSelected = allSelected;
        addInnerContent();
    }

    public void setRoomItemClickListener(OnRoomItemClickListener listener) {
        mHomeItemClickListener = listener;
    }


    @Override
    protected int getImplLayoutId() {
        return bindLayoutId == 0 ? R.layout._xpopup_room_share_device_list : bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        TextView select_txt_view = findViewById(R.id.tv_selected);
        ImageView image_view = findViewById(R.id.iv_selected);
        // true shows the deselect text with icon_all_select; false shows the select-all text with
        // icon_no_all_select.
        select_txt_view.setText(allSelected ? R.string.ty_ez_deselect : R.string.ty_ez_select_all);
        image_view.setImageResource(allSelected ? R.mipmap.icon_all_select : R.mipmap.icon_no_all_select);

        // The header toggle passes a null room, position -1 and true, then closes; with no
        // listener set it only closes.
        findViewById(R.id.fl_home_manager).setOnClickListener(v -> {
            if (mHomeItemClickListener != null) {
                mHomeItemClickListener.onItemClick(null, -1, true);
            }
            dismiss();
        });

        // Only a custom layout gets a linear layout manager here.
        if (0 != bindLayoutId) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }


        baseQuickAdapter = new RoomQuickAdapter(R.layout.fragment_room_item, roomBeans);
        recyclerView.setAdapter(baseQuickAdapter);

        // RoomQuickAdapter sets each cl_item's tag to its RoomBean, and views without that tag are
        // ignored. The popup closes before the listener gets the room, its position and false. It
        // stays open when no listener is set.
        baseQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getTag() instanceof RoomBean) {
                RoomBean bean = (RoomBean) view.getTag();
                if (mHomeItemClickListener != null && null != bean) {
                    dismiss();
                    mHomeItemClickListener.onItemClick(bean, position, false);
                }
            }
        });


        // Transparent rectangle 10 px wide and 0.5 dp tall, giving rows an invisible gap.
        SmartDivider dividerItemDecoration = new SmartDivider(getContext(), DividerItemDecoration.VERTICAL);
        GradientDrawable dividerDrawable = new GradientDrawable();
        dividerDrawable.setShape(GradientDrawable.RECTANGLE);
        dividerDrawable.setColor(getResources().getColor(R.color.transparent));
        dividerDrawable.setSize(10, XPopupUtils.dp2px(getContext(), 0.5f));
        dividerItemDecoration.setDrawable(dividerDrawable);

        ((VerticalRecyclerView) recyclerView).addItemDecoration(dividerItemDecoration);
    }

    /**
     * Picks dark or light styling from popupInfo only when the default layout is in use.
     */
    protected void applyTheme() {
        if (bindLayoutId == 0) {
            if (popupInfo.isDarkTheme) applyDarkTheme();
            else applyLightTheme();
        }
    }


    @Override
    protected int getMaxHeight() {
        // Caps the popup height at the dp_230 dimension, truncated to whole pixels.
        return (int) getResources().getDimension(R.dimen.dp_230);
    }

    @Override
    protected void applyDarkTheme() {
        // Casts recyclerView, so the layout's list must be a VerticalRecyclerView; dark passes
        // true to setupDivider and light passes false.
        super.applyDarkTheme();
        ((VerticalRecyclerView) recyclerView).setupDivider(true);
    }

    @Override
    protected void applyLightTheme() {
        super.applyLightTheme();
        ((VerticalRecyclerView) recyclerView).setupDivider(false);
    }


    /**
     * Stores string data and icon ids.
     */
    public ShareRoomListPopView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public ShareRoomListPopView setContentGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }


    public ShareRoomListPopView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }


    @Override
    public int getAnimationDuration() {
        // Show and dismiss animations last 100 ms.
        return 100;
    }


    /**
     * Its one callback gets null, -1 and true for header taps, and the room, its adapter position
     * and false for row taps.
     */
    public interface OnRoomItemClickListener {
        /* *
         * 点击item
         * @param roomBean 数据
         * @param position
         * @param isAllSelected 是否全选
         */
        void onItemClick(@Nullable RoomBean roomBean, int position, boolean isAllSelected);

    }
}
