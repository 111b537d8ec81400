/*
 * Rows are reused when the list passes a convertView. Each call therefore sets the section
 * header's text and visibility again, because a reused row still holds the previous entry's state.
 * Subclasses fill the rest of the row through populateDataForRow.
 */
package com.fenberen.smart.base.widget.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenberen.smart.R;

import java.util.List;

/**
 * Inflates one row layout per entry, shows the index letter (sectionTextView) on the first entry
 * of each section, and leaves the row's own text to populateDataForRow.
 */
public abstract class ContactListAdapter extends ArrayAdapter<ContactItemInterface> {

    private final int resource;

    public ContactListAdapter(Context context, int resource, List<ContactItemInterface> items) {
        super(context, resource, items);
        this.resource = resource;
    }

    public abstract void populateDataForRow(View parentView, ContactItemInterface item, int position);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        ContactItemInterface item = getItem(position);
        TextView section = view.findViewById(R.id.sectionTextView);
        if (section != null) {
            String index = item.getItemForIndex();
            // A header shows only where the letter changes. For letters A, A, B, the rows at
            // positions 0 and 2 show it. Sections are contiguous only when the entries are ordered
            // by letter.
            boolean first = position == 0 || !index.equals(getItem(position - 1).getItemForIndex());
            section.setText(index);
            section.setVisibility(first ? View.VISIBLE : View.GONE);
        }
        populateDataForRow(view, item, position);
        return view;
    }
}
