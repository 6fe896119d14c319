/*
 * Feeds a list view with glossary rows, each showing an entry's term and definition. Rows are
 * inflated only when no recycled view is offered, their two text views are cached in a ViewHolder
 * tagged onto the row, and each call fills them from the entry at the requested position in the
 * caller's list.
 */
package org.dranodor.com.europeanhistory_mideaval.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import org.dranodor.com.europeanhistory_mideaval.Glossary_Entry;
import org.dranodor.com.europeanhistory_mideaval.R;

public class GlossaryListViewAdapter extends BaseAdapter {
    private final List<Glossary_Entry> glossary_entryList;
    private final Context context;

    /**
     * Unlike the settings adapters, this constructor takes the context first and the list second.
     */
    public GlossaryListViewAdapter(Context context, List<Glossary_Entry> glossary_entryList) {
        this.glossary_entryList = glossary_entryList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return glossary_entryList.size();
    }

    @Override
    public Object getItem(int position) {
        return glossary_entryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.glossary_single_row, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // Recycled rows were inflated by this adapter, so the tag set when they were created
            // is present.
            viewHolder = (ViewHolder) convertView.getTag();
        }

         // Both fields are written every time, overwriting whatever entry the reused row last
         // showed.
         viewHolder.titleTextView.setText(glossary_entryList.get(position).getTitle());
         viewHolder.definitionTextView.setText(glossary_entryList.get(position).getDefinition());
        return convertView;
    }

    private static class ViewHolder {
        final TextView titleTextView;
        final TextView definitionTextView;

        ViewHolder(View v) {
            titleTextView = v.findViewById(R.id.glossary_title_textView);
            definitionTextView = v.findViewById(R.id.glossary_word_definition_textView);
        }
    }
}
