/*
 * Feeds a list view with one row per NotificationSettingOption: a title, a description and a
 * checkbox reflecting the option's selected flag. getView reuses a recycled row when the list view
 * supplies one, finding its three child views through the ViewHolder stored in the tag, and
 * otherwise inflates a new row and attaches a fresh holder. The option list is the caller's own
 * instance, read at every call.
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
import org.dranodor.com.europeanhistory_mideaval.model.NotificationSettingOption;

public class NotificationSettingsListAdapter extends BaseAdapter {

    private final List<NotificationSettingOption> notificationSettingOptions;
    private final Context context;

    public NotificationSettingsListAdapter(List<NotificationSettingOption> notificationSettingOptions, Context context) {
        this.notificationSettingOptions = notificationSettingOptions;
        this.context = context;
    }

    @Override
    public int getCount() {
        return notificationSettingOptions.size();
    }

    @Override
    public Object getItem(int position) {
        return notificationSettingOptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // attachToRoot is false because the list view adds the returned row to the parent
            // itself; the parent is still passed so the layout's parameters are applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.notification_settings_single_row, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

             viewHolder.titleTextView.setText(notificationSettingOptions.get(position).getSettingTitle());
             viewHolder.subTitleTextView.setText(notificationSettingOptions.get(position).getSettingDescription());
             // Written on every bind; skipping it would leave a reused row ticked or unticked from
             // its previous option.
             viewHolder.checkBox.setChecked(notificationSettingOptions.get(position).getSelected());
        return convertView;
    }

    private static class ViewHolder{
        final TextView titleTextView;
        final TextView subTitleTextView;
        final CheckBox checkBox;
        ViewHolder(View v){
            titleTextView = v.findViewById(R.id.notifications_title_textview);
            subTitleTextView = v.findViewById(R.id.notifications_setting_description_textview);
            checkBox = v.findViewById(R.id.notification_setting_checkbox);
        }
    }
}
