// Stand-in for the SDK's list adapter base (Tuya SDK, not served): rows inflated from one layout,
// each with a ViewHolder made by view2Holder and bound by bindView.
package com.tuya.smart.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public abstract class BaseListArrayAdapter<T> extends ArrayAdapter<T> {
    protected Context mContext;
    private final int mLayoutId;

    public BaseListArrayAdapter(Context context, int layoutId, List<T> dataList) {
        super(context, layoutId, dataList);
        mContext = context;
        mLayoutId = layoutId;
    }

    protected abstract ViewHolder view2Holder(View convertView);

    protected abstract void bindView(ViewHolder holder, T bean);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            convertView.setTag(view2Holder(convertView));
        }
        bindView((ViewHolder) convertView.getTag(), getItem(position));
        return convertView;
    }
}
