/*
 * Full-screen popup that lists devices in a two-column grid for multi-selection, shows how many
 * are selected, and switches a select-all icon. The adapter reports selection changes through a
 * listener that rewrites the count text and icon. A tap on the select-all icon reads the adapter's
 * list and then clears or selects every device. Tapping the delete row opens a confirmation
 * dialog.
 */
package com.fenberen.smart.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.R;
import com.fenberen.smart.base.fragment.DeleteDeviceAdapter;
import com.fenberen.smart.base.widget.GridSectionAverageGapItemDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class CustomFullScreenPopup extends FullScreenPopupView {
    private List<DeviceBean> beans;
    private Context mContext;
    private DeleteDeviceAdapter mDeviceAdapter;
    private LinearLayout mDeleteView;
    private ImageView mSelectAllView;
    private RecyclerView mRecyclerView;
    private TextView mSelectCountView;
    /**
     * Count format string loaded from resources in onCreate. Both the adapter listener and the
     * select-all handler format it with a number.
     */
    private String text;
    private String roomName;
    /**
     * 删除的数据
     */
    private List<String> deleteList = new ArrayList<>();

    public CustomFullScreenPopup(Context context, List<DeviceBean> datas, String mRoomName) {
        super(context);
        this.mContext = context;
        this.beans = datas;
        this.roomName = mRoomName;
    }

    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_fullscreen_popup;
    }

    // 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    @Override
    protected void onCreate() {
        super.onCreate();
        // initRecyclerViewList uses mRecyclerView, so this lookup must come before that call.
        mRecyclerView = fullPopupContainer.findViewById(R.id.recycler_view);
        mSelectCountView = fullPopupContainer.findViewById(R.id.tv_count);
        initRecyclerViewList();
        text = getResources().getString(R.string.delete_device_count);
        // The count starts at zero because the popup opens with no selection.
        String text1 = String.format(text, "0");
        mSelectCountView.setText(text1);
        fullPopupContainer.findViewById(R.id.tv_close_delete_veiw).setOnClickListener(view -> {
            dismiss();
        });
        mSelectAllView = fullPopupContainer.findViewById(R.id.iv_all_select);
        // The starting icon is the not-all-selected one, which matches the empty selection.
        mSelectAllView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_no_all_select));
        mDeleteView = fullPopupContainer.findViewById(R.id.ll_delete_device);
        mDeleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XPopup.Builder builder = new XPopup.Builder(getContext());
                // The confirm dialog closes on back press or an outside tap and is destroyed when
                // dismissed.
                builder.dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .isDestroyOnDismiss(true)
                        .asConfirm(getResources().getString(R.string.delete_title), getResources().getString(R.string.delete_title_content), getResources().getString(R.string.cancel), getResources().getString(R.string.ty_delete),
                                () -> {}, null, false)
                        .show();
            }
        });
        mSelectAllView.setOnClickListener(view -> {
            if(mDeviceAdapter != null) {
                List<String> deleteLists = mDeviceAdapter.getDeleteList();
                // A null selection list from the adapter ends the tap with no change to the icon
                // or count.
                if(deleteLists == null){
                    return;
                }
                // Sizes are compared. If every device is already selected, for example 5 of 5, the
                // tap calls cancelSelectAllDevice(true) and shows 0. Otherwise, for example 2 of
                // 5, it calls cancelSelectAllDevice(false) and shows 5.
                if (deleteLists.size() == beans.size()) {
                    mSelectAllView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_no_all_select));
                    mDeviceAdapter.cancelSelectAllDevice(true);
                    String text2 = String.format(text, "0");
                    mSelectCountView.setText(text2);
                } else {
                    mSelectAllView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_all_select));
                    mDeviceAdapter.cancelSelectAllDevice(false);
                    String text2 = String.format(text, beans.size() + "");
                    mSelectCountView.setText(text2);
                }
            }
        });
    }

    private void initRecyclerViewList(){
        // Two-column grid, with the listed gap values passed to the section gap decoration.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.addItemDecoration(new GridSectionAverageGapItemDecoration(15f, 12f, 4f, 4f));
        mDeviceAdapter = new DeleteDeviceAdapter(R.layout.item_section_content, beans,roomName);
        mRecyclerView.setAdapter(mDeviceAdapter);
        // The adapter passes its current selection and whether all devices are selected. The count
        // is the list size, so three selected devices fill the format with "3".
        mDeviceAdapter.setOnDeleteDeviceListener((deleteLists, isSelectAll) -> {
            String text1 = String.format(text, deleteLists.size() + "");
            mSelectCountView.setText(text1);
            if (isSelectAll) {
                mSelectAllView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_all_select));
            } else {
                mSelectAllView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_no_all_select));
            }
        });
    }

}
