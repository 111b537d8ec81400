/*
 * List adapter that fills each row's name text view with the country name when the row item is a
 * CountryViewBean.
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

public class CountryAdpater extends ContactListAdapter {
    public CountryAdpater(Context context, int textViewResourceId, List<ContactItemInterface> objects) {
        super(context, textViewResourceId, objects);
    }

    private static final String TAG = "CountryAdpater";

    @Override
    public void populateDataForRow(View parentView, ContactItemInterface countryItem, int position) {
        TextView nameView = (TextView) parentView.findViewById(R.id.nameView);
        // Items of other ContactItemInterface types are skipped, and the row's text is left as it
        // was.
        if (countryItem instanceof CountryViewBean) {
            nameView.setText(((CountryViewBean) countryItem).getCountryName());
            // Logs the TextView object itself, not the name string.
            L.d(TAG, "countryItem" + nameView);
        }
    }
}
