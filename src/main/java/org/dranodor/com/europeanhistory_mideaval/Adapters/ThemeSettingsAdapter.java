/*
 * Feeds a list view with one row per ThemeSettingsSelection, each showing the selection's title
 * beside a spinner of theme names. getView reuses or inflates the row with a ViewHolder cached in
 * its tag, then builds an ArrayAdapter from the themes_list_array string-array resource and
 * attaches it to the row's spinner. Only the title comes from the list item; the spinner's choices
 * come from the resource alone.
 */
package org.dranodor.com.europeanhistory_mideaval.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import org.dranodor.com.europeanhistory_mideaval.R;
import org.dranodor.com.europeanhistory_mideaval.model.ThemeSettingsSelection;

public class ThemeSettingsAdapter extends BaseAdapter {
    private final List<ThemeSettingsSelection> themeSettingsSelectionList;
    private final Context context;

    public ThemeSettingsAdapter(List<ThemeSettingsSelection> themeSettingsSelectionList, Context context) {
        this.themeSettingsSelectionList = themeSettingsSelectionList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return themeSettingsSelectionList.size();
    }

    @Override
    public Object getItem(int position) {
        return themeSettingsSelectionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.theme_settings_listview_single_row, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A new ArrayAdapter is created on every call, also for recycled rows, and because the
        // resource is the same for every position each spinner offers an identical set of choices.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
                                                                             R.array.themes_list_array,
                                                                              android.R.layout.simple_spinner_item);
        // The closed spinner shows its item with simple_spinner_item; this sets the layout used
        // for entries in the opened drop-down list.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        viewHolder.titleTextView.setText(themeSettingsSelectionList.get(position).getSettingTitle());
        viewHolder.themeSelectorSpinner.setAdapter(adapter);

        return convertView;
    }

    private static class ViewHolder {
        final TextView titleTextView;
        final Spinner themeSelectorSpinner;

        ViewHolder(View v) {
            titleTextView = v.findViewById(R.id.theme_title_textview);
            themeSelectorSpinner = v.findViewById(R.id.theme_setting_spinner);
        }
    }
}
