/*
 * Feeds a list view with one two-line row per SettingOption, a title and a subtitle. getView
 * inflates the row layout only when no recycled row is offered, caches the two text views in a
 * ViewHolder kept as the row's tag, and then writes the option's text into them; the caller's list
 * is kept by reference, so count and rows follow it.
 */
package org.dranodor.com.europeanhistory_mideaval.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.dranodor.com.europeanhistory_mideaval.R;
import org.dranodor.com.europeanhistory_mideaval.model.SettingOption;

public class GeneralSettingsAdapter extends BaseAdapter {
    private final List<SettingOption> settingOptionList;
    private final Context context;

    public GeneralSettingsAdapter(List<SettingOption> settingOptionList, Context context) {
        this.settingOptionList = settingOptionList;
        this.context = context;
    }


    @Override
    public int getCount() {
        return settingOptionList.size();
    }

    @Override
    public Object getItem(int position) {
        return settingOptionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids shift if options are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
           convertView = LayoutInflater.from(context).inflate(R.layout.general_settings_single_row, parent, false);
           viewHolder = new ViewHolder(convertView);
           convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        // Both texts are rewritten on every call so a reused row never keeps the previous option's
        // title or subtitle.
        viewHolder.titleTextView.setText(settingOptionList.get(position).getTitle());
        viewHolder.subTitleTextView.setText(settingOptionList.get(position).getSubTitle());

        return convertView;
    }

    private static class ViewHolder {
        final TextView titleTextView;
        final TextView subTitleTextView;

        ViewHolder(View v) {
            titleTextView = v.findViewById(R.id.settings_listview_title_textView);
            subTitleTextView = v.findViewById(R.id.setting_list_view_subtitle_textView);
        }
    }
}
