package com.fenberen.smart.base.widget.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the country screen (country_list1), filled by a ContactListAdapter.
 */
public class CountryListView extends ListView {

    public CountryListView(Context context) {
        super(context);
    }

    public CountryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
