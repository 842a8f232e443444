/*
 * Array adapter whose last element is hint text rather than a row: the reported count hides it,
 * and the view built at that hidden index shows it as a hint.
 */
package com.dorravio.rideone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class HintArrayAdapter extends ArrayAdapter<String> {

    public HintArrayAdapter(Context context, int resource, String[] objects) {
        super(context, resource, objects);
    }

    @Override
    public int getCount() {
        return super.getCount() - 1; /* Don't display last item. It is used for hint. */
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // With four strings getCount is 3, so index 3 is the hidden slot and gets empty text with
        // the fourth string as hint; the array must end with the hint.
        if (position == getCount()) {
            ((TextView)view.findViewById(android.R.id.text1)).setText("");
            ((TextView)view.findViewById(android.R.id.text1)).setHint(getItem(getCount())); /* Show the last item as hint */
        }
        return view;
    }


}
