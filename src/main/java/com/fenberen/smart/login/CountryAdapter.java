/*
 * Fills each row of a contact-style list with a country name, reusing ContactListAdapter for row
 * inflation and binding so only the per-row text is supplied here.
 */
package com.fenberen.smart.login;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenberen.smart.R;
import com.fenberen.smart.base.widget.contact.ContactItemInterface;
import com.fenberen.smart.base.widget.contact.ContactListAdapter;
import com.tuya.smart.android.common.utils.L;

import java.util.List;

public class CountryAdapter extends ContactListAdapter {

    private static final String TAG = "CountryAdapter";

    public CountryAdapter(Context context, int rowLayoutResId, List<ContactItemInterface> dataArray) {
        super(context, rowLayoutResId, dataArray);
    }

    @Override
    public void populateDataForRow(View parentView, ContactItemInterface item, int position) {
        TextView countryItem = (TextView) parentView.findViewById(R.id.nameView);
        if (item instanceof CountryViewBean) {
            countryItem.setText(((CountryViewBean) item).getCountryName());
            L.d(TAG, "countryItem" + countryItem);
        }
    }
}
