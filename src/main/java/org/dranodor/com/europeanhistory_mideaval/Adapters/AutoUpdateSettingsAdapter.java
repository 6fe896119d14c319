/*
 * Feeds a list view with one row per UpdateSettingOption, showing its title, its description and a
 * checkbox ticked from its selected flag. getView inflates the row layout only when the list view
 * offers no recycled row, and keeps the row's three child views in a ViewHolder stored as the
 * view's tag so reused rows skip the lookups. The adapter keeps the caller's list reference rather
 * than a copy, so count and contents follow that list at each call.
 */
package org.dranodor.com.europeanhistory_mideaval.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import org.dranodor.com.europeanhistory_mideaval.R;
import org.dranodor.com.europeanhistory_mideaval.model.UpdateSettingOption;

public class AutoUpdateSettingsAdapter extends BaseAdapter {
    private final List<UpdateSettingOption> updateSettingOptionList;
    private final Context context;

    public AutoUpdateSettingsAdapter(List<UpdateSettingOption> updateSettingOptionList, Context context) {
        this.updateSettingOptionList = updateSettingOptionList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return updateSettingOptionList.size();
    }

    @Override
    public Object getItem(int position) {
        return updateSettingOptionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id names a slot in the list, not a particular
        // option.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.auto_update_setting_list_single_row, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            // Rows built by this adapter always carry a ViewHolder tag, which is what makes this
            // cast hold.
            viewHolder = (ViewHolder) convertView.getTag();
        }

             viewHolder.titleTextView.setText(updateSettingOptionList.get(position).getSettingTitle());
             viewHolder.subTitleTextView.setText(updateSettingOptionList.get(position).getSettingDescription());
             // Set on every call, because a recycled row still shows the checked state of whatever
             // option it last displayed.
             viewHolder.checkBox.setChecked(updateSettingOptionList.get(position).getSelected());
        return convertView;
    }

    private static class ViewHolder{
        final TextView titleTextView;
        final TextView subTitleTextView;
        final CheckBox checkBox;
        ViewHolder(View v){
            titleTextView = v.findViewById(R.id.autoupdate_title_textview);
            subTitleTextView = v.findViewById(R.id.autoupdate_setting_description_textview);
            checkBox = v.findViewById(R.id.autoupdate_setting_checkbox);
        }
    }
}
